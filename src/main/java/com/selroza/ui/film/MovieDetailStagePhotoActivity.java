/*
 * Shows a movie's photos in a grid of square cells, each a quarter of the screen width less
 * margins, with three tabs: all photos, stage photos only and posters only. onCreate reads a
 * serialized NResult from the intent, binds the views through ButterKnife, splits the movie's
 * photo list in two by type and fills the grid with every photo. Each tab click restyles the three
 * tab labels and underlines and swaps in a new adapter built from the matching list. The adapter
 * wraps each photo link in a UserViewInfo, loads it with Glide and, on tap, opens a full-screen
 * preview over that same list starting at the tapped cell.
 */
package com.selroza.ui.film;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.MovieInfoModel.NResult;
import com.selroza.ui.viewModel.MovieInfoModel.StagePhotoInfo;
import com.selroza.ui.viewModel.UserViewInfo;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.TestImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

public class MovieDetailStagePhotoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View fields are package-private and stay null until ButterKnife.bind runs in onCreate; the
     * binding class in this package assigns them.
     */
    ImageView ivBack;
    TextView tv_title;
    LinearLayout ll_head;

    GridView gv_movie_detail_new_stage_photo;

    /**
     * Each tab has a container that takes the click, a label whose color shows selection and an
     * underline view shown only for the selected tab.
     */
    LinearLayout ll_movie_detail_stage_photo_all;
    TextView tv_movie_detail_stage_photo_all;
    View v_movie_detail_stage_photo_all;

    LinearLayout ll_movie_detail_stage_photo_pic;
    TextView tv_movie_detail_stage_photo_pic;
    View v_movie_detail_stage_photo_pic;

    LinearLayout ll_movie_detail_stage_photo_poster;
    TextView tv_movie_detail_stage_photo_poster;
    View v_movie_detail_stage_photo_poster;

    /**
     * Read once in onCreate; the all tab rebuilds its adapter straight from this object's photo
     * list.
     */
    private NResult movieData;

    /**
     * Filled once in onCreate from movieData; the pic and poster tabs reuse these lists on every
     * click.
     */
    private List<StagePhotoInfo> stagePhotoList = new ArrayList<>();
    private List<StagePhotoInfo> posterPhotoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_detail_stage_photo_layout);
        // Binding comes after setContent so the ids can be found in the window; before this line
        // every view field is null.
        ButterKnife.bind(this);

        // The launching intent must carry a serialized NResult under the key movieData, because
        // the next lines call its methods directly.
        movieData = (NResult) getIntent().getSerializableExtra("movieData");

        // Tints the back icon black so it shows against the white header set just below.
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(this);
        tv_title.setText(movieData.getSMovieName());
        ll_head.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

        ll_movie_detail_stage_photo_all.setOnClickListener(this);
        ll_movie_detail_stage_photo_pic.setOnClickListener(this);
        ll_movie_detail_stage_photo_poster.setOnClickListener(this);

        // Type 1 is a stage photo, anything else is a poster
        for (StagePhotoInfo temp : movieData.getStagePhotoInfo()){
            if(temp.getType() == 1){
                stagePhotoList.add(temp);
            }else{
                posterPhotoList.add(temp);
            }
        }

        // Set up before any cell can be tapped, since the preview opened from the grid uses this
        // loader for its images.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());

        // The grid starts on the full list, the same content the all tab shows.
        gv_movie_detail_new_stage_photo.setAdapter(new MovieReviewAdapter(movieData.getStagePhotoInfo()));
    }

    @Override
    public void onClick(View v) {
        // Back finishes the activity; each tab sets its own label to the theme color with its
        // underline visible, turns the other two labels to the muted color with their underlines
        // gone, then replaces the adapter.
        switch (v.getId()){
            case R.id.iv_head_back:
                finish();
                break;
            case R.id.ll_movie_detail_stage_photo_all:
                tv_movie_detail_stage_photo_all.setTextColor(getResources().getColor(R.color.themeColor));
                v_movie_detail_stage_photo_all.setVisibility(View.VISIBLE);
                tv_movie_detail_stage_photo_pic.setTextColor(Color.parseColor("#9E191C24"));
                v_movie_detail_stage_photo_pic.setVisibility(View.GONE);
                tv_movie_detail_stage_photo_poster.setTextColor(Color.parseColor("#9E191C24"));
                v_movie_detail_stage_photo_poster.setVisibility(View.GONE);

                gv_movie_detail_new_stage_photo.setAdapter(new MovieReviewAdapter(movieData.getStagePhotoInfo()));
                break;
            case R.id.ll_movie_detail_stage_photo_pic:
                tv_movie_detail_stage_photo_all.setTextColor(Color.parseColor("#9E191C24"));
                v_movie_detail_stage_photo_all.setVisibility(View.GONE);
                tv_movie_detail_stage_photo_pic.setTextColor(getResources().getColor(R.color.themeColor));
                v_movie_detail_stage_photo_pic.setVisibility(View.VISIBLE);
                tv_movie_detail_stage_photo_poster.setTextColor(Color.parseColor("#9E191C24"));
                v_movie_detail_stage_photo_poster.setVisibility(View.GONE);

                // A new adapter is built on each click, so the links are wrapped into fresh
                // UserViewInfo objects every time.
                gv_movie_detail_new_stage_photo.setAdapter(new MovieReviewAdapter(stagePhotoList));
                break;
            case R.id.ll_movie_detail_stage_photo_poster:
                tv_movie_detail_stage_photo_all.setTextColor(Color.parseColor("#9E191C24"));
                v_movie_detail_stage_photo_all.setVisibility(View.GONE);
                tv_movie_detail_stage_photo_pic.setTextColor(Color.parseColor("#9E191C24"));
                v_movie_detail_stage_photo_pic.setVisibility(View.GONE);
                tv_movie_detail_stage_photo_poster.setTextColor(getResources().getColor(R.color.themeColor));
                v_movie_detail_stage_photo_poster.setVisibility(View.VISIBLE);

                gv_movie_detail_new_stage_photo.setAdapter(new MovieReviewAdapter(posterPhotoList));
                break;
        }
    }

    /**
     * Keeps its own list of UserViewInfo built from the photos it was given, so grid positions and
     * preview indexes line up one to one.
     */
    class MovieReviewAdapter extends BaseAdapter {

        private ArrayList<UserViewInfo> stagePhotoInfo = new ArrayList<>();

        /**
         * Only the tlink of each photo is kept; an empty input list gives an empty grid.
         */
        public MovieReviewAdapter(List<StagePhotoInfo> tempList) {
            for(StagePhotoInfo temp : tempList){
                stagePhotoInfo.add(new UserViewInfo(temp.getTlink()));
            }
        }

        @Override
        public int getCount() {
            return stagePhotoInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return stagePhotoInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are just positions, matching the list order.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call; convertView is not reused.
            View root = View.inflate(MovieDetailStagePhotoActivity.this, R.layout.movie_detail_new_stage_photo_item, null);
            ImageView iv_movie_detail_stage_photo_item = (ImageView) root.findViewById(R.id.iv_movie_detail_stage_photo_item);
            // Square cells, four per row
            LinearLayout.LayoutParams layoutParams =(LinearLayout.LayoutParams)iv_movie_detail_stage_photo_item.getLayoutParams();
            // For a 1080 px wide screen where 24 dp comes to 72 px, the width is (1080 - 72) / 4 =
            // 252 px; integer division drops any remainder.
            layoutParams.width = (DeviceUtils.getScreenSize(MovieDetailStagePhotoActivity.this).x - DensityUtil.dip2px(MovieDetailStagePhotoActivity.this,24))/4;
            layoutParams.height = layoutParams.width;
            iv_movie_detail_stage_photo_item.setLayoutParams(layoutParams);

            // centerCrop fills the square cell, and the same default image stands in both while
            // loading and when a load fails.
            RequestOptions mRequestOptions = new RequestOptions().centerCrop().placeholder(R.mipmap.film_defalt_img).error(R.mipmap.film_defalt_img);

            Glide.with(MovieDetailStagePhotoActivity.this)
                    .load(stagePhotoInfo.get(position).getUrl())
                    .apply(mRequestOptions)
                    .into(iv_movie_detail_stage_photo_item);

            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole list and the tapped position, so the preview opens on that
                    // image and can move to the others in this tab's list, with a numeric
                    // indicator.
                    GPreviewBuilder.from(MovieDetailStagePhotoActivity.this)
                            .setData(stagePhotoInfo)
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });

            return root;
        }
    }
}
