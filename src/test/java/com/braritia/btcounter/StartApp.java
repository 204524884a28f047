package com.braritia.btcounter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * The start: launches main as Android would, with the counter module switched on (paired and found by a
 * search), prints the app's log and toasts, runs the actions given in -Dstart.actions (separated by ";"), and
 * writes the screen to target/start.png. Actions: tap VIEW, menu ITEM, back, menukey, choose N (answers the
 * next list, so it comes before the action that opens it), box yes|no|cancel|close, wait MS, send LINE (the
 * module sends a line), close (the module is switched off). -Dstart.qualifiers=land starts in landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        final PrintStream out = System.out;
        ShadowLog.stream = new PrintStream(new java.io.ByteArrayOutputStream() {
            @Override
            public synchronized void flush() {
                for (String line : toString().split("\n"))
                    if (line.contains("/B4A:"))
                        out.println(line);
                reset();
            }
        }, true);
        String qualifiers = System.getProperty("start.qualifiers", "");
        if (!qualifiers.isEmpty())
            RuntimeEnvironment.setQualifiers("+" + qualifiers);
        Host.printToasts = true;
        Host host = Host.start();
        host.module.pair();
        host.module.powerOn();
        host.runFor(500);
        for (String action : System.getProperty("start.actions", "").split(";")) {
            String[] words = action.trim().split(" ", 2);
            String arg = words.length > 1 ? words[1] : "";
            System.out.println("> " + action.trim());
            switch (words[0]) {
                case "tap": host.tap(arg); break;
                case "menu": host.menu(arg); break;
                case "back": host.key(KeyEvent.KEYCODE_BACK); break;
                case "menukey": host.key(KeyEvent.KEYCODE_MENU); break;
                case "choose": host.choose(Integer.parseInt(arg)); break;
                case "box": host.box(arg); break;
                case "wait": host.runFor(Long.parseLong(arg)); break;
                case "send": host.module.send(arg); host.runFor(200); Thread.sleep(100); host.runFor(200); break;
                case "close": host.module.close(); host.runFor(200); Thread.sleep(100); host.runFor(200); break;
                case "": break;
                default: throw new IllegalArgumentException("Unknown action: " + action);
            }
            host.runFor(500);
        }
        if (!host.hasActivity()) {
            System.out.println("The app has finished: no screen left");
            return;
        }
        View root = host.top().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        try (OutputStream png = new FileOutputStream("target/start.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen of " + host.top().getClass().getSimpleName() + " written to target/start.png");
    }
}
