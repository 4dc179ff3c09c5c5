/*
 * Declares the data-binding holder for the savers-club benefit row, a layout with one required
 * TextView. Unlike a plain view-binding class, it is abstract and extends ViewDataBinding. Every
 * inflate and bind overload goes through the data binding framework with a binding component, and
 * the non-deprecated overloads fill that component in from DataBindingUtil.getDefaultComponent().
 * The framework creates the instance each overload returns.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ItemSaversClubBenefitViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView saverClubBenefitRowItem;

  /**
   * Protected, so instances come only from subclasses; the component, root and field count go to
   * ViewDataBinding, and the text view is stored as given.
   */
  protected ItemSaversClubBenefitViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView saverClubBenefitRowItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saverClubBenefitRowItem = saverClubBenefitRowItem;
  }

  @NonNull
  public static ItemSaversClubBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; only the deprecated overloads let a caller pass a different
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaversClubBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding the framework
    // creates for it.
    return ViewDataBinding.<ItemSaversClubBenefitViewBinding>inflateInternal(inflater, R.layout.item_savers_club_benefit_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaversClubBenefitViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaversClubBenefitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ItemSaversClubBenefitViewBinding>inflateInternal(inflater, R.layout.item_savers_club_benefit_view, null, false, component);
  }

  public static ItemSaversClubBenefitViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaversClubBenefitViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework's binding for this layout id being of this type; unlike
    // inflate, bind carries no @NonNull.
    return (ItemSaversClubBenefitViewBinding)bind(component, view, R.layout.item_savers_club_benefit_view);
  }
}
