/*
 * Exposes the views of the activity_bundles_bookit layout as typed final fields, with nested
 * binding objects for the toolbar, the three cards and the tooltip, plus static factories that
 * either inflate that layout or attach to a view already inflated from it. The constructor only
 * stores references; the subclass works out each field from the mapped view slots before calling
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same
 * layout resource id.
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

public abstract class ActivityBundlesBookitBinding extends ViewDataBinding {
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
   * The subclass fills this by calling LayoutTooltipBinding.bind on the mapped tooltip view, and
   * passes null when that slot is empty.
   */
  @NonNull
  public final LayoutTooltipBinding toolTipLayout;

  /**
   * Container that hosts the bundle, boost and book card includes in the subclass's include table.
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
   * _localFieldCount is the number of observed local fields; the subclass passes 4, one for each
   * included binding whose changes it tracks.
   */
  protected ActivityBundlesBookitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding activityBundlesToolbar, ConstraintLayout bundleLayout,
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
   * Uses the shared default DataBindingComponent; callers that need a specific component must use
   * the deprecated overload below.
   */
  @NonNull
  public static ActivityBundlesBookitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlesBookitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActivityBundlesBookitBinding>inflateInternal(inflater, R.layout.activity_bundles_bookit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the layout's root gets no layout parameters taken
   * from a parent.
   */
  @NonNull
  public static ActivityBundlesBookitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBundlesBookitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBundlesBookitBinding>inflateInternal(inflater, R.layout.activity_bundles_bookit, null, false, component);
  }

  /**
   * The view must already hold this layout; the cast in the overload below assumes the binding
   * found for it is of this type.
   */
  public static ActivityBundlesBookitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundlesBookitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBundlesBookitBinding)bind(component, view, R.layout.activity_bundles_bookit);
  }
}
