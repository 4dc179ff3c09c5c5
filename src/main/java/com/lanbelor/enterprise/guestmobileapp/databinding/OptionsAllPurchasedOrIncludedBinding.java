/*
 * Declares the typed views and the bindable journey item for a layout that shows a departing leg:
 * a container, an arrow, origin and destination texts, and a RecyclerView. Callers supply the item
 * through setItem; the subclass stores it in mItem and schedules a rebind, and getItem reads it
 * back. The static factories hand the options_all_purchased_or_included layout to ViewDataBinding
 * and cast the result. They use the default component unless one is passed to a deprecated
 * overload.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem;

public abstract class OptionsAllPurchasedOrIncludedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shortcutBoardingDepartingLayout;

  @NonNull
  public final ImageView shortcutBoardingDepartingLegArrow;

  @NonNull
  public final TextView shortcutBoardingDepartingLegFrom;

  @NonNull
  public final TextView shortcutBoardingDepartingLegTo;

  @NonNull
  public final RecyclerView shortcutBoardingNotPurchasedRv;

  /**
   * Protected so the implementing subclass can assign it in setItem and read it when it writes the
   * texts; it stays null until an item is set.
   */
  @Bindable
  protected JourneyItem mItem;

  protected OptionsAllPurchasedOrIncludedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout shortcutBoardingDepartingLayout,
      ImageView shortcutBoardingDepartingLegArrow, TextView shortcutBoardingDepartingLegFrom,
      TextView shortcutBoardingDepartingLegTo, RecyclerView shortcutBoardingNotPurchasedRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortcutBoardingDepartingLayout = shortcutBoardingDepartingLayout;
    this.shortcutBoardingDepartingLegArrow = shortcutBoardingDepartingLegArrow;
    this.shortcutBoardingDepartingLegFrom = shortcutBoardingDepartingLegFrom;
    this.shortcutBoardingDepartingLegTo = shortcutBoardingDepartingLegTo;
    this.shortcutBoardingNotPurchasedRv = shortcutBoardingNotPurchasedRv;
  }

  /**
   * OptionsAllPurchasedOrIncludedBindingImpl stores the item, marks it dirty and requests a
   * rebind, so the origin and destination texts follow it. Passing null clears both texts.
   */
  public abstract void setItem(@Nullable JourneyItem item);

  @Nullable
  public JourneyItem getItem() {
    // Returns the last item passed to setItem, or null if none has been set.
    return mItem;
  }

  @NonNull
  public static OptionsAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OptionsAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers of this overload need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OptionsAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OptionsAllPurchasedOrIncludedBinding>inflateInternal(inflater, R.layout.options_all_purchased_or_included, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OptionsAllPurchasedOrIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OptionsAllPurchasedOrIncludedBinding>inflateInternal(inflater, R.layout.options_all_purchased_or_included, null, false, component);
  }

  @NonNull
  public static OptionsAllPurchasedOrIncludedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OptionsAllPurchasedOrIncludedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, and the result is cast to this
    // type.
    return (OptionsAllPurchasedOrIncludedBinding)bind(component, view, R.layout.options_all_purchased_or_included);
  }
}
