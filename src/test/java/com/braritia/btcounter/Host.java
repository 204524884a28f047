/*
 * Stands in for the system around the app under Robolectric. start resets the app's static fields,
 * launches main and starts a watchdog. Every action (tap, menu, key, choose, box) then runs the
 * due looper tasks. runDue and runFor run one main-looper task at a time and call handleRequests
 * after each. That method applies the service stops and starts and the activity starts and
 * finishes that the app requested, resumes the top activity, and lets the CounterModule answer
 * discovery. The static current ties the watchdog to the latest Host.
 */
package com.braritia.btcounter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import countermodule.CounterModule;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The part of Android that Robolectric leaves out, for the start and the tests: it runs the activities and
 * services the app starts (one looper task at a time, so their order is kept), stops those it stops, moves
 * the clock on, lets the counter module be found, and reports the app's toasts.
 */
public class Host {
    /** The order of main's menu items (their titles are hidden strings). */
    public static final String[] MENU = {"connect", "history", "data", "config", "musicselect", "exit"};
    /**
     * The classes whose static runtime fields start resets to what a new process has.
     */
    private static final Class<?>[] MODULES = {main.class, chart.class, bar.class, config.class, history.class,
            musicselect.class, service1.class, service2.class, service3.class, bluetoothservice.class};

    public final Application app = RuntimeEnvironment.getApplication();
    public final CounterModule module = new CounterModule("00:11:22:33:44:5F");
    /**
     * Activities in launch order, with the last one on top; resumed holds those currently resumed.
     */
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> resumed = new ArrayList<>();
    /**
     * One controller per service class, so a second start reuses the running instance.
     */
    private final LinkedHashMap<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    /**
     * The toast count already seen, so each new toast is printed only once.
     */
    private int toastsSeen;
    /**
     * Read from the watchdog thread. Replacing it in start ends the previous host's watchdog loop.
     */
    private static volatile Host current;
    private volatile long lastProgress = System.currentTimeMillis();
    public static boolean printToasts;

