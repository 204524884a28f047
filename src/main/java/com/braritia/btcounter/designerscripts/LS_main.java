/*
 * Positions the views of one screen by setting each view's top, left, height and width to a fixed
 * fraction of the passed width and height, truncated to whole pixels. Four methods each hold a
 * full set of placements: the two named for portrait sizes use identical fractions, and the two
 * named for landscape sizes use another shared set. Every method first sets the LayoutBuilder
 * scale rate to 0.3, and LS_general sets that rate and then hands the whole map to
 * LayoutBuilder.scaleAll. The state touched is the views in the caller's map and the library's
 * scale rate.
 */
package com.braritia.btcounter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only static methods and no fields, so it keeps no state between calls. Each method takes
 * the same four parameters, returns nothing and works only by changing the views held in the map.
 */
public class LS_main{

/**
 * Lays out the views in a tall arrangement: a three-piece strip across the top, two columns of
 * three images, a bar area with labels down its left side, and a chart area filling the bottom
 * quarter. Each view is found by its lowercase key. LinkedHashMap.get returns null for an absent
 * key, so a missing key throws NullPointerException at the .vw access and leaves every later view
 * in this method unplaced.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // Set before any placement. The same rate is set in every method here, so it is the same
 // whichever one runs.
 LayoutBuilder.setScaleRate(0.3);
 // Each (int) cast truncates toward zero. For example, with width 320 and height 480: top =
 // (int)(0.08*480) = (int)38.4 = 38, left = (int)9.6 = 9, height = (int)46.08 = 46, width =
 // (int)115.2 = 115. A width or height of 0 puts every view at 0 with zero size.
 views.get("imageview1").vw.setTop((int)(0.08d*height));
views.get("imageview1").vw.setLeft((int)(0.03d*width));
views.get("imageview1").vw.setHeight((int)(0.096d*height));
views.get("imageview1").vw.setWidth((int)(0.36d*width));
 // The left column repeats the same size, with tops 0.14 of the height apart (0.08, 0.22, 0.36).
 // The gap between boxes is therefore 0.14 - 0.096 = 0.044 of the height.
 views.get("imageview2").vw.setTop((int)(0.22d*height));
views.get("imageview2").vw.setLeft((int)(0.03d*width));
views.get("imageview2").vw.setHeight((int)(0.096d*height));
views.get("imageview2").vw.setWidth((int)(0.36d*width));
 views.get("imageview3").vw.setTop((int)(0.36d*height));
views.get("imageview3").vw.setLeft((int)(0.03d*width));
views.get("imageview3").vw.setHeight((int)(0.096d*height));
views.get("imageview3").vw.setWidth((int)(0.36d*width));
 // The right column starts at 0.44 of the width, just right of the left column's edge at 0.03 +
 // 0.36 = 0.39. Its first box is taller (0.125) and the two below share a smaller size, with tops
 // at 0.26 and 0.38.
 views.get("imageview4").vw.setTop((int)(0.09d*height));
views.get("imageview4").vw.setLeft((int)(0.44d*width));
views.get("imageview4").vw.setHeight((int)(0.125d*height));
views.get("imageview4").vw.setWidth((int)(0.53d*width));
 views.get("imageview5").vw.setTop((int)(0.26d*height));
views.get("imageview5").vw.setLeft((int)(0.45d*width));
views.get("imageview5").vw.setHeight((int)(0.077d*height));
views.get("imageview5").vw.setWidth((int)(0.47d*width));
 views.get("imageview6").vw.setTop((int)(0.38d*height));
views.get("imageview6").vw.setLeft((int)(0.45d*width));
views.get("imageview6").vw.setHeight((int)(0.077d*height));
views.get("imageview6").vw.setWidth((int)(0.47d*width));
 // Spans from 0.75 to exactly the bottom (0.75 + 0.25 = 1.0) and from 0.02 to 0.98 of the width.
 // The charttext labels below are placed inside this rectangle.
 views.get("imageview8").vw.setTop((int)(0.75d*height));
views.get("imageview8").vw.setLeft((int)(0.02d*width));
views.get("imageview8").vw.setHeight((int)(0.25d*height));
views.get("imageview8").vw.setWidth((int)(0.96d*width));
 // charttext1, 2 and 3 sit at the top (0.75), middle (0.855) and bottom of imageview8's left edge.
 // charttext3's top of 0.98 plus its 0.02 height reaches 1.0. Truncation can leave a pixel free:
 // at height 480, (int)470.4 = 470 plus (int)9.6 = 9 ends at 479.
 views.get("charttext1").vw.setTop((int)(0.75d*height));
views.get("charttext1").vw.setLeft((int)(0.02d*width));
views.get("charttext1").vw.setHeight((int)(0.02d*height));
views.get("charttext1").vw.setWidth((int)(0.25d*width));
 views.get("charttext2").vw.setTop((int)(0.855d*height));
views.get("charttext2").vw.setLeft((int)(0.02d*width));
views.get("charttext2").vw.setHeight((int)(0.02d*height));
views.get("charttext2").vw.setWidth((int)(0.25d*width));
 views.get("charttext3").vw.setTop((int)(0.98d*height));
views.get("charttext3").vw.setLeft((int)(0.02d*width));
views.get("charttext3").vw.setHeight((int)(0.02d*height));
views.get("charttext3").vw.setWidth((int)(0.25d*width));
 // charttext4 and charttext5 share charttext2's middle row and width, at lefts 0.375 and 0.73.
 // charttext5's right edge, 0.73 + 0.25 = 0.98, meets imageview8's right edge.
 views.get("charttext4").vw.setTop((int)(0.855d*height));
views.get("charttext4").vw.setLeft((int)(0.375d*width));
views.get("charttext4").vw.setHeight((int)(0.02d*height));
views.get("charttext4").vw.setWidth((int)(0.25d*width));
 views.get("charttext5").vw.setTop((int)(0.855d*height));
views.get("charttext5").vw.setLeft((int)(0.73d*width));
views.get("charttext5").vw.setHeight((int)(0.02d*height));
views.get("charttext5").vw.setWidth((int)(0.25d*width));
 // The three bartext labels form a column from 0.02 to 0.12 of the width, which is exactly
 // imageview7's left edge. bartext3 ends at 0.67 + 0.02 = 0.69, the bottom of imageview7.
 views.get("bartext1").vw.setTop((int)(0.48d*height));
views.get("bartext1").vw.setLeft((int)(0.02d*width));
views.get("bartext1").vw.setHeight((int)(0.02d*height));
views.get("bartext1").vw.setWidth((int)(0.1d*width));
 views.get("bartext2").vw.setTop((int)(0.565d*height));
views.get("bartext2").vw.setLeft((int)(0.02d*width));
views.get("bartext2").vw.setHeight((int)(0.02d*height));
views.get("bartext2").vw.setWidth((int)(0.1d*width));
 views.get("bartext3").vw.setTop((int)(0.67d*height));
views.get("bartext3").vw.setLeft((int)(0.02d*width));
views.get("bartext3").vw.setHeight((int)(0.02d*height));
views.get("bartext3").vw.setWidth((int)(0.1d*width));
 // Fills 0.48 to 0.69 of the height, beside the bartext column. imageview10 starts right where
 // this ends.
 views.get("imageview7").vw.setTop((int)(0.48d*height));
views.get("imageview7").vw.setLeft((int)(0.12d*width));
views.get("imageview7").vw.setHeight((int)(0.21d*height));
views.get("imageview7").vw.setWidth((int)(0.86d*width));
 // Occupies 0.69 to 0.74 of the height, leaving a 0.01 gap above imageview8 at 0.75.
 views.get("imageview10").vw.setTop((int)(0.69d*height));
views.get("imageview10").vw.setLeft((int)(0.02d*width));
views.get("imageview10").vw.setHeight((int)(0.05d*height));
views.get("imageview10").vw.setWidth((int)(0.96d*width));
 // imageview11 (0 to 0.25), imageview13 (0.25 to 0.75) and imageview12 (0.75 to 1.0) tile the full
 // width in one strip of height 0.04.
 views.get("imageview11").vw.setTop((int)(0.0d*height));
views.get("imageview11").vw.setLeft((int)(0.0d*width));
views.get("imageview11").vw.setHeight((int)(0.04d*height));
views.get("imageview11").vw.setWidth((int)(0.25d*width));
 views.get("imageview12").vw.setTop((int)(0.0d*height));
views.get("imageview12").vw.setLeft((int)(0.75d*width));
views.get("imageview12").vw.setHeight((int)(0.04d*height));
views.get("imageview12").vw.setWidth((int)(0.25d*width));
 views.get("imageview13").vw.setTop((int)(0.0d*height));
views.get("imageview13").vw.setLeft((int)(0.25d*width));
views.get("imageview13").vw.setHeight((int)(0.04d*height));
views.get("imageview13").vw.setWidth((int)(0.5d*width));
 // Placed on the row just under the top strip (top 0.04 = strip height). It spans 0.43 to 0.50 of
 // the width, leaving a 0.015 gap before customview1 at 0.515.
 views.get("imageview14").vw.setTop((int)(0.04d*height));
views.get("imageview14").vw.setLeft((int)(0.43d*width));
views.get("imageview14").vw.setHeight((int)(0.04d*height));
views.get("imageview14").vw.setWidth((int)(0.07d*width));
 views.get("customview1").vw.setTop((int)(0.04d*height));
views.get("customview1").vw.setLeft((int)(0.515d*width));
views.get("customview1").vw.setHeight((int)(0.04d*height));
views.get("customview1").vw.setWidth((int)(0.15d*width));
 // Every fraction here is 0.0, so panel1 and panel2 get zero height and width at the origin in
 // this layout. In the landscape methods they instead take the rectangles of imageview7 and
 // imageview8.
 views.get("panel1").vw.setTop((int)(0.0d*height));
views.get("panel1").vw.setLeft((int)(0.0d*width));
views.get("panel1").vw.setHeight((int)(0.0d*height));
views.get("panel1").vw.setWidth((int)(0.0d*width));
 views.get("panel2").vw.setTop((int)(0.0d*height));
views.get("panel2").vw.setLeft((int)(0.0d*width));
views.get("panel2").vw.setHeight((int)(0.0d*height));
views.get("panel2").vw.setWidth((int)(0.0d*width));
}

/**
 * Lays out the same views for a wide arrangement: the image columns move toward the centre, and
 * the bar area and chart area sit side by side in the lower part of the screen. As in the other
 * methods, every key must be present or the lookup throws.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
 // The left column sits at 0.22 of the width with tops 0.13 apart (0.09, 0.22, 0.35) and height
 // 0.11. For example, at width 480 and height 320: top (int)28.8 = 28, left (int)105.6 = 105,
 // height (int)35.2 = 35, width (int)86.4 = 86.
 views.get("imageview1").vw.setTop((int)(0.09d*height));
views.get("imageview1").vw.setLeft((int)(0.22d*width));
views.get("imageview1").vw.setHeight((int)(0.11d*height));
views.get("imageview1").vw.setWidth((int)(0.18d*width));
 views.get("imageview2").vw.setTop((int)(0.22d*height));
views.get("imageview2").vw.setLeft((int)(0.22d*width));
views.get("imageview2").vw.setHeight((int)(0.11d*height));
views.get("imageview2").vw.setWidth((int)(0.18d*width));
 views.get("imageview3").vw.setTop((int)(0.35d*height));
views.get("imageview3").vw.setLeft((int)(0.22d*width));
views.get("imageview3").vw.setHeight((int)(0.11d*height));
views.get("imageview3").vw.setWidth((int)(0.18d*width));
 // imageview5 and imageview6 share one row at 0.48 of the height, at lefts 0.155 and 0.65. Each
 // block sets a different view, so placing imageview5 before imageview4 here does not change where
 // either ends up.
 views.get("imageview5").vw.setTop((int)(0.48d*height));
views.get("imageview5").vw.setLeft((int)(0.155d*width));
views.get("imageview5").vw.setHeight((int)(0.1d*height));
views.get("imageview5").vw.setWidth((int)(0.28d*width));
 // Spans 0.18 to 0.46 of the height and 0.44 to 0.98 of the width. It ends above the
 // imageview5/imageview6 row at 0.48.
 views.get("imageview4").vw.setTop((int)(0.18d*height));
views.get("imageview4").vw.setLeft((int)(0.44d*width));
views.get("imageview4").vw.setHeight((int)(0.28d*height));
views.get("imageview4").vw.setWidth((int)(0.54d*width));
 views.get("imageview6").vw.setTop((int)(0.48d*height));
views.get("imageview6").vw.setLeft((int)(0.65d*width));
views.get("imageview6").vw.setHeight((int)(0.1d*height));
views.get("imageview6").vw.setWidth((int)(0.28d*width));
 // The chart area takes the right half from 0.61 down to 0.99 of the height. Its right edge is
 // 0.51 + 0.48 = 0.99.
 views.get("imageview8").vw.setTop((int)(0.61d*height));
views.get("imageview8").vw.setLeft((int)(0.51d*width));
views.get("imageview8").vw.setHeight((int)(0.38d*height));
views.get("imageview8").vw.setWidth((int)(0.48d*width));
 // charttext1, 2 and 3 mark the top (0.61), middle (0.77) and bottom of the chart area's left
 // edge. charttext3 ends at 0.96 + 0.03 = 0.99, level with imageview8's bottom.
 views.get("charttext1").vw.setTop((int)(0.61d*height));
views.get("charttext1").vw.setLeft((int)(0.51d*width));
views.get("charttext1").vw.setHeight((int)(0.03d*height));
views.get("charttext1").vw.setWidth((int)(0.15d*width));
 views.get("charttext2").vw.setTop((int)(0.77d*height));
views.get("charttext2").vw.setLeft((int)(0.51d*width));
views.get("charttext2").vw.setHeight((int)(0.03d*height));
views.get("charttext2").vw.setWidth((int)(0.15d*width));
 views.get("charttext3").vw.setTop((int)(0.96d*height));
views.get("charttext3").vw.setLeft((int)(0.51d*width));
views.get("charttext3").vw.setHeight((int)(0.03d*height));
views.get("charttext3").vw.setWidth((int)(0.15d*width));
 views.get("charttext4").vw.setTop((int)(0.77d*height));
views.get("charttext4").vw.setLeft((int)(0.675d*width));
views.get("charttext4").vw.setHeight((int)(0.03d*height));
views.get("charttext4").vw.setWidth((int)(0.15d*width));
 // charttext5's right edge, 0.84 + 0.15 = 0.99, meets imageview8's right edge. charttext4 sits
 // between it and charttext1's column at 0.675.
 views.get("charttext5").vw.setTop((int)(0.77d*height));
views.get("charttext5").vw.setLeft((int)(0.84d*width));
views.get("charttext5").vw.setHeight((int)(0.03d*height));
views.get("charttext5").vw.setWidth((int)(0.15d*width));
 // The bartext column runs from 0.01 to 0.06 of the width, ending where imageview7 begins.
 // bartext3 ends at 0.91 + 0.03 = 0.94, imageview7's bottom.
 views.get("bartext1").vw.setTop((int)(0.61d*height));
views.get("bartext1").vw.setLeft((int)(0.01d*width));
views.get("bartext1").vw.setHeight((int)(0.03d*height));
views.get("bartext1").vw.setWidth((int)(0.05d*width));
 views.get("bartext2").vw.setTop((int)(0.745d*height));
views.get("bartext2").vw.setLeft((int)(0.01d*width));
views.get("bartext2").vw.setHeight((int)(0.03d*height));
views.get("bartext2").vw.setWidth((int)(0.05d*width));
 views.get("bartext3").vw.setTop((int)(0.91d*height));
views.get("bartext3").vw.setLeft((int)(0.01d*width));
views.get("bartext3").vw.setHeight((int)(0.03d*height));
views.get("bartext3").vw.setWidth((int)(0.05d*width));
 // Occupies the left half from 0.61 to 0.94 of the height. imageview10 fills the 0.94 to 1.0 band
 // beneath it.
 views.get("imageview7").vw.setTop((int)(0.61d*height));
views.get("imageview7").vw.setLeft((int)(0.06d*width));
views.get("imageview7").vw.setHeight((int)(0.33d*height));
views.get("imageview7").vw.setWidth((int)(0.43d*width));
 views.get("imageview10").vw.setTop((int)(0.94d*height));
views.get("imageview10").vw.setLeft((int)(0.01d*width));
views.get("imageview10").vw.setHeight((int)(0.06d*height));
views.get("imageview10").vw.setWidth((int)(0.48d*width));
 // The same three-piece top strip as the tall layout, but 0.08 of the height instead of 0.04.
 views.get("imageview11").vw.setTop((int)(0.0d*height));
views.get("imageview11").vw.setLeft((int)(0.0d*width));
views.get("imageview11").vw.setHeight((int)(0.08d*height));
views.get("imageview11").vw.setWidth((int)(0.25d*width));
 views.get("imageview12").vw.setTop((int)(0.0d*height));
views.get("imageview12").vw.setLeft((int)(0.75d*width));
views.get("imageview12").vw.setHeight((int)(0.08d*height));
views.get("imageview12").vw.setWidth((int)(0.25d*width));
 views.get("imageview13").vw.setTop((int)(0.0d*height));
views.get("imageview13").vw.setLeft((int)(0.25d*width));
views.get("imageview13").vw.setHeight((int)(0.08d*height));
views.get("imageview13").vw.setWidth((int)(0.5d*width));
 // panel1 gets exactly imageview7's rectangle and panel2 exactly imageview8's, so each panel lines
 // up with its image in this layout.
 views.get("panel1").vw.setTop((int)(0.61d*height));
views.get("panel1").vw.setLeft((int)(0.06d*width));
views.get("panel1").vw.setHeight((int)(0.33d*height));
views.get("panel1").vw.setWidth((int)(0.43d*width));
 views.get("panel2").vw.setTop((int)(0.61d*height));
views.get("panel2").vw.setLeft((int)(0.51d*width));
views.get("panel2").vw.setHeight((int)(0.38d*height));
views.get("panel2").vw.setWidth((int)(0.48d*width));
 // Sits on the row just under the 0.08-high top strip. The width literal is 0.058 as stored in a
 // double. At width 480 the product is just under 27.84 and truncates to 27; at 1280 it truncates
 // to 74.
 views.get("imageview14").vw.setTop((int)(0.08d*height));
views.get("imageview14").vw.setLeft((int)(0.43d*width));
views.get("imageview14").vw.setHeight((int)(0.08d*height));
views.get("imageview14").vw.setWidth((int)(0.057999999999999996d*width));
 // Starts at 0.495 of the width, a small gap after imageview14's right edge at about 0.488. It is
 // wider here than in the tall layout (0.22 against 0.15).
 views.get("customview1").vw.setTop((int)(0.08d*height));
views.get("customview1").vw.setLeft((int)(0.495d*width));
views.get("customview1").vw.setHeight((int)(0.08d*height));
views.get("customview1").vw.setWidth((int)(0.22d*width));
}

/**
 * Holds exactly the same fractions, in the same order, as LS_320x480_1, so both give the same
 * proportional placement. Because sizes are truncated after multiplying, rounding differs with the
 * width and height passed. For example, charttext3 at height 1280 gets top (int)1254.4 = 1254 and
 * height (int)25.6 = 25, ending at 1279.
 */
public static void LS_800x1280_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
 // Any change to a fraction here must be copied into LS_320x480_1 to keep the two tall layouts
 // alike.
 views.get("imageview1").vw.setTop((int)(0.08d*height));
views.get("imageview1").vw.setLeft((int)(0.03d*width));
views.get("imageview1").vw.setHeight((int)(0.096d*height));
views.get("imageview1").vw.setWidth((int)(0.36d*width));
 views.get("imageview2").vw.setTop((int)(0.22d*height));
views.get("imageview2").vw.setLeft((int)(0.03d*width));
views.get("imageview2").vw.setHeight((int)(0.096d*height));
views.get("imageview2").vw.setWidth((int)(0.36d*width));
 views.get("imageview3").vw.setTop((int)(0.36d*height));
views.get("imageview3").vw.setLeft((int)(0.03d*width));
views.get("imageview3").vw.setHeight((int)(0.096d*height));
views.get("imageview3").vw.setWidth((int)(0.36d*width));
 views.get("imageview4").vw.setTop((int)(0.09d*height));
views.get("imageview4").vw.setLeft((int)(0.44d*width));
views.get("imageview4").vw.setHeight((int)(0.125d*height));
views.get("imageview4").vw.setWidth((int)(0.53d*width));
 views.get("imageview5").vw.setTop((int)(0.26d*height));
views.get("imageview5").vw.setLeft((int)(0.45d*width));
views.get("imageview5").vw.setHeight((int)(0.077d*height));
views.get("imageview5").vw.setWidth((int)(0.47d*width));
 views.get("imageview6").vw.setTop((int)(0.38d*height));
views.get("imageview6").vw.setLeft((int)(0.45d*width));
views.get("imageview6").vw.setHeight((int)(0.077d*height));
views.get("imageview6").vw.setWidth((int)(0.47d*width));
 views.get("imageview8").vw.setTop((int)(0.75d*height));
views.get("imageview8").vw.setLeft((int)(0.02d*width));
views.get("imageview8").vw.setHeight((int)(0.25d*height));
views.get("imageview8").vw.setWidth((int)(0.96d*width));
 views.get("charttext1").vw.setTop((int)(0.75d*height));
views.get("charttext1").vw.setLeft((int)(0.02d*width));
views.get("charttext1").vw.setHeight((int)(0.02d*height));
views.get("charttext1").vw.setWidth((int)(0.25d*width));
 views.get("charttext2").vw.setTop((int)(0.855d*height));
views.get("charttext2").vw.setLeft((int)(0.02d*width));
views.get("charttext2").vw.setHeight((int)(0.02d*height));
views.get("charttext2").vw.setWidth((int)(0.25d*width));
 views.get("charttext3").vw.setTop((int)(0.98d*height));
views.get("charttext3").vw.setLeft((int)(0.02d*width));
views.get("charttext3").vw.setHeight((int)(0.02d*height));
views.get("charttext3").vw.setWidth((int)(0.25d*width));
 views.get("charttext4").vw.setTop((int)(0.855d*height));
views.get("charttext4").vw.setLeft((int)(0.375d*width));
views.get("charttext4").vw.setHeight((int)(0.02d*height));
views.get("charttext4").vw.setWidth((int)(0.25d*width));
 views.get("charttext5").vw.setTop((int)(0.855d*height));
views.get("charttext5").vw.setLeft((int)(0.73d*width));
views.get("charttext5").vw.setHeight((int)(0.02d*height));
views.get("charttext5").vw.setWidth((int)(0.25d*width));
 views.get("bartext1").vw.setTop((int)(0.48d*height));
views.get("bartext1").vw.setLeft((int)(0.02d*width));
views.get("bartext1").vw.setHeight((int)(0.02d*height));
views.get("bartext1").vw.setWidth((int)(0.1d*width));
 views.get("bartext2").vw.setTop((int)(0.565d*height));
views.get("bartext2").vw.setLeft((int)(0.02d*width));
views.get("bartext2").vw.setHeight((int)(0.02d*height));
views.get("bartext2").vw.setWidth((int)(0.1d*width));
 views.get("bartext3").vw.setTop((int)(0.67d*height));
views.get("bartext3").vw.setLeft((int)(0.02d*width));
views.get("bartext3").vw.setHeight((int)(0.02d*height));
views.get("bartext3").vw.setWidth((int)(0.1d*width));
 views.get("imageview7").vw.setTop((int)(0.48d*height));
views.get("imageview7").vw.setLeft((int)(0.12d*width));
views.get("imageview7").vw.setHeight((int)(0.21d*height));
views.get("imageview7").vw.setWidth((int)(0.86d*width));
 views.get("imageview10").vw.setTop((int)(0.69d*height));
views.get("imageview10").vw.setLeft((int)(0.02d*width));
views.get("imageview10").vw.setHeight((int)(0.05d*height));
views.get("imageview10").vw.setWidth((int)(0.96d*width));
 views.get("imageview11").vw.setTop((int)(0.0d*height));
views.get("imageview11").vw.setLeft((int)(0.0d*width));
views.get("imageview11").vw.setHeight((int)(0.04d*height));
views.get("imageview11").vw.setWidth((int)(0.25d*width));
 views.get("imageview12").vw.setTop((int)(0.0d*height));
views.get("imageview12").vw.setLeft((int)(0.75d*width));
views.get("imageview12").vw.setHeight((int)(0.04d*height));
views.get("imageview12").vw.setWidth((int)(0.25d*width));
 views.get("imageview13").vw.setTop((int)(0.0d*height));
views.get("imageview13").vw.setLeft((int)(0.25d*width));
views.get("imageview13").vw.setHeight((int)(0.04d*height));
views.get("imageview13").vw.setWidth((int)(0.5d*width));
 views.get("imageview14").vw.setTop((int)(0.04d*height));
views.get("imageview14").vw.setLeft((int)(0.43d*width));
views.get("imageview14").vw.setHeight((int)(0.04d*height));
views.get("imageview14").vw.setWidth((int)(0.07d*width));
 views.get("customview1").vw.setTop((int)(0.04d*height));
views.get("customview1").vw.setLeft((int)(0.515d*width));
views.get("customview1").vw.setHeight((int)(0.04d*height));
views.get("customview1").vw.setWidth((int)(0.15d*width));
 // As in the other tall-layout method, both panels collapse to zero size at the origin.
 views.get("panel1").vw.setTop((int)(0.0d*height));
views.get("panel1").vw.setLeft((int)(0.0d*width));
views.get("panel1").vw.setHeight((int)(0.0d*height));
views.get("panel1").vw.setWidth((int)(0.0d*width));
 views.get("panel2").vw.setTop((int)(0.0d*height));
views.get("panel2").vw.setLeft((int)(0.0d*width));
views.get("panel2").vw.setHeight((int)(0.0d*height));
views.get("panel2").vw.setWidth((int)(0.0d*width));
}

