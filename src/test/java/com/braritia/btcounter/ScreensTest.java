package com.braritia.btcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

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

    /** main gave the screen it opened that transition, which ends at full size. */
    private static void assertZoomedIn(Activity home, int zoom) {
        assertEquals(zoom, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        Animation a = AnimationUtils.loadAnimation(home, zoom);
        a.initialize(100, 100, 100, 100);
        a.setStartTime(0);
        Transformation t = new Transformation();
        a.getTransformation(a.getDuration(), t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        assertEquals(1f, m[Matrix.MSCALE_X], 0f);
    }

    private static void assertBackToMain(Host host, int fade) throws Exception {
        Activity screen = host.top();
        host.key(KeyEvent.KEYCODE_BACK);
        assertTrue(screen.isFinishing());
        assertEquals(fade, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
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
        for (String s : new String[] {"history", "config", "musicselect"}) {
            Activity opener = host.top();
            host.menu(s);
            assertZoomedIn(opener, R.anim.zoom_out);
            Activity screen = host.top();
            assertEquals(s, screen.getClass().getSimpleName());
            assertLaidOut(screen, s);
            assertBackToMain(host, R.anim.fade_in);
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
        assertZoomedIn(home, R.anim.zoom_out2);
        bar bars = host.top();
        assertEquals(bar.class, bars.getClass());
        assertLaidOut(bars, "bar");
        Bitmap before = MainTest.drawn(bars._imageview1);
        host.send("ccc_700_300");
        assertFalse("bar redraws on new data", MainTest.drawn(bars._imageview1).sameAs(before));
        assertBackToMain(host, R.anim.fade_in2);

        main.stats[4] = 200;
        Activity opener = host.top();
        host.tap("panel2");
        assertZoomedIn(opener, R.anim.zoom_out3);
        chart slump = host.top();
        assertEquals(chart.class, slump.getClass());
        assertLaidOut(slump, "chart");
        before = MainTest.drawn(slump._imageview1);
        host.send("fff_5_40");
        assertFalse("chart redraws on new data", MainTest.drawn(slump._imageview1).sameAs(before));
        assertEquals("+500", slump._charttext1._getlabeltext());
        assertBackToMain(host, R.anim.fade_in3);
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
