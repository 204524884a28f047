// Stand-in: our own small replacement of the B4A runtime's dialog answers, written from this app's calls.
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
