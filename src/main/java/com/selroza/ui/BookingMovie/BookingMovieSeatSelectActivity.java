/*
 * Loads the hall's seat map for one order, lets the user pick seats on a SeatTable up to the
 * order's paid count, and sends the picks back to the server. onCreate reads the order id and
 * requests the map; the success callback builds the newSeatList grid and row labels, then initSeat
 * hands them to the table with a checker. The checker's tap callbacks and the chip strip share
 * selectSeat and the grid's state codes: 0 no seat, 1 free, 2 sold, 3 picked. The confirm button
 * posts the picks; on success a timer opens the order list after three seconds, and onDestroy
 * cancels any timer still pending.
 */
package com.selroza.ui.BookingMovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.requestModel.PayResultRequest.PayResultRequestModel;
import com.selroza.requestModel.PayResultRequest.PayResultRequestParam;
import com.selroza.requestModel.SetAppointHallSeatRequest.SeatInfo;
import com.selroza.requestModel.SetAppointHallSeatRequest.SetAppointHallSeatParam;
import com.selroza.requestModel.SetAppointHallSeatRequest.SetAppointHallSeatRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.SeatTable;
import com.selroza.ui.viewModel.GetAppointHallSeatModel.GetAppointHallSeatModel;
import com.selroza.ui.viewModel.GetWatchingSeatInfo.SeatList;
import com.selroza.ui.viewModel.GetWatchingSeatInfo.Seatinfo;
import com.selroza.ui.viewModel.SetAppointHallSeatModel.SetAppointHallSeatModel;
import com.selroza.ui.viewModel.WatchGroupSeatModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BookingMovieSeatSelectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View fields filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    ImageView ivBack;
    TextView tv_title;
    SeatTable seatTableView;
    TextView bt_watch_group_seat_select;

    HorizontalScrollView sv_mine_watch_group_seat_select;

    LinearLayout ll_mine_watch_group_seat_select;

    TextView tv_group_select_seat_sMovieName;
    TextView tv_group_select_seat_date;
    TextView tv_group_select_seat_time;

    /**
     * Seats picked so far, in tap order; a couple seat's partner is added just before the tapped
     * seat.
     */
    private ArrayList<WatchGroupSeatModel> selectSeat = new ArrayList<WatchGroupSeatModel>();
    /**
     * Indexed [row][column] from zero and holding the state codes listed above.
     */
    private WatchGroupSeatModel[][] newSeatList;//实时的座位列表
    /**
     * One label per grid row, the empty string when that row holds no seat.
     */
    private ArrayList<String> lineNumbers;
    /**
     * Read from the launching intent; null if the extra is absent, and sent with both requests.
     */
    private String outerOrderId;
    /**
     * Created only after a successful save.
     */
    private Timer timer;
    /**
     * Kept so a chip tap can run the same uncheck logic as a tap on the table.
     */
    private SeatTable.SeatChecker seatChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.booking_movie_seat_select_layout);
        // Binding must follow setContent, since the views are looked up in the layout it installs.
        ButterKnife.bind(this);
        outerOrderId = getIntent().getStringExtra("outerOrderId");
        initTitleBar();
        getAppointHallSeat();
    }

    private void getAppointHallSeat() {
        // The map request reuses the pay-result model with the type "getAppointHallSeat" and goes
        // to Api.actApiPort, while the save goes to Api.apiPort.
        PayResultRequestModel model = new PayResultRequestModel();
        model.setType("getAppointHallSeat");
        PayResultRequestParam param = new PayResultRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        model.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, model, spIListener);
    }

    private IListener<String> spIListener = new IListener<String>() {
        @Override
        public void onError(Throwable throwable) {

        }

        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "座位图------" + s);
            GetAppointHallSeatModel spModel = JSONObject.parseObject(s, GetAppointHallSeatModel.class);
            // Only a zero error code builds the grid and reaches initSeat; any other code leaves
            // the table unset and the button without a listener.
            if (spModel.getNErrCode() == 0) {
                tv_title.setText(spModel.getNResult().getSMovieName());
                tv_group_select_seat_sMovieName.setText(spModel.getNResult().getSMovieName());
                tv_group_select_seat_date.setText(spModel.getNResult().getPlaydate());
                tv_group_select_seat_time.setText(spModel.getNResult().getBegin_end_time());
                SeatList seatList = spModel.getSeatList();
                // Every cell starts at state 0, so cells the server does not list stay non-seats
                // for isValidSeat.
                newSeatList = new WatchGroupSeatModel[seatList.getRows()][seatList.getCells()];
                for (int i = 0; i < seatList.getRows(); i++) {
                    for (int j = 0; j < seatList.getCells(); j++) {
                        WatchGroupSeatModel seat = new WatchGroupSeatModel();
                        seat.setSeatState(0);
                        newSeatList[i][j] = seat;
                    }
                }
                //排座
                for (Seatinfo seat : seatList.getSeatinfo()) {
                    // Server state 0 becomes free (1), server 1 or 3 becomes sold (2), and any
                    // other value becomes no seat (0); for example server state 3 is drawn as
                    // sold.
                    int state;
                    if (seat.getSeatState() == 0) {
                        state = 1;
                    } else if (seat.getSeatState() == 1 || seat.getSeatState() == 3) {
                        state = 2;
                    } else state = 0;
                    // Graph positions are 1-based: graphRow 1, graphCol 5 lands in
                    // newSeatList[0][4]. A position outside rows × cells throws
                    // ArrayIndexOutOfBoundsException.
                    newSeatList[seat.getGraphRow() - 1][seat.getGraphCol() - 1].setSeatState(state);
                    newSeatList[seat.getGraphRow() - 1][seat.getGraphCol() - 1].setSeat(seat);
                }
                lineNumbers = new ArrayList<>();
                for (WatchGroupSeatModel[] lineSeat : newSeatList) {
                    String line = "";
                    for (WatchGroupSeatModel seat : lineSeat) {
                        // The equals check keeps the first seat's row name found in the line; a
                        // row with no seats adds "".
                        if (seat.getSeat() != null && line.equals("")) {
                            line = seat.getSeat().getSeatRow();
                        }
                    }
                    lineNumbers.add(line);
                }
                // The hall name is passed in the table's "hide" slot and the paid count as a
                // string.
                initSeat(seatList.getRows(), seatList.getCells(), lineNumbers, spModel.getNResult().getIHallName(), spModel.getOrderData().getPayNum());
            }
        }
    };

    private void initSeat(int mRows, int mColumns, ArrayList<String> lineNumbers, String hide, String payNum) {
        // payNum must be a decimal integer or parseInt throws; it caps how many seats the table
        // allows.
        seatTableView.setMaxSelected(Integer.parseInt(payNum));
        seatTableView.setData(mRows, mColumns, lineNumbers, hide);
        seatTableView.setSeatChecker(seatChecker = new SeatTable.SeatChecker() {

            @Override
            public boolean isValidSeat(int row, int column) {
                // Free, sold and picked cells all count as valid; only state 0 does not.
                if (newSeatList[row][column].getSeatState() != 0)
                    return true;
                else return false;
            }

            @Override
            public boolean isSold(int row, int column) {
                if (newSeatList[row][column].getSeatState() == 2)
                    return true;
                else
                    return false;
            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return null;
            }

            @Override
            public void checked(final int row, int column) {
                WatchGroupSeatModel seat = newSeatList[row][column];
                LogUtils.d("FilmSeatTableSelect", "选择了--------" + seat.getSeat().getSeatRow() + "排" + seat.getSeat().getSeatCol() + "座" + "----seatType---" + seat.getSeat().getSeatType() + "---seatState---" + seat.getSeat().getSeatState());
                // Type 1 pairs with the seat on its right and type 2 with the seat on its left,
                // both being marked on the table; other non-zero types add no partner. Tapping
                // [4][6] with type 1 also checks [4][7] and sets it to 3.
                if (seat.getSeat().getSeatType() != 0) {//情侣座选座则需要选择两个
                    WatchGroupSeatModel seatDual = null;
                    if (seat.getSeat().getSeatType() == 1) {
                        seatDual = newSeatList[row][column + 1];//选中右边座位
                        seatTableView.addChooseSeat(row, column + 1);
                    } else if (seat.getSeat().getSeatType() == 2) {
                        seatDual = newSeatList[row][column - 1];//选中左边座位
                        seatTableView.addChooseSeat(row, column - 1);
                    }
                    if (seatDual != null) {
                        seatDual.setSeatState(3);
                        selectSeat.add(seatDual);
                    }
                }
                // State 3 keeps seatColor from painting the picked seat grey.
                seat.setSeatState(3);
                selectSeat.add(seat);
                initSeatSelect();
            }

            @Override
            public void unCheck(int row, int column) {
                WatchGroupSeatModel seat = newSeatList[row][column];
                if (seat.getSeat().getSeatType() != 0) {
                    WatchGroupSeatModel seatDual = null;
                    if (seat.getSeat().getSeatType() == 1) {
                        seatDual = newSeatList[row][column + 1];    //右边座位
                    } else if (seat.getSeat().getSeatType() == 2) {
                        seatDual = newSeatList[row][column - 1];    //左边座位
                    }
                    // The partner is unchecked on the table through its 1-based graph position
                    // converted back to a grid index.
                    if (seatDual != null) {
                        seatDual.setSeatState(1);
                        selectSeat.remove(seatDual);
                        seatTableView.unCheckDeal(seatDual.getSeat().getGraphRow() - 1, seatDual.getSeat().getGraphCol() - 1);
                    }
                }
                // The seat returns to free whatever its state was before.
                seat.setSeatState(1);
                selectSeat.remove(seat);
                initSeatSelect();
            }

            @Override
            public String seatColor(int row, int column) {
                WatchGroupSeatModel seat = newSeatList[row][column];
                // Grey only for free cells that hold server data; every other cell gets null.
                if (seat.getSeatState() == 1 && seat.getSeat() != null) {
                    return "#D0D0D0";
                }
                return null;
            }
        });
        // Centring runs after data and checker are set.
        seatTableView.moveToCenter();
        // The listener is attached only after the map loads, so taps before then do nothing.
        bt_watch_group_seat_select.setOnClickListener(this);
    }

    private void initSeatSelect() {
        // With any seat picked the button reads "确认选座" and the strip shows; with none it reads
        // "请先选座" and the strip is hidden.
        if (selectSeat.size() > 0) {
            bt_watch_group_seat_select.setText("确认选座");
            sv_mine_watch_group_seat_select.setVisibility(View.VISIBLE);
        } else {
            bt_watch_group_seat_select.setText("请先选座");
            sv_mine_watch_group_seat_select.setVisibility(View.GONE);
        }
        //把选中的座位加到下面
        ll_mine_watch_group_seat_select.removeAllViews();
        for (int i = 0; i < selectSeat.size(); i++) {
            final WatchGroupSeatModel seat = selectSeat.get(i);
            final View item = View.inflate(getApplicationContext(), R.layout.mine_watch_group_seat_table_select_item, null);
            ((TextView) item.findViewById(R.id.tv_cinema_film_select)).setText(seat.getSeat().getSeatRow() + "排" + seat.getSeat().getSeatCol() + "座");
            // Tapping a chip removes that seat from the list, the strip and the table, and frees
            // it as the table's uncheck does.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectSeat.remove(seat);
                    ll_mine_watch_group_seat_select.removeView(item);
                    seatTableView.unCheckDeal(seat.getSeat().getGraphRow() - 1, seat.getSeat().getGraphCol() - 1);
                    // unCheck resets the states, releases any couple partner and rebuilds the
                    // strip through initSeatSelect.
                    seatChecker.unCheck(seat.getSeat().getGraphRow() - 1, seat.getSeat().getGraphCol() - 1);
                }
            });
            ll_mine_watch_group_seat_select.addView(item);
        }
    }

    /**
     * 标题
     */
    private void initTitleBar() {
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_watch_group_seat_select:
                // The request is sent only when this check passes and at least one seat is picked.
                if (ViewUtil.isClickAllowed()) {
                    if (selectSeat.size() > 0) setAppointHallSeat();
                }
                break;
        }
    }

    /**
     * One SeatInfo per picked seat, in list order; seatRow "5" and seatCol "8" give the text
     * "5排8座", and seatno carries the seat id.
     */
    private List<SeatInfo> getSeatInfo() {
        List<SeatInfo> seats = new ArrayList<>();
        for (WatchGroupSeatModel s : selectSeat) {
            SeatInfo seat = new SeatInfo();
            seat.setInfo(s.getSeat().getSeatRow() + "排" + s.getSeat().getSeatCol() + "座");
            seat.setSeatno(s.getSeat().getSeatId());
            seats.add(seat);
        }
        return seats;
    }


    private void setAppointHallSeat() {
        SetAppointHallSeatRequest request = new SetAppointHallSeatRequest();
        SetAppointHallSeatParam param = new SetAppointHallSeatParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setOuterOrderId(outerOrderId);
        param.setSeatInfo(getSeatInfo());
        request.setParam(param);
        request.setType("setAppointHallSeat");
        NetUtil.postJson(this, Api.apiPort, request, seatIListener);
    }

    //选座成功后3秒跳转至订单列表
    private IListener<String> seatIListener = new IListener<String>() {
        @Override
        public void onError(Throwable throwable) {
            // A failed save is only printed; the user sees no message.
            throwable.printStackTrace();
        }

        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "选座----" + s);
            SetAppointHallSeatModel model = JSONObject.parseObject(s, SetAppointHallSeatModel.class);
            // A zero code means saved; otherwise the server's description is shown.
            if (model.getnErrCode() == 0) {
                StateToast.showLong("选座成功");
                //三秒后跳转至订单列表
                timer = new Timer();
                // TimerTask.run executes on the timer's own thread after 3000 ms, not on the main
                // thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                        Intent intent = new Intent(BookingMovieSeatSelectActivity.this, BookingMovieOrderListActivity.class);
                        startActivity(intent);
                    }
                }, 3000);
            } else
                StateToast.showShort(model.getnDescription());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null unless a save succeeded; cancelling keeps the delayed jump from firing
        // after this screen is destroyed.
        if (timer != null)
            timer.cancel();
    }
}
