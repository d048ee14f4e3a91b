/*
 * Shows the seat map for a group-watching order passed in the Intent, lets the user pick seats and
 * submits the picks to the server. onCreate reads the order and requests seat data. dataIListener
 * turns the reply into the grid newSeatList and the row labels. initSeat then hands both to the
 * seat table, along with a SeatChecker that reads and writes the grid and selectSeat. Every change
 * to the selection ends in initSeatSelect, which redraws the chips. The confirm button opens a
 * dialog whose OK posts the selection, and on success the detail screen opens. initSeat relies on
 * dataModel and newSeatList being filled first.
 */
package com.selroza.ui.watchGroup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.SetWatchingUserSeatRequest.SeatInfo;
import com.selroza.requestModel.SetWatchingUserSeatRequest.SetWatchingUserSeatParam;
import com.selroza.requestModel.SetWatchingUserSeatRequest.SetWatchingUserSeatRequest;
import com.selroza.requestModel.WatchingSignInInfoRequest.WatchingSignInInfoParam;
import com.selroza.requestModel.WatchingSignInInfoRequest.WatchingSignInInfoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.WatchGroupSeatTable;
import com.selroza.ui.viewModel.GetTheaterDataModel.GetTheaterDataModel;
import com.selroza.ui.viewModel.GetWatchingSeatInfo.GetWatchingSeatInfoModel;
import com.selroza.ui.viewModel.GetWatchingSeatInfo.SeatList;
import com.selroza.ui.viewModel.GetWatchingSeatInfo.Seatinfo;
import com.selroza.ui.viewModel.GetWatchingUserInfoModel.NResult;
import com.selroza.ui.viewModel.WatchGroupSeatModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class MineWatchGroupSelectSeatActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_mine_watch_group_seat_select)
    LinearLayout ll_mine_watch_group_seat_select;
    @BindView(R.id.bt_watch_group_seat_select)
    TextView bt_watch_group_seat_select;
    @BindView(R.id.group_select_seatTable)
    WatchGroupSeatTable seatTableView;
    @BindView(R.id.tv_group_select_seat_sMovieName)
    TextView tv_group_select_seat_sMovieName;
    @BindView(R.id.tv_group_select_seat_date)
    TextView tv_group_select_seat_date;
    @BindView(R.id.sv_mine_watch_group_seat_select)
    HorizontalScrollView sv_mine_watch_group_seat_select;
    /**
     * Taken from the "order" Intent extra. It supplies the cinema, mini and city IDs for both
     * requests and is forwarded to the detail screen.
     */
    private NResult order;
    /**
     * Seats currently chosen, in the order they were picked. Choosing a paired seat adds both of
     * its cells.
     */
    private ArrayList<WatchGroupSeatModel> selectSeat = new ArrayList<>();
    /**
     * Last parsed seat response. initSeat and the dialog read the pay count and movie data from it
     * later.
     */
    private GetWatchingSeatInfoModel dataModel;
    /**
     * Grid indexed [row][column] from zero. State 0 is no seat, 1 is available, 2 is sold or
     * locked, and 3 is selected by the user.
     */
    private WatchGroupSeatModel[][] newSeatList;
    /**
     * One label per grid row, in grid order. A row with no seat data gets an empty string.
     */
    private ArrayList<String> lineNumbers;
    /**
     * Kept in a field so that removing a chip can run the same uncheck logic as the table.
     */
    private WatchGroupSeatTable.SeatChecker seatChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_watch_group_select_seat_layout);
        ButterKnife.bind(this);
        // The order must be present, because getWatchingSeatInfo dereferences it on the next
        // calls.
        order = (NResult) getIntent().getSerializableExtra("order");

        initTitleBar();
        getWatchingSeatInfo();
        bt_watch_group_seat_select.setOnClickListener(this);
        pageUpload("400073");
    }

    /**
     * Posts a "getWatchingSeatInfo" request built from the stored user ID and the order's IDs. The
     * reply arrives later in dataIListener.
     */
    private void getWatchingSeatInfo() {
        WatchingSignInInfoRequest watchingSignInInfoRequest = new WatchingSignInInfoRequest();
        WatchingSignInInfoParam param = new WatchingSignInInfoParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setiCinemaID(order.getICinemaID());
        param.setWatMiniID(order.getWatMiniID());
        param.setiCityID(order.getICityID());
        watchingSignInInfoRequest.setParam(param);
        watchingSignInInfoRequest.setType("getWatchingSeatInfo");
        NetUtil.postJson(this, Api.apiPort
                , watchingSignInInfoRequest, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "签到座位图----" + o);
            dataModel = JSONObject.parseObject(o, GetWatchingSeatInfoModel.class);
            // On a nonzero error code, only the server description is shown. The grid is never
            // built and selectSeat stays empty, so the confirm button does nothing.
            if (dataModel.getNErrCode() == 0) {
                SeatList seatinfo = dataModel.getNResult().getSeatList();
                tv_title.setText(dataModel.getNResult().getMovieData().getSMovieName());
                tv_group_select_seat_sMovieName.setText(dataModel.getNResult().getMovieData().getSMovieName());
                tv_group_select_seat_date.setText(dataModel.getNResult().getMovieData().getDPlayTime());
                // Every cell is pre-filled with state 0, so positions the server does not list are
                // real objects that the checker reports as "no seat".
                newSeatList = new WatchGroupSeatModel[seatinfo.getRows()][seatinfo.getCells()];
                for (int i = 0; i < seatinfo.getRows(); i++) {
                    for (int j = 0; j < seatinfo.getCells(); j++) {
                        WatchGroupSeatModel watchGroupSeatModel = new WatchGroupSeatModel();
                        watchGroupSeatModel.setSeatState(0);
                        newSeatList[i][j] = watchGroupSeatModel;
                    }
                }
                // Maps server states onto grid states: 0 becomes 1, 1 or 3 becomes 2, and any
                // other value stays 0.
                for (Seatinfo seat : seatinfo.getSeatinfo()) {
                    // 0: no seat, 1: available, 2: sold or locked
                    int seatState = 0;
                    if (seat.getSeatState() == 0) {
                        seatState = 1;
                    } else if (seat.getSeatState() == 1 || seat.getSeatState() == 3) {
                        seatState = 2;
                    }

                    // Graph positions are one-based. A seat with GraphRow 3 and GraphCol 5 lands
                    // in newSeatList[2][4].
                    newSeatList[seat.getGraphRow() - 1][seat.getGraphCol() - 1].setSeatState(seatState);
                    newSeatList[seat.getGraphRow() - 1][seat.getGraphCol() - 1].setSeat(seat);
                }
                lineNumbers = new ArrayList<>();
                // Each row's label is the seat-row value of the first cell in that row that
                // carries seat data. Later cells in the row are ignored once a label is found.
                for (WatchGroupSeatModel[] ar : newSeatList) {
                    String lineNum = "";
                    for (WatchGroupSeatModel seatModel : ar) {
                        if (seatModel.getSeat() != null) {
                            if (lineNum.equals("")) {
                                lineNum = seatModel.getSeat().getSeatRow();
                            }
                        }
                    }
                    lineNumbers.add(lineNum);
                }
                // The room name is passed as the table's info text.
                initSeat(seatinfo.getRows(), seatinfo.getCells(), lineNumbers, dataModel.getNResult().getMovieData().getSRoomName());
            } else {
                StateToast.showShort(dataModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };


    /**
     * Configures the table for the built grid. Its callbacks all index newSeatList with zero-based
     * row and column.
     */
    private void initSeat(int rows, int column, ArrayList<String> mapSeatRow, String info) {
        // The selection limit is the order's pay count parsed as an int. A non-numeric value
        // throws NumberFormatException.
        seatTableView.setMaxSelected(Integer.parseInt(dataModel.getNResult().getOrderData().getIPayNum()));
        seatTableView.setData(rows, column, mapSeatRow, info);
        seatTableView.setSeatChecker(seatChecker = new WatchGroupSeatTable.SeatChecker() {
            @Override
            public boolean isValidSeat(int row, int column) {
                // Any state other than 0 counts as a seat, including sold and selected ones.
                return newSeatList[row][column].getSeatState() == 0 ? false : true;
            }

            @Override
            public boolean isSold(int row, int column) {
                // Only state 2 counts as sold, so seats the user selected (state 3) are not
                // reported as sold.
                return newSeatList[row][column].getSeatState() == 2 ? true : false;
            }

            @Override
            public void checked(int row, int column) {
                // Marks the tapped seat as selected and adds it to selectSeat. Before that, a
                // paired seat also selects its neighbour in both the grid and the table.
                WatchGroupSeatModel seatModel = newSeatList[row][column];
                LogUtils.d("FilmSeatTableSelect", "选择了--------" + seatModel.getSeat().getSeatRow() + "排" + seatModel.getSeat().getSeatCol() + "座----seatType---" + seatModel.getSeat().getSeatType() + "---seatState---" + seatModel.getSeat().getSeatState());
                if (seatModel.getSeat().getSeatType() != 0) {

                    WatchGroupSeatModel anotherSeat = null;
                    // Seat type 1 pairs with the cell to the right and type 2 with the cell to the
                    // left. Any other nonzero type adds no neighbour.
                    if (seatModel.getSeat().getSeatType() == 1) {
                        anotherSeat = newSeatList[row][column + 1];
                        seatTableView.addChooseSeat(row, column + 1);
                    } else if (seatModel.getSeat().getSeatType() == 2) {
                        anotherSeat = newSeatList[row][column - 1];
                        seatTableView.addChooseSeat(row, column - 1);
                    }
                    if (anotherSeat != null) {
                        anotherSeat.setSeatState(3);
                        selectSeat.add(anotherSeat);
                    }
                }
                seatModel.setSeatState(3);
                selectSeat.add(seatModel);
                initSeatSelect();
            }

            @Override
            public void unCheck(int row, int column) {
                // Reverses checked. The neighbour of a paired seat returns to available, leaves
                // selectSeat and is unchecked in the table through its graph position. The seat
                // itself is then freed.
                WatchGroupSeatModel seatModel = newSeatList[row][column];
                if (seatModel.getSeat().getSeatType() != 0) {
                    WatchGroupSeatModel anotherSeat = null;
                    if (seatModel.getSeat().getSeatType() == 1) {
                        anotherSeat = newSeatList[row][column + 1];
                    } else if (seatModel.getSeat().getSeatType() == 2) {
                        anotherSeat = newSeatList[row][column - 1];
                    }
                    if (anotherSeat != null) {
                        anotherSeat.setSeatState(1);
                        selectSeat.remove(anotherSeat);
                        seatTableView.unCheckDeal(anotherSeat.getSeat().getGraphRow() - 1, anotherSeat.getSeat().getGraphCol() - 1);
                    }
                }
                seatModel.setSeatState(1);
                selectSeat.remove(seatModel);
                initSeatSelect();
            }

            @Override
            public String seatColor(int row, int column) {
                // Only available cells backed by seat data get this fixed colour. Every other cell
                // returns null.
                WatchGroupSeatModel seatModel = newSeatList[row][column];
                if (seatModel.getSeatState() == 1 && seatModel.getSeat() != null) {
                    return "#F6C239";
                } else {
                    return null;
                }
            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                // No custom text is supplied for any checked seat.
                return null;
            }
        });
        seatTableView.moveToCenter();
        bt_watch_group_seat_select.setOnClickListener(this);
    }

    /**
     * Syncs the button background and the visibility of the scroll strip with whether anything is
     * selected.
     */
    private void initSeatSelect() {
        if (selectSeat.size() > 0) {
            bt_watch_group_seat_select.setBackground(getResources().getDrawable(R.drawable.mine_watch_group_bt));
            sv_mine_watch_group_seat_select.setVisibility(View.VISIBLE);
        } else {
            bt_watch_group_seat_select.setBackground(getResources().getDrawable(R.drawable.watch_group_nosigin_bt));
            sv_mine_watch_group_seat_select.setVisibility(View.GONE);
        }
        // The chips are rebuilt from scratch on every call, so their order always matches
        // selectSeat.
        ll_mine_watch_group_seat_select.removeAllViews();
        for (int i = 0; i < selectSeat.size(); i++) {
            WatchGroupSeatModel seat = selectSeat.get(i);
            View item = View.inflate(getApplicationContext(), R.layout.mine_watch_group_seat_table_select_item, null);
            TextView tv_cinema_film_select = (TextView) item.findViewById(R.id.tv_cinema_film_select);
            tv_cinema_film_select.setText(seat.getSeat().getSeatRow() + "排" + seat.getSeat().getSeatCol() + "座");
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing a chip also unchecks the seat in the table, using zero-based
                    // indexes from its graph position, and frees it as the table's uncheck does.
                    selectSeat.remove(seat);
                    ll_mine_watch_group_seat_select.removeView(item);
                    seatTableView.unCheckDeal(seat.getSeat().getGraphRow() - 1, seat.getSeat().getGraphCol() - 1);
                    seatChecker.unCheck(seat.getSeat().getGraphRow() - 1, seat.getSeat().getGraphCol() - 1);
                }
            });
            ll_mine_watch_group_seat_select.addView(item);
        }
    }


    /**
     * Tints the back icon black and closes the screen when it is tapped.
     */
    private void initTitleBar() {
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_watch_group_seat_select:
                // With no seats selected, tapping the button has no effect.
                if (selectSeat.size() > 0) {

                    showSeatSelectDialog();
                }
                break;
        }
    }

    /**
     * Builds one SeatInfo per selected seat, in selection order. Each pairs a row/seat label with
     * the seat's ID.
     */
    private List<SeatInfo> getSeatInfo() {
        List<SeatInfo> seatInfos = new ArrayList<>();
        for (WatchGroupSeatModel seatModel : selectSeat) {
            SeatInfo seatInfo = new SeatInfo();
            seatInfo.setInfo(seatModel.getSeat().getSeatRow() + "排" + seatModel.getSeat().getSeatCol() + "座");
            seatInfo.setSeatno(seatModel.getSeat().getSeatId());
            seatInfos.add(seatInfo);
        }
        return seatInfos;
    }

    /**
     * Posts a "setWatchingUserSeat" request with the same user and order IDs as the seat request,
     * plus the current selection. The reply goes to seatIListener.
     */
    private void setWatchingUserSeat() {
        SetWatchingUserSeatRequest setWatchingUserSeatRequest = new SetWatchingUserSeatRequest();
        SetWatchingUserSeatParam setWatchingUserSeatParam = new SetWatchingUserSeatParam();
        setWatchingUserSeatParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        setWatchingUserSeatParam.setiCinemaID(order.getICinemaID());
        setWatchingUserSeatParam.setWatMiniID(order.getWatMiniID());
        setWatchingUserSeatParam.setiCityID(order.getICityID());
        setWatchingUserSeatParam.setSeatInfo(getSeatInfo());
        setWatchingUserSeatRequest.setParam(setWatchingUserSeatParam);
        setWatchingUserSeatRequest.setType("setWatchingUserSeat");
        NetUtil.postJson(this, Api.apiPort
                , setWatchingUserSeatRequest, seatIListener);
    }

    private IListener<String> seatIListener = new IListener<String>() {
        @Override
        public void onSuccess(String o) {
            LogUtils.d("", "选座----" + o);
            // The reply is parsed as GetTheaterDataModel, but only its error code and description
            // are used.
            GetTheaterDataModel theaterDataModel = JSONObject.parseObject(o, GetTheaterDataModel.class);
            if (theaterDataModel.getNErrCode() == 0) {
                Intent intent = new Intent(MineWatchGroupSelectSeatActivity.this, MineWatchGroupSeatDeatilActivity.class);
                intent.putExtra("order", order);
                startActivity(intent);
                // The screen is finished after the detail screen starts, so back navigation skips
                // the seat map.
                MineWatchGroupSelectSeatActivity.this.finish();
            } else {
                StateToast.showShort(theaterDataModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Network failures are only printed, with no feedback to the user.
            e.printStackTrace();
        }
    };

    /**
     * Builds a confirmation dialog showing the movie, play time and chosen seats. Cancel only
     * closes it, and OK submits before dismissing.
     */
    private void showSeatSelectDialog() {
        pageUpload("400074");
        View view = LayoutInflater.from(this).inflate(R.layout.mine_watch_group_select_seat_dialog, null, false);
        final android.support.v7.app.AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        LinearLayout ll_mine_watch_group_seat_select_dialog = (LinearLayout) view.findViewById(R.id.ll_mine_watch_group_seat_select_dialog);

        TextView tv_watch_group_seat_dialog_cancle = (TextView) view.findViewById(R.id.tv_watch_group_seat_dialog_cancle);
        TextView tv_watch_group_seat_dialog_ok = (TextView) view.findViewById(R.id.tv_watch_group_seat_dialog_ok);
        TextView tv_group_seat_select_movieName = (TextView) view.findViewById(R.id.tv_group_seat_select_movieName);
        TextView tv_group_seat_select_time = (TextView) view.findViewById(R.id.tv_group_seat_select_time);
        tv_group_seat_select_movieName.setText(dataModel.getNResult().getMovieData().getSMovieName());
        tv_group_seat_select_time.setText(dataModel.getNResult().getMovieData().getDPlayTime());
        dialogSeatSelect(ll_mine_watch_group_seat_select_dialog);
        tv_watch_group_seat_dialog_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_watch_group_seat_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setWatchingUserSeat();
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.view_group_user_create_bg);
        // Touching outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The width is fixed at 327dp, converted to pixels, and the height wraps the content. It
        // is set after show() on the shown window.
        dialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Adds one label row per selected seat. Unlike the chips, these rows have no click handlers.
     */
    private void dialogSeatSelect(LinearLayout mContent1) {
        for (WatchGroupSeatModel seat : selectSeat) {
            View item = View.inflate(getApplicationContext(), R.layout.mine_watch_group_seat_table_select_dialog_item, null);
            TextView tv_group_seat_select_dilog_seatinfo = (TextView) item.findViewById(R.id.tv_group_seat_select_dilog_seatinfo);
            tv_group_seat_select_dilog_seatinfo.setText(seat.getSeat().getSeatRow() + "排" + seat.getSeat().getSeatCol() + "座");
            mContent1.addView(item);
        }
    }


}
