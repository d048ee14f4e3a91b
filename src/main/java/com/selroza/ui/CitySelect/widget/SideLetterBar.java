/*
 * Gives each index label an equal share of the height and turns touches into label choices.
 * onTouchEvent maps the finger's y position to an index and stores it in choose. Each time that
 * index changes, it updates the overlay, calls the listener and redraws, and onDraw reads choose
 * to colour the picked label. Lifting or cancelling the touch clears choose and hides the overlay.
 * The overlay and listener are optional, and both are checked for null before use.
 */
package com.selroza.ui.CitySelect.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical bar of index letters beside a city list. Touching or sliding over a letter reports it
 * to the listener and shows it large in the overlay view until the finger lifts.
 */
public class SideLetterBar extends View {

    /**
     * The entries are drawn in this order from top to bottom, and onTouchEvent indexes into the
     * same array. The first entry is not a letter, and listeners receive each entry exactly as
     * listed.
     */
    protected String[] letters = {"定位", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the highlighted label, or -1 while no finger is down.
     */
    private int choose = -1;
    private TextView overlay;
    private OnLetterChangedListener onLetterChangedListener;

    public SideLetterBar(Context context) {
        this(context, null);
    }

    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOverlay(TextView overlay) {
        this.overlay = overlay;
    }

    public void setOnLetterChangedListener(OnLetterChangedListener onLetterChangedListener) {
        this.onLetterChangedListener = onLetterChangedListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) {
            return;
        }
        // Each label is centred in its cell, and subtracting half of ascent plus descent moves the
        // baseline so the glyphs sit in the middle. For example, a height of 540 with 27 labels
        // gives 20-pixel cells.
        float cell = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#FF4F6A") : Color.parseColor("#666666"));
            canvas.drawText(letters[i], getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return false;
        }
        // For example, y 105 on a 540-pixel bar with 27 labels gives 105 / 540 * 27 = 5.25, so
        // index 5. Clamping keeps a drag above or below the bar on the first or last label.
        int index = (int) (event.getY() / getHeight() * letters.length);
        index = Math.max(0, Math.min(letters.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Only a change of cell notifies, so sliding within one cell does not call the
                // listener again.
                if (index != choose) {
                    choose = index;
                    if (overlay != null) {
                        overlay.setText(letters[index]);
                        overlay.setVisibility(VISIBLE);
                    }
                    if (onLetterChangedListener != null) {
                        onLetterChangedListener.onLetterChanged(letters[index]);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A lifted finger counts as a click, then falls through to the same reset as a
                // cancel.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                if (overlay != null) {
                    overlay.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
