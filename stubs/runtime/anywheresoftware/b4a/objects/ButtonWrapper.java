// Stand-in: our own small replacement of the B4A runtime's Button wrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
    public void Initialize(BA ba, String eventName) {
        setObject(new Button(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }
}
