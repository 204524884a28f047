/*
 * Runs the main screen of a counter app that exchanges messages with a module over a Bluetooth
 * serial link. onCreate starts the BA runtime, and WaitForLayout polls until the root layout has a
 * size. afterFirstLayout then runs the process and activity globals and raises activity_create and
 * activity_resume, which the runtime routes by name to the underscore-prefixed static methods
 * below. Those static methods share process-wide state held in static fields (stats, heights,
 * colorCodes, historyValues, the timers and serial) and reach the views through mostCurrent, so
 * they need a live, resumed instance. A connection goes from the connect menu item through a
 * device list to serial.Connect and _serial1_connected, which enables timer1; _timer1_tick then
 * sends six request messages and on its ninth call marks the link connected and repaints the digit
 * rows, bar chart, line chart and lamp panels.
 */
package com.braritia.btcounter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;

import edsmith.click.sound.ClickSound;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({"ConstantConditions", "ReassignedVariable"})
public class main
        extends Activity
        implements B4AActivity
{

    // The instance currently in the foreground: set in onCreate and onResume, cleared in onPause.
    // Every static underscore method below dereferences it without a null check, so they may only
    // run while an instance is current.
    public static main mostCurrent;
    // Set once WaitForLayout has seen a non-zero layout width, and reset by each onCreate so the
    // new instance waits for its own layout pass instead of reusing the previous instance's flag.
    static boolean afterFirstLayout;
    // True until the first activity_create of the process has been raised. onCreate uses it to
    // build processBA only once, and it reaches _activity_create as _firsttime.
    static boolean isFirst = true;
    // Guard that makes initializeProcessGlobals run the modules' _process_globals only once per
    // process, even when the activity is created again.
    private static boolean processGlobalsRun = false;
    // Process-wide runtime context, created on the first onCreate and kept across activity
    // instances; hooks, events, the timers and the serial object are all tied to it.
    public static BA processBA;
    BA activityBA;
    BALayout layout;
    public static final boolean includeTitle = false;
    // Weak reference to an instance that paused without finishing. The next onCreate finishes it
    // if it is still alive and is not the new instance, so no more than one main instance stays
    // around.
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = true;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    // Cached result of looking up the activity_keypress handler; null means it has not been looked
    // up yet. onKeyUpSubExist does the same for activity_keyup.
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    public static String deviceName = "";
    // Created in _process_globals and initialized with the event prefix serial1 on the first
    // activity_create, which is why its Connected result is handled by _serial1_connected.
    public static Serial serial = null;
    // Set true on the ninth call of _timer1_tick and false in _process_globals and
    // _stopallservices. It gates the data handlers and the connect dialog, and it chooses the
    // connection icon.
    public static boolean connected = false;
    // 8000 string slots, each starting as the text form of 0.
    public static String[] receivedFields = null;
    // Static loop counter shared by the drawing and device-list loops. Each loop sets it to its
    // own start value, so its value means nothing between calls.
    public static int loopIndex = 0;
    // Twenty counters that the code here only reads. Index 1 feeds ratio row 4; 2 and 3 feed the
    // ratio and difference; 4 feeds the totals and the chart length; 5 to 7 feed the per-group
    // rows and the bar count; 8 is the lamp mode 0 to 3, which also decides whether timer2 runs.
    public static int[] stats = null;
    public static int[] _modulevalues = null;
    // Bar heights on a 0 to 1000 scale, read at indexes 1 to 16 by _drawbarchart. A height of 1000
    // fills the chart, which matches the 1000, 500 and 0 axis labels.
    public static int[] heights = null;
    // Per-bar codes at the same indexes as heights. Codes 1, 2 and 3 pick barBitmaps slots 2, 3
    // and 4 and a red, green or cyan value label.
    public static int[] colorCodes = null;
    // 1100 signed samples for the line chart. _drawchart reads indexes 0 up to at most 999 and
    // draws each one as a segment from the previous one.
    public static int[] historyValues = null;
    public static int[] _settings = null;
    public static int _bvalue = 0;
    public static int _spinner1value = 0;
    public static int _spinner2value = 0;
    public static int _spinner3value = 0;
    public static int _spinner4value = 0;
    public static int _spinner5value = 0;
    public static int _spinner6value = 0;
    public static int _spinner7value = 0;
    public static int _rvalue = 0;
    public static int _avalue = 0;
    public static int _count1 = 0;
    public static int _count2 = 0;
    public static int _count3 = 0;
    // Initialized in _process_globals with a 100 ms interval. _serial1_connected enables it, and
    // it is disabled on the ninth _timer1_tick call or by _stopallservices.
    public static Timer timer1 = null;
    // Initialized with a 1 ms interval. _activity_resume starts or stops it from stats[8] through
    // _timer2start and _timer2stop.
    public static Timer timer2 = null;
    // Direction of the pulse in _timer2_tick: true while pulseLevel climbs and false while it
    // falls.
    public static boolean timer2Up = false;
    // Counts _timer1_tick calls since the last reset. Calls 1 to 6 send requests, call 9 completes
    // the connection, and then the count returns to 0.
    public static int timer1Ticks = 0;
    // Decremented by _timer2_tick and clamped at 0; fadeAlpha is set to twice its value.
    public static int fadeCountdown = 0;
    // Pulse counter that bounces between 0 and 101 in _timer2_tick; pulseColor copies it on each
    // step.
    public static int pulseLevel = 0;
    // Chooses the digit mode and background: true draws raw counts, a ratio and a difference with
    // _drawratiodigits, and false draws quotients and raw counts with _drawvaluedigits. It starts
    // true in _process_globals and _imageview4_click flips it.
    public static boolean darkMode = false;
    // _drawhomescreen multiplies it by 25 to get the tint channel of the two side lamps when
    // screenMode is 1 or 2.
    public static int fadeAlpha = 0;
    // Multiplied by 2.5 to give the channel value of the centre lamp, so the highest pulse level,
    // 101, gives 252.
    public static int pulseColor = 0;
    // 0 leaves the side lamp panels black, 1 tints them in the green and blue channels, and 2
    // tints them in the red and green channels.
    public static int screenMode = 0;
    // Left edge of the gradient sweep in _flash2invalidate, measured in twentieths of
    // imageview13's width. It climbs by one per call and wraps from 26 back to -25.
    public static int flashOffset = 0;
    public static int tallyF0 = 0;
    // First digit row that the two digit routines repaint; rows run from 1 to 6. A value of 1
    // repaints every row, while _drawhomescreen sets 5 so each animation frame redraws only rows 5
    // and 6.
    public static int refreshState = 0;
    public static int[] redColors = null;
    public static int[] greenColors = null;
    public static int[] blueColors = null;
    public static int[] yellowColors = null;
    public static int[] greyColors1 = null;
    public static int[] greyColors2 = null;
    public static int[] darkRedColors = null;
    public static int[] darkBlueColors = null;
    public static int[] radialColors = null;
    public Common __c = null;
    public ClickSound clickSound = null;
    public custommsgbox customMsgBox = null;
    public atsl _customview1 = null;
    public atsl _charttext1 = null;
    public atsl _charttext2 = null;
    public atsl _charttext3 = null;
    public atsl _charttext4 = null;
    public atsl _charttext5 = null;
    public atsl _bartext1 = null;
    public atsl _bartext2 = null;
    public atsl _bartext3 = null;
    public CanvasWrapper canvas1 = null;
    public CanvasWrapper canvas2 = null;
    public CanvasWrapper canvas3 = null;
    public CanvasWrapper canvas4 = null;
    public CanvasWrapper canvas5 = null;
    public CanvasWrapper canvas6 = null;
    public CanvasWrapper canvas7 = null;
    public CanvasWrapper canvas8 = null;
    public CanvasWrapper canvas9 = null;
    public CanvasWrapper canvas10 = null;
    public CanvasWrapper canvas11 = null;
    public CanvasWrapper canvas12 = null;
    public ImageViewWrapper _imageview1 = null;
    public ImageViewWrapper _imageview2 = null;
    public ImageViewWrapper _imageview3 = null;
    public ImageViewWrapper _imageview4 = null;
    public ImageViewWrapper _imageview5 = null;
    public ImageViewWrapper _imageview6 = null;
    public ImageViewWrapper _imageview7 = null;
    public ImageViewWrapper _imageview8 = null;
    public ImageViewWrapper _imageview10 = null;
    public ImageViewWrapper _imageview11 = null;
    public ImageViewWrapper _imageview12 = null;
    public ImageViewWrapper _imageview13 = null;
    public ImageViewWrapper _imageview14 = null;
    // Sprite sheet split into 12 equal columns and two half-height rows. Columns 0 to 9 serve as
    // digits, column 10 as an empty cell and column 11 as the minus sign; the lower half supplies
    // the alternate glyphs drawn after the main loop in _drawratiodigits.
    public CanvasWrapper.BitmapWrapper digitBitmap = null;
    public CanvasWrapper.BitmapWrapper blueBarBitmap = null;
    public CanvasWrapper.BitmapWrapper redBarBitmap = null;
    public CanvasWrapper.BitmapWrapper amberBarBitmap = null;
    public CanvasWrapper.BitmapWrapper lampBitmap = null;
    public CanvasWrapper.BitmapWrapper connectedBitmap = null;
    public CanvasWrapper.BitmapWrapper disconnectBitmap = null;
    // Scratch rectangles reused by every drawing routine. Each routine initializes them again
    // right before each draw, so no value carries over from one draw to the next.
    public CanvasWrapper.RectWrapper destRect = null;
    public CanvasWrapper.RectWrapper srcRect = null;
    public GradientDrawable redGradient = null;
    public GradientDrawable greenGradient = null;
    public GradientDrawable blueGradient = null;
    public GradientDrawable yellowGradient = null;
    public GradientDrawable greyGradient1 = null;
    public GradientDrawable greyGradient2 = null;
    public GradientDrawable darkRedGradient = null;
    public GradientDrawable darkBlueGradient = null;
    public GradientDrawable radialGradient = null;
    public Reflection reflector = null;
    // Seven gradients indexed by digit row. _activity_create replaces slots 1 to 6, and each is
    // drawn behind every digit of its row; slot 0 stays a blank placeholder.
    public GradientDrawable[] digitGradients = null;
    // Nine canvases indexed by row. _activity_create replaces slots 1 to 8 with canvas1 to
    // canvas8, so row n of the digit routines paints through canvas n onto image view n.
    public CanvasWrapper[] digitCanvases = null;
    // Indexed the same way as digitCanvases; the digit routines use it for each row's size and for
    // invalidating the row.
    public ImageViewWrapper[] digitImages = null;
    // Bitmaps for the bar chart, indexed by bitmapIndex 1 to 4: slot 1 is digitBitmap and slots 2
    // to 4 are the three bar images in the order _globals loads them.
    public CanvasWrapper.BitmapWrapper[] barBitmaps = null;
    public chart chartActivity = null;
    public bar barActivity = null;
    public config configActivity = null;
    public history historyActivity = null;
    public musicselect musicselectActivity = null;
    public anim animModule = null;
    public service1 service1Module = null;
    public service2 service2Module = null;
    public service3 service3Module = null;
    public bluetoothservice bluetoothServiceModule = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation in the process, the runtime context is built and the handler table
        // is loaded from this class. Later creations instead finish any previous instance that
        // onPause left behind.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.braritia.btcounter", "com.braritia.btcounter.main");
            processBA.loadHtSubs(this.getClass());
            // The display density becomes the layout scale that dip sizes are converted with.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // The no-title request has to come before setContentView, so it sits between
        // super.onCreate and the layout setup. Together with FLAG_FULLSCREEN it matches the
        // includeTitle and fullScreen constants.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Until afterFirstLayout builds this instance's context, the shared process context points
        // to no activity.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that WaitForLayout for this instance does not return early on the previous
        // instance's flag.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true, the layout poll is scheduled here after 5 ms;
        // otherwise wl has only been passed to startFromActivity.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true)) {
            BA.handler.postDelayed(wl, 5);
        }
    }

    // Polls every 5 ms on the runtime handler until the root layout reports a non-zero width. It
    // then pins the layout params to the measured width and height and calls afterFirstLayout
    // once; it stops silently if the flag is already set or no instance is current.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout) {
                return;
            }
            // onPause clears mostCurrent, so a poll still pending after a pause just stops.
            if (mostCurrent == null) {
                return;
            }
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    // Builds the activity-level runtime context once the layout has a size, then runs startup in a
    // fixed order: process globals, _globals, activity_create, then activity_resume. activityBA
    // must exist before _globals, which sizes the radial gradient from it, and _globals must come
    // before activity_create, because _activity_create uses the wrappers that _globals allocates.
    private void afterFirstLayout() {
        // An older instance whose poll finished after a newer instance became current does
        // nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.braritia.btcounter", "com.braritia.btcounter.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View id numbering starts again for this layout load.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The SHELL and CREATE events and the wrapper reinitialization happen only when the
        // runtime runs in shell mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // From now on onCreate takes the previous-instance branch.
        isFirst = false;
        // If mostCurrent changed while activity_create ran, the resume event is not raised for
        // this instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Menu items added during activity_create exist only at this point, so on API 11 and later
        // the options menu is rebuilt through reflection to include them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    // Collects menu items in the order they are registered. The list is created on first use and
    // read when the options menu is built.
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    // Turns each collected item into a platform menu entry, in order. It sets the icon, shows
    // items flagged addToBar in the action bar when there is room, and wires each click to the
    // item's lowercased event name plus _click; the connect item therefore raises connect_click. A
    // hook that returns true replaces all of this, and with no items it returns false so no menu
    // is shown.
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when a handler for its
            // click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button id becomes the activity_actionbarhomeclick event. Other ids get default
        // handling, because the collected items already have their own click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus changes are forwarded only when a handler exists, which saves an event dispatch on
        // every focus change.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    // Raises the stored event name plus _click, with the item's title as the sender, and always
    // reports the click as handled.
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Class token that StartActivity calls and the message box use to address this activity.
    public static Class<?> getObject() {
        return main.class;
    }

    // Runs the activity_keypress handler for one key code, either later on the runtime handler
    // through run with kc, or right away through runDirectly.
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null or true result from the handler means the key was consumed. Otherwise Back
         * finishes the activity and counts as handled, and any other key returns false so
         * onKeyDown passes it to the platform. Because _activity_keypress returns true for Back,
         * Back does not reach finish() through this path.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    // On API 18 and later, Back is deferred to the handler and reported as handled at once, so the
    // platform's own Back action never runs. Other keys are handled synchronously and go to the
    // platform only when runDirectly returns false. Without an activity_keypress handler, every
    // key goes straight to the platform.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(keyCode))
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Same rule as onKeyDown with the activity_keyup handler, but always synchronous.
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that later getIntent calls see it instead of the one that
        // started the activity.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    // Does nothing beyond the platform call if creation has not finished, because _activity is
    // still null then. Otherwise it closes any open message box, raises activity_pause with
    // whether the activity is finishing, marks the process paused and clears mostCurrent. An
    // instance that is not finishing is remembered in previousOne so the next onCreate can finish
    // it.
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A destroyed instance must not be finished again by a later onCreate.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    // mostCurrent is set right away, but activity_resume is raised later through ResumeMessage. On
    // the first resume activityBA is still null, and afterFirstLayout raises the event itself.
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    // Holds the instance weakly and raises activity_resume only if that same instance is still
    // mostCurrent when the message runs, so a pause in between cancels it.
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the runtime first, and then the hook receives only the request and
        // result codes, without the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    // Raises the globals event, which is handled by _globals below.
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    // True when at least one of the six activities has a non-null mostCurrent.
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (chart.mostCurrent != null);
        vis = vis | (bar.mostCurrent != null);
        vis = vis | (config.mostCurrent != null);
        vis = vis | (history.mostCurrent != null);
        vis = vis | (musicselect.mostCurrent != null);
        return vis;
    }

    // Loads the main layout, which binds the image view and label wrappers. It then creates one
    // canvas per image view, adds the six menu items and fills the row-indexed arrays so the
    // drawing routines can address rows by number. The Bluetooth service is started on every
    // create, but serial is initialized only on the first. It ends with a full _datarefresh, so
    // every panel is painted before the first resume.
    public static String _activity_create(boolean _firsttime) throws Exception {
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        mostCurrent.clickSound.Initialize(processBA);
        Common.StartService(mostCurrent.activityBA, bluetoothservice.getObject());
        if (_firsttime) {
            deviceName = "";
            serial.Initialize("serial1");
        }
        // setKeepScreenOn is called on imageview1 through reflection, so the screen stays on while
        // that view is shown.
        Reflection reflection = new Reflection();
        reflection.Target = mostCurrent._imageview1.getObject();
        reflection.RunMethod2("setKeepScreenOn", BA.ObjectToString(true), "java.lang.boolean");
        // The canvases are created over the image views' objects, which exist only after
        // LoadLayout, so these calls must follow it.
        mostCurrent.canvas1.Initialize(mostCurrent._imageview1.getObject());
        mostCurrent.canvas2.Initialize(mostCurrent._imageview2.getObject());
        mostCurrent.canvas3.Initialize(mostCurrent._imageview3.getObject());
        mostCurrent.canvas4.Initialize(mostCurrent._imageview4.getObject());
        mostCurrent.canvas5.Initialize(mostCurrent._imageview5.getObject());
        mostCurrent.canvas6.Initialize(mostCurrent._imageview6.getObject());
        mostCurrent.canvas7.Initialize(mostCurrent._imageview7.getObject());
        mostCurrent.canvas8.Initialize(mostCurrent._imageview8.getObject());
        // From here on the numbers are offset by one: canvas9 to canvas12 draw on imageview10 to
        // imageview13.
        mostCurrent.canvas9.Initialize(mostCurrent._imageview10.getObject());
        mostCurrent.canvas10.Initialize(mostCurrent._imageview11.getObject());
        mostCurrent.canvas11.Initialize(mostCurrent._imageview12.getObject());
        mostCurrent.canvas12.Initialize(mostCurrent._imageview13.getObject());
        mostCurrent._activity.AddMenuItem2("", "connect", Common.LoadBitmap(File.getDirAssets(), "connecticon.png").getObject());
        mostCurrent._activity.AddMenuItem2("", "history", Common.LoadBitmap(File.getDirAssets(), "historyicon.png").getObject());
        mostCurrent._activity.AddMenuItem2("", "data", Common.LoadBitmap(File.getDirAssets(), "dataicon.png").getObject());
        mostCurrent._activity.AddMenuItem2("", "config", Common.LoadBitmap(File.getDirAssets(), "configicon.png").getObject());
        mostCurrent._activity.AddMenuItem2("", "musicselect", Common.LoadBitmap(File.getDirAssets(), "musicicon.png").getObject());
        mostCurrent._activity.AddMenuItem2("", "exit", Common.LoadBitmap(File.getDirAssets(), "exiticon.png").getObject());
        // Slot 0 of each row array keeps its placeholder; rows count from 1, so row n uses canvas
        // n and image view n.
        mostCurrent.digitCanvases[1] = mostCurrent.canvas1;
        mostCurrent.digitCanvases[2] = mostCurrent.canvas2;
        mostCurrent.digitCanvases[3] = mostCurrent.canvas3;
        mostCurrent.digitCanvases[4] = mostCurrent.canvas4;
        mostCurrent.digitCanvases[5] = mostCurrent.canvas5;
        mostCurrent.digitCanvases[6] = mostCurrent.canvas6;
        mostCurrent.digitCanvases[7] = mostCurrent.canvas7;
        mostCurrent.digitCanvases[8] = mostCurrent.canvas8;
        mostCurrent.digitImages[1] = mostCurrent._imageview1;
        mostCurrent.digitImages[2] = mostCurrent._imageview2;
        mostCurrent.digitImages[3] = mostCurrent._imageview3;
        mostCurrent.digitImages[4] = mostCurrent._imageview4;
        mostCurrent.digitImages[5] = mostCurrent._imageview5;
        mostCurrent.digitImages[6] = mostCurrent._imageview6;
        mostCurrent.digitImages[7] = mostCurrent._imageview7;
        mostCurrent.digitImages[8] = mostCurrent._imageview8;
        // Slot 1 is the digit sheet, which the bar chart uses until it meets a colour code from 1
        // to 3.
        mostCurrent.barBitmaps[1] = mostCurrent.digitBitmap;
        mostCurrent.barBitmaps[2] = mostCurrent.blueBarBitmap;
        mostCurrent.barBitmaps[3] = mostCurrent.redBarBitmap;
        mostCurrent.barBitmaps[4] = mostCurrent.amberBarBitmap;
        mostCurrent.digitGradients[1] = mostCurrent.redGradient;
        mostCurrent.digitGradients[2] = mostCurrent.greenGradient;
        mostCurrent.digitGradients[3] = mostCurrent.blueGradient;
        mostCurrent.digitGradients[4] = mostCurrent.yellowGradient;
        mostCurrent.digitGradients[5] = mostCurrent.greyGradient1;
        mostCurrent.digitGradients[6] = mostCurrent.greyGradient2;
        // The three lamp canvases start black until _drawhomescreen paints them.
        mostCurrent.canvas10.DrawColor(Colors.Black);
        mostCurrent.canvas11.DrawColor(Colors.Black);
        mostCurrent.canvas12.DrawColor(Colors.Black);
        _datarefresh();
        return "";
    }

    // Returns true to swallow a key. Back is always swallowed, and Menu only while service3's
    // connect timer is enabled, so the menu cannot open during a connection attempt; all other
    // keys return false and reach the platform.
    public static boolean _activity_keypress(int _keycode) throws Exception {
        boolean handled = true;
        if (_keycode != KeyCodes.KEYCODE_BACK) {
            if (_keycode == KeyCodes.KEYCODE_MENU) {
                if (!service3._connecttimer.getEnabled()) {
                    handled = false;
                }
            } else {
                handled = false;
            }
        }
        return handled;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    // Picks the background for dark or light mode and for landscape or portrait, repaints the
    // digits, and then does a full refresh. timer2 is started when stats[8] is non-zero and
    // stopped when it is zero, each only if timer2 is not already running.
    public static String _activity_resume() throws Exception {
        if (darkMode) {
            // PerXToCurrent(100) and PerYToCurrent(100) are the full width and height, so this
            // test is true in landscape.
            if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
                mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "home1.png").getObject());
            } else {
                mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "home2.png").getObject());
            }
            // These digits are drawn with whatever refreshState the previous draw left, and
            // _datarefresh below redraws them from row 1.
            _drawratiodigits();
        } else {
            if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA) > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
                mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "home12.png").getObject());
            } else {
                mostCurrent._activity.SetBackgroundImage(Common.LoadBitmap(File.getDirAssets(), "home22.png").getObject());
            }
            _drawvaluedigits();
        }
        refreshState = 1;
        _datarefresh();
        tallyF0 = 300;
        // A non-zero stats[8] keeps the pulse animation running. Calling it again while timer2
        // runs would reset fadeAlpha and pulseColor, which the running check prevents.
        if (stats[8] > 0 && !timer2.getEnabled()) {
            _timer2start();
        }
        if (stats[8] == 0 && !timer2.getEnabled()) {
            // _timer2stop also zeroes the pulse and repaints the lamps, so lamp mode 0 leaves the
            // centre lamp dark.
            _timer2stop();
        }
        return "";
    }

    // Disables both timers and clears their counters and the device name, then stops the four
    // services, marks the link down and finishes the activity.
    public static String _stopallservices() throws Exception {
        refreshState = 1;
        timer1.setEnabled(false);
        timer2.setEnabled(false);
        timer1Ticks = 0;
        fadeCountdown = 0;
        deviceName = "";
        Common.StopService(mostCurrent.activityBA, service1.getObject());
        Common.StopService(mostCurrent.activityBA, service2.getObject());
        Common.StopService(mostCurrent.activityBA, service3.getObject());
        Common.StopService(mostCurrent.activityBA, bluetoothservice.getObject());
        connected = false;
        mostCurrent._activity.Finish();
        return "";
    }

    // Opens the config activity with the zoom transition. The history and music-select handlers
    // below follow the same pattern.
    public static String _config_click() throws Exception {
        Common.StartActivity(mostCurrent.activityBA, config.getObject());
        anim._overridetransition(mostCurrent.activityBA, "zoom_out", "zoom_in");
        return "";
    }

    // When connected, it only shows a toast. Otherwise it offers a three-entry list: entry 0
    // connects to a paired device, entry 1 starts discovery, and entry 2 or a cancel does nothing.
    public static String _connect_click() throws Exception {
        if (connected) {
            Common.ToastMessageShow("\u63a5\u7d9a\u4e2d\u3067\u3059\u3002", true);
        } else {
            List _dialogitems = new List();
            _dialogitems.Initialize();
            _dialogitems.AddAll(Common.ArrayToList(new String[]{"", "", ""}));
            switch (Common.InputList(_dialogitems, "\u64cd\u4f5c\u3092\u9078\u629e\u3057\u3066\u4e0b\u3055\u3044", -1,
                    mostCurrent.activityBA)) {
                case 0: {
                    _connectpaireddevice();
                    break;
                }
                case 1: {
                    _startdiscovery();
                    break;
                }
                default:
                    break;
            }
        }
        return "";
    }

    // Does nothing but a toast without a connection. Otherwise it opens the two-field data box
    // again with one of three prompts, chosen by the previous customMsgBox._result; the box is 60%
    // of the width wide and 170 dip high.
    public static String _dat_click() throws Exception {
        mostCurrent.clickSound.keyclickFx(1.0F);
        if (!connected) {
            Common.ToastMessageShow("\u30e2\u30b8\u30e5\u30fc\u30eb\u3068\u63a5\u7d9a\u3057\u3066\u4e0b\u3055\u3044\u3002", true);
        } else {
            if (mostCurrent.customMsgBox._result.equals("yes")) {
                mostCurrent.customMsgBox._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "", "", 2,
                        Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.DipToCurrent(170),
                        Common.LoadBitmap(File.getDirAssets(), "dataicon.png"));
                mostCurrent.customMsgBox._messagetext1.setText("");
                mostCurrent.customMsgBox._messagetext2.setText("");
                mostCurrent.customMsgBox._messagetext3.setText("");
                mostCurrent.customMsgBox._showmessage("\u5f53\u65e5\u30c7\u30fc\u30bf\u3092\u30bb\u30fc\u30d6\u3057\u307e\u3059\u304b\uff1f", "");
            }
            if (mostCurrent.customMsgBox._result.equals("")) {
                mostCurrent.customMsgBox._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "", "", 2,
                        Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.DipToCurrent(170),
                        Common.LoadBitmap(File.getDirAssets(), "dataicon.png"));
                mostCurrent.customMsgBox._messagetext1.setText("");
                mostCurrent.customMsgBox._messagetext2.setText("");
                mostCurrent.customMsgBox._messagetext3.setText("");
                mostCurrent.customMsgBox._showmessage("\u30c7\u30fc\u30bf\u9001\u308a\u3092\u3057\u307e\u3059\u304b\uff1f", "");
            }
            if (mostCurrent.customMsgBox._result.equals("cancel")) {
                mostCurrent.customMsgBox._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "", "", 2,
                        Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.DipToCurrent(170),
                        Common.LoadBitmap(File.getDirAssets(), "dataicon.png"));
                mostCurrent.customMsgBox._messagetext1.setText("");
                mostCurrent.customMsgBox._messagetext2.setText("");
                mostCurrent.customMsgBox._messagetext3.setText("");
                mostCurrent.customMsgBox._showmessage("\u5168\u30c7\u30fc\u30bf\u3092\u6d88\u53bb\u3057\u307e\u3059\u304b\uff1f", "");
            }
        }
        return "";
    }

    // Sends d_save@ through service1, but only when connected and the box result is yes. The call
    // passes no argument, so the text reaches SendMsgBluetooth only through
    // service1._pendingmessage, which must be set just before the call.
    public static String _dat1_click() throws Exception {
        mostCurrent.clickSound.keyclickFx(1.0F);
        if (!connected) {
            Common.ToastMessageShow("\u30e2\u30b8\u30e5\u30fc\u30eb\u3068\u63a5\u7d9a\u3057\u3066\u4e0b\u3055\u3044\u3002", true);
        } else if (mostCurrent.customMsgBox._result.equals("yes")) {
            service1._pendingmessage = "d_save@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        return "";
    }

    // Same pattern as _dat1_click, sending dokuri@.
    public static String _dat2_click() throws Exception {
        mostCurrent.clickSound.keyclickFx(1.0F);
        if (!connected) {
            Common.ToastMessageShow("\u30e2\u30b8\u30e5\u30fc\u30eb\u3068\u63a5\u7d9a\u3057\u3066\u4e0b\u3055\u3044\u3002", true);
        } else if (mostCurrent.customMsgBox._result.equals("yes")) {
            service1._pendingmessage = "dokuri@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        return "";
    }

    // Same pattern as _dat1_click, sending aclear@.
    public static String _dat3_click() throws Exception {
        mostCurrent.clickSound.keyclickFx(1.0F);
        if (!connected) {
            Common.ToastMessageShow("\u30e2\u30b8\u30e5\u30fc\u30eb\u3068\u63a5\u7d9a\u3057\u3066\u4e0b\u3055\u3044\u3002", true);
        } else if (mostCurrent.customMsgBox._result.equals("yes")) {
            service1._pendingmessage = "aclear@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        return "";
    }

    // Requires a connection. It opens the four-field data box, 60% of the width wide and 320 dip
    // high, with text in message fields 1 and 4 and the other fields cleared.
    public static String _data_click() throws Exception {
        mostCurrent.clickSound.keyclickFx(1.0F);
        if (!connected) {
            Common.ToastMessageShow("\u30e2\u30b8\u30e5\u30fc\u30eb\u3068\u63a5\u7d9a\u3057\u3066\u4e0b\u3055\u3044\u3002", true);
        } else {
            mostCurrent.customMsgBox._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "", "", 4,
                    Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.DipToCurrent(320),
                    Common.LoadBitmap(File.getDirAssets(), "dataicon.png"));
            mostCurrent.customMsgBox._messagetext1.setText("\u5f53\u65e5\u30c7\u30fc\u30bf\u3092\u30bb\u30fc\u30d6");
            mostCurrent.customMsgBox._messagetext2.setText("");
            mostCurrent.customMsgBox._messagetext4.setText("\u5168\u30c7\u30fc\u30bf\u3092\u6d88\u53bb");
            mostCurrent.customMsgBox._messagetext5.setText("");
            mostCurrent.customMsgBox._messagetext3.setText("");
            mostCurrent.customMsgBox._showmessage("\u64cd\u4f5c\u3092\u9078\u629e\u3057\u3066\u4e0b\u3055\u3044\u3002", "");
        }
        return "";
    }

    // Full repaint. It sets refreshState to 1 so all six digit rows are drawn, then shows the
    // connected or disconnected icon, the device name, both charts and the lamps. Because
    // _drawhomescreen sets refreshState to 5, rows 5 and 6 are drawn twice per refresh, and
    // refreshState is left at 5.
    public static String _datarefresh() throws Exception {
        refreshState = 1;
        if (connected) {
            mostCurrent._imageview14.SetBackgroundImage(mostCurrent.connectedBitmap.getObject());
        } else {
            mostCurrent._imageview14.SetBackgroundImage(mostCurrent.disconnectBitmap.getObject());
        }
        if (darkMode) {
            _drawratiodigits();
        } else {
            _drawvaluedigits();
        }
        mostCurrent._customview1._setlabeltext(deviceName);
        _drawbarchart();
        _drawchart();
        _drawhomescreen();
        return "";
    }

    // Draws up to 16 bars from heights and colorCodes on imageview7, with a rotated value label
    // per bar on imageview10, then draws a grid and the 1000, 500 and 0 labels. canvas7 and
    // canvas9 are cleared first, so bars from an earlier draw with a higher count do not remain.
    public static String _drawbarchart() throws Exception {
        mostCurrent.canvas7.DrawColor(Colors.Black);
        mostCurrent.canvas9.DrawColor(Colors.Black);
        int textColor = 0;
        int bitmapIndex = 1;
        int barCount = stats[5] + stats[6] + stats[7];
        // The chart has 16 columns, so the sum of stats[5], stats[6] and stats[7] is clamped to
        // the range 0 to 16.
        if (barCount > 16) {
            barCount = 16;
        }
        if (barCount < 0) {
            barCount = 0;
        }
        if (barCount > 0) {
            for (loopIndex = 1; loopIndex <= barCount; loopIndex++) {
                // A code outside 1 to 3 keeps the bitmap and label colour of the previous bar; on
                // the first bar that means slot 1 and colour 0.
                if (colorCodes[loopIndex] == 1) {
                    bitmapIndex = 2;
                    textColor = Colors.Red;
                }
                if (colorCodes[loopIndex] == 2) {
                    bitmapIndex = 3;
                    textColor = Colors.Green;
                }
                if (colorCodes[loopIndex] == 3) {
                    bitmapIndex = 4;
                    textColor = Colors.Cyan;
                }
                // Example: with a 320 by 200 view, bar 3 with height 500 fills x 40 to 60 and y
                // 100 to 200. The source rectangle takes the bottom half of the bitmap, so bars
                // are cut from the bottom of the image instead of stretched.
                mostCurrent.destRect.Initialize((int) (mostCurrent._imageview7.getWidth() / 16.0 * (loopIndex - 1)),
                        (int) (mostCurrent._imageview7.getHeight() - mostCurrent._imageview7.getHeight() / 1000.0 * heights[loopIndex]),
                        (int) (mostCurrent._imageview7.getWidth() / 16.0 * loopIndex),
                        mostCurrent._imageview7.getHeight());
                mostCurrent.srcRect.Initialize(0,
                        (int) (mostCurrent.barBitmaps[bitmapIndex].getHeight()
                                - mostCurrent.barBitmaps[bitmapIndex].getHeight() / 1000.0 * heights[loopIndex]),
                        mostCurrent.barBitmaps[bitmapIndex].getWidth(), mostCurrent.barBitmaps[bitmapIndex].getHeight());
                mostCurrent.canvas7.DrawBitmap(mostCurrent.barBitmaps[bitmapIndex].getObject(),
                        mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
                // With a 188 px wide label view, the first label sits at 188 / 9.4 / 1.1, about
                // 18.2, plus 168 / 16 = 10.5, so about 28.7 px, and each later label is 10.5 px
                // further right.
                float textX = (float) (mostCurrent._imageview10.getWidth() / 9.4 / 1.1
                        + (mostCurrent._imageview10.getWidth() - mostCurrent._imageview10.getWidth() / 9.4) / 16.0 * loopIndex);
                float textY = (float) (mostCurrent._imageview10.getHeight() / 20.0 * 4.0);
                // Text is right-aligned, rotated 310 degrees and one fifth of the view height in
                // size.
                mostCurrent.canvas9.DrawTextRotated(mostCurrent.activityBA, BA.NumberToString(heights[loopIndex]), textX, textY,
                        TypefaceWrapper.DEFAULT, (float) (mostCurrent._imageview10.getHeight() / 5.0), textColor,
                        BA.getEnumFromString(Paint.Align.class, "RIGHT"), 310.0F);
            }
        }
        // Eleven horizontal lines split the 0 to 1000 range into tenths, and seventeen vertical
        // lines bound the sixteen columns.
        for (loopIndex = 0; loopIndex <= 10; loopIndex++) {
            mostCurrent.canvas7.DrawLine(0.0F, (float) (mostCurrent._imageview7.getHeight() / 10.0 * loopIndex),
                    mostCurrent._imageview7.getWidth(), (float) (mostCurrent._imageview7.getHeight() / 10.0 * loopIndex),
                    Colors.RGB(30, 30, 30), 3.0F);
        }
        for (loopIndex = 0; loopIndex <= 16; loopIndex++) {
            mostCurrent.canvas7.DrawLine((float) (mostCurrent._imageview7.getWidth() / 16.0 * loopIndex), 0.0F,
                    (float) (mostCurrent._imageview7.getWidth() / 16.0 * loopIndex), mostCurrent._imageview7.getHeight(),
                    Colors.RGB(30, 30, 30), 3.0F);
        }
        // Heavier lines mark the top, middle and bottom, matching the 1000, 500 and 0 labels.
        mostCurrent.canvas7.DrawLine(0.0F, 0.0F, mostCurrent._imageview7.getWidth(), 0.0F, Colors.RGB(70, 70, 70), 6.0F);
        mostCurrent.canvas7.DrawLine(0.0F, (float) (mostCurrent._imageview7.getHeight() / 2.0), mostCurrent._imageview7.getWidth(),
                (float) (mostCurrent._imageview7.getHeight() / 2.0), Colors.RGB(70, 70, 70), 3.0F);
        mostCurrent.canvas7.DrawLine(0.0F, mostCurrent._imageview7.getHeight(), mostCurrent._imageview7.getWidth(),
                mostCurrent._imageview7.getHeight(), Colors.RGB(70, 70, 70), 6.0F);
        mostCurrent._bartext1._setlabeltext("1000");
        mostCurrent._bartext2._setlabeltext("500");
        mostCurrent._bartext3._setlabeltext("0");
        mostCurrent._imageview7.Invalidate();
        mostCurrent._imageview10.Invalidate();
        return "";
    }

    // Plots historyValues as a yellow line on imageview8 over a dark red upper half and a dark
    // blue lower half. The sample count comes from stats[4], and both axis scales are rounded up
    // from the data, so the labels change with each redraw.
    public static String _drawchart() throws Exception {
        mostCurrent.canvas8.DrawColor(Colors.Black);
        int lastNumber;
        // Example: stats[4] = 4567 gives 456.7, truncated to 456. Anything above 9990 is capped at
        // 999, which keeps the reads inside historyValues.
        if (stats[4] / 10.0 > 999.0) {
            lastNumber = 999;
        } else {
            lastNumber = (int) (stats[4] / 10.0);
        }
        int largestData = 0;
        // The loop takes the largest absolute sample among indexes 0 to lastNumber, so negative
        // swings count as much as positive ones.
        for (loopIndex = 0; loopIndex <= lastNumber; loopIndex++) {
            int temporaryData;
            if (historyValues[loopIndex] < 0) {
                temporaryData = -historyValues[loopIndex];
            } else {
                temporaryData = historyValues[loopIndex];
            }
            if (temporaryData > largestData) {
                largestData = temporaryData;
            }
        }
        // Example: a largest value of 37 gives 3 steps, so yScaleNumber is 40 and the labels read
        // +400 and -400. Any value below 10 gives the minimum scale of 10.
        int scaleSteps = (int) (largestData / 10.0);
        int yScaleNumber;
        if (scaleSteps < 1) {
            yScaleNumber = 10;
        } else {
            yScaleNumber = scaleSteps * 10 + 10;
        }
        int xScaleNumber = 10;
        // The thresholds pick the smallest step of 10, 20, 50, 100, 200, 300, 500, 700 or 1000
        // that is not below lastNumber. For 456 that is 500, labelled 2500 at the middle and 5000
        // at the right.
        if (lastNumber > 10) {
            xScaleNumber = 20;
        }
        if (lastNumber > 20) {
            xScaleNumber = 50;
        }
        if (lastNumber > 50) {
            xScaleNumber = 100;
        }
        if (lastNumber > 100) {
            xScaleNumber = 200;
        }
        if (lastNumber > 200) {
            xScaleNumber = 300;
        }
        if (lastNumber > 300) {
            xScaleNumber = 500;
        }
        if (lastNumber > 500) {
            xScaleNumber = 700;
        }
        if (lastNumber > 700) {
            xScaleNumber = 1000;
        }
        mostCurrent.destRect.Initialize(0, 0, mostCurrent._imageview8.getWidth(), (int) (mostCurrent._imageview8.getHeight() / 2.0));
        mostCurrent.canvas8.DrawDrawable(mostCurrent.darkRedGradient.getObject(), mostCurrent.destRect.getObject());
        mostCurrent.destRect.Initialize(0, (int) (mostCurrent._imageview8.getHeight() / 2.0),
                mostCurrent._imageview8.getWidth(), mostCurrent._imageview8.getHeight());
        mostCurrent.canvas8.DrawDrawable(mostCurrent.darkBlueGradient.getObject(), mostCurrent.destRect.getObject());
        mostCurrent.canvas8.DrawLine(0.0F, 0.0F, 0.0F, mostCurrent._imageview8.getHeight(), Colors.RGB(30, 30, 30), 6.0F);
        mostCurrent.canvas8.DrawLine((float) (mostCurrent._imageview8.getWidth() / 2.0), 0.0F,
                (float) (mostCurrent._imageview8.getWidth() / 2.0), mostCurrent._imageview8.getHeight(), Colors.RGB(30, 30, 30), 3.0F);
        mostCurrent.canvas8.DrawLine(mostCurrent._imageview8.getWidth(), 0.0F, mostCurrent._imageview8.getWidth(),
                mostCurrent._imageview8.getHeight(), Colors.RGB(30, 30, 30), 6.0F);
        mostCurrent.canvas8.DrawLine(0.0F, 0.0F, mostCurrent._imageview8.getWidth(), 0.0F, Colors.RGB(70, 70, 70), 6.0F);
        mostCurrent.canvas8.DrawLine(0.0F, (float) (mostCurrent._imageview8.getHeight() / 2.0), mostCurrent._imageview8.getWidth(),
                (float) (mostCurrent._imageview8.getHeight() / 2.0), Colors.RGB(70, 70, 70), 3.0F);
        mostCurrent.canvas8.DrawLine(0.0F, mostCurrent._imageview8.getHeight(), mostCurrent._imageview8.getWidth(),
                mostCurrent._imageview8.getHeight(), Colors.RGB(70, 70, 70), 6.0F);
        mostCurrent._charttext1._setlabeltext("+" + BA.NumberToString(yScaleNumber * 10));
        mostCurrent._charttext2._setlabeltext("0");
        mostCurrent._charttext3._setlabeltext("-" + BA.NumberToString(yScaleNumber * 10));
        mostCurrent._charttext4._setlabeltext(BA.NumberToString(xScaleNumber * 10 / 2.0));
        mostCurrent._charttext5._setlabeltext(BA.NumberToString(xScaleNumber * 10));
        // Example: with height 200 and yScaleNumber 40, a sample of 20 plots at 100 + 200 / 80 *
        // 20 = 150; 40 lands on the bottom edge and -40 on the top edge. With a 500 px width and
        // an x scale of 500, each sample advances 1 px.
        for (loopIndex = 1; loopIndex <= lastNumber; loopIndex++) {
            mostCurrent.canvas8.DrawLine((float) ((double) mostCurrent._imageview8.getWidth() / xScaleNumber * (loopIndex - 1)),
                    (float) (mostCurrent._imageview8.getHeight() / 2.0
                            + (double) mostCurrent._imageview8.getHeight() / (yScaleNumber * 2) * historyValues[loopIndex - 1]),
                    (float) ((double) mostCurrent._imageview8.getWidth() / xScaleNumber * loopIndex),
                    (float) (mostCurrent._imageview8.getHeight() / 2.0
                            + (double) mostCurrent._imageview8.getHeight() / (yScaleNumber * 2) * historyValues[loopIndex]),
                    Colors.Yellow, 2.0F);
        }
        mostCurrent._imageview8.Invalidate();
        return "";
    }

    // Opens a two-field confirmation box that passes stop. _stop_click reads the same
    // customMsgBox._result and shuts everything down only when it is yes.
    public static String _exit_click() throws Exception {
        mostCurrent.customMsgBox._initialize(mostCurrent.activityBA, mostCurrent._activity, getObject(), "stop", "", 2,
                Common.PerXToCurrent(60.0F, mostCurrent.activityBA), Common.DipToCurrent(170),
                Common.LoadBitmap(File.getDirAssets(), "exiticon.png"));
        mostCurrent.customMsgBox._messagetext1.setText("");
        mostCurrent.customMsgBox._messagetext2.setText("");
        mostCurrent.customMsgBox._messagetext3.setText("");
        mostCurrent.customMsgBox._showmessage("\u30a2\u30d7\u30ea\u3092\u7d42\u4e86\u3057\u307e\u3059\u304b\uff1f", "");
        return "";
    }

    // Repaints the centre lamp as black with the lamp image on top, which removes any sweep left
    // by _flash2invalidate.
    public static String _flash2clear() throws Exception {
        mostCurrent.canvas12.DrawColor(Colors.Black);
        mostCurrent.destRect.Initialize(0, 0, mostCurrent._imageview13.getWidth(), mostCurrent._imageview13.getHeight());
        mostCurrent.srcRect.Initialize(0, 0, mostCurrent.lampBitmap.getWidth(), mostCurrent.lampBitmap.getHeight());
        mostCurrent.canvas12.DrawBitmap(mostCurrent.lampBitmap.getObject(), mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
        mostCurrent._imageview13.Invalidate();
        return "";
    }

    // One step of a radial gradient sweep across the centre lamp, with the lamp image drawn on
    // top. The gradient rectangle is 30 twentieths, or 1.5 view widths, wide. Example: with a 200
    // px view, offset -25 covers x -250 to 50 and offset 10 covers 100 to 400.
    public static String _flash2invalidate() throws Exception {
        mostCurrent.canvas12.DrawColor(Colors.Black);
        if (flashOffset > 25) {
            flashOffset = -25;
        }
        mostCurrent.destRect.Initialize((int) (mostCurrent._imageview13.getWidth() / 20.0 * flashOffset), 0,
                (int) (mostCurrent._imageview13.getWidth() / 20.0 * (flashOffset + 30)), mostCurrent._imageview13.getHeight());
        mostCurrent.srcRect.Initialize(0, 0, mostCurrent.lampBitmap.getWidth(), mostCurrent.lampBitmap.getHeight());
        mostCurrent.canvas12.DrawDrawable(mostCurrent.radialGradient.getObject(), mostCurrent.destRect.getObject());
        mostCurrent.destRect.Initialize(0, 0, mostCurrent._imageview13.getWidth(), mostCurrent._imageview13.getHeight());
        mostCurrent.canvas12.DrawBitmap(mostCurrent.lampBitmap.getObject(), mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
        mostCurrent._imageview13.Invalidate();
        flashOffset++;
        return "";
    }

    // Allocates every per-instance wrapper, loads the seven asset bitmaps and builds the
    // gradients. It runs from afterFirstLayout before activity_create, so all wrappers exist when
    // _activity_create binds and uses them. Each slot of the four row-indexed arrays gets a
    // placeholder object, so none is ever null.
    public static String _globals() throws Exception {
        mostCurrent.clickSound = new ClickSound();
        mostCurrent.customMsgBox = new custommsgbox();
        mostCurrent._customview1 = new atsl();
        mostCurrent._charttext1 = new atsl();
        mostCurrent._charttext2 = new atsl();
        mostCurrent._charttext3 = new atsl();
        mostCurrent._charttext4 = new atsl();
        mostCurrent._charttext5 = new atsl();
        mostCurrent._bartext1 = new atsl();
        mostCurrent._bartext2 = new atsl();
        mostCurrent._bartext3 = new atsl();
        mostCurrent.canvas1 = new CanvasWrapper();
        mostCurrent.canvas2 = new CanvasWrapper();
        mostCurrent.canvas3 = new CanvasWrapper();
        mostCurrent.canvas4 = new CanvasWrapper();
        mostCurrent.canvas5 = new CanvasWrapper();
        mostCurrent.canvas6 = new CanvasWrapper();
        mostCurrent.canvas7 = new CanvasWrapper();
        mostCurrent.canvas8 = new CanvasWrapper();
        mostCurrent.canvas9 = new CanvasWrapper();
        mostCurrent.canvas10 = new CanvasWrapper();
        mostCurrent.canvas11 = new CanvasWrapper();
        mostCurrent.canvas12 = new CanvasWrapper();
        mostCurrent._imageview1 = new ImageViewWrapper();
        mostCurrent._imageview2 = new ImageViewWrapper();
        mostCurrent._imageview3 = new ImageViewWrapper();
        mostCurrent._imageview4 = new ImageViewWrapper();
        mostCurrent._imageview5 = new ImageViewWrapper();
        mostCurrent._imageview6 = new ImageViewWrapper();
        mostCurrent._imageview7 = new ImageViewWrapper();
        mostCurrent._imageview8 = new ImageViewWrapper();
        mostCurrent._imageview10 = new ImageViewWrapper();
        mostCurrent._imageview11 = new ImageViewWrapper();
        mostCurrent._imageview12 = new ImageViewWrapper();
        mostCurrent._imageview13 = new ImageViewWrapper();
        mostCurrent._imageview14 = new ImageViewWrapper();
        mostCurrent.digitBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent.blueBarBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent.redBarBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent.amberBarBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent.lampBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent.connectedBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent.disconnectBitmap = new CanvasWrapper.BitmapWrapper();
        mostCurrent.digitBitmap.Initialize(File.getDirAssets(), "digit.png");
        mostCurrent.blueBarBitmap.Initialize(File.getDirAssets(), "bbar.png");
        mostCurrent.redBarBitmap.Initialize(File.getDirAssets(), "rbar.png");
        mostCurrent.amberBarBitmap.Initialize(File.getDirAssets(), "abar.png");
        mostCurrent.lampBitmap.Initialize(File.getDirAssets(), "lamp.png");
        mostCurrent.connectedBitmap.Initialize(File.getDirAssets(), "connected.png");
        mostCurrent.disconnectBitmap.Initialize(File.getDirAssets(), "disconnect.png");
        mostCurrent.destRect = new CanvasWrapper.RectWrapper();
        mostCurrent.srcRect = new CanvasWrapper.RectWrapper();
        mostCurrent.redGradient = new GradientDrawable();
        mostCurrent.greenGradient = new GradientDrawable();
        mostCurrent.blueGradient = new GradientDrawable();
        mostCurrent.yellowGradient = new GradientDrawable();
        mostCurrent.greyGradient1 = new GradientDrawable();
        mostCurrent.greyGradient2 = new GradientDrawable();
        mostCurrent.darkRedGradient = new GradientDrawable();
        mostCurrent.darkBlueGradient = new GradientDrawable();
        mostCurrent.radialGradient = new GradientDrawable();
        // Each gradient gets a two-colour array. The colour arrays are static, while the drawables
        // belong to the instance.
        redColors = new int[2];
        redColors[0] = Colors.RGB(254, 123, 123);
        redColors[1] = Colors.RGB(255, 0, 0);
        mostCurrent.redGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                ""), redColors);
        greenColors = new int[2];
        greenColors[0] = Colors.RGB(123, 255, 123);
        greenColors[1] = Colors.RGB(0, 255, 0);
        mostCurrent.greenGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                ""), greenColors);
        blueColors = new int[2];
        blueColors[0] = Colors.RGB(150, 150, 255);
        blueColors[1] = Colors.RGB(0, 0, 255);
        mostCurrent.blueGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                ""), blueColors);
        yellowColors = new int[2];
        yellowColors[0] = Colors.RGB(250, 255, 202);
        yellowColors[1] = Colors.RGB(230, 255, 0);
        mostCurrent.yellowGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                ""), yellowColors);
        greyColors1 = new int[2];
        greyColors1[0] = Colors.RGB(255, 255, 255);
        greyColors1[1] = Colors.RGB(217, 220, 220);
        mostCurrent.greyGradient1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                ""), greyColors1);
        greyColors2 = new int[2];
        greyColors2[0] = Colors.RGB(255, 255, 255);
        greyColors2[1] = Colors.RGB(217, 220, 220);
        mostCurrent.greyGradient2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                ""), greyColors2);
        darkRedColors = new int[2];
        darkRedColors[0] = Colors.RGB(50, 0, 0);
        darkRedColors[1] = Colors.RGB(0, 0, 0);
        mostCurrent.darkRedGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), darkRedColors);
        darkBlueColors = new int[2];
        darkBlueColors[0] = Colors.RGB(0, 0, 0);
        darkBlueColors[1] = Colors.RGB(0, 0, 50);
        mostCurrent.darkBlueGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), darkBlueColors);
        radialColors = new int[2];
        radialColors[0] = Colors.RGB(0, 0, 255);
        radialColors[1] = Colors.RGB(0, 0, 0);
        mostCurrent.radialGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), radialColors);
        // Turn the flash gradient into a radial one
        mostCurrent.reflector = new Reflection();
        mostCurrent.reflector.Target = mostCurrent.radialGradient.getObject();
        mostCurrent.reflector.RunMethod2("setGradientType", BA.NumberToString(android.graphics.drawable.GradientDrawable.RADIAL_GRADIENT), "java.lang.int");
        // The radius is 30% of the width; on a 1080 px wide screen that is 324. PerXToCurrent
        // needs activityBA, which afterFirstLayout creates before _globals runs.
        mostCurrent.reflector.RunMethod2("setGradientRadius",
                BA.NumberToString(Common.PerXToCurrent(30.0F, mostCurrent.activityBA)), "java.lang.float");
        // Seven slots cover rows 0 to 6; the canvas and image arrays have nine, because
        // _activity_create fills slots 1 to 8.
        mostCurrent.digitGradients = new GradientDrawable[7];
        for (int i = 0; i < mostCurrent.digitGradients.length; i++) {
            mostCurrent.digitGradients[i] = new GradientDrawable();
        }
        mostCurrent.digitCanvases = new CanvasWrapper[9];
        for (int i = 0; i < mostCurrent.digitCanvases.length; i++) {
            mostCurrent.digitCanvases[i] = new CanvasWrapper();
        }
        mostCurrent.digitImages = new ImageViewWrapper[9];
        for (int i = 0; i < mostCurrent.digitImages.length; i++) {
            mostCurrent.digitImages[i] = new ImageViewWrapper();
        }
        mostCurrent.barBitmaps = new CanvasWrapper.BitmapWrapper[5];
        for (int i = 0; i < mostCurrent.barBitmaps.length; i++) {
            mostCurrent.barBitmaps[i] = new CanvasWrapper.BitmapWrapper();
        }
        return "";
    }

    public static String _history_click() throws Exception {
        Common.StartActivity(mostCurrent.activityBA, history.getObject());
        anim._overridetransition(mostCurrent.activityBA, "zoom_out", "zoom_in");
        return "";
    }

    // Flips darkMode unless a connection attempt is running, then runs _activity_resume again so
    // the background, digit mode and timer2 state all follow the new mode.
    public static String _imageview4_click() throws Exception {
        if (!service3._connecttimer.getEnabled()) {
            if (darkMode) {
                darkMode = false;
            } else {
                darkMode = true;
            }
            _activity_resume();
        }
        return "";
    }

    public static String _musicselect_click() throws Exception {
        Common.StartActivity(mostCurrent.activityBA, musicselect.getObject());
        anim._overridetransition(mostCurrent.activityBA, "zoom_out", "zoom_in");
        return "";
    }

    // Clears the list of found devices and starts discovery. On failure it stops service3 and
    // shows a toast; on success it starts service3 and shows a progress toast.
    public static String _startdiscovery() throws Exception {
        bluetoothservice._foundeddevices.Initialize();
        if (!bluetoothservice._btadmin.StartDiscovery()) {
            Common.StopService(mostCurrent.activityBA, service3.getObject());
            Common.ToastMessageShow("\u691c\u7d22\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002", true);
        } else {
            Common.StartService(mostCurrent.activityBA, service3.getObject());
            Common.ToastMessageShow("\u30e2\u30b8\u30e5\u30fc\u30eb\u3092\u691c\u7d22\u3057\u3066\u3044\u307e\u3059...", true);
        }
        return "";
    }

    // Does nothing when no devices were collected. service3 is stopped while the modal list is
    // open and started again only after a choice is made. The chosen index is used both in
    // _connectitems and in _foundeddevices, so the two lists must be in the same order.
    public static String _newconnectselect() throws Exception {
        if (bluetoothservice._connectitems.getSize() > 0) {
            Common.StopService(mostCurrent.activityBA, service3.getObject());
            int _selection = Common.InputList(bluetoothservice._connectitems,
                    "\u63a5\u7d9a\u3059\u308b\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\uff29\uff24\u3092\u9078\u629e\u3057\u3066\u4e0b\u3055\u3044\u3002",
                    -1, mostCurrent.activityBA);
            // On cancel service3 stays stopped and nothing is connected.
            if (_selection != DialogResponse.CANCEL) {
                Common.StartService(mostCurrent.activityBA, service3.getObject());
                bluetoothservice._deviceinfo = (bluetoothservice._nameandmac) bluetoothservice._foundeddevices.Get(_selection);
                serial.Connect(processBA, bluetoothservice._deviceinfo.Mac);
                deviceName = BA.ObjectToString(bluetoothservice._connectitems.Get(_selection));
                Common.ToastMessageShow(deviceName + "\u3000\u3078\u63a5\u7d9a\u3057\u3066\u3044\u307e\u3059...", true);
            }
        }
        return "";
    }

    // Opens the bar activity only in landscape and only when no connection attempt is running.
    public static String _panel1_click() throws Exception {
        if (!service3._connecttimer.getEnabled() && Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
            Common.StartActivity(mostCurrent.activityBA, bar.getObject());
            anim._overridetransition(mostCurrent.activityBA, "zoom_out2", "zoom_in2");
        }
        return "";
    }

    // Opens the chart activity under the same landscape and not-connecting conditions as
    // _panel1_click.
    public static String _panel2_click() throws Exception {
        if (!service3._connecttimer.getEnabled() && Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
            Common.StartActivity(mostCurrent.activityBA, chart.getObject());
            anim._overridetransition(mostCurrent.activityBA, "zoom_out3", "zoom_in3");
        }
        return "";
    }

    // Runs this module's process globals first, then the activities', anim's and the services'.
    // The flag is set before the calls, so a failure is not retried; any exception is rethrown
    // unchecked and ends startup.
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                chart._process_globals();
                bar._process_globals();
                config._process_globals();
                history._process_globals();
                musicselect._process_globals();
                anim._process_globals();
                service1._process_globals();
                service2._process_globals();
                service3._process_globals();
                bluetoothservice._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    // Puts all process-wide state at its starting values. Arrays are zeroed, every receivedFields
    // slot holds the text 0, darkMode starts true and refreshState starts at 1. Both timers are
    // created here but not enabled.
    public static String _process_globals() throws Exception {
        deviceName = "";
        serial = new Serial();
        connected = false;
        receivedFields = new String[8000];
        Arrays.fill(receivedFields, "");
        for (loopIndex = 0; loopIndex <= 7999; loopIndex++) {
            receivedFields[loopIndex] = BA.NumberToString(0);
        }
        stats = new int[20];
        _modulevalues = new int[100];
        heights = new int[100];
        colorCodes = new int[100];
        historyValues = new int[1100];
        _settings = new int[20];
        _bvalue = 0;
        _spinner1value = 0;
        _spinner2value = 0;
        _spinner3value = 0;
        _spinner4value = 0;
        _spinner5value = 0;
        _spinner6value = 0;
        _spinner7value = 0;
        _rvalue = 0;
        _avalue = 0;
        _count1 = 0;
        _count2 = 0;
        _count3 = 0;
        timer1 = new Timer();
        // timer1 gets a 100 ms interval and timer2 a 1 ms interval.
        timer1.Initialize(processBA, BA.__b(new byte[]{}, 166826), 100L);
        timer2 = new Timer();
        timer2.Initialize(processBA, BA.__b(new byte[]{}, 844797), 1L);
        timer2Up = false;
        timer1Ticks = 0;
        fadeCountdown = 0;
        pulseLevel = 0;
        darkMode = true;
        fadeAlpha = 0;
        pulseColor = 0;
        screenMode = 0;
        flashOffset = 0;
        tallyF0 = 0;
        refreshState = 1;
        return "";
    }

    // Lists the paired devices that pass the key test and keeps each one's connect value in
    // _deviceinfo at the same index as its list entry, so the selected index addresses both. Each
    // label is built from characters 13 and 15 to 16 of the value. When nothing passes, only a
    // toast is shown; _deviceinfo has room for 20 entries.
    public static String _connectpaireddevice() throws Exception {
        List _dialogitems = new List();
        _dialogitems.Initialize();
        String[] _deviceinfo = new String[20];
        Arrays.fill(_deviceinfo, "");
        Map _dict = serial.GetPairedDevices();
        // An empty paired map gives lastIndex -1, so the loop body never runs and the toast branch
        // follows.
        int lastIndex = _dict.getSize() - 1;
        int _i = 0;
        for (loopIndex = 0; loopIndex <= lastIndex; loopIndex++) {
            String _key = BA.ObjectToString(_dict.GetKeyAt(loopIndex));
            String _value = BA.ObjectToString(_dict.GetValueAt(loopIndex));
            if (_key.length() > 8 && _key.substring(0, 9).equals("")) {
                _dialogitems.Add("" + _value.substring(13, 14) + _value.substring(15, 17));
                _deviceinfo[_i] = _value;
                _i++;
            }
        }
        if (_dialogitems.getSize() == 0) {
            Common.ToastMessageShow("\u30da\u30a2\u30ea\u30f3\u30b0\u3055\u308c\u305f\u30e2\u30b8\u30e5\u30fc\u30eb\u306f\u3042\u308a\u307e\u305b\u3093\u3002", true);
        } else {
            int _selected = Common.InputList(_dialogitems,
                    "\u63a5\u7d9a\u3059\u308b\u30e2\u30b8\u30e5\u30fc\u30eb\u306e\uff29\uff24\u3092\u9078\u629e\u3057\u3066\u4e0b\u3055\u3044\u3002",
                    -1, mostCurrent.activityBA);
            if (_selected != DialogResponse.CANCEL) {
                serial.Connect(processBA, _deviceinfo[_selected]);
                Common.ToastMessageShow(BA.ObjectToString(_dialogitems.Get(_selected))
                        + "\u3000\u3078\u63a5\u7d9a\u3057\u3066\u3044\u307e\u3059...", true);
            }
        }
        return "";
    }

    // Animation frame for the lamp panels. It redraws digit rows 5 and 6 and then paints the side
    // lamps, tinted by screenMode and fadeAlpha, and the centre lamp, tinted by stats[8] and
    // pulseColor. Example: a fadeCountdown of 5 gives a fadeAlpha of 10 and a tint channel of 250.
    public static String _drawhomescreen() throws Exception {
        refreshState = 5;
        if (darkMode) {
            _drawratiodigits();
        } else {
            _drawvaluedigits();
        }
        mostCurrent.canvas10.DrawColor(Colors.Black);
        mostCurrent.canvas11.DrawColor(Colors.Black);
        if (screenMode == 1) {
            mostCurrent.canvas10.DrawColor(Colors.RGB(0, fadeAlpha * 25, fadeAlpha * 25));
            mostCurrent.canvas11.DrawColor(Colors.RGB(0, fadeAlpha * 25, fadeAlpha * 25));
        }
        if (screenMode == 2) {
            mostCurrent.canvas10.DrawColor(Colors.RGB(fadeAlpha * 25, fadeAlpha * 25, 0));
            mostCurrent.canvas11.DrawColor(Colors.RGB(fadeAlpha * 25, fadeAlpha * 25, 0));
        }
        // The right half of the lamp image goes to imageview11 through canvas10, and the left half
        // to imageview12 through canvas11.
        mostCurrent.destRect.Initialize(0, 0, mostCurrent._imageview11.getWidth(), mostCurrent._imageview11.getHeight());
        mostCurrent.srcRect.Initialize((int) (mostCurrent.lampBitmap.getWidth() / 2.0), 0,
                mostCurrent.lampBitmap.getWidth(), mostCurrent.lampBitmap.getHeight());
        mostCurrent.canvas10.DrawBitmap(mostCurrent.lampBitmap.getObject(), mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
        mostCurrent.destRect.Initialize(0, 0, mostCurrent._imageview12.getWidth(), mostCurrent._imageview12.getHeight());
        mostCurrent.srcRect.Initialize(0, 0, (int) (mostCurrent.lampBitmap.getWidth() / 2.0), mostCurrent.lampBitmap.getHeight());
        mostCurrent.canvas11.DrawBitmap(mostCurrent.lampBitmap.getObject(), mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
        // Lamp mode 1, 2 or 3 puts pulseColor * 2.5 into the red, green or blue channel; a pulse
        // of 101 gives 252, and 0 gives black.
        if (stats[8] == 0) {
            mostCurrent.canvas12.DrawColor(Colors.RGB(0, 0, 0));
        }
        if (stats[8] == 1) {
            mostCurrent.canvas12.DrawColor(Colors.RGB((int) (pulseColor * 2.5), 0, 0));
        }
        if (stats[8] == 2) {
            mostCurrent.canvas12.DrawColor(Colors.RGB(0, (int) (pulseColor * 2.5), 0));
        }
        if (stats[8] == 3) {
            mostCurrent.canvas12.DrawColor(Colors.RGB(0, 0, (int) (pulseColor * 2.5)));
        }
        mostCurrent.destRect.Initialize(0, 0, mostCurrent._imageview13.getWidth(), mostCurrent._imageview13.getHeight());
        mostCurrent.srcRect.Initialize(0, 0, mostCurrent.lampBitmap.getWidth(), mostCurrent.lampBitmap.getHeight());
        mostCurrent.canvas12.DrawBitmap(mostCurrent.lampBitmap.getObject(), mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
        mostCurrent._imageview11.Invalidate();
        mostCurrent._imageview12.Invalidate();
        mostCurrent._imageview13.Invalidate();
        return "";
    }

    // Redraws digit rows refreshState through 6. Rows 1 to 3 show stats[5] to stats[7] in 4 cells,
    // row 4 shows stats[1] in 5 cells, row 5 shows the ratio stats[3] / stats[2] times 10000, and
    // row 6 shows stats[3] - stats[2], both in 7 cells. Negative values get a minus sign in front,
    // and row 5 then gets lower-half glyphs in cells 4 and 5.
    public static String _drawratiodigits() throws Exception {
        int displayValue = 0;
        int totalNumberOfDigits = 0;
        int thisDigitNumber = 0;
        for (int row = refreshState; row <= 6; row++) {
            if (row == 1) {
                displayValue = stats[5];
                totalNumberOfDigits = 4;
                thisDigitNumber = 3;
            }
            if (row == 2) {
                displayValue = stats[6];
                totalNumberOfDigits = 4;
                thisDigitNumber = 3;
            }
            if (row == 3) {
                displayValue = stats[7];
                totalNumberOfDigits = 4;
                thisDigitNumber = 3;
            }
            if (row == 4) {
                displayValue = stats[1];
                totalNumberOfDigits = 5;
                thisDigitNumber = 4;
            }
            if (row == 5) {
                // Example: stats[3] = 150 and stats[2] = 120 give 1.25 * 10000 = 12500. If either
                // is zero, both are raised by one first: 0 and 4 give 1 / 5 * 10000 = 2000.
                displayValue = stats[3] != 0 && stats[2] != 0 ? (int) ((double) stats[3] / stats[2] * 10000.0)
                        : (int) ((double) (stats[3] + 1) / (stats[2] + 1) * 10000.0);
                totalNumberOfDigits = 7;
                thisDigitNumber = 6;
            }
            if (row == 6) {
                displayValue = stats[3] - stats[2];
                thisDigitNumber = 6;
                totalNumberOfDigits = 7;
            }
            String displayNumber;
            if (displayValue < 0) {
                displayNumber = BA.NumberToString(-displayValue);
            } else {
                displayNumber = BA.NumberToString(displayValue);
            }
            mostCurrent.digitCanvases[row].DrawColor(Colors.Black);
            // Blank digit cells
            for (loopIndex = 0; loopIndex <= 6; loopIndex++) {
                // Seven passes cover the widest row; in the narrower rows the extra cells land
                // left of x 0.
                mostCurrent.destRect.Initialize((int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                        * (thisDigitNumber - loopIndex)), 0,
                        (int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                                * (thisDigitNumber + 1 - loopIndex)), mostCurrent.digitImages[row].getHeight());
                mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 10.0), 0,
                        (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 11.0), (int) (mostCurrent.digitBitmap.getHeight() / 2.0));
                mostCurrent.digitCanvases[row].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                        mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            }
            // Digits are written from right to left, starting in cell thisDigitNumber. Example:
            // for row 4 at 500 px wide, each cell is 100 px, so 1234 puts 4 at x 400 to 500 and 1
            // at x 100 to 200.
            int lastDigit = displayNumber.length() - 1;
            for (loopIndex = 0; loopIndex <= lastDigit; loopIndex++) {
                int digitValue = (int) Double.parseDouble(displayNumber.substring(displayNumber.length() - loopIndex - 1,
                        displayNumber.length() - loopIndex));
                mostCurrent.destRect.Initialize((int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                        * (thisDigitNumber - loopIndex)), 0,
                        (int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                                * (thisDigitNumber + 1 - loopIndex)), mostCurrent.digitImages[row].getHeight());
                mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * digitValue), 0,
                        (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * (digitValue + 1)),
                        (int) (mostCurrent.digitBitmap.getHeight() / 2.0));
                mostCurrent.digitCanvases[row].DrawDrawable(mostCurrent.digitGradients[row].getObject(),
                        mostCurrent.destRect.getObject());
                mostCurrent.digitCanvases[row].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                        mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            }
            // Minus sign in front of the digits
            if (displayValue < 0) {
                // The sign takes the cell just left of the last digit. Example: -42 in row 6 puts
                // 2 in cell 6, 4 in cell 5 and the minus sign in cell 4.
                mostCurrent.destRect.Initialize((int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                        * (thisDigitNumber - displayNumber.length())), 0,
                        (int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                                * (thisDigitNumber + 1 - displayNumber.length())),
                        mostCurrent.digitImages[row].getHeight());
                mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 11.0), 0,
                        (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 12.0), (int) (mostCurrent.digitBitmap.getHeight() / 2.0));
                mostCurrent.digitCanvases[row].DrawDrawable(mostCurrent.digitGradients[row].getObject(),
                        mostCurrent.destRect.getObject());
                mostCurrent.digitCanvases[row].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                        mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            }
            mostCurrent.digitImages[row].Invalidate();
        }
        // Decimal part of the ratio display
        int ratio;
        // Computed the same way as row 5, so the overlay cells match the digits already drawn.
        if (stats[3] != 0 && stats[2] != 0) {
            ratio = (int) ((double) stats[3] / stats[2] * 10000.0);
        } else {
            ratio = (int) ((double) (stats[3] + 1) / (stats[2] + 1) * 10000.0);
        }
        String ratioText = BA.NumberToString(ratio);
        // For ratio 12500 the third character from the end is 5, so cell 4, which holds the
        // hundreds digit, is redrawn with the lower-half glyph of 5.
        if (ratio > 99) {
            int digitValue = (int) Double.parseDouble(ratioText.substring(ratioText.length() - 3, ratioText.length() - 2));
            mostCurrent.destRect.Initialize((int) (mostCurrent.digitImages[5].getWidth() / 7.0 * 4.0), 0,
                    (int) (mostCurrent.digitImages[5].getWidth() / 7.0 * 5.0), mostCurrent.digitImages[5].getHeight());
            mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * digitValue),
                    (int) (mostCurrent.digitBitmap.getHeight() / 2.0),
                    (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * (digitValue + 1)),
                    mostCurrent.digitBitmap.getHeight());
            mostCurrent.digitCanvases[5].DrawDrawable(mostCurrent.digitGradients[5].getObject(), mostCurrent.destRect.getObject());
            mostCurrent.digitCanvases[5].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                    mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            mostCurrent.digitImages[5].Invalidate();
        }
        // Below 100 the hundreds cell has no digit, so the lower-half glyph of 0 is drawn there.
        // Below 10 an upper-half 0 also fills cell 5, so a ratio of 7 reads 0, 0, 7 across cells 4
        // to 6.
        if (ratio < 100) {
            mostCurrent.destRect.Initialize((int) (mostCurrent.digitImages[5].getWidth() / 7.0 * 4.0), 0,
                    (int) (mostCurrent.digitImages[5].getWidth() / 7.0 * 5.0), mostCurrent.digitImages[5].getHeight());
            mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 0.0),
                    (int) (mostCurrent.digitBitmap.getHeight() / 2.0),
                    (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 1.0),
                    mostCurrent.digitBitmap.getHeight());
            mostCurrent.digitCanvases[5].DrawDrawable(mostCurrent.digitGradients[5].getObject(), mostCurrent.destRect.getObject());
            mostCurrent.digitCanvases[5].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                    mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            mostCurrent.digitImages[5].Invalidate();
        }
        if (ratio < 10) {
            mostCurrent.destRect.Initialize((int) (mostCurrent.digitImages[5].getWidth() / 7.0 * 5.0), 0,
                    (int) (mostCurrent.digitImages[5].getWidth() / 7.0 * 6.0), mostCurrent.digitImages[5].getHeight());
            mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 0.0), 0,
                    (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 1.0),
                    (int) (mostCurrent.digitBitmap.getHeight() / 2.0));
            mostCurrent.digitCanvases[5].DrawDrawable(mostCurrent.digitGradients[5].getObject(), mostCurrent.destRect.getObject());
            mostCurrent.digitCanvases[5].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                    mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            mostCurrent.digitImages[5].Invalidate();
        }
        return "";
    }

    // Redraws digit rows refreshState through 6 with the same cell layout as _drawratiodigits.
    // Rows 1 to 3 show stats[4] divided by stats[5], stats[6] or stats[7], truncated, with 0 for a
    // zero divisor; for example 1000 / 3 gives 333. Row 4 shows stats[4], and rows 5 and 6 show
    // stats[2] and stats[3].
    public static String _drawvaluedigits() throws Exception {
        int displayValue = 0;
        int totalNumberOfDigits = 0;
        int thisDigitNumber = 0;
        for (int row = refreshState; row <= 6; row++) {
            if (row == 1) {
                displayValue = stats[5] == 0 ? 0 : (int) ((double) stats[4] / stats[5]);
                totalNumberOfDigits = 4;
                thisDigitNumber = 3;
            }
            if (row == 2) {
                displayValue = stats[6] == 0 ? 0 : (int) ((double) stats[4] / stats[6]);
                totalNumberOfDigits = 4;
                thisDigitNumber = 3;
            }
            if (row == 3) {
                displayValue = stats[7] == 0 ? 0 : (int) ((double) stats[4] / stats[7]);
                totalNumberOfDigits = 4;
                thisDigitNumber = 3;
            }
            if (row == 4) {
                displayValue = stats[4];
                totalNumberOfDigits = 5;
                thisDigitNumber = 4;
            }
            if (row == 5) {
                displayValue = stats[2];
                totalNumberOfDigits = 7;
                thisDigitNumber = 6;
            }
            if (row == 6) {
                displayValue = stats[3];
                thisDigitNumber = 6;
                totalNumberOfDigits = 7;
            }
            String displayNumber;
            // The magnitude is drawn as digits, and the minus sign is added separately below.
            if (displayValue < 0) {
                displayNumber = BA.NumberToString(-displayValue);
            } else {
                displayNumber = BA.NumberToString(displayValue);
            }
            mostCurrent.digitCanvases[row].DrawColor(Colors.Black);
            // Blank digit cells
            for (loopIndex = 0; loopIndex <= 6; loopIndex++) {
                mostCurrent.destRect.Initialize((int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                        * (thisDigitNumber - loopIndex)), 0,
                        (int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                                * (thisDigitNumber + 1 - loopIndex)), mostCurrent.digitImages[row].getHeight());
                mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 10.0), 0,
                        (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 11.0), (int) (mostCurrent.digitBitmap.getHeight() / 2.0));
                mostCurrent.digitCanvases[row].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                        mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            }
            int lastDigit = displayNumber.length() - 1;
            for (loopIndex = 0; loopIndex <= lastDigit; loopIndex++) {
                int digitValue = (int) Double.parseDouble(displayNumber.substring(displayNumber.length() - loopIndex - 1,
                        displayNumber.length() - loopIndex));
                mostCurrent.destRect.Initialize((int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                        * (thisDigitNumber - loopIndex)), 0,
                        (int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                                * (thisDigitNumber + 1 - loopIndex)), mostCurrent.digitImages[row].getHeight());
                mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * digitValue), 0,
                        (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * (digitValue + 1)),
                        (int) (mostCurrent.digitBitmap.getHeight() / 2.0));
                mostCurrent.digitCanvases[row].DrawDrawable(mostCurrent.digitGradients[row].getObject(),
                        mostCurrent.destRect.getObject());
                mostCurrent.digitCanvases[row].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                        mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            }
            // Minus sign in front of the digits
            if (displayValue < 0) {
                mostCurrent.destRect.Initialize((int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                        * (thisDigitNumber - displayNumber.length())), 0,
                        (int) ((double) mostCurrent.digitImages[row].getWidth() / totalNumberOfDigits
                                * (thisDigitNumber + 1 - displayNumber.length())),
                        mostCurrent.digitImages[row].getHeight());
                mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 11.0), 0,
                        (int) (mostCurrent.digitBitmap.getWidth() / 12.0 * 12.0), (int) (mostCurrent.digitBitmap.getHeight() / 2.0));
                mostCurrent.digitCanvases[row].DrawDrawable(mostCurrent.digitGradients[row].getObject(),
                        mostCurrent.destRect.getObject());
                mostCurrent.digitCanvases[row].DrawBitmap(mostCurrent.digitBitmap.getObject(),
                        mostCurrent.srcRect.getObject(), mostCurrent.destRect.getObject());
            }
            mostCurrent.digitImages[row].Invalidate();
        }
        return "";
    }

    // On failure it stops service3, clears the device name, shows a toast and disconnects serial.
    // On success it starts service1 and enables timer1, which begins the request sequence counted
    // in _timer1_tick.
    public static String _serial1_connected(boolean _success) throws Exception {
        if (!_success) {
            Common.StopService(mostCurrent.activityBA, service3.getObject());
            deviceName = "";
            Common.ToastMessageShow("\u30e2\u30b8\u30e5\u30fc\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u96fb\u6e90\u3092\u78ba\u8a8d\u5f8c\u3082\u3046\u4e00\u5ea6\u691c\u7d22\u3057\u3066\u4e0b\u3055\u3044\u3002",
                    true);
            serial.Disconnect();
        } else {
            Common.StartService(mostCurrent.activityBA, service1.getObject());
            timer1.setEnabled(true);
        }
        return "";
    }

    // Plays the click sound and shuts everything down only when the exit box's result is yes.
    public static String _stop_click() throws Exception {
        mostCurrent.clickSound.keyclickFx(1.0F);
        if (mostCurrent.customMsgBox._result.equals("yes")) {
            _stopallservices();
        }
        return "";
    }

    // Counts calls in timer1Ticks. Calls 1 to 6 each place one request text in
    // service1._pendingmessage before calling SendMsgBluetooth, which takes no argument.
    public static String _timer1_tick() throws Exception {
        timer1Ticks++;
        if (timer1Ticks == 1) {
            service1._pendingmessage = "t_data@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        if (timer1Ticks == 2) {
            service1._pendingmessage = "b_data@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        if (timer1Ticks == 3) {
            service1._pendingmessage = "r_data@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        if (timer1Ticks == 4) {
            service1._pendingmessage = "k_data@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        if (timer1Ticks == 5) {
            service1._pendingmessage = "p_data@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        if (timer1Ticks == 6) {
            service1._pendingmessage = "s_data@";
            Common.CallSubNew(mostCurrent.activityBA, service1.getObject(), "SendMsgBluetooth");
        }
        // Calls 7 and 8 send nothing. On call 9 timer1 is stopped and reset, the link is marked
        // connected, service3 stops and the screen is fully repainted; with timer1's 100 ms
        // interval this comes about 900 ms after it was enabled.
        if (timer1Ticks == 9) {
            timer1.setEnabled(false);
            timer1Ticks = 0;
            connected = true;
            Common.StopService(mostCurrent.activityBA, service3.getObject());
            _datarefresh();
            Common.ToastMessageShow("\u63a5\u7d9a\u3057\u307e\u3057\u305f\u3002", true);
        }
        return "";
    }

    // One animation step. It counts fadeCountdown down and sets fadeAlpha to twice that value;
    // once the count goes below 0, both are held at 0 and timer2 is stopped if stats[8] is 0. It
    // then moves pulseLevel one step toward 101 or 0 and repaints the lamps.
    public static String _timer2_tick() throws Exception {
        fadeCountdown--;
        fadeAlpha = fadeCountdown * 2;
        if (fadeCountdown < 0) {
            fadeCountdown = 0;
            fadeAlpha = 0;
            if (stats[8] == 0) {
                _timer2stop();
            }
        }
        // The direction turns after 101 on the way up and after 0 on the way down, so pulseLevel
        // stays within 0 to 101.
        if (pulseLevel > 100) {
            timer2Up = false;
        }
        if (pulseLevel < 1) {
            timer2Up = true;
        }
        if (timer2Up) {
            pulseLevel++;
            pulseColor = pulseLevel;
        }
        if (!timer2Up) {
            pulseLevel--;
            pulseColor = pulseLevel;
        }
        _drawhomescreen();
        return "";
    }

    // Enables timer2 and starts fade and pulse colour from 0, so the centre lamp brightens from
    // dark.
    public static String _timer2start() throws Exception {
        timer2.setEnabled(true);
        fadeAlpha = 0;
        pulseColor = 0;
        return "";
    }

    // Disables timer2, zeroes all fade and pulse state, and repaints, so the lamps are left in
    // their resting colours.
    public static String _timer2stop() throws Exception {
        timer2.setEnabled(false);
        fadeCountdown = 0;
        pulseLevel = 0;
        fadeAlpha = 0;
        pulseColor = 0;
        _drawhomescreen();
        return "";
    }
}
