/*
 * Renders a seat grid that can be dragged and zoomed, and turns taps into seat choices. Each cell
 * is seatSize plus seatSpace in content units. scale, transX and transY map those units onto the
 * view, offset by labelWidth on the left and headerHeight at the top. Drawing and tap all share
 * this mapping, the gesture detectors change it, and clamp keeps it in range. Chosen seats are
 * keyed by row * cols + column, so selects is cleared whenever the grid changes.
 */
package com.selroza.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Seat map of a hall. The grid size, row labels and hall name come from setData; which cells are
 * seats, which are sold, their colours and the text on chosen seats come from the SeatChecker.
 * Tapping a free seat chooses it (SeatChecker.checked) unless maxSelected seats are already
 * chosen; tapping a chosen seat frees it (SeatChecker.unCheck). addChooseSeat and unCheckDeal
 * change the chosen seats without calling the checker. The map can be dragged and pinched.
 */
public class SeatTable extends View {

    private static final String DEFAULT_SEAT_COLOR = "#B0B0B0";
    private static final int SOLD_COLOR = Color.parseColor("#C8C8C8");
    private static final int CHECKED_COLOR = Color.parseColor("#1DA261");

    /**
     * Seat side, gap between seats, top band for the screen title, and width of the row label
     * column, all in pixels at scale 1.
     */
    private final float seatSize;
    private final float seatSpace;
    private final float headerHeight;
    private final float labelWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    private int rows;
    private int cols;
    private ArrayList<String> rowLabels;
    private String hallName;
    private SeatChecker seatChecker;
    /**
     * Integer.MAX_VALUE means no limit until setMaxSelected is called. addChooseSeat does not
     * check this limit.
     */
    private int maxSelected = Integer.MAX_VALUE;
    /**
     * Chosen seats as row * cols + column, in the order chosen.
     */
    private final ArrayList<Integer> selects = new ArrayList<>();
    private Bitmap seatSoldBitmap;
    private Bitmap checkedSeatBitmap;