/**
 * Holds exactly the same fractions as LS_480x320_1 for every view, in the same order, so both wide
 * layouts match in proportion and differ only in truncation. For example, at width 1280 and height
 * 800, imageview1 gets top 72, left (int)281.6 = 281, height 88 and width (int)230.4 = 230.
 */
public static void LS_1280x800_1 (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
// Any change to a fraction here must be copied into LS_480x320_1 to keep the two wide layouts
// alike.
views.get("imageview1").vw.setTop((int)(0.09d*height));
views.get("imageview1").vw.setLeft((int)(0.22d*width));
views.get("imageview1").vw.setHeight((int)(0.11d*height));
views.get("imageview1").vw.setWidth((int)(0.18d*width));
views.get("imageview2").vw.setTop((int)(0.22d*height));
views.get("imageview2").vw.setLeft((int)(0.22d*width));
views.get("imageview2").vw.setHeight((int)(0.11d*height));
views.get("imageview2").vw.setWidth((int)(0.18d*width));
views.get("imageview3").vw.setTop((int)(0.35d*height));
views.get("imageview3").vw.setLeft((int)(0.22d*width));
views.get("imageview3").vw.setHeight((int)(0.11d*height));
views.get("imageview3").vw.setWidth((int)(0.18d*width));
views.get("imageview5").vw.setTop((int)(0.48d*height));
views.get("imageview5").vw.setLeft((int)(0.155d*width));
views.get("imageview5").vw.setHeight((int)(0.1d*height));
views.get("imageview5").vw.setWidth((int)(0.28d*width));
views.get("imageview4").vw.setTop((int)(0.18d*height));
views.get("imageview4").vw.setLeft((int)(0.44d*width));
views.get("imageview4").vw.setHeight((int)(0.28d*height));
views.get("imageview4").vw.setWidth((int)(0.54d*width));
views.get("imageview6").vw.setTop((int)(0.48d*height));
views.get("imageview6").vw.setLeft((int)(0.65d*width));
views.get("imageview6").vw.setHeight((int)(0.1d*height));
views.get("imageview6").vw.setWidth((int)(0.28d*width));
views.get("imageview8").vw.setTop((int)(0.61d*height));
views.get("imageview8").vw.setLeft((int)(0.51d*width));
views.get("imageview8").vw.setHeight((int)(0.38d*height));
views.get("imageview8").vw.setWidth((int)(0.48d*width));
views.get("charttext1").vw.setTop((int)(0.61d*height));
views.get("charttext1").vw.setLeft((int)(0.51d*width));
views.get("charttext1").vw.setHeight((int)(0.03d*height));
views.get("charttext1").vw.setWidth((int)(0.15d*width));
views.get("charttext2").vw.setTop((int)(0.77d*height));
views.get("charttext2").vw.setLeft((int)(0.51d*width));
views.get("charttext2").vw.setHeight((int)(0.03d*height));
views.get("charttext2").vw.setWidth((int)(0.15d*width));
views.get("charttext3").vw.setTop((int)(0.96d*height));
views.get("charttext3").vw.setLeft((int)(0.51d*width));
views.get("charttext3").vw.setHeight((int)(0.03d*height));
views.get("charttext3").vw.setWidth((int)(0.15d*width));
views.get("charttext4").vw.setTop((int)(0.77d*height));
views.get("charttext4").vw.setLeft((int)(0.675d*width));
views.get("charttext4").vw.setHeight((int)(0.03d*height));
views.get("charttext4").vw.setWidth((int)(0.15d*width));
views.get("charttext5").vw.setTop((int)(0.77d*height));
views.get("charttext5").vw.setLeft((int)(0.84d*width));
views.get("charttext5").vw.setHeight((int)(0.03d*height));
views.get("charttext5").vw.setWidth((int)(0.15d*width));
views.get("bartext1").vw.setTop((int)(0.61d*height));
views.get("bartext1").vw.setLeft((int)(0.01d*width));
views.get("bartext1").vw.setHeight((int)(0.03d*height));
views.get("bartext1").vw.setWidth((int)(0.05d*width));
views.get("bartext2").vw.setTop((int)(0.745d*height));
views.get("bartext2").vw.setLeft((int)(0.01d*width));
views.get("bartext2").vw.setHeight((int)(0.03d*height));
views.get("bartext2").vw.setWidth((int)(0.05d*width));
views.get("bartext3").vw.setTop((int)(0.91d*height));
views.get("bartext3").vw.setLeft((int)(0.01d*width));
views.get("bartext3").vw.setHeight((int)(0.03d*height));
views.get("bartext3").vw.setWidth((int)(0.05d*width));
views.get("imageview7").vw.setTop((int)(0.61d*height));
views.get("imageview7").vw.setLeft((int)(0.06d*width));
views.get("imageview7").vw.setHeight((int)(0.33d*height));
views.get("imageview7").vw.setWidth((int)(0.43d*width));
views.get("imageview10").vw.setTop((int)(0.94d*height));
views.get("imageview10").vw.setLeft((int)(0.01d*width));
views.get("imageview10").vw.setHeight((int)(0.06d*height));
views.get("imageview10").vw.setWidth((int)(0.48d*width));
views.get("imageview11").vw.setTop((int)(0.0d*height));
views.get("imageview11").vw.setLeft((int)(0.0d*width));
views.get("imageview11").vw.setHeight((int)(0.08d*height));
views.get("imageview11").vw.setWidth((int)(0.25d*width));
views.get("imageview12").vw.setTop((int)(0.0d*height));
views.get("imageview12").vw.setLeft((int)(0.75d*width));
views.get("imageview12").vw.setHeight((int)(0.08d*height));
views.get("imageview12").vw.setWidth((int)(0.25d*width));
views.get("imageview13").vw.setTop((int)(0.0d*height));
views.get("imageview13").vw.setLeft((int)(0.25d*width));
views.get("imageview13").vw.setHeight((int)(0.08d*height));
views.get("imageview13").vw.setWidth((int)(0.5d*width));
// The panels again copy the imageview7 and imageview8 rectangles, so the two pairs stay aligned at
// this size too.
views.get("panel1").vw.setTop((int)(0.61d*height));
views.get("panel1").vw.setLeft((int)(0.06d*width));
views.get("panel1").vw.setHeight((int)(0.33d*height));
views.get("panel1").vw.setWidth((int)(0.43d*width));
views.get("panel2").vw.setTop((int)(0.61d*height));
views.get("panel2").vw.setLeft((int)(0.51d*width));
views.get("panel2").vw.setHeight((int)(0.38d*height));
views.get("panel2").vw.setWidth((int)(0.48d*width));
// Same literal as in LS_480x320_1. At width 1280 this view's width truncates to 74 pixels.
views.get("imageview14").vw.setTop((int)(0.08d*height));
views.get("imageview14").vw.setLeft((int)(0.43d*width));
views.get("imageview14").vw.setHeight((int)(0.08d*height));
views.get("imageview14").vw.setWidth((int)(0.057999999999999996d*width));
views.get("customview1").vw.setTop((int)(0.08d*height));
views.get("customview1").vw.setLeft((int)(0.495d*width));
views.get("customview1").vw.setHeight((int)(0.08d*height));
views.get("customview1").vw.setWidth((int)(0.22d*width));
}

/**
 * Places no view by key, so unlike the four size-named methods it does not depend on any
 * particular key being in the map.
 */
public static void LS_general(
		LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 // Set before scaleAll so that the 0.3 rate, the same as in every other method, is already
		 // in place when the views are scaled.
		 LayoutBuilder.setScaleRate(0.3);
		 // Passes the whole map at once rather than single views. Whatever scaling it applies
		 // reaches every entry, including views the size-named methods never place.
		 LayoutBuilder.scaleAll(views);
		
	}
}
