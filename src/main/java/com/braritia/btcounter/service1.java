/*
 * Keeps a text stream over main's serial connection, parses each received message into main's
 * shared arrays and runs a 100 ms watchdog timer. onCreate builds processBA once per process and
 * raises service_create, which sets up the timer. Each start then reaches service_start, which
 * rebuilds _astream with the event prefix "ast". _ast_newtext resets the watchdog, dispatches on
 * the message tag, starts or stops main's timer2 and service2, then refreshes visible pages
 * through _data_select. Handlers reach pages through the static mostCurrent, so they need a live
 * service instance.
 */
package com.braritia.btcounter;

import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

import java.util.Arrays;

public class service1 extends  android.app.Service{
	
	/**
	 * Set in onCreate and cleared in onDestroy; every static handler below dereferences it.
	 */
	static service1 mostCurrent;

	/**
	 * Created only when null, so it outlives individual service instances within the process.
	 */
	public static BA processBA;
	public static Timer _datatimer = null;
	/**
	 * Counts timer ticks since the last received message; _ast_newtext zeroes it and
	 * _datatimer_tick raises it.
	 */
	public static int _tickcount = 0;
	public static async _astream = null;
	/**
	 * Text sent by _sendmsgbluetooth; callers must assign it before calling.
	 */
	public static String _pendingmessage = "";
	public static String _lastmessage = "";
	public Common __c = null;
public main mainPage =null;
public chart chartPage =null;
public bar barPage =null;
public config configPage =null;
public history historyPage =null;
public musicselect musicselectPage =null;
public anim animModule =null;
public service2 service2Instance =null;
public service3 service3Instance =null;
public bluetoothservice bluetoothServiceInstance =null;

    public static Class<?> getObject() {
		return service1.class;
	}
	@Override
	public void onCreate() {
		mostCurrent = this;
        // The first creation in a process runs global init and sub loading; later creations skip
        // straight to the per-instance steps below.
        if (processBA == null) {
		processBA = new BA(this, null, null, "com.braritia.btcounter", "com.braritia.btcounter.service1");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
            // Runs main's process-global initialisation by reflection; any failure is rethrown
            // unchecked and aborts creation.
            Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
			c.getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
        processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
        }
        // These steps run on every creation, so the helper and processBA.service always point at
        // the current instance.
        _service = new ServiceHelper(this);
        processBA.service = this;
        processBA.setActivityPaused(false);
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.service1", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When the starter cannot run yet, service_create is not raised here; onStartCommand
        // raises it later, just before handling the start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            BA.LogInfo("** Service (service1) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy entry point forwards with zero flags and startId, which are only passed on to
		// the hook.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter is not ready, the runnable is stored instead, so it raises
    	// service_create before service_start and the two keep their order.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
    	}
        else {
            ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
                    BA.LogInfo("** Service (service1) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// The system will not recreate this service after killing it.
		return Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (service1) Start **");
    	// Looks up a sub loaded in onCreate; if service_start is absent, nothing is raised.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A wrapper is passed only when the sub takes a parameter. An intent forwarded by
    		// service1_BR is unwrapped, and a null intent leaves the wrapper empty.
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
		// Binding is not supported; the service is only started.
		return null;
	}
	@Override
	public void onDestroy() {
        BA.LogInfo("** Service (service1) Destroy **");
    	// Raised before service and mostCurrent are cleared, so the destroy handler still runs
    	// against the live instance.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

private ServiceHelper _service;
    /**
     * Turns any broadcast into a service start, carrying the original intent as an extra that
     * handleStart unwraps.
     */
    public static class service1_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            android.content.Intent in = new android.content.Intent(context, service1.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
        }

    }
/**
 * Handles stream failure by disconnecting main's serial link, resetting its status fields,
 * stopping timer2, and redrawing main only when it is in the foreground.
 */
public static String _ast_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("接続エラー！！再接続して下さい。",anywheresoftware.b4a.keywords.Common.True);
mostCurrent.mainPage.serial.Disconnect();
mostCurrent.mainPage.connected = false;
mostCurrent.mainPage.deviceName = "ID : ---";
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent.mainPage.getObject(),"timer2stop");
if (BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent.mainPage.getObject())) == false) {
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent.mainPage.getObject(),"datarefresh");
};
return "";
}
public static String _ast_newtext(String _text) throws Exception{
int[] _templist = null;
int _i = 0;
anywheresoftware.b4a.keywords.Common.Log(_text);
// any received data restarts the timeout count
_tickcount = (int) (0);
_datatimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
Arrays.fill(new String[0],"");
// Splitting on "_" turns "aaa_12_34" into {"aaa", "12", "34"}.
String[] _fields = anywheresoftware.b4a.keywords.Common.Regex.Split("_",_text);
// copy the received fields into main's shared array
for (_i = 0; _i <= _fields.length-1 && _i < mostCurrent.mainPage.receivedFields.length; _i++) {
mostCurrent.mainPage.receivedFields[_i] = _fields[_i];
}
// the first field names the kind of message
switch (BA.switchObjectToInt(mostCurrent.mainPage.receivedFields[(int) (0)],"aaa","bbb","ccc","ddd","eee","fff","iii","ooo","ppp","clr","okr","sav","pin")) {
case 0:
// IsNumber tests the raw field while the parse reads the copy in receivedFields; both hold the same string
// here. The tag at index 0 is never numeric, so "aaa_12_34" gives stats {0, 12, 34, ...}.
for (_i = 0; _i <= _fields.length-1 && _i < mostCurrent.mainPage.receivedFields.length && _i < mostCurrent.mainPage.stats.length; _i++) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_fields[_i])) { 
mostCurrent.mainPage.stats[_i] = (int)(Double.parseDouble(mostCurrent.mainPage.receivedFields[_i]));
 }else {
mostCurrent.mainPage.stats[_i] = (int)(Double.parseDouble("0"));
 };
}
 break;
