/*
 * Shows a movie's cast in two sections, directors and actors, built from a list of people passed
 * in the launching intent. onCreate binds the views, sorts each person into the director or actor
 * list by its type label, wires the back button and then calls setActorListAll once. That method
 * writes each section's count into its header and appends one inflated row per person. Both lists
 * are filled before any view is built, so the counts and the rows agree.
 */
package com.selroza.ui.film;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.MovieDetailModel.PersonInfo;
import com.selroza.util.view.CustomRoundAngleImageView;

import java.util.ArrayList;
import java.util.List;

public class MovieActorListActivity extends BaseActivity {
    LinearLayout ll_actor_list_all;
    LinearLayout ll_director_list_all;
    ImageView ivBack;
    TextView tv_title;
    TextView tv_director_list_all_num;
    TextView tv_actor_list_all_num;
    private List<PersonInfo> sPersonInfo;
    private List<PersonInfo> directorList = new ArrayList<>();
    private List<PersonInfo> actorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.movie_actor_list_activity);
        // Binding runs after setContent so that the views it looks up by id are already in the
        // window, because a missing id throws.
        ButterKnife.bind(this);
        sPersonInfo = (List<PersonInfo>) getIntent().getSerializableExtra("actorList");
        // A person whose type is neither "导演" nor "演员" goes into neither list and is not shown.
        // For types [导演, 演员, 演员, any other label] the counts come out as 1 and 2.
        for (PersonInfo personInfo : sPersonInfo) {
            if (personInfo.getType().equals("导演")) {
                directorList.add(personInfo);
            } else {
                if (personInfo.getType().equals("演员")) {
                    actorList.add(personInfo);
                }
            }
        }
        ivBack.setColorFilter(getResources().getColor(R.color.black));
        tv_title.setText("演职人员");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setActorListAll();
    }

    /**
     * 演职 页面
     */
    private void setActorListAll() {
        // The header counts use full-width parentheses, so two directors show as "导演（2）".
        tv_director_list_all_num.setText("导演（" + directorList.size() + "）");
        tv_actor_list_all_num.setText("演员（" + actorList.size() + "）");
        for (int i = 0; i < directorList.size(); i++) {
            // Each row is a fresh inflation with no parent, appended below the previous one, so
            // rows keep list order. Nothing clears the container first, and this runs once from
            // onCreate.
            View itemView = View.inflate(this, R.layout.movie_actor_list_all_item, null);
            CustomRoundAngleImageView iv_list_actor_icon = itemView.findViewById(R.id.iv_list_actor_icon);
            TextView iv_list_actor_name = itemView.findViewById(R.id.iv_list_actor_name);
            TextView iv_list_actor_Ename = itemView.findViewById(R.id.iv_list_actor_Ename);
            TextView iv_list_actor_play = itemView.findViewById(R.id.iv_list_actor_play);
            PersonInfo personInfo = directorList.get(i);
            // Glide shows the default film image while loading and also when the image fails to
            // load.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(this).load(personInfo.getImage()).apply(requestOptions).into(iv_list_actor_icon);
            iv_list_actor_name.setText(personInfo.getName());
            iv_list_actor_Ename.setText(personInfo.getEnglishName());
            ll_director_list_all.addView(itemView);
        }
        for (int i = 0; i < actorList.size(); i++) {
            View itemView = View.inflate(this, R.layout.movie_actor_list_all_item, null);
            CustomRoundAngleImageView iv_list_actor_icon = itemView.findViewById(R.id.iv_list_actor_icon);
            TextView iv_list_actor_name = itemView.findViewById(R.id.iv_list_actor_name);
            TextView iv_list_actor_Ename = itemView.findViewById(R.id.iv_list_actor_Ename);
            TextView iv_list_actor_play = itemView.findViewById(R.id.iv_list_actor_play);
            PersonInfo personInfo = actorList.get(i);
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);
            Glide.with(this).load(personInfo.getImage()).apply(requestOptions).into(iv_list_actor_icon);
            iv_list_actor_name.setText(personInfo.getName());
            iv_list_actor_Ename.setText(personInfo.getEnglishName());
            // Only actor rows fill the role line; director rows leave it as the layout's default.
            iv_list_actor_play.setText(personInfo.getRoleName());
            ll_actor_list_all.addView(itemView);
        }
    }

}
