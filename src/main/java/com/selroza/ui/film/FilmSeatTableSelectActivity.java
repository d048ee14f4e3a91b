/*
 * Shows the seat map for one cinema showing, lets the user pick seats and submits them as an
 * order. The showing ID from the starting intent drives getData, whose listener parses the
 * response into a row-by-column SeatModel grid and hands its size and row labels to the SeatTable
 * view. The SeatTable then calls back through a SeatChecker that reads and writes that same grid.
 * Picked seats are kept in selectSeat, which the chosen-seat panel, the lone-seat check and the
 * three request strings all read in the same order. Picking another showing from the session strip
 * resets the grid, the selection and the table, then loads the new showing.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.CinemaSeatRequest.CinemaSeatRequesParam;
import com.selroza.requestModel.CinemaSeatRequest.CinemaSeatRequestModel;
import com.selroza.requestModel.SeatSelectionCommitRequest.SeatSelectionCommitRequestModel;
import com.selroza.requestModel.SeatSelectionCommitRequest.SeatSelectionCommitRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.view.SeatTable;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.AArrangeList;
import com.selroza.ui.viewModel.CinemaSeatModel.ASeatList;
import com.selroza.ui.viewModel.CinemaSeatModel.ArAreaMprice;
import com.selroza.ui.viewModel.CinemaSeatModel.CinemaSeatModel;
import com.selroza.ui.viewModel.SeatModel;
import com.selroza.ui.viewModel.SeatSelectCommitModel.SeatSelectCommitModel;
import com.selroza.util.BitmapUtils;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 影院电影选座界面
 */
