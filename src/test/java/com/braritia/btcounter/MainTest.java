package com.braritia.btcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    static Bitmap drawn(ViewWrapper<?> view) {
        Bitmap b = ((BitmapDrawable) view.getObject().getBackground()).getBitmap();
        return b.copy(b.getConfig(), false);
    }

    @Test
    public void startShowsTheHomeScreenLaidOutWithItsMenu() throws Exception {
        Host host = Host.start();
        main home = host.top();
        assertEquals(main.class, home.getClass());
        assertTrue(home._imageview1.getWidth() > 0);
        assertTrue(home._imageview8.getHeight() > 0);
        assertNotNull(home._imageview1.getObject().getBackground());
        RoboMenu menu = new RoboMenu(host.app);
        home.onCreateOptionsMenu(menu);
        assertEquals(Host.MENU.length, menu.size());
        for (int i = 0; i < menu.size(); i++)
            assertNotNull(menu.getItem(i).getIcon());
        host.key(KeyEvent.KEYCODE_BACK);
        assertFalse("back on main is consumed", home.isFinishing());
    }

    @Test
    public void lampTapSwitchesBetweenRatiosAndValues() throws Exception {
        Host host = Host.start();
        main home = host.top();
        main.stats[4] = 300;
        main.stats[5] = 3;
        main._datarefresh();
        assertTrue(main.darkMode);
        Bitmap ratios = drawn(home._imageview1);
        host.tap("imageview4");
        assertFalse(main.darkMode);
        Bitmap values = drawn(home._imageview1);
        assertFalse("3 bonuses, then 300 games / 3 = 100", ratios.sameAs(values));
        host.tap("imageview4");
        assertTrue(drawn(home._imageview1).sameAs(ratios));
    }

    @Test
    public void digitRowsFollowTheirZeroAndSignRules() throws Exception {
        Host host = Host.start();
        main home = host.top();
        main.darkMode = false;
        main.stats[4] = 0;
        main.stats[5] = 5;
        main._datarefresh();
        Bitmap zeroQuotient = drawn(home._imageview1);
        main.stats[4] = 300;
        main.stats[5] = 0;
        main._datarefresh();
        assertTrue("no bonus shows games per bonus as 0", drawn(home._imageview1).sameAs(zeroQuotient));

        main.darkMode = true;
        main.stats[2] = 3;
        main.stats[3] = 3;
        main._datarefresh();
        Bitmap fullRatio = drawn(home._imageview5);
        main.stats[2] = 0;
        main.stats[3] = 0;
        main._datarefresh();
        assertTrue("0 out of 0 counts as 1 out of 1", drawn(home._imageview5).sameAs(fullRatio));

        main.stats[2] = 10;
        main.stats[3] = 15;
        main._datarefresh();
        Bitmap plus = drawn(home._imageview6);
        main.stats[2] = 15;
        main.stats[3] = 10;
        main._datarefresh();
        assertFalse("a negative difference gets its sign", drawn(home._imageview6).sameAs(plus));
    }

    @Test
    public void slumpChartScalesGrowWithTheData() throws Exception {
        Host.start();
        int[][] cases = {
                // games, largest value at index 3, expected y scale (+), x scale end
                {100, 9, 100, 100}, {110, 10, 200, 200}, {210, -25, 300, 500}, {7010, 0, 100, 10000},
                {20000, 0, 100, 10000}};
        for (int[] c : cases) {
            Arrays.fill(main.historyValues, 0);
            main.stats[4] = c[0];
            main.historyValues[3] = c[1];
            main._drawchart();
            String label = "games " + c[0] + ", value " + c[1];
            assertEquals(label, "+" + c[2], main.mostCurrent._charttext1._getlabeltext());
            assertEquals(label, "-" + c[2], main.mostCurrent._charttext3._getlabeltext());
            assertEquals(label, String.valueOf(c[3] / 2), main.mostCurrent._charttext4._getlabeltext());
            assertEquals(label, String.valueOf(c[3]), main.mostCurrent._charttext5._getlabeltext());
        }
    }

    @Test
    public void barChartDrawsTheLastBonusesInTheirColours() throws Exception {
        Host host = Host.start();
        main home = host.top();
        Arrays.fill(main.heights, 500);
        Arrays.fill(main.colorCodes, 2);
        main.colorCodes[1] = 1;
        main.colorCodes[3] = 3;
        main.stats[5] = 1;
        main.stats[6] = 1;
        main.stats[7] = 1;
        main._drawbarchart();
        Bitmap chart = drawn(home._imageview7);
        int[] expected = {home.blueBarBitmap.getObject().getPixel(8, 190), home.redBarBitmap.getObject().getPixel(8, 190),
                home.amberBarBitmap.getObject().getPixel(8, 190)};
        for (int bar = 1; bar <= 4; bar++) {
            int x = chart.getWidth() * (2 * bar - 1) / 32, y = chart.getHeight() * 3 / 4;
            assertEquals("bar " + bar, bar <= 3 ? expected[bar - 1] : Color.BLACK, chart.getPixel(x, y));
        }
        main.stats[5] = 20;
        main._drawbarchart();
        Bitmap full = drawn(home._imageview7);
        assertEquals("at most 16 bars", expected[1], full.getPixel(full.getWidth() * 31 / 32, full.getHeight() * 3 / 4));
        main.stats[5] = -20;
        main._drawbarchart();
        Bitmap none = drawn(home._imageview7);
        assertEquals("no bars below 0", Color.BLACK, none.getPixel(none.getWidth() / 32, none.getHeight() * 3 / 4));
    }

    @Test
    public void searchingBlocksTheTapsAndSweepsTheLampUntilItStops() throws Exception {
        Host host = Host.start();
        main home = host.top();
        Bitmap idle = drawn(home._imageview13);
        Common.StartService(main.processBA, service3.getObject());
        host.runFor(100);
        assertTrue(service3._connecttimer.getEnabled());
        Bitmap sweep = drawn(home._imageview13);
        assertFalse("the lamp sweep runs", sweep.sameAs(idle));
        host.runFor(100);
        assertFalse("and moves", drawn(home._imageview13).sameAs(sweep));
        host.tap("imageview4");
        assertTrue("the lamp tap is blocked", main.darkMode);
        assertTrue("the menu key is consumed", home.onKeyDown(KeyEvent.KEYCODE_MENU,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));

        Common.StopService(main.processBA, service3.getObject());
        host.runFor(100);
        assertFalse(service3._connecttimer.getEnabled());
        Bitmap cleared = drawn(home._imageview13);
        host.runFor(200);
        assertTrue("the sweep stopped", drawn(home._imageview13).sameAs(cleared));
        host.tap("imageview4");
        assertFalse("the lamp tap works again", main.darkMode);
    }

    @Test
    public void exitBoxStopsTheAppOnYesOnly() throws Exception {
        Host host = Host.start();
        main home = host.top();
        host.connect();
        List<Class<? extends Service>> services = Arrays.asList(service1.class, service3.class, bluetoothservice.class);
        host.menu("exit");
        host.box("no");
        assertFalse(home.isFinishing());
        for (Class<? extends Service> s : services)
            assertTrue(s.getSimpleName(), host.isRunning(s));

        host.menu("exit");
        host.box("yes");
        assertTrue(home.isFinishing());
        for (Class<? extends Service> s : services)
            assertFalse(s.getSimpleName(), host.isRunning(s));
    }

    @Test
    public void dataBoxOpensWithFourButtonsOnlyWhenConnected() throws Exception {
        Host host = Host.start();
        main home = host.top();
        host.menu("data");
        assertEquals("モジュールと接続して下さい。", ShadowToast.getTextOfLatestToast());
        View root = home.getWindow().getDecorView();
        assertNull(root.findViewWithTag("yes"));

        main.connected = true;
        host.menu("data");
        for (String answer : new String[] {"yes", "no", "cancel", "close"})
            assertTrue(answer, root.findViewWithTag(answer).isShown());
    }
}
