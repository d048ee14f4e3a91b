/*
 * Loads the list of movie types from the server, lets the user pick a sex and up to three types,
 * then saves those preferences and signs the user up with the movie, city and ticket passed in the
 * intent. Control runs in a fixed chain: onCreate calls getData, whose listener fills the grid;
 * the next button calls setUserMovieType; only a successful save calls rightSignUp; only a
 * successful sign-up opens HandselSuccessActivity. The set selectMovieType is shared between the
 * load listener, the grid adapter's click handlers and the save request. Every network reply is
 * parsed with fastjson, and only an error code of 0 counts as success.
 */
package com.selroza.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.RightSignUpRequest.RightSignUpRequestModel;
import com.selroza.requestModel.RightSignUpRequest.RightSignUpRequestParam;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestModel;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestParam;
import com.selroza.requestModel.setUserMovieType.SetUserMovieTypeParam;
import com.selroza.requestModel.setUserMovieType.SetUserMovieTypeRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.RightSignUp.RightSignUpModel;
import com.selroza.ui.viewModel.SendTicketSignUpModel.SendTicketSignUpModel;
import com.selroza.ui.viewModel.UserLikeModel.MovieData;
import com.selroza.ui.viewModel.UserLikeModel.UserLikeModel;
import com.selroza.ui.viewModel.UserLikeSetModel.UserLikeSetModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

