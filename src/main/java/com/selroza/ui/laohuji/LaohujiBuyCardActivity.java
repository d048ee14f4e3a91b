/*
 * Loads the data for one card offer identified by the "aid" extra, styles and fills the page from
 * it, lets the user pick a quantity and pay type in a bottom sheet, and posts a buy request. The
 * flow runs getActive, then dataIListener, then the buy button opens showDialog and showNumLayout,
 * then BuyCard and BuyCardIListener. The pay data goes to PayHelper, and a pay result is reported
 * through BuyCardPayInform. A successful report opens LaohujiBuyCardSuccessActivity. numSelect,
 * payType, totlePrice and the loaded model are shared by these steps, and the static aid,
 * iCouponID and outerOrderId outlive any one instance.
 */
package com.selroza.ui.laohuji;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.BuyCardPayInformRequest.BuyCardPayInformRequest;
import com.selroza.requestModel.BuyCardPayInformRequest.BuyCardPayInformRequestParam;
import com.selroza.requestModel.LaohujiBuyCardRequest.LaohujiBuyCardRequestModel;
import com.selroza.requestModel.LaohujiBuyCardRequest.LaohujiBuyCardRequestParam;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestModel;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.MineActivityOrderListActivity;
import com.selroza.ui.viewModel.BuyCardPayInformModel.BuyCardPayInformModel;
import com.selroza.ui.viewModel.LaohujiBuyCardPayModel.BuyCardAliPayModel;
import com.selroza.ui.viewModel.LaohujiBuyCardPayModel.BuyCardWXPayModel;
import com.selroza.ui.viewModel.LaohujiGetactivtyModel.LaohujiGetactivtyModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.Pay.PayHelper;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.math.BigDecimal;

