/*
 * Shows one tab's list of the user's film reviews, or an empty-state image when the list is empty.
 * The activity calls setData whenever data arrives; if the view is not yet bound, the list is held
 * in pending and applied from onCreateView. The inner adapter builds each row from one
 * MovieCommentData: poster, name, date parts, score with star icons, attached pictures, source
 * label and review status. Tapping a row opens FilmReviewUploadActivity for that review.
 */
package com.selroza.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.ui.filmReview.FilmReviewUploadActivity;
import com.selroza.ui.viewModel.UserMovieCommentListModel.MovieCommentData;
import com.selroza.util.Constant;
import com.selroza.util.DensityUtil;
import com.selroza.util.PageConfigUtil;

import java.util.List;

public class MineFilmReviewShareFragment extends Fragment{

    @BindView(R.id.lv_mine_film_review_share)
    ListView lv_mine_film_review_share;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    private Unbinder unbinder;
    /**
     * The list behind the current adapter, held by reference from the caller.
     */
    private List<MovieCommentData> movieCommentData;
    /**
     * List given before the view was bound; replayed in onCreateView.
     */
    private List<MovieCommentData> pending;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.mine_film_review_share_fragment,container,false);
        // Binding must come before the pending replay, because setData treats a null ll_empty as a
        // view that does not exist yet.
        unbinder = ButterKnife.bind(this, view);
        if (pending != null) setData(pending);
        return view;
    }

    /**
     * A list that comes before onCreateView is kept and shown from there. A null or empty list
     * shows the empty state. Otherwise the list is kept by reference and a new adapter is set.
     */
    public void setData(List<MovieCommentData> movieCommentData){
        if (ll_empty == null) {
            pending = movieCommentData;
            return;
        }
        // A non-empty list replaces the adapter each time rather than updating the old one; the
        // empty branch only makes the empty view visible.
        if (movieCommentData != null && movieCommentData.size() !=0){
            this.movieCommentData = movieCommentData;
            MineFilmReviewShareAdapter mineFilmReviewShareAdapter = new MineFilmReviewShareAdapter(this.movieCommentData);
            lv_mine_film_review_share.setAdapter(mineFilmReviewShareAdapter);
        }else {
            ll_empty.setVisibility(View.VISIBLE);
            // Constant.pageConfigModel must be non-null here, or this line throws.
            PageConfigUtil.setImageIcon(Constant.pageConfigModel.getNoContentIcon(),iv_empty);
        }

    }

    /**
     * Reads straight from the list it was given; getItemId is simply the position.
     */
    class MineFilmReviewShareAdapter extends BaseAdapter{

        List<MovieCommentData> list;

        public MineFilmReviewShareAdapter(List<MovieCommentData> list){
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            final MovieCommentData movieCommentData = list.get(position);
            // Each call inflates a new row, so the stars and pictures added below start from an
            // empty layout.
            View view = View.inflate(getActivity(), R.layout.mine_film_review_share_item,null);
            LinearLayout ll_stars = (LinearLayout) view.findViewById(R.id.ll_mine_film_review_list_item_stars);
            LinearLayout ll_shadow = (LinearLayout) view.findViewById(R.id.ll_mine_review_shadow);
            TextView ll_status = (TextView) view.findViewById(R.id.ll_mine_review_status);
            ImageView iv_pass = (ImageView) view.findViewById(R.id.iv_mine_review_passed);
            ImageView iv_data_dot = (ImageView) view.findViewById(R.id.iv_mine_review_data_dot);
            TextView tv_y = (TextView) view.findViewById(R.id.tv_mine_review_y);
            TextView tv_m = (TextView) view.findViewById(R.id.tv_mine_review_m);
            ImageView iv_film_item = (ImageView) view.findViewById(R.id.iv_mine_review_film_icon);
            TextView tv_film_name = (TextView) view.findViewById(R.id.tv_mine_review_film_name);
            TextView tv_film_score = (TextView) view.findViewById(R.id.tv_mine_review_score);
            TextView tv_film_type = (TextView) view.findViewById(R.id.tv_mine_review_film_type);
            LinearLayout ll_pic = (LinearLayout) view.findViewById(R.id.ll_mine_review);
            List<String> imgs = movieCommentData.getImgUrlAll();
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);
            // One picture view is added per URL in the review's image list, in list order.
            for (String url : imgs){
                View picView = View.inflate(getActivity(),R.layout.mine_review_list_item_pic_layout,null);
                ImageView iv_pic = (ImageView) picView.findViewById(R.id.v_mine_review);
                Glide.with(getActivity()).load(url).into(iv_pic);
                ll_pic.addView(picView);

            }
            // Source codes 1, 2 and 3 pick the type label; any other value keeps the layout's
            // default text.
            if (movieCommentData.getSource() == 1){
                tv_film_type.setText("送票");
            }else if (movieCommentData.getSource() == 2){
                tv_film_type.setText("观影团");
            }else if (movieCommentData.getSource() == 3){
                tv_film_type.setText("主动分享");
            }
            tv_y.setText(movieCommentData.getY());
            tv_m.setText(movieCommentData.getMd());
            Glide.with(getActivity()).load(movieCommentData.getMovieInfo().getSImageUrl()).apply(requestOptions).into(iv_film_item);
            tv_film_name.setText(movieCommentData.getMovieInfo().getSMovieName());
            // The raw integer score is shown with a suffix, and the same value drives the stars.
            tv_film_score.setText(movieCommentData.getScore()+"分");
            getStarsLayout(movieCommentData.getScore(),ll_stars);
            // Only the first row gets the dot icon; later rows keep the layout's default image.
            if (position == 0){
                iv_data_dot.setImageResource(R.mipmap.mine_share_dot_icon);
            }
            // Status 0 keeps the layout's default status label; 2 shows the shadow and a
            // reject-styled label, while 1 shows the pass icon and hides the label.
            if (movieCommentData.getStatus() != 0){
                if (movieCommentData.getStatus() == 2){
                    ll_shadow.setVisibility(View.VISIBLE);
                    ll_status.setText("已驳回");
                    ll_status.setBackground(getResources().getDrawable(R.drawable.mine_review_item_reject_status_bg));
                }else if (movieCommentData.getStatus() == 1){
                    iv_pass.setVisibility(View.VISIBLE);
                    ll_status.setVisibility(View.GONE);
                }
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The review's movie id, source, id and order id go to the upload screen, with
                    // fromMovieDetail set to true for every row.
                    Intent intent = new Intent(getActivity(), FilmReviewUploadActivity.class);
                    intent.putExtra("iMovieID",movieCommentData.getIMovieID());
                    intent.putExtra("source",movieCommentData.getSource());
                    intent.putExtra("fromMovieDetail",true);
                    intent.putExtra("Id",movieCommentData.getID());
                    intent.putExtra("outerOrderId",movieCommentData.getOuterOrderId());
                    startActivity(intent);
                }
            });
            return view;
        }

        /**
         * Appends score/2 full stars, one half star for an odd score, and fills the rest to five
         * with empty ones. Example: score 7 gives 3 full, 1 half and 1 empty. A score above 10
         * makes emptyStar negative, so no empty stars are added and more than five appear.
         */
        private LinearLayout getStarsLayout(int score, LinearLayout ll_stars){
            LinearLayout linearLayout = ll_stars;
            int fullStar = score/2;
            int halfStar = score%2;
            int emptyStar = 5-fullStar-halfStar;
            for (int i = 0; i < fullStar; i++){
                ImageView imageView = getStar(R.mipmap.star_all_icon);
                linearLayout.addView(imageView);
            }
            if (halfStar > 0){
                ImageView half = getStar(R.mipmap.star_half_icon);
                linearLayout.addView(half);
            }
            for (int i = 0; i< emptyStar; i++){
                ImageView empty = getStar(R.mipmap.star_empty_icon);
                linearLayout.addView(empty);
            }
            return linearLayout;
        }

        private ImageView getStar(int resource) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(resource);
            // Each star gets 2 dp of right padding, converted to pixels for the current screen.
            imageView.setPadding(0,0, DensityUtil.dip2px(getActivity(),2),0);
            return imageView;
        }
    }
}
