/*
 * Positions and sizes a fixed set of named views as fractions of a supplied width and height. Four
 * static methods each lay out the same keys in one arrangement, and a fifth applies scaling to the
 * whole map. Every variant method first sets the scale rate held in LayoutBuilder's static state
 * to 0.3. It then looks up each view by key and writes its top, left, height and width, each
 * computed as one fraction times height or width and truncated to int. LS_general sets the rate
 * itself and then calls scaleAll on the map.
 */
package com.braritia.btcounter.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only static methods and no fields, so it keeps no state of its own. The state it changes
 * lives in the passed map's views and in LayoutBuilder's scale rate.
 */
public class LS_config{

/**
 * Places three rows of paired views on the left and a stacked image-and-label panel on the right,
 * using the same keys and fractions as LS_800x1280_1. Every key used must be present, because
 * LinkedHashMap.get returns null for a missing key. The .vw access that follows then throws
 * NullPointerException, and the views handled before it have already moved. Each value depends
 * only on width or height, never on another view, so these statements can be reordered without
 * changing the result.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets LayoutBuilder's static scale rate, which is shared by every caller, to 0.3 before any view
// is placed. Each of the four variant methods starts with this same value.
LayoutBuilder.setScaleRate(0.3);
// Row at 0.4 of height, column one. Each fraction is multiplied in double and the cast drops the
// fraction: with width 320 and height 480, top is 0.4 × 480 = 192 and left is 0.02 × 320 = 6.4,
// truncated to 6.
views.get("spinner1").vw.setTop((int)((0.4d * height)));
views.get("spinner1").vw.setLeft((int)((0.02d * width)));
// Every grid cell in this method is 0.1 of height tall and 0.2 of width wide. With height 480 and
// width 320 that gives 48 by 64 pixels.
views.get("spinner1").vw.setHeight((int)((0.1d * height)));
views.get("spinner1").vw.setWidth((int)((0.2d * width)));
// button7 gets exactly the same four values as spinner1 just above, so the two occupy one
// rectangle and overlap fully. These calls set bounds only, so they do not decide which of the two
// shows on top. The same pairing repeats for every spinner and button below.
views.get("button7").vw.setTop((int)((0.4d * height)));
views.get("button7").vw.setLeft((int)((0.02d * width)));
views.get("button7").vw.setHeight((int)((0.1d * height)));
views.get("button7").vw.setWidth((int)((0.2d * width)));
// Second grid row at 0.6 of height. The first row ends at 0.4 + 0.1 = 0.5, which leaves a gap of
// 0.1 of height between the rows; spinner2 and button8 again share one rectangle.
views.get("spinner2").vw.setTop((int)((0.6d * height)));
views.get("spinner2").vw.setLeft((int)((0.02d * width)));
views.get("spinner2").vw.setHeight((int)((0.1d * height)));
views.get("spinner2").vw.setWidth((int)((0.2d * width)));
// button8 repeats spinner2's bounds, so resizing one without the other breaks the full overlap
// that every pair in this method keeps.
views.get("button8").vw.setTop((int)((0.6d * height)));
views.get("button8").vw.setLeft((int)((0.02d * width)));
views.get("button8").vw.setHeight((int)((0.1d * height)));
views.get("button8").vw.setWidth((int)((0.2d * width)));
// Column two starts at 0.24 of width, 0.02 past column one's right edge at 0.02 + 0.2 = 0.22. With
// width 320 the left is 0.24 × 320 = 76.8, truncated to 76.
views.get("spinner3").vw.setTop((int)((0.4d * height)));
views.get("spinner3").vw.setLeft((int)((0.24d * width)));
views.get("spinner3").vw.setHeight((int)((0.1d * height)));
views.get("spinner3").vw.setWidth((int)((0.2d * width)));
views.get("button9").vw.setTop((int)((0.4d * height)));
views.get("button9").vw.setLeft((int)((0.24d * width)));
views.get("button9").vw.setHeight((int)((0.1d * height)));
views.get("button9").vw.setWidth((int)((0.2d * width)));
// Lower row of column two, pairing spinner4 with button10 at the same bounds.
views.get("spinner4").vw.setTop((int)((0.6d * height)));
views.get("spinner4").vw.setLeft((int)((0.24d * width)));
views.get("spinner4").vw.setHeight((int)((0.1d * height)));
views.get("spinner4").vw.setWidth((int)((0.2d * width)));
views.get("button10").vw.setTop((int)((0.6d * height)));
views.get("button10").vw.setLeft((int)((0.24d * width)));
views.get("button10").vw.setHeight((int)((0.1d * height)));
views.get("button10").vw.setWidth((int)((0.2d * width)));
// Column three starts at 0.46, again 0.02 after column two ends at 0.44. It ends at 0.66, just
// before the right panel begins at 0.67; with width 320 the left is 147.2, truncated to 147.
views.get("spinner5").vw.setTop((int)((0.4d * height)));
views.get("spinner5").vw.setLeft((int)((0.46d * width)));
views.get("spinner5").vw.setHeight((int)((0.1d * height)));
views.get("spinner5").vw.setWidth((int)((0.2d * width)));
views.get("button11").vw.setTop((int)((0.4d * height)));
views.get("button11").vw.setLeft((int)((0.46d * width)));
views.get("button11").vw.setHeight((int)((0.1d * height)));
views.get("button11").vw.setWidth((int)((0.2d * width)));
// spinner6 and button12 fill the last cell of the lower row.
views.get("spinner6").vw.setTop((int)((0.6d * height)));
views.get("spinner6").vw.setLeft((int)((0.46d * width)));
views.get("spinner6").vw.setHeight((int)((0.1d * height)));
views.get("spinner6").vw.setWidth((int)((0.2d * width)));
views.get("button12").vw.setTop((int)((0.6d * height)));
views.get("button12").vw.setLeft((int)((0.46d * width)));
views.get("button12").vw.setHeight((int)((0.1d * height)));
views.get("button12").vw.setWidth((int)((0.2d * width)));
// Top grid row at 0.2 of height, above the spinner1 row at 0.4. It is written after the two lower
// rows, but since no value here reads another view, the order of these blocks does not change the
// layout.
views.get("b_spinner").vw.setTop((int)((0.2d * height)));
views.get("b_spinner").vw.setLeft((int)((0.02d * width)));
views.get("b_spinner").vw.setHeight((int)((0.1d * height)));
views.get("b_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button4").vw.setTop((int)((0.2d * height)));
views.get("button4").vw.setLeft((int)((0.02d * width)));
views.get("button4").vw.setHeight((int)((0.1d * height)));
views.get("button4").vw.setWidth((int)((0.2d * width)));
// r_spinner sits in column two and a_spinner in column three of this top row, each sharing its
// cell with the button written right after it.
views.get("r_spinner").vw.setTop((int)((0.2d * height)));
views.get("r_spinner").vw.setLeft((int)((0.24d * width)));
views.get("r_spinner").vw.setHeight((int)((0.1d * height)));
views.get("r_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button5").vw.setTop((int)((0.2d * height)));
views.get("button5").vw.setLeft((int)((0.24d * width)));
views.get("button5").vw.setHeight((int)((0.1d * height)));
views.get("button5").vw.setWidth((int)((0.2d * width)));
views.get("a_spinner").vw.setTop((int)((0.2d * height)));
views.get("a_spinner").vw.setLeft((int)((0.46d * width)));
views.get("a_spinner").vw.setHeight((int)((0.1d * height)));
views.get("a_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button6").vw.setTop((int)((0.2d * height)));
views.get("button6").vw.setLeft((int)((0.46d * width)));
views.get("button6").vw.setHeight((int)((0.1d * height)));
views.get("button6").vw.setWidth((int)((0.2d * width)));
// The right panel begins here: imageview1 spans 0.67 to 0.98 of width at top 0.1, and label1 to
// label3 split that same band into three pieces laid over it. With width 320 the left is 0.67 ×
// 320 = 214.4, truncated to 214, and the width is 0.31 × 320 = 99.2, truncated to 99.
views.get("imageview1").vw.setTop((int)((0.1d * height)));
views.get("imageview1").vw.setLeft((int)((0.67d * width)));
views.get("imageview1").vw.setHeight((int)((0.1d * height)));
views.get("imageview1").vw.setWidth((int)((0.31d * width)));
// label1 spans 0.67 to 0.78 of width, so it reaches 0.01 past label2's left edge at 0.77. With
// width 320 its width is 35.2, truncated to 35.
views.get("label1").vw.setTop((int)((0.1d * height)));
views.get("label1").vw.setLeft((int)((0.67d * width)));
views.get("label1").vw.setHeight((int)((0.1d * height)));
views.get("label1").vw.setWidth((int)((0.11d * width)));
// label2 covers 0.77 to 0.87, 0.1 of width wide, and ends where label3 starts.
views.get("label2").vw.setTop((int)((0.1d * height)));
views.get("label2").vw.setLeft((int)((0.77d * width)));
views.get("label2").vw.setHeight((int)((0.1d * height)));
views.get("label2").vw.setWidth((int)((0.1d * width)));
// label3 covers 0.87 to 0.98, ending at the same right edge as imageview1. Its left is 0.87 × 320
// = 278.4, truncated to 278.
views.get("label3").vw.setTop((int)((0.1d * height)));
views.get("label3").vw.setLeft((int)((0.87d * width)));
views.get("label3").vw.setHeight((int)((0.1d * height)));
views.get("label3").vw.setWidth((int)((0.11d * width)));
// Second panel band at 0.35 of height, with the same horizontal split as the band at 0.1:
// imageview2 under label4, label5 and label6.
views.get("imageview2").vw.setTop((int)((0.35d * height)));
views.get("imageview2").vw.setLeft((int)((0.67d * width)));
views.get("imageview2").vw.setHeight((int)((0.1d * height)));
views.get("imageview2").vw.setWidth((int)((0.31d * width)));
views.get("label4").vw.setTop((int)((0.35d * height)));
views.get("label4").vw.setLeft((int)((0.67d * width)));
views.get("label4").vw.setHeight((int)((0.1d * height)));
views.get("label4").vw.setWidth((int)((0.11d * width)));
views.get("label5").vw.setTop((int)((0.35d * height)));
views.get("label5").vw.setLeft((int)((0.77d * width)));
views.get("label5").vw.setHeight((int)((0.1d * height)));
views.get("label5").vw.setWidth((int)((0.1d * width)));
views.get("label6").vw.setTop((int)((0.35d * height)));
views.get("label6").vw.setLeft((int)((0.87d * width)));
views.get("label6").vw.setHeight((int)((0.1d * height)));
views.get("label6").vw.setWidth((int)((0.11d * width)));
// Third band at 0.6 of height, level with the lower grid row, again an image view with three
// labels over it.
views.get("imageview3").vw.setTop((int)((0.6d * height)));
views.get("imageview3").vw.setLeft((int)((0.67d * width)));
views.get("imageview3").vw.setHeight((int)((0.1d * height)));
views.get("imageview3").vw.setWidth((int)((0.31d * width)));
views.get("label7").vw.setTop((int)((0.6d * height)));
views.get("label7").vw.setLeft((int)((0.67d * width)));
views.get("label7").vw.setHeight((int)((0.1d * height)));
views.get("label7").vw.setWidth((int)((0.11d * width)));
views.get("label8").vw.setTop((int)((0.6d * height)));
views.get("label8").vw.setLeft((int)((0.77d * width)));
views.get("label8").vw.setHeight((int)((0.1d * height)));
views.get("label8").vw.setWidth((int)((0.1d * width)));
views.get("label9").vw.setTop((int)((0.6d * height)));
views.get("label9").vw.setLeft((int)((0.87d * width)));
views.get("label9").vw.setHeight((int)((0.1d * height)));
views.get("label9").vw.setWidth((int)((0.11d * width)));
// button13 and spinner7 share one cell at 0.75 of height in the right column, 0.68 to 0.98 of
// width, just below label10, which ends at 0.73. With height 480 the top is 0.75 × 480 = 360, and
// with width 320 the left is 217.6, truncated to 217.
views.get("button13").vw.setTop((int)((0.75d * height)));
views.get("button13").vw.setLeft((int)((0.68d * width)));
views.get("button13").vw.setHeight((int)((0.1d * height)));
views.get("button13").vw.setWidth((int)((0.3d * width)));
views.get("spinner7").vw.setTop((int)((0.75d * height)));
views.get("spinner7").vw.setLeft((int)((0.68d * width)));
views.get("spinner7").vw.setHeight((int)((0.1d * height)));
views.get("spinner7").vw.setWidth((int)((0.3d * width)));
// Bottom row at 0.88 of height, ending at 0.98; with height 480 the top is 0.88 × 480 = 422.4,
// truncated to 422. Three buttons, each 0.3 of width wide, start at 0.02, 0.35 and 0.68.
views.get("button1").vw.setTop((int)((0.88d * height)));
views.get("button1").vw.setLeft((int)((0.02d * width)));
views.get("button1").vw.setHeight((int)((0.1d * height)));
views.get("button1").vw.setWidth((int)((0.3d * width)));
// button2 spans 0.35 to 0.65, between button1, which ends at 0.32, and button3, which starts at
// 0.68. That leaves 0.03 of width on each side.
views.get("button2").vw.setTop((int)((0.88d * height)));
views.get("button2").vw.setLeft((int)((0.35d * width)));
views.get("button2").vw.setHeight((int)((0.1d * height)));
views.get("button2").vw.setWidth((int)((0.3d * width)));
// button3 shares its horizontal span, 0.68 to 0.98, with button13 and spinner7 above it.
views.get("button3").vw.setTop((int)((0.88d * height)));
views.get("button3").vw.setLeft((int)((0.68d * width)));
views.get("button3").vw.setHeight((int)((0.1d * height)));
views.get("button3").vw.setWidth((int)((0.3d * width)));
// label10 starts at the top edge and covers 0.67 of width to the right edge and 0.73 of height, so
// it spans all three image and label bands. With width 320 and height 480 its size is 105 by 350,
// after truncating 105.6 and 350.4.
views.get("label10").vw.setTop((int)((0.0d * height)));
views.get("label10").vw.setLeft((int)((0.67d * width)));
views.get("label10").vw.setHeight((int)((0.73d * height)));
views.get("label10").vw.setWidth((int)((0.33d * width)));
}
/**
 * Lays out the same keys in a wide arrangement: three grid rows at 0.15, 0.37 and 0.59 of height,
 * each 0.12 tall, and a right panel starting at 0.7. Its bottom row places button13 and spinner7
 * to the left of button1, button2 and button3. It differs from LS_1280x800_1 only in that bottom
 * row, whose top and height here are 0.8 and 0.16. The same missing-key rule applies: any absent
 * key stops the method with a NullPointerException part way through.
 */
public static void LS_480x320_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the same 0.3 rate every variant method sets first; the value stays in LayoutBuilder's
// static state until something sets it again.
LayoutBuilder.setScaleRate(0.3);
// Top row at 0.15 of height. The block order differs from LS_320x480_1, but because every value
// depends only on width and height, that order has no effect. With height 320 the cell height is
// 0.12 × 320 = 38.4, truncated to 38.
views.get("b_spinner").vw.setTop((int)((0.15d * height)));
views.get("b_spinner").vw.setLeft((int)((0.02d * width)));
views.get("b_spinner").vw.setHeight((int)((0.12d * height)));
views.get("b_spinner").vw.setWidth((int)((0.2d * width)));
// button4 repeats b_spinner's four values, so the pair overlap completely, as do button5 with
// r_spinner and button6 with a_spinner.
views.get("button4").vw.setTop((int)((0.15d * height)));
views.get("button4").vw.setLeft((int)((0.02d * width)));
views.get("button4").vw.setHeight((int)((0.12d * height)));
views.get("button4").vw.setWidth((int)((0.2d * width)));
// Column two at 0.24 of width; with width 480 the left is 115.2, truncated to 115.
views.get("r_spinner").vw.setTop((int)((0.15d * height)));
views.get("r_spinner").vw.setLeft((int)((0.24d * width)));
views.get("r_spinner").vw.setHeight((int)((0.12d * height)));
views.get("r_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button5").vw.setTop((int)((0.15d * height)));
views.get("button5").vw.setLeft((int)((0.24d * width)));
views.get("button5").vw.setHeight((int)((0.12d * height)));
views.get("button5").vw.setWidth((int)((0.2d * width)));
views.get("a_spinner").vw.setTop((int)((0.15d * height)));
views.get("a_spinner").vw.setLeft((int)((0.46d * width)));
views.get("a_spinner").vw.setHeight((int)((0.12d * height)));
views.get("a_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button6").vw.setTop((int)((0.15d * height)));
views.get("button6").vw.setLeft((int)((0.46d * width)));
views.get("button6").vw.setHeight((int)((0.12d * height)));
views.get("button6").vw.setWidth((int)((0.2d * width)));
// Middle row at 0.37, which is 0.15 + 0.12 + 0.10, leaving 0.10 of height under the top row. With
// height 320 the top is 118.4, truncated to 118.
views.get("spinner1").vw.setTop((int)((0.37d * height)));
views.get("spinner1").vw.setLeft((int)((0.02d * width)));
views.get("spinner1").vw.setHeight((int)((0.12d * height)));
views.get("spinner1").vw.setWidth((int)((0.2d * width)));
views.get("button7").vw.setTop((int)((0.37d * height)));
views.get("button7").vw.setLeft((int)((0.02d * width)));
views.get("button7").vw.setHeight((int)((0.12d * height)));
views.get("button7").vw.setWidth((int)((0.2d * width)));
// spinner3 and button9 share column two of the middle row.
views.get("spinner3").vw.setTop((int)((0.37d * height)));
views.get("spinner3").vw.setLeft((int)((0.24d * width)));
views.get("spinner3").vw.setHeight((int)((0.12d * height)));
views.get("spinner3").vw.setWidth((int)((0.2d * width)));
views.get("button9").vw.setTop((int)((0.37d * height)));
views.get("button9").vw.setLeft((int)((0.24d * width)));
views.get("button9").vw.setHeight((int)((0.12d * height)));
views.get("button9").vw.setWidth((int)((0.2d * width)));
// Column three runs from 0.46 to 0.66 of width, 0.04 short of the panel at 0.7. With width 480 the
// left is 220.8, truncated to 220.
views.get("spinner5").vw.setTop((int)((0.37d * height)));
views.get("spinner5").vw.setLeft((int)((0.46d * width)));
views.get("spinner5").vw.setHeight((int)((0.12d * height)));
views.get("spinner5").vw.setWidth((int)((0.2d * width)));
views.get("button11").vw.setTop((int)((0.37d * height)));
views.get("button11").vw.setLeft((int)((0.46d * width)));
views.get("button11").vw.setHeight((int)((0.12d * height)));
views.get("button11").vw.setWidth((int)((0.2d * width)));
// Lower row at 0.59, again 0.10 below the middle row's end at 0.49. With height 320 the top is
// 188.8, truncated to 188.
views.get("spinner2").vw.setTop((int)((0.59d * height)));
views.get("spinner2").vw.setLeft((int)((0.02d * width)));
views.get("spinner2").vw.setHeight((int)((0.12d * height)));
views.get("spinner2").vw.setWidth((int)((0.2d * width)));
views.get("button8").vw.setTop((int)((0.59d * height)));
views.get("button8").vw.setLeft((int)((0.02d * width)));
views.get("button8").vw.setHeight((int)((0.12d * height)));
views.get("button8").vw.setWidth((int)((0.2d * width)));
views.get("spinner4").vw.setTop((int)((0.59d * height)));
views.get("spinner4").vw.setLeft((int)((0.24d * width)));
views.get("spinner4").vw.setHeight((int)((0.12d * height)));
views.get("spinner4").vw.setWidth((int)((0.2d * width)));
views.get("button10").vw.setTop((int)((0.59d * height)));
views.get("button10").vw.setLeft((int)((0.24d * width)));
views.get("button10").vw.setHeight((int)((0.12d * height)));
views.get("button10").vw.setWidth((int)((0.2d * width)));
views.get("spinner6").vw.setTop((int)((0.59d * height)));
views.get("spinner6").vw.setLeft((int)((0.46d * width)));
views.get("spinner6").vw.setHeight((int)((0.12d * height)));
views.get("spinner6").vw.setWidth((int)((0.2d * width)));
views.get("button12").vw.setTop((int)((0.59d * height)));
views.get("button12").vw.setLeft((int)((0.46d * width)));
views.get("button12").vw.setHeight((int)((0.12d * height)));
views.get("button12").vw.setWidth((int)((0.2d * width)));
views.get("imageview1").vw.setTop((int)((0.08d * height)));
views.get("imageview1").vw.setLeft((int)((0.7d * width)));
views.get("imageview1").vw.setHeight((int)((0.12d * height)));
views.get("imageview1").vw.setWidth((int)((0.26d * width)));
// label1 covers 0.7 to 0.79, leaving 0.01 free before label2 at 0.8. In LS_320x480_1, by contrast,
// label1 and label2 overlap.
views.get("label1").vw.setTop((int)((0.08d * height)));
views.get("label1").vw.setLeft((int)((0.7d * width)));
views.get("label1").vw.setHeight((int)((0.12d * height)));
views.get("label1").vw.setWidth((int)((0.09d * width)));
// label2 covers 0.8 to 0.88, 0.08 of width wide, and label3 starts 0.01 later.
views.get("label2").vw.setTop((int)((0.08d * height)));
views.get("label2").vw.setLeft((int)((0.8d * width)));
views.get("label2").vw.setHeight((int)((0.12d * height)));
views.get("label2").vw.setWidth((int)((0.08d * width)));
// label3 covers 0.89 to 0.98, so it runs 0.02 past imageview1's right edge at 0.96. With width 480
// the left is 427.2, truncated to 427.
views.get("label3").vw.setTop((int)((0.08d * height)));
views.get("label3").vw.setLeft((int)((0.89d * width)));
views.get("label3").vw.setHeight((int)((0.12d * height)));
views.get("label3").vw.setWidth((int)((0.09d * width)));
// Second band at 0.345 of height, with the same horizontal split as the band at 0.08. With height
// 320 the top is 110.4, truncated to 110.
views.get("imageview2").vw.setTop((int)((0.345d * height)));
views.get("imageview2").vw.setLeft((int)((0.7d * width)));
views.get("imageview2").vw.setHeight((int)((0.12d * height)));
views.get("imageview2").vw.setWidth((int)((0.26d * width)));
views.get("label4").vw.setTop((int)((0.345d * height)));
views.get("label4").vw.setLeft((int)((0.7d * width)));
views.get("label4").vw.setHeight((int)((0.12d * height)));
views.get("label4").vw.setWidth((int)((0.09d * width)));
views.get("label5").vw.setTop((int)((0.345d * height)));
views.get("label5").vw.setLeft((int)((0.8d * width)));
views.get("label5").vw.setHeight((int)((0.12d * height)));
views.get("label5").vw.setWidth((int)((0.08d * width)));
views.get("label6").vw.setTop((int)((0.345d * height)));
views.get("label6").vw.setLeft((int)((0.89d * width)));
views.get("label6").vw.setHeight((int)((0.12d * height)));
views.get("label6").vw.setWidth((int)((0.09d * width)));
// Third band at 0.61, slightly below the lower grid row at 0.59. With height 320 the top is 195.2,
// truncated to 195.
views.get("imageview3").vw.setTop((int)((0.61d * height)));
views.get("imageview3").vw.setLeft((int)((0.7d * width)));
views.get("imageview3").vw.setHeight((int)((0.12d * height)));
views.get("imageview3").vw.setWidth((int)((0.26d * width)));
views.get("label7").vw.setTop((int)((0.61d * height)));
views.get("label7").vw.setLeft((int)((0.7d * width)));
views.get("label7").vw.setHeight((int)((0.12d * height)));
views.get("label7").vw.setWidth((int)((0.09d * width)));
views.get("label8").vw.setTop((int)((0.61d * height)));
views.get("label8").vw.setLeft((int)((0.8d * width)));
views.get("label8").vw.setHeight((int)((0.12d * height)));
views.get("label8").vw.setWidth((int)((0.08d * width)));
views.get("label9").vw.setTop((int)((0.61d * height)));
views.get("label9").vw.setLeft((int)((0.89d * width)));
views.get("label9").vw.setHeight((int)((0.12d * height)));
views.get("label9").vw.setWidth((int)((0.09d * width)));
// Bottom row at 0.8 of height and 0.16 tall, reaching 0.96. button13 and spinner7 share the narrow
// first cell from 0.25 to 0.39 of width. With width 480 that width is 0.14 × 480 = 67.2, truncated
// to 67, and with height 320 the height is 51.2, truncated to 51.
views.get("button13").vw.setTop((int)((0.8d * height)));
views.get("button13").vw.setLeft((int)((0.25d * width)));
views.get("button13").vw.setHeight((int)((0.16d * height)));
views.get("button13").vw.setWidth((int)((0.14d * width)));
views.get("spinner7").vw.setTop((int)((0.8d * height)));
views.get("spinner7").vw.setLeft((int)((0.25d * width)));
views.get("spinner7").vw.setHeight((int)((0.16d * height)));
views.get("spinner7").vw.setWidth((int)((0.14d * width)));
// button1 starts at 0.42, 0.03 after the shared cell ends, and is 0.18 wide. With width 480 its
// left is 201.6, truncated to 201, and its width is 86.4, truncated to 86.
views.get("button1").vw.setTop((int)((0.8d * height)));
views.get("button1").vw.setLeft((int)((0.42d * width)));
views.get("button1").vw.setHeight((int)((0.16d * height)));
views.get("button1").vw.setWidth((int)((0.18d * width)));
// button2 starts at 0.61, 0.01 after button1 ends at 0.60. With width 480 the left is 292.8,
// truncated to 292.
views.get("button2").vw.setTop((int)((0.8d * height)));
views.get("button2").vw.setLeft((int)((0.61d * width)));
views.get("button2").vw.setHeight((int)((0.16d * height)));
views.get("button2").vw.setWidth((int)((0.18d * width)));
// button3 spans 0.8 to 0.98 of width, the same right edge as label3 above.
views.get("button3").vw.setTop((int)((0.8d * height)));
views.get("button3").vw.setLeft((int)((0.8d * width)));
views.get("button3").vw.setHeight((int)((0.16d * height)));
views.get("button3").vw.setWidth((int)((0.18d * width)));
// label10 starts at the top edge and at 0.67 of width, 0.03 left of the panel items at 0.7. It is
// 0.77 of height tall, ending below the third band's bottom at 0.73; with height 320 its height is
// 246.4, truncated to 246.
views.get("label10").vw.setTop((int)((0.0d * height)));
views.get("label10").vw.setLeft((int)((0.67d * width)));
views.get("label10").vw.setHeight((int)((0.77d * height)));
views.get("label10").vw.setWidth((int)((0.355d * width)));
}
/**
 * Repeats LS_320x480_1 value for value, with the same keys, fractions and block order. A change to
 * one of these two methods needs the same change in the other for them to stay in step.
 */
