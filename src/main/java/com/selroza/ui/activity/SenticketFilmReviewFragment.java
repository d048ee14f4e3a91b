/*
 * Shows a grid of film reviews, or an empty-state panel with an upload link when there are none.
 * onCreateView inflates the layout, binds its views and posts a comment-list request, whose reply
 * is handled by commentIListener. For a non-empty result, FilmReviewAdapter builds one row per
 * comment and uses getStarsLayout and getStar to draw the score as stars. Tapping a row opens the
 * review detail screen.
 */
package com.selroza.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentList;
import com.selroza.requestModel.MovieCommentListModel.MovieCommentListParam;
import com.selroza.ui.filmReview.FilmReviewDetailActivity;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.view.CircleImageView;
import com.selroza.ui.viewModel.FilmReviewListModel.FilmReviewListModel;
import com.selroza.ui.viewModel.FilmReviewListModel.MovieCommentData;
import com.selroza.util.DensityUtil;
import com.selroza.util.LogUtils;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

public class SenticketFilmReviewFragment extends Fragment{

  GridView gv_film_review_list_ticket;
  //暂无影评
  LinearLayout ll_sned_ticket_review_nodata;
  //去上传
  TextView tv_movie_detali_review_toUp;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.send_ticket_end_review_fragmnet,container,false);
    // Views have to be bound before the request is sent, because commentIListener writes to them.
    ButterKnife.bind(this,view);

    // The list is requested with movie id 0; the upload link below also passes 0.
    getMovieCommentList(0);
    return view;
  }

  private void getMovieCommentList(int IMovie) {
    MovieCommentList movieCommentList = new MovieCommentList();
    movieCommentList.setType("getMovieCommentList");

    MovieCommentListParam movieCommentListParam = new MovieCommentListParam();

    movieCommentListParam.setiMovieID(IMovie);
    // A score of 0 is sent along with the movie id.
    movieCommentListParam.setScore(0);

    movieCommentList.setParam(movieCommentListParam);
    NetUtil.postJson(this, Api.apiPort,movieCommentList,commentIListener);
  }
  //影评列表
  private IListener<String> commentIListener = new IListener<String>() {

    @Override
    public void onSuccess(String s) {
      LogUtils.d("MovieDetailActivity","影评列表---"+s);

      FilmReviewListModel filmReviewListModel= JSONObject.parseObject(s,FilmReviewListModel.class);
      // Only a zero error code changes the screen; any other code, and any network error, leave
      // the layout as it was inflated.
      if(filmReviewListModel.getNErrCode()==0){

        // A null comment list and an empty one both count as no data.
        if(filmReviewListModel.getNResult().getMovieCommentData()!=null&&filmReviewListModel.getNResult().getMovieCommentData().size()>0){


          ll_sned_ticket_review_nodata.setVisibility(View.GONE);

          gv_film_review_list_ticket.setAdapter(new FilmReviewAdapter(filmReviewListModel.getNResult().getMovieCommentData()));
        }else {
          gv_film_review_list_ticket.setVisibility(View.GONE);
          ll_sned_ticket_review_nodata.setVisibility(View.VISIBLE);

          // The upload link is only wired up in the empty case, and it opens the upload screen
          // with iMovieID 0.
          tv_movie_detali_review_toUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent intent_review_up = new Intent(getActivity(),FilmReviewUploadActivity.class);
              intent_review_up.putExtra("iMovieID",0);
              startActivity(intent_review_up);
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
   * 添加星级Layout
   */
  private LinearLayout getStarsLayout(int score, LinearLayout linearLayout){
    // The score is halved into five stars. For a score of 7, star is 3 and halfstar is 1, giving
    // three full, one half and 5-3-1 = 1 empty. A score of 10 gives five full stars and no half or
    // empty ones. Above 10 the empty-star loop count is negative, so only full stars (and possibly
    // a half) are added. Stars are appended after the layout's existing children, so the caller
    // must pass an empty layout.
    int star = score / 2; //满星
    int halfstar = score % 2;    //半个星
    for(int i = 0; i< star; i++){


      linearLayout.addView(getStar(R.mipmap.star_all_icon));



    }

    if(halfstar > 0){

      linearLayout.addView(getStar(R.mipmap.star_half_icon));

    }

    for (int j=0;j<5-star-halfstar;j++){


      linearLayout.addView(getStar(R.mipmap.star_empty_icon));

    }
    return linearLayout;
  }

  /**
   * 星星样式
   */
  private ImageView getStar(int res){
    ImageView starIcon = new ImageView(getActivity());
    starIcon.setImageResource(res);
    // Right padding of 2 dp, converted to pixels, spaces the stars apart.
    starIcon.setPadding(0, 0, DensityUtil.dip2px(getActivity(), 2), 0);
    return starIcon;
  }

  //影评
  class FilmReviewAdapter extends BaseAdapter{
    /**
     * Comments from the server's reply, one grid cell each.
     */
    List<MovieCommentData> list;
    public FilmReviewAdapter(List<MovieCommentData> list){
      this.list= list;
    }
    @Override
    public int getCount() {
      return list.size();
    }

    @Override
    public Object getItem(int i) {
      return list.get(i);
    }

    @Override
    public long getItemId(int i) {
      return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
      MovieCommentData movieCommentData = list.get(i);
      // A fresh row is inflated each time, so the star layout starts empty and getStarsLayout does
      // not stack stars on top of an earlier binding.
      view = View.inflate(getActivity(), R.layout.film_review_list_item,null);
      //星级
      LinearLayout ll_star = view.findViewById(R.id.ll_film_review_list_item_stars);
      ImageView iv_review_item_image=view.findViewById(R.id.iv_film_review_list_item);
      TextView tv_film_review_score = view.findViewById(R.id.iv_film_review_list_score);
      //姓名
      TextView tv_film_review_name = view.findViewById(R.id.tv_film_review_name);
      //头像
      CircleImageView ic_film_review_list_user = view.findViewById(R.id.iv_film_review_list_user);

      // One options object serves both the avatar and the review image, so both show the default
      // film picture while loading and when the load fails.
      RequestOptions options = new RequestOptions()
              .centerCrop()

              .placeholder(R.mipmap.film_defalt_img)
              .error(R.mipmap.film_defalt_img);

      Glide.with(getActivity())
              .load(movieCommentData.getSUserImage())
              .apply(options)
              .into(ic_film_review_list_user);

      Glide.with(getActivity())
              .load(movieCommentData.getImgUrl())
              .apply(options)
              .into(iv_review_item_image);


      // The score is shown as a number with a unit suffix, and again as stars below.
      tv_film_review_score.setText(movieCommentData.getScore()+"分");

      // The name text shows the comment's getSPhone value.
      tv_film_review_name.setText(movieCommentData.getSPhone());
      getStarsLayout(movieCommentData.getScore(),ll_star);


      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

          Intent intent_review_detail = new Intent(getActivity(), FilmReviewDetailActivity.class);
          // The comment's ID is passed as the id extra for the detail screen to load.
          intent_review_detail.putExtra("id",movieCommentData.getID());
          startActivity(intent_review_detail);
        }
      });


      return view;
    }
  }
}
