/*
 * Gives typed access to the views of the activity_bundles_bookit_new layout: plain views as final
 * fields, and the toolbar, card and tooltip includes as nested binding objects. The protected
 * constructor just stores what the subclass resolved from its slot array. Each static factory
 * either inflates activity_bundles_bookit_new or looks up the binding of a view already built from
 * it, routing through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one
 * resource id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView;
import com.lanbelor.enterprise.guestmobileapp.utils.StickyNestedScrollView;

public abstract class ActivityBundlesBookitNewBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding activityBundlesToolbar;

  @NonNull
  public final ConstraintLayout bundleLayout;

  @NonNull
  public final RecyclerView bundleView;

  @NonNull
  public final BookItCardBinding layoutBookIt;

  @NonNull
  public final BoostItCardBinding layoutBoostIt;

  @NonNull
  public final BundleItCardBinding layoutBundleIt;

  @NonNull
  public final MiniCartCollapsedView miniCartCollapsedView;

  @NonNull
  public final StickyNestedScrollView stickyNestedScrollView;

  /**
   * Set by the subclass from LayoutTooltipBinding.bind on the tooltip slot's view, or to null when
   * that slot holds nothing.
   */
  @NonNull
  public final LayoutTooltipBinding toolTipLayout;

  /**
   * Parent view for the bundle, boost and book card includes, as declared in the subclass's
   * include table.
   */
  @NonNull
  public final ConstraintLayout tripParentLayout;

  @NonNull
  public final TextView txtOr;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewShadow;

  /**
   * _localFieldCount counts the observed local fields; the subclass passes 4, one per included
   * binding it listens to.
   */
  protected ActivityBundlesBookitNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding activityBundlesToolbar, ConstraintLayout bundleLayout,
      RecyclerView bundleView, BookItCardBinding layoutBookIt, BoostItCardBinding layoutBoostIt,
      BundleItCardBinding layoutBundleIt, MiniCartCollapsedView miniCartCollapsedView,
      StickyNestedScrollView stickyNestedScrollView, LayoutTooltipBinding toolTipLayout,
      ConstraintLayout tripParentLayout, TextView txtOr, View viewLeft, View viewRight,
      View viewShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityBundlesToolbar = activityBundlesToolbar;
    this.bundleLayout = bundleLayout;
    this.bundleView = bundleView;
    this.layoutBookIt = layoutBookIt;
    this.layoutBoostIt = layoutBoostIt;
    this.layoutBundleIt = layoutBundleIt;
    this.miniCartCollapsedView = miniCartCollapsedView;
    this.stickyNestedScrollView = stickyNestedScrollView;
    this.toolTipLayout = toolTipLayout;
    this.tripParentLayout = tripParentLayout;
    this.txtOr = txtOr;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.viewShadow = viewShadow;
  }

  /**
   * Falls back to the shared default DataBindingComponent; a specific component can only be given
   * through the deprecated overload.
   */
  @NonNull
  public static ActivityBundlesBookitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlesBookitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached and root is used only to derive
    // layout parameters.
    return ViewDataBinding.<ActivityBundlesBookitNewBinding>inflateInternal(inflater, R.layout.activity_bundles_bookit_new, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the layout's root view receives no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityBundlesBookitNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlesBookitNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBundlesBookitNewBinding>inflateInternal(inflater, R.layout.activity_bundles_bookit_new, null, false, component);
  }

  /**
   * Expects a view inflated from activity_bundles_bookit_new; the overload below casts whatever
   * binding is found for it to this type.
   */
  public static ActivityBundlesBookitNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundlesBookitNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBundlesBookitNewBinding)bind(component, view, R.layout.activity_bundles_bookit_new);
  }
}
