// Replacement of CropIwa's CropIwaView (library not served): shows the image under a fixed square frame, drag to move it; crop() writes the framed part to the given Uri.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends View {

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this::invalidate);
    private Bitmap bitmap;
    private float panX, panY, lastX, lastY;
    private CropSaveCompleteListener saveListener;
    private ErrorListener errorListener;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(0xFF000000);
    }

    public void setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("not an image: " + uri);
            }
        } catch (Exception e) {
            bitmap = null;
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
        panX = panY = 0;
        invalidate();
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        saveListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /** Where the image is drawn: fitted into the view, moved by the drag. */
    private RectF imageRect() {
        float w = getWidth() > 0 ? getWidth() : bitmap.getWidth();
        float h = getHeight() > 0 ? getHeight() : bitmap.getHeight();
        float scale = Math.min(w / bitmap.getWidth(), h / bitmap.getHeight());
        float left = (w - bitmap.getWidth() * scale) / 2 + panX;
        float top = (h - bitmap.getHeight() * scale) / 2 + panY;
        return new RectF(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
    }

    /** The fixed square frame: 80% of the image's shorter shown side, centred. */
    private RectF frameRect() {
        RectF image = imageRect();
        float side = Math.min(image.width(), image.height()) * 0.8f;
        float cx = (getWidth() > 0 ? getWidth() : bitmap.getWidth()) / 2f;
        float cy = (getHeight() > 0 ? getHeight() : bitmap.getHeight()) / 2f;
        return new RectF(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, imageRect(), null);
            canvas.drawRect(frameRect(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && bitmap != null) {
            panX += event.getX() - lastX;
            panY += event.getY() - lastY;
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /**
     * This stub crops, writes the file and calls the listeners on the calling thread before
     * returning, while the library does the crop and save in a background task.
     */
    public void crop(CropIwaSaveConfig config) {
        try {
            if (bitmap == null) {
                throw new IllegalStateException("no image to crop");
            }
            RectF image = imageRect();
            RectF frame = frameRect();
            float scale = bitmap.getWidth() / image.width();
            int left = Math.round((frame.left - image.left) * scale), top = Math.round((frame.top - image.top) * scale), side = Math.round(frame.width() * scale);
            Rect region = new Rect(left, top, left + side, top + side);
            if (!region.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                throw new IllegalStateException("the frame is off the image");
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, region.left, region.top, region.width(), region.height());
            try (OutputStream out = getContext().getContentResolver().openOutputStream(config.dstUri)) {
                cropped.compress(config.compressFormat, config.quality, out);
            }
            if (saveListener != null) {
                saveListener.onCroppedRegionSaved(config.dstUri);
            }
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(e);
            }
        }
    }
}
