/*
 * Both methods set the layout builder's scale rate, then give each of five named views a top,
 * left, height and width that are fixed fractions of the supplied height and width. The result is
 * a large image beside a narrow left column, an image strip along the bottom, and three text views
 * stacked in that column.
 */
package com.braritia.btcounter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bar{

/**
 * A name missing from the map makes get return null, so the following .vw access throws
 * NullPointerException. Each int cast truncates: with height 320, a top of 0.05 gives 16, and with
 * width 480, a left of 0.13 gives 62.4, stored as 62.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// Before rounding, imageview1 spans 13% to 97% of the width and 5% to 85% of the height, so it
// ends where imageview3 begins.
views.get("imageview1").vw.setTop((int)((0.05d) * (height)));
views.get("imageview1").vw.setLeft((int)((0.13d) * (width)));
views.get("imageview1").vw.setHeight((int)((0.8d) * (height)));
views.get("imageview1").vw.setWidth((int)((0.84d) * (width)));
views.get("imageview3").vw.setTop((int)((0.85d) * (height)));
views.get("imageview3").vw.setLeft((int)((0.03d) * (width)));
views.get("imageview3").vw.setHeight((int)((0.12d) * (height)));
views.get("imageview3").vw.setWidth((int)((0.94d) * (width)));
// All three labels sit in the column from 3% to 13% of the width, which ends at imageview1's left
// edge.
views.get("bartext1").vw.setTop((int)((0.05d) * (height)));
views.get("bartext1").vw.setLeft((int)((0.03d) * (width)));
views.get("bartext1").vw.setHeight((int)((0.06d) * (height)));
views.get("bartext1").vw.setWidth((int)((0.1d) * (width)));
views.get("bartext2").vw.setTop((int)((0.39d) * (height)));
views.get("bartext2").vw.setLeft((int)((0.03d) * (width)));
views.get("bartext2").vw.setHeight((int)((0.06d) * (height)));
views.get("bartext2").vw.setWidth((int)((0.1d) * (width)));
// A top of 79% plus a height of 6% puts this label's bottom at 85%, level with imageview1's
// bottom.
views.get("bartext3").vw.setTop((int)((0.79d) * (height)));
views.get("bartext3").vw.setLeft((int)((0.03d) * (width)));
views.get("bartext3").vw.setHeight((int)((0.06d) * (height)));
views.get("bartext3").vw.setWidth((int)((0.1d) * (width)));
;

}
/**
 * Every value here matches LS_480x320_1, so an edit to one layout has to be copied into the other
 * to keep them alike.
 */
public static void LS_1280x800_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").vw.setTop((int)((0.05d) * (height)));
views.get("imageview1").vw.setLeft((int)((0.13d) * (width)));
views.get("imageview1").vw.setHeight((int)((0.8d) * (height)));
views.get("imageview1").vw.setWidth((int)((0.84d) * (width)));
views.get("imageview3").vw.setTop((int)((0.85d) * (height)));
views.get("imageview3").vw.setLeft((int)((0.03d) * (width)));
views.get("imageview3").vw.setHeight((int)((0.12d) * (height)));
views.get("imageview3").vw.setWidth((int)((0.94d) * (width)));
views.get("bartext1").vw.setTop((int)((0.05d) * (height)));
views.get("bartext1").vw.setLeft((int)((0.03d) * (width)));
views.get("bartext1").vw.setHeight((int)((0.06d) * (height)));
views.get("bartext1").vw.setWidth((int)((0.1d) * (width)));
views.get("bartext2").vw.setTop((int)((0.39d) * (height)));
views.get("bartext2").vw.setLeft((int)((0.03d) * (width)));
views.get("bartext2").vw.setHeight((int)((0.06d) * (height)));
views.get("bartext2").vw.setWidth((int)((0.1d) * (width)));
views.get("bartext3").vw.setTop((int)((0.79d) * (height)));
views.get("bartext3").vw.setLeft((int)((0.03d) * (width)));
views.get("bartext3").vw.setHeight((int)((0.06d) * (height)));
views.get("bartext3").vw.setWidth((int)((0.1d) * (width)));
;

}
}
