/*
 * Declares the abstract binding for the ticket_scan_code_visible layout. It holds eight final view
 * fields, among them a ViewPager, and a bindable FilmTicketInfoViewModel in mData. Each static
 * inflate or bind overload resolves to ViewDataBinding.inflateInternal or bind with this layout id
 * and casts the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views in through the protected
 * constructor and supplies setData.
 */
package com.selroza.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroza.R;
import com.selroza.ui.viewModel.FilmTicketInfoViewModel;

/**
 * All view fields are final and assigned once, so the references stay valid for the binding's
 * lifetime.
 */
public abstract class TicketScanCodeVisibleBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivTicketScanAmount;

  @NonNull
  public final TextView ivTicketScanIndex;

  @NonNull
  public final LinearLayout llOrderTicketScan;

  @NonNull
  public final LinearLayout llTicketScanTimeDown;

  @NonNull
  public final RelativeLayout rlCodeTimeOut;

  @NonNull
  public final TextView tvTicketScanTimeDown;

  @NonNull
  public final TextView tvTicketScanTimeDownRefresh;

  @NonNull
  public final ViewPager vpTicketScan;

  /**
   * Read by getData as is. Writing it is up to the subclass's setData.
   */
  @Bindable
  protected FilmTicketInfoViewModel mData;

  /**
   * Stores each view argument in the field of the same name after the base class records
   * _localFieldCount.
   */
  protected TicketScanCodeVisibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivTicketScanAmount, TextView ivTicketScanIndex,
      LinearLayout llOrderTicketScan, LinearLayout llTicketScanTimeDown,
      RelativeLayout rlCodeTimeOut, TextView tvTicketScanTimeDown,
      TextView tvTicketScanTimeDownRefresh, ViewPager vpTicketScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTicketScanAmount = ivTicketScanAmount;
    this.ivTicketScanIndex = ivTicketScanIndex;
    this.llOrderTicketScan = llOrderTicketScan;
    this.llTicketScanTimeDown = llTicketScanTimeDown;
    this.rlCodeTimeOut = rlCodeTimeOut;
    this.tvTicketScanTimeDown = tvTicketScanTimeDown;
    this.tvTicketScanTimeDownRefresh = tvTicketScanTimeDownRefresh;
    this.vpTicketScan = vpTicketScan;
  }

  /**
   * Whether this also triggers a rebind is left to the implementing class.
   */
  public abstract void setData(@Nullable FilmTicketInfoViewModel Data);

  @Nullable
  public FilmTicketInfoViewModel getData() {
    return mData;
  }

  /**
   * Both boolean and parent follow LayoutInflater rules; the call ends in the four-argument
   * overload with the default component.
   */
  @NonNull
  public static TicketScanCodeVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketScanCodeVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (TicketScanCodeVisibleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_scan_code_visible, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TicketScanCodeVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketScanCodeVisibleBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (TicketScanCodeVisibleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_scan_code_visible, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout rather than creating one.
   */
  public static TicketScanCodeVisibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketScanCodeVisibleBinding bind(@NonNull View view, Object bindingComponent) {
    return (TicketScanCodeVisibleBinding)bind(bindingComponent, view, R.layout.ticket_scan_code_visible);
  }
}
