/*
 * Holds typed references to the views of the activity_home layout and offers static factories that
 * either inflate that layout or wrap a view already inflated from it. Each inflate and bind
 * overload without a component argument forwards to its component-taking twin with
 * DataBindingUtil.getDefaultComponent(). That twin then hands R.layout.activity_home to the
 * ViewDataBinding base helpers. The protected constructor only stores the views a concrete
 * subclass passes in, so every field is fixed once construction ends.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a bare View, so the toolbar's child views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding activityLandingToolbar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout idNavigationGroup;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final BottomNavigationView navigationBofa;

  @NonNull
  public final ImageView navigationIndicator0;

  @NonNull
  public final ImageView navigationIndicator1;

  @NonNull
  public final ImageView navigationIndicator2;

  @NonNull
  public final ImageView navigationIndicator3;

  @NonNull
  public final ProgressBar progressBar;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activityLandingToolbar, ConstraintLayout container,
      FrameLayout fragmentContainer, ConstraintLayout idNavigationGroup,
      BottomNavigationView navigation, BottomNavigationView navigationBofa,
      ImageView navigationIndicator0, ImageView navigationIndicator1,
      ImageView navigationIndicator2, ImageView navigationIndicator3, ProgressBar progressBar) {
    // The local field count tells the base class how many observable fields this binding may
    // watch; it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLandingToolbar = activityLandingToolbar;
    this.container = container;
    this.fragmentContainer = fragmentContainer;
    this.idNavigationGroup = idNavigationGroup;
    this.navigation = navigation;
    this.navigationBofa = navigationBofa;
    this.navigationIndicator0 = navigationIndicator0;
    this.navigationIndicator1 = navigationIndicator1;
    this.navigationIndicator2 = navigationIndicator2;
    this.navigationIndicator3 = navigationIndicator3;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters and the result stays detached.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no layout
    // parameters from any parent.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_home layout, because the cast assumes the base lookup
    // returns a binding for that layout id.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
