// Stand-in: our own small replacement of the B4A runtime's Canvas, Bitmap and Rect, written from this app's calls.
// A canvas on a view draws into a bitmap of the view's layout size that is the view's background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps Android's Canvas to draw colors, bitmaps, drawables, lines and rotated text onto one
 * bitmap; when built from a view, the bitmap takes the view's layout width and height, at least
 * one pixel each, and becomes that view's background.
 */
public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public void Initialize(View view) {
        int width = Math.max(1, view.getLayoutParams().width), height = Math.max(1, view.getLayoutParams().height);
        Initialize2(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
    }

    public void DrawColor(int color) {
        canvas.drawColor(color);
    }

    public void DrawBitmap(Bitmap bitmap, Rect source, Rect destination) {
        canvas.drawBitmap(bitmap, source, destination, paint);
    }

    public void DrawDrawable(Drawable drawable, Rect destination) {
        drawable.setBounds(destination);
        drawable.draw(canvas);
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, p);
    }

    public void DrawTextRotated(BA ba, String text, float x, float y, Typeface typeface, float textSize, int color,
            Paint.Align align, float degree) {
        Paint p = textPaint(typeface, textSize);
        p.setColor(color);
        if (align != null)
            p.setTextAlign(align);
        canvas.save();
        canvas.rotate(degree, x, y);
        canvas.drawText(text, x, y, p);
        canvas.restore();
    }

    public float MeasureStringWidth(String text, Typeface typeface, float textSize) {
        return textPaint(typeface, textSize).measureText(text);
    }

    private static Paint textPaint(Typeface typeface, float textSize) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(textSize * Common.Density);
        return p;
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads a bitmap from the app's assets. */
        public void Initialize(String dir, String fileName) throws IOException {
            // This stub reads only from the assets folder and throws for any other folder, unlike
            // B4A's Bitmap.Initialize, which also loads files from other folders.
            if (!dir.equals(File.getDirAssets()))
                throw new IOException("Not an assets file: " + dir + "/" + fileName);
            InputStream in = BA.applicationContext.getAssets().open(fileName);
            try {
                setObject(BitmapFactory.decodeStream(in));
            } finally {
                in.close();
            }
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }
    }
}
