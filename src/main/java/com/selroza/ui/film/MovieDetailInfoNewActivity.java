/*
 * Shows the expanded info for a film from a MovieInfoModel.NResult passed as the "movieData"
 * intent extra, hiding each labelled row whose value is empty or zero. onCreate must set the
 * layout and bind the views before reading the extra. It then fills the title and rows, replaces
 * the release-time text when the date is flagged as unknown, makes the back image finish the
 * screen, and finally passes a fixed code to pageUpload.
 */
package com.selroza.ui.film;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.view.LabelsView;
import com.selroza.ui.viewModel.MovieInfoModel.NResult;

public class MovieDetailInfoNewActivity extends BaseActivity {

    ImageView ivBack;

    LinearLayout ll_head;

    TextView tv_title;

    TextView tv_movie_detail_info_new_name;

    LinearLayout ll_movie_detail_info_new_name;

    TextView tv_movie_detail_info_new_ename;

    LinearLayout ll_movie_detail_info_new_ename;

    TextView tv_movie_detail_info_new_type;

    LinearLayout ll_movie_detail_info_new_type;

    TextView tv_movie_detail_info_new_lan;

    LinearLayout ll_movie_detail_info_new_lan;

    TextView tv_movie_detail_info_new_long;

    LinearLayout ll_movie_detail_info_new_long;

    TextView tv_movie_detail_info_new_place;

    LinearLayout ll_movie_detail_info_new_place;

    LinearLayout ll_movie_detail_info_new_labels;

    LabelsView lv_movie_detail_info_new_labels;

    TextView tv_movie_detail_info_new_time;

    TextView tv_movie_detail_info_new_topArea;

    LinearLayout ll_movie_detail_info_new_topArea;

    private NResult movieData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_detail_new_info);
        ButterKnife.bind(this);

        // If the extra is missing, movieData is null and the first getter call below throws
        // NullPointerException.
        movieData = (NResult) getIntent().getSerializableExtra("movieData");
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ll_head.setBackgroundColor(Color.parseColor("#FFFFFFFF"));

        tv_title.setText(movieData.getSMovieName());

        // Each row follows one pattern: hide the container when the value is empty, but set the
        // text regardless, so a hidden row still holds the empty string; a null value would throw
        // here rather than hide.
        if (movieData.getSMovieName().isEmpty()) {
            ll_movie_detail_info_new_name.setVisibility(View.GONE);
        }
        tv_movie_detail_info_new_name.setText(movieData.getSMovieName());

        if (movieData.getEnglishName().isEmpty()) {
            ll_movie_detail_info_new_ename.setVisibility(View.GONE);
        }
        tv_movie_detail_info_new_ename.setText(movieData.getEnglishName());

        if (movieData.getSMovieType().isEmpty()) {
            ll_movie_detail_info_new_type.setVisibility(View.GONE);
        }
        tv_movie_detail_info_new_type.setText(movieData.getSMovieType());

        if (movieData.getLanguage().isEmpty()) {
            ll_movie_detail_info_new_lan.setVisibility(View.GONE);
        }
        tv_movie_detail_info_new_lan.setText(movieData.getLanguage());

        // Runtime is tested by equals against the string "0" rather than for emptiness: "0" hides
        // the row, while a value such as "95" is shown as "95分钟".
        if (movieData.getIRunTime().equals("0")) {
            ll_movie_detail_info_new_long.setVisibility(View.GONE);
        }
        tv_movie_detail_info_new_long.setText(movieData.getIRunTime() + "分钟");

        if (movieData.getSState().isEmpty()) {
            ll_movie_detail_info_new_place.setVisibility(View.GONE);
        }
        tv_movie_detail_info_new_place.setText(movieData.getSState());

        // The labels row is hidden when the list has no entries, and the empty list is still
        // handed to setLabels.
        if (movieData.getVer().size() == 0) {
            ll_movie_detail_info_new_labels.setVisibility(View.GONE);
        }
        lv_movie_detail_info_new_labels.setLabels(movieData.getVer());
        tv_movie_detail_info_new_time.setText(movieData.getDPlayTime_new());
        tv_movie_detail_info_new_topArea.setText(movieData.getTopArea());
        // Must come after the two setText calls above: when the flag is 1, the time text is hidden
        // and the top-area text is overwritten with "上映时间待定" (release date to be decided); any
        // other value leaves both as set.
        if (movieData.getTimeisNull() == 1) {
            tv_movie_detail_info_new_time.setVisibility(View.GONE);
            tv_movie_detail_info_new_topArea.setText("上映时间待定");
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        pageUpload("200011");
    }
}
