/*
 * setData takes the city list and builds letterIndexes, mapping each initial to the list position
 * of its first city. getLetterPosition reads that map so a caller can scroll to a letter, and
 * updateLocateState swaps the city shown in row 0. Every city position is offset by one for that
 * locate row, in getCount, getItem, the index map and getView alike. getView uses two view types,
 * so a recycled row is always of the layout its position needs.
 */
package com.selroza.ui.CitySelect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.CitySelect.bean.City;
import com.selroza.ui.CitySelect.util.PinyinUtils;

import java.util.HashMap;
import java.util.List;

/**
 * City list: row 0 is the located city (tap to locate, then to pick it), then the cities in the
 * order given, with a letter heading above the first city of each initial.
 */
public class CityListAdapter extends BaseAdapter {

    /**
     * updateLocateState code for a finished location.
     */
    private static final int LOCATE_SUCCESS = 888;
    /**
     * Key that always maps to position 0 in letterIndexes, so getLetterPosition returns the locate
     * row for it.
     */
    private static final String LOCATE_LETTER = "定位";

    private Context mContext;
    private List<City> mCities;
    private City locatedCity;
    /**
     * Initial to list position; positions count the locate row, so each runs one ahead of its
     * index in mCities.
     */
    private HashMap<String, Integer> letterIndexes = new HashMap<>();
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context) {
        this.mContext = context;
        // Seeded here so the locate key resolves even before setData is called.
        letterIndexes.put(LOCATE_LETTER, 0);
    }

    public void setData(List<City> cities) {
        mCities = cities;
        // clear drops the initials of the previous list, so the locate key has to be put back
        // after it.
        letterIndexes.clear();
        letterIndexes.put(LOCATE_LETTER, 0);
        // A null list throws here; an empty list leaves only the locate row.
        for (int i = 0; i < cities.size(); i++) {
            String letter = PinyinUtils.getFirstLetter(cities.get(i).getPinyin());
            // Only the first city of each initial is kept: for initials A, B, B the map gets A to
            // 1 and B to 2. The list must already be grouped by initial, or jumps and headings
            // fail to line up.
            if (!letterIndexes.containsKey(letter)) {
                letterIndexes.put(letter, i + 1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The list position of the first city with this initial; -1 when no city has it.
     */
    public int getLetterPosition(String letter) {
        // An absent letter gives null, which would throw if unboxed directly, so it is checked
        // first.
        Integer position = letterIndexes.get(letter);
        return position == null ? -1 : position;
    }

    public void updateLocateState(int state, City city) {
        // Any state other than LOCATE_SUCCESS clears the located city, so row 0 goes back to its
        // tap-to-locate prompt.
        locatedCity = state == LOCATE_SUCCESS ? city : null;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the locate entry; before setData the list holds only that row.
        return mCities == null ? 1 : mCities.size() + 1;
    }

    @Override
    public City getItem(int position) {
        // Row 0 gives null while no city is located; other rows shift back by one into mCities.
        return position == 0 ? locatedCity : mCities.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Separate types keep the locate layout and the city layout from being recycled into each
        // other.
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (position == 0) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cp_view_locate_city, parent, false);
            }
            TextView locate = convertView.findViewById(R.id.tv_located_city);
            locate.setText(locatedCity == null ? "点击定位" : locatedCity.getName());
            // A new listener is set on each bind, and it reads locatedCity when tapped, not when
            // bound, so it acts on the latest state.
            locate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCityClickListener == null) {
                        return;
                    }
                    // With no located city the tap asks for location; otherwise it picks that city
                    // with isLocated true.
                    if (locatedCity == null) {
                        onCityClickListener.onLocateClick();
                    } else {
                        onCityClickListener.onCityClick(locatedCity, true);
                    }
                }
            });
            return convertView;
        }
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cp_item_city_listview, parent, false);
        }
        TextView letterView = convertView.findViewById(R.id.tv_item_city_listview_letter);
        TextView nameView = convertView.findViewById(R.id.tv_item_city_listview_name);
        // Position 1 maps to index 0, since row 0 is the locate entry.
        final City city = mCities.get(position - 1);
        String letter = PinyinUtils.getFirstLetter(city.getPinyin());
        // Compares with the city one row above; for initials A, B, B the heading shows on the
        // first two city rows and is hidden on the third.
        String previous = position > 1 ? PinyinUtils.getFirstLetter(mCities.get(position - 2).getPinyin()) : "";
        // Visibility is set both ways because a recycled row may carry the other state.
        letterView.setVisibility(TextUtils.equals(letter, previous) ? View.GONE : View.VISIBLE);
        letterView.setText(letter);
        nameView.setText(city.getName());
        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityClickListener != null) {
                    onCityClickListener.onCityClick(city, false);
                }
            }
        });
        return convertView;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        /**
         * isLocated is true only for a tap on the locate row.
         */
        void onCityClick(City city, boolean isLocated);

        void onLocateClick();
    }
}
