/*
 * An ImageView whose drawn content is clipped to a rounded rectangle covering the whole view.
 */
package com.selroza.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 四角为圆角的 ImageView
 */
public class CustomRoundAngleImageView extends AppCompatImageView {

    //圆角半径 6dp
    private final float radius;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6 dp is converted to pixels once, so at density 3 the radius is 18 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so size changes are followed,
        // and reusing the fields avoids allocating during onDraw.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        // Restoring removes the clip, so later drawing on this canvas is not clipped.
        canvas.restoreToCount(save);
    }
}
