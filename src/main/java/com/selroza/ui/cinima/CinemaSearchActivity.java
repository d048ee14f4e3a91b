/*
 * Cinema search screen: a query typed into the search field, or picked from the saved history
 * list, is posted to the server as a cinema-list request, and a successful reply replaces the
 * history panel with either a result list or an empty-state view. Search terms are kept as a
 * string set in SharedPreferencesHelper under the key "searchCinemaHistory". onCreate reads that
 * set once to fill the history list, the search action adds to it, and the clear button replaces
 * it with an empty set. getCinimaList and cinimaIListener form a request and response pair.
 * CinimaAdapter renders each returned cinema and, on tap, opens CinameFilmSelectActivity with the
 * movieID this screen was started with.
 */
package com.selroza.ui.cinima;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArraySet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.CinimaListRequest.CinimaListRequestModel;
import com.selroza.requestModel.CinimaListRequest.CinimaParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.CinimaListModel.CinemaList;
import com.selroza.ui.viewModel.CinimaListModel.CinimaListModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;
import java.util.Set;

public class CinemaSearchActivity extends BaseActivity {

    /**
     * Package-private so the binding class in the same package can assign them directly; they are
     * null until ButterKnife.bind runs in onCreate.
     */
    TextView tv_cinema_search_cancle;
    EditText et_movie_search;
    ListView lv_cinima_search_list;
    LinearLayout ll_movie_search_history;
    ListView lV_movie_search_history;
    TextView tv_movie_search_clear;
    ImageView iv_search_del;
    LinearLayout ll_empty;

    ImageView iv_empty;

    /**
     * Movie id passed in by the caller, 0 when the extra is missing; the search never uses it, and
     * it is only forwarded to the film-select screen when a cinema is tapped.
     */
    private int movieID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContent(R.layout.movie_serch_activity);

        movieID = getIntent().getIntExtra("movieID", 0);


        // Must run after setContent, because the views are looked up in the inflated layout, and
        // before the listener setup below, which dereferences the bound fields.
        ButterKnife.bind(this);

        tv_cinema_search_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        et_movie_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only editor action id 3 starts a search; returning false there leaves the event
                // unconsumed so the editor's default handling still runs, while every other action
                // returns true and is treated as handled.
                if (actionId ==3){
                    String cinemaSearch = v.getText().toString().trim();
                    if (cinemaSearch == null){
                        cinemaSearch = "";
                    }
                    LogUtils.d("MovieSerchActivity","搜索----"+cinemaSearch);

                    // The request is sent even for an empty keyword, but saveSearchKeyWord ignores
                    // empty strings, so an empty search is never recorded.
                    getCinimaList(cinemaSearch);
                    //保存搜索关键字
                    saveSearchKeyWord(cinemaSearch);
                    return false;
                }

