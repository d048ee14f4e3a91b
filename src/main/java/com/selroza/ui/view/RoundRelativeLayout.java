/*
 * Clips the whole draw pass, background and children, to a rounded rectangle the size of the view
 * once a radius above zero is set.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background and children are cut to a rounded rectangle.
 */
public class RoundRelativeLayout extends RelativeLayout {

    private final Path clip = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundRelativeLayout(Context context) {
        super(context);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Corner radius in pixels.
     */
    public void setRectAdius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /**
     * draw is overridden rather than onDraw because draw also paints the background and the
     * children.
     */
    @Override
    public void draw(Canvas canvas) {
        // With the default radius of 0 the clip is skipped and drawing is unchanged.
        if (radius <= 0) {
            super.draw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}
