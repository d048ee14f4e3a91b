/*
 * Lists a user's cards in a ListView, or shows an empty placeholder when the list is empty, and
 * opens a bottom-sheet description for a card when its rule area is tapped. Data arrives through
 * setData, possibly before the view exists, and onCreateView shows it again. A rule tap calls
 * getCardInfo, which records the card number in selectCheckNo and posts a request. queryIListener
 * parses the reply and hands the result to showRuleDialog, whose city and cinema rows read
 * selectCheckNo to open the matching list screen.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.selroza.requestModel.GetCardInfo.GetCardInfoParam;
import com.selroza.requestModel.GetCardInfo.GetCardInfoRequest;
import com.selroza.ui.viewModel.GetCardInfo.GetCardInfoModel;
import com.selroza.ui.viewModel.GetCardInfo.NResult;
import com.selroza.ui.viewModel.UserCardInfoModel.UserCarInfo;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TextExpandable.ExpandableTextView;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class UnUseCardFragment extends Fragment {

    @BindView(R.id.lv_movie_card_unuse)
    ListView lv_movie_card_unuse;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind on it nulls the three bound
     * views.
     */
    private Unbinder unbinder;
    /**
     * Card number of the most recently tapped card. It is set before each request and read later
     * by the dialog's click handlers, so they use the latest tap.
     */
    private String selectCheckNo = "";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.mine_unuse_movie_card, container, false);
        // Views must be bound before setData runs, because setData treats a null ll_empty as "no
        // view yet" and returns early.
        unbinder =ButterKnife.bind(this, view);
        // Shows any list passed in before the view existed; a null list leaves the layout's
        // default visibility.
        setData(userCarInfo);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    private List<UserCarInfo> userCarInfo;
    /**
     * A null list changes nothing on screen. An empty list shows the placeholder and hides the
     * list. A non-empty list gets a fresh adapter on every call. A list that comes before
     * onCreateView is kept and shown from there.
     */
    public void setData(List<UserCarInfo> list){
        userCarInfo =list;
        if (ll_empty == null) return;
        if (userCarInfo != null&&userCarInfo.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            // The placeholder image comes from the shared page configuration in Constant, not from
            // the layout.
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
            lv_movie_card_unuse.setVisibility(View.GONE);
        }
        else  if (userCarInfo != null&&userCarInfo.size() > 0) {
        ll_empty.setVisibility(View.GONE);
        lv_movie_card_unuse.setVisibility(View.VISIBLE);
        CardAdapter adapter= new CardAdapter(userCarInfo);
        lv_movie_card_unuse.setAdapter(adapter);
        }

    }

    /**
     * Asks the server for one card's description. The request has type "getCardInfo" and carries
     * the stored user id and the card number; the reply goes to queryIListener.
     */
    private void getCardInfo(final UserCarInfo info){
        selectCheckNo = info.getSCheckNo();
        GetCardInfoRequest request =new GetCardInfoRequest();
        request.setType("getCardInfo");
        GetCardInfoParam requestParam = new GetCardInfoParam();
        requestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        requestParam.setsCheckNo(selectCheckNo);
        request.setParam(requestParam);
        NetUtil.postJson(this, Api.apiPort,request,queryIListener);
    }
    /**
     * Handles the getCardInfo reply: error code 0 opens the description dialog with nResult, and
     * any other code shows the server's description in a short toast.
     */
    private IListener<String > queryIListener=new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("UnUseCardFragment","电影卡说明---"+response);

            GetCardInfoModel result= JSONObject.parseObject(response,GetCardInfoModel.class);
            if (result.getNErrCode() == 0){
                showRuleDialog(result.getnResult());
            }else  {
                StateToast.showShort(result.getnDescription());
            }
        }

        @Override
        public void onError(Throwable ex) {
            // A network failure is only logged; the user sees no dialog and no message.
            ex.printStackTrace();
        }
    };
    /**
     * Builds and shows a cancelable bottom sheet for one card with its name, movie, exchange text
     * and restrictions, plus the city or cinema names depending on checkCityOrCinema. The close
     * icon dismisses it.
     */
    private  void showRuleDialog(final NResult nResult){
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(getActivity());
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.setContentView(R.layout.movie_card_rule_dialog);
        TextView card_dialog_name = (TextView) mBottomSheetDialog.findViewById(R.id.tv_card_dialog_name);
        TextView card_dialog_movie = (TextView) mBottomSheetDialog.findViewById(R.id.tv_card_dialog_movie);
        ExpandableTextView card_dialog_cinema = (ExpandableTextView) mBottomSheetDialog.findViewById(R.id.tv_card_dialog_cinema);
        ExpandableTextView card_dialog_city = (ExpandableTextView) mBottomSheetDialog.findViewById(R.id.tv_card_dialog_city);
        LinearLayout ll_card_dialog_cinema = (LinearLayout) mBottomSheetDialog.findViewById(R.id.ll_card_dialog_cinema);
        LinearLayout ll_card_dialog_city = (LinearLayout) mBottomSheetDialog.findViewById(R.id.ll_card_dialog_city);
        TextView card_dialog_exchange =(TextView) mBottomSheetDialog.findViewById(R.id.tv_card_dialog_exchange);
        TextView card_dialog_restrictions = (TextView) mBottomSheetDialog.findViewById(R.id.tv_card_dialog_restrictions);
        ImageView iv_card_dialog_cancel = (ImageView) mBottomSheetDialog.findViewById(R.id.iv_card_dialog_cancel);
        iv_card_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        // checkCityOrCinema picks the rows: 1 hides both, 2 shows only the city row, 3 shows only
        // the cinema row. Any other value leaves both rows visible with their layout text.
        if (nResult.getCheckCityOrCinema() == 1){
            ll_card_dialog_cinema.setVisibility(View.GONE);
            ll_card_dialog_city.setVisibility(View.GONE);
        }
        else if (nResult.getCheckCityOrCinema() == 2){
            ll_card_dialog_cinema.setVisibility(View.GONE);
            card_dialog_city.setText(nResult.getSCityName());
        }
        else if (nResult.getCheckCityOrCinema() == 3){
            ll_card_dialog_city.setVisibility(View.GONE);
            card_dialog_cinema.setText(nResult.getSCinemaName());
        }
        // Both click handlers pass selectCheckNo, not a field of nResult, to the list screen under
        // the key "sCheckNo".
        card_dialog_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),MineMovieCardAbleCityActivity.class);
                intent.putExtra("sCheckNo",selectCheckNo);
                startActivity(intent);
            }
        });
        card_dialog_cinema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),MineMovieCardAbleCinemaActivity.class);
                intent.putExtra("sCheckNo",selectCheckNo);
                startActivity(intent);
            }
        });
        card_dialog_movie.setText(nResult.getSMovieName());
        card_dialog_name.setText(nResult.getsCouponName());
        card_dialog_exchange.setText(nResult.getExchange());
        // The restrictions string is rendered by RichText rather than set as plain text, so any
        // markup in it is shown formatted.
        RichText.from(nResult.getRestrictions()).autoFix(true).into(card_dialog_restrictions);
        // design_bottom_sheet is the support library's sheet container; making it transparent lets
        // the content layout's own background set the sheet's look.
        View bottomSheet = mBottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        mBottomSheetDialog .show();

    }
    /**
     * Adapter over the list passed in. It stores that reference, not a copy, and item ids are
     * simply positions.
     */
    class CardAdapter extends BaseAdapter{
        List<UserCarInfo> couponInfo;
        public CardAdapter(List<UserCarInfo> couponInfo){
           this. couponInfo =couponInfo;
        }
        @Override
        public int getCount() {
            return couponInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return  couponInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row and ignores convertView, so no visibility or background
            // set for one card carries over to another row. That is why the branches below never
            // reset values.
            convertView = View.inflate(getActivity(), R.layout.movie_duihuan_card_item, null);
            TextView tv_movie_card_dEndTime = (TextView)convertView.findViewById(R.id.tv_movie_card_dEndTime);
            TextView tv_movie_card_validcount = (TextView) convertView.findViewById(R.id.tv_movie_card_validcount);
            TextView tv_movie_card_No = (TextView) convertView.findViewById(R.id.tv_movie_card_No);
            ImageView iv_card_select = (ImageView) convertView.findViewById(R.id.iv_card_select);
            LinearLayout ll_movie_card_rule = (LinearLayout) convertView.findViewById(R.id.ll_movie_card_rule);
            TextView tv_movie_card_validtitle = (TextView) convertView.findViewById(R.id.tv_movie_card_validtitle);
            TextView tv_movie_card_type = (TextView) convertView.findViewById(R.id.tv_movie_card_type);
            LinearLayout ll_movie_card_duihuan = (LinearLayout) convertView.findViewById(R.id.ll_movie_card_duihuan);
            ImageView iv_card_select_icon=(ImageView) convertView.findViewById(R.id.iv_card_select_icon);
            ImageView iv_card_guoqi_icon=(ImageView) convertView.findViewById(R.id.iv_card_guoqi_icon);
            TextView tv_movie_card_mergePay=(TextView)convertView.findViewById(R.id.tv_movie_card_mergePay);
            tv_movie_card_mergePay.setVisibility(View.GONE);
            // An is_expired value of 1 swaps the selectable icon for the expired icon.
            if (couponInfo.get(position).getIs_expired() == 1 ){
                iv_card_guoqi_icon.setVisibility(View.VISIBLE);
                iv_card_select_icon.setVisibility(View.GONE);
            }
            // Cards whose type name equals the fixed label get their own titles, background and
            // icon. The type name must be non-null, or equals throws.
            if (couponInfo.get(position).getSCouponTypeName().equals("热点卡")) {
                tv_movie_card_validtitle.setText("可用点数");
                tv_movie_card_type.setText("E票热点卡");
                ll_movie_card_duihuan.setBackgroundResource(R.drawable.movie_redian_card_conner_bg);
                iv_card_select_icon.setBackgroundResource(R.mipmap.img_mycard_hotspot_coin);
            }else {
                iv_card_select_icon.setBackgroundResource(R.mipmap.movie_huihuan_card_icon_bg);
            }
            // Runs after the type branch, so any non-zero is_expired overrides its background. For
            // example, an expired card with the labelled type keeps its titles but takes the
            // unusable background.
            if (couponInfo.get(position).getIs_expired() != 0){
                ll_movie_card_duihuan.setBackgroundResource(R.drawable.movie_duihuan_unuse_card_conner_bg);
            }

            tv_movie_card_dEndTime.setText("有效期至："+couponInfo.get(position).getDEndTime());
            // Appending "" passes the count to setText as text.
            tv_movie_card_validcount.setText(couponInfo.get(position).getValidcount() + "");
            tv_movie_card_No.setText("卡号："+couponInfo.get(position).getSCheckNo());
            iv_card_select.setVisibility(View.GONE);
            ll_movie_card_rule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // position is captured per row, so the tap fetches the description of this row's
                  // card.
                  getCardInfo(couponInfo.get(position));
                }
            });

                return convertView;
        }
    }

}
