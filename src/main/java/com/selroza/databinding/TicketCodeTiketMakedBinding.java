/*
 * Declares the abstract binding for the ticket_code_tiket_maked layout. It holds eleven final view
 * fields and a bindable FilmTicketInfoViewModel in mData. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with that layout id and return the result
 * cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor and implements setData.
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

/**
 * Views are set once in the constructor and never reassigned, so callers can hold these references
 * for the binding's lifetime.
 */
public abstract class TicketCodeTiketMakedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout filmTicketCode;

  @NonNull
  public final LinearLayout inTicketCodeTiketMaked;

  @NonNull
  public final ImageView ivFilmTicketCode;

  @NonNull
  public final ImageView ivFilmTicketDetailCodePalyover;

  @NonNull
  public final ImageView ivFilmTicketDetailPalyover;

  @NonNull
  public final LinearLayout llOrderDetailTicketVerificationCode;

  @NonNull
  public final TextView tvOrderDetailTicketCode;

  @NonNull
  public final TextView tvOrderDetailTicketCodeTitle;

  @NonNull
  public final TextView tvOrderDetailTicketVerificationCode;

  @NonNull
  public final TextView tvOrderDetailTicketVerificationCodeTitle;

  @NonNull
  public final TextView tvOrderDetailTitle;

  /**
   * getData returns this field directly. How and when it is written is left to setData in the
   * subclass.
   */
  @Bindable
  protected FilmTicketInfoViewModel mData;

  /**
   * _localFieldCount sizes the base class's observer slots. Every view argument is stored
   * unchanged in the field of the same name.
   */
  protected TicketCodeTiketMakedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout filmTicketCode, LinearLayout inTicketCodeTiketMaked, ImageView ivFilmTicketCode,
      ImageView ivFilmTicketDetailCodePalyover, ImageView ivFilmTicketDetailPalyover,
      LinearLayout llOrderDetailTicketVerificationCode, TextView tvOrderDetailTicketCode,
      TextView tvOrderDetailTicketCodeTitle, TextView tvOrderDetailTicketVerificationCode,
      TextView tvOrderDetailTicketVerificationCodeTitle, TextView tvOrderDetailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filmTicketCode = filmTicketCode;
    this.inTicketCodeTiketMaked = inTicketCodeTiketMaked;
    this.ivFilmTicketCode = ivFilmTicketCode;
    this.ivFilmTicketDetailCodePalyover = ivFilmTicketDetailCodePalyover;
    this.ivFilmTicketDetailPalyover = ivFilmTicketDetailPalyover;
    this.llOrderDetailTicketVerificationCode = llOrderDetailTicketVerificationCode;
    this.tvOrderDetailTicketCode = tvOrderDetailTicketCode;
    this.tvOrderDetailTicketCodeTitle = tvOrderDetailTicketCodeTitle;
    this.tvOrderDetailTicketVerificationCode = tvOrderDetailTicketVerificationCode;
    this.tvOrderDetailTicketVerificationCodeTitle = tvOrderDetailTicketVerificationCodeTitle;
    this.tvOrderDetailTitle = tvOrderDetailTitle;
  }

  /**
   * Subclasses decide whether storing the model also marks the binding dirty or requests a rebind.
   */
  public abstract void setData(@Nullable FilmTicketInfoViewModel Data);

  @Nullable
  public FilmTicketInfoViewModel getData() {
    return mData;
  }

  /**
   * attachToRoot follows the LayoutInflater meaning. With a null root the layout cannot be
   * attached.
   */
  @NonNull
  public static TicketCodeTiketMakedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketCodeTiketMakedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds as long as the layout id maps to a subclass of this binding.
    return (TicketCodeTiketMakedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_code_tiket_maked, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TicketCodeTiketMakedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketCodeTiketMakedBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return (TicketCodeTiketMakedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_code_tiket_maked, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static TicketCodeTiketMakedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketCodeTiketMakedBinding bind(@NonNull View view, Object bindingComponent) {
    return (TicketCodeTiketMakedBinding)bind(bindingComponent, view, R.layout.ticket_code_tiket_maked);
  }
}