case 1:
// The bound takes the smallest of the three lengths, so extra fields are dropped and a short
// message leaves later entries unchanged. Non-numeric fields, including the tag, become 0.
for (_i = 0; _i <= _fields.length-1 && _i < mostCurrent.mainPage.receivedFields.length && _i < mostCurrent.mainPage._modulevalues.length; _i++) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_fields[_i])) { 
mostCurrent.mainPage._modulevalues[_i] = (int)(Double.parseDouble(mostCurrent.mainPage.receivedFields[_i]));
 }else {
mostCurrent.mainPage._modulevalues[_i] = (int) (0);
 };
}
 break;
case 2:
// Same pattern as "bbb", filling heights.
for (_i = 0; _i <= _fields.length-1 && _i < mostCurrent.mainPage.receivedFields.length && _i < mostCurrent.mainPage.heights.length; _i++) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_fields[_i])) { 
mostCurrent.mainPage.heights[_i] = (int)(Double.parseDouble(mostCurrent.mainPage.receivedFields[_i]));
 }else {
mostCurrent.mainPage.heights[_i] = (int) (0);
 };
}
 break;
case 3:
// Same pattern again, filling colorCodes.
for (_i = 0; _i <= _fields.length-1 && _i < mostCurrent.mainPage.receivedFields.length && _i < mostCurrent.mainPage.colorCodes.length; _i++) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_fields[_i])) { 
mostCurrent.mainPage.colorCodes[_i] = (int)(Double.parseDouble(mostCurrent.mainPage.receivedFields[_i]));
 }else {
mostCurrent.mainPage.colorCodes[_i] = (int) (0);
 };
}
 break;
