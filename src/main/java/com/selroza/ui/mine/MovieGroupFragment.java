/*
 * Shows the signed-in user's watch-group orders in a pull-to-refresh list and sends taps on each
 * order to the screen its status calls for. The list is requested through getWatchingUserInfo when
 * the view is built, on every resume and on each pull refresh. dataIListener parses the reply,
 * keeps only entries whose eType is "2" and builds a fresh GroupAdapter each time. A row's option
 * button opens another activity, shows a code dialog or starts a QR scan, and the scan result
 * comes back through onActivityResult, which opens the sign-in screen. curItem carries the list's
 * scroll position across these reloads.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.UserOrderInfoRequest.UserOrderInfoRequest;
import com.selroza.requestModel.UserOrderInfoRequest.UserOrderInfoRequestParam;
import com.selroza.ui.filmReview.FilmReviewUploadMovieGroupActivity;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.GetWatchingUserInfoModel.GetWatchingUserInfoModel;
import com.selroza.ui.viewModel.GetWatchingUserInfoModel.NResult;
import com.selroza.ui.watchGroup.CaptureActivity;
import com.selroza.ui.watchGroup.MineWatchGroupSeatDeatilActivity;
import com.selroza.ui.watchGroup.MineWatchGroupSelectSeatActivity;
import com.selroza.ui.watchGroup.MineWatchGroupSignInActivity;
import com.selroza.ui.watchGroup.WatchGroupDetailActivity;
import com.selroza.ui.watchGroup.WatchGroupFeeResultActivity;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

public class MovieGroupFragment extends Fragment {

    /**
     * These four views are filled in by ButterKnife.bind in onCreateView and are null before that,
     * so dataIListener, which uses them directly, relies on the view having been created.
     */
    SuperSwipeRefreshLayout swipeRefreshLayout;
    ListView lv_mine_watch_group;
    LinearLayout ll_empty;
    ImageView iv_empty;
    private Unbinder unbinder;
    /**
     * Index of the first visible row, written by the scroll listener and restored with
     * setSelection after each reload so a refresh keeps the user's place; e.g. if row 5 is at the
     * top when a refresh starts, the rebuilt list is set back to row 5.
     */
    private int curItem;//记录滑动的位置

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_watch_group_layout, container, false);

        // Binding has to come before the first request and the refresh listener, because both
        // paths end up using the bound views.
        unbinder = ButterKnife.bind(this, view);
        getWatchingUserInfo();
        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh re-sends the same request; the spinner is stopped in
                // dataIListener on both success and error.
                getWatchingUserInfo();
                DeviceUtils.pageUpload("400071");

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
        return view;
    }

    /**
     * 获取用户信息
     */
    private void getWatchingUserInfo() {
        // Builds a request of type getWatchingUserInfo carrying only the stored user id and posts
        // it to the common API endpoint; the reply reaches dataIListener asynchronously, so the
        // list changes later, not when this method returns.
        UserOrderInfoRequest model = new UserOrderInfoRequest();
        UserOrderInfoRequestParam param = new UserOrderInfoRequestParam();
        model.setType("getWatchingUserInfo");
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);
        NetUtil.postJson(this, Api.apiPort, model, dataIListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so the list reflects any change made while another screen was on
        // top.
        getWatchingUserInfo();
    }

    /**
     * Handles the order-list reply and updates the bound views from it; the refresh spinner is
     * stopped first on both outcomes.
     */
    private IListener<String> dataIListener = new IListener<String>() {


        @Override
        public void onSuccess(String s) {
            swipeRefreshLayout.setRefreshing(false);//刷新完成
            LogUtils.d("", "订单列表----" + s);
            GetWatchingUserInfoModel model = JSONObject.parseObject(s, GetWatchingUserInfoModel.class);
            // A non-zero nErrCode leaves the list as it was and only shows the server's
            // description.
            if (model.getNErrCode() == 0) {
                if (model.getnResult() != null && model.getnResult().size() > 0) {
                    lv_mine_watch_group.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    // Only entries whose eType equals "2" are kept; e.g. a reply with eTypes "1",
                    // "2", "2" gives a two-row list, and a reply with none of type "2" falls into
                    // the empty state just below.
                    List<NResult> nResultList = new ArrayList<>();
                    for (NResult status : model.getnResult()) {
                        if (status.getEType().equals("2"))
                            nResultList.add(status);
                    }
                    if (nResultList.size() == 0){
                        lv_mine_watch_group.setVisibility(View.GONE);
                        ll_empty.setVisibility(View.VISIBLE);
                    }else {
                        lv_mine_watch_group.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                        // A new adapter is made on every reply rather than updating the old one,
                        // which resets the list's scroll, so setSelection then restores curItem.
                        GroupAdapter adapter = new GroupAdapter(nResultList);
                        lv_mine_watch_group.setAdapter(adapter);
                        lv_mine_watch_group.setSelection(curItem);
                        // The scroll listener is replaced on each reload; it only records the top
                        // row, which is all setSelection needs on the next reload.
                        lv_mine_watch_group.setOnScrollListener(new AbsListView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(AbsListView view, int scrollState) {
                            }

                            @Override
                            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                                curItem = firstVisibleItem;
                            }
                        });
                    }

                } else {
                    // An absent or empty nResult shows the empty layout with the no-content icon
                    // taken from the global page config.
                    lv_mine_watch_group.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
                }
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            swipeRefreshLayout.setRefreshing(false);//刷新完成
            throwable.printStackTrace();
        }
    };

    /**
     * Turns the filtered order entries into rows; each row's look and its two click targets depend
     * on the entry's payType, eStatus and isShowButton.
     */
    class GroupAdapter extends BaseAdapter {
        private List<NResult> list = new ArrayList<>();

        public GroupAdapter(List<NResult> nResultList) {
            // The list passed in is kept by reference, so the adapter reads the same list
            // dataIListener built.
            this.list = nResultList;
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
            // A new row view is inflated on every call and convertView is ignored, so each row's
            // styling starts from the layout defaults and earlier colours or strike-through never
            // need resetting.
            View view = View.inflate(getActivity(), R.layout.mine_watch_group_item_layout, null);
            TextView order_option = (TextView) view.findViewById(R.id.tv_mine_watch_group_option);

            TextView tv_sName = view.findViewById(R.id.tv_mine_watch_group_item_sName);
            TextView tv_sCinemaName = view.findViewById(R.id.tv_mine_watch_group_item_sCinemaName);
            TextView tv_dViewingTime = view.findViewById(R.id.tv_mine_watch_group_item_dViewingTime);
            TextView tv_iPayNum = view.findViewById(R.id.tv_mine_watch_group_item_iPayNum);
            TextView tv_dPayPrice = view.findViewById(R.id.tv_mine_watch_group_item_dPayPrice);
            TextView tv_eStatusName = view.findViewById(R.id.tv_mine_watch_group_item_eStatusName);
            TextView tv_dPayPrice_rmb = view.findViewById(R.id.tv_mine_watch_group_item_dPayPrice_rmb);
            ImageView tv_sImageUrl = view.findViewById(R.id.tv_mine_watch_group_item_sImageUrl);
            LinearLayout ll_mine_watch_group_item_pay = view.findViewById(R.id.ll_mine_watch_group_item_pay);
            LinearLayout ll_mine_watch_group_item_msg = view.findViewById(R.id.ll_mine_watch_group_item_msg);
            TextView tv_mine_watch_group_item_msg = view.findViewById(R.id.tv_mine_watch_group_item_msg);
            ImageView iv_bottom = view.findViewById(R.id.iv_watch_group_order_item_bottom_bg);
            // nResult is captured by the two click listeners below, so each row acts on its own
            // entry.
            NResult nResult = list.get(position);


            // payType 1 hides the pay section; any other payType shows it, and status 12 also
            // shows the message section.
            if (nResult.getPayType() == 1) {
                ll_mine_watch_group_item_pay.setVisibility(View.GONE);
            } else {
                if (nResult.getEStatus() == 12)
                    ll_mine_watch_group_item_msg.setVisibility(View.VISIBLE);
                ll_mine_watch_group_item_pay.setVisibility(View.VISIBLE);
                // Status 16 or 12 greys the price and its currency label and strikes both through;
                // setFlags replaces the paint's whole flag set, which is why anti-aliasing is
                // switched back on right after.
                if (nResult.getEStatus() == 16 || nResult.getEStatus() == 12) {
                    tv_dPayPrice.setTextColor(Color.parseColor("#979797"));
                    tv_dPayPrice_rmb.setTextColor(Color.parseColor("#979797"));

                    tv_dPayPrice.getPaint().setColor(Color.parseColor("#FF4F6A"));//设置删除线颜色
                    tv_dPayPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
                    tv_dPayPrice.getPaint().setAntiAlias(true);//设置抗锯齿

                    tv_dPayPrice_rmb.getPaint().setColor(Color.parseColor("#FF4F6A"));//设置删除线颜色
                    tv_dPayPrice_rmb.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中间横线
                    tv_dPayPrice_rmb.getPaint().setAntiAlias(true);//设置抗锯齿
                }
            }

            // The option button appears only when the server sets isShowButton, captioned with the
            // server's eStatusMemo; statuses 6 and 3 switch it to the outlined drawable with
            // yellow text.
            if (nResult.getIsShowButton()) {
                order_option.setVisibility(View.VISIBLE);
                order_option.setText(nResult.getEStatusMemo());
                if (nResult.getEStatus() == 6 || nResult.getEStatus() == 3) {
                    order_option.setBackground(getActivity().getDrawable(R.drawable.mine_watch_group_line_bt));
                    order_option.setTextColor(Color.parseColor("#F6C138"));
                }
            } else {
                order_option.setVisibility(View.GONE);
            }
            tv_sName.setText(nResult.getSName());
            tv_sCinemaName.setText(nResult.getSCinemaName());
            tv_dViewingTime.setText(nResult.getDViewingTime());
            // The count is shown with the suffix 人, e.g. 3 becomes "3人".
            tv_iPayNum.setText(nResult.getIPayNum() + "人");
            tv_dPayPrice.setText(nResult.getDPayPrice());
            tv_eStatusName.setText(nResult.getEStatusName());
            // The poster is centre-cropped and falls back to the default film image both while
            // loading and when loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(getActivity()).load(nResult.getSImageUrl()).apply(requestOptions).into(tv_sImageUrl);
            // Colours the status text by eStatus group; status 1 and any value not listed keep the
            // layout's default colour.
            if (nResult.getEStatus() == 0 || nResult.getEStatus() == 4 || nResult.getEStatus() == 15) {
                //待付款
                tv_eStatusName.setTextColor(Color.parseColor("#FC7054"));
            } else if (nResult.getEStatus() == 1) {
                //关闭
            } else if (nResult.getEStatus() == 3 || nResult.getEStatus() == 17) {
                //待退款
                tv_eStatusName.setTextColor(Color.parseColor("#FFB738"));
            } else if (nResult.getEStatus() == 5 || nResult.getEStatus() == 6 || nResult.getEStatus() == 12 || nResult.getEStatus() == 16) {
                //退款
                tv_eStatusName.setTextColor(Color.parseColor("#A4ABB2"));
            } else if (nResult.getEStatus() == 2 || nResult.getEStatus() == 8 || nResult.getEStatus() == 9 || nResult.getEStatus() == 10 || nResult.getEStatus() == 11 || nResult.getEStatus() == 13 || nResult.getEStatus() == 14) {
                tv_eStatusName.setTextColor(Color.parseColor("#4FC575"));
            }


            // Option taps dispatch on eStatus: 9 starts a QR scan, 2, 3, 4 or 6 opens the film
            // review upload screen, 11 shows the entry's id in a dialog, 13 opens seat selection
            // and 14 the seat result; other statuses do nothing.
            order_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nResult.getEStatus() == 9)//需要扫码
                        initScan();
                    else if (nResult.getEStatus() == 2 || nResult.getEStatus() == 4 || nResult.getEStatus() == 3 || nResult.getEStatus() == 6) {
                        Intent intent = new Intent(getActivity(), FilmReviewUploadMovieGroupActivity.class);
                        // getIMovieID must hold decimal digits, since Integer.parseInt throws
                        // NumberFormatException otherwise.
                        intent.putExtra("iMovieID",Integer.parseInt(nResult.getIMovieID()));
                        intent.putExtra("source",2);
                        intent.putExtra("fromMovieDetail",true);
                        intent.putExtra("Id",nResult.getWatMiniID());
                        intent.putExtra("outerOrderId",nResult.getSorderNo());
                        startActivity(intent);
                    }else if(nResult.getEStatus() == 11){//需要查看用户code
                        showCodeDialog(nResult.getId());
                    }else if(nResult.getEStatus() == 13){//需要选座
                        Intent intent = new Intent(getActivity(), MineWatchGroupSelectSeatActivity.class);
                        // The whole entry is passed as the "order" extra, so NResult has to be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("order",nResult);
                        startActivity(intent);
                    }else if(nResult.getEStatus() == 14){//可以查看选座的结果
                        Intent intent = new Intent(getActivity(), MineWatchGroupSeatDeatilActivity.class);
                        intent.putExtra("order",nResult);
                        startActivity(intent);
                    }
                }
            });

            // A tap elsewhere on the row opens the fee result screen for status 0 and the group
            // detail screen for any other status; the two screens are given different extra keys,
            // "Id" and "id".
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nResult.getEStatus() == 0) {
                        Intent intent = new Intent(getContext(), WatchGroupFeeResultActivity.class);
                        intent.putExtra("Id", nResult.getWatMiniID());
                        intent.putExtra("outerOrderId", nResult.getSorderNo());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WatchGroupDetailActivity.class);
                        intent.putExtra("id", nResult.getWatMiniID());
                        startActivity(intent);
                    }
                }
            });
            return view;
        }
    }

    /**
     * 弹框显示用户code
     */
    private void showCodeDialog(String id) {
        // The dialog wraps a custom layout whose text shows the given id and whose close image
        // dismisses it; a tap outside also cancels it.
        final View dialogViewClick = LayoutInflater.from(getActivity()).inflate(R.layout.watch_group_code_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(dialogViewClick).create();
        TextView tv_id = dialogViewClick.findViewById(R.id.tv_watch_group_code_dialog);
        ImageView close = dialogViewClick.findViewById(R.id.tv_watch_group_code_close);
        tv_id.setText(id);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);//去除window的padding
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        // The width is applied after show, once the dialog's window has been set up; it is 327 dp
        // converted to pixels with the application context, and the height wraps the content.
        dialogWindow.setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);//配置给window
    }

    /**
     * 扫码
     */
    public void initScan() {
        // forSupportFragment sends the scan result to this fragment's onActivityResult rather than
        // only to the host activity.
        IntentIntegrator integrator = IntentIntegrator.forSupportFragment(this);
        //设置要扫描的条码类型
        //设置只扫描二维码
        integrator.setDesiredBarcodeFormats("QR_CODE");
        //设置自定义扫描活动captureActivity样式
        integrator.setCaptureActivity(CaptureActivity.class);
        integrator.setPrompt("请将摄像头对准");
        //设置前置或后置镜头
        integrator.setCameraId(0);
        //设置扫描成功提示音
        integrator.setBeepEnabled(true);
        //设置是否保存扫描成功的图像
        integrator.setBarcodeImageEnabled(true);
        // Starts CaptureActivity for a result under IntentIntegrator.REQUEST_CODE, which
        // onActivityResult below matches on.
        integrator.initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the scanner's request code is handled here; every request, handled or not, still
        // reaches super afterwards.
        switch (requestCode) {
            case IntentIntegrator.REQUEST_CODE:
                IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

                // A cancelled scan gives null contents and is ignored without any message.
                if (result != null && result.getContents() != null) {
                    String contents = result.getContents();
                    LogUtils.d("", "扫码返回---" + contents);
                    // Only text containing the expected service address is accepted; watMiniID,
                    // iCinemaID and iCityID are read from its query string, and any one that is
                    // missing comes through as null.
                    if (contents.contains("https://appapi.example/index.php")) {
                        Uri uri = Uri.parse(contents);
                        String watMiniID = uri.getQueryParameter("watMiniID");
                        String iCinemaID = uri.getQueryParameter("iCinemaID");
                        String iCityID = uri.getQueryParameter("iCityID");
                        // A fresh NResult carrying just those three values serves as the order for
                        // the sign-in screen.
                        NResult order = new NResult();
                        order.setICinemaID(iCinemaID);
                        order.setICityID(iCityID);
                        order.setWatMiniID(watMiniID);
                        Intent intent = new Intent(getActivity(), MineWatchGroupSignInActivity.class);
                        intent.putExtra("order", order);
                        getActivity().startActivity(intent);
                    } else {
                        StateToast.showShort("请扫描正确二维码");
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
