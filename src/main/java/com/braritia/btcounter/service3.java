/*
 * Runs a repeating 50 ms timer for the app inside an Android service that shares one B4A runtime
 * object, processBA, across the process. onCreate builds processBA only once: it runs main's
 * process globals by reflection and loads this class's event subs. It then raises service_create,
 * which initializes _connecttimer. Every start raises service_start, which enables the timer, and
 * each tick calls main's flash2invalidate. onDestroy raises service_destroy, which disables the
 * timer and calls main's flash2clear. The static subs reach main only through mostCurrent, so they
 * depend on onCreate having run and onDestroy not yet.
 */
package com.braritia.btcounter;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;

public class service3 extends  android.app.Service{
	
	/**
	 * Set at the start of onCreate and cleared at the end of onDestroy, so it is null outside that
	 * span.
	 */
	static service3 mostCurrent;

	/**
	 * Static so that a later instance in the same process reuses the runtime, and the subs table
	 * loaded into it once.
	 */
	public static BA processBA;
	/**
	 * Created in _process_globals and initialized with its 50 ms interval in _service_create, so
	 * it outlives any one instance of the service.
	 */
	public static Timer _connecttimer = null;
	public Common __c = null;
public main mainPage =null;
public chart chartPage =null;
public bar barPage =null;
public config configPage =null;
public history historyPage =null;
public musicselect musicselectPage =null;
public anim animModule =null;
public service2 service2Instance =null;
public service1 service1Instance =null;
public bluetoothservice bluetoothServiceInstance =null;

    public static Class<?> getObject() {
		return service3.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        // Only the first creation in a process takes this branch; a service restarted later skips
        // the globals and the subs loading.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.braritia.btcounter", "com.braritia.btcounter.service3");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // The class is looked up by the package name plus ".main". Any failure, such as a
            // missing class or method, is rethrown unchecked and aborts creation.
            Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			c.getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        // Fills processBA.htSubs from this class's methods; handleStart finds service_start in
        // that table.
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // Made for every instance, even when processBA was reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        // onDestroy sets this back to paused.
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.service3", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the Runnable in
        // onStartCommand raises it later, just before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            BA.LogInfo("** Service (service3) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The older start callback forwards with zero flags and id, so both paths share one start
		// handling.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter is not ready, the start is kept in waitForLayout, which raises
    	// service_create before handleStart. This keeps the timer initialized before service_start
    	// enables it.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
    	}
        else {
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
                    BA.LogInfo("** Service (service3) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system does not restart the service by itself after killing it.
		return Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service3) Start **");
    	// Nothing is raised when the sub is absent from htSubs.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A sub that takes a parameter gets the intent wrapped. An intent stored under the
    		// b4a_internal_intent extra replaces the outer one, and a null intent leaves the
    		// wrapper without an object.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not offered; the service is only started and stopped.
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (service3) Destroy **");
    	// Raised before mostCurrent is cleared, because _service_destroy reaches main through
    	// mostCurrent.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

private ServiceHelper _service;
/**
 * Runs while the app searches for or connects to a module: each tick moves main's lamp sweep, and main
 * blocks the tap on its digit row imageview4 (value/ratio display), its panel taps and its menu key
 * while the timer is enabled.
 */
public static String _connecttimer_tick() throws Exception{
// Fires every 50 ms while enabled and forwards each tick to main's flash2invalidate.
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.mainPage.getObject()),"flash2invalidate");
return "";
}
public static String _process_globals() throws Exception{
_connecttimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String _service_create() throws Exception{
// Initializes only once, so a later create keeps the existing timer with its interval and enabled
// state.
if (_connecttimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_connecttimer.Initialize(processBA,"connecttimer",(long) (50));
 };
return "";
}
public static String _service_destroy() throws Exception{
// The timer is stopped first, so no tick reaches main after flash2clear.
_connecttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.mainPage.getObject()),"flash2clear");
return "";
}
public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Repeated starts leave an already running timer running.
_connecttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
