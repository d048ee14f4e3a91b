/*
 * Shows a confirmation screen for a cinema ticket order and submits it for payment. onCreate reads
 * a cinema, an id and an optional unpaid outer order id from the intent, then posts
 * getOrderNoPayInfo. activityIListener fills the views from that reply, wires the quantity stepper
 * and buy button, and builds the payment list. A buy click runs setOrderInfo, which posts the
 * quantity, total and pay type. payIListener then parses the reply as a WeChat or Alipay model,
 * chosen by checkedIndex, and hands it to PayHelper. The static outerOrderId holds the order id
 * the server returns and is cleared in onDestroy.
 */
package com.selroza.ui.BookingMovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.selroza.requestModel.GetOrderNoPayInfoRequest.GetOrderNoPayInfoParam;
import com.selroza.requestModel.GetOrderNoPayInfoRequest.GetOrderNoPayInfoRequest;
import com.selroza.requestModel.SetOrderInfoRequest.SetOrderInfoParam;
import com.selroza.requestModel.SetOrderInfoRequest.SetOrderInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.viewModel.GetActiveCinemaInfoModel.SCinemaData;
import com.selroza.ui.viewModel.GetOrderNoPayInfoModel.GetOrderNoPayInfoModel;
import com.selroza.ui.viewModel.GetOrderNoPayInfoModel.NoPayOrderInfo;
import com.selroza.ui.viewModel.PayModel.AliPayModel;
import com.selroza.ui.viewModel.PayModel.WEXModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.NumberUtil;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.ImageFixCallback;

