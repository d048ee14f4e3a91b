/*
 * Lists the user's movie cards in a ListView and shows an empty-state panel when there are none.
 * The hosting activity supplies data through setData, which may run before or after the views
 * exist. onCreateView binds the views through ButterKnife and replays any list stored earlier.
 * Tapping a row's rule area posts a "JoinedInfo" request for that card's join_id. dataIListener
 * copies five fields of a successful reply into a new UserCarInfo and passes it to showRuleDialog;
 * a failed reply shows the server's description as a toast.
 */
package com.selroza.ui.laohuji;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.LaohujiGetGoodInfoRequest.LaohujiGetGoodInfoRequestModel;
import com.selroza.requestModel.LaohujiGetGoodInfoRequest.LaohujiGetGoodInfoRequestParam;
import com.selroza.ui.viewModel.LaohujiJoinedInfoModel.LaohujiJoinedInfoModel;
import com.selroza.ui.viewModel.UserCardInfoModel.UserCarInfo;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class LaohujiMineCardFragment  extends Fragment {

    /**
     * These three views are assigned by LaohujiMineCardFragment_ViewBinding during onCreateView
     * and are null before then.
     */
    ListView lv_movie_card_unuse;
    LinearLayout ll_empty;
    ImageView iv_empty;
    private Unbinder unbinder;
    /**
     * Holds the last list given to setData, so onCreateView can draw it once the views are bound.
     */
    private List<UserCarInfo> userCarInfo;
    /**
     * 发送数据
     * @param userCarInfo
     */
    public void setData(List<UserCarInfo> userCarInfo){
        // A list that comes before onCreateView is kept and shown from there. Only a non-null
        // empty list shows the empty state; any other value replaces the list adapter.
        this.userCarInfo =userCarInfo;
        // ll_empty serves as the views-ready flag, because it stays null until ButterKnife binds
        // in onCreateView.
        if (ll_empty == null) return;
        // For example, an empty list shows the panel and hides the list, while a two-item list
        // hides the panel and shows two rows.
        if (userCarInfo != null && userCarInfo.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            // The icon comes from the shared Constant.pageConfigModel, so that model must be
            // loaded before an empty list arrives.
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
            lv_movie_card_unuse.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            lv_movie_card_unuse.setVisibility(View.VISIBLE);
            // Each call builds a new adapter over the stored list, which replaces any rows shown
            // before.
            lv_movie_card_unuse.setAdapter(new CardAdapter(this.userCarInfo));
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_unuse_movie_card, container, false);
        // Binding must come before the replay below, so that ll_empty is non-null and setData
        // draws the list and does not just store it again.
        unbinder = ButterKnife.bind(this, view);
        if (userCarInfo != null) setData(userCarInfo);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            {
                LogUtils.d("LaohujiMineCardFragment","电影卡说明---"+s);
                LaohujiJoinedInfoModel mineCouponModel = JSONObject.parseObject(s, LaohujiJoinedInfoModel.class);
                // An nErrCode of 0 means success. The result's item name becomes the coupon name,
                // which showRuleDialog uses as the dialog title.
                if (mineCouponModel.getNErrCode() == 0) {
                    UserCarInfo userCarInfo =new UserCarInfo();
                    userCarInfo.setSCouponName(mineCouponModel.getNResult().getSItemName());
                    userCarInfo.setSCinemaName(mineCouponModel.getNResult().getSCinemaName());
                    userCarInfo.setSMovieName(mineCouponModel.getNResult().getSMovieName());
                    userCarInfo.setExchange(mineCouponModel.getNResult().getExchange());
                    userCarInfo.setRestrictions(mineCouponModel.getNResult().getRestrictions());
                    showRuleDialog(userCarInfo);
                } else {
                    StateToast.showShort(mineCouponModel.getnDescription());
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    } ;
    /**
     * Sends client "app", the user id from SharedPreferencesHelper and the card's join_id. The
     * type "JoinedInfo" names the server action, and the reply goes to dataIListener.
     */
    private void JoinedInfo(int join_id){
        LaohujiGetGoodInfoRequestModel laohujiGetGoodInfoRequestModel =new LaohujiGetGoodInfoRequestModel();
        LaohujiGetGoodInfoRequestParam laohujiGetGoodInfoRequestParam =new LaohujiGetGoodInfoRequestParam();
        laohujiGetGoodInfoRequestParam.setClient("app");
        laohujiGetGoodInfoRequestParam.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        laohujiGetGoodInfoRequestParam.setJoin_id(join_id);
        laohujiGetGoodInfoRequestModel.setParam(laohujiGetGoodInfoRequestParam);
        laohujiGetGoodInfoRequestModel.setType("JoinedInfo");
        NetUtil.postJson(this,
                Api.actApiPort,
                laohujiGetGoodInfoRequestModel,
                dataIListener);
    }
    /**
     * Serves rows straight from the list passed in at construction; each item id is simply its
     * position.
     */
    class CardAdapter extends BaseAdapter {
        List<UserCarInfo> couponInfo;

        public CardAdapter(List<UserCarInfo> couponInfo) {
            this.couponInfo = couponInfo;
        }

        @Override
        public int getCount() {
            return couponInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return couponInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and ignores convertView, so every row gets its own
            // views and its own click listener bound to its position.
            View inflate = View.inflate(getActivity(), R.layout.select_movie_card_item, null);
            TextView tv_movie_card_dEndTime = inflate.findViewById(R.id.tv_movie_card_dEndTime);
            TextView tv_movie_card_validcount = inflate.findViewById(R.id.tv_movie_card_validcount);
            TextView tv_movie_card_No = inflate.findViewById(R.id.tv_movie_card_No);
            RelativeLayout rl_movie_card = inflate.findViewById(R.id.rl_movie_card);
            ImageView iv_card_select = inflate.findViewById(R.id.iv_card_select);
            TextView tv_movie_card_validcount_title = inflate.findViewById(R.id.tv_movie_card_validcount_title);
            TextView tv_movie_card_rule = inflate.findViewById(R.id.tv_movie_card_rule);
            LinearLayout ll_movie_card_rule = inflate.findViewById(R.id.ll_movie_card_rule);

            // Only cards whose type name equals "E票通兑卡" get the alternate background, the
            // #FF3E6482 text color and the changed count title. All other cards keep the layout's
            // defaults. The null check keeps a card with no type name out of equals.
            if (couponInfo.get(position).getSCouponTypeName()!=null&&couponInfo.get(position).getSCouponTypeName().equals("E票通兑卡")){
                rl_movie_card.setBackgroundResource(R.mipmap.movie_tongdui_card_bg);
                tv_movie_card_dEndTime.setTextColor(Color.parseColor("#FF3E6482"));
                tv_movie_card_validcount.setTextColor(Color.parseColor("#FF3E6482"));
                tv_movie_card_No.setTextColor(Color.parseColor("#FF3E6482"));
                tv_movie_card_validcount_title.setTextColor(Color.parseColor("#FF3E6482"));
                tv_movie_card_rule.setTextColor(Color.parseColor("#FF3E6482"));
                tv_movie_card_validcount_title.setText("可兑换张数");
            }
            tv_movie_card_dEndTime.setText(couponInfo.get(position).getDEndTime());
            // Concatenating with "" turns the count into a string before it is passed to setText.
            tv_movie_card_validcount.setText(couponInfo.get(position).getValidcount() + "");
            tv_movie_card_No.setText("卡号：" + couponInfo.get(position).getSCheckNo());
            // The selection mark is hidden because this list only displays cards and does not pick
            // one.
            iv_card_select.setVisibility(View.GONE);


            ll_movie_card_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The final position captured here means the tap requests rule info for this
                    // row's own card, through its join_id.
                    JoinedInfo(couponInfo.get(position).getJoin_id());
                }
            });
            return inflate;
        }
    }
    /**
     * 电影卡说明
     */
    private void showRuleDialog(UserCarInfo userCarInfo) {
        // A new sheet is built for each reply. It is cancelable, so back presses and outside
        // touches close it, as does the cancel icon.
        final BottomSheetDialog dialog = new BottomSheetDialog(getActivity());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.movie_card_rule_dialog);

        TextView tv_card_dialog_name = dialog.findViewById(R.id.tv_card_dialog_name);

        TextView tv_card_dialog_movie = dialog.findViewById(R.id.tv_card_dialog_movie);
        TextView tv_card_dialog_cinema = dialog.findViewById(R.id.tv_card_dialog_cinema);
        TextView tv_card_dialog_exchange = dialog.findViewById(R.id.tv_card_dialog_exchange);
        TextView tv_card_dialog_restrictions = dialog.findViewById(R.id.tv_card_dialog_restrictions);

        ImageView iv_card_dialog_cancel = dialog.findViewById(R.id.iv_card_dialog_cancel);

        iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_card_dialog_name.setText(userCarInfo.getSCouponName());
        tv_card_dialog_movie.setText("影片：" + userCarInfo.getSMovieName());
        // A null or empty cinema name shows "全部影院" in place of a cinema name.
        tv_card_dialog_cinema.setText("影院：" + (userCarInfo.getSCinemaName()==null||userCarInfo.getSCinemaName().isEmpty()?"全部影院":userCarInfo.getSCinemaName()));
        tv_card_dialog_exchange.setText(userCarInfo.getExchange());
        tv_card_dialog_restrictions.setText(userCarInfo.getRestrictions());

        // 设置 Bottom Sheets 背景透明
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        // design_bottom_sheet is the design library's container that wraps the content set above.
        // Its own background would otherwise cover the layout's rounded background.
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        dialog.show();

    }
}
