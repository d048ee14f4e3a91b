// Replacement of Android-PickerView's TimePickerView (library not served): wheels for the date/time fields the type asks for.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar calendar = Calendar.getInstance();
    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;

    public TimePickerView(Context context, OnTimeSelectListener selectListener, OnTimeSelectChangeListener changeListener,
                          boolean[] type, boolean isDialog, View.OnClickListener cancelListener, int cancelColor, int submitColor) {
        super(context, cancelColor, submitColor, isDialog, cancelListener);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                final int index = i;
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> set(index, newVal));
            }
        }
        refresh();
    }

    private void set(int index, int value) {
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(FIELDS[index], index == 1 ? value - 1 : value);
        if (index != 2) {
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        refresh();
        if (changeListener != null) {
            changeListener.onTimeSelectChanged(calendar.getTime());
        }
    }

    private void refresh() {
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setMinValue(min[i]);
                wheels[i].setMaxValue(max[i]);
                wheels[i].setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            }
        }
    }

    @Override
    void onSubmit() {
        if (selectListener != null) {
            // The View is null here, where the library passes the clicked submit view.
            selectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
