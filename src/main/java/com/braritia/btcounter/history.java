/*
 * Shows a history screen that paints digit glyphs into eleven image views, each holding one
 * counter figure or a figure derived from the six values of a group in main._modulevalues, with
 * six labels choosing the group through selectedIndex. The Android lifecycle methods forward into
 * processBA, which raises named events such as globals, activity_create, activity_resume and
 * activity_keypress; these reach the underscore-prefixed static methods whose names loadHtSubs
 * read from this class. The order matters: onCreate starts WaitForLayout, which polls until the
 * layout has a width and then calls afterFirstLayout. afterFirstLayout raises globals, which runs
 * _globals to build wrappers and bitmaps, then activity_create, which runs _activity_create to
 * load the layout and fill the slot arrays, and then activity_resume, whose _data_refresh calls
 * _draw_value. Every static handler reaches the live screen through mostCurrent, so it relies on
 * that field being set.
 */
package com.braritia.btcounter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static fields carry state between instances: processBA lasts for the whole process, while each
 * new instance replaces mostCurrent and gets its own activityBA only after its first layout pass.
 */
public class history extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, ResumeMessage and
	 * afterFirstLayout compare against it and drop work for an instance that is no longer in
	 * front.
	 */
	public static history mostCurrent;
	/**
	 * Reset to false by every onCreate and set by WaitForLayout once the layout has a width, so
	 * its polling ends after a single afterFirstLayout call.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised; the first onCreate uses it to build
	 * processBA and load the handlers, and later ones use its false value to finish a stale
	 * previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;

    /**
     * Holds an instance that paused without finishing, weakly so it can still be collected; a
     * later onCreate finishes it if it is still alive and is not the new instance, and onDestroy
     * clears it.
     */
    static public WeakReference<Activity> previousOne;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Chosen group of six values, 0 to 5 when set from the labels; group g reads
     * main._modulevalues[g*6+1] through [g*6+6], so group 2 uses indices 13 to 18.
     */
    public static int selectedIndex = 0;
    /**
     * Each array holds the two stops of a slot gradient, rebuilt on every _globals call.
     */
    public static int[] redColors = null;
    public static int[] greenColors = null;
    public static int[] blueColors = null;
    public static int[] greyColors = null;
    public static int[] yellowColors = null;

	
	ActivityWrapper _activity;
	/**
	 * null means not looked up yet; onKeyDown caches the subExists answer here on first use, and
	 * onKeyUpSubExist works the same way for key-up.
	 */
	private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public Common __c = null;
/**
 * Bound in _activity_create to the image view with the same number, so drawing on canvas n paints
 * image view n.
 */
public CanvasWrapper slotCanvas1 = null;
public CanvasWrapper slotCanvas2 = null;
public CanvasWrapper slotCanvas3 = null;
public CanvasWrapper slotCanvas4 = null;
public CanvasWrapper slotCanvas5 = null;
public CanvasWrapper slotCanvas6 = null;
public CanvasWrapper slotCanvas7 = null;
public CanvasWrapper slotCanvas8 = null;
public CanvasWrapper slotCanvas9 = null;
public CanvasWrapper slotCanvas10 = null;
public CanvasWrapper slotCanvas11 = null;
public ImageViewWrapper _imageview1 = null;
public ImageViewWrapper _imageview2 = null;
public ImageViewWrapper _imageview3 = null;
public ImageViewWrapper _imageview4 = null;
public ImageViewWrapper _imageview5 = null;
public ImageViewWrapper _imageview6 = null;
public ImageViewWrapper _imageview7 = null;
public ImageViewWrapper _imageview8 = null;
public ImageViewWrapper _imageview9 = null;
public ImageViewWrapper _imageview10 = null;
public ImageViewWrapper _imageview11 = null;
/**
 * Label backgrounds for unselected and selected groups, loaded from the assets a.gif and b.gif in
 * _globals.
 */
public CanvasWrapper.BitmapWrapper offBitmap = null;
public CanvasWrapper.BitmapWrapper onBitmap = null;
/**
 * Glyph strip loaded from digit.png; its width is split into 12 equal glyphs and its height into
 * an upper and a lower row, so glyph g spans width/12*g to width/12*(g+1) in either row.
 */
public CanvasWrapper.BitmapWrapper digitBitmap = null;
/**
 * Starts as an empty array in _globals and is replaced by the six labels in _activity_create.
 */
public LabelWrapper[] labelArray = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _label6 = null;
/**
 * Scratch rectangles reused for every draw in _draw_value: srcRect picks a glyph from the strip,
 * destRect the target cell in a slot.
 */
public CanvasWrapper.RectWrapper destRect = null;
public CanvasWrapper.RectWrapper srcRect = null;
/**
 * Size 12 and indexed by slot number 1 to 11; index 0 keeps the placeholder made in _globals and
 * is never drawn.
 */
