/*
 * Holds typed references to the views of the boost_it_card layout: a ConstraintLayout container, a
 * button, a RecyclerView, four TextViews and five guidelines. The class is abstract and declares
 * no binding variables. The static inflate and bind methods hand R.layout.boost_it_card to
 * ViewDataBinding, which creates the concrete binding and passes the found views to the protected
 * constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class BoostItCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boostItCard;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button buttonBoostAdd;

  @NonNull
  public final Guideline inBetweenGuideline;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * No adapter or items are set here; whatever fills the list must attach them through this field.
   */
  @NonNull
  public final RecyclerView recyclerviewBoostDetails;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtViewBoostIt;

  @NonNull
  public final TextView txtViewPrice;

  @NonNull
  public final TextView txtViewSave;

  @NonNull
  public final TextView txtViewSub;

  /**
   * Each view is passed in once and kept in a final field. _localFieldCount is forwarded unchanged
   * to ViewDataBinding.
   */
  protected BoostItCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boostItCard, Guideline bottomGuideline, Button buttonBoostAdd,
      Guideline inBetweenGuideline, Guideline leftGuideline,
      RecyclerView recyclerviewBoostDetails, Guideline rightGuideline, Guideline topGuideline,
      TextView txtViewBoostIt, TextView txtViewPrice, TextView txtViewSave, TextView txtViewSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostItCard = boostItCard;
    this.bottomGuideline = bottomGuideline;
    this.buttonBoostAdd = buttonBoostAdd;
    this.inBetweenGuideline = inBetweenGuideline;
    this.leftGuideline = leftGuideline;
    this.recyclerviewBoostDetails = recyclerviewBoostDetails;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtViewBoostIt = txtViewBoostIt;
    this.txtViewPrice = txtViewPrice;
    this.txtViewSave = txtViewSave;
    this.txtViewSub = txtViewSub;
  }

  /**
   * attachToRoot false lets root supply layout parameters without adding the view; true also adds
   * the view to root.
   */
  @NonNull
  public static BoostItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoostItCardBinding>inflateInternal(inflater, R.layout.boost_it_card, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the view gets no container layout parameters until something adds it.
   */
  @NonNull
  public static BoostItCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoostItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoostItCardBinding>inflateInternal(inflater, R.layout.boost_it_card, null, false, component);
  }

  @NonNull
  public static BoostItCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The cast holds only when view is the root of
   * an inflated boost_it_card layout.
   */
  @NonNull
  @Deprecated
  public static BoostItCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoostItCardBinding)bind(component, view, R.layout.boost_it_card);
  }
}
