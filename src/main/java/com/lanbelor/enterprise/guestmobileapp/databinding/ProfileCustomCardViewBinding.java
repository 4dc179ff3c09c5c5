/*
 * Declares the data-binding type for profile_custom_card_view, exposing the card ConstraintLayout
 * and two TextViews as final fields set once by the constructor. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The class is abstract, so the
 * instance returned comes from the data-binding runtime's mapping for this layout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ProfileCustomCardViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout idCard;

  @NonNull
  public final TextView idPoints;

  @NonNull
  public final TextView idTitle;

  protected ProfileCustomCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout idCard, TextView idPoints, TextView idTitle) {
    // Hands the component, root and local field count to ViewDataBinding, which keeps them for
    // later rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.idCard = idCard;
    this.idPoints = idPoints;
    this.idTitle = idTitle;
  }

  @NonNull
  public static ProfileCustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form that delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileCustomCardViewBinding>inflateInternal(inflater, R.layout.profile_custom_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileCustomCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileCustomCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, which matches the single-argument inflate.
    return ViewDataBinding.<ProfileCustomCardViewBinding>inflateInternal(inflater, R.layout.profile_custom_card_view, null, false, component);
  }

  public static ProfileCustomCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileCustomCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the runtime maps for this layout id; the one-argument bind differs only in
    // supplying the default component.
    return (ProfileCustomCardViewBinding)bind(component, view, R.layout.profile_custom_card_view);
  }
}
