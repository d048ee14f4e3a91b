/*
 * Binds a list of RegionList entries to rows of the area_item layout. Each row shows a region
 * name, and every row after the first also shows its cinema count in full-width parentheses. One
 * row at a time is marked by selectIndex, which starts at 0. A click stores the new index, reports
 * the position through the ItemClick callback and redraws the list, so only that row shows the
 * check icon and highlight color.
 */
package com.selroza.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.cinima.CinimaFragment;
import com.selroza.ui.viewModel.CinimaListModel.RegionList;
import com.selroza.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域筛选adapter
 */
public class CinameAreaFilterAdapter extends BaseAdapter {
    private Context mcontext;
    /**
     * Replaced by the constructor's argument, so the adapter reads the caller's list object
     * itself.
     */
    List<RegionList> areaList = new ArrayList<>();
    private int selectIndex = 0;

    private CinimaFragment.ItemClick click;

    public CinameAreaFilterAdapter(Context context, List<RegionList> areaList, CinimaFragment.ItemClick click) {
        this.areaList = areaList;
        this.mcontext = context;
        this.click = click;
    }

    @Override
    public int getCount() {
        return areaList.size();
    }

    @Override
    public Object getItem(int i) {
        return areaList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final View item = View.inflate(mcontext, R.layout.area_item, null);
        TextView tv_ciname_area = item.findViewById(R.id.tv_ciname_area);
        ImageView iv_ciname_area = item.findViewById(R.id.iv_ciname_area);
        String count;
        // Row 0 gets no count suffix. For example, a region with 12 cinemas at row 2 reads as its
        // name followed by （12）.
        if (position == 0) {
            count = "";
        } else {
            count = "（" + areaList.get(position).getCinemaCount() + "）";
        }
        tv_ciname_area.setText(areaList.get(position).getSRegionName() + count);
        // Each call inflates a new row, so unselected rows keep the layout's default text color
        // and only the selected row is recolored.
        if (selectIndex == position) {
            iv_ciname_area.setVisibility(View.VISIBLE);
            tv_ciname_area.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
        } else {
            iv_ciname_area.setVisibility(View.GONE);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectIndex = position;
                click.callBack(position);
                notifyDataSetChanged();
            }
        });
        return item;
    }
}