case 4:
// The index limit of 1099 keeps _i-1 at most 1098, inside the 1100-slot buffer.
_templist = new int[1100];
// values after the tag, shifted down by one
for (_i = 1; _i <= _fields.length-1 && _i <= 1099 && _i < mostCurrent.mainPage.receivedFields.length; _i++) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_fields[_i])) { 
_templist[_i-1] = (int)(Double.parseDouble(mostCurrent.mainPage.receivedFields[_i]));
 }else {
_templist[_i-1] = 0;
 };
}
// Copies as many entries as there were fields, so one trailing 0 lands past the data; entries of
// historyValues beyond that keep their old values.
for (_i = 0; _i <= _fields.length-1 && _i < _templist.length && _i < mostCurrent.mainPage.historyValues.length; _i++) {
mostCurrent.mainPage.historyValues[_i] = _templist[_i];
}
 break;
case 5:
// A single-slot update: "fff_3_42" sets historyValues[3] to 42; a non-numeric or out-of-range index
// changes nothing.
if (_fields.length > 2 && anywheresoftware.b4a.keywords.Common.IsNumber(_fields[(int) (1)])==anywheresoftware.b4a.keywords.Common.True && anywheresoftware.b4a.keywords.Common.IsNumber(_fields[(int) (2)])==anywheresoftware.b4a.keywords.Common.True) { 
int _index = (int) (Double.parseDouble(_fields[(int) (1)]));
if (_index >= 0 && _index < mostCurrent.mainPage.historyValues.length) {
mostCurrent.mainPage.historyValues[_index] = (int) (Double.parseDouble(_fields[(int) (2)]));
 };
 };
 break;
case 6:
// Needs at least one numeric value field; otherwise stats, screenMode and fadeCountdown all stay
// as they were.
if (_fields.length > 1 && anywheresoftware.b4a.keywords.Common.IsNumber(_fields[(int) (1)])==anywheresoftware.b4a.keywords.Common.True) { 
// Puts the single value into slot 2 of stats and sets main's screenMode to 1 and fadeCountdown to 5.
mostCurrent.mainPage.stats[(int) (2)] = (int) (Double.parseDouble(_fields[(int) (1)]));
mostCurrent.mainPage.screenMode = (int) (1);
mostCurrent.mainPage.fadeCountdown = (int) (5);
 };
 break;
case 7:
if (_fields.length > 1 && anywheresoftware.b4a.keywords.Common.IsNumber(_fields[(int) (1)])==anywheresoftware.b4a.keywords.Common.True) { 
// Same as the "iii" message, but into slot 3 with screenMode 2.
mostCurrent.mainPage.stats[(int) (3)] = (int) (Double.parseDouble(_fields[(int) (1)]));
mostCurrent.mainPage.screenMode = (int) (2);
mostCurrent.mainPage.fadeCountdown = (int) (5);
 };
 break;
case 8:
// Starts at 1 and writes to _i-1, so "<=" against the length still keeps the index in range;
// "ppp_1_2" gives _settings {1, 2, ...}.
for (_i = 1; _i <= _fields.length-1 && _i < mostCurrent.mainPage.receivedFields.length && _i <= mostCurrent.mainPage._settings.length; _i++) {
if (anywheresoftware.b4a.keywords.Common.IsNumber(_fields[_i])) { 
mostCurrent.mainPage._settings[(int) (_i-1)] = (int)(Double.parseDouble(mostCurrent.mainPage.receivedFields[_i]));
 }else {
mostCurrent.mainPage._settings[(int) (_i-1)] = (int) (0);
 };
}
 break;
case 9:
// The last four tags only show a completion notice and change no data.
anywheresoftware.b4a.keywords.Common.ToastMessageShow("全データの消去が完了しました。",anywheresoftware.b4a.keywords.Common.True);
 break;
case 10:
anywheresoftware.b4a.keywords.Common.ToastMessageShow("データ送りが完了しました。",anywheresoftware.b4a.keywords.Common.True);
 break;
case 11:
anywheresoftware.b4a.keywords.Common.ToastMessageShow("当日データのセーブが完了しました。",anywheresoftware.b4a.keywords.Common.True);
 break;
