/*
 * Shows upcoming films grouped by date inside a pull-to-refresh list. Creating the view binds its
 * widgets and calls getData, which posts a JSON request for the current city. The listener stops
 * the refresh spinner, parses the reply and hands the date groups to initView. initView rebuilds
 * the list and wires taps to the detail and cinema screens. The same request runs again on
 * pull-to-refresh and when a String event reaches the main-thread subscriber; because
 * onDestroyView nulls the bound widgets, a reply that arrives after that is dropped.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.selroza.ui.viewModel.MovieHotListModel.OpenToBooking;
import com.selroza.util.Constant;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AwaitShowFragment extends Fragment {

    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which
     * sets both bound widget fields below to null.
     */
    private Unbinder unbinder;
    @BindView(R.id.ll_await_show_list)
    LinearLayout ll_await_show_list;
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.await_show_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Loads the list once on creation; bind must run first because the reply ends up writing
        // into ll_await_show_list.
        getData();
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
                // Each manual refresh also reports this page code through DeviceUtils, which the
                // initial load and the event path do not.
                DeviceUtils.pageUpload("200002");
            }

            @Override
            public void onPullEnable(boolean enable) {

            }

            @Override
            public void onPullDistance(int distance) {

            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the widget fields, which onSuccess checks so that a reply arriving after
        // the view is gone is skipped.
        unbinder.unbind();
        super.onDestroyView();
    }

    //主线程
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String city_id) {
        // The posted city id is not read; getData uses Constant.cityId, so that value must already
        // hold the new city when the event arrives.
        getData();

    }

    /**
     * 获取数据
     */
    public void getData(){
        MovieListRequestModel listRequestModel = new MovieListRequestModel();
        MovieListRequestParam param = new MovieListRequestParam();
        param.setCityID(Constant.cityId);
        listRequestModel.setParam(param);
        listRequestModel.setType("get_movielist_new_v1");
        // The reply comes back through HotMovieIListener; if calls overlap, each reply ends in
        // initView, which clears the list first, so the last reply to arrive is what stays shown.
        NetUtil.postJson(this, Api.apiPort, listRequestModel, HotMovieIListener);


    }

    /**
     * 请求回调
     */
    private IListener<String> HotMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            // Stopping the spinner comes before the null check so it also ends when the view is
            // gone; stopRefresh guards a null layout itself.
            stopRefresh();
            if (ll_await_show_list == null || getActivity() == null) {
                return;
            }
            LogUtils.d("AwaitShowFragment","待上映"+s);
            MovieHotListModel movieHotListModel = JSONObject.parseObject(s, MovieHotListModel.class);
            //成功返回
            if(movieHotListModel.getNErrCode()==0){
                if(movieHotListModel.getNResult().getOpenToBooking()!=null){
                    initView(movieHotListModel.getNResult().getOpenToBooking());
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            stopRefresh();
            throwable.printStackTrace();
        }
    };

    //停止刷新
    private void stopRefresh() {
        // The isRefreshing check leaves the layout alone when no pull is in progress, as on the
        // initial load or an event-driven load.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 按日期分组显示待上映影片
     */
    private void initView(List<OpenToBooking> openToBookingList) {
        // Clearing first keeps repeated loads from stacking duplicate date groups.
        ll_await_show_list.removeAllViews();
        // Each date group becomes one header view holding its films; for example, two dates with
        // three films each yield two headers and six film cards.
        for (OpenToBooking openToBookingList_item : openToBookingList) {
            List<InTheSale> detail = openToBookingList_item.getDetail();
            View view = View.inflate(getActivity(),R.layout.await_show_list_item,null);
            TextView tv_await_time = (TextView) view.findViewById(R.id.tv_await_time);
            tv_await_time.setText(openToBookingList_item.getDate());
            LinearLayout ll_await_show_list_item = (LinearLayout) view.findViewById(R.id.ll_await_show_list_item);
            // inTheSale is final so the two click listeners below can capture this film.
            for (final InTheSale inTheSale : detail) {
                View await_show_item = View.inflate(getActivity(),R.layout.await_show_item,null);
                TextView iv_await_name = (TextView) await_show_item.findViewById(R.id.iv_await_name);
                TextView iv_await_type = (TextView) await_show_item.findViewById(R.id.iv_await_type);
                TextView iv_await_director = (TextView) await_show_item.findViewById(R.id.iv_await_director);
                TextView iv_await_actor = (TextView) await_show_item.findViewById(R.id.iv_await_actor);
                TextView bt_film_session_buy = (TextView) await_show_item.findViewById(R.id.bt_film_session_buy);
                // Presale colours are applied only when the page config supplies them; otherwise
                // the button keeps its layout's look.
                if(Constant.pageConfigModel.getPresale()!=null){
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getPresale().getButtonColor(), R.drawable.pre_buy,bt_film_session_buy);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getPresale().getFontColor(),bt_film_session_buy);
                }
                await_show_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), MovieDetailActivity.class);
                        intent.putExtra("movieID", inTheSale.getIMovieID());
                        startActivity(intent);
                    }
                });
                // A film that is not scheduled keeps its card, which still opens the detail
                // screen, but loses the buy button.
                if(!inTheSale.isScheduling()){
                    bt_film_session_buy.setVisibility(View.GONE);
                }
                bt_film_session_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), CinemaListByMovieActivity.class);
                        intent.putExtra("movieID",inTheSale.getIMovieID());
                        intent.putExtra("movieName",inTheSale.getSMovieName());
                        startActivity(intent);
                    }
                });
                CustomRoundAngleImageView iv_await_filmIcon = (CustomRoundAngleImageView) await_show_item.findViewById(R.id.iv_await_filmIcon);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                // Glide is tied to this fragment so loads follow its lifecycle; the same default
                // image shows while loading and on failure.
                Glide.with(this).load(inTheSale.getSImageUrl()).apply(options).into(iv_await_filmIcon);
                iv_await_director.setText("导演："+inTheSale.getSDirector());
                iv_await_actor.setText("主演："+inTheSale.getSActor());
                iv_await_name.setText(inTheSale.getSMovieName());
                iv_await_type.setText("类型："+inTheSale.getSMovieType());
                ll_await_show_list_item.addView(await_show_item);
            }
            ll_await_show_list.addView(view);
        }

    }
}
