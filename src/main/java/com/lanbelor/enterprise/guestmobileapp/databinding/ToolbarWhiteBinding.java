/*
 * Declares the toolbar-white binding type. It holds final references to the toolbar's views and
 * exposes static inflate and bind entry points that all resolve R.layout.toolbar_white. Overloads
 * without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). Those in turn call into ViewDataBinding, which creates
 * the concrete binding for the layout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPSemibold;

public abstract class ToolbarWhiteBinding extends ViewDataBinding {
  @NonNull
  public final ErrorOfflineLayoutBinding errorOffline;

  @NonNull
  public final ImageView ivBackToolbar;

  @NonNull
  public final ImageView ivJourney;

  @NonNull
  public final ImageView ivShot;

  @NonNull
  public final LinearLayout llToFromTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextview tvSubTitleToolbar;

  @NonNull
  public final CustomTextviewSPSemibold tvTitleFrom;

  @NonNull
  public final CustomTextviewSPSemibold tvTitleTo;

  @NonNull
  public final CustomTextviewSPSemibold tvTitleToolbar;

  /**
   * Only subclasses construct this type. _localFieldCount is forwarded to ViewDataBinding, which
   * sizes its tracking of observable fields from it.
   */
  protected ToolbarWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorOfflineLayoutBinding errorOffline, ImageView ivBackToolbar, ImageView ivJourney,
      ImageView ivShot, LinearLayout llToFromTitle, Toolbar toolbar,
      CustomTextview tvSubTitleToolbar, CustomTextviewSPSemibold tvTitleFrom,
      CustomTextviewSPSemibold tvTitleTo, CustomTextviewSPSemibold tvTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorOffline = errorOffline;
    this.ivBackToolbar = ivBackToolbar;
    this.ivJourney = ivJourney;
    this.ivShot = ivShot;
    this.llToFromTitle = llToFromTitle;
    this.toolbar = toolbar;
    this.tvSubTitleToolbar = tvSubTitleToolbar;
    this.tvTitleFrom = tvTitleFrom;
    this.tvTitleTo = tvTitleTo;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWhiteBinding>inflateInternal(inflater, R.layout.toolbar_white, null, false, component);
  }

  public static ToolbarWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from toolbar_white, because bind returns the
    // binding the library creates for that layout id.
    return (ToolbarWhiteBinding)bind(component, view, R.layout.toolbar_white);
  }
}
