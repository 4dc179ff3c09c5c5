/*
 * Declares the typed fields, a bindable BoaContent variable and the factory methods for the
 * bottom_sheet_boa data-binding layout. Two fields hold bindings of included layouts, and the rest
 * hold views such as the apply and close buttons. The inflate and bind overloads mirror each
 * other: those without a component pass DataBindingUtil's default component, and each ends in
 * ViewDataBinding.inflateInternal or bind with this layout. A subclass implements setBoaContent,
 * which stores the value that getBoaContent returns.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent;

public abstract class BottomSheetBoaBinding extends ViewDataBinding {
  /**
   * Nested bindings for the included card and credit-info layouts; their children are reached
   * through these objects.
   */
  @NonNull
  public final BoaCardBinding boaCard;

  @NonNull
  public final BoaCreditInfoBinding boaCreditInfo;

  @NonNull
  public final TextView boaDescription;

  @NonNull
  public final TextView bofaDisclaimer;

  @NonNull
  public final Button btnApplyNow;

  @NonNull
  public final FloatingActionButton btnClose;

  @NonNull
  public final ConstraintLayout clMastercardLayout;

  @NonNull
  public final CardView imageView3;

  @NonNull
  public final TextView textView3;

  /**
   * Written by the subclass's setBoaContent and read back by getBoaContent; it is null until set,
   * or after null is set.
   */
  @Bindable
  protected BoaContent mBoaContent;

  protected BottomSheetBoaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoaCardBinding boaCard, BoaCreditInfoBinding boaCreditInfo, TextView boaDescription,
      TextView bofaDisclaimer, Button btnApplyNow, FloatingActionButton btnClose,
      ConstraintLayout clMastercardLayout, CardView imageView3, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boaCard = boaCard;
    this.boaCreditInfo = boaCreditInfo;
    this.boaDescription = boaDescription;
    this.bofaDisclaimer = bofaDisclaimer;
    this.btnApplyNow = btnApplyNow;
    this.btnClose = btnClose;
    this.clMastercardLayout = clMastercardLayout;
    this.imageView3 = imageView3;
    this.textView3 = textView3;
  }

  /**
   * Implementations store the value in mBoaContent and schedule a rebind so the text views pick it
   * up.
   */
  public abstract void setBoaContent(@Nullable BoaContent boaContent);

  @Nullable
  public BoaContent getBoaContent() {
    // Returns the stored value as is, without starting any binding work.
    return mBoaContent;
  }

  @NonNull
  public static BottomSheetBoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBoaBinding>inflateInternal(inflater, R.layout.bottom_sheet_boa, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetBoaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBoaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return ViewDataBinding.<BottomSheetBoaBinding>inflateInternal(inflater, R.layout.bottom_sheet_boa, null, false, component);
  }

  public static BottomSheetBoaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBoaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast, so it must be of this binding's type for the call to succeed.
    return (BottomSheetBoaBinding)bind(component, view, R.layout.bottom_sheet_boa);
  }
}
