/*
 * Collects the sign-up details for one watch-group session and submits them, for free or paid
 * sessions. onCreate reads the session from the intent and posts getWatchingCreateList.
 * StoreIListener then fills the header, the custom form built by setFromData and the price tiles
 * built by setPayInfoData, and getWatchingStock fills the price, the count limit and payPrice.
 * Picking another price tile or stepping the count re-posts the list through
 * refreshStoreIListener, which keeps the tile choice and queries stock again. Submitting runs
 * checkCreateInfo, a confirmation overlay and, for paid sessions, a pay method sheet before
 * setWatchingCinemaCreateInfo posts the order and CreateIListener finishes or starts payment.
 */
package com.selroza.ui.watchGroup;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.selroza.requestModel.GetTheaterData.GetTheaterDataParam;
import com.selroza.requestModel.GetTheaterData.GetTheaterDataRequest;
import com.selroza.requestModel.GetWatchingStockRequest.GetWatchingStockParam;
import com.selroza.requestModel.GetWatchingStockRequest.GetWatchingStockRequest;
import com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest.Filearea;
import com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest.SCustomFieldValue;
import com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest.SetWatchingCinemaCreateInfoParam;
import com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest.SetWatchingCinemaCreateInfoRequest;
import com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest.Textarea;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.GetWatchingCheckCinemaStoreModel.NResult;
import com.selroza.ui.viewModel.GetWatchingCreateList.Price;
import com.selroza.ui.viewModel.GetWatchingCreateList.SUserInfoFrom;
import com.selroza.ui.viewModel.GetWatchingCreateList.getWatchingCreateListModel;
import com.selroza.ui.viewModel.GetWatchingStockModel.GetWatchingStockModel;
import com.selroza.ui.viewModel.UploadUserImageNewModel.UploadUserImageNewModel;
import com.selroza.ui.viewModel.WatchGroupDetailModel.Cinema;
import com.selroza.ui.viewModel.WatchGroupDetailModel.CinemaArr;
import com.selroza.ui.viewModel.WatchGroupDetailModel.CinemaData;
import com.selroza.ui.viewModel.WatchGroupDetailModel.CinemaInfo;
import com.selroza.ui.viewModel.WatchingCinemaCreateInfoModel.WatchingCinemaCreateInfoModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.PermissionUtils;
import com.selroza.util.RealPathFromUriUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The registered taps all go through the single onClick switch below, while the back arrow and the
 * views built at runtime (price tiles, labels, form rows, dialog buttons) carry their own
 * anonymous listeners.
 */
