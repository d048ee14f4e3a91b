/*
 * Confirms and pays for a purchase of tickets for one movie. It works in one of two modes, chosen
 * by whether the intent carries orderOuterOrderId. In new-purchase mode the user picks a pay type,
 * and pay() sends a YbcBuy request. In existing-order mode, YbcOrderDetail loads the fixed pay
 * type and the remaining seconds, a countdown runs, and YbcOrderBuy pays that order. Both buy
 * responses pass the server's payment payload to PayHelper and store the returned order id in the
 * static outerOrderId, which onDestroy clears. YbcOrderBuy needs the detail response first, and
 * the poster dialog needs the photo response first.
 */
package com.selroza.ui.bookRoom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selroza.requestModel.YbcBuyRequest.YbcBuyParam;
import com.selroza.requestModel.YbcBuyRequest.YbcBuyRequest;
import com.selroza.requestModel.YbcMoviePhotoRequest.YbcMoviePhotoParam;
import com.selroza.requestModel.YbcMoviePhotoRequest.YbcMoviePhotoRequest;
import com.selroza.requestModel.YbcOrderBuyRequest.YbcOrderBuyParam;
import com.selroza.requestModel.YbcOrderBuyRequest.YbcOrderBuyRequest;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailParam;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.YbcBuyModel.YbcBuyModel;
import com.selroza.ui.viewModel.YbcMoviePhotoModel.YbcMoviePhotoModel;
import com.selroza.ui.viewModel.YbcOrderDetailModel.YbcOrderDetailModel;
import com.selroza.ui.viewModel.YbcParameterModel.Movie;
import com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class BookRoomPayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tv_title;
    @BindView(R.id.iv_book_room_pay_moviePic)
    ImageView iv_book_room_pay_moviePic;
    @BindView(R.id.tv_book_room_pay_movieName)
    TextView tv_book_room_pay_movieName;
    @BindView(R.id.tv_book_room_pay_num)
    TextView tv_book_room_pay_num;
    @BindView(R.id.tv_book_room_pay_price)
    TextView tv_book_room_pay_price;
    @BindView(R.id.iv_book_room_pay_tip)
    TextView tv_iv_book_room_pay_tip;
    @BindView(R.id.tv_book_room_pay_date)
    TextView tv_book_room_pay_date;
    @BindView(R.id.iv_book_room_pay_wxpay_check)
    ImageView iv_book_room_pay_wxpay_check;
    @BindView(R.id.iv_book_room_pay_alipay_check)
    ImageView iv_book_room_pay_alipay_check;
    @BindView(R.id.tv_book_room_need_pay_price)
    TextView tv_book_room_need_pay_price;
    @BindView(R.id.tv_book_room_home_poster)
    TextView tv_book_room_home_poster;
    @BindView(R.id.rl_book_room_pay_wxpay_check)
    RelativeLayout rl_book_room_pay_wxpay_check;
    @BindView(R.id.rl_book_room_pay_alipay_check)
    RelativeLayout rl_book_room_pay_alipay_check;
    @BindView(R.id.ll_book_room_pay_min)
    TextView ll_book_room_pay_min;
    @BindView(R.id.ll_book_room_pay_sec)
    TextView ll_book_room_pay_sec;
    @BindView(R.id.ll_book_room_pay_time)
    LinearLayout ll_book_room_pay_time;
    @BindView(R.id.ll_book_room_pay_close)
    TextView ll_book_room_pay_close;
    @BindView(R.id.rl_book_room_pay_type)
    LinearLayout rl_book_room_pay_type;
    @BindView(R.id.rl_book_room_needPay_type)
    RelativeLayout rl_book_room_needPay_type;
    @BindView(R.id.iv_book_room_needPay_type)
    ImageView iv_book_room_needPay_type;
    @BindView(R.id.tv_book_room_needPay_type)
    TextView tv_book_room_needPay_type;

    /**
     * Deserialized from the "movie" extra; its IMovieID drives both the photo request and the
     * YbcBuy request, and its image URL feeds the header picture.
     */
    private Movie movie;
    /**
     * Price summary from the "payData" extra: getNum is the ticket count, getPrice the per-ticket
     * value and getZhprice the total sent as TotalPrice in both buy requests.
     */
    private NResult payData;
    /**
     * Sent unchanged as Isxwzsend; only the exact value "Y" selects the first tip text in
     * onCreate.
     */
    private String xwzChecked;
    private String shareTitle;
    /**
     * Selected pay type: -1 means none chosen yet, 0 is set by the weixinPay row and 1 by the
     * AliPay row; only new-purchase mode reads it.
     */
    private int payIndex = -1;
    /**
     * Null until the photo response arrives; the poster dialog dereferences it, so its click
     * listener is attached only after that response succeeds.
     */
    private YbcMoviePhotoModel photoModel;
    private SimpleCountDownTimer countDownTimer;
    private String orderOuterOrderId;
    /**
     * Static, so it outlives this instance and can be read without one; it holds the order id from
     * the latest successful buy response and is reset to null in onDestroy.
     */
    public static String outerOrderId;
    /**
     * Becomes true when the countdown finishes; after that the pay button starts a new booking
     * instead of paying.
     */
    private boolean orderClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.book_room_pay_layout);
        ButterKnife.bind(this);
        initTitleBar();
        shareTitle = getIntent().getStringExtra("shareTitle");
        movie = (Movie) getIntent().getSerializableExtra("movie");
        payData = (NResult) getIntent().getSerializableExtra("payData");
        xwzChecked = getIntent().getStringExtra("xwzChecked");
        orderOuterOrderId = getIntent().getStringExtra("orderOuterOrderId");
        tv_book_room_need_pay_price.setOnClickListener(this);
        // payData must be present in the intent, otherwise this line throws before any request is
        // sent.
        tv_book_room_need_pay_price.setText("确认支付￥" + payData.getZhprice());
        // xwzChecked must be non-null here because equals is called on it; any value other than
        // "Y" shows the refund tip.
        tv_iv_book_room_pay_tip.setText(xwzChecked.equals("Y") ? "允许领取截止后，未领券由星光影迷会代发" : "领取截止后，未领券可申请退款");
        // The photo request is sent in both modes, so the header and poster data load even when an
        // existing order is being paid.
        YbcMoviePhoto();
        rl_book_room_pay_wxpay_check.setOnClickListener(this);
        rl_book_room_pay_alipay_check.setOnClickListener(this);
        // An existing order is being paid: its pay type is fixed, so the selector is hidden
        if (orderOuterOrderId != null) {
            tv_title.setText("支付订单");
            YbcOrderDetail();
            rl_book_room_pay_type.setVisibility(View.GONE);
            // Each mode reports a different page code, so opening an existing order is recorded
            // apart from a new purchase.
            pageUpload("400131");
        } else {
            pageUpload("100506");
        }
    }

    private void initTitleBar() {
        tv_title.setText("确认订单");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Asks the server for the order named by orderOuterOrderId; the reply lands in
     * detailIListener, which fills detailModel for YbcOrderBuy.
     */
    private void YbcOrderDetail() {
        YbcOrderDetailRequest request = new YbcOrderDetailRequest();
        YbcOrderDetailParam param = new YbcOrderDetailParam();
        param.setOuterOrderId(orderOuterOrderId);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        request.setType("YbcOrderDetail");
        NetUtil.postJson(this, Api.apiPort, request, detailIListener);
    }

    /**
     * sytime is in seconds and the timer takes milliseconds, so 900 seconds becomes 900000 ms; the
     * timer writes minutes and seconds into the two given views.
     */
    private void countDown(int sytime, TextView tv_book_room_pay_min, TextView tv_book_room_pay_sec) {
        countDownTimer = new SimpleCountDownTimer(sytime * 1000, tv_book_room_pay_min, tv_book_room_pay_sec);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                // On expiry the button text switches and orderClose is set, so the next tap on the
                // button leaves for the booking home screen.
                countDownTimer.cancel();
                tv_book_room_need_pay_price.setText("再来一单");
                ll_book_room_pay_close.setVisibility(View.VISIBLE);
                ll_book_room_pay_time.setVisibility(View.GONE);
                orderClose = true;
            }
        });
        countDownTimer.start();
    }

    private void YbcMoviePhoto() {
        YbcMoviePhotoRequest request = new YbcMoviePhotoRequest();
        YbcMoviePhotoParam param = new YbcMoviePhotoParam();
        param.setiMovieID(movie.getIMovieID());
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setParam(param);
        request.setType("YbcMoviePhoto");
        NetUtil.postJson(this, Api.apiPort, request, ybcIListener);
    }

    /**
     * Returns silently until a successful detail response has been stored, so a tap made before
     * the detail arrives or after it fails sends nothing.
     */
    private void YbcOrderBuy() {
        if (detailModel == null || detailModel.getNErrCode() != 0 || detailModel.getNResult() == null) {
            return;
        }
        YbcOrderBuyRequest request = new YbcOrderBuyRequest();
        YbcOrderBuyParam param = new YbcOrderBuyParam();
        param.setIsxwzsend(xwzChecked);
        // The pay type comes from the stored order, not from payIndex, because the selector is
        // hidden in this mode.
        param.setPayType(detailModel.getNResult().getPayType());
        param.setOuterOrderId(orderOuterOrderId);
        // The total still comes from the payData extra, not from the order detail.
        param.setTotalPrice(payData.getZhprice());
        request.setParam(param);
        request.setType("YbcOrderBuy");
        NetUtil.postJson(this, Api.apiPort, request, orderPayIListener);
    }

    /**
     * Builds a new purchase from the intent extras; onClick only calls it after payIndex has been
     * set, so 0 maps to "weixinPay" and 1 to "ailyPay".
     */
    private void pay() {
        YbcBuyRequest request = new YbcBuyRequest();
        YbcBuyParam param = new YbcBuyParam();
        param.setiMovieID(movie.getIMovieID());
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setBuynum(payData.getNum());
        param.setmPrice(payData.getPrice());
        param.setTotalPrice(payData.getZhprice());
        param.setPayType(payIndex == 0 ? "weixinPay" : "ailyPay");
        param.setSharetitle(shareTitle);
        param.setIsxwzsend(xwzChecked);
        request.setParam(param);
        request.setType("YbcBuy");
        NetUtil.postJson(this, Api.apiPort, request, payIListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared order id so a later screen does not read a stale value; cancelling the
        // timer stops ticks into views that are being destroyed.
        outerOrderId = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_book_room_pay_wxpay_check:
                iv_book_room_pay_wxpay_check.setImageResource(R.mipmap.checked_icon);
                iv_book_room_pay_alipay_check.setImageResource(R.mipmap.uncheck_icon);
                payIndex = 0;
                break;
            case R.id.rl_book_room_pay_alipay_check:
                iv_book_room_pay_wxpay_check.setImageResource(R.mipmap.uncheck_icon);
                iv_book_room_pay_alipay_check.setImageResource(R.mipmap.checked_icon);
                payIndex = 1;
                break;
            case R.id.tv_book_room_home_poster:
                showPosterDialog();
                break;
            case R.id.tv_book_room_need_pay_price:
                // After the countdown has closed the order, the same button opens
                // BookRoomHomeActvity and closes this screen, before the click throttle is
                // checked.
                if (orderClose) {
                    startActivity(new Intent(this, BookRoomHomeActvity.class));
                    finish();
                    return;
                }
                // Continues only when isClickAllowed() returns true. Otherwise the tap is dropped,
                // which keeps repeated taps from sending duplicate buy requests.
                if (!ViewUtil.isClickAllowed()) {
                    return;
                }
                // A non-null orderOuterOrderId means existing-order mode; otherwise a pay type
                // must be chosen, and with payIndex still -1 only a toast is shown.
                if (orderOuterOrderId != null) {
                    YbcOrderBuy();
                } else {
                    if (payIndex == -1) {
                        StateToast.showShort("请选择支付方式");
                        return;
                    }
                    pay();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a share poster built from photoModel and shareTitle; it relies on
     * photoModel.getNResult() being non-null, and each opening reports its own page code.
     */
    private void showPosterDialog() {
        pageUpload("100507");
        View view = LayoutInflater.from(this).inflate(R.layout.book_room_poster_dialog_layout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        // A touch outside the dialog dismisses it; the close icon below dismisses it explicitly.
        dialog.setCanceledOnTouchOutside(true);
        ImageView iv_book_room_poster_userIcon = view.findViewById(R.id.iv_book_room_poster_userIcon);
        TextView iv_book_room_poster_title = view.findViewById(R.id.iv_book_room_poster_title);
        TextView iv_book_room_poster_sunTitle = view.findViewById(R.id.iv_book_room_poster_sunTitle);
        TextView iv_book_room_poster_validity = view.findViewById(R.id.iv_book_room_poster_validity);
        ImageView iv_book_room_poster_sShareImageUrl = view.findViewById(R.id.iv_book_room_poster_sShareImageUrl);
        ImageView iv_book_room_poster_close = view.findViewById(R.id.iv_book_room_poster_close);
        Glide.with(this).
                load(photoModel.getNResult().getHeadImage())
                .into(iv_book_room_poster_userIcon);
        Glide.with(this).
                load(photoModel.getNResult().getSShareImageUrl())
                .into(iv_book_room_poster_sShareImageUrl);
        iv_book_room_poster_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        iv_book_room_poster_title.setText(shareTitle);
        iv_book_room_poster_sunTitle.setText("邀您观影" + photoModel.getNResult().getSMovieName());
        iv_book_room_poster_validity.setText("即日起-" + photoModel.getNResult().getEnddate());
        // The window background is replaced with a drawable resource in place of the default
        // frame.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();
        // The size is set after show(), once the dialog window exists: 335 dp is converted to
        // pixels for the width, and the height wraps the poster content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 335), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Filled only by detailIListener; YbcOrderBuy and orderPayIListener both read its NResult pay
     * type.
     */
    private YbcOrderDetailModel detailModel;
    private IListener<String> detailIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "云包场订单详情----" + s);
            detailModel = JSONObject.parseObject(s, YbcOrderDetailModel.class);
            // Only on error code 0 are the countdown row and the fixed pay-type row shown; any pay
            // type other than "weixinPay" is displayed as the AliPay choice.
            if (detailModel.getNErrCode() == 0) {
                ll_book_room_pay_time.setVisibility(View.VISIBLE);
                rl_book_room_needPay_type.setVisibility(View.VISIBLE);
                if (detailModel.getNResult().getPayType().equals("weixinPay")) {
                    iv_book_room_needPay_type.setImageResource(R.mipmap.ico_order_wepay);
                    tv_book_room_needPay_type.setText("微信支付");
                } else {
                    iv_book_room_needPay_type.setImageResource(R.mipmap.alipay_icon);
                    tv_book_room_needPay_type.setText("支付宝支付");
                }
                // The remaining time comes from the server as sytime, so reopening an order
                // resumes from what the server says is left.
                countDown(detailModel.getNResult().getSytime(), ll_book_room_pay_min, ll_book_room_pay_sec);
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    /**
     * Handles the photo response: on success it fills the header with the movie image, title,
     * count, per-ticket value and validity; otherwise it shows the server's description.
     */
    private IListener<String> ybcIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "云包场支付页----" + s);
            photoModel = JSONObject.parseObject(s, YbcMoviePhotoModel.class);
            if (photoModel.getNErrCode() == 0) {
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop().placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(BookRoomPayActivity.this)
                        .load(movie.getSImageUrl())
                        .apply(requestOptions)
                        .into(iv_book_room_pay_moviePic);
                tv_book_room_pay_movieName.setText(photoModel.getNResult().getsMovieTitle());
                tv_book_room_pay_num.setText("数量：" + payData.getNum() + "张");
                tv_book_room_pay_price.setText("面额：" + payData.getPrice() + "元/张");
                tv_book_room_pay_date.setText("有效期：" + photoModel.getNResult().getDate());
                // The poster link becomes clickable only here, which keeps showPosterDialog from
                // running while photoModel is null.
                tv_book_room_home_poster.setOnClickListener(BookRoomPayActivity.this);
            } else {
                StateToast.showShort(photoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    /**
     * Handles the YbcOrderBuy response, choosing the payment path from the stored order's pay
     * type.
     */
    private IListener<String> orderPayIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "云包场支付----" + s);
            YbcBuyModel model = JSONObject.parseObject(s, YbcBuyModel.class);
            if (model.getNErrCode() == 0) {
                // Stored before payment starts, so the result screen opened on success can receive
                // it.
                outerOrderId = model.getNResult().getOuterOrderId();
                if (detailModel.getNResult().getPayType().equals("weixinPay")) {
                    PayHelper.getInstance().WexPay(model.getNResult().getPay());
                } else {
                    PayHelper.getInstance().AliPay(BookRoomPayActivity.this, model.getNResult().getAlipay());
                    // On AliPay success the result screen opens with the order id.
                    PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent(BookRoomPayActivity.this, BookRoomPayResultActivity.class);
                            intent.putExtra("outerOrderId", outerOrderId);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFail() {
                            // On AliPay failure any open order list is finished before a new one
                            // is started, so the user lands on a freshly loaded list with one copy
                            // on the stack.
                            if (ActivityManagerUtils.getInstance().isOpenActivity(BookRoomOrderListActivity.class)) {
                                ActivityManagerUtils.getInstance().finishActivity(BookRoomOrderListActivity.class);
                            }
                            Intent intent = new Intent(BookRoomPayActivity.this, BookRoomOrderListActivity.class);
                            startActivity(intent);
                            finish();
                            LogUtils.d("", "支付宝失败");
                        }
                    });
                }
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    /**
     * Handles the YbcBuy response for a new purchase, choosing the payment path from payIndex.
     */
    private IListener<String> payIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "云包场支付----" + s);
            YbcBuyModel model = JSONObject.parseObject(s, YbcBuyModel.class);
            if (model.getNErrCode() == 0) {
                outerOrderId = model.getNResult().getOuterOrderId();
                // payIndex 0 hands the weixinPay payload to PayHelper; any other value takes the
                // AliPay path, which registers a result listener.
                if (payIndex == 0) {
                    PayHelper.getInstance().WexPay(model.getNResult().getPay());
                } else {
                    PayHelper.getInstance().AliPay(BookRoomPayActivity.this, model.getNResult().getAlipay());
                    PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                        @Override
                        public void onSuccess() {
                            // Success also closes an open order list before showing the result
                            // screen with outerOrderId, so that list is not left behind the
                            // result.
                            if (ActivityManagerUtils.getInstance().isOpenActivity(BookRoomOrderListActivity.class)) {
                                ActivityManagerUtils.getInstance().finishActivity(BookRoomOrderListActivity.class);
                            }
                            Intent intent = new Intent(BookRoomPayActivity.this, BookRoomPayResultActivity.class);
                            intent.putExtra("outerOrderId", outerOrderId);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFail() {
                            // Failure sends the user to a fresh order list, where the unpaid order
                            // just created can be found.
                            if (ActivityManagerUtils.getInstance().isOpenActivity(BookRoomOrderListActivity.class)) {
                                ActivityManagerUtils.getInstance().finishActivity(BookRoomOrderListActivity.class);
                            }
                            Intent intent = new Intent(BookRoomPayActivity.this, BookRoomOrderListActivity.class);
                            startActivity(intent);
                            finish();
                            LogUtils.d("", "支付宝失败");
                        }
                    });
                }
            } else {
                // A non-zero error code only shows the server's description; outerOrderId keeps
                // its previous value.
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

}
