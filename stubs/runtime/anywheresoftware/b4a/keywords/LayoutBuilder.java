// Stand-in: our own small replacement of the B4A runtime's layout loader, written from this app's calls.
// A layout is res/layout/<name>.xml: one element per view (ImageView, Label, Button, Spinner, Panel,
// CustomView), android:id = the view's name, optional event, android:tag and android:text. The views go
// into the module's "_<name>" fields, then the designer script LS_<name> sizes them: LS_general first,
// then the variant LS_<w>x<h>_1 nearest the screen in the same orientation. Custom views are created last,
// on their sized base panels.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LayoutBuilder {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static double scaleRate;
    private static double autoScale = 1;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by how much larger the screen is than the chosen variant, damped by the rate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * (autoScale - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * factor));
            vw.setTop((int) (vw.getTop() * factor));
            vw.setWidth((int) (vw.getWidth() * factor));
            vw.setHeight((int) (vw.getHeight() * factor));
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context context = ba.context;
        Resources res = context.getResources();
        Object module = ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        ArrayList<Object[]> customViews = new ArrayList<Object[]>();
        XmlResourceParser parser = res.getLayout(res.getIdentifier(name, "layout", context.getPackageName()));
        for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
            if (e != XmlPullParser.START_TAG || parser.getDepth() != 2)
                continue;
            String type = parser.getName();
            int id = parser.getAttributeResourceValue(ANDROID, "id", 0);
            String viewName = res.getResourceEntryName(id);
            String event = parser.getAttributeValue(null, "event");
            event = (event == null ? viewName : event).toLowerCase(BA.cul);
            String tag = parser.getAttributeValue(ANDROID, "tag");
            String text = parser.getAttributeValue(ANDROID, "text");
            ViewWrapper<?> wrapper;
            View view;
            if (type.equals("ImageView")) {
                view = new ImageView(context);
                wrapper = new ImageViewWrapper();
            } else if (type.equals("Label") || type.equals("CustomView")) {
                TextView label = new TextView(context);
                label.setTextColor(Color.WHITE);
                view = label;
                wrapper = new LabelWrapper();
            } else if (type.equals("Button")) {
                view = new Button(context);
                wrapper = new ButtonWrapper();
            } else if (type.equals("Spinner")) {
                view = new Spinner(context, Spinner.MODE_DIALOG);
                wrapper = new SpinnerWrapper();
            } else if (type.equals("Panel")) {
                view = new BALayout(context);
                wrapper = new PanelWrapper();
            } else {
                throw new IllegalArgumentException("Unknown view type in layout " + name + ": " + type);
            }
            if (text != null)
                ((TextView) view).setText(text);
            view.setId(id);
            view.setTag(tag);
            setWrapped(wrapper, view);
            wrapper.innerInitialize(ba, event);
            Field field = fieldOf(module, viewName);
            if (type.equals("CustomView")) {
                PanelWrapper base = new PanelWrapper();
                BALayout basePanel = new BALayout(context);
                basePanel.setTag(tag);
                base.setObject(basePanel);
                parent.addView(basePanel, new BALayout.LayoutParams(0, 0, 0, 0));
                views.put(viewName, new ViewWrapperAndAnchor(base));
                customViews.add(new Object[] {field.get(module), base, wrapper, event});
            } else {
                parent.addView(view, new BALayout.LayoutParams(0, 0, 0, 0));
                views.put(viewName, new ViewWrapperAndAnchor(wrapper));
                if (field != null)
                    field.set(module, wrapper);
            }
        }
        parser.close();
        runScripts(name, views, parent.getWidth(), parent.getHeight());
        for (Object[] cv : customViews) {
            Object custom = cv[0];
            custom.getClass().getMethod("_initialize", BA.class, Object.class, String.class)
                    .invoke(custom, ba, module, cv[3]);
            Map props = new Map();
            props.Initialize();
            custom.getClass().getMethod("_designercreateview", PanelWrapper.class, LabelWrapper.class, Map.class)
                    .invoke(custom, cv[1], cv[2], props);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void setWrapped(ViewWrapper wrapper, View view) {
        wrapper.setObject(view);
    }

    private static Field fieldOf(Object module, String viewName) {
        try {
            return module.getClass().getField("_" + viewName);
        } catch (NoSuchFieldException e) {
            return null;
        }
    }

    private static void runScripts(String name, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width,
            int height) throws Exception {
        Class<?> script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
        float scale = Common.Density;
        double screenW = width / scale, screenH = height / scale;
        Pattern variantName = Pattern.compile("LS_(\\d+)x(\\d+)_1");
        Method best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Method m : script.getMethods()) {
            Matcher match = variantName.matcher(m.getName());
            if (!match.matches())
                continue;
            int w = Integer.parseInt(match.group(1)), h = Integer.parseInt(match.group(2));
            double distance = Math.abs(w - screenW) + Math.abs(h - screenH);
            if ((w > h) != (screenW > screenH))
                distance += 1e6;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = m;
                autoScale = (screenW + screenH) / (w + h);
            }
        }
        for (Method m : script.getMethods()) {
            if (m.getName().equals("LS_general"))
                m.invoke(null, views, width, height, scale);
        }
        if (best != null)
            best.invoke(null, views, width, height, scale);
    }
}
