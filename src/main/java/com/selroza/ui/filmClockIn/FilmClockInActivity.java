/*
 * Shows one movie check-in campaign: it loads the campaign, fills a grid of movies, and draws a
 * progress bar with reward milestones. onCreate reads the campaign id from the launching intent
 * and posts a "CheckinInfo" request, which dataIListener turns into the header image, status
 * badge, progress bar, milestone markers and grid adapter. Tapping a movie's button either opens
 * the cinema list to buy a ticket or posts a "UserCheckin" request. A successful check-in reloads
 * the campaign info, plays a GIF overlay, and after 4 s may show a reward dialog. The
 * iHuodongStatus field, written by the info callback, decides each grid row's button text and
 * whether its click does anything.
 */
package com.selroza.ui.filmClockIn;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.CeckinInfoRequest.CeckinInfoRequest;
import com.selroza.requestModel.CeckinInfoRequest.CeckinInfoRequestParam;
import com.selroza.requestModel.UserCheckinRequest.UserCheckinRequest;
import com.selroza.requestModel.UserCheckinRequest.UserCheckinRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.view.ProgressViewTest;
import com.selroza.ui.viewModel.CheckinInfoModel.CheckinInfoModel;
import com.selroza.ui.viewModel.CheckinInfoModel.Movielist;
import com.selroza.ui.viewModel.UserCheckinModel.NResult;
import com.selroza.ui.viewModel.UserCheckinModel.UserCheckinModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.NumberUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FilmClockInActivity extends BaseActivity {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.gv_film_clock_in)
    GridView gv_film_clock_in;
    @BindView(R.id.iv_film_clock_in_ani)
    ImageView iv_film_clock_in_ani;
    @BindView(R.id.iv_clock_in_rule)
    ImageView iv_clock_in_rule;
    @BindView(R.id.iv_clock_in_top)
    ImageView iv_clock_in_top;
    @BindView(R.id.iv_clock_in_status)
    ImageView iv_clock_in_status;
    @BindView(R.id.rl_film_clock_in_ani)
    RelativeLayout rl_film_clock_in_ani;
    @BindView(R.id.pv_film_clock_step)
    ProgressViewTest pv_film_clock_step;
    @BindView(R.id.ll_film_clock_step)
    RelativeLayout ll_film_clock_step;
    /**
     * Campaign status from the latest info response: 2 and 3 show the not-started and finished
     * badges, 1 enables check-in and ticket buttons in the grid, and any other value hides the
     * badge.
     */
    private int iHuodongStatus;
    /**
     * Campaign id taken from the "iHuoDongID" intent extra in onCreate and sent with both the info
     * and the check-in request.
     */
    private String iHuoDongID;
    /**
     * A new Timer is made for each check-in animation, and its own task cancels it after the one
     * run. onDestroy cancels one that has not run yet.
     */
    private Timer timer;
    //接口回掉
    private IListener<String> dataIListener = new IListener<String>() {
        // Parses the reply with fastjson and rebuilds the screen only when NErrCode is 0; any
        // other code leaves the screen unchanged.
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "打卡详情---" + s);
            final CheckinInfoModel movieDetailModel = JSONObject.parseObject(s, CheckinInfoModel.class);
            if (movieDetailModel.getNErrCode() == 0) {
                ClockInFilmAdapter clockInFilmAdapter = new ClockInFilmAdapter(movieDetailModel.getNResult().getMovielist());
                gv_film_clock_in.setAdapter(clockInFilmAdapter);
                Glide.with(FilmClockInActivity.this).load(movieDetailModel.getNResult().getShowimage()).into(iv_clock_in_top);
                //打卡规则
                iv_clock_in_rule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(FilmClockInActivity.this, FilmClockRuleActivity.class);
                        intent.putExtra("description", movieDetailModel.getNResult().getSHuoDongDescription());
                        startActivity(intent);
                    }
                });
                // Stored in the field as well as used here, because ClockInFilmAdapter reads it
                // when it builds and clicks rows.
                iHuodongStatus = movieDetailModel.getNResult().getIHuodongStatus();
                if (iHuodongStatus == 2) {
                    iv_clock_in_status.setVisibility(View.VISIBLE);
                    iv_clock_in_status.setBackgroundResource(R.mipmap.film_clock_in_unstart_icon);
                } else if (iHuodongStatus == 3) {
                    iv_clock_in_status.setVisibility(View.VISIBLE);
                    iv_clock_in_status.setBackgroundResource(R.mipmap.film_clock_in_finish_icon);
                } else {
                    iv_clock_in_status.setVisibility(View.GONE);
                }
                //打卡进度
                int screenWidth = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x;
                int packageCount = movieDetailModel.getNResult().getHuodongIteminfo().size();
                int checkinCount = movieDetailModel.getNResult().getCheckinCount();
                // The last milestone is taken as the largest, so the milestone list must be
                // non-empty, ascending and numeric; an empty list makes get(-1) throw, and
                // non-numeric text makes parseInt throw.
                int maxPackageCount = Integer.parseInt(movieDetailModel.getNResult().getHuodongIteminfo().get(packageCount - 1));
                //进度条真实像素
                int realSpiritWide = screenWidth - DensityUtil.dip2px(MyApplication.getMyContext(), 72);
                //特殊处理
                double spiritProgress = 0.0;
                // An exact hit is found by string match, so the count is turned into text before
                // contains and indexOf.
                if (movieDetailModel.getNResult().getHuodongIteminfo().contains(checkinCount + "")) {
                    //说明在点上
                    int index = movieDetailModel.getNResult().getHuodongIteminfo().indexOf("" + checkinCount);
                    // With the 1080px example, the first marker gives 60 / 864, about 0.07 of the
                    // bar.
                    if (index == 0) {
                        //在第一个点上
                        spiritProgress = NumberUtil.div(DensityUtil.dip2px(MyApplication.getMyContext(), 20), realSpiritWide, 2);
                    } else {
                        // With the 1080px example and 3 milestones, a count equal to the second
                        // milestone (index 1) gives (399 * 1 + 60) / 864, about 0.53.
                        spiritProgress = NumberUtil.div((screenWidth - DensityUtil.dip2px(MyApplication.getMyContext(), 94)) / (packageCount - 1) * index + DensityUtil.dip2px(MyApplication.getMyContext(), 20), realSpiritWide, 2);
                    }
                } else {
                    // A count of zero, or below the first milestone, leaves the bar empty.
                    if (checkinCount == 0 || Integer.parseInt(movieDetailModel.getNResult().getHuodongIteminfo().get(0)) > checkinCount) {
                        //没有达到第一个点
                        spiritProgress = 0.0;
                    } else if (checkinCount > maxPackageCount) {
                        //大于最大
                        spiritProgress = 1;
                    } else {
                        // The count lies strictly between two milestones here, and these helpers
                        // give the indexes on either side of it.
                        int preIndex = NumberUtil.findIntervalPre(movieDetailModel.getNResult().getHuodongIteminfo(), checkinCount);
                        int nextIndex = NumberUtil.findIntervalNext(movieDetailModel.getNResult().getHuodongIteminfo(), checkinCount);
                        //每个数值间隔的像素是
                        int space = (screenWidth - DensityUtil.dip2px(MyApplication.getMyContext(), 94)) / (packageCount - 1);
                        // Position is the left marker's offset (20dp for the first, otherwise
                        // space * preIndex + 10dp) plus the filled share of the gap times space,
                        // divided by the bar width. With milestones 1, 3, 5, count 4, and helpers
                        // returning 1 and 2: 399 + 30 + 0.5 * 399 = 628.5, / 864 gives about 0.73.
                        spiritProgress = NumberUtil.div((preIndex == 0 ? DensityUtil.dip2px(MyApplication.getMyContext(), 20) : space * preIndex + DensityUtil.dip2px(MyApplication.getMyContext(), 10)) + NumberUtil.div(checkinCount - Integer.parseInt(movieDetailModel.getNResult().getHuodongIteminfo().get(preIndex)), Integer.parseInt(movieDetailModel.getNResult().getHuodongIteminfo().get(nextIndex)) - Integer.parseInt(movieDetailModel.getNResult().getHuodongIteminfo().get(preIndex)), 2) * space, realSpiritWide, 2);
                    }
                }
                LogUtils.d("", "打卡进度----" + spiritProgress);
                // The bar runs from 0 to 100, so the 0..1 fraction is scaled by 100; for example,
                // 0.53 gives 53.
                pv_film_clock_step.setMaxCount(100);
                int[] colors = {Color.parseColor("#FE6AB0"), Color.parseColor("#FFC8E2")};
                pv_film_clock_step.setShadeColor(colors);
                pv_film_clock_step.setCurrentCount((float) (spiritProgress) * 100);
                //添加 item;
                ll_film_clock_step.removeAllViews();
                // Adds one marker per milestone, each placed by its left margin inside the
                // RelativeLayout.
                for (int i = 0; i < packageCount; i++) {
                    View view = View.inflate(FilmClockInActivity.this, R.layout.film_clock_step_item, null);
                    LinearLayout ll_film_clock_step_item = view.findViewById(R.id.ll_film_clock_step_item);
                    TextView film_clock_step_item_num = view.findViewById(R.id.film_clock_step_item_num);
                    TextView film_clock_step_item_status = view.findViewById(R.id.film_clock_step_item_status);
                    ImageView film_clock_step_item_status_icon = view.findViewById(R.id.film_clock_step_item_status_icon);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_film_clock_step_item.getLayoutParams();
                    //改变marginleft,其他属性采用前一个xml中属性
                    int space = i == 0 ? 0 : ((screenWidth - DensityUtil.dip2px(MyApplication.getMyContext(), 94)) / (packageCount - 1)) * i;
                    //最后一个减少2dp
                    space = i == packageCount - 1 ? space - DensityUtil.dip2px(MyApplication.getMyContext(), 2) : space;
                    LogUtils.d("", "进度居左---" + space);
                    layoutParams.setMargins(space, 0, 0, 0);
                    ll_film_clock_step_item.setLayoutParams(layoutParams);
                    film_clock_step_item_num.setText(movieDetailModel.getNResult().getHuodongIteminfo().get(i) + "部");
                    // Milestones the user has reached are shown as collected: dimmed to 0.45 alpha
                    // and given the done icon. Others keep the layout's defaults.
                    if (Integer.parseInt(movieDetailModel.getNResult().getHuodongIteminfo().get(i)) <= checkinCount) {
                        film_clock_step_item_status.setText("已领取");
                        film_clock_step_item_status.setAlpha((float) 0.45);
                        film_clock_step_item_num.setAlpha((float) 0.45);
                        film_clock_step_item_status_icon.setImageResource(R.mipmap.film_clock_step_done_icon);
                    }
                    ll_film_clock_step.addView(view);
                }

                // With more than 9 movies, a down or move on the grid asks its parent not to
                // intercept the gesture. Returning false still lets the grid handle the event
                // itself.
                gv_film_clock_in.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (movieDetailModel.getNResult().getMovielist().size() > 9) {
                            if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN) {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        return false;
                    }

                });
            }
        }

        // Network failures are ignored: nothing on screen changes and no message is shown.
        @Override
        public void onError(Throwable throwable) {

        }
    };
    //打卡接口回掉
    private IListener<String> checkIListener = new IListener<String>() {
        // On code 0 it reloads the campaign info so the grid and progress reflect the new
        // check-in, then shows the overlay and GIF and starts the 4 s timer. Any other code only
        // shows the server's description in a toast.
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "打卡---" + s);
            final UserCheckinModel clockSignModel = JSONObject.parseObject(s, UserCheckinModel.class);
            if (clockSignModel.getNErrCode() == 0) {
                checkinInfo();
                rl_film_clock_in_ani.setVisibility(View.VISIBLE);
                // The GIF is loaded with both disk and memory caching turned off for this request.
                Glide.with(FilmClockInActivity.this).asGif().load(R.drawable.film_clock_in_animation).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(iv_film_clock_in_ani);
                showAnimation(clockSignModel.getNResult());
            } else {
                StateToast.showShort(clockSignModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind so the bound views exist, and binding
        // must come before checkinInfo because its callback writes to those views.
        setContent(R.layout.film_clockin_acticity_layout);
        ButterKnife.bind(this);
        iHuoDongID = getIntent().getStringExtra("iHuoDongID");
        initTitleBar();
        checkinInfo();
    }

    /**
     * Posts a "CheckinInfo" request carrying the campaign id and the stored user id; the reply is
     * handled by dataIListener. Called from onCreate and again after each successful check-in.
     */
    private void checkinInfo() {
        CeckinInfoRequest ceckinInfoRequest = new CeckinInfoRequest();
        CeckinInfoRequestParam ceckinInfoRequestParam = new CeckinInfoRequestParam();
        ceckinInfoRequestParam.setiHuoDongID(iHuoDongID);
        ceckinInfoRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        ceckinInfoRequest.setParam(ceckinInfoRequestParam);
        ceckinInfoRequest.setType("CheckinInfo");
        NetUtil.postJson(this, Api.apiPort, ceckinInfoRequest, dataIListener);
    }

    /**
     * Sets the fixed title, tints the back icon black, and makes it close this screen.
     */
    private void initTitleBar() {
        tv_title.setText("光影逐梦 打卡赢赏");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FilmClockInActivity.this.finish();
            }
        });
    }


    /**
     * Grid adapter over the campaign's movie list. It keeps no view holder and ignores
     * convertView, so getView inflates a fresh row on every call.
     */
    class ClockInFilmAdapter extends BaseAdapter {
        List<Movielist> movielist;

        public ClockInFilmAdapter(List<Movielist> movielist) {
            this.movielist = movielist;
        }

        @Override
        public int getCount() {
            return movielist.size();
        }

        @Override
        public Object getItem(int i) {
            return movielist.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Builds one movie tile with poster, release time and name; a default image is used both
         * while the poster loads and if it fails.
         */
        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            View inflate = View.inflate(FilmClockInActivity.this, R.layout.clock_in_film_item, null);
            TextView iv_film_clock_in_bt = inflate.findViewById(R.id.iv_film_clock_in_bt);
            ImageView iv_clock_in_movie_img = inflate.findViewById(R.id.iv_clock_in_movie_img);
            TextView iv_clock_in_movie_dPlayTime = inflate.findViewById(R.id.iv_clock_in_movie_dPlayTime);
            TextView iv_clock_in_movie_name = inflate.findViewById(R.id.iv_clock_in_movie_name);
            RelativeLayout rl_clock_in_movie_shadow = inflate.findViewById(R.id.rl_clock_in_movie_shadow);
            RequestOptions myOptions = new RequestOptions()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(FilmClockInActivity.this).load(movielist.get(position).getSImageUrl()).apply(myOptions).into(iv_clock_in_movie_img);
            iv_clock_in_movie_dPlayTime.setText(movielist.get(position).getDPlayTime() + "上映");
            iv_clock_in_movie_name.setText(movielist.get(position).getSMovieName());
            // In an active campaign a checked movie reads "已打卡"; an unchecked one with a ticket
            // reads "待打卡" on pink; one without a ticket reads "立即购票" on blue.
            if (iHuodongStatus == 1) {
                if (movielist.get(position).getIsCheckIn()) {
                    iv_film_clock_in_bt.setText("已打卡");
                } else {
                    if (movielist.get(position).isHaveCheck()) {
                        iv_film_clock_in_bt.setText("待打卡");
                        iv_film_clock_in_bt.setBackgroundResource(R.drawable.film_clock_unsign_pink_bt);
                    } else {
                        iv_film_clock_in_bt.setText("立即购票");
                        iv_film_clock_in_bt.setBackgroundResource(R.drawable.film_clock_unsign_blue_bt);
                    }
                }
            } else if (iHuodongStatus == 2) {
                    iv_film_clock_in_bt.setText("待打卡");
            }else {
                if(movielist.get(position).getIsCheckIn()){
                    iv_film_clock_in_bt.setText("已打卡");
                }else {
                    iv_film_clock_in_bt.setText("未打卡");
                }
            }
            // The shadow overlay marks checked-in movies whatever the campaign status.
            rl_clock_in_movie_shadow.setVisibility(movielist.get(position).getIsCheckIn() ? View.VISIBLE : View.GONE);
            iv_film_clock_in_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only unchecked movies in an active campaign react to a click. Further action
                    // also requires ViewUtil.isClickAllowed() to return true.
                    if (!movielist.get(position).getIsCheckIn() && iHuodongStatus == 1) {
                        if (ViewUtil.isClickAllowed()) {
                            // Without a ticket the user is sent to the cinema list for this movie;
                            // the movie id is parsed to int there, so a non-numeric id throws.
                            // With a ticket the check-in request is posted.
                            if (!movielist.get(position).isHaveCheck()) {
                                //没有买票啊，去买票吧
                                Intent intent = new Intent(FilmClockInActivity.this, CinemaListByMovieActivity.class);
                                intent.putExtra("movieID", Integer.parseInt(movielist.get(position).getIMovieID()));
                                intent.putExtra("movieName", movielist.get(position).getSMovieName());
                                startActivity(intent);
                            } else {
                                //立即打卡
                                userCheckin(movielist.get(position).getIMovieID());
                            }
                        }
                    }
                }
            });
            return inflate;
        }
    }


    /**
     * Posts a "UserCheckin" request for one movie; the reply goes to checkIListener.
     */
    private void userCheckin(String iMovieID) {
        UserCheckinRequest userCheckinRequest = new UserCheckinRequest();
        //参数
        UserCheckinRequestParam userCheckinRequestParam = new UserCheckinRequestParam();
        userCheckinRequestParam.setiHuoDongID(iHuoDongID);
        userCheckinRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userCheckinRequestParam.setiMovieID(iMovieID);
        // The phone field is filled from the stored user name.
        userCheckinRequestParam.setsPhone(SharedPreferencesHelper.getInstance().getUerName());
        userCheckinRequest.setParam(userCheckinRequestParam);
        userCheckinRequest.setType("UserCheckin");
        NetUtil.postJson(this, Api.apiPort, userCheckinRequest, checkIListener);
    }


    /**
     * Reward dialog used when JPtype is not 1: it shows the prize title, name and image. The
     * address button opens FilmClockAddressActivity with the address and joinID; the underlined
     * link opens the address tip dialog. Both close this dialog.
     */
    private void showLockInDoneGoodDialog(final NResult data) {
        //实物
        View view = LayoutInflater.from(this).inflate(R.layout.film_clock_in_done_good_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tv_clock_in_dialog_address = view.findViewById(R.id.tv_clock_in_dialog_address);
        TextView tv_clock_in_dialog_title = view.findViewById(R.id.tv_clock_in_dialog_title);
        TextView tv_clock_in_dialog_goodname = view.findViewById(R.id.tv_clock_in_dialog_goodname);
        TextView tv_clock_in_dialog_address_cancel = view.findViewById(R.id.tv_clock_in_dialog_address_cancel);
        ImageView iv_clock_in_dialog_goodPic = view.findViewById(R.id.iv_clock_in_dialog_goodPic);
        tv_clock_in_dialog_title.setText(data.getShow().getTitle());
        tv_clock_in_dialog_goodname.setText(data.getShow().getGoodsName());
        Glide.with(this).load(data.getShow().getGoodsimage()).into(iv_clock_in_dialog_goodPic);
        tv_clock_in_dialog_address_cancel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_clock_in_dialog_address_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddressTipDialog(data);
                dialog.dismiss();
            }
        });
        tv_clock_in_dialog_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FilmClockInActivity.this, FilmClockAddressActivity.class);
                intent.putExtra("address", data.getAdress());
                intent.putExtra("joinID", data.getJoinID());
                startActivity(intent);
                dialog.dismiss();
            }
        });
        // The fixed 327dp width is set after show(), once the dialog's window is set up, so the
        // dialog's own layout does not override it.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Shown when the user skips entering an address. It displays the end date as its title and the
     * second title line as its subtitle.
     */
    private void showAddressTipDialog(NResult result) {
        //地址提示弹窗
        View view = LayoutInflater.from(this).inflate(R.layout.film_clock_address_tip_dialog_layout, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tv_film_clock_address_tip_return = view.findViewById(R.id.tv_film_clock_address_tip_return);
        TextView tv_film_clock_address_tip_title = view.findViewById(R.id.tv_film_clock_address_tip_title);
        TextView tv_film_clock_address_tip_subtitle = view.findViewById(R.id.tv_film_clock_address_tip_subtitle);
        tv_film_clock_address_tip_title.setText(result.getShow().getEnddate());
        tv_film_clock_address_tip_subtitle.setText(result.getShow().getTitle1());
        tv_film_clock_address_tip_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Touching outside does not close it, so the return button is the only way to close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.show();
        // The width is the screen width minus 48dp, which leaves 24dp on each side.
        dialog.getWindow().setLayout(DeviceUtils.getScreenSize(this).x - DensityUtil.dip2px(this, 48), ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    //打卡奖励弹窗
    private void showLockInDoneDialog(NResult result) {
        // Reward dialog for JPtype 1: it shows the two title lines and two prize lines, and its OK
        // button closes it.
        View view = LayoutInflater.from(this).inflate(R.layout.film_clock_in_done_dialog, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView tv_clock_in_dialog_ok = view.findViewById(R.id.tv_clock_in_dialog_ok);
        TextView tv_clock_in_dialog_title = view.findViewById(R.id.tv_clock_in_dialog_title);
        TextView tv_clock_in_dialog_subtitle = view.findViewById(R.id.tv_clock_in_dialog_subtitle);
        TextView tv_clock_in_dialog_jptitle = view.findViewById(R.id.tv_clock_in_dialog_jptiele);
        TextView tv_clock_in_dialog_jpsubtitle = view.findViewById(R.id.tv_clock_in_dialog_jpsubtiele);
        tv_clock_in_dialog_title.setText(result.getShow().getTitle());
        tv_clock_in_dialog_subtitle.setText(result.getShow().getTitle1());
        tv_clock_in_dialog_jptitle.setText(result.getShow().getJPtiele());
        tv_clock_in_dialog_jpsubtitle.setText(result.getShow().getJPtiele1());
        tv_clock_in_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Starts a fresh Timer that fires once after 4000 ms. The task hops to the UI thread with
     * runOnUiThread because the Timer's own thread may not touch views.
     */
    private void showAnimation(final NResult data) {

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // UI thread
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rl_film_clock_in_ani.setVisibility(View.GONE);
                        timer.cancel();
                        //打卡成功且有奖励时显示弹窗
                        if (data.getIsHaveJP()) {
                            // Only results with a reward show a dialog: JPtype 1 gets the text
                            // dialog, and any other type gets the physical-prize dialog.
                            if (data.getJPtype() == 1) {
                                showLockInDoneDialog(data);
                            } else {
                                showLockInDoneGoodDialog(data);
                            }
                        }
                    }
                });
            }
        }, 4000);
    }

    /**
     * Cancelling here stops a pending animation task from touching views or opening dialogs after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
