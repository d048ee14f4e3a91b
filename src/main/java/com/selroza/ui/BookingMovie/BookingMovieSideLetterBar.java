/*
 * Lets the inherited letters array be swapped at runtime.
 */
package com.selroza.ui.BookingMovie;

import android.content.Context;
import android.util.AttributeSet;

import com.selroza.ui.CitySelect.widget.SideLetterBar;

import java.util.Arrays;

/**
 * Letter bar of the booking city list; it shows only the letters its cities have (setData).
 */
public class BookingMovieSideLetterBar extends SideLetterBar {

    public BookingMovieSideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(String[] letters) {
        // Copies the array, so later changes by the caller leave the bar as it is; a null array
        // throws.
        this.letters = Arrays.copyOf(letters, letters.length);
        // Remeasures for the new letter count, then redraws.
        requestLayout();
        invalidate();
    }
}
