/*
 * Places seven named views (three custom views, three panels and one button) as fixed fractions of
 * the given width and height, in one static method for each of four screen sizes. Each method
 * first sets the LayoutBuilder scale rate to 0.3, then writes top, left, height and width into the
 * view found in the map under each name. No state is shared between the methods, and their order
 * is free. The two portrait methods hold the same fractions, and so do the two landscape ones.
 */
package com.braritia.btcounter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Every method here has the same signature, so any of them can be handed the same view map and
 * screen size.
 */
public class LS_musicselect {
    /**
     * Portrait layout: three rows stacked down the screen with a button centred below them. Each
     * view name used here must be in the map, since a missing key gives null and the following .vw
     * access throws NullPointerException.
     */
    public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Set before any view is moved, with the same 0.3 in all four methods.
        LayoutBuilder.setScaleRate(0.3);
        // Each (int) cast truncates toward zero, so at height 480 this top is 0.13 * 480 = 62.4,
        // stored as 62.
        views.get("customview1").vw.setTop((int)((0.13d * height)));
        // Left 0.08 plus width 0.84 ends at 0.92 of the width, leaving equal 8% margins; at width
        // 320 the left is 25.6, truncated to 25.
        views.get("customview1").vw.setLeft((int)((0.08d * width)));
        views.get("customview1").vw.setHeight((int)((0.1d * height)));
        views.get("customview1").vw.setWidth((int)((0.84d * width)));
        // Row tops step by 0.22 (0.13, 0.35, 0.57) with height 0.1, leaving a gap of 0.12 of the
        // height between rows.
        views.get("customview2").vw.setTop((int)((0.35d * height)));
        views.get("customview2").vw.setLeft((int)((0.08d * width)));
        views.get("customview2").vw.setHeight((int)((0.1d * height)));
        views.get("customview2").vw.setWidth((int)((0.84d * width)));
        views.get("customview3").vw.setTop((int)((0.57d * height)));
        views.get("customview3").vw.setLeft((int)((0.08d * width)));
        views.get("customview3").vw.setHeight((int)((0.1d * height)));
        views.get("customview3").vw.setWidth((int)((0.84d * width)));
        // Each panel gets exactly the same rectangle as the custom view with the same number, so
        // the two overlap; panel1 matches customview1.
        views.get("panel1").vw.setTop((int)((0.13d * height)));
        views.get("panel1").vw.setLeft((int)((0.08d * width)));
        views.get("panel1").vw.setHeight((int)((0.1d * height)));
        views.get("panel1").vw.setWidth((int)((0.84d * width)));
        views.get("panel2").vw.setTop((int)((0.35d * height)));
        views.get("panel2").vw.setLeft((int)((0.08d * width)));
        views.get("panel2").vw.setHeight((int)((0.1d * height)));
        views.get("panel2").vw.setWidth((int)((0.84d * width)));
        views.get("panel3").vw.setTop((int)((0.57d * height)));
        views.get("panel3").vw.setLeft((int)((0.08d * width)));
        views.get("panel3").vw.setHeight((int)((0.1d * height)));
        views.get("panel3").vw.setWidth((int)((0.84d * width)));
        // Width 0.4 from left 0.3 ends at 0.7, centring the button. At height 480 its top is 360
        // and its bottom is 0.85 * 480 = 408.
        views.get("button1").vw.setTop((int)((0.75d * height)));
        views.get("button1").vw.setLeft((int)((0.3d * width)));
        views.get("button1").vw.setHeight((int)((0.1d * height)));
        views.get("button1").vw.setWidth((int)((0.4d * width)));
    }
    /**
     * Landscape layout: the same views as the portrait method, but with wider side margins and
     * taller rows relative to the shorter height.
     */
    public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("customview1").vw.setTop((int)((0.13d * height)));
        // Left 0.11 plus width 0.78 ends at 0.89, again centred. At width 480 the width is 374.4,
        // stored as 374.
        views.get("customview1").vw.setLeft((int)((0.11d * width)));
        views.get("customview1").vw.setHeight((int)((0.13d * height)));
        views.get("customview1").vw.setWidth((int)((0.78d * width)));
        // Tops step by 0.28 (0.13, 0.41, 0.69) with row height 0.13, leaving gaps of 0.15. The
        // third row ends at 0.82, above the button at 0.85.
        views.get("customview2").vw.setTop((int)((0.41d * height)));
        views.get("customview2").vw.setLeft((int)((0.11d * width)));
        views.get("customview2").vw.setHeight((int)((0.13d * height)));
        views.get("customview2").vw.setWidth((int)((0.78d * width)));
        views.get("customview3").vw.setTop((int)((0.69d * height)));
        views.get("customview3").vw.setLeft((int)((0.11d * width)));
        views.get("customview3").vw.setHeight((int)((0.13d * height)));
        views.get("customview3").vw.setWidth((int)((0.78d * width)));
        // As in portrait, each panel copies the rectangle of its matching custom view.
        views.get("panel1").vw.setTop((int)((0.13d * height)));
        views.get("panel1").vw.setLeft((int)((0.11d * width)));
        views.get("panel1").vw.setHeight((int)((0.13d * height)));
        views.get("panel1").vw.setWidth((int)((0.78d * width)));
        views.get("panel2").vw.setTop((int)((0.41d * height)));
        views.get("panel2").vw.setLeft((int)((0.11d * width)));
        views.get("panel2").vw.setHeight((int)((0.13d * height)));
        views.get("panel2").vw.setWidth((int)((0.78d * width)));
        views.get("panel3").vw.setTop((int)((0.69d * height)));
        views.get("panel3").vw.setLeft((int)((0.11d * width)));
        views.get("panel3").vw.setHeight((int)((0.13d * height)));
        views.get("panel3").vw.setWidth((int)((0.78d * width)));
        // The bottom is at 0.95 of the height; at height 320 the top is 272 and the height is 32,
        // so it ends at 304.
        views.get("button1").vw.setTop((int)((0.85d * height)));
        // Left 0.35 with width 0.3 ends at 0.65, centring a narrower button than the portrait one.
        views.get("button1").vw.setLeft((int)((0.35d * width)));
        views.get("button1").vw.setHeight((int)((0.1d * height)));
        views.get("button1").vw.setWidth((int)((0.3d * width)));
    }
    /**
     * Same fractions as the 320x480 method, so a view's position scales only with the width and
     * height passed in.
     */
    public static void LS_800x1280_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // At height 1280 this top is 166.4, stored as 166.
        views.get("customview1").vw.setTop((int)((0.13d * height)));
        views.get("customview1").vw.setLeft((int)((0.08d * width)));
        views.get("customview1").vw.setHeight((int)((0.1d * height)));
        views.get("customview1").vw.setWidth((int)((0.84d * width)));
        views.get("customview2").vw.setTop((int)((0.35d * height)));
        views.get("customview2").vw.setLeft((int)((0.08d * width)));
        views.get("customview2").vw.setHeight((int)((0.1d * height)));
        views.get("customview2").vw.setWidth((int)((0.84d * width)));
        views.get("customview3").vw.setTop((int)((0.57d * height)));
        views.get("customview3").vw.setLeft((int)((0.08d * width)));
        views.get("customview3").vw.setHeight((int)((0.1d * height)));
        views.get("customview3").vw.setWidth((int)((0.84d * width)));
        views.get("panel1").vw.setTop((int)((0.13d * height)));
        views.get("panel1").vw.setLeft((int)((0.08d * width)));
        views.get("panel1").vw.setHeight((int)((0.1d * height)));
        views.get("panel1").vw.setWidth((int)((0.84d * width)));
        views.get("panel2").vw.setTop((int)((0.35d * height)));
        views.get("panel2").vw.setLeft((int)((0.08d * width)));
        views.get("panel2").vw.setHeight((int)((0.1d * height)));
        views.get("panel2").vw.setWidth((int)((0.84d * width)));
        views.get("panel3").vw.setTop((int)((0.57d * height)));
        views.get("panel3").vw.setLeft((int)((0.08d * width)));
        views.get("panel3").vw.setHeight((int)((0.1d * height)));
        views.get("panel3").vw.setWidth((int)((0.84d * width)));
        views.get("button1").vw.setTop((int)((0.75d * height)));
        views.get("button1").vw.setLeft((int)((0.3d * width)));
        views.get("button1").vw.setHeight((int)((0.1d * height)));
        views.get("button1").vw.setWidth((int)((0.4d * width)));
    }
    /**
     * Same fractions as the 480x320 method.
     */
    public static void LS_1280x800_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("customview1").vw.setTop((int)((0.13d * height)));
        views.get("customview1").vw.setLeft((int)((0.11d * width)));
        views.get("customview1").vw.setHeight((int)((0.13d * height)));
        views.get("customview1").vw.setWidth((int)((0.78d * width)));
        views.get("customview2").vw.setTop((int)((0.41d * height)));
        views.get("customview2").vw.setLeft((int)((0.11d * width)));
        views.get("customview2").vw.setHeight((int)((0.13d * height)));
        views.get("customview2").vw.setWidth((int)((0.78d * width)));
        views.get("customview3").vw.setTop((int)((0.69d * height)));
        views.get("customview3").vw.setLeft((int)((0.11d * width)));
        views.get("customview3").vw.setHeight((int)((0.13d * height)));
        views.get("customview3").vw.setWidth((int)((0.78d * width)));
        views.get("panel1").vw.setTop((int)((0.13d * height)));
        views.get("panel1").vw.setLeft((int)((0.11d * width)));
        views.get("panel1").vw.setHeight((int)((0.13d * height)));
        views.get("panel1").vw.setWidth((int)((0.78d * width)));
        views.get("panel2").vw.setTop((int)((0.41d * height)));
        views.get("panel2").vw.setLeft((int)((0.11d * width)));
        views.get("panel2").vw.setHeight((int)((0.13d * height)));
        views.get("panel2").vw.setWidth((int)((0.78d * width)));
        views.get("panel3").vw.setTop((int)((0.69d * height)));
        views.get("panel3").vw.setLeft((int)((0.11d * width)));
        views.get("panel3").vw.setHeight((int)((0.13d * height)));
        views.get("panel3").vw.setWidth((int)((0.78d * width)));
        // At height 800 the top is 680, the height is 80, and the button ends at 760.
        views.get("button1").vw.setTop((int)((0.85d * height)));
        views.get("button1").vw.setLeft((int)((0.35d * width)));
        views.get("button1").vw.setHeight((int)((0.1d * height)));
        views.get("button1").vw.setWidth((int)((0.3d * width)));
    }
}
