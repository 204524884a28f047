package com.braritia.btcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** Every view of the screen's layout is there, sized by the designer script. */
    private static void assertLaidOut(Activity screen, String layout) throws Exception {
        XmlResourceParser p = screen.getResources().getLayout(
                screen.getResources().getIdentifier(layout, "layout", screen.getPackageName()));
        int views = 0;
        for (int e = p.next(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e != XmlPullParser.START_TAG || p.getDepth() != 2)
                continue;
            int id = p.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
            View v = screen.findViewById(id);
            String name = screen.getResources().getResourceEntryName(id);
            View sized = p.getName().equals("CustomView") ? (View) v.getParent() : v;
            // main's portrait script gives its panels no size
            assertTrue(layout + ": " + name, p.getName().equals("Panel") && layout.equals("main")
                    || sized.getLayoutParams().width > 0 && sized.getLayoutParams().height > 0);
            views++;
        }
        assertTrue(views > 0);
    }

    private static void assertBackToMain(Host host) throws Exception {
        Activity screen = host.top();
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.fade_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
        assertEquals(main.class, host.top().getClass());
    }

    @Test
    public void portraitScreensOpenFromTheMenuLaidOutAndBackReturnsToMain() throws Exception {
        Host host = Host.start();
        main home = host.top();
        assertLaidOut(home, "main");
        assertEquals("LS_320x480_1", (int) (0.75 * home._activity.getHeight()), home._imageview8.getTop());
        host.tap("panel1");
        assertEquals("no bar screen in portrait", home, host.top());
        String[][] screens = {{"history", "history"}, {"config", "config"}, {"musicselect", "musicselect"}};
        for (String[] s : screens) {
            host.menu(s[0]);
            Activity screen = host.top();
            assertEquals(s[1], screen.getClass().getSimpleName());
            assertLaidOut(screen, s[1]);
            assertBackToMain(host);
        }
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapePanelsOpenTheFullSizeChartsWhichRedrawOnNewData() throws Exception {
        Host host = Host.start();
        main home = host.top();
        assertLaidOut(home, "main");
        assertEquals("LS_480x320_1", (int) (0.61 * home._activity.getHeight()), home._imageview8.getTop());
        host.connect();
        host.tap("panel1");
        assertEquals("no bar screen while connecting", home, host.top());
        // the end of connecting, as timer1 (a hidden event name, so it never ticks) would do it
        Common.StopService(main.processBA, service3.getObject());
        host.runDue();
        main.stats[5] = 2;
        host.tap("panel1");
        bar bars = host.top();
        assertEquals(bar.class, bars.getClass());
        assertLaidOut(bars, "bar");
        Bitmap before = MainTest.drawn(bars._imageview1);
        host.send("ccc_700_300");
        assertFalse("bar redraws on new data", MainTest.drawn(bars._imageview1).sameAs(before));
        assertBackToMain(host);

        main.stats[4] = 200;
        host.tap("panel2");
        chart slump = host.top();
        assertEquals(chart.class, slump.getClass());
        assertLaidOut(slump, "chart");
        before = MainTest.drawn(slump._imageview1);
        host.send("fff_5_40");
        assertFalse("chart redraws on new data", MainTest.drawn(slump._imageview1).sameAs(before));
        assertEquals("+500", slump._charttext1._getlabeltext());
        assertBackToMain(host);
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeScreensAreLaidOutByTheirLandscapeScripts() throws Exception {
        Host host = Host.start();
        for (String s : new String[] {"history", "config", "musicselect"}) {
            host.menu(s);
            assertLaidOut(host.top(), s);
            host.key(KeyEvent.KEYCODE_BACK);
        }
    }

}
