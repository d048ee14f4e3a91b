/*
 * Applies the same all-or-some multi-select grid as the brand filter to CinemaRoom entries, with
 * the selection flag stored on each room object. Entry 0 is the "all" option. Clicking it resets
 * the list, and clicking any other entry clears entry 0 and toggles that entry. When no entry is
 * left selected, the list returns to entry 0. Selected rows take their colors from
 * Constant.pageConfigModel when it carries a cinema seat list config, and fall back to built-in
 * resources otherwise. lineSelectList reports the search names of the selected rooms.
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
import com.selroza.ui.viewModel.CinimaListModel.CinemaRoom;
import com.selroza.util.Constant;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院筛选item
 */
public class CinemaFilterRoomAdapter extends BaseAdapter {
    private Context mcontext;
    private List<CinemaRoom> cinemaRoom;

    public CinemaFilterRoomAdapter(Context mcontext, List<CinemaRoom> modellist) {
        this.cinemaRoom = modellist;
        this.mcontext = mcontext;
    }

    @Override
    public int getCount() {
        return cinemaRoom.size();
    }

    @Override
    public Object getItem(int position) {
        return cinemaRoom.get(position);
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
        final CinemaRoom line = cinemaRoom.get(position);
        tv_cinema_filter_line.setText(line.getsRoomName());
        if (line.isSelected()) {
            // The configured button and font colors are handed to PageConfigUtil together with the
            // select drawable. Without a seat list config, the row uses the local drawable and the
            // UiUtil.cinemaFilterClick color instead.
            if (Constant.pageConfigModel.getCinemaSeatList() != null) {
                PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getCinemaSeatList().getButtonColor(), R.drawable.cinema_line_select_bg, ll_cinema_filter_line);
                PageConfigUtil.setTextColor(Constant.pageConfigModel.getCinemaSeatList().getFontColor(), tv_cinema_filter_line);
            } else {
                ll_cinema_filter_line.setBackground(mcontext.getDrawable(R.drawable.cinema_line_select_bg));
                tv_cinema_filter_line.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
            }
        } else {
            ll_cinema_filter_line.setBackground(mcontext.getDrawable(R.drawable.cinema_line_bg));
            tv_cinema_filter_line.setTextColor(Color.parseColor("#222731"));
        }
        itemview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For rooms all, X, Y: selecting X and then Y gives [X, Y]. Deselecting both in
                // turn empties the selection, and checkSelectStatus selects all again.
                if (position == 0) {
                    lineReset();
                } else {
                    cinemaRoom.get(0).setSelected(false);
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
        // Set false once any selected room is found. lineReset runs only when the loop finds none.
        boolean isSelect = true;
        for (CinemaRoom line: cinemaRoom) {
            if (line.isSelected()) {
                isSelect = false;
            }
        }
        if (isSelect) {
            lineReset();
        }
    }

    /**
     * 返回选中影厅
     */
    public List<String> lineSelectList() {
        // Collects getSearName values rather than the displayed names, so the all state yields
        // entry 0's search name alone.
        List<String> selects = new ArrayList<>();
        for (CinemaRoom room: cinemaRoom) {
            if (room.isSelected()) {
                selects.add(room.getSearName());
            }
        }
        return selects;
    }

    /**
     * 重置所有影厅为全选状态
     */
    public void lineReset() {
        for (CinemaRoom line: cinemaRoom) {
            line.setSelected(false);
        }
        // Guarded so that resetting an empty room list only clears the flags and redraws.
        if (cinemaRoom.size() > 0) {
            cinemaRoom.get(0).setSelected(true);
        }
        notifyDataSetChanged();
    }
}