//赠票 选择偏好
public class HandselUserLikeSelectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.gv_user_like)
    GridView gv_user_like;
    @BindView(R.id.iv_sex_nan)
    ImageView iv_sex_nan;
    @BindView(R.id.iv_sex_nv)
    ImageView iv_sex_nv;
    @BindView(R.id.bt_handsel_like_next)
    Button bt_handsel_like_next;

    /**
     * -1 means no sex chosen yet, which blocks submission; the male image sets 1 and the female
     * image sets 2, and that number is sent as iUserSex.
     */
    private int sexSelectIndex = -1;
    /**
     * Holds the MovieData objects currently flagged as selected. It is seeded from server flags
     * when the list loads, toggled by grid taps, and sent as the request's movieData.
     */
    private Set<MovieData> selectMovieType = new HashSet<>();
    /**
     * These four values come only from intent extras and are forwarded unchanged into the sign-up
     * request.
     */
    private int movieID;
    private int cityId;
    private String cityName;
    private int iSignUpTicketId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.handsel_user_like_activity);
        ButterKnife.bind(this);
        // A missing int extra becomes 0, and a missing cityName becomes null.
        movieID = getIntent().getIntExtra("movieID", 0);
        cityId = getIntent().getIntExtra("cityId", 0);
        cityName = getIntent().getStringExtra("cityName");
        iSignUpTicketId = getIntent().getIntExtra("ticketId", 0);
        ivBack.setOnClickListener(this);
        iv_sex_nan.setOnClickListener(this);
        iv_sex_nv.setOnClickListener(this);
        bt_handsel_like_next.setOnClickListener(this);
        ivBack.setColorFilter(getColor(R.color.black));
        // The request is asynchronous, so the grid has no adapter until dataIListener succeeds.
        getData();
    }

    /**
     * Builds a getMovieTypeImage request for the stored user id and posts it to Api.apiPort; the
     * other two requests in this class go to Api.actApiPort.
     */
    private void getData() {
        UserLikeRequestModel userLikeRequestModel = new UserLikeRequestModel();
        userLikeRequestModel.setType("getMovieTypeImage");
        UserLikeRequestParam userLikeRequestParam = new UserLikeRequestParam();
        userLikeRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        userLikeRequestModel.setParam(userLikeRequestParam);
        NetUtil.postJson(this, Api.apiPort, userLikeRequestModel, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String data) {
            LogUtils.d("HandselUserLikeSelect", "影片类型---" + data);
            UserLikeModel userLikeModel = JSONObject.parseObject(data, UserLikeModel.class);
            if (userLikeModel.getNErrCode() == 0) {
                // Items the server already marks as selected enter the set, so they count toward
                // the limit of three and satisfy the check that a type was chosen. For example, if
                // two come back selected, the user can add only one more.
                for (MovieData movieData : userLikeModel.getNResult().getMovieData()) {
                    if (movieData.isSelect()) selectMovieType.add(movieData);
                }
                // The adapter wraps the same MovieData objects that are in the set, so toggling a
                // flag in the adapter changes the objects being tracked.
                gv_user_like.setAdapter(new UserLikeAdapter(HandselUserLikeSelectActivity.this, userLikeModel.getNResult().getMovieData()));
            } else {
                // On a nonzero error code, only the server's description is shown, and the grid
                // stays empty.
                StateToast.showShort(userLikeModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            // Transport failures are only printed; the user sees no message, and the grid stays
            // empty.
            e.printStackTrace();
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_head_back) {
            finish();
        } else if (v.getId() == R.id.iv_sex_nan) {
            sexSelectIndex = 1;
            changeSex();
        } else if (v.getId() == R.id.iv_sex_nv) {
            sexSelectIndex = 2;
            changeSex();
        } else if (v.getId() == R.id.bt_handsel_like_next) {
            setUserMovieType();
        }
    }

    /**
     * The checks run in order: sex first, then at least one type. Each failure shows a toast and
     * returns before any request is built.
     */
    private void setUserMovieType() {
        if (sexSelectIndex == -1) {
            StateToast.showShort("请选择性别");
            return;
        }
        if (selectMovieType.size() == 0) {
            StateToast.showShort("请选择影片类型");
            return;
        }

        SetUserMovieTypeRequest setUserMovieTypeRequest = new SetUserMovieTypeRequest();
        setUserMovieTypeRequest.setType("setUserMovieTypeImage");
        SetUserMovieTypeParam setUserMovieTypeParam = new SetUserMovieTypeParam();
        setUserMovieTypeParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        setUserMovieTypeParam.setiUserSex(sexSelectIndex);
        // The live set is passed in, not a snapshot taken at this moment.
        setUserMovieTypeParam.setMovieData(selectMovieType);
        setUserMovieTypeRequest.setParam(setUserMovieTypeParam);

        NetUtil.postJson(this, Api.actApiPort, setUserMovieTypeRequest, setIListener);
    }

    private IListener<String> setIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselUserLikeSelect", "提交影片类型---" + s);
            UserLikeSetModel userLikeSetModel = JSONObject.parseObject(s, UserLikeSetModel.class);
            // The sign-up is chained to a successful save, so a failed save never sends
            // rightSignUp.
            if (userLikeSetModel.getnErrCode() == 0) {
                rightSignUp();
            } else {
                StateToast.showShort(userLikeSetModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Every field comes from intent extras or stored preferences; nothing chosen on this screen is
     * sent here.
     */
    private void rightSignUp() {
        RightSignUpRequestModel rightSignUpRequestModel = new RightSignUpRequestModel();
        rightSignUpRequestModel.setType("rightSignUp");
        RightSignUpRequestParam rightSignUpRequestParam = new RightSignUpRequestParam();
        rightSignUpRequestParam.setiCityID(cityId);
        rightSignUpRequestParam.setsCityName(cityName);
        rightSignUpRequestParam.setiMovieID(movieID);
        rightSignUpRequestParam.setiSignUpTicketId(iSignUpTicketId);
        rightSignUpRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        rightSignUpRequestModel.setParam(rightSignUpRequestParam);
        NetUtil.postJson(this, Api.actApiPort, rightSignUpRequestModel, SignUpIListener);
    }

    private IListener<String> SignUpIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselUserLikeSelect", "报名结果---" + s);
            RightSignUpModel rightSignUpModel = JSONObject.parseObject(s, RightSignUpModel.class);
            if (rightSignUpModel.getnErrCode() == 0) {
                Intent intent = new Intent(HandselUserLikeSelectActivity.this, HandselSuccessActivity.class);
                // HandselSuccessActivity reads the movie from the sign-up's applyInfo.
                intent.putExtra("applyInfo", JSONObject.parseObject(s, SendTicketSignUpModel.class).getNResult().getApplyInfo());
                HandselUserLikeSelectActivity.this.startActivity(intent);
                // The city selection screen and this screen are both finished, so neither stays on
                // the back stack behind the success screen.
                ActivityManagerUtils.getInstance().finishActivity(HandselCitySelectActivity.class);
                HandselUserLikeSelectActivity.this.finish();
            } else {
                StateToast.showShort(rightSignUpModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
        }
    };

    /**
     * Shows exactly one of the two images in its selected (_s) form. Any index other than 1 or 2
     * leaves both images unchanged.
     */
    private void changeSex() {
        if (sexSelectIndex == 1) {
            iv_sex_nan.setImageResource(R.mipmap.sex_nan_s);
            iv_sex_nv.setImageResource(R.mipmap.sex_nv_n);
        } else if (sexSelectIndex == 2) {
            iv_sex_nan.setImageResource(R.mipmap.sex_nan_n);
            iv_sex_nv.setImageResource(R.mipmap.sex_nv_s);
        }
    }

    /**
     * Adapter over the server's movie list; getItemId simply returns the position.
     */
    private class UserLikeAdapter extends BaseAdapter {
        private Context context;
        private List<MovieData> movieData;

        public UserLikeAdapter(Context context, List<MovieData> movieData) {
            this.context = context;
            this.movieData = movieData;
        }

        @Override
        public int getCount() {
            return movieData.size();
        }


        @Override
        public Object getItem(int position) {
            return movieData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            // A new cell is inflated on every call, ignoring convertView. Each cell therefore gets
            // its own click listener bound to the MovieData at that position.
            view = View.inflate(getApplicationContext(), R.layout.handsel_user_like_item, null);
            RelativeLayout rlItem = view.findViewById(R.id.rl_userlike_item);
            ImageView checkIcon = view.findViewById(R.id.iv_user_like_check_icon);
            TextView userName = view.findViewById(R.id.tv_user_like_name);
            ImageView userIcon = view.findViewById(R.id.tv_user_like_icon);
            MovieData data = movieData.get(position);
            userName.setText(data.getName());
            // The default film image serves both as the loading placeholder and as the image on
            // load failure.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(HandselUserLikeSelectActivity.this)
                    .load(data.getImage())
                    .apply(options)
                    .into(userIcon);
            // A cell's style depends only on the item's isSelect flag, so the redraw triggered by
            // notifyDataSetChanged brings every cell in line with the flags.
            if (data.isSelect()) {
                rlItem.setBackground(getDrawable(R.drawable.user_like_bg));
                checkIcon.setVisibility(View.VISIBLE);
            } else {
                rlItem.setBackgroundColor(getColor(R.color.white));
                checkIcon.setVisibility(View.GONE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // at most 3 types may be selected at once
                    if (selectMovieType != null && selectMovieType.size() >= 3 && !data.isSelect()) {
                        StateToast.showShort("最多选择3个类型");
                    } else {
                        // The flag is flipped before the branch, so the branch sees the new state.
                        // Trace with two types in the set: tapping an unselected type passes the
                        // limit check, the flag becomes true, and the item is added, giving three.
                        // A fourth unselected tap then hits the toast. A selected item can always
                        // be tapped to deselect it, because the check requires !isSelect.
                        data.setSelect(!data.isSelect());
                        // A newly deselected item that is in the set is removed; every other case
                        // adds the item. Both branches redraw the whole grid.
                        if (!data.isSelect() && selectMovieType.contains(data)) {
                            selectMovieType.remove(data);
                            notifyDataSetChanged();
                        } else {
                            selectMovieType.add(data);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
            return view;
        }

    }
}