public class FilmSeatTableSelectActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_head_back)
    ImageView ivBack;//头部返回按钮


    @BindView(R.id.tv_cinema_film_select_movie_name)
    TextView title;//头部标题  电影名称
    @BindView(R.id.tv_cinema_film_detail_name)
    TextView movieName;//电影名称
    @BindView(R.id.tv_cinema_film_begin_time)
    TextView beginTime;//放映时间

    @BindView(R.id.tv_cinema_change_session)
    TextView changeSession;//改变场次

    /**
     * Holds the session strip; the change-session link toggles it between gone and visible.
     */
    @BindView(R.id.hscv_seat)
    HorizontalScrollView sessionScroll;

    @BindView(R.id.iv_cinema_change_session)
    ImageView iv_cinema_change_session;//选择场次图标

    @BindView(R.id.iv_seat_arArea_sold)
    ImageView iv_seat_arArea_sold;//已售图标

    @BindView(R.id.seatTableView)
    SeatTable seatTableView;//座位图
    @BindView(R.id.bt_confirm_seat_select)
    Button buttonSeatSelect;//确认选座


    @BindView(R.id.ll_cinema_select_seat_session)
    LinearLayout sessionSelectll;//场次选择


    @BindView(R.id.ll_cinema_select_seat)
    LinearLayout seatSelectll;//已选座位

    @BindView(R.id.ll_cinema_area_price)
    LinearLayout priceArea;

    @BindView(R.id.progress_loading)
    AVLoadingIndicatorView loading;

    /**
     * ID of the showing whose seats are loaded; set from the intent, replaced when another session
     * is tapped, and sent by getData.
     */
    private String roommovieID;
    private List<AArrangeList> arrangeList;//场次列表
    /**
     * Position in arrangeList of the showing on screen; its item gets the selected background, and
     * tapping that same item again does nothing.
     */
    private int arrangeIndex;
    /**
     * Last parsed seat response; commit reads the room-movie ID from it and initSeatSelect reads
     * the user seat count, so both need a load to have finished.
     */
    private CinemaSeatModel cinemaSeatModel;
    private List<ASeatList> aSeatList;
    /**
     * Grid indexed [graphRow - 1][graphCol - 1]. State 0 is a gap with no seat, 1 is what
     * unchecking restores (server state 0 plus one), 2 is what isSold reports, and 3 marks a seat
     * the user has chosen.
     */
    private SeatModel newSeatList[][];//根据自定义的优化的座位集合

    /**
     * Largest graphRow and graphCol seen; onSuccess only ever raises them, so a session switch
     * must zero both before reloading.
     */
    private int RowMax = 0;//座位行数
    private int ColMax = 0;
    private ArrayList<String> lineNumbers;//行的标志(如a,b,c)
    /**
     * Chosen seats in pick order; for a paired seat the partner is added just before the seat that
     * was tapped.
     */
    private ArrayList<SeatModel> selectSeat = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.activity_seat_table_select_layout);

        // The arrangeList extra must be present, because initSessions walks it straight away.
        roommovieID = getIntent().getStringExtra("roommovieID");
        arrangeIndex = getIntent().getIntExtra("arrangeIndex", 0);
        arrangeList = (List<AArrangeList>) getIntent().getSerializableExtra("arrangeList");
        ButterKnife.bind(this);
        ivBack.setOnClickListener(this);
        changeSession.setOnClickListener(this);
        // getData only starts the request; the grid and seat table are filled later in
        // cinemaSeatIListener, while the session strip below is built at once from the intent's
        // list.
        getData();
        initSessions();//场次选择
        pageUpload("200040");

        // Each page-config section may be absent, so button and link colours are applied only when
        // their section exists.
        if (Constant.pageConfigModel.getOrder() != null) {
            PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(), R.drawable.login_bt, buttonSeatSelect);
            PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), buttonSeatSelect);
        }
        if (Constant.pageConfigModel.getFont() != null) {
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), changeSession);
        }
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getSoldIcon(), iv_seat_arArea_sold);
    }

    /**
     * Shows the loader and posts a get_seatlist_new request for the current roommovieID and the
     * stored user ID; the answer arrives in cinemaSeatIListener.
     */
    private void getData() {
        showLoading();
        CinemaSeatRequestModel cinemaSeatRequestModel = new CinemaSeatRequestModel();
        cinemaSeatRequestModel.setType("get_seatlist_new");
        CinemaSeatRequesParam cinemaSeatRequesParam = new CinemaSeatRequesParam();
        cinemaSeatRequesParam.setRoommovieID(roommovieID);
        cinemaSeatRequesParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        cinemaSeatRequestModel.setParam(cinemaSeatRequesParam);
        NetUtil.postJson(FilmSeatTableSelectActivity.this, Api.apiPort, cinemaSeatRequestModel, cinemaSeatIListener);
    }

    //影院电影选座
    private IListener<String> cinemaSeatIListener = new IListener<String>() {

        @Override
        public void onSuccess(String s) {
            LogUtils.d("FilmSeatTableSelect", "影院电影座位----" + s);
            dismissLoading();
            cinemaSeatModel = JSONObject.parseObject(s, CinemaSeatModel.class);
            aSeatList = cinemaSeatModel.getNResult().getASeatList();
            title.setText(cinemaSeatModel.getNResult().getSMovieName());
            movieName.setText(cinemaSeatModel.getNResult().getSMovieName());
            // Start time, language and dimension are joined with no separator.
            beginTime.setText(cinemaSeatModel.getNResult().getDBeginTime() + cinemaSeatModel.getNResult().getSLanguage() + cinemaSeatModel.getNResult().getSDimensional());

            List<ArAreaMprice> arAreaMprice = cinemaSeatModel.getNResult().getArAreaMprice();
            priceArea.removeAllViews();
            // One legend item per price area. When the result has isDis 1 and userSeats 0, every
            // item shows the history price, otherwise the normal price. The seat icon is copied as
            // a mutable ARGB_8888 bitmap before the area border colour is applied.
            for (ArAreaMprice mprice : arAreaMprice) {
                View price_area_view = View.inflate(getApplicationContext(), R.layout.seat_price_area_layout, null);
                TextView tv_area_price = price_area_view.findViewById(R.id.tv_area_price);
                ImageView iv_area_price = price_area_view.findViewById(R.id.iv_area_price);
                if (cinemaSeatModel.getNResult().getIsDis() == 1 && cinemaSeatModel.getNResult().getUserSeats() == 0) {
                    tv_area_price.setText(mprice.getmHistoryPrice() + "元");

                } else {
                    tv_area_price.setText(mprice.getMPrice() + "元");
                }
                iv_area_price.setImageBitmap(BitmapUtils.setBitmapBorder(BitmapFactory.decodeResource(getResources(), R.drawable.seat_available).copy(Bitmap.Config.ARGB_8888, true), mprice.getAreaColorBorder()));
                priceArea.addView(price_area_view);
            }
            // Grid size comes from the largest 1-based graphRow and graphCol; seats reaching row 8
            // and column 12 give an 8 by 12 grid.
            for (ASeatList aList : aSeatList) {
                RowMax = aList.getGraphRow() > RowMax ? aList.getGraphRow() : RowMax;
                ColMax = aList.getGraphCol() > ColMax ? aList.getGraphCol() : ColMax;
            }
            // Every cell starts at state 0 so that gaps in the layout count as no seat.
            newSeatList = new SeatModel[RowMax][ColMax];
            for (int i = 0; i < RowMax; i++) {
                for (int j = 0; j < ColMax; j++) {
                    SeatModel seatModel = new SeatModel();
                    seatModel.setSeatState(0);
                    newSeatList[i][j] = seatModel;
                }
            }
            // Example: a seat at graphRow 3, graphCol 5 with server state 0 lands in
            // newSeatList[2][4] with state 1, and keeps its ASeatList for labels, prices and IDs.
            for (ASeatList seat : aSeatList) {
                newSeatList[seat.getGraphRow() - 1][seat.getGraphCol() - 1].setSeatState(seat.getSeatState() + 1);
                newSeatList[seat.getGraphRow() - 1][seat.getGraphCol() - 1].setSeat(seat);
            }

            // Each row's label is the seatRow of its first real seat; a row with no seats gets an
            // empty label, so the list stays aligned with the grid rows.
            lineNumbers = new ArrayList<>();
            for (SeatModel[] row : newSeatList) {
                String lineNumber = "";
                for (SeatModel seatModel : row) {
                    if (seatModel.getSeat() != null && lineNumber.equals("")) {
                        lineNumber = seatModel.getSeat().getSeatRow();
                    }
                }
                lineNumbers.add(lineNumber);
            }
            initSeat(RowMax, ColMax, lineNumbers, cinemaSeatModel.getNResult().getSRoomName());
        }

        // On failure only the loader is hidden; on a first load the seat table is then never set
        // up and the confirm button gets no listener.
        @Override
        public void onError(Throwable throwable) {
            dismissLoading();
            throwable.printStackTrace();
        }
    };

    /**
     * 初始化座位图
     **/
    private void initSeat(int rowCount, int colCount, ArrayList<String> lineNumbers, String roomName) {
        // Runs after each successful load: caps picks at six, sizes the table from the grid,
        // applies optional icons and wires the checker that links the table to newSeatList.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        seatTableView.setMaxSelected(6);//选座的最大数
        seatTableView.setData(rowCount, colCount, lineNumbers, roomName);
        // Sold and chosen seat icons from page config are fetched by Glide and scaled to 54 by 54;
        // they arrive asynchronously, after setData has already run.
        if (Constant.pageConfigModel.getSoldIcon() != null) {
            Glide.with(MyApplication.getMyContext()).asBitmap().load(Constant.pageConfigModel.getSoldIcon()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap b = Bitmap.createScaledBitmap(resource, 54, 54, true);
                    seatTableView.setSeatSoldBitmap(b);
                }
            });
        }
        if (Constant.pageConfigModel.getSelectedIcon() != null) {
            Glide.with(MyApplication.getMyContext()).asBitmap().load(Constant.pageConfigModel.getSelectedIcon()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Bitmap b = Bitmap.createScaledBitmap(resource, 54, 54, true);
                    seatTableView.setCheckedSeatBitmap(b);
                }
            });
        }

        // The table calls back with 0-based row and column, the same indexes newSeatList uses.
        seatTableView.setSeatChecker(new SeatTable.SeatChecker() {
            @Override
            public boolean isValidSeat(int row, int column) {
                int state = newSeatList[row][column].getSeatState();
                // Only gaps (state 0) are rejected; sold seats count as valid and are told apart
                // by isSold.
                return state == 0 ? false : true;
            }

            @Override
            public boolean isSold(int row, int column) {
                int state = newSeatList[row][column].getSeatState();
                return state == 2 ? true : false;
            }

            @Override
            public void checked(int row, int column) {//选座
                SeatModel seatModel = newSeatList[row][column];
                LogUtils.d("FilmSeatTableSelect", "选择了--------" + seatModel.getSeat().getSeatRow() + "排" + seatModel.getSeat().getSeatCol() + "座----seatType---" + seatModel.getSeat().getSeatType() + "---seatState---" + seatModel.getSeat().getSeatState());
                SeatModel seatModel2 = null;
                // Seat type 1 pairs with the seat to its right, type 2 with the seat to its left.
                // The partner is checked in the table, marked 3 and added to selectSeat before the
                // tapped seat. Any other nonzero type adds no partner.
                if (seatModel.getSeat().getSeatType() != 0) {
                    if (seatModel.getSeat().getSeatType() == 1) {
                        seatModel2 = newSeatList[row][column + 1];
                        seatTableView.addChooseSeat(row, column + 1);
                    } else if (seatModel.getSeat().getSeatType() == 2) {
                        seatModel2 = newSeatList[row][column - 1];
                        seatTableView.addChooseSeat(row, column - 1);

                    }
                    if (seatModel2 != null) {
                        seatModel2.setSeatState(3);
                        selectSeat.add(seatModel2);
                    }

                }
                // The tapped seat is marked chosen after its partner, then the chosen-seat panel
                // is rebuilt from selectSeat.
                seatModel.setSeatState(3);
                selectSeat.add(seatModel);
                initSeatSelect();
            }

            @Override
            public void unCheck(int row, int column) {//取消选坐
                SeatModel seatModel = newSeatList[row][column];
                SeatModel seatModel2 = null;
                // Unchecking either half of a pair frees both. The partner is unchecked in the
                // table through its graph coordinates, which equal row and column plus or minus
                // one.
                if (seatModel.getSeat().getSeatType() != 0) {
                    if (seatModel.getSeat().getSeatType() == 1) {
                        seatModel2 = newSeatList[row][column + 1];
                    } else if (seatModel.getSeat().getSeatType() == 2) {
                        seatModel2 = newSeatList[row][column - 1];
                    }
                    if (seatModel2 != null) {
                        seatModel2.setSeatState(1);
                        selectSeat.remove(seatModel2);
                        seatTableView.unCheckDeal(seatModel2.getSeat().getGraphRow() - 1, seatModel2.getSeat().getGraphCol() - 1);
                    }
                }
                seatModel.setSeatState(1);
                selectSeat.remove(seatModel);
                initSeatSelect();
            }

            @Override
            public String seatColor(int row, int column) {
                SeatModel seatModel = newSeatList[row][column];
                // Only seats in state 1 get their area border colour; gaps, sold and chosen seats
                // return null.
                if (seatModel.getSeatState() == 1 && seatModel.getSeat() != null) {
                    return seatModel.getSeat().getAreaColorBorder();
                }
                return null;
            }

            @Override
            public String[] checkedSeatTxt(int row, int column) {
                return null;
            }

        });
        // The confirm listener is attached only here, so the button does nothing until seat data
        // has loaded.
        seatTableView.moveToCenter();
        buttonSeatSelect.setOnClickListener(this);

    }

    /**
     * 提交前的座位检测
     **/
    private boolean checkSeatMap() {
        // Returns true when the selection would leave a single free seat beside a chosen one, and
        // commit then refuses to submit. For each chosen seat it reads the states one and two
        // cells to the left and right, and treats cells past the row ends as 0.
        boolean bCheck = false;
        for (SeatModel seat : selectSeat) {
            int row = seat.getSeat().getGraphRow() - 1;
            int clo = seat.getSeat().getGraphCol() - 1;
            int TwoleftSeat;
            int leftSeat = 0;//左边两个座位，右边两个座位
            if (clo - 1 < 0) {
                leftSeat = 0;
            } else {
                leftSeat = newSeatList[row][clo - 1].getSeatState();
            }
            if (clo - 2 < 0) {
                TwoleftSeat = 0;
            } else {
                TwoleftSeat = newSeatList[row][clo - 2].getSeatState();
            }

            int rightSeat;
            int TwoRightSeat;
            if (clo + 1 >= ColMax) {
                rightSeat = 0;
            } else {
                rightSeat = newSeatList[row][clo + 1].getSeatState();
            }
            if (clo + 2 >= ColMax) {
                TwoRightSeat = 0;
            } else {
                TwoRightSeat = newSeatList[row][clo + 2].getSeatState();
            }


            // When a direct neighbour is sold or a gap, only a lone free seat between this seat
            // and another chosen seat counts. Example: for row states [3,1,3,2], checking column 2
            // gives left 1, two-left 3 and right 2, so it flags.
            if (leftSeat == 2 || leftSeat == 0 || rightSeat == 2 || rightSeat == 0) {//左右位置
                if (TwoleftSeat == 3 && leftSeat == 1) {
                    bCheck = true;
                }
                if (TwoRightSeat == 3 && rightSeat == 1) {
                    bCheck = true;
                }
            } else {
                // Both neighbours are free or chosen. Example: for [2,1,3,1,1], checking column 2
                // gives right 1, two-left 2 and left 1 (not 3), so it flags the seat left alone at
                // column 1. For [1,1,3,1,1] both tests fail, so it passes.
                if (rightSeat == 1 && TwoleftSeat != 1 && leftSeat != 3) {
                    bCheck = true;
                }
                if (leftSeat == 1 && TwoRightSeat != 1 && rightSeat != 3) {
                    bCheck = true;
                }
            }

        }
        return bCheck;
    }

    private void initSeatSelect() {

        // The confirm button is shown at half opacity while nothing is chosen, and at full opacity
        // otherwise.
        if (selectSeat.size() > 0) {
            buttonSeatSelect.setAlpha(1);
        } else {
            buttonSeatSelect.setAlpha(0.5f);

        }
        // The panel is cleared and refilled from selectSeat each time, in pick order.
        seatSelectll.removeAllViews();
        for (int i = 0; i < selectSeat.size(); i++) {
            SeatModel seatModel = selectSeat.get(i);
            View view = View.inflate(getApplicationContext(), R.layout.seat_table_select_item, null);
            TextView textView = view.findViewById(R.id.tv_cinema_film_select);
            TextView tvCinemaFilmSelectPrice = view.findViewById(R.id.tv_cinema_film_select_price);
            textView.setText(seatModel.getSeat().getSeatRow() + "排" + seatModel.getSeat().getSeatCol() + "座");
            tvCinemaFilmSelectPrice.setText(seatModel.getSeat().getMPrice() + "元");
            // For discounted seats: with userSeats 0 the history price shows. With userSeats above
            // 0 and more seats chosen than that, items from index userSeats on show it. Example:
            // userSeats 2 with three seats chosen gives the history price on the third item only.
            if (seatModel.getSeat().getIsDis() == 1) {
                if (cinemaSeatModel.getNResult().getUserSeats() == 0) {
                    tvCinemaFilmSelectPrice.setText(seatModel.getSeat().getmHistoryPrice() + "元");
                }
                if (cinemaSeatModel.getNResult().getUserSeats() > 0) {
                    if (selectSeat.size() > cinemaSeatModel.getNResult().getUserSeats() && i > cinemaSeatModel.getNResult().getUserSeats() - 1) {
                        tvCinemaFilmSelectPrice.setText(seatModel.getSeat().getmHistoryPrice() + "元");

                    }
                }
            }
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Tapping a chosen-seat row frees the seat, drops it from the list and tells the
                    // seat table to uncheck that grid cell.
                    seatModel.setSeatState(1);
                    selectSeat.remove(seatModel);
                    seatSelectll.removeView(view);
                    seatTableView.unCheckDeal(seatModel.getSeat().getGraphRow() - 1, seatModel.getSeat().getGraphCol() - 1);
                }
            });
            seatSelectll.addView(view);
        }
    }

    /**
     * 切换场次
     */
    private void initSessions() {
        // Builds one item per showing in arrangeList; the item at arrangeIndex gets the selected
        // background, tinted from page config when that section exists.
        for (int i = 0; i < arrangeList.size(); i++) {
            AArrangeList arrange = arrangeList.get(i);
            View view = View.inflate(getApplicationContext(), R.layout.seat_table_session_select_item, null);
            TextView time = view.findViewById(R.id.tv_cinema_film_session_time);
            TextView dim = view.findViewById(R.id.tv_cinema_film_session_dimensional);
            TextView price = view.findViewById(R.id.tv_cinema_film_session_price);
            LinearLayout ll_cinema_film_session = view.findViewById(R.id.ll_cinima_film_session);
            int finalI = i;
            ll_cinema_film_session.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.d("FilmSeatTableSelect", "选择场次-----" + finalI);
                    // The reset order matters. The strip is cleared and rebuilt so the highlight
                    // moves, the chosen seats and grid are dropped, and RowMax and ColMax are
                    // zeroed because onSuccess only raises them. Then the panel is emptied, the
                    // table is reset, and the new showing is loaded.
                    if (arrangeIndex != finalI) {
                        arrangeIndex = finalI;
                        sessionSelectll.removeAllViews();
                        roommovieID = arrange.getIRoomMovieID();
                        selectSeat.clear();
                        newSeatList = null;
                        RowMax = 0;
                        ColMax = 0;
                        initSessions();
                        initSeatSelect();
                        seatTableView.reset();
                        getData();
                    }

                }
            });


            if (arrangeIndex == i) {
                if (Constant.pageConfigModel.getRoommovie() != null) {
                    GradientDrawable myGrad = (GradientDrawable) MyApplication.getMyContext().getResources().getDrawable(R.drawable.seat_select_session_bg);
                    // Color.parseColor throws IllegalArgumentException if a configured colour
                    // string cannot be parsed.
                    myGrad.setColor(Color.parseColor(Constant.pageConfigModel.getRoommovie().getButtonColor()));
                    myGrad.setStroke(1, Color.parseColor(Constant.pageConfigModel.getRoommovie().getFontColor()));
                    ll_cinema_film_session.setBackground(myGrad);
                } else {
                    ll_cinema_film_session.setBackground(getResources().getDrawable(R.drawable.seat_select_session_bg));
                }
            } else {
                ll_cinema_film_session.setBackground(getResources().getDrawable(R.drawable.seat_unselect_session_bg));
            }

            time.setText(arrange.getDBeginTime());
            dim.setText(arrange.getSLanguage() + arrange.getSDimensional());
            price.setText(arrange.getMPrice() + "元起");
            sessionSelectll.addView(view);
        }

    }


    @Override
    public void onClick(View view) {
        // The session link toggles the strip and swaps its label and arrow to match; the confirm
        // case is reachable only after initSeat has set the listener.
        switch (view.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.tv_cinema_change_session:
                if (sessionScroll.getVisibility() == View.GONE) {
                    changeSession.setText("收起场次");
                    sessionScroll.setVisibility(View.VISIBLE);
                    iv_cinema_change_session.setImageResource(R.mipmap.ico_general_arrowdown_up);
                } else {
                    changeSession.setText("切换场次");
                    sessionScroll.setVisibility(View.GONE);
                    iv_cinema_change_session.setImageResource(R.mipmap.ico_general_arrowdown_blue);
                }
                break;

            case R.id.bt_confirm_seat_select://确认选座
                commit();
                break;
        }

    }

    /**
     * Both outcomes hide the loader and re-enable the confirm button that commit disabled. Error
     * code 0 opens ConfirmOrderActivity with nResult as the order ID under request code 1; any
     * other code shows the server's description.
     */
    private IListener<String> commitIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            loading.setVisibility(View.GONE);
            buttonSeatSelect.setClickable(true);
            LogUtils.d("FilmSeatTableSelect", "选座提交----" + s);
            SeatSelectCommitModel seatSelectCommitModel = JSONObject.parseObject(s, SeatSelectCommitModel.class);
            if (seatSelectCommitModel.getNErrCode() == 0) {
                Intent intent = new Intent(getApplicationContext(), ConfirmOrderActivity.class);
                intent.putExtra("orderID", seatSelectCommitModel.getNResult());
                startActivityForResult(intent, 1);
            } else {
                StateToast.showShort(seatSelectCommitModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            loading.setVisibility(View.GONE);
            buttonSeatSelect.setClickable(true);
            throwable.printStackTrace();
        }
    };

    /**
     * Checks run in order: login, a non-empty selection, then the lone-seat rule. Only after all
     * pass is the button disabled to block a second submit, and sub_seatorder_new_v1 is posted
     * with the IDs, numbers and row/column text of selectSeat, all in the same order.
     */
    private void commit() {
        // Logged-out users go to login under request code 1, the same code the order screen uses.
        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {//登录界面
            startActivityForResult(new Intent(this, LoginActivity.class), 1);
        } else {
            if (selectSeat.size() == 0) {
                StateToast.showShort("请先选座");
            } else {
                if (checkSeatMap()) {
                    StateToast.showShort("请不要留下单独的座位");
                } else {
                    loading.setVisibility(View.VISIBLE);
                    buttonSeatSelect.setClickable(false);
                    SeatSelectionCommitRequestModel seatSelectionCommitRequestModel = new SeatSelectionCommitRequestModel();
                    seatSelectionCommitRequestModel.setType("sub_seatorder_new_v1");
                    SeatSelectionCommitRequestParam param = new SeatSelectionCommitRequestParam();
                    param.setiUserID(SharedPreferencesHelper.getInstance().getUerId().toString());
                    param.setRoommovieID(cinemaSeatModel.getNResult().getiRoomMovieID());
                    param.setSeatId(getSeatIdStr());
                    param.setSeatNo(getSeatNoStr());
                    param.setSeatInfo(getSeatInfoStr());
                    seatSelectionCommitRequestModel.setParam(param);
                    NetUtil.postJson(FilmSeatTableSelectActivity.this, Api.apiPort, seatSelectionCommitRequestModel, commitIListener);
                }

            }
        }

    }

    //座位号填串
    private String getSeatNoStr() {
        // Joins seat numbers with "@@" in selectSeat order; numbers 5 and 6 give "5@@6", and an
        // empty list gives an empty string.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i <= selectSeat.size() - 1; i++) {
            if (i < selectSeat.size() - 1) {
                sb.append(selectSeat.get(i).getSeat().getSeatNo() + "@@");
            } else {
                sb.append(selectSeat.get(i).getSeat().getSeatNo());
            }
        }
        return sb.toString();
    }

    //座位ID填串
    private String getSeatIdStr() {
        // Same join as getSeatNoStr but with seat IDs, so position i in both strings refers to the
        // same seat.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i <= selectSeat.size() - 1; i++) {
            if (i < selectSeat.size() - 1) {
                sb.append(selectSeat.get(i).getSeat().getSeatId() + "@@");
            } else {
                sb.append(selectSeat.get(i).getSeat().getSeatId());
            }
        }
        return sb.toString();
    }

    //影院排填串
    private String getSeatInfoStr() {
        // Each seat becomes its row, then 排, then its column, joined by commas; row 3 seats 5 and
        // 6 give "3排5,3排6".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i <= selectSeat.size() - 1; i++) {
            if (i < selectSeat.size() - 1) {
                sb.append(selectSeat.get(i).getSeat().getSeatRow() + "排" + selectSeat.get(i).getSeat().getSeatCol() + ",");
            } else {
                sb.append(selectSeat.get(i).getSeat().getSeatRow() + "排" + selectSeat.get(i).getSeat().getSeatCol());
            }
        }
        return sb.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login and the order screen both use request code 1, so a result code 1 from either one
        // sends the page upload again.
        if (requestCode == 1 && resultCode == 1) {
            pageUpload("200040");
        }
    }
}
