/*
 * Shows one cinema's showtimes for a chosen movie and lets the user switch between movies and
 * dates. onCreate reads the cinema, city and movie ids from the intent extras and posts one JSON
 * request. The success callback fills the header, builds a poster carousel with one page per
 * returned movie, and builds a date tab strip with one session list per date. Swiping to another
 * poster reruns the header, blurred background and session setup for that movie, and updates
 * selectMovieId, which the film info link opens. Tapping a session's buy button opens either login
 * or seat selection.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.R;
import com.selroza.requestModel.FilmSelectRequest.FilmSelectRequestModel;
import com.selroza.requestModel.FilmSelectRequest.FilmSelectRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinimaInfoActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.view.ClipViewPager;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.AArrangeList;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.ADateList;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.AMovieList;
import com.selroza.ui.viewModel.CinemaFilmSelectModel.CinemaFilmSelectModel;
import com.selroza.util.LogUtils;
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

import net.qiujuer.genius.blur.StackBlur;

/**
 * Also serves as the click listener for the back icon, the film info block and the cinema-info
 * header button, dispatched by view id in onClick.
 */
public class FilmSelectActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.vp_cinima_film)
    ClipViewPager mViewPager;
    @BindView(R.id.ll_cinima_film)
    LinearLayout ll;
    @BindView(R.id.ll_cinima_film_info)
    LinearLayout ll_cinima_film_info;
    @BindView(R.id.tl_film_select)
    TabLayout tabLayout;
    @BindView(R.id.vp_film_select)
    ViewPager viewPager;
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.ll_head_right)
    LinearLayout llRight;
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

    /**
     * Movie id from the intent; it is sent in the request and used to find the carousel's starting
     * position.
     */
    private int movieID;
    /**
     * Id of the movie currently centered in the carousel; onClick passes it to the movie detail
     * screen.
     */
    private int selectMovieId;
    /**
     * Poster page views in response order, one per movie; VpAdapter adds and removes these same
     * instances rather than creating new ones.
     */
    private List<View> viewlist = new ArrayList<>();
    /**
     * Screen width in pixels, captured in filmPicSelect to size the carousel.
     */
    private int mScreenWidth;
    /**
     * Read from the extras; also forwarded to the cinema info screen from onClick.
     */
    private String iCinemaID;
    private String iCityID;
    private VpAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film_select);
        // Binding must follow setContentView and come before setSatusBar and the listener calls,
        // since they all read bound fields.
        ButterKnife.bind(this);
        setSatusBar();
        ivBack.setOnClickListener(this);
        ll_cinima_film_info.setOnClickListener(this);

        // Assumes extras are present; Bundle.getString yields null and getInt yields 0 for a
        // missing key.
        Bundle extras = getIntent().getExtras();
        iCinemaID = extras.getString("iCinemaID");
        iCityID = extras.getString("iCityID");
        movieID = extras.getInt("movieID");
        // The UI stays on the loading view until cinimaIListener receives the response.
        getData();
    }

    /**
     * Pushes the header down by the status bar height by editing its existing layout params in
     * place; running in onCreate, before the first layout pass, lets the margin apply without an
     * explicit relayout.
     */
    private void setSatusBar(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_head.getLayoutParams();
        layoutParams.setMargins(0, StatusBarUtil.getStatusBarHeight(this.getApplicationContext()),0,0);
    }

    /**
     * Builds the request body from a type string plus a param holding the cinema, city and movie
     * ids, and posts it to Api.apiPort with cinimaIListener as the callback.
     */
    private void getData() {
        FilmSelectRequestModel filmSelectRequestModel = new FilmSelectRequestModel();
        filmSelectRequestModel.setType("get_arrangelist_new_v1");
        FilmSelectRequestParam param = new FilmSelectRequestParam();
        param.setCinemaID(iCinemaID);
        param.setCityID(iCityID);
        param.setMovieID(movieID);
        filmSelectRequestModel.setParam(param);
        NetUtil.postJson(this, Api.apiPort, filmSelectRequestModel, cinimaIListener);
    }

    /**
     * The loading view is hidden on success and on error. After onError a message is shown.
     */
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String cinimaString) {
            ll_loading.setVisibility(View.GONE);
            LogUtils.d("FilmSelectActivity", "影院电影选择----" + cinimaString);
            CinemaFilmSelectModel model = JSONObject.parseObject(cinimaString, CinemaFilmSelectModel.class);
            // An error code of 0 means success; any other code only shows the server's description
            // and builds no views.
            if (model.getNErrCode() == 0) {
                List<AMovieList> aMovieList = model.getNResult().getAMovieList();
                // Defaults to 0, so the first movie is shown when no id matches; the loop does not
                // stop at a match, so with duplicate ids the last one wins, and a non-numeric id
                // makes parseInt throw.
                int movieNowPosition = 0;
                for (int movieI = 0; movieI < aMovieList.size(); movieI++) {
                    if (Integer.parseInt(aMovieList.get(movieI).getIMovieID()) == movieID) {
                        movieNowPosition = movieI;
                    }
                }

                filmScore.setText(aMovieList.get(movieNowPosition).getiMovieScore());
                // Movies not yet released hide the score view; others show it.
                if (aMovieList.get(movieNowPosition).isToBeReleased()) {
                    filmScore.setVisibility(View.GONE);
                } else {
                    filmScore.setVisibility(View.VISIBLE);
                }
                cinemaName.setText(model.getNResult().getSCinemaName());
                cinemaPoi.setText(model.getNResult().getSAddress());
                filmName.setText(aMovieList.get(movieNowPosition).getSMovieName());
                // For example, runtime 120, type Drama and director D give "120分钟/Drama/D".
                filmInfo.setText(aMovieList.get(movieNowPosition).getIRunTime() + "分钟/" +
                        aMovieList.get(movieNowPosition).getSMovieType() + "/" + aMovieList.get(movieNowPosition).getSDirector());
                // Seeds the id used by the film info link until the user swipes to another poster.
                selectMovieId = Integer.parseInt(aMovieList.get(movieNowPosition).getIMovieID());
                // The carousel, sessions and background are all built for the same starting index,
                // so the three stay consistent before any swipe.
                filmPicSelect(aMovieList, movieNowPosition);
                initFilmSession(aMovieList.get(movieNowPosition).getADateList());
                setFilmBg(aMovieList.get(movieNowPosition).getSImageUrl());


            } else {
                StateToast.showShort(model.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            ll_loading.setVisibility(View.GONE);
            StateToast.showShort("网络请求失败，请稍后重试");
        }
    };




    /**
     * Loads the image through Glide as a Bitmap, blurs it with StackBlur at radius 10 and sets it
     * as llBg's background; if the load fails, a fixed color is used instead. It is called again
     * on every carousel change, so the background follows the centered movie.
     */
    private void setFilmBg(String bgUrl) {
        Glide.with(this)
                .asBitmap()
                .load(bgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap = StackBlur.blur(resource,10,false);
                        Drawable drawable = new BitmapDrawable(bitmap);
                        llBg.setBackground(drawable);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        llBg.setBackgroundColor(Color.parseColor("#294663"));
                    }
                });
    }

    /**
     * Rebuilds the date tabs and session pages for one movie. removeAllTabs drops the previous
     * movie's tabs, and pages is created fresh on each call and captured by a new PagerAdapter.
     * Each date adds exactly one tab and one page in the same order, so tab i and page i always
     * describe the same date.
     */
    private void initFilmSession(List<ADateList> aDateList) {

        //创建sessionList
        List<View> pages = new ArrayList<>();
        tabLayout.removeAllTabs();

        for (ADateList data : aDateList) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = View.inflate(this, R.layout.film_tab_select_item, null);
            TextView tvDate = view.findViewById(R.id.tv_film_tab_data);
            TextView tvWeek = view.findViewById(R.id.tv_film_tab_week);
            tvWeek.setText(data.getsDay());
            tvDate.setText(data.getSDate());
            tab.setCustomView(view);
            tabLayout.addTab(tab);



            // A date with no arrangement list still gets a placeholder page, which keeps pages
            // aligned with the tabs.
            if (data.getAArrangeList() == null) {
                View emptyView = View.inflate(getApplicationContext(), R.layout.session_empty, null);
                pages.add(emptyView);
            } else {
                ListView sessionList = new ListView(getApplicationContext());
                // The adapter captures this iteration's data, so each ListView lists only that
                // date's sessions.
                sessionList.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return ((List) data.getAArrangeList()).size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return ((List) data.getAArrangeList()).get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Inflates a fresh row on each call and binds one session's times,
                        // language, format, room and price.
                        List<AArrangeList> aArrangeLists = (List) data.getAArrangeList();
                        AArrangeList aArrangeList = aArrangeLists.get(position);
                        View view = View.inflate(FilmSelectActivity.this.getApplicationContext(), R.layout.film_session_select_list_item, null);
                        TextView originalPriceTv = view.findViewById(R.id.tv_film_session_originalPrice);
                        TextView timeTv = view.findViewById(R.id.tv_cinima_film_time);
                        TextView endTv = view.findViewById(R.id.tv_cinima_film_end);
                        TextView dTv = view.findViewById(R.id.tv_cinima_film_d);
                        TextView roomTv = view.findViewById(R.id.tv_cinima_film_room);
                        TextView mpriceTv = view.findViewById(R.id.tv_cinima_film_mprice);
                        TextView button = view.findViewById(R.id.bt_film_session_buy);
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The click goes on only when ViewUtil.isClickAllowed() returns true.
                                if (!ViewUtil.isClickAllowed()) {
                                    return;
                                }
                                // Logged-out users go to login; otherwise seat selection gets the
                                // room-movie id, the date's whole session list and the tapped
                                // position, so the next screen knows which session was chosen
                                // among its siblings.
                                if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                                    startActivity(new Intent(FilmSelectActivity.this, LoginActivity.class));
                                } else {
                                    Intent intent = new Intent(getApplicationContext(), FilmSeatTableSelectActivity.class);
                                    intent.putExtra("roommovieID", aArrangeList.getIRoomMovieID());
                                    intent.putExtra("arrangeList", (Serializable) aArrangeLists);
                                    intent.putExtra("arrangeIndex", position);
                                    startActivity(intent);
                                }
                            }
                        });
                        timeTv.setText(aArrangeList.getDBeginTime());
                        endTv.setText(aArrangeList.getDEndTime() + "散场");
                        dTv.setText(aArrangeList.getSLanguage() + aArrangeList.getSDimensional());
                        roomTv.setText(aArrangeList.getRN_sRoomName());
                        mpriceTv.setText("￥" + aArrangeList.getMPrice());
                        // Only sessions whose belong value is "优惠" show the extra price, drawn
                        // with strike-through; other rows keep the view at its layout default.
                        if (aArrangeList.getBelong().equals("优惠")) {
                            originalPriceTv.setVisibility(View.VISIBLE);
                            originalPriceTv.setText("￥" + aArrangeList.getHuodongPrice());
                            originalPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        }

                        return view;
                    }
                });
                pages.add(sessionList);
            }
        }

        // The page count comes from aDateList.size(), which equals pages.size(). Each page's view
        // is also its key: instantiateItem adds the prebuilt view and destroyItem removes it.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return aDateList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = pages.get(position);
                container.addView(view);
                return view;
            }
        });

        // Selecting or reselecting a tab moves the pager to the same index.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe moves the tab indicator to page i with zero offset, keeping tabs and
                // pages in sync both ways.
                tabLayout.setScrollPosition(i, 0, true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Adds the cinema-info icon to the right header area and makes the whole area clickable; it is
     * called from filmPicSelect, so the icon appears only after a successful response.
     */
    private void initHead() {
        ImageView iv = new ImageView(this);
        iv.setImageResource(R.mipmap.cinima_info_icon);
        llRight.addView(iv);
        llRight.setOnClickListener(this);
    }

    /**
     * Builds the poster carousel with one inflated page per movie, loaded by Glide with the same
     * placeholder and error image; id is the starting page index.
     */
    private void filmPicSelect(final List<AMovieList> aMovieList, int id) {
        //获取数据源View
        for (AMovieList actionImagesBean : aMovieList) {
            View view = LayoutInflater.from(this).inflate(R.layout.cinima_item_viewpager_layout,null);
            ImageView iv_im = (ImageView) view.findViewById(R.id.iv_cinima_film_icon);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(this).load(actionImagesBean.getSImageUrl()).apply(options).into(iv_im);
            viewlist.add(view);
        }

        //获取屏幕宽度值
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mScreenWidth = displayMetrics.widthPixels;

        // The offscreen limit equals the movie count, so every poster page stays attached once
        // created.
        mViewPager.setOffscreenPageLimit(aMovieList.size());
        mViewPager.setPageMargin(12);
        // For a 1080 px wide screen this gives a 270 x 360 px pager, narrower than the screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mScreenWidth / 4, mScreenWidth / 3);
        mViewPager.setLayoutParams(layoutParams);

        //给ViewPager设置适配器
        adapter = new VpAdapter();
        // The page listener is attached only after setCurrentItem(id), so the starting position
        // does not rerun the setup onSuccess already did.
        mViewPager.setAdapter(adapter);
        //设置ViewPager切换效果, 切换动画效果
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        //设置当前显示项
        mViewPager.setCurrentItem(id);

        //设置@PageChangeListener
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.d("mainActivity", "选择了---------" + position);
                AMovieList aMovieList1 = aMovieList.get(position);
                selectMovieId = Integer.parseInt(aMovieList1.getIMovieID());
                filmName.setText(aMovieList1.getSMovieName());
                filmInfo.setText(aMovieList1.getIRunTime() + "分钟/" + aMovieList1.getSMovieType() + "/" + aMovieList1.getSDirector());
                filmScore.setText(aMovieList1.getiMovieScore());
                if (aMovieList1.isToBeReleased()) {
                    filmScore.setVisibility(View.GONE);
                } else {
                    filmScore.setVisibility(View.VISIBLE);
                }
                setFilmBg(aMovieList1.getSImageUrl());
                initFilmSession(aMovieList1.getADateList());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        initHead();

        //给ll设置Touch(任何view里面)监听，将触摸监听传递到@ViewPager的Touch就能保证页面滑动
        ll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mViewPager.dispatchTouchEvent(event);  //将触摸监听传递到@ViewPager的Touch
            }
        });
    }

    /**
     * Clicks on ll_head_right arrive only after initHead has attached the listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.ll_head_right:
                //跳转到影院详情
                Intent intent = new Intent(this, CinimaInfoActivity.class);
                intent.putExtra("iCinemaID", iCinemaID);
                startActivity(intent);
                break;
            case R.id.ll_cinima_film_info:
                //跳转到影片详情
                Intent intent1 = new Intent(this, MovieDetailActivity.class);
                intent1.putExtra("movieID", selectMovieId);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Serves the views stored in viewlist. destroyItem only detaches a view; it stays in viewlist,
     * so instantiateItem can add the same instance back later.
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
            container.removeView(viewlist.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewlist.get(position));
            return viewlist.get(position);
        }
    }

    /**
     * 图片首尾压小
     * */
    class ZoomOutPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.9f;
        private static final float MIN_ALPHA = 0.5f;
        private float defaultScale = 0.8f;
        /**
         * position is the page's offset from center, measured in page widths. Pages more than one
         * width away are set to 0.8 scale. Within [-1,1] the scale is max(0.9, 1-|position|), so
         * only pages within 0.1 of center grow above 0.9. For example, at position 0.5 a 200x300
         * page gets scale 0.9, vertMargin 15 and horzMargin 10, so its translation is -10+7.5 =
         * -2.5 px, nudging it toward the center.
         */
        @Override
        public void transformPage(View page, float position) {

            int pageWidth = page.getWidth();

            int pageHeight = page.getHeight();

            if (position < -1) {
                page.setScaleX(defaultScale);
                page.setScaleY(defaultScale);

            } else if (position <= 1) {
                // [-1,1]
                float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

                float vertMargin = pageHeight * (1 - scaleFactor) / 2;

                float horzMargin = pageWidth * (1 - scaleFactor) / 2;

                if (position < 0) {

                    page.setTranslationX(horzMargin - vertMargin / 2);

                } else {
                    page.setTranslationX(-horzMargin + vertMargin / 2);
                }


                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);


            } else {
                page.setScaleX(defaultScale);
                page.setScaleY(defaultScale);
            }


        }
    }

}