case 12:
anywheresoftware.b4a.keywords.Common.ToastMessageShow("ピン設定の保存が完了しました。",anywheresoftware.b4a.keywords.Common.True);
 break;
}
;
// Slot 8 of stats or a nonzero fadeCountdown keeps main's timer2 running; both at zero stop it.
if (mostCurrent.mainPage.stats[(int) (8)]>0 || mostCurrent.mainPage.fadeCountdown>0) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.mainPage.getObject()),"timer2start");
 };
// A negative stats[8] with fadeCountdown at zero matches neither test, so timer2 keeps its current
// state.
if (mostCurrent.mainPage.stats[(int) (8)]==0 && mostCurrent.mainPage.fadeCountdown==0) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.mainPage.getObject()),"timer2stop");
 };
// service2 runs only while stats[8] is positive; zero stops it, and a negative value neither
// starts nor stops it.
if (mostCurrent.mainPage.stats[(int) (8)]>0) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent.service2Instance.getObject()));
 };
if (mostCurrent.mainPage.stats[(int) (8)]==0) { 
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent.service2Instance.getObject()));
 };
// Page refresh runs after every message, including unknown tags.
_data_select();
return "";
}
public static String _ast_terminated() throws Exception{
_ast_error();
return "";
}
/**
 * Shows a notice only; unlike _ast_error, it leaves main's connection state untouched.
 */
public static String _astream_error() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow("Bluetooth-forbindelse er brutt.",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String _astream_terminated() throws Exception{
_astream_error();
return "";
}
/**
 * Only pages that are not paused are refreshed. Config rereads only after a "ppp" message, the one
 * case that writes _settings.
 */
public static String _data_select() throws Exception{
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent.chartPage.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.chartPage.getObject()),"datarefresh");
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent.barPage.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.barPage.getObject()),"datarefresh");
 };
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent.configPage.getObject()))==anywheresoftware.b4a.keywords.Common.False && mostCurrent.mainPage.receivedFields[(int) (0)].equals("ppp")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.configPage.getObject()),"dataread");
 };
return "";
}
public static String _datatimer_tick() throws Exception{
// At the 100 ms interval, the eleventh tick with no data, about 1.1 s, takes the branch below.
_tickcount = (int) (_tickcount+1);
// no data for more than 10 ticks: stop waiting and ask for a refresh
if (_tickcount>10) { 
_tickcount = (int) (0);
_datatimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The timer is disabled here, so it only restarts when _ast_newtext receives data.
mostCurrent.mainPage.refreshState = (int) (1);
if (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,(Object)(mostCurrent.mainPage.getObject()))==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent.mainPage.getObject()),"datarefresh");
 };
 };
return "";
}
public static String _process_globals() throws Exception{
// The stream object is created here but opened only in service_start.
_datatimer = new anywheresoftware.b4a.objects.Timer();
_tickcount = 0;
_astream = new async();
_pendingmessage = "";
_lastmessage = "";
return "";
}
public static String _sendmsgbluetooth() throws Exception{
// Sends the text as-is; an empty _pendingmessage is passed through unchanged.
_astream._write(_pendingmessage);
return "";
}
public static String _service_create() throws Exception{
// The timer is static and can outlive a destroyed instance, so this guard avoids initialising it
// twice.
if (_datatimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_datatimer.Initialize(processBA,"datatimer",(long) (100));
 };
return "";
}
public static String _service_destroy() throws Exception{
// Closing the stream first means no further data events can re-enable the timer after it is
// stopped.
_astream._close();
_datatimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Each start closes any open stream before rebinding, so repeated starts do not leave two readers
// on the same socket.
if (_astream.IsInitialized()) { 
_astream._close();};
// Binds to main's serial streams at this moment, so the serial link must already be connected. The
// "ast" prefix routes events to the _ast_ handlers.
_astream._initialize(processBA,getObject(),"ast",(File.InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.InputStreamWrapper(), mostCurrent.mainPage.serial.getInputStream()),(File.OutputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), mostCurrent.mainPage.serial.getOutputStream()));
return "";
}
}
