// Stand-in: our own small replacement of the B4A runtime's keywords (Common), written from this app's calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final File File = new File();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final RegexWrapper Regex = new RegexWrapper();

    public static class RegexWrapper {
        public String[] Split(String pattern, String text) {
            return Pattern.compile(pattern).split(text);
        }
    }

    private static Intent intentFor(BA ba, Object component) {
        Intent intent = new Intent(ba.context, (Class<?>) component);
        if (!(ba.context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void StartActivity(BA ba, Object activity) {
        ba.context.startActivity(intentFor(ba, activity));
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(intentFor(ba, service));
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(intentFor(ba, service));
    }

    /** True while the module is not running: an activity not shown, a service not started. */
    public static boolean IsPaused(BA ba, Object component) {
        BA target = BA.processBAOf(component);
        return target == null || target.isActivityPaused();
    }

    /** Calls the sub of the module now; a module that is paused is skipped. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        return callSub(component, sub);
    }

    private static Object callSub(Object component, String sub, Object... args) {
        if (IsPaused(null, component))
            return null;
        return BA.processBAOf(component).raiseEvent2(null, false, sub, false, args);
    }

    public static void CallSubDelayed(BA ba, final Object component, final String sub) {
        // A module that is paused when the posted call runs is skipped here, and the call is lost;
        // B4A's CallSubDelayed instead starts the paused activity or service and runs the sub once
        // that module is ready.
        BA.handler.post(new Runnable() {
            public void run() {
                callSub(component, sub);
            }
        });
    }

    public static void CallSubDelayed2(BA ba, final Object component, final String sub, final Object argument) {
        // As with CallSubDelayed, a paused target means the sub is never called and the argument
        // is dropped; B4A would start that module first.
        BA.handler.post(new Runnable() {
            public void run() {
                callSub(component, sub, argument);
            }
        });
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** A modal list: returns the chosen index, or DialogResponse.CANCEL (this app marks no item checked). */
    public static int InputList(List items, CharSequence title, int checkedItem, BA ba) {
        final int[] result = {DialogResponse.CANCEL};
        final boolean[] done = {false};
        CharSequence[] texts = new CharSequence[items.getSize()];
        for (int i = 0; i < texts.length; i++)
            texts[i] = String.valueOf(items.Get(i));
        android.content.DialogInterface.OnClickListener listener = (dialog, which) -> {
            result[0] = which;
            done[0] = true;
            dialog.dismiss();
        };
        AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title).setItems(texts, listener).create();
        dialog.setOnDismissListener(d -> done[0] = true);
        Msgbox.showModal(dialog, () -> done[0]);
        return result[0];
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * Density);
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper bitmap = new CanvasWrapper.BitmapWrapper();
        bitmap.Initialize(dir, fileName);
        return bitmap;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String message) {
        Log.i("B4A", message);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static List ArrayToList(Object[] array) {
        List list = new List();
        list.Initialize();
        for (Object o : array)
            list.Add(o);
        return list;
    }
}
