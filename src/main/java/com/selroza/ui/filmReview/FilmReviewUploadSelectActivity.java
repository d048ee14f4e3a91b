/*
 * Shows the films the current user can review as a grid and opens FilmReviewUploadActivity for the
 * one tapped. onCreate binds views through ButterKnife, then posts a getCommentMovieListV2 request
 * whose JSON reply, parsed into FilmListModel, becomes the grid's adapter when its error code is
 * 0. Each grid cell launches the upload screen directly; a tip dialog and a one-level picker
 * handle a film tied to several comment activities, passing the chosen activity's source, Id and
 * outerOrderId instead. The picker is kept in pvOptions and replaced on each call.
 */
package com.selroza.ui.filmReview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.CommentMovieListRequest.CommentMovieListRequest;
import com.selroza.requestModel.CommentMovieListRequest.CommentMovieListRequestParam;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.FilmListModel.FilmListModel;
import com.selroza.ui.viewModel.FilmListModel.NResult;
import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentDataItem;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.selroza.util.view.CustomRoundAngleImageView;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

//选择影片 进行影评上传
public class FilmReviewUploadSelectActivity extends BaseActivity {
      /**
       * These three fields are package-visible and unannotated because
       * FilmReviewUploadSelectActivity_ViewBinding assigns them directly; they stay null until
       * ButterKnife.bind runs.
       */
      ImageView ivBack;
    TextView tv_title;
    GridView gv_film_review_select_list;
    private OptionsPickerView pvOptions;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_review_upload_select_activity);
        // ButterKnife.bind has to follow setContent and precede any use of ivBack or tv_title,
        // since the binder searches the window's decor view and throws if the ids are not found
        // there.
        ButterKnife.bind(this);
       ivBack.setColorFilter(ContextCompat.getColor(this, R.color.black));
       tv_title.setText("选择影片");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilmReviewUploadSelectActivity.this.finish();
            }
        });
        pageUpload("100110");
        // The grid has no adapter until commentIListener.onSuccess sets one; commentIListener is
        // an instance-field initializer, so it is already assigned when this call reads it.
        getCommentMovieList();
    }

    private IListener<String> commentIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("","影片列表---" + s);
            // Only a reply with NErrCode 0 fills the grid; any other code, and onError, leave the
            // grid without an adapter and show nothing to the user.
            FilmListModel film = JSONObject.parseObject(s, FilmListModel.class);
            if(film.getNErrCode()==0){
                gv_film_review_select_list.setAdapter(new FilmSelectAdapter(film.getNResult()));
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };
    //获取待评论电影列表
    private void getCommentMovieList() {
        CommentMovieListRequest mCommentMovieListRequest = new CommentMovieListRequest();
        CommentMovieListRequestParam mRequestParam = new CommentMovieListRequestParam();
        // The user id is read from SharedPreferencesHelper at call time, and the type string
        // travels in the request body next to that param.
        mRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        mCommentMovieListRequest.setParam(mRequestParam);
        mCommentMovieListRequest.setType("getCommentMovieListV2");
        NetUtil.postJson(this,
                Api.apiPort, mCommentMovieListRequest,
                commentIListener);
    }
    class FilmSelectAdapter extends BaseAdapter{
         /**
          * Holds the list passed in as given; getCount calls size() on it, so the list must not be
          * null.
          */
         List<NResult> list;

        public FilmSelectAdapter(List<NResult> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused: each call inflates a fresh item view, so the upload
            // overlay starts from its layout default and is only switched to VISIBLE when
            // getUserStatus() is 1.
            final NResult item = list.get(position);
            View view = View.inflate(FilmReviewUploadSelectActivity.this, R.layout.film_review_upload_select_item,null);
            CustomRoundAngleImageView iv_film_review_list_item = view.findViewById(R.id.iv_film_review_list_item);
            TextView tv_film_list_item_name = view.findViewById(R.id.tv_film_review_name);
            RelativeLayout rl_film_review_upload_view = view.findViewById(R.id.rl_film_review_upload_view);
            if(item.getUserStatus() ==1){
                rl_film_review_upload_view.setVisibility(View.VISIBLE);
            }
            //设置宽和高  宽为屏幕宽减去33dp，高按16:21比例
            RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) iv_film_review_list_item.getLayoutParams();
            // Example: on a 1080 px wide screen where 33dp converts to 99 px, width is 981 and
            // height is 981 * 21 / 16 = 20601 / 16 = 1287 after integer truncation; multiplying
            // before dividing keeps that precision.
            mLayoutParams.width = DeviceUtils.getScreenSize(MyApplication.getMyContext()).x-DensityUtil.dip2px(MyApplication.getMyContext(),33);
            mLayoutParams.height =  mLayoutParams.width * 21/16;
            iv_film_review_list_item.setLayoutParams(mLayoutParams);

            // Placeholder and error both show film_defalt_img, so a blank or failed image URL
            // looks the same as one still loading.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(FilmReviewUploadSelectActivity.this)
                    .load(item.getSImageUrl())
                    .apply(options)
                    .into(iv_film_review_list_item);
            tv_film_list_item_name.setText(item.getSMovieName());

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    // Cells always send source 3 with empty Id and outerOrderId, unlike the dialog
                    // and picker paths, which copy those three values from an ActCommentDataItem.
                    intent = new Intent(FilmReviewUploadSelectActivity.this,FilmReviewUploadActivity.class);
                    intent.putExtra("iMovieID",item.getIMovieID());
                    intent.putExtra("fromMovieDetail", true);
                    intent.putExtra("source", 3);
                    intent.putExtra("Id","");
                    intent.putExtra("outerOrderId","");
                   startActivity(intent);
                }
            });
            return view;
        }
    }

    /**
     * Builds a dialog for one film: a message chosen by its ActCommentData status (1, 2 or 3; any
     * other status leaves the message empty) and one row per activity name appended to llAct in
     * list order.
     */
    private void showFilmReviewTipDialog(final NResult data){
       View view =  LayoutInflater.from(this).inflate(R.layout.film_review_tip_dialog_layout,null,false);
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        TextView tvCancel = view.findViewById(R.id.tv_filmreview_tip_cancle);
        TextView tvOk = view.findViewById(R.id.tv_filmreview_tip_ok);
        TextView tvMsg = view.findViewById(R.id.tv_filmreview_tip_msg);
        LinearLayout llAct = view.findViewById(R.id.ll_filmreview_tip_activity);
        tvMsg.setText(data.getActCommentData().getStatus()==1?"还未上传影评，是否立即上传？":
                data.getActCommentData().getStatus()==2?"还未开始上传影评，现在上传仅做为 影评分享，与活动无关哦！":
                        data.getActCommentData().getStatus()==3?"上传影评已截止，现在上传仅做为 影评分享，与活动无关哦！":"");
        for(ActCommentDataItem item:data.getActCommentData().getData()){
            View VActView = View.inflate(this,R.layout.film_review_tip_dialog_act_layout,null);
            TextView tvName = VActView.findViewById(R.id.tv_filmreview_tip_actName);
            tvName.setText(item.getActName());
            llAct.addView(VActView);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With two or more activities the user picks one in the picker; otherwise item 0
                // is used, so this branch expects the data list to hold at least one entry. The
                // dialog is dismissed in both cases.
                if(data.getActCommentData().getData().size()>1){
                    //有多个活动，需要选择活动
                    initOptionPicker(data);
                }else {
                    Intent intent = new Intent(FilmReviewUploadSelectActivity.this,FilmReviewUploadActivity.class);
                    intent.putExtra("iMovieID",data.getIMovieID());
                    intent.putExtra("fromMovieDetail", true);
                    intent.putExtra("source",data.getActCommentData().getData().get(0).getSource());
                    intent.putExtra("Id",data.getActCommentData().getData().get(0).getId());
                    intent.putExtra("outerOrderId",data.getActCommentData().getData().get(0).getOuterOrderId());
                   startActivity(intent);
                }
              dialog.dismiss();
            }
        });
       // The rounded background is set before show(), while the 315dp width with wrapping height
       // is applied after show() on the shown window.
       dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
       dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(), 315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initOptionPicker(final NResult data) {//条件选择器初始化
        // Names are added in the same order as getData(), so the picker's first-level index
        // options1 is also the index into getData() used in the select callback; with three
        // entries, choosing the third gives options1 = 2 and the intent reads getData().get(2).
        ArrayList<String> optionsItem = new ArrayList<>();
        for(ActCommentDataItem item:data.getActCommentData().getData()){
            optionsItem.add(item.getActName());
        }

        // Only the first level is populated, so option2 and options3 are not read; the change
        // listener does nothing, and the upload screen starts only when a choice is confirmed.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                Intent intent = new Intent(FilmReviewUploadSelectActivity.this,FilmReviewUploadActivity.class);
                intent.putExtra("iMovieID",data.getIMovieID());
                intent.putExtra("fromMovieDetail", true);
                intent.putExtra("source",data.getActCommentData().getData().get(options1).getSource());
                intent.putExtra("Id",data.getActCommentData().getData().get(options1).getId());
                intent.putExtra("outerOrderId",data.getActCommentData().getData().get(options1).getOuterOrderId());
               startActivity(intent);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        pvOptions.setPicker(optionsItem);//一级选择器
        pvOptions.show();
    }



}
