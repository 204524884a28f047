// Stand-in: our own small replacement of the B4A runtime's GradientDrawable wrapper, written from this app's calls.
package anywheresoftware.b4a.objects.drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class GradientDrawable extends AbsObjectWrapper<android.graphics.drawable.GradientDrawable> {
    /** Without an orientation the drawable keeps Android's default one. */
    public void Initialize(android.graphics.drawable.GradientDrawable.Orientation orientation, int[] colors) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable();
        if (orientation != null)
            drawable.setOrientation(orientation);
        drawable.setColors(colors);
        setObject(drawable);
    }
}