public CanvasWrapper[] slotCanvases = null;
public ImageViewWrapper[] slotImageViews = null;
public GradientDrawable yellowGradient = null;
public GradientDrawable greyGradient1 = null;
public GradientDrawable greyGradient2 = null;
public GradientDrawable greyGradient3 = null;
public GradientDrawable greyGradient4 = null;
public GradientDrawable redGradient1 = null;
public GradientDrawable greenGradient1 = null;
public GradientDrawable redGradient2 = null;
public GradientDrawable greenGradient2 = null;
public GradientDrawable blueGradient1 = null;
public GradientDrawable blueGradient2 = null;
/**
 * Cell backgrounds per slot: slot 1 yellow, 2 to 5 grey, 6 and 7 red, 8 and 9 green, 10 and 11
 * blue.
 */
public GradientDrawable[] slotGradients = null;
public main mainModule = null;
public chart chartModule = null;
public bar barModule = null;
public config configModule = null;
public musicselect musicSelectModule = null;
public anim animModule = null;
public service1 service1Module = null;
public service2 service2Module = null;
public service3 service3Module = null;
public bluetoothservice bluetoothServiceModule = null;



    /**
     * Gives the class object used where a screen is named by class, as _activity_keypress does
     * with main.getObject().
     */
    public static Class<?> getObject() {
		return history.class;
	}

    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The lookup runs once per instance; later keys use the cached Boolean.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // From API 18 the back key is consumed at once and handled on a later handler turn,
            // where HandleKeyDelayed raises activity_keypress and may finish the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.keyCode = keyCode;
                BA.handler.post(hk);
                return true;
			}
            else {
				// Other keys, and back on older APIs, raise activity_keypress synchronously; a
				// false result from runDirectly falls through to the default handling below.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
			}
        }
        return super.onKeyDown(keyCode, event);
    }
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	    if (onKeyUpSubExist == null)
	        onKeyUpSubExist = processBA.subExists("activity_keyup");
	    if (onKeyUpSubExist) {
	        // A null or true result from activity_keyup consumes the key; only an explicit false
	        // lets the default handling run.
	        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
	        if (res == null || res == true)
                return true;
        }
	    return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Makes getIntent return the new intent for code that reads it afterwards.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout has run, so a pause before the first layout
        // skips the pause event and the bookkeeping below.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (history) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The argument is isFinishing, true when the activity is closing rather than only moving
        // to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent cleared, pending WaitForLayout and ResumeMessage runs for this instance
        // return without doing anything.
        mostCurrent = null;
        // Only an instance that may come back is remembered; a finishing one needs no later
        // cleanup by onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, and ResumeMessage checks again
        	// when it runs that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly so a queued message neither keeps a closed activity alive nor
     * fires for it: run returns early unless that instance is still mostCurrent.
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
            BA.LogInfo("** Activity (history) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results go to processBA first, then to any registered onactivityresult hook with the
		// request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises globals, which reaches _globals and builds this instance's wrappers, bitmaps and
		// gradients; it must run before activity_create, which uses all of them.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the main class by reflection; any failure, such as
            // a missing class or method, is rethrown unchecked and stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA and loads this class's handlers;
        // later creations reuse them and instead finish a previous instance that is still alive.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.braritia.btcounter", "com.braritia.btcounter.history");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // The display density is stored for layout scaling before any layout is built.
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (history).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, so this step cannot move
		// after it.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
        // Drops the link to the previous activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout will call afterFirstLayout again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When startFromActivity returns true the wait starts here after 5 ms; when it returns
        // false this method posts nothing itself.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins its layout params to
	 * the measured size and hands over to afterFirstLayout; it stops on its own once
	 * afterFirstLayout is set or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
			    BA.handler.postDelayed(this, 5);
                return;
            }
			// Pins the params to the measured pixel size so the layout keeps that size from here
			// on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout pass: builds activityBA, initializes process
	 * and instance globals, raises activity_create with isFirst, then raises activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending, in which case
        // the newer one does this work.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.braritia.btcounter", "com.braritia.btcounter.history");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the new activity and the wrapper is set up again
        // for it before the usual create steps.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.history", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (history) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first create in the process and is cleared right after, so
        // every later instance sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again after the app code in activity_create has run; resume is raised only for
		// the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (history) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection on API 11 and up so the menu is rebuilt; a
        // failure is printed and creation carries on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    /**
     * The list is created on the first add; onCreateOptionsMenu turns each item into a menu entry
     * in the order added.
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
                // The home button is enabled only when an activity_actionbarhomeclick handler
                // exists; reflection errors are printed, not thrown.
                if (processBA.subExists("activity_actionbarhomeclick")) {
	            	Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
	            			getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
		            e.printStackTrace();
			}
            // A hook that returns true takes over the menu entirely and the items below are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;		
		// With no items added, false is returned and no menu is shown.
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
			// The event name is lower-cased with BA.cul; a click raises name_click with the item
			// title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; any other
    // item goes to the default handling.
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
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Always true, so the menu is shown whatever the hook did.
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
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler for it exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into the raised event name_click, with the item title as sender, and
	 * always reports the click as handled.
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
 * Handler for activity_create: loads the history layout, keeps the screen on, and fills the slot
 * arrays so _draw_value can address slot n by index.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
