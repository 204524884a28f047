// Stand-in: our own small replacement of the B4A runtime's view wrapper, written from this app's calls.
// Place and size are the ones the layout gave (the LayoutParams), not the measured ones.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Gives the view an id (where the layout gave none) and raises <event>_click where the module has that sub. */
    public void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        if (getObject().getId() == View.NO_ID)
            getObject().setId(++lastId);
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(v, eventName + "_click");
                }
            });
        }
    }

    private BALayout.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (!(lp instanceof BALayout.LayoutParams)) {
            lp = new BALayout.LayoutParams(0, 0, lp == null ? 0 : lp.width, lp == null ? 0 : lp.height);
            getObject().setLayoutParams(lp);
        }
        return (BALayout.LayoutParams) lp;
    }

    public int getLeft() {
        return params().left;
    }

    public void setLeft(int left) {
        params().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().top;
    }

    public void setTop(int top) {
        params().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** Takes the view out of its parent. */
    public void RemoveView() {
        ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public void SetBackgroundImage(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }
}
