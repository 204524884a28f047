// Stand-in: our own small replacement of the B4A runtime's Activity wrapper, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        setObject(ba.vg);
    }

    public void LoadLayout(String layoutName, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutName, ba, getObject());
    }

    public void AddMenuItem2(String title, String eventName, Bitmap bitmap) {
        ((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title,
                new BitmapDrawable(ba.activity.getResources(), bitmap), eventName, false));
    }

    public void Finish() {
        ba.activity.finish();
    }

    /** The activity's own size, not its layout params. */
    @Override
    public int getWidth() {
        return getObject().getWidth();
    }

    @Override
    public int getHeight() {
        return getObject().getHeight();
    }
}
