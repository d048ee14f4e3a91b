/*
 * Shows one film-ticket order, looked up by the outerOrderId intent extra. onCreate binds the
 * views and posts a "sub_success" detail request, and payIListener parses the reply into
 * orderDetailModel. It then fills the film, cinema, seat and price views and calls showCode, which
 * renders either the paper-ticket codes or a pager of scan-code images, chosen by the view model's
 * isPaperTicket flag. The two tab clicks flip that flag and call showCode again. For an unpaid
 * order a countdown runs and a cancel action posts "cancel_noPayorder_new"; a successful cancel
 * sets result 1 and finishes. The countDownTimer field holds whichever timer was started last.
 */
package com.selroza.ui.film;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.databinding.ActivityFilmTicketInfoBinding;
import com.selroza.requestModel.DetailForOrderRequest.DetailForOrderParam;
import com.selroza.requestModel.DetailForOrderRequest.DetailForOrderRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinimaInfoActivity;
import com.selroza.ui.cinima.MapWebActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.CancelOrderModel.CancelOrderModel;
import com.selroza.ui.viewModel.FilmTicketInfoViewModel;
import com.selroza.ui.viewModel.OrderDetailModel.OrderDetailModel;
import com.selroza.ui.viewModel.OrderDetailModel.OrderInfo;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class FilmTicketInfoActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.filmIcon)
    CustomRoundAngleImageView filmIcon;
    @BindView(R.id.filmName)
    TextView filmName;
    @BindView(R.id.film_Time)
    TextView filmTime;
    @BindView(R.id.cinemaPosi)
    TextView cinemaPosi;
    @BindView(R.id.film_d)
    TextView filmD;
    @BindView(R.id.cinimaName_poi)
    TextView cinemaPoi;
    @BindView(R.id.cinimaName)
    TextView cinemaName;
    @BindView(R.id.cinimaPhone)
    TextView tel;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.order_no)
    TextView orderNo;
    @BindView(R.id.real_payprice)
    TextView realPayPrice;
    @BindView(R.id.discount_price)
    TextView discountPrice;
    @BindView(R.id.tv_order_cashPay)
    TextView tv_order_cashPay;
    @BindView(R.id.tv_order_cardPay)
    TextView tv_order_cardPay;
    @BindView(R.id.tv_order_discount_title)
    TextView tv_order_discount_title;
    @BindView(R.id.tv_ticket_scan_time_down_refresh)
    TextView tv_ticket_scan_time_down_refresh;
    @BindView(R.id.rl_code_time_out)
    RelativeLayout rl_code_time_out;
    @BindView(R.id.rl_order_discount_title)
    RelativeLayout rl_order_discount_title;
    @BindView(R.id.rl_order_cashPay)
    RelativeLayout rl_order_cashPay;
    @BindView(R.id.rl_order_cardPay)
    RelativeLayout rl_order_cardPay;
    @BindView(R.id.tiketCode)
    ImageView tiketCode;
    @BindView(R.id.film_ticket_code)
    RelativeLayout film_ticket_code;
    @BindView(R.id.tv_verificationCode)
    TextView verificationCode;
    @BindView(R.id.tv_ticketCode)
    TextView ticketCode;
    @BindView(R.id.ll_order_paper_ticket)
    LinearLayout ll_order_paper_ticket;
    @BindView(R.id.ll_order_scan_ticket)
    LinearLayout ll_order_scan_ticket;
    @BindView(R.id.iv_ticket_scan_index)
    TextView iv_ticket_scan_index;
    @BindView(R.id.tv_ticket_scan_amount)
    TextView iv_ticket_scan_amount;
    @BindView(R.id.vp_ticket_scan)
    ViewPager vp_ticket_scan;
    @BindView(R.id.ll_ticket_scan_time_down)
    LinearLayout ll_ticket_scan_time_down;
    @BindView(R.id.tv_ticket_scan_time_down)
    TextView tv_ticket_scan_time_down;

    @BindView(R.id.iv_order_detail_cinema_info)
    ImageView iv_order_detail_cinema_info;
    @BindView(R.id.iv_order_detail_cinema_poi)
    ImageView iv_order_detail_cinema_poi;
    @BindView(R.id.iv_ticket_info_cinema_call)
    ImageView iv_ticket_info_cinema_call;
    @BindView(R.id.tv_order_detail_ticket_verification_code_title)
    TextView tv_order_detail_ticket_verification_code_title;
    @BindView(R.id.tiketMakedLayout)
    LinearLayout tiketMakedLayout;
    @BindView(R.id.tiketMakingLayout)
    LinearLayout tiketMakingLayout;
    @BindView(R.id.ticketScanLayout)
    LinearLayout ticketScanLayout;
    @BindView(R.id.iv_film_ticket_detail_palyover)
    ImageView iv_film_ticket_detail_palyover;
    @BindView(R.id.iv_film_ticket_detail_code_palyover)
    ImageView iv_film_ticket_detail_code_palyover;
    @BindView(R.id.tv_order_detail_title)
    TextView tv_order_detail_title;
    @BindView(R.id.ll_order_detail_ticket_verification_code)
    LinearLayout ll_order_detail_ticket_verification_code;
    @BindView(R.id.tv_order_detail_ticket_code_title)
    TextView tv_order_detail_ticket_code_title;
    @BindView(R.id.tv_order_film_lan)
    TextView tv_order_film_lan;
    ActivityFilmTicketInfoBinding activityFilmTicketInfoBinding;
    /**
     * Stays null until the first detail response is parsed, and is assigned even when the error
     * code is non-zero; showCode and onClick read through it.
     */
    private OrderDetailModel orderDetailModel;
    private FilmTicketInfoViewModel ticketInfoViewModel;
    /**
     * Shared by the unpaid-order countdown and the scan-code countdown; the two-argument countDown
     * cancels the previous timer before replacing it, the three-argument one only overwrites the
     * reference.
     */
    private SimpleCountDownTimer countDownTimer;
    /**
     * Read once in onCreate and sent in both the detail and the cancel request; the pay button
     * also forwards it to ConfirmOrderActivity under the key "orderID".
     */
    private String outerOrderId;
    @BindView(R.id.ll_mine_ticket_code_info)
    LinearLayout ll_mine_ticket_code_info;
    @BindView(R.id.ll_mine_ticket_unfinished)
    LinearLayout ll_mine_ticket_unfinished;
    @BindView(R.id.tv_mine_ticket_unfinished_min)
    TextView tv_mine_ticket_unfinished_min;
    @BindView(R.id.tv_mine_ticket_unfinished_sec)
    TextView tv_mine_ticket_unfinished_sec;
    @BindView(R.id.tv_mine_ticket_unfinished_cancle)
    TextView tv_mine_ticket_unfinished_cancle;
    @BindView(R.id.tv_mine_ticket_unfinished_pay)
    TextView tv_mine_ticket_unfinished_pay;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        ticketInfoViewModel = ViewModelProviders.of(this).get(FilmTicketInfoViewModel.class);
        // DataBindingUtil.setContentView installs the layout, so it must run before
        // ButterKnife.bind, which looks the bound views up in that content view.
        activityFilmTicketInfoBinding = DataBindingUtil.setContentView(FilmTicketInfoActivity.this, R.layout.activity_film_ticket_info);
        activityFilmTicketInfoBinding.setData(ticketInfoViewModel);
        // Giving the binding a lifecycle owner lets LiveData in FilmTicketInfoViewModel, such as
        // the paper/scan flag, refresh the bound layout on its own.
        activityFilmTicketInfoBinding.setLifecycleOwner(FilmTicketInfoActivity.this);
        ButterKnife.bind(this);
        init();
        ll_order_paper_ticket.setOnClickListener(this);
        ll_order_scan_ticket.setOnClickListener(this);
        iv_ticket_info_cinema_call.setOnClickListener(this);
        iv_order_detail_cinema_info.setOnClickListener(this);
        iv_order_detail_cinema_poi.setOnClickListener(this);
        // Runs after every listener is attached; until its response arrives, onClick returns early
        // because orderDetailModel is still null.
        getData();
        pageUpload("400041");

    }

    /**
     * The loading view is hidden in payIListener.onSuccess and onError.
     */
    private void getData() {
        ll_loading.setVisibility(View.VISIBLE);
        DetailForOrderRequest detailForOrderRequest = new DetailForOrderRequest();
        // The type string selects the server action on the shared Api.apiPort endpoint, and the
        // param carries only the order id.
        detailForOrderRequest.setType("sub_success");
        DetailForOrderParam detailForOrderParam = new DetailForOrderParam();
        detailForOrderParam.setOuterOrderId(outerOrderId);
        detailForOrderRequest.setParam(detailForOrderParam);
        NetUtil.postJson(FilmTicketInfoActivity.this, Api.apiPort, detailForOrderRequest, payIListener);
    }

    private void cancelNoPayorder() {
        // Builds the same request shape as getData with a different type; no loading view is shown
        // and the reply is handled by nopayIListener.
        DetailForOrderRequest detailForOrderRequest = new DetailForOrderRequest();
        detailForOrderRequest.setType("cancel_noPayorder_new");
        DetailForOrderParam detailForOrderParam = new DetailForOrderParam();
        detailForOrderParam.setOuterOrderId(outerOrderId);
        detailForOrderRequest.setParam(detailForOrderParam);
        NetUtil.postJson(FilmTicketInfoActivity.this, Api.apiPort, detailForOrderRequest, nopayIListener);
    }

    /**
     * Converts seconds to milliseconds for SimpleCountDownTimer, for example 900 becomes 900000,
     * and writes minutes and seconds into the two given views.
     */
    private void countDown(int second, TextView min, TextView sec) {
        countDownTimer = new SimpleCountDownTimer(second * 1000, null, min, sec);
        // When time runs out the timer is only cancelled; the unpaid panel and its buttons stay as
        // they were.
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
            }
        });
        countDownTimer.start();
    }

    private void init() {
        title.setText("订单信息");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 展示取票信息（纸质票或扫码票）
     */
    void showCode() {
        // Precondition: orderDetailModel and its result are non-null, which both callers ensure:
        // payIListener assigns them just before, and onClick checks them first.
        OrderInfo orderInfo = orderDetailModel.getNResult().getOrderInfo();

        // The flag comes from the view model and is set by the paper and scan tab clicks; the
        // first call uses whatever default the view model holds.
        if (ticketInfoViewModel.getIsPaperTicket().getValue()) {
            //接口实体票取票码
            if (orderInfo.getSInterfaceValidCode().getType() == 0) {
                tiketMakingLayout.setVisibility(View.VISIBLE);
                tiketMakedLayout.setVisibility(View.GONE);
                ticketScanLayout.setVisibility(View.GONE);
            } else {
                tiketMakingLayout.setVisibility(View.GONE);
                tiketMakedLayout.setVisibility(View.VISIBLE);
                ticketScanLayout.setVisibility(View.GONE);


                //计算空间大小
                int width = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
                RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) tiketCode.getLayoutParams();
                param.width = width / 3;
                param.height = param.width;
                tiketCode.setLayoutParams(param);

                //设置取票码文本


                ticketCode.setText(orderInfo.getSInterfaceValidCode().getValidCode().getArrCode0());
                // The frame around the image is the image size plus 20 dp, still square; at
                // density 3 that is 360 + 60 = 420 px.
                LinearLayout.LayoutParams param2 = (LinearLayout.LayoutParams) film_ticket_code.getLayoutParams();
                param2.width = param.width + DensityUtil.dip2px(MyApplication.getMyContext(), 20);
                param2.height = param2.width;
                film_ticket_code.setLayoutParams(param2);

                //设置取票码显示

                if (orderInfo.getDPlayOver() == 1) {
                    tv_order_detail_title.setVisibility(View.GONE);
                    if (!orderInfo.getImgCode().equals("")) {
                        film_ticket_code.setVisibility(View.VISIBLE);
                        tiketCode.setVisibility(View.VISIBLE);
                        iv_film_ticket_detail_palyover.setVisibility(View.VISIBLE);
                    } else {
                        iv_film_ticket_detail_code_palyover.setVisibility(View.VISIBLE);
                    }
                    ticketCode.setTextColor(Color.parseColor("#868B95"));
                    // setPaintFlags replaces every paint flag on the view with only the
                    // strike-through flag.
                    ticketCode.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_order_detail_ticket_code_title.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    verificationCode.setTextColor(Color.parseColor("#868B95"));
                    verificationCode.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_order_detail_ticket_verification_code_title.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    // When not played over, the image frame is shown and loaded only for a
                    // non-empty image URL; an empty string leaves both hidden.
                    if (!orderInfo.getImgCode().equals("")) {
                        film_ticket_code.setVisibility(View.VISIBLE);
                        tiketCode.setVisibility(View.VISIBLE);
                        Glide.with(getApplicationContext()).load(orderInfo.getImgCode()).into(tiketCode);
                    }
                }

                //设置验证码显示
                if (orderInfo.getSInterfaceValidCode().getType() == 1 || orderInfo.getSInterfaceValidCode().getType() == 2 || orderInfo.getSInterfaceValidCode().getType() == 3) {
                    ll_order_detail_ticket_verification_code.setVisibility(View.VISIBLE);
                    verificationCode.setText(orderInfo.getSInterfaceValidCode().getValidCode().getArrCode1());
                }
            }
        } else {
            //设置扫码TicketScan
            if (orderInfo.getSInterfaceValidCode().getType() == 0) {
                tiketMakingLayout.setVisibility(View.VISIBLE);
                tiketMakedLayout.setVisibility(View.GONE);
                ticketScanLayout.setVisibility(View.GONE);
            } else {
                tiketMakingLayout.setVisibility(View.GONE);
                tiketMakedLayout.setVisibility(View.GONE);
                ticketScanLayout.setVisibility(View.VISIBLE);
            }
            //设置图片
            final List<View> pageview = new ArrayList<>();
            for (String url : orderInfo.getImgTicketCode()) {
                View layout = getLayoutInflater().inflate(R.layout.ticket_code_scan_item, null);
                ImageView imageView = layout.findViewById(R.id.iv_ticket_scan);
                Glide.with(getApplicationContext()).load(url).into(imageView);
                pageview.add(layout);
            }
            //设置数量
            iv_ticket_scan_amount.setText("" + orderInfo.getImgTicketCode().size());
            // Every call in scan mode restarts a 300-second (5 minute) window, cancelling any
            // timer already in countDownTimer.
            countDown(300, tv_ticket_scan_time_down);

            // The refresh button hides the timeout cover and itself, shows the countdown row again
            // and starts a fresh 300-second timer.
            tv_ticket_scan_time_down_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rl_code_time_out.setVisibility(View.GONE);
                    tv_ticket_scan_time_down_refresh.setVisibility(View.GONE);
                    ll_ticket_scan_time_down.setVisibility(View.VISIBLE);
                    countDown(300, tv_ticket_scan_time_down);
                }
            });
            // Pages are prebuilt views, so instantiateItem adds the view to the ViewPager and
            // returns that same view as the page key, which is why isViewFromObject can compare by
            // identity.
            PagerAdapter adapter = new PagerAdapter() {


                @Override
                public int getCount() {
                    return pageview.size();
                }

                @Override
                public void destroyItem(View container, int position, Object object) {
                    ((ViewPager) container).removeView(pageview.get(position));
                }

                @Override
                public Object instantiateItem(View container, int position) {
                    ((ViewPager) container).addView(pageview.get(position));

                    return pageview.get(position);
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

            };
            // Shows a 1-based index, so selecting position 0 displays "1" against the total set
            // above.
            vp_ticket_scan.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    iv_ticket_scan_index.setText("" + (position + 1));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Each showCode call installs a new adapter built from freshly inflated pages.
            vp_ticket_scan.setAdapter(adapter);

        }
    }

    /**
     * Cancelling first keeps only one scan-code timer counting when showCode or the refresh button
     * starts another.
     */
    private void countDown(int second, TextView sec) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SimpleCountDownTimer(second * 1000, sec);
        // On finish the code is treated as expired: the timeout cover and refresh button appear
        // and the countdown row is hidden until refresh is tapped.
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                rl_code_time_out.setVisibility(View.VISIBLE);
                tv_ticket_scan_time_down_refresh.setVisibility(View.VISIBLE);
                ll_ticket_scan_time_down.setVisibility(View.GONE);
            }
        });
        countDownTimer.start();
    }

    /**
     * Handles the order-detail reply started by getData and drives all page content.
     */
    private IListener<String> payIListener = new IListener<String>() {

        @Override
        public void onSuccess(String response) {
            // The loading view is hidden before parsing, so it also disappears when the server
            // returns an error code.
            ll_loading.setVisibility(View.GONE);
            LogUtils.d("PayResultActivity", "订单详情----" + response);
            // fastjson maps the reply onto OrderDetailModel; the field is set before the error
            // check, which is why onClick tests the error code as well as null.
            orderDetailModel = JSONObject.parseObject(response, OrderDetailModel.class);
            if (orderDetailModel.getNErrCode() == 0) {
                final OrderInfo orderInfo = orderDetailModel.getNResult().getOrderInfo();
                // For this status the unpaid panel replaces the code info and counts down from the
                // server's countdown seconds; for any other status this method leaves both panels
                // at their layout defaults.
                if (orderInfo.getOrderStatus() == 10101)//待支付
                {
                    ll_mine_ticket_unfinished.setVisibility(View.VISIBLE);
                    ll_mine_ticket_code_info.setVisibility(View.GONE);
                    countDown(orderInfo.getCountdown(), tv_mine_ticket_unfinished_min, tv_mine_ticket_unfinished_sec);
                    tv_mine_ticket_unfinished_cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ViewUtil.isClickAllowed gates the cancel request so a burst of taps
                            // does not post it repeatedly.
                            if (ViewUtil.isClickAllowed()) {
                                cancelNoPayorder();
                            }
                        }
                    });
                    tv_mine_ticket_unfinished_pay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getApplicationContext(), ConfirmOrderActivity.class);
                            intent.putExtra("orderID", outerOrderId);
                            startActivity(intent);
                        }
                    });
                }
                // The default film image is used both while loading and when the poster URL fails.
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);

                Glide.with(FilmTicketInfoActivity.this).load(orderInfo.getSImageUrl()).apply(requestOptions).into(filmIcon);
                filmName.setText(orderInfo.getSMovieName());
                filmTime.setText(orderInfo.getDPlayDate());//播放日期
                // Joins play time, language and dimension, for example "19:30" with "English" and
                // "3D" gives "19:30(English3D)".
                tv_order_film_lan.setText(orderInfo.getDPlayTime()+"("+orderInfo.getSLanguage()+orderInfo.getSDimensional()+")");
                cinemaPoi.setText(orderInfo.getSCinemaName());
                cinemaName.setText(orderInfo.getSCinemaName());
                cinemaPosi.setText(orderInfo.getSAddress());
                orderTime.setText(orderInfo.getDCreateTime());
                tel.setText(orderInfo.getSPhone());

                // The visible text carries a copy hint, but the click handler below copies only
                // the bare order id.
                String sNo = orderInfo.getOuterOrderId() + " | 点击复制";
                orderNo.setText(sNo);

                orderNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViewUtil.copy(orderInfo.getOuterOrderId(), FilmTicketInfoActivity.this);
                        StateToast.showShort("复制成功");
                    }
                });
                realPayPrice.setText("￥" + orderInfo.getMRealPrice());

                // Seats are joined with " | " and a leading space, for example ["A1","A2"] gives "
                // A1 | A2". A single seat gives "A1" with no leading space, and an empty list
                // gives " ".
                List<String> seats = orderInfo.getSeatInfo();
                String sSeat = " ";
                for (int ii = 0; ii < seats.size(); ii++) {
                    String newseat = seats.get(ii);
                    if (seats.size() == 1) {
                        sSeat = newseat;
                        break;
                    }
                    if (ii != seats.size() - 1) {
                        newseat = newseat + " | ";
                    }
                    sSeat = sSeat + newseat;
                }
                String roomAndSeat = orderInfo.getSRoomName() + sSeat;

                // The room name, for example "Hall 3" (6 chars), is coloured grey over 0 to 6 and
                // the seat text dark over 6 to the end, so " A1 | A2" covers 6 to 14.
                SpannableStringBuilder spannable = new SpannableStringBuilder(orderInfo.getSRoomName() + sSeat);
                ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#868B95"));
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#222731"));

                spannable.setSpan(colorSpan1, 0, orderInfo.getSRoomName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(colorSpan2, orderInfo.getSRoomName().length(), roomAndSeat.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                filmD.setText(spannable);

                // Called only after orderDetailModel holds a successful result, which showCode
                // reads directly.
                showCode();
                // Each payment row is shown only when its value is non-null and is never hidden
                // again here; amounts are prefixed "-￥".
                if (orderInfo.getPayAccountDiscount().getDiscountPay() != null) {
                    rl_order_discount_title.setVisibility(View.VISIBLE);
                    discountPrice.setText("-￥" + orderInfo.getPayAccountDiscount().getDiscountPay());
                }
                if (orderInfo.getPayAccountDiscount().getCashPay() != null) {
                    rl_order_cashPay.setVisibility(View.VISIBLE);
                    tv_order_cashPay.setText("-￥" + orderInfo.getPayAccountDiscount().getCashPay());
                }

                if (orderInfo.getPayAccountDiscount().getCardPay() != null) {
                    rl_order_cardPay.setVisibility(View.VISIBLE);
                    tv_order_cardPay.setText("-￥" + orderInfo.getPayAccountDiscount().getCardPay());
                }

                orderInfo.getImgTicketCode();


            } else {
                // A non-zero error code shows the server's description and leaves the page empty
                // apart from the layout defaults.
                StateToast.showShort(orderDetailModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            ll_loading.setVisibility(View.GONE);
            throwable.printStackTrace();
        }
    };

    /**
     * Handles the reply to cancelNoPayorder.
     */
    private IListener<String> nopayIListener = new IListener<String>() {

        @Override
        public void onSuccess(String response) {
            LogUtils.d("PayResultActivity", "订单取消----" + response);
            CancelOrderModel cancelOrderModel = JSONObject.parseObject(response, CancelOrderModel.class);
            // On success, result code 1 with an empty intent tells the caller the order was
            // cancelled, and the page then closes.
            if (cancelOrderModel.getnErrCode() == 0) {
                StateToast.showShort("订单已取消");
                Intent intent = new Intent();
                FilmTicketInfoActivity.this.setResult(1, intent);
                finish();
            } else {
                StateToast.showShort(cancelOrderModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };


    @Override
    public void onClick(View view) {
        // The cinema, map and tab cases read orderDetailModel or call showCode. So they do nothing
        // until a successful detail response has been received.
        if (orderDetailModel == null || orderDetailModel.getNErrCode() != 0 || orderDetailModel.getNResult() == null) {
            return;
        }
        // Reached only with a successful detail result, so every case below can read orderInfo
        // directly.
        switch (view.getId()) {
            //跳转影院详情
            case R.id.iv_order_detail_cinema_info:
                Intent intent = new Intent(FilmTicketInfoActivity.this, CinimaInfoActivity.class);
                // The cinema page receives only the cinema id and looks up the rest itself.
                intent.putExtra("iCinemaID", orderDetailModel.getNResult().getOrderInfo().getICinemaID());
                startActivity(intent);
                break;
            //跳转地图定位
            case R.id.iv_order_detail_cinema_poi:
                Intent intent2 = new Intent(getApplicationContext(), MapWebActivity.class);
                // The map page gets coordinates, name, address and phone from the same order info.
                intent2.putExtra("latitude", orderDetailModel.getNResult().getOrderInfo().getLatitude());
                intent2.putExtra("longitude", orderDetailModel.getNResult().getOrderInfo().getLongitude());
                intent2.putExtra("sCinemaName", orderDetailModel.getNResult().getOrderInfo().getSCinemaName());
                intent2.putExtra("sAddress", orderDetailModel.getNResult().getOrderInfo().getSAddress());
                intent2.putExtra("sTel", orderDetailModel.getNResult().getOrderInfo().getSPhone());
                startActivity(intent2);
                break;
            case R.id.ll_order_paper_ticket:
                // Each tab updates the view-model flag first, because showCode reads that flag to
                // choose what to render.
                ticketInfoViewModel.setIsPaperTicket(true);
                showCode();
                break;
            case R.id.ll_order_scan_ticket:
                ticketInfoViewModel.setIsPaperTicket(false);
                showCode();
                break;
        }
    }
}
