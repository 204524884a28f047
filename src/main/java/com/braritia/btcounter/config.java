/*
 * Drives one full-screen Android settings screen on top of the B4A runtime, which routes lifecycle
 * calls into named event subs. The first launch creates a process-wide BA, waits for the first
 * layout pass, and then raises activity_create and activity_resume. Those events load the layout,
 * fill the spinners and select values kept in fields of the main module. Spinner, button and label
 * handlers change those shared fields, and _datarefresh mirrors them back into button captions,
 * count labels and view visibility. The save path packs the values into main's settings array and
 * into a colon-separated string that service1's SendMsgBluetooth sends, while _dataread does the
 * reverse conversion.
 */
package com.braritia.btcounter;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class config extends Activity implements B4AActivity{
	/**
	 * Instance in the foreground: set in onCreate and onResume and cleared in onPause. The static
	 * event handlers below reach every view and module through it, so they work only while an
	 * instance is active.
	 */
	public static config mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, and reset in each onCreate so the poll runs
	 * again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run. It gates the creation of
	 * processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object built only on the first onCreate; later instances reuse it.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime bound to the layout, created in afterFirstLayout. It stays null until
     * then, which onResume uses to decide whether to post activity_resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it, so
     * at most one older config screen is kept.
     */
    public static WeakReference<Activity> previousOne;
          
    /**
     * Cached result of the activity_keypress lookup, filled on the first key press so the lookup
     * runs once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
       
        super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA, loads the sub table and sets the
        // device scale. A re-created activity instead finishes the older paused instance.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.braritia.btcounter", "com.braritia.btcounter.config");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps an instance from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (config).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before content is added, so this must
		// stay ahead of setContentView.
		if (!includeTitle) { 
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		
        mostCurrent = this;
        // Drops the previous instance's activity BA, so nothing dispatches to it before
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Layout sizes are not known yet, so WaitForLayout polls until the root has been measured
        // before any event code runs.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on the main handler every 5 ms until the root layout has a width, then hands over to
	 * afterFirstLayout. It returns early if layout already finished or no instance is current, so
	 * a stale post does nothing.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Replaces the root's layout params with its first measured size, so later layout
			// passes keep that size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and the activity wrapper, runs both globals initialisers, then
	 * raises activity_create followed by activity_resume. The first resume of an instance comes
	 * from here, because onResume skips it while activityBA is still null.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.braritia.btcounter", "com.braritia.btcounter.config");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime gets a SHELL event once per process, then a CREATE event
        // carrying the objects it needs, before the wrapper is reinitialised.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.config", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Main's process globals are initialised first. This module's globals come next and create
        // the view wrappers that LoadLayout in _activity_create fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (config) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after activity_create, so later creations pass false and skip the first-time
		// settings load.
		isFirst = false;
		// activity_create can start another activity and so pause this one, and onPause clears
		// mostCurrent. Resume is therefore raised only if this instance is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (config) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from Honeycomb on and is called through reflection; a
        // failure only prints a stack trace.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items before the options menu is built; onCreateOptionsMenu turns each one into a
	 * real menu entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when an activity_actionbarhomeclick sub
            // exists. It goes through reflection, so a platform without ActionBar only prints the
            // error.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation entirely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// Returning false with no items tells Android to show no menu.
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
            android.view.MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }                    
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each entry raises <eventname>_click, with the name lower-cased using BA.cul; an item
            // with event name Save raises save_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button gets its own event instead of a menu item click event.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook result is ignored, and the menu is always reported as shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Routes a clicked menu item to its event, with the item title as sender. Returning true marks
	 * the click handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself; the runtime and calls such as the confirm box setup use it to
     * refer to this module.
     */
    public static Class<?> getObject() {
		return config.class;
	}
	@Override 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // On Android 4.3 and later, the back key is reported as consumed at once and its event
        // runs on a later handler turn. Other keys run inline, and their result decides whether
        // the default handling runs.
        if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) { 
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress, either when posted (run, using kc) or inline (runDirectly).
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means the sub consumed the key. A false result for the back
			// key finishes the activity here and still reports the key consumed.
			// _activity_keypress below returns false for back, so this path calls finish() after
			// it.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same rule as activity_keypress: a null or true result consumes the key, and false lets
        // the default handling run.
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means the first layout never finished, so no pause event is raised for an
        // activity_create that never ran.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (config) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so pending WaitForLayout or ResumeMessage runs, and the static handlers, see no
        // current instance.
        mostCurrent = null;

        // A paused but unfinished instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the instance so a later onCreate does not try to finish a destroyed activity.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null before the first layout. In that case afterFirstLayout raises the
        // first resume itself, so nothing is posted here.
        if (activityBA != null) { 
	        ResumeMessage rm = new ResumeMessage(mostCurrent);
	        BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         // Hooks receive only the request and result codes, not the data intent.
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches this module's _globals sub by name and recreates
	 * every view wrapper.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Calls main's initializeProcessGlobals through reflection, located by the package name. Any
     * failure, such as a missing class, is rethrown unchecked and stops creation.
     */
    public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Custom dialog used for the save prompt; it is set up in _button2_click each time that button is
 * pressed.
 */
public com.braritia.btcounter.custommsgbox _confirmbox = null;
/**
 * Reflection helper whose Target is switched to each spinner before performClick is run on it.
 */
public anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _b_spinner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _r_spinner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _a_spinner = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner2 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner4 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner5 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner6 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner7 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button8 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button9 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button10 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button11 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button12 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button13 = null;
/**
 * Loaded from a.gif in _globals and used as the background of the three pin spinners.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _backgroundbitmap = null;
/**
 * Module references; shared editing state lives in main's fields, and outgoing messages go through
 * service1.
 */
public com.braritia.btcounter.main _main = null;
public com.braritia.btcounter.chart _chart = null;
public com.braritia.btcounter.bar _bar = null;
public com.braritia.btcounter.history _history = null;
public com.braritia.btcounter.musicselect _musicselect = null;
public com.braritia.btcounter.anim _anim = null;
public com.braritia.btcounter.service1 _service1 = null;
public com.braritia.btcounter.service2 _service2 = null;
public com.braritia.btcounter.service3 _service3 = null;
public com.braritia.btcounter.bluetoothservice _bluetoothservice = null;
/**
 * Accepts a new pin for the a kind only if it does not collide with the pin of b or r. Position 0
 * means none and is never rejected. With bvalue 2, choosing position 2 shows the toast, restores
 * the spinner to avalue and leaves avalue unchanged. Position 5 cannot collide, because bvalue and
 * rvalue stop at 4.
 */
public static String _a_spinner_itemclick(int _position,Object _value) throws Exception{
if (_position>0 && _position==mostCurrent._main._bvalue) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("複数のピンに同種のボーナスは割り当てられません。",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a_spinner.setSelectedIndex(mostCurrent._main._avalue);
_datarefresh();
if (true) return "";
 };
if (_position>0 && _position==mostCurrent._main._rvalue) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("複数のピンに同種のボーナスは割り当てられません。",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._a_spinner.setSelectedIndex(mostCurrent._main._avalue);
_datarefresh();
if (true) return "";
 };
// Only an accepted choice reaches main, where _set_click later reads it.
mostCurrent._main._avalue = _position;
_datarefresh();
return "";
}
/**
 * Loads the config layout, keeps the screen on, fills every spinner and selects the stored values.
 * On first creation it reads the saved settings and raises counts below their floors; a stored
 * count1 of 3 becomes 7.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("config",mostCurrent.activityBA);
Reflection _reflection = new Reflection();
_reflection.Target = (Object)(mostCurrent._spinner1.getObject());
// setKeepScreenOn on a view keeps the screen awake while that view is visible.
_reflection.RunMethod2("setKeepScreenOn",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
if (_firsttime) { 
_dataread();
if (mostCurrent._main._count1<7) { 
mostCurrent._main._count1 = (int) (7);};
if (mostCurrent._main._count2<3) { 
mostCurrent._main._count2 = (int) (3);};
if (mostCurrent._main._count3<1) { 
mostCurrent._main._count3 = (int) (1);};
 };
// These item lists must stay in the same order as the text arrays in _datarefresh, which look
// captions up by selected index.
mostCurrent._spinner1.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"しない","累計のみ","ボーナス間のみ","全てカウント"}));
mostCurrent._spinner2.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"しない","開始時","終了時"}));
mostCurrent._spinner3.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"しない","累計のみ","ボーナス間のみ","全てカウント"}));
mostCurrent._spinner4.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"しない","開始時","終了時"}));
mostCurrent._spinner5.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"しない","累計のみ","ボーナス間のみ","全てカウント"}));
mostCurrent._spinner6.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"しない","開始時","終了時"}));
mostCurrent._spinner7.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"しない","する"}));
// Index 0 means no pin and indices 1 to 4 name the pins. a_spinner has a sixth entry, index 5,
// which _datarefresh and _set_click treat as a separate mode.
mostCurrent._b_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"無し","３番","４番","５番","７番"}));
mostCurrent._r_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"無し","３番","４番","５番","７番"}));
mostCurrent._a_spinner.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"無し","３番","４番","５番","７番","小役確率"}));
mostCurrent._spinner1.setSelectedIndex(mostCurrent._main._spinner1value);
mostCurrent._spinner2.setSelectedIndex(mostCurrent._main._spinner2value);
mostCurrent._spinner3.setSelectedIndex(mostCurrent._main._spinner1value);
mostCurrent._spinner4.setSelectedIndex(mostCurrent._main._spinner2value);
mostCurrent._spinner5.setSelectedIndex(mostCurrent._main._spinner1value);
mostCurrent._spinner6.setSelectedIndex(mostCurrent._main._spinner2value);
mostCurrent._spinner7.setSelectedIndex(mostCurrent._main._spinner7value);
mostCurrent._b_spinner.setSelectedIndex(mostCurrent._main._bvalue);
mostCurrent._r_spinner.setSelectedIndex(mostCurrent._main._rvalue);
mostCurrent._a_spinner.setSelectedIndex(mostCurrent._main._avalue);
mostCurrent._b_spinner.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._backgroundbitmap.getObject()));
mostCurrent._r_spinner.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._backgroundbitmap.getObject()));
mostCurrent._a_spinner.SetBackgroundImage((android.graphics.Bitmap)(mostCurrent._backgroundbitmap.getObject()));
return "";
}
/**
 * Back finishes this screen, starts main and applies a fade transition. The false result then
 * makes HandleKeyDelayed.runDirectly call finish() for back. For every other key, false lets the
 * default key handling run.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._anim._overridetransition(mostCurrent.activityBA,"fade_in","fade_out");
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Redraws from main's values each time the screen resumes.
 */
public static String  _activity_resume() throws Exception{
_datarefresh();
return "";
}
/**
 * Hides the three image views and labels 1 to 9, which make up the three count steppers; label10
 * is toggled separately in _datarefresh.
 */
public static String  _hidecounterviews() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _showcounterviews() throws Exception{
mostCurrent._imageview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imageview3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label9.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same collision rule as _a_spinner_itemclick, checked against rvalue and avalue. An avalue of 5
 * never matches, because this spinner has only five items.
 */
public static String  _b_spinner_itemclick(int _position,Object _value) throws Exception{
if (_position>0 && _position==mostCurrent._main._rvalue) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("複数のピンに同種のボーナスは割り当てられません。",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b_spinner.setSelectedIndex(mostCurrent._main._bvalue);
_datarefresh();
if (true) return "";
 };
if (_position>0 && _position==mostCurrent._main._avalue) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("複数のピンに同種のボーナスは割り当てられません。",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._b_spinner.setSelectedIndex(mostCurrent._main._bvalue);
_datarefresh();
if (true) return "";
 };
mostCurrent._main._bvalue = _position;
_datarefresh();
return "";
}
/**
 * Needs a live connection. It sends the fixed request p_data@ by storing it in service1 and then
 * calling service1's SendMsgBluetooth sub.
 */
public static String  _button1_click() throws Exception{
if (mostCurrent._main.connected==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("モジュールと接続して下さい",anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._service1._pendingmessage = "p_data@";
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._service1.getObject()),"SendMsgBluetooth");
 };
return "";
}
/**
 * Reselects the stored value so the list opens on it, then opens spinner4's drop-down through
 * performClick. The choice comes back through _spinner4_itemclick.
 */
public static String  _button10_click() throws Exception{
mostCurrent._spinner4.setSelectedIndex(mostCurrent._main._spinner4value);
mostCurrent._reflector.Target = (Object)(mostCurrent._spinner4.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button11_click() throws Exception{
mostCurrent._spinner5.setSelectedIndex(mostCurrent._main._spinner5value);
mostCurrent._reflector.Target = (Object)(mostCurrent._spinner5.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button12_click() throws Exception{
mostCurrent._spinner6.setSelectedIndex(mostCurrent._main._spinner6value);
mostCurrent._reflector.Target = (Object)(mostCurrent._spinner6.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button13_click() throws Exception{
mostCurrent._spinner7.setSelectedIndex(mostCurrent._main._spinner7value);
mostCurrent._reflector.Target = (Object)(mostCurrent._spinner7.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
/**
 * Without a connection only a toast is shown. Otherwise the confirm box is set up with this module
 * and the name set, matching _set_click, which checks the box's _result for yes before sending.
 */
public static String  _button2_click() throws Exception{
if (mostCurrent._main.connected==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("モジュールと接続して下さい",anywheresoftware.b4a.keywords.Common.True);
 }else {
// The size arguments are 60 percent of screen width and 170 dip, both scaled for the device;
// configicon.png is loaded from assets.
mostCurrent._confirmbox._initialize(mostCurrent.activityBA,mostCurrent._activity,config.getObject(),"set","H",(int) (2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (170)),anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"configicon.png"));
mostCurrent._confirmbox._messagetext1.setText("はい");
mostCurrent._confirmbox._messagetext2.setText("いいえ");
mostCurrent._confirmbox._messagetext3.setText("確認");
mostCurrent._confirmbox._showmessage("ピン設定を保存しますか？","");
 };
return "";
}
/**
 * Restores defaults in main only: no pins assigned, counts 10, 8 and 5, the count spinners at
 * index 0 and the time spinners at index 2. Nothing is saved or sent until _set_click runs.
 */
public static String  _button3_click() throws Exception{
mostCurrent._main._spinner1value = (int) (0);
mostCurrent._main._spinner2value = (int) (2);
mostCurrent._main._spinner3value = (int) (0);
mostCurrent._main._spinner4value = (int) (2);
mostCurrent._main._spinner5value = (int) (0);
mostCurrent._main._spinner6value = (int) (2);
mostCurrent._main._spinner7value = (int) (0);
mostCurrent._main._bvalue = (int) (0);
mostCurrent._main._rvalue = (int) (0);
mostCurrent._main._avalue = (int) (0);
mostCurrent._main._count1 = (int) (10);
mostCurrent._main._count2 = (int) (8);
mostCurrent._main._count3 = (int) (5);
_datarefresh();
return "";
}
/**
 * Buttons 4 to 13 each stand in for one spinner. Each reselects the spinner's stored value and
 * then opens its drop-down; the button caption is set from the spinner in _datarefresh.
 */
public static String  _button4_click() throws Exception{
mostCurrent._b_spinner.setSelectedIndex(mostCurrent._main._bvalue);
mostCurrent._reflector.Target = (Object)(mostCurrent._b_spinner.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button5_click() throws Exception{
mostCurrent._r_spinner.setSelectedIndex(mostCurrent._main._rvalue);
mostCurrent._reflector.Target = (Object)(mostCurrent._r_spinner.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button6_click() throws Exception{
mostCurrent._a_spinner.setSelectedIndex(mostCurrent._main._avalue);
mostCurrent._reflector.Target = (Object)(mostCurrent._a_spinner.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button7_click() throws Exception{
mostCurrent._spinner1.setSelectedIndex(mostCurrent._main._spinner1value);
mostCurrent._reflector.Target = (Object)(mostCurrent._spinner1.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button8_click() throws Exception{
mostCurrent._spinner2.setSelectedIndex(mostCurrent._main._spinner2value);
mostCurrent._reflector.Target = (Object)(mostCurrent._spinner2.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _button9_click() throws Exception{
mostCurrent._spinner3.setSelectedIndex(mostCurrent._main._spinner3value);
mostCurrent._reflector.Target = (Object)(mostCurrent._spinner3.getObject());
mostCurrent._reflector.RunMethod("performClick");
return "";
}
public static String  _close_activity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Rebuilds main's editing values from the saved settings array, the reverse of _set_click. Pin
 * slots 0 to 3 hold a kind code, and a slot holding code 1, 2 or 3 sets that kind's value to the
 * slot index plus 1. A kind with no slot stays 0, and if two slots hold the same code the later
 * slot wins.
 */
public static String  _dataread() throws Exception{
mostCurrent._main._bvalue = (int) (0);
mostCurrent._main._rvalue = (int) (0);
mostCurrent._main._avalue = (int) (0);
// settings[0..3]: bonus kind assigned to each pin (1 = b, 2 = r, 3 = a)
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (0)],(int) (1),(int) (2),(int) (3))) {
// switchObjectToInt returns the position of the matching value, so case 0 here is code 1: slot 0
// holding 1 gives bvalue 1.
case 0: {
mostCurrent._main._bvalue = (int) (1);
 break; }
case 1: {
mostCurrent._main._rvalue = (int) (1);
 break; }
case 2: {
mostCurrent._main._avalue = (int) (1);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (1)],(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._main._bvalue = (int) (2);
 break; }
case 1: {
mostCurrent._main._rvalue = (int) (2);
 break; }
case 2: {
mostCurrent._main._avalue = (int) (2);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (2)],(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._main._bvalue = (int) (3);
 break; }
case 1: {
mostCurrent._main._rvalue = (int) (3);
 break; }
case 2: {
mostCurrent._main._avalue = (int) (3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (3)],(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._main._bvalue = (int) (4);
 break; }
case 1: {
mostCurrent._main._rvalue = (int) (4);
 break; }
case 2: {
mostCurrent._main._avalue = (int) (4);
 break; }
}
;
// Slots 8 to 14 hold the seven spinner indices. A value outside the listed range matches no case
// and leaves that spinner value as it was.
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (8)],(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._main._spinner1value = (int) (0);
 break; }
case 1: {
mostCurrent._main._spinner1value = (int) (1);
 break; }
case 2: {
mostCurrent._main._spinner1value = (int) (2);
 break; }
case 3: {
mostCurrent._main._spinner1value = (int) (3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (9)],(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._main._spinner2value = (int) (0);
 break; }
case 1: {
mostCurrent._main._spinner2value = (int) (1);
 break; }
case 2: {
mostCurrent._main._spinner2value = (int) (2);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (10)],(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._main._spinner3value = (int) (0);
 break; }
case 1: {
mostCurrent._main._spinner3value = (int) (1);
 break; }
case 2: {
mostCurrent._main._spinner3value = (int) (2);
 break; }
case 3: {
mostCurrent._main._spinner3value = (int) (3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (11)],(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._main._spinner4value = (int) (0);
 break; }
case 1: {
mostCurrent._main._spinner4value = (int) (1);
 break; }
case 2: {
mostCurrent._main._spinner4value = (int) (2);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (12)],(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._main._spinner5value = (int) (0);
 break; }
case 1: {
mostCurrent._main._spinner5value = (int) (1);
 break; }
case 2: {
mostCurrent._main._spinner5value = (int) (2);
 break; }
case 3: {
mostCurrent._main._spinner5value = (int) (3);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (13)],(int) (0),(int) (1),(int) (2))) {
case 0: {
mostCurrent._main._spinner6value = (int) (0);
 break; }
case 1: {
mostCurrent._main._spinner6value = (int) (1);
 break; }
case 2: {
mostCurrent._main._spinner6value = (int) (2);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._settings[(int) (14)],(int) (0),(int) (1))) {
case 0: {
mostCurrent._main._spinner7value = (int) (0);
 break; }
case 1: {
mostCurrent._main._spinner7value = (int) (1);
 break; }
}
;
// Slot 7 equal to 1 overrides any pin found for the a kind with mode 5.
if (mostCurrent._main._settings[(int) (7)]==1) { 
mostCurrent._main._avalue = (int) (5);};
// Slots 4 to 6 are copied without clamping; on first creation _activity_create raises them to the
// floors afterwards.
mostCurrent._main._count1 = mostCurrent._main._settings[(int) (4)];
mostCurrent._main._count2 = mostCurrent._main._settings[(int) (5)];
mostCurrent._main._count3 = mostCurrent._main._settings[(int) (6)];
_datarefresh();
return "";
}
public static String  _datarefresh() throws Exception{
// Width below height (portrait, e.g. 1080 by 1920) picks config1.png; otherwise config2.png is
// used.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"config1.png").getObject()));
 }else {
mostCurrent._activity.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"config2.png").getObject()));
 };
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
Arrays.fill(new String[0], "");
// These arrays repeat the spinner items from _activity_create in the same order, because the
// captions are looked up by selected index.
String[] _bonus_text = new String[]{"無し","３番","４番","５番","７番","小役確率"};
String[] _count_text = new String[]{"しない","累計のみ","ボーナス間のみ","全てカウント"};
String[] _time_text = new String[]{"しない","開始時","終了時"};
String[] _toggle_text = new String[]{"しない","する"};
mostCurrent._spinner1.setSelectedIndex(mostCurrent._main._spinner1value);
mostCurrent._spinner2.setSelectedIndex(mostCurrent._main._spinner2value);
mostCurrent._spinner3.setSelectedIndex(mostCurrent._main._spinner3value);
mostCurrent._spinner4.setSelectedIndex(mostCurrent._main._spinner4value);
mostCurrent._spinner5.setSelectedIndex(mostCurrent._main._spinner5value);
mostCurrent._spinner6.setSelectedIndex(mostCurrent._main._spinner6value);
mostCurrent._spinner7.setSelectedIndex(mostCurrent._main._spinner7value);
mostCurrent._b_spinner.setSelectedIndex(mostCurrent._main._bvalue);
mostCurrent._r_spinner.setSelectedIndex(mostCurrent._main._rvalue);
mostCurrent._a_spinner.setSelectedIndex(mostCurrent._main._avalue);
mostCurrent._button4.setText(_bonus_text[mostCurrent._b_spinner.getSelectedIndex()]);
mostCurrent._button5.setText(_bonus_text[mostCurrent._r_spinner.getSelectedIndex()]);
mostCurrent._button6.setText(_bonus_text[mostCurrent._a_spinner.getSelectedIndex()]);
mostCurrent._button7.setText(_count_text[mostCurrent._spinner1.getSelectedIndex()]);
mostCurrent._button8.setText(_time_text[mostCurrent._spinner2.getSelectedIndex()]);
mostCurrent._button9.setText(_count_text[mostCurrent._spinner3.getSelectedIndex()]);
mostCurrent._button10.setText(_time_text[mostCurrent._spinner4.getSelectedIndex()]);
mostCurrent._button11.setText(_count_text[mostCurrent._spinner5.getSelectedIndex()]);
mostCurrent._button12.setText(_time_text[mostCurrent._spinner6.getSelectedIndex()]);
mostCurrent._button13.setText(_toggle_text[mostCurrent._spinner7.getSelectedIndex()]);
// Counts are shown as the number followed by 回, e.g. 10回.
mostCurrent._label2.setText(BA.NumberToString(mostCurrent._main._count1)+"回");
mostCurrent._label5.setText(BA.NumberToString(mostCurrent._main._count2)+"回");
mostCurrent._label8.setText(BA.NumberToString(mostCurrent._main._count3)+"回");
// The count steppers are shown only in mode 5; in every other case they are hidden and label10 is
// shown instead.
if (mostCurrent._main._avalue==5) { 
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.False);
_showcounterviews();
 }else {
mostCurrent._label10.setVisible(anywheresoftware.b4a.keywords.Common.True);
_hidecounterviews();
 };
return "";
}
/**
 * Creates fresh wrappers for all views before LoadLayout binds them, and loads the spinner
 * background bitmap from assets.
 */
public static String  _globals() throws Exception{
mostCurrent._confirmbox = new com.braritia.btcounter.custommsgbox();
mostCurrent._reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
mostCurrent._b_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._r_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._a_spinner = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner1 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner2 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner3 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner4 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner5 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner6 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._spinner7 = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._backgroundbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._backgroundbitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"a.gif");
return "";
}
/**
 * Raises count1 by one, up to 16.
 */
public static String  _label1_click() throws Exception{
if (mostCurrent._main._count1<16) { 
mostCurrent._main._count1 = (int) (mostCurrent._main._count1+1);};
mostCurrent._label2.setText(BA.NumberToString(mostCurrent._main._count1)+"回");
return "";
}
/**
 * Lowers count1 down to 7, then clamps the others so count2 stays at most count1 and count3 below
 * count2. For example, counts 8, 8 and 7 become 7, 7 and 6.
 */
public static String  _label3_click() throws Exception{
if (mostCurrent._main._count1>7) { 
mostCurrent._main._count1 = (int) (mostCurrent._main._count1-1);};
mostCurrent._label2.setText(BA.NumberToString(mostCurrent._main._count1)+"回");
if (mostCurrent._main._count1<=mostCurrent._main._count2) { 
mostCurrent._main._count2 = mostCurrent._main._count1;
mostCurrent._label5.setText(BA.NumberToString(mostCurrent._main._count2)+"回");
 };
if (mostCurrent._main._count2<=mostCurrent._main._count3) { 
mostCurrent._main._count3 = (int) (mostCurrent._main._count2-1);
mostCurrent._label8.setText(BA.NumberToString(mostCurrent._main._count3)+"回");
 };
return "";
}
/**
 * Raises count2 by one, but never past count1.
 */
public static String  _label4_click() throws Exception{
if (mostCurrent._main._count1>mostCurrent._main._count2) { 
mostCurrent._main._count2 = (int) (mostCurrent._main._count2+1);};
mostCurrent._label5.setText(BA.NumberToString(mostCurrent._main._count2)+"回");
return "";
}
/**
 * Lowers count2 down to 3, then pulls count3 down to count2 minus 1 if needed. For example, count2
 * 5 and count3 4 become 4 and 3.
 */
public static String  _label6_click() throws Exception{
if (mostCurrent._main._count2>3) { 
mostCurrent._main._count2 = (int) (mostCurrent._main._count2-1);};
mostCurrent._label5.setText(BA.NumberToString(mostCurrent._main._count2)+"回");
if (mostCurrent._main._count2<=mostCurrent._main._count3) { 
mostCurrent._main._count3 = (int) (mostCurrent._main._count2-1);
mostCurrent._label8.setText(BA.NumberToString(mostCurrent._main._count3)+"回");
 };
return "";
}
/**
 * Raises count3 by one while it stays below count2 minus 1, so count3 never reaches count2.
 */
public static String  _label7_click() throws Exception{
if ((mostCurrent._main._count2-1)>mostCurrent._main._count3) { 
mostCurrent._main._count3 = (int) (mostCurrent._main._count3+1);};
mostCurrent._label8.setText(BA.NumberToString(mostCurrent._main._count3)+"回");
return "";
}
/**
 * Lowers count3 by one, down to 1.
 */
public static String  _label9_click() throws Exception{
if (mostCurrent._main._count3>1) { 
mostCurrent._main._count3 = (int) (mostCurrent._main._count3-1);};
mostCurrent._label8.setText(BA.NumberToString(mostCurrent._main._count3)+"回");
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Same collision rule for the r kind, checked against bvalue and avalue.
 */
public static String  _r_spinner_itemclick(int _position,Object _value) throws Exception{
if (_position>0 && _position==mostCurrent._main._bvalue) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("複数のピンに同種のボーナスは割り当てられません。",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._r_spinner.setSelectedIndex(mostCurrent._main._rvalue);
_datarefresh();
if (true) return "";
 };
if (_position>0 && _position==mostCurrent._main._avalue) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow("複数のピンに同種のボーナスは割り当てられません。",anywheresoftware.b4a.keywords.Common.True);
mostCurrent._r_spinner.setSelectedIndex(mostCurrent._main._rvalue);
_datarefresh();
if (true) return "";
 };
mostCurrent._main._rvalue = _position;
_datarefresh();
return "";
}
/**
 * Runs after the confirm box closes, and only a yes answer saves. It clears pin slots 0 to 3 and
 * writes each kind's code (b 1, r 2, a 3) into the slot its value points to. It then copies counts
 * and spinner indices, records mode 5 in slot 7 and sends the packed string.
 */
public static String  _set_click() throws Exception{
if (mostCurrent._confirmbox._result.equals("yes")) { 
mostCurrent._main._settings[(int) (0)] = (int) (0);
mostCurrent._main._settings[(int) (1)] = (int) (0);
mostCurrent._main._settings[(int) (2)] = (int) (0);
mostCurrent._main._settings[(int) (3)] = (int) (0);
// switchObjectToInt maps bvalue 1 to 4 onto cases 0 to 3, so bvalue 3 writes code 1 into slot 2. A
// bvalue of 0 matches nothing and sets no slot.
switch (BA.switchObjectToInt(mostCurrent._main._bvalue,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._main._settings[(int) (0)] = (int) (1);
 break; }
case 1: {
mostCurrent._main._settings[(int) (1)] = (int) (1);
 break; }
case 2: {
mostCurrent._main._settings[(int) (2)] = (int) (1);
 break; }
case 3: {
mostCurrent._main._settings[(int) (3)] = (int) (1);
 break; }
}
;
switch (BA.switchObjectToInt(mostCurrent._main._rvalue,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._main._settings[(int) (0)] = (int) (2);
 break; }
case 1: {
mostCurrent._main._settings[(int) (1)] = (int) (2);
 break; }
case 2: {
mostCurrent._main._settings[(int) (2)] = (int) (2);
 break; }
case 3: {
mostCurrent._main._settings[(int) (3)] = (int) (2);
 break; }
}
;
// avalue 5 matches none of 1 to 4, so in that mode no slot gets code 3 and slot 7 records the mode
// instead.
switch (BA.switchObjectToInt(mostCurrent._main._avalue,(int) (1),(int) (2),(int) (3),(int) (4))) {
case 0: {
mostCurrent._main._settings[(int) (0)] = (int) (3);
 break; }
case 1: {
mostCurrent._main._settings[(int) (1)] = (int) (3);
 break; }
case 2: {
mostCurrent._main._settings[(int) (2)] = (int) (3);
 break; }
case 3: {
mostCurrent._main._settings[(int) (3)] = (int) (3);
 break; }
}
;
mostCurrent._main._settings[(int) (4)] = mostCurrent._main._count1;
mostCurrent._main._settings[(int) (5)] = mostCurrent._main._count2;
mostCurrent._main._settings[(int) (6)] = mostCurrent._main._count3;
mostCurrent._main._settings[(int) (8)] = mostCurrent._main._spinner1value;
mostCurrent._main._settings[(int) (9)] = mostCurrent._main._spinner2value;
mostCurrent._main._settings[(int) (10)] = mostCurrent._main._spinner3value;
mostCurrent._main._settings[(int) (11)] = mostCurrent._main._spinner4value;
mostCurrent._main._settings[(int) (12)] = mostCurrent._main._spinner5value;
mostCurrent._main._settings[(int) (13)] = mostCurrent._main._spinner6value;
mostCurrent._main._settings[(int) (14)] = mostCurrent._main._spinner7value;
if (mostCurrent._main._avalue==5) { 
mostCurrent._main._settings[(int) (7)] = (int) (1);
 }else {
mostCurrent._main._settings[(int) (7)] = (int) (0);
 };
// all settings as "#s0:s1:...:s14:@", sent over Bluetooth
mostCurrent._service1._pendingmessage = "#"+BA.NumberToString(mostCurrent._main._settings[(int) (0)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (1)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (2)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (3)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (4)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (5)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (6)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (7)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (8)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (9)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (10)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (11)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (12)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (13)])+":"+BA.NumberToString(mostCurrent._main._settings[(int) (14)])+":@";
// Take b at pin 1, r at pin 3, mode 5, counts 10, 8 and 5, and spinner values 0, 2, 0, 2, 0, 2, 0.
// These give #1:0:2:0:10:8:5:1:0:2:0:2:0:2:0:@, stored in service1 just before SendMsgBluetooth is
// called.
anywheresoftware.b4a.keywords.Common.CallSubNew(mostCurrent.activityBA,(Object)(mostCurrent._service1.getObject()),"SendMsgBluetooth");
 };
return "";
}
/**
 * Spinners 1 to 7 accept any position without checks; the value goes to main and the screen is
 * redrawn.
 */
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._spinner1value = _position;
_datarefresh();
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._spinner2value = _position;
_datarefresh();
return "";
}
public static String  _spinner3_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._spinner3value = _position;
_datarefresh();
return "";
}
public static String  _spinner4_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._spinner4value = _position;
_datarefresh();
return "";
}
public static String  _spinner5_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._spinner5value = _position;
_datarefresh();
return "";
}
public static String  _spinner6_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._spinner6value = _position;
_datarefresh();
return "";
}
public static String  _spinner7_itemclick(int _position,Object _value) throws Exception{
mostCurrent._main._spinner7value = _position;
_datarefresh();
return "";
}

/**
 * Raises activity_resume on a later handler turn, only if the instance it was created for is still
 * current. The weak reference lets a finished activity be collected before the message runs.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (config) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
}
