/*
 * Lets the user customise the share poster for a booked movie and returns the chosen title to the
 * caller. onCreate reads the movie id and an optional starting title from the intent and pre-fills
 * the title. It then requests poster data, whose response loads the user's avatar and share image
 * with Glide and fills the subtitle and validity text. Tapping the edit row opens a bottom-sheet
 * dialog whose accepted text replaces the title. Tapping the bottom button sends the shown title
 * back with result code 1 and closes the page; editTitle, shared by both paths, gates that final
 * step.
 */
package com.selroza.ui.bookRoom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.selroza.R;
import com.selroza.requestModel.YbcMoviePhotoRequest.YbcMoviePhotoParam;
import com.selroza.requestModel.YbcMoviePhotoRequest.YbcMoviePhotoRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.viewModel.YbcMoviePhotoModel.YbcMoviePhotoModel;
import com.selroza.util.LogUtils;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;

public class BookRoomPosterActivity extends BaseActivity implements View.OnClickListener {

  ImageView iv_book_room_poster_userIcon;
  TextView iv_book_room_poster_title;
  TextView iv_book_room_poster_sunTitle;
  TextView iv_book_room_poster_validity;
  ImageView iv_book_room_poster_sShareImageUrl;
  TextView tv_book_room_poster_bottom;
  LinearLayout ll_book_room_poster_edit;

  ImageView ivBack;
  TextView tv_title;

  private String iMovieID;
  /**
   * editTitle stays null until a title exists, from either the intent or the dialog. The bottom
   * button refuses to finish while it is null.
   */
  private String editTitle, shareTitle;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContent(R.layout.book_room_poster_layout);
    ButterKnife.bind(this);

    iMovieID = getIntent().getStringExtra("iMovieID");
    shareTitle = getIntent().getStringExtra("shareTitle");

    initTitleBar();

    tv_book_room_poster_bottom.setOnClickListener(this);
    ll_book_room_poster_edit.setOnClickListener(this);

    // An incoming title counts as already edited, so the user can confirm it without opening the
    // dialog.
    if (shareTitle != null) {
      iv_book_room_poster_title.setText(shareTitle);
      editTitle = shareTitle;
    }
    YbcMoviePhoto();

    pageUpload("100503");//页面上报100503：点击分享图定制

  }

  /**
   * Sends the movie id and user id to Api.apiPort, and the reply arrives in ybcIListener.
   */
  private void YbcMoviePhoto() {
    YbcMoviePhotoRequest request = new YbcMoviePhotoRequest();
    YbcMoviePhotoParam param = new YbcMoviePhotoParam();
    param.setiMovieID(iMovieID);
    param.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
    request.setParam(param);
    request.setType("YbcMoviePhoto");
    NetUtil.postJson(this, Api.apiPort, request, ybcIListener);
  }

  private IListener<String> ybcIListener = new IListener<String>() {
    @Override
    public void onSuccess(String s) {
      LogUtils.d("", "云包场设置海报----" + s);
      YbcMoviePhotoModel model = JSONObject.parseObject(s, YbcMoviePhotoModel.class);
      // On error code 0, both images and both texts are filled from nResult. Otherwise the
      // server's description is shown as a toast and the poster keeps its current content.
      if (model.getNErrCode() == 0) {
        Glide.with(BookRoomPosterActivity.this).load(model.getNResult().getHeadImage()).into(iv_book_room_poster_userIcon);
        Glide.with(BookRoomPosterActivity.this).load(model.getNResult().getSShareImageUrl()).into(iv_book_room_poster_sShareImageUrl);
        iv_book_room_poster_sunTitle.setText("邀您观影" + model.getNResult().getSMovieName());
        iv_book_room_poster_validity.setText("使用时间：即日起-" + model.getNResult().getEnddate());
      } else {
        StateToast.showShort(model.getnDescription());
      }
    }

    @Override
    public void onError(Throwable throwable) {

    }
  };

  private void initTitleBar() {
    tv_title.setText("定制分享海报");
    ivBack.setColorFilter(getResources().getColor(R.color.black));
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        BookRoomPosterActivity.this.finish();
      }
    });
  }

  @Override
  public void onClick(View v) {
    // Both clickable views share this handler and are told apart by id.
    switch (v.getId()) {
      case R.id.ll_book_room_poster_edit:
        showEditDialog();
        break;
      case R.id.tv_book_room_poster_bottom:
        if (editTitle == null) {
          StateToast.showShort("请编辑分享名称");
          return;
        }
        // Reads the label rather than editTitle. The two hold the same text, because each place
        // that sets one also sets the other.
        String fianlTitle = iv_book_room_poster_title.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("shareTitle", fianlTitle);
        // Result code 1 is passed literally rather than RESULT_OK, so the caller has to look for 1
        // in its result handling.
        setResult(1, intent);
        this.finish();
        break;
      default:
        break;
    }
  }

  private void showEditDialog() {

    pageUpload("100504");//页面上报100504：点击编辑框

    final BottomSheetDialog bottomSheet = new BottomSheetDialog(this, R.style.BottomSheetEdit);
    // Not cancelable, so the back key and taps outside do nothing. Only the close icon or an
    // accepted title dismisses the sheet.
    bottomSheet.setCancelable(false);
    bottomSheet.setContentView(R.layout.book_room_poster_edit_dialog);
    final EditText et_book_room_poster_dialog = bottomSheet.findViewById(R.id.et_book_room_poster_dialog);
    ImageView iv_book_room_poster_dialog_close = bottomSheet.findViewById(R.id.iv_book_room_poster_dialog_close);
    TextView tv_book_room_poster_dialog_limit = bottomSheet.findViewById(R.id.tv_book_room_poster_dialog_limit);
    final TextView tv_book_room_poster_dialog_ok = bottomSheet.findViewById(R.id.tv_book_room_poster_dialog_ok);
    tv_book_room_poster_dialog_ok.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        String shareTitle = et_book_room_poster_dialog.getText().toString();
        // Accepts 1 to 10 characters. Empty or longer text keeps the dialog open with no message;
        // for example, an 11-character entry returns here and nothing changes.
        if (shareTitle.length() == 0 || shareTitle.length() > 10)
          return;
        editTitle = shareTitle;
        iv_book_room_poster_title.setText(shareTitle);
        bottomSheet.dismiss();

        // The keyboard is hidden using the edit field's window token, after the sheet is
        // dismissed.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //hide keyboard
        imm.hideSoftInputFromWindow(et_book_room_poster_dialog.getWindowToken(), 0);

      }
    });

    et_book_room_poster_dialog.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Dimming to half opacity when the field is empty is only a visual cue. The button stays
        // clickable, and the length check in its click handler does the rejecting.
        if (s.toString().length() > 0)
          tv_book_room_poster_dialog_ok.setAlpha(1.0f);
        else tv_book_room_poster_dialog_ok.setAlpha(0.5f);
      }
    });
    iv_book_room_poster_dialog_close.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        bottomSheet.dismiss();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //hide keyboard
        imm.hideSoftInputFromWindow(et_book_room_poster_dialog.getWindowToken(), 0);
      }
    });
    et_book_room_poster_dialog.requestFocus();
    // Looks up the support library's bottom-sheet container by its id, so its default background
    // can be cleared before showing.
    View bottomSheet1 = bottomSheet.getWindow()
            .findViewById(R.id.design_bottom_sheet);
    //将bottomSheet背景颜色改为透明
    bottomSheet1.setBackgroundResource(android.R.color.transparent);
    bottomSheet.show();
  }
}
