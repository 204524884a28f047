// Stand-in: our own small replacement of the B4A runtime's colour constants, written from this app's calls.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
    public static final int Black = Color.BLACK;
    public static final int Red = Color.RED;
    public static final int Green = Color.GREEN;
    public static final int Cyan = Color.CYAN;
    public static final int Yellow = Color.YELLOW;

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
