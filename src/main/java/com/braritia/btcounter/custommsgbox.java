/*
 * Builds a modal confirm box from views and reports which button closed it. _initialize lays out a
 * full-screen background panel that holds a centred box with an icon, a title, the message and two
 * or four buttons, but attaches nothing to the activity. _showmessage sets the text and attaches
 * the background. A tap goes through _button_click, which stores the button's tag in _result,
 * detaches the background and calls back into the opening module by name. The views stay built
 * after the tap, so the box can be shown again.
 */
package com.braritia.btcounter;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The confirm box of main and config: a box centred on the activity with an icon, a title
 * (_messagetext3), the message and two or four buttons (_messagetext1, _messagetext2, then
 * _messagetext4, _messagetext5). A tap sets _result from the button, closes the box and calls
 * <eventName>_click in the module that opened it.
 */
public class custommsgbox extends B4AClass.ImplB4AClass implements BA.SubDelegator
{

    /**
     * Sub table shared by every instance. It is filled from the class on the first initialization
     * of any instance and passed to each later BA.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Records the sender but dispatches nothing itself; every call answers SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public Common __c = null;
    /**
     * Tag of the last button tapped: "yes", "no", "cancel" or "close". It is "" until a tap, and
     * each _initialize resets it to "" through class_globals.
     */
    public String _result = "";
    public ButtonWrapper _messagetext1 = null;
    public ButtonWrapper _messagetext2 = null;
    public LabelWrapper _messagetext3 = null;
    public ButtonWrapper _messagetext4 = null;
    public ButtonWrapper _messagetext5 = null;
    public LabelWrapper _message = null;
    public ImageViewWrapper _icon = null;
    public PanelWrapper _background = null;
    public PanelWrapper _box = null;
    public ActivityWrapper _activity = null;
    /**
     * Target of the callback. A tap calls _eventname + "_click" in _module, so an event name of
     * "confirm" calls confirm_click.
     */
    public Object _module = null;
    public String _eventname = "";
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
        // The BA is created only on the first _initialize of this instance; later calls reuse it.
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.braritia.btcounter.custommsgbox");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }

        }
        // class_globals runs on every _initialize and replaces every view wrapper with a new one,
        // so a second _initialize builds a fresh box instead of adding views to the old one.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", custommsgbox.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public String  _class_globals() throws Exception{
_result = "";
_messagetext1 = new ButtonWrapper();
_messagetext2 = new ButtonWrapper();
_messagetext3 = new LabelWrapper();
_messagetext4 = new ButtonWrapper();
_messagetext5 = new ButtonWrapper();
_message = new LabelWrapper();
_icon = new ImageViewWrapper();
_background = new PanelWrapper();
_box = new PanelWrapper();
_module = new Object();
_eventname = "";
return "";
}
/**
 * Builds the box; nothing shows until _showmessage. buttonCount is 2 (the first two buttons side by
 * side) or 4 (all four, one under the other).
 */