public static void LS_800x1280_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the same 0.3 starting rate as the other variant methods.
LayoutBuilder.setScaleRate(0.3);
// With width 800 and height 1280, this first cell starts at top 0.4 × 1280 = 512 and left 0.02 ×
// 800 = 16.
views.get("spinner1").vw.setTop((int)((0.4d * height)));
views.get("spinner1").vw.setLeft((int)((0.02d * width)));
views.get("spinner1").vw.setHeight((int)((0.1d * height)));
views.get("spinner1").vw.setWidth((int)((0.2d * width)));
views.get("button7").vw.setTop((int)((0.4d * height)));
views.get("button7").vw.setLeft((int)((0.02d * width)));
views.get("button7").vw.setHeight((int)((0.1d * height)));
views.get("button7").vw.setWidth((int)((0.2d * width)));
views.get("spinner2").vw.setTop((int)((0.6d * height)));
views.get("spinner2").vw.setLeft((int)((0.02d * width)));
views.get("spinner2").vw.setHeight((int)((0.1d * height)));
views.get("spinner2").vw.setWidth((int)((0.2d * width)));
views.get("button8").vw.setTop((int)((0.6d * height)));
views.get("button8").vw.setLeft((int)((0.02d * width)));
views.get("button8").vw.setHeight((int)((0.1d * height)));
views.get("button8").vw.setWidth((int)((0.2d * width)));
views.get("spinner3").vw.setTop((int)((0.4d * height)));
views.get("spinner3").vw.setLeft((int)((0.24d * width)));
views.get("spinner3").vw.setHeight((int)((0.1d * height)));
views.get("spinner3").vw.setWidth((int)((0.2d * width)));
views.get("button9").vw.setTop((int)((0.4d * height)));
views.get("button9").vw.setLeft((int)((0.24d * width)));
views.get("button9").vw.setHeight((int)((0.1d * height)));
views.get("button9").vw.setWidth((int)((0.2d * width)));
views.get("spinner4").vw.setTop((int)((0.6d * height)));
views.get("spinner4").vw.setLeft((int)((0.24d * width)));
views.get("spinner4").vw.setHeight((int)((0.1d * height)));
views.get("spinner4").vw.setWidth((int)((0.2d * width)));
views.get("button10").vw.setTop((int)((0.6d * height)));
views.get("button10").vw.setLeft((int)((0.24d * width)));
views.get("button10").vw.setHeight((int)((0.1d * height)));
views.get("button10").vw.setWidth((int)((0.2d * width)));
views.get("spinner5").vw.setTop((int)((0.4d * height)));
views.get("spinner5").vw.setLeft((int)((0.46d * width)));
views.get("spinner5").vw.setHeight((int)((0.1d * height)));
views.get("spinner5").vw.setWidth((int)((0.2d * width)));
views.get("button11").vw.setTop((int)((0.4d * height)));
views.get("button11").vw.setLeft((int)((0.46d * width)));
views.get("button11").vw.setHeight((int)((0.1d * height)));
views.get("button11").vw.setWidth((int)((0.2d * width)));
views.get("spinner6").vw.setTop((int)((0.6d * height)));
views.get("spinner6").vw.setLeft((int)((0.46d * width)));
views.get("spinner6").vw.setHeight((int)((0.1d * height)));
views.get("spinner6").vw.setWidth((int)((0.2d * width)));
views.get("button12").vw.setTop((int)((0.6d * height)));
views.get("button12").vw.setLeft((int)((0.46d * width)));
views.get("button12").vw.setHeight((int)((0.1d * height)));
views.get("button12").vw.setWidth((int)((0.2d * width)));
// Top row at 0.2 of height, written after the two lower rows as in LS_320x480_1.
views.get("b_spinner").vw.setTop((int)((0.2d * height)));
views.get("b_spinner").vw.setLeft((int)((0.02d * width)));
views.get("b_spinner").vw.setHeight((int)((0.1d * height)));
views.get("b_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button4").vw.setTop((int)((0.2d * height)));
views.get("button4").vw.setLeft((int)((0.02d * width)));
views.get("button4").vw.setHeight((int)((0.1d * height)));
views.get("button4").vw.setWidth((int)((0.2d * width)));
views.get("r_spinner").vw.setTop((int)((0.2d * height)));
views.get("r_spinner").vw.setLeft((int)((0.24d * width)));
views.get("r_spinner").vw.setHeight((int)((0.1d * height)));
views.get("r_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button5").vw.setTop((int)((0.2d * height)));
views.get("button5").vw.setLeft((int)((0.24d * width)));
views.get("button5").vw.setHeight((int)((0.1d * height)));
views.get("button5").vw.setWidth((int)((0.2d * width)));
views.get("a_spinner").vw.setTop((int)((0.2d * height)));
views.get("a_spinner").vw.setLeft((int)((0.46d * width)));
views.get("a_spinner").vw.setHeight((int)((0.1d * height)));
views.get("a_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button6").vw.setTop((int)((0.2d * height)));
views.get("button6").vw.setLeft((int)((0.46d * width)));
views.get("button6").vw.setHeight((int)((0.1d * height)));
views.get("button6").vw.setWidth((int)((0.2d * width)));
// Right panel bands at 0.1, 0.35 and 0.6 of height, each an image view with three labels split at
// 0.67, 0.77 and 0.87 of width.
views.get("imageview1").vw.setTop((int)((0.1d * height)));
views.get("imageview1").vw.setLeft((int)((0.67d * width)));
views.get("imageview1").vw.setHeight((int)((0.1d * height)));
views.get("imageview1").vw.setWidth((int)((0.31d * width)));
views.get("label1").vw.setTop((int)((0.1d * height)));
views.get("label1").vw.setLeft((int)((0.67d * width)));
views.get("label1").vw.setHeight((int)((0.1d * height)));
views.get("label1").vw.setWidth((int)((0.11d * width)));
views.get("label2").vw.setTop((int)((0.1d * height)));
views.get("label2").vw.setLeft((int)((0.77d * width)));
views.get("label2").vw.setHeight((int)((0.1d * height)));
views.get("label2").vw.setWidth((int)((0.1d * width)));
views.get("label3").vw.setTop((int)((0.1d * height)));
views.get("label3").vw.setLeft((int)((0.87d * width)));
views.get("label3").vw.setHeight((int)((0.1d * height)));
views.get("label3").vw.setWidth((int)((0.11d * width)));
views.get("imageview2").vw.setTop((int)((0.35d * height)));
views.get("imageview2").vw.setLeft((int)((0.67d * width)));
views.get("imageview2").vw.setHeight((int)((0.1d * height)));
views.get("imageview2").vw.setWidth((int)((0.31d * width)));
views.get("label4").vw.setTop((int)((0.35d * height)));
views.get("label4").vw.setLeft((int)((0.67d * width)));
views.get("label4").vw.setHeight((int)((0.1d * height)));
views.get("label4").vw.setWidth((int)((0.11d * width)));
views.get("label5").vw.setTop((int)((0.35d * height)));
views.get("label5").vw.setLeft((int)((0.77d * width)));
views.get("label5").vw.setHeight((int)((0.1d * height)));
views.get("label5").vw.setWidth((int)((0.1d * width)));
views.get("label6").vw.setTop((int)((0.35d * height)));
views.get("label6").vw.setLeft((int)((0.87d * width)));
views.get("label6").vw.setHeight((int)((0.1d * height)));
views.get("label6").vw.setWidth((int)((0.11d * width)));
// Third band at 0.6 ends at 0.7, inside label10's 0.73 height.
views.get("imageview3").vw.setTop((int)((0.6d * height)));
views.get("imageview3").vw.setLeft((int)((0.67d * width)));
views.get("imageview3").vw.setHeight((int)((0.1d * height)));
views.get("imageview3").vw.setWidth((int)((0.31d * width)));
views.get("label7").vw.setTop((int)((0.6d * height)));
views.get("label7").vw.setLeft((int)((0.67d * width)));
views.get("label7").vw.setHeight((int)((0.1d * height)));
views.get("label7").vw.setWidth((int)((0.11d * width)));
views.get("label8").vw.setTop((int)((0.6d * height)));
views.get("label8").vw.setLeft((int)((0.77d * width)));
views.get("label8").vw.setHeight((int)((0.1d * height)));
views.get("label8").vw.setWidth((int)((0.1d * width)));
views.get("label9").vw.setTop((int)((0.6d * height)));
views.get("label9").vw.setLeft((int)((0.87d * width)));
views.get("label9").vw.setHeight((int)((0.1d * height)));
views.get("label9").vw.setWidth((int)((0.11d * width)));
// Shared cell for button13 and spinner7 at 0.75, between label10's end at 0.73 and the bottom row
// at 0.88.
views.get("button13").vw.setTop((int)((0.75d * height)));
views.get("button13").vw.setLeft((int)((0.68d * width)));
views.get("button13").vw.setHeight((int)((0.1d * height)));
views.get("button13").vw.setWidth((int)((0.3d * width)));
views.get("spinner7").vw.setTop((int)((0.75d * height)));
views.get("spinner7").vw.setLeft((int)((0.68d * width)));
views.get("spinner7").vw.setHeight((int)((0.1d * height)));
views.get("spinner7").vw.setWidth((int)((0.3d * width)));
// Bottom row: with height 1280 the top is 0.88 × 1280 = 1126.4, truncated to 1126.
views.get("button1").vw.setTop((int)((0.88d * height)));
views.get("button1").vw.setLeft((int)((0.02d * width)));
views.get("button1").vw.setHeight((int)((0.1d * height)));
views.get("button1").vw.setWidth((int)((0.3d * width)));
views.get("button2").vw.setTop((int)((0.88d * height)));
views.get("button2").vw.setLeft((int)((0.35d * width)));
views.get("button2").vw.setHeight((int)((0.1d * height)));
views.get("button2").vw.setWidth((int)((0.3d * width)));
views.get("button3").vw.setTop((int)((0.88d * height)));
views.get("button3").vw.setLeft((int)((0.68d * width)));
views.get("button3").vw.setHeight((int)((0.1d * height)));
views.get("button3").vw.setWidth((int)((0.3d * width)));
// label10 covers 0.67 of width to the right edge and 0.73 of height. With height 1280 its height
// is 934.4, truncated to 934.
views.get("label10").vw.setTop((int)((0.0d * height)));
views.get("label10").vw.setLeft((int)((0.67d * width)));
views.get("label10").vw.setHeight((int)((0.73d * height)));
views.get("label10").vw.setWidth((int)((0.33d * width)));
}
/**
 * Matches LS_480x320_1 in every statement except the bottom row. That row sits at 0.81 of height
 * and is 0.14 tall, so it ends at 0.95 instead of 0.96.
 */
