// Replacement of RichText (com.zzhoujay.richtext, library not served): renders HTML into a TextView with android.text.Html, images loaded by Glide.
package com.zzhoujay.richtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class RichText {

    private static final Map<Object, List<RichText>> BOUND = new WeakHashMap<>();

    private final String source;
    private boolean autoFix = true;
    private ImageHolder.ScaleType scaleType = ImageHolder.ScaleType.center_inside;
    private ImageFixCallback callback;
    private boolean cleared;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    /** Images are kept by Glide's own disk cache, so nothing needs setting up here. */
    public static void initCacheDir(Context context) {
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Stops updating the TextViews rendered by renders started from this Activity/Context. */
    public static void clear(Object tag) {
        List<RichText> list;
        synchronized (BOUND) {
            list = BOUND.remove(tag);
        }
        if (list != null) {
            for (RichText richText : list) {
                richText.cleared = true;
            }
        }
    }

    public RichText autoFix(boolean autoFix) {
        this.autoFix = autoFix;
        return this;
    }

    public RichText scaleType(ImageHolder.ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public RichText fix(ImageFixCallback callback) {
        this.callback = callback;
        return this;
    }

    public RichText into(final TextView textView) {
        synchronized (BOUND) {
            List<RichText> list = BOUND.get(textView.getContext());
            if (list == null) {
                BOUND.put(textView.getContext(), list = new ArrayList<>());
            }
            list.add(this);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, src -> load(textView, src), null));
        return this;
    }

    private Drawable load(final TextView textView, String src) {
        final ImageHolder holder = new ImageHolder(src);
        final Slot slot = new Slot();
        if (callback != null) {
            callback.onInit(holder);
            callback.onLoading(holder);
        }
        Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(src).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (cleared) {
                    return;
                }
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                if (callback != null) {
                    callback.onSizeReady(holder, w, h, new ImageHolder.SizeHolder(w, h));
                    callback.onImageReady(holder, w, h);
                }
                // Only a width set on the holder by the callback is used here; a height or
                // per-image scale type, which the library's ImageHolder can also carry, has no
                // effect.
                int max = holder.width > 0 ? holder.width
                        : autoFix && textView.getWidth() > 0 ? textView.getWidth() : w;
                int width = scaleType == ImageHolder.ScaleType.fit_auto || w > max ? max : w;
                slot.drawable = new BitmapDrawable(textView.getResources(), bitmap);
                slot.drawable.setBounds(0, 0, width, w == 0 ? 0 : h * width / w);
                slot.setBounds(slot.drawable.getBounds());
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                if (callback != null && !cleared) {
                    callback.onFailure(holder, new IOException("image load failed: " + holder.source));
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
        return slot;
    }

    /** Stands in the text for an image until it is loaded. */
    private static class Slot extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
