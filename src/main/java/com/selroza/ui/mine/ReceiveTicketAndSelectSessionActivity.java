/*
 * Lets the user pick a cinema, a showing and a ticket count for one movie, then claims the ticket.
 * onCreate reads iMovieID and fromDetailPage and posts a querySpTicketInfo request. On success
 * dataListener puts the city name in the title, keeps the city id and lists the cinemas; on an
 * error code it shows the message and leaves after two seconds. Tapping a cinema opens a bottom
 * sheet whose session grid and count row share the sessionIndex and numIndex fields. Its confirm
 * button sends the chosen seat entry's order number through rightGetTickInfo, and on success
 * ReceiveTicketSuccessActivity opens and this screen closes.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.ReceiveTicketCinemaListRequest.ReceiveTicketCinemaListParam;
import com.selroza.requestModel.ReceiveTicketCinemaListRequest.ReceiveTicketCinemaListRequestModel;
import com.selroza.requestModel.RightGetTickInfoRequest.RightGetTickInfoParam;
import com.selroza.requestModel.RightGetTickInfoRequest.RightGetTickInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.ReceiveTicketCinemaListModel.ReceiveTicketCinemaListModel;
import com.selroza.ui.viewModel.ReceiveTicketCinemaListModel.Roommovie;
import com.selroza.ui.viewModel.ReceiveTicketCinemaListModel.SeatInfo;
import com.selroza.ui.viewModel.ReceiveTicketCinemaListModel.ViewsInfo;
import com.selroza.ui.viewModel.RightGetTickInfo.RightGetTickInfoModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ReceiveTicketAndSelectSessionActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, before getData can bring back a response that writes
     * to them.
     */
    TextView tv_title;
    ImageView ivBack;
    ListView lv_select_session;
    /**
     * Created only when the cinema query fails; onDestroy cancels it.
     */
    Timer timer;
    private int iMovieID;
    /**
     * City id from the cinema list response, sent back with the claim request; it stays 0 until
     * that response succeeds.
     */
    private int iCityID;
    /**
     * When true, a failed query only closes this screen and does not also open
     * HandselTicketDetailActivity.
     */
    private boolean fromDetailPage;
    private IListener<String> dataListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ReceiveTicketAndSelect", "影院列表---" + s);
            ReceiveTicketCinemaListModel ReceiveTicketCinemaListModel = JSONObject.parseObject(s, ReceiveTicketCinemaListModel.class);
            // Error code 0 means success; any other code takes the delayed-exit path.
            if (ReceiveTicketCinemaListModel.getNErrCode() == 0) {
                iCityID=ReceiveTicketCinemaListModel.getNResult().getICityID();
                tv_title.setText(ReceiveTicketCinemaListModel.getNResult().getSCityName());
                // A new adapter is made for each response, with one row per cinema, and each
                // cinema carries its own showings.
                lv_select_session.setAdapter(new CinemaAdapter(ReceiveTicketCinemaListModel.getNResult().getViewsInfo()));
            } else {
                StateToast.showShort(ReceiveTicketCinemaListModel.getnDescription());
                // The task runs once on the Timer's own thread 2000 ms after scheduling and always
                // ends by finishing this activity.
                TimerTask timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (!fromDetailPage){
                        Intent intent=new Intent(getApplicationContext(), HandselTicketDetailActivity.class);
                        intent.putExtra("iMovieID",iMovieID);
                        startActivity(intent);
                        }
                        finish();
                    }
                };
                timer = new Timer();
                timer.schedule(timerTask, 2000);
            }


        }

        @Override
        public void onError(Throwable throwable) {
            // Network failures are only printed; the list stays empty and the screen stays open.
            throwable.printStackTrace();
        }
    };
    /**
     * Selection state shared by the session dialog: sessionIndex indexes the showings and starts
     * at 0, and numIndex indexes that showing's seat entries, where -1 means no count is chosen.
     */
    int sessionIndex = 0;
    int numIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.receive_select_session_activity);
        ButterKnife.bind(this);
        // Missing extras default to movie id 0 and fromDetailPage false.
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        fromDetailPage = getIntent().getBooleanExtra("fromDetailPage", false);


        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getData();
    }

    /**
     * Posts the movie id and the stored user id as a querySpTicketInfo request to Api.actApiPort;
     * the reply goes to dataListener.
     */
    private void getData() {
        ReceiveTicketCinemaListRequestModel receiveTicketCinemaListRequestModel = new ReceiveTicketCinemaListRequestModel();
        receiveTicketCinemaListRequestModel.setType("querySpTicketInfo");
        ReceiveTicketCinemaListParam receiveTicketCinemaListParam = new ReceiveTicketCinemaListParam();
        receiveTicketCinemaListParam.setiMovieID(iMovieID);
        receiveTicketCinemaListParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        receiveTicketCinemaListRequestModel.setParam(receiveTicketCinemaListParam);
        NetUtil.postJson(this, Api.actApiPort, receiveTicketCinemaListRequestModel, dataListener);

    }

    /**
     * Cancelling the timer drops a still-pending exit task, so it cannot start another activity
     * after this one is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }

    class CinemaAdapter extends BaseAdapter {
        private List<ViewsInfo> list;

        public CinemaAdapter(List<ViewsInfo> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Inflates a fresh row on each call; only the name and address are filled, and the
            // starting-price suffix is hidden.
            View inflate = View.inflate(ReceiveTicketAndSelectSessionActivity.this, R.layout.cinima_list_item, null);
            LinearLayout linearLayout = inflate.findViewById(R.id.ll_cinima_item);
            LabelsView labelsView = inflate.findViewById(R.id.labels);
            ViewsInfo cinima = list.get(i);
            TextView tv_cinima_name = inflate.findViewById(R.id.tv_cinima_name);
            TextView tv_cinima_poi = inflate.findViewById(R.id.tv_cinima_poi);
            TextView tv_cinima_minPrice = inflate.findViewById(R.id.tv_cinima_minPrice);
            TextView tv_cinima_dist = inflate.findViewById(R.id.tv_cinima_dist);
            TextView tv_cinima_minPrice_qi = inflate.findViewById(R.id.tv_cinima_minPrice_qi);
            tv_cinima_minPrice_qi.setVisibility(View.GONE);
            tv_cinima_name.setText(cinima.getSCinemaName());
            tv_cinima_poi.setText(cinima.getSCinemaAddr());

           // Each tap opens a new session dialog for that cinema's showings.
           inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSessionDialog(cinima.getRoommovie());
                }
            });

            return inflate;
        }
    }

    /**
     * Claims the ticket for one seat entry by sending the city, the movie, the user id, the stored
     * user name as sPhone and the chosen order number in a rightGetTickInfo request.
     */
    private void rightGetTickInfo(String orderNo) {
        RightGetTickInfoRequest rightGetTickInfoRequest = new RightGetTickInfoRequest();
        rightGetTickInfoRequest.setType("rightGetTickInfo");
        RightGetTickInfoParam rightGetTickInfoParam = new RightGetTickInfoParam();
        rightGetTickInfoParam.setiCityID(iCityID);
        rightGetTickInfoParam.setiMovieID(iMovieID);
        rightGetTickInfoParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        rightGetTickInfoParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        rightGetTickInfoParam.setOrder_no(orderNo);
        rightGetTickInfoRequest.setParam(rightGetTickInfoParam);
        NetUtil.postJson(this, Api.actApiPort, rightGetTickInfoRequest, rightGetTickInfoListener);

    }

    private IListener<String> rightGetTickInfoListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("ReceiveTicketAndSelect", "领票结果---" + s);
            RightGetTickInfoModel rightGetTickInfoModel = JSONObject.parseObject(s, RightGetTickInfoModel.class);
            // On success the result screen replaces this one; on failure only a toast appears, so
            // the session dialog stays open for another try.
            if (rightGetTickInfoModel.getNErrCode() == 0) {
                Intent intent = new Intent(ReceiveTicketAndSelectSessionActivity.this, ReceiveTicketSuccessActivity.class);
                intent.putExtra("iMovieID", iMovieID);
                startActivity(intent);
                finish();
            } else {
                StateToast.showShort(rightGetTickInfoModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };


    /**
     * 场次及张数选择弹窗
     */
    private void showSessionDialog(List<Roommovie> roommovie) {
        // Each dialog starts with the first showing selected and no count chosen, whatever was
        // picked in an earlier dialog.
        sessionIndex = 0;
        numIndex = -1;
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(ReceiveTicketAndSelectSessionActivity.this);
        //点击外部可关闭对话框
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setContentView(R.layout.dialog_receive_session_select);

        GridView gv_session_select = bottomSheetDialog.findViewById(R.id.gv_session_select);
        ImageView iv_session_select_cansel = bottomSheetDialog.findViewById(R.id.iv_session_select_cansel);
        Button bt_receive_ticket = bottomSheetDialog.findViewById(R.id.bt_receive_ticket);

        LinearLayout ll_receive_session_num = bottomSheetDialog.findViewById(R.id.ll_receive_session_num);
        // Counts for showing 0 are drawn right away, so roommovie must hold at least one entry or
        // get(0) throws.
        addTicketNumLayout(roommovie, ll_receive_session_num);
        bt_receive_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sessionIndex == -1) {
                    StateToast.showShort("请选择场次");
                    return;
                }
                // Confirm is refused until a count is tapped, because numIndex starts at -1 and is
                // reset on every change of showing.
                if (numIndex == -1) {
                    StateToast.showShort("请选择张数");
                    return;
                }
                // Example: picking the second showing and the third count gives sessionIndex 1 and
                // numIndex 2, so the order number of roommovie.get(1).getSeatInfo().get(2) is
                // claimed.
                String order_no = roommovie.get(sessionIndex).getSeatInfo().get(numIndex).getOrder_no();
                rightGetTickInfo(order_no);
            }
        });
        iv_session_select_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        // Tapping a showing clears the count choice and redraws the count row for the newly
        // selected showing.
        SessionAdapter sessionAdapter = new SessionAdapter(roommovie, new SessionSelect() {
            @Override
            public void selectCallBack() {
                numIndex = -1;
                addTicketNumLayout(roommovie, ll_receive_session_num);
            }
        });
        gv_session_select.setAdapter(sessionAdapter);

        // Clears the background of the sheet's design_bottom_sheet container so that only the
        // layout's own background shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
    }

    /**
     * Rebuilds the whole count row for the showing at sessionIndex, with one item per seat entry
     * labelled with its seat value, and highlights the item whose index equals numIndex; tapping a
     * count stores its index and calls this method again.
     */
    private void addTicketNumLayout(List<Roommovie> roommovie, LinearLayout ll_receive_session_num) {
        ll_receive_session_num.removeAllViews();
        for (int i = 0; i < roommovie.get(sessionIndex).getSeatInfo().size(); i++) {
            View selectNum = View.inflate(this, R.layout.receive_session_select_num_item, null);
            TextView tv_receive_session_num = selectNum.findViewById(R.id.tv_receive_session_num);
            tv_receive_session_num.setText(roommovie.get(sessionIndex).getSeatInfo().get(i).getSeat() + "");
            if (numIndex == i) {
                tv_receive_session_num.setBackground(getDrawable(R.drawable.session_item_select_bg));
                tv_receive_session_num.setTextColor(Color.parseColor("#FF08C9F6"));
            } else {
                tv_receive_session_num.setBackground(getDrawable(R.drawable.session_item_bg));
                tv_receive_session_num.setTextColor(Color.parseColor("#747A84"));
            }
            ll_receive_session_num.addView(selectNum);
            // A copy of i for the listener, because the loop variable keeps changing.
            int finalI = i;
            selectNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    numIndex = finalI;
                    // 重新绘制，取消其他张数的选中状态
                    addTicketNumLayout(roommovie, ll_receive_session_num);
                }
            });
        }

    }

    /**
     * Grid adapter for the showings; the highlighted cell comes from the activity's sessionIndex
     * and is not stored in the adapter.
     */
    class SessionAdapter extends BaseAdapter {
        private List<Roommovie> roommovie;
        private SessionSelect selectCall;

        public SessionAdapter(List<Roommovie> roommovie, SessionSelect selectCallBack) {
            this.roommovie = roommovie;
            this.selectCall = selectCallBack;
        }

        @Override
        public int getCount() {
            return roommovie.size();
        }

        @Override
        public Object getItem(int i) {
            return roommovie.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = View.inflate(ReceiveTicketAndSelectSessionActivity.this, R.layout.dialog_receive_session_select_item, null);
            TextView tv_receive_session_time = inflate.findViewById(R.id.tv_receive_session_time);

            tv_receive_session_time.setText(roommovie.get(i).getDPlayTime());
            if (sessionIndex == i) {
                tv_receive_session_time.setBackground(getDrawable(R.drawable.session_item_select_bg));
                tv_receive_session_time.setTextColor(Color.parseColor("#FF08C9F6"));
            } else {
                tv_receive_session_time.setBackground(getDrawable(R.drawable.session_item_bg));
                tv_receive_session_time.setTextColor(Color.parseColor("#747A84"));
            }
            // A tap stores the index, lets the callback reset and redraw the count row, then
            // redraws the grid so that the highlight moves.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sessionIndex = i;
                    selectCall.selectCallBack();
                    notifyDataSetChanged();
                }
            });
            return inflate;
        }
    }

    /**
     * Lets SessionAdapter tell the dialog that a showing was tapped.
     */
    interface SessionSelect {
        void selectCallBack();
    }
}
