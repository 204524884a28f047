/*
 * Robolectric tests of the history screen. Day values reach main._modulevalues either from a bbb
 * line the module sends or by being written in directly, and history draws each day's eleven slots
 * into bitmaps. Labels pick the day. The tests crop cells out of those bitmaps and compare them
 * across slots and days instead of against fixed images.
 */
package com.braritia.btcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The history screen. The digit art is a placeholder, so values are compared as drawn: a cell holding a
 * digit (or the sign) is painted afresh (gradient, then the glyph), while the blank glyph 10 of the other
 * cells is drawn over what they held, so only the cells that hold digits are compared.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    @Test
    public void bbbLineFillsWhatHistoryDrawsForTheSelectedDay() throws Exception {
        Host host = Host.start();
        host.connect();
        // Days 1 and 3 alike; day 2 ends every one of the eleven slots with another digit.
        host.send("bbb_2400_3000_3450_8_6_0_1237_2341_2123_3_5_2_2400_3000_3450_8_6_0");
        host.menu("history");
        history h = host.top();
        assertOn(h, 1);
        // Index 0 is left empty so that slot numbers index the array directly.
        Bitmap[] day1 = new Bitmap[12];
        for (int slot = 1; slot <= 11; slot++)
            day1[slot] = ones(h, slot);

        host.tap("label2");
        assertOn(h, 2);
        for (int slot = 1; slot <= 11; slot++)
            assertFalse("slot " + slot, ones(h, slot).sameAs(day1[slot]));

        host.tap("label3");
        assertOn(h, 3);
        for (int slot = 1; slot <= 11; slot++)
            assertTrue("slot " + slot, ones(h, slot).sameAs(day1[slot]));

        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(h.isFinishing());
        assertEquals(main.class, host.top().getClass());
        assertEquals(R.anim.fade_in, shadowOf(h).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.fade_out, shadowOf(h).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void slotsShowTheDifferenceRatioAndQuotientsByTheirRules() throws Exception {
        Host host = Host.start();
        int[] days = {
                55, 10000, 20000, 7, 0, 7, // 1: difference 10000, ratio 20000, 55/7 = 7, divisor 0, 55/7 = 7
                70, 20000, 10000, 0, 8, 0, // 2: difference -10000, ratio 5000, divisor 0, 70/8 = 8, divisor 0
                0, 1, 0, 0, 0, 0,          // 3: third value 0: ratio (0+1)/(1+1)*10000 = 5000; difference -1
                0, 0, 1, 0, 0, 0};         // 4: second value 0: ratio (1+1)/(0+1)*10000 = 20000
        // Copied from index 1, so day d's values sit at 6(d-1)+1 to 6d; day 2 starts at index 7.
        System.arraycopy(days, 0, main._modulevalues, 1, days.length);
        host.menu("history");
        history h = host.top();
        // Slots 2 to 5 are alike (grey, seven cells), and so are the pairs 6/7, 8/9, 10/11 (four cells).
        same("20000-10000 shows as 10000", cells(h, 2, 2, 7), cells(h, 4, 2, 7));
        // 20000/10000*10000 shows as 20000, but for cell 4, its hundreds digit redrawn from the bottom row
        same("ratio 20000", cells(h, 3, 2, 4), cells(h, 5, 2, 4));
        same("ratio 20000", cells(h, 3, 5, 7), cells(h, 5, 5, 7));
        same("55/7 shows as 7", ones(h, 6), ones(h, 7));
        same("55/0 shows as 0", ones(h, 8), ones(h, 9));
        same("55/7 shows as 7", ones(h, 10), ones(h, 11));
        // Kept to compare with what later days draw.
        Bitmap difference10000 = cells(h, 4, 2, 7), ratio20000 = cells(h, 5, 2, 7);

        host.tap("label2");
        same("-10000 has the digits of 10000", difference10000, cells(h, 4, 2, 7));
        // Cell 1 of slot 4 on day 2 holds the minus sign in front of the five digits of -10000;
        // cells 3 to 6 of slot 5 hold 5000.
        Bitmap sign = cells(h, 4, 1, 2), ratio5000 = cells(h, 5, 3, 7);
        same("70/0 shows as 0", ones(h, 6), ones(h, 7));
        same("70/8 shows as 8", ones(h, 8), ones(h, 9));
        same("70/0 shows as 0", ones(h, 10), ones(h, 11));

        host.tap("label3");
        same("0 over 1 shows as 1 over 2", ratio5000, cells(h, 5, 3, 7));
        // cells 1 and 5 are equally wide (27 px), so the two signs draw alike
        same("-1 has the sign in front of its digit", sign, cells(h, 4, 5, 6));

        host.tap("label4");
        same("1 over 0 shows as 2 over 1", ratio20000, cells(h, 5, 2, 7));
    }

    /** The selected label shows b.gif, the others a.gif; the label's tag picks the day. */
    private static void assertOn(history h, int day) {
        // selectedIndex counts from 0, while the labels and days count from 1.
        assertEquals(day - 1, history.selectedIndex);
        for (int i = 1; i <= 6; i++) {
            Bitmap shown = ((BitmapDrawable) h.labelArray[i - 1].getObject().getBackground()).getBitmap();
            // assertSame requires the very bitmap object held by onBitmap or offBitmap, not just
            // equal pixels.
            assertSame("label" + i, (i == day ? h.onBitmap : h.offBitmap).getObject(), shown);
        }
    }

    private static void same(String what, Bitmap expected, Bitmap actual) {
        assertTrue(what, expected.sameAs(actual));
    }

    /** The ones cell of a slot. */
    private static Bitmap ones(history h, int slot) {
        // The ones cell is the last one: cell 6 of seven or cell 3 of four.
        return slot <= 5 ? cells(h, slot, 6, 7) : cells(h, slot, 3, 4);
    }

    /** Cells from..to-1 of a slot as drawn: slots 1-5 are split into seven cells, 6-11 into four. */
    private static Bitmap cells(history h, int slot, int from, int to) {
        Bitmap b = ((BitmapDrawable) h.slotImageViews[slot].getObject().getBackground()).getBitmap();
        // Cell bounds are rounded down from a fractional width, so with 200 px and seven cells,
        // cell 1 spans 28 to 57 (29 px) and cell 2 spans 57 to 85 (28 px).
        double cell = b.getWidth() / (slot <= 5 ? 7.0 : 4.0);
        int x = (int) (cell * from);
        // The crop is copied to one fixed config because sameAs also compares bitmap configs.
        return Bitmap.createBitmap(b, x, 0, (int) (cell * to) - x, b.getHeight()).copy(Bitmap.Config.ARGB_8888, false);
    }
}
