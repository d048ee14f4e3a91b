/*
 * Lists who has received items under an order. onCreate reads outerOrderId from the intent, sets
 * up the title bar and posts a YbcLqDetaile request with that id. The listener parses the reply
 * and, on error code 0, either shows the header text and a RecordAdapter over the returned records
 * or shows the empty view. RecordAdapter builds every row from scratch, loading the avatar, name
 * and time, and marks used records with a badge and reduced opacity.
 */
package com.selroza.ui.bookRoom;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.R;
import com.selroza.requestModel.YbcLqDetaileRequest.YbcLqDetaileParam;
import com.selroza.requestModel.YbcLqDetaileRequest.YbcLqDetaileRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.YbcLqDetaileModel.Record;
import com.selroza.ui.viewModel.YbcLqDetaileModel.YbcLqDetaileModel;
import com.selroza.util.LogUtils;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

/**
 * 领取记录
 */

public class BookRoomReceiveRecordListActivity extends BaseActivity {
    /**
     * Holds the header text and the list; it is shown or hidden opposite ll_empty.
     */
    @BindView(R.id.ll_book_room_receive_record)
    LinearLayout ll_book_room_receive_record;
    @BindView(R.id.lv_book_room_receive_record)
    ListView lv_book_room_receive_record;
    @BindView(R.id.lv_book_room_receive_record_top)
    TextView lv_book_room_receive_record_top;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_head)
    LinearLayout ll_head;

    @BindView(R.id.iv_head_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * The only request parameter here; unlike the poster screen, no user id is sent.
     */
    private String outerOrderId;


    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContent(R.layout.book_room_receive_record_layout);
        // Binding must precede initTitleBar, which uses ll_head, tv_title and ivBack.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        outerOrderId = intent.getStringExtra("outerOrderId");

        initTitleBar();
        YbcLqDetaile();


        //页面浏览埋点
        pageUpload("400134");
    }

    /**
     * 领取记录
     */
    private void YbcLqDetaile() {

        // No loading indicator is shown for this request.
        YbcLqDetaileRequest request = new YbcLqDetaileRequest();

        YbcLqDetaileParam param = new YbcLqDetaileParam();
        param.setOuterOrderId(outerOrderId);

        request.setParam(param);
        request.setType("YbcLqDetaile");

        NetUtil.postJson(this, Api.apiPort, request, ybcIListener);
    }

    /**
     * 请求数据
     */
    private IListener<String> ybcIListener = new IListener<String>() {

        // Only error code 0 changes visibility; other codes leave both the list container and the
        // empty view as the layout defines them.
        @Override
        public void onSuccess(String result) {
            LogUtils.d("", "云包场领取记录----" + result);

            YbcLqDetaileModel model = JSONObject.parseObject(result, YbcLqDetaileModel.class);

            if (model.getNErrCode() == 0) {

                // An empty list selects the empty view; the size call relies on getList()
                // returning a list rather than null.
                if (model.getNResult().getList().size() > 0) {
                    ll_book_room_receive_record.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                    // Text from the reply shown above the list.
                    lv_book_room_receive_record_top.setText(model.getNResult().getStr());
                    // A new adapter is built for each successful response.
                    lv_book_room_receive_record.setAdapter(new RecordAdapter(model.getNResult().getList()));
                } else {
                    ll_book_room_receive_record.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }

            }


        }

        // Nothing happens on failure, so the screen keeps its initial layout state.
        @Override
        public void onError(Throwable ex) {

        }
    };

    /**
     * 适配器
     */
    class RecordAdapter extends BaseAdapter {

        /**
         * Rows and counts are read from this list as passed in.
         */
        List<Record> list;

        public RecordAdapter(List<Record> list) {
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
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is not reused, so each call inflates a fresh row; this matters because
            // the used-branch below only sets visibility and alpha and never resets them, so a
            // recycled row would carry them over.
            View view = View.inflate(BookRoomReceiveRecordListActivity.this, R.layout.book_room_receive_record_item_layout, null);

            ImageView iv_book_room_record_header = (ImageView) view.findViewById(R.id.iv_book_room_record_header);
            TextView iv_book_room_record_name = (TextView) view.findViewById(R.id.iv_book_room_record_name);
            TextView iv_book_room_record_time = (TextView) view.findViewById(R.id.iv_book_room_record_time);
            ImageView iv_book_room_record_isUse = (ImageView) view.findViewById(R.id.iv_book_room_record_isUse);
            RelativeLayout rl_book_room_record = (RelativeLayout) view.findViewById(R.id.rl_book_room_record);


            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.film_defalt_img) //预加载图片
                    .error(R.mipmap.film_defalt_img); //加载失败显示图片

            // Avatar uses centerCrop with the default image as placeholder and on load failure.
            Glide.with(BookRoomReceiveRecordListActivity.this)
                    .load(list.get(position).getHeadImage())
                    .apply(options)
                    .into(iv_book_room_record_header);

            iv_book_room_record_name.setText(list.get(position).getNickname());
            iv_book_room_record_time.setText(list.get(position).getdGetTime());
            // isUse "2" shows the used badge and dims the row to 60% opacity; any other value
            // leaves the row at the layout's defaults.
            if (list.get(position).getIsUse().equals("2")) {
                //已使用
                iv_book_room_record_isUse.setVisibility(View.VISIBLE);
                rl_book_room_record.setAlpha(0.6f);
            }


            return view;
        }
    }


    /*****************************************************辅助方法**********************************************/


    private void initTitleBar() {
        // Paints the header white.
        ll_head.setBackgroundColor(Color.parseColor("#FFFFFF"));
        tv_title.setText("领取记录");

        // Tints the back icon black.
        ivBack.setColorFilter(getResources().getColor(R.color.black));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen.
                finish();
            }
        });
    }
}