// The layout is loaded first because every following line uses the labels and image views it
// fills.
mostCurrent._activity.LoadLayout("history",mostCurrent.activityBA);
 Reflection _reflection = new Reflection();
 _reflection.Target = mostCurrent._label1.getObject();
 // Calls View.setKeepScreenOn(true) on the first label by reflection; the flag holds while that
 // label is shown, so the screen stays on while this screen is up.
 _reflection.RunMethod2("setKeepScreenOn", BA.ObjectToString(true), "java.lang.boolean");

// The six labels in order, so array position k holds the label for group k.
mostCurrent.labelArray = new LabelWrapper[]{mostCurrent._label1, mostCurrent._label2, mostCurrent._label3, mostCurrent._label4, mostCurrent._label5, mostCurrent._label6};
 // Binds each canvas to its image view so that drawing on the canvas changes what the view shows.
 mostCurrent.slotCanvas1.Initialize(mostCurrent._imageview1.getObject());
 mostCurrent.slotCanvas2.Initialize(mostCurrent._imageview2.getObject());
 mostCurrent.slotCanvas3.Initialize(mostCurrent._imageview3.getObject());
 mostCurrent.slotCanvas4.Initialize(mostCurrent._imageview4.getObject());
 mostCurrent.slotCanvas5.Initialize(mostCurrent._imageview5.getObject());
 mostCurrent.slotCanvas6.Initialize(mostCurrent._imageview6.getObject());
 mostCurrent.slotCanvas7.Initialize(mostCurrent._imageview7.getObject());
 mostCurrent.slotCanvas8.Initialize(mostCurrent._imageview8.getObject());
 mostCurrent.slotCanvas9.Initialize(mostCurrent._imageview9.getObject());
 mostCurrent.slotCanvas10.Initialize(mostCurrent._imageview10.getObject());
 mostCurrent.slotCanvas11.Initialize(mostCurrent._imageview11.getObject());
 // Slots 1 to 11 are stored by their own number; index 0 keeps its placeholder, and _draw_value
 // loops from 1 to 11.
 mostCurrent.slotCanvases[1] = mostCurrent.slotCanvas1;
 mostCurrent.slotCanvases[2] = mostCurrent.slotCanvas2;
 mostCurrent.slotCanvases[3] = mostCurrent.slotCanvas3;
 mostCurrent.slotCanvases[4] = mostCurrent.slotCanvas4;
 mostCurrent.slotCanvases[5] = mostCurrent.slotCanvas5;
 mostCurrent.slotCanvases[6] = mostCurrent.slotCanvas6;
 mostCurrent.slotCanvases[7] = mostCurrent.slotCanvas7;
 mostCurrent.slotCanvases[8] = mostCurrent.slotCanvas8;
 mostCurrent.slotCanvases[9] = mostCurrent.slotCanvas9;
 mostCurrent.slotCanvases[10] = mostCurrent.slotCanvas10;
 mostCurrent.slotCanvases[11] = mostCurrent.slotCanvas11;
 mostCurrent.slotImageViews[1] = mostCurrent._imageview1;
 mostCurrent.slotImageViews[2] = mostCurrent._imageview2;
 mostCurrent.slotImageViews[3] = mostCurrent._imageview3;
 mostCurrent.slotImageViews[4] = mostCurrent._imageview4;
 mostCurrent.slotImageViews[5] = mostCurrent._imageview5;
 mostCurrent.slotImageViews[6] = mostCurrent._imageview6;
 mostCurrent.slotImageViews[7] = mostCurrent._imageview7;
 mostCurrent.slotImageViews[8] = mostCurrent._imageview8;
 mostCurrent.slotImageViews[9] = mostCurrent._imageview9;
 mostCurrent.slotImageViews[10] = mostCurrent._imageview10;
 mostCurrent.slotImageViews[11] = mostCurrent._imageview11;
 // Slot 1 gets the yellow gradient, and slots 2 to 5 the four grey ones, which all share
 // greyColors.
 mostCurrent.slotGradients[1] = mostCurrent.yellowGradient;
 mostCurrent.slotGradients[2] = mostCurrent.greyGradient1;
 mostCurrent.slotGradients[3] = mostCurrent.greyGradient2;
 mostCurrent.slotGradients[4] = mostCurrent.greyGradient3;
 mostCurrent.slotGradients[5] = mostCurrent.greyGradient4;
 mostCurrent.slotGradients[6] = mostCurrent.redGradient1;
 mostCurrent.slotGradients[7] = mostCurrent.redGradient2;
 mostCurrent.slotGradients[8] = mostCurrent.greenGradient1;
 mostCurrent.slotGradients[9] = mostCurrent.greenGradient2;
 mostCurrent.slotGradients[10] = mostCurrent.blueGradient1;
 mostCurrent.slotGradients[11] = mostCurrent.blueGradient2;
 // Highlights the label for the current selectedIndex; the digits are drawn later, when
 // activity_resume reaches _data_refresh.
 _labels_refresh();
