/*
 * Runs a three-reel slot-machine draw screen: two requests started in onCreate fetch the activity
 * state (remaining chances, rule and prize text, three idle images) and the prize list, in either
 * order. When the prize list arrives, preparePlayDateSequence builds a shuffled order of prize
 * images for each reel and sets the scroll target playAdds. Tapping the draw button calls join,
 * whose response updates the chance count, spins all three reels to playAdds and, 500 ms later,
 * shows a win or no-win dialog built from the response. When the third reel stops scrolling,
 * playSuccess swaps the reels back for the idle images. The fields remainTimes, joinModel,
 * playAdds, imags and jackPorts carry state between these callbacks.
 */
package com.selroza.ui.laohuji;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selroza.MainActivity;
import com.selroza.R;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestModel;
import com.selroza.requestModel.LaohujiGetActiveRequest.LaohujiGetActiveRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.MineCouponActivity;
import com.selroza.ui.viewModel.LaohujiGetactivtyModel.LaohujiGetactivtyModel;
import com.selroza.ui.viewModel.LohujiJackpotModel.LohujiJackpotModel;
import com.selroza.ui.viewModel.LohujiJackpotModel.NResult;
import com.selroza.ui.viewModel.LohujiJoinModel.Buttons;
import com.selroza.ui.viewModel.LohujiJoinModel.LohujiJoinModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * 抽奖
 */
