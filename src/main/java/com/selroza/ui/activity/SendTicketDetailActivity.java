/*
 * Shows the details of one ticket-giveaway activity and decides what its bottom button does. Each
 * onResume and each pull-to-refresh posts a "getSpMovieInfoV2" request. Its listener fills the
 * banner, rule rows and round times, and stores userLevel and status, which the button's click
 * handler later switches on. Depending on status, a tap either queries the server again
 * (preference or cinema tickets) or opens another screen. Server-described bottom sheets built by
 * showNoTicketDialog chain into one another through btClick, and one button type sends a refund
 * request whose reply opens the next sheet. All requests go to Api.actApiPort and differ only by
 * their type string.
 */
package com.selroza.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.CancelPathRequest.CancelPathParam;
import com.selroza.requestModel.CancelPathRequest.CancelPathRequest;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityParam;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityRequestModel;
import com.selroza.requestModel.QueryFilmReview.QueryFilmReviewParam;
import com.selroza.requestModel.QueryFilmReview.QueryFilmReviewRequest;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestModel;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.film.ReceiveTicketDetailActivity;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.CancelPathModel.Buttons;
import com.selroza.ui.viewModel.CancelPathModel.CancelPathModel;
import com.selroza.ui.viewModel.CancelPathModel.NResult;
import com.selroza.ui.viewModel.HandSelTiketNewModel.HandSelTiketNewModel;
import com.selroza.ui.viewModel.HandSelTiketNewModel.MovieInfo;
import com.selroza.ui.viewModel.HandSelTiketNewModel.MovieRule;
import com.selroza.ui.viewModel.HandSelTiketNewModel.Time;
import com.selroza.ui.viewModel.ReceiveTicketCinemaListModel.ReceiveTicketCinemaListModel;
import com.selroza.ui.viewModel.UserLikeModel.UserLikeModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 增票详情新
 */

