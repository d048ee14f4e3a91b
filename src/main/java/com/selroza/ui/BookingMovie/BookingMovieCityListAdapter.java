/*
 * Feeds a city ListView whose fixed first row shows a grid of hot cities. Below it comes one row
 * per city, with a letter header wherever a city's pinyin first letter differs from the row above.
 * setData must run before the list is shown: it creates the inflater, inserts a placeholder at
 * index 0 so city rows start at position 1, and records where each letter first appears so
 * getLetterPosition can map a letter to a row. Clicks on a city name or a hot-city cell are
 * forwarded to the registered OnCityClickListener.
 */
package com.selroza.ui.BookingMovie;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.CitySelect.bean.City;
import com.selroza.ui.CitySelect.util.PinyinUtils;
import com.selroza.ui.CitySelect.widget.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 城市列表Adapter
 */
public class BookingMovieCityListAdapter extends BaseAdapter {

    private static final int VIEW_TYPE_COUNT = 2;

    private Context mContext;
    private LayoutInflater inflater;
    private List<City> mCities;
    private List<City> mHotData = new ArrayList<>();

    /**
     * 保存每一个首字母第一次出现的位置
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * 保存每一个城市的第一个文字的首字母
     */
    private String[] sections;

    private OnCityClickListener onCityClickListener;

    public BookingMovieCityListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Expects cities sorted so each first letter forms one run; if a letter reappears after a
     * different one, put overwrites its entry with the later index. If cities is null, mCities
     * stays null and getCount returns 0, while the indexes cover only the placeholder.
     */
    public void setData(List<City> cities, List<City> mHotData) {
        mCities = cities;
        this.mHotData = mHotData;
        inflater = LayoutInflater.from(this.mContext);
        if (cities == null) {
            cities = new ArrayList<>();
        }
        //添加推荐项
        City locationCity = new City(-1, "推荐", "0");
        // The placeholder is inserted into the caller's own list, so each call adds one more item
        // at the front, and row 0 of the adapter is this entry.
        cities.add(0, locationCity);

        int size = cities.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        for (int index = 0; index < size; index++) {
            String currentLetter = PinyinUtils.getFirstLetter(cities.get(index).getPinyin());
            //第一项没有上一项，直接为空
            String previousLetter = index >= 1 ? PinyinUtils.getFirstLetter(cities.get(index - 1).getPinyin()) : "";
            // Example: first letters X, B, B, C give letterIndexes {X=0, B=1, C=3} and sections
            // [X, B, null, C]; only rows that start a run get an entry.
            if (!TextUtils.equals(currentLetter, previousLetter)) {
                letterIndexes.put(currentLetter, index);
                sections[index] = currentLetter;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns -1 for a letter with no city; calling before setData fails because letterIndexes is
     * still null.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 holds the hot-city grid and every other row is a plain city, matching
        // VIEW_TYPE_COUNT of 2 so convertView is only recycled between rows of the same kind.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        if (viewType == 1) {
            final CityViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cp_item_city_listview_booking_movie, parent, false);
                holder = new CityViewHolder();
                holder.letter = (TextView) convertView.findViewById(R.id.tv_item_city_listview_letter);
                holder.name = (TextView) convertView.findViewById(R.id.tv_item_city_listview_name);
                convertView.setTag(holder);
            } else {
                // A recycled row keeps its old text, header visibility and click listener, so all
                // three are set again below.
                holder = (CityViewHolder) convertView.getTag();
            }
            if (position >= 1) {
                String name = mCities.get(position).getName();
                holder.name.setText(name);
                String currentLetter = PinyinUtils.getFirstLetter(mCities.get(position).getPinyin());
                String previousLetter = position >= 1 ? PinyinUtils.getFirstLetter(mCities.get(position - 1).getPinyin()) : "";
                if (!TextUtils.equals(currentLetter, previousLetter)) {
                    holder.letter.setVisibility(View.VISIBLE);
                    holder.letter.setText(currentLetter);
                } else {
                    holder.letter.setVisibility(View.GONE);
                }
                // A new listener on each bind captures this row's position and replaces the one
                // left from the row's previous use.
                holder.name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onCityClickListener != null) {
                            onCityClickListener.onCityClick(mCities.get(position),false);
                        }
                    }
                });
            }
        } else if (viewType == 0) {
            // The header row is inflated anew with a new grid adapter on every call, ignoring
            // convertView, so changes to the hot list show on the next bind.
            convertView = inflater.inflate(R.layout.cp_view_hot_city_booking_movie, parent, false);
            WrapHeightGridView hotCityGridView = (WrapHeightGridView) convertView.findViewById(R.id.gridview_hot_city);
            TextView hotCityTitle = (TextView) convertView.findViewById(R.id.tv_cp_view_hot_city_title);
            if(mHotData.size()==0){
                hotCityTitle.setVisibility(View.GONE);
            }
            final BookingMovieHotCityGridAdapter hotCityGridAdapter = new BookingMovieHotCityGridAdapter(mContext);
            hotCityGridView.setAdapter(hotCityGridAdapter);
            hotCityGridAdapter.setData(mHotData);
            hotCityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //点击事件交给监听者
                    if (onCityClickListener != null) {
                        onCityClickListener.onCityClick(hotCityGridAdapter.getItem(position), false);
                    }
                }
            });

        }
        return convertView;
    }

    public static class CityViewHolder {
        TextView letter;
        TextView name;
    }

    /**
     * 城市点击事件处理接口
     */
    public interface OnCityClickListener {
        void onCityClick(City city, boolean isHot);

        void onLocateClick();
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

}
