/*
 * Android service that searches for Bluetooth modules and hands the results to the main activity.
 * On service_create it initializes BluetoothAdmin with the event name "btadmin" and tries to
 * switch Bluetooth on. Each found device whose name passes the filter is added to _foundeddevices.
 * When discovery finishes, "ID:" labels built from the MAC addresses go into _connectitems and
 * main's newconnectselect sub is called; if nothing was found, service3 is stopped and the main
 * activity's serial disconnected. The static fields hold process-wide state, and the lifecycle
 * methods create processBA once and route each start through handleStart to service_start.
 */
package com.braritia.btcounter;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.Serial;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;

public class bluetoothservice extends  Service{
	/**
	 * Forwards each broadcast to the service, wrapping it as the "b4a_internal_intent" extra that
	 * handleStart unwraps.
	 */
	public static class bluetoothservice_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            Intent in = new Intent(context, bluetoothservice.class);
            if (intent != null)
            	in.putExtra("b4a_internal_intent", intent);
            context.startService(in);
		}

	}
    static bluetoothservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Holds a device name and MAC; Initialize sets both to empty strings and marks the record
     * initialized.
     */
    public static class _nameandmac{
public boolean IsInitialized;
public String Name;
public String Mac;
public void Initialize() {
IsInitialized = true;
Name = "";
Mac = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static Serial.BluetoothAdmin _btadmin = null;
public static List _foundeddevices = null;
public static bluetoothservice._nameandmac _deviceinfo = null;
public Common __c = null;
public static List _connectitems = null;
public main mainActivity = null;
public chart chartActivity = null;
public bar barActivity = null;
public config configActivity = null;
public history historyActivity = null;
public musicselect musicselectActivity = null;
public anim animModule = null;
public service1 service1Module = null;
public service2 service2Module = null;
public service3 service3Module = null;
public static String  _btadmin_devicefound(String name,String mac) throws Exception{
bluetoothservice._nameandmac _newname = null;
_newname = new bluetoothservice._nameandmac();
_newname.Name /*String*/  = name;
_newname.Mac /*String*/  = mac;
// Keeps only devices named exactly "BTC" followed by six spaces. There is no duplicate check, so a
// device reported twice is added twice.
if ((name).equals("BTC      ") && (name.length()==9)) { 
_foundeddevices.Add((Object)(_newname));
 };
return "";
}
public static String  _btadmin_discoveryfinished() throws Exception{
int x = 0;
bluetoothservice._nameandmac _newdevice = null;
if (_foundeddevices.getSize()!=0) { 
// Re-creating the list clears the labels from any earlier search before new ones are added.
_connectitems.Initialize();
_newdevice = new bluetoothservice._nameandmac();
{
final int step4 = 1;
final int limit4 = (int) (_foundeddevices.getSize()-1);
for (x = (int) (0) ; (step4 > 0 && x <= limit4) || (step4 < 0 && x >= limit4); x = ((int)(0 + x + step4)) ) {
_newdevice = (bluetoothservice._nameandmac)(_foundeddevices.Get(x));
// For the MAC "00:11:22:33:44:55" the label is "ID:455": character 13, then characters 15 and 16,
// skipping the colon at 14. This needs a MAC of at least 17 characters.
if ((_newdevice.Name /*String*/ ).equals("BTC      ") && (_newdevice.Name /*String*/ .length()==9)) { 
// The shown ID is taken from the last characters of the MAC address.
_connectitems.Add((Object)("ID:"+_newdevice.Mac /*String*/ .substring((int) (13),(int) (14))+_newdevice.Mac /*String*/ .substring((int) (15),(int) (17))));
 };
 }
};
// Reaches the main activity through mostCurrent, so this service instance must still be alive when
// discovery ends.
Common.CallSubNew(processBA,(Object)(mostCurrent.mainActivity.getObject()),"newconnectselect");
 }else {
Common.StopService(processBA,(Object)(mostCurrent.service3Module.getObject()));
Common.ToastMessageShow("モジュールが見つかりません。電源を確認後もう一度検索して下さい。",Common.True);
mostCurrent.mainActivity.serial.Disconnect();
 };
return "";
}
public static String  _enablebluetooth() throws Exception{
// Acts only when the adapter is off. If Enable returns false, the toast reports that Bluetooth
// cannot be used on the device.
if (Common.Not(_btadmin.IsEnabled())) { 
boolean _enabled = false;
_enabled = _btadmin.Enable();
if (_enabled==Common.False) { 
Common.ToastMessageShow("このandroid端末ではBluetooth機能は使用できません。",Common.True);
 }else {
Common.ToastMessageShow("BluetoothをONにしています。",Common.False);
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
_btadmin = new Serial.BluetoothAdmin();
_foundeddevices = new List();
_deviceinfo = new bluetoothservice._nameandmac();
_connectitems = new List();
return "";
}
public static Class<?> getObject() {
		return bluetoothservice.class;
	}
	@Override
	public void onCreate() {
        mostCurrent = this;
        // processBA is built once per process and reused by later service instances. main's
        // initializeProcessGlobals is called through reflection, and any failure is rethrown as a
        // RuntimeException.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.braritia.btcounter", "com.braritia.btcounter.bluetoothservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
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
            processBA.raiseEvent2(null, true, "CREATE", true, "com.braritia.btcounter.bluetoothservice", processBA, _service, Common.Density);
        }
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, true)) {
            BA.LogInfo("** Service (bluetoothservice) Create **");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(Intent intent, int startId) {
		// Routes the older start callback through onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // If the starter is not ready yet, a Runnable is stored that raises service_create and
        // then handles this intent later.
        if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
			handleStart(intent);
		}
		else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				@Override
				public void run() {
                    BA.LogInfo("** Service (bluetoothservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
				}
			};
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: the system does not restart the service after killing it.
		return Service.START_NOT_STICKY;
    }
    @Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	@Override 
	public void onDestroy() {
        BA.LogInfo("** Service (bluetoothservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (bluetoothservice) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Passes the intent only when service_start takes a parameter, preferring the intent
    		// forwarded by the broadcast receiver.
    		if (startEvent.getParameterTypes().length > 0) {
    			IntentWrapper iw = new IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((Intent) intent.getParcelableExtra("b4a_internal_intent"));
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

public static String  _service_create() throws Exception{
_btadmin.Initialize(processBA,"btadmin");
_enablebluetooth();
return "";
}
public static String  _service_destroy() throws Exception{
// Destroying the service also ends the main activity's serial connection.
mostCurrent.mainActivity.serial.Disconnect();
return "";
}
public static String  _service_start(IntentWrapper startingintent) throws Exception{
return "";
}
}
