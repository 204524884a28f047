/*
 * Both methods place six named views by setting each one's top, left, height and width to fixed
 * fractions of the supplied height and width. One image covers nearly the whole area. Five text
 * views of the same size sit over it: one at the top-left corner, one at the bottom-left corner
 * and three in a row near mid-height. The two methods differ only in the top of that row.
 */
package com.braritia.btcounter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_chart{

/**
 * Each int cast truncates. With height 320 and width 480, charttext2's top is 0.44 × 320 = 140.8,
 * stored as 140, and charttext4's left is 0.375 × 480 = 180.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setTop((int)((0.02d) * (height)));
views.get("imageview1").vw.setLeft((int)((0.03d) * (width)));
views.get("imageview1").vw.setHeight((int)((0.96d) * (height)));
views.get("imageview1").vw.setWidth((int)((0.94d) * (width)));
// charttext1 shares imageview1's top at 2%.
views.get("charttext1").vw.setTop((int)((0.02d) * (height)));
views.get("charttext1").vw.setLeft((int)((0.03d) * (width)));
views.get("charttext1").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext1").vw.setWidth((int)((0.25d) * (width)));
views.get("charttext2").vw.setTop((int)((0.44d) * (height)));
views.get("charttext2").vw.setLeft((int)((0.03d) * (width)));
views.get("charttext2").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext2").vw.setWidth((int)((0.25d) * (width)));
// A top of 92% plus a height of 6% ends at 98%, which is imageview1's bottom edge.
views.get("charttext3").vw.setTop((int)((0.92d) * (height)));
views.get("charttext3").vw.setLeft((int)((0.03d) * (width)));
views.get("charttext3").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext3").vw.setWidth((int)((0.25d) * (width)));
// The mid row uses three columns, each 25% wide, starting at 3%, 37.5% and 72%, with 9.5% between
// neighbours. The middle column is centred on half the width, and the last one ends at 97%, flush
// with imageview1's right edge.
views.get("charttext4").vw.setTop((int)((0.44d) * (height)));
views.get("charttext4").vw.setLeft((int)((0.375d) * (width)));
views.get("charttext4").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext4").vw.setWidth((int)((0.25d) * (width)));
views.get("charttext5").vw.setTop((int)((0.44d) * (height)));
views.get("charttext5").vw.setLeft((int)((0.72d) * (width)));
views.get("charttext5").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext5").vw.setWidth((int)((0.25d) * (width)));
;

}
public static void LS_1280x800_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setTop((int)((0.02d) * (height)));
views.get("imageview1").vw.setLeft((int)((0.03d) * (width)));
views.get("imageview1").vw.setHeight((int)((0.96d) * (height)));
views.get("imageview1").vw.setWidth((int)((0.94d) * (width)));
views.get("charttext1").vw.setTop((int)((0.02d) * (height)));
views.get("charttext1").vw.setLeft((int)((0.03d) * (width)));
views.get("charttext1").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext1").vw.setWidth((int)((0.25d) * (width)));
// This method puts the mid row at 0.43799999999999994 instead of 0.44. With height 800 that gives
// 350.4, stored as 350, where 0.44 would give 352.
views.get("charttext2").vw.setTop((int)((0.43799999999999994d) * (height)));
views.get("charttext2").vw.setLeft((int)((0.03d) * (width)));
views.get("charttext2").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext2").vw.setWidth((int)((0.25d) * (width)));
views.get("charttext3").vw.setTop((int)((0.92d) * (height)));
views.get("charttext3").vw.setLeft((int)((0.03d) * (width)));
views.get("charttext3").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext3").vw.setWidth((int)((0.25d) * (width)));
views.get("charttext4").vw.setTop((int)((0.43799999999999994d) * (height)));
views.get("charttext4").vw.setLeft((int)((0.375d) * (width)));
views.get("charttext4").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext4").vw.setWidth((int)((0.25d) * (width)));
// This row shares the top used for charttext2 and charttext4.
views.get("charttext5").vw.setTop((int)((0.43799999999999994d) * (height)));
views.get("charttext5").vw.setLeft((int)((0.72d) * (width)));
views.get("charttext5").vw.setHeight((int)((0.06d) * (height)));
views.get("charttext5").vw.setWidth((int)((0.25d) * (width)));
;

}
}
