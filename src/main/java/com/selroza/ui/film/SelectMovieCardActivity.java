/*
 * Lets the user choose movie cards to apply to an order. The order and the indexes of cards
 * already chosen arrive as intent extras. Selection is kept as a flag on each CouponInfo in the
 * order's own list, and the adapter toggles those flags in place. Confirming rebuilds selectCoupon
 * from the flags and calls cancelPreferential; on success that chains to addCoupon when any card
 * is chosen, and the activity returns selectCoupon to the caller once the server accepts. A row's
 * rule link fetches card details and shows them in a bottom sheet.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.AddCouponRequest.AddCouponParam;
import com.selroza.requestModel.AddCouponRequest.AddCouponRequest;
import com.selroza.requestModel.AddCouponRequest.SCheckNos;
import com.selroza.requestModel.CancelPreferentialRequest.CancelPreferentialParam;
import com.selroza.requestModel.CancelPreferentialRequest.CancelPreferentialRequest;
import com.selroza.requestModel.GetCardInfo.GetCardInfoParam;
import com.selroza.requestModel.GetCardInfo.GetCardInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.MineMovieCardAbleCinemaActivity;
import com.selroza.ui.mine.MineMovieCardAbleCityActivity;
import com.selroza.ui.viewModel.AddCouponModel.AddCouponModel;
import com.selroza.ui.viewModel.ConfirmOderMode.CouponInfo;
import com.selroza.ui.viewModel.ConfirmOderMode.NResult;
import com.selroza.ui.viewModel.GetCardInfo.GetCardInfoModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.MD5Util;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TextExpandable.ExpandableTextView;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;
import com.zzhoujay.richtext.RichText;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectMovieCardActivity extends BaseActivity {

    @BindView(R.id.lv_movie_card_select)
    ListView lv_movie_card_select;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.bt_confirm_card_select)
    Button bt_confirm_card_select;
    @BindView(R.id.seat_loading)
    AVLoadingIndicatorView seat_loading;
    /**
     * Indexes into orderInfo.getCouponInfo() of the chosen cards; replaced in onCreate by the list
     * passed in, rebuilt on confirm and returned as the result extra.
     */
    List<Integer> selectCoupon = new ArrayList<>();
    private NResult orderInfo;
    /**
     * Card number whose rules were last requested; the city and cinema links in the rule dialog
     * pass it on to their screens.
     */
    private String selectCheckNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.select_movie_card_activity);
        // Its coupon list is the one shown in the list view, flagged here and read again by
        // addCoupon.
        orderInfo = (NResult) getIntent().getSerializableExtra("orderInfo");
        // The caller must supply this extra: size() on the next line and the later clear() and
        // add() calls need a non-null list.
        selectCoupon = (List<Integer>) getIntent().getSerializableExtra("selectCoupon");
        LogUtils.d("SelectMovieCardActivity", "选择电影卡数量-----" + selectCoupon.size());
        // Binding runs after setContent so the bound views exist, and before any of them is used
        // below.
        ButterKnife.bind(this);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("选择电影卡");
        // The adapter wraps the order's own list, so flags set by taps are what the confirm
        // handler and addCoupon read.
        CardAdapter adapter = new CardAdapter(getCouponInfo());
        lv_movie_card_select.setAdapter(adapter);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        bt_confirm_card_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtil.isClickAllowed()) {
                    // Indexes are rebuilt from the flags in list order; e.g. flags false, true,
                    // true give [1, 2].
                    selectCoupon.clear();
                    for(int i=0;i<orderInfo.getCouponInfo().size();i++){
                        if(orderInfo.getCouponInfo().get(i).isSelected()){
                            selectCoupon.add(i);
                        }
                    }
                    // Any discount already on the order is cancelled first; the chosen cards are
                    // applied only from that request's success handler.
                    cancelPreferential();
                }
            }
        });
        //初始化页面上传接口
        pageUpload("200055");
        //初始化页面参数
        if (Constant.pageConfigModel.getOrder() != null) {
            // Button colours come from the order section of the page config and are applied only
            // when that section exists.
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, bt_confirm_card_select);
            PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), bt_confirm_card_select);
        }
    }

    /**
     * Sets the selected flag on the order's own CouponInfo objects for each index in selectCoupon
     * and returns that same list; with a null or empty list the flags stay as they arrived, and an
     * index past the end makes List.get throw.
     */
    private List<CouponInfo> getCouponInfo() {
        List<CouponInfo> couponInfo = orderInfo.getCouponInfo();
        if (selectCoupon != null && selectCoupon.size() > 0) {
            for (Integer index : selectCoupon) {
                couponInfo.get(index).setSelected(true);
            }
        }
        return couponInfo;
    }

    /**
     * Keeps the card number in selectCheckNo before posting, so the dialog links can still use it
     * when the asynchronous reply reaches queryIListener.
     */
    private void getCardInfo(CouponInfo couponInfo) {
        selectCheckNo = couponInfo.getSCheckNo();
        GetCardInfoRequest request = new GetCardInfoRequest();
        request.setType("getCardInfo");
        GetCardInfoParam param = new GetCardInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setsCheckNo(selectCheckNo);
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, queryIListener);
    }

    /**
     * getCheckCityOrCinema picks which limit rows stay: 1 hides both city and cinema rows, 2 keeps
     * only the city row, 3 keeps only the cinema row; any other value leaves both rows with their
     * layout text.
     */
    private void showRuleDialog(com.selroza.ui.viewModel.GetCardInfo.NResult nResult) {
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.movie_card_rule_dialog);
        TextView tv_card_dialog_name = bottomSheet.findViewById(R.id.tv_card_dialog_name);
        TextView tv_card_dialog_movie = bottomSheet.findViewById(R.id.tv_card_dialog_movie);
        ExpandableTextView tv_card_dialog_cinema = bottomSheet.findViewById(R.id.tv_card_dialog_cinema);
        ExpandableTextView tv_card_dialog_city = bottomSheet.findViewById(R.id.tv_card_dialog_city);
        LinearLayout ll_card_dialog_cinema = bottomSheet.findViewById(R.id.ll_card_dialog_cinema);
        LinearLayout ll_card_dialog_city = bottomSheet.findViewById(R.id.ll_card_dialog_city);
        TextView tv_card_dialog_exchange = bottomSheet.findViewById(R.id.tv_card_dialog_exchange);
        TextView tv_card_dialog_restrictions = bottomSheet.findViewById(R.id.tv_card_dialog_restrictions);
        ImageView iv_card_dialog_cancel = bottomSheet.findViewById(R.id.iv_card_dialog_cancel);
        iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.dismiss();
            }
        });
        if(nResult.getCheckCityOrCinema() == 1){
            ll_card_dialog_cinema.setVisibility(View.GONE);
            ll_card_dialog_city.setVisibility(View.GONE);
        }else if(nResult.getCheckCityOrCinema() == 2){
            ll_card_dialog_cinema.setVisibility(View.GONE);
            tv_card_dialog_city.setText(nResult.getSCityName());
        }else if(nResult.getCheckCityOrCinema() == 3){
            ll_card_dialog_city.setVisibility(View.GONE);
            tv_card_dialog_cinema.setText(nResult.getSCinemaName());
        }
        // Tapping the city or cinema text opens the full list for the card in selectCheckNo.
        tv_card_dialog_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectMovieCardActivity.this, MineMovieCardAbleCityActivity.class);
                intent.putExtra("sCheckNo",selectCheckNo);
                startActivity(intent);
            }
        });
        tv_card_dialog_cinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SelectMovieCardActivity.this, MineMovieCardAbleCinemaActivity.class);
                intent.putExtra("sCheckNo",selectCheckNo);
                startActivity(intent);
            }
        });
        tv_card_dialog_movie.setText(nResult.getSMovieName());
        tv_card_dialog_name.setText(nResult.getsCouponName());
        tv_card_dialog_exchange.setText(nResult.getExchange());
        // Restrictions are rendered through RichText rather than set as plain text.
        RichText.from(nResult.getRestrictions()).autoFix(true).into(tv_card_dialog_restrictions);
        // Clears the sheet container's background so only the dialog layout's own background
        // shows.
        View view = bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        bottomSheet.show();
    }

    /**
     * Handles the getCardInfo reply: error code 0 opens the rule dialog, any other code shows the
     * server's description in a toast; network errors are only printed.
     */
    private IListener<String> queryIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("UnUseCardFragment", "电影卡说明---" + s);
            GetCardInfoModel updateUserNameModel = JSONObject.parseObject(s, GetCardInfoModel.class);
            if (updateUserNameModel.getNErrCode() == 0) {
                showRuleDialog(updateUserNameModel.getnResult());
            } else {
                StateToast.showShort(updateUserNameModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };
    /**
     * Handles the cancel reply, the middle step of confirm. On success with cards chosen it chains
     * to addCoupon and leaves the loading indicator up; with no cards it returns the empty list at
     * once. On failure it clears the indexes and hides the indicator.
     */
    private IListener<String> cancelPreferentialListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("SelectMovieCardActivity", "取消优惠活动-----" + s);
            AddCouponModel addCouponModel = JSONObject.parseObject(s, AddCouponModel.class);
            if (addCouponModel.getNErrCode() == 0) {
                if(selectCoupon.size()>0){
                    addCoupon();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("selectCoupon", (Serializable) selectCoupon);
                    // Result code 0 is used on every return path; the caller reads the chosen
                    // indexes from the selectCoupon extra.
                    setResult(0, intent);
                    finish();
                }
            } else {
                if(selectCoupon.size()>0){
                    selectCoupon.clear();
                }
                seat_loading.setVisibility(View.GONE);
                StateToast.showShort(addCouponModel.getNDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            seat_loading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    };
    /**
     * Last step of confirm: hides the loading indicator, then on error code 0 returns selectCoupon
     * and closes; otherwise it shows the server's message and stays open.
     */
    private IListener<String> addCouponListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("SelectMovieCardActivity", "电影卡使用-----" + s);
            seat_loading.setVisibility(View.GONE);
            AddCouponModel addCouponModel = JSONObject.parseObject(s, AddCouponModel.class);
            if (addCouponModel.getNErrCode() == 0) {
                Intent intent = new Intent();
                intent.putExtra("selectCoupon", (Serializable) selectCoupon);
                setResult(0, intent);
                finish();
            } else {
                StateToast.showShort(addCouponModel.getNDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            seat_loading.setVisibility(View.GONE);
            e.printStackTrace();
        }
    };

    /**
     * Renders each CouponInfo as a card row and edits the selected flags directly on the list it
     * was given.
     */
    class CardAdapter extends BaseAdapter {

        List<com.selroza.ui.viewModel.ConfirmOderMode.CouponInfo> couponInfo;

        public CardAdapter(List<com.selroza.ui.viewModel.ConfirmOderMode.CouponInfo> couponInfo) {
            this.couponInfo = couponInfo;
        }

        @Override
        public int getCount() {
            return couponInfo.size();
        }

        @Override
        public Object getItem(int i) {
            return couponInfo.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call; the passed-in view is not reused.
            View v = View.inflate(SelectMovieCardActivity.this, R.layout.movie_duihuan_card_item, null);
            TextView tv_movie_card_dEndTime = v.findViewById(R.id.tv_movie_card_dEndTime);
            TextView tv_movie_card_validcount = v.findViewById(R.id.tv_movie_card_validcount);
            TextView tv_movie_card_No = v.findViewById(R.id.tv_movie_card_No);
            ImageView iv_card_select = v.findViewById(R.id.iv_card_select);
            ImageView iv_card_select_icon = v.findViewById(R.id.iv_card_select_icon);
            LinearLayout ll_movie_card_rule = v.findViewById(R.id.ll_movie_card_rule);
            TextView tv_movie_card_validtitle = v.findViewById(R.id.tv_movie_card_validtitle);
            TextView tv_movie_card_type = v.findViewById(R.id.tv_movie_card_type);
            LinearLayout ll_movie_card_duihuan = v.findViewById(R.id.ll_movie_card_duihuan);
            TextView tv_movie_card_mergePay = v.findViewById(R.id.tv_movie_card_mergePay);
            TextView tv_movie_card_valid_price = v.findViewById(R.id.tv_movie_card_valid_price);
            // Unit suffix for the valid count: empty for type 2 cards and "张" for others, so a
            // count of 3 shows as "3" or "3张".
            String cardCount = "";
            tv_movie_card_dEndTime.setText("有效期至：" + couponInfo.get(position).getDEndTime());
            tv_movie_card_No.setText("卡号：" + couponInfo.get(position).getSCheckNo());
            iv_card_select_icon.setVisibility(View.GONE);
            // Coupon type 2 gets the points-card title and background; any other type also shows
            // its maximum deduction per card.
            if (couponInfo.get(position).getICouponTypeID() == 2) {
                tv_movie_card_validtitle.setText("可用点数");
                tv_movie_card_type.setText("E票热点卡");
                ll_movie_card_duihuan.setBackgroundResource(R.drawable.movie_redian_card_conner_bg);
            } else {
                tv_movie_card_valid_price.setVisibility(View.VISIBLE);
                cardCount = "张";
                tv_movie_card_valid_price.setText("最高抵扣" + couponInfo.get(position).getMaxPrice() + "元/张");
            }
            // Only merge-pay mode 2 changes this label; other values keep the layout's text.
            if (couponInfo.get(position).getMergePay() == 2) {
                tv_movie_card_mergePay.setText("允许补差价");
            }
            tv_movie_card_validcount.setText(couponInfo.get(position).getValidcount() + cardCount);

            if (couponInfo.get(position).isSelected()) {
                iv_card_select.setImageResource(R.mipmap.checked_icon_green);
            } else {
                iv_card_select.setImageResource(R.mipmap.uncheck_icon);
            }
            // The rule link requests card info for this row's card; the dialog opens only when the
            // reply arrives.
            ll_movie_card_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getCardInfo(couponInfo.get(position));
                }
            });
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // cards of a different type or merge-pay mode cannot be combined, so reset the selection
                    for (com.selroza.ui.viewModel.ConfirmOderMode.CouponInfo info : couponInfo) {
                        if (info.isSelected() && info.getICouponTypeID() != couponInfo.get(position).getICouponTypeID() || (info.isSelected() && info.getMergePay() != couponInfo.get(position).getMergePay())) {
                            for (com.selroza.ui.viewModel.ConfirmOderMode.CouponInfo inf : couponInfo) {
                                inf.setSelected(false);
                            }
                        }
                    }
                    // The toggle comes after any reset, so a tap on a card of another kind leaves
                    // it as the only selection; e.g. with two type-1 cards selected, tapping an
                    // unselected type-2 card clears both and selects just it.
                    couponInfo.get(position).setSelected(!couponInfo.get(position).isSelected());
                    // Redraws every row so the check icons follow the flags.
                    notifyDataSetChanged();
                }
            });
            return v;
        }
    }

    /**
     * Shows the loading indicator, which stays up until the cancel handler fails or the addCoupon
     * reply arrives, then asks the server to cancel the discount on this order's outer order id.
     */
    private void cancelPreferential() {
        seat_loading.setVisibility(View.VISIBLE);
        CancelPreferentialRequest cancelPreferentialRequest = new CancelPreferentialRequest();
        CancelPreferentialParam param = new CancelPreferentialParam();
        cancelPreferentialRequest.setType("cancel_preferential_v1");
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(orderInfo.getOrderInfo().getOuterOrderId());
        cancelPreferentialRequest.setParam(param);
        NetUtil.postJson(this, Api.apiPort, cancelPreferentialRequest, cancelPreferentialListener);
    }

    /**
     * Applies every card flagged selected in the order's list, with the order's mPrice as the
     * maximum price.
     */
    private void addCoupon() {
        AddCouponRequest request = new AddCouponRequest();
        AddCouponParam param = new AddCouponParam();
        request.setType("addCoupon");
        param.setDiscountType("400004");
        param.setiUserId(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(orderInfo.getOrderInfo().getOuterOrderId());
        param.setMaxPrice(orderInfo.getOrderInfo().getMPrice());
        SCheckNos sCheckNos = new SCheckNos();
        List<String> list = new ArrayList<>();
        for (com.selroza.ui.viewModel.ConfirmOderMode.CouponInfo info : orderInfo.getCouponInfo()) {
            if (info.isSelected()) {
                String sCheckNo = info.getSCheckNo();
                String sPassWord = info.getSPassWord();
                LogUtils.d("", "选择电影卡号----:" + sCheckNo);
                // card number joined with the salted, upper-cased MD5 of the card password
                list.add(sCheckNo + "and" + MD5Util.encryptMD5("SALT_PREFIX" + sPassWord + "SALT_SUFFIX").toUpperCase());
            }
        }
        // Entries keep list order; this only runs when selectCoupon is non-empty, and both come
        // from the same flags, so the list sent has at least one entry.
        sCheckNos.setNoAndPsw(list);
        param.setsCheckNos(sCheckNos);
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, addCouponListener);
    }

}
