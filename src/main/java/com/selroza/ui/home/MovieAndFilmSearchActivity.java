/*
 * Search screen for films and cinemas: text typed into the search box starts a film request, and
 * only when that succeeds does a cinema request with the same keyword follow, after which both
 * result lists go to two tab pages. While the box is empty the tabs are hidden and saved search
 * history is shown as clickable labels instead. The two request listeners pass state through
 * fields: HotMovieIListener stores searchMovieList before calling getCinimaList with keyWord, so
 * cinimaIListener depends on the film step running first. Page codes are reported through
 * pageUpload when the screen opens and when a result tab is first shown or selected.
 */
package com.selroza.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.CinimaListRequest.CinimaListRequestModel;
import com.selroza.requestModel.CinimaListRequest.CinimaParam;
import com.selroza.requestModel.MovieListRequest.MovieListRequestModel;
import com.selroza.requestModel.MovieListRequest.MovieListRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.adapter.ViewPagerAdapter;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.CinimaListModel.CinemaList;
import com.selroza.ui.viewModel.CinimaListModel.CinimaListModel;
import com.selroza.ui.viewModel.MovieHotListModel.InTheSale;
import com.selroza.ui.viewModel.MovieHotListModel.MovieHotListModel;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MovieAndFilmSearchActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    EditText et_movie_search_home;
    ImageView iv_search_del;
    LinearLayout ll_tab_view;
    TextView tv_home_serch_cancle;
    //搜索记录
    LinearLayout ll_movie_cinema_search_history;
    LabelsView labels_seach;
    TextView tv_movie_cinema_search_clear;
    AVLoadingIndicatorView loading;
    ImageView iv_movie_search_icon;

    private String[] tabTitle = {"影片", "影院"};
    private MovieSerachFragment movieSearchFragment;
    private MovieSerachFragment cinimaSearchFragment;
    /**
     * Current search text, written by the text watcher and the editor action and read when the
     * film response arrives, so the cinema request uses whatever the box held at that moment.
     */
    private String keyWord;
    /**
     * Holds the page last reported by onPageSelected; stays -1 until that first fires, which
     * cinimaIListener uses to report the first result view.
     */
    private int tabIndex=-1;

    /**
     * Film results of the latest successful film request; set before getCinimaList runs and read
     * by both cinimaIListener callbacks.
     */
    private List<InTheSale> searchMovieList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_film_search_activity);
        // Binding has to happen before the listener setup below, because every view field is null
        // until then.
        ButterKnife.bind(this);
        tv_home_serch_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Returns result code 2 with an empty intent to the caller before closing.
                setResult(2,intent);
                finish();
            }
        });
        initHistory();
        // initTab creates the two fragments that the response listeners later fill, so it has to
        // run before any search can start.
        initTab();
        et_movie_search_home.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action both searches and saves the trimmed text;
                // saveSearchKeyWord itself skips an empty string.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    keyWord=v.getText().toString().trim();
                    if(keyWord==null){
                        keyWord="";
                    }
                    getHotMovieData(keyWord);
                    //保存搜索关键词
                    saveSearchKeyWord(keyWord);
                    return false;
                }
                return true;
            }
        });
        et_movie_search_home.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().isEmpty()){
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit searches with the raw, untrimmed text, so typing "abc" one key at a
                // time sends three film requests; only the keyboard search action adds to history.
                keyWord=s.toString();
                // An empty box switches back to the history view; INVISIBLE rather than GONE keeps
                // the tab area's space in the layout.
                if(keyWord==null||keyWord.isEmpty()){
                    iv_search_del.setVisibility(View.GONE);
                    //显示搜索历史
                    ll_tab_view.setVisibility(View.INVISIBLE);
                    ll_movie_cinema_search_history.setVisibility(View.VISIBLE);
                    initHistory();
                }else{
                    iv_search_del.setVisibility(View.VISIBLE);
                    ll_movie_cinema_search_history.setVisibility(View.GONE);
                    getHotMovieData(keyWord);
                }
            }
        });
        iv_search_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text goes through afterTextChanged, which restores the history
                // view.
                et_movie_search_home.setText("");
            }
        });
        // Reports this screen's page code once per creation.
        pageUpload("200100");
        PageConfigUtil.setImageIcon(Constant.pageConfigModel.getSearchIcon(),iv_movie_search_icon);
    }

    /**
     * Rebuilds the history labels from shared preferences; it runs on creation and each time the
     * box becomes empty, registering both click listeners again each time.
     */
    private void initHistory() {
        List<String> searchHistory = SharedPreferencesHelper.getInstance().getSearchHistory();
        if(searchHistory.size()>0){
            labels_seach.setVisibility(View.VISIBLE);
            // Reversal puts the newest keyword first, since saveSearchKeyWord appends at the end:
            // stored [a, b, c] shows as c, b, a, and the click handler indexes this same reversed
            // list, so position 0 yields c.
            Collections.reverse(searchHistory);
            String[] labels = searchHistory.toArray(new String[0]);
            labels_seach.setLabels(searchHistory);
            labels_seach.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                @Override
                public void onLabelClick(TextView label, Object data, int position) {
                    //搜索
                    et_movie_search_home.setText(searchHistory.get(position));
                }
            });
        }
        tv_movie_cinema_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only when something is stored; the labels are hidden, but the list they
                // hold stays until initHistory runs again.
                if(SharedPreferencesHelper.getInstance().getSearchHistory().size()>0){
                    SharedPreferencesHelper.getInstance().clearSearchHistory();
                    labels_seach.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Appends at the end without checking for duplicates, so searching the same word twice stores
     * it twice; empty words are not saved.
     */
    private void saveSearchKeyWord(String word) {
        if(word.isEmpty()){
            return;
        }
        List<String> searchHistory = SharedPreferencesHelper.getInstance().getSearchHistory();
        searchHistory.add(word);
        SharedPreferencesHelper.getInstance().setSearchHistory(searchHistory);
    }
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("CinimaFragment", "影院列表----" + s);
            CinimaListModel model = JSONObject.parseObject(s, CinimaListModel.class);
            // A non-zero error code leaves the screen unchanged.
            if (model.getNErrCode() == 0) {
                ll_movie_cinema_search_history.setVisibility(View.GONE);
                ll_tab_view.setVisibility(View.VISIBLE);
                movieSearchFragment.setMovieData(searchMovieList);
                // Page choice: with any film results page 0 is shown; with no films but at least
                // one cinema, e.g. 0 films and 3 cinemas, page 1 is shown; with neither, the
                // current page stays.
                if(searchMovieList.size()>0){
                    // tabIndex is -1 only before onPageSelected has fired once, so the film page
                    // code is reported here for the first result view; later switches report
                    // through onPageSelected.
                    if(tabIndex==-1){
                        pageUpload("200101");
                    }
                    viewPager.setCurrentItem(0);
                }
                List<CinemaList> cinemaList = model.getNResult().getCinemaList();
                cinimaSearchFragment.setCinemaData(cinemaList);
                if(searchMovieList.size()==0&&cinemaList.size()>0){
                    viewPager.setCurrentItem(1);
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            ll_movie_cinema_search_history.setVisibility(View.GONE);
            ll_tab_view.setVisibility(View.VISIBLE);
            movieSearchFragment.setMovieData(searchMovieList);
            viewPager.setCurrentItem(0);
        }
    };
    /**
     * Second step of a search: posts the keyword with the current city id and the saved latitude
     * and longitude, and the reply goes to cinimaIListener.
     */
    void getCinimaList(String keyWord) {
        CinimaListRequestModel model = new CinimaListRequestModel();
        model.setType("get_cinemalist_new");
        CinimaParam param = new CinimaParam();
        param.setSearch(keyWord);
        param.setCityID(Constant.cityId);
        param.setLatitude(SharedPreferencesHelper.getInstance().getLocationLatitude());//纬度
        param.setLongitude(SharedPreferencesHelper.getInstance().getLocationLongitude());
        model.setParam(param);
        NetUtil.postJson(this, Api.apiPort, model, cinimaIListener);

    }
    private IListener<String> HotMovieIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            // The loading indicator covers only the film request; it is hidden on both success and
            // error, before the cinema request starts.
            loading.hide();
            LogUtils.d("AwaitShowFragment", "热映" + s);
            MovieHotListModel model = JSONObject.parseObject(s, MovieHotListModel.class);
            if (model.getNErrCode() == 0) {
               // If the box was cleared while this request was in flight, the result is dropped
               // and the history view comes back instead of chaining the cinema request.
               if(et_movie_search_home.getText().toString()==null||et_movie_search_home.getText().toString().length()==0){
                   ll_movie_cinema_search_history.setVisibility(View.VISIBLE);
                   ll_tab_view.setVisibility(View.INVISIBLE);
               }else{
                   searchMovieList = model.getNResult().getSearData();
                   //影片列表加载后获取影院列表数据
                   getCinimaList(keyWord);
               }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            loading.hide();
            throwable.printStackTrace();
        }
    };

    /**
     * First step of a search; the result arrives in HotMovieIListener, which starts the cinema
     * request on success.
     */
    private void getHotMovieData(String keyWord) {
        loading.show();
        MovieListRequestModel model = new MovieListRequestModel();
        model.setType("get_movielist_new_v1");
        MovieListRequestParam param = new MovieListRequestParam();
        param.setCityID(Constant.cityId);
        param.setsMovieName(keyWord);
        model.setParam(param);
        NetUtil.postJson(this, Api.apiPort, model, HotMovieIListener);
    }

    private void initTab() {
        // Both pages are MovieSerachFragment instances; the first receives film lists through
        // setMovieData, the second cinema lists through setCinemaData.
        movieSearchFragment = new MovieSerachFragment();
        cinimaSearchFragment = new MovieSerachFragment();
        List<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(new WeakReference<Fragment>(movieSearchFragment).get());
        fragmentList.add(new WeakReference<Fragment>(cinimaSearchFragment).get());

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),
                fragmentList, Arrays.asList(tabTitle));
        viewPager.setAdapter(adapter);
        viewPager.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the page so cinimaIListener stops reporting the first view, then reports
                // code 200101 for page 0 and 200102 for page 1.
                tabIndex=i;
                LogUtils.d("","搜索tab----"+tabIndex);
                pageUpload(i==0?"200101":"200102");
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // A limit of 2 keeps both pages retained, so the fragment that receives data is not
        // destroyed while the other tab is shown.
        viewPager.setOffscreenPageLimit(2);// 缓存fragment
        // Links the tabs to the pager, so tapping a tab switches pages and swiping updates the
        // selected tab.
        tabLayout.setupWithViewPager(viewPager);
    }
}
