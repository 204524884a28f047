/*
 * Applies an activity transition from two animation names given at runtime. _overridetransition
 * reads BA.packageName through reflection and looks up both names as static int fields of that
 * package's R$anim class. It then calls overridePendingTransition with the two ids on the activity
 * that belongs to the given BA. getObject always throws, and the other two methods only return an
 * empty string.
 */
package com.braritia.btcounter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;

public class anim
{
    private static anim mostCurrent=new anim();
    public Common __c=null;

    public main mainActivity=null;
    public chart chartActivity=null;
    public bar barActivity=null;
    public config configActivity=null;
    public history historyActivity=null;
    public musicselect musicselectActivity=null;
    public service1 service1Module=null;
    public service2 service2Module=null;
    public service3 service3Module=null;
    public bluetoothservice bluetoothServiceModule=null;

    public static String _process_globals() throws Exception
    { return "";
    }
    public static Object getObject()
    {    throw new RuntimeException("Code module does not support this method.");
    }

    // Looks up both R.anim ids by name and applies them as the activity's pending transition.
    public static String _overridetransition(BA context,String fromAnim,String toAnim) throws Exception
    {
        Reflection reflection= new Reflection();
        String packageName= BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int fromAnimId= (int)(BA.ObjectToNumber(reflection.GetStaticField(packageName +".R$anim", fromAnim)));
        int toAnimId= (int)(BA.ObjectToNumber(reflection.GetStaticField(packageName +".R$anim", toAnim)));
        // Uses the process-level BA when the context has one, otherwise the context itself, to
        // find the activity.
        reflection.Target = reflection.GetActivity(context.processBA != null? context.processBA : context);
        // The type names make Reflection pick the overload that takes two ints.
        reflection.RunMethod4("overridePendingTransition", new Object[] {fromAnimId, toAnimId}, new String[] {"java.lang.int", "java.lang.int"});
        return "";
    }
    public static String initialize(BA ba) throws Exception
    {
        return "";
    }

}
