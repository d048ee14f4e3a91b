/*
 * Shows the cinema list tab: it finds the user's location, then asks the server for the cinema
 * list and for filter metadata (regions, brands, room types) and renders both. On first visibility
 * startLocation either goes straight to a default load or asks for the location permission group.
 * With permission it locates through the Tencent SDK, falls back to the platform network provider
 * if that fails, resolves a city through a getCityId request, and then calls refresh. refresh
 * resets the filters and issues both the list request and the metadata request, and the metadata
 * reply builds the area and filter panels. The current area, sort, brand, room and refund choices
 * live in fields; getCinimaList reads them for every request, and cinimaIListener rebuilds the
 * rows from each reply.
 */
package com.selroza.ui.cinima;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.CinimaListRequest.CinimaListRequestModel;
import com.selroza.requestModel.CinimaListRequest.CinimaParam;
import com.selroza.requestModel.CityIdAndCityNameRequest.CityIdAndCityNameRequestModel;
import com.selroza.requestModel.CityIdRequest.CityIdAndCityNameParam;
import com.selroza.requestModel.getRoomMovieDateTime.getRoomMovieDateTime;
import com.selroza.requestModel.getRoomMovieDateTime.getRoomMovieDateTimeParam;
import com.selroza.ui.adapter.CinameAreaFilterAdapter;
import com.selroza.ui.adapter.CinemaFilterAdapter;
import com.selroza.ui.adapter.CinemaFilterRoomAdapter;
import com.selroza.ui.adapter.CinemaPriceFilterAdapter;
import com.selroza.ui.film.CinameFilmSelectActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.view.SuperSwipeRefreshLayout;
import com.selroza.ui.viewModel.CinemaByMovieModel.CinemaByMovieModel;
import com.selroza.ui.viewModel.CinimaListModel.CinemaBrand;
import com.selroza.ui.viewModel.CinimaListModel.CinemaList;
import com.selroza.ui.viewModel.CinimaListModel.CinemaRoom;
import com.selroza.ui.viewModel.CinimaListModel.CinimaListModel;
import com.selroza.ui.viewModel.CinimaListModel.RegionList;
import com.selroza.ui.viewModel.CityIdModle.CityIdModle;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.PermissionUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.UiUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.wang.avi.AVLoadingIndicatorView;

import fj.dropdownmenu.lib.concat.DropdownI;
import fj.dropdownmenu.lib.ion.ViewInject;
import fj.dropdownmenu.lib.ion.ViewUtils;
import fj.dropdownmenu.lib.utils.DropdownUtils;
import fj.dropdownmenu.lib.view.DropdownButton;
import fj.dropdownmenu.lib.view.DropdownColumnView;

import java.util.ArrayList;
import java.util.List;

public class CinimaFragment extends Fragment implements DropdownI.RandomView {

    /**
     * Root view, kept so the init methods can look up views that are not bound as fields, such as
     * the area ListView and the filter GridViews; it is only valid after onCreateView.
     */
    View view;

    /**
     * Recreated on every initFilter call. The pull-refresh handler and the confirm button read
     * brand selections from whichever instance is current, and it stays null until the first
     * metadata reply.
     */
    private CinemaFilterAdapter filterAdapter;
    private CinemaFilterRoomAdapter filterRoomAdapter;

    //影院线路展开或收起属性
    private boolean isCinemaLineOpen;
    /**
     * Both flags survive metadata reloads. While a flag is false and its list has more than 6
     * entries, initFilter shows only the first 6.
     */
    private boolean isCinemaRoomOpen;

    /**
     * Holds the last applied brand ids and room-type names. Every list request sends them as
     * brandId and searName, including requests from area and sort changes, so those changes keep
     * the applied filter.
     */
    private List<Integer> lineList = new ArrayList<>();
    private List<String> roomList = new ArrayList<>();
    /**
     * Refund-type choice, sent as a string with each list request. 0 is the default and is set by
     * ll_filter_change_and_return; ll_filter_return sets 1 and ll_filter_change sets 2.
     */
    private int cinemaService = 0;

    @ViewInject(R.id.dcRandomView)
    DropdownColumnView dcRandomView;

    @BindView(R.id.mask)
    View mask;

