/*
 * Lets the user pick a film for a room booking and returns the chosen `MovieItem` to the caller.
 * On creation it requests the full film list. The response fills a featured strip and the "in
 * sale" list, and wires two tabs that switch the list between the response's in-sale and
 * open-to-booking lists. Typing in the search box hides that panel and posts a search request,
 * whose results appear in a `ListView` through `MovieAdapter`. The current choice passed in as
 * `selectMovieId` is highlighted in every list. Tapping any row finishes the activity with the
 * row's film in the `"selectMovie"` extra.
 */
package com.selroza.ui.bookRoom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.selroza.requestModel.YbcMoviesNewRequest.YbcMoviesNewParam;
import com.selroza.requestModel.YbcMoviesNewRequest.YbcMoviesNewRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.YbcMoviesModel.YbcMoviesModel;
import com.selroza.ui.viewModel.YbcMoviesNewModel.MovieItem;
import com.selroza.ui.viewModel.YbcMoviesNewModel.YbcMoviesNewModel;
import com.selroza.util.LogUtils;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

/**
 * All network callbacks run their UI updates against the bound views, so binding in `onCreate`
 * must precede the first request.
 */
public class BookRoomMovieSelectActivity extends BaseActivity {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_book_movie_movie_select_groomMovie)
    LinearLayout ll_book_movie_movie_select_groomMovie;
    @BindView(R.id.et_movie_search_book_room)
    EditText et_movie_search_book_room;
    @BindView(R.id.ll_book_room_select_movie)
    LinearLayout ll_book_room_select_movie;
    @BindView(R.id.ll_book_movie_movie_select_groomMovie_lay)
    LinearLayout ll_book_movie_movie_select_groomMovie_lay;
    @BindView(R.id.lv_book_room_select_movie)
    ListView lv_book_room_select_movie;
    @BindView(R.id.fl_book_room_select_movie_search)
    FrameLayout fl_book_room_select_movie_search;
    @BindView(R.id.lv_book_room_select_movie_search)
    ListView lv_book_room_select_movie_search;
    @BindView(R.id.tv_book_room_movie_InTheSale)
    TextView tv_book_room_movie_InTheSale;
    @BindView(R.id.tv_book_room_movie_OpenToBooking)
    TextView tv_book_room_movie_OpenToBooking;
    @BindView(R.id.v_book_room_movie_InTheSale)
    View v_book_room_movie_InTheSale;
    @BindView(R.id.v_book_room_movie_OpenToBooking)
    View v_book_room_movie_OpenToBooking;
    @BindView(R.id.ll_book_room_movie_InTheSale)
    LinearLayout ll_book_room_movie_InTheSale;
    @BindView(R.id.ll_book_room_movie_OpenToBooking)
    LinearLayout ll_book_room_movie_OpenToBooking;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_book_room_movie_select)
    LinearLayout ll_book_room_movie_select;

    /**
     * Id of the film already chosen, read from the launching intent. `setListView`,
     * `setGroomMovie` and `MovieAdapter.getView` each call `equals` on it, so it must be non-null
     * by the time any list response is shown.
     */
    private String selectMovieId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding follows `setContent`, because the `@BindView` ids are looked up among the views
        // present when `bind` runs.
        setContent(R.layout.book_room_movie_select_layout);
        ButterKnife.bind(this);
        selectMovieId = getIntent().getStringExtra("selectMovieId");
        initTitleBar();
        // An empty name asks for the unfiltered list. The reply goes to `ybcIListener`, which
        // builds the featured strip, the tabs and the initial list.
        YbcMoviesNew("");


        et_movie_search_book_room.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit with text fires a new search, so typing "ab" sends one request for "a"
                // and another for "ab". Clearing the box only swaps the panels back and leaves the
                // last search adapter attached.
                String content = s.toString();
                if (content.length() > 0) {
                    ll_book_room_movie_select.setVisibility(View.GONE);
                    fl_book_room_select_movie_search.setVisibility(View.VISIBLE);
                    YbcSearMovies(content);
                } else {
                    ll_book_room_movie_select.setVisibility(View.VISIBLE);
                    fl_book_room_select_movie_search.setVisibility(View.GONE);
                }
            }
        });

        // The page code is passed through unchanged.
        pageUpload("100501");
    }

    /**
     * The back arrow finishes without calling `setResult`, so the caller receives the default
     * cancelled code, 0, and no data. A pick also uses code 0, so only the presence of the
     * `"selectMovie"` extra tells the two apart.
     */
    private void initTitleBar() {
        tv_title.setText("选择影片");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookRoomMovieSelectActivity.this.finish();
            }
        });
    }

    /**
     * Builds the same request shape as `YbcMoviesNew`, differing only in the type string and in
     * which listener handles the reply.
     */
    private void YbcSearMovies(String movieName) {
        YbcMoviesNewRequest request = new YbcMoviesNewRequest();
        YbcMoviesNewParam param = new YbcMoviesNewParam();
        param.setsMovieName(movieName);
        request.setParam(param);
        request.setType("YbcSearMovies");
        NetUtil.postJson(this, Api.apiPort, request, ybcSIListener);
    }

    private void YbcMoviesNew(String movieName) {
        YbcMoviesNewRequest request = new YbcMoviesNewRequest();
        YbcMoviesNewParam param = new YbcMoviesNewParam();
        param.setsMovieName(movieName);
        request.setParam(param);
        request.setType("YbcMoviesNew");
        NetUtil.postJson(this, Api.apiPort, request, ybcIListener);
    }

    /**
     * Parses the search reply into `YbcMoviesModel`, a different model from the full list. An
     * error code of 0 shows either the result list or the empty view. Any other code shows the
     * server's description as a toast. Failures reach the empty `onError`, leaving the screen as
     * it was.
     */
    private IListener<String> ybcSIListener = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "云包场影片搜索----" + o);
            YbcMoviesModel ybcMoviesModel = JSONObject.parseObject(o, YbcMoviesModel.class);
            if (ybcMoviesModel.getnErrCode() == 0) {
                // Assumes the movie list is present whenever the error code is 0. The panel
                // visibility is set again here because the reply can arrive after the text watcher
                // already changed it.
                if (ybcMoviesModel.getnResult().getMovieList().size() > 0) {
                    ll_book_room_movie_select.setVisibility(View.GONE);
                    fl_book_room_select_movie_search.setVisibility(View.VISIBLE);
                    lv_book_room_select_movie_search.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);

                    // A new adapter is created for every search reply, replacing the previous
                    // results wholesale.
                    lv_book_room_select_movie_search.setAdapter(new MovieAdapter(ybcMoviesModel.getnResult().getMovieList()));
                } else {
                    ll_book_room_movie_select.setVisibility(View.GONE);
                    fl_book_room_select_movie_search.setVisibility(View.VISIBLE);
                    lv_book_room_select_movie_search.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
            } else {
                StateToast.showShort(ybcMoviesModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * On success, the tab click listeners are installed here and capture this reply's model. Later
     * tab taps therefore reuse the same lists without a new request. A non-zero error code and any
     * failure are ignored silently, leaving the tabs without listeners.
     */
    private IListener<String> ybcIListener = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "云包场影片列表----" + o);
            YbcMoviesNewModel ybcMoviesModel = JSONObject.parseObject(o, YbcMoviesNewModel.class);
            if (ybcMoviesModel.getNErrCode() == 0) {
                // Selecting a tab darkens its label and shows its underline. The other tab's
                // underline becomes INVISIBLE rather than GONE, so the tab row keeps its layout.
                ll_book_room_movie_InTheSale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_book_room_movie_InTheSale.setTextColor(Color.parseColor("#2C2231"));
                        v_book_room_movie_InTheSale.setVisibility(View.VISIBLE);
                        tv_book_room_movie_OpenToBooking.setTextColor(Color.parseColor("#B1AEBD"));
                        v_book_room_movie_OpenToBooking.setVisibility(View.INVISIBLE);
                        setListView(ybcMoviesModel.getNResult().getInTheSale());
                    }
                });

                ll_book_room_movie_OpenToBooking.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        tv_book_room_movie_InTheSale.setTextColor(Color.parseColor("#B1AEBD"));
                        v_book_room_movie_InTheSale.setVisibility(View.INVISIBLE);

                        tv_book_room_movie_OpenToBooking.setTextColor(Color.parseColor("#2C2231"));
                        v_book_room_movie_OpenToBooking.setVisibility(View.VISIBLE);
                        setListView(ybcMoviesModel.getNResult().getOpenToBooking());
                    }
                });
                // With no featured films, the whole featured section is hidden rather than left as
                // an empty strip.
                if (ybcMoviesModel.getNResult().getGroomMovie().size() > 0) {
                    setGroomMovie(ybcMoviesModel.getNResult().getGroomMovie());
                } else {
                    ll_book_movie_movie_select_groomMovie_lay.setVisibility(View.GONE);
                }
                // The first list shown is the in-sale one. The tab styling is not set here, so the
                // layout's default tab state has to match.
                setListView(ybcMoviesModel.getNResult().getInTheSale());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * Clears the container and inflates one row per film directly into the `LinearLayout`, with no
     * view reuse. Every tab switch rebuilds all rows. An empty list leaves the container empty.
     * The row layout and field filling match `MovieAdapter.getView`, so changes to one usually
     * need the other.
     */
    private void setListView(List<MovieItem> movieList) {
        ll_book_room_select_movie.removeAllViews();
        for (int i = 0; i < movieList.size(); i++) {
            final MovieItem movie = movieList.get(i);
            View item = View.inflate(BookRoomMovieSelectActivity.this, R.layout.book_room_movie_item, null);
            ImageView iv_book_room_movie_filmIcon = item.findViewById(R.id.iv_book_room_movie_filmIcon);
            TextView iv_book_room_movieName = item.findViewById(R.id.iv_book_room_movieName);
            TextView iv_book_room_movieDirector = item.findViewById(R.id.iv_book_room_movieDirector);
            TextView iv_book_room_moviePlayTime = item.findViewById(R.id.iv_book_room_moviePlayTime);
            TextView iv_book_room_movieType = item.findViewById(R.id.iv_book_room_movieType);
            RelativeLayout rl_book_room_select_movie = item.findViewById(R.id.rl_book_room_select_movie);
            ImageView iv_book_room_sale_movie_select_icon = item.findViewById(R.id.iv_book_room_sale_movie_select_icon);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            // Glide shows the default film image while loading and again if the load fails, so
            // rows never stay blank.
            Glide.with(this).load(movie.getSImageUrl()).apply(options).into(iv_book_room_movie_filmIcon);
            iv_book_room_movieName.setText(movie.getSMovieName());
            iv_book_room_movieDirector.setText("导演：" + movie.getSDirector());
            iv_book_room_movieType.setText("类型：" + movie.getSMovieType());
            // Play time and country are joined with no separator between them.
            iv_book_room_moviePlayTime.setText(movie.getDPlayTime() + movie.getShowCountry());

            // Highlights the row whose id equals `selectMovieId`. Both branches set the background
            // and icon explicitly.
            if (selectMovieId.equals(movie.getIMovieID())) {
                rl_book_room_select_movie.setBackground(getDrawable(R.drawable.book_room_movie_select_conner_bg));
                iv_book_room_sale_movie_select_icon.setVisibility(View.VISIBLE);
            } else {
                rl_book_room_select_movie.setBackground(getDrawable(R.drawable.book_room_movie_conner_bg));
                iv_book_room_sale_movie_select_icon.setVisibility(View.GONE);
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // `putExtra` accepts a `MovieItem` only through its `Serializable` or
                    // `Parcelable` overload, so the type must implement one of them.
                    intent.putExtra("selectMovie", movie);
                    setResult(0, intent);
                    finish();
                }
            });
            ll_book_room_select_movie.addView(item);
        }
    }

    /**
     * Unlike `setListView`, this builds the image options once and reuses them for every featured
     * item.
     */
    private void setGroomMovie(List<MovieItem> groomMovie) {
        ll_book_movie_movie_select_groomMovie.removeAllViews();
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.film_defalt_img)
                .error(R.mipmap.film_defalt_img);
        for (final MovieItem groomMovieItem : groomMovie) {
            View item = View.inflate(BookRoomMovieSelectActivity.this, R.layout.book_room_movie_select_groom_item_layout, null);
            ImageView iv_book_room_groom_movie = item.findViewById(R.id.iv_book_room_groom_movie);
            ImageView iv_book_room_groom_movie_select_icon = item.findViewById(R.id.iv_book_room_groom_movie_select_icon);
            View v_book_room_groom_movie = item.findViewById(R.id.v_book_room_groom_movie);
            Glide.with(this).load(groomMovieItem.getSImageUrl()).apply(options).into(iv_book_room_groom_movie);
            // A selected film gets both the check icon and the overlay view. Other films only have
            // the icon hidden, so the overlay keeps whatever visibility the item layout gives it.
            if (selectMovieId.equals(groomMovieItem.getIMovieID())) {
                iv_book_room_groom_movie_select_icon.setVisibility(View.VISIBLE);
                v_book_room_groom_movie.setVisibility(View.VISIBLE);
            } else {
                iv_book_room_groom_movie_select_icon.setVisibility(View.GONE);
            }

            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("selectMovie", groomMovieItem);
                    setResult(0, intent);
                    finish();
                }
            });
            ll_book_movie_movie_select_groomMovie.addView(item);
        }
    }

    /**
     * Backs only the search result list. It holds the list it was given, and a new search replaces
     * the adapter rather than changing this list.
     */
    class MovieAdapter extends BaseAdapter {

        List<MovieItem> list;

        public MovieAdapter(List<MovieItem> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the position as the id, so ids are stable only while the list is unchanged.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHold viewHold;
            final MovieItem movie = list.get(i);
            // A new row is inflated only when no recycled view is offered. Its child views are
            // cached in a `ViewHold` tag, so reused rows skip the `findViewById` lookups.
            if (convertView == null) {
                viewHold = new ViewHold();
                convertView = View.inflate(BookRoomMovieSelectActivity.this, R.layout.book_room_movie_item, null);
                viewHold.iv_book_room_movie_filmIcon = convertView.findViewById(R.id.iv_book_room_movie_filmIcon);
                viewHold.iv_book_room_movieName = convertView.findViewById(R.id.iv_book_room_movieName);
                viewHold.iv_book_room_movieDirector = convertView.findViewById(R.id.iv_book_room_movieDirector);
                viewHold.iv_book_room_moviePlayTime = convertView.findViewById(R.id.iv_book_room_moviePlayTime);
                viewHold.iv_book_room_movieType = convertView.findViewById(R.id.iv_book_room_movieType);
                viewHold.rl_book_room_select_movie = convertView.findViewById(R.id.rl_book_room_select_movie);
                viewHold.iv_book_room_sale_movie_select_icon = convertView.findViewById(R.id.iv_book_room_sale_movie_select_icon);
                convertView.setTag(viewHold);
            } else {
                viewHold = (ViewHold) convertView.getTag();
            }

            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(BookRoomMovieSelectActivity.this).load(movie.getSImageUrl()).apply(options).into(viewHold.iv_book_room_movie_filmIcon);
            viewHold.iv_book_room_movieName.setText(movie.getSMovieName());
            viewHold.iv_book_room_movieDirector.setText("导演：" + movie.getSDirector());
            viewHold.iv_book_room_movieType.setText("类型：" + movie.getSMovieType());
            viewHold.iv_book_room_moviePlayTime.setText(movie.getDPlayTime() + movie.getShowCountry());

            // Both branches reset the background and icon, because a recycled row still carries
            // the previous film's highlight.
            if (selectMovieId.equals(movie.getIMovieID())) {
                viewHold.rl_book_room_select_movie.setBackground(getDrawable(R.drawable.book_room_movie_select_conner_bg));
                viewHold.iv_book_room_sale_movie_select_icon.setVisibility(View.VISIBLE);
            } else {
                viewHold.rl_book_room_select_movie.setBackground(getDrawable(R.drawable.book_room_movie_conner_bg));
                viewHold.iv_book_room_sale_movie_select_icon.setVisibility(View.GONE);
            }

            // The click listener is attached again on every bind, so a recycled row returns its
            // current film, not the one it first showed.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.putExtra("selectMovie", movie);
                    setResult(0, intent);
                    finish();
                }
            });
            return convertView;
        }

        /**
         * Caches the child views of one inflated row. It is stored as the row's tag and read back
         * when the row is reused.
         */
        class ViewHold {
            ImageView iv_book_room_movie_filmIcon;
            TextView iv_book_room_movieName;
            TextView iv_book_room_movieDirector;
            TextView iv_book_room_moviePlayTime;
            TextView iv_book_room_movieType;
            RelativeLayout rl_book_room_select_movie;
            ImageView iv_book_room_sale_movie_select_icon;
        }
    }
}
