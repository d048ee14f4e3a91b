/*
 * Converts a gap given in pixels into the em-based letter spacing that TextView uses.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with adjustable space between its letters.
 */
public class ChangeTextViewSpace extends TextView {

    public ChangeTextViewSpace(Context context) {
        super(context);
    }

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Extra space between letters, in pixels.
     */
    public void setSpacing(float spacing) {
        // For example, 6 px at a text size of 30 px gives 0.2 em. A later text size change keeps
        // the em value, not the pixels.
        setLetterSpacing(spacing / getTextSize());
    }
}
