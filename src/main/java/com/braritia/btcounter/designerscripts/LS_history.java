/*
 * Sizes and places six labels and eleven image views for four screen variants, one static method
 * per variant. Each method first calls LayoutBuilder.setScaleRate(0.3), then looks up each view by
 * its lowercase name in the supplied map and sets top, left, height and width as fixed fractions
 * of the given width and height. Each result is cast to int, which truncates toward zero, so
 * positions and sizes round down. LS_320x480_1 and LS_800x1280_1 use the same fractions, and so do
 * LS_480x320_1 and LS_1280x800_1. Every name used must be a key in the map, or the lookup returns
 * null and the .vw access throws NullPointerException.
 */
package com.braritia.btcounter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only static layout methods and no state; the last argument, scale, is not read by any of
 * the four bodies shown.
 */
public class LS_history {

    /**
     * Lays out a strip of six labels along the top edge, a column of five wide image views in the
     * lower part, and a two-column grid of six image views between them. All values come from
     * width and height alone, so the result does not depend on call order between the four
     * methods.
     */
    public static void LS_320x480_1 (
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // Called before any view is positioned, with the same rate of 0.3 in all four methods.
    LayoutBuilder.setScaleRate(0.3);
    // Labels 1 to 6 share top 0 and height 0.08 and each is 0.1666 of the width wide. Each left
    // edge is the previous left plus 0.1666, so the labels abut without gaps.
    views.get("label1").vw.setTop((int)(0*height));
        views.get("label1").vw.setLeft((int)(0*width));
        views.get("label1").vw.setHeight((int)(0.08*height));
        // Worked example at width 320, height 480: height 0.08*480=38.4 becomes 38, width
        // 0.1666*320=53.312 becomes 53.
        views.get("label1").vw.setWidth((int)(0.1666*width));
    views.get("label2").vw.setTop((int)(0*height));
        views.get("label2").vw.setLeft((int)(0.1666*width));
        views.get("label2").vw.setHeight((int)(0.08*height));
        views.get("label2").vw.setWidth((int)(0.1666*width));
    views.get("label3").vw.setTop((int)(0*height));
        // With width 320, 0.3332*320=106.624 truncates to 106, so label3 spans pixels 106 to 158.
        views.get("label3").vw.setLeft((int)(0.3332*width));
        views.get("label3").vw.setHeight((int)(0.08*height));
        views.get("label3").vw.setWidth((int)(0.1666*width));
    views.get("label4").vw.setTop((int)(0*height));
        // The literal is 0.4998, three label widths, written at full double precision; with width
        // 320 it gives 159.936, truncated to 159.
        views.get("label4").vw.setLeft((int)(0.49979999999999997*width));
        views.get("label4").vw.setHeight((int)(0.08*height));
        views.get("label4").vw.setWidth((int)(0.1666*width));
    views.get("label5").vw.setTop((int)(0*height));
        views.get("label5").vw.setLeft((int)(0.6664*width));
        views.get("label5").vw.setHeight((int)(0.08*height));
        views.get("label5").vw.setWidth((int)(0.1666*width));
    views.get("label6").vw.setTop((int)(0*height));
        // The last label starts at 0.833 and ends at 0.9996 of the width. With width 320 that is
        // 266 plus 53, or 319, leaving the final pixel column uncovered because of the fraction
        // and the truncation.
        views.get("label6").vw.setLeft((int)(0.833*width));
        views.get("label6").vw.setHeight((int)(0.08*height));
        views.get("label6").vw.setWidth((int)(0.1666*width));
    // Image views 1 to 5 form a single column at left 0.3 with width 0.6, so the right edge sits
    // at 0.9. Each has height 0.1 and the tops step by 0.12, leaving a 0.02 gap between rows.
    views.get("imageview1").vw.setTop((int)(0.4*height));
        views.get("imageview1").vw.setLeft((int)(0.3*width));
        views.get("imageview1").vw.setHeight((int)(0.1*height));
        views.get("imageview1").vw.setWidth((int)(0.6*width));
    // At height 480, 0.52*480=249.6 truncates to 249 while imageview1 ends at 192+48=240, so the
    // gap here is 9 pixels rather than an exact 0.02*480.
    views.get("imageview2").vw.setTop((int)(0.52*height));
        views.get("imageview2").vw.setLeft((int)(0.3*width));
        views.get("imageview2").vw.setHeight((int)(0.1*height));
        views.get("imageview2").vw.setWidth((int)(0.6*width));
    views.get("imageview3").vw.setTop((int)(0.64*height));
        views.get("imageview3").vw.setLeft((int)(0.3*width));
        views.get("imageview3").vw.setHeight((int)(0.1*height));
        views.get("imageview3").vw.setWidth((int)(0.6*width));
    views.get("imageview4").vw.setTop((int)(0.76*height));
        views.get("imageview4").vw.setLeft((int)(0.3*width));
        views.get("imageview4").vw.setHeight((int)(0.1*height));
        views.get("imageview4").vw.setWidth((int)(0.6*width));
    // The fifth row starts at 0.88 and ends at 0.98 of the height. With height 480 the tops are
    // 192, 249, 307, 364 and 422.
    views.get("imageview5").vw.setTop((int)(0.88*height));
        views.get("imageview5").vw.setLeft((int)(0.3*width));
        views.get("imageview5").vw.setHeight((int)(0.1*height));
        views.get("imageview5").vw.setWidth((int)(0.6*width));
    // Image views 6 to 11 form a three-row, two-column grid. Rows start at 0.1, 0.2 and 0.3 with
    // height 0.08, so the grid ends at 0.38, just above the column that starts at 0.4. It also
    // starts just below the label strip, which ends at 0.08.
    views.get("imageview6").vw.setTop((int)(0.1*height));
        // The left column spans 0.18 to 0.48 of the width.
        views.get("imageview6").vw.setLeft((int)(0.18*width));
        views.get("imageview6").vw.setHeight((int)(0.08*height));
        views.get("imageview6").vw.setWidth((int)(0.3*width));
    views.get("imageview7").vw.setTop((int)(0.1*height));
        // The right column starts at 0.66 and spans to 0.96 of the width, leaving 0.18 between the
        // two columns.
        views.get("imageview7").vw.setLeft((int)(0.66*width));
        views.get("imageview7").vw.setHeight((int)(0.08*height));
        views.get("imageview7").vw.setWidth((int)(0.3*width));
    views.get("imageview8").vw.setTop((int)(0.2*height));
        views.get("imageview8").vw.setLeft((int)(0.18*width));
        views.get("imageview8").vw.setHeight((int)(0.08*height));
        views.get("imageview8").vw.setWidth((int)(0.3*width));
    views.get("imageview9").vw.setTop((int)(0.2*height));
        views.get("imageview9").vw.setLeft((int)(0.66*width));
        views.get("imageview9").vw.setHeight((int)(0.08*height));
        views.get("imageview9").vw.setWidth((int)(0.3*width));
    views.get("imageview10").vw.setTop((int)(0.3*height));
        views.get("imageview10").vw.setLeft((int)(0.18*width));
        views.get("imageview10").vw.setHeight((int)(0.08*height));
        views.get("imageview10").vw.setWidth((int)(0.3*width));
    views.get("imageview11").vw.setTop((int)(0.3*height));
        views.get("imageview11").vw.setLeft((int)(0.66*width));
        views.get("imageview11").vw.setHeight((int)(0.08*height));
        views.get("imageview11").vw.setWidth((int)(0.3*width));
    }