return "";
}
/**
 * Back finishes this screen, starts main and applies a fade transition; returning false makes
 * runDirectly also finish and consume the key, while other keys go to the default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
 if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(main.getObject()));
mostCurrent.animModule._overridetransition(mostCurrent.activityBA,"fade_in","fade_out");
 };
return false;
}
/**
 * No state is saved on pause; the next resume repaints everything from main._modulevalues.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume repaints the background and all slots, so values changed in main while this screen
 * was away show on return.
 */
public static String  _activity_resume() throws Exception{
_data_refresh();
return "";
}
/**
 * Finishes this screen with no other steps.
 */
public static String  _close_activity() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Picks the background for the current orientation, then repaints every slot through _draw_value.
 */
public static String  _data_refresh() throws Exception{
// PerXToCurrent(100) and PerYToCurrent(100) are the full width and height, so history1.png is used
// when wider than tall and history2.png otherwise, a square included.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
mostCurrent._activity.SetBackgroundImage((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"history1.png")).getObject());
 }else {
mostCurrent._activity.SetBackgroundImage((anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"history2.png")).getObject());
 };
_draw_value();
return "";
}
/**
 * Repaints all eleven slots from the selected group, then adds extra glyphs to slot 5. Each slot
 * has _dot equal cells numbered from 0 at the left, with the last digit in cell _ch: 7 cells for
 * slots 1 to 5 and 4 for slots 6 to 11.
 */