public class LaohujiBuyCardActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_buy_card)
    ImageView iv_buy_card;
    @BindView(R.id.tv_buy_card_order)
    TextView tv_buy_card_order;
    @BindView(R.id.tv_buy_card_movie)
    TextView tv_buy_card_movie;
    @BindView(R.id.tv_buy_card_roul)
    TextView tv_buy_card_roul;
    @BindView(R.id.bt_buy_card)
    Button bt_buy_card;
    @BindView(R.id.ll_buy_card_wait)
    LinearLayout ll_buy_card_wait;
    @BindView(R.id.tv_buy_card_date_from)
    TextView tv_buy_card_date_from;
    @BindView(R.id.tv_buy_card_date_to)
    TextView tv_buy_card_date_to;
    @BindView(R.id.ll_buy_card)
    LinearLayout ll_buy_card;
    //请求参数
    private int numSelect=1;
    /**
     * Either "weixinPay" or "ailyPay", switched by the dialog's check icons; BuyCardIListener
     * picks its response model and pay call by comparing against "ailyPay" exactly, so the two
     * strings must stay in step.
     */
    private String payType="weixinPay";
    /**
     * Static, so it is shared by every instance; copied from the loaded offer in dataIListener and
     * read again by BuyCardPayInform.
     */
    public static int iCouponID;
    public static String aid;
    /**
     * 返回的接口数据
     */
    private LaohujiGetactivtyModel laohujiGetactivtyModel;
    /**
     * Unit price times numSelect, recomputed on load, on opening the dialog and on each quantity
     * change, then sent as totalPrice; e.g. a price of 12.5 with 2 selected gives 25.0.
     */
    private double totlePrice;
    /**
     * Order id returned by the buy request and sent with the pay-result report; reset in onDestroy
     * because the static field would otherwise outlive this screen.
     */
    public static String outerOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.laohuji_buy_card_activity);

        ButterKnife.bind(this);

        // aid identifies the offer in every request this screen sends and is forwarded to the
        // order list.
        aid = getIntent().getStringExtra("aid");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the data request starts here; the buy button gets its click listener after a
        // successful reply, so showDialog and BuyCard cannot run before laohujiGetactivtyModel is
        // filled.
        getActive();

        tv_buy_card_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LaohujiBuyCardActivity.this, MineActivityOrderListActivity.class);
                intent.putExtra("aid",aid);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the BuyCard request from the current quantity, pay type and total; the reply is
     * handled by BuyCardIListener.
     */
    private void BuyCard(){
        LaohujiBuyCardRequestModel model=new LaohujiBuyCardRequestModel();
        LaohujiBuyCardRequestParam param=new LaohujiBuyCardRequestParam();
        model.setType("BuyCard");
        param.setAid(aid);
        param.setClient("app");
        param.setPayType(payType);
        param.setTotalPrice(totlePrice);
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setiSalesQuantity(numSelect);
        param.setiCouponID(laohujiGetactivtyModel.getNResult().getICouponID());

        model.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, model,BuyCardIListener );
    }

    /**
     * 购卡支付结果通知
     *
     * @param success 支付是否成功
     */
    private void BuyCardPayInform(boolean success){
        BuyCardPayInformRequest informRequest=new BuyCardPayInformRequest();
        BuyCardPayInformRequestParam param=new BuyCardPayInformRequestParam();
        param.setAid(aid);
        param.setClient("app");
        param.setiCouponID(iCouponID);
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        informRequest.setParam(param);

        // The payload is identical for both outcomes; only the type tells the server which one
        // happened.
        informRequest.setType(success?"LhjPaySuccess":"LhjPayFail");

        NetUtil.postJson(this,Api.actApiPort,informRequest,BuyCardPayInformIListener);
    }


    /**
     * Reply to BuyCard: the body is parsed with the model that matches payType, and a non-zero
     * nErrCode only shows the server's description.
     */
    private IListener<String> BuyCardIListener=new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LaohujiBuyCardActivity","购卡支付---"+s);
            if(payType.equals("ailyPay")){
                BuyCardAliPayModel buyCardAliPayModel = JSONObject.parseObject(s, BuyCardAliPayModel.class);
                if(buyCardAliPayModel.getNErrCode()==0){
                    // The result of this payment arrives through the IPayListener registered
                    // below, which turns it into a BuyCardPayInform call.
                    PayHelper.getInstance().AliPay(LaohujiBuyCardActivity.this,buyCardAliPayModel.getNResult().getPay());
                    outerOrderId=buyCardAliPayModel.getNResult().getOuterOrderId();
                    //设置PayHelper监听回调
                    PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                        @Override
                        public void onSuccess() {
                            BuyCardPayInform(true);
                        }

                        @Override
                        public void onFail() {
                            BuyCardPayInform(false);
                        }
                    });
                }else{
                    StateToast.showShort(buyCardAliPayModel.getnDescription());
                }
            }else{
                BuyCardWXPayModel buyCardWXPayModel=JSONObject.parseObject(s,BuyCardWXPayModel.class);
                if(buyCardWXPayModel.getNErrCode()==0){
                    // Keeps the order id in the static field that BuyCardPayInform reads, then
                    // hands the pay data to PayHelper.
                    outerOrderId=buyCardWXPayModel.getNResult().getOuterOrderId();
                    PayHelper.getInstance().WexPay(buyCardWXPayModel.getNResult().getPay());
                }else{
                    StateToast.showShort(buyCardWXPayModel.getnDescription());
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Reply to the pay-result report: an error code, a missing result or a missing aid ends here
     * without any message; otherwise the result object is passed on to the success screen.
     */
    private IListener<String> BuyCardPayInformIListener =new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LaohujiBuyCardActivity", "购卡支付通知---" + s);
            BuyCardPayInformModel informModel = JSONObject.parseObject(s, BuyCardPayInformModel.class);
            if (informModel.getnErrCode() != 0 || informModel.getnResult() == null || informModel.getnResult().getAid() == null) {
                return;
            }
            Intent intent = new Intent(getApplicationContext(), LaohujiBuyCardSuccessActivity.class);
            //传递购卡成功数据
            intent.putExtra("informModel", informModel.getnResult());
            startActivity(intent);

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //重置订单号
        outerOrderId=null;
    }

    /**
     * Reply to getActive. On success it styles the page with server colours, stores the coupon id
     * and the price, fills the texts and enables the buy dialog; otherwise it shows the server's
     * description.
     */
    private IListener<String> dataIListener=new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LaohujiBuyCardActivity","购卡信息---"+s);
            laohujiGetactivtyModel=JSONObject.parseObject(s,LaohujiGetactivtyModel.class);
            if(laohujiGetactivtyModel.getNErrCode()==0){
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the server colours must use a form it accepts, such as #RRGGBB.
                ll_buy_card.setBackgroundColor(Color.parseColor(laohujiGetactivtyModel.getNResult().getBgcolor()));

                GradientDrawable gd= new GradientDrawable();
                gd.setColor(Color.parseColor(laohujiGetactivtyModel.getNResult().getBtn_bg_color()));
                // 25 dp corner radius, converted to pixels for this device.
                gd.setCornerRadius(DensityUtil.dip2px(getApplicationContext(),25));
                bt_buy_card.setTextColor(Color.parseColor(laohujiGetactivtyModel.getNResult().getBtn_text_color()));
                bt_buy_card.setBackground(gd);

                iCouponID=laohujiGetactivtyModel.getNResult().getICouponID();
                totlePrice=new BigDecimal(laohujiGetactivtyModel.getNResult().getMPrice()).multiply(BigDecimal.valueOf(numSelect)).doubleValue();

                Glide.with(getApplicationContext()).load(laohujiGetactivtyModel.getNResult().getImage()).into(iv_buy_card);
                tv_buy_card_movie.setText(laohujiGetactivtyModel.getNResult().getMovieInfo());
                tv_buy_card_roul.setText(laohujiGetactivtyModel.getNResult().getDetail());
                bt_buy_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                    }
                });

                // Status picks the block that becomes visible: 0 shows the waiting block with the
                // start date, 10 the buy button, 20 the end-date text; any other value leaves all
                // three as the layout set them.
                if(laohujiGetactivtyModel.getNResult().getStatus()==0){
                    ll_buy_card_wait.setVisibility(View.VISIBLE);
                    tv_buy_card_date_from.setText("开始时间："+laohujiGetactivtyModel.getNResult().getDate_from());
                }else if(laohujiGetactivtyModel.getNResult().getStatus()==10){
                    bt_buy_card.setVisibility(View.VISIBLE);
                }else if(laohujiGetactivtyModel.getNResult().getStatus()==20){
                    tv_buy_card_date_to.setVisibility(View.VISIBLE);
                }
            }else{
                StateToast.showShort(laohujiGetactivtyModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * 弹出选择支付方式的弹窗
     */
    private void showDialog() {
        BottomSheetDialog bottomSheetDialog=new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.laohuji_buy_card_dialog_pay_select);

        TextView tv_laohuji_buy_card_name=(TextView) bottomSheetDialog.findViewById(R.id.tv_laohuji_buy_card_name);

        final ImageView iv_laohuji_wxpay_select_check=(ImageView) bottomSheetDialog.findViewById(R.id.iv_laohuji_wxpay_select_check);
        final ImageView iv_laohuji_alipay_select_check=(ImageView) bottomSheetDialog.findViewById(R.id.iv_laohuji_alipay_select_check);

        final Button bt_laohuji_pay=(Button) bottomSheetDialog.findViewById(R.id.bt_laohuji_pay);

        LinearLayout ll_laohuji_buy_card_num=(LinearLayout) bottomSheetDialog.findViewById(R.id.ll_laohuji_buy_card_num);

        //加载数量布局
        showNumLayout(ll_laohuji_buy_card_num,bt_laohuji_pay);

        // Each tap sends a new buy request with the quantity, pay type and total selected at that
        // moment.
        bt_laohuji_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuyCard();
            }
        });

        // Recomputed so the button text reflects numSelect as it stands now, which may differ from
        // the value used at load.
        totlePrice=new BigDecimal(laohujiGetactivtyModel.getNResult().getMPrice()).multiply(BigDecimal.valueOf(numSelect)).doubleValue();
        bt_laohuji_pay.setText("￥"+totlePrice+"  立即支付");

        iv_laohuji_wxpay_select_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType="weixinPay";
                iv_laohuji_wxpay_select_check.setImageResource(R.mipmap.checked_icon);
                iv_laohuji_alipay_select_check.setImageResource(R.mipmap.uncheck_icon);
            }
        });

        iv_laohuji_alipay_select_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType="ailyPay";
                iv_laohuji_wxpay_select_check.setImageResource(R.mipmap.uncheck_icon);
                iv_laohuji_alipay_select_check.setImageResource(R.mipmap.checked_icon);
            }
        });

        tv_laohuji_buy_card_name.setText(laohujiGetactivtyModel.getNResult().getsCouponName());
        //去掉背景
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();

    }

    /** 显示数量选择布局
     * 每次点击后都会重新调用
     */
    private void showNumLayout(LinearLayout ll_laohuji_buy_card_num,final Button bt_laohuji_pay) {

        // Clears the previous row, so each call rebuilds it from scratch with one item per allowed
        // quantity.
        ll_laohuji_buy_card_num.removeAllViews();

        // getISalesQuantity items labelled from 1 to n; e.g. 3 gives "1次", "2次", "3次". With 0 the
        // row stays empty and numSelect keeps its value.
        for (int i = 0;i<laohujiGetactivtyModel.getNResult().getISalesQuantity();i++) {
            final int finalI = i;
            View view=View.inflate(getApplicationContext(),R.layout.laohuji_buy_card_num_item,null);
            final TextView tv_laohuji_buy_card_amount=(TextView) view.findViewById(R.id.tv_laohuji_buy_card_amount);
            tv_laohuji_buy_card_amount.setText(i+1+"次");
            //添加到布局中
            ll_laohuji_buy_card_num.addView(view);
            // Only the item equal to numSelect gets the selected background and colour; the others
            // keep the item layout's defaults.
            if(numSelect==i+1){
                tv_laohuji_buy_card_amount.setBackgroundResource(R.drawable.laohuji_dialog_buy_item_select_bg);
                tv_laohuji_buy_card_amount.setTextColor(Color.parseColor("#FF26AAFF"));
            }

            tv_laohuji_buy_card_amount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断点击的不是当前选中的
                    if(numSelect!=finalI+1){
                        // Rebuilding the whole row moves the highlight to the new item; tapping
                        // the item already selected changes nothing.
                        numSelect=finalI+1;
                        showNumLayout(ll_laohuji_buy_card_num,bt_laohuji_pay);

                        //修改提交价格
                        totlePrice=new BigDecimal(laohujiGetactivtyModel.getNResult().getMPrice()).multiply(BigDecimal.valueOf(numSelect)).doubleValue();
                        bt_laohuji_pay.setText("￥"+totlePrice+"  立即支付");
                    }
                }
            });
        }

    }

    /**
     * 购卡信息
     */
    private void getActive() {
        // Requests the offer data for aid and the current user; the reply is handled in
        // dataIListener.
        LaohujiGetActiveRequestModel model=new LaohujiGetActiveRequestModel();
        LaohujiGetActiveRequestParam param=new LaohujiGetActiveRequestParam();
        param.setAid(aid);
        param.setClient("app");
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);
        model.setType("getActive");
        NetUtil.postJson(this, Api.actApiPort, model,dataIListener);
    }
}
