// Stand-in: our own small replacement of the B4A runtime's key codes, written from this app's calls.
package anywheresoftware.b4a.keywords.constants;

import android.view.KeyEvent;

public class KeyCodes {
    public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
    public static final int KEYCODE_MENU = KeyEvent.KEYCODE_MENU;
}