    /**
     * Lays out the same views differently from LS_320x480_1. The six labels sit in an inset strip
     * near the top, image views 1 to 5 form a right-hand column, and image views 6 to 11 form a
     * narrower left-hand column. Both columns share the top at 0.18.
     */
    public static void LS_480x320_1 (
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    // Called first, with the same rate as in the other three methods.
    LayoutBuilder.setScaleRate(0.3);
    // The labels share top 0.03 and height 0.12, so the strip ends at 0.15 of the height, just
    // above both columns at 0.18.
    views.get("label1").vw.setTop((int)(0.03*height));
        // The label strip is inset by 0.05 on the left. Each label is 0.15 wide and each left edge
        // steps by 0.15, so the labels abut. At width 480 the lefts are 24, 96, 168, 240, 312 and
        // 384, each 72 wide.
        views.get("label1").vw.setLeft((int)(0.05*width));
        views.get("label1").vw.setHeight((int)(0.12*height));
        views.get("label1").vw.setWidth((int)(0.15*width));
    views.get("label2").vw.setTop((int)(0.03*height));
        views.get("label2").vw.setLeft((int)(0.2*width));
        views.get("label2").vw.setHeight((int)(0.12*height));
        views.get("label2").vw.setWidth((int)(0.15*width));
    views.get("label3").vw.setTop((int)(0.03*height));
        views.get("label3").vw.setLeft((int)(0.35*width));
        views.get("label3").vw.setHeight((int)(0.12*height));
        views.get("label3").vw.setWidth((int)(0.15*width));
    views.get("label4").vw.setTop((int)(0.03*height));
        views.get("label4").vw.setLeft((int)(0.5*width));
        views.get("label4").vw.setHeight((int)(0.12*height));
        views.get("label4").vw.setWidth((int)(0.15*width));
    views.get("label5").vw.setTop((int)(0.03*height));
        views.get("label5").vw.setLeft((int)(0.65*width));
        views.get("label5").vw.setHeight((int)(0.12*height));
        views.get("label5").vw.setWidth((int)(0.15*width));
    views.get("label6").vw.setTop((int)(0.03*height));
        // The last label starts at 0.8 and ends at 0.95, matching the 0.05 inset on the left.
        views.get("label6").vw.setLeft((int)(0.8*width));
        views.get("label6").vw.setHeight((int)(0.12*height));
        views.get("label6").vw.setWidth((int)(0.15*width));
    // Image views 1 to 5 sit at left 0.58 with width 0.3, ending at 0.88 of the width. Each is
    // 0.12 high and the tops step by 0.16, leaving a 0.04 gap.
    views.get("imageview1").vw.setTop((int)(0.18*height));
        views.get("imageview1").vw.setLeft((int)(0.58*width));
        views.get("imageview1").vw.setHeight((int)(0.12*height));
        views.get("imageview1").vw.setWidth((int)(0.3*width));
    views.get("imageview2").vw.setTop((int)(0.34*height));
        views.get("imageview2").vw.setLeft((int)(0.58*width));
        views.get("imageview2").vw.setHeight((int)(0.12*height));
        views.get("imageview2").vw.setWidth((int)(0.3*width));
    views.get("imageview3").vw.setTop((int)(0.5*height));
        views.get("imageview3").vw.setLeft((int)(0.58*width));
        views.get("imageview3").vw.setHeight((int)(0.12*height));
        views.get("imageview3").vw.setWidth((int)(0.3*width));
    views.get("imageview4").vw.setTop((int)(0.66*height));
        views.get("imageview4").vw.setLeft((int)(0.58*width));
        views.get("imageview4").vw.setHeight((int)(0.12*height));
        views.get("imageview4").vw.setWidth((int)(0.3*width));
    // The fifth view starts at 0.82 and ends at 0.94 of the height. With height 320 the five tops
    // are 57, 108, 160, 211 and 262.
    views.get("imageview5").vw.setTop((int)(0.82*height));
        views.get("imageview5").vw.setLeft((int)(0.58*width));
        views.get("imageview5").vw.setHeight((int)(0.12*height));
        views.get("imageview5").vw.setWidth((int)(0.3*width));
    // Image views 6 to 11 form one column at left 0.24 with width 0.15, ending at 0.39, which is
    // left of the other column at 0.58. Each is 0.09 high and the tops step by 0.134.
    views.get("imageview6").vw.setTop((int)(0.18*height));
        views.get("imageview6").vw.setLeft((int)(0.24*width));
        views.get("imageview6").vw.setHeight((int)(0.09*height));
        views.get("imageview6").vw.setWidth((int)(0.15*width));
    // With height 320, 0.314*320=100.48 truncates to 100, while imageview6 ends at 57+28=85.
    views.get("imageview7").vw.setTop((int)(0.314*height));
        views.get("imageview7").vw.setLeft((int)(0.24*width));
        views.get("imageview7").vw.setHeight((int)(0.09*height));
        views.get("imageview7").vw.setWidth((int)(0.15*width));
    // The literal is 0.448, one more 0.134 step from 0.314, written at full double precision.
    views.get("imageview8").vw.setTop((int)(0.44799999999999995*height));
        views.get("imageview8").vw.setLeft((int)(0.24*width));
        views.get("imageview8").vw.setHeight((int)(0.09*height));
        views.get("imageview8").vw.setWidth((int)(0.15*width));
    // The literal is 0.582, again one 0.134 step on, written at full double precision.
    views.get("imageview9").vw.setTop((int)(0.5820000000000001*height));
        views.get("imageview9").vw.setLeft((int)(0.24*width));
        views.get("imageview9").vw.setHeight((int)(0.09*height));
        views.get("imageview9").vw.setWidth((int)(0.15*width));
    views.get("imageview10").vw.setTop((int)(0.716*height));
        views.get("imageview10").vw.setLeft((int)(0.24*width));
        views.get("imageview10").vw.setHeight((int)(0.09*height));
        views.get("imageview10").vw.setWidth((int)(0.15*width));
    // The sixth entry starts at 0.85 and ends at 0.94, the same bottom as imageview5 in the right
    // column. With height 320 the six tops are 57, 100, 143, 186, 229 and 272.
    views.get("imageview11").vw.setTop((int)(0.85*height));
        views.get("imageview11").vw.setLeft((int)(0.24*width));
        views.get("imageview11").vw.setHeight((int)(0.09*height));
        views.get("imageview11").vw.setWidth((int)(0.15*width));
    }

