/*
 * Holds a prize bitmap and its slot index, both fixed when the object is built. AutoScrollAdapter
 * sorts by the index and displays the bitmap.
 */
package com.selroza.ui.laohuji;

import android.graphics.Bitmap;

/**
 * One prize picture on a slot machine reel, with its slot index.
 */
public class Product {

    private Bitmap bitmap;
    private int index;

    public Product(Bitmap bitmap, int index) {
        this.bitmap = bitmap;
        this.index = index;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getIndex() {
        return index;
    }
}
