/*
 * Turns a byte stream into lines of text. _initialize wraps the given input and output streams in
 * AsyncStreams under the event name "astreams", so incoming bytes reach _astreams_newdata. That
 * method decodes them with charset (UTF8, set in _class_globals), appends them to buffer and
 * raises <prefix>_NewText on eventsTarget for each finished line through CallSubDelayed2. An error
 * closes the streams and raises <prefix>_Terminated, and so does the end of the stream, but
 * without closing. _initialize must run first: it creates the fields through class_globals and
 * binds the streams and target.
 */
package com.braritia.btcounter;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.randomaccessfile.AsyncStreams;

import java.lang.reflect.Method;
import java.util.HashMap;

public class async extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Shared by all instances: the first innerInitialize fills it, and later instances reuse the
     * cached sub table.
     */
    private static HashMap<String, Method> htSubs;
    @Override
    public Object callSub(String sub, Object sender, Object[] args)
            throws Exception {
        // Records the sender and reports SubNotFound for every name, so no sub is dispatched from
        // here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public Common __c = null;
    public Object eventsTarget = null;
    public String eventPrefix = "";
    public AsyncStreams streams = null;
    public String charset = "";
    public StringBuilderWrapper buffer = null;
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
            this.ba = new BA(ba, this, htSubs, "com.braritia.btcounter.async");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass().getMethod("_class_globals", async.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _astreams_error() throws Exception{
streams.Close();
__c.CallSubDelayed(getActivityBA(),eventsTarget,eventPrefix+"_Terminated");
return "";
}
public String  _astreams_newdata(byte[] data) throws Exception{
int newDataStart = 0;
String text = "";
int start = 0;
int i = 0;
// Scanning starts where the new text begins, so the unfinished line left from earlier reads is not
// scanned again, while start still points at its beginning.
newDataStart = buffer.getLength();
buffer.Append(__c.BytesToString(data,(int) (0),data.length,charset));
text = buffer.ToString();
// Raises <prefix>_NewText for every complete line (ended by LF, CR or CRLF); the unfinished rest stays in the buffer.
{
final int step18 = 1;
final int limit18 = (int) (text.length()-1);
for (i = newDataStart ;(step18 > 0 && i <= limit18) || (step18 < 0 && i >= limit18) ;i = ((int)(0 + i + step18))  ) {
// An LF at index 0 is taken as the second half of a CRLF split across two reads, because the CR
// line was already raised and removed; the LF is skipped without raising an empty line.
if (i==0 && text.charAt(i)==__c.Chr((int) (10))) { 
start = (int) (1);
 }else if(text.charAt(i)==__c.Chr((int) (10))) { 
__c.CallSubDelayed2(getActivityBA(),eventsTarget,eventPrefix+"_NewText",(Object)(text.substring(start,i)));
start = (int) (i+1);
 }else if(text.charAt(i)==__c.Chr((int) (13))) { 
__c.CallSubDelayed2(getActivityBA(),eventsTarget,eventPrefix+"_NewText",(Object)(text.substring(start,i)));
// For CRLF the LF is skipped so only one line is raised. For "ab\r\ncd" the CR at index 2 raises
// "ab", i moves to 3, and start becomes 4.
if (i<(text.length()-1) && text.charAt((int) (i+1))==__c.Chr((int) (10))) { 
i = (int) (i+1);
 }
;
start = (int) (i+1);
 }
}
};
// Drops the consumed lines. In the example above, 4 characters are removed and "cd" stays, so the
// next read starts scanning at index 2.
if (start>0) { 
buffer.Remove((int) (0),start);};
return "";
}
public String  _astreams_terminated() throws Exception{
__c.CallSubDelayed(getActivityBA(),eventsTarget,eventPrefix+"_Terminated");
return "";
}
public String  _class_globals() throws Exception{
eventsTarget = new Object();
eventPrefix = "";
streams = new AsyncStreams();
charset = "UTF8";
buffer = new StringBuilderWrapper();
return "";
}
public String  _close() throws Exception{
streams.Close();
return "";
}
public String  _initialize(BA ba,Object parent,String eventName,File.InputStreamWrapper in,File.OutputStreamWrapper out) throws Exception{
innerInitialize(ba);
eventsTarget = parent;
eventPrefix = eventName;
streams.Initialize(this.ba,(java.io.InputStream)(in.getObject()),(java.io.OutputStream)(out.getObject()),"astreams");
buffer.Initialize();
return "";
}
public String  _write(String data) throws Exception{
// Always encodes as UTF-8, whatever charset holds.
streams.Write(data.getBytes("UTF8"));
return "";
}
}
