/*
 * Shows the signed-in user's invalid coupons. onCreate sets up the title bar and posts an
 * InvalidCouponAllList request that carries the user id, and dataIListener parses the reply into
 * InvalidCouponModel. A successful reply with entries fills the ListView through
 * CouponInvalidAdapter, an empty one swaps in the empty view, and an error code shows the server's
 * description as a toast. Each row's rule area opens showRuleDialog, a bottom sheet that shows the
 * coupon's limits. Depending on the coupon's city, cinema and movie flags, the sheet links to
 * screens listing the allowed cities, cinemas or movies by iVoucherID.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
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
import com.selroza.R;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.InvalidCouponModel.InvalidCouponModel;
import com.selroza.ui.viewModel.InvalidCouponModel.NResult;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.NumberUtil;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TextExpandable.ExpandableTextView;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MineCouponInvalidActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_coupon_invalid)
    ListView ll_coupon_invalid;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, because the binding looks each view
        // up by id in the window's decor view and fails when a required one is absent.
        setContent(R.layout.mine_coupon_invalid_activity);
        ButterKnife.bind(this);
        tv_title.setText("无效券");
        // Tints the back arrow black, and tapping it calls finish() to close this screen.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list request goes out only after binding, because its reply writes into the bound
        // list and empty views.
        InvalidCouponAllList();
        pageUpload("400063");
    }

    /**
     * 获取无效券列表
     */
    private void InvalidCouponAllList() {
        // The request names its operation by the type string and carries only the user id read
        // from SharedPreferencesHelper; the reply goes to dataIListener.
        UserInfoRequest requset = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        requset.setType("InvalidCouponAllList");
        requset.setParam(param);
        NetUtil.postJson(this, Api.apiPort, requset, dataIListener);
    }

    /**
     * A field initializer runs when the activity object is constructed, so this listener already
     * exists when onCreate posts the request.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {
            LogUtils.d("MineCouponInvalidActivity", "无效券---" + data);
            InvalidCouponModel requsetModel = JSONObject.parseObject(data, InvalidCouponModel.class);
            // nErrCode 0 is the success case; any other code leaves the list untouched and shows
            // nDescription as a short toast.
            if (requsetModel.getNErrCode() == 0) {
                // The empty view appears for a null or empty list. Only a filled list goes to
                // the adapter.
                if (requsetModel.getNResult() == null || requsetModel.getNResult().size() == 0){
                    ll_coupon_invalid.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    // The empty icon comes from the page config held in Constant.pageConfigModel,
                    // so that model has to be non-null by the time this reply arrives.
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);

                }else {
                    // A new adapter is set for each reply and holds the parsed list itself, so the
                    // rows show exactly what the reply returned.
                    ll_coupon_invalid.setAdapter(new CouponInvalidAdapter(requsetModel.getNResult()));
                }
            } else {
                StateToast.showShort(requsetModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A transport failure only prints the stack trace; the list and empty views keep
            // whatever state the layout gave them.
            throwable.printStackTrace();
        }
    };
    /**
     * 规则弹窗
     */
    private void showRuleDialog(final NResult voucher) {
        // The dialog is built anew on every tap, and voucher is final so the click listeners below
        // can read its iVoucherID later.
        final BottomSheetDialog dialog = new BottomSheetDialog(MineCouponInvalidActivity.this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.movie_card_rule_dialog);
        TextView tv_card_dialog_name = (TextView) dialog.findViewById(R.id.tv_card_dialog_name);
        TextView tv_card_dialog_movie = (TextView) dialog.findViewById(R.id.tv_card_dialog_movie);
        TextView tv_card_dialog_cinema = (TextView) dialog.findViewById(R.id.tv_card_dialog_cinema);
        ExpandableTextView tv_card_dialog_city = (ExpandableTextView) dialog.findViewById(R.id.tv_card_dialog_city);
        TextView tv_card_dialog_exchange = (TextView) dialog.findViewById(R.id.tv_card_dialog_exchange);
        final TextView tv_card_dialog_restrictions = (TextView) dialog.findViewById(R.id.tv_card_dialog_restrictions);
        ImageView iv_card_dialog_cancel = (ImageView) dialog.findViewById(R.id.iv_card_dialog_cancel);
        LinearLayout ll_card_dialog_cinema = (LinearLayout) dialog.findViewById(R.id.ll_card_dialog_cinema);
        LinearLayout ll_card_dialog_city = (LinearLayout) dialog.findViewById(R.id.ll_card_dialog_city);
        iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // checkCityCinema picks which limit row shows: 1 leaves both rows as the layout has them,
        // 2 shows the city row and hides the cinema row, and 3 hides the city row and leaves the
        // cinema row to useMovieType. Any other value also keeps the layout's visibility.
        if (voucher.getCheckCityCinema() == 1) {
            //都不限制

        } else if (voucher.getCheckCityCinema() == 2) {
            //城市限制
            ll_card_dialog_city.setVisibility(View.VISIBLE);
            ll_card_dialog_cinema.setVisibility(View.GONE);
            tv_card_dialog_city.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only iVoucherID is passed, under that exact key, to the allowed-city screen.
                    Intent intent = new Intent(MineCouponInvalidActivity.this, MineCouponAbleCityActivity.class);
                    intent.putExtra("iVoucherID",voucher.getiVoucherID());
                    startActivity(intent);
                }
            });
        } else if (voucher.getCheckCityCinema() == 3) {
            //影院限制
            ll_card_dialog_city.setVisibility(View.GONE);
            // useMovieType 1 shows the cinema row with a link to the allowed-cinema screen, and 2
            // hides it; other values keep the layout's visibility.
            if (voucher.getUseMovieType() == 1) {
                //可以使用电影票
                ll_card_dialog_cinema.setVisibility(View.VISIBLE);
                tv_card_dialog_cinema.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MineCouponInvalidActivity.this, MineCouponAbleCinemActivity.class);
                        intent.putExtra("iVoucherID",voucher.getiVoucherID());
                        startActivity(intent);
                    }
                });
            } else if (voucher.getUseMovieType() == 2) {
                //不可以使用影票的
                ll_card_dialog_cinema.setVisibility(View.GONE);
            }
        }
        // The movie line links to the allowed-movie screen only when its name does not contain 全部;
        // otherwise it stays plain text with no listener.
        if (!voucher.getSMovieName().contains("全部")) {
            tv_card_dialog_movie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(MineCouponInvalidActivity.this, MineCouponAbleMovieActivity.class);
                    intent.putExtra("iVoucherID", voucher.getiVoucherID());
                    startActivity(intent);
                }
            });
        }
        // Texts are set after the listeners are attached; the order between them does not matter,
        // since nothing can be tapped before show().
        tv_card_dialog_name.setText(voucher.getSCouponName());
        tv_card_dialog_movie.setText(voucher.getSMovieName());
        tv_card_dialog_cinema.setText(voucher.getSCinemaName());
        tv_card_dialog_city.setText(voucher.getsCityName());
        // The exchange line shows rangeList, which is the same text a type 1 row shows in the
        // list.
        tv_card_dialog_exchange.setText(voucher.getRangeList());
        tv_card_dialog_restrictions.setText(voucher.getSRule());
        // design_bottom_sheet is the support library's container for the sheet; making its
        // background transparent leaves only the content layout's own drawing visible.
        View parent = (View) dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        parent.setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Feeds the parsed NResult list to the ListView; getItemId returns the position, so ids follow
     * list order and are not tied to a voucher.
     */
    class CouponInvalidAdapter extends BaseAdapter {
        private List<NResult> list;

        public CouponInvalidAdapter(List<NResult> list) {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = View.inflate(MineCouponInvalidActivity.this, R.layout.voucher_select_item, null);

            LinearLayout ll_order_confirm_vouche_left = (LinearLayout) view.findViewById(R.id.ll_order_confirm_vouche_left);
            ImageView iv_cinema_card = view.findViewById(R.id.iv_voucher_used);
            // The left panel always gets the invalid-coupon background, so every row on this
            // screen looks unusable whatever its type.
            ll_order_confirm_vouche_left.setBackgroundResource(R.mipmap.coupon_invalid_left);
            TextView tv_order_confirm_voucher_name = (TextView) view.findViewById(R.id.tv_order_confirm_voucher_name);
            TextView tv_order_confirm_voucher_time = (TextView) view.findViewById(R.id.tv_order_confirm_voucher_time);
            TextView tv_order_confirm_voucher_price = (TextView) view.findViewById(R.id.tv_order_confirm_voucher_price);
            TextView tv_order_confirm_voucher_roul = (TextView) view.findViewById(R.id.tv_order_confirm_voucher_roul);
            LinearLayout ll_order_confirm_voucher_rule = (LinearLayout) view.findViewById(R.id.ll_order_confirm_voucher_rule);
            final NResult voucher = list.get(position);
            // type picks the value and range text. 1 shows ￥ plus mCouponMoney formatted by
            // NumberUtil.to2Decimal, with rangeList below. 2 shows fixed text, and 3 shows
            // mCouponMoney as received. Other types keep the layout's text.
            if (voucher.getType() == 1) {
                tv_order_confirm_voucher_price.setText("￥" + NumberUtil.to2Decimal(voucher.getMCouponMoney()));
                tv_order_confirm_voucher_roul.setText(voucher.getRangeList());
            } else if (voucher.getType() == 2) {
                //权益券
                tv_order_confirm_voucher_price.setText("权益");
                tv_order_confirm_voucher_roul.setText("参与活动使用");
            } else if (voucher.getType() == 3) {
                //兑换券
                tv_order_confirm_voucher_price.setText(voucher.getMCouponMoney());
                tv_order_confirm_voucher_roul.setText("随时兑换");
            }
            tv_order_confirm_voucher_name.setText(voucher.getSCouponName());
            // isUse 1 marks an expired coupon and shows its end time, and 2 marks a used one and
            // shows its use time; each case sets its own stamp image. Other values leave the stamp
            // as the layout has it.
            if (voucher.getIsUse() == 1){//过期
                iv_cinema_card.setVisibility(View.VISIBLE);
                tv_order_confirm_voucher_time.setText("有效期:"+voucher.getDCouponEndTime());
                iv_cinema_card.setBackgroundResource(R.mipmap.coupon_invalid_overdue);
            }else if (voucher.getIsUse() == 2){//已使用
                iv_cinema_card.setVisibility(View.VISIBLE);
                tv_order_confirm_voucher_time.setText("使用时间:"+voucher.getdUseTime());
                iv_cinema_card.setBackgroundResource(R.mipmap.coupon_invalid_used);
            }
            // The rule area opens the bottom sheet for this row's voucher, which was captured as
            // final above.
            ll_order_confirm_voucher_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRuleDialog(voucher);
                }
            });
            return view;
        }
    }
}
