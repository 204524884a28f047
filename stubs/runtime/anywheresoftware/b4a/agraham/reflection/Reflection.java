// Stand-in: our own small replacement of the B4A Reflection library, written from this app's calls.
// Type names like "java.lang.int" stand for the primitive types.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Object GetStaticField(String className, String fieldName) throws Exception {
        return Class.forName(className).getField(fieldName).get(null);
    }

    /** The activity of the BA, or the activity its module shows now. */
    public Activity GetActivity(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return activityBA == null ? null : activityBA.activity;
    }

    public Object RunMethod(String method) throws Exception {
        return RunMethod4(method, new Object[0], new String[0]);
    }

    public Object RunMethod2(String method, String param, String type) throws Exception {
        Class<?> cls = typeOf(type);
        Object value;
        if (cls == int.class)
            value = (int) Double.parseDouble(param);
        else if (cls == float.class)
            value = Float.parseFloat(param);
        else if (cls == boolean.class)
            value = Boolean.parseBoolean(param);
        else
            value = param;
        return RunMethod4(method, new Object[] {value}, new String[] {type});
    }

    public Object RunMethod4(String method, Object[] params, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = typeOf(types[i]);
        return Target.getClass().getMethod(method, classes).invoke(Target, params);
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        // Only int, float and boolean map to primitives here; a name such as "java.lang.long" or
        // "java.lang.double" goes to Class.forName and throws ClassNotFoundException, whereas the
        // Reflection library also maps long, double, short, byte and char.
        switch (name) {
            case "java.lang.int":
                return int.class;
            case "java.lang.float":
                return float.class;
            case "java.lang.boolean":
                return boolean.class;
            default:
                return Class.forName(name);
        }
    }
}
