/*
 * Feeds a grid of hot-city names to the view, drawing each cell with a selected or a normal
 * background depending on the city's select flag. Callers pass the list through setData, which
 * keeps the reference and asks the grid to redraw. Until then the adapter reports zero items.
 */
package com.selroza.ui.BookingMovie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.CitySelect.bean.City;

import java.util.List;

public class BookingMovieHotCityGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<City> mCities;

    public BookingMovieHotCityGridAdapter(final Context context) {
        mContext = context;
    }


    /**
     * Stores the caller's list itself, so later changes to it appear only after another setData or
     * notifyDataSetChanged.
     */
    public void setData(final List<City> cities) {
        mCities = cities;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid draws no cells before setData is called.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(final int position) {
        // Returns null before setData; with a list set, an out-of-range position throws from
        // List.get.
        return mCities == null ? null : mCities.get(position);
    }


    @Override
    public long getItemId(final int position) {
        // The id is just the position, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        HotCityViewHolder holder = null;
        // Inflates a row and tags it with a new holder only when nothing is recycled; otherwise it
        // reuses the holder stored on the old view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.booking_movie_cp_item_hot_city_gridview, parent, false);
            holder = new HotCityViewHolder();
            holder.name = convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }
        // The background is set in both branches because a recycled cell would otherwise keep the
        // previous city's highlight.
        if (mCities.get(position).isSelect()) {
            holder.name.setBackgroundResource(R.drawable.booking_movie_city_item_select_bg);
        } else {
            holder.name.setBackgroundResource(R.drawable.booking_movie_city_item_bg);
        }
        holder.name.setText(mCities.get(position).getName());
        return convertView;
    }


    /**
     * Caches the name TextView so binding a recycled row needs no findViewById call.
     */
    public static class HotCityViewHolder {
        TextView name;
    }

}