public class WatchGroupFeeEditActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_head)
    LinearLayout llHead;
    @BindView(R.id.iv_watch_group_free_edit)
    ImageView iv_watch_group_free_edit;
    @BindView(R.id.group_free_edit_name)
    TextView group_free_edit_name;
    @BindView(R.id.group_free_edit_cinema)
    TextView group_free_edit_cinema;
    @BindView(R.id.group_free_edit_time)
    TextView group_free_edit_time;
    @BindView(R.id.et_watch_group_fee_edit_userName)
    EditText et_watch_group_fee_edit_userName;
    @BindView(R.id.et_watch_group_fee_edit_userPhone)
    EditText et_watch_group_fee_edit_userPhone;
    @BindView(R.id.ll_group_fee_edit_file)
    LinearLayout ll_group_fee_edit_file;
    @BindView(R.id.ll_watch_group_fee_edit_pay_layout)
    LinearLayout ll_watch_group_fee_edit_pay_layout;
    @BindView(R.id.iv_num_minus)
    ImageView iv_num_minus;
    @BindView(R.id.tv_pay_num)
    TextView tv_pay_num;
    @BindView(R.id.iv_num_add)
    ImageView iv_num_add;
    @BindView(R.id.iv_group_fee_edit_wxpay_check)
    ImageView iv_group_fee_edit_wxpay_check;
    @BindView(R.id.rl_group_fee_edit_wxpay_check)
    RelativeLayout rl_group_fee_edit_wxpay_check;
    @BindView(R.id.iv_group_fee_edit_alipay_check)
    ImageView iv_group_fee_edit_alipay_check;
    @BindView(R.id.rl_group_fee_edit_alipay_check)
    RelativeLayout rl_group_fee_edit_alipay_check;
    @BindView(R.id.group_fee_edit_sign)
    TextView group_fee_edit_sign;
    @BindView(R.id.tv_watch_group_edit_payPrice)
    TextView tv_watch_group_edit_payPrice;
    @BindView(R.id.tv_group_fee_edit_original_price)
    TextView tv_group_fee_edit_original_price;
    @BindView(R.id.tv_group_free_maxNum)
    TextView tv_group_free_maxNum;
    @BindView(R.id.rl_watch_group_fee_pay_dialog)
    RelativeLayout rl_watch_group_fee_pay_dialog;
    @BindView(R.id.ll_watch_group_fee_edit_pay)
    LinearLayout ll_watch_group_fee_edit_pay;
    @BindView(R.id.group_fee_edit_fee_sign)
    RelativeLayout group_fee_edit_fee_sign;
    @BindView(R.id.group_fee_edit_free_sign)
    TextView group_fee_edit_free_sign;
    @BindView(R.id.ll_group_free_edit_change)
    LinearLayout ll_group_free_edit_change;
    @BindView(R.id.tv_watch_group_edit_dialog_cinema_title)
    TextView tv_watch_group_edit_dialog_cinema_title;
    @BindView(R.id.tv_watch_group_edit_dialog_cinema_time)
    TextView tv_watch_group_edit_dialog_cinema_time;
    @BindView(R.id.city_labels)
    LabelsView cityLabels;
    @BindView(R.id.date_labels)
    LabelsView dateLabels;
    @BindView(R.id.cinema_labels)
    LabelsView cinemaLabels;
    @BindView(R.id.time_labels)
    LabelsView timeLabels;
    @BindView(R.id.rl_watch_group_detail_change_dialog)
    RelativeLayout rl_watch_group_detail_change_dialog;
    @BindView(R.id.group_detail_change_ok)
    TextView group_detail_change_ok;
    @BindView(R.id.rl_watch_group_edit_session_ensure_dialog)
    RelativeLayout rl_watch_group_edit_session_ensure_dialog;
    @BindView(R.id.tv_fee_edit_ensure_city)
    TextView tv_fee_edit_ensure_city;
    @BindView(R.id.tv_fee_edit_ensure_cinema)
    TextView tv_fee_edit_ensure_cinema;
    @BindView(R.id.tv_fee_edit_ensure_time)
    TextView tv_fee_edit_ensure_time;
    @BindView(R.id.tv_fee_edit_ensure_count)
    TextView tv_fee_edit_ensure_count;
    @BindView(R.id.tv_fee_edit_ensure_cancel)
    TextView tv_fee_edit_ensure_cancel;
    @BindView(R.id.tv_fee_edit_ensure_ok)
    TextView tv_fee_edit_ensure_ok;
    /**
     * Custom form items from the last full list response. setFromData renders them, and typed text
     * and uploaded images are written back into these objects, so getCustomFieldValue reads the
     * user's input from here rather than from the views.
     */
    private List<SUserInfoFrom> sUserInfoFrom;
    /**
     * Pay method: -1 until a method row is tapped, 1 after the wxpay row and 2 after the alipay
     * row. getPayAccount sends it for paid sessions and CreateIListener picks WexPay or AliPay
     * from it.
     */
    private int paySelect = -1;
    /**
     * Session passed in the intent under "detail"; it must be present, since onCreate calls getId
     * on it straight away, and its id goes into every request.
     */
    private NResult detail;
    /**
     * Upper bound for payNum, set by StockIListener from getPayMaxNum or getPerMaxNum depending on
     * pay type. It is 0 after a session change until the next stock reply, so the add button does
     * nothing in between because 1 < 0 is false.
     */
    private int maxPayNum;
    /**
     * Request code that onActivityResult matches against the image picker started by
     * openPermissionRequest.
     */
    private final int REQUEST_PICK_IMAGE = 11101;
    /**
     * Set by uploadFile just before the upload starts and read by uploudUriListner on success,
     * when it becomes the thumbnail source appended to imgPath.
     */
    private String realPathFromUri;
    // 选择图片对应的表单项下标
    private int pickImgIndex;
    private int uploadImgIndex;
    // 支付条数
    private int payNum = 1;
    /**
     * Direction of the pending stepper change: 0 after a decrement, 1 after an increment, -1 when
     * none is pending. StockIListener undoes the step on an error reply, e.g. tapping add from 2
     * gives payNum 3 with minus 1, and an error sets it back to 2, then clears minus either way.
     */
    private int minus = -1;
    /**
     * Public and static, so it outlives this activity and holds the session id from the most
     * recent onCreate.
     */
    public static String ID;
    /**
     * IDs of the chosen city, watching session and cinema. They start from intent extras, are
     * replaced from the picked Cinema when the session changes, and are sent with every list,
     * stock and create request.
     */
    private String iCityID, iWatchingCinemaID, iCinemaID;
    /**
     * City/date/cinema/time tree from the "cinemaData" extra. The label cascade stores the user's
     * choice as select flags inside it and getSelectCinemaSession reads them back.
     */
    private com.selroza.ui.viewModel.WatchGroupDetailModel.NResult detailData;

    // 支付信息
    private String payPrice;
    /**
     * Last full list response. Its payType decides free versus paid in getPayType, getPayAccount,
     * the submit check and CreateIListener, and the ensure dialog shows its city, cinema and time.
     */
    private getWatchingCreateListModel dataModel;
    /**
     * Price tiles currently shown; refreshStoreIListener copies their select flags onto the fresh
     * list by index before replacing it.
     */
    private List<Price> priceList;
    /**
     * True when the selected tile's name lacks 早鸟 and false when it contains it. It is only
     * updated while a selected tile is rendered, and getPayType maps it to 2 or 1.
     */
    private boolean normalPay;
    /**
     * Order id from the latest create reply, passed to the result screen; it is static, so
     * onDestroy clears it.
     */
    public static String outerOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.watch_group_fee_edit_layout);
        detail = (NResult) getIntent().getSerializableExtra("detail");
        ID = detail.getId();
        iCityID = getIntent().getStringExtra("iCityID");
        LogUtils.d("", "iCityID-----" + iCityID);
        iCinemaID = getIntent().getStringExtra("iCinemaID");
        iWatchingCinemaID = getIntent().getStringExtra("iWatchingCinemaID");
        detailData = (com.selroza.ui.viewModel.WatchGroupDetailModel.NResult) getIntent().getSerializableExtra("cinemaData");
        // Binds the @BindView fields. Nothing above touches a view and everything below does, so
        // this call must stay between setContentView and the listener setup.
        ButterKnife.bind(this);
        initTitleBar();
        group_fee_edit_sign.setOnClickListener(this);
        rl_watch_group_fee_pay_dialog.setOnClickListener(this);
        rl_group_fee_edit_wxpay_check.setOnClickListener(this);
        rl_group_fee_edit_alipay_check.setOnClickListener(this);
        iv_num_minus.setOnClickListener(this);
        iv_num_add.setOnClickListener(this);
        ll_group_free_edit_change.setOnClickListener(this);
        group_detail_change_ok.setOnClickListener(this);
        rl_watch_group_detail_change_dialog.setOnClickListener(this);
        group_fee_edit_free_sign.setOnClickListener(this);
        // Draws the original price struck through. setFlags replaces all paint flags, so
        // anti-aliasing is turned back on in the next line.
        tv_group_fee_edit_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_group_fee_edit_original_price.getPaint().setAntiAlias(true);
        // Prefills the phone field with the value getUerName returns from the shared preferences
        // helper; the user can still edit it.
        et_watch_group_fee_edit_userPhone.setText(SharedPreferencesHelper.getInstance().getUerName());
        // Starts the full load. Stock, pay mode, custom forms and the session cascade all follow
        // from StoreIListener.
        getWatchingCreateList(detail.getId(), iCinemaID, iWatchingCinemaID, iCityID);
        // Reports page code 100402 through the inherited pageUpload; codes 100403 and 100404 are
        // sent when the session picker opens and when the ensure dialog is confirmed.
        pageUpload("100402");
    }

    /**
     * Sets the header's top margin to the status bar height so it sits below the status bar, sets
     * the page title, tints the back arrow black and makes it finish the activity.
     */
    private void initTitleBar() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llHead.getLayoutParams();
        params.setMargins(0, StatusBarUtil.getStatusBarHeight(MyApplication.getMyContext()), 0, 0);
        tvTitle.setText("填写报名信息");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reply handler for refreshWatchingCreateList, used after a price tile tap or a stepper tap.
     * Unlike StoreIListener it leaves the header, forms and cascade alone. For payType "2" it
     * swaps in the fresh prices while keeping the user's tile choice, then queries stock for the
     * current count and type. On a non-zero nErrCode it disables the sign button and toasts the
     * server description.
     */
    private IListener<String> refreshStoreIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "获取报名列表----" + response);
            getWatchingCreateListModel model = JSONObject.parseObject(response, getWatchingCreateListModel.class);
            if (model.getNErrCode() == 0) {
                group_fee_edit_sign.setClickable(true);
                // 普通状态
                if (model.getNResult().getPayType().equals("2")) {
                    List<Price> price = model.getNResult().getPrice();
                    // Copies select flags by position: old flags [false, true] put onto the new
                    // list keep the second tile selected when setPayInfoData redraws it.
                    for (int i = 0; i < price.size(); i++) {
                        price.get(i).setSelect(priceList.get(i).isSelect());
                    }
                    priceList = price;
                    setPayInfoData(price);
                }
                // 查询支付类型对应的价格
                getWatchingStock();
            } else {
                group_fee_edit_sign.setClickable(false);
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Posts the same getWatchingCreateList request with the same fields as getWatchingCreateList,
     * but routes the reply to refreshStoreIListener for a partial update.
     */
    private void refreshWatchingCreateList(String ID, String iCinemaID, String iWatchingCinemaID, String iCityID) {
        GetTheaterDataRequest search = new GetTheaterDataRequest();
        GetTheaterDataParam param = new GetTheaterDataParam();
        param.setiCinemaID(iCinemaID);
        param.setiWatchingCinemaID(iWatchingCinemaID);
        param.setId(ID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(iCityID);
        search.setParam(param);
        search.setType("getWatchingCreateList");
        NetUtil.postJson(this, Api.apiPort, search, refreshStoreIListener);
    }

    /**
     * Posts getWatchingCreateList for the given session IDs and the stored user id. StoreIListener
     * rebuilds the whole page from the reply.
     */
    private void getWatchingCreateList(String ID, String iCinemaID, String iWatchingCinemaID, String iCityID) {
        GetTheaterDataRequest search = new GetTheaterDataRequest();
        GetTheaterDataParam param = new GetTheaterDataParam();
        param.setiCinemaID(iCinemaID);
        param.setiWatchingCinemaID(iWatchingCinemaID);
        param.setId(ID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(iCityID);
        search.setParam(param);
        search.setType("getWatchingCreateList");
        NetUtil.postJson(this, Api.apiPort, search, StoreIListener);
    }

    /**
     * Full page load. On nErrCode 0 it fills title, cinema and time, loads the poster with a
     * default image for placeholder and error, renders the custom form, switches between the free
     * and paid sign buttons, queries stock, and shows the session switcher only when isOnlyCinema
     * is false. On error it disables the sign button and toasts the description.
     */
    private IListener<String> StoreIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "获取报名列表----" + response);
            dataModel = JSONObject.parseObject(response, getWatchingCreateListModel.class);
            if (dataModel.getNErrCode() == 0) {
                group_fee_edit_sign.setClickable(true);
                group_free_edit_name.setText(dataModel.getNResult().getSName());
                group_free_edit_cinema.setText(dataModel.getNResult().getSCinemaName());
                // Concatenates viewing date, weekday, start time, a hyphen and end time; the only
                // separator added here is the hyphen between the two times.
                group_free_edit_time.setText(dataModel.getNResult().getDViewingTime() + dataModel.getNResult().getDateWeek() + dataModel.getNResult().getSTime() + "-" + dataModel.getNResult().getETime());
                RequestOptions options = new RequestOptions().centerCrop().placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
                Glide.with(WatchGroupFeeEditActivity.this).load(dataModel.getNResult().getSImageUrl()).apply(options).into(iv_watch_group_free_edit);
                sUserInfoFrom = dataModel.getNResult().getSUserInfoFrom();
                setFromData();
                // payType为1时免费，否则为付费
                if (dataModel.getNResult().getPayType().equals("1")) {
                    ll_watch_group_fee_edit_pay.setVisibility(View.GONE);
                    group_fee_edit_free_sign.setVisibility(View.VISIBLE);
                    group_fee_edit_fee_sign.setVisibility(View.GONE);
                } else {
                    ll_watch_group_fee_edit_pay.setVisibility(View.VISIBLE);
                    group_fee_edit_free_sign.setVisibility(View.GONE);
                    group_fee_edit_fee_sign.setVisibility(View.VISIBLE);
                    // Takes the server list as is, so a reload after a session change starts from
                    // the server's select flags, not the previous tiles' flags.
                    priceList = dataModel.getNResult().getPrice();
                    setPayInfoData(priceList);
                    group_fee_edit_sign.setText("立即支付");
                }
                // 获取价格
                getWatchingStock();

                // 只有一个场次时隐藏切换场次入口
                if (!dataModel.getNResult().isOnlyCinema()) {
                    ll_group_free_edit_change.setVisibility(View.VISIBLE);
                    // Builds the cascade from detailData, the tree from the intent, not from this
                    // response.
                    setCinemaCityData(detailData.getCinemaData());
                } else {
                    ll_group_free_edit_change.setVisibility(View.GONE);
                }

            } else {
                group_fee_edit_sign.setClickable(false);
                StateToast.showShort(dataModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * True if any tile has its select flag set; false for an empty list.
     */
    private boolean hasPriceSelect(List<Price> price) {
        for (Price p : price) {
            if (p.isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the price tile row from scratch on every call. An empty list hides the pay panel.
     * Otherwise it gives each tile an equal width, applies a default selection, styles each tile
     * from its discount type and wires taps that reselect the tile and refresh.
     */
    private void setPayInfoData(List<Price> price) {
        if (price.size() == 0) {
            ll_watch_group_fee_edit_pay.setVisibility(View.GONE);
        } else {
            ll_watch_group_fee_edit_pay.setVisibility(View.VISIBLE);
            ll_watch_group_fee_edit_pay_layout.removeAllViews();
            //获取屏幕的宽高
            int width =(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(WatchGroupFeeEditActivity.this, 58)) / price.size();

            for (int i = 0; i < price.size(); i++) {
                Price data = price.get(i);
                View item = View.inflate(WatchGroupFeeEditActivity.this, R.layout.watch_group_fee_pay_info_item_layout, null);
                RelativeLayout rl_watch_group_fee_edit_perPay = item.findViewById(R.id.rl_watch_group_fee_edit_perPay);
                LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) rl_watch_group_fee_edit_perPay.getLayoutParams();
                params.width=width;
                rl_watch_group_fee_edit_perPay.setLayoutParams(params);
                LinearLayout ll_watch_group_fee_edit_perPay = item.findViewById(R.id.ll_watch_group_fee_edit_perPay);
                TextView tv_watch_group_fee_edit_perPrice = item.findViewById(R.id.tv_watch_group_fee_edit_perPrice);
                TextView tv_watch_group_fee_edit_normalPrice = item.findViewById(R.id.tv_watch_group_fee_edit_normalPrice);
                TextView tv_watch_group_fee_edit_perDiscountRatio = item.findViewById(R.id.tv_watch_group_fee_edit_perDiscountRatio);
                // 没有选中项时，默认选中第一个未售罄的价格
                if (!hasPriceSelect(price)) {
                    if (i==0){
                        if (data.getDiscountType() != 3) {
                            data.setSelect(true);
                        }
                    } else if (price.get(0).getDiscountType() == 3) {
                        data.setSelect(true);
                    }
                }
                // 更新UI
                if (data.isSelect()) {
                    if (data.getPayPriceName().contains("早鸟")) {
                        normalPay = false;
                    } else {
                        normalPay = true;
                    }
                    ll_watch_group_fee_edit_perPay.setBackground(this.getResources().getDrawable(R.drawable.group_fee_edit_price_select));
                } else {
                    ll_watch_group_fee_edit_perPay.setBackground(this.getResources().getDrawable(R.drawable.group_fee_edit_price_unselect));
                }
                // Prefixes the price with 早鸟 when the name contains it, otherwise shows the price
                // string alone.
                tv_watch_group_fee_edit_perPrice.setText((data.getPayPriceName().contains("早鸟") ? "早鸟" : "") + data.getPayPriceStr());
                tv_watch_group_fee_edit_normalPrice.setText(data.getOriginalPriceStr());
                tv_watch_group_fee_edit_perDiscountRatio.setText(data.getDiscountName());
                tv_watch_group_fee_edit_normalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tv_watch_group_fee_edit_normalPrice.getPaint().setAntiAlias(true);
                // The item views are inflated fresh on each rebuild, so hiding the original price
                // here only affects this tile.
                if (data.getOriginalPriceStr().isEmpty()) {
                    tv_watch_group_fee_edit_normalPrice.setVisibility(View.GONE);
                }
                // 1-显示折扣，2-不显示折扣，3-已售罄
                if (data.getDiscountType() == 1) {
                    tv_watch_group_fee_edit_perDiscountRatio.setVisibility(View.VISIBLE);
                } else if (data.getDiscountType() == 2) {
                    tv_watch_group_fee_edit_perDiscountRatio.setVisibility(View.GONE);
                } else if (data.getDiscountType() == 3) {
                    tv_watch_group_fee_edit_perDiscountRatio.setText("售罄");
                    tv_watch_group_fee_edit_perDiscountRatio.setBackground(this.getResources().getDrawable(R.drawable.group_fee_edit_discount_sold_bg));
                    ll_watch_group_fee_edit_perPay.setBackground(this.getResources().getDrawable(R.drawable.group_fee_edit_price_sold));
                }

                int finalI = i;
                // Tapping a sold-out tile or the tile already selected does nothing. Any other
                // tile becomes the only selected one, the row is redrawn, the count goes back to
                // 1, and the list is re-posted; that reply queries stock with the new pay type.
                rl_watch_group_fee_edit_perPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 如果点击的是售罄项，无反应
                        if (data.getDiscountType() == 3) {
                            return;
                        }
                        if (!data.isSelect()) { // 点击选中项时，无反应
                            for (Price p : price) {
                                p.setSelect(false);
                            }
                            price.get(finalI).setSelect(true);
                            setPayInfoData(price);
                            payNum = 1;
                            refreshWatchingCreateList(detail.getId(), iCinemaID, iWatchingCinemaID, iCityID);
                        }
                    }
                });
                ll_watch_group_fee_edit_pay_layout.addView(item);
            }
        }
    }

    /**
     * Positions of the selected city, date and cinema as last recorded by the label text
     * providers. The setters use them to pick which child list to render next, and the click
     * handlers reset the lower ones to 0.
     */
    private int citySelectIndex;
    private int dateSelectIndex;
    private int cinemaSelectIndex;

    /**
     * Top of the cascade. Renders city labels, highlights the city whose select flag is set and
     * records its index, then renders the dates of the city at citySelectIndex, which in turn
     * renders cinemas and times.
     */
    private void setCinemaCityData(List<CinemaData> cinemaData) {
        List<String> cityNames = new ArrayList<>();
        for (CinemaData data : cinemaData) {
            cityNames.add(data.getSCityName());
        }
        cityLabels.setLabels(cityNames, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                if (cinemaData.get(position).isSelect()) {
                    citySelectIndex = position;
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                return data;
            }
        });
        // Makes the tapped city the only selected one and redraws. That redraw already cascades to
        // the dates, cinemas and times at indices 0, so the handler then clears the city's date
        // flags, redraws dates, and finally blanks cinemas and times. The empty-list calls must
        // come last, or the cascade would refill those rows.
        cityLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                LogUtils.d("", "label点击--------" + position);
                dateSelectIndex = 0;
                cinemaSelectIndex = 0;
                for (CinemaData data1 : cinemaData) {
                    data1.setSelect(false);
                }
                cinemaData.get(position).setSelect(true);
                setCinemaCityData(cinemaData);
                List<CinemaArr> cinemaArr = cinemaData.get(position).getCinemaArr();
                for (CinemaArr data2 : cinemaArr) {
                    data2.setSelect(false);
                }
                setCinemaDateData(cinemaArr);
                setCinemaNameData(new ArrayList<>());
                setCinemaTimeData(new ArrayList<>());
            }
        });
        // The city used depends on citySelectIndex as set by the text provider; with no city
        // flagged it keeps its earlier value, which is 0 on first use.
        setCinemaDateData(cinemaData.get(citySelectIndex).getCinemaArr());
    }

    /**
     * Second level: date labels for one city. It records the flagged date's index and then renders
     * the cinemas of that date.
     */
    private void setCinemaDateData(List<CinemaArr> cinemaArr) {
        List<String> cinemaNames = new ArrayList<>();
        for (CinemaArr arr : cinemaArr) {
            cinemaNames.add(arr.getDViewingTime());
        }
        dateLabels.setLabels(cinemaNames, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                if (cinemaArr.get(position).isSelect()) {
                    dateSelectIndex = position;
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                return data;
            }
        });
        // Makes the tapped date the only selected one, clears that date's cinema flags, shows its
        // cinemas and empties the time row; cinemaSelectIndex is reset so the next cascade starts
        // at the first cinema.
        dateLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                cinemaSelectIndex = 0;
                for (CinemaArr data1 : cinemaArr) {
                    data1.setSelect(false);
                }
                cinemaArr.get(position).setSelect(true);
                setCinemaDateData(cinemaArr);
                List<CinemaInfo> cinemaInfo = cinemaArr.get(position).getCinemaInfo();
                for (CinemaInfo data2 : cinemaInfo) {
                    data2.setSelect(false);
                }
                setCinemaNameData(cinemaInfo);
                setCinemaTimeData(new ArrayList<>());
            }
        });
        // Walks detailData by the stored city and date indices rather than using cinemaArr, so the
        // dates shown should be those of the city at citySelectIndex.
        setCinemaNameData(detailData.getCinemaData().get(citySelectIndex).getCinemaArr().get(dateSelectIndex).getCinemaInfo());
    }

    /**
     * Third level: cinema name labels, with the title hidden when the list is empty. It ends by
     * rendering the times of the cinema at cinemaSelectIndex.
     */
    private void setCinemaNameData(List<CinemaInfo> cinemaInfo) {
        if (cinemaInfo.size() == 0) {
            tv_watch_group_edit_dialog_cinema_title.setVisibility(View.GONE);
        } else {
            tv_watch_group_edit_dialog_cinema_title.setVisibility(View.VISIBLE);
        }
        List<String> cinemaNames = new ArrayList<>();
        for (CinemaInfo info : cinemaInfo) {
            cinemaNames.add(info.getSCinemaName());
        }
        cinemaLabels.setLabels(cinemaNames, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                if (cinemaInfo.get(position).isSelect()) {
                    cinemaSelectIndex = position;
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                return data;
            }
        });
        // Makes the tapped cinema the only selected one, clears its time flags and shows its
        // times, so a time must be picked again after changing cinema.
        cinemaLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                for (CinemaInfo data1 : cinemaInfo) {
                    data1.setSelect(false);
                }
                cinemaInfo.get(position).setSelect(true);
                setCinemaNameData(cinemaInfo);
                List<Cinema> cinema = cinemaInfo.get(position).getCinema();
                for (Cinema cinema1 : cinema) {
                    cinema1.setSelect(false);
                }
                setCinemaTimeData(cinema);
            }
        });

        // Like the date level, it walks detailData by the three stored indices rather than using
        // the argument.
        setCinemaTimeData(detailData.getCinemaData().get(citySelectIndex).getCinemaArr().get(dateSelectIndex).getCinemaInfo().get(cinemaSelectIndex).getCinema());
    }

    /**
     * Bottom level: time labels formatted as start-end, e.g. "19:00-21:00". A slot with
     * isClickCinema 2 is greyed and ignores taps. Its grey style is applied after the selected
     * style, so the grey style wins if both apply. Tapping an active slot makes it the only
     * selected one.
     */
    private void setCinemaTimeData(List<Cinema> cinema) {
        if (cinema.size() == 0) {
            tv_watch_group_edit_dialog_cinema_time.setVisibility(View.GONE);
        } else {
            tv_watch_group_edit_dialog_cinema_time.setVisibility(View.VISIBLE);
        }
        List<String> cinemaTimes = new ArrayList<>();
        for (Cinema data : cinema) {
            cinemaTimes.add(data.getSTime() + "-" + data.getETime());
        }
        timeLabels.setLabels(cinemaTimes, new LabelsView.LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                if (cinema.get(position).isSelect()) {
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_sigin_bt));
                    label.setTextColor(Color.parseColor("#333333"));
                }
                if (cinema.get(position).getIsClickCinema() == 2) {
                    label.setBackground(getResources().getDrawable(R.drawable.watch_group_detail_dialog_unselect_label_bg));
                    label.setTextColor(Color.parseColor("#D1D1D1"));
                }
                return data;
            }
        });
        timeLabels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                if (cinema.get(position).getIsClickCinema() == 2) {
                    return;
                }
                for (Cinema data1 : cinema) {
                    data1.setSelect(false);
                }
                cinema.get(position).setSelect(true);
                setCinemaTimeData(cinema);
            }
        });
    }

    /**
     * Rebuilds every custom form row from sUserInfoFrom on each call; it is called after loads,
     * uploads and deletions. Text values live in the form objects through TextWatchers and image
     * rows read imgPath, so a rebuild keeps what was typed or uploaded.
     */
    private void setFromData() {
        if (sUserInfoFrom == null || sUserInfoFrom.size() == 0) {
            ll_group_fee_edit_file.setVisibility(View.GONE);
        } else {
            ll_group_fee_edit_file.removeAllViews();
            ll_group_fee_edit_file.setVisibility(View.VISIBLE);
            for (int i = 0; i < sUserInfoFrom.size(); i++) {
                SUserInfoFrom form = sUserInfoFrom.get(i);
                View item = null;
                LogUtils.d("", "formType-----" + form.getType());
                if (form.getType().equals("textarea")) {
                    item = View.inflate(WatchGroupFeeEditActivity.this, R.layout.group_edit_text_area_layout, null);
                    TextView tv_group_fee_edit_textarea_nullable = item.findViewById(R.id.tv_group_fee_edit_textarea_nullable);
                    TextView tv_group_fee_edit_textarea = item.findViewById(R.id.tv_group_fee_edit_textarea);
                    EditText et_group_fee_edit_textarea = item.findViewById(R.id.et_group_fee_edit_textarea);
                    // The saved text is set before the watcher is attached, so restoring it does
                    // not trigger afterTextChanged.
                    et_group_fee_edit_textarea.setText(form.getInputText());
                    et_group_fee_edit_textarea.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable e) {
                            // Writes every edit back into the form object, which is what
                            // getCustomFieldValue sends.
                            form.setInputText(e.toString());
                        }
                    });
                    tv_group_fee_edit_textarea.setText(form.getTitle());
                    // Nullable "1" marks a required field: this marker matches the check in
                    // getCustomFieldValue.
                    if (form.getNullable().equals("1")) {
                        tv_group_fee_edit_textarea_nullable.setVisibility(View.VISIBLE);
                    } else {
                        tv_group_fee_edit_textarea_nullable.setVisibility(View.GONE);
                    }
                } else if (form.getType().equals("file")) {
                    item = View.inflate(WatchGroupFeeEditActivity.this, R.layout.group_edit_img_area_layout, null);
                    TextView tv_group_fee_edit_file_nullable = item.findViewById(R.id.tv_group_fee_edit_file_nullable);
                    TextView tv_group_fee_edit_file = item.findViewById(R.id.tv_group_fee_edit_file);
                    LinearLayout ll_group_free_edit_uploaded = item.findViewById(R.id.ll_group_free_edit_uploaded);
                    ImageView iv_group_free_edit_upload = item.findViewById(R.id.iv_group_free_edit_upload);
                    int finalI = i;
                    iv_group_free_edit_upload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Remembers which form row asked for an image, since the picker result
                            // and the upload reply arrive later and carry only the file.
                            pickImgIndex = finalI;
                            //存储权限
                            if (SharedPreferencesHelper.getInstance().getStorageStatus()) {
                                //已经申请过读写权限
                                openPermissionRequest();
                            } else {
                                //没有申请过权限 或者权限已被删除
                                showPermissionRequestMsgDialog();
                            }
                        }
                    });
                    // One thumbnail per local path, each with a delete icon bound to the path and
                    // to the row index i1.
                    for (String uri : form.getImgPath()) {
                        View img = LayoutInflater.from(WatchGroupFeeEditActivity.this).inflate(R.layout.watch_group_free_edit_pick_upload_layout, null);
                        ImageView iv_watch_group_free_edit_uploaded = img.findViewById(R.id.iv_watch_group_free_edit_uploaded);
                        int i1=i;
                        ImageView iv_group_free_edit_uploaded_delete_icon = img.findViewById(R.id.iv_group_free_edit_uploaded_delete_icon);
                        iv_group_free_edit_uploaded_delete_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Removes the first path equal to this one, and the server URL at
                                // the same position, from the form at i1, then rebuilds the whole
                                // form.
                                int imgIndex = sUserInfoFrom.get(i1).getImgPath().indexOf(uri);
                                sUserInfoFrom.get(i1).getImgPath().remove(imgIndex);
                                sUserInfoFrom.get(i1).getImgUrl().remove(imgIndex);
                                setFromData();
                            }
                        });
                        Glide.with(WatchGroupFeeEditActivity.this).load(uri).into(iv_watch_group_free_edit_uploaded);
                        ll_group_free_edit_uploaded.addView(img);
                    }
                    tv_group_fee_edit_file.setText(form.getTitle());
                    if (form.getNullable().equals("1")) {
                        tv_group_fee_edit_file_nullable.setVisibility(View.VISIBLE);
                    } else {
                        tv_group_fee_edit_file_nullable.setVisibility(View.GONE);
                    }
                    // At two or more images the add button is hidden, so a file field takes at
                    // most two uploads here. An imgPath of size 2 hides it, and deleting one shows
                    // it again after the rebuild.
                    if (sUserInfoFrom.get(i).getImgPath().size() >= 2) {
                        iv_group_free_edit_upload.setVisibility(View.GONE);
                    } else {
                        iv_group_free_edit_upload.setVisibility(View.VISIBLE);
                    }
                }
                ll_group_fee_edit_file.addView(item);
            }
        }
    }

    /**
     * On success it appends the local path to imgPath and the server URL to imgUrl of the row at
     * pickImgIndex, keeping both lists the same length and order, which the delete handler relies
     * on, then redraws the form. A non-zero nErrCode only toasts the description.
     */
    private IListener<String> uploudUriListner = new IListener<String>() {
        @Override public void onSuccess(String response) {
            LogUtils.d("", "URI文件上传----" + response);
            UploadUserImageNewModel model = JSONObject.parseObject(response, UploadUserImageNewModel.class);
            if (model.getNErrCode() == 0) {
                String imgUrl = model.getNResult().getImgUrl();
                sUserInfoFrom.get(pickImgIndex).getImgPath().add(realPathFromUri);
                sUserInfoFrom.get(pickImgIndex).getImgUrl().add(imgUrl);
                setFromData();
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override public void onError(Throwable e) {

        }
    };

    /**
     * Explains the storage request before asking. The OK button starts requestPermission and
     * closes the dialog. The window width is set after show(), to the screen width minus 48dp.
     */
    private void showPermissionRequestMsgDialog() {
        View view = LayoutInflater.from(WatchGroupFeeEditActivity.this).inflate(R.layout.permission_request_msg_dialog, null, false);
        AlertDialog dialog = new AlertDialog.Builder(WatchGroupFeeEditActivity.this).setView(view).create();
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView titleView = view.findViewById(R.id.tv_permission_request_msg_title);
        TextView contentView = view.findViewById(R.id.tv_permission_request_msg_content);
        TextView okView = view.findViewById(R.id.tv_permission_request_msg_ok);
        titleView.setText("存储权限申请");
        contentView.setText("星幕观影想访问您的存储空间，用于读取/写入图片、文件等功能");
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission();
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(getApplicationContext()).x - DensityUtil.dip2px(getApplicationContext(), 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Requests the storage permission group and saves the outcome in shared preferences. A grant
     * opens the picker at once, and later taps then go straight to openPermissionRequest.
     */
    private void requestPermission() {
        PermissionUtils permission = PermissionUtils.permission("android.permission-group.STORAGE");
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(true);
                openPermissionRequest();
            }

            @Override
            public void onDenied() {
                LogUtils.d("", "存储权限被拒绝----");
                SharedPreferencesHelper.getInstance().saveStorageGrantedStatus(false);
            }
        });
        permission.request();
    }

    /**
     * Opens the system content picker for any image type; onActivityResult handles the reply under
     * REQUEST_PICK_IMAGE.
     */
    private void openPermissionRequest() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    /**
     * Follows select flags down the detailData tree and returns the first selected time slot under
     * a selected cinema, date and city. It returns null when any level on that path has no
     * selected entry, which onClick reports as no session chosen.
     */
    private Cinema getSelectCinemaSession() {
        for (CinemaData data : detailData.getCinemaData()) {
            if (data.isSelect()) {
                for (CinemaArr data1 : data.getCinemaArr()) {
                    if (data1.isSelect()) {
                        for (CinemaInfo info : data1.getCinemaInfo()) {
                            if (info.isSelect()) {
                                for (Cinema cinema : info.getCinema()) {
                                    if (cinema.isSelect()) {
                                        return cinema;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Shows the confirmation overlay with the current session and count, and sets its listeners
     * again on each call, replacing the earlier ones. Confirming hides it, then submits directly
     * when free is true, or else opens the pay method sheet, from which the sign button submits.
     */
    private void showEnsureDialog(boolean free) {
        rl_watch_group_edit_session_ensure_dialog.setVisibility(View.VISIBLE);
        tv_fee_edit_ensure_city.setText(dataModel.getNResult().getSCityName());
        tv_fee_edit_ensure_cinema.setText(dataModel.getNResult().getSCinemaName());
        tv_fee_edit_ensure_time.setText(dataModel.getNResult().getDViewingTime() + dataModel.getNResult().getSTime() + "-" + dataModel.getNResult().getETime());
        tv_fee_edit_ensure_count.setText(payNum + "人");
        tv_fee_edit_ensure_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_watch_group_edit_session_ensure_dialog.setVisibility(View.GONE);
            }
        });
        tv_fee_edit_ensure_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageUpload("100404");
                rl_watch_group_edit_session_ensure_dialog.setVisibility(View.GONE);
                if (free) {
                    setWatchingCinemaCreateInfo();
                } else {
                    rl_watch_group_fee_pay_dialog.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.group_detail_change_ok:
                // Applies the picked slot: clears the count and upload indices, adopts the slot's
                // IDs here and in WatchGroupDetailActivity's static fields, and reloads the page
                // for the new session.
                Cinema session = getSelectCinemaSession();
                if (session == null) {
                    StateToast.showShort("请选择场次");
                    return;
                }
                // Zero blocks the add button until the new stock reply sets the real limit.
                maxPayNum = 0;
                payNum = 1;
                pickImgIndex = 0;
                uploadImgIndex = 0;
                iWatchingCinemaID = session.getIWatchingCinemaID();
                iCityID = session.getICityID();
                // Chained assignment: the slot's cinema id goes into this field and into
                // WatchGroupDetailActivity's static field in one step.
                WatchGroupDetailActivity.iCinemaID = iCinemaID = session.getICinemaID();
                WatchGroupDetailActivity.iCityID = iCityID;
                WatchGroupDetailActivity.iWatchingCinemaID = iWatchingCinemaID;

                getWatchingCreateList(detail.getId(), session.getICinemaID(), session.getIWatchingCinemaID(), session.getICityID());
                rl_watch_group_detail_change_dialog.setVisibility(View.GONE);
                break;
            // A tap only goes through when ViewUtil.isClickAllowed() returns true. While the pay
            // method sheet is visible, the same button submits. Otherwise it validates and asks
            // for confirmation.
            case R.id.group_fee_edit_sign:
                if (ViewUtil.isClickAllowed()) {
                    if (rl_watch_group_fee_pay_dialog.getVisibility() == View.VISIBLE) {
                        setWatchingCinemaCreateInfo();
                    } else {
                        if (checkCreateInfo()) {
                            showEnsureDialog(false);
                        }
                    }
                }
                break;
            // Free sessions skip the pay sheet: after validation, confirming the dialog submits
            // straight away.
            case R.id.group_fee_edit_free_sign:
                if (ViewUtil.isClickAllowed()) {
                    if (checkCreateInfo()) {
                        showEnsureDialog(true);
                    }
                }
                break;
            // Tapping the change overlay's backdrop closes it without applying anything.
            case R.id.rl_watch_group_detail_change_dialog:
                rl_watch_group_detail_change_dialog.setVisibility(View.GONE);
                break;
            case R.id.ll_group_free_edit_change:
                // Opens the session picker with whatever flags are already set in detailData.
                pageUpload("100403");
                rl_watch_group_detail_change_dialog.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_num_minus:
                // Steps down only from 2 or more, so payNum never drops below 1. The re-posted
                // list leads to a stock query that confirms the new count or rolls it back.
                if (payNum >= 2) {
                    minus = 0;
                    payNum--;
                    refreshWatchingCreateList(detail.getId(), iCinemaID, iWatchingCinemaID, iCityID);
                }
                break;
            case R.id.iv_num_add:
                // Steps up only below maxPayNum; with maxPayNum 0 or equal to payNum the tap is
                // ignored.
                if (payNum < maxPayNum) {
                    minus = 1;
                    payNum++;
                    refreshWatchingCreateList(detail.getId(), iCinemaID, iWatchingCinemaID, iCityID);
                }
                break;
            // Tapping the pay sheet's backdrop closes it, and the next sign tap validates and
            // confirms again.
            case R.id.rl_watch_group_fee_pay_dialog:
                rl_watch_group_fee_pay_dialog.setVisibility(View.GONE);
                break;
            case R.id.rl_group_fee_edit_wxpay_check:
                // Records the choice in paySelect and swaps the two check icons so only one row
                // looks selected.
                paySelect = 1;
                iv_group_fee_edit_alipay_check.setImageResource(R.mipmap.uncheck_icon);
                iv_group_fee_edit_wxpay_check.setImageResource(R.mipmap.group_fee_check_selected);
                break;
            case R.id.rl_group_fee_edit_alipay_check:
                paySelect = 2;
                iv_group_fee_edit_alipay_check.setImageResource(R.mipmap.group_fee_check_selected);
                iv_group_fee_edit_wxpay_check.setImageResource(R.mipmap.uncheck_icon);
                break;
        }
    }

    /**
     * Stores the path for uploudUriListner and posts the file as a multipart upload with type
     * uploadUserImageNew.
     */
    private void uploadFile(String path) {
        realPathFromUri = path;
        HashMap<String, String> uploadMap = new HashMap<>();
        uploadMap.put("uri", realPathFromUri);
        uploadMap.put("name", "file");
        NetUtil.uploadGroupFile(this, "&type=uploadUserImageNew", uploadMap, realPathFromUri, uploudUriListner);
    }

    /**
     * Ignores other request codes and empty results. It resolves the picked URI to a file path and
     * uploads it unless the text after the last dot is exactly "gif". For "/a/b/photo.gif" the
     * suffix is "gif" and a toast is shown; with no dot, lastIndexOf returns -1 and the whole path
     * is compared.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_IMAGE && data != null) {
            Uri uri = data.getData();
            String path= RealPathFromUriUtils.getRealPathFromUri(WatchGroupFeeEditActivity.this, uri);
            LogUtils.d("UploadCommentActivity", "图片选择路径-----   " + path);
            String suffix=path.substring(path.lastIndexOf(".")+1);
            if(suffix.equals("gif")){
                StateToast.showShort("图片格式不正确");
            }else {
                uploadFile(path);
            }
        }
    }

    /**
     * Validates in order: name, phone, then custom fields. It stops at the first failure with its
     * own toast; getCustomFieldValue shows its toast when it returns null.
     */
    private boolean checkCreateInfo() {
        String userName = et_watch_group_fee_edit_userName.getText().toString();
        String userPhone = et_watch_group_fee_edit_userPhone.getText().toString();
        if (userName == null || userName.length() == 0) {
            StateToast.showShort("请输入姓名");
            return false;
        }
        if (userPhone == null || userPhone.length() == 0) {
            StateToast.showShort("请输入手机号");
            return false;
        }
        return getCustomFieldValue() != null;
    }

    /**
     * Builds the custom field payload. On the first required field left empty, it shows a toast
     * and returns null. Optional fields are still sent, with whatever text they hold. Any type
     * other than "textarea" is treated as a file field and sends the server URLs from imgUrl.
     * A null sUserInfoFrom is treated as having no custom fields.
     */
    private SCustomFieldValue getCustomFieldValue() {
        SCustomFieldValue customFieldValue = new SCustomFieldValue();
        List<Textarea> textareas = new ArrayList<>();
        List<Filearea> filearea = new ArrayList<>();
        for (SUserInfoFrom form : sUserInfoFrom == null ? new ArrayList<SUserInfoFrom>() : sUserInfoFrom) {
            if (form.getType().equals("textarea")) {
                if (form.getNullable().equals("1")) {
                    if (form.getInputText() == null || form.getInputText().length() == 0) {
                        StateToast.showShort("请输入信息");
                        return null;
                    }
                }
                Textarea textarea = new Textarea();
                textarea.setText(form.getInputText());
                textarea.setTitle(form.getTitle());
                textareas.add(textarea);
            } else {
                if (form.getNullable().equals("1")) {
                    if (form.getImgPath() == null || form.getImgPath().size() == 0) {
                        StateToast.showShort("请添加图片");
                        return null;
                    }
                }
                Filearea area = new Filearea();
                area.setTitle(form.getTitle());
                area.setPath(form.getImgUrl());
                filearea.add(area);
            }
        }
        customFieldValue.setFile(filearea);
        customFieldValue.setTextarea(textareas);
        return customFieldValue;
    }


    /**
     * Returns 1 for a free session; otherwise the tapped pay method, which is -1 if none was
     * tapped. setWatchingCinemaCreateInfo blocks -1 only for payType "2".
     */
    private int getPayAccount() {
        if (dataModel.getNResult().getPayType().equals("1")) {
            return 1;
        } else {
            // payType = 普通状态
            return paySelect;
        }
    }

    /**
     * Posts the order with the session IDs, count, pay type and account, custom fields, contact
     * details and the last stock price. The reply goes to CreateIListener.
     */
    private void setWatchingCinemaCreateInfo() {
        String userName = et_watch_group_fee_edit_userName.getText().toString();
        String userPhone = et_watch_group_fee_edit_userPhone.getText().toString();
        // 如果是普通状态，且未选择支付方式，提示选择
        if (dataModel.getNResult().getPayType().equals("2") && paySelect == -1) {
            StateToast.showShort("请选择支付方式");
            return;
        }
        SetWatchingCinemaCreateInfoRequest search = new SetWatchingCinemaCreateInfoRequest();
        SetWatchingCinemaCreateInfoParam param = new SetWatchingCinemaCreateInfoParam();
        param.setiCinemaID(iCinemaID);
        param.setiWatchingCinemaID(iWatchingCinemaID);
        param.setId(detail.getId());
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(iCityID);
        param.setPayNum(payNum);
        param.setPayType(getPayType());
        // getCustomFieldValue runs again here on the same form objects, so the payload matches
        // what checkCreateInfo validated.
        param.setsCustomFieldValue(getCustomFieldValue());
        param.setsPhone(userPhone);
        param.setUserName(userName);
        param.setPayAccount(getPayAccount());
        param.setPayPrice(payPrice);
        search.setParam(param);
        search.setType("setWatchingCinemaCreateInfo");
        NetUtil.postJson(this, Api.apiPort, search, CreateIListener);
    }

    /**
     * On nErrCode 0 it stores the order id. A free session then opens WatchGroupSignResultActivity
     * and closes this screen. A paid one starts WexPay with the weixin data when paySelect is 1,
     * or AliPay with its data when paySelect is 2 and registers a listener. On error it toasts the
     * description.
     */
    private IListener<String> CreateIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "报名----" + response);
            WatchingCinemaCreateInfoModel model = JSONObject.parseObject(response, WatchingCinemaCreateInfoModel.class);
            if (model.getNErrCode() == 0) {
                outerOrderId = model.getNResult().getOuterOrderId();
                if (dataModel.getNResult().getPayType().equals("1")) {
                    Intent intent = new Intent(WatchGroupFeeEditActivity.this, WatchGroupSignResultActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // 付费报名，按所选支付方式唤起支付
                    if (paySelect == 1) {
                        PayHelper.getInstance().WexPay(model.getNResult().getWeixinPay());
                    } else if (paySelect == 2) {
                        PayHelper.getInstance().AliPay(WatchGroupFeeEditActivity.this, model.getNResult().getAliPayData());
                        PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                            @Override
                            public void onSuccess() {
                                Intent intent = new Intent(WatchGroupFeeEditActivity.this, WatchGroupFeeResultActivity.class);
                                intent.putExtra("Id", detail.getId());
                                intent.putExtra("outerOrderId", outerOrderId);
                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onFail() {
                                LogUtils.d("", "支付宝失败");
                                // On failure it does not open a second result screen if
                                // ActivityManagerUtils reports one already open.
                                if (ActivityManagerUtils.getInstance().isOpenActivity(WatchGroupFeeResultActivity.class)) {
                                    return;
                                }
                                Intent intent = new Intent(WatchGroupFeeEditActivity.this, WatchGroupFeeResultActivity.class);
                                intent.putExtra("Id", detail.getId());
                                intent.putExtra("outerOrderId", outerOrderId);
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                }
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Maps to the request code: payType "1" gives 3, otherwise 2 for a normal tile and 1 for an
     * early-bird tile. getWatchingStock, StockIListener and the order all use it.
     */
    private int getPayType() {
        if (dataModel.getNResult().getPayType().equals("1")) {
            return 3;
        } else if (normalPay) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Asks the server for price and limits for the current session, count and pay type;
     * StockIListener applies the reply.
     */
    private void getWatchingStock() {
        GetWatchingStockRequest search = new GetWatchingStockRequest();
        GetWatchingStockParam param = new GetWatchingStockParam();
        param.setiCinemaID(iCinemaID);
        param.setiWatchingCinemaID(iWatchingCinemaID);
        param.setId(detail.getId());
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCityID(iCityID);
        param.setPayNum(payNum);
        param.setPayType(getPayType());
        search.setParam(param);
        search.setType("getWatchingStock");
        NetUtil.postJson(this, Api.apiPort, search, StockIListener);
    }

    /**
     * On nErrCode 0 it clears minus, sets maxPayNum by pay type, stores payPrice, fills the price,
     * original price, limit text and count, and updates the stepper icons. On error it undoes the
     * pending step and toasts.
     */
    private IListener<String> StockIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("", "查询价格----" + response);
            GetWatchingStockModel model = JSONObject.parseObject(response, GetWatchingStockModel.class);
            if (model.getNErrCode() == 0) {
                minus = -1;
                int payType = getPayType();
                // Types 2 and 3 use the per-order limit getPayMaxNum; type 1 uses getPerMaxNum.
                if (payType == 2 || payType == 3) {
                    maxPayNum = model.getNResult().getPayMaxNum();
                } else if (payType == 1) {
                    // 支付条数限制
                    maxPayNum = model.getNResult().getPerMaxNum();
                }
                payPrice = model.getNResult().getPayPrice();
                tv_watch_group_edit_payPrice.setText(model.getNResult().getPayPrice());
                tv_group_fee_edit_original_price.setText("￥" + model.getNResult().getNormalPrice());
                tv_group_free_maxNum.setText("单笔订单限制" + maxPayNum + "人");
                tv_pay_num.setText(payNum + "");
                if (payNum > 1) {
                    // The minus icon looks active from 2 upward, matching the payNum >= 2 check in
                    // onClick.
                    iv_num_minus.setImageResource(R.mipmap.iv_num_minus_plus);
                } else {
                    iv_num_minus.setImageResource(R.mipmap.group_free_edit_minus);
                }
                // Uses equality, so the add icon is dimmed only at exactly maxPayNum, e.g. payNum
                // 4 with maxPayNum 4.
                if (payNum == maxPayNum) {
                    iv_num_add.setImageResource(R.mipmap.group_free_edit_unadd);
                } else {
                    iv_num_add.setImageResource(R.mipmap.group_free_edit_add);
                }
                // The original price shows only when getNormalPriceStatus is 1 and the ratio for
                // the current tile kind is non-empty: payDiscountRatio for a normal tile,
                // perDiscountRatio for an early-bird tile.
                if (model.getNResult().getNormalPriceStatus() == 1) {
                    tv_group_fee_edit_original_price.setVisibility(View.VISIBLE);
                    // 当前价格类型没有优惠比例时，隐藏原价
                    if (normalPay) {
                        if (model.getNResult().getPayDiscountRatio() == null || model.getNResult().getPayDiscountRatio().isEmpty()) {
                            tv_group_fee_edit_original_price.setVisibility(View.GONE);
                        }
                    } else {
                        if (model.getNResult().getPerDiscountRatio() == null || model.getNResult().getPerDiscountRatio().isEmpty()) {
                            tv_group_fee_edit_original_price.setVisibility(View.GONE);
                        }
                    }
                } else {
                    tv_group_fee_edit_original_price.setVisibility(View.GONE);
                }
            } else {
                // Undoes the step that triggered this query: a decrement (0) is added back, an
                // increment (1) is taken back, and with -1 nothing changes.
                if (minus == 0) {
                    payNum++;
                } else if (minus == 1) {
                    payNum--;
                }
                minus = -1;
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    @Override
    protected void onDestroy() {
        // Clears the static order id so a later screen does not read this order's id.
        outerOrderId = null;
        super.onDestroy();
    }
}
