/*
 * Stores counts and colours in fields. Every setter saves its value and calls invalidate, and
 * onDraw recomputes the fill from those fields each time. The track always covers the whole view,
 * and the fill is drawn over it from the left edge.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounded progress bar: a light track with a filled part of currentCount / maxCount, in one
 * colour or a left-to-right gradient.
 */
public class ProgressViewTest extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxCount = 100;
    private float currentCount;
    private int[] shadeColors;

    public ProgressViewTest(Context context) {
        this(context, null);
    }

    public ProgressViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#EEEEEE"));
        barPaint.setColor(Color.parseColor("#FF4F6A"));
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    /**
     * Colour as "#RRGGBB"; replaces a gradient set before.
     */
    public void setPaintColor(String color) {
        // Clearing shadeColors and the shader stops the next draw from bringing back the old
        // gradient.
        shadeColors = null;
        barPaint.setShader(null);
        barPaint.setColor(Color.parseColor(color));
        invalidate();
    }

    /**
     * Gradient colours from the left end of the bar to its right end.
     */
    public void setShadeColor(int[] colors) {
        shadeColors = colors;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        // The ratio is clamped to the range 0 to 1, and a max of 0 or less gives 0, so only the
        // track is drawn. For example, 30 of 120 gives 0.25.
        float ratio = maxCount > 0 ? Math.max(0f, Math.min(1f, currentCount / maxCount)) : 0f;
        if (ratio <= 0) {
            return;
        }
        // The fill is at least as wide as the bar is tall, so a small ratio still draws a full
        // round end. For example, 1 of 100 on a 400 by 20 view draws 20 pixels instead of 4.
        float end = Math.max(h, w * ratio);
        // A gradient is built only from two or more colours, and it spans the filled width rather
        // than the whole view.
        if (shadeColors != null && shadeColors.length > 1) {
            barPaint.setShader(new LinearGradient(0, 0, end, 0, shadeColors, null, Shader.TileMode.CLAMP));
        }
        rect.set(0, 0, end, h);
        canvas.drawRoundRect(rect, r, r, barPaint);
    }
}