public static void LS_1280x800_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Sets the same 0.3 starting rate as the other variant methods.
LayoutBuilder.setScaleRate(0.3);
// With width 1280, the left of column one is 0.02 × 1280 = 25.6, truncated to 25.
views.get("b_spinner").vw.setTop((int)((0.15d * height)));
views.get("b_spinner").vw.setLeft((int)((0.02d * width)));
views.get("b_spinner").vw.setHeight((int)((0.12d * height)));
views.get("b_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button4").vw.setTop((int)((0.15d * height)));
views.get("button4").vw.setLeft((int)((0.02d * width)));
views.get("button4").vw.setHeight((int)((0.12d * height)));
views.get("button4").vw.setWidth((int)((0.2d * width)));
views.get("r_spinner").vw.setTop((int)((0.15d * height)));
views.get("r_spinner").vw.setLeft((int)((0.24d * width)));
views.get("r_spinner").vw.setHeight((int)((0.12d * height)));
views.get("r_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button5").vw.setTop((int)((0.15d * height)));
views.get("button5").vw.setLeft((int)((0.24d * width)));
views.get("button5").vw.setHeight((int)((0.12d * height)));
views.get("button5").vw.setWidth((int)((0.2d * width)));
views.get("a_spinner").vw.setTop((int)((0.15d * height)));
views.get("a_spinner").vw.setLeft((int)((0.46d * width)));
views.get("a_spinner").vw.setHeight((int)((0.12d * height)));
views.get("a_spinner").vw.setWidth((int)((0.2d * width)));
views.get("button6").vw.setTop((int)((0.15d * height)));
views.get("button6").vw.setLeft((int)((0.46d * width)));
views.get("button6").vw.setHeight((int)((0.12d * height)));
views.get("button6").vw.setWidth((int)((0.2d * width)));
// The middle and lower rows use the same column lefts, 0.02, 0.24 and 0.46, as the top row, with
// each cell 0.2 of width wide.
views.get("spinner1").vw.setTop((int)((0.37d * height)));
views.get("spinner1").vw.setLeft((int)((0.02d * width)));
views.get("spinner1").vw.setHeight((int)((0.12d * height)));
views.get("spinner1").vw.setWidth((int)((0.2d * width)));
views.get("button7").vw.setTop((int)((0.37d * height)));
views.get("button7").vw.setLeft((int)((0.02d * width)));
views.get("button7").vw.setHeight((int)((0.12d * height)));
views.get("button7").vw.setWidth((int)((0.2d * width)));
views.get("spinner3").vw.setTop((int)((0.37d * height)));
views.get("spinner3").vw.setLeft((int)((0.24d * width)));
views.get("spinner3").vw.setHeight((int)((0.12d * height)));
views.get("spinner3").vw.setWidth((int)((0.2d * width)));
views.get("button9").vw.setTop((int)((0.37d * height)));
views.get("button9").vw.setLeft((int)((0.24d * width)));
views.get("button9").vw.setHeight((int)((0.12d * height)));
views.get("button9").vw.setWidth((int)((0.2d * width)));
views.get("spinner5").vw.setTop((int)((0.37d * height)));
views.get("spinner5").vw.setLeft((int)((0.46d * width)));
views.get("spinner5").vw.setHeight((int)((0.12d * height)));
views.get("spinner5").vw.setWidth((int)((0.2d * width)));
views.get("button11").vw.setTop((int)((0.37d * height)));
views.get("button11").vw.setLeft((int)((0.46d * width)));
views.get("button11").vw.setHeight((int)((0.12d * height)));
views.get("button11").vw.setWidth((int)((0.2d * width)));
views.get("spinner2").vw.setTop((int)((0.59d * height)));
views.get("spinner2").vw.setLeft((int)((0.02d * width)));
views.get("spinner2").vw.setHeight((int)((0.12d * height)));
views.get("spinner2").vw.setWidth((int)((0.2d * width)));
views.get("button8").vw.setTop((int)((0.59d * height)));
views.get("button8").vw.setLeft((int)((0.02d * width)));
views.get("button8").vw.setHeight((int)((0.12d * height)));
views.get("button8").vw.setWidth((int)((0.2d * width)));
views.get("spinner4").vw.setTop((int)((0.59d * height)));
views.get("spinner4").vw.setLeft((int)((0.24d * width)));
views.get("spinner4").vw.setHeight((int)((0.12d * height)));
views.get("spinner4").vw.setWidth((int)((0.2d * width)));
views.get("button10").vw.setTop((int)((0.59d * height)));
views.get("button10").vw.setLeft((int)((0.24d * width)));
views.get("button10").vw.setHeight((int)((0.12d * height)));
views.get("button10").vw.setWidth((int)((0.2d * width)));
views.get("spinner6").vw.setTop((int)((0.59d * height)));
views.get("spinner6").vw.setLeft((int)((0.46d * width)));
views.get("spinner6").vw.setHeight((int)((0.12d * height)));
views.get("spinner6").vw.setWidth((int)((0.2d * width)));
views.get("button12").vw.setTop((int)((0.59d * height)));
views.get("button12").vw.setLeft((int)((0.46d * width)));
views.get("button12").vw.setHeight((int)((0.12d * height)));
views.get("button12").vw.setWidth((int)((0.2d * width)));
views.get("imageview1").vw.setTop((int)((0.08d * height)));
views.get("imageview1").vw.setLeft((int)((0.7d * width)));
views.get("imageview1").vw.setHeight((int)((0.12d * height)));
views.get("imageview1").vw.setWidth((int)((0.26d * width)));
views.get("label1").vw.setTop((int)((0.08d * height)));
views.get("label1").vw.setLeft((int)((0.7d * width)));
views.get("label1").vw.setHeight((int)((0.12d * height)));
views.get("label1").vw.setWidth((int)((0.09d * width)));
views.get("label2").vw.setTop((int)((0.08d * height)));
views.get("label2").vw.setLeft((int)((0.8d * width)));
views.get("label2").vw.setHeight((int)((0.12d * height)));
views.get("label2").vw.setWidth((int)((0.08d * width)));
// label3 starts at 0.89; with width 1280 the left is 1139.2, truncated to 1139.
views.get("label3").vw.setTop((int)((0.08d * height)));
views.get("label3").vw.setLeft((int)((0.89d * width)));
views.get("label3").vw.setHeight((int)((0.12d * height)));
views.get("label3").vw.setWidth((int)((0.09d * width)));
views.get("imageview2").vw.setTop((int)((0.345d * height)));
views.get("imageview2").vw.setLeft((int)((0.7d * width)));
views.get("imageview2").vw.setHeight((int)((0.12d * height)));
views.get("imageview2").vw.setWidth((int)((0.26d * width)));
views.get("label4").vw.setTop((int)((0.345d * height)));
views.get("label4").vw.setLeft((int)((0.7d * width)));
views.get("label4").vw.setHeight((int)((0.12d * height)));
views.get("label4").vw.setWidth((int)((0.09d * width)));
views.get("label5").vw.setTop((int)((0.345d * height)));
views.get("label5").vw.setLeft((int)((0.8d * width)));
views.get("label5").vw.setHeight((int)((0.12d * height)));
views.get("label5").vw.setWidth((int)((0.08d * width)));
views.get("label6").vw.setTop((int)((0.345d * height)));
views.get("label6").vw.setLeft((int)((0.89d * width)));
views.get("label6").vw.setHeight((int)((0.12d * height)));
views.get("label6").vw.setWidth((int)((0.09d * width)));
// Third panel band at 0.61; its bottom at 0.73 stays inside label10, which reaches 0.77.
views.get("imageview3").vw.setTop((int)((0.61d * height)));
views.get("imageview3").vw.setLeft((int)((0.7d * width)));
views.get("imageview3").vw.setHeight((int)((0.12d * height)));
views.get("imageview3").vw.setWidth((int)((0.26d * width)));
views.get("label7").vw.setTop((int)((0.61d * height)));
views.get("label7").vw.setLeft((int)((0.7d * width)));
views.get("label7").vw.setHeight((int)((0.12d * height)));
views.get("label7").vw.setWidth((int)((0.09d * width)));
views.get("label8").vw.setTop((int)((0.61d * height)));
views.get("label8").vw.setLeft((int)((0.8d * width)));
views.get("label8").vw.setHeight((int)((0.12d * height)));
views.get("label8").vw.setWidth((int)((0.08d * width)));
views.get("label9").vw.setTop((int)((0.61d * height)));
views.get("label9").vw.setLeft((int)((0.89d * width)));
views.get("label9").vw.setHeight((int)((0.12d * height)));
views.get("label9").vw.setWidth((int)((0.09d * width)));
views.get("button13").vw.setTop((int)((0.81d * height)));
views.get("button13").vw.setLeft((int)((0.25d * width)));
views.get("button13").vw.setHeight((int)((0.14d * height)));
views.get("button13").vw.setWidth((int)((0.14d * width)));
views.get("spinner7").vw.setTop((int)((0.81d * height)));
views.get("spinner7").vw.setLeft((int)((0.25d * width)));
views.get("spinner7").vw.setHeight((int)((0.14d * height)));
views.get("spinner7").vw.setWidth((int)((0.14d * width)));
// button1 starts at 0.42; with width 1280 its left is 537.6, truncated to 537, and its width is
// 0.18 × 1280 = 230.4, truncated to 230.
views.get("button1").vw.setTop((int)((0.81d * height)));
views.get("button1").vw.setLeft((int)((0.42d * width)));
views.get("button1").vw.setHeight((int)((0.14d * height)));
views.get("button1").vw.setWidth((int)((0.18d * width)));
views.get("button2").vw.setTop((int)((0.81d * height)));
views.get("button2").vw.setLeft((int)((0.61d * width)));
views.get("button2").vw.setHeight((int)((0.14d * height)));
views.get("button2").vw.setWidth((int)((0.18d * width)));
// button3 ends at 0.98 of width, like label3 in the panel.
views.get("button3").vw.setTop((int)((0.81d * height)));
views.get("button3").vw.setLeft((int)((0.8d * width)));
views.get("button3").vw.setHeight((int)((0.14d * height)));
views.get("button3").vw.setWidth((int)((0.18d * width)));
// label10 keeps the same values as in LS_480x320_1: 0.77 of height tall and 0.355 of width wide
// from 0.67. With width 1280 the width is 454.4, truncated to 454.
views.get("label10").vw.setTop((int)((0.0d * height)));
views.get("label10").vw.setLeft((int)((0.67d * width)));
views.get("label10").vw.setHeight((int)((0.77d * height)));
views.get("label10").vw.setWidth((int)((0.355d * width)));
}
/**
 * Does not place views by key, so unlike the variant methods it needs none of the named keys. It
 * sets the rate twice and then hands the whole map to LayoutBuilder for scaling.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Starts from the same 0.3 value the variant methods use.
LayoutBuilder.setScaleRate(0.3);
// Overwrites the rate with 0.1 before scaling, so 0.1 is the value in LayoutBuilder's state when
// scaleAll runs and after this method returns.
LayoutBuilder.setScaleRate(0.1);
// Passes the whole map, so each entry is handed to LayoutBuilder's scaling with the rate just set,
// rather than being positioned here.
LayoutBuilder.scaleAll(views);
}
}
