/*
 * Shows the user's prize coupons in a list and fetches the details of one coupon when its rule
 * area is tapped. setData stores the list, and onCreateView replays it once ButterKnife has bound
 * the list view, so the data may arrive before or after the view exists. VocherAdapter builds one
 * row per NResult and styles it by coupon type and status. A tap on a row's rule area calls
 * JoinedInfo, which posts a "JoinedInfo" request through NetUtil. dataIListener parses the JSON
 * reply with fastjson and opens one of two bottom-sheet dialogs, or shows the server's description
 * as a toast.
 */
package com.selroza.ui.laohuji;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.LaohujiGetGoodInfoRequest.LaohujiGetGoodInfoRequestModel;
import com.selroza.requestModel.LaohujiGetGoodInfoRequest.LaohujiGetGoodInfoRequestParam;
import com.selroza.ui.viewModel.LaohujiJoinedInfoModel.LaohujiJoinedInfoModel;
import com.selroza.ui.viewModel.MineCouponModel.NResult;
import com.selroza.util.LogUtils;
import com.selroza.util.NumberUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class LaohujiMinePrizeCouponFragment extends Fragment {

    /**
     * Holds the last list passed to setData. It is kept so that onCreateView can show data that
     * arrived before the view was inflated, and the adapter holds this same reference.
     */
    private List<NResult> userCarInfo;

    /**
     * Assigned by the generated binding during ButterKnife.bind in onCreateView. It is null before
     * that and again after the binding's unbind(), which is why setData checks it.
     */
    @BindView(R.id.lv_laohuji_mine_prize_coupon)
    ListView lv_laohuji_mine_prize_coupon;

    /**
     * Result of ButterKnife.bind. Calling unbind() on it nulls the list view field, and a second
     * call throws IllegalStateException.
     */
    private Unbinder unbinder;

    /**
     * A list that comes before onCreateView is kept and shown from there. info must be non-null
     * because the adapter calls size() on it. Each call installs a new adapter instead of updating
     * the old one.
     */
    public void setData(List<NResult> info){
        userCarInfo=info;
        // Before the view is bound, the list is only stored; onCreateView later calls setData
        // again with it.
        if (lv_laohuji_mine_prize_coupon == null) return;
        lv_laohuji_mine_prize_coupon.setAdapter(new VocherAdapter(userCarInfo));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.laohuji_mine_prize_coupon_frag,container,false);
        // Binding must come before the replay below, otherwise setData would see a null list view
        // and skip the adapter.
        unbinder=ButterKnife.bind(this,view);
        // Replays a list that setData received while the view did not yet exist.
        if (userCarInfo != null) setData(userCarInfo);
        return view;
    }
    /**
     * Adapter over the exact list reference it is given, with one row per NResult and the position
     * used as the item id.
     */
    class VocherAdapter extends BaseAdapter {

        List<NResult> voucherInfo=new ArrayList<>();

        public VocherAdapter(List<NResult> list) {
            voucherInfo=list;
        }

        @Override
        public int getCount() {
            return voucherInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return voucherInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and passes no parent.
            View view = View.inflate(getActivity(), R.layout.voucher_select_item, null);

            TextView tv_price = view.findViewById(R.id.tv_order_confirm_voucher_price);
            TextView tv_roul = view.findViewById(R.id.tv_order_confirm_voucher_roul);
            TextView tv_name = view.findViewById(R.id.tv_order_confirm_voucher_name);
            TextView tv_time = view.findViewById(R.id.tv_order_confirm_voucher_time);
            ImageView tv_select = view.findViewById(R.id.iv_voucher_select);
            ImageView iv_used = view.findViewById(R.id.iv_voucher_used);
            LinearLayout ll_rule = view.findViewById(R.id.ll_order_confirm_voucher_rule);
            LinearLayout ll_left = view.findViewById(R.id.ll_order_confirm_vouche_left);
            LinearLayout ll_main = view.findViewById(R.id.ll_order_confirm_voucher);
            // Every row gets this main background, and only ll_left is swapped per type or status
            // below.
            ll_main.setBackgroundResource(R.mipmap.voucher_right2_bg);
            final NResult voucher = voucherInfo.get(position);
            // Default date text; status 40 replaces it with a prefixed version, and status 50
            // hides the view.
            tv_time.setText(voucher.getDCouponEndTime());
            // Type 20 shows a money amount and type 30 a free item that can be redeemed at any
            // time. Other types get only the name and end time. Within type
            // 20, only status 40 and 50 change the look; other statuses keep the layout defaults.
            if (voucher.getType()==20){
                if (voucher.getStatus()==40){
                    ll_left.setBackgroundResource(R.mipmap.coupon_invalid_left);
                    iv_used.setVisibility(View.VISIBLE);
                    tv_time.setText("有效期:"+voucher.getDCouponEndTime());
                    iv_used.setImageResource(R.mipmap.coupon_invalid_overdue);
                }else if (voucher.getStatus()==50){
                    ll_left.setBackgroundResource(R.mipmap.coupon_invalid_left);
                    iv_used.setVisibility(View.VISIBLE);
                    tv_time.setVisibility(View.GONE);
                    iv_used.setImageResource(R.mipmap.coupon_invalid_used);
                }
                // Runs for every type-20 coupon whatever its status. The amount goes through
                // NumberUtil.to2Decimal and is prefixed with the currency sign.
                tv_price.setText("￥" + NumberUtil.to2Decimal(voucher.getMCouponMoney()));
            }else if (voucher.getType()==30){
                ll_left.setBackgroundResource(R.mipmap.yulequan_bg);
                tv_price.setText("免费");
                tv_roul.setText("随时兑换");
            }
            tv_name.setText(voucher.getSCouponName());
            // The captured final voucher supplies this row's join id. The dialog only appears
            // later, when the network reply reaches dataIListener.
            ll_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JoinedInfo(voucher.getJoin_id());
                }
            });
            ll_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return view;
        }
    }

    /**
     * Shows a non-type-30 item in a bottom sheet. Its NResult is the copy built in onSuccess, so
     * getRange returns the server's limit and getSRule returns its restrictions.
     */
    private void showRuleDialog(NResult result){
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.movie_card_rule_dialog);
        TextView tv_card_dialog_name = dialog.findViewById(R.id.tv_card_dialog_name);
        TextView tv_card_dialog_movie = dialog.findViewById(R.id.tv_card_dialog_movie);
        TextView tv_card_dialog_cinema = dialog.findViewById(R.id.tv_card_dialog_cinema);
        TextView tv_card_dialog_exchange = dialog.findViewById(R.id.tv_card_dialog_exchange);
        TextView tv_card_dialog_restrictions = dialog.findViewById(R.id.tv_card_dialog_restrictions);
        ImageView iv_card_dialog_cancel=dialog.findViewById(R.id.iv_card_dialog_cancel);
        iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_card_dialog_name.setText(result.getSCouponName());
        tv_card_dialog_movie.setText("影片："+result.getsMovieName());
        tv_card_dialog_cinema.setText("影院："+result.getsCinemaName());
        tv_card_dialog_exchange.setText(result.getRange());
        tv_card_dialog_restrictions.setText(result.getSRule());

        ((View) dialog.getWindow().findViewById(R.id.design_bottom_sheet)).
                setBackgroundResource(android.R.color.transparent);//底部弹窗容器背景设为透明
        // Shown only after every text and the cancel listener are set, so the sheet never appears
        // half-filled.
        dialog.show();
    }

    /**
     * Shows a type-30 item straight from the server model, with business, redemption code,
     * verification code, end date and exchange description. The cancel image dismisses the sheet.
     */
    private void showYuleDialog(com.selroza.ui.viewModel.LaohujiJoinedInfoModel.NResult result){
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.laohuji_mine_prize_coupon_yule_dialog);
        TextView tv_card_dialog_name = dialog.findViewById(R.id.tv_card_dialog_name);
        TextView tv_card_dialog_business_name = dialog.findViewById(R.id.tv_card_dialog_business);
        TextView tv_card_dialog_code = dialog.findViewById(R.id.tv_card_dialog_code);
        TextView tv_card_dialog_ver_code = dialog.findViewById(R.id.tv_card_dialog_ver_code);
        TextView tv_card_dialog_date_end = dialog.findViewById(R.id.tv_card_dialog_date_end);
        TextView tv_card_dialog_restrictions = dialog.findViewById(R.id.tv_card_dialog_restrictions);
        tv_card_dialog_name.setText(result.getSItemName());
        tv_card_dialog_business_name.setText("商家："+result.getBusiness_name());
        tv_card_dialog_code.setText("兑换码："+result.getCode());
        tv_card_dialog_date_end.setText("有效期至："+result.getDate_end());
        tv_card_dialog_restrictions.setText(result.getExchange_desc());
        tv_card_dialog_ver_code.setText("验证码："+result.getVer_code());
        ImageView iv_card_dialog_cancel=dialog.findViewById(R.id.iv_card_dialog_cancel);
        iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ((View) dialog.getWindow().findViewById(R.id.design_bottom_sheet)).
                setBackgroundResource(android.R.color.transparent);//底部弹窗容器背景设为透明
        dialog.show();
    }

    /**
     * Builds the request from client "app", the stored user id and this join id. The type string
     * "JoinedInfo" selects the action, and the fragment is passed to NetUtil.postJson along with
     * Api.actApiPort. The reply arrives in dataIListener.
     */
    private void JoinedInfo(int join_id){
        LaohujiGetGoodInfoRequestModel info = new LaohujiGetGoodInfoRequestModel();
        LaohujiGetGoodInfoRequestParam param = new LaohujiGetGoodInfoRequestParam();
        param.setClient("app");
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        param.setJoin_id(join_id);
        info.setParam(param);
        info.setType("JoinedInfo");
        NetUtil.postJson(LaohujiMinePrizeCouponFragment.this, Api.actApiPort, info, dataIListener);
    }

    /**
     * One listener is shared by every JoinedInfo request, so each successful reply opens its own
     * dialog.
     */
    private IListener<String> dataIListener=new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LaohujiMineCardFragment", "电影卡说明---" + s);
            LaohujiJoinedInfoModel laohujiMinePrizeInfoModel= JSONObject.parseObject(s,LaohujiJoinedInfoModel.class);
            // nErrCode 0 is treated as success; any other code only shows the server's
            // nDescription as a short toast.
            if (laohujiMinePrizeInfoModel.getNErrCode()==0){
                // Maps the server item onto a coupon NResult for showRuleDialog: the item name
                // becomes the coupon name, the limit becomes the range, and the restrictions
                // become the rule. It is built even when type 30 leaves it unused.
                NResult result = new NResult();
                result.setSCouponName(laohujiMinePrizeInfoModel.getNResult().getSItemName());
                result.setsCinemaName(laohujiMinePrizeInfoModel.getNResult().getSCinemaName());
                result.setsMovieName(laohujiMinePrizeInfoModel.getNResult().getSMovieName());
                result.setRange(laohujiMinePrizeInfoModel.getNResult().getLimit());
                result.setSRule(laohujiMinePrizeInfoModel.getNResult().getRestrictions());
                // Type 30 is given the raw server model, because its dialog needs the code fields
                // that the mapped copy lacks.
                if (laohujiMinePrizeInfoModel.getNResult().getType()==30){
                    showYuleDialog(laohujiMinePrizeInfoModel.getNResult());
                }else {
                    showRuleDialog(result);
                }
            }else{
                StateToast.showShort(laohujiMinePrizeInfoModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            // A failed request is only logged; the user sees no toast or dialog.
            throwable.printStackTrace();
        }
    };
}
