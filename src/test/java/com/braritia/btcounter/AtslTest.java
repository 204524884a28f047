/*
 * Checks the font fitting of atsl._setlabeltext on main's _customview1 in a Robolectric app
 * started by Host. For each text it reads back the size the label got. It then re-measures the
 * text with the label's typeface and box: the chosen size must fit and one size larger must not.
 */
package com.braritia.btcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtslTest {
    /** _setlabeltext: the largest size (in half steps) at which the text fits the label's box. */
    @Test
    public void setLabelTextGivesTheLargestSizeThatFitsTheBox() throws Exception {
        Host host = Host.start();
        atsl name = ((main) host.top())._customview1;
        // A longer single-line text is held back by the box width, so it must get a smaller size
        // than the short one.
        float shortSize = fitted(name, "BTC");
        float longSize = fitted(name, "ID : BTC 00:11:22:33:44:5F");
        assertTrue(longSize + " < " + shortSize, longSize < shortSize);
        // With a line break only the height counts (the lines wrap at the box's width); this text also
        // lands on a whole size, the half step above it being too big.
        fitted(name, "ID :\nBTC counter");
    }

    /** Sets the text and checks it fits at the size chosen and not at a size 1 larger; gives the size. */
    private static float fitted(atsl a, String text) throws Exception {
        a._setlabeltext(text);
        TextView label = a.label.getObject();
        assertEquals(text, label.getText().toString());
        // getTextSize is in pixels; dividing by scaledDensity gives back the unscaled size, so 36
        // px at a scaledDensity of 2 reads as 18.
        float size = label.getTextSize() / label.getResources().getDisplayMetrics().scaledDensity;
        String what = text.replace("\n", "\\n") + " at ";
        assertTrue(what + size, fits(a, text, size));
        // One more than the size is two half steps above it.
        assertFalse(what + (size + 1), fits(a, text, size + 1));
        return size;
    }

    /** The measures _texttoobig takes: the text's width with the label's typeface, the wrapped height. */
    private static boolean fits(atsl a, String text, float size) {
        TextView label = a.label.getObject();
        Paint paint = new Paint();
        paint.setTypeface(label.getTypeface());
        // The width paint scales by density and the wrapped height by scaledDensity; under the
        // default font scale of 1 the two are equal.
        paint.setTextSize(size * label.getResources().getDisplayMetrics().density);
        TextPaint wrapped = new TextPaint(label.getPaint());
        wrapped.setTextSize(size * label.getResources().getDisplayMetrics().scaledDensity);
        // Wraps at the label's width without padding, so the height is that of the wrapped lines
        // alone.
        int height = StaticLayout.Builder.obtain(text, 0, text.length(), wrapped, a.label.getWidth())
                .setIncludePad(false).build().getHeight();
        // A text with a line break never counts as too wide, so only its height decides.
        boolean wide = !text.contains("\n") && paint.measureText(text) > a.label.getWidth();
        return !wide && height <= a.label.getHeight();
    }
}
