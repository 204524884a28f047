// Stand-in: our own small replacement of the B4A runtime's Intent wrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
}
