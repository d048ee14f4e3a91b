/*
 * Shows the list of watch-group activities fetched from the server. onResume and pull-to-refresh
 * both call getWatActivityList, which posts a page-1 request. listIListener stops the refresh
 * animation, parses the reply, and then either sets a new WatchAdapter on the ListView or shows
 * the empty state. WatchAdapter picks one of two row layouts by each item's status and opens
 * WatchGroupDetailActivity with the item's id when a row is tapped.
 */
package com.selroza.ui.watchGroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.WatActivityListRequest.WatActivityListParam;
import com.selroza.requestModel.WatActivityListRequest.WatActivityListRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.GetWatActivityListModel.ActivityItem;
import com.selroza.ui.viewModel.GetWatActivityListModel.GetWatActivityListModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class WatchGroupListActivity extends BaseActivity {
    @BindView(R.id.lv_watch_group_list)
    ListView lv_watch_group_list;
    //刷新控件
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sv_watch_group_list)
    ScrollView sv_watch_group_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.watch_group_list_layout);
        ButterKnife.bind(this);
        initTitleBar();
        //刷新设置监听
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull sends the same request as onResume and reports the page once more.
                getWatActivityList();
                //页面统计
                pageUpload("100410");
            }
            @Override
            public void onPullDistance(int distance) {

            }
            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        //页面统计
        pageUpload("100410");
    }


    /**
     * 连接服务器获取观影团列表
     */
    private IListener<String> listIListener = new IListener<String>() {
        @Override
        public void onSuccess(String jsonStr) {
            // Called first in both onSuccess and onError, so the spinner stops whatever the
            // outcome.
            stopRefresh();
            LogUtils.d("", "观影团列表----" + jsonStr);
            GetWatActivityListModel data = JSONObject.parseObject(jsonStr, GetWatActivityListModel.class);
            // An error code of 0 means success. Any other code shows the server's description as a
            // toast and leaves the list as it was.
            if (data.getNErrCode() == 0) {
                List<ActivityItem> nResult = data.getNResult();
                // A non-empty result shows the list and hides the empty view; an empty one does
                // the reverse and loads the configured no-content icon.
                if(nResult.size()>0){
                    lv_watch_group_list.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    // A new adapter is built on each successful load instead of updating the old
                    // one.
                    lv_watch_group_list.setAdapter(new WatchAdapter(nResult));
                }else{
                    lv_watch_group_list.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
                }
            } else {
                StateToast.showShort(data.getNDescription());
            }
        }


        @Override
        public void onError(Throwable ex) {
            stopRefresh();
            ex.printStackTrace();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list reloads each
        // time the screen comes back into view.
        getWatActivityList();
    }

    /**
     * 关闭刷新动画
     */
    private void stopRefresh() {
        // Guarded for null, and setRefreshing(false) is only called while a refresh is actually
        // running.
        if (swipeRefreshLayout != null) {
            if (swipeRefreshLayout.isRefreshing()) {
                //刷新控件刷新数据后停止刷新
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 观影团列表
     */
    private void getWatActivityList() {
        WatActivityListRequest watActivityListRequest = new WatActivityListRequest();
        WatActivityListParam watActivityListParam = new WatActivityListParam();
        // Only page 1 is requested; this screen does no further paging.
        watActivityListParam.setPage(1);
        watActivityListRequest.setType("getWatActivityList");
        watActivityListRequest.setParam(watActivityListParam);
        // The reply arrives at listIListener.
        NetUtil.postJson(WatchGroupListActivity.this, Api.apiPort, watActivityListRequest, listIListener);
    }

    private void initTitleBar() {
        tv_title.setText("观影团");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchGroupListActivity.this.finish();
            }
        });
    }

    private class WatchAdapter extends BaseAdapter {
        private List<ActivityItem> list;

        public WatchAdapter(List<ActivityItem> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is just its position in the list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused; each call inflates a fresh row.
            View inflate = null;
            final ActivityItem activityItem = list.get(position);
            int enumResult = activityItem.getEActivityStatus();
            // A status of 2 selects the large top-row layout, which loads getImages; any other
            // status uses the compact layout, which loads getSActivityImg.
            if (activityItem.getStatus() == 2) {
                //最上面一条
                inflate = View.inflate(WatchGroupListActivity.this, R.layout.watch_group_list_item_layout, null);
                ImageView iv_watch_group_item_big_pic = inflate.findViewById(R.id.iv_watch_group_item_big_pic);
                TextView tv_watch_group_item_big_title = inflate.findViewById(R.id.tv_watch_group_item_big_title);
                TextView tv_watch_group_item_big_subtitle = inflate.findViewById(R.id.tv_watch_group_item_big_subtitle);
                TextView tv_watch_group_list_item_status = inflate.findViewById(R.id.tv_watch_group_list_item_status);
                Glide.with(WatchGroupListActivity.this).load(activityItem.getImages()).into(iv_watch_group_item_big_pic);
                tv_watch_group_item_big_subtitle.setText(activityItem.getSActivityName());
                tv_watch_group_list_item_status.setText(activityItem.getStatusName());
                // An activity status of 1 gets the highlighted background; any other value gets
                // the gray one.
                if(enumResult==1){
                    tv_watch_group_list_item_status.setBackground(getDrawable(R.drawable.login_light_bt));
                }else{
                    tv_watch_group_list_item_status.setBackground(getDrawable(R.drawable.watch_list_item_status_gray_bt));
                }
            } else {
                inflate = View.inflate(WatchGroupListActivity.this, R.layout.watch_group_list_item_un_top_layout, null);
                ImageView iv_watch_group_item_pic = inflate.findViewById(R.id.iv_watch_group_item_pic);
                TextView tv_watch_group_item_subtitle = inflate.findViewById(R.id.tv_watch_group_item_subtitle);
                TextView tv_watch_group_list_item_left_status = inflate.findViewById(R.id.tv_watch_group_list_item_left_status);
                RelativeLayout rl_watch_group_list_item_stop = inflate.findViewById(R.id.rl_watch_group_list_item_stop);
                Glide.with(WatchGroupListActivity.this).load( activityItem.getSActivityImg()).into(iv_watch_group_item_pic);
                tv_watch_group_item_subtitle.setText(activityItem.getSActivityName());
                tv_watch_group_list_item_left_status.setText(activityItem.getStatusName());
                // An activity status of 2 shows the stop overlay and hides the left status label;
                // any other value shows the label and hides the overlay.
                if(enumResult==2){
                    rl_watch_group_list_item_stop.setVisibility(View.VISIBLE);
                    tv_watch_group_list_item_left_status.setVisibility(View.GONE);
                }else{
                    rl_watch_group_list_item_stop.setVisibility(View.GONE);
                    tv_watch_group_list_item_left_status.setVisibility(View.VISIBLE);
                }
            }
            // The listener captures this row's item and passes its getDActivityId as the "id"
            // extra to the detail screen.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(WatchGroupListActivity.this, WatchGroupDetailActivity.class);
                    intent.putExtra("id", activityItem.getDActivityId());
                    startActivity(intent);//跳转详情
                }
            });
            return inflate;
        }
    }
}
