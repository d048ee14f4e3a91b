/*
 * Shows one ticket-gift campaign for a movie and sends the user on from its bottom button. On each
 * resume it posts two requests to Api.actApiPort with the same user and movie ids. One reply fills
 * the banner, texts and button; the other stores the user's welfare tickets and help records in
 * fields. The button's click handler reads those fields later, so the status 7 branch acts only
 * once the welfare reply has arrived. showDialog offers invite, buy or cancel when no ticket is
 * held yet.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityParam;
import com.selroza.requestModel.HanselTicketActivityRequest.HanselTicketActivityRequestModel;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.viewModel.HandSelTiketModel.HandSelTiketModel;
import com.selroza.ui.viewModel.HandSelTiketModel.MovieInfo;
import com.selroza.ui.viewModel.WelfareTicketModel.ArrEHelpConfByUserID;
import com.selroza.ui.viewModel.WelfareTicketModel.Ticket;
import com.selroza.ui.viewModel.WelfareTicketModel.WelfareTicketModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

/**
 * 增票单独活动
 */
public class HandselTicketDetailActivity extends BaseActivity {
    @BindView(R.id.iv_handsel_bg)
    ImageView iv_handsel_bg;
    @BindView(R.id.tv_handsel_name)
    TextView tv_handsel_name;
    @BindView(R.id.tv_handsel_rule)
    TextView tv_handsel_rule;
    @BindView(R.id.tv_handsel_description)
    TextView tv_handsel_description;
    @BindView(R.id.tv_hansel_enroll)
    TextView tv_hansel_enroll;
    @BindView(R.id.rl_handsel_bg)
    RelativeLayout rl_handsel_bg;
    @BindView(R.id.iv_handsel_back)
    ImageView iv_handsel_back;
    /**
     * Read from the launching Intent in onCreate. It is 0 when the extra is absent and is sent
     * as-is in both requests.
     */
    private int iMovieID;
    /**
     * Only the first element is read, in the status 7 branch. It is null until a successful
     * welfare reply and is replaced by each later one.
     */
    private List<Ticket> ticket;
    /**
     * Only the first entry's help flag is read; it picks which dialog the status 7 branch opens.
     */
    private List<ArrEHelpConfByUserID> arrEHelpConfByUserID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.handsel_ticket_info_activity);
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        // Applied after setContent, this window flag hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏，隐藏状态栏
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        iv_handsel_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HandselTicketDetailActivity.this.finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, not only once, so coming back from a screen started
        // here reloads the status and the tickets.
        getData();//获取详情信息
        getWelfareSignupTicket();//获取领取的权益卷

    }

    /**
     * Builds a queryWelfareSignupTicket request with the saved user id and iMovieID;
     * WelfareIListener handles the reply.
     */
    private void getWelfareSignupTicket() {
        HanselTicketActivityRequestModel hanselTicketActivityRequestModel = new HanselTicketActivityRequestModel();
        hanselTicketActivityRequestModel.setType("queryWelfareSignupTicket");
        HanselTicketActivityParam hanselTicketActivityParam = new HanselTicketActivityParam();
        hanselTicketActivityParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        hanselTicketActivityParam.setiMovieID(iMovieID);
        hanselTicketActivityRequestModel.setParam(hanselTicketActivityParam);
        NetUtil.postJson(this, Api.actApiPort, hanselTicketActivityRequestModel, WelfareIListener);

    }

    /**
     * A zero error code stores both lists. Any other code shows the server description and leaves
     * the previous lists in place.
     */
    private IListener<String> WelfareIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("AwaitShowFragment", "权益卷---" + response);
            WelfareTicketModel welfareTicketModel = JSONObject.parseObject(response, WelfareTicketModel.class);
            if (welfareTicketModel.getNErrCode() == 0) {
                ticket = welfareTicketModel.getNResult().getTicket();
                arrEHelpConfByUserID = welfareTicketModel.getNResult().getArrEHelpConfByUserID();
            } else {
                StateToast.showShort(welfareTicketModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // Failures are only printed, and the fields keep their last values, so status 7 may
            // act on data from an earlier resume.
            throwable.printStackTrace();
        }
    };

    //请求原始数据
    private void getData() {
        // Uses the same parameters as the welfare request with type querySpmovieInfo;
        // dataMovieIListener draws the page from the reply.
        HanselTicketActivityRequestModel hanselTicketActivityRequestModel = new HanselTicketActivityRequestModel();
        hanselTicketActivityRequestModel.setType("querySpmovieInfo");
        HanselTicketActivityParam hanselTicketActivityParam = new HanselTicketActivityParam();
        hanselTicketActivityParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        hanselTicketActivityParam.setiMovieID(iMovieID);
        hanselTicketActivityRequestModel.setParam(hanselTicketActivityParam);
        NetUtil.postJson(this, Api.actApiPort, hanselTicketActivityRequestModel, dataMovieIListener);

    }

    private IListener<String> dataMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("AwaitShowFragment", "增票活动---" + response);
            HandSelTiketModel handSelTiketModel = JSONObject.parseObject(response, HandSelTiketModel.class);
            if (handSelTiketModel.getNErrCode() == 0) {
                // Declared final because the click listener below captures it. Each reply installs
                // a new listener bound to that reply's movie info.
                final MovieInfo movieInfo = handSelTiketModel.getNResult().getMovieInfo();
                Glide.with(HandselTicketDetailActivity.this).load(movieInfo.getSImageUrl()).into(iv_handsel_bg );
                // The banner keeps a 375:300 ratio to the screen width. A 1080-pixel-wide screen
                // gives 1080 * 300 / 375 = 864 pixels of height, and integer division drops any
                // remainder.
                Point screenSize = DeviceUtils.getScreenSize(MyApplication.getMyContext());
                int width = screenSize.x;
                int height = width * 300 / 375;
                // These casts assume rl_handsel_bg sits in a LinearLayout and iv_handsel_bg in a
                // RelativeLayout. Any other parent in the layout throws ClassCastException here.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_handsel_bg.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                rl_handsel_bg.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) iv_handsel_bg.getLayoutParams();
                layoutParams1.width = width;
                layoutParams1.height = height;
                iv_handsel_bg.setLayoutParams(layoutParams1);
                tv_handsel_name.setText(movieInfo.getSActName());
                tv_handsel_rule.setText(movieInfo.getSRule());
                tv_handsel_description.setText(movieInfo.getSDescription());
                // Statuses 1 and 3 share one flat color and 5 gets another. Statuses 2, 4 and 7
                // use the handsel_enroll drawable. Any other value keeps the background the button
                // already had.
                if (movieInfo.getStatus() == 1) {
                    tv_hansel_enroll.setBackgroundColor(Color.parseColor("#FFA4A9B2"));
                } else if (movieInfo.getStatus() == 2 || movieInfo.getStatus() == 4 || movieInfo.getStatus() == 7) {
                    tv_hansel_enroll.setBackground(getResources().getDrawable(R.drawable.handsel_enroll));
                } else if (movieInfo.getStatus() == 3) {
                    tv_hansel_enroll.setBackgroundColor(Color.parseColor("#FFA4A9B2"));

                } else if (movieInfo.getStatus() == 5) {
                    tv_hansel_enroll.setBackgroundColor(Color.parseColor("#FF333333"));

                }
                // Status 3 shows the start time followed by a fixed label. Every other status
                // shows the server's bottom button value, turned into a String by concatenation.
                tv_hansel_enroll.setText((movieInfo.getStatus() == 3) ? (movieInfo.getDSPStartTime() + "开始领票") : ("" + movieInfo.getBottomButton()));
                tv_hansel_enroll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only statuses 2, 4 and 7 act on a click; every other status does
                        // nothing. Status 2 opens the cinema list, and status 4 opens the claim
                        // screen marked as coming from this page.
                        switch (movieInfo.getStatus()) {
                            case 2:
                                Intent cinemaListIntent = new Intent(HandselTicketDetailActivity.this, CinemaListByMovieActivity.class);
                                cinemaListIntent.putExtra("movieID", movieInfo.getIMovieID());
                                cinemaListIntent.putExtra("movieName", movieInfo.getSMovieName());
                                startActivity(cinemaListIntent);
                                break;
                            case 4:
                                Intent intent = new Intent(HandselTicketDetailActivity.this, ReceiveTicketAndSelectSessionActivity.class);
                                intent.putExtra("iMovieID", movieInfo.getIMovieID());//影片ID
                                intent.putExtra("fromDetailPage", true);//是否从详情页进入
                                startActivity(intent);
                                break;
                            case 7:
                                // Status 7 checks in order. A first ticket with a positive id
                                // opens city selection with that id. Otherwise the first help flag
                                // picks the dialog: 2 with the invite option, 0 without. Any other
                                // flag, or lists that are empty or not yet loaded, leave the click
                                // with no effect.
                                if (ticket != null && ticket.size() > 0 && ticket.get(0).getId() > 0) {
                                    Intent intent1 = new Intent(HandselTicketDetailActivity.this, HandselCitySelectActivity.class);
                                    intent1.putExtra("movieID", movieInfo.getIMovieID());
                                    intent1.putExtra("ticketId", ticket.get(0).getId());
                                    startActivity(intent1);
                                } else if (arrEHelpConfByUserID != null && arrEHelpConfByUserID.size() > 0 && arrEHelpConfByUserID.get(0).getIsHaveHelpFlag() == 2) {
                                    showDialog(movieInfo, 2);
                                } else if (arrEHelpConfByUserID != null && arrEHelpConfByUserID.size() > 0 && arrEHelpConfByUserID.get(0).getIsHaveHelpFlag() == 0) {
                                    showDialog(movieInfo, 0);
                                }
                                break;
                        }
                    }
                });
            } else {
                StateToast.showShort(handSelTiketModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Builds a fresh dialog from handel_ticket_dialog on each call, and the have argument decides
     * whether the invite view is wired. Buy and invite each start their screen before dismissing
     * the dialog.
     */
    private void showDialog(final MovieInfo movieInfo, int have) {
        View view = LayoutInflater.from(HandselTicketDetailActivity.this).inflate(R.layout.handel_ticket_dialog, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(HandselTicketDetailActivity.this)
                .setView(view).create();
        final TextView tv_handsel_invite_help = view.findViewById(R.id.tv_handsel_invite_help);
        final TextView tv_handsel_to_buy = view.findViewById(R.id.tv_handsel_to_buy);

        TextView tv_handsel_cancel = view.findViewById(R.id.tv_handsel_cancel);
        // Only have == 2 makes the invite view visible and gives it a listener. With 0 it keeps
        // its layout visibility and does nothing when tapped.
        if (have == 2) {
            tv_handsel_invite_help.setVisibility(View.VISIBLE);
            tv_handsel_invite_help.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent inviteIntent = new Intent(HandselTicketDetailActivity.this, HandselInviteHelpActivity.class);
                    inviteIntent.putExtra("movieID", movieInfo.getIMovieID());
                    startActivity(inviteIntent);
                    alertDialog.dismiss();

                }
            });
        }
        tv_handsel_to_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cinemaListIntent = new Intent(HandselTicketDetailActivity.this, CinemaListByMovieActivity.class);//立即购买
                cinemaListIntent.putExtra("movieID", movieInfo.getIMovieID());
                cinemaListIntent.putExtra("movieName", movieInfo.getSMovieName());
                startActivity(cinemaListIntent);
                alertDialog.dismiss();
            }
        });
        tv_handsel_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Cancel closes the whole detail page, not just the dialog.
                HandselTicketDetailActivity.this.finish();
            }
        });
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);

        alertDialog.show();
        // The width is 315 passed through DensityUtil.dip2px, and the height wraps the content.
        // This call comes after show() because the dialog window applies its own size when shown,
        // which would replace an earlier setLayout.
        alertDialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
