// Replacement of RichText's ImageHolder (library not served): one image of the rich text and the width it is shown at.
package com.zzhoujay.richtext;

public class ImageHolder {

    /**
     * The library also has scale types such as fit_xy; here only these two exist.
     */
    public enum ScaleType {
        /** Scaled to the width, keeping the aspect ratio. */
        fit_auto,
        /** Shrunk to fit the width when wider, else kept. */
        center_inside
    }

    /** The size the image was read at. */
    public static class SizeHolder {
        final int width;
        final int height;

        SizeHolder(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    final String source;
    int width = -1;

    ImageHolder(String source) {
        this.source = source;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
