/*
 * Adds no behaviour to SeatTable; its only constructor is the two-argument one that layout
 * inflation calls.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seat map of the watch-group seat choice; it works as SeatTable does.
 */
public class WatchGroupSeatTable extends SeatTable {

    public WatchGroupSeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
