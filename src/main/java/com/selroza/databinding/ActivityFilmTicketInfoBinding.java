/*
 * Abstract binding for the activity_film_ticket_info layout, holding one final field per view with
 * an id plus a bindable FilmTicketInfoViewModel. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal. The bind methods wrap a view that was already inflated.
 * Both routes return a concrete subclass that supplies setData. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.selroza.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.viewModel.FilmTicketInfoViewModel;
import com.selroza.util.view.CustomRoundAngleImageView;

public abstract class ActivityFilmTicketInfoBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it keeps the same view for
   * the life of the binding.
   */
  @NonNull
  public final ImageView ivOrderDetailCinemaInfo;

  @NonNull
  public final ImageView ivOrderDetailCinemaPoi;

  @NonNull
  public final CustomRoundAngleImageView ivTicketIconFilmIcon;

  @NonNull
  public final ImageView ivTicketInfoCinemaCall;

  @NonNull
  public final LinearLayout llMineTicketCodeInfo;

  @NonNull
  public final LinearLayout llMineTicketUnfinished;

  @NonNull
  public final LinearLayout llOrderDetailPoi;

  @NonNull
  public final LinearLayout llOrderPaperTicket;

  @NonNull
  public final LinearLayout llOrderScanTicket;

  @NonNull
  public final RelativeLayout rlOrderCardPay;

  @NonNull
  public final RelativeLayout rlOrderCashPay;

  @NonNull
  public final RelativeLayout rlOrderDiscountTitle;

  @NonNull
  public final TextView tvMineTicketUnfinishedCancle;

  @NonNull
  public final TextView tvMineTicketUnfinishedMin;

  @NonNull
  public final TextView tvMineTicketUnfinishedPay;

  @NonNull
  public final TextView tvMineTicketUnfinishedSec;

  @NonNull
  public final TextView tvOrderCardPay;

  @NonNull
  public final TextView tvOrderCashPay;

  @NonNull
  public final TextView tvOrderCinemaName;

  @NonNull
  public final TextView tvOrderCinemaPoi;

  @NonNull
  public final TextView tvOrderCinemaPois;

  @NonNull
  public final TextView tvOrderDiscountPrice;

  @NonNull
  public final TextView tvOrderDiscountTitle;

  @NonNull
  public final TextView tvOrderFilmD;

  @NonNull
  public final TextView tvOrderFilmLan;

  @NonNull
  public final TextView tvOrderFilmName;

  @NonNull
  public final TextView tvOrderFilmTime;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvOrderRealPay;

  @NonNull
  public final TextView tvOrderTel;

  @NonNull
  public final TextView tvOrderTime;

  @Bindable
  protected FilmTicketInfoViewModel mData;

  /**
   * The subclass passes in views it has already found under _root. _localFieldCount goes straight
   * to ViewDataBinding along with the component and root.
   */
  protected ActivityFilmTicketInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOrderDetailCinemaInfo, ImageView ivOrderDetailCinemaPoi,
      CustomRoundAngleImageView ivTicketIconFilmIcon, ImageView ivTicketInfoCinemaCall,
      LinearLayout llMineTicketCodeInfo, LinearLayout llMineTicketUnfinished,
      LinearLayout llOrderDetailPoi, LinearLayout llOrderPaperTicket,
      LinearLayout llOrderScanTicket, RelativeLayout rlOrderCardPay, RelativeLayout rlOrderCashPay,
      RelativeLayout rlOrderDiscountTitle, TextView tvMineTicketUnfinishedCancle,
      TextView tvMineTicketUnfinishedMin, TextView tvMineTicketUnfinishedPay,
      TextView tvMineTicketUnfinishedSec, TextView tvOrderCardPay, TextView tvOrderCashPay,
      TextView tvOrderCinemaName, TextView tvOrderCinemaPoi, TextView tvOrderCinemaPois,
      TextView tvOrderDiscountPrice, TextView tvOrderDiscountTitle, TextView tvOrderFilmD,
      TextView tvOrderFilmLan, TextView tvOrderFilmName, TextView tvOrderFilmTime,
      TextView tvOrderNo, TextView tvOrderNoTitle, TextView tvOrderRealPay, TextView tvOrderTel,
      TextView tvOrderTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOrderDetailCinemaInfo = ivOrderDetailCinemaInfo;
    this.ivOrderDetailCinemaPoi = ivOrderDetailCinemaPoi;
    this.ivTicketIconFilmIcon = ivTicketIconFilmIcon;
    this.ivTicketInfoCinemaCall = ivTicketInfoCinemaCall;
    this.llMineTicketCodeInfo = llMineTicketCodeInfo;
    this.llMineTicketUnfinished = llMineTicketUnfinished;
    this.llOrderDetailPoi = llOrderDetailPoi;
    this.llOrderPaperTicket = llOrderPaperTicket;
    this.llOrderScanTicket = llOrderScanTicket;
    this.rlOrderCardPay = rlOrderCardPay;
    this.rlOrderCashPay = rlOrderCashPay;
    this.rlOrderDiscountTitle = rlOrderDiscountTitle;
    this.tvMineTicketUnfinishedCancle = tvMineTicketUnfinishedCancle;
    this.tvMineTicketUnfinishedMin = tvMineTicketUnfinishedMin;
    this.tvMineTicketUnfinishedPay = tvMineTicketUnfinishedPay;
    this.tvMineTicketUnfinishedSec = tvMineTicketUnfinishedSec;
    this.tvOrderCardPay = tvOrderCardPay;
    this.tvOrderCashPay = tvOrderCashPay;
    this.tvOrderCinemaName = tvOrderCinemaName;
    this.tvOrderCinemaPoi = tvOrderCinemaPoi;
    this.tvOrderCinemaPois = tvOrderCinemaPois;
    this.tvOrderDiscountPrice = tvOrderDiscountPrice;
    this.tvOrderDiscountTitle = tvOrderDiscountTitle;
    this.tvOrderFilmD = tvOrderFilmD;
    this.tvOrderFilmLan = tvOrderFilmLan;
    this.tvOrderFilmName = tvOrderFilmName;
    this.tvOrderFilmTime = tvOrderFilmTime;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvOrderRealPay = tvOrderRealPay;
    this.tvOrderTel = tvOrderTel;
    this.tvOrderTime = tvOrderTime;
  }

  /**
   * The concrete subclass implements this, and null is accepted.
   */
  public abstract void setData(@Nullable FilmTicketInfoViewModel data);

  @Nullable
  public FilmTicketInfoViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityFilmTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilmTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the inflated root is not attached to any
    // parent and the caller must add binding.getRoot() itself.
    return (ActivityFilmTicketInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_film_ticket_info, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFilmTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here, and root and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilmTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is not null, the inflated layout is added to root as it
    // is inflated.
    return (ActivityFilmTicketInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_film_ticket_info, root, attachToRoot, bindingComponent);
  }

  public static ActivityFilmTicketInfoBinding bind(@NonNull View view) {
    // Uses the default component for a view inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilmTicketInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view's tag must equal "layout/activity_film_ticket_info_0", or DataBinderMapperImpl
    // throws. A view with no tag throws RuntimeException instead.
    return (ActivityFilmTicketInfoBinding)bind(bindingComponent, view, R.layout.activity_film_ticket_info);
  }
}
