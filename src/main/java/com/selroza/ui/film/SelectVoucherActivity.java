/*
 * Lets the user pick cash vouchers for an order and applies them on the server. The order arrives
 * as a serialized NResult extra. VocherAdapter shows its voucher list, and each row click flips
 * the selected and canSelect flags of the VoucherInfo objects in place. Through isEnoughPay, each
 * click also sets checkedIndex to 1 when any voucher is selected or to -1 when none is. The
 * confirm button first posts a cancel_preferential_v1 request, and only after it succeeds does
 * addVoucher post the selected voucher passwords, or the screen finishes at once if nothing is
 * selected. Both success paths return result code 1 with the selectVoucher extra, and the voucher
 * path also returns the changed order object.
 */
package com.selroza.ui.film;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.selroza.R;
import com.selroza.requestModel.AddCouponRequest.SCheckNos;
import com.selroza.requestModel.AddVoucherRequest.AddVoucherParam;
import com.selroza.requestModel.AddVoucherRequest.AddVoucherRequest;
import com.selroza.requestModel.CancelPreferentialRequest.CancelPreferentialParam;
import com.selroza.requestModel.CancelPreferentialRequest.CancelPreferentialRequest;
import com.selroza.ui.BaseActivity;
import com.selroza.ui.mine.MineCouponAbleCinemActivity;
import com.selroza.ui.mine.MineCouponAbleCityActivity;
import com.selroza.ui.mine.MineCouponAbleMovieActivity;
import com.selroza.ui.viewModel.AddCouponModel.AddCouponModel;
import com.selroza.ui.viewModel.ConfirmOderMode.NResult;
import com.selroza.ui.viewModel.ConfirmOderMode.VoucherInfo;
import com.selroza.util.Constant;
import com.selroza.util.LogUtils;
import com.selroza.util.PageConfigUtil;
import com.selroza.util.SharedPreferencesHelper;
import com.selroza.util.StateToast;
import com.selroza.util.TextExpandable.ExpandableTextView;
import com.selroza.util.ViewUtil;
import com.selroza.util.net.Api;
import com.selroza.util.net.NetUtil;
import com.excellence.retrofit.interfaces.IListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SelectVoucherActivity extends BaseActivity {

	@BindView(R.id.iv_head_back)
	ImageView ivBack;
	@BindView(R.id.tv_title)
	TextView tv_title;
	@BindView(R.id.lv_movie_voucher_select)
	ListView lv_movie_voucher_select;
	@BindView(R.id.bt_confirm_voucher_select)
	Button bt_confirm_voucher_select;
	@BindView(R.id.seat_loading)
	AVLoadingIndicatorView seat_loading;
	
	/**
	 * The caller's order, which must be present because the adapter setup dereferences it without
	 * a check; its voucher list is the same list the adapter edits, so flags set on screen are
	 * what getSelectVoucher reads and what goes back as optionVoucherList.
	 */
	private NResult orderInfo;
	
	 /**
	  * Starts as the caller's selectVoucher extra and keeps that value until the first row click;
	  * after that isEnoughPay sets it to 1 if any voucher is selected or -1 if none, and the
	  * confirm flow branches on it.
	  */
	 int checkedIndex=-1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.voucher_select_activity);
		 orderInfo = (NResult) getIntent().getSerializableExtra("orderInfo");
		checkedIndex = getIntent().getIntExtra("selectVoucher", -1);
		ButterKnife.bind(this);
		
		ivBack.setColorFilter(getResources().getColor(R.color.black));
		tv_title.setText("选择优惠券");
		ivBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		
		// The adapter gets the order's own list rather than a copy of it, so toggling rows changes
		// orderInfo directly.
		lv_movie_voucher_select.setAdapter(new VocherAdapter(orderInfo.getVoucherInfo()));
		
		bt_confirm_voucher_select.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if (ViewUtil.isClickAllowed()) {
				// Existing discounts on the order are always cancelled first, even when nothing is
				// selected, so a new voucher is applied to a reset order and clearing all vouchers
				// also clears the server side.
				cancelPreferential();
				}
			}
		});
		pageUpload("200054");
		// The order page config is optional; without it the button keeps its layout styling.
		if (Constant.pageConfigModel.getOrder()!=null) {
			PageConfigUtil.setBackgroundDrawable(Constant.pageConfigModel.getOrder().getButtonColor(),    R.drawable.login_bt,bt_confirm_voucher_select);
			PageConfigUtil.setBtTextColor(Constant.pageConfigModel.getOrder().getFontColor(), bt_confirm_voucher_select);
		}
	
	}
	
	private IListener<String> cancelPreferentialListener = new IListener<String>() {
		@Override
		public void onSuccess(String response) {
			LogUtils.d("SelectMovieCardActivity", "取消优惠活动-----"+response);
			AddCouponModel addCouponModel = JSONObject.parseObject(response,AddCouponModel.class);
			if (addCouponModel.getNErrCode() == 0) {
				// A checkedIndex of -1 means no voucher is chosen, so nothing needs adding and the
				// result is returned straight away.
				if (checkedIndex!=-1) {
					addVoucher();
				}else {
					Intent intent=new Intent();
					// Sends -1 back so the caller knows no voucher is in use.
					intent.putExtra("selectVoucher",checkedIndex);
					setResult(1,intent);
					finish();
				}
				
			}else {
				// Shows the server's description when the error code is nonzero, and the screen
				// stays open.
				StateToast.showShort(addCouponModel.getNDescription());
			}
		}
		@Override
		public void onError(Throwable throwable) {
			throwable.printStackTrace();
			seat_loading.setVisibility(View.GONE);
			StateToast.showShort("网络异常，请稍后重试");
		}
	};

	/**
	 * Shows the loading indicator and posts a cancel request keyed by the stored user id and the
	 * order's outer order id; the reply goes to cancelPreferentialListener.
	 */
	private void cancelPreferential() {
		seat_loading.setVisibility(View.VISIBLE);
		CancelPreferentialRequest cancelPreferentialRequest=new CancelPreferentialRequest();
		CancelPreferentialParam cancelPreferentialParam=new CancelPreferentialParam();
		cancelPreferentialRequest.setType("cancel_preferential_v1");
		cancelPreferentialParam.setiUserID(SharedPreferencesHelper.getInstance().getUerId());
		cancelPreferentialParam.setOuterOrderId(orderInfo.getOrderInfo().getOuterOrderId());
		cancelPreferentialRequest.setParam(cancelPreferentialParam);
		NetUtil.postJson(this,Api.apiPort, cancelPreferentialRequest,cancelPreferentialListener);
	}
	
	/**
	 * Handles the reply to addVoucher. On error code 0 it returns the selection flag and the whole
	 * order, with its updated voucher flags, to the caller.
	 */
	private IListener<String> addCouponListener = new IListener<String>() {
		@Override
		public void onSuccess(String response) {
			LogUtils.d("SelectVoucherActivity", "现金券使用-----"+response);
			seat_loading.setVisibility(View.GONE);
			AddCouponModel addCouponModel = JSONObject.parseObject(response,AddCouponModel.class);
			if (addCouponModel.getNErrCode() == 0) {
				Intent intent=new Intent();
				intent.putExtra("selectVoucher",checkedIndex);
				intent.putExtra("optionVoucherList", orderInfo);
				setResult(1,intent);
				finish();
			}else {
				StateToast.showShort(addCouponModel.getNDescription());
			}
		}
		@Override
		public void onError(Throwable throwable) {
			throwable.printStackTrace();
			seat_loading.setVisibility(View.GONE);
			StateToast.showShort("网络异常，请稍后重试");
		}
	};

	/**
	 * Called only from the cancel listener once the cancel succeeded and a voucher is selected. It
	 * sends the order's total price as the maximum and the selected voucher passwords as the check
	 * list.
	 */
	private void addVoucher() {
		AddVoucherRequest addVoucherRequest=new AddVoucherRequest();
		AddVoucherParam addVoucherParam=new AddVoucherParam();
		addVoucherRequest.setType("addCoupon");
		addVoucherParam.setDiscountType("400005");
		addVoucherParam.setiUserId(SharedPreferencesHelper.getInstance().getUerId());
		addVoucherParam.setOuterOrderId(orderInfo.getOrderInfo().getOuterOrderId());
		addVoucherParam.setMaxPrice(orderInfo.getOrderInfo().getTotalPrice());
		SCheckNos sCheckNos=new SCheckNos();
		sCheckNos.setNoAndPsw(getSelectVoucher());
		addVoucherParam.setsPassword(sCheckNos);
		addVoucherRequest.setParam(addVoucherParam);
		NetUtil.postJson(this, Api.apiPort, addVoucherRequest, addCouponListener);
	}
	
	/**
	 * Collects the password of every selected voucher in list order. The result can be empty only
	 * if nothing is selected, which the checkedIndex test before addVoucher rules out after any
	 * row click.
	 */
	private List<String> getSelectVoucher() {
		List<String> NoAndPsw=new ArrayList<>();
		for (VoucherInfo voucherInfo : orderInfo.getVoucherInfo()) {
			if (voucherInfo.isSelected()) {
				NoAndPsw.add(voucherInfo.getSVoucherPassWord());
			}
		}
		return NoAndPsw;
		
	}

	/**
	 * Builds one row per VoucherInfo and holds the same list the activity sends later, so row
	 * clicks change the data that is submitted.
	 */
	class VocherAdapter extends BaseAdapter{
		List<VoucherInfo> voucherInfo;

		public VocherAdapter(List<VoucherInfo> voucherInfo) {
			this.voucherInfo = voucherInfo;
		}

		@Override
		public int getCount() {
			return voucherInfo.size();
		}

		@Override
		public Object getItem(int arg0) {
			return voucherInfo.get(arg0);
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		@Override
		public View getView(int arg0, View arg1, ViewGroup arg2) {
			// Inflates a fresh row on every call instead of reusing the recycled view, so each
			// row's click listeners always close over the voucher at this position.
			View view=View.inflate(SelectVoucherActivity.this, R.layout.voucher_select_item, null);
			TextView tv_order_confirm_voucher_price=view.findViewById(R.id.tv_order_confirm_voucher_price);
			TextView tv_order_confirm_voucher_roul=view.findViewById(R.id.tv_order_confirm_voucher_roul);
			TextView tv_order_confirm_voucher_name=view.findViewById(R.id.tv_order_confirm_voucher_name);
			TextView tv_order_confirm_voucher_time=view.findViewById(R.id.tv_order_confirm_voucher_time);
			LinearLayout ll_order_confirm_voucher_rule=view.findViewById(R.id.ll_order_confirm_voucher_rule);
			LinearLayout ll_order_confirm_vouche_left=view.findViewById(R.id.ll_order_confirm_vouche_left);
			TextView tv_order_confirm_voucher_single=view.findViewById(R.id.tv_order_confirm_voucher_single);
			ImageView iv_voucher_select=view.findViewById(R.id.iv_voucher_select);
			iv_voucher_select.setVisibility(View.VISIBLE);
			VoucherInfo voucher = voucherInfo.get(arg0);
			tv_order_confirm_voucher_price.setText("￥"+voucher.getMVoucherMoney());
			tv_order_confirm_voucher_roul.setText(voucher.getRangeList());
			tv_order_confirm_voucher_name.setText(voucher.getSVoucherName());
			tv_order_confirm_voucher_time.setText("有效期:"+voucher.getDVaildEndTime());
			// The check icon mirrors isSelected, and the left background shows whether the voucher
			// can be tapped; both are recomputed by the click handler and redrawn through
			// notifyDataSetChanged.
			if (voucher.isSelected()) {
				iv_voucher_select.setImageResource(R.mipmap.checked_icon);
			}else {
				iv_voucher_select.setImageResource(R.mipmap.uncheck_icon);
			}
			
			if (voucher.isCanSelect()) {
				ll_order_confirm_vouche_left.setBackgroundResource(R.mipmap.voucher_left_bg);
			}else
				ll_order_confirm_vouche_left.setBackgroundResource(R.mipmap.coupon_invalid_left);
			view.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Locked vouchers ignore taps, so they can't be selected or cleared until the
					// lock rules free them.
					if (!voucher.isCanSelect()){
						return;
					}
					// The flag is flipped before the lock rules run, because they read the new
					// selection state.
					voucher.setSelected(!voucher.isSelected());
					
					
					// For a voucher with shared status 2, everything stays selectable when nothing
					// is selected; otherwise only the selected vouchers stay selectable, so
					// several selected ones can remain and can each be tapped off.
					if (voucher.getIsSharedStatus()==2) {
						LogUtils.d("", "优惠券isSelected----"+voucherInfo.size());
						if (isNoSelect(voucherInfo)) {
							for (VoucherInfo voucherInfo : voucherInfo) {
								voucherInfo.setCanSelect(true);
							}
						}else {
							for (VoucherInfo voucherInfo : voucherInfo) {
								if (voucherInfo.isSelected())
									voucherInfo.setCanSelect(true);
								else
									voucherInfo.setCanSelect(false);
							}
						}
					}else {
					// For any other status, once something is selected only the tapped voucher,
					// matched by trimmed IVoucherID, stays selectable. For example, with A, B and
					// C, selecting B locks A and C, and tapping B again frees all three.
					if (isNoSelect(voucherInfo)) {
						for (VoucherInfo voucherInfo : voucherInfo) {
							voucherInfo.setCanSelect(true);
						}
					}
					else{
						for (VoucherInfo voucherInfo2 : voucherInfo) {
							if (!voucherInfo2.getIVoucherID().trim().equals(voucher.getIVoucherID().trim())) {
								voucherInfo2.setCanSelect(false);
							}
							else
								voucherInfo2.setCanSelect(true);
						}
					}
					}
					// Runs after either branch and overrides it. If the selected amounts cover the
					// total, every unselected voucher is locked; for example, 20 plus 30 against a
					// total of 45 gives 50, which is at least 45.
					if (isEnoughPay(voucherInfo)) {
						for (VoucherInfo voucherInfo2 : voucherInfo) {
							if (!voucherInfo2.isSelected()) 
								voucherInfo2.setCanSelect(false);
							else
								voucherInfo2.setCanSelect(true);
						}
						StateToast.showShort("优惠券抵扣金额已完全抵扣订单金额");
					}
					// Redraws every row, since a single tap can change the lock state of all of
					// them.
					notifyDataSetChanged();
				}
			});
			ll_order_confirm_voucher_rule.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showRuleDialog(voucher);
				}
			});
			return view;
		}
		
	} 
	

	/**
	 * Sums the integer amounts of the selected vouchers and compares the sum with the parsed total
	 * price. As a side effect it resets checkedIndex to -1 and sets it to 1 on the first selected
	 * voucher.
	 */
	private boolean isEnoughPay(List<VoucherInfo> voucherInfo) {
		String money = orderInfo.getOrderInfo().getTotalPrice();
		int payMoney=0;
		checkedIndex=-1;
		for (VoucherInfo voucherInfo2 : voucherInfo) {
			if (voucherInfo2.isSelected()) {
				checkedIndex=1;
			    payMoney=payMoney+voucherInfo2.getMVoucherMoney();
			}
		}
		// The total is parsed as a double, so a total of 45.5 needs 46 in voucher money; a total
		// that isn't numeric makes parseDouble throw.
		return payMoney>=Double.parseDouble(money);
	}

	/**
	 * Returns true for an empty list as well as for a list with no selected voucher.
	 */
	private boolean isNoSelect(List<VoucherInfo> voucherInfo) {
		for (VoucherInfo voucherInfo2 : voucherInfo) {
			if (voucherInfo2.isSelected()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Shows the voucher's details in a cancelable bottom sheet. The movie, city and cinema texts
	 * open the matching list screen for this voucher unless the text contains "全部".
	 */
	private void showRuleDialog(final VoucherInfo voucher) {
		
		final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        //点击外围关闭弹窗
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setContentView(R.layout.movie_card_rule_dialog);
        TextView tv_card_dialog_name=(TextView) bottomSheetDialog.findViewById(R.id.tv_card_dialog_name);
        final TextView tv_card_dialog_movie=(TextView) bottomSheetDialog.findViewById(R.id.tv_card_dialog_movie);
        final TextView tv_card_dialog_cinema=(TextView) bottomSheetDialog.findViewById(R.id.tv_card_dialog_cinema);
        TextView tv_card_dialog_exchange=(TextView) bottomSheetDialog.findViewById(R.id.tv_card_dialog_exchange);
        TextView tv_card_dialog_restrictions=(TextView) bottomSheetDialog.findViewById(R.id.tv_card_dialog_restrictions);
        ImageView iv_card_dialog_cancel=bottomSheetDialog.findViewById(R.id.iv_card_dialog_cancel);
        LinearLayout ll_card_dialog_cinema = bottomSheetDialog.findViewById(R.id.ll_card_dialog_cinema);
        final LinearLayout ll_card_dialog_city = bottomSheetDialog.findViewById(R.id.ll_card_dialog_city);
        ExpandableTextView tv_card_dialog_city = bottomSheetDialog.findViewById(R.id.tv_card_dialog_city);
        iv_card_dialog_cancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				bottomSheetDialog.dismiss();
			}
		});
        // The movie check decides whether a listener is attached at all, while the city and cinema
        // listeners are always attached and make the same check when tapped.
        if (!voucher.getsMovieName().contains("全部")) {
            tv_card_dialog_movie.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SelectVoucherActivity.this, MineCouponAbleMovieActivity.class);
                    // The voucher id is sent as an int, so a non-numeric IVoucherID makes parseInt
                    // throw when the text is tapped.
                    intent.putExtra("iVoucherID", Integer.parseInt(voucher.getIVoucherID()));
                    startActivity(intent);
                }
            });
        }
        tv_card_dialog_city.setText(voucher.getsCityName());
        tv_card_dialog_city.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (voucher.getsCityName().contains("全部"))
                    return;
                Intent intent = new Intent(SelectVoucherActivity.this, MineCouponAbleCityActivity.class);
                intent.putExtra("iVoucherID", Integer.parseInt(voucher.getIVoucherID()));
                startActivity(intent);
            }
        });
        tv_card_dialog_name.setText(voucher.getSVoucherName());
        tv_card_dialog_movie.setText(voucher.getsMovieName());
        tv_card_dialog_cinema.setText(voucher.getsCinemaName());
            tv_card_dialog_cinema.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (voucher.getsCinemaName().contains("全部"))
                        return;
                    Intent intent = new Intent(SelectVoucherActivity.this, MineCouponAbleCinemActivity.class);
                    intent.putExtra("iVoucherID", Integer.parseInt(voucher.getIVoucherID()));
                    startActivity(intent);
                }
            });
            tv_card_dialog_exchange.setText(voucher.getiVoucherUseLimit());
            tv_card_dialog_restrictions.setText(voucher.getRestrictions());

        // Clears the sheet container's default background so the dialog layout's own background
        // shows through.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
		
	}
}
