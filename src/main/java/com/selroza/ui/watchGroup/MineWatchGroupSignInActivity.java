/*
 * Shows the sign-in details for one group-watching order and lets the user sign in, or sends them
 * to another screen, depending on the server's answer. onCreate reads the incoming order, binds
 * the views, styles the title bar and posts a watchingSignInInfo request. dataIListener then
 * branches on the response code. Only a code-0 reply fills the views and arms the sign-in button,
 * whose click posts watchingSignIn, and signIListener opens seat selection on success. The info
 * reply is kept in dataModel and reused by both the sign-in request and its success handler.
 */
package com.selroza.ui.watchGroup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.WatchingSignInInfoRequest.WatchingSignInInfoParam;
import com.selroza.requestModel.WatchingSignInInfoRequest.WatchingSignInInfoRequest;
import com.selroza.requestModel.WatchingSignInRequest.WatchingSignInParam;
import com.selroza.requestModel.WatchingSignInRequest.WatchingSignInRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.GetWatchingUserInfoModel.NResult;
import com.selroza.ui.viewModel.WatchingSignInInfoModel.WatchingSignInInfoModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

/**
 * 扫码签到页
 */
public class MineWatchGroupSignInActivity extends BaseActivity {
  ImageView ivBack;
  TextView tv_title;
  LinearLayout ll_root_content;
  LinearLayout ll_head;
  TextView tv_group_sign_sname;
  TextView tv_group_sign_time;
  TextView tv_group_sign_cinema;
  TextView tv_group_sign_num;
  ImageView iv_group_sign_sImageUrl;
  TextView tv_group_sign;
  RelativeLayout rl_group_sign_involved;
  LinearLayout ll_group_sign_no_involved;
  /**
   * Holds the last info reply. dataIListener writes it, and watchingSignIn and signIListener read
   * it. Those two can only run after a code-0 reply has been stored here, because the button
   * listener is attached in that branch alone.
   */
  private WatchingSignInInfoModel dataModel;
  /**
   * Order handed in by the caller; it supplies the cinema, mini and city IDs for the info request.
   */
  private NResult order;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContent(R.layout.mine_watch_group_sign_in_layout);
    // The intent must carry an NResult under "order"; watchingSignInInfo reads its IDs without a
    // null check.
    order = (NResult) getIntent().getSerializableExtra("order");
    // Binding must come before initTitleBar and before any reply is handled, since both
    // dereference the bound view fields.
    ButterKnife.bind(this);
    initTitleBar();
    watchingSignInInfo();
    pageUpload("400072");
  }

  /**
   * Builds the info request from the stored user ID plus the order's cinema, mini and city IDs,
   * and posts it as JSON; the reply arrives in dataIListener.
   */
  private void watchingSignInInfo() {
    WatchingSignInInfoRequest request = new WatchingSignInInfoRequest();
    WatchingSignInInfoParam param = new WatchingSignInInfoParam();
    param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
    param.setiCinemaID(order.getICinemaID());
    param.setWatMiniID(order.getWatMiniID());
    param.setiCityID(order.getICityID());
    request.setParam(param);
    request.setType("watchingSignInInfo");
    NetUtil.postJson(MineWatchGroupSignInActivity.this, Api.apiPort, request, dataIListener);
  }
  private IListener<String> dataIListener = new IListener<String>() {
    @Override public void onSuccess(String data) {
      LogUtils.d("", "签到信息----" + data);
      // Kept in the field rather than a local so the later sign-in request can reuse the returned
      // order number and IDs.
      dataModel = JSONObject.parseObject(data, WatchingSignInInfoModel.class);
      if (dataModel.getNErrCode() == 0) {
        tv_group_sign_sname.setText(dataModel.getNResult().getSName());
        tv_group_sign_time.setText(dataModel.getNResult().getDStarttime());
        tv_group_sign_cinema.setText(dataModel.getNResult().getSCinemaName());
        tv_group_sign_cinema.setText(dataModel.getNResult().getSCinemaName());
        // Example: a pay count of 5 is shown as "人数：5人".
        tv_group_sign_num.setText("人数："+dataModel.getNResult().getIPayNum()+"人");
        // The same default image is used as the placeholder while loading and as the fallback if
        // loading fails.
        RequestOptions options = new RequestOptions().centerCrop()
            .placeholder(R.mipmap.film_defalt_img)
            .error(R.mipmap.film_defalt_img);
        Glide.with(MineWatchGroupSignInActivity.this)
            .load(dataModel.getNResult().getSImageUrl())
            .apply(options)
            .into(iv_group_sign_sImageUrl);
        // The click listener is set only in this branch, so the sign-in button does nothing unless
        // the info call returned code 0.
        tv_group_sign.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View view) {
            watchingSignIn();
          }
        });
      } else if (dataModel.getNErrCode() == 1) {
        // Code 1 opens seat selection with a new NResult holding only the cinema, mini and city
        // IDs from the reply, then closes this screen.
        Intent intent = new Intent(MineWatchGroupSignInActivity.this, MineWatchGroupSelectSeatActivity.class);
        NResult nResult=new NResult();
        nResult.setICinemaID(dataModel.getNResult().getICinemaID());
        nResult.setWatMiniID(dataModel.getNResult().getWatMiniID());
        nResult.setICityID(dataModel.getNResult().getICityID());
        intent.putExtra("order", nResult);
        startActivity(intent);
        finish();
      } else if (dataModel.getNErrCode() == 2) {
        // Code 2 builds the same three-ID NResult but opens the seat-detail screen instead, then
        // closes this screen.
        Intent intent =
            new Intent(MineWatchGroupSignInActivity.this, MineWatchGroupSeatDeatilActivity.class);
        NResult nResult=new NResult();
        nResult.setICinemaID(dataModel.getNResult().getICinemaID());
        nResult.setWatMiniID(dataModel.getNResult().getWatMiniID());
        nResult.setICityID(dataModel.getNResult().getICityID());
        intent.putExtra("order", nResult);
        startActivity(intent);
        finish();
      } else if (dataModel.getNErrCode() == -1) {//未参与
        // Swaps the panels and leaves the screen open; no sign-in listener is attached in this
        // case.
        ll_group_sign_no_involved.setVisibility(View.VISIBLE);
        rl_group_sign_involved.setVisibility(View.GONE);
      } else {
        // Any other code shows the server's description as a short toast and leaves the views
        // unfilled.
        StateToast.showShort(dataModel.getnDescription());
      }
    }

    @Override public void onError(Throwable ex) {
    // Failures are only printed; the views keep their layout defaults and the sign-in button stays
    // unarmed.
    ex.printStackTrace();
    }
  };
  //签到接口
  private void watchingSignIn() {
    // Sends the user ID plus the mini ID and order number taken from the stored info reply, not
    // from the incoming order.
    WatchingSignInRequest request = new WatchingSignInRequest();
    WatchingSignInParam param = new WatchingSignInParam();
    param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
    param.setWatMiniID(dataModel.getNResult().getWatMiniID());
    param.setSorderNo(dataModel.getNResult().getSorderNo());
    request.setParam(param);
    request.setType("watchingSignIn");
    NetUtil.postJson(MineWatchGroupSignInActivity.this, Api.apiPort, request, signIListener);
  }

  private IListener<String> signIListener = new IListener<String>() {
    @Override public void onSuccess(String data) {
      LogUtils.d("", "签到结果----" + data);
      // The sign-in reply is parsed with the info model class, but only its code and description
      // are read here.
      WatchingSignInInfoModel model = JSONObject.parseObject(data, WatchingSignInInfoModel.class);
      if (model.getNErrCode() == 0) {
        Intent intent = new Intent(MineWatchGroupSignInActivity.this, MineWatchGroupSelectSeatActivity.class);
        NResult nResult=new NResult();
        // The IDs come from the earlier info reply in dataModel, not from this sign-in reply.
        nResult.setICinemaID(dataModel.getNResult().getICinemaID());
        nResult.setWatMiniID(dataModel.getNResult().getWatMiniID());
        nResult.setICityID(dataModel.getNResult().getICityID());
        intent.putExtra("order", nResult);
        startActivity(intent);
        finish();
      } else {
        // On a non-zero code the screen stays open with the button still armed, so the user can
        // tap again.
        StateToast.showShort(model.getnDescription());
      }
    }

    @Override public void onError(Throwable ex) {
      ex.printStackTrace();
    }
  };

  /**
   * Sets the title text, tints the back icon black, paints the page and header backgrounds, and
   * makes the back icon close the screen.
   */
  private void initTitleBar() {
    tv_title.setText("扫码签到");
    ivBack.setColorFilter(getResources().getColor(R.color.black));
    ll_root_content.setBackgroundColor(Color.parseColor("#FFF6C138"));
    ll_head.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
  }
}
