/*
 * Shows a fixed two-row list of distance sort options, nearest at row 0 and farthest at row 1,
 * using the area_item layout. selectIndex starts at -1, so no row is marked until the user clicks
 * one. A click records the position, passes it to the ItemClick callback and redraws the list to
 * move the check icon.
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

/**
 * 距离筛选adapter
 */
public class CinemaDistanseFilterAdapter extends BaseAdapter {
    private Context mcontext;
    private int selectIndex = -1;
    private CinimaFragment.ItemClick click;

    public CinemaDistanseFilterAdapter(Context context, CinimaFragment.ItemClick click) {
        this.mcontext = context;
        this.click = click;
    }

    @Override
    public int getCount() {
        // Always two rows, matching the two labels chosen in getView. No data object backs them,
        // which is why getItem returns null.
        return 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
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
        tv_ciname_area.setText(position == 0 ? "距离最近" : "距离最远");
        if (selectIndex == position) {
            iv_ciname_area.setVisibility(View.VISIBLE);
            tv_ciname_area.setTextColor(Color.parseColor("#FF08C9F6"));
        } else {
            iv_ciname_area.setVisibility(View.GONE);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored before the callback and the redraw so that the next getView pass marks
                // the clicked row.
                selectIndex = position;
                click.callBack(position);
                notifyDataSetChanged();
            }
        });
        return item;
    }
}
