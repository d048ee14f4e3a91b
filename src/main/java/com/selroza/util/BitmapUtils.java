/*
 * Draws the border directly on the given bitmap and returns that same object, so the bitmap must
 * be mutable for Canvas to accept it.
 */
package com.selroza.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 位图处理
 */
public class BitmapUtils {

    /**
     * 在可变位图四周画上指定颜色的边框（座位区域颜色），颜色无效时原图返回
     */
    public static Bitmap setBitmapBorder(Bitmap bitmap, String color) {
        if (!PageConfigUtil.isValidColor(color)) {
            return bitmap;
        }
        // A tenth of the shorter side, at least 2 px: 100x60 gives 6, and 15x15 gives 1.5, raised
        // to 2.
        float stroke = Math.max(2, Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor(color));
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(stroke / 2, stroke / 2, bitmap.getWidth() - stroke / 2, bitmap.getHeight() - stroke / 2, paint);
        return bitmap;
    }
}
