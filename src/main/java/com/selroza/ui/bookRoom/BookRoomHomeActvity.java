/*
 * Loads booking parameters for a movie from the server, fills a movie card and service grid, and
 * builds tappable rows of unit prices and seat counts. Picking a price and a count, or typing a
 * custom count, sends a price request whose reply fills the totals and is kept in priceModel. The
 * selection indices, editNum, shareTitle and both response models are shared by the click
 * handlers, and the pay button checks them in order before opening the pay screen. Results from
 * the poster and movie-select screens either store a share title or reload the parameters for a
 * new movie, which clears every selection.
 */
package com.selroza.ui.bookRoom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selroza.MyApplication;
import com.selroza.R;
import com.selroza.requestModel.YbcParameterRequest.YbcParameter;
import com.selroza.requestModel.YbcParameterRequest.YbcParameterRequest;
import com.selroza.requestModel.YbcReckonrPriceRequest.YbcReckonrPriceParam;
import com.selroza.requestModel.YbcReckonrPriceRequest.YbcReckonrPriceRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.WebViewActivity;
import com.selroza.ui.viewModel.YbcMoviesNewModel.MovieItem;
import com.selroza.ui.viewModel.YbcParameterModel.Service;
import com.selroza.ui.viewModel.YbcParameterModel.YbcParameterModel;
import com.selroza.ui.viewModel.YbcReckonrPriceModel.YbcReckonrPriceModel;
import com.selroza.util.DensityUtil;
import com.selroza.util.DeviceUtils;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

import java.util.List;

/**
 * 云包场首页
 */
public class BookRoomHomeActvity extends BaseActivity {

