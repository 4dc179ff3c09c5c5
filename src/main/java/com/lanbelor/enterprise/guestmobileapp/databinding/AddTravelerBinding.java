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

/**
 * A view binding class for the R.layout.add_traveler layout file.
 */
public abstract class AddTravelerBinding extends ViewDataBinding {
  /** A reference to an inner view in the layout file. */
  @NonNull
  public final TextView addPassengerInfoBtn;

  /**
   * Inflates the views in the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root An optional view to be the parent of the inflated views.
   * @param attachToRoot Whether or not to attach the inflated views to the root.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static AddTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static AddTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout file associated with this binding.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param component The bindings component associated with these views.
   * @return A new instance of the binding class.
   */
  @NonNull
  @Deprecated
  public static AddTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<AddTravelerBinding>inflateInternal(inflater, R.layout.add_traveler, null, false, component);
  }

  /**
   * Inflates the views in the layout file associated with this binding and attaches them
   * to the given parent.
   *
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root The parent for the inflated views.
   * @param attachToRoot Whether to attach the views to the parent.
   * @param component The bindings component to associate with these views.
   * @return A new instance of the binding class.
   */
  @NonNull
  @Deprecated
  public static AddTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, nothing is attached whatever attachToRoot says.
    return ViewDataBinding.<AddTravelerBinding>inflateInternal(inflater, R.layout.add_traveler, root, attachToRoot, component);
  }

  /**
   * Binds the given root view and returns a new instance of the binding class.
   *
   * @param view The root view of the inflated layout.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static AddTravelerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view and returns a new instance of the binding class.
   *
   * @param view The root view of the inflated layout.
   * @param component The bindings component associated with the given view.
   * @return A new instance of the binding class.
   */
  @NonNull
  @Deprecated
  public static AddTravelerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an add_traveler inflation; the layout id is used to check its
    // tag and pick the concrete binding.
    return (AddTravelerBinding)bind(component, view, R.layout.add_traveler);
  }

  /**
   * The only view reference is the button. _localFieldCount comes from the concrete subclass.
   */
  protected AddTravelerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addPassengerInfoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPassengerInfoBtn = addPassengerInfoBtn;
  }
}
