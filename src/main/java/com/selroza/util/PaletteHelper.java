/*
 * Derives a dark background color from a bitmap by averaging its pixels and capping the
 * brightness.
 */
package com.selroza.util;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * 从海报取背景色
 */
public class PaletteHelper {

    /**
     * 取图片的平均色并压暗，作为页面背景色（浅色文字在其上可读）
     */
    public static int getPaletteColor(Bitmap bitmap) {
        // Shrinking to 16 × 16 leaves 256 pixels to read, and filtering blends the detail first.
        // Alpha is ignored in the average.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 16, 16, true);
        long r = 0, g = 0, b = 0;
        int count = small.getWidth() * small.getHeight();
        for (int x = 0; x < small.getWidth(); x++) {
            for (int y = 0; y < small.getHeight(); y++) {
                int pixel = small.getPixel(x, y);
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
            }
        }
        float[] hsv = new float[3];
        Color.RGBToHSV((int) (r / count), (int) (g / count), (int) (b / count), hsv);
        // Hue and saturation are kept and brightness is capped at 0.45, so an all-white poster
        // becomes a gray of about 115 per channel.
        hsv[2] = Math.min(hsv[2], 0.45f);
        return Color.HSVToColor(hsv);
    }
}
