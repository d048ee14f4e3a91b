/*
 * Shows the signed-in user's booking orders and runs their refund flow. onCreate posts an
 * order-list request with the stored user ID and user name (sent as the phone field). Its listener
 * either rebuilds one inflated row per order inside ll_mine_book_room_order through setOrderList,
 * or swaps in the empty view. Each row's numeric status decides what it shows and what its taps
 * do: status 1 rows get a pay countdown whose finish reloads the whole list, and status 6 rows get
 * a refund button. The refund flow chains YbcOrdertui, tuiIListener, showRefundDiolog,
 * YbcTChangeStatus and refundIListener. Running timers are kept in countDownTimerList and
 * cancelled on every rebuild and in onDestroy.
 */
package com.selroza.ui.bookRoom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailParam;
import com.selroza.requestModel.YbcOrderDetailRequest.YbcOrderDetailRequest;
import com.selroza.requestModel.YbcOrderListRequest.YbcOrderListParam;
import com.selroza.requestModel.YbcOrderListRequest.YbcOrderListRequest;
import com.selroza.requestModel.YbcTChangeStatusRequest.YbcTChangeStatusParam;
import com.selroza.requestModel.YbcTChangeStatusRequest.YbcTChangeStatusRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.SimpleCountDownTimer;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.YbcOrderListModel.NResult;
import com.selroza.ui.viewModel.YbcOrderListModel.YbcOrderListModel;
import com.selroza.ui.viewModel.YbcOrdertuiModel.YbcOrdertuiModel;
import com.selroza.ui.viewModel.YbcParameterModel.Movie;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class BookRoomOrderListActivity extends BaseActivity {


    /**
     * The bound fields are filled by ButterKnife.bind(this) in onCreate, through the generated
     * _ViewBinding class, so they are null until that call has run.
     */
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;


    /**
     * Holds the order rows directly; setOrderList inflates and adds one child per order instead of
     * going through an adapter.
     */
    @BindView(R.id.ll_mine_book_room_order)
    LinearLayout ll_mine_book_room_order;
    /**
     * Pull-to-refresh is switched off in onCreate. This view is only hidden, together with showing
     * ll_empty, when the server returns an empty order list.
     */
    @BindView(R.id.swipe_refresh)
    SuperSwipeRefreshLayout swipe_refresh;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    /**
     * One countdown per status-1 row, so all of them can be cancelled when the rows are rebuilt or
     * the screen is destroyed.
     */
    private List<SimpleCountDownTimer> countDownTimerList = new ArrayList<>();


    /**
     * setContent must run before ButterKnife.bind, and bind must run before initTitleBar and
     * YbcOrderList, because both touch bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.book_room_order_list_layout);
        ButterKnife.bind(this);
        initTitleBar();
        // The list is fetched fresh on every creation; nothing about the orders is saved across
        // instances.
        YbcOrderList();
        swipe_refresh.setEnabled(false);
        // Reports this screen to pageUpload with a fixed code; showRefundDiolog sends a different
        // code when the refund sheet opens.
        pageUpload("400130");
    }



    /**
     * Builds a request typed "YbcOrderList" and posts it to Api.apiPort, with the reply going to
     * ybcIListener. It is called from onCreate and again whenever any row's countdown finishes.
     */
    private void YbcOrderList() {

        YbcOrderListRequest requestData = new YbcOrderListRequest();
        YbcOrderListParam requestParam = new YbcOrderListParam();
        requestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        requestParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        requestData.setParam(requestParam);
        requestData.setType("YbcOrderList");
        NetUtil.postJson(this, Api.apiPort, requestData, ybcIListener);

    }


    /**
     * Parses the reply into YbcOrderListModel and acts only when the error code is 0. Any other
     * code, and onError, leave the current rows as they are.
     */
    private  IListener<String> ybcIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {

            LogUtils.d("", "云包场订单----" + data);
            YbcOrderListModel ybcOrderListModel = JSONObject.parseObject(data,YbcOrderListModel.class);
            if (ybcOrderListModel.getNErrCode() == 0){
                // A non-empty result replaces all rows. An empty one hides the list container's
                // parent and shows ll_empty instead.
                if (ybcOrderListModel.getNResult().size() > 0){
                    setOrderList(ybcOrderListModel.getNResult());
                }else {
                    swipe_refresh.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }

            }

        }

        @Override
        public void onError(Throwable ex) {
        }
    };

    /**
     * BaseAdapter over a list of NResult orders. getView builds a row with the same status rules
     * and tap actions as setOrderList. Its status 1 rows show the time area but start no timer.
     */
    class BookOrderAdapter extends BaseAdapter{
        List<NResult> list;

        public BookOrderAdapter(List<NResult> list) {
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

        /**
         * The position doubles as the item ID, so IDs are not stable if the list changes.
         */
        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A fresh row is inflated on every call; convertView is never reused.
            View layout = View.inflate(BookRoomOrderListActivity.this, R.layout.book_room_order_list_item,null);

            TextView tv_book_room_order_option = layout.findViewById(R.id.tv_book_room_order_option);
            TextView tv_book_room_order_statusname = layout.findViewById(R.id.tv_book_room_order_statusname);
            TextView tv_book_room_order_sMovieName = layout.findViewById(R.id.tv_book_room_order_sMovieName);
            TextView tv_book_room_order_buynum = layout.findViewById(R.id.tv_book_room_order_buynum);
            TextView tv_book_room_order_mPrice = layout.findViewById(R.id.tv_book_room_order_mPrice);
            TextView tv_book_room_order_totalPrice = layout.findViewById(R.id.tv_book_room_order_totalPrice);

            TextView tv_book_room_order_time = layout.findViewById(R.id.tv_book_room_order_time);
            LinearLayout ll_book_room_order_time = layout.findViewById(R.id.ll_book_room_order_time);
            RelativeLayout rl_book_room_order_option = layout.findViewById(R.id.rl_book_room_order_option);
            TextView tv_book_room_order_pay_tip = layout.findViewById(R.id.tv_book_room_order_pay_tip);

            ImageView iv_book_room_sSmallImageUrl = layout.findViewById(R.id.iv_book_room_order_sSmallImageUrl);
            ImageView iv_book_room_order_detail = layout.findViewById(R.id.iv_book_room_order_detail);
            // The film placeholder image is shown while loading and also when the load fails.
            RequestOptions options = new RequestOptions() .centerCrop() .placeholder (R.mipmap.film_defalt_img) .error(R.mipmap.film_defalt_img);
            Glide.with(BookRoomOrderListActivity.this) .load (list.get(position).getSSmallImageUrl()) .apply(options) .into (iv_book_room_sSmallImageUrl);

            tv_book_room_order_statusname.setText(list.get(position).getStatusname());
            tv_book_room_order_sMovieName.setText(list.get(position).getSMovieName());
            tv_book_room_order_buynum.setText("购券数量："+list.get(position).getBuynum()+"张");
            tv_book_room_order_mPrice.setText("单券面额："+list.get(position).getMPrice()+"元");
            tv_book_room_order_totalPrice.setText(list.get(position).getTotalPrice());

            // Status arrives as a string. A value that is not an integer makes parseInt throw
            // NumberFormatException while the row is being built.
            int status = Integer.parseInt(list.get(position).getStatus());

            // Statuses 1, 5 and 6 draw their status name in the highlight colour; every other
            // status keeps the layout's default colour.
            if (status == 1 || status == 5 || status == 6){
                tv_book_room_order_statusname.setTextColor(Color.parseColor("#FF4F4F"));

            }
            // Status 1 is the unpaid order: it shows the time area and the option button, and the
            // pay tip label is set.
            if (status == 1){
                ll_book_room_order_time.setVisibility(View.VISIBLE);
                rl_book_room_order_option.setVisibility(View.VISIBLE);
                tv_book_room_order_pay_tip.setText("需支付");

            }

            // For status 3 the detail arrow is hidden but keeps its space (INVISIBLE, not GONE),
            // matching the row click doing nothing for that status.
            if (status == 3){
                iv_book_room_order_detail.setVisibility(View.INVISIBLE);
            }

            // Status 6 reuses the option button as a refund button with its own text, colour and
            // background.
            if (status == 6){
                rl_book_room_order_option.setVisibility(View.VISIBLE);
                tv_book_room_order_option.setText("申请退款");
                tv_book_room_order_option.setTextColor(Color.parseColor("#946EF2"));
                tv_book_room_order_option.setBackground(getDrawable(R.drawable.book_room_order_refund_bt));
            }

            // The option button acts only when ViewUtil.isClickAllowed() returns true. For status 6
            // it starts the refund lookup, and for status 1 it reopens payment. Other statuses do
            // nothing.
            tv_book_room_order_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ViewUtil.isClickAllowed()){
                        if (status == 6){

                            YbcOrdertui(list.get(position).getOuterOrderId());

                        }else if (status == 1){
                            Movie movie = new Movie();
                            movie.setIMovieID(list.get(position).getiMovieID());
                            movie.setSImageUrl(list.get(position).getSSmallImageUrl());
                            movie.setSMovieName(list.get(position).getSMovieName());

                            com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult payData = new com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult();
                            payData.setNum(list.get(position).getBuynum());
                            payData.setPrice(list.get(position).getMPrice());
                            payData.setZhprice(list.get(position).getTotalPrice());

                            Intent intent = new Intent(BookRoomOrderListActivity.this, BookRoomPayActivity.class);
                            intent.putExtra("movie",movie);
                            intent.putExtra("payData",payData);
                            intent.putExtra("xwzChecked",list.get(position).getIsxwzsend());
                            intent.putExtra("shareTitle",list.get(position).getSharetitle());
                            intent.putExtra("orderOuterOrderId",list.get(position).getOuterOrderId());
                            startActivity(intent);
                        }
                    }
                }
            });



            // Row tap: status 3 does nothing. Status 1 opens BookRoomPayActivity with the same
            // extras as the option button. Every other status opens BookRoomOrderDetailActivity
            // keyed by outerOrderId.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status == 3){
                        return;
                    }

                    if (status == 1){
                        Movie movie = new Movie();
                        movie.setIMovieID(list.get(position).getiMovieID());
                        movie.setSImageUrl(list.get(position).getSSmallImageUrl());
                        movie.setSMovieName(list.get(position).getSMovieName());

                        com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult payData = new com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult();
                        payData.setNum(list.get(position).getBuynum());
                        payData.setPrice(list.get(position).getMPrice());
                        payData.setZhprice(list.get(position).getTotalPrice());

                        Intent intent = new Intent(BookRoomOrderListActivity.this, BookRoomPayActivity.class);
                        intent.putExtra("movie",movie);
                        intent.putExtra("payData",payData);
                        intent.putExtra("xwzChecked",list.get(position).getIsxwzsend());
                        intent.putExtra("shareTitle",list.get(position).getSharetitle());
                        intent.putExtra("orderOuterOrderId",list.get(position).getOuterOrderId());
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(BookRoomOrderListActivity.this, BookRoomOrderDetailActivity.class);
                        intent.putExtra("outerOrderId",list.get(position).getOuterOrderId());
                        startActivity(intent);

                    }


                }
            });

            return layout;
        }
    }

    /**
     * Rebuilds the visible order list from the server result. Each row's listeners capture that
     * row's parsed status and index, so a tap acts on the order it was built for. Only status 1
     * rows start a countdown, which ties each timer to one row's time text.
     */
    private void setOrderList(List<NResult> list){

        // Old rows are cleared first, so a reload after a countdown replaces the list instead of
        // appending a second copy. The old rows' countdowns stop with them.
        for (SimpleCountDownTimer countDownTimer : countDownTimerList) {
            countDownTimer.cancel();
        }
        countDownTimerList.clear();
        ll_mine_book_room_order.removeAllViews();

        for (int i = 0; i < list.size(); i++) {
            View layout = View.inflate(this, R.layout.book_room_order_list_item,null);

            TextView tv_book_room_order_option = layout.findViewById(R.id.tv_book_room_order_option);
            TextView tv_book_room_order_statusname = layout.findViewById(R.id.tv_book_room_order_statusname);
            TextView tv_book_room_order_sMovieName = layout.findViewById(R.id.tv_book_room_order_sMovieName);
            TextView tv_book_room_order_buynum = layout.findViewById(R.id.tv_book_room_order_buynum);
            TextView tv_book_room_order_mPrice = layout.findViewById(R.id.tv_book_room_order_mPrice);
            TextView tv_book_room_order_totalPrice = layout.findViewById(R.id.tv_book_room_order_totalPrice);

            TextView tv_book_room_order_time = layout.findViewById(R.id.tv_book_room_order_time);
            LinearLayout ll_book_room_order_time = layout.findViewById(R.id.ll_book_room_order_time);
            RelativeLayout rl_book_room_order_option = layout.findViewById(R.id.rl_book_room_order_option);
            TextView tv_book_room_order_pay_tip = layout.findViewById(R.id.tv_book_room_order_pay_tip);

            ImageView iv_book_room_sSmallImageUrl = layout.findViewById(R.id.iv_book_room_order_sSmallImageUrl);
            ImageView iv_book_room_order_detail = layout.findViewById(R.id.iv_book_room_order_detail);
            RequestOptions options = new RequestOptions() .centerCrop() .placeholder (R.mipmap.film_defalt_img) .error(R.mipmap.film_defalt_img);
            Glide.with(this) .load (list.get(i).getSSmallImageUrl()) .apply(options) .into (iv_book_room_sSmallImageUrl);

            tv_book_room_order_statusname.setText(list.get(i).getStatusname());
            tv_book_room_order_sMovieName.setText(list.get(i).getSMovieName());
            tv_book_room_order_buynum.setText("购券数量："+list.get(i).getBuynum()+"张");
            tv_book_room_order_mPrice.setText("单券面额："+list.get(i).getMPrice()+"元");
            tv_book_room_order_totalPrice.setText(list.get(i).getTotalPrice());

            // Parsed once per row and captured by both click listeners; a non-numeric status
            // throws and stops the rebuild partway.
            int status = Integer.parseInt(list.get(i).getStatus());

            if (status == 1 || status == 5 || status == 6){
              tv_book_room_order_statusname.setTextColor(Color.parseColor("#FF4F4F"));

            }
            // The countdown gets the order's remaining seconds from getSytime. For example, 90
            // remaining seconds start a 90000 ms timer writing into this row's time text.
            if (status == 1){
                ll_book_room_order_time.setVisibility(View.VISIBLE);
                countDown(list.get(i).getSytime(),tv_book_room_order_time);
                rl_book_room_order_option.setVisibility(View.VISIBLE);
                tv_book_room_order_pay_tip.setText("需支付");

            }

            // Status 3 hides the detail arrow and sets its own pay tip text, while the option area
            // stays hidden.
            if (status == 3){
                iv_book_room_order_detail.setVisibility(View.INVISIBLE);
                tv_book_room_order_pay_tip.setText("未支付");

            }

            if (status == 6){
                rl_book_room_order_option.setVisibility(View.VISIBLE);
                tv_book_room_order_option.setText("申请退款");
                tv_book_room_order_option.setTextColor(Color.parseColor("#946EF2"));
                tv_book_room_order_option.setBackground(getDrawable(R.drawable.book_room_order_refund_bt));
            }

            // An effectively final copy of the loop index, needed because the anonymous listeners
            // below cannot capture the changing i.
            int finalI = i;
            tv_book_room_order_option.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action runs only when isClickAllowed() returns true. Status 6 requests
                    // refund details, and status 1 rebuilds the pay data from the row and opens
                    // BookRoomPayActivity.
                    if (ViewUtil.isClickAllowed()){
                        if (status == 6){

                            YbcOrdertui(list.get(finalI).getOuterOrderId());

                        }else if (status == 1){
                            Movie movie = new Movie();
                            movie.setIMovieID(list.get(finalI).getiMovieID());
                            movie.setSImageUrl(list.get(finalI).getSSmallImageUrl());
                            movie.setSMovieName(list.get(finalI).getSMovieName());

                            // The pay screen receives this order's stored ticket count, unit price
                            // and total, plus orderOuterOrderId, so payment continues against the
                            // existing order.
                            com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult payData = new com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult();
                            payData.setNum(list.get(finalI).getBuynum());
                            payData.setPrice(list.get(finalI).getMPrice());
                            payData.setZhprice(list.get(finalI).getTotalPrice());

                            Intent intent = new Intent(BookRoomOrderListActivity.this, BookRoomPayActivity.class);
                            intent.putExtra("movie",movie);
                            intent.putExtra("payData",payData);
                            intent.putExtra("xwzChecked",list.get(finalI).getIsxwzsend());
                            intent.putExtra("shareTitle",list.get(finalI).getSharetitle());
                            intent.putExtra("orderOuterOrderId",list.get(finalI).getOuterOrderId());
                            startActivity(intent);
                        }
                    }
                }
            });



            // Same routing as the adapter row tap: status 3 does nothing, status 1 resumes
            // payment, and every other status opens the detail screen.
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (status == 3){
                        return;
                    }

                    if (status == 1){
                    Movie movie = new Movie();
                    movie.setIMovieID(list.get(finalI).getiMovieID());
                    movie.setSImageUrl(list.get(finalI).getSSmallImageUrl());
                    movie.setSMovieName(list.get(finalI).getSMovieName());

                    com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult payData = new com.selroza.ui.viewModel.YbcReckonrPriceModel.NResult();
                    payData.setNum(list.get(finalI).getBuynum());
                    payData.setPrice(list.get(finalI).getMPrice());
                    payData.setZhprice(list.get(finalI).getTotalPrice());

                    Intent intent = new Intent(BookRoomOrderListActivity.this, BookRoomPayActivity.class);
                    intent.putExtra("movie",movie);
                    intent.putExtra("payData",payData);
                    intent.putExtra("xwzChecked",list.get(finalI).getIsxwzsend());
                    intent.putExtra("shareTitle",list.get(finalI).getSharetitle());
                    intent.putExtra("orderOuterOrderId",list.get(finalI).getOuterOrderId());
                    startActivity(intent);
                    }else {
                        Intent intent = new Intent(BookRoomOrderListActivity.this, BookRoomOrderDetailActivity.class);
                        intent.putExtra("outerOrderId",list.get(finalI).getOuterOrderId());
                        startActivity(intent);

                    }

                }
            });

            // Rows are appended in the order the server returned them.
            ll_mine_book_room_order.addView(layout);
        }


    }


    /**
     * Sets the fixed title, tints the back icon black and makes it finish this activity.
     */
    private void initTitleBar() {
        tv_title.setText("云包场订单");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookRoomOrderListActivity.this.finish();
            }
        });
    }

    /**
     * Starts a countdown of l seconds on tv_day and records it so it can be cancelled later. l is
     * multiplied as an int, so it must stay below 2147484 seconds for l*1000 to fit; for example,
     * l = 300 gives 300000 ms. When any one timer finishes, the whole list is re-requested. The
     * rebuild in setOrderList then cancels every timer and starts new ones for the rows still at
     * status 1.
     */
    private void countDown(int l,TextView tv_day){
        final SimpleCountDownTimer countDownTimer = new SimpleCountDownTimer(l*1000, tv_day);
        countDownTimerList.add(countDownTimer);
        countDownTimer.setOnFinishListener(new SimpleCountDownTimer.OnFinishListener() {
            @Override
            public void onFinish() {
                countDownTimer.cancel();
                YbcOrderList();
            }
        });
        countDownTimer.start();

    }

    /**
     * Cancelling every timer here stops a late finish from firing YbcOrderList after the screen is
     * gone. The timers are cancelled before super.onDestroy.
     */
    @Override
    protected void onDestroy() {

        for (SimpleCountDownTimer countDownTimer : countDownTimerList) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Asks for refund details of one order, sending its outer order ID and the stored user ID
     * under type "YbcOrdertui". The reply goes to tuiIListener.
     */
    private void YbcOrdertui(String outerOrderId) {

        YbcOrderDetailRequest requestData = new YbcOrderDetailRequest();
        YbcOrderDetailParam requestParam = new YbcOrderDetailParam();
        requestParam.setOuterOrderId(outerOrderId);
        requestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        requestData.setParam(requestParam);
        requestData.setType("YbcOrdertui");
        NetUtil.postJson(this, Api.apiPort, requestData, tuiIListener);

    }


    /**
     * On error code 0 the refund sheet opens with the returned details; any other code shows the
     * server's description in a toast.
     */
    private  IListener<String> tuiIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {

            LogUtils.d("", "云包场订单退款详情----" + data);
            YbcOrdertuiModel ybcOrdertuiModel = JSONObject.parseObject(data,YbcOrdertuiModel.class);
            if (ybcOrdertuiModel.getNErrCode() == 0){
                showRefundDiolog(ybcOrdertuiModel.getNResult());

            }else {
                StateToast.showShort(ybcOrdertuiModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable ex) {
        }
    };
    /**
     * Shows the refund details in a bottom sheet. The refund button submits the refund price and
     * order ID taken from this same detail result, so the amount sent matches the amount
     * displayed.
     */
    private void showRefundDiolog(com.selroza.ui.viewModel.YbcOrdertuiModel.NResult data){
        pageUpload("400136");


        BottomSheetDialog detailsContent = new BottomSheetDialog(this);
        // With cancel disabled, neither back nor an outside tap dismisses the sheet; the close
        // icon is the only way out.
        detailsContent.setCancelable(false);
        detailsContent.setContentView(R.layout.book_room_order_refund_dialog);
        ImageView iv_book_room_refund_dialog_close = detailsContent.findViewById(R.id.iv_book_room_refund_dialog_close);
        TextView tv_book_room_refund = detailsContent.findViewById(R.id.tv_book_room_refund);
        TextView tv_book_room_order_refund_apply_price = detailsContent.findViewById(R.id.tv_book_room_order_refund_apply_price);
        TextView tv_book_room_order_refund_apply_num = detailsContent.findViewById(R.id.tv_book_room_order_refund_apply_num);
        TextView tv_book_room_order_refund_apply_mPrice = detailsContent.findViewById(R.id.tv_book_room_order_refund_apply_mPrice);
        TextView tv_book_room_order_refund_apply_remain = detailsContent.findViewById(R.id.tv_book_room_order_refund_apply_remain);
        TextView tv_book_room_order_refund_apply_path = detailsContent.findViewById(R.id.tv_book_room_order_refund_apply_path);

        tv_book_room_order_refund_apply_price.setText(data.getTuiprice());
        tv_book_room_order_refund_apply_num.setText(data.getBuynum()+"张");
        tv_book_room_order_refund_apply_mPrice.setText("¥"+data.getMprice());
        // The remaining count is concatenated with an empty string to turn it into text, because
        // setText with a bare int would be read as a resource ID.
        tv_book_room_order_refund_apply_remain.setText(data.getSynum()+"");
        tv_book_room_order_refund_apply_path.setText(data.getStr());

        iv_book_room_refund_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailsContent.dismiss();
            }
        });

        tv_book_room_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid taps are filtered by ViewUtil.isClickAllowed. The sheet stays open while
                // the request runs.
                if (ViewUtil.isClickAllowed()){
                    YbcTChangeStatus(data.getTuiprice() ,data.getOuterOrderId());
                }
            }
        });

        // Clears the background of the Material bottom sheet container so only the dialog layout's
        // own background is drawn. It needs setContentView to have run first, so the container
        // exists.
        detailsContent.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        detailsContent.show();
    }

    /**
     * Submits the refund with the order ID and refund price under type "YbcTChangeStatus"; no user
     * ID is sent in this request. The reply goes to refundIListener.
     */
    private void YbcTChangeStatus(String tuiPrice ,String outerOrderId) {

        YbcTChangeStatusRequest requestData = new YbcTChangeStatusRequest();
        YbcTChangeStatusParam requestParam = new YbcTChangeStatusParam();
        requestParam.setOuterOrderId(outerOrderId);
        requestParam.setTuiPrice(tuiPrice);
        requestData.setParam(requestParam);
        requestData.setType("YbcTChangeStatus");
        NetUtil.postJson(this, Api.apiPort, requestData, refundIListener);

    }


    /**
     * The reply is parsed with the same YbcOrdertuiModel as the detail request. On code 0 the
     * result screen opens and this activity finishes, so the list is not left behind it on the
     * back stack. Any other code shows the server's description in a toast.
     */
    private  IListener<String> refundIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {

            LogUtils.d("", "云包场订单退款提交----" + data);
            YbcOrdertuiModel ybcOrdertuiModel = JSONObject.parseObject(data,YbcOrdertuiModel.class);
            if (ybcOrdertuiModel.getNErrCode() == 0){
                Intent intent = new Intent(BookRoomOrderListActivity.this, BookRoomRefundResultActivity.class);
                BookRoomOrderListActivity.this.startActivity(intent);
                finish();
            }else {
                StateToast.showShort(ybcOrdertuiModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable ex) {
        }
    };


}
