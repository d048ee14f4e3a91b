/*
 * Shows the confirmation screen after a film review upload and offers follow-up actions. onCreate
 * reads `source` and the movie ID from the intent, binds the views and posts a comment-list
 * request. Its response decides whether a button appears that opens a picker of activity comment
 * entries, and picking one starts FilmReviewUploadActivity. onResume restyles the buttons from the
 * current notification permission and `source`. A second request path fetches a prompt text and
 * shows a notification-permission dialog whose buttons all store a close time in
 * SharedPreferencesHelper.
 */
package com.selroza.ui.filmReview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selroza.MainActivity;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.BaseRequestModel;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentList;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentListParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentDataItem;
import com.selroza.ui.viewModel.FilmReviewListModel.FilmReviewListModel;
import com.selroza.ui.viewModel.GetActivityManageAlertModel.GetActivityManageAlertModel;
import com.selroza.util.ActivityManagerUtils;
import com.selroza.util.DateUtil;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.NotificationsUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilmReviewUploadSuccessActivity extends BaseActivity {

    Button bt_film_review_uploud_success;

    LinearLayout ll_review_upload_success;

    Button bt_film_review_uploud_success_open_message;

    Button bt_film_review_uploud_success_others;

    TextView tv_review_upload_success;


    /**
     * Set once in onCreate from the "source" extra, defaulting to 3. Branches test only for 1 and
     * 2, so 3 or any other value takes the generic path.
     */
    private int source;

    /**
     * Defaults to 0 when the intent has no "movieID" extra. getMovieCommentList and the picker's
     * follow-up intent both read it.
     */
    private int iMovieID;

    private OptionsPickerView pvOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_review_upload_success_activity);

        // Both extras are read before getMovieCommentList runs, because the request parameter uses
        // iMovieID.
        source = getIntent().getIntExtra("source", 3);

        iMovieID = getIntent().getIntExtra("movieID", 0);

        // Must come before the listener setup below, since the view fields are only filled by this
        // binding.
        ButterKnife.bind(this);
        bt_film_review_uploud_success.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManagerUtils.getInstance().returnToActivity(MainActivity.class);
                // Posts the Integer 10 on the default EventBus, so subscribers registered for
                // Integer events receive it after the return to MainActivity.
                EventBus.getDefault().post(10);
            }
        });
        getMovieCommentList();
        if (source == 1) {
            tv_review_upload_success.setText("也可在【我的-我参与的活动-送票订单】中查看");
        } else if (source == 2) {
            tv_review_upload_success.setText("也可在【我的-我参与的活动-观影团订单】中查看");
        } else {
            tv_review_upload_success.setText("也可在【我的-我参与的活动】中查看");
        }
        pageUpload("100112");

    }


    /**
     * Created with the instance but only invoked once getMovieCommentList's request answers. It
     * reveals the extra button only when nErrCode is 0 and the button data's actComment flag is
     * true; otherwise the button keeps its layout visibility.
     */
    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("MovieDetailActivity", "影评列表---" + response);
            final FilmReviewListModel reviewListModel = JSONObject.parseObject(response, FilmReviewListModel.class);
            if (reviewListModel.getNErrCode() == 0) {
                if (reviewListModel.getNResult().getButtonData().isActComment()) {
                    bt_film_review_uploud_success_others.setVisibility(View.VISIBLE);
                    bt_film_review_uploud_success_others.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clicking does nothing unless the activity comment data is present
                            // and holds at least one item, so the picker never opens empty.
                            if (reviewListModel.getNResult().getActCommentData() != null && reviewListModel.getNResult().getActCommentData().getData().size() > 0) {
                                initOptionPicker(reviewListModel.getNResult().getActCommentData().getData());
                            }
                        }
                    });
                }
            }
        }

        @Override
        public void onError(Throwable throwable) {
        }
    };

    /**
     * Builds a "getMovieCommentListV2" request for this movie and the stored user ID, with score
     * 0. It posts the request to Api.apiPort, and commentIListener handles the reply.
     */
    private void getMovieCommentList() {
        MovieCommentList commentList = new MovieCommentList();
        commentList.setType("getMovieCommentListV2");
        MovieCommentListParam param = new MovieCommentListParam();
        param.setiMovieID(iMovieID);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        param.setScore(0);
        commentList.setParam(param);
        NetUtil.postJson(this, Api.apiPort, commentList, commentIListener);
    }

    /**
     * Opens a single-column picker; each activity name in `data` is one row.
     */
    private void initOptionPicker(final List<ActCommentDataItem> data) {//条件选择器初始化

        ArrayList<String> pickers = new ArrayList<>();//条件选择器的选项

        // `pickers` keeps the same order as `data`, so the picker's row index maps straight back
        // into `data`.
        for (ActCommentDataItem item : data) {
            pickers.add(item.getActName());
        }

        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                Intent intent = new Intent(FilmReviewUploadSuccessActivity.this, FilmReviewUploadActivity.class);
                intent.putExtra("iMovieID", iMovieID);
                intent.putExtra("fromMovieDetail", true);
                // options1 is the chosen row. With data [A, B], picking the second row gives
                // options1 = 1, so source, Id and outerOrderId all come from B. options2 and
                // options3 are ignored because there is one column.
                intent.putExtra("source", data.get(options1).getSource());
                intent.putExtra("Id", data.get(options1).getId());
                intent.putExtra("outerOrderId", data.get(options1).getOuterOrderId());
                startActivity(intent);
                // Finishing after startActivity keeps this success screen off the back stack
                // behind the new upload screen.
                FilmReviewUploadSuccessActivity.this.finish();
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {

            }
        }).build();

        pvOptions.setPicker(pickers);

        pvOptions.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!NotificationsUtil.isNotificationEnabled(MyApplication.getMyContext())) {
            // Notifications are off: the open-message button is shown and the main button switches
            // to the secondary style.
            bt_film_review_uploud_success_open_message.setVisibility(View.VISIBLE);
            bt_film_review_uploud_success.setBackground(getResources().getDrawable(R.drawable.mine_ticket_bt_bg));
            bt_film_review_uploud_success.setTextColor(Color.parseColor("#54ABFF"));
            bt_film_review_uploud_success_open_message.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NotificationsUtil.startOpenNotificationSet(FilmReviewUploadSuccessActivity.this);
                }
            });

            // For source 2, both buttons get the movie-group drawables and colours, overriding the
            // styling just applied.
            if (source == 2) {
                bt_film_review_uploud_success_open_message.setBackground(getResources().getDrawable(R.drawable.movie_group_upload_bt));
                bt_film_review_uploud_success_open_message.setTextColor(Color.parseColor("#2C2231"));
                bt_film_review_uploud_success.setBackground(getResources().getDrawable(R.drawable.movie_group_upload_success_bt));
                bt_film_review_uploud_success.setTextColor(Color.parseColor("#F6C138"));
            }
        } else {
            // Notifications are on: the open-message button is hidden and the main button is reset
            // to the primary style. The reset is needed because an earlier onResume may have
            // applied the secondary style.
            bt_film_review_uploud_success_open_message.setVisibility(View.GONE);
            bt_film_review_uploud_success.setBackground(getResources().getDrawable(R.drawable.login_bt));
            bt_film_review_uploud_success.setTextColor(Color.parseColor("#ffffffff"));
            if (source == 2) {
                bt_film_review_uploud_success.setBackground(getResources().getDrawable(R.drawable.movie_group_upload_bt));
                bt_film_review_uploud_success.setTextColor(Color.parseColor("#2C2231"));
            }
        }
    }

    /**
     * On nErrCode 0, nResult is shown as the dialog message. Errors only print the stack trace, so
     * no dialog appears.
     */
    private IListener<String> alertListener = new IListener<String>() {
        @Override
        public void onSuccess(String response) {
            LogUtils.d("ActivityFragment", "通知内容---" + response);
            final GetActivityManageAlertModel model = JSONObject.parseObject(response, GetActivityManageAlertModel.class);
            if (model.getNErrCode() == 0) {
                startOpenNotificationSettingDialog(model.getNResult());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }
    };

    /**
     * Sends the request only when DateUtil.diffTime returns true for the stored close time and
     * notifications are still disabled. Each dialog button stores a new close time, so that value
     * limits how often the prompt can reappear.
     */
    private void getActivityManageAlert() {
        if (!DateUtil.diffTime(SharedPreferencesHelper.getInstance().getNotificationCloseTime()))
            return;
        if (NotificationsUtil.isNotificationEnabled(MyApplication.getMyContext()))
            return;
        BaseRequestModel model = new BaseRequestModel();
        model.setType("getActivityManageAlert");
        NetUtil.postJson(this, Api.actApiPort, model, alertListener);
    }

    /**
     * Inflates the prompt layout without a parent and puts `msg` into its message view. The close,
     * open and wait views are all wired to dismiss the dialog.
     */
    private void startOpenNotificationSettingDialog(String msg) {
        View root = LayoutInflater.from(this).inflate(R.layout.open_notification_dialog, null, false);
        ImageView close = root.findViewById(R.id.iv_activity_notification_cancel);
        TextView open = root.findViewById(R.id.iv_activity_notification_open);
        TextView wait = root.findViewById(R.id.iv_activity_notification_wait);
        TextView tv_msg = root.findViewById(R.id.iv_activity_notification_msg);
        tv_msg.setText(msg);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(root)
                .create();
        // Back presses and outside taps cannot dismiss it, so one of the three views below must be
        // used.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.unbind_weixin_conner);
        dialog.show();
        // Called after show() because the dialog window applies its default size when shown, and
        // an earlier setLayout would be overridden. The width is 315 dp converted to pixels; the
        // height wraps the content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 315), ViewGroup.LayoutParams.WRAP_CONTENT);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SharedPreferencesHelper.getInstance().setNotificationCloseTime();
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every button records the close time before or with dismissing, so the
                // getActivityManageAlert check sees the latest choice whichever button was used.
                SharedPreferencesHelper.getInstance().setNotificationCloseTime();
                NotificationsUtil.startOpenNotificationSet(FilmReviewUploadSuccessActivity.this);
                dialog.dismiss();
            }
        });
        wait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesHelper.getInstance().setNotificationCloseTime();
                dialog.dismiss();
            }
        });
    }
}