public static String  _draw_value() throws Exception{
int _i = 0;
int _value = 0;
int _dot = 0;
int _ch = 0;
int _digit = 0;
int _digitvalue = 0;
String _text = "";
int _ratio = 0;
{
final int step15 = 1;
final int limit15 = (int) (11);
_i = (int) (1) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
// Slots 1 to 3 show the first three values of the group as they are.
if (_i==1) { 
_value = (int) (main._modulevalues[(int) (selectedIndex*6+1)]);
_dot = (int) (7);
_ch = (int) (6);
 };
if (_i==2) { 
_value = (int) (main._modulevalues[(int) (selectedIndex*6+2)]);
_dot = (int) (7);
_ch = (int) (6);
 };
if (_i==3) { 
_value = (int) (main._modulevalues[(int) (selectedIndex*6+3)]);
_dot = (int) (7);
_ch = (int) (6);
 };
if (_i==4) { 
// Slot 4 is the third value minus the second; 150 and 120 give 30, while 100 and 120 give -20,
// drawn as 20 with a sign glyph.
_value = (int) (main._modulevalues[(int) (selectedIndex*6+3)]-main._modulevalues[(int) (selectedIndex*6+2)]);
_dot = (int) (7);
_ch = (int) (6);
 };
if (_i==5) { 
// Slot 5 scales the third value over the second by 10000, so 150 over 120 gives 12500. When either
// is zero both get 1 added first: 0 over 40 gives 1/41*10000, truncated to 243, and 0 over 0 gives
// 10000.
if (main._modulevalues[(int) (selectedIndex*6+3)]!=0 && main._modulevalues[(int) (selectedIndex*6+2)]!=0) { 
_value = (int) ((main._modulevalues[(int) (selectedIndex*6+3)]/(double)main._modulevalues[(int) (selectedIndex*6+2)])*10000);
 }else {
_value = (int) (((main._modulevalues[(int) (selectedIndex*6+3)]+1)/(double)(main._modulevalues[(int) (selectedIndex*6+2)]+1))*10000);
 };
_dot = (int) (7);
_ch = (int) (6);
 };
if (_i==6) { 
// Slots 6, 8 and 10 show the fourth, fifth and sixth values in 4-cell displays.
_value = (int) (main._modulevalues[(int) (selectedIndex*6+4)]);
_dot = (int) (4);
_ch = (int) (3);
 };
if (_i==7) { 
// Slots 7, 9 and 11 divide the first value by the fourth, fifth and sixth; a zero divisor shows 0,
// and the cast truncates the quotient, so 10 over 3 shows 3.
if (main._modulevalues[(int) (selectedIndex*6+4)]==0) { 
_value = (int) (0);
 }else {
_value = (int) (1.0*main._modulevalues[(int) (selectedIndex*6+1)]/(double)main._modulevalues[(int) (selectedIndex*6+4)]);
 };
_dot = (int) (4);
_ch = (int) (3);
 };
if (_i==8) { 
_value = (int) (main._modulevalues[(int) (selectedIndex*6+5)]);
_dot = (int) (4);
_ch = (int) (3);
 };
if (_i==9) { 
if (main._modulevalues[(int) (selectedIndex*6+5)]==0) { 
_value = (int) (0);
 }else {
_value = (int) (1.0*main._modulevalues[(int) (selectedIndex*6+1)]/(double)main._modulevalues[(int) (selectedIndex*6+5)]);
 };
_dot = (int) (4);
_ch = (int) (3);
 };
if (_i==10) { 
_value = (int) (main._modulevalues[(int) (selectedIndex*6+6)]);
_dot = (int) (4);
_ch = (int) (3);
 };
if (_i==11) { 
if (main._modulevalues[(int) (selectedIndex*6+6)]==0) { 
_value = (int) (0);
 }else {
_value = (int) (1.0*main._modulevalues[(int) (selectedIndex*6+1)]/(double)main._modulevalues[(int) (selectedIndex*6+6)]);
 };
_ch = (int) (3);
_dot = (int) (4);
 };
// Only the magnitude goes into _text, so -45 yields "45"; the sign glyph is added after the
// digits.
if (_value<0) { 
_text = anywheresoftware.b4a.BA.NumberToString(-_value);
 }else {
_text = anywheresoftware.b4a.BA.NumberToString(_value);
 };
 // draw glyph 10 of the digit strip into every position first
{
final int step68 = 1;
final int limit68 = (int) (6);
_digit = (int) (0) ;
for (;_digit <= limit68 ;_digit = _digit + step68 ) {
// Cell k spans width/_dot*k to width/_dot*(k+1); with a 700 pixel view and _dot 7, the ones cell 6
// spans 600 to 700.
mostCurrent.destRect.Initialize((int) (mostCurrent.slotImageViews[_i].getWidth()/(double)_dot*(_ch-_digit)),(int) (0),(int) (mostCurrent.slotImageViews[_i].getWidth()/(double)_dot*(_ch+1-_digit)),mostCurrent.slotImageViews[_i].getHeight());
// Glyph 10 of the upper row, x from width/12*10 to width/12*11, is drawn with no gradient under
// it, so every cell is repainted and no digit from the previous group is left behind.
mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth()/(double)12*10),(int) (0),(int) (mostCurrent.digitBitmap.getWidth()/(double)12*11),(int) (mostCurrent.digitBitmap.getHeight()/(double)2));
mostCurrent.slotCanvases[_i].DrawBitmap((android.graphics.Bitmap)(mostCurrent.digitBitmap.getObject()),(android.graphics.Rect)(mostCurrent.srcRect.getObject()),mostCurrent.destRect.getObject());
 }
};
 // digits from the right, each glyph picked from the strip by its value
{
final int step71 = 1;
final int limit71 = (int) (_text.length()-1);
_digit = (int) (0) ;
for (;_digit <= limit71 ;_digit = _digit + step71 ) {
// The character _digit places from the right is parsed as its digit value; for 1234 in a 7-cell
// slot, _digit 0 puts 4 in cell 6 and _digit 3 puts 1 in cell 3.
_digitvalue = (int) (Double.parseDouble(_text.substring((int) (_text.length()-_digit-1),(int) (_text.length()-_digit))));
mostCurrent.destRect.Initialize((int) (mostCurrent.slotImageViews[_i].getWidth()/(double)_dot*(_ch-_digit)),(int) (0),(int) (mostCurrent.slotImageViews[_i].getWidth()/(double)_dot*(_ch+1-_digit)),mostCurrent.slotImageViews[_i].getHeight());
mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth()/(double)12*_digitvalue),(int) (0),(int) (mostCurrent.digitBitmap.getWidth()/(double)12*(_digitvalue+1)),(int) (mostCurrent.digitBitmap.getHeight()/(double)2));
// The slot gradient fills the cell first, so the glyph is drawn on top of it.
mostCurrent.slotCanvases[_i].DrawDrawable((android.graphics.drawable.Drawable)(mostCurrent.slotGradients[_i].getObject()),(android.graphics.Rect)(mostCurrent.destRect.getObject()));
mostCurrent.slotCanvases[_i].DrawBitmap((android.graphics.Bitmap)(mostCurrent.digitBitmap.getObject()),(android.graphics.Rect)(mostCurrent.srcRect.getObject()),mostCurrent.destRect.getObject());
 }
};
 // sign glyph in front of the digits
