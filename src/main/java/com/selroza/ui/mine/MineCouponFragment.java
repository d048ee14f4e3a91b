/*
 * Shows one list of coupons: setData stores the list and, once the views are bound, switches
 * between an empty placeholder and a ListView backed by VocherAdapter. onCreateView binds the
 * views and replays the stored list, so data given before the view exists is not lost. Each row
 * shows price and usage text chosen by coupon type. Its rule button opens one of two bottom-sheet
 * dialogs, and clicking a non-type-3 row posts 0 on the default EventBus and finishes the host
 * activity.
 */
package com.selroza.ui.mine;

import android.content.Intent;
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

import com.selroza.R;
import com.selroza.ui.viewModel.MineCouponModel.NResult;
import com.selroza.util.Constant;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.TextExpandable.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineCouponFragment extends Fragment {

    @BindView(R.id.lv_movie_card_unuse)
    ListView lv_movie_card_unuse;


    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    /**
     * Holds the caller's list reference as it is, and keeps it across view creation so
     * onCreateView can show it.
     */
    private List<NResult> userCarInfo;

    private Unbinder unbinder;

    public void setData(List<NResult> userInfo) {
        this.userCarInfo = userInfo;

        // views are bound only once onCreateView has run
        if (ll_empty == null) {
            return;
        }
        // A null list matches neither branch, so the views keep their current state. An empty list
        // shows the placeholder and hides the list.
        if (this.userCarInfo != null && this.userCarInfo.size() == 0){
            ll_empty.setVisibility(View.VISIBLE);
            // The placeholder icon comes from Constant.pageConfigModel each time an empty list is
            // shown.
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
            lv_movie_card_unuse.setVisibility(View.GONE);
        }else if( this.userCarInfo != null && this.userCarInfo.size() > 0){
            ll_empty.setVisibility(View.GONE);
            lv_movie_card_unuse.setVisibility(View.VISIBLE);
        // A new adapter is built on every call rather than updating an existing one.
        lv_movie_card_unuse.setAdapter(new VocherAdapter(userCarInfo));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = inflater.inflate(R.layout.mine_unuse_movie_card,container,false);
        unbinder = ButterKnife.bind(this,view);
        // Replays any list that arrived before the views were bound. With no list yet it is null
        // and nothing changes.
        setData(userCarInfo);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

/**
 * Bottom sheet for type-3 coupons, showing name, card number, validity text, rule and an optional
 * verification code.
 */
private void showYuleDialog(NResult nResult){
    final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
    dialog.setCancelable(true);
    dialog.setContentView(R.layout.youhui_card_rule_dialog);
    ImageView iv_card_dialog_cancel = dialog.findViewById(R.id.iv_card_dialog_cancel);
    TextView tv_card_dialog_card_no = dialog.findViewById(R.id.tv_card_dialog_card_no);
    TextView tv_card_dialog_card_limit = dialog.findViewById(R.id.tv_card_dialog_card_limit);
    TextView tv_card_dialog_restrictions = dialog.findViewById(R.id.tv_yule_card_dialog_restrictions);
    TextView tv_card_dialog_name = dialog.findViewById(R.id.tv_card_yule_dialog_name);
    LinearLayout ll_card_yule_dialog_vercode= dialog.findViewById(R.id.ll_card_yule_dialog_vercode);
    TextView tv_card_yule_dialog_vercode = dialog.findViewById(R.id.tv_card_yule_dialog_vercode);
    iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dialog.dismiss();
        }
    });
    // An empty verification code hides its whole row. Otherwise the code fills the text view.
    if(nResult.getThirdCardVerCode().isEmpty()){
        ll_card_yule_dialog_vercode.setVisibility(View.GONE);
    }else {
        tv_card_yule_dialog_vercode.setText(nResult.getThirdCardVerCode());
    }
    tv_card_dialog_name.setText(nResult.getSCouponName());
    tv_card_dialog_card_no.setText(nResult.getThirdCardCode());
    tv_card_dialog_card_limit.setText(nResult.getdTime());
    tv_card_dialog_restrictions.setText(nResult.getSRule());
    View bottomSheet =
            dialog.getWindow().findViewById(R.id.design_bottom_sheet);
    bottomSheet.setBackgroundResource(android.R.color.transparent);
    dialog.show();
}
    /**
     * Bottom sheet for other coupon types. The movie, cinema and city fields each open a screen
     * listing allowed items for this voucher, passed as the "iVoucherID" extra.
     */
    private void showRuleDialog(NResult nResult){
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.movie_card_rule_dialog);
        TextView tv_card_dialog_name = dialog.findViewById(R.id.tv_card_dialog_name);
        ExpandableTextView tv_card_dialog_movie = dialog.findViewById(R.id.tv_card_dialog_movie);
        ExpandableTextView tv_card_dialog_cinema = dialog.findViewById(R.id.tv_card_dialog_cinema);
        ExpandableTextView tv_card_dialog_city = dialog.findViewById(R.id.tv_card_dialog_city);
        TextView tv_card_dialog_exchange = dialog.findViewById(R.id.tv_card_dialog_exchange);
        TextView tv_card_dialog_restrictions = dialog.findViewById(R.id.tv_card_dialog_restrictions);
        ImageView iv_card_dialog_cancel = dialog.findViewById(R.id.iv_card_dialog_cancel);
        LinearLayout ll_card_dialog_cinema = dialog.findViewById(R.id.ll_card_dialog_cinema);
        LinearLayout ll_card_dialog_city = dialog.findViewById(R.id.ll_card_dialog_city);
        iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_card_dialog_name.setText(nResult.getSCouponName());
        tv_card_dialog_movie.setText(nResult.getsMovieName());
        // The movie field gets a listener only when its text lacks "全部". The cinema and city
        // fields always get one but return early on that text.
        if(!nResult.getsMovieName().contains("全部")){
            tv_card_dialog_movie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent =new Intent(getActivity(), MineCouponAbleMovieActivity.class);
                    intent.putExtra("iVoucherID",nResult.getiVoucherID());
                    startActivity(intent);


                }
            });
        }
        tv_card_dialog_cinema.setText(nResult.getsCinemaName());
        tv_card_dialog_cinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nResult.getsCinemaName().contains("全部")){
                    return;
                }
                Intent intent =new Intent(getActivity(), MineCouponAbleCinemActivity.class);
                intent.putExtra("iVoucherID",nResult.getiVoucherID());
                startActivity(intent);

            }
        });
        tv_card_dialog_city.setText(nResult.getsCityName());
        tv_card_dialog_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(nResult.getsCityName().contains("全部")){
                    return;
                }
                Intent intent =new Intent(getActivity(), MineCouponAbleCityActivity.class);
                intent.putExtra("iVoucherID",nResult.getiVoucherID());
                startActivity(intent);
            }
        });
        tv_card_dialog_exchange.setText(nResult.getRange());
        tv_card_dialog_restrictions.setText(nResult.getSRule());
        View bottomSheet =
                dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        dialog.show();
    }

    /**
     * Adapter over the list it is given. Item ids are the positions.
     */
    class VocherAdapter extends BaseAdapter {
        List<NResult> voucherInfo = new ArrayList<>();

        public VocherAdapter(List<NResult> voucherInfo) {
            this.voucherInfo = voucherInfo;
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
            // Inflates a fresh row on every call and ignores convertView, so rows are never
            // reused.
            View view = View.inflate(getActivity(), R.layout.voucher_select_item, null);
            TextView tv_order_confirm_voucher_price = view.findViewById(R.id.tv_order_confirm_voucher_price);
            TextView tv_order_confirm_voucher_roul = view.findViewById(R.id.tv_order_confirm_voucher_roul);
            TextView tv_order_confirm_voucher_name = view.findViewById(R.id.tv_order_confirm_voucher_name);
            TextView tv_order_confirm_voucher_time = view.findViewById(R.id.tv_order_confirm_voucher_time);
            ImageView iv_voucher_select = view.findViewById(R.id.iv_voucher_select);
            LinearLayout ll_order_confirm_voucher_rule = view.findViewById(R.id.ll_order_confirm_voucher_rule);
            LinearLayout ll_order_confirm_vouche_left= view.findViewById(R.id.ll_order_confirm_vouche_left);
            LinearLayout ll_order_confirm_voucher= view.findViewById(R.id.ll_order_confirm_voucher);
            final NResult nResult = voucherInfo.get(position);
            // Every type except 3 gets the same right-hand background. Type 3 keeps the layout's
            // default.
            if(nResult.getType() != 3){
                ll_order_confirm_voucher.setBackgroundResource(R.mipmap.voucher_right2_bg);
            }
            // Type 1 shows the amount after "￥" with its range text. Type 2 shows fixed labels.
            // Type 3 shows the amount without a prefix. Other types leave the layout's default
            // texts.
            if(nResult.getType() == 1){
                tv_order_confirm_voucher_price.setText("￥"+nResult.getMCouponMoney());
                tv_order_confirm_voucher_roul.setText(nResult.getRangeList());
            }else if(nResult.getType() == 2){
                ll_order_confirm_vouche_left.setBackgroundResource(R.mipmap.quanyiquan_bg);
                tv_order_confirm_voucher_price.setText("权益");
                tv_order_confirm_voucher_roul.setText("参与活动使用");
            }else if(nResult.getType() == 3){
                ll_order_confirm_vouche_left.setBackgroundResource(R.mipmap.yulequan_bg);
                tv_order_confirm_voucher_price.setText(nResult.getMCouponMoney());
                tv_order_confirm_voucher_roul.setText("随时兑换");
            }
            tv_order_confirm_voucher_name.setText(nResult.getSCouponName());
            tv_order_confirm_voucher_time.setText("有效期:"+nResult.getDCouponEndTime());
            ll_order_confirm_voucher_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rule button picks the dialog by type: type 3 gets the short card dialog,
                    // and every other type gets the movie, cinema and city dialog.
                    if(nResult.getType() == 3){
                        showYuleDialog(nResult);
                    }else{
                        showRuleDialog(nResult);
                    }

                }
            });
            ll_order_confirm_voucher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a type-3 row does nothing. Other rows post the integer 0 on the
                    // default EventBus and close the host activity.
                    if(nResult.getType() != 3){
                        EventBus.getDefault().post(0);
                        getActivity().finish();
                    }

                }
            });



            return view;
        }
    }
}
