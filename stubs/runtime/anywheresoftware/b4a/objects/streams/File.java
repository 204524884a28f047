// Stand-in: our own small replacement of the B4A runtime's File, written from this app's calls.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.InputStream;
import java.io.OutputStream;

public class File {
    /** The name that stands for the app's assets folder. */
    public static String getDirAssets() {
        return "AssetsDir";
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
    }
}
