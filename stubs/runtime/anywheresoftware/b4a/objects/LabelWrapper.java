// Stand-in: our own small replacement of the B4A runtime's Label wrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
    public void Initialize(BA ba, String eventName) {
        setObject(new TextView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public Typeface getTypeface() {
        return getObject().getTypeface();
    }
}
