/*
 * Declares the typed view fields of the bundle card layout on top of the data-binding base class,
 * leaving construction and rebinding to a concrete subclass. Every inflate and bind overload ends
 * in a ViewDataBinding call keyed by R.layout.bundle_it_card. Those calls return the subclass
 * instance registered for that layout, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and set once through the protected
 * constructor.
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

public abstract class BundleItCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * In the concrete subclass this field is filled from slot 0 of the bindings array, the layout
   * root itself, so it is the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout bundleItCard;

  @NonNull
  public final Button buttonBundleAdd;

  @NonNull
  public final Guideline inBetweenGuideline;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Holds the card's inner list; this binding only exposes it, and setting its adapter and layout
   * manager is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewBundleDetails;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtViewBundleIt;

  @NonNull
  public final TextView txtViewIncludeWGold;

  @NonNull
  public final TextView txtViewPerson;

  @NonNull
  public final TextView txtViewPrice;

  @NonNull
  public final TextView txtViewSave;

  @NonNull
  public final TextView txtViewSub;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks; the concrete subclass passes 0 because it observes none.
   */
  protected BundleItCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ConstraintLayout bundleItCard, Button buttonBundleAdd,
      Guideline inBetweenGuideline, Guideline leftGuideline, RecyclerView recyclerviewBundleDetails,
      Guideline rightGuideline, Guideline topGuideline, TextView txtViewBundleIt,
      TextView txtViewIncludeWGold, TextView txtViewPerson, TextView txtViewPrice,
      TextView txtViewSave, TextView txtViewSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.bundleItCard = bundleItCard;
    this.buttonBundleAdd = buttonBundleAdd;
    this.inBetweenGuideline = inBetweenGuideline;
    this.leftGuideline = leftGuideline;
    this.recyclerviewBundleDetails = recyclerviewBundleDetails;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtViewBundleIt = txtViewBundleIt;
    this.txtViewIncludeWGold = txtViewIncludeWGold;
    this.txtViewPerson = txtViewPerson;
    this.txtViewPrice = txtViewPrice;
    this.txtViewSave = txtViewSave;
    this.txtViewSub = txtViewSub;
  }

  /**
   * Routes through the deprecated overload with the default component, so both paths share one
   * inflateInternal call.
   */
  @NonNull
  public static BundleItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is kept for
   * compatibility. Use the method without a DataBindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static BundleItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding library creates
    // for it. When attachToRoot is true, root must be the container to attach to.
    return ViewDataBinding.<BundleItCardBinding>inflateInternal(inflater, R.layout.bundle_it_card, root, attachToRoot, component);
  }

  @NonNull
  public static BundleItCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent-less form passes null and false below, so the root is neither attached nor given
    // LayoutParams from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is kept for
   * compatibility. Use the method without a DataBindingComponent parameter.
   */
  @NonNull
  @Deprecated
  public static BundleItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BundleItCardBinding>inflateInternal(inflater, R.layout.bundle_it_card, null, false, component);
  }

  public static BundleItCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object and is kept for
   * compatibility. Use the method without a DataBindingComponent parameter.
   */
  @Deprecated
  public static BundleItCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view using this layout ID, and the cast depends on
    // that lookup yielding a subclass of this type.
    return (BundleItCardBinding)bind(component, view, R.layout.bundle_it_card);
  }
}