public class LuckDrawActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_laohuji_rule)
    ImageView iv_laohuji_rule;
    @BindView(R.id.scroll_1)
    RecyclerView scroll1;
    @BindView(R.id.scroll_2)
    RecyclerView scroll2;
    @BindView(R.id.scroll_3)
    RecyclerView scroll3;
    @BindView(R.id.iv_luck_draw)
    ImageView iv_luck_draw;
    @BindView(R.id.iv_laohuji_prize)
    ImageView iv_laohuji_prize;
    @BindView(R.id.tv_laohuji_times)
    TextView tv_laohuji_times;
    @BindView(R.id.tv_laohuji_mine_prize)
    TextView tv_laohuji_mine_prize;
    @BindView(R.id.ll_laohuji_prize)
    LinearLayout ll_laohuji_prize;
    @BindView(R.id.ll_laohuji_scroll)
    LinearLayout ll_laohuji_scroll;
    @BindView(R.id.ll_laohuji_defalt)
    LinearLayout ll_laohuji_defalt;
    @BindView(R.id.iv_laohuji_defalt1)
    ImageView iv_laohuji_defalt1;
    @BindView(R.id.iv_laohuji_defalt2)
    ImageView iv_laohuji_defalt2;
    @BindView(R.id.iv_laohuji_defalt3)
    ImageView iv_laohuji_defalt3;

    /**
     * Read once from the "aid" intent extra in onCreate and sent as the aid parameter in every
     * request this screen makes.
     */
    private String aid;
    /**
     * Prize entries from the jackpot response, in server order; index i here matches index i of
     * imags, which is how reel slots find their image. Null until that response succeeds.
     */
    private List<NResult> jackPorts;
    /**
     * Prize ids copied from jackPorts in the same order. Null until the jackpot response arrives,
     * which playGame checks before advancing the target.
     */
    private Integer[] imags;

    /**
     * One adapter per reel, in the order scroll1, scroll2, scroll3; its length (3) also sets how
     * many reel orders preparePlayDateSequence builds. A slot stays null until the first image for
     * that reel finishes loading.
     */
    private AutoScrollAdapter[] autoScrollAdapter = new AutoScrollAdapter[3];
    /**
     * Adapter position that all three reels smooth-scroll to on the next spin. Recomputed on each
     * image callback in preparePlayDateSequence and moved one full cycle further after each spin.
     */
    private int playAdds = 1;
    /**
     * Remaining chances as text from the latest getActive or join response. It starts empty, which
     * does not equal "0", so a tap before getActive answers still sends a join request.
     */
    private String remainTimes = "";
    /**
     * Latest join response. The delayed dialog in joinIListener and every part of
     * drawResultNoneDialog read this field, so the no-win dialog needs at least one successful
     * join first.
     */
    private LohujiJoinModel joinModel;
    /**
     * Created with the activity on the main thread, so delayed posts run there. onDestroy drops
     * the ones still waiting.
     */
    private Handler handler = new Handler();

    /**
     * Sets up the reels and the click handlers, then fires the activity and prize requests
     * together; their listeners fill in the screen when each response lands.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luck_draw_activity);
        ButterKnife.bind(this);
        aid = getIntent().getStringExtra("aid");
        // Each reel gets its own layout manager set to the slow speed, so the three smooth scrolls
        // in playGame animate at the same pace.
        ScrollSpeedLinearLayoutManger layoutManager = new ScrollSpeedLinearLayoutManger(this);
        layoutManager.setSpeedSlow();
        ScrollSpeedLinearLayoutManger layoutManager1 = new ScrollSpeedLinearLayoutManger(this);
        layoutManager1.setSpeedSlow();
        ScrollSpeedLinearLayoutManger layoutManager2 = new ScrollSpeedLinearLayoutManger(this);
        layoutManager2.setSpeedSlow();
        scroll1.setLayoutManager(layoutManager);
        scroll2.setLayoutManager(layoutManager1);
        scroll3.setLayoutManager(layoutManager2);
        // Returning true consumes every touch, so the user cannot drag a reel; the reels move only
        // through smoothScrollToPosition in playGame.
        scroll1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        scroll2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        scroll3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_luck_draw.setOnClickListener(this);
        tv_laohuji_mine_prize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LuckDrawActivity.this, MineCouponActivity.class);
                startActivity(intent);
            }
        });
        // Both requests go out at once with no ordering between them, and pageUpload is then
        // called with this screen's code.
        getActive();
        getJackpot();
        pageUpload("100300");
    }

    /**
     * 获取奖品信息
     */
    private void getJackpot() {
        // Asks for the prize list of activity aid with type "jackpot" and no user id;
        // jackpotIListener handles the reply.
        LaohujiGetActiveRequestModel model = new LaohujiGetActiveRequestModel();
        LaohujiGetActiveRequestParam param = new LaohujiGetActiveRequestParam();
        param.setAid(aid);
        param.setClient("app");
        model.setParam(param);
        model.setType("jackpot");
        NetUtil.postJson(this, Api.actApiPort, model, jackpotIListener);
    }

    /**
     * 获取老虎机信息
     */
    private void getActive() {
        // Asks for this user's state in activity aid with type "getActive"; dataIListener handles
        // the reply. join also calls this when no chances remain, so the zero-chance dialog is
        // shown again from fresh data.
        LaohujiGetActiveRequestModel model = new LaohujiGetActiveRequestModel();
        LaohujiGetActiveRequestParam param = new LaohujiGetActiveRequestParam();
        param.setAid(aid);
        param.setClient("app");
        param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
        model.setParam(param);
        model.setType("getActive");
        NetUtil.postJson(this, Api.actApiPort, model, dataIListener);
    }


    /**
     * 获取机会次数为零的弹框
     */
    private void showZeroTimesDialog(com.selroza.ui.viewModel.LohujiJoinModel.NResult nResult) {
        // Builds the dialog shown when the chance count is "0", filled from the altercontent block
        // of the getActive response. Both the close icon and the single button only dismiss it.
        View view = LayoutInflater.from(this).inflate(R.layout.laohuji_zero_times_dialog, null, false);
        final AlertDialog ad = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(view)
                .create();
        ad.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        ad.show();
        TextView tv_laohuji_zero_title = (TextView) view.findViewById(R.id.tv_laohuji_zero_title);
        TextView tv_laohuji_prize_zero_subTitle1 = (TextView) view.findViewById(R.id.tv_laohuji_prize_zero_subTitle1);
        TextView tv_laohuji_zero_msg = (TextView) view.findViewById(R.id.tv_laohuji_zero_msg);
        TextView tv_laohuji_zero_ensure = (TextView) view.findViewById(R.id.tv_laohuji_zero_ensure);
        ImageView iv_laohuji_zero_icon = (ImageView) view.findViewById(R.id.iv_laohuji_zero_icon);
        tv_laohuji_zero_title.setText(nResult.getTitle());
        tv_laohuji_prize_zero_subTitle1.setText(nResult.getSubTitle1());
        tv_laohuji_zero_msg.setText(nResult.getSubTitle2());
        // Reads the first button, so the response must carry at least one button or get(0) throws.
        tv_laohuji_zero_ensure.setText(nResult.getButtons().get(0).getTitle());
        Glide.with(getApplicationContext()).load(nResult.getIcon()).into(iv_laohuji_zero_icon);
        view.findViewById(R.id.iv_laohuji_zero_dialog_X).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        tv_laohuji_zero_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        // The width is 315 dp turned into pixels for this device and the height wraps the content;
        // it is set after show, on the shown window.
        ad.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), LinearLayout.LayoutParams.WRAP_CONTENT);
    }


    /**
     * 点击抽奖获取奖项信息
     */
    private void join() {
        // With no chances left it refreshes the activity state instead of drawing, which brings up
        // the zero-chance dialog; otherwise it sends a "join" request with the user id, answered
        // in joinIListener.
        if (remainTimes.equals("0")) {
            getActive();
        } else {
            LaohujiGetActiveRequestModel model = new LaohujiGetActiveRequestModel();
            LaohujiGetActiveRequestParam param = new LaohujiGetActiveRequestParam();
            param.setAid(aid);
            param.setClient("app");
            param.setUserid(SharedPreferencesHelper.getInstance().getUerId());
            model.setParam(param);
            model.setType("join");
            NetUtil.postJson(this, Api.actApiPort, model, joinIListener);
        }
    }

    /**
     * 开始播放游戏
     */
    private void playGame() {
        // Hides the idle images and shows the reels before scrolling, so the spin is visible;
        // playSuccess reverses this once the third reel stops.
        ll_laohuji_defalt.setVisibility(View.GONE);
        ll_laohuji_scroll.setVisibility(View.VISIBLE);
        // All three reels scroll to the same position; what each shows there depends on its own
        // order from preparePlayDateSequence.
        scroll1.smoothScrollToPosition(playAdds);
        scroll2.smoothScrollToPosition(playAdds);
        scroll3.smoothScrollToPosition(playAdds);
        // Advances the target by one full cycle, so the next spin lands on the same slot one round
        // further on. Example: 5 prizes, target 13 becomes 18. imags is null until the jackpot
        // response arrives, and then the target stays.
        if (imags != null) {
            playAdds += imags.length;
        }

    }


    /**
     * 准备游戏数据 根据获取到奖品数据进行顺序排列
     *
     * @param arr    图片数据
     * @param prize  能够中奖的奖品下标
     * @param offset 需要递增偏移的个数
     * @param noBack 是否随机
     */
    public void preparePlayDateSequence(final Integer[] arr, final int prize, final int offset, boolean noBack) {


        // Builds a separate image order for each reel, all holding arr[prize] at one random slot,
        // then loads each image and rebuilds the reel adapters as loads finish. arr needs at least
        // two entries, because the bound passed to nextInt must be positive.
        final int min = 0;
        final int max = arr.length - 1;
        Random rand = new Random();
        // nextInt(max) gives 0 to length-2 and the modulo by length leaves it unchanged, so the
        // winning slot is never the last one. Example: 5 prizes gives max 4 and a slot from 0 to
        // 3.
        final int succesPosation = rand.nextInt(max) % (max - min + 1) + min;

        Integer[] result = new Integer[arr.length];
        // result starts with only the winning slot filled; each reel copies it and fills the other
        // slots itself.
        result[succesPosation] = arr[prize];
        int iconAdjust2 = 0;

        if (!noBack) {
            // Picks one reel index from 0 to 2 (nextInt(3) modulo 4 changes nothing); only that
            // reel gets its winning entry moved to a neighbouring slot below.
            iconAdjust2 = rand.nextInt(autoScrollAdapter.length) % (autoScrollAdapter.length - min + 1) + min;
        }

        for (int j = 0; j < autoScrollAdapter.length; j++) {
            // Fresh copies for each reel, so the removals below never touch arr or the shared
            // result.
            List<Integer> dataList = new ArrayList<>(Arrays.asList(arr));
            List<Integer> mresult = new ArrayList<>(Arrays.asList(result));
            // prize is an int, so this removes by index and takes arr[prize] out of the pool; the
            // remaining length-1 ids exactly fill the length-1 open slots.
            dataList.remove(prize);
            // Each open slot draws a random id from the pool and removes it, so within one reel no
            // id repeats as long as arr has no repeats.
            for (int k = 0; k < mresult.size(); k++) {
                if (k != succesPosation) {
                    int max2 = dataList.size();
                    // nextInt(max2) already lies in 0 to max2-1, and the modulo by max2+1 leaves
                    // it as is.
                    int index = rand.nextInt(max2) % (max2 - min + 1) + min;
                    mresult.set(k, dataList.get(index));
                    dataList.remove(index);
                }
            }
            // 随机选中的一列把中奖项与相邻项交换
            if (!noBack) {
                // A winning slot of 0 has no slot before it, so it swaps with slot 1. Example:
                // winning slot 2 swaps with slot 1, and this reel then shows a different id in
                // slot 2 than the other two reels, given distinct ids.
                if (j == iconAdjust2) {
                    Integer temp = mresult.get(succesPosation);
                    if (succesPosation == 0) {
                        mresult.set(succesPosation, mresult.get(succesPosation + 1));
                        mresult.set(succesPosation + 1, temp);
                    } else {
                        mresult.set(succesPosation, mresult.get(succesPosation - 1));
                        mresult.set(succesPosation - 1, temp);
                    }
                }
            }

            StringBuilder re = new StringBuilder();
            for (int i = 0; i < mresult.size(); i++) {
                re.append(mresult.get(i) + ",");
            }
            final List<Product> products = new ArrayList<>();
            for (int i = 0; i < mresult.size(); i++) {
                final int finalJ1 = j;
                final int finalI = i;
                // indexOf finds the id's position in arr, which is also its position in jackPorts
                // because imags was filled from jackPorts in order.
                Glide.with(this)
                        .asBitmap()
                        .load(jackPorts.get(Arrays.asList(arr).indexOf(mresult.get(i))).getImage())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // Callbacks can finish in any order, so products fills in load
                                // order. Each Product carries its slot index i. The image is
                                // that of the jackpot entry whose id sits in slot i.
                                Product product = new Product(resource, finalI);
                                products.add(product);
                                // A new adapter wraps the same growing products list on every
                                // callback, so each reel shows only the images loaded so far.
                                autoScrollAdapter[finalJ1] = new AutoScrollAdapter(products, LuckDrawActivity.this);
                                // offset * length + 1 + length + winning slot. Example: offset 1,
                                // 5 prizes, winning slot 2 gives 5 + 1 + 5 + 2 = 13. Every
                                // callback writes the same value within one call, since each input
                                // is fixed.
                                LuckDrawActivity.this.playAdds = (offset * arr.length) + 1 + arr.length + succesPosation;
                                LogUtils.d("Tag", "to Play pos" + playAdds + " and succespos =" + succesPosation);
                                // Each reel gets its own adapter (null until its first image).
                                scroll1.setAdapter(autoScrollAdapter[0]);
                                scroll2.setAdapter(autoScrollAdapter[1]);
                                scroll3.setAdapter(autoScrollAdapter[2]);
                                // Only the third reel is watched, so the idle view comes back when
                                // that reel stops, whatever the other two are doing. Each callback
                                // sets a new listener in place of the last.
                                scroll3.setOnScrollListener(new RecyclerView.OnScrollListener() {
                                    @Override
                                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                        super.onScrolled(recyclerView, dx, dy);
                                    }

                                    @Override
                                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                        super.onScrollStateChanged(recyclerView, newState);
                                        LogUtils.d("LuckDrawActivity", "抽奖滚动---" + newState);
                                        // State 0 is RecyclerView.SCROLL_STATE_IDLE, meaning the
                                        // reel has stopped.
                                        if (newState == 0) {
                                            playSuccess();
                                        }
                                    }
                                });
                            }

                            // A failed load adds no Product, so that reel ends up with fewer items
                            // than arr has entries.
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                            }
                        });
            }

        }
    }


    /**
     * Handles the getActive reply. On error code 0 it stores and shows the chance count, opens a
     * dialog from altercontent, wires the rule and prize icons and loads the three idle images;
     * any other code shows the server description in a toast.
     */
    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LuckDrawActivity", "老虎机信息---" + s);
            final LaohujiGetactivtyModel laohujiGetactivtyModel = JSONObject.parseObject(s, LaohujiGetactivtyModel.class);
            if (laohujiGetactivtyModel.getNErrCode() == 0) {
                remainTimes = laohujiGetactivtyModel.getNResult().getTimes();
                tv_laohuji_times.setText("还剩" + laohujiGetactivtyModel.getNResult().getTimes() + "次机会");
                // With zero chances the zero-chance dialog appears; otherwise the same
                // altercontent is shown as a result dialog in its larger fromActive layout.
                if (remainTimes.equals("0")) {
                    showZeroTimesDialog(laohujiGetactivtyModel.getNResult().getAltercontent());
                } else {
                    drawResultDialog(laohujiGetactivtyModel.getNResult().getAltercontent(), true);
                }

                // The rule and prize icons get their listeners only here, so before a successful
                // getActive reply tapping them does nothing.
                iv_laohuji_rule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageUpload("100301");
                        showRuleDialog("抽奖规则说明", laohujiGetactivtyModel.getNResult().getRegulation());
                    }
                });
                iv_laohuji_prize.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageUpload("100302");
                        showRuleDialog("奖品说明", laohujiGetactivtyModel.getNResult().getPrize());
                    }
                });
                // Reads indices 0, 1 and 2, so default_image must hold at least three entries.
                Glide.with(LuckDrawActivity.this).load(laohujiGetactivtyModel.getNResult().getDefault_image().get(0)).into(iv_laohuji_defalt1);
                Glide.with(LuckDrawActivity.this).load(laohujiGetactivtyModel.getNResult().getDefault_image().get(1)).into(iv_laohuji_defalt2);
                Glide.with(LuckDrawActivity.this).load(laohujiGetactivtyModel.getNResult().getDefault_image().get(2)).into(iv_laohuji_defalt3);
            } else {
                StateToast.showShort(laohujiGetactivtyModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Handles the jackpot reply: stores the prizes, copies their ids into imags, rebuilds the
     * prize strip from scratch and prepares the reel orders. Any other error code shows the server
     * description in a toast.
     */
    private IListener<String> jackpotIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LuckDrawActivity", "奖品信息---" + s);
            final LohujiJackpotModel lohujiJackpotModel = JSONObject.parseObject(s, LohujiJackpotModel.class);
            if (lohujiJackpotModel.getNErrCode() == 0) {
                jackPorts = lohujiJackpotModel.getNResult();
                // Sized from the current list, so each successful reply replaces the earlier id
                // array.
                imags = new Integer[jackPorts.size()];
                ll_laohuji_prize.removeAllViews();
                for (int i = 0; i < jackPorts.size(); i++) {
                    imags[i] = jackPorts.get(i).getId();
                    View view = View.inflate(getApplicationContext(), R.layout.luck_draw_prize_item, null);
                    ImageView iv_laohuji_prize = view.findViewById(R.id.iv_laohuji_prize);
                    Glide.with(LuckDrawActivity.this).load(jackPorts.get(i).getImage()).into(iv_laohuji_prize);
                    ll_laohuji_prize.addView(view);
                }

                // Prize index 1 (the second entry) is the one lined up on the reels, the target is
                // pushed one cycle ahead, and one reel gets the neighbour swap.
                preparePlayDateSequence(imags, 1, 1, false);
            } else {
                StateToast.showShort(lohujiJackpotModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 滚动结束后隐藏滚动列表，恢复默认展示
     */
    private void playSuccess() {
        // The view changes sit in onPreExecute, which runs on the UI thread; the background step
        // does no work.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                ll_laohuji_scroll.setVisibility(View.GONE);
                ll_laohuji_defalt.setVisibility(View.VISIBLE);
            }

            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();

    }

    /**
     * Only the draw button registers this listener, through iv_luck_draw in onCreate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_luck_draw:
                // join runs only when isClickAllowed returns true, which limits repeated taps on the
                // draw button.
                if (ViewUtil.isClickAllowed()) {
                    join();
                }
                break;
        }
    }


    /**
     * Handles the join reply: on error code 0 it stores the model and new chance count, posts true
     * on the default EventBus, starts the spin and schedules the result dialog; otherwise it shows
     * the server description.
     */
    private IListener<String> joinIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("LuckDrawActivity", "抽奖---" + s);
            joinModel = JSONObject.parseObject(s, LohujiJoinModel.class);
            if (joinModel.getNErrCode() == 0) {
                remainTimes = joinModel.getNResult().getTimes();
                tv_laohuji_times.setText("还剩" + remainTimes + "次机会");
                // Posts a plain Boolean, so any subscriber taking a Boolean on the default bus
                // receives it.
                EventBus.getDefault().post(true);
                playGame();
                // The dialog opens 500 ms after the spin starts, while the reels may still be
                // moving. popType 1 shows the prize dialog; any other value shows the no-win
                // dialog, which reads joinModel as it stands when this runs.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (joinModel.getNResult().getPopType() == 1) {
                            drawResultDialog(joinModel.getNResult(), false);
                        } else {
                            drawResultNoneDialog();
                        }
                    }
                }, 500);
            } else {
                StateToast.showShort(joinModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * 抽奖规则和奖品说明弹框
     *
     * @param title
     * @param content
     */
    private void showRuleDialog(String title, String content) {
        // Shows a title and a block of text, used for both the rules and the prize description; it
        // has no buttons or close handler of its own.
        View view = LayoutInflater.from(this).inflate(R.layout.laohuji_rule_dialog, null, false);
        AlertDialog ad = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(view)
                .create();
        ad.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        TextView tv_laohuji_regulation_title = view.findViewById(R.id.tv_laohuji_regulation_title);
        TextView tv_laohuji_regulation = view.findViewById(R.id.tv_laohuji_regulation);
        tv_laohuji_regulation.setText(content);
        tv_laohuji_regulation_title.setText(title);
        ad.show();
        ad.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 中奖弹框
     *
     * @param nResult
     * @param fromActive 是否为获取老虎机信息时的弹框
     */
    private void drawResultDialog(final com.selroza.ui.viewModel.LohujiJoinModel.NResult nResult, boolean fromActive) {
        // Shows a prize result from either a join reply or the getActive altercontent. The first
        // button always exists; a second appears only when the response lists more than one.
        View view = LayoutInflater.from(this).inflate(R.layout.laohuji_result_dialog, null, false);
        final AlertDialog ad = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(view)
                .create();
        ad.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        ad.show();
        TextView tv_laohuji_ensure = view.findViewById(R.id.tv_laohuji_ensure);
        TextView tv_laohuji_prize_name = view.findViewById(R.id.tv_laohuji_prize_name);
        TextView tv_laohuji_prize_subTitle2 = view.findViewById(R.id.tv_laohuji_prize_subTitle2);
        TextView tv_laohuji_continu = view.findViewById(R.id.tv_laohuji_continu);

        TextView tv_laohuji_prize_title = view.findViewById(R.id.tv_laohuji_prize_title);
        ImageView iv_laohuji_dialog_X = view.findViewById(R.id.iv_laohuji_dialog_X);
        ImageView iv_laohuji_prize_icon = view.findViewById(R.id.iv_laohuji_prize_icon);
        // The getActive version gets a 20 sp name and a 110 dp square icon; only the join version
        // is reported through pageUpload.
        if (fromActive) {
            tv_laohuji_prize_name.setTextSize(20);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_laohuji_prize_icon.getLayoutParams();
            layoutParams.height = DensityUtil.dip2px(getApplicationContext(), 110);
            layoutParams.width = DensityUtil.dip2px(getApplicationContext(), 110);
            iv_laohuji_prize_icon.setLayoutParams(layoutParams);
        } else {
            pageUpload("100303");
        }
        RequestOptions myOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.film_defalt_img) // 使用占位图片
                .error(R.mipmap.film_defalt_img);// 使用出错的占位图片
        Glide.with(getApplicationContext()).load(nResult.getIcon()).apply(myOptions).into(iv_laohuji_prize_icon);
        tv_laohuji_prize_title.setText(nResult.getTitle());
        tv_laohuji_prize_name.setText(nResult.getSubTitle1());
        tv_laohuji_prize_subTitle2.setText(nResult.getSubTitle2());
        tv_laohuji_ensure.setText(nResult.getButtons().get(0).getTitle());
        // The second button draws again on type 2 and only closes on type 0; any other type leaves
        // the dialog open.
        if (nResult.getButtons().size() > 1) {
            tv_laohuji_continu.setVisibility(View.VISIBLE);
            tv_laohuji_continu.setText(nResult.getButtons().get(1).getTitle());
            tv_laohuji_continu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nResult.getButtons().get(1).getButtonType() == 2) {
                        ad.dismiss();
                        join();
                    } else if (nResult.getButtons().get(1).getButtonType() == 0) {
                        ad.dismiss();
                    }
                }
            });

        }
        tv_laohuji_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First button types: 4 opens the user-info form with this join_id, 5 returns to
                // MainActivity, 3 and 6 open the coupon list, 2 draws again. Any other type only
                // closes the dialog.
                if (nResult.getButtons().get(0).getButtonType() == 4) {
                    //点击填写信息
                    Intent intent = new Intent(LuckDrawActivity.this, EditUserInfoActivity.class);
                    intent.putExtra("join_id", nResult.getJoin_id());
                    startActivity(intent);
                } else if (nResult.getButtons().get(0).getButtonType() == 5) {
                    ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                } else if (nResult.getButtons().get(0).getButtonType() == 6) {
                    Intent intent = new Intent(LuckDrawActivity.this, MineCouponActivity.class);
                    startActivity(intent);
                } else if (nResult.getButtons().get(0).getButtonType() == 3) {
                    //点击查看优惠券
                    Intent intent = new Intent(LuckDrawActivity.this, MineCouponActivity.class);
                    startActivity(intent);
                } else if (nResult.getButtons().get(0).getButtonType() == 2) {
                    //点击再来一次
                    ad.dismiss();
                    join();
                }
                // Runs after every branch above, so this button closes the dialog whatever its
                // type.
                ad.dismiss();
            }
        });
        iv_laohuji_dialog_X.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        ad.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 显示没有中奖的弹框
     */
    private void drawResultNoneDialog() {
        // Shows the no-win result, filled entirely from the joinModel field rather than from an
        // argument.
        View view = LayoutInflater.from(this).inflate(R.layout.laohuji_result_none_dialog, null, false);
        final AlertDialog ad = new android.support.v7.app.AlertDialog.Builder(this)
                .setView(view)
                .create();
        ad.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        ad.show();
        TextView tv_laohuji_prize_none_title = view.findViewById(R.id.tv_laohuji_prize_none_title);
        TextView tv_laohuji_prize_none_subTitle1 = view.findViewById(R.id.tv_laohuji_prize_none_subTitle1);
        TextView tv_laohuji_none_ensure = view.findViewById(R.id.tv_laohuji_none_ensure);
        TextView tv_laohuji_none_continu = view.findViewById(R.id.tv_laohuji_none_continu);
        ImageView iv_laohuji_none_icon = view.findViewById(R.id.iv_laohuji_none_icon);
        ImageView iv_laohuji_none_dialog_X = view.findViewById(R.id.iv_laohuji_none_dialog_X);
        Glide.with(getApplicationContext()).load(joinModel.getNResult().getIcon()).into(iv_laohuji_none_icon);
        // The second button is shown only when popType is 0 and more than one button came back; it
        // returns to MainActivity whatever its type says.
        if (joinModel.getNResult().getPopType() == 0) {
            if (joinModel.getNResult().getButtons().size() > 1) {
                tv_laohuji_none_continu.setVisibility(View.VISIBLE);
                tv_laohuji_none_continu.setText(joinModel.getNResult().getButtons().get(1).getTitle());
                tv_laohuji_none_continu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ad.dismiss();
                        ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                    }
                });
            }
        }
        tv_laohuji_prize_none_title.setText(joinModel.getNResult().getTitle());
        tv_laohuji_prize_none_subTitle1.setText(joinModel.getNResult().getSubTitle1());
        tv_laohuji_none_ensure.setText(joinModel.getNResult().getButtons().get(0).getTitle());
        tv_laohuji_none_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First button types: 0 closes, 1 closes and returns to MainActivity, 2 closes and
                // draws again, 3 closes and opens the coupon list. Any other type leaves the
                // dialog open.
                if (joinModel.getNResult().getButtons().get(0).getButtonType() == 0) {
                    ad.dismiss();
                } else if (joinModel.getNResult().getButtons().get(0).getButtonType() == 1) {
                    ad.dismiss();
                    ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                } else if (joinModel.getNResult().getButtons().get(0).getButtonType() == 2) {
                    //点击再来一次
                    ad.dismiss();
                    join();
                } else if (joinModel.getNResult().getButtons().get(0).getButtonType() == 3) {
                    //点击查看优惠券
                    ad.dismiss();
                    Intent intent = new Intent(LuckDrawActivity.this, MineCouponActivity.class);
                    startActivity(intent);
                }
            }
        });
        iv_laohuji_none_dialog_X.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
            }
        });
        ad.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, including a
        // result dialog still waiting its 500 ms.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
