// Stand-in: our own small replacement of the B4A runtime's typefaces, written from this app's calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
}
