/*
 * Replaces a ListView's adapter and can restore its scroll spot. It reads the first visible
 * position and that row's top offset before setAdapter, then reapplies both.
 */
package com.selroza.util;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView工具类
 */
public class ListViewUtils {
    
    /**
     * 设置适配器并保持滚动位置
     * 
     * @param keepPosition 是否保持滚动位置，true:保持当前滚动位置，false:滚动到顶部
     * @param listView     目标ListView
     * @param adapter      要设置的适配器
     */
    public static void setAdapterAndKeepPosition(boolean keepPosition, 
                                               ListView listView, 
                                               ListAdapter adapter) {
        if (listView == null) {
            return;
        }
        // Both values are read before setAdapter resets the list. For example, a child top of -30
        // restores that row scrolled 30 pixels up.
        final int position = listView.getFirstVisiblePosition();
        int top = 0;
        View subView = listView.getChildAt(0);
        if (subView != null) {
            top = subView.getTop();
        }
        listView.setAdapter(adapter);
        if (keepPosition == true) {
            listView.setSelectionFromTop(position, top);
        }
    }
}
