// Stand-in: our own small replacement of the B4A runtime's modal dialog support, written from this app's calls.
// A modal dialog runs a nested message loop on the main thread until it is answered or dismissed.
package anywheresoftware.b4a;

import android.app.Dialog;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    /** The app's modules clear it; this stand-in's dialogs do not use it. */
    public static boolean isDismissing;
    private static Dialog visibleDialog;

    /** Closes the modal dialog that is showing, if any: its loop then ends unanswered. */
    public static void dismiss(boolean includeAsync) {
        if (visibleDialog != null) {
            visibleDialog.dismiss();
        }
    }

    /** Shows the dialog and dispatches the main thread's messages until done.isDone() is true. */
    public static void showModal(Dialog dialog, Done done) {
        visibleDialog = dialog;
        dialog.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (!done.isDone() && dialog.isShowing()) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error)
                throw (Error) cause;
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            visibleDialog = null;
            if (dialog.isShowing())
                dialog.dismiss();
        }
    }

    public interface Done {
        boolean isDone();
    }
}