public class SendTicketDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_send_ticket_detail)
    ImageView iv_send_ticket_detail;
    @BindView(R.id.tv_send_ticket_detail_name)
    TextView tv_send_ticket_detail_name;
    @BindView(R.id.tv_send_ticket_detail_time)
    TextView tv_send_ticket_detail_time;
    @BindView(R.id.tv_send_ticket_detail_time_memo)
    TextView tv_send_ticket_detail_time_memo;
    @BindView(R.id.tv_send_ticket_detail_price)
    TextView tv_send_ticket_detail_price;
    @BindView(R.id.tv_send_ticket_detail_level)
    TextView tv_send_ticket_detail_level;
    @BindView(R.id.ll_send_ticket_detail_start_time)
    LinearLayout ll_send_ticket_detail_start_time;
    @BindView(R.id.tv_send_ticket_commend_detail_start_time)
    TextView tv_send_ticket_commend_detail_start_time;
    @BindView(R.id.iv_send_ticket_detail_edit_info_step)
    ImageView iv_send_ticket_detail_edit_info_step;
    @BindView(R.id.ll_edit_info_list)
    LinearLayout ll_edit_info_list;
    @BindView(R.id.bt_send_ticket_detail_status)
    LinearLayout bt_send_ticket_detail_status;
    @BindView(R.id.tv_send_ticket_detail_status)
    TextView tv_send_ticket_detail_status;
    @BindView(R.id.tv_send_ticket_detail_num)
    TextView tv_send_ticket_detail_num;
    /**
     * Pull-to-refresh container; its spinner is cleared by the activity-info listener on both
     * success and error, and load-more is turned off in onCreate.
     */
    @BindView(R.id.swipe_fragm_job)
    SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read once from the "iMovieID" intent extra (0 when absent), then sent in every request and
     * forwarded to each screen this one opens.
     */
    public int iMovieID;


    /**
     * Copied from the latest successful activity-info response; until the first one arrives it
     * stays 0, which no case in onClick matches, so the bottom button does nothing.
     */
    private int userLevel;
    /**
     * Activity status from the latest response; it picks both the button background and the branch
     * taken in onClick (2, 4, 6, 7 and 8 act, anything else is ignored).
     */
    private int status;
    /**
     * Latest parsed activity-info response; the preference listener reads the user level from it
     * again when building its intents.
     */
    private HandSelTiketNewModel handSelTiketModel;
    /**
     * Movie info from the latest response, passed as the "movieInfo" extra to the city-select and
     * preference screens.
     */
    private MovieInfo info;


    /**
     * Handles the activity-info reply: binds every detail view, records userLevel and status, and
     * may open a cancel-path sheet. It runs again on every resume and refresh, so views are
     * rebuilt rather than appended to.
     */
    private IListener<String> dataMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            // Stopped first so the spinner ends whatever the result code is.
            swipeRefreshLayout.setRefreshing(false);
            LogUtils.d("AwaitShowFragment", "增票活动---" + result);
            handSelTiketModel = JSONObject.parseObject(result, HandSelTiketNewModel.class);
            // Only error code 0 fills the page; any other code shows the server's description as a
            // toast and leaves earlier content as it was.
            if (handSelTiketModel.getNErrCode() == 0) {
                // The status button is made visible only after a successful response.
                bt_send_ticket_detail_status.setVisibility(View.VISIBLE);
                info = handSelTiketModel.getNResult().getMovieInfo();


                Glide.with(SendTicketDetailActivity.this).load(info.getSImageUrl()).into(iv_send_ticket_detail);
                Glide.with(SendTicketDetailActivity.this).load(info.getSpRuleIcon()).into(iv_send_ticket_detail_edit_info_step);

                // Banner keeps a 375:200 ratio at full screen width; with a 1080 px screen the
                // height is 1080 * 200 / 375 = 576 px (integer division).
                int screenWidth = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_send_ticket_detail.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = screenWidth * 200 / 375;

                iv_send_ticket_detail.setLayoutParams(layoutParams);
                tv_send_ticket_detail_name.setText(info.getSActName());
                RichText.initCacheDir(SendTicketDetailActivity.this);
                tv_send_ticket_detail_time.setText(info.getLookData().getTime());
                tv_send_ticket_detail_time_memo.setText(info.getLookData().getMemo());

                String strPrice;
                // Pay type 1 shows the price text as the server sent it; any other type prefixes
                // it with a yuan sign, so "25" becomes "¥25".
                if (info.getPayType() == 1) {
                    strPrice = info.getPayPrice();
                } else {
                    strPrice = "¥" + info.getPayPrice();
                }
                tv_send_ticket_detail_price.setText(strPrice);
                tv_send_ticket_detail_level.setText(info.getStartTicketTime().getUserLevelName());

                // Rebuilds the collapsible rule rows from the response's rule list.
                setEditInfo(info.getMovieRule());
                userLevel = handSelTiketModel.getNResult().getUserLevel();
                status = info.getStatus();
                // Level 1 users see every round as a list; others see one line with only the first
                // round's time.
                if (userLevel == 1) {
                    ll_send_ticket_detail_start_time.setVisibility(View.VISIBLE);
                    tv_send_ticket_commend_detail_start_time.setVisibility(View.GONE);
                    setStartTime(info.getStartTicketTime().getTimeData());
                } else {
                    ll_send_ticket_detail_start_time.setVisibility(View.GONE);
                    tv_send_ticket_commend_detail_start_time.setVisibility(View.VISIBLE);
                    // Reads entry 0 of the round list, so this branch expects the server to send
                    // at least one round.
                    tv_send_ticket_commend_detail_start_time.setText(info.getStartTicketTime().getTimeData().get(0).getTime());
                }

                tv_send_ticket_detail_status.setText(info.getBottomButton());
                // These are the statuses onClick acts on, so only they get the active background;
                // other statuses show the inactive one.
                if (info.getStatus() == 2 ||
                        info.getStatus() == 4 ||
                        info.getStatus() == 6 ||
                        info.getStatus() == 7 ||
                        info.getStatus() == 8) {
                    bt_send_ticket_detail_status.setBackground(getDrawable(R.drawable.login_bt));
                } else {
                    bt_send_ticket_detail_status.setBackground(getDrawable(R.drawable.unclick_bt));
                }

                // The remaining-places line appears only when the server flags that the count
                // should be checked.
                if (info.getIsCheckNum()) {
                    tv_send_ticket_detail_num.setVisibility(View.VISIBLE);
                    tv_send_ticket_detail_num.setText("本轮抢票名额剩余" + info.getNum());
                } else {
                    tv_send_ticket_detail_num.setVisibility(View.GONE);
                }
                info.getPayType();


                // Status 3 with a ticketsNull value other than 1 requests a server-built sheet,
                // sending ticketsNull as its status. Because this runs on every reload, the sheet
                // can appear again after each resume or refresh while the condition holds.
                if (status == 3 && info.getTicketsNull() != 1) {
                    cancelPath(info.getTicketsNull());
                }
            } else {
                StateToast.showShort(handSelTiketModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Network failure only clears the spinner and logs; the page keeps any earlier
            // content.
            swipeRefreshLayout.setRefreshing(false);
            e.printStackTrace();
        }
    };

    /**
     * Binds views and sets up listeners only; the first data load comes from onResume, which
     * always follows onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.send_ticket_detail_activity_new);
        ButterKnife.bind(this);
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("活动详情");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The activity itself handles this button; see onClick.
        bt_send_ticket_detail_status.setOnClickListener(this);

        swipeRefreshLayout.setLoadMore(false);
        // A pull refetches the activity info and repeats the pageUpload call made at creation.
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                getSpMovieInfo();
                pageUpload("300001");
            }

            @Override
            public void onPullEnable(boolean enable) {

            }

            @Override
            public void onPullDistance(int distance) {

            }
        });
        pageUpload("300001");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here also refreshes status after returning from the screens that onClick
        // opens.
        getSpMovieInfo();
    }

    /**
     * Builds the activity-info request from the stored user id and iMovieID; dataMovieIListener
     * receives the reply.
     */
    private void getSpMovieInfo() {
        HanselTicketActivityRequestModel requestModel = new HanselTicketActivityRequestModel();
        requestModel.setType("getSpMovieInfoV2");

        HanselTicketActivityParam param = new HanselTicketActivityParam();
        long uerId = SharedPreferencesHelper.getInstance().getUerId();
        param.setiUserID(uerId);
        param.setiMovieID(iMovieID);

        requestModel.setParam(param);

        NetUtil.postJson(SendTicketDetailActivity.this, Api.actApiPort, requestModel, dataMovieIListener);
    }

    /**
     * Inflates one row per round, showing the round's num text beside its time.
     */
    private void setStartTime(List<Time> listTime) {
        // Cleared first so a reload replaces rows instead of adding duplicates.
        ll_send_ticket_detail_start_time.removeAllViews();
        for (int l = 0; l < listTime.size(); l++) {
            View view = View.inflate(this, R.layout.send_ticket_start_time_item, null);
            TextView tv_send_ticket_detail_start_time_turn = view.findViewById(R.id.tv_send_ticket_detail_start_time_turn);
            TextView tv_send_ticket_detail_start_time = view.findViewById(R.id.tv_send_ticket_detail_start_time);
            tv_send_ticket_detail_start_time_turn.setText(listTime.get(l).getNum());
            tv_send_ticket_detail_start_time.setText(listTime.get(l).getTime());
            ll_send_ticket_detail_start_time.addView(view);
        }
    }

    /**
     * Builds one row per rule: a title, a rich-text description and an arrow that expands or
     * collapses that description.
     */
    private void setEditInfo(List<MovieRule> movieRules) {
        ll_edit_info_list.removeAllViews();
        for (int i = 0; i < movieRules.size(); i++) {
            // Declared final so the row's click listener acts on its own rule, not on the loop
            // variable.
            final MovieRule rule = movieRules.get(i);
            View view = View.inflate(this, R.layout.send_ticket_detail_rule_item, null);
            TextView tv_send_ticket_detail_rule_title = view.findViewById(R.id.tv_send_ticket_detail_rule_title);
            final TextView tv_send_ticket_detail_rule_description = view.findViewById(R.id.tv_send_ticket_detail_rule_description);
            final ImageView tv_send_ticket_detail_rule_open = view.findViewById(R.id.tv_send_ticket_detail_rule_open);

            tv_send_ticket_detail_rule_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Open state lives on the MovieRule object, so each row toggles on its own.
                    // Collapsed shows 2 lines, open removes the limit, and the arrow icon follows
                    // the same state.
                    rule.setOpen(!rule.isOpen());
                    tv_send_ticket_detail_rule_description.setMaxLines(rule.isOpen() ? Integer.MAX_VALUE : 2);
                    tv_send_ticket_detail_rule_open.setImageResource(rule.isOpen() ? R.mipmap.ico_general_arrowup : R.mipmap.ico_general_arrow_down);
                }
            });

            tv_send_ticket_detail_rule_title.setText(movieRules.get(i).getTitle());

            // Renders the rule content into the description view. Automatic image fixing is off,
            // so sizing comes from the callback below, and only onImageReady changes anything.
            RichText.from(movieRules.get(i).getContent()).autoFix(false).scaleType(ImageHolder.ScaleType.fit_auto).fix(new ImageFixCallback() {
                @Override
                public void onInit(ImageHolder holder) {

                }

                @Override
                public void onLoading(ImageHolder holder) {

                }

                @Override
                public void onSizeReady(ImageHolder holder, int imageWidth,
                                        int imageHeight, ImageHolder.SizeHolder sizeHolder) {

                }

                @Override
                public void onImageReady(ImageHolder holder, int width, int height) {
                    // Each image takes the screen width minus 48 dp; if that conversion gives 144
                    // px on a 1080 px screen, images become 936 px wide.
                    holder.setWidth(DeviceUtils.getScreenSize(SendTicketDetailActivity.this).x - DensityUtil.dip2px(SendTicketDetailActivity.this, 48));
                }

                @Override
                public void onFailure(ImageHolder holder, Exception e) {

                }
            }).into(tv_send_ticket_detail_rule_description);

            ll_edit_info_list.addView(view);
        }
    }

    /**
     * Reply to the preference query: if the user has already chosen, open city selection for a
     * result (request code 1); otherwise open the preference screen. Both get the movie id, movie
     * info and user level.
     */
    private IListener<String> MovieTypeIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("HandselCitySelect", "影片类型---" + result);
            UserLikeModel userLikeModel = JSONObject.parseObject(result, UserLikeModel.class);
            if (userLikeModel.getNErrCode() == 0) {
                if (userLikeModel.getNResult().getIsChoose()) {
                    Intent intent = new Intent(SendTicketDetailActivity.this, SendTicketCitySelectActivity.class);
                    intent.putExtra("movieID", iMovieID);
                    intent.putExtra("movieInfo", info);
                    intent.putExtra("userLevel", handSelTiketModel.getNResult().getUserLevel());
                    // Request code 1 is the one onActivityResult checks.
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(SendTicketDetailActivity.this, SendTicketUserLikeActivity.class);
                    intent.putExtra("movieID", iMovieID);
                    intent.putExtra("movieInfo", info);
                    intent.putExtra("userLevel", handSelTiketModel.getNResult().getUserLevel());
                    startActivity(intent);
                }
            } else {
                StateToast.showShort(userLikeModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };


    /**
     * Sends a "getMovieTypeImage" request for the current user only; no movie id is included.
     */
    private void getMovieTypeData() {
        UserLikeRequestModel requestModel = new UserLikeRequestModel();
        requestModel.setType("getMovieTypeImage");

        UserLikeRequestParam param = new UserLikeRequestParam();
        long uerId = SharedPreferencesHelper.getInstance().getUerId();
        param.setiUserID(uerId);

        requestModel.setParam(param);

        NetUtil.postJson(SendTicketDetailActivity.this, Api.actApiPort, requestModel, MovieTypeIListener);
    }


    /**
     * Shows the server-built sheet returned by a cancel-path request, or toasts the server
     * description on a non-zero code.
     */
    private IListener<String> pathIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "cancelPath---" + result);
            CancelPathModel cancelPathModel = JSONObject.parseObject(result, CancelPathModel.class);
            if (cancelPathModel.getNErrCode() == 0) {
                showNoTicketDialog(cancelPathModel.getNResult());
            } else {
                StateToast.showShort(cancelPathModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };
    /**
     * The status argument is sent as-is; callers pass either the activity's ticketsNull value or
     * 3. The param's type is always fixed to 2.
     */
    private void cancelPath(int status) {
        CancelPathRequest requestModel = new CancelPathRequest();
        requestModel.setType("cancelPath");

        CancelPathParam param = new CancelPathParam();
        param.setStatus(status);
        param.setType(2);

        requestModel.setParam(param);

        NetUtil.postJson(SendTicketDetailActivity.this, Api.actApiPort, requestModel, pathIListener);
    }

    //申请退款
    private void spApplyForRefund() {
        QueryFilmReviewRequest requestModel = new QueryFilmReviewRequest();
        requestModel.setType("spApplyForRefund");

        QueryFilmReviewParam param = new QueryFilmReviewParam();
        long uerId = SharedPreferencesHelper.getInstance().getUerId();
        param.setiMovieID(iMovieID);
        param.setiUserID(uerId);

        requestModel.setParam(param);

        NetUtil.postJson(SendTicketDetailActivity.this, Api.actApiPort, requestModel, refundListner);
    }

    /**
     * On success, closes the open sheet before showing the sheet the server returned. On failure,
     * only a toast appears and the current sheet stays open.
     */
    private IListener<String> refundListner = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "申请退款---" + result);
            CancelPathModel cancelPathModel = JSONObject.parseObject(result, CancelPathModel.class);
            if (cancelPathModel.getNErrCode() == 0) {
                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }
                showNoTicketDialog(cancelPathModel.getNResult());
            } else {
                StateToast.showShort(cancelPathModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };


    /**
     * The sheet currently shown; showNoTicketDialog replaces it on every call, and the refund
     * listener dismisses whatever it holds.
     */
    BottomSheetDialog bottomSheet;

    /**
     * Acts on a sheet button by its server-given type. Type 1 closes this sheet and shows the
     * nested next one, 2 only closes it, and 3 starts a refund and leaves the sheet open until the
     * reply arrives. Type 4 closes it, selects home tab 0, returns to MainActivity and posts 10 on
     * the default EventBus. Other types do nothing.
     */
    private void btClick(Buttons next, BottomSheetDialog bottomSheet) {
        if (next.getType() == 1) {//关闭当前弹窗，弹出下一个弹窗
            bottomSheet.dismiss();
            showNoTicketDialog(next.getNext());
        } else if (next.getType() == 2) {//关闭弹窗
            bottomSheet.dismiss();
        } else if (next.getType() == 3) {//申请退款
            spApplyForRefund();
        } else if (next.getType() == 4) {//返回首页
            bottomSheet.dismiss();
            DeviceUtils.homeTabIndex = 0;
            ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
            EventBus.getDefault().post(10);
        }
    }


    /**
     * Builds a bottom sheet from the server result: icon, title, subtitle and one or two buttons,
     * each routed to btClick. With any other button count, neither button gets a listener and the
     * sheet can only be dismissed by cancelling it.
     */
    private void showNoTicketDialog(final NResult nResult) {
        // The new sheet is stored in the field, and the button listeners read that field when
        // tapped, so they act on the sheet current at that moment.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.send_ticket_no_dialog);
        ImageView iv_send_ticket_no_ticket_icon = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_icon);
        TextView iv_send_ticket_no_ticket_title = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_title);
        TextView iv_send_ticket_no_ticket_sunTitle = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_sunTitle);
        TextView iv_send_ticket_no_ticket_cancel = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_cancel);
        TextView iv_send_ticket_no_ticket_ok = bottomSheet.findViewById(R.id.iv_send_ticket_no_ticket_ok);

        Glide.with(this).load(nResult.getIcon()).into(iv_send_ticket_no_ticket_icon);
        iv_send_ticket_no_ticket_title.setText(nResult.getTitle());
        iv_send_ticket_no_ticket_sunTitle.setText(nResult.getSubtitle());


        // With two buttons, entry 0 goes on the left view and entry 1 on the right.
        if (nResult.getButtons().size() == 2) {
            iv_send_ticket_no_ticket_cancel.setText(nResult.getButtons().get(0).getTitle());
            iv_send_ticket_no_ticket_ok.setText(nResult.getButtons().get(1).getTitle());

            iv_send_ticket_no_ticket_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btClick(nResult.getButtons().get(0), bottomSheet);
                }
            });

            iv_send_ticket_no_ticket_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btClick(nResult.getButtons().get(1), bottomSheet);
                }
            });

        } else if (nResult.getButtons().size() == 1) {
            // With one button, the left view is hidden and the single action sits on the right
            // view.
            iv_send_ticket_no_ticket_cancel.setVisibility(View.GONE);
            iv_send_ticket_no_ticket_ok.setText(nResult.getButtons().get(0).getTitle());
            iv_send_ticket_no_ticket_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    btClick(nResult.getButtons().get(0), bottomSheet);
                }
            });
        }

        // Makes the support library's sheet container transparent so only the inflated layout's
        // own background shows.
        FrameLayout bottomSheet1 = bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet1.setBackgroundResource(android.R.color.transparent);

        bottomSheet.show();
    }


    /**
     * Single dispatcher for the bottom status button, driven by the status from the last response:
     * 7 checks the user's preference, 2 and 4 request cinema tickets, 6 opens the receive-ticket
     * detail, and 8 opens the pay-status screen with the user level.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_send_ticket_detail_status:
                // The status action runs only when ViewUtil.isClickAllowed() returns true, so rapid
                // repeat taps do not start screens or requests twice.
                if (ViewUtil.isClickAllowed()) {
                    switch (status) {
                        case 7:
                            getMovieTypeData();
                            break;
                        case 2:
                        case 4:
                            getCinemaTicket();
                            break;
                        case 6:
                            Intent intent3 = new Intent(SendTicketDetailActivity.this, ReceiveTicketDetailActivity.class);
                            intent3.putExtra("iMovieID", iMovieID);
                            startActivity(intent3);
                            break;
                        case 8:
                            Intent intent2 = new Intent(SendTicketDetailActivity.this, SendTicketPayStatusActivity.class);
                            intent2.putExtra("iMovieID", iMovieID);
                            intent2.putExtra("userLevel", userLevel);
                            startActivity(intent2);
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Reply to the cinema-ticket request: code 0 opens session selection with fromDetailPage set,
     * code -3 requests a cancel-path sheet with status 3, and any other code shows the server
     * description.
     */
    private IListener<String> ticketIListener = new IListener<String>() {
        @Override
        public void onSuccess(String result) {
            LogUtils.d("HandselCitySelect", "领票信息---" + result);
            final ReceiveTicketCinemaListModel receiveTicketCinemaListModel = JSONObject.parseObject(result, ReceiveTicketCinemaListModel.class);
            if (receiveTicketCinemaListModel.getNErrCode() == 0) {
                Intent intent = new Intent(SendTicketDetailActivity.this, SendTicketSelectSessionActivity.class);
                intent.putExtra("iMovieID", iMovieID);
                intent.putExtra("fromDetailPage", true);
                startActivity(intent);
            } else if (receiveTicketCinemaListModel.getNErrCode() == -3) {
                cancelPath(3);
            } else {
                StateToast.showShort(receiveTicketCinemaListModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Same user and movie ids as the info request, but with type "getCinemaTicket".
     */
    private void getCinemaTicket() {
        HanselTicketActivityRequestModel requestModel = new HanselTicketActivityRequestModel();
        requestModel.setType("getCinemaTicket");
        HanselTicketActivityParam param = new HanselTicketActivityParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiMovieID(iMovieID);
        requestModel.setParam(param);
        NetUtil.postJson(SendTicketDetailActivity.this, Api.actApiPort, requestModel, ticketIListener);
    }

    /**
     * Builds a modal dialog from a custom layout that only its OK button can close. The icon is
     * swapped only when status is -3; otherwise the layout's default icon stays.
     */
    private void showFailDialog(String sTitle, String sDes, int status) {
        View view = LayoutInflater.from(this).inflate(R.layout.send_ticket_fail_dialog, null, false);
        final TextView okBtn = (TextView) view.findViewById(R.id.tv_send_ticket_late_ok);
        TextView title = (TextView) view.findViewById(R.id.tv_send_ticket_status_title);
        TextView des = (TextView) view.findViewById(R.id.tv_send_ticket_status_des);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_send_ticket_status_icon);
        title.setText(sTitle);
        des.setText(sDes);
        if (status == -3) {
            icon.setImageResource(R.mipmap.send_tickrt_end_icon);
        }
        final AlertDialog dialog = new AlertDialog.Builder(SendTicketDetailActivity.this)
                .setView(view).create();
        // Window background and size are set through getWindow, which exists once the builder has
        // created the dialog.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.setCancelable(false);
        int width = DensityUtil.dip2px(getApplicationContext(), 315);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Size is applied after show() so the 315 dp width and wrap-content height take effect on
        // the shown window.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setLayout(width, height);
    }

    /**
     * Only a result code of 1 from the city-select screen (request code 1) repeats pageUpload;
     * every other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 1) {
            pageUpload("300001");
        }
    }
}