    @ViewInject(R.id.btn_area)
    DropdownButton btn_area;
    @ViewInject(R.id.btn_price)
    DropdownButton btn_price;
    @ViewInject(R.id.btn_filter)
    DropdownButton btn_filter;

    @ViewInject(R.id.dcfilter)
    DropdownColumnView dcfilter;
    @ViewInject(R.id.dcprice)
    DropdownColumnView dcprice;

    /**
     * The three overlay panels opened from the dropdown buttons; the click handlers keep at most
     * one of them visible.
     */
    @BindView(R.id.rl_cinema_price_filiter_view)
    RelativeLayout rl_cinema_price_filiter_view;
    @BindView(R.id.rl_cinema_area_filiter_view)
    RelativeLayout rl_cinema_area_filiter_view;
    @BindView(R.id.rl_cinema_filter_view)
    RelativeLayout rl_cinema_filter_view;

    @BindView(R.id.ll_cinima_list)
    LinearLayout ll_cinima_list;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.swipeRefreshLayout)
    SuperSwipeRefreshLayout swipeRefreshLayout;

    //影院列表数据
    private CinimaListModel cinimaListModel;

    @BindView(R.id.loading)
    AVLoadingIndicatorView loading;

    /**
     * Area sent with list requests: null after refresh, an empty string when the 全城 row is picked,
     * and otherwise the region name.
     */
    private String searchArea;
    /**
     * Default button captions restored by refresh; initView sets the same literals directly.
     */
    private String btArea = "全城";
    private String btPrice = "距离最近";


    //影城筛选条件
    @BindView(R.id.ll_filter_change)
    LinearLayout ll_filter_change;
    @BindView(R.id.ll_filter_return)
    LinearLayout ll_filter_return;
    @BindView(R.id.ll_filter_change_and_return)
    LinearLayout ll_filter_change_and_return;

    @BindView(R.id.tv_filter_change)
    TextView tv_filter_change;
    @BindView(R.id.tv_filter_return)
    TextView tv_filter_return;
    @BindView(R.id.tv_filter_change_and_return)
    TextView tv_filter_change_and_return;

    @BindView(R.id.iv_cinema_line_option)
    ImageView iv_cinema_line_option;
    @BindView(R.id.iv_cinema_room_option)
    ImageView iv_cinema_room_option;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @BindView(R.id.tv_cinema_line_option)
    TextView tv_cinema_line_option;
    @BindView(R.id.tv_cinema_room_option)
    TextView tv_cinema_room_option;


    private Unbinder unbinder;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.cinima_fragment, container, false);

        view = rootView;
        unbinder = ButterKnife.bind(this, rootView);
        DropdownUtils.initFragment(getActivity(), this, view, mask);
        ViewUtils.injectFragmentViews(this, view, mask);
        initView();

        swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

                // Falls back to empty lists when the filter panel has not been built yet.
                // Otherwise it applies whatever is ticked in the panel right now, even if the
                // confirm button was never pressed.
                lineList = filterAdapter != null ? filterAdapter.lineSelectList() : new ArrayList<>();
                roomList = filterRoomAdapter != null ? filterRoomAdapter.lineSelectList() : new ArrayList<>();

                getCinimaList(searchArea, isPriceFilter, lineList, roomList);
                DeviceUtils.pageUpload("200001");
            }

            @Override
            public void onPullDistance(int distance) {


            }

            @Override
            public void onPullEnable(boolean enabled) {
            }
        });
        return rootView;
    }


    /**
     * Guards the location step and first load so they run only the first time the tab becomes
     * visible.
     */
    private boolean isVisibleToUserFirst;


    /**
     * Required by DropdownI.RandomView; does nothing.
     */
    @Override
    public void onRandom(View view) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first visible transition starts location; later visibility changes do nothing.
        if (isVisibleToUser && !isVisibleToUserFirst) {
            isVisibleToUserFirst = true;

            startLocation();
            // stopRefresh hides the spinner again when the list reply or error arrives.
            loading.setVisibility(View.VISIBLE);
            LogUtils.d("", "影院-----------------------" + isVisibleToUser);
        }
    }

    /**
     * Shown when the distance sort is picked without location permission. The confirm button hands
     * over to the host's permission dialog, which requires the host activity to be a MainActivity.
     */
    private void showLocationTipDialog() {

        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.cinema_location_tip_dialog, null, false);

        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(layout).create();

        TextView tv_unbind_weixin_cancel = layout.findViewById(R.id.tv_unbind_weixin_cancel);
        TextView tv_unbind_weixin_ok = layout.findViewById(R.id.tv_unbind_weixin_ok);

        // Text colour is themed only when the page config supplies a font section.
        if (Constant.pageConfigModel.getFont() != null) {

            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), tv_unbind_weixin_cancel);
            PageConfigUtil.setTextColor(Constant.pageConfigModel.getFont().getFontColor(), tv_unbind_weixin_ok);
        }

        tv_unbind_weixin_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        tv_unbind_weixin_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((MainActivity) getActivity()).showPermissionRequestMsgDialog();
                alertDialog.dismiss();
            }
        });

        //设置点击外部不消失
        alertDialog.setCanceledOnTouchOutside(false);
        //设置dialog样式背景
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        alertDialog.show();
        Point screenSize = DeviceUtils.getScreenSize(getActivity());


        // Sets the width to the screen width minus the pixel value DensityUtil gives for 48dp; for
        // example, a 1080px screen and 144px for 48dp give 936px. It is applied after show(), once
        // the dialog window exists.
        alertDialog.getWindow().setLayout(screenSize.x - DensityUtil.dip2px(getActivity(), 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Decides how to get coordinates before the first load. Each early-return branch loads data at
     * once; only the permission path waits for location callbacks.
     */
    public void startLocation() {

        //无地址权限
        if (!DeviceUtils.hasLocation()) {

            // Without location permission the list is sorted by price and the sort panel marks row
            // 0. Unlike refresh, this branch does not reset the area or the brand, room and refund
            // filters.
            isPriceFilter = true;
            btn_price.setText("价格最低");
            initPriceFilter(0);

            getCinimaList(searchArea, isPriceFilter, lineList, roomList);
            getRoomMovieDateTime();

            return;
        }

        //已经拒绝定位
        if (SharedPreferencesHelper.getInstance().isLocationDenied()) {

            refresh();
            return;
        }

        //地址没选择
        if (!SharedPreferencesHelper.getInstance().isCitySelect()) {
            refresh();
            return;
        }

        //仍是默认纬度
        if (SharedPreferencesHelper.getInstance().getLocationLatitude().equals("39.91508")) {

            refresh();
            return;
        }

        // Reached only when location permission exists, no denial is stored, a city has been
        // selected and the saved latitude differs from that value; the callback then chooses
        // between locating and a plain refresh.
        PermissionUtils permission = PermissionUtils.permission("android.permission-group.LOCATION");
        permission.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {

                gpsLocation();
            }

            @Override
            public void onDenied() {

                LogUtils.d("", "拒绝定位------");
                // Storing the denial makes later startLocation calls skip the permission request
                // and go straight to refresh.
                SharedPreferencesHelper.getInstance().setLocationDenied();
                refresh();
            }
        });
        permission.request();
    }

    /**
     * Resets the brand and room selections inside the adapters and restores the refund option to 0
     * with its highlighted style. refresh clears lineList and roomList separately.
     */
    private void clearFilter() {

        hasinitFilter = false;
        if (filterAdapter != null)
            filterAdapter.lineReset();
        if (filterRoomAdapter != null)
            filterRoomAdapter.lineReset();
        cinemaService = 0;
        ll_filter_change.setBackground(MyApplication.getMyContext().getDrawable(R.drawable.cinema_line_bg));
        ll_filter_return.setBackground(MyApplication.getMyContext().getDrawable(R.drawable.cinema_line_bg));
        ll_filter_change_and_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_select_bg));
        tv_filter_change.setTextColor(Color.parseColor("#222731"));
        tv_filter_return.setTextColor(Color.parseColor("#222731"));
        tv_filter_change_and_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
    }

    /**
     * Returns area, sort, brand, room and refund choices to their defaults and reloads both the
     * list and the filter metadata. It is called on the startLocation fallback branches and after
     * the city lookup.
     */
    public void refresh() {


        clearFilter();
        searchArea = null;
        isPriceFilter = false;
        lineList.clear();
        roomList.clear();
        btn_area.setText(btArea);
        btn_price.setText(btPrice);

        // Row 1 of the sort panel is the distance row, matching isPriceFilter being false.
        initPriceFilter(1);

        getCinimaList(searchArea, isPriceFilter, lineList, roomList);
        getRoomMovieDateTime();
    }

    /**
     * Handles the filter metadata reply: it builds the area list and the brand and room panels,
     * with the first entry of each list preselected. A non-zero error code or a network error
     * leaves the panels as they were.
     */
    private IListener<String> dateIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {

            LogUtils.d("", "影院筛选----" + s);
            CinemaByMovieModel cinemaByMovieModel = JSONObject.parseObject(s, CinemaByMovieModel.class);

            if (cinemaByMovieModel.getNErrCode() == 0) {
                List<RegionList> regionList = cinemaByMovieModel.getNResult().getRegionList();

                // Kept in fields because the expand and collapse handlers rebuild the panel from
                // these lists. Null lists become empty lists so initFilter can call size().
                cinemaBrandList = cinemaByMovieModel.getNResult().getScreen().getCinemaBrand();
                cinemaRoomList = cinemaByMovieModel.getNResult().getScreen().getSearVal();
                if (cinemaBrandList == null) {
                    cinemaBrandList = new ArrayList<>();
                }
                if (cinemaRoomList == null) {
                    cinemaRoomList = new ArrayList<>();
                }
                // initAreaFilter inserts the 全城 row into regionList itself.
                initAreaFilter(regionList);

                if (cinemaBrandList != null && cinemaBrandList.size() > 0) {

                    // Marks the first brand and the first room type as selected before the
                    // adapters are created.
                    cinemaBrandList.get(0).setSelected(true);
                }

                if (cinemaRoomList != null && cinemaRoomList.size() > 0) {

                    cinemaRoomList.get(0).setSelected(true);
                }

                initFilter(cinemaBrandList, cinemaRoomList);
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };


    /**
     * Requests regions, brands and room types for the currently selected city; dateIListener
     * handles the reply.
     */
    private void getRoomMovieDateTime() {

        getRoomMovieDateTime getRoomMovieDateTime = new getRoomMovieDateTime();
        getRoomMovieDateTimeParam param = new getRoomMovieDateTimeParam();
        param.setCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        getRoomMovieDateTime.setType("cinema_room_moive_date");
        getRoomMovieDateTime.setParam(param);

        NetUtil.postJson(this, Api.apiPort, getRoomMovieDateTime, dateIListener);
    }

    /**
     * Builds one list request from the given filters plus the saved city id and coordinates, and
     * posts it. Every caller passes the current field values, and cinimaIListener handles the
     * reply.
     */
    private void getCinimaList(String area, Boolean sort_price, List<Integer> brandIds, List<String> searName) {

        CinimaListRequestModel cinimaListRequestModel = new CinimaListRequestModel();
        cinimaListRequestModel.setType("get_cinemalist_new");

        CinimaParam cinimaParam = new CinimaParam();

        // true sorts by ascending price and false by ascending distance. null, which is
        // isPriceFilter before any choice, sets neither field.
        if (sort_price != null) {

            if (sort_price) {

                cinimaParam.setPrice("asc");
            } else {
                cinimaParam.setDistance("asc");
            }
        }

        if (brandIds != null) {

            cinimaParam.setBrandId(brandIds);
        }

        if (searName != null) {

            cinimaParam.setSearName(searName);
        }

        // This class only ever sets cinemaService to 0, 1 or 2, so the refund type is always sent,
        // for example "0" by default.
        if (cinemaService != -1) {
            cinimaParam.setRefundType("" + cinemaService);
        }

        // The area may be null or empty and is passed through unchanged.
        cinimaParam.setArea(area);
        cinimaParam.setCityID(SharedPreferencesHelper.getInstance().getSelectCityId());
        cinimaParam.setLatitude(SharedPreferencesHelper.getInstance().getLocationLatitude());
        cinimaParam.setLongitude(SharedPreferencesHelper.getInstance().getLocationLongitude());

        cinimaListRequestModel.setParam(cinimaParam);
        NetUtil.postJson(this, Api.apiPort, cinimaListRequestModel, cinimaIListener);
    }

    /**
     * Each dropdown button opens its own panel and closes the other two; tapping the same button
     * again closes its panel.
     */
    private void initView() {

        btn_area.setText("全城");
        btn_price.setText("距离最近");
        btn_filter.setText("筛选");

        btn_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rl_cinema_area_filiter_view.setVisibility(View.GONE);
                rl_cinema_filter_view.setVisibility(View.GONE);

                if (rl_cinema_price_filiter_view.getVisibility() == View.GONE) {
                    rl_cinema_price_filiter_view.setVisibility(View.VISIBLE);

                } else {
                    rl_cinema_price_filiter_view.setVisibility(View.GONE);
                }

            }
        });

        btn_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rl_cinema_price_filiter_view.setVisibility(View.GONE);
                rl_cinema_filter_view.setVisibility(View.GONE);

                if (rl_cinema_area_filiter_view.getVisibility() == View.GONE) {
                    rl_cinema_area_filiter_view.setVisibility(View.VISIBLE);
                } else {
                    rl_cinema_area_filiter_view.setVisibility(View.GONE);
                }
            }
        });

        btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_cinema_price_filiter_view.setVisibility(View.GONE);
                rl_cinema_area_filiter_view.setVisibility(View.GONE);

                if (rl_cinema_filter_view.getVisibility() == View.GONE) {
                    rl_cinema_filter_view.setVisibility(View.VISIBLE);
                } else {
                    rl_cinema_filter_view.setVisibility(View.GONE);
                }
            }
        });


        // A click on a panel container closes all three panels.
        rl_cinema_area_filiter_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideFilter();
            }
        });

        rl_cinema_price_filiter_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideFilter();
            }
        });


        rl_cinema_filter_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                hideFilter();
            }
        });

        // Builds the sort list with the distance row (1) marked, matching the default caption.
        initPriceFilter(1);
    }

    private void hideFilter() {

        rl_cinema_area_filiter_view.setVisibility(View.GONE);
        rl_cinema_price_filiter_view.setVisibility(View.GONE);
        rl_cinema_filter_view.setVisibility(View.GONE);
    }

    /**
     * Changes the passed list by inserting a 全城 region at index 0, so adapter position i maps
     * straight to regionList.get(i). Position 0 sends an empty area; for example, tapping row 2
     * sends the name of the second region the server returned.
     */
    private void initAreaFilter(final List<RegionList> regionList) {

        ListView lv_cinima_area_list = view.findViewById(R.id.lv_cinima_area_list);

        //添加一个全城功能
        RegionList regionListFirst = new RegionList();
        regionListFirst.setSRegionName("全城");
        regionList.add(0, regionListFirst);
        LogUtils.d("", "区域------" + regionList.size());

        lv_cinima_area_list.setAdapter(new CinameAreaFilterAdapter(getActivity(), regionList, new ItemClick() {
            @Override
            public void callBack(int i) {

                hideFilter();
                loading.setVisibility(View.VISIBLE);
                btn_area.setText(regionList.get(i).getSRegionName());
                searchArea = i == 0 ? "" : regionList.get(i).getSRegionName();
                getCinimaList(searchArea, isPriceFilter, lineList, roomList);
            }
        }));
    }

    /**
     * position is the row shown as selected: 0 is lowest price and 1 is nearest distance, as the
     * caption mapping in the callback shows.
     */
    private void initPriceFilter(int position) {

        ListView lv_cinima_list = view.findViewById(R.id.lv_cinima_price_list);
        lv_cinima_list.setAdapter(new CinemaPriceFilterAdapter(getActivity(), position, new ItemClick() {
            @Override
            public void callBack(int i) {

                hideFilter();

                //如果无地址权限
                if (i == 1 && !DeviceUtils.hasLocation()) {

                    showLocationTipDialog();
                    return;
                }

                loading.setVisibility(View.VISIBLE);
                btn_price.setText(i == 0 ? "价格最低" : "距离最近");
                // Any row other than 0 means distance sort.
                isPriceFilter = i == 0;
                getCinimaList(searchArea, isPriceFilter, lineList, roomList);

            }
        }));
    }

    /**
     * Stays null until startLocation or refresh sets it; until then getCinimaList sends no sort
     * field.
     */
    private Boolean isPriceFilter;
    private List<CinemaBrand> cinemaBrandList = new ArrayList<>();
    private List<CinemaRoom> cinemaRoomList = new ArrayList<>();

    private boolean hasinitFilter = false;

    /**
     * Recreates both adapters from the given lists, cut to 6 entries each while collapsed, and
     * registers every panel listener again. It runs on each metadata reply and on each expand or
     * collapse toggle. Example: with 10 brands and the brand section collapsed, the grid shows
     * entries 0 to 5; after expanding it shows all 10.
     */
    private void initFilter(List<CinemaBrand> cinemaBrandList, List<CinemaRoom> cinemaRoomList) {

        List<CinemaBrand> cinemaBrands;
        if (!isCinemaLineOpen && cinemaBrandList.size() > 6) {

            // subList is a view of the field list, so the adapter works on the same CinemaBrand
            // objects held in cinemaBrandList.
            cinemaBrands = cinemaBrandList.subList(0, 6);
        } else {
            cinemaBrands = cinemaBrandList;
        }

        filterAdapter = new CinemaFilterAdapter(getActivity(), cinemaBrands);

        //获取放映厅类型列表
        List<CinemaRoom> cinemaRooms;
        if (!isCinemaRoomOpen && cinemaRoomList.size() > 6) {
            cinemaRooms = cinemaRoomList.subList(0, 6);
        } else {
            cinemaRooms = cinemaRoomList;
        }

        filterRoomAdapter = new CinemaFilterRoomAdapter(getActivity(), cinemaRooms);

        GridView gv_cinema_line = view.findViewById(R.id.gv_cinema_line);
        GridView gv_cinema_room = view.findViewById(R.id.gv_cinema_room);
        TextView bt_filter_ok = view.findViewById(R.id.bt_filter_ok);
        TextView bt_filter_reset = view.findViewById(R.id.bt_filter_reset);


        // The three refund options work as a single choice: each click sets cinemaService and
        // highlights only the tapped option. The value takes effect on the next list request of
        // any kind, not only after confirm.
        ll_filter_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cinemaService = 2;
                ll_filter_change.setBackground(getActivity().getDrawable(R.drawable.cinema_line_select_bg));
                ll_filter_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                ll_filter_change_and_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                tv_filter_change.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                tv_filter_change_and_return.setTextColor(Color.parseColor("#222731"));

            }
        });

        ll_filter_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cinemaService = 1;
                ll_filter_change.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                ll_filter_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_select_bg));
                ll_filter_change_and_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                tv_filter_change.setTextColor(Color.parseColor("#222731"));
                tv_filter_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
                tv_filter_change_and_return.setTextColor(Color.parseColor("#222731"));
            }
        });

        ll_filter_change_and_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cinemaService = 0;
                ll_filter_change.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                ll_filter_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                ll_filter_change_and_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_select_bg));
                tv_filter_change.setTextColor(Color.parseColor("#222731"));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                tv_filter_change_and_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
            }
        });


        // Copies the adapters' current selections into lineList and roomList, then requests the
        // list with the current area and sort.
        bt_filter_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loading.setVisibility(View.VISIBLE);
                lineList = filterAdapter.lineSelectList();
                roomList = filterRoomAdapter.lineSelectList();
                getCinimaList(searchArea, isPriceFilter, lineList, roomList);
                hideFilter();
            }
        });

        // Clears the selections in the panel only and does not reload. lineList and roomList keep
        // the last applied values until confirm, while cinemaService goes back to 0 at once and
        // affects the next request.
        bt_filter_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterAdapter.lineReset();
                filterRoomAdapter.lineReset();

                cinemaService = 0;
                ll_filter_change.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                ll_filter_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_bg));
                ll_filter_change_and_return.setBackground(getActivity().getDrawable(R.drawable.cinema_line_select_bg));
                tv_filter_change.setTextColor(Color.parseColor("#222731"));
                tv_filter_return.setTextColor(Color.parseColor("#222731"));
                tv_filter_change_and_return.setTextColor(Color.parseColor(UiUtil.cinemaFilterClick));
            }
        });

        tv_cinema_line_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the flag, then calls initFilter again. That creates new adapters, and
                // later confirm and pull-refresh reads use them.
                isCinemaLineOpen = !isCinemaLineOpen;

                if (isCinemaLineOpen) {
                    tv_cinema_line_option.setText("收起");
                    iv_cinema_line_option.setImageResource(R.mipmap.ico_general_arrowup);
                } else {
                    tv_cinema_line_option.setText("展开");
                    iv_cinema_line_option.setImageResource(R.mipmap.ico_general_arrowdown);
                }
                initFilter(CinimaFragment.this.cinemaBrandList, CinimaFragment.this.cinemaRoomList);

            }
        });


        tv_cinema_room_option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                isCinemaRoomOpen = !isCinemaRoomOpen;

                if (isCinemaRoomOpen) {
                    tv_cinema_room_option.setText("收起");
                    iv_cinema_room_option.setImageResource(R.mipmap.ico_general_arrowup);
                } else {
                    tv_cinema_room_option.setText("展开");
                    iv_cinema_room_option.setImageResource(R.mipmap.ico_general_arrowdown);
                }
                initFilter(CinimaFragment.this.cinemaBrandList, CinimaFragment.this.cinemaRoomList);

            }
        });

        // Attached last, after all listeners are registered, to the GridViews found from the root
        // view.
        gv_cinema_line.setAdapter(filterAdapter);
        gv_cinema_room.setAdapter(filterRoomAdapter);
    }


    /**
     * Handles list replies from every caller. It first clears the spinner and pull state, then
     * shows the rows, the empty view with the configured icon, or the server's description as a
     * toast.
     */
    private IListener<String> cinimaIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {

            LogUtils.d("CinimaFragment", "影院列表----" + s);

            stopRefresh();
            cinimaListModel = JSONObject.parseObject(s, CinimaListModel.class);

            if (cinimaListModel.getNErrCode() == 0) {

                if (cinimaListModel.getNResult().getCinemaList().size() > 0) {

                    ll_cinima_list.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);

                    setCinemaList(cinimaListModel.getNResult().getCinemaList());
                } else {

                    ll_cinima_list.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);

                    PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(), iv_empty);
                }

            } else {
                StateToast.showShort(cinimaListModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

            stopRefresh();
            throwable.printStackTrace();
        }
    };

    /**
     * Hides the spinner, and ends the pull animation only if one is running.
     */
    private void stopRefresh() {

        loading.setVisibility(View.GONE);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Rebuilds the whole list by inflating one row per cinema into the LinearLayout. No views are
     * recycled, so a reply with N cinemas creates N row views.
     */
    private void setCinemaList(List<CinemaList> cinemaList) {

        ll_cinima_list.removeAllViews();

        for (CinemaList cinima : cinemaList) {


            View view = View.inflate(getActivity(), R.layout.cinima_list_item, null);

            LinearLayout ll_cinima_item = view.findViewById(R.id.ll_cinima_item);
            LabelsView labelsView = view.findViewById(R.id.labels);
            TextView tv_cinima_name = view.findViewById(R.id.tv_cinima_name);
            TextView tv_cinima_poi = view.findViewById(R.id.tv_cinima_poi);
            TextView tv_cinima_minPrice = view.findViewById(R.id.tv_cinima_minPrice);
            TextView tv_cinima_dist = view.findViewById(R.id.tv_cinima_dist);

            labelsView.setLabels(cinima.getCinemaInfo().getBIsFeature_new(), new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String feature) {

                    // Any feature text containing 特惠 gets red text and the red label background;
                    // other labels keep the layout's styling.
                    if (feature.contains("特惠")) {
                        label.setTextColor(Color.parseColor("#FFFF4F6A"));
                        label.setBackground(getActivity().getDrawable(R.drawable.cinema_red_label_bg));
                    }
                    return feature;
                }
            });

            tv_cinima_name.setText(cinima.getCinemaInfo().getSCinemaName_new());

            tv_cinima_poi.setText(cinima.getCinemaInfo().getSAddress_new());
            tv_cinima_minPrice.setText(cinima.getCinemaInfo().getMinPrice() + "元");

            // Shows distance only when location permission exists and blanks the field otherwise,
            // which matches the price-sorted fallback in startLocation.
            if (DeviceUtils.hasLocation()) {
                tv_cinima_dist.setText(cinima.getCinemaInfo().getDist() + "km");
            } else {
                tv_cinima_dist.setText("");
            }
            ll_cinima_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), CinameFilmSelectActivity.class);
                    Bundle bundle = new Bundle();
                    // The selected cinema's id and city id are passed with movieID set to 0.
                    bundle.putString("iCinemaID", cinima.getCinemaInfo().getICinemaID());
                    bundle.putString("iCityID", cinima.getCinemaInfo().getICityID());
                    bundle.putInt("movieID", 0);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);

                }
            });

            ll_cinima_list.addView(view);
        }
    }

    /**
     * Row-tap callback used by the area and sort adapters; it receives the tapped position.
     */
    public interface ItemClick {

        void callBack(int id);
    }

    //定位管理器
    private LocationManager locationManager;
    //当前纬度
    private double latitude;
    //当前经度
    private double longitude;


    /**
     * 开启定位
     */
    private void gpsLocation() {

        // Delegates to the Tencent SDK locator; the platform provider is used only as its
        // fallback.
        txLocation();
    }

    /**
     * Declares privacy consent to the Tencent SDK, then requests one fix with GPS preferred. The
     * callback runs on the main looper because its path ends in refresh, which updates views.
     */
    private void txLocation() {

        TencentLocationManager.setUserAgreePrivacy(true);

        TencentLocationManager locationManager = TencentLocationManager.getInstance(getActivity());
        TencentLocationRequest locationRequest = TencentLocationRequest.create();
        locationRequest.setGpsFirst(true);
        //开始定位
        locationManager.requestSingleFreshLocation(
                locationRequest, new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(final TencentLocation tencentLocation, int i, String s) {

                        // Error code 0 means a fix was obtained; any other code falls back to a
                        // single platform network-provider update.
                        if (i == 0) {

                            LogUtils.d("", "腾讯定位---" + tencentLocation.getCity());


                            // Stored in the fields so getCityIdAndCityNameIListener can save these
                            // same coordinates with the resolved city name.
                            latitude = tencentLocation.getLatitude();
                            longitude = tencentLocation.getLongitude();
                            getCityIdAndCityNameByLocation(latitude, longitude);
                        } else {

                            requestLocationUpdates();
                        }
                    }

                    @Override
                    public void onStatusUpdate(String s, int i, String s1) {

                    }
                }, Looper.getMainLooper());
    }


    /**
     * 开启定位
     */
    private void requestLocationUpdates() {

        // Kept in a field so onDestroy can remove locationListener if the single update has not
        // arrived yet.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.getMainLooper());
    }

    /**
     * 定位监听器
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            // Same handling as the Tencent success path: store the fix in the fields, then resolve
            // the city.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            LogUtils.d("", "原生定位Latitude: " + latitude + ", Longitude: " + longitude);
            getCityIdAndCityNameByLocation(latitude, longitude);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    /**
     * 根据经纬度获取城市和城市id
     *
     * @param latitude
     * @param longitude
     */
    private void getCityIdAndCityNameByLocation(double latitude, double longitude) {


        // Posts the coordinates with type getCityId; getCityIdAndCityNameIListener handles the
        // reply.
        CityIdAndCityNameRequestModel cityIdAndCityNameRequestModel = new CityIdAndCityNameRequestModel();
        CityIdAndCityNameParam param = new CityIdAndCityNameParam();
        param.setLatitude(latitude);
        param.setLongitude(longitude);
        cityIdAndCityNameRequestModel.setParam(param);
        cityIdAndCityNameRequestModel.setType("getCityId");
        NetUtil.postJson(this, Api.apiPort, cityIdAndCityNameRequestModel, getCityIdAndCityNameIListener);
    }

    /**
     * Every reply and every error ends in refresh, so the first load happens whether or not the
     * lookup succeeds. Only a zero error code also saves the coordinates and the city name.
     */
    private IListener<String> getCityIdAndCityNameIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {

            LogUtils.d("", "城市id----" + s);
            CityIdModle cityIdModle = JSONObject.parseObject(s, CityIdModle.class);
            if (cityIdModle.getNErrCode() == 0) {

                // Saves the fields rather than the method's parameters; they hold the same values
                // because both callers pass the fields.
                SharedPreferencesHelper.getInstance().saveLocation(latitude, longitude, cityIdModle.getNResult().getsCityName());
                refresh();
            } else {
                refresh();
            }
        }

        @Override
        public void onError(Throwable throwable) {

            refresh();
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes locationListener only when requestLocationUpdates created the platform manager.
        if (locationManager != null)
            locationManager.removeUpdates(locationListener);
    }
}
