/*
 * Lets a user pick a cinema, a showtime and a ticket count for one movie, then claims that ticket
 * from the server. onCreate reads the movie id from the intent and posts a cinema-list request.
 * dataListener fills the list through CinemaAdapter and keeps the city id, or on an error code
 * shows the server message and leaves two seconds later. Tapping a cinema opens a bottom sheet
 * where SessionAdapter and addTicketNumLayout share sessionIndex and numIndex to track the chosen
 * showtime and seat entry. The claim button sends that entry's order number, and a successful
 * reply opens SendTicketSnatchSuccessActivity and finishes this screen.
 */
package com.selroza.ui.activity;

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

import butterknife.BindView;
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

public class SendTicketSelectSessionActivity extends BaseActivity {

    @BindView(R.id.lv_select_session)
    ListView lv_select_session;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_send_ticket_expect_city)
    TextView tv_send_ticket_expect_city;

    /**
     * Movie id from the launching intent, 0 if absent; sent with both requests and passed on to
     * whichever screen opens next.
     */
    private int iMovieID;
    /**
     * True when launched from the detail page; on a cinema-list error it decides whether a new
     * SendTicketDetailActivity is started before this screen finishes.
     */
    private boolean fromDetailPage;
    /**
     * City id from the last successful cinema-list reply, 0 until then; the claim request can only
     * be sent after that reply has filled the list, so it carries the real value.
     */
    private int iCityID;
    /**
     * Handles the cinema-list reply: error code 0 means success, and any other code hides the city
     * line, toasts the server description and schedules the exit.
     */
    private IListener<String> dataListener = new IListener<String>() {
        @Override
        public void onSuccess(String content) {
            LogUtils.d("ReceiveTicketAndSelect", "影院列表---" + content);
            ReceiveTicketCinemaListModel result= JSONObject.parseObject(content, ReceiveTicketCinemaListModel.class);
            if (result.getNErrCode() == 0) {
                iCityID = result.getNResult().getICityID();
                tv_send_ticket_expect_city.setText("我的观影城市："+result.getNResult().getSCityName());
                // A new adapter is built for each reply, and its ViewsInfo list must be non-null
                // because getCount calls size on it.
                lv_select_session.setAdapter(new CinemaAdapter(result.getNResult().getViewsInfo()));
            } else {
                tv_send_ticket_expect_city.setVisibility(View.GONE);
                StateToast.showShort(result.getnDescription());
                // After 2000 ms the task finishes this screen; when the screen was not opened from
                // the detail page it first starts SendTicketDetailActivity with the same movie id,
                // so the user still lands on a detail screen.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        //定时执行的任务
                        if (!fromDetailPage) {
                            Intent intent = new Intent(getApplicationContext(), SendTicketDetailActivity.class);
                            intent.putExtra("iMovieID", iMovieID);
                            startActivity(intent);
                        }
                        finish();
                    }
                };
                // Kept in a field so onDestroy can cancel the pending exit if the screen closes
                // within the two seconds.
                timer = new Timer();
                timer.schedule(task, 2000);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Failures are only printed, so the list stays empty and no exit is scheduled.
            e.printStackTrace();
        }
    };
    Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.receive_select_session_activity);
        ButterKnife.bind(this);
        iMovieID = getIntent().getIntExtra("iMovieID", 0);
        fromDetailPage = getIntent().getBooleanExtra("fromDetailPage",false);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("选择影院");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // One request per creation; the list appears only once dataListener receives a reply.
        getData();
        pageUpload("300012");
    }

    private void getData() {
        ReceiveTicketCinemaListRequestModel model = new ReceiveTicketCinemaListRequestModel();
        model.setType("getCinemaTicket");
        ReceiveTicketCinemaListParam param = new ReceiveTicketCinemaListParam();
        param.setiMovieID(iMovieID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);
        // Both requests in this screen go to Api.actApiPort and differ only in their type string
        // and param.
        NetUtil.postJson(this, Api.actApiPort,model,dataListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is still null unless an error reply scheduled an exit.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Inflates a fresh row for each cinema; tapping a row opens the showtime sheet with that
     * cinema's Roommovie list.
     */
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
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View viewItem = View.inflate(SendTicketSelectSessionActivity.this, R.layout.cinima_list_item, null);
            LinearLayout ll_cinima_item = (LinearLayout) viewItem.findViewById(R.id.ll_cinima_item);
            LabelsView ll_labels = (LabelsView) viewItem.findViewById(R.id.labels);
            ViewsInfo cinimaItem = list.get(position);
            TextView cinima_name_tv = (TextView) viewItem.findViewById(R.id.tv_cinima_name);
            TextView cinima_poi_tv = (TextView) viewItem.findViewById(R.id.tv_cinima_poi);
            TextView cinima_minPrice_tv = (TextView) viewItem.findViewById(R.id.tv_cinima_minPrice);
            TextView cinima_dist_tv = (TextView) viewItem.findViewById(R.id.tv_cinima_dist);
            TextView cinima_minPrice_tv_qi = (TextView) viewItem.findViewById(R.id.tv_cinima_minPrice_qi);
            cinima_minPrice_tv_qi.setVisibility(View.GONE);
            cinima_name_tv.setText(cinimaItem.getSCinemaName());
            cinima_poi_tv.setText(cinimaItem.getSCinemaAddr());
            // Each feature string becomes a label; a label whose text contains 特惠 gets red text on
            // the red label background, and the others keep the LabelsView default.
            ll_labels.setLabels(cinimaItem.getbIsFeature_new(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    if (data.contains("特惠")) {
                        label.setTextColor(Color.parseColor("#FFFF4F6A"));
                        label.setBackground(getDrawable(R.drawable.cinema_red_label_bg));
                    }
                    return data;
                }
            });
            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cinimaItem is captured per row, so each row opens the sheet with its own
                    // showtimes.
                    showSessionDialog(cinimaItem.getRoommovie());
                }
            });
            return viewItem;
        }
    }


    /**
     * Lets SessionAdapter tell the activity that the chosen showtime changed, so the ticket-count
     * row can be rebuilt.
     */
    interface SessionSelect{
        void selectCallBack();
    }

    /**
     * Position of the chosen showtime in the current Roommovie list, or -1 for none;
     * SessionAdapter reads it to highlight a cell and addTicketNumLayout reads it to pick the seat
     * list.
     */
    int sessionIndex = -1;
    /**
     * Position of the chosen entry in that showtime's seat list, or -1 for none; it must be reset
     * whenever sessionIndex changes, because positions from one showtime do not apply to another.
     */
    int numIndex = -1;
    /**
     *
     * 场次、票数、领取凭证
     * @param roommovie
     */
    private void showSessionDialog(List<Roommovie> roommovie){
        // Both choices are cleared on each opening, so a selection made for an earlier cinema is
        // never applied to this cinema's list.
        sessionIndex = -1;
        numIndex = -1;
        final BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);
        bottomSheet.setContentView(R.layout.dialog_receive_session_select);
        GridView gv_session_select = (GridView) bottomSheet.findViewById(R.id.gv_session_select);
        ImageView iv_session_select_cansel = (ImageView) bottomSheet.findViewById(R.id.iv_session_select_cansel);
        Button bt_receive_ticket = (Button) bottomSheet.findViewById(R.id.bt_receive_ticket);
        LinearLayout ll_receive_session_num = (LinearLayout) bottomSheet.findViewById(R.id.ll_receive_session_num);
        //领票
        bt_receive_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks must pass before indexing, since the get calls below would throw
                // with -1.
                if (sessionIndex == -1) {
                    StateToast.showShort("请选择场次");
                    return;
                }
                if (numIndex == -1) {
                    StateToast.showShort("请选择张数");
                    return;
                }
                // Example: with showtimes A and B, where B has seat entries for 2 and 4 tickets,
                // tapping B and then 4 gives sessionIndex 1 and numIndex 1, so the order number of
                // B's second seat entry is sent.
                String order_no = roommovie.get(sessionIndex).getSeatInfo().get(numIndex).getOrder_no();
                rightGetTickInfo(order_no);
            }
        });
        //取消
        iv_session_select_cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheet.dismiss();
            }
        });
        gv_session_select.setAdapter(new SessionAdapter(roommovie, new SessionSelect() {
            @Override
            public void selectCallBack() {
                // Runs after the tapped cell has set sessionIndex; numIndex is reset first so that
                // no count is highlighted in the new row.
                numIndex = -1;
                addTicketNumLayout(roommovie,ll_receive_session_num);
            }
        }));
        // design_bottom_sheet is the support library's container for the sheet content; clearing
        // its background lets the layout's own background show through.
        View view = bottomSheet.getWindow().findViewById(R.id.design_bottom_sheet);
        view.setBackgroundResource(android.R.color.transparent);
        bottomSheet.show();
    }

    /**
     * Rebuilds the count row from scratch for the showtime at sessionIndex, which must not be -1
     * here; each entry shows its seat value followed by 张 and is highlighted when its position
     * equals numIndex.
     */
    private void addTicketNumLayout(List<Roommovie> roommovie, LinearLayout ll_receive_session_num) {
        // Removing the old views first keeps the row from growing on every redraw.
        ll_receive_session_num.removeAllViews();
        for (int i = 0; i < roommovie.get(sessionIndex).getSeatInfo().size(); i++) {
            View num_view = View.inflate(this, R.layout.receive_session_select_num_item, null);
            TextView num = (TextView) num_view.findViewById(R.id.tv_receive_session_num);
            num.setText(roommovie.get(sessionIndex).getSeatInfo().get(i).getSeat()+"张");
            if (numIndex == i) {
                num.setBackground(getDrawable(R.drawable.session_item_select_bg));
                num.setTextColor(Color.parseColor("#704DA9"));
            } else {
                num.setBackground(getDrawable(R.drawable.session_item_bg));
                num.setTextColor(Color.parseColor("#2C2231"));
            }
            ll_receive_session_num.addView(num_view);
            final int finalI = i;
            num_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    numIndex = finalI;
                    // redraw so only the chosen count stays highlighted
                    addTicketNumLayout(roommovie, ll_receive_session_num);
                }
            });
        }
    }

    /**
     * Handles the claim reply: code 0 opens the success screen with the movie id and the cinema id
     * from the reply, then finishes; any other code only toasts the server description, so the
     * sheet stays open for another pick.
     */
    private IListener<String> rightGetTickInfoListener = new IListener<String>() {
        @Override
        public void onSuccess(String content) {
            LogUtils.d("ReceiveTicketAndSelect", "领票结果---" + content);
            RightGetTickInfoModel model = JSONObject.parseObject(content,RightGetTickInfoModel.class);
            if (model.getNErrCode() == 0) {
                Intent intent = new Intent(SendTicketSelectSessionActivity.this,SendTicketSnatchSuccessActivity.class);
                intent.putExtra("iMovieID",iMovieID);
                intent.putExtra("iCinemaID",model.getNResult().getiCinemaID());
                startActivity(intent);
                finish();
            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };
    /**
     * Builds the claim request from the remembered city and movie ids, the stored user id, the
     * stored user name sent as sPhone, and the chosen order number.
     */
    private void rightGetTickInfo(String order_no) {
        RightGetTickInfoRequest request = new RightGetTickInfoRequest();
        request.setType("getSpInfo");
        RightGetTickInfoParam param = new RightGetTickInfoParam();
        param.setiCityID(iCityID);
        param.setiMovieID(iMovieID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        param.setOrder_no(order_no);
        request.setParam(param);

        NetUtil.postJson(this, Api.actApiPort,request,rightGetTickInfoListener);
    }

    /**
     * Shows one cell per showtime with its play time; the cell at sessionIndex gets the selected
     * background and purple text.
     */
    class SessionAdapter extends BaseAdapter {

        private List<Roommovie> roommovie;
        private SessionSelect selectCall;
        public SessionAdapter(List<Roommovie> roommovie,SessionSelect selectCall){
            this.roommovie = roommovie;
            this.selectCall = selectCall;
        }
        @Override
        public int getCount() {
            return roommovie.size();
        }

        @Override
        public Object getItem(int position) {
            return roommovie.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view_item = View.inflate(SendTicketSelectSessionActivity.this, R.layout.dialog_receive_session_select_item, null);
            TextView tv_session_time = (TextView) view_item.findViewById(R.id.tv_receive_session_time);
            tv_session_time.setText(roommovie.get(position).getDPlayTime());
            if (sessionIndex == position) {
                tv_session_time.setBackground(getDrawable(R.drawable.session_item_select_bg));
                tv_session_time.setTextColor(Color.parseColor("#704DA9"));
            } else {
                tv_session_time.setBackground(getDrawable(R.drawable.session_item_bg));
                tv_session_time.setTextColor(Color.parseColor("#2C2231"));
            }
            view_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets the shared choice, lets the activity rebuild the count row, and then
                    // redraws the grid so the highlight moves to this cell.
                    sessionIndex = position;
                    selectCall.selectCallBack();
                    SessionAdapter.this.notifyDataSetChanged();
                }
            });
            return view_item;
        }
    }
}