public String  _initialize(BA ba,ActivityWrapper activity,Object module,String eventName,String style,int buttonCount,int width,int height,CanvasWrapper.BitmapWrapper icon) throws Exception{
int buttonWidth = 0;
int buttonTop = 0;
innerInitialize(ba);
_activity = activity;
_module = module;
_eventname = eventName;
// The background covers the whole activity and takes the taps meant for the views under the box.
_background.Initialize(this.ba,"background");
_box.Initialize(this.ba,"");
_box.setColor(Colors.RGB((int) (40),(int) (40),(int) (48)));
// Centres the box in pixels. For an activity 480 wide and a width of 300, left = (480 - 300) / 2 =
// 90. width and height are pixel sizes, in the same units as the DipToCurrent results.
_background.AddView((android.view.View)(_box.getObject()),(int) ((activity.getWidth()-width)/(double)2),(int) ((activity.getHeight()-height)/(double)2),width,height);
_icon.Initialize(this.ba,"");
_icon.setBitmap((android.graphics.Bitmap)(icon.getObject()));
// The icon fills a 40x40 dip square at the top left. The title starts 60 dip in, to the right of
// the icon, and ends 10 dip from the right edge (width - 70).
_box.AddView((android.view.View)(_icon.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_messagetext3.Initialize(this.ba,"");
_messagetext3.setGravity(android.view.Gravity.CENTER_VERTICAL);
_box.AddView((android.view.View)(_messagetext3.getObject()),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (10)),width-__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (40)));
_message.Initialize(this.ba,"");
_messagetext1.Initialize(this.ba,"button");
// The tags carry the answer. _button_click copies the tapped button's tag into _result, so these
// four strings are all the caller can read back.
_messagetext1.setTag((Object)("yes"));
_messagetext2.Initialize(this.ba,"button");
_messagetext2.setTag((Object)("no"));
_messagetext4.Initialize(this.ba,"button");
_messagetext4.setTag((Object)("cancel"));
_messagetext5.Initialize(this.ba,"button");
_messagetext5.setTag((Object)("close"));
// Any count other than 4 (0, 3, 5) takes the two-button layout. Buttons 4 and 5 are still
// initialized in that case but never added.
if (buttonCount==4) { 
// four buttons, one under the other, below the message
buttonTop = (int) (height-__c.DipToCurrent((int) (4*55+5)));
// Worked at density 1 with height 400: buttonTop = 400 - 225 = 175. The buttons sit at 175, 230,
// 285 and 340, the last ends at 390, and the message gets 175 - 55 = 120. A height under 280 dip
// leaves the message no height.
_box.AddView((android.view.View)(_message.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (55)),width-__c.DipToCurrent((int) (20)),buttonTop-__c.DipToCurrent((int) (55)));
_box.AddView((android.view.View)(_messagetext1.getObject()),__c.DipToCurrent((int) (10)),buttonTop,width-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
_box.AddView((android.view.View)(_messagetext2.getObject()),__c.DipToCurrent((int) (10)),buttonTop+__c.DipToCurrent((int) (55)),width-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
_box.AddView((android.view.View)(_messagetext4.getObject()),__c.DipToCurrent((int) (10)),buttonTop+__c.DipToCurrent((int) (110)),width-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
_box.AddView((android.view.View)(_messagetext5.getObject()),__c.DipToCurrent((int) (10)),buttonTop+__c.DipToCurrent((int) (165)),width-__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (50)));
 }else {
// two buttons side by side at the bottom
buttonWidth = (int) ((width-__c.DipToCurrent((int) (30)))/(double)2);
// The buttons sit 60 dip up from the bottom edge; the message fills the space from 55 dip down to
// buttonTop.
buttonTop = (int) (height-__c.DipToCurrent((int) (60)));
_box.AddView((android.view.View)(_message.getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (55)),width-__c.DipToCurrent((int) (20)),buttonTop-__c.DipToCurrent((int) (55)));
_box.AddView((android.view.View)(_messagetext1.getObject()),__c.DipToCurrent((int) (10)),buttonTop,buttonWidth,__c.DipToCurrent((int) (50)));
// With a width of 300 at density 1, buttonWidth = (300 - 30) / 2 = 135. The first button spans
// 10..145 and the second 155..290, leaving 10 at each edge and 10 between them.
_box.AddView((android.view.View)(_messagetext2.getObject()),__c.DipToCurrent((int) (20))+buttonWidth,buttonTop,buttonWidth,__c.DipToCurrent((int) (50)));
 };
return "";
}
public String  _showmessage(String message,String secondLine) throws Exception{
// An empty secondLine shows the message alone; otherwise the two strings go on separate lines
// joined by CRLF.
if ((secondLine).equals("")) { 
_message.setText(message);
 }else {
_message.setText(message+__c.CRLF+secondLine);
 };
// Attaching the background is what makes the box visible. A view can have only one parent, so this
// must not be called again until a tap has removed the background.
_activity.AddView((android.view.View)(_background.getObject()),(int) (0),(int) (0),_activity.getWidth(),_activity.getHeight());
return "";
}
public String  _background_click() throws Exception{
return "";
}
public String  _button_click() throws Exception{
ButtonWrapper pressed = null;
pressed = new ButtonWrapper();
// The sender is whichever of the four buttons was tapped, since all four were initialized with the
// shared "button" event name.
pressed.setObject((android.widget.Button)(__c.Sender(ba)));
_result = BA.ObjectToString(pressed.getTag());
_background.RemoveView();
// _result is set and the box removed before the callback, so the called sub can read _result and
// can show the box again.
__c.CallSubNew(ba,_module,_eventname+"_click");
return "";
}
}