if (_value<0) { 
// The sign takes the cell just left of the leftmost digit: -45 in a 4-cell slot puts 5 in cell 3,
// 4 in cell 2 and glyph 11 in cell 1.
mostCurrent.destRect.Initialize((int) (mostCurrent.slotImageViews[_i].getWidth()/(double)_dot*(_ch-_text.length())),(int) (0),(int) (mostCurrent.slotImageViews[_i].getWidth()/(double)_dot*(_ch+1-_text.length())),mostCurrent.slotImageViews[_i].getHeight());
mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth()/(double)12*11),(int) (0),(int) (mostCurrent.digitBitmap.getWidth()/(double)12*12),(int) (mostCurrent.digitBitmap.getHeight()/(double)2));
mostCurrent.slotCanvases[_i].DrawDrawable((android.graphics.drawable.Drawable)(mostCurrent.slotGradients[_i].getObject()),(android.graphics.Rect)(mostCurrent.destRect.getObject()));
mostCurrent.slotCanvases[_i].DrawBitmap((android.graphics.Bitmap)(mostCurrent.digitBitmap.getObject()),(android.graphics.Rect)(mostCurrent.srcRect.getObject()),mostCurrent.destRect.getObject());
 };
// Invalidate makes the view redraw with what was just painted on its canvas.
mostCurrent.slotImageViews[_i].Invalidate();
 }
};
// The slot 5 ratio is worked out again, by the same rule as in the loop, to draw lower-row glyphs
// into its hundreds and tens cells.
if (main._modulevalues[(int) (selectedIndex*6+3)]!=0 && main._modulevalues[(int) (selectedIndex*6+2)]!=0) { 
_ratio = (int) ((main._modulevalues[(int) (selectedIndex*6+3)]/(double)main._modulevalues[(int) (selectedIndex*6+2)])*10000);
 }else {
_ratio = (int) (((main._modulevalues[(int) (selectedIndex*6+3)]+1)/(double)(main._modulevalues[(int) (selectedIndex*6+2)]+1))*10000);
 };
_text = anywheresoftware.b4a.BA.NumberToString(_ratio);
// Above 99 the text has at least three digits, so the hundreds digit exists; 12500 yields 5, which
// is drawn from the lower row in cell 4 over the upper-row digit the loop put there.
if (_ratio>99) { 
_digit = (int) (Double.parseDouble(_text.substring((int) (_text.length()-3),(int) (_text.length()-2))));
mostCurrent.destRect.Initialize((int) (mostCurrent.slotImageViews[(int) (5)].getWidth()/(double)7*4),(int) (0),(int) (mostCurrent.slotImageViews[(int) (5)].getWidth()/(double)7*5),mostCurrent.slotImageViews[(int) (5)].getHeight());
mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth()/(double)12*_digit),(int) (mostCurrent.digitBitmap.getHeight()/(double)2),(int) (mostCurrent.digitBitmap.getWidth()/(double)12*(_digit+1)),mostCurrent.digitBitmap.getHeight());
mostCurrent.slotCanvases[(int) (5)].DrawDrawable((android.graphics.drawable.Drawable)(mostCurrent.slotGradients[(int) (5)].getObject()),(android.graphics.Rect)(mostCurrent.destRect.getObject()));
mostCurrent.slotCanvases[(int) (5)].DrawBitmap((android.graphics.Bitmap)(mostCurrent.digitBitmap.getObject()),(android.graphics.Rect)(mostCurrent.srcRect.getObject()),mostCurrent.destRect.getObject());
mostCurrent.slotImageViews[(int) (5)].Invalidate();
 };
// Below 100 the loop drew no digit in cell 4, so a lower-row 0 goes there: a ratio of 43 shows
// that 0 with 4 and 3 in cells 5 and 6.
if (_ratio<100) { 
mostCurrent.destRect.Initialize((int) (mostCurrent.slotImageViews[(int) (5)].getWidth()/(double)7*4),(int) (0),(int) (mostCurrent.slotImageViews[(int) (5)].getWidth()/(double)7*5),mostCurrent.slotImageViews[(int) (5)].getHeight());
mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth()/(double)12*0),(int) (mostCurrent.digitBitmap.getHeight()/(double)2),(int) (mostCurrent.digitBitmap.getWidth()/(double)12*1),mostCurrent.digitBitmap.getHeight());
mostCurrent.slotCanvases[(int) (5)].DrawDrawable((android.graphics.drawable.Drawable)(mostCurrent.slotGradients[(int) (5)].getObject()),(android.graphics.Rect)(mostCurrent.destRect.getObject()));
mostCurrent.slotCanvases[(int) (5)].DrawBitmap((android.graphics.Bitmap)(mostCurrent.digitBitmap.getObject()),(android.graphics.Rect)(mostCurrent.srcRect.getObject()),mostCurrent.destRect.getObject());
mostCurrent.slotImageViews[(int) (5)].Invalidate();
 };
