// Stand-in: our own small replacement of the B4A runtime's StringUtils, written from this app's calls.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
    /** The height the text takes in the label, wrapped to the label's layout width. */
    public int MeasureMultilineTextHeight(TextView label, String text) {
        int width = Math.max(1, label.getLayoutParams() == null ? label.getWidth() : label.getLayoutParams().width);
        return StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
                .setIncludePad(label.getIncludeFontPadding()).build().getHeight();
    }
}
