/*
 * Lets the user pick a sex and exactly three movie types before moving on to city selection.
 * onCreate reads the movie id, movie info and user level from the launching intent, then calls
 * getData, which posts a request for the user's movie types; dataIListener fills the grid with a
 * UserLikeAdapter. Taps on grid items toggle each MovieData's select flag and keep selectMovieType
 * in step, and the two sex buttons set sexSelectIndex. The next button runs setUserMovieType,
 * which checks both choices and posts them; on success it forwards the three intent values to
 * SendTicketCitySelectActivity and closes this screen.
 */
package com.selroza.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestModel;
import com.selroza.requestModel.UserLikeRequestModel.UserLikeRequestParam;
import com.selroza.requestModel.setUserMovieType.SetUserMovieTypeParam;
import com.selroza.requestModel.setUserMovieType.SetUserMovieTypeRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.HandSelTiketNewModel.MovieInfo;
import com.selroza.ui.viewModel.UserLikeModel.MovieData;
import com.selroza.ui.viewModel.UserLikeModel.UserLikeModel;
import com.selroza.ui.viewModel.UserLikeSetModel.UserLikeSetModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SendTicketUserLikeActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Movie types the user has picked. The grid item click handler adds and removes entries here,
     * and setUserMovieType sends the whole set, so it has to match the select flags shown in the
     * grid.
     */
    private Set<MovieData> selectMovieType = new HashSet<>();
    /**
     * -1 means no sex has been chosen yet, which blocks submission; the two sex buttons set it to
     * 1 or 2, and that value is sent as iUserSex.
     */
    private int sexSelectIndex=-1;

    ImageView ivBack;
    GridView gv_user_like;
    ImageView iv_sex_nan;
    ImageView iv_sex_nv;//女
    Button bt_handsel_like_next;//下一步

    private MovieInfo movieInfo;
    public int iMovieID;
    private int userLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent(R.layout.handsel_user_like_activity);
        // Fills the view fields through the matching binding class; the listener calls below would
        // hit null views if this ran after them.
        ButterKnife.bind(this);
        // Movie id defaults to 0 and user level to 1 when the launching intent lacks them; these
        // three values are only held here to pass on to the city selection screen after a
        // successful submit.
        iMovieID = getIntent().getIntExtra("movieID",0);
        movieInfo = (MovieInfo) getIntent().getSerializableExtra("movieInfo");
        userLevel = getIntent().getIntExtra("userLevel",1);
        ivBack.setOnClickListener(this);
        iv_sex_nan.setOnClickListener(this);
        iv_sex_nv.setOnClickListener(this);
        bt_handsel_like_next.setOnClickListener(this);
        ivBack.setColorFilter(getColor(R.color.black));
        getData();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_head_back){
            finish();
        }else if(v.getId() == R.id.iv_sex_nan){
            // Choosing a sex only records the index and swaps the two button images; nothing is
            // sent until the next button is pressed.
            sexSelectIndex=1;
            changeSex();
        }else if(v.getId() == R.id.iv_sex_nv){
            sexSelectIndex=2;
            changeSex();
        }else if(v.getId() == R.id.bt_handsel_like_next){
            setUserMovieType();
        }
    }

    //改变性别的样式
    private void changeSex(){


        // Exactly one of the two images shows its selected variant; with index -1 neither branch
        // runs and the initial images stay.
        if(sexSelectIndex==1){
            iv_sex_nan.setImageResource(R.mipmap.sex_nan_s);
            iv_sex_nv.setImageResource(R.mipmap.sex_nv_n);
        }else if(sexSelectIndex==2){
            iv_sex_nan.setImageResource(R.mipmap.sex_nan_n);
            iv_sex_nv.setImageResource(R.mipmap.sex_nv_s);
        }


    }

    private void getData(){
        UserLikeRequestModel userLikeRequestModel = new UserLikeRequestModel();


        userLikeRequestModel.setType("getMovieTypeImage");

       UserLikeRequestParam userLikeRequestParam = new UserLikeRequestParam();
        userLikeRequestParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());

        userLikeRequestModel.setParam(userLikeRequestParam);


        // Requests the movie type list for the stored user id on Api.apiPort; the reply arrives in
        // dataIListener.
        NetUtil.postJson(this, Api.apiPort,userLikeRequestModel,dataIListener);

    }
    private IListener<String> dataIListener = new IListener<String>() {

        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselUserLikeSelect","影片类型---"+s);

            UserLikeModel userLikeModel = JSONObject.parseObject(s,UserLikeModel.class);



            // A zero error code is success, and the grid gets a new adapter over the returned
            // list, replacing any earlier one; any other code only shows the server's description
            // and leaves the grid as it was.
            if(userLikeModel.getNErrCode()==0){

                gv_user_like.setAdapter(new UserLikeAdapter(SendTicketUserLikeActivity.this,userLikeModel.getNResult().getMovieData()));


            }else {
                StateToast.showShort(userLikeModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            // Network failures are only printed, so the grid stays empty and the user sees no
            // message.
            throwable.printStackTrace();
        }

    };
   //提交选中的影片类型
    private void setUserMovieType(){

        // The checks run in a fixed order so the user sees one message at a time: sex first, then
        // an empty selection, then a count other than three. For example, with a sex chosen and
        // two types picked, the empty check passes and the three-types message is shown.
        if(sexSelectIndex==-1){
            StateToast.showShort("请选择性别");
            return;
        }

        if(selectMovieType.size()==0){
            StateToast.showShort("请选择影片类型");
            return;
        }

        if(selectMovieType.size()!=3){
            StateToast.showShort("请选择3种影片类型");
            return;
        }

        SetUserMovieTypeRequest setUserMovieTypeRequest = new SetUserMovieTypeRequest();
        setUserMovieTypeRequest.setType("setUserMovieTypeImage");

        SetUserMovieTypeParam setUserMovieTypeParam = new SetUserMovieTypeParam();
        setUserMovieTypeParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        setUserMovieTypeParam.setiUserSex(sexSelectIndex);
        setUserMovieTypeParam.setMovieData(selectMovieType);


        setUserMovieTypeRequest.setParam(setUserMovieTypeParam);

        // Submission goes to Api.actApiPort, not the port used to load the types; setIListener
        // handles the reply.
        NetUtil.postJson(this, Api.actApiPort,setUserMovieTypeRequest,setIListener);

    }

    private  IListener<String> setIListener = new IListener<String>() {

        @Override
        public void onSuccess(String s) {
            LogUtils.d("HandselUserLikeSelect","提交影片类型---"+s);

            UserLikeSetModel userLikeSetModel = JSONObject.parseObject(s,UserLikeSetModel.class);


            // On success the movie id, movie info and user level received in onCreate are handed
            // on unchanged, and finish removes this screen so back navigation skips it.
            if(userLikeSetModel.getnErrCode()==0){

                Intent intent = new Intent(SendTicketUserLikeActivity.this,SendTicketCitySelectActivity.class);
                intent.putExtra("movieID",iMovieID);
                intent.putExtra("movieInfo",movieInfo);
                intent.putExtra("userLevel", userLevel);
                startActivity(intent);

                finish();

            }else {
                StateToast.showShort(userLikeSetModel.getnDescription());
            }

        }

        @Override
        public void onError(Throwable throwable) {
            throwable.printStackTrace();
        }

    };

    /**
     * Grid adapter over the server's MovieData list. Each item's own select flag decides how it is
     * drawn, and its click handler changes both that flag and the activity's selectMovieType set.
     */
    private class UserLikeAdapter extends BaseAdapter{


        private Context context;

        private List<MovieData> movieData;
        public UserLikeAdapter(Context context, List<MovieData> movieData){
            this.context = context;
            this.movieData = movieData;
        }

        @Override
        public int getCount() {
            return movieData.size();
        }

        @Override
        public Object getItem(int position) {
            return movieData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {


            // A new item view is inflated on every call and convertView is not reused, so each
            // redraw after notifyDataSetChanged rebuilds the row fully from the item's current
            // select flag.
            View view = View.inflate(getApplicationContext(), R.layout.handsel_user_like_item,null);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_userlike_item);
            ImageView iv_user_like_icon= view.findViewById(R.id.iv_user_like_check_icon);
            TextView tv_user_like_name = view.findViewById(R.id.tv_user_like_name);
            ImageView tv_user_like_icon= view.findViewById(R.id.tv_user_like_icon);


            MovieData data =movieData.get(position);
            tv_user_like_name.setText(data.getName());

            // Center-cropped image, with the default film picture shown while loading and when the
            // load fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop()

                    .placeholder(R.mipmap.film_defalt_img)
                    .error(R.mipmap.film_defalt_img);

            Glide.with(SendTicketUserLikeActivity.this)
                    .load(data.getImage())
                    .apply(options)
                    .into(tv_user_like_icon);
            // Selected items get the highlighted background and the check icon; others get a white
            // background, with the icon removed from the layout.
            if(data.isSelect()){
                //背景
                relativeLayout.setBackground(getDrawable(R.drawable.user_like_bg));
                //选中
                iv_user_like_icon.setVisibility(View.VISIBLE);
            }else {
                //背景
                relativeLayout.setBackgroundColor(getColor(R.color.white));
                //选中
                iv_user_like_icon.setVisibility(View.GONE);
            }


            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //先查看是否已经选择了三个
                    if(selectMovieType!=null&&selectMovieType.size()>=3){
                        // With three types already chosen, only an item that is already selected
                        // can be tapped, which deselects it; an unselected one is refused. For
                        // example, with three chosen, tapping a fourth shows the limit message and
                        // changes nothing, while tapping one of the three drops the count to two.
                        if(!data.isSelect()){
                            StateToast.showShort("最多选择3个类型");
                            return;
                        }

                    }
                    // The flag flips before the set is updated, so the check below sees the new
                    // state.
                    data.setSelect(!data.isSelect());

                    // A deselected item that is in the set is removed, and every other case adds
                    // the item to the set. Both paths call notifyDataSetChanged so the grid
                    // redraws with the new flags.
                    if(!data.isSelect() && selectMovieType.contains(data)){
                        selectMovieType.remove(data);
                        UserLikeAdapter.this.notifyDataSetChanged();
                        return;
                    }else {
                        selectMovieType.add(data);
                        UserLikeAdapter.this.notifyDataSetChanged();
                    }


                }
            });


            return view;
        }
    }

}