// Below 10 cell 5 also gets an upper-row 0, so a ratio of 7 ends with the lower-row 0, then 0 and
// 7, in cells 4 to 6.
if (_ratio<10) { 
mostCurrent.destRect.Initialize((int) (mostCurrent.slotImageViews[(int) (5)].getWidth()/(double)7*5),(int) (0),(int) (mostCurrent.slotImageViews[(int) (5)].getWidth()/(double)7*6),mostCurrent.slotImageViews[(int) (5)].getHeight());
mostCurrent.srcRect.Initialize((int) (mostCurrent.digitBitmap.getWidth()/(double)12*0),(int) (0),(int) (mostCurrent.digitBitmap.getWidth()/(double)12*1),(int) (mostCurrent.digitBitmap.getHeight()/(double)2));
mostCurrent.slotCanvases[(int) (5)].DrawDrawable((android.graphics.drawable.Drawable)(mostCurrent.slotGradients[(int) (5)].getObject()),(android.graphics.Rect)(mostCurrent.destRect.getObject()));
mostCurrent.slotCanvases[(int) (5)].DrawBitmap((android.graphics.Bitmap)(mostCurrent.digitBitmap.getObject()),(android.graphics.Rect)(mostCurrent.srcRect.getObject()),mostCurrent.destRect.getObject());
mostCurrent.slotImageViews[(int) (5)].Invalidate();
 };
return "";
}
/**
 * Handler for globals: creates fresh wrappers for this instance, loads the three asset bitmaps and
 * builds eleven two-colour gradients, all running from top right to bottom left.
 */
public static String  _globals() throws Exception{
mostCurrent.slotCanvas1 = new CanvasWrapper();
mostCurrent.slotCanvas2 = new CanvasWrapper();
mostCurrent.slotCanvas3 = new CanvasWrapper();
mostCurrent.slotCanvas4 = new CanvasWrapper();
mostCurrent.slotCanvas5 = new CanvasWrapper();
mostCurrent.slotCanvas6 = new CanvasWrapper();
mostCurrent.slotCanvas7 = new CanvasWrapper();
mostCurrent.slotCanvas8 = new CanvasWrapper();
mostCurrent.slotCanvas9 = new CanvasWrapper();
mostCurrent.slotCanvas10 = new CanvasWrapper();
mostCurrent.slotCanvas11 = new CanvasWrapper();
mostCurrent._imageview1 = new ImageViewWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._imageview4 = new ImageViewWrapper();
mostCurrent._imageview5 = new ImageViewWrapper();
mostCurrent._imageview6 = new ImageViewWrapper();
mostCurrent._imageview7 = new ImageViewWrapper();
mostCurrent._imageview8 = new ImageViewWrapper();
mostCurrent._imageview9 = new ImageViewWrapper();
mostCurrent._imageview10 = new ImageViewWrapper();
mostCurrent._imageview11 = new ImageViewWrapper();
mostCurrent.offBitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent.onBitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent.digitBitmap = new CanvasWrapper.BitmapWrapper();
// Empty at this point, so the fill loop below does nothing; _activity_create later puts the six
// labels in.
mostCurrent.labelArray = new LabelWrapper[(int) (0)];
{
int d0 = mostCurrent.labelArray.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.labelArray[i0] = new LabelWrapper();
}
}
;
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._label6 = new LabelWrapper();
// The three strip and label images are read from the app assets each time this method runs.
mostCurrent.offBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"a.gif");
mostCurrent.onBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b.gif");
mostCurrent.digitBitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"digit.png");
mostCurrent.destRect = new CanvasWrapper.RectWrapper();
mostCurrent.srcRect = new CanvasWrapper.RectWrapper();
// Filled with placeholder canvases; _activity_create overwrites indices 1 to 11 with the bound
// ones.
mostCurrent.slotCanvases = new CanvasWrapper[(int) (12)];
{
int d0 = mostCurrent.slotCanvases.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.slotCanvases[i0] = new CanvasWrapper();
}
}
;
mostCurrent.slotImageViews = new ImageViewWrapper[(int) (12)];
{
int d0 = mostCurrent.slotImageViews.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.slotImageViews[i0] = new ImageViewWrapper();
}
}
;
mostCurrent.yellowGradient = new GradientDrawable();
mostCurrent.greyGradient1 = new GradientDrawable();
mostCurrent.greyGradient2 = new GradientDrawable();
mostCurrent.greyGradient3 = new GradientDrawable();
mostCurrent.greyGradient4 = new GradientDrawable();
mostCurrent.redGradient1 = new GradientDrawable();
mostCurrent.redGradient2 = new GradientDrawable();
mostCurrent.greenGradient1 = new GradientDrawable();
mostCurrent.greenGradient2 = new GradientDrawable();
mostCurrent.blueGradient1 = new GradientDrawable();
mostCurrent.blueGradient2 = new GradientDrawable();
// The static colour arrays are rebuilt on every call; each is the first and then the second
// gradient stop.
redColors = new int[(int) (2)];
redColors[0] = Colors.RGB(254, 123, 123);
redColors[1] = Colors.RGB(255, 0, 0);
greenColors = new int[(int) (2)];
greenColors[0] = Colors.RGB(123, 255, 123);
greenColors[1] = Colors.RGB(0, 255, 0);
blueColors = new int[(int) (2)];
blueColors[0] = Colors.RGB(150, 150, 255);
blueColors[1] = Colors.RGB(0, 0, 255);
greyColors = new int[(int) (2)];
greyColors[0] = Colors.RGB(255, 255, 255);
greyColors[1] = Colors.RGB(217, 220, 220);
yellowColors = new int[(int) (2)];
yellowColors[0] = Colors.RGB(250, 255, 202);
yellowColors[1] = Colors.RGB(230, 255, 0);
// The string TR_BL is turned into GradientDrawable.Orientation.TR_BL by its enum name.
mostCurrent.yellowGradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),yellowColors);
mostCurrent.greyGradient1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),greyColors);
mostCurrent.greyGradient2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),greyColors);
mostCurrent.greyGradient3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),greyColors);
mostCurrent.greyGradient4.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),greyColors);
mostCurrent.redGradient1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),redColors);
mostCurrent.redGradient2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),redColors);
mostCurrent.greenGradient1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),greenColors);
mostCurrent.greenGradient2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),greenColors);
mostCurrent.blueGradient1.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),blueColors);
mostCurrent.blueGradient2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),blueColors);
// Placeholders again; _activity_create puts the named gradients into indices 1 to 11.
mostCurrent.slotGradients = new GradientDrawable[(int) (12)];
{
int d0 = mostCurrent.slotGradients.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.slotGradients[i0] = new GradientDrawable();
}
}
;
return "";
}
/**
 * Shared click handler of the six labels: Sender gives the clicked one, whose tag is read as a
 * number, so tag 3 sets selectedIndex to 2 and selects indices 13 to 18, before the labels and
 * digits are redrawn.
 */