                return true;
            }
        });
        et_movie_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; clearing it through
                // iv_search_del triggers this method again and hides the icon.
                if (s.toString() == null || s.toString().isEmpty()){
                    iv_search_del.setVisibility(View.GONE);
                }else {
                    iv_search_del.setVisibility(View.VISIBLE);
                }
            }
        });

        iv_search_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_movie_search.setText("");
            }
        });

        // Read once here, so the history list shows this snapshot; keywords saved later in the
        // same session appear only when the screen is created again.
        final Set<String> searchCinemaHistory = SharedPreferencesHelper.getInstance().getSearchCinemaHistory();

        LogUtils.d("","历史搜索-------"+searchCinemaHistory.toString());

        if (searchCinemaHistory.size() > 0){
           // The array follows the set's iteration order, and the clicked position indexes
           // straight into this array in the handler below.
           final String[] strDatas = searchCinemaHistory.toArray(new String[]{});

            lV_movie_search_history.setAdapter(new
                    ArrayAdapter<String>(CinemaSearchActivity.this,R.layout.movie_serch_history_item,R.id.tv_search_history, strDatas));

            lV_movie_search_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // A history pick fills the field and searches directly, without calling
                    // saveSearchKeyWord, because the keyword is already stored.
                    String movie_keyword = strDatas[position];

                    et_movie_search.setText(movie_keyword);
                    getCinimaList(movie_keyword);
                }
            });
        }

        tv_movie_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<String> stringSet = SharedPreferencesHelper.getInstance().getSearchCinemaHistory();

                // Acts only when history exists: the stored set is overwritten with an empty
                // ArraySet, and the list is hidden with INVISIBLE, so it keeps its space in the
                // layout.
                if (stringSet.size() > 0 ){
                    SharedPreferencesHelper.getInstance().put("searchCinemaHistory",new ArraySet<String>());
                    lV_movie_search_history.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Adds a non-empty keyword to the stored history set and writes the set back; a duplicate
     * keyword leaves the set unchanged because it is a Set.
     */
    private void saveSearchKeyWord(String keyword){
        if (keyword.isEmpty())
            return;

        Set<String> stringSet = SharedPreferencesHelper.getInstance().getSearchCinemaHistory();
        stringSet.add(keyword);

        SharedPreferencesHelper.getInstance().put("searchCinemaHistory",stringSet);
    }


    /**
     * Builds a get_cinemalist_new request carrying the keyword, the current Constant.cityId and
     * the last stored latitude and longitude, then posts it; the result arrives in
     * cinimaIListener, not as a return value.
     */
    void getCinimaList(String search){
        CinimaListRequestModel cinimaListRequestModel = new CinimaListRequestModel();
        cinimaListRequestModel.setType("get_cinemalist_new");
        CinimaParam cinimaParam = new CinimaParam();
        cinimaParam.setSearch(search);
        cinimaParam.setCityID(Constant.cityId);
        cinimaParam.setLatitude(SharedPreferencesHelper.getInstance().getLocationLatitude());
        cinimaParam.setLongitude(SharedPreferencesHelper.getInstance().getLocationLongitude());
        cinimaListRequestModel.setParam(cinimaParam);

        NetUtil.postJson(this, Api.apiPort,cinimaListRequestModel, cinimaIListener );
    }
    /**
     * Callback for every search request. A reply with nErrCode 0 switches the screen from the
     * history panel to the results area, and any other code only shows the server's description as
     * a toast. A transport error just prints its stack trace and leaves the views unchanged.
     */
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("CinimaFragment","影院列表----"+s);

            CinimaListModel cinimaListModel = JSONObject.parseObject(s,CinimaListModel.class);
            if (cinimaListModel.getNErrCode() == 0){
                ll_movie_search_history.setVisibility(View.GONE);
                lv_cinima_search_list.setVisibility(View.VISIBLE);

                // An empty cinema list shows ll_empty with the configured no-content icon and
                // hides the list again, so only one of the two is visible after a successful
                // reply.
                if (cinimaListModel.getNResult().getCinemaList().size() == 0){
                    ll_empty.setVisibility(View.VISIBLE);

                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);

                    lv_cinima_search_list.setVisibility(View.GONE);
                }else {
                    ll_empty.setVisibility(View.GONE);
                    lv_cinima_search_list.setVisibility(View.VISIBLE);
                    // A fresh adapter is set for each reply, so earlier results are replaced, not
                    // merged.
                    lv_cinima_search_list.setAdapter(new CinimaAdapter(cinimaListModel.getNResult().getCinemaList()));
                }


            }else {
                StateToast.showShort(cinimaListModel.getnDescription());
            }


        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Adapter over the cinema list from one reply; item ids are simply the positions.
     */
    class CinimaAdapter extends BaseAdapter{
        List<CinemaList> cinemaList;

        public CinimaAdapter(List<CinemaList> cinemaList) {
            this.cinemaList = cinemaList;
        }

        @Override
        public int getCount() {
            return cinemaList.size();
        }

        @Override
        public Object getItem(int position) {
            return cinemaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView, so each row is built from
            // scratch and gets its own click listener bound to its cinema.
            View view = View.inflate(CinemaSearchActivity.this,R.layout.cinima_list_item,null);
            LinearLayout cinima_list_item = (LinearLayout) view.findViewById(R.id.ll_cinima_item);
            LabelsView labelsView = (LabelsView) view.findViewById(R.id.labels);

            final CinemaList cinima = cinemaList.get(position);

            TextView tv_cinima_name = view.findViewById(R.id.tv_cinima_name);
            TextView tv_cinima_poi = view.findViewById(R.id.tv_cinima_poi);
            TextView tv_cinima_minPrice = view.findViewById(R.id.tv_cinima_minPrice);
            TextView tv_cinima_dist = view.findViewById(R.id.tv_cinima_dist);


            tv_cinima_name.setText(cinima.getCinemaInfo().getSCinemaName_new());
            tv_cinima_poi.setText(cinima.getCinemaInfo().getSAddress_new());
            // Price gets the suffix 元 and distance gets km, both shown as the raw values returned
            // by getMinPrice and getDist.
            tv_cinima_minPrice.setText(cinima.getCinemaInfo().getMinPrice()+"元");
            tv_cinima_dist.setText(cinima.getCinemaInfo().getDist()+"km");


            // Each feature label is shown as its own text; labels containing 特惠 also get a red
            // text color and the red label background, and all others keep the default style.
            labelsView.setLabels(cinima.getCinemaInfo().getBIsFeature_new(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    if (data.contains("特惠")){
                        label.setTextColor(Color.parseColor("#FFFF4F6A"));
                        label.setBackground(getDrawable(R.drawable.cinema_red_label_bg));
                    }
                    return data;
                }
            });

            cinima_list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the tapped cinema's id and city id as strings, plus the movieID this
                    // screen received.
                    Intent intent = new Intent(CinemaSearchActivity.this,CinameFilmSelectActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("iCinemaID",cinima.getCinemaInfo().getICinemaID());
                    bundle.putString("iCityID", cinima.getCinemaInfo().getICityID());
                    bundle.putInt("movieID",movieID);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            return view;
        }
    }
}
