/*
 * Offers a two-row sort chooser for the cinema list, lowest price at row 0 and nearest distance at
 * row 1, using the cineme_price_item layout. The caller picks the marked row through the
 * constructor index, which replaces the field's default of 1. A click reports the position through
 * the ItemClick callback and normally moves the check icon to that row.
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
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.UiUtil;

/**
 * 最低价&&距离 筛选adapter
 */
public class CinemaPriceFilterAdapter extends BaseAdapter {
    private Context mcontext;
    private int selectIndex = 1; // 默认显示距离
    private CinimaFragment.ItemClick click;

    public CinemaPriceFilterAdapter(Context context, int index, CinimaFragment.ItemClick click) {
        this.mcontext = context;
        this.click = click;
        // Any int is accepted. A value other than 0 or 1 leaves no row marked.
        selectIndex = index;
    }

    @Override
    public int getCount() {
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
        final View item = View.inflate(mcontext, R.layout.cineme_price_item, null);
        TextView tv_ciname_price = item.findViewById(R.id.tv_ciname_price);
        ImageView iv_ciname_price = item.findViewById(R.id.iv_ciname_price);
        tv_ciname_price.setText(position == 0 ? "价格最低" : "距离最近");
        // Logs the stored index next to the position for each row bound.
        LogUtils.d("cinem", "影院价格筛选----" + selectIndex + "------" + position);
        if (selectIndex == position) {
            iv_ciname_price.setVisibility(View.VISIBLE);
            tv_ciname_price.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
        } else {
            iv_ciname_price.setVisibility(View.GONE);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 没有定位时不切换到距离最近，只回调
                if (position == 1 && !DeviceUtils.hasLocation()) {
                    // The caller still receives position 1, but selectIndex is left unchanged and
                    // no redraw happens, so the previously marked row stays marked.
                    click.callBack(position);
                    return;
                }
                selectIndex = position;
                click.callBack(position);
                notifyDataSetChanged();
            }
        });
        return item;
    }
}
