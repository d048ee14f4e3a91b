/*
 * Shows the movie ticket orders for the user id stored in SharedPreferencesHelper. onCreate binds
 * the views and calls getData, which posts the order request. dataIListener parses the reply and
 * either shows an empty view, or fills a top panel with the first unfinished order and its
 * countdown plus a ListView of finished orders through MineTicketAdapter. Rows open order details
 * or the review upload page, the pay button opens order confirmation, and onActivityResult reacts
 * to those screens by hiding the panel or reloading. The single countDownTimer reference must be
 * cancelled before it is replaced or the activity ends.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.UserOrderInfoRequest.UserOrderInfoRequest;
import com.selroza.requestModel.UserOrderInfoRequest.UserOrderInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.ConfirmOrderActivity;
import com.selroza.ui.film.FilmTicketInfoActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.UserOrderInfoModel.FinishOrder;
import com.selroza.ui.viewModel.UserOrderInfoModel.UserOrderInfoModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MineTicketActivity extends BaseActivity {
    /**
     * Rebuilt on every successful load; onResume notifies it after editing a row, and it stays
     * null until the first list has been set.
     */
    private MineTicketAdapter adapter;
    /**
     * Last parsed reply; onResume edits a finished order through this model and then notifies the
     * adapter built from the same model's list.
     */
    private UserOrderInfoModel userOrderInfoModel;
    /**
     * Only one timer is tracked: each countDown call overwrites this reference, so an older timer
     * must be cancelled first or it can no longer be reached from here.
     */
    private SimpleCountDownTimer countDownTimer;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_mine_ticket)
    ListView lv_mine_ticket;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.iv_mine_ticket_reciew_roule)
    ImageView iv_mine_ticket_reciew_roule;
    //未结订单
    @BindView(R.id.tv_mine_ticket_unfinished_name)
    TextView tv_mine_ticket_unfinished_name;
    @BindView(R.id.tv_mine_ticket_count_time)
    TextView tv_mine_ticket_count_time;
    @BindView(R.id.tv_mine_ticket_movie_unfinished_name)
    TextView tv_mine_ticket_movie_unfinished_name;
    @BindView(R.id.tv_mine_ticket_unfinished_time)
    TextView tv_mine_ticket_unfinished_time;
    @BindView(R.id.tv_mine_ticket_unfinished_room)
    TextView tv_mine_ticket_unfinished_room;
    @BindView(R.id.tv_mine_ticket_unfinished_count)
    TextView tv_mine_ticket_unfinished_count;
    @BindView(R.id.tv_mine_ticket_unfinished_pay)
    TextView tv_mine_ticket_unfinished_pay;
    @BindView(R.id.ll_mine_ticket_unfinished)
    LinearLayout ll_mine_ticket_unfinished;
    @BindView(R.id.iv_mine_ticket_unfinished_icon)
    ImageView iv_mine_ticket_unfinished_icon;
    @BindView(R.id.tv_mine_ticket_count_time_min)
    TextView tv_mine_ticket_count_time_min;
    @BindView(R.id.tv_mine_ticket_count_time_sec)
    TextView tv_mine_ticket_count_time_sec;
    @BindView(R.id.tv_mine_ticket_pay_unfinished)
    TextView tv_mine_ticket_pay_unfinished;

    @Override
    @Subscribe
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_ticket_activity);
        ButterKnife.bind(this);
        // uploadReviewIndex is static and so outlives any one instance; resetting it here keeps a
        // value left by an earlier visit from hiding a button in the freshly loaded list.
        uploadReviewIndex = -1;
        tv_title.setText("电影票订单");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
        pageUpload("400040");
    }

    @Override
    protected void onResume() {
        // A position other than -1 names the row whose review upload button should be hidden on
        // return; the null check covers a resume before any reply has been parsed. Example: index
        // 2 sets showButton false on the third finished order, and notifyDataSetChanged makes
        // getView take the GONE branch for that row.
        if (uploadReviewIndex != -1&&userOrderInfoModel!=null){
            userOrderInfoModel.getNResult().getFinishOrder().get(uploadReviewIndex).setShowButton(false);
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the unpaid-order countdown so it no longer drives the panel views once the
        // activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Shows the loading indicator, which both callbacks of dataIListener dismiss; the request
     * wraps the type string and the stored user id in a param object and is posted as JSON to
     * Api.apiPort.
     */
    private void getData() {
        showLoading();
        UserOrderInfoRequest userOrderInfoRequest = new UserOrderInfoRequest();
        UserOrderInfoRequestParam userOrderInfoRequestParam = new UserOrderInfoRequestParam();
        userOrderInfoRequest.setType("get_userOrderInfo_new");
        userOrderInfoRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userOrderInfoRequest.setParam(userOrderInfoRequestParam);
        NetUtil.postJson(this, Api.apiPort, userOrderInfoRequest, dataIListener);
    }
    /**
     * Kept as a field so getData, called again from onActivityResult, reuses the same listener for
     * every load.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MineTicketActivity","我的电影票---"+s);
            dismissLoading();
            // fastjson maps the raw reply onto UserOrderInfoModel; nErrCode 0 takes the display
            // path, and any other code shows nDescription in a toast.
            userOrderInfoModel = JSONObject.parseObject(s, UserOrderInfoModel.class);
            if (userOrderInfoModel.getNErrCode() == 0) {
                List<FinishOrder> unfinishOrder = userOrderInfoModel.getNResult().getUnfinishOrder();
                // Hidden first so that a reload with no unfinished order leaves the panel gone,
                // even if an earlier load had shown it.
                ll_mine_ticket_unfinished.setVisibility(View.GONE);
                // The empty view appears only when both lists are present and empty; a null list
                // skips this branch, and a null finished list then gives zero rows through
                // getCount. Returning here also skips the review banner and leaves the adapter
                // unset.
                if (userOrderInfoModel.getNResult().getFinishOrder() != null&&userOrderInfoModel.getNResult().getFinishOrder().size() == 0&& unfinishOrder!= null&& unfinishOrder.size() == 0) {
                    lv_mine_ticket.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
                    return;
                }
                if (unfinishOrder != null&& unfinishOrder.size() > 0) {
                    ll_mine_ticket_unfinished.setVisibility(View.VISIBLE);
                    // Only the first unfinished order is shown, however many the list holds.
                    FinishOrder unOrder = unfinishOrder.get(0);
                    ll_mine_ticket_unfinished.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    // The order's countdown is passed as seconds; countDown converts it to
                    // milliseconds.
                    countDown(unOrder.getCountdown(), tv_mine_ticket_count_time_min, tv_mine_ticket_count_time_sec);
                    tv_mine_ticket_unfinished_name.setText(unOrder.getSCinemaName());
                    tv_mine_ticket_movie_unfinished_name.setText(unOrder.getSMovieName());
                    tv_mine_ticket_unfinished_time.setText(unOrder.getDateTime());
                    tv_mine_ticket_unfinished_room.setText(unOrder.getSRoomName());
                    // The seat count is followed by the ticket suffix, so 2 gives "2张票"; the price
                    // gets a ￥ prefix.
                    tv_mine_ticket_unfinished_count.setText(unOrder.getIownSeats() + "张票");
                    tv_mine_ticket_unfinished_pay.setText("￥" + unOrder.getTotalPrice());
                    // centerCrop fills the icon, and the same default film image shows while
                    // loading and when the URL fails.
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.mipmap.film_defalt_img)
                            .error(R.mipmap.film_defalt_img);
                    Glide.with(MineTicketActivity.this).load(unOrder.getSImageUrl()).apply(requestOptions).into(iv_mine_ticket_unfinished_icon);

                    // Request code 1 routes the return to onActivityResult, which cancels the
                    // timer and reloads whatever the result code is.
                    tv_mine_ticket_pay_unfinished.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(), ConfirmOrderActivity.class);
                            intent.putExtra("orderID", unOrder.getOuterOrderId());
                            intent.putExtra("unfinishedOrder", true);
                            startActivityForResult(intent, 1);
                        }
                    });
                }
                // Made visible only when the reply sets the banner flag; the click opens
                // Constant.reviewUploadRole in WebViewActivity with title and page extras.
                if (userOrderInfoModel.getNResult().isShowBanner()){
                    iv_mine_ticket_reciew_roule.setVisibility(View.VISIBLE);
                    iv_mine_ticket_reciew_roule.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳至影评规则H5
                            Intent intent = new Intent(MineTicketActivity.this, WebViewActivity.class);
                            intent.putExtra("title", "影评规则");
                            intent.putExtra("url", Constant.reviewUploadRole);
                            intent.putExtra("pageNo", "100101");
                            startActivity(intent);
                        }
                    });
                }
                // A new adapter is built from the finished orders on each successful load,
                // replacing any earlier one.
                adapter = new MineTicketAdapter(userOrderInfoModel.getNResult().getFinishOrder());
                lv_mine_ticket.setAdapter(adapter);
            } else {
                StateToast.showShort(userOrderInfoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Request failures end here: the loading indicator is dismissed and a generic retry
            // toast is shown, leaving whatever was displayed before.
            throwable.printStackTrace();
            dismissLoading();
            StateToast.showShort("加载失败，请稍后重试");
        }
    };

    /**
     * Converts seconds to milliseconds (900 becomes 900000) and hands the minute and second views
     * to SimpleCountDownTimer, storing the new timer in the shared field.
     */
    private void countDown(int countdown, final TextView min, final TextView sec) {
        countDownTimer = new SimpleCountDownTimer(countdown * 1000, null, min, sec);
        // When time runs out, the unfinished-order panel is hidden and the timer is cancelled.
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                LogUtils.d("","未支付订单倒计时结束----");
                ll_mine_ticket_unfinished.setVisibility(View.GONE);
                countDownTimer.cancel();
            }
        });
        countDownTimer.start();
    }


    /**
     * Lists finished orders using recycled rows and a ViewHolder; it keeps the list reference it
     * is given, so edits to those items show after notifyDataSetChanged.
     */
    class MineTicketAdapter extends BaseAdapter {
        List<FinishOrder> orderList;

        public MineTicketAdapter(List<FinishOrder> finishOrder) {
            this.orderList = finishOrder;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows.
            return orderList == null ? 0 : orderList.size();
        }

        @Override
        public Object getItem(int i) {
            return orderList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so ids are not stable across reloads.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A fresh row is inflated and its child views are looked up once and cached in the
            // tag; recycled rows read the holder back instead of searching again.
            if (view == null) {
                view = View.inflate(MineTicketActivity.this, R.layout.mine_ticket_item, null);
                holder = new ViewHolder();
                holder.tv_mine_ticket_name = view.findViewById(R.id.tv_mine_ticket_name);
                holder.tv_mine_ticket_status = view.findViewById(R.id.tv_mine_ticket_status);
                holder.tv_mine_ticket_movie_name = view.findViewById(R.id.tv_mine_ticket_movie_name);
                holder.tv_mine_ticket_time = view.findViewById(R.id.tv_mine_ticket_time);
                holder.tv_mine_ticket_room = view.findViewById(R.id.tv_mine_ticket_room);
                holder.tv_mine_ticket_count = view.findViewById(R.id.tv_mine_ticket_count);
                holder.tv_mine_ticket_pay_msg = view.findViewById(R.id.tv_mine_ticket_pay_msg);
                holder.tv_mine_ticket_upload_review = view.findViewById(R.id.tv_mine_ticket_upload_review);
                holder.iv_mine_ticket_icon = view.findViewById(R.id.iv_mine_ticket_icon);
                holder.tv_mine_ticket_pay = view.findViewById(R.id.tv_mine_ticket_pay);
                holder.tv_mine_ticket_refund_tip =view.findViewById(R.id.tv_mine_ticket_refund_tip);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Every text is set on each call because a recycled row still holds the previous
            // order's values.
            final FinishOrder order = orderList.get(position);
            holder.tv_mine_ticket_name.setText(order.getSCinemaName());
            holder.tv_mine_ticket_status.setText(order.getDPlayFlag());
            holder.tv_mine_ticket_movie_name.setText(order.getSMovieName());
            holder.tv_mine_ticket_time.setText(order.getDateTime());
            holder.tv_mine_ticket_room.setText(order.getSRoomName());
            holder.tv_mine_ticket_count.setText(order.getIownSeats() + "张票");
            holder.tv_mine_ticket_pay.setText("￥" + order.getTotalPrice());
            // Reset before branching so a recycled row that last showed a status-3 order does not
            // keep the refund tip.
            holder.tv_mine_ticket_refund_tip.setVisibility(View.GONE);
            // Status 1 sets colors on the status, pay message and price texts; status 3 colors
            // only the status text and shows the refund tip; any other value gives all three texts
            // one shared color.
            if (order.getdPlayStatus() == 1) {
                holder.tv_mine_ticket_status.setTextColor(Color.parseColor("#FF4AC784"));
                holder.tv_mine_ticket_pay_msg.setTextColor(Color.parseColor("#FF2E333E"));
                holder.tv_mine_ticket_pay.setTextColor(Color.parseColor("#FFFC7054"));
            } else if (order.getdPlayStatus() == 3){
                holder.tv_mine_ticket_status.setTextColor(Color.parseColor("#FF4F4F"));
                holder.tv_mine_ticket_refund_tip.setVisibility(View.VISIBLE);
            } else {
                holder.tv_mine_ticket_status.setTextColor(Color.parseColor("#868B95"));
                holder.tv_mine_ticket_pay_msg.setTextColor(Color.parseColor("#868B95"));
                holder.tv_mine_ticket_pay.setTextColor(Color.parseColor("#868B95"));
            }
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(MineTicketActivity.this).load(order.getSImageUrl()).apply(requestOptions).into(holder.iv_mine_ticket_icon);
            // The listener is replaced on each bind so a click opens details for the order now in
            // this row; request code 0 lets onActivityResult hide the unpaid panel when the detail
            // screen returns result code 1.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineTicketActivity.this, FilmTicketInfoActivity.class);
                    intent.putExtra("outerOrderId", order.getOuterOrderId());
                    startActivityForResult(intent, 0);
                }
            });
            // Visibility is set in both branches because rows are reused; the upload screen
            // receives the movie id, the fromMovieDetail flag and this row's position.
            if (order.isShowButton()){
                holder.tv_mine_ticket_upload_review.setVisibility(View.VISIBLE);
                holder.tv_mine_ticket_upload_review.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳至影评上传页
                        Intent intent = new Intent(MineTicketActivity.this, FilmReviewUploadActivity.class);
                        intent.putExtra("iMovieID",order.getiMovieID());
                        intent.putExtra("fromMovieDetail",true);
                        //用于标识位置，判断是否更新
                        intent.putExtra("uploadReviewIndex",position);
                        startActivity(intent);
                    }
                });
            }else {
                holder.tv_mine_ticket_upload_review.setVisibility(View.GONE);
            }
            return view;
        }

        /**
         * Caches a row's child views so getView skips repeated findViewById calls on reused rows.
         */
        public final class ViewHolder {
            TextView tv_mine_ticket_name;
            TextView tv_mine_ticket_status;
            TextView tv_mine_ticket_movie_name;
            TextView tv_mine_ticket_time;
            TextView tv_mine_ticket_room;
            TextView tv_mine_ticket_count;
            TextView tv_mine_ticket_pay_msg;
            TextView tv_mine_ticket_upload_review;
            TextView tv_mine_ticket_pay;
            TextView tv_mine_ticket_refund_tip;
            CustomRoundAngleImageView iv_mine_ticket_icon;
        }
    }
    /**
     * Static, so it is shared by every instance; -1 means no row to update, and onResume treats
     * any other value as a finished-order position.
     */
    public static int uploadReviewIndex = -1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen returned result code 1: the countdown is stopped and the unfinished
        // panel is hidden without reloading.
        if (requestCode == 0 && resultCode == 1) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ll_mine_ticket_unfinished.setVisibility(View.GONE);
        }
        // Back from the confirm screen: the timer is cancelled before getData so the old countdown
        // stops before a reload may start a new one in its place.
        if (requestCode == 1){
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            getData();
        }
    }
}