    @BindView(R.id.ll_head_right)
    LinearLayout ll_head_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.iv_book_room_home_movie)
    ImageView iv_book_room_home_movie;
    @BindView(R.id.iv_book_room_home_movieName)
    TextView iv_book_room_home_movieName;
    @BindView(R.id.tv_book_room_home_movieType)
    TextView iv_book_room_home_movieType;
    @BindView(R.id.iv_book_room_home_movieActor)
    TextView iv_book_room_home_movieActor;
    @BindView(R.id.iv_book_room_home_moviedPlayTime)
    TextView iv_book_room_home_moviedPlayTime;
    @BindView(R.id.tv_book_room_home_poster)
    TextView tv_book_room_home_poster;
    @BindView(R.id.tv_book_room_home_change)
    TextView tv_book_room_home_change;
    @BindView(R.id.gv_book_room_home_service)
    GridView gv_book_room_home_service;
    @BindView(R.id.iv_book_room_home_service)
    ImageView iv_book_room_home_service;
    @BindView(R.id.ll_book_room_home_price)
    LinearLayout ll_book_room_home_price;
    @BindView(R.id.ll_book_room_home_service)
    LinearLayout ll_book_room_home_service;
    @BindView(R.id.et_book_room_home_num)
    EditText et_book_room_home_num;
    @BindView(R.id.ll_book_room_home_num)
    LinearLayout ll_book_room_home_num;
    @BindView(R.id.tv_book_room_home_pay)
    TextView tv_book_room_home_pay;
    @BindView(R.id.iv_book_room_home_xwz_check)
    ImageView iv_book_room_home_xwz_check;
    @BindView(R.id.rl_book_room_home_bottom)
    RelativeLayout rl_book_room_home_bottom;
    @BindView(R.id.ll_book_room_discountPrice)
    LinearLayout ll_book_room_discountPrice;
    @BindView(R.id.tv_book_room_zhprice)
    TextView tv_book_room_zhprice;
    @BindView(R.id.tv_book_room_discountPrice)
    TextView tv_book_room_discountPrice;
    @BindView(R.id.tv_book_room_totalprice)
    TextView tv_book_room_totalprice;
    /**
     * Starts checked; unchecking goes through a confirmation dialog, while rechecking is
     * immediate. Sent to the pay screen as "Y" or "N".
     */
    private boolean xwzChecked = true;
    /**
     * Toggled by the service arrow to switch the grid between the first four services and the full
     * list.
     */
    private boolean seviceShowAll;
    /**
     * -1 means no count chosen, 10 marks the custom-count field, and any other value is an index
     * into getPaySeatNum().
     */
    private int numClickedIndex = -1;
    /**
     * -1 means no unit price chosen; otherwise an index into getUnivalence().
     */
    private int priceClickedIndex = -1;
    /**
     * Mirrors the custom-count field's text, updated on every edit; empty when a preset count is
     * picked or the parameters reload.
     */
    private String editNum = "";

    /**
     * Latest price reply. YbcReckonrPrice sets it to null before each request, so while a request
     * is in flight the pay button does nothing.
     */
    private YbcReckonrPriceModel priceModel;
    /**
     * Parses the price reply. An error code of 0 shows zhprice and either reveals the savings and
     * struck-through total or hides that row (INVISIBLE keeps its space). Any other code toasts
     * the server description. Network errors are ignored and leave priceModel null.
     */
    private IListener<String> ybcPriceIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "云包场首页价格----" + s);
            priceModel = JSONObject.parseObject(s, YbcReckonrPriceModel.class);
            if (priceModel.getNErrCode() == 0) {
                tv_book_room_zhprice.setText(priceModel.getNResult().getZhprice());
                if (priceModel.getNResult().getIsDisPrice()) {
                    ll_book_room_discountPrice.setVisibility(View.VISIBLE);
                    tv_book_room_discountPrice.setText("省" + priceModel.getNResult().getDiscountPrice());
                    tv_book_room_totalprice.setText("¥" + priceModel.getNResult().getTotalprice());
                    // setFlags replaces the paint's whole flag set with just the strike-through
                    // flag.
                    tv_book_room_totalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
                } else {
                    ll_book_room_discountPrice.setVisibility(View.INVISIBLE);
                }
            } else {
                StateToast.showShort(priceModel.getnDescription());
            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    /**
     * Latest parameters reply, read later by the pay button, chargeNum, the count and price row
     * clicks and the focus listener.
     */
    private YbcParameterModel ybcParameterModel;
    /**
     * Null until the poster screen returns a title; the pay button refuses while it is null, and
     * choosing a new movie resets it.
     */
    private String shareTitle;
    /**
     * Parses the parameters reply and, when its error code is 0, fills the movie card and builds
     * the service grid and the price and count rows. It also sets the poster and change-movie
     * handlers, which read whichever ybcParameterModel is current when tapped. A non-zero code or
     * a network error leaves the screen as it was.
     */
    private IListener<String> ybcIListener = new IListener<String>() {
        @Override
        public void onSuccess(String s) {
            LogUtils.d("", "云包场首页----" + s);
            ybcParameterModel = JSONObject.parseObject(s, YbcParameterModel.class);
            if (ybcParameterModel.getNErrCode() == 0) {
                //填充数据
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(R.mipmap.film_defalt_img)
                        .error(R.mipmap.film_defalt_img);
                Glide.with(BookRoomHomeActvity.this)
                        .load(ybcParameterModel.getNResult().getMovie().getSImageUrl())
                        .apply(options)
                        .into(iv_book_room_home_movie);
                iv_book_room_home_movieName.setText(ybcParameterModel.getNResult().getMovie().getSMovieName());
                iv_book_room_home_movieType.setText("类型:" + ybcParameterModel.getNResult().getMovie().getsMovieType());
                iv_book_room_home_movieActor.setText("导演/演员:" + ybcParameterModel.getNResult().getMovie().getSDirector() + ybcParameterModel.getNResult().getMovie().getSActor());
                iv_book_room_home_moviedPlayTime.setText(ybcParameterModel.getNResult().getMovie().getDPlayTime() + ybcParameterModel.getNResult().getMovie().getShowCountry());
                List<Service> serviceList = ybcParameterModel.getNResult().getService();
                // Math.min keeps subList in range: with 6 services it shows subList(0,4), and with
                // 2 it shows subList(0,2).
                gv_book_room_home_service.setAdapter(new ServiceAdapter(serviceList.subList(0, Math.min(4, serviceList.size()))));
                // Set again on every successful reply, so the toggle always uses the service list
                // from the latest reply.
                iv_book_room_home_service.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        seviceShowAll = !seviceShowAll;
                        gv_book_room_home_service.setAdapter(new ServiceAdapter(seviceShowAll ? serviceList : serviceList.subList(0, Math.min(4, serviceList.size()))));
                    }
                });
                // YbcParameter has already reset both indices to -1, so these rebuilt rows start
                // with nothing highlighted.
                setPrice(ybcParameterModel.getNResult().getUnivalence());
                setNum(ybcParameterModel.getNResult().getPaySeatNum());

                // Opened with request code 0; onActivityResult expects result code 1 and a
                // "shareTitle" extra from this screen.
                tv_book_room_home_poster.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BookRoomHomeActvity.this, BookRoomPosterActivity.class);
                        intent.putExtra("iMovieID", ybcParameterModel.getNResult().getMovie().getIMovieID());
                        intent.putExtra("shareTitle", shareTitle);
                        startActivityForResult(intent, 0);
                    }
                });

                // Also uses request code 0. The selected movie comes back with result code 0 and a
                // "selectMovie" extra, told apart from the poster result by the result code.
                tv_book_room_home_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(BookRoomHomeActvity.this, BookRoomMovieSelectActivity.class);
                        intent.putExtra("selectMovieId", ybcParameterModel.getNResult().getMovie().getIMovieID());
                        startActivityForResult(intent, 0);
                    }
                });

            }
        }

        @Override
        public void onError(Throwable throwable) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initTitleBar and YbcParameter run, because both write to
        // bound views.
        super.onCreate(savedInstanceState);
        setContent(R.layout.book_room_home_layout);
        ButterKnife.bind(this);
        initTitleBar();
        // The first load sends an empty movie id.
        YbcParameter("");

        pageUpload("100500");

        iv_book_room_home_xwz_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only unchecking needs confirmation; the dialog's OK button is what sets
                // xwzChecked to false.
                if (xwzChecked) {
                    showXwzUncheckDialog();
                } else {
                    xwzChecked = true;
                    iv_book_room_home_xwz_check.setImageResource(R.mipmap.iv_book_room_home_xwz_check);
                }
            }
        });
        et_book_room_home_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.d("", "自定义焦点----" + hasFocus);
                // Focus marks the custom field as the chosen count (index 10) and redraws the
                // count row so a previously highlighted preset loses its highlight. The null and
                // error-code guard covers focus gained before the parameters arrive.
                if (hasFocus) {
                    et_book_room_home_num.setHint(null);
                    et_book_room_home_num.setBackground(getDrawable(R.drawable.book_room_home_num_item_click_bg));
                    numClickedIndex = 10;
                    if (ybcParameterModel != null && ybcParameterModel.getNErrCode() == 0)
                        setNum(ybcParameterModel.getNResult().getPaySeatNum());
                } else {
                    // On focus loss only the hint comes back; the typed text and index 10 stay.
                    et_book_room_home_num.setHint("自定义\n数量");
                }
            }
        });

        et_book_room_home_num.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                LogUtils.d("", "软键盘------" + actionId);
                // Done hides the keyboard and clears focus; returning true consumes the action,
                // while other actions fall through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    LogUtils.d("", "软键盘done------");
                    et_book_room_home_num.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
        et_book_room_home_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Runs on every keystroke, so typing "12" calls chargeNum for "1" and then for "12",
            // and each call may toast or send a price request.
            @Override
            public void afterTextChanged(Editable s) {
                editNum = s.toString();
                chargeNum();
            }
        });

        tv_book_room_home_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: count chosen, price chosen, poster title set, custom count
                // within bounds, then a valid price reply.
                if (numClickedIndex == -1) {
                    StateToast.showShort("请选择购券数量");
                    return;
                }
                if (priceClickedIndex == -1) {
                    StateToast.showShort("请选择单券面额");
                    return;
                }
                if (shareTitle == null) {
                    StateToast.showShort("请设置分享海报");
                    return;
                }
                // Repeats chargeNum's bounds check. With amount "10" and maxAmount "100", "5"
                // shows smallMemo and "150" shows maxMemo. Non-numeric text, or a value beyond int
                // range, throws NumberFormatException and also shows maxMemo.
                if (numClickedIndex == 10) {
                    if (editNum.length() > 0) {
                        int customNum;
                        try {
                            customNum = Integer.parseInt(editNum);
                        } catch (NumberFormatException e) {
                            StateToast.showShort(ybcParameterModel.getNResult().getMaxMemo());
                            return;
                        }
                        if (customNum > Integer.parseInt(ybcParameterModel.getNResult().getMaxAmount())) {
                            StateToast.showShort(ybcParameterModel.getNResult().getMaxMemo());
                            return;
                        }
                        if (customNum < Integer.parseInt(ybcParameterModel.getNResult().getAmount())) {
                            StateToast.showShort(ybcParameterModel.getNResult().getSmallMemo());
                            return;
                        }
                    } else {
                        StateToast.showShort("请选择购券数量");
                        return;
                    }
                }

                // Null means no price has been requested yet or the reply has not arrived; the tap
                // is ignored without a message.
                if (priceModel == null)
                    return;
                if (priceModel.getNErrCode() != 0) {
                    StateToast.showShort(priceModel.getnDescription());
                    return;
                }
                // The movie and the price result travel as intent extras, so their classes must be
                // storable in an Intent.
                Intent intent = new Intent(BookRoomHomeActvity.this, BookRoomPayActivity.class);
                intent.putExtra("movie", ybcParameterModel.getNResult().getMovie());
                intent.putExtra("payData", priceModel.getNResult());
                intent.putExtra("xwzChecked", xwzChecked ? "Y" : "N");
                intent.putExtra("shareTitle", shareTitle);
                startActivity(intent);
            }
        });

        ll_book_room_home_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceH5();
            }
        });

    }

    /**
     * Validates the typed count against the server's amount and maxAmount and requests a price
     * only when a unit price is already chosen. Empty text does nothing, so the previous
     * priceModel stays in place.
     */
    private void chargeNum() {
        if (editNum.length() > 0) {
            int customNum;
            try {
                customNum = Integer.parseInt(editNum);
            } catch (NumberFormatException e) {
                StateToast.showShort(ybcParameterModel.getNResult().getMaxMemo());
                return;
            }
            if (customNum > Integer.parseInt(ybcParameterModel.getNResult().getMaxAmount())) {
                StateToast.showShort(ybcParameterModel.getNResult().getMaxMemo());
                return;
            }
            if (customNum < Integer.parseInt(ybcParameterModel.getNResult().getAmount())) {
                StateToast.showShort(ybcParameterModel.getNResult().getSmallMemo());
                return;
            }
            // The raw editNum string is sent as the count, paired with the chosen unit price.
            if (priceClickedIndex != -1)
                YbcReckonrPrice(editNum, ybcParameterModel.getNResult().getUnivalence().get(priceClickedIndex));
        }
    }

    /**
     * Builds a "YbcReckonrPrice" request from a count and a unit price string. Clearing priceModel
     * first stops the pay button from using an older reply; the new reply arrives in
     * ybcPriceIListener.
     */
    private void YbcReckonrPrice(String num, String pirce) {
        YbcReckonrPriceRequest ybcReckonrPriceRequest = new YbcReckonrPriceRequest();
        YbcReckonrPriceParam ybcReckonrPriceParam = new YbcReckonrPriceParam();
        ybcReckonrPriceParam.setPrice(pirce);
        ybcReckonrPriceParam.setNum(num);
        ybcReckonrPriceRequest.setParam(ybcReckonrPriceParam);
        ybcReckonrPriceRequest.setType("YbcReckonrPrice");
        priceModel = null;
        NetUtil.postJson(this, Api.apiPort, ybcReckonrPriceRequest, ybcPriceIListener);
    }

    //自定义软键盘点击其他地方隐藏键盘
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN, and still passes the event to super so the tap reaches the
        // view it landed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * True only when the focused view is an EditText and the touch falls outside its window
     * rectangle. The comparisons are strict, so a touch exactly on an edge counts as outside: with
     * left 40 and width 200, right is 240 and x = 240 returns true.
     */
    private boolean isHideInput(View v, MotionEvent ev) {
        if (v != null && v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // 点击位置在输入框之外时隐藏键盘
            return !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
        }
        // A null focus or a non-EditText focus never hides the keyboard.
        return false;
    }

    private void HideSoftInput(IBinder token) {
        // A null token skips the call.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The cancel button only closes the dialog, while OK closes it and clears xwzChecked.
     */
    private void showXwzUncheckDialog() {
        pageUpload("100505");
        View dialogView = LayoutInflater.from(this).inflate(R.layout.book_room_home_xwz_uncheck_dialog_layout, null, false);// 获得自定义布局
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        TextView tv_xwz_uncheck_tip_cancle = dialogView.findViewById(R.id.tv_xwz_uncheck_tip_cancle);
        TextView tv_xwz_uncheck_tip_ok = dialogView.findViewById(R.id.tv_xwz_uncheck_tip_ok);

        tv_xwz_uncheck_tip_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_xwz_uncheck_tip_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                xwzChecked = false;
                iv_book_room_home_xwz_check.setImageResource(R.mipmap.book_room_uncheck_icon);
            }
        });
        // Taps outside the dialog don't close it, so a tap does not skip the choice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.translate_bg_conner);
        dialog.show();
        // The width is set after show(), at 327 dp converted to pixels, with the height wrapping
        // its content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(MyApplication.getMyContext(), 327), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Resets both indices, the shown price and the custom field before requesting parameters, so
     * the rows rebuilt by the reply start unselected. setText("") triggers afterTextChanged with
     * empty text, and chargeNum then does nothing. priceModel is not cleared here.
     */
    private void YbcParameter(String movieId) {
        priceClickedIndex = -1;
        numClickedIndex = -1;
        tv_book_room_zhprice.setText("0");
        et_book_room_home_num.setBackground(getDrawable(R.drawable.book_room_home_num_item_bg));
        et_book_room_home_num.setText("");
        YbcParameterRequest request = new YbcParameterRequest();
        YbcParameter parameter = new YbcParameter();
        parameter.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
        parameter.setiMovieID(movieId);
        request.setParam(parameter);
        request.setType("YbcParameter");
        NetUtil.postJson(this, Api.apiPort, request, ybcIListener);
    }

    private void setPrice(List<String> univalence) {
        // Rebuilds the whole row on each call; a click re-enters this method to move the
        // highlight.
        ll_book_room_home_price.removeAllViews();
        Point screen = DeviceUtils.getScreenSize(MyApplication.getMyContext());
        // Item width is a quarter of the screen width minus a margin that grows when there are
        // more than four prices. Example: 1080 px wide at density 3 with 5 prices gives 100 dp =
        // 300 px and (1080-300)/4 = 195 px; with 4 prices 72 dp = 216 px gives 216 px.
        int dp = univalence.size() > 4 ? 100 : 72;
        for (int i = 0; i < univalence.size(); i++) {
            View view = View.inflate(this, R.layout.book_room_home_num_item, null);
            RelativeLayout rl_book_room_home_num_item = view.findViewById(R.id.rl_book_room_home_num_item);
            TextView tv_book_room_home_num_item = view.findViewById(R.id.tv_book_room_home_num_item);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_book_room_home_num_item.getLayoutParams();
            layoutParams.width = (screen.x - DensityUtil.dip2px(MyApplication.getMyContext(), dp)) / 4;
            tv_book_room_home_num_item.setText(univalence.get(i) + "元");

            if (priceClickedIndex == i)
                rl_book_room_home_num_item.setBackground(getDrawable(R.drawable.book_room_home_num_item_click_bg));
            else
                rl_book_room_home_num_item.setBackground(getDrawable(R.drawable.book_room_home_num_item_bg));

            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the choice, redraws, then requests a price if a count is set. A
                    // custom count (index 10) sends editNum directly, without chargeNum's bounds
                    // check.
                    priceClickedIndex = finalI;
                    setPrice(univalence);
                    if (numClickedIndex != -1) {
                        String num;
                        if (numClickedIndex == 10)
                            num = editNum;
                        else
                            num = ybcParameterModel.getNResult().getPaySeatNum().get(numClickedIndex);
                        YbcReckonrPrice(num, univalence.get(finalI));
                    }
                }
            });

            ll_book_room_home_price.addView(view);
        }
    }

    private void setNum(List<String> paySeatNum) {
        // Same layout as setPrice, but the wider margin applies once there are more than three
        // counts.
        ll_book_room_home_num.removeAllViews();
        Point screen = DeviceUtils.getScreenSize(MyApplication.getMyContext());
        int dp = paySeatNum.size() > 3 ? 100 : 72;
        for (int i = 0; i < paySeatNum.size(); i++) {
            View view = View.inflate(this, R.layout.book_room_home_num_item, null);
            RelativeLayout rl_book_room_home_num_item = view.findViewById(R.id.rl_book_room_home_num_item);
            TextView tv_book_room_home_num_item = view.findViewById(R.id.tv_book_room_home_num_item);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_book_room_home_num_item.getLayoutParams();
            layoutParams.width = (screen.x - DensityUtil.dip2px(MyApplication.getMyContext(), dp)) / 4;
            tv_book_room_home_num_item.setText(paySeatNum.get(i) + "张");

            if (numClickedIndex == i)
                rl_book_room_home_num_item.setBackground(getDrawable(R.drawable.book_room_home_num_item_click_bg));
            else
                rl_book_room_home_num_item.setBackground(getDrawable(R.drawable.book_room_home_num_item_bg));

            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a preset count clears the custom field's highlight and text. The
                    // empty text goes through afterTextChanged to chargeNum, which does nothing
                    // for empty input.
                    et_book_room_home_num.setBackground(getDrawable(R.drawable.book_room_home_num_item_bg));
                    et_book_room_home_num.setText("");
                    numClickedIndex = finalI;
                    setNum(paySeatNum);
                    // A price is requested only once a unit price is also chosen; the count string
                    // comes from the server's list.
                    if (priceClickedIndex != -1)
                        YbcReckonrPrice(paySeatNum.get(numClickedIndex), ybcParameterModel.getNResult().getUnivalence().get(priceClickedIndex));
                }
            });

            ll_book_room_home_num.addView(view);
        }

    }

    /**
     * Wraps a service list for the grid. Each getView inflates a fresh view and ignores
     * convertView, and every item opens the same service page.
     */
    class ServiceAdapter extends BaseAdapter {
        private List<Service> service;

        public ServiceAdapter(List<Service> service) {
            this.service = service;
        }

        @Override
        public int getCount() {
            return service.size();
        }

        @Override
        public Object getItem(int position) {
            return service.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is never reused, so each scroll or rebind inflates a new item view.
            View view = View.inflate(BookRoomHomeActvity.this, R.layout.book_room_home_service_item_layout, null);
            ImageView iv_book_room_home_service_item_pic = view.findViewById(R.id.iv_book_room_home_service_item_pic);
            TextView tv_book_room_home_service_item_title = view.findViewById(R.id.tv_book_room_home_service_item_title);
            Glide.with(BookRoomHomeActvity.this)
                    .load(service.get(position).getImage())
                    .into(iv_book_room_home_service_item_pic);
            tv_book_room_home_service_item_title.setText(service.get(position).getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    serviceH5();
                }
            });
            return view;
        }
    }

    /**
     * Adds an orders link on the right of the header that opens the order list, sets the title,
     * and makes the back icon black and close the screen.
     */
    private void initTitleBar() {
        TextView rightView = new TextView(this);
        rightView.setTextColor(Color.parseColor("#2F3339"));
        rightView.setText("我的订单");
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookRoomHomeActvity.this, BookRoomOrderListActivity.class);
                startActivity(intent);
            }
        });
        ll_head_right.addView(rightView);


        tv_title.setText("云包场");

        ivBack.setColorFilter(getResources().getColor(R.color.black));
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reports this page's code, then opens the service description in WebViewActivity, passing a
     * title and a url as extras.
     */
    private void serviceH5() {
        pageUpload("100502");
        Intent intent = new Intent(BookRoomHomeActvity.this, WebViewActivity.class);
        intent.putExtra("title", "服务优势");
        intent.putExtra("url", "https://mo.cinema-app.example/images/ybcimage/yunrule.html");
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both child screens use request code 0, so the result code decides: 1 carries a share
        // title from the poster screen.
        if (requestCode == 0 && resultCode == 1) {
            shareTitle = data.getStringExtra("shareTitle");
            tv_book_room_home_poster.setText(shareTitle);
        }
        // Result code 0 is also RESULT_CANCELED, so requiring non-null data separates a real movie
        // choice from a plain back press.
        if (requestCode == 0 && resultCode == 0 && data != null) {
            MovieItem item = (MovieItem) data.getSerializableExtra("selectMovie");
            YbcParameter(item.getIMovieID());
            // A new movie clears the share title, so the pay button asks for the poster to be set
            // again.
            shareTitle = null;
            tv_book_room_home_poster.setText("去设置");
        }
    }
}
