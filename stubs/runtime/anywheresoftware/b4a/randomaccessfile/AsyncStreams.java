// Stand-in: our own small replacement of the B4A runtime's AsyncStreams, written from this app's calls.
// A reader thread raises <event>_newdata(bytes), <event>_terminated (end of stream) or <event>_error on the
// main thread; writes go out in order on a writer thread. Nothing is raised after Close.
package anywheresoftware.b4a.randomaccessfile;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads the input on a daemon thread and writes the output on a single-thread executor, raising
 * each event on the main thread.
 */
public class AsyncStreams {
    private BA ba;
    private String eventName;
    private InputStream in;
    private OutputStream out;
    private ExecutorService writer;
    private volatile boolean closed;

    public void Initialize(BA ba, InputStream in, OutputStream out, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        this.in = in;
        this.out = out;
        closed = false;
        writer = Executors.newSingleThreadExecutor();
        Thread reader = new Thread(new Runnable() {
            public void run() {
                read();
            }
        }, "AsyncStreams.read");
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int count = in.read(buffer);
                if (count < 0) {
                    raise("_terminated");
                    return;
                }
                if (count > 0)
                    raise("_newdata", (Object) Arrays.copyOf(buffer, count));
            }
        } catch (IOException e) {
            raise("_error");
        }
    }

    private void raise(final String event, final Object... params) {
        if (closed)
            return;
        BA.handler.post(new Runnable() {
            public void run() {
                if (!closed)
                    ba.raiseEvent2(AsyncStreams.this, true, eventName + event, false, params);
            }
        });
    }

    /**
     * This stub's Write returns nothing, unlike B4A's AsyncStreams, whose Write returns a Boolean
     * that is false when its queue is full.
     */
    public void Write(final byte[] data) {
        writer.execute(new Runnable() {
            public void run() {
                try {
                    out.write(data);
                    out.flush();
                } catch (IOException e) {
                    raise("_error");
                }
            }
        });
    }

    public void Close() {
        if (closed || in == null)
            return;
        closed = true;
        writer.shutdown();
        try {
            in.close();
            out.close();
        } catch (IOException e) {
            BA.LogInfo("AsyncStreams: " + e);
        }
    }
}
