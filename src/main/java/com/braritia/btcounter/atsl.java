/*
 * Sizes a label's text to fill its view. _designercreateview adds the given label to the base
 * panel at full size, removes its padding, prepares a 1x1 canvas for measuring and then calls
 * _setlabeltext. That method sets the text and searches upward from size 2 for the largest size at
 * which _texttoobig still reports a fit. _texttoobig sets the size on the label and compares the
 * measured text with the label's dimensions. _designercreateview must run before _setlabeltext,
 * because it supplies the label and initializes the canvas used for measuring.
 */
package com.braritia.btcounter;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class atsl extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

    private static HashMap<String, Method> htSubs;

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public Common __c = null;
    public CanvasWrapper canvas = null;
    public LabelWrapper label = null;
    public StringUtils stringUtils = null;
    public main mainActivity = null;
    public chart chartActivity = null;
    public bar barActivity = null;
    public config configActivity = null;
    public history historyActivity = null;
    public musicselect musicselectActivity = null;
    public anim animModule = null;
    public service1 service1Module = null;
    public service2 service2Module = null;
    public service3 service3Module = null;
    public bluetoothservice bluetoothServiceModule = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.braritia.btcounter.atsl");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }

        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", atsl.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Multi-line text is checked against the label's height only. Single-line text must fit both
     * the width measured on the canvas and the height. The tested size is left set on the label.
     */
    public boolean  _texttoobig(float fontSize,boolean multiLine) throws Exception{
label.setTextSize((float)(fontSize));
if (multiLine) { 
if (stringUtils.MeasureMultilineTextHeight(label.getObject(),label.getText())>label.getHeight()) { 
return true;
 };
 }else {
if (canvas.MeasureStringWidth(label.getText(),label.getTypeface(),fontSize)>label.getWidth() || stringUtils.MeasureMultilineTextHeight(label.getObject(),label.getText())>label.getHeight()) { 
return true;
 };
 };
return false;
}
public String  _class_globals() throws Exception{
canvas = new CanvasWrapper();
label = new LabelWrapper();
stringUtils = new StringUtils();
return "";
}
public String  _designercreateview(PanelWrapper base,LabelWrapper lbl,Map Props) throws Exception{
CanvasWrapper.BitmapWrapper bmp = null;
Reflection r = null;
// A 1x1 bitmap is enough for a canvas that is only used to measure text.
bmp = new CanvasWrapper.BitmapWrapper();
bmp.InitializeMutable(__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (1)));
canvas.Initialize2((android.graphics.Bitmap)(bmp.getObject()));
base.AddView((android.view.View)(lbl.getObject()),(int) (0),(int) (0),base.getWidth(),base.getHeight());
// Replaces the label created in _class_globals, so measuring and sizing act on the view that was
// added to the panel.
label = lbl;
// Removes the label's padding so the text can use the whole view.
r = new Reflection();
r.Target = (Object)(label.getObject());
r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(0),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
r.RunMethod4("setIncludeFontPadding",new Object[]{(Object)(__c.False)},new String[]{"java.lang.boolean"});
_setlabeltext(label.getText());
return "";
}
public String  _getlabeltext() throws Exception{
return label.getText();
}
public String  _initialize(BA ba,Object parent,String eventName) throws Exception{
innerInitialize(ba);
return "";
}
public String  _setlabeltext(String text) throws Exception{
boolean multiLine = false;
float start = 0f;
label.setText(text);
// Text counts as multi-line only when it contains __c.CRLF, which makes _texttoobig skip the width
// check.
multiLine = label.getText().contains(__c.CRLF);
// Grows the text size until the text no longer fits, then steps back below that size.
start = (float) (2);
// Stops at the first whole size that does not fit, or at 81 if every size up to 80 fits.
while (start<=80 && __c.Not(_texttoobig(start,multiLine))) {
start = (float) (start+1);
 }
;
// Refines by a half step. If 14 fits and 15 does not, start is 15: when 14.5 is too big the final
// size is 14, otherwise it is 14.5.
if (_texttoobig((float) (start-0.5),multiLine)) { 
start = (float) (start-0.5);};
label.setTextSize((float) (start-.5));
return "";
}
}
