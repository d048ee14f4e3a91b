/*
 * Implements a movie search screen. A key typed into the edit box, or a tapped history entry, goes
 * to getHotMovieData, which posts a movie-list request filtered by the current city and the movie
 * name. HotMovieIListener parses the reply and, on success, swaps the history panel for a result
 * list built by MovieAdapter. Keys sent from the keyboard's search action are also appended to the
 * search history held by SharedPreferencesHelper, which onCreate reads once to fill the history
 * list. Each result row opens either the cinema list or the detail screen for its movie.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArraySet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.MovieListRequest.MovieListRequestModel;
import com.selroza.requestModel.MovieListRequest.MovieListRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.viewModel.MovieHotListModel.InTheSale;
import com.selroza.ui.viewModel.MovieHotListModel.MovieHotListModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MovieSerchActivity extends BaseActivity {
    /**
     * These fields stay non-private because the generated binding class assigns each one directly
     * from the view with the matching id.
     */
    @BindView(R.id.tv_cinema_search_cancle)
    TextView tv_cinema_search_cancle;
    @BindView(R.id.et_movie_search)
    EditText et_movie_search;
    @BindView(R.id.lv_cinima_search_list)
    ListView lv_cinima_search_list;
    @BindView(R.id.ll_movie_search_history)
    LinearLayout ll_movie_search_history;
    @BindView(R.id.lV_movie_search_history)
    ListView lV_movie_search_history;
    @BindView(R.id.tv_movie_search_clear)
    TextView tv_movie_search_clear;
    @BindView(R.id.iv_search_del)
    ImageView iv_search_del;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_serch_activity);
        // Binding runs after the layout is set, so the annotated views exist when they are looked
        // up.
        ButterKnife.bind(this);

        tv_cinema_search_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_movie_search.setHint("搜索影片名");
        et_movie_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query. Returning false for it leaves
                // the event unconsumed, so default handling still runs; any other action is
                // reported as handled by returning true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Surrounding whitespace is trimmed, so "  abc  " searches for "abc". A blank
                    // box yields an empty key, which is still sent as a search but is not saved to
                    // history.
                    String searchKey = v.getText().toString().trim();

                    if (searchKey == null) {
                        searchKey = "";
                    }
                    LogUtils.d("MovieSerchActivity", "搜索----" + searchKey);
                    //搜搜电影
                    getHotMovieData(searchKey);

                    // Saved after the request is posted; saveSearchKeyWord drops empty keys.
                    saveSearchKeyWord(searchKey);
                    return false;
                }
                return true;
            }
        });
        // History is read only once here, and the adapter is built from a snapshot array, so keys
        // saved during this visit appear only the next time the screen is created. With an empty
        // history, no adapter or click listener is installed.
        List<String> list = SharedPreferencesHelper.getInstance().getSearchHistory();
        if (list.size() > 0) {
            final String[] strDatas = list.toArray(new String[]{});
            ArrayAdapter<String> adapterClass = new ArrayAdapter<String>(MovieSerchActivity.this, R.layout.movie_serch_history_item, R.id.tv_search_history, strDatas);
            lV_movie_search_history.setAdapter(adapterClass);

            lV_movie_search_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Replays the stored key without saving it again, so tapping a history entry
                    // never adds a new entry.
                    getHotMovieData(strDatas[position]);
                }
            });

        }
        tv_movie_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the stored history instead of using the snapshot. Only when entries
                // exist does it store an empty ArraySet under "searchHistory" and hide the list;
                // INVISIBLE keeps the list's space in the layout.
                List<String> list = SharedPreferencesHelper.getInstance().getSearchHistory();
                if (list.size() > 0) {
                    SharedPreferencesHelper.getInstance().put("searchHistory", new ArraySet<String>());
                    lV_movie_search_history.setVisibility(View.INVISIBLE);

                }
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
                // Whitespace-only text counts as content here, so the delete icon shows even
                // though a search on that text would trim to an empty key.
                if (s.toString() == null || s.toString().isEmpty()) {
                    //没有内容
                    iv_search_del.setVisibility(View.GONE);

                } else {
                    iv_search_del.setVisibility(View.VISIBLE);
                }

            }
        });
        iv_search_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged above, which hides this delete icon
                // again.
                et_movie_search.setText("");
            }
        });
    }

    /**
     * 保存历史记录
     */
    private void saveSearchKeyWord(String keyWord) {
        // Empty keys are dropped. A non-empty key is appended even if the fetched list already
        // holds it, and then the whole list is written back.
        if (keyWord.isEmpty()) {
            return;
        }
        List<String> history = SharedPreferencesHelper.getInstance().getSearchHistory();
        history.add(keyWord);
        SharedPreferencesHelper.getInstance().setSearchHistory(history);

    }

    /**
     * 搜索影片
     */
    private void getHotMovieData(String keyWord) {

        // Sends request type "get_movielist_new_v1" with the city from Constant.cityId and the key
        // as the movie name, even when the key is empty. The reply arrives in HotMovieIListener.
        MovieListRequestModel requestModel = new MovieListRequestModel();
        requestModel.setType("get_movielist_new_v1");
        MovieListRequestParam param = new MovieListRequestParam();
        param.setCityID(Constant.cityId);
        param.setsMovieName(keyWord);
        requestModel.setParam(param);

        NetUtil.postJson(this, Api.apiPort, requestModel, HotMovieIListener);
    }

    /**
     * Initialized with the instance, before onCreate runs, so it is ready when the first search is
     * posted. Only a reply with error code 0 and a non-null in-sale list changes the screen. Other
     * replies and network errors leave the history panel showing, and errors are only printed.
     */
    private IListener<String> HotMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("AwaitShowFragment", "热映" + s);

            MovieHotListModel model = JSONObject.parseObject(s, MovieHotListModel.class);
            if (model.getNErrCode() == 0 && model.getNResult().getInTheSale() != null) {
                ll_movie_search_history.setVisibility(View.GONE);
                lv_cinima_search_list.setVisibility(View.VISIBLE);
                // Each successful search sets a new adapter, replacing the previous result list.
                lv_cinima_search_list.setAdapter(new MovieAdapter(model.getNResult().getInTheSale()));
            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Holds the in-sale list by reference; row ids are simply the positions.
     */
    class MovieAdapter extends BaseAdapter {
        List<InTheSale> movieList;

        public MovieAdapter(List<InTheSale> inTheSales) {
            movieList = inTheSales;

        }

        @Override
        public int getCount() {
            return movieList.size();
        }

        @Override
        public Object getItem(int position) {
            return movieList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and ignores convertView, so no state from another
            // movie carries over. This is why the buy button needs changing only in the booking
            // case: a new row starts with the layout's defaults.
            View view = View.inflate(MovieSerchActivity.this, R.layout.hot_show_film_item, null);

            TextView tv_movie_name_hot_film = (TextView) view.findViewById(R.id.tv_hot_movie_name);
            TextView tv_movie_director_hot_film = (TextView) view.findViewById(R.id.tv_hot_movie_sDirector);
            TextView tv_movie_actor_hot_film = (TextView) view.findViewById(R.id.tv_hot_movie_sActor);
            TextView bt_hot_film_buy = (TextView) view.findViewById(R.id.bt_hot_movie_buy);
            RelativeLayout rl_recommend_film = (RelativeLayout) view.findViewById(R.id.rl_recommend_film);
            final InTheSale movie = movieList.get(position);

            // The buy button opens the cinema list for this movie, passing its id and name.
            // Tapping the rest of the row opens the detail screen with the id only.
            bt_hot_film_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MovieSerchActivity.this, CinemaListByMovieActivity.class);
                    intent.putExtra("movieID", movie.getIMovieID());
                    intent.putExtra("movieName", movie.getSMovieName());
                    startActivity(intent);

                }
            });
            rl_recommend_film.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MovieSerchActivity.this, MovieDetailActivity.class);
                    intent.putExtra("movieID", movie.getIMovieID());
                    startActivity(intent);
                }
            });

            CustomRoundAngleImageView img = (CustomRoundAngleImageView) view.findViewById(R.id.iv_recommend_filmIcon);
            // The same default image shows while loading and when the image URL fails to load. The
            // picture is center-cropped into the rounded view.
            RequestOptions options2 = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(MovieSerchActivity.this)
                    .load(movie.getSImageUrl())
                    .apply(options2)
                    .into(img);
            tv_movie_name_hot_film.setText(movie.getSMovieName());
            tv_movie_director_hot_film.setText("导演：" + movie.getSDirector());
            tv_movie_actor_hot_film.setText("主演：" + movie.getSActor());
            // 预售
            if (movie.getWhetherToBooking()) {
                // Booking movies get the "预售" label and the pre_buy background. If such a movie is
                // also not scheduling, the button is hidden: booking true with scheduling false
                // gives no button, while booking false keeps the layout's default button.
                if (!movie.isScheduling()) {
                    bt_hot_film_buy.setVisibility(View.GONE);
                }
                bt_hot_film_buy.setText("预售");
                bt_hot_film_buy.setBackground(getResources().getDrawable(R.drawable.pre_buy));
            }
            return view;
        }
    }
}
