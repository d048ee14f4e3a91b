// Replacement of Android-PickerView's OnOptionsSelectChangeListener (library not served).
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