    /** A new process: the app's static state as Android gives it to a new process, then main launched. */
    public static Host start() throws Exception {
        // With processBA back to null, for example, service3.onCreate builds a fresh runtime
        // object and runs the process globals again.
        for (Class<?> c : MODULES) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "previousOne", null);
            set(c, "isFirst", true);
            set(c, "afterFirstLayout", false);
            set(c, "processGlobalsRun", false);
        }
        Host host = new Host();
        current = host;
        host.watch();
        host.launch(new Intent(host.app, main.class));
        // The 100 ms run lets main's startup tasks and the services they request run.
        host.runFor(100);
        return host;
    }

    /** A modal list nobody answers would wait for ever: after a minute without progress the test fails. */
    private void watch() {
        Thread watchdog = new Thread(() -> {
            while (current == this) {
                if (System.currentTimeMillis() - lastProgress > 60_000) {
                    // Thrown from a looper task so that it fails on the test thread, which runs
                    // those tasks.
                    looper.post(() -> {
                        throw new AssertionError("The app waits for something that never comes (an unanswered list?)");
                    }, 0);
                    return;
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "watchdog");
        // A daemon, so a watchdog still sleeping cannot keep the JVM alive.
        watchdog.setDaemon(true);
        watchdog.start();
    }

    private static void set(Class<?> c, String name, Object value) throws IllegalAccessException {
        try {
            Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            f.set(null, value);
        } catch (NoSuchFieldException e) {
            // not every module has every field
        }
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        // Iterates over a copy because entries are removed along the way; the new activity is set
        // up only after the old one has stopped.
        for (ActivityController<? extends Activity> c : new ArrayList<>(resumed)) {
            c.pause().stop();
            resumed.remove(c);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        activities.add(c);
        resumed.add(c);
    }

    /** The activity on top. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T top() {
        return (T) activities.get(activities.size() - 1).get();
    }

    public boolean hasActivity() {
        return !activities.isEmpty();
    }

    /** Does what Android does with the starts, stops and finishes the app asked for. */
    private void handleRequests() throws Exception {
        lastProgress = System.currentTimeMillis();
        List<Intent> stops = new ArrayList<>();
        // Stops are drained before starts, so a service stopped and started in one round ends up
        // as a new instance.
        for (Intent i = shadowOf(app).getNextStoppedService(); i != null; i = shadowOf(app).getNextStoppedService())
            stops.add(i);
        for (Intent i : stops) {
            ServiceController<? extends Service> c = services.remove(Class.forName(i.getComponent().getClassName()));
            // A stop for a service that is not running is ignored.
            if (c != null)
                c.destroy();
        }
        for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
            @SuppressWarnings("unchecked")
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(i.getComponent().getClassName());
            ServiceController<? extends Service> c = services.get(cls);
            // A running service only gets another startCommand, with no second create.
            if (c == null) {
                c = Robolectric.buildService(cls, i).create();
                services.put(cls, c);
            }
            c.withIntent(i).startCommand(0, 1);
        }
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity())
            launch(i);
        // Finishing activities are paused if resumed, then stopped and destroyed, and are dropped
        // from the stack.
        for (ActivityController<? extends Activity> c : new ArrayList<>(activities)) {
            if (!c.get().isFinishing())
                continue;
            if (resumed.remove(c))
                c.pause();
            c.stop().destroy();
            activities.remove(c);
        }
        // Once the top has finished, the one below it is started and resumed again, as main is
        // after config closes with back.
        if (resumed.isEmpty() && !activities.isEmpty()) {
            ActivityController<? extends Activity> c = activities.get(activities.size() - 1);
            c.start().resume();
            resumed.add(c);
        }
        module.answerDiscovery(app);
        if (printToasts && ShadowToast.shownToastCount() > toastsSeen)
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        toastsSeen = ShadowToast.shownToastCount();
    }

    public boolean isRunning(Class<? extends Service> service) {
        return services.containsKey(service);
    }

    /** Runs the tasks due now, one at a time. */
    public void runDue() throws Exception {
        handleRequests();
        // Stops when no task is scheduled or the next one is later than the current uptime.
        while (looper.getNextScheduledTaskTime().toMillis() != 0
                && looper.getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis()) {
            looper.runOneTask();
            handleRequests();
        }
    }

    /** Moves the clock on by that many milliseconds, running each task when it is due. */
    public void runFor(long millis) throws Exception {
        // The end is fixed before running, so tasks scheduled during the run still fire if they
        // fall before it.
        long end = SystemClock.uptimeMillis() + millis;
        runDue();
        while (looper.getNextScheduledTaskTime().toMillis() != 0 && looper.getNextScheduledTaskTime().toMillis() <= end) {
            looper.runOneTask();
            handleRequests();
        }
        // Moves the clock to the end even when no task was due, so later timers stay pending.
        SystemClock.setCurrentTimeMillis(end);
        runDue();
    }

    /** Runs the app (its clock in steps of 10 ms) until the condition holds; fails after some real seconds. */
    public void until(BooleanSupplier condition) throws Exception {
        long giveUp = System.currentTimeMillis() + 10_000;
        // The app's clock moves in 10 ms steps while real time bounds the wait at 10 s. The 1 ms
        // sleep gives other threads, such as the module's stream, time to deliver.
        for (runDue(); !condition.getAsBoolean(); runFor(10)) {
            if (System.currentTimeMillis() > giveUp)
                throw new AssertionError("The app did not get there in time");
            Thread.sleep(1);
        }
    }

    /** Menu "connect", a search, the module picked: runs until service1 reads the module's stream. */
    public void connect() throws Exception {
        module.powerOn();
        // Queued before the menu item, these answer the next two lists in order: item 1 of the
        // first and item 0 of the second.
        choose(1);
        choose(0);
        menu("connect");
        until(() -> isRunning(service1.class) && service1._astream.IsInitialized());
    }

    /** Has the module send a line and runs until the app handled it. */
    public void send(String line) throws Exception {
        // Counts the B4A log lines that are not lifecycle lines such as "** Service (service3)
        // Start **"; the app's handling of a received line adds one.
        int before = shownLines();
        module.send(line);
        until(() -> shownLines() > before);
    }

    private static int shownLines() {
        int n = 0;
        for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("B4A"))
            if (!item.msg.startsWith("** "))
                n++;
        return n;
    }

    /** Taps the view the layout names so. */
    public void tap(String viewName) throws Exception {
        Activity a = top();
        // An unknown name gives id 0, and then no view is found.
        View v = a.findViewById(a.getResources().getIdentifier(viewName, "id", a.getPackageName()));
        if (v == null)
            throw new AssertionError("No view " + viewName + " on " + a.getClass().getSimpleName());
        v.performClick();
        runDue();
    }

    /** Opens the top activity's menu and taps the item at that place of MENU. */
    public void menu(String item) throws Exception {
        // The menu is rebuilt on each call. An item missing from MENU gives index -1, which no
        // menu item has.
        RoboMenu menu = new RoboMenu(app);
        top().onCreateOptionsMenu(menu);
        int index = java.util.Arrays.asList(MENU).indexOf(item);
        ((RoboMenuItem) menu.getItem(index)).click();
        runDue();
    }

    /** Presses and releases a key on the top activity. */
    public void key(int keyCode) throws Exception {
        Activity a = top();
        // Both down and up are sent, as a real key press does.
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        runDue();
    }

    /**
     * Picks the item at that index of the list that shows, or else of the next list that opens: a modal
     * list waits in a nested loop, which answers it when it runs out of messages.
     */
    public void choose(final int index) throws Exception {
        if (!answer(index))
            Looper.getMainLooper().getQueue().addIdleHandler(() -> !answer(index));
        runDue();
    }

    private static boolean answer(int index) {
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        if (list == null || !list.isShowing())
            return false;
        shadowOf(list).clickOnItem(index);
        return true;
    }

    /** Taps the button of the open confirm box whose answer is that word (yes, no, cancel, close). */
    public void box(String answer) throws Exception {
        // Box buttons are found by their tag, not by their text.
        View button = top().getWindow().getDecorView().findViewWithTag(answer);
        if (!(button instanceof Button))
            throw new AssertionError("No box button " + answer);
        button.performClick();
        runDue();
    }
}
