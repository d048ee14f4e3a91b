/*
 * Shows one cinema's films and showtimes. onCreate reads the cinema, city, movie id and optional
 * date from the intent extras, then getData posts a request whose JSON reply cinimaIListener
 * parses into CinemaFilmSelectModel. On success the listener picks the movie matching the
 * requested id, fills the header texts, builds the poster pager, the row of date tabs and the
 * showtime list. Swiping to another poster or tapping a date rebuilds the tabs and the list from
 * that movie's data; these paths share dateSessionSelectIndex, sDate and selectMovieId. Tapping a
 * showtime sends a logged-out user to LoginActivity, otherwise it opens
 * FilmSeatTableSelectActivity.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.FilmSelectRequest.FilmSelectRequestModel;
import com.selroza.requestModel.FilmSelectRequest.FilmSelectRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinimaInfoActivity;
import com.selroza.ui.cinima.MapWebActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.view.ClipViewPager;
import com.selroza.ui.view.NotScrollListview;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.AArrangeList;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.ADateList;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.AMovieList;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.CinemaFilmSelectModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.StatusBarUtil;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the back icon, the film info block, the more icon and the map icon, all
 * registered in onCreate.
 */
public class CinameFilmSelectActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.vp_cinima_film)
    ClipViewPager mViewPager;
    @BindView(R.id.ll_cinima_film)
    LinearLayout ll;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_cinema_name)
    TextView cinemaName;
    @BindView(R.id.tv_cinema_address)
    TextView cinemaPoi;
    @BindView(R.id.tv_cinema_film_name)
    TextView filmName;
    @BindView(R.id.tv_cinema_film_info)
    TextView filmInfo;
    @BindView(R.id.tv_cinema_film_score)
    TextView filmScore;
    @BindView(R.id.ll_cinima_film_bg)
    LinearLayout llBg;
    @BindView(R.id.ll_loading)
    LinearLayout ll_loading;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;
    @BindView(R.id.ll_cinima_film_info)
    LinearLayout ll_cinima_film_info;
    @BindView(R.id.iv_film_select_more)
    ImageView iv_film_select_more;
    @BindView(R.id.iv_film_select_poi)
    ImageView iv_film_select_poi;
    @BindView(R.id.ll_film_select_date)
    LinearLayout ll_film_select_date;
    @BindView(R.id.el_film_select_session)
    NotScrollListview el_film_select_session;
    @BindView(R.id.ll_film_select_no_session)
    LinearLayout ll_film_select_no_session;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Poster pages that VpAdapter serves by position; filmPicSelect appends one view per movie.
     */
    private List<View> viewlist = new ArrayList<>();
    private int mScreenWidth;
    private VpAdapter adapter;
    /**
     * iCinemaID, iCityID and movieID come from the intent and are sent in the request; iCinemaID
     * is also passed on to CinimaInfoActivity.
     */
    private String iCinemaID;
    private String iCityID;
    private int movieID;
    /**
     * Date text requested by the caller; the date and page handlers set it to "" so that later
     * rebuilds no longer force this date.
     */
    private String sDate;
    /**
     * Stays null until the first reply is parsed, which is why the map click checks it first.
     */
    private CinemaFilmSelectModel cinemaFilmSelectModel;
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String msg) {
            // The loading view is hidden on both the success and error paths, before the error
            // code is checked.
            ll_loading.setVisibility(View.GONE);
            LogUtils.d("FilmSelectActivity", "影院电影选择----" + msg);
            cinemaFilmSelectModel = JSONObject.parseObject(msg, CinemaFilmSelectModel.class);
            // An error code of 0 means success; any other value only shows the reply's description
            // in a toast.
            if (cinemaFilmSelectModel.getNErrCode() == 0) {
                List<AMovieList> aMovieList=cinemaFilmSelectModel.getNResult().getAMovieList();
                // Defaults to 0 and the loop keeps the last match, so a movie id missing from the
                // list shows the first movie. Example: ids "5","9","12" with movieID 9 give
                // selIndex 1.
                int selIndex=0;
                for (int i=0;i<aMovieList.size();i++){
                    // The id arrives as a string and is parsed here, so a non-numeric id throws
                    // NumberFormatException.
                    if (Integer.parseInt(aMovieList.get(i).getIMovieID())==movieID){
                        selIndex=i;
                    }
                }

                cinemaName.setText(cinemaFilmSelectModel.getNResult().getSCinemaName());
                cinemaPoi.setText(cinemaFilmSelectModel.getNResult().getSAddress());
                filmName.setText(aMovieList.get(selIndex).getSMovieName());
                // Run time with a fixed suffix, then type and director, joined by "/";
                // onPageSelected builds the same text.
                filmInfo.setText(aMovieList.get(selIndex).getIRunTime() + "分钟" + "/" + aMovieList.get(selIndex).getSMovieType() + "/" + aMovieList.get(selIndex).getSDirector());
                // selectMovieId records the movie on screen; the film info click passes it to
                // MovieDetailActivity.
                selectMovieId = Integer.parseInt(aMovieList.get(selIndex).getIMovieID());
                filmPicSelect(aMovieList, selIndex);
                // initFilmSession must run before the next line, because it sets
                // dateSessionSelectIndex from sDate and the next line indexes the date list with
                // it.
                initFilmSession(aMovieList.get(selIndex).getADateList());
                setListData(aMovieList.get(selIndex).getADateList().get(dateSessionSelectIndex).getAArrangeList());
            } else {
                StateToast.showShort(cinemaFilmSelectModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            ll_loading.setVisibility(View.GONE);
            StateToast.showShort("加载失败，请检查网络");
        }
    };
    /**
     * Movie currently shown, updated on load and on every page change.
     */
    private int selectMovieId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cinema_film_select_activity);
        ButterKnife.bind(this);
        setSatusBar();
        ivBack.setOnClickListener(this);
        ll_cinima_film_info.setOnClickListener(this);
        iv_film_select_more.setOnClickListener(this);
        iv_film_select_poi.setOnClickListener(this);

        // Bundle.getInt returns 0 when "movieID" is absent, so no movie matches and the first one
        // is shown.
        Intent intent=getIntent();
        Bundle extras=intent.getExtras();
        iCinemaID=extras.getString("iCinemaID");
        iCityID=extras.getString("iCityID");
        movieID =extras.getInt("movieID");
        sDate=extras.getString("sDate");

        // The request is sent before pageUpload; the views fill in asynchronously when
        // cinimaIListener is called.
        getData();
        pageUpload("200030");

    }

    /**
     * Sets the title and pushes the header down by the status bar height by changing its existing
     * LayoutParams object in place.
     */
    private void setSatusBar() {
        tv_title.setText("选择场次");
        tv_title.setTextColor(Color.WHITE);
        int statusbar = StatusBarUtil.getStatusBarHeight(getApplicationContext());

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_head.getLayoutParams();
        layoutParams.setMargins(0, statusbar, 0, 0);
    }

    /**
     * Builds a request with the fixed type string and the cinema, city and movie ids; the reply
     * goes to cinimaIListener.
     */
    private void getData() {
        FilmSelectRequestModel filmSelectRequestModel = new FilmSelectRequestModel();
        filmSelectRequestModel.setType("get_arrangelist_new_v1");

        FilmSelectRequestParam param = new FilmSelectRequestParam();
        param.setCinemaID(iCinemaID);
        param.setCityID(iCityID);
        param.setMovieID(movieID);

        filmSelectRequestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, filmSelectRequestModel,cinimaIListener);
    }

    /**
     * Index of the selected date in the current movie's date list. The tab handlers, the reply
     * listener and onPageSelected all read or write it.
     */
    int dateSessionSelectIndex = 0;

    /**
     * Clears and rebuilds the date tab row. When sDate is non-empty, the last date whose text
     * equals it becomes selected; otherwise the current index is kept.
     */
    private void initFilmSession(List<ADateList> aDateLists) {
        ll_film_select_date.removeAllViews();
        if (sDate!=null&&!sDate.isEmpty()){
            for (int i=0;i<aDateLists.size();i++){
                if (aDateLists.get(i).getSDate().equals(sDate)){
                    dateSessionSelectIndex=i;
                }
            }
        }
        // Each tab shows the weekday text and the date text; its position is captured for the
        // click handler.
        for (int i = 0; i < aDateLists.size(); i++) {
            ADateList aDateList = aDateLists.get(i);
            View date_view = View.inflate(CinameFilmSelectActivity.this, R.layout.film_tab_select_item_new, null);
            TextView tv_film_tab = date_view.findViewById(R.id.tv_film_tab_data);
            TextView tv_film_tab_week = date_view.findViewById(R.id.tv_film_tab_week);
            LinearLayout ll_film_tab = date_view.findViewById(R.id.ll_film_tab_data);

            tv_film_tab_week.setText(aDateList.getsDay());
            tv_film_tab.setText(aDateList.getSDate());

            // Only the selected tab is restyled, with the page config's date colors when present
            // and otherwise the default background and white text; the other tabs keep the
            // layout's look.
            if (i == dateSessionSelectIndex) {
                if(Constant.pageConfigModel.getDate() != null){
                    PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getDate().getButtonColor(), R.drawable.film_select_data_select_bg, ll_film_tab);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getDate().getFontColor(), tv_film_tab);
                    PageConfigUtil.setTextColor(Constant.pageConfigModel.getDate().getFontColor(), tv_film_tab_week);
                }else{
                    ll_film_tab.setBackground(getDrawable(R.drawable.film_select_data_select_bg));
                    tv_film_tab.setTextColor(Color.WHITE);
                    tv_film_tab_week.setTextColor(Color.WHITE);
                }
            }
            // A final copy of i, so the anonymous listener can capture it.
            int finalI = i;
            date_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the tab that is already selected does nothing.
                    if (finalI == dateSessionSelectIndex) {
                        return;
                    }
                    // Clearing sDate stops the rebuild from moving the selection back to the
                    // caller's date.
                    sDate="";
                    dateSessionSelectIndex = finalI;
                    // The whole row is rebuilt to move the highlight; aDateList from this
                    // iteration supplies the showtimes.
                    initFilmSession(aDateLists);
                    setListData(aDateList.getAArrangeList());
                }
            });
            ll_film_select_date.addView(date_view);

        }
    }

    /**
     * Takes an Object and casts it without a check. A null list shows the no-session view;
     * otherwise a new adapter is set on every call.
     */
    private void setListData(Object list) {
        List<AArrangeList> arrangeLists = (List<AArrangeList>) list;
        if (list != null) {
            ll_film_select_no_session.setVisibility(View.GONE);
            el_film_select_session.setVisibility(View.VISIBLE);
            // getView inflates a fresh row on every call and binds one showtime to it.
            el_film_select_session.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    return arrangeLists.size();
                }

                @Override
                public Object getItem(int i) {
                    return arrangeLists.get(i);
                }

                @Override
                public long getItemId(int i) {
                    return i;
                }

                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    AArrangeList arrangeList = arrangeLists.get(i);
                    View list_view = View.inflate(getApplicationContext(), R.layout.film_session_select_list_item, null);
                    TextView tv_film_session_originalPrice = list_view.findViewById(R.id.tv_film_session_originalPrice);
                    TextView tv_cinima_film_time = list_view.findViewById(R.id.tv_cinima_film_time);
                    TextView tv_cinima_film_end = list_view.findViewById(R.id.tv_cinima_film_end);
                    TextView tv_cinima_film_d = list_view.findViewById(R.id.tv_cinima_film_d);
                    TextView tv_cinima_film_room = list_view.findViewById(R.id.tv_cinima_film_room);
                    TextView tv_cinima_film_mprice = list_view.findViewById(R.id.tv_cinima_film_mprice);
                    TextView tv_cinima_film_mprice_start = list_view.findViewById(R.id.tv_cinima_film_mprice_start);
                    TextView tv_film_session_buy = list_view.findViewById(R.id.bt_film_session_buy);

                    // When the page config has ticketing colors, they override the buy button's
                    // background and text color.
                    if(Constant.pageConfigModel.getTicketing() != null){
                        PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(), R.drawable.login_light_bt, tv_film_session_buy);
                        PageConfigUtil.setTextColor(Constant.pageConfigModel.getTicketing().getFontColor(), tv_film_session_buy);
                    }

                    // Each row handles its own click with i and arrangeList captured for that
                    // position.
                    list_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Proceeds only when ViewUtil.isClickAllowed() returns true.
                            if (ViewUtil.isClickAllowed()) {
                                // A logged-out user goes to LoginActivity with request code 1,
                                // which onActivityResult checks.
                                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                                    startActivityForResult(new Intent(CinameFilmSelectActivity.this, LoginActivity.class), 1);
                                    return;
                                }
                                Intent intent = new Intent(getApplicationContext(), FilmSeatTableSelectActivity.class);
                                intent.putExtra("roommovieID", arrangeList.getIRoomMovieID());
                                // The seat screen receives the whole showtime list as Serializable
                                // plus the tapped position i, along with the room movie id.
                                intent.putExtra("arrangeList", (Serializable) arrangeLists);
                                intent.putExtra("arrangeIndex", i);
                                startActivity(intent);
                            }
                        }
                    });
                    tv_cinima_film_time.setText(arrangeList.getDBeginTime());
                    tv_cinima_film_end.setText(arrangeList.getDEndTime() + "散场");
                    tv_cinima_film_d.setText(arrangeList.getSLanguage() + arrangeList.getSDimensional());
                    tv_cinima_film_room.setText(arrangeList.getRN_sRoomName());


                    tv_cinima_film_mprice.setText(arrangeList.getMPrice());
                    tv_cinima_film_mprice_start.setText(arrangeList.getStarting());
                    // When the belong label equals the fixed discount value, the row shows a
                    // struck-through price, a red button and a fixed label and color.
                    // Paint.setFlags replaces all paint flags with the strike-through flag.
                    if (arrangeList.getBelong().equals("优惠")) {
                        tv_film_session_originalPrice.setVisibility(View.VISIBLE);
                        tv_film_session_originalPrice.setText(arrangeList.getHuodongPrice() + "元");
                        tv_film_session_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tv_film_session_buy.setBackground(getDrawable(R.drawable.cinema_buy_red_bt));
                        tv_film_session_buy.setText("特惠");
                        tv_film_session_buy.setTextColor(Color.parseColor("#FFFF4F6A"));
                    }


                    return list_view;
                }
            });
        } else {
            // A null list hides the list view and shows the no-session view.
            ll_film_select_no_session.setVisibility(View.VISIBLE);
            el_film_select_session.setVisibility(View.GONE);
        }

    }

    /**
     * Creates one page per movie with its poster loaded by Glide, showing the default image while
     * loading and on error. It then sizes the pager, selects selIndex and wires page changes and
     * touch forwarding.
     */
    private void filmPicSelect(List<AMovieList> movieLists, int selIndex) {
        for (AMovieList aMovieList : movieLists) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.cinima_item_viewpager_layout, null);
            ImageView ivFilmIcon = view.findViewById(R.id.iv_cinima_film_icon);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(this)
                    .load(aMovieList.getSImageUrl())
                    .apply(options)
                    .into(ivFilmIcon);
            viewlist.add(view);

        }
        // The page is a quarter of the screen width and 1/0.71 as tall. Example: 1080 px wide
        // gives 270 wide and (int)(270/0.71) = 380 tall.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        // An offscreen limit equal to the movie count keeps every poster page instantiated.
        mViewPager.setOffscreenPageLimit(movieLists.size());
        mViewPager.setPageMargin(12);
        int pageWidth = mScreenWidth / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(pageWidth, (int) (pageWidth / 0.71));
        mViewPager.setLayoutParams(layoutParams);
        adapter = new VpAdapter();
        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        // The initial item is set before the page change listener is attached, so this jump does
        // not call onPageSelected.
        mViewPager.setCurrentItem(selIndex);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                LogUtils.d("mainActivity", "选择了---------" + i);
                AMovieList aMovieList = movieLists.get(i);
                selectMovieId = Integer.parseInt(aMovieList.getIMovieID());
                filmName.setText(aMovieList.getSMovieName());
                filmInfo.setText(aMovieList.getIRunTime() + "分钟" + "/" + aMovieList.getSMovieType() + "/" + aMovieList.getSDirector());
                dateSessionSelectIndex = 0;
                sDate="";
                initFilmSession(aMovieList.getADateList());
                setListData(aMovieList.getADateList().get(dateSessionSelectIndex).getAArrangeList());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Forward touches on the surrounding area to the pager so the side pages can be swiped too
        ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);
            }
        });

    }

    /**
     * Dispatches clicks by view id for the four views registered in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.ll_cinima_film_info:
                Intent intent = new Intent(this, MovieDetailActivity.class);
                intent.putExtra("movieID", selectMovieId);
                startActivity(intent);
                break;
            case R.id.iv_film_select_poi:
                // The map screen needs the cinema's coordinates and details, so nothing happens
                // until a reply has been parsed.
                if (cinemaFilmSelectModel == null) {
                    return;
                }
                Intent intent1 = new Intent(getApplicationContext(), MapWebActivity.class);
                intent1.putExtra("latitude", cinemaFilmSelectModel.getNResult().getLatitude());
                intent1.putExtra("longitude", cinemaFilmSelectModel.getNResult().getLongitude());
                intent1.putExtra("sCinemaName", cinemaFilmSelectModel.getNResult().getSCinemaName());
                intent1.putExtra("sAddress", cinemaFilmSelectModel.getNResult().getSAddress());

                intent1.putExtra("sTel",cinemaFilmSelectModel.getNResult().getSTel());
                startActivity(intent1);
                break;
            case R.id.iv_film_select_more:
                Intent intent2 = new Intent(this, CinimaInfoActivity.class);
                intent2.putExtra("iCinemaID", iCinemaID);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Serves the prebuilt views from viewlist. instantiateItem returns the view itself, which is
     * why isViewFromObject compares by identity.
     */
    class VpAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return viewlist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, leaving it in viewlist so it can
            // be added again.
            container.removeView(viewlist.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewlist.get(position));
            return viewlist.get(position);
        }
    }

    /**
     * Scales pages by their offset from the centre: position 0 is centred and -1 or 1 is one page
     * away.
     */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;
        private static final float MIN_ALPHA = 0.5f;
        private float defaultScale = 0.8f;

        @Override
        public void transformPage(View view, float position) {
            int pageWidth = view.getWidth();
            int pageHeigth = view.getHeight();
            // Pages more than one page away are set to defaultScale, 0.8.
            if (position < -1) {
                view.setScaleX(defaultScale);
                view.setScaleY(defaultScale);
            } else if (position <= 1) {
                // scaleFactor shrinks from 1 at the centre and stops at 0.9 once |position| is 0.1
                // or more. Example: position 0.5 on a 270x380 page gives scale 0.9, vertMargin 19,
                // horzMargin 13.5 and translationX -13.5 + 9.5 = -4.
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
                float vertMargin = pageHeigth * (1 - scaleFactor) / 2;
                float horzMargin = pageWidth * (1 - scaleFactor) / 2;
                if (position < 0) {
                    view.setTranslationX(horzMargin - vertMargin / 2);
                } else {
                    view.setTranslationX(-horzMargin + vertMargin / 2);
                }
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
            } else {
                view.setScaleX(defaultScale);
                view.setScaleY(defaultScale);
            }
        }
    }

    /**
     * Runs pageUpload again with the same code when the login request (code 1) returns result code
     * 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode ==  1 && resultCode == 1) {
            pageUpload("200030");
        }
    }
}
