/*
 * Lists the entries returned by a getUserHelpInfo request for the saved user. onCreate sets the
 * layout, binds views and wires the back button, then getHelpList posts the request to
 * Api.actApiPort. The callback dismisses the loading state and, on error code 0, shows either the
 * empty layout or a HelpAdapter over the returned list. Each row shows a film image, name, a
 * status text colored by status code, a count line with helper avatars, and a click that opens
 * HandselInviteHelpActivity unless the status is 2 or the row has no help info.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequest;
import com.selroza.requestModel.UserInfoRequest.UserInfoRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.viewModel.MineHelpListModel.MineHelpListModel;
import com.selroza.ui.viewModel.MineHelpListModel.NResult;
import com.selroza.ui.viewModel.MineHelpListModel.Userinfo;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class MineHelpListActivity extends BaseActivity {
    @BindView(R.id.lv_mine_help)
    ListView lv_mine_help;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.mine_help_list_activity);
        //初始化控件
        ButterKnife.bind(this);
        // Tints the back arrow black regardless of the image's own color.
        ivBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
        tv_title.setText("我的助力");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getHelpList();
    }


    /**
     * Called once from onCreate; the list is not refreshed later unless this is called again.
     */
    private void getHelpList() {
        // The loading state started here is dismissed in onSuccess and onError.
        showLoading();
        UserInfoRequest baseRequest = new UserInfoRequest();
        UserInfoRequestParam param = new UserInfoRequestParam();
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());//用户id
        baseRequest.setType("getUserHelpInfo");
        baseRequest.setParam(param);
        NetUtil.postJson(this, Api.actApiPort, baseRequest, dataIListener);
    }

    private IListener<String> dataIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("MineHelpListActivity", "我的助力---" + s);
            dismissLoading();
            MineHelpListModel mineHelpListModel = JSONObject.parseObject(s, MineHelpListModel.class);
            // A non-zero error code leaves the list and the empty layout as they were and shows no
            // message.
            if (mineHelpListModel.getNErrCode() == 0) {
                List<NResult> helpList = mineHelpListModel.getNResult();
                // A null or empty result hides the list and shows the empty layout; a non-empty
                // result leaves the empty layout at whatever visibility the layout file gives it.
                if (helpList == null || helpList.size() <= 0) {
                    lv_mine_help.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                } else {
                    HelpAdapter helpAdapter = new HelpAdapter(helpList);
                    lv_mine_help.setAdapter(helpAdapter);
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
            // Loading is dismissed before the toast, so the screen never stays in its loading
            // state after a failure.
            dismissLoading();
            StateToast.showShort("加载失败");
        }
    };

    /**
     * Inner class, so each row can use the activity's startActivity and application context; it
     * reads the list it is given and never changes it.
     */
    class HelpAdapter extends BaseAdapter {

        List<NResult> helpList;

        public HelpAdapter(List<NResult> helpList) {
            this.helpList = helpList;
        }

        @Override
        public int getCount() {
            // The list is non-null here because the caller builds the adapter only for a non-empty
            // list.
            return helpList.size();
        }

        @Override
        public Object getItem(int position) {
            return helpList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, so ids are not stable if the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is ignored, so the avatar loop
            // below always starts from the layout's own container and never adds to a reused row.
            View view = View.inflate(getApplicationContext(), R.layout.mine_help_list_item, null);

            // One set of options serves both the film image and the helper avatars, with the same
            // placeholder and error image.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            NResult nResult = helpList.get(position);

            LinearLayout ll_helper_icon = (LinearLayout) view.findViewById(R.id.ll_helper_icon);
            TextView tv_mine_help_name = (TextView) view.findViewById(R.id.tv_mine_help_name);
            TextView tv_mine_help_num = (TextView) view.findViewById(R.id.tv_mine_help_num);
            TextView tv_mine_help_status = (TextView) view.findViewById(R.id.tv_mine_help_status);
            /**
             * 影片图片
             */
            CustomRoundAngleImageView iv_mine_ticket_icon = (CustomRoundAngleImageView) view.findViewById(R.id.iv_mine_ticket_icon);
            ImageView rightIcon = (ImageView) view.findViewById(R.id.iv_helper_right);
            HorizontalScrollView hs_helper_icon = (HorizontalScrollView) view.findViewById(R.id.hs_helper_icon);

            //占位图与错误图
            Glide.with(getApplicationContext())
                    .load(nResult.getSpMovieData().getSImageUrl())
                    .apply(requestOptions)
                    .into(iv_mine_ticket_icon);
            tv_mine_help_name.setText(nResult.getSActName());
            tv_mine_help_status.setText(nResult.getSpHelpStatus());

            // Status 1, 2 and 3 each pick a text color, and status 2 also hides the right arrow;
            // any other status keeps the layout's color and arrow.
            if (nResult.getStatus() == 1){
                tv_mine_help_status.setTextColor(Color.parseColor("#FFF37647"));
            } else if (nResult.getStatus() == 2){
                tv_mine_help_status.setTextColor(Color.parseColor("#FFA4A9B2"));
                rightIcon.setVisibility(View.GONE);
            } else if (nResult.getStatus() == 3){
                tv_mine_help_status.setTextColor(Color.parseColor("#FF4AC784"));
            }

            // When help info is null, the count line and avatar strip keep the visibility set in
            // the layout.
            if (nResult.getsHelpInfo() != null) {
                List<Userinfo> userInfoList = nResult.getsHelpInfo().getUserinfo();

                tv_mine_help_num.setVisibility(View.VISIBLE);
                // Builds the count line from count and surplusNumber, e.g. count 3 and surplus 2
                // give "已有3人助力，还需2人".
                tv_mine_help_num.setText("已有" + nResult.getsHelpInfo().getCount() + "人助力，还需" + nResult.getsHelpInfo().getSurplusNumber() + "人");

                if (userInfoList != null && userInfoList.size() > 0) {
                    hs_helper_icon.setVisibility(View.VISIBLE);
                    // One avatar view is inflated per helper and added to the row inside the
                    // horizontal scroll view, in list order.
                    for (Userinfo userInfo : userInfoList) {
                        View helpIcon = View.inflate(getApplicationContext(), R.layout.mine_help_icon_item, null);
                        CircleImageView cl_mine_help_head = (CircleImageView) helpIcon.findViewById(R.id.cl_mine_help_head);
                        //助力者头像
                        Glide.with(getApplicationContext())
                                .load(userInfo.getWxImage())
                                .apply(requestOptions)
                                .into(cl_mine_help_head);
                        ll_helper_icon.addView(helpIcon);
                    }
                }
            }


            // A click does nothing for status 2 or when help info is null, since both the help ids
            // and the row's purpose depend on that info.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nResult.getStatus() == 2){
                        return;
                    }
                    //没有助力信息时无法跳转
                    if (nResult.getsHelpInfo() == null) {
                        return;
                    }

                    Intent intent = new Intent(getApplicationContext(), HandselInviteHelpActivity.class);
                    // HandselInviteHelpActivity receives the movie id under "movieID" and the two
                    // help ids under "iEHelpID" and "iBHelpID".
                    intent.putExtra("movieID",nResult.getSpMovieData().getIMovieID());
                    intent.putExtra("iEHelpID",nResult.getsHelpInfo().getId());
                    intent.putExtra("iBHelpID",nResult.getsHelpInfo().getIBHelpID());
                    startActivity(intent);
                }
            });

            return view;
        }
    }
}
