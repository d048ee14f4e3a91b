/*
 * Adds only an inflation constructor to ExpandableGridView, so it inherits that class's
 * full-height measuring.
 */
package com.selroza.ui.CitySelect.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.selroza.ui.view.ExpandableGridView;

/**
 * Grid of hot cities inside the city list, as tall as all its rows.
 */
public class WrapHeightGridView extends ExpandableGridView {

    public WrapHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
