/*
 * Runs an Android service whose create, start and destroy subs are empty, so what it does is the
 * lifecycle wiring. onCreate builds the process BA and sub table once per process, initializes
 * process globals through main, and creates a ServiceHelper for each service instance.
 * service_create and service_start are raised at once when the starter helper allows it, or
 * deferred together in waitForLayout. onDestroy raises service_destroy and detaches the service
 * from the BA.
 */
package com.braritia.btcounter;

import android.app.Service;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

public class service2 extends  android.app.Service{
	
	static service2 mostCurrent;

	public static BA processBA;
	public Common __c = null;
public main mainPage =null;
public chart chartPage =null;
public bar barPage =null;
public config configPage =null;
public history historyPage =null;
public musicselect musicselectPage =null;
public anim animModule =null;
public service1 service1Instance =null;
public service3 service3Instance =null;
public bluetoothservice bluetoothServiceInstance =null;

    public static Class<?> getObject() {
		return service2.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        // Only the first creation in the process builds the BA; a service created again later
        // reuses it and its sub table.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.braritia.btcounter", "com.braritia.btcounter.service2");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			c.getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.service2", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            BA.LogInfo("** Service (service2) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Old-style starts go through onStartCommand with flags and start id both 0.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
    	}
        else {
            // When the starter is not ready, create and start are replayed together later. A
            // second start that arrives before this runs overwrites it, so only the latest intent
            // is handled.
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
                    BA.LogInfo("** Service (service2) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: Android does not restart the service after killing it unless a new start
		// arrives.
		return Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service2) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// The intent is wrapped only when _service_start takes a parameter. An intent carried
    		// in the b4a_internal_intent extra is unwrapped first, and a null intent gives an
    		// empty wrapper.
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
		// Binding is not supported; returning null refuses every bind.
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (service2) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

private ServiceHelper _service;
public static String _process_globals() throws Exception{
return "";
}
public static String _service_create() throws Exception{
return "";
}
public static String _service_destroy() throws Exception{
return "";
}
public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
}