    /**
     * Zoom factor, and the offset of seat (0,0) from the top-left of the seat area, in view
     * pixels.
     */
    private float scale = 1f;
    private float transX;
    private float transY;
    /**
     * Set by moveToCenter and by size changes. onDraw applies it once getWidth is known.
     */
    private boolean centerPending;

    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        seatSize = dp(28);
        seatSpace = dp(6);
        headerHeight = dp(36);
        labelWidth = dp(22);
        textPaint.setTextAlign(Paint.Align.CENTER);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down lets the detector go on to report scrolls and taps for
                // the gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY are the last movement reversed, so subtracting them
                // makes the map follow the finger.
                transX -= distanceX;
                transY -= distanceY;
                clamp();
                invalidate();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(minScale(), Math.min(3f, scale * detector.getScaleFactor()));
                // The focus is measured from the seat area's corner, like transX and transY. For
                // example, focus 100, transX 0 and scale going from 1 to 2 give transX = 100 - 100
                // * 2 = -100.
                float fx = detector.getFocusX() - labelWidth;
                float fy = detector.getFocusY() - headerHeight;
                // Keeps the point under the fingers in place.
                transX = fx - (fx - transX) * newScale / scale;
                transY = fy - (fy - transY) * newScale / scale;
                scale = newScale;
                clamp();
                invalidate();
                return true;
            }
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * A grid of rows x cols cells; rowLabels holds one label per row. Clears the chosen seats.
     */
    public void setData(int rows, int cols, ArrayList<String> rowLabels, String hallName) {
        this.rows = rows;
        this.cols = cols;
        this.rowLabels = rowLabels;
        this.hallName = hallName;
        selects.clear();
        scale = 1f;
        transX = 0;
        transY = 0;
        // The measured size depends on rows and cols, so a new layout pass is requested.
        requestLayout();
        invalidate();
    }

    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        invalidate();
    }

    public void setSeatSoldBitmap(Bitmap bitmap) {
        this.seatSoldBitmap = bitmap;
        invalidate();
    }

    public void setCheckedSeatBitmap(Bitmap bitmap) {
        this.checkedSeatBitmap = bitmap;
        invalidate();
    }

    /**
     * Marks a seat chosen without calling the checker (the other half of a couple seat).
     */
    public void addChooseSeat(int row, int column) {
        // A duplicate is ignored, so choosing a seat that is already chosen leaves selects
        // unchanged.
        Integer key = row * cols + column;
        if (!selects.contains(key)) {
            selects.add(key);
        }
        invalidate();
    }

    /**
     * Frees a chosen seat without calling the checker.
     */
    public void unCheckDeal(int row, int column) {
        // Integer.valueOf makes this remove by value; a plain int argument would remove by list
        // position.
        selects.remove(Integer.valueOf(row * cols + column));
        invalidate();
    }

    /**
     * Empties the map (no seats, none chosen) until the next setData.
     */
    public void reset() {
        // Zero rows and cols make seat drawing, row labels and taps do nothing, while the hall
        // name stays and the screen band is still drawn.
        rows = 0;
        cols = 0;
        rowLabels = null;
        selects.clear();
        scale = 1f;
        transX = 0;
        transY = 0;
        invalidate();
    }

    /**
     * Scales the map to fit the width where it can and centres it; done once the view has a
     * size.
     */
    public void moveToCenter() {
        centerPending = true;
        invalidate();
    }

    private float contentWidth() {
        // n seats with n - 1 gaps. For example, 10 columns of 28 + 6 dp give 10 * 34 - 6 = 334 dp.
        return cols > 0 ? cols * (seatSize + seatSpace) - seatSpace : 0;
    }

    private float contentHeight() {
        return rows > 0 ? rows * (seatSize + seatSpace) - seatSpace : 0;
    }

    private float minScale() {
        // One label column's width is kept free on each side. The result fits the content into the
        // remaining width, limited to the range 0.3 to 1, and is 1 when either width is 0. For
        // example, 300 px free for 600 px of seats gives 0.5.
        float available = getWidth() - labelWidth * 2;
        float width = contentWidth();
        return width > 0 && available > 0 ? Math.max(0.3f, Math.min(1f, available / width)) : 1f;
    }

    private void clamp() {
        float availableW = getWidth() - labelWidth * 2;
        float w = contentWidth() * scale;
        // A map narrower than the space is centred and cannot be dragged sideways. A wider map
        // keeps transX between availableW - w and 0, so its edges never pull inside the space.
        transX = w <= availableW ? (availableW - w) / 2 : Math.max(availableW - w, Math.min(0, transX));
        // The vertical space leaves 8 dp below the header band, and a map that fits is pinned to
        // the top with transY 0.
        float availableH = getHeight() - headerHeight - dp(8);
        float h = contentHeight() * scale;
        transY = h <= availableH ? 0 : Math.max(availableH - h, Math.min(0, transY));
    }

    private boolean isSelected(int row, int column) {
        return selects.contains(row * cols + column);
    }

    private void tap(float x, float y) {
        if (seatChecker == null || rows == 0 || cols == 0) {
            return;
        }
        // Reverses the drawing transform to get the tap's position in unscaled content units.
        float cx = (x - labelWidth - transX) / scale;
        float cy = (y - headerHeight - transY) / scale;
        // Taps left of the grid or in the header give negative values and are ignored here.
        // Otherwise the int cast would turn -0.5 into column 0.
        if (cx < 0 || cy < 0) {
            return;
        }
        int column = (int) (cx / (seatSize + seatSpace));
        int row = (int) (cy / (seatSize + seatSpace));
        // A tap in the gap between two seats chooses neither.
        if (row >= rows || column >= cols || cx - column * (seatSize + seatSpace) > seatSize
                || cy - row * (seatSize + seatSpace) > seatSize) {
            return;
        }
        if (!seatChecker.isValidSeat(row, column) || seatChecker.isSold(row, column)) {
            return;
        }
        // When the limit is reached, a new choice only shows a toast, but freeing a chosen seat
        // works at any count.
        if (isSelected(row, column)) {
            unCheckDeal(row, column);
            seatChecker.unCheck(row, column);
        } else if (selects.size() >= maxSelected) {
            Toast.makeText(getContext(), "最多只能选择" + maxSelected + "个座位", Toast.LENGTH_SHORT).show();
        } else {
            addChooseSeat(row, column);
            seatChecker.checked(row, column);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event. Drags and taps are handled only while no pinch is
        // in progress, so a pinch neither pans nor chooses a seat.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Parents are asked not to intercept, so a drag inside a scrolling parent pans the map
        // instead of scrolling the parent.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an unspecified width the view asks for the content plus both label columns. The
        // height asks for the header, the content and 16 dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (labelWidth * 2 + contentWidth()) : MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (headerHeight + contentHeight() + dp(16));
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size changes minScale and the clamp limits, so the map is centred again on the
        // next draw.
        centerPending = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (centerPending && getWidth() > 0) {
            centerPending = false;
            // The fit-to-width scale is combined with an x offset that splits the free width
            // evenly. clamp then sets y and reapplies its x rule.
            scale = minScale();
            transX = (getWidth() - labelWidth * 2 - contentWidth() * scale) / 2;
            clamp();
        }
        // Later draws cover earlier ones: seats first, then the row label strip, then the screen
        // band.
        drawSeats(canvas);
        drawRowLabels(canvas);
        drawScreen(canvas);
    }

    private void drawSeats(Canvas canvas) {
        if (seatChecker == null) {
            return;
        }
        float size = seatSize * scale;
        float step = (seatSize + seatSpace) * scale;
        float radius = size * 0.15f;
        for (int r = 0; r < rows; r++) {
            // Rows entirely above the seat area or below the view are skipped. Columns outside the
            // view are skipped the same way, and so are cells that are not seats.
            float top = headerHeight + transY + r * step;
            if (top > getHeight() || top + size < headerHeight) {
                continue;
            }
            for (int c = 0; c < cols; c++) {
                float left = labelWidth + transX + c * step;
                if (left > getWidth() || left + size < 0 || !seatChecker.isValidSeat(r, c)) {
                    continue;
                }
                rect.set(left, top, left + size, top + size);
                // A chosen seat is drawn as chosen even if the checker reports it sold. A free
                // seat is white with an outline in the checker's colour, or DEFAULT_SEAT_COLOR
                // when that colour is null or empty.
                if (isSelected(r, c)) {
                    drawChecked(canvas, r, c, radius);
                } else if (seatChecker.isSold(r, c)) {
                    if (seatSoldBitmap != null) {
                        canvas.drawBitmap(seatSoldBitmap, null, rect, null);
                    } else {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(SOLD_COLOR);
                        canvas.drawRoundRect(rect, radius, radius, paint);
                    }
                } else {
                    String color = seatChecker.seatColor(r, c);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.WHITE);
                    canvas.drawRoundRect(rect, radius, radius, paint);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Math.max(1f, dp(1.5f) * scale));
                    paint.setColor(Color.parseColor(TextUtils.isEmpty(color) ? DEFAULT_SEAT_COLOR : color));
                    canvas.drawRoundRect(rect, radius, radius, paint);
                }
            }
        }
    }

    private void drawChecked(Canvas canvas, int row, int column, float radius) {
        if (checkedSeatBitmap != null) {
            canvas.drawBitmap(checkedSeatBitmap, null, rect, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(CHECKED_COLOR);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        String[] lines = seatChecker.checkedSeatTxt(row, column);
        if (lines == null || lines.length == 0) {
            return;
        }
        textPaint.setColor(Color.WHITE);
        // The seat height is split among the lines plus 1.5 lines of margin. For example, a 56 px
        // seat with 2 lines gives 56 / 3.5 = 16 px.
        textPaint.setTextSize(rect.height() / (lines.length + 1.5f));
        float lineHeight = textPaint.getFontSpacing();
        // Starts at the seat centre, moves up half the extra lines, and shifts to the baseline
        // that centres the first line's glyphs.
        float y = rect.centerY() - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (String line : lines) {
            canvas.drawText(line, rect.centerX(), y, textPaint);
            y += lineHeight;
        }
    }

    private void drawRowLabels(Canvas canvas) {
        if (rowLabels == null || rows == 0) {
            return;
        }
        float step = (seatSize + seatSpace) * scale;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x66000000);
        // A translucent rounded strip behind the labels spans the content height plus 4 dp at each
        // end, and it moves with transY.
        rect.set(dp(3), headerHeight + transY - dp(4), labelWidth - dp(3), headerHeight + transY + contentHeight() * scale + dp(4));
        canvas.drawRoundRect(rect, labelWidth / 2, labelWidth / 2, paint);
        textPaint.setColor(Color.WHITE);
        // Label text shrinks when zoomed out, never below 8 dp, and never grows past 11 dp.
        textPaint.setTextSize(Math.max(dp(8), dp(11) * Math.min(1f, scale)));
        for (int r = 0; r < rows && r < rowLabels.size(); r++) {
            float cy = headerHeight + transY + r * step + seatSize * scale / 2;
            canvas.drawText(rowLabels.get(r), labelWidth / 2, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    private void drawScreen(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#F2F2F2"));
        // The band is 8 dp shorter than headerHeight, which leaves a gap above the first row.
        canvas.drawRect(0, 0, getWidth(), headerHeight - dp(8), paint);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(dp(12));
        String title = (TextUtils.isEmpty(hallName) ? "" : hallName + " ") + "银幕";
        canvas.drawText(title, getWidth() / 2f, (headerHeight - dp(8)) / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

    public interface SeatChecker {
        /**
         * Cells for which this returns false are neither drawn nor tappable.
         */
        boolean isValidSeat(int row, int column);

        boolean isSold(int row, int column);

        /**
         * checked and unCheck are called only for taps, after the view has already updated its own
         * selection.
         */
        void checked(int row, int column);

        void unCheck(int row, int column);

        /**
         * Returns a colour string for Color.parseColor, used as the outline colour of a free seat.
         */
        String seatColor(int row, int column);

        /**
         * Lines of text shown on a chosen seat; null for none.
         */
        String[] checkedSeatTxt(int row, int column);
    }
}
