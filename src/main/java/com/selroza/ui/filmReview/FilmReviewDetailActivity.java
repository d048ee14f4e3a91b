/*
 * Shows one film review fetched by the id passed in the launching intent. onCreate sets up the
 * header and posts a request, and commentIListener parses the JSON reply into detailModel and
 * fills the movie name, reviewer avatar and name, star row, score, image list, buy button and
 * share button. detailModel is shared state: the buy, share, dialog and picker handlers all read
 * it, so they depend on a successful reply having arrived first. The share button sends logged-out
 * users to login, and onActivityResult refetches the review when login returns result code 1.
 * showFilmReviewTipDialog and initOptionPicker let the user pick one activity entry before the
 * upload screen opens.
 */
package com.selroza.ui.filmReview;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.FilmReviewDetailRequest.FilmReviewDetailParam;
import com.selroza.requestModel.FilmReviewDetailRequest.FilmReviewDetailRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.cinima.CinemaListByMovieActivity;
import com.selroza.ui.login.LoginActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.viewModel.FilmReviewDetailModel.FilmReviewDetailModel;
import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentData;
import com.selroza.ui.viewModel.FilmReviewListModel.ActCommentDataItem;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.ArrayList;
import java.util.List;

public class FilmReviewDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_head_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_head_right)
    LinearLayout llRight;

    @BindView(R.id.ll_film_review_detail_stars)
    LinearLayout ll_film_review_detail_stars;

    @BindView(R.id.tv_film_review_name)
    TextView tv_film_review_name;

    @BindView(R.id.iv_film_review_detail_userhaed)
    ImageView iv_film_review_detail_userhaed;

    @BindView(R.id.iv_film_review_detail_username)
    TextView iv_film_review_detail_username;

    @BindView(R.id.iv_film_review_detail_score)
    TextView iv_film_review_detail_score;

    @BindView(R.id.tv_film_detail_buy)
    TextView tv_film_detail_buy;

    @BindView(R.id.tv_film_review_share)
    TextView tv_film_review_share;

    @BindView(R.id.lv_film_review_detail)
    ListView lv_film_review_detail;

    /**
     * Review id read from the "id" intent extra, or 0 when the extra is absent; it is sent as the
     * request ID on every fetch, including the refetch after login.
     */
    private int id;

    /**
     * Last parsed server reply, null until the first successful response. It is assigned before
     * the error code is checked, so a reply with a nonzero code also replaces it.
     */
    private FilmReviewDetailModel detailModel;

    /**
     * Rebuilt on each initOptionPicker call, so it always holds the picker for the most recent
     * item list.
     */
    private OptionsPickerView pvOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.film_review_detail_activity);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id",0);
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("影评详情");
        // The rules icon is added inside the right header container, and the click listener sits
        // on that container, so taps anywhere in it reach onClick.
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.film_review_rule_icon);
        llRight.addView(imageView);
        llRight.setOnClickListener(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fetch starts before the page report, and both run again in the same pair after a
        // successful login.
        getMovieCommentInfo();
        pageUpload("100102");
    }

    /**
     * Sends a request of type "getMovieCommentInfoV2" carrying the review id and the current user
     * id. The reply arrives asynchronously in commentIListener. The user id is read again on each
     * call, so a refetch after login carries the newly stored id.
     */
    private void getMovieCommentInfo(){
        FilmReviewDetailRequest request = new FilmReviewDetailRequest();
        FilmReviewDetailParam param = new FilmReviewDetailParam();
        param.setID(id);
        param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        request.setType("getMovieCommentInfoV2");
        request.setParam(param);
        NetUtil.postJson(this, Api.apiPort, request, commentIListener);
    }

    /**
     * The status picks the prompt: 1, 2 and 3 each have their own text, and any other value shows
     * an empty message. One row is inflated per activity item into the dialog's activity
     * container.
     */
    private void showFilmReviewTipDialog(ActCommentData data) {
        View dialog = LayoutInflater.from(this).inflate(R.layout.film_review_tip_dialog_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(FilmReviewDetailActivity.this).setView(dialog).create();

        TextView tvCancle = dialog.findViewById(R.id.tv_filmreview_tip_cancle);
        TextView tvOk = dialog.findViewById(R.id.tv_filmreview_tip_ok);
        TextView tvTip = dialog.findViewById(R.id.tv_filmreview_tip_msg);
        LinearLayout ll_filmreview_tip_activity = dialog.findViewById(R.id.ll_filmreview_tip_activity);
        if (data.getStatus() == 1) {
            tvTip.setText("还未上传影评，是否立即上传？");
        } else if (data.getStatus() == 2) {
            tvTip.setText("还未开始上传影评，现在上传仅做为 影评分享，与活动无关哦！");
        } else if (data.getStatus() == 3) {
            tvTip.setText("上传影评已截止，现在上传仅做为 影评分享，与活动无关哦！");
        } else {
            tvTip.setText("");
        }


        for (ActCommentDataItem dataItem:data.getData()) {
            View itemView = View.inflate(FilmReviewDetailActivity.this,R.layout.film_review_tip_dialog_act_layout,null);
            TextView tv_filmreview_tip_actName = itemView.findViewById(R.id.tv_filmreview_tip_actName);
            tv_filmreview_tip_actName.setText(dataItem.getActName());
            ll_filmreview_tip_activity.addView(itemView);
        }

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With two or more items the user picks one in the option picker. Otherwise item 0
                // is used directly, so this branch needs at least one item. The dialog is
                // dismissed in both cases.
                if (data.getData().size() > 1) {
                    initOptionPicker(data.getData());
                } else {
                    Intent intent = new Intent(FilmReviewDetailActivity.this,FilmReviewUploadActivity.class);
                    intent.putExtra("iMovieID",detailModel.getNResult().getMovieInfo().getIMovieID());
                    intent.putExtra("fromMovieDetail",true);
                    intent.putExtra("source",data.getData().get(0).getSource());
                    intent.putExtra("Id",data.getData().get(0).getId());
                    intent.putExtra("outerOrderId",data.getData().get(0).getOuterOrderId());
                    startActivity(intent);
                }
                alertDialog.dismiss();
            }
        });
        // Window background is set before show(). The 315dp width, converted to pixels, is applied
        // after show() with the height left to wrap content.
        alertDialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        alertDialog.show();
        alertDialog.getWindow().setLayout(DensityUtil.dip2px(getApplicationContext(),315), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**初始化 影评活动选择框的数据
     *
     */
    private void initOptionPicker(List<ActCommentDataItem> data) {
        //选项1
        List<String> options1Items = new ArrayList<>();
        for (ActCommentDataItem dataItem:data) {
            options1Items.add(dataItem.getActName());
        }
        // The picker has a single column built from options1Items in the same order as data, so
        // the selected index options1 maps straight back to the chosen item's source, Id and
        // outerOrderId.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                Intent intent = new Intent(FilmReviewDetailActivity.this,FilmReviewUploadActivity.class);
                intent.putExtra("iMovieID",detailModel.getNResult().getMovieInfo().getIMovieID());
                intent.putExtra("fromMovieDetail",true);
                intent.putExtra("source",data.get(options1).getSource());
                intent.putExtra("Id",data.get(options1).getId());
                intent.putExtra("outerOrderId",data.get(options1).getOuterOrderId());
                startActivity(intent);

            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    // Selection changes are ignored; only the confirmed choice in onOptionsSelect
                    // acts.
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Fills the screen only when nErrCode is 0. A nonzero code leaves every view unchanged, and
     * onError is empty, so network failures also leave the screen as it was.
     */
    private IListener<String> commentIListener = new IListener<String>() {
        @Override public void onSuccess(String response) {
            LogUtils.d("","影评详情---" + response);
            detailModel = JSONObject.parseObject(response,FilmReviewDetailModel.class);
            if (detailModel.getNErrCode() == 0) {
                String movieName = detailModel.getNResult().getMovieInfo().getSMovieName();
                tv_film_review_name.setText(movieName);

                RequestOptions options = new RequestOptions().placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(FilmReviewDetailActivity.this).load(detailModel.getNResult().getMovieCommentData().getsUserImage()).apply(options).into(iv_film_review_detail_userhaed);

                iv_film_review_detail_username.setText(detailModel.getNResult().getMovieCommentData().getSPhone());
                // Redraws the star row from the same score shown as text below.
                getStarsLayout(detailModel.getNResult().getMovieCommentData().getScore(),ll_film_review_detail_stars);

                iv_film_review_detail_score.setText(detailModel.getNResult().getMovieCommentData().getScore()+"分");
                // Each image URL in the review becomes one list row.
                ReviewAdapter adapter = new ReviewAdapter(detailModel.getNResult().getMovieCommentData().getImgUrl());
                lv_film_review_detail.setAdapter(adapter);
                // Status 1 shows a presale label and status 2 a ticket label. Each uses
                // page-config colors when that config entry exists and falls back to a bundled
                // drawable otherwise. Any other status makes the button INVISIBLE, which still
                // keeps its space in the layout.
                tv_film_detail_buy.setVisibility(View.VISIBLE);
                if (detailModel.getNResult().getMovieInfo().getSMovieStatus() == 1) {
                    tv_film_detail_buy.setText("预售");
                    if (Constant.pageConfigModel.getPresale() != null) {
                        PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getPresale().getButtonColor(),R.drawable.pre_buy,tv_film_detail_buy);
                        PageConfigUtil.setTextColor(Constant.pageConfigModel.getPresale().getFontColor(),tv_film_detail_buy);
                    } else {
                        tv_film_detail_buy.setBackground(getResources().getDrawable(R.drawable.pre_buy));
                    }
                } else if (detailModel.getNResult().getMovieInfo().getSMovieStatus() == 2){
                    tv_film_detail_buy.setText("购票");
                    if (Constant.pageConfigModel.getTicketing() != null) {
                        PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getTicketing().getButtonColor(),R.drawable.login_light_bt,tv_film_detail_buy);
                        PageConfigUtil.setTextColor(Constant.pageConfigModel.getTicketing().getFontColor(),tv_film_detail_buy);
                    } else {
                        tv_film_detail_buy.setBackground(getResources().getDrawable(R.drawable.login_bt));
                    }

                } else {
                    tv_film_detail_buy.setVisibility(View.INVISIBLE);
                }

                // The listener is attached whatever the status, and it reads detailModel when
                // tapped, so it uses the newest reply.
                tv_film_detail_buy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FilmReviewDetailActivity.this, CinemaListByMovieActivity.class);
                        intent.putExtra("movieID",detailModel.getNResult().getMovieInfo().getIMovieID());
                        intent.putExtra("movieName",detailModel.getNResult().getMovieInfo().getSMovieName());
                        startActivity(intent);
                    }
                });

                // Only sStatusId 2 hides the share button; every other value shows it.
                if (detailModel.getNResult().getButtonData().getsStatusId() == 2) {
                    tv_film_review_share.setVisibility(View.GONE);
                } else {
                    tv_film_review_share.setVisibility(View.VISIBLE);
                }

                tv_film_review_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Request code 1 ties this login launch to the check in onActivityResult.
                        if (SharedPreferencesHelper.getInstance().isLoggedOut()) {
                            startActivityForResult(new Intent(FilmReviewDetailActivity.this, LoginActivity.class),
                                    1);
                            return;
                        }
                        // A share started here uses source 3 with empty Id and outerOrderId,
                        // unlike the dialog and picker paths, which copy them from an activity
                        // item.
                        Intent intent = new Intent(FilmReviewDetailActivity.this,FilmReviewUploadActivity.class);
                        intent.putExtra("iMovieID",detailModel.getNResult().getMovieInfo().getIMovieID());
                        intent.putExtra("fromMovieDetail",true);
                        intent.putExtra("source",3);
                        intent.putExtra("Id","");
                        intent.putExtra("outerOrderId","");
                        startActivity(intent);

                    }
                });
            }
        }

        @Override public void onError(Throwable e) {

        }
    };

    /**
     * Backs the list with the review's image URLs, one row per URL. Each getView call inflates a
     * fresh row and loads its URL with Glide, using the default image as both placeholder and
     * error image.
     */
    private class ReviewAdapter extends BaseAdapter{

        private List<String> imgUrlList;
        public ReviewAdapter(List<String> imgUrlList) {
            this.imgUrlList = imgUrlList;
        }

        @Override public int getCount() {
            return imgUrlList.size();
        }

        @Override public Object getItem(int i) {
            return imgUrlList.get(i);
        }

        /**
         * Row position doubles as the item id.
         */
        @Override public long getItemId(int i) {
            return i;
        }

        @Override public View getView(int i, View view, ViewGroup viewGroup) {
            View item = View.inflate(FilmReviewDetailActivity.this, R.layout.film_review_detail_item_layout,null);
            ImageView iv_film_review_detail = item.findViewById(R.id.iv_film_review_detail);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(FilmReviewDetailActivity.this).load(imgUrlList.get(i)).apply(options).into(iv_film_review_detail);
            return item;
        }
    }

    /**
     * The score counts half-stars: score/2 full stars, one half star if the score is odd, then
     * empty stars to fill five slots. For example, 7 gives 3 full, 1 half and 1 empty; 10 gives 5
     * full and no empty. The passed layout is returned for chaining.
     */
    private LinearLayout getStarsLayout(int score , LinearLayout linearLayout){
        // 刷新时清除之前添加的星星
        linearLayout.removeAllViews();
        int fullStar = score/2;
        int halfStar = score%2;
        for (int i = 0; i < fullStar; i++) {
            linearLayout.addView(getStar(R.mipmap.star_all_icon));
        }
        if (halfStar > 0) {
            linearLayout.addView(getStar(R.mipmap.star_half_icon));
        }
        // The empty count subtracts both full and half stars, so scores from 0 to 10 always yield
        // exactly five icons.
        for (int i = 0; i < 5 - fullStar - halfStar; i++) {
            linearLayout.addView(getStar(R.mipmap.star_empty_icon));
        }
        return linearLayout;
    }

    /**
     * Each star is a new ImageView with 2dp of right padding, which spaces the stars in the row.
     */
    private ImageView getStar(int resId) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(resId);
        imageView.setPadding(0,0,DensityUtil.dip2px(this,2),0);
        return imageView;
    }

    /**
     * Only the header's right container is handled; it opens the review rules page in a web view
     * with the rules URL and its own page code.
     */
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_head_right:
                //影评规则
                Intent roleIntent = new Intent(this, WebViewActivity.class);
                roleIntent.putExtra("title", "影评规则");
                roleIntent.putExtra("url", Constant.reviewUploadRole);
                roleIntent.putExtra("pageNo", "100101");
                startActivity(roleIntent);
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the login result must be 1; a cancelled or failed login leaves
        // the current content in place.
        if (requestCode == 1 && resultCode == 1) {
            // 从登录页返回后刷新影评详情
            pageUpload("100102");
            getMovieCommentInfo();
        }
    }
}
