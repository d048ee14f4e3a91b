/*
 * Drives a multi-select grid of cinema brands in which the first entry acts as the "all" option.
 * Selection state lives on each CinemaBrand through isSelected/setSelected, so the adapter and the
 * caller's list share it. Clicks keep one rule: either entry 0 alone is selected, or one or more
 * other entries are. Clicking entry 0 resets the list. Clicking another entry clears entry 0 and
 * toggles itself, and deselecting the last one falls back to entry 0. lineSelectList reads the
 * result as brand ids.
 */
package com.selroza.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.viewModel.CinimaListModel.CinemaBrand;
import com.selroza.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院筛选item
 */
public class CinemaFilterAdapter extends BaseAdapter {
    private Context mcontext;
    private List<CinemaBrand> cinemaline;

    public CinemaFilterAdapter(Context mcontext, List<CinemaBrand> modellist) {
        this.cinemaline = modellist;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return cinemaline.size();
    }

    @Override
    public Object getItem(int position) {
        return cinemaline.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View itemview = View.inflate(mcontext, R.layout.cinema_filter_item, null);
        TextView tv_cinema_filter_line = itemview.findViewById(R.id.tv_cinema_filter_line);
        LinearLayout ll_cinema_filter_line = itemview.findViewById(R.id.ll_cinema_filter_line);
        final CinemaBrand line = cinemaline.get(position);
        tv_cinema_filter_line.setText(line.getBrandName());
        if (line.isSelected()) {
            ll_cinema_filter_line.setBackground(mcontext.getDrawable(R.drawable.cinema_line_select_bg));
            tv_cinema_filter_line.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
        } else {
            ll_cinema_filter_line.setBackground(mcontext.getDrawable(R.drawable.cinema_line_bg));
            tv_cinema_filter_line.setTextColor(Color.parseColor("#222731"));
        }
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with entries all, A, B: clicking A leaves only A selected. Clicking A
                // again leaves nothing selected, so checkSelectStatus restores all.
                if (position == 0) {
                    lineReset();
                } else {
                    cinemaline.get(0).setSelected(false);
                    line.setSelected(!line.isSelected());
                    checkSelectStatus();
                }
                notifyDataSetChanged();
            }
        });
        return itemview;
    }

    /**
     * 判断全选状态
     */
    private void checkSelectStatus() {
        // Stays true only when no entry is selected, entry 0 included, and only then is the list
        // reset.
        boolean isSelect = true;
        for (CinemaBrand line: cinemaline) {
            if (line.isSelected()) {
                isSelect = false;
            }
        }
        if (isSelect) {
            lineReset();
        }
    }

    /**
     * 返回选中影线
     */
    public List<Integer> lineSelectList() {
        // In the all state this returns a one-element list holding entry 0's id, not an empty
        // list.
        List<Integer> selects = new ArrayList<>();
        for (CinemaBrand line: cinemaline) {
            if (line.isSelected()) {
                selects.add(line.getBrandId());
            }
        }
        return selects;
    }

    /**
     * 重置所有影线为全选状态
     */
    public void lineReset() {
        for (CinemaBrand line: cinemaline) {
            line.setSelected(false);
        }
        // The size check lets an empty list reset without an index error.
        if (cinemaline.size() > 0) {
            cinemaline.get(0).setSelected(true);
        }
        notifyDataSetChanged();
    }
}
