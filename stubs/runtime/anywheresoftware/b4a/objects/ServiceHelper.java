// Stand-in: our own small replacement of the B4A runtime's service helper, written from this app's calls.
// This app has no starter service, so nothing waits for one: every start goes ahead at once.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        public static Runnable waitForLayout;

        public static boolean startFromActivity(BA processBA, Runnable waitForLayout, boolean fromActivity) {
            return true;
        }

        public static boolean startFromServiceCreate(BA processBA, boolean fromService) {
            return true;
        }

        public static boolean onStartCommand(BA processBA) {
            return true;
        }
    }
}
