/*
 * Displays one film's details read-only: onCreate sets the layout, binds the view fields, tints
 * the header, copies the values of the NResult passed under the intent extra "movieInfo" into the
 * text views, and makes the back image close the screen.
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
import com.selroza.ui.viewModel.MovieDetailModel.NResult;

public class MovieDetailInfoActivity extends BaseActivity {
    LinearLayout ll_head;

    TextView tv_movie_info_name;

    TextView tv_movie_info_derector;

    TextView tv_movie_info_actor;

    TextView tv_movie_info_play_time;

    TextView tv_movie_info_type;

    TextView tv_movie_info_long;

    TextView tv_movie_info_country;

    TextView tv_movie_info_lan;

    TextView tv_movie_info_content;

    ImageView ivBack;

    private NResult movieInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_info_activity);
        // Must follow setContent, because binding finds the views in the content already set;
        // every view field used below is null until this runs.
        ButterKnife.bind(this);

        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ll_head.setBackgroundColor(Color.WHITE);
        // Precondition: the starting intent carries a MovieDetailModel.NResult under "movieInfo";
        // if the extra is absent, the cast yields null and the first getter call throws
        // NullPointerException.
        movieInfo = (NResult) getIntent().getSerializableExtra("movieInfo");
        tv_movie_info_name.setText(movieInfo.getSMovieName());
        tv_movie_info_derector.setText(movieInfo.getSDirector());
        tv_movie_info_actor.setText(movieInfo.getSActor());
        tv_movie_info_play_time.setText(movieInfo.getDPlayTime_new());
        tv_movie_info_type.setText(movieInfo.getSMovieType());
        // Runtime gets a minutes suffix appended, so 120 becomes "120分钟".
        tv_movie_info_long.setText(movieInfo.getIRunTime() + "分钟");
        tv_movie_info_country.setText(movieInfo.getsState());
        tv_movie_info_lan.setText(movieInfo.getLanguage());
        tv_movie_info_content.setText(movieInfo.getSMovieInfo_new());

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