    /**
     * Uses exactly the fractions of LS_320x480_1, so the arrangement is the same and only the
     * pixel results differ with the width and height passed in.
     */
    public static void LS_800x1280_1 (
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
    // Worked example at width 800, height 1280: each label is 0.1666*800=133.28, truncated to 133
    // wide, and 0.08*1280=102.4, truncated to 102 high.
    views.get("label1").vw.setTop((int)(0*height));
        views.get("label1").vw.setLeft((int)(0*width));
        views.get("label1").vw.setHeight((int)(0.08*height));
        views.get("label1").vw.setWidth((int)(0.1666*width));
    views.get("label2").vw.setTop((int)(0*height));
        views.get("label2").vw.setLeft((int)(0.1666*width));
        views.get("label2").vw.setHeight((int)(0.08*height));
        views.get("label2").vw.setWidth((int)(0.1666*width));
    views.get("label3").vw.setTop((int)(0*height));
        views.get("label3").vw.setLeft((int)(0.3332*width));
        views.get("label3").vw.setHeight((int)(0.08*height));
        views.get("label3").vw.setWidth((int)(0.1666*width));
    views.get("label4").vw.setTop((int)(0*height));
        views.get("label4").vw.setLeft((int)(0.49979999999999997*width));
        views.get("label4").vw.setHeight((int)(0.08*height));
        views.get("label4").vw.setWidth((int)(0.1666*width));
    views.get("label5").vw.setTop((int)(0*height));
        views.get("label5").vw.setLeft((int)(0.6664*width));
        views.get("label5").vw.setHeight((int)(0.08*height));
        views.get("label5").vw.setWidth((int)(0.1666*width));
    views.get("label6").vw.setTop((int)(0*height));
        views.get("label6").vw.setLeft((int)(0.833*width));
        views.get("label6").vw.setHeight((int)(0.08*height));
        views.get("label6").vw.setWidth((int)(0.1666*width));
    // At height 1280 the column tops are 512, 665, 819, 972 and 1126, and each view is 128 high.
    // For example, 0.52*1280=665.6 truncates to 665.
    views.get("imageview1").vw.setTop((int)(0.4*height));
        views.get("imageview1").vw.setLeft((int)(0.3*width));
        views.get("imageview1").vw.setHeight((int)(0.1*height));
        views.get("imageview1").vw.setWidth((int)(0.6*width));
    views.get("imageview2").vw.setTop((int)(0.52*height));
        views.get("imageview2").vw.setLeft((int)(0.3*width));
        views.get("imageview2").vw.setHeight((int)(0.1*height));
        views.get("imageview2").vw.setWidth((int)(0.6*width));
    views.get("imageview3").vw.setTop((int)(0.64*height));
        views.get("imageview3").vw.setLeft((int)(0.3*width));
        views.get("imageview3").vw.setHeight((int)(0.1*height));
        views.get("imageview3").vw.setWidth((int)(0.6*width));
    views.get("imageview4").vw.setTop((int)(0.76*height));
        views.get("imageview4").vw.setLeft((int)(0.3*width));
        views.get("imageview4").vw.setHeight((int)(0.1*height));
        views.get("imageview4").vw.setWidth((int)(0.6*width));
    views.get("imageview5").vw.setTop((int)(0.88*height));
        views.get("imageview5").vw.setLeft((int)(0.3*width));
        views.get("imageview5").vw.setHeight((int)(0.1*height));
        views.get("imageview5").vw.setWidth((int)(0.6*width));
    // The grid rows start at 128, 256 and 384 for height 1280, each 102 high. The columns start at
    // 144 and 528 for width 800, each 240 wide.
    views.get("imageview6").vw.setTop((int)(0.1*height));
        views.get("imageview6").vw.setLeft((int)(0.18*width));
        views.get("imageview6").vw.setHeight((int)(0.08*height));
        views.get("imageview6").vw.setWidth((int)(0.3*width));
    views.get("imageview7").vw.setTop((int)(0.1*height));
        views.get("imageview7").vw.setLeft((int)(0.66*width));
        views.get("imageview7").vw.setHeight((int)(0.08*height));
        views.get("imageview7").vw.setWidth((int)(0.3*width));
    views.get("imageview8").vw.setTop((int)(0.2*height));
        views.get("imageview8").vw.setLeft((int)(0.18*width));
        views.get("imageview8").vw.setHeight((int)(0.08*height));
        views.get("imageview8").vw.setWidth((int)(0.3*width));
    views.get("imageview9").vw.setTop((int)(0.2*height));
        views.get("imageview9").vw.setLeft((int)(0.66*width));
        views.get("imageview9").vw.setHeight((int)(0.08*height));
        views.get("imageview9").vw.setWidth((int)(0.3*width));
    views.get("imageview10").vw.setTop((int)(0.3*height));
        views.get("imageview10").vw.setLeft((int)(0.18*width));
        views.get("imageview10").vw.setHeight((int)(0.08*height));
        views.get("imageview10").vw.setWidth((int)(0.3*width));
    views.get("imageview11").vw.setTop((int)(0.3*height));
        views.get("imageview11").vw.setLeft((int)(0.66*width));
        views.get("imageview11").vw.setHeight((int)(0.08*height));
        views.get("imageview11").vw.setWidth((int)(0.3*width));
    }