public static String  _labels_click() throws Exception{
LabelWrapper _selectedlabel = null;
_selectedlabel = new LabelWrapper();
_selectedlabel.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_selectedlabel.SetBackgroundImage(mostCurrent.onBitmap.getObject());
selectedIndex = (int) (anywheresoftware.b4a.BA.ObjectToNumber(_selectedlabel.getTag())-1);
_labels_refresh();
_draw_value();
return "";
}
/**
 * Sets all six labels to the off image, then the one for selectedIndex 0 to 5 to the on image; any
 * other index leaves all six off.
 */
public static String  _labels_refresh() throws Exception{
mostCurrent._label1.SetBackgroundImage(mostCurrent.offBitmap.getObject());
mostCurrent._label2.SetBackgroundImage(mostCurrent.offBitmap.getObject());
mostCurrent._label3.SetBackgroundImage(mostCurrent.offBitmap.getObject());
mostCurrent._label4.SetBackgroundImage(mostCurrent.offBitmap.getObject());
mostCurrent._label5.SetBackgroundImage(mostCurrent.offBitmap.getObject());
mostCurrent._label6.SetBackgroundImage(mostCurrent.offBitmap.getObject());
switch (selectedIndex) {
case 0: {
mostCurrent._label1.SetBackgroundImage(mostCurrent.onBitmap.getObject());
 break; }
case 1: {
mostCurrent._label2.SetBackgroundImage(mostCurrent.onBitmap.getObject());
 break; }
case 2: {
mostCurrent._label3.SetBackgroundImage(mostCurrent.onBitmap.getObject());
 break; }
case 3: {
mostCurrent._label4.SetBackgroundImage(mostCurrent.onBitmap.getObject());
 break; }
case 4: {
mostCurrent._label5.SetBackgroundImage(mostCurrent.onBitmap.getObject());
 break; }
case 5: {
mostCurrent._label6.SetBackgroundImage(mostCurrent.onBitmap.getObject());
 break; }
}
;
return "";
}
/**
 * Resets selectedIndex to group 0; the instance fields are built by _globals instead.
 */
public static String  _process_globals() throws Exception{
selectedIndex = 0;
return "";
}

/**
 * Raises activity_keypress for one key, either at once or from a posted run: a null or true result
 * consumes the key, false with back finishes the activity and consumes it, and false for any other
 * key returns false.
 */
private class HandleKeyDelayed implements Runnable {
	int keyCode;
	public void run() {
		// When run from the handler queue the result is dropped, since onKeyDown has already
		// returned true.
		runDirectly(keyCode);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;			
		}
        return false;
		
	}
	
}
}
