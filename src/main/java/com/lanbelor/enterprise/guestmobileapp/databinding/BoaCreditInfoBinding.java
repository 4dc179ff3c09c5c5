/*
 * Declares the seven view fields and the two bindable variables of the credit-info layout, plus
 * the static factories that inflate or bind it. A subclass passes in the located views and
 * implements both setters. Each getter returns the last value stored by its setter, or null before
 * any call. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.boa_credit_info. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.CreditInfo;

public abstract class BoaCreditInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView futureStatementCreditAmount;

  @NonNull
  public final TextView futureStatementCreditLabel;

  @NonNull
  public final View rowLine;

  @NonNull
  public final TextView todayPurchaseAmount;

  @NonNull
  public final TextView todayPurchaseLabel;

  @NonNull
  public final TextView totalAfterCreditAmount;

  @NonNull
  public final TextView totalAfterCreditLabel;

  /**
   * Set by the subclass's setBoaContent and read back by getBoaContent and the subclass's
   * rebinding.
   */
  @Bindable
  protected BoaContent mBoaContent;

  /**
   * Set by the subclass's setCreditInfo; it supplies the amounts rather than the labels.
   */
  @Bindable
  protected CreditInfo mCreditInfo;

  /**
   * The views arrive already located and are stored unchanged. _localFieldCount is passed straight
   * to the base class.
   */
  protected BoaCreditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView futureStatementCreditAmount, TextView futureStatementCreditLabel, View rowLine,
      TextView todayPurchaseAmount, TextView todayPurchaseLabel, TextView totalAfterCreditAmount,
      TextView totalAfterCreditLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.futureStatementCreditAmount = futureStatementCreditAmount;
    this.futureStatementCreditLabel = futureStatementCreditLabel;
    this.rowLine = rowLine;
    this.todayPurchaseAmount = todayPurchaseAmount;
    this.todayPurchaseLabel = todayPurchaseLabel;
    this.totalAfterCreditAmount = totalAfterCreditAmount;
    this.totalAfterCreditLabel = totalAfterCreditLabel;
  }

  public abstract void setBoaContent(@Nullable BoaContent boaContent);

  @Nullable
  public BoaContent getBoaContent() {
    return mBoaContent;
  }

  public abstract void setCreditInfo(@Nullable CreditInfo creditInfo);

  @Nullable
  public CreditInfo getCreditInfo() {
    return mCreditInfo;
  }

  @NonNull
  public static BoaCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoaCreditInfoBinding>inflateInternal(inflater, R.layout.boa_credit_info, root, attachToRoot, component);
  }

  @NonNull
  public static BoaCreditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaCreditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result has no parent layout params.
    return ViewDataBinding.<BoaCreditInfoBinding>inflateInternal(inflater, R.layout.boa_credit_info, null, false, component);
  }

  public static BoaCreditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoaCreditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast relies on the view having been inflated from
    // boa_credit_info.
    return (BoaCreditInfoBinding)bind(component, view, R.layout.boa_credit_info);
  }
}
