/*
 * Robolectric tests of the config screen, run through Host on a fresh app for each test. They
 * drive taps, spinner lists, the back key, menu items and module lines, and then assert on main's
 * static fields and on the texts and visibility of views looked up by their layout names. They
 * cover the first open, the linked count labels, pin spinners refusing a pin another kind holds,
 * the spinner defaults, and reading settings from a received line or from the module's answer.
 * They also cover the confirmed save message. Tests that need the module set main.connected
 * themselves after Host.connect.
 */
package com.braritia.btcounter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private static final String REFUSED = "複数のピンに同種のボーナスは割り当てられません。";
    private static final String NOT_CONNECTED = "モジュールと接続して下さい";

    /**
     * The 100 ms run lets the menu's activity start take place before the top is checked.
     */
    private static Host openConfig() throws Exception {
        Host host = Host.start();
        host.menu("config");
        host.runFor(100);
        assertEquals(config.class, host.top().getClass());
        return host;
    }

    /** Opens the spinner with its button and picks that item of its list. */
    private static void pick(Host host, String button, int index) throws Exception {
        // choose answers the list now if it shows, or else the next one that opens; the run
        // afterwards lets the pick's handler finish.
        host.tap(button);
        host.choose(index);
        host.runFor(100);
    }

    private static void taps(Host host, String label, int times) throws Exception {
        for (int i = 0; i < times; i++)
            host.tap(label);
    }

    /**
     * The id comes from the layout name, so a typo yields no view and a NullPointerException here
     * rather than a failed assertion.
     */
    private static String text(Host host, String view) {
        config c = host.top();
        return ((android.widget.TextView) c.findViewById(c.getResources().getIdentifier(view, "id", c.getPackageName())))
                .getText().toString();
    }

    private static boolean shown(Host host, String view) {
        config c = host.top();
        return c.findViewById(c.getResources().getIdentifier(view, "id", c.getPackageName())).getVisibility() == View.VISIBLE;
    }

    private static void assertCounts(Host host, int c1, int c2, int c3) {
        // Both sides are joined into one string so that a failure shows all three counts at once;
        // the labels add 回 to each count.
        assertEquals(c1 + "/" + c2 + "/" + c3, main._count1 + "/" + main._count2 + "/" + main._count3);
        assertEquals(c1 + "回/" + c2 + "回/" + c3 + "回",
                text(host, "label2") + "/" + text(host, "label5") + "/" + text(host, "label8"));
    }

    @Test
    public void configOpensOnTheFloorsTellsToConnectAndGoesBackToMainWithAFade() throws Exception {
        Host host = openConfig();
        config screen = host.top();
        // A fresh start holds the counts at their floors, 7/3/1.
        assertCounts(host, 7, 3, 1);
        assertTrue(shown(host, "label10"));
        assertFalse(shown(host, "label2"));
        assertEquals("無し", text(host, "button4"));
        assertEquals("しない", text(host, "button7"));

        host.tap("button1");
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        host.tap("button2");
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
        // No view tagged yes means no confirm box opened while not connected.
        assertNull(screen.getWindow().getDecorView().findViewWithTag("yes"));

        host.key(KeyEvent.KEYCODE_BACK);
        assertEquals(main.class, host.top().getClass());
        assertTrue(screen.isFinishing());
        // Back finishes config and the top returns to main, which is entered with fade_in.
        assertEquals(R.anim.fade_in, shadowOf(screen).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void countLabelsKeepCount1In7To16AndTheOthersBelowIt() throws Exception {
        Host host = openConfig();
        pick(host, "button6", 5);                     // 小役確率 shows the counter views
        assertTrue(shown(host, "label2"));
        assertFalse(shown(host, "label10"));
        // Tapping the minus labels at the floors changes nothing.
        host.tap("label3");
        host.tap("label6");
        host.tap("label9");
        assertCounts(host, 7, 3, 1);                  // floors
        host.tap("label1");
        // From 3, six taps would reach 9, but count2 is capped at count1's 8.
        taps(host, "label4", 6);
        assertCounts(host, 8, 8, 1);                  // count2 stops at count1
        // From 1, eight taps would reach 9; count3 stops at 7, one below count2.
        taps(host, "label7", 8);
        assertCounts(host, 8, 8, 7);                  // count3 stops below count2
        host.tap("label3");
        assertCounts(host, 7, 7, 6);                  // count1 drop pulls count2 and count3 down
        host.tap("label6");
        assertCounts(host, 7, 6, 5);                  // count2 drop pulls count3 down
        taps(host, "label1", 10);
        // From 7, ten taps would give 17; count1 is capped at 16.
        assertCounts(host, 16, 6, 5);                 // count1 stops at 16
        // count2 goes 6, 5, 4, 3 and stays at its floor of 3 on the fourth tap, while count3 is
        // pulled from 5 to 2 to stay below it.
        taps(host, "label6", 4);
        assertCounts(host, 16, 3, 2);
        // count3 goes from 2 to 1, and the second tap stays at the floor of 1.
        taps(host, "label9", 2);
        assertCounts(host, 16, 3, 1);
    }

    @Test
    public void aPinHeldByAnotherKindIsRefusedAndTheSpinnerGoesBack() throws Exception {
        Host host = openConfig();
        pick(host, "button4", 1);
        pick(host, "button5", 2);
        pick(host, "button6", 3);
        // Here the list index picked is the value stored.
        assertEquals("1/2/3", main._bvalue + "/" + main._rvalue + "/" + main._avalue);
        // Each pair tries a pin that one of the other two kinds already holds.
        String[][] refused = {{"button4", "2"}, {"button4", "3"}, {"button5", "1"}, {"button5", "3"},
                {"button6", "1"}, {"button6", "2"}};
        for (String[] r : refused) {
            ShadowToast.reset();
            pick(host, r[0], Integer.parseInt(r[1]));
            assertEquals(r[0], REFUSED, ShadowToast.getTextOfLatestToast());
            assertEquals(r[0], "1/2/3", main._bvalue + "/" + main._rvalue + "/" + main._avalue);
        }
        config screen = host.top();
        // After each refusal the spinner's selection is back on the held pin, not the refused
        // pick.
        assertEquals(1, screen._b_spinner.getSelectedIndex());
        assertEquals(2, screen._r_spinner.getSelectedIndex());
        assertEquals(3, screen._a_spinner.getSelectedIndex());
        assertEquals("３番/４番/５番", text(host, "button4") + "/" + text(host, "button5") + "/" + text(host, "button6"));
        ShadowToast.reset();
        pick(host, "button4", 0);
        pick(host, "button5", 0);                     // "no pin" twice is allowed
        pick(host, "button6", 1);                     // the pin b left is free
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals("0/0/1", main._bvalue + "/" + main._rvalue + "/" + main._avalue);
    }

    @Test
    public void spinnerButtonsOpenOnTheStoredValueAndButton3RestoresTheDefaults() throws Exception {
        Host host = openConfig();
        String[] buttons = {"button4", "button5", "button6", "button7", "button8", "button9", "button10",
                "button11", "button12", "button13"};
        String[] fields = {"_bvalue", "_rvalue", "_avalue", "_spinner1value", "_spinner2value", "_spinner3value",
                "_spinner4value", "_spinner5value", "_spinner6value", "_spinner7value"};
        // The pick per button, in the order of buttons and fields; texts holds the item each pick
        // shows.
        int[] picks = {1, 2, 4, 3, 1, 2, 2, 1, 1, 1};
        String[] texts = {"３番", "４番", "７番", "全てカウント", "開始時", "ボーナス間のみ", "終了時", "累計のみ", "開始時", "する"};
        for (int i = 0; i < buttons.length; i++) {
            // Round 0 shows that every stored value starts at 0. Round 1 checks that the list
            // opens checked on the value picked in round 0.
            for (int round = 0; round < 2; round++) {
                host.tap(buttons[i]);
                AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
                assertTrue(buttons[i], list.isShowing());
                // main's fields are public statics, read by reflection through their names.
                int stored = main.class.getField(fields[i]).getInt(null);
                assertEquals(buttons[i], round == 0 ? 0 : picks[i], stored);
                assertEquals(buttons[i], stored, list.getListView().getCheckedItemPosition());
                host.choose(picks[i]);
                host.runFor(100);
            }
            assertEquals(buttons[i], picks[i], main.class.getField(fields[i]).getInt(null));
            assertEquals(texts[i], text(host, buttons[i]));
        }
        // count1 is raised to 10 before button3, and after button3 the counts read 10/8/5.
        taps(host, "label1", 3);
        host.tap("button3");
        assertEquals("0/2/0/2/0/2/0 0/0/0", main._spinner1value + "/" + main._spinner2value + "/"
                + main._spinner3value + "/" + main._spinner4value + "/" + main._spinner5value + "/"
                + main._spinner6value + "/" + main._spinner7value + " " + main._bvalue + "/" + main._rvalue + "/"
                + main._avalue);
        assertCounts(host, 10, 8, 5);
        assertEquals("無し", text(host, "button4"));
        assertEquals("終了時", text(host, "button8"));
        assertEquals("しない", text(host, "button13"));
    }

    @Test
    public void firstOpenReadsTheStoredSettingsTheLaterPinWinning() throws Exception {
        Host host = Host.start();
        host.connect();
        // Set beforehand to show that an out-of-range value in the line leaves this setting as it
        // was.
        main._spinner2value = 1;
        // pins: b, a, b again, 4 (no kind); counts 12/9/4; settings[9] = 7 is no choice
        host.send("ppp_1_3_1_4_12_9_4_0_3_7_2_0_1_2_1");
        host.menu("config");
        host.runFor(100);
        // Pins 1 and 3 both carry b's kind, so b ends on 3; a is on pin 2, and nothing carries r,
        // so r is 0.
        assertEquals("3/0/2", main._bvalue + "/" + main._rvalue + "/" + main._avalue);
        // spinner1 takes settings[8] = 3 and spinner2 keeps its 1; spinners 3 to 7 take the
        // remaining 2, 0, 1, 2, 1.
        assertEquals("3/1/2/0/1/2/1", main._spinner1value + "/" + main._spinner2value + "/" + main._spinner3value
                + "/" + main._spinner4value + "/" + main._spinner5value + "/" + main._spinner6value + "/"
                + main._spinner7value);
        assertCounts(host, 12, 9, 4);
        // The texts of button4 to button13, one for each stored value above.
        String[] texts = {"５番", "無し", "４番", "全てカウント", "開始時", "ボーナス間のみ", "しない", "累計のみ", "終了時", "する"};
        for (int i = 0; i < texts.length; i++)
            assertEquals(texts[i], text(host, "button" + (i + 4)));
        // label10 stays shown because a is not the value that switches the screen to the counter
        // views.
        assertTrue(shown(host, "label10"));
    }

    @Test
    public void readButtonAsksTheModuleAndItsAnswerFillsTheScreen() throws Exception {
        Host host = Host.start();
        host.connect();
        main.connected = true;   // the way a connection would
        host.menu("config");
        host.runFor(100);
        // The module answers the p_data request from its own settings array, so the values to read
        // are put there before button1.
        int[] settings = {0, 0, 2, 3, 14, 6, 2, 1, 2, 1, 3, 2, 0, 1, 1};
        System.arraycopy(settings, 0, host.module.settings, 0, settings.length);
        host.tap("button1");
        // The answer arrives over the module's stream, so the app is run until count1 takes the
        // module's 14.
        host.until(() -> main._count1 == 14);
        assertTrue(host.module.received.contains("p_data"));
        assertEquals("0/3/5", main._bvalue + "/" + main._rvalue + "/" + main._avalue);
        assertCounts(host, 14, 6, 2);
        assertEquals("2/1/3/2/0/1/1", main._spinner1value + "/" + main._spinner2value + "/" + main._spinner3value
                + "/" + main._spinner4value + "/" + main._spinner5value + "/" + main._spinner6value + "/"
                + main._spinner7value);
        assertEquals("小役確率", text(host, "button6"));
        assertEquals("５番", text(host, "button5"));
        assertFalse(shown(host, "label10"));
        assertTrue(shown(host, "label8"));
    }

    @Test
    public void saveAsksFirstAndYesSendsTheSettingsMessage() throws Exception {
        Host host = Host.start();
        host.connect();
        host.menu("config");
        host.runFor(100);
        host.tap("button2");                          // connected is not set yet: only the toast
        assertEquals(NOT_CONNECTED, ShadowToast.getTextOfLatestToast());
        main.connected = true;   // the way a connection would
        pick(host, "button4", 2);
        pick(host, "button5", 4);
        pick(host, "button6", 5);
        host.tap("label1");
        pick(host, "button8", 1);
        pick(host, "button13", 1);
        host.tap("button2");
        // Answering no must send nothing, even after 200 ms.
        host.box("no");
        host.runFor(200);
        assertTrue(host.module.received.isEmpty());
        host.tap("button2");
        host.box("yes");
        // Runs until the module got the message.
        host.until(() -> !host.module.received.isEmpty());
        // b on pin 2 and r on pin 4 give 0:1:0:2, and the counts 8:3:1 follow. The last seven
        // fields are spinners 1 to 7, of which spinner2 and spinner7 were picked as 1.
        assertEquals("#0:1:0:2:8:3:1:1:0:1:0:0:0:0:1:", host.module.received.get(0));
        assertEquals(1, host.module.received.size());
    }
}