    /**
     * Uses exactly the fractions of LS_480x320_1, so the arrangement is the same and only the
     * pixel results differ with the width and height passed in.
     */
    public static void LS_1280x800_1 (
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    LayoutBuilder.setScaleRate(0.3);
    // Worked example at width 1280, height 800: the labels start at top 24, are 96 high, start at
    // left 64 and are 192 wide each.
    views.get("label1").vw.setTop((int)(0.03*height));
        views.get("label1").vw.setLeft((int)(0.05*width));
        views.get("label1").vw.setHeight((int)(0.12*height));
        views.get("label1").vw.setWidth((int)(0.15*width));
    views.get("label2").vw.setTop((int)(0.03*height));
        views.get("label2").vw.setLeft((int)(0.2*width));
        views.get("label2").vw.setHeight((int)(0.12*height));
        views.get("label2").vw.setWidth((int)(0.15*width));
    views.get("label3").vw.setTop((int)(0.03*height));
        views.get("label3").vw.setLeft((int)(0.35*width));
        views.get("label3").vw.setHeight((int)(0.12*height));
        views.get("label3").vw.setWidth((int)(0.15*width));
    views.get("label4").vw.setTop((int)(0.03*height));
        views.get("label4").vw.setLeft((int)(0.5*width));
        views.get("label4").vw.setHeight((int)(0.12*height));
        views.get("label4").vw.setWidth((int)(0.15*width));
    views.get("label5").vw.setTop((int)(0.03*height));
        views.get("label5").vw.setLeft((int)(0.65*width));
        views.get("label5").vw.setHeight((int)(0.12*height));
        views.get("label5").vw.setWidth((int)(0.15*width));
    views.get("label6").vw.setTop((int)(0.03*height));
        views.get("label6").vw.setLeft((int)(0.8*width));
        views.get("label6").vw.setHeight((int)(0.12*height));
        views.get("label6").vw.setWidth((int)(0.15*width));
    // At width 1280 the right column starts at 0.58*1280=742.4, truncated to 742, and is 384 wide.
    // At height 800 the tops are 144, 272, 400, 528 and 656, each view 96 high.
    views.get("imageview1").vw.setTop((int)(0.18*height));
        views.get("imageview1").vw.setLeft((int)(0.58*width));
        views.get("imageview1").vw.setHeight((int)(0.12*height));
        views.get("imageview1").vw.setWidth((int)(0.3*width));
    views.get("imageview2").vw.setTop((int)(0.34*height));
        views.get("imageview2").vw.setLeft((int)(0.58*width));
        views.get("imageview2").vw.setHeight((int)(0.12*height));
        views.get("imageview2").vw.setWidth((int)(0.3*width));
    views.get("imageview3").vw.setTop((int)(0.5*height));
        views.get("imageview3").vw.setLeft((int)(0.58*width));
        views.get("imageview3").vw.setHeight((int)(0.12*height));
        views.get("imageview3").vw.setWidth((int)(0.3*width));
    views.get("imageview4").vw.setTop((int)(0.66*height));
        views.get("imageview4").vw.setLeft((int)(0.58*width));
        views.get("imageview4").vw.setHeight((int)(0.12*height));
        views.get("imageview4").vw.setWidth((int)(0.3*width));
    views.get("imageview5").vw.setTop((int)(0.82*height));
        views.get("imageview5").vw.setLeft((int)(0.58*width));
        views.get("imageview5").vw.setHeight((int)(0.12*height));
        views.get("imageview5").vw.setWidth((int)(0.3*width));
    // At width 1280 the left column starts at 307 and is 192 wide. At height 800 the tops are 144,
    // 251, 358, 465, 572 and 680, each view 72 high.
    views.get("imageview6").vw.setTop((int)(0.18*height));
        views.get("imageview6").vw.setLeft((int)(0.24*width));
        views.get("imageview6").vw.setHeight((int)(0.09*height));
        views.get("imageview6").vw.setWidth((int)(0.15*width));
    views.get("imageview7").vw.setTop((int)(0.314*height));
        views.get("imageview7").vw.setLeft((int)(0.24*width));
        views.get("imageview7").vw.setHeight((int)(0.09*height));
        views.get("imageview7").vw.setWidth((int)(0.15*width));
    views.get("imageview8").vw.setTop((int)(0.44799999999999995*height));
        views.get("imageview8").vw.setLeft((int)(0.24*width));
        views.get("imageview8").vw.setHeight((int)(0.09*height));
        views.get("imageview8").vw.setWidth((int)(0.15*width));
    views.get("imageview9").vw.setTop((int)(0.5820000000000001*height));
        views.get("imageview9").vw.setLeft((int)(0.24*width));
        views.get("imageview9").vw.setHeight((int)(0.09*height));
        views.get("imageview9").vw.setWidth((int)(0.15*width));
    views.get("imageview10").vw.setTop((int)(0.716*height));
        views.get("imageview10").vw.setLeft((int)(0.24*width));
        views.get("imageview10").vw.setHeight((int)(0.09*height));
        views.get("imageview10").vw.setWidth((int)(0.15*width));
    // 0.85*800=680 exactly, so this view ends at 752 of 800, the same bottom as imageview5 at
    // 656+96.
    views.get("imageview11").vw.setTop((int)(0.85*height));
        views.get("imageview11").vw.setLeft((int)(0.24*width));
        views.get("imageview11").vw.setHeight((int)(0.09*height));
        views.get("imageview11").vw.setWidth((int)(0.15*width));
    }
}
