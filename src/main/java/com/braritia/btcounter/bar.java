/*
 * Shows a full-screen bar chart and the Android lifecycle that drives it. The callbacks create one
 * shared processBA, wait until the layout has a size, and then raise globals, activity_create and
 * activity_resume, which the static underscore methods below handle. mostCurrent links those
 * static handlers to the live instance. It is set in onCreate and onResume and cleared in onPause,
 * so posted runnables check it before touching views. Every resume calls _datarefresh, which reads
 * main's stats, colorCodes and heights and repaints imageview1 and imageview3. Back finishes the
 * screen and starts main.
 */
package com.braritia.btcounter;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class bar extends Activity implements B4AActivity{
	/**
	 * The live instance that the static event methods draw through. It is null while paused, so
	 * runnables posted earlier must check it before using any view.
	 */
	public static bar mostCurrent;
	/**
	 * Shared by all instances. It is false from onCreate until WaitForLayout first sees a nonzero
	 * width, which stops a second pending WaitForLayout from running afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. onCreate uses it to
	 * build processBA only once, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by every later instance, while
	 * activityBA is rebuilt per instance in afterFirstLayout.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so that a later onCreate can finish
     * it and only one copy stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
          
    /**
     * Caches the activity_keypress lookup on the first key press so that later presses skip it.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
       
        super.onCreate(savedInstanceState);
        // Process state is set up only on the first create. Later creates instead finish a
        // leftover paused instance when it is not this one.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.braritia.btcounter", "com.braritia.btcounter.bar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (bar).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before the setContentView call below, or the platform
		// rejects the request.
		if (!includeTitle) { 
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) 
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
		
        mostCurrent = this;
        // Drops the previous instance's view-bound BA link until afterFirstLayout stores this
        // instance's one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that the new WaitForLayout runs afterFirstLayout exactly once for this
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the helper. Only when the helper returns true does this method queue the
        // first layout check itself, 5 ms later.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		/**
		 * Polls every 5 ms until the layout has been measured, then fixes its layout params to the
		 * measured height and width before afterFirstLayout builds the screen.
		 */
		public void run() {
			if (afterFirstLayout)
				return;
            // A pause in between clears mostCurrent, and the polling then stops.
            if (mostCurrent == null)
                return;
            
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
	/**
	 * Builds the per-instance BA and activity wrapper, then raises events in a fixed order.
	 * globals comes first because it creates the canvases, bitmaps and rects. activity_create then
	 * loads the layout and binds the canvases. activity_resume comes last and draws.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.braritia.btcounter", "com.braritia.btcounter.bar");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before this instance's views are created.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.bar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs main's process globals through reflection. Any failure is rethrown as a
        // RuntimeException and ends the create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (bar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the create event, so the next instance reports firstTime false and skips
		// building processBA.
		isFirst = false;
		// Checked again because activity_create can finish this instance or start another one. The
		// resume event is raised only for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (bar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, invalidateOptionsMenu is called reflectively so the menu is rebuilt
        // from the items added during create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items during create. onCreateOptionsMenu turns them into real menu entries.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook returning true means it built the menu itself, so menuItems are skipped. With no
		// items at all the method returns false and no menu is shown.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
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
            // Event names are lowercased with BA.cul. A click raises eventName_click with the
            // item's title as the sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick. onCreateOptionsMenu enables that button
    // only when the handler exists.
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
       // Raised only when a handler exists, and it passes the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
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
    public static Class<?> getObject() {
		return bar.class;
	}
	@Override 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // On API 18 and up, back is handled in a posted runnable and reported as consumed at once.
        // Other keys run the handler right away and fall through to the platform only when it does
        // not consume them.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result consumes the key. A false result for back calls finish(), and
			// since this screen's _activity_keypress returns False after its own Finish, back
			// always ends here too.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        if (onKeyUpSubExist) {
			// Same rule as for key presses: a null or true result consumes the key release.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it instead of the starting
		// one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no pause event.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (bar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops any pending WaitForLayout or ResumeMessage for this instance.
        mostCurrent = null;

        // Only an instance left alive in the background is remembered, for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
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
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // activityBA is null before the first layout, and in that case afterFirstLayout raises
        // activity_resume itself. Only later resumes post a ResumeMessage.
        if (activityBA != null) { 
	        ResumeMessage rm = new ResumeMessage(mostCurrent);
	        BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // processBA receives the result first. The hook then gets the request and result codes,
         // but not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static void initializeProcessGlobals() {
		try {
	        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview3 = null;
public com.braritia.btcounter.atsl _bartext1 = null;
public com.braritia.btcounter.atsl _bartext2 = null;
public com.braritia.btcounter.atsl _bartext3 = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _barcanvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _textcanvas = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _barbitmaps = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _destrect = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _srcrect = null;
public com.braritia.btcounter.main _main = null;
public com.braritia.btcounter.chart _chart = null;
public com.braritia.btcounter.config _config = null;
public com.braritia.btcounter.history _history = null;
public com.braritia.btcounter.musicselect _musicselect = null;
public com.braritia.btcounter.anim _anim = null;
public com.braritia.btcounter.service1 _service1 = null;
public com.braritia.btcounter.service2 _service2 = null;
public com.braritia.btcounter.service3 _service3 = null;
public com.braritia.btcounter.bluetoothservice _bluetoothservice = null;
/**
 * Loads the bar layout, then binds barcanvas and textcanvas to the views held by imageview1 and
 * imageview3. _globals must already have created both canvases.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("bar",mostCurrent.activityBA);
mostCurrent._barcanvas.Initialize((android.view.View)(mostCurrent._imageview1.getObject()));
mostCurrent._textcanvas.Initialize((android.view.View)(mostCurrent._imageview3.getObject()));
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back finishes this screen and starts main with its own fade transition (fade_in2/fade_out2).
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
mostCurrent._anim._overridetransition(mostCurrent.activityBA,"fade_in2","fade_out2");
 };
// Always returns False. Other keys therefore go on to the platform, and for back runDirectly also
// calls finish().
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Every resume repaints from main's current values, so returning to this screen shows fresh data.
 */
public static String  _activity_resume() throws Exception{
_datarefresh();
return "";
}
/**
 * Draws main's bar chart full size, as main's _drawbarchart does for its small one: the last bonuses
 * (stats[5]+stats[6]+stats[7], at most 16) as bars of heights[1..] out of 1000 in imageview1, coloured
 * by colorCodes[1..], their numbers along imageview3 and the scale 1000/500/0 in bartext1-3.
 */
public static String  _datarefresh() throws Exception{
int _i = 0;
int _textcolor = 0;
int _bitmapindex = 1;
int _count = 0;
float _textx = 0f;
float _texty = 0f;
// Both canvases are cleared to black first because each refresh redraws everything.
mostCurrent._barcanvas.DrawColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
mostCurrent._textcanvas.DrawColor(anywheresoftware.b4a.keywords.constants.Colors.Black);
// Example: stats 5, 6 and 7 of 4, 9 and 5 sum to 18, which is clamped to 16 bars. A negative sum
// gives 0 and draws no bars.
_count = (int) (mostCurrent._main.stats[(int) (5)]+mostCurrent._main.stats[(int) (6)]+mostCurrent._main.stats[(int) (7)]);
if (_count>16) { 
_count = (int) (16);};
if (_count<0) { 
_count = (int) (0);};
for (_i = 1; _i <= _count; _i++) {
// bitmapindex and textcolor carry over from the previous bar when a colour code is not 1 to 3.
// Before any match they stay at 1 (digit.png) and 0.
if (mostCurrent._main.colorCodes[_i]==1) { 
_bitmapindex = (int) (2);
_textcolor = anywheresoftware.b4a.keywords.constants.Colors.Red;
 };
if (mostCurrent._main.colorCodes[_i]==2) { 
_bitmapindex = (int) (3);
_textcolor = anywheresoftware.b4a.keywords.constants.Colors.Green;
 };
if (mostCurrent._main.colorCodes[_i]==3) { 
_bitmapindex = (int) (4);
_textcolor = anywheresoftware.b4a.keywords.constants.Colors.Cyan;
 };
// Bar i fills column i of 16, from the bottom up to heights[i] per mille. Example: a 320 by 200
// view with i = 3 and height 250 gives left 40, top 150, right 60 and bottom 200.
mostCurrent._destrect.Initialize((int) (mostCurrent._imageview1.getWidth()/16.0*(_i-1)),(int) (mostCurrent._imageview1.getHeight()-mostCurrent._imageview1.getHeight()/1000.0*mostCurrent._main.heights[_i]),(int) (mostCurrent._imageview1.getWidth()/16.0*_i),mostCurrent._imageview1.getHeight());
// The source rect crops the same fraction from the bottom of the bar bitmap, so the bitmap is cut
// rather than squeezed. With a 100-pixel-tall bitmap and height 250, the source starts at row 75.
mostCurrent._srcrect.Initialize((int) (0),(int) (mostCurrent._barbitmaps[_bitmapindex].getHeight()-mostCurrent._barbitmaps[_bitmapindex].getHeight()/1000.0*mostCurrent._main.heights[_i]),mostCurrent._barbitmaps[_bitmapindex].getWidth(),mostCurrent._barbitmaps[_bitmapindex].getHeight());
mostCurrent._barcanvas.DrawBitmap((android.graphics.Bitmap)(mostCurrent._barbitmaps[_bitmapindex].getObject()),(android.graphics.Rect)(mostCurrent._srcrect.getObject()),(android.graphics.Rect)(mostCurrent._destrect.getObject()));
// Labels start width/9.4/1.1 in and then step (width - width/9.4)/16 per bar. For a width of 320
// that is about 30.9 plus 17.9 per bar.
_textx = (float) (mostCurrent._imageview3.getWidth()/9.4/1.1+(mostCurrent._imageview3.getWidth()-mostCurrent._imageview3.getWidth()/9.4)/16.0*_i);
_texty = (float) (mostCurrent._imageview3.getHeight()/20.0*4.0);
// Each value is drawn right-aligned and rotated 310 degrees, at a text size of one fifth of
// imageview3's height, in the bar's colour.
mostCurrent._textcanvas.DrawTextRotated(mostCurrent.activityBA,BA.NumberToString(mostCurrent._main.heights[_i]),_textx,_texty,anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT,(float) (mostCurrent._imageview3.getHeight()/5.0),_textcolor,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"),(float) (310));
}
// The grid is eleven faint horizontal lines at tenths of the height and seventeen vertical lines
// at sixteenths of the width. It is drawn after the bars so it lies on top of them.
for (_i = 0; _i <= 10; _i++) {
mostCurrent._barcanvas.DrawLine((float) (0),(float) (mostCurrent._imageview1.getHeight()/10.0*_i),(float) (mostCurrent._imageview1.getWidth()),(float) (mostCurrent._imageview1.getHeight()/10.0*_i),anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (30),(int) (30),(int) (30)),(float) (3));
}
for (_i = 0; _i <= 16; _i++) {
mostCurrent._barcanvas.DrawLine((float) (mostCurrent._imageview1.getWidth()/16.0*_i),(float) (0),(float) (mostCurrent._imageview1.getWidth()/16.0*_i),(float) (mostCurrent._imageview1.getHeight()),anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (30),(int) (30),(int) (30)),(float) (3));
}
// Heavier lines mark the top, middle and bottom, matching the 1000, 500 and 0 labels set below.
mostCurrent._barcanvas.DrawLine((float) (0),(float) (0),(float) (mostCurrent._imageview1.getWidth()),(float) (0),anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (70),(int) (70),(int) (70)),(float) (6));
mostCurrent._barcanvas.DrawLine((float) (0),(float) (mostCurrent._imageview1.getHeight()/2.0),(float) (mostCurrent._imageview1.getWidth()),(float) (mostCurrent._imageview1.getHeight()/2.0),anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (70),(int) (70),(int) (70)),(float) (3));
mostCurrent._barcanvas.DrawLine((float) (0),(float) (mostCurrent._imageview1.getHeight()),(float) (mostCurrent._imageview1.getWidth()),(float) (mostCurrent._imageview1.getHeight()),anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (70),(int) (70),(int) (70)),(float) (6));
mostCurrent._bartext1._setlabeltext("1000");
mostCurrent._bartext2._setlabeltext("500");
mostCurrent._bartext3._setlabeltext("0");
// Invalidate makes both views redraw with what the canvases drew into them.
mostCurrent._imageview1.Invalidate();
mostCurrent._imageview3.Invalidate();
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create and creates fresh wrappers, canvases, bitmaps and rects for the new
// instance.
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imageview3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bartext1 = new com.braritia.btcounter.atsl();
mostCurrent._bartext2 = new com.braritia.btcounter.atsl();
mostCurrent._bartext3 = new com.braritia.btcounter.atsl();
mostCurrent._barcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._textcanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Index 1 is the digit strip and 2 to 4 the bar colours of colour codes 1 to 3, as in main's barBitmaps.
mostCurrent._barbitmaps = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
// Index 0 is never filled. _datarefresh only selects indexes 1 to 4.
mostCurrent._barbitmaps[1] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"digit.png");
mostCurrent._barbitmaps[2] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bbar.png");
mostCurrent._barbitmaps[3] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"rbar.png");
mostCurrent._barbitmaps[4] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"abar.png");
mostCurrent._destrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
mostCurrent._srcrect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

/**
 * Posted from onResume. It raises activity_resume only when the instance it was made for is still
 * current, so a pause before it runs cancels it. The weak reference does not keep a finished
 * instance alive.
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
        BA.LogInfo("** Activity (bar) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
}