public class BookingMovieConfirmOrderActivity extends BaseActivity {
    /**
     * Static, so its value is shared by every instance of this class; payIListener sets it from a
     * successful order reply and onDestroy resets it to null.
     */
    public static String outerOrderId;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_pay_select)
    ListView lv_pay_select;
    /**
     * Selected row of the payment list: -1 means none, 0 is WeChat and 1 is Alipay. An unpaid
     * order restores it as its payType minus 1, so payType "2" gives 1.
     */
    int checkedIndex = -1;
    @BindView(R.id.tv_booking_order_confirm_name)
    TextView tv_booking_order_confirm_name;
    @BindView(R.id.tv_booking_order_confirm_num)
    TextView tv_booking_order_confirm_num;
    @BindView(R.id.tv_order_booking_confirm_num)
    TextView tv_order_booking_confirm_num;
    @BindView(R.id.tv_booking_order_confirm_date)
    TextView tv_booking_order_confirm_date;
    @BindView(R.id.tv_booking_order_confirm_time)
    TextView tv_booking_order_confirm_time;
    @BindView(R.id.tv_booking_order_confirm_cinema)
    TextView tv_booking_order_confirm_cinema;
    @BindView(R.id.tv_order_confirm_price)
    TextView tv_order_confirm_price;
    @BindView(R.id.tv_order_booking_confirm_tip)
    TextView tv_order_booking_confirm_tip;
    @BindView(R.id.bt_booking_confirm_order_buy)
    TextView bt_booking_confirm_order_buy;
    /**
     * Ticket count, starting at 1. The add and reduce listeners keep it between 1 and the server's
     * DisMaxNum, and an unpaid order overwrites it with its stored PayNum.
     */
    private int num = 1;
    @BindView(R.id.iv_order_booking_confirm_reduce)
    ImageView iv_order_booking_confirm_reduce;
    @BindView(R.id.iv_order_booking_confirm_add)
    ImageView iv_order_booking_confirm_add;
    @BindView(R.id.tv_order_booking_confirm_pay_price)
    TextView tv_order_booking_confirm_pay_price;
    @BindView(R.id.iv_booking_order_confirm_icon)
    CustomRoundAngleImageView filmIcon;
    @BindView(R.id.tv_order_booking_confirm_tel)
    TextView tv_order_booking_confirm_tel;
    @BindView(R.id.rl_booking_confirm_down_time)
    RelativeLayout rl_booking_confirm_down_time;
    @BindView(R.id.tv_booking_confirm_down_time)
    TextView tv_booking_confirm_down_time;
    @BindView(R.id.ll_order_booking_confirm_num)
    LinearLayout ll_order_booking_confirm_num;
    @BindView(R.id.tv_order_booking_confirm_msg)
    TextView tv_order_booking_confirm_msg;
    /**
     * Created only when the reply reports an unpaid order, so it stays null otherwise.
     */
    private SimpleCountDownTimer countDownTimer;
    private SCinemaData cinema;
    private String id;
    /**
     * Outer order id from the intent, possibly null for a new order; both requests send it
     * unchanged.
     */
    private String unPayOuterOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_movie_confirm_order_layout);
        // Binding has to happen before init and the network reply touch the @BindView fields, or
        // those fields are still null.
        ButterKnife.bind(this);
        // Both requests dereference cinema, so the caller must pass a "cinema" extra or
        // getOrderNoPayInfo throws.
        cinema = (SCinemaData) getIntent().getSerializableExtra("cinema");
        id = getIntent().getStringExtra("id");
        unPayOuterOrderId = getIntent().getStringExtra("outerOrderId");
        init();
        // Done before the request is posted, so the cache dir is set up by the time the reply
        // renders the notes with RichText.
        RichText.initCacheDir(this);
        getOrderNoPayInfo();

    }

    @Override
    protected void onDestroy() {
        outerOrderId = null;
        // The timer exists only if an unpaid order was found, hence the null check; cancelling it
        // stops updates to the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Builds the order request from the cinema, the id, the current num and the shown pay price,
     * and posts it with payIListener as the callback. Nothing is sent until a payment row has been
     * picked.
     */
    private void setOrderInfo() {
        if (checkedIndex == -1) {
            StateToast.showShort("请选择支付方式");
            return;
        }
        SetOrderInfoRequest request = new SetOrderInfoRequest();
        SetOrderInfoParam param = new SetOrderInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setCid(cinema.getCid());
        param.setiCinemaID(cinema.getICinemaID());
        param.setId(id);
        param.setPayNum(num + "");
        // The total comes from the text view, so it is whatever the stepper or the unpaid order
        // last wrote there, for example "70.0" after two tickets at 35.
        param.setTotalPrice(tv_order_booking_confirm_pay_price.getText().toString());
        param.setiCityID(cinema.getICityID());
        param.setPayType(checkedIndex == 0 ? "1" : "2");//支付方式; 1微信2支付宝
        param.setOuterOrderId(unPayOuterOrderId);
        request.setParam(param);
        request.setType("setOrderInfo");
        NetUtil.postJson(this, Api.apiPort, request, payIListener);
    }

    /**
     * Sets the title, tints the back arrow black and makes it close the screen.
     */
    private void init() {
        tv_title.setText("确认订单");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Requests the movie, price and any unpaid order for this user, id and cinema;
     * activityIListener handles the reply.
     */
    private void getOrderNoPayInfo() {
        GetOrderNoPayInfoRequest request = new GetOrderNoPayInfoRequest();
        GetOrderNoPayInfoParam param = new GetOrderNoPayInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setId(id);
        param.setiCityID(cinema.getICityID());
        param.setCid(cinema.getCid());
        param.setiCinemaID(cinema.getICinemaID());
        param.setOuterOrderId(unPayOuterOrderId);
        request.setParam(param);
        request.setType("getOrderNoPayInfo");
        NetUtil.postJson(this, Api.apiPort, request, activityIListener);
    }


    /**
     * 下单
     */
    private IListener<String> payIListener = new IListener<String>() {
        // Parses the reply with the model that matches the row selected at submit time. On
        // nErrCode 0 it stores outerOrderId and starts payment through PayHelper; on any other
        // code it toasts the server's description.
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "提交订单----" + o);
            if (checkedIndex == 0) {
                WEXModel wexModel = JSONObject.parseObject(o, WEXModel.class);
                if (wexModel.getNErrCode() == 0) {
                    outerOrderId = wexModel.getOuterOrderId();
                    PayHelper.getInstance().WexPay(wexModel.getNResult().getWeixinPay());
                    LogUtils.d("", "提交订单outerOrderId----" + outerOrderId);
                } else {
                    StateToast.showShort(wexModel.getnDescription());
                }

            } else {
                AliPayModel aliPayModel = JSONObject.parseObject(o, AliPayModel.class);
                if (aliPayModel.getNErrCode() == 0) {
                    outerOrderId = aliPayModel.getOuterOrderId();
                    PayHelper.getInstance().AliPay(BookingMovieConfirmOrderActivity.this, aliPayModel.getNResult().getAlipay());
                    // Registered right after AliPay is called. On success it opens
                    // BookingMoviePayLoadingActivity with the stored outerOrderId and finishes
                    // this screen.
                    PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                        @Override
                        public void onSuccess() {
                            Intent intent = new Intent(BookingMovieConfirmOrderActivity.this, BookingMoviePayLoadingActivity.class);
                            intent.putExtra("outerOrderId", outerOrderId);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    StateToast.showShort(aliPayModel.getnDescription());
                }
            }

        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * 获取订单支付信息
     */
    private IListener<String> activityIListener = new IListener<String>() {
        // On nErrCode 0 it shows the movie data priced for one ticket. If an unpaid order exists,
        // it then overrides the count, total and pay type, and it wires the listeners.
        // initPaySelect runs whatever the error code is, so the payment list appears even when the
        // reply reports an error.
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "下单数据----" + o);
            GetOrderNoPayInfoModel infoModel = JSONObject.parseObject(o, GetOrderNoPayInfoModel.class);
            if (infoModel.getNErrCode() == 0) {
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
                Glide.with(getApplicationContext())
                        .load(infoModel.getNResult().getSImageUrl())
                        .apply(options)
                        .into(filmIcon);
                tv_booking_order_confirm_name.setText(infoModel.getNResult().getSMovieName());
                tv_booking_order_confirm_num.setText("共" + num + "张");
                tv_booking_order_confirm_date.setText(infoModel.getNResult().getDBeginTime());
                tv_booking_order_confirm_time.setText(infoModel.getNResult().getBegin_end_time());
                tv_booking_order_confirm_cinema.setText(infoModel.getNResult().getSCinemaName());
                tv_order_confirm_price.setText("¥" + infoModel.getNResult().getCinemaPrice());
                tv_order_booking_confirm_tel.setText(infoModel.getNResult().getSPhone());
                // The starting total is one ticket's price because num begins at 1.
                tv_order_booking_confirm_pay_price.setText(infoModel.getNResult().getCinemaPrice());
                NoPayOrderInfo noPayOrderInfo = infoModel.getNoPayOrderInfo();
                // A null or empty SurePlayTime gives the note that showtimes are only for
                // reference; any other value gives the no-refund-after-start note.
                if (infoModel.getNResult().getSurePlayTime() == null || infoModel.getNResult().getSurePlayTime().length() == 0) {
                    tv_order_booking_confirm_tip.setText("开场时段仅供参考，以实际放映时间为准");
                } else {
                    tv_order_booking_confirm_tip.setText("已开场不支持退款");
                }
                // A non-null outer order id marks an unpaid order. The stepper is hidden, the
                // count, total and pay method come from that order, the countdown starts from its
                // value, and the button switches to the pay label.
                if (noPayOrderInfo.getOuterOrderId() != null) {
                    rl_booking_confirm_down_time.setVisibility(View.VISIBLE);
                    ll_order_booking_confirm_num.setVisibility(View.GONE);
                    // PayNum and PayType arrive as strings, and parseInt throws if either is not a
                    // whole number.
                    num = Integer.parseInt(infoModel.getNoPayOrderInfo().getPayNum());
                    tv_booking_order_confirm_num.setText("共" + num + "张");
                    tv_order_booking_confirm_pay_price.setText(infoModel.getNoPayOrderInfo().getTotalPrice());
                    checkedIndex = Integer.parseInt(infoModel.getNoPayOrderInfo().getPayType()) - 1;
                    countDown(infoModel.getNoPayOrderInfo().getCountdown(), tv_booking_confirm_down_time);
                    bt_booking_confirm_order_buy.setText("去支付");
                }
                // When getIsEndState is false, the button shows the closed label and the count
                // views are hidden. The click listener below checks the same flag and ignores
                // clicks.
                if (!infoModel.getIsEndState()) {
                    bt_booking_confirm_order_buy.setText("活动已截止");
                    tv_booking_order_confirm_num.setVisibility(View.GONE);
                    ll_order_booking_confirm_num.setVisibility(View.GONE);
                }
                bt_booking_confirm_order_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!infoModel.getIsEndState()) {
                            return;
                        }
                        // setOrderInfo only runs when isClickAllowed() returns true.
                        if (ViewUtil.isClickAllowed()) {
                            setOrderInfo();
                        }
                    }
                });
                // Renders the notes as rich text into the message view, with images centered
                // inside and their width capped in onImageReady.
                RichText.from(infoModel.getNResult().getSNotes())
                        .autoFix(false) // 是否自动适配宽度
                        .scaleType(ImageHolder.ScaleType.center_inside)  // 设置图片的缩放方式
                        .fix(new ImageFixCallback() {
                            @Override
                            public void onInit(ImageHolder holder) {
                            }

                            @Override
                            public void onLoading(ImageHolder holder) {
                            }

                            @Override
                            public void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder) {
                            }

                            @Override
                            public void onImageReady(ImageHolder holder, int width, int height) {
                                // The allowed width is the screen width minus 48dp. On a 1080px
                                // screen where dip2px turns 48dp into 144px, the limit is 936px:
                                // wider images are narrowed to 936 and narrower ones keep their
                                // own width.
                                int swidth = DeviceUtils.getScreenSize(BookingMovieConfirmOrderActivity.this).x - DensityUtil.dip2px(BookingMovieConfirmOrderActivity.this, 48);
                                LogUtils.d("", "图片宽----" + width + "----swidth----" + swidth);
                                if (width <= swidth) {
                                    holder.setWidth(width);
                                } else {
                                    holder.setWidth(swidth);
                                }
                            }

                            @Override
                            public void onFailure(ImageHolder holder, Exception e) {
                                LogUtils.d("", "图片加载报错----" + e);
                            }
                        })
                        .into(tv_order_booking_confirm_msg);
                // Each click raises num by one until it equals DisMaxNum, then recomputes the
                // total as price times num through NumberUtil.mul. Once the maximum is reached,
                // the add icon turns gray and further clicks return early.
                iv_order_booking_confirm_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (num == Integer.parseInt(infoModel.getNResult().getDisMaxNum())) {
                            return;
                        }
                        num++;
                        tv_order_booking_confirm_num.setText(num + "");
                        if (num > 1) {
                            iv_order_booking_confirm_reduce.setImageResource(R.mipmap.booking_reduce_icon);
                        }
                        // The price string is parsed again on every click. Double.toString then
                        // gives text such as "70.0" for a price of "35" and num 2, and that text
                        // is later sent as TotalPrice.
                        Double totalPrice = NumberUtil.mul(Double.valueOf(infoModel.getNResult().getCinemaPrice()), Double.parseDouble(num + ""));
                        LogUtils.d("", "总价格----" + totalPrice);
                        tv_order_booking_confirm_pay_price.setText(totalPrice.toString());
                        tv_booking_order_confirm_num.setText("共" + num + "张");
                        if (num == Integer.parseInt(infoModel.getNResult().getDisMaxNum())) {
                            iv_order_booking_confirm_add.setImageResource(R.mipmap.booking_add_gray_icon);
                        }
                    }
                });
                // Lowers num but never below 1 and grays the reduce icon at 1. It restores the add
                // icon once num is below the maximum, and recomputes the total the same way as the
                // add listener.
                iv_order_booking_confirm_reduce.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (num > 1) {
                            num--;
                            tv_order_booking_confirm_num.setText(num + "");
                        }
                        if (num <= 1) {
                            iv_order_booking_confirm_reduce.setImageResource(R.mipmap.booking_reduce_gray_icon);
                        }
                        if (num < Integer.parseInt(infoModel.getNResult().getDisMaxNum())) {
                            iv_order_booking_confirm_add.setImageResource(R.mipmap.booking_add_icon);
                        }
                        Double totalPrice = NumberUtil.mul(Double.valueOf(infoModel.getNResult().getCinemaPrice()), Double.parseDouble(num + ""));
                        tv_order_booking_confirm_pay_price.setText(totalPrice.toString());
                        tv_booking_order_confirm_num.setText("共" + num + "张");
                    }
                });
            }
            initPaySelect();
        }

        @Override
        public void onError(Throwable e) {

        }
    };

    /**
     * The row count comes from payTitles, and each row's position doubles as the checkedIndex
     * value that setOrderInfo reads.
     */
    private void initPaySelect() {
        String[] payTitles = {"微信支付", "支付宝支付"};
        lv_pay_select.setAdapter(new BaseAdapter() {
            int[] payIcon = {R.mipmap.ico_order_wepay, R.mipmap.alipay_icon, R.mipmap.balance_icon};

            @Override
            public int getCount() {
                return payTitles.length;
            }

            @Override
            public Object getItem(int i) {
                return null;
            }

            @Override
            public long getItemId(int i) {
                return 0;
            }

            @Override
            public View getView(int position, View view, ViewGroup viewGroup) {
                // Each row is inflated fresh, and its check image is set from checkedIndex.
                // Clicking a row stores its position, and notifyDataSetChanged redraws every row
                // so only that one shows as checked.
                view = View.inflate(getApplicationContext(), R.layout.dialog_pay_select_item, null);
                TextView textView = view.findViewById(R.id.tv_pay_select_title);
                ImageView icon = view.findViewById(R.id.iv_pay_select_icon);
                ImageView iv_check = view.findViewById(R.id.iv_pay_select_check);
                if (position == checkedIndex) {
                    iv_check.setImageResource(R.mipmap.checked_icon);
                } else {
                    iv_check.setImageResource(R.mipmap.uncheck_icon);
                }
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LogUtils.d("listview", "点击了-----" + position);
                        checkedIndex = position;
                        notifyDataSetChanged();
                    }
                });
                icon.setImageResource(payIcon[position]);
                textView.setText(payTitles[position]);
                return view;
            }
        });
    }

    /**
     * time is a count of seconds and is multiplied into milliseconds, so 900 becomes 900000. The
     * timer is handed the text view and kept in the field so that onDestroy can cancel it.
     */
    private void countDown(int time, TextView textView) {
        countDownTimer = new SimpleCountDownTimer(time * 1000, textView);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                LogUtils.d("", "未支付订单倒计时结束----");
                countDownTimer.cancel();
            }
        });
        countDownTimer.start();
    }
}
