/*
 * Declares the data-binding form of the points-and-benefits sheet: public fields for fourteen
 * child views and static factories that inflate or bind the layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil's default component. The class is abstract, so
 * instances are of a subclass, which fills the fields through the protected constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class FragmentMasterCardPointsBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView idBenefitsLabel;

  @NonNull
  public final ImageView idCardImageView;

  @NonNull
  public final FloatingActionButton idCloseDialog;

  @NonNull
  public final ConstraintLayout idCustomBottomSheet;

  @NonNull
  public final TextView idDisclosure;

  @NonNull
  public final TextView idEarnedSQPLabel;

  @NonNull
  public final TextView idEarnedSQPValue;

  @NonNull
  public final TextView idFreeSpiritTitle;

  @NonNull
  public final TextView idMemberSince;

  @NonNull
  public final RecyclerView idRecyclerBenefits;

  @NonNull
  public final RecyclerView idRecyclerMenuItems;

  @NonNull
  public final TextView idYTDPointsLabel;

  @NonNull
  public final TextView idYTPPointsValue;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
   * fields; subclasses must pass the view references in this parameter order.
   */
  protected FragmentMasterCardPointsBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView idBenefitsLabel, ImageView idCardImageView,
      FloatingActionButton idCloseDialog, ConstraintLayout idCustomBottomSheet,
      TextView idDisclosure, TextView idEarnedSQPLabel, TextView idEarnedSQPValue,
      TextView idFreeSpiritTitle, TextView idMemberSince, RecyclerView idRecyclerBenefits,
      RecyclerView idRecyclerMenuItems, TextView idYTDPointsLabel, TextView idYTPPointsValue,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idBenefitsLabel = idBenefitsLabel;
    this.idCardImageView = idCardImageView;
    this.idCloseDialog = idCloseDialog;
    this.idCustomBottomSheet = idCustomBottomSheet;
    this.idDisclosure = idDisclosure;
    this.idEarnedSQPLabel = idEarnedSQPLabel;
    this.idEarnedSQPValue = idEarnedSQPValue;
    this.idFreeSpiritTitle = idFreeSpiritTitle;
    this.idMemberSince = idMemberSince;
    this.idRecyclerBenefits = idRecyclerBenefits;
    this.idRecyclerMenuItems = idRecyclerMenuItems;
    this.idYTDPointsLabel = idYTDPointsLabel;
    this.idYTPPointsValue = idYTPPointsValue;
    this.separator = separator;
  }

  @NonNull
  public static FragmentMasterCardPointsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the result matches calling the
    // component overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterCardPointsBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result; when attachToRoot is true the
    // new view is added to root.
    return ViewDataBinding.<FragmentMasterCardPointsBenefitsBinding>inflateInternal(inflater, R.layout.fragment_master_card_points_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMasterCardPointsBenefitsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMasterCardPointsBenefitsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the parent-taking form with no parent and no attaching, so the inflated root gets no
    // layout params from a container.
    return ViewDataBinding.<FragmentMasterCardPointsBenefitsBinding>inflateInternal(inflater, R.layout.fragment_master_card_points_benefits, null, false, component);
  }

  public static FragmentMasterCardPointsBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMasterCardPointsBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the cast narrows it to this class.
    return (FragmentMasterCardPointsBenefitsBinding)bind(component, view, R.layout.fragment_master_card_points_benefits);
  }
}
