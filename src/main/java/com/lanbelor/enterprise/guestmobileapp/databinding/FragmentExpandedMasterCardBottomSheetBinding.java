/*
 * Declares the data-binding class for the expanded master-card bottom sheet: an abstract
 * ViewDataBinding holding the layout's views as final fields plus one bindable BoaContent
 * variable. A concrete subclass supplies setBoaContent; this class only stores views and exposes
 * factories. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_expanded_master_card_bottom_sheet. They use DataBindingUtil's default
 * component unless one is passed in.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent;

public abstract class FragmentExpandedMasterCardBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMastercardLayout;

  @NonNull
  public final Button idBtnApplyNow;

  @NonNull
  public final ImageView idCardImageView;

  @NonNull
  public final FloatingActionButton idCloseDialog;

  @NonNull
  public final TextView idLoginIn;

  @NonNull
  public final CardView imageView3;

  @NonNull
  public final Guideline leftCardGuideline;

  @NonNull
  public final RecyclerView majorListView;

  @NonNull
  public final RecyclerView minorListView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Guideline topCardGuideline;

  @NonNull
  public final TextView tvMinorAdditionalBenefitLabel;

  @NonNull
  public final TextView tvResidentsLabel;

  /**
   * Stays null until a value is assigned. getBoaContent reads it directly, so it returns whatever
   * was last stored here.
   */
  @Bindable
  protected BoaContent mBoaContent;

  /**
   * Protected, so only a subclass can construct it. _bindingComponent, _root and _localFieldCount
   * go straight to the ViewDataBinding constructor before any view field is set.
   */
  protected FragmentExpandedMasterCardBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMastercardLayout, Button idBtnApplyNow,
      ImageView idCardImageView, FloatingActionButton idCloseDialog, TextView idLoginIn,
      CardView imageView3, Guideline leftCardGuideline, RecyclerView majorListView,
      RecyclerView minorListView, TextView textView3, TextView textView4, TextView textView5,
      Guideline topCardGuideline, TextView tvMinorAdditionalBenefitLabel,
      TextView tvResidentsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMastercardLayout = clMastercardLayout;
    this.idBtnApplyNow = idBtnApplyNow;
    this.idCardImageView = idCardImageView;
    this.idCloseDialog = idCloseDialog;
    this.idLoginIn = idLoginIn;
    this.imageView3 = imageView3;
    this.leftCardGuideline = leftCardGuideline;
    this.majorListView = majorListView;
    this.minorListView = minorListView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.topCardGuideline = topCardGuideline;
    this.tvMinorAdditionalBenefitLabel = tvMinorAdditionalBenefitLabel;
    this.tvResidentsLabel = tvResidentsLabel;
  }

  /**
   * The subclass implementation decides how the value reaches mBoaContent and the bound views.
   */
  public abstract void setBoaContent(@Nullable BoaContent boaContent);

  @Nullable
  public BoaContent getBoaContent() {
    return mBoaContent;
  }

  @NonNull
  public static FragmentExpandedMasterCardBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandedMasterCardBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The library inflates the layout by its id and returns the binding for it, typed to this
    // class by the generic call.
    return ViewDataBinding.<FragmentExpandedMasterCardBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_expanded_master_card_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpandedMasterCardBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandedMasterCardBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the root is left unattached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentExpandedMasterCardBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_expanded_master_card_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentExpandedMasterCardBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpandedMasterCardBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this type.
    return (FragmentExpandedMasterCardBottomSheetBinding)bind(component, view, R.layout.fragment_expanded_master_card_bottom_sheet);
  }
}
