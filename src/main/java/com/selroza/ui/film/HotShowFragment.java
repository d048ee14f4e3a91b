/*
 * Shows two movie lists in a fragment: films currently showing in the configured city, and a
 * recommended block with a featured banner and a ranked list. The first onCreateView inflates and
 * binds the layout, starts both JSON requests and sets pull-to-refresh to repeat them; later calls
 * reuse the cached view after detaching it from its old parent. Each listener parses its response
 * with fastjson and, on a zero error code, rebuilds its container from scratch, inflating one row
 * per item whose taps open the movie detail or the cinema list. Only the recommendation listener
 * ends the refresh spinner, and both list-building paths return early once unbind has nulled the
 * bound fields.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.MovieListRequest.MovieListRequestModel;
import com.selroza.requestModel.MovieListRequest.MovieListRequestParam;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.MovieHotListModel.InTheSale;
import com.selroza.ui.viewModel.MovieHotListModel.MovieHotListModel;
import com.selroza.ui.viewModel.MovieRecommendListModel.MovieRecommendListModel;
import com.selroza.ui.viewModel.MovieRecommendListModel.NResult;
import com.selroza.util.Constant;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class HotShowFragment extends Fragment {
    /**
     * The root view is cached across onCreateView calls. Once it is non-null, a new view creation
     * skips inflation, binding and the initial requests.
     */
    private View view;
    @BindView(R.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_hotShow_film_list)
    LinearLayout ll_hotShow_film_list;
    @BindView(R.id.ll_hot_show_recommend_film)
    LinearLayout ll_hot_show_recommend_film;
    @BindView(R.id.rl_hot_show_recommend_one)
    RelativeLayout rl_hot_show_recommend_one;
    @BindView(R.id.iv_hot_show_recommend_one)
    ImageView iv_hot_show_recommend_one;
    @BindView(R.id.tv_hot_show_recommend_film_name)
    TextView tv_hot_show_recommend_film_name;
    @BindView(R.id.tv_hot_show_recommend_film_type)
    TextView tv_hot_show_recommend_film_type;
    @BindView(R.id.tv_recommend_show_date)
    TextView tv_recommend_show_date;
    /**
     * Set once, in the first onCreateView, together with the view it bound.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // On first creation the layout is inflated without attaching (false), because the fragment
        // manager adds the returned view to the container itself.
        if (view==null)
        {
            view = inflater.inflate(R.layout.hot_show_fragment_layout, container, false);
            unbinder = ButterKnife.bind(this, view);
            // The two requests are independent, and their responses may come back in either order,
            // so each listener updates only its own container.
            getHotMovieData();
            getRecommondMovieData();
            swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
                @Override
                public void onRefresh()
                {
                    getHotMovieData();
                    getRecommondMovieData();
                    // Called on each pull, after both requests have been started.
                    DeviceUtils.pageUpload("200000");
                }

                @Override
                public void onPullDistance(int distance)
                {

                }

                @Override
                public void onPullEnable(boolean enable)
                {

                }
            });
        }else
        {
            // A View can have only one parent, and Android throws if a view that is still attached
            // is added to a container again. The cached view is therefore detached from its old
            // container before it is returned.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent!=null)
            {
               parent.removeView(view);
            }
        }
        return view;
    }

    /**
     * Unlike the hot-list request, this one carries no param object, so the recommendations do not
     * depend on Constant.cityId.
     */
    private void getRecommondMovieData() {
        MovieListRequestModel movieListRequestModel = new MovieListRequestModel();
        movieListRequestModel.setType("get_activity_movielist_new");
        NetUtil.postJson(this, Api.apiPort, movieListRequestModel, RecommondMovieIListener);
    }

    /**
     * Reads Constant.cityId each time it runs, so a changed city takes effect on the next call or
     * pull.
     */
    public void getHotMovieData() {
        MovieListRequestModel movieListRequestModel = new MovieListRequestModel();
        MovieListRequestParam movieListRequestParam = new MovieListRequestParam();
        movieListRequestParam.setCityID(Constant.cityId);
        movieListRequestModel.setParam(movieListRequestParam);
        movieListRequestModel.setType("get_movielist_new_v1");
        NetUtil.postJson( this,Api.apiPort, movieListRequestModel, HotMovieIListener);
    }

    /**
     * Field initializers run when the fragment is constructed, before onCreateView, so both
     * requests always get a non-null listener.
     */
    private IListener<String> HotMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("AwaitShowFragment","热映"+response);
            // fastjson maps the JSON onto MovieHotListModel. A zero NErrCode means success; any
            // other code leaves the current rows on screen unchanged.
            MovieHotListModel movieListModel = JSONObject.parseObject(response, MovieHotListModel.class);
                if (movieListModel.getNErrCode() == 0)
                {

                    // A null in-sale list keeps the old rows, while an empty list clears them,
                    // because setMovieHotList removes all views before its loop.
                    if (movieListModel.getNResult().getInTheSale() != null)
                    {
                        setMovieHotList(movieListModel.getNResult().getInTheSale());
                    }

                }
        }

        @Override
        public void onError(Throwable e) {
            // On failure nothing on screen changes, and the refresh spinner keeps running until
            // the recommendation listener stops it.
            e.printStackTrace();

        }
    };
    private IListener<String> RecommondMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            // Stops the spinner before the null check, so the pull ends when this response
            // arrives, whatever its content.
            stopRefresh();
            // This field becomes null after onDestroy runs unbind, which clears the bound fields;
            // a late response then does nothing more.
            if (ll_hot_show_recommend_film == null)
            {
                return;
            }
            LogUtils.d("AwaitShowFragment","推荐影片---"+response);
            MovieRecommendListModel movieRecommendModel = JSONObject.parseObject(response, MovieRecommendListModel.class);
            if (movieRecommendModel.getNErrCode() == 0)
            {
                // For example, three results make the block visible and produce three ranked rows,
                // while zero results hide the whole block.
                if (movieRecommendModel.getNResult().size()>0)
                {
                    ll_hot_show_recommend_film.setVisibility(View.VISIBLE);
                    // The week text comes from the top-level model, not from a list item.
                    tv_recommend_show_date.setText(movieRecommendModel.getWeekInfo());
                    setMovieRecommendList(movieRecommendModel.getNResult());
                }else
                {
                    ll_hot_show_recommend_film.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failure also ends the spinner, so a pull does not wait forever on this request;
            // errors from the hot-list request do not end it.
            stopRefresh();
            e.printStackTrace();

        }
    };
    /**
     * Checks for null (after unbind) and for isRefreshing, so calling it when no pull is in
     * progress does nothing.
     */
    private void stopRefresh()
    {
        if (swipeRefreshLayout!=null && swipeRefreshLayout.isRefreshing())
        {
            swipeRefreshLayout.setRefreshing(false);
        }
    }
    /**
     * Each InTheSale item gets a freshly inflated row, so no view state carries over between
     * refreshes.
     */
    private void setMovieHotList(List<InTheSale> list) {
        if (ll_hotShow_film_list == null)
        {
            return;
        }

        ll_hotShow_film_list.removeAllViews();

        for (final InTheSale item : list) {
            // Inflated with a null parent, so the layout_* attributes of the row's root are
            // ignored; addView at the end attaches the row with the container's default layout
            // params.
            View view = View.inflate(getActivity(), R.layout.hot_show_film_item, null);
            final TextView tv_hot_movie_name = view.findViewById(R.id.tv_hot_movie_name);
            TextView tv_hot_movie_sDirector = view.findViewById(R.id.tv_hot_movie_sDirector);
            TextView tv_hot_movie_sActor = view.findViewById(R.id.tv_hot_movie_sActor);
            TextView bt_hot_movie_buy = view.findViewById(R.id.bt_hot_movie_buy);
            TextView tv_hot_movie_type = view.findViewById(R.id.tv_hot_movie_type);
            RelativeLayout rl_recommend_film = view.findViewById(R.id.rl_recommend_film);

            // Page-config styling is optional; without a ticketing entry the button keeps the look
            // from its layout.
            if (Constant.pageConfigModel.getTicketing()!=null)
            {
                PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(),R.drawable.login_light_bt,bt_hot_movie_buy);
                PageConfigUtil.setTextColor(Constant.pageConfigModel.getTicketing().getFontColor(),bt_hot_movie_buy);
            }
                // item is final, so each click handler captures its own row's movie. The ID and
                // the name go to CinemaListByMovieActivity as extras.
                bt_hot_movie_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent it = new Intent(getActivity(), CinemaListByMovieActivity.class);
                        it.putExtra("movieID", item.getIMovieID());
                        it.putExtra("movieName", item.getSMovieName());
                        startActivity(it);
                    }
                });
                // A tap on the rest of the row opens the movie detail and passes only the ID.
                rl_recommend_film.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Intent it = new Intent(getActivity(), MovieDetailActivity.class);
                        it.putExtra("movieID", item.getIMovieID());
                        startActivity(it);
                    }
                });

            CustomRoundAngleImageView customRoundAngleImageView = view.findViewById(R.id.iv_recommend_filmIcon);
            // The same placeholder is used while loading and when a load fails, so a missing or
            // broken image URL still shows the default picture.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            // Glide.with(this) ties the load to the fragment's lifecycle, so pending loads stop
            // along with the fragment.
            Glide.with(this).load(item.getSImageUrl()).apply(options).into(customRoundAngleImageView);
            tv_hot_movie_name.setText(item.getSMovieName());
            // These values follow fixed label prefixes; by string concatenation, a null getter
            // result would show as the text null.
            tv_hot_movie_sDirector.setText("导演：" + item.getSDirector());
            tv_hot_movie_sActor.setText("主演：" + item.getSActor());
            tv_hot_movie_type.setText("类型：" + item.getSMovieType());
            // For booking items, the button is hidden when isScheduling is false. It is then
            // restyled from the presale config, or given the pre_buy drawable, and its label is
            // replaced. This overrides the ticketing style set above and applies even when the
            // button is hidden.
            if (item.getWhetherToBooking())
            {
                if (!item.isScheduling())
                {
                    bt_hot_movie_buy.setVisibility(View.GONE);
                }
                if (Constant.pageConfigModel.getPresale()!=null)
                {
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getPresale().getButtonColor(),R.drawable.pre_buy,bt_hot_movie_buy);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getPresale().getFontColor(),bt_hot_movie_buy);
                }else
                {
                    bt_hot_movie_buy.setBackground(getResources().getDrawable(R.drawable.pre_buy));
                }
                bt_hot_movie_buy.setText("预售");
            }
            ll_hotShow_film_list.addView(view);
        }
    }

    /**
     * Needs a non-empty list, because index 0 supplies the featured banner; the caller comes here
     * only when the size is above zero.
     */
    private void setMovieRecommendList(final List<NResult> list)
    {
        // Removes the ranked rows left from the previous response before the new ones are added.
        ll_hot_show_recommend_film.removeAllViews();

        tv_hot_show_recommend_film_name.setText(list.get(0).getSBannerName());
        // Shows the play time string followed by a fixed suffix.
        tv_hot_show_recommend_film_type.setText(list.get(0).getdPlayTime_new()+"上映");

        rl_hot_show_recommend_one.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent it = new Intent(getActivity(), MovieDetailActivity.class);
                // Movie IDs arrive here as strings and are parsed only at tap time, so a
                // non-numeric ID throws NumberFormatException on the tap, not while the list is
                // drawn.
                it.putExtra("movieID", Integer.parseInt(list.get(0).getIMovieID()));
                startActivity(it);
            }
        });

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.film_defalt_img)
                .error(R.mipmap.film_defalt_img);
        Glide.with(this).load(list.get(0).getSHuodongPicUrl()).apply(options).into(iv_hot_show_recommend_one);

        // The first item appears both as the featured banner and as the first ranked row.
        for (int i = 0; i < list.size(); i++)
        {
            final NResult movie = list.get(i);
            View view = View.inflate(getActivity(), R.layout.hot_show_recommend_film_layout, null);
            TextView tv_hot_show_recommend_film_item_name = view.findViewById(R.id.tv_hot_show_recommend_film_item_name);
            TextView tv_hot_show_recommend_film_item_type = view.findViewById(R.id.tv_hot_show_recommend_film_item_type);
            ImageView iv_hot_show_recommend_film_item_rank = view.findViewById(R.id.iv_hot_show_recommend_film_item_rank);
            // Only indices 0 to 2 get rank badges; for example, a fifth item (i = 4) keeps
            // whatever image its layout sets.
            if (i == 0)
            {
                iv_hot_show_recommend_film_item_rank.setImageResource(R.mipmap.hot_show_recommend_film_item_rank_one);
            }else if (i == 1)
            {
                iv_hot_show_recommend_film_item_rank.setImageResource(R.mipmap.hot_show_recommend_film_item_rank_two);
            }else if (i == 2)
            {
                iv_hot_show_recommend_film_item_rank.setImageResource(R.mipmap.hot_show_recommend_film_item_rank_three);
            }

            tv_hot_show_recommend_film_item_name.setText(movie.getSBannerName());
            tv_hot_show_recommend_film_item_type.setText(movie.getsMovieType());
            // The whole row is clickable, and movie is final in each iteration, so each row opens
            // its own item.
            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent it = new Intent(getActivity(), MovieDetailActivity.class);
                    it.putExtra("movieID", Integer.parseInt(movie.getIMovieID()));
                    startActivity(it);
                }
            });
            ll_hot_show_recommend_film.addView(view);
        }

    }
    @Override
    public void onDestroy() {
        // The view is cached for the fragment's life, so its bindings go only with the fragment.
        // The unbinder exists only if binding happened in onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
