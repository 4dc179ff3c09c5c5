/*
 * Builds the concrete binding for activity_bundles_bookit by mapping the inflated tree into 15
 * slots, turning the toolbar and three card layouts into nested bindings, and forwarding each
 * lifecycle step to those four children. It holds no variables and binds no expressions of its
 * own, so its dirty mask only records which child reported a full change and whether a full rebind
 * was asked for. Bits are set under the instance lock by invalidateAll or onFieldChange, a rebind
 * is requested, and executeBindings later clears the mask and flushes each child in turn.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.BR;

public class ActivityBundlesBookitBindingImpl extends ActivityBundlesBookitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fifteen slots: 0 is the root, 1 the trip container, 2 the tooltip, 3 to 6 the included
    // layouts and 7 to 14 the id-mapped views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    // The root in slot 0 includes the toolbar layout, whose binding is stored in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {3},
        new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.toolbar});
    // The trip container in slot 1 includes three layouts, paired by position: bundle_it_card goes
    // to slot 4, boost_it_card to 5 and book_it_card to 6.
    sIncludes.setIncludes(1, 
        new String[] {"bundle_it_card", "boost_it_card", "book_it_card"},
        new int[] {4, 5, 6},
        new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.bundle_it_card,
            com.lanbelor.enterprise.guestmobileapp.R.layout.boost_it_card,
            com.lanbelor.enterprise.guestmobileapp.R.layout.book_it_card});
    // Maps each view id to the slot the constructor reads, e.g. R.id.txt_or to slot 10, which is
    // cast to TextView and becomes txtOr.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.toolTipLayout, 2);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.stickyNestedScrollView, 7);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.bundle_layout, 8);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.view_left, 9);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.txt_or, 10);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.view_right, 11);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.bundleView, 12);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.mini_cart_collapsed_view, 13);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.viewShadow, 14);
  }
  /**
   * The root ConstraintLayout from slot 0, held so its tag can be cleared after mapping.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Maps the tree once and hands the resulting slot array to the private constructor.
   */
  public ActivityBundlesBookitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityBundlesBookitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: toolbar from slot 3,
    // bundleLayout from 8, and the book, boost and bundle cards from slots 6, 5 and 4. The 4 is
    // the local field count matching dirty bits 0 to 3. The tooltip slot holds a plain view, so it
    // is wrapped with LayoutTooltipBinding.bind, or null is passed if that slot is empty.
    super(bindingComponent, root, 4
      , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (com.lanbelor.enterprise.guestmobileapp.databinding.BookItCardBinding) bindings[6]
      , (com.lanbelor.enterprise.guestmobileapp.databinding.BoostItCardBinding) bindings[5]
      , (com.lanbelor.enterprise.guestmobileapp.databinding.BundleItCardBinding) bindings[4]
      , (com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView) bindings[13]
      , (com.lanbelor.enterprise.guestmobileapp.utils.StickyNestedScrollView) bindings[7]
      , (bindings[2] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutTooltipBinding.bind((android.view.View) bindings[2]) : null
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[10]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[14]
      );
    // Marks each included binding as contained in this one, so their rebinds are driven through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.activityBundlesToolbar);
    setContainedBinding(this.layoutBookIt);
    setContainedBinding(this.layoutBoostIt);
    setContainedBinding(this.layoutBundleIt);
    // Clearing the tags of the root and the trip container removes the markers mapBindings used to
    // find them.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tripParentLayout.setTag(null);
    // Stores this binding on the root view so a later bind on the same view returns this instance.
    setRootTag(root);
    // Schedules the first binding pass; without it the children would not be flushed until a
    // change arrived.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the whole mask with bit 4 (0x10), the flag with no variable behind it; bits 0 to
      // 3 are dropped because each child is invalidated directly below.
      mDirtyFlags = 0x10L;
    }
    activityBundlesToolbar.invalidateAll();
    layoutBundleIt.invalidateAll();
    layoutBoostIt.invalidateAll();
    layoutBookIt.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the same lock that guards every write; the children are then asked
    // in the order executeBindings flushes them.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (activityBundlesToolbar.hasPendingBindings()) {
      return true;
    }
    if (layoutBundleIt.hasPendingBindings()) {
      return true;
    }
    if (layoutBoostIt.hasPendingBindings()) {
      return true;
    }
    if (layoutBookIt.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  // The layout declares no variables, so every id is accepted.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same owner to every child, so the included layouts observe against the lifecycle
    // this binding uses.
    super.setLifecycleOwner(lifecycleOwner);
    activityBundlesToolbar.setLifecycleOwner(lifecycleOwner);
    layoutBundleIt.setLifecycleOwner(lifecycleOwner);
    layoutBoostIt.setLifecycleOwner(lifecycleOwner);
    layoutBookIt.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the flag mapping: 0 boost card, 1 toolbar, 2 bundle card, 3 book card;
    // any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutBoostIt((com.lanbelor.enterprise.guestmobileapp.databinding.BoostItCardBinding) object, fieldId);
      case 1 :
        return onChangeActivityBundlesToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
      case 2 :
        return onChangeLayoutBundleIt((com.lanbelor.enterprise.guestmobileapp.databinding.BundleItCardBinding) object, fieldId);
      case 3 :
        return onChangeLayoutBookIt((com.lanbelor.enterprise.guestmobileapp.databinding.BookItCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutBoostIt(com.lanbelor.enterprise.guestmobileapp.databinding.BoostItCardBinding LayoutBoostIt, int fieldId) {
    // Only a BR._all notice marks the child dirty; e.g. the toolbar sending BR._all sets 0x2 and
    // returns true, while any single-field id returns false and leaves the mask unchanged.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActivityBundlesToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityBundlesToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBundleIt(com.lanbelor.enterprise.guestmobileapp.databinding.BundleItCardBinding LayoutBundleIt, int fieldId) {
    // Same rule as the other handlers, setting bit 0x4 for the bundle card.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutBookIt(com.lanbelor.enterprise.guestmobileapp.databinding.BookItCardBinding LayoutBookIt, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the children flush, so a change raised while they bind sets
      // fresh bits that stay for a later pass instead of being wiped.
      mDirtyFlags = 0;
    }
    // Every child runs its pending bindings in the order toolbar, bundle, boost, book, whichever
    // bit caused the pass.
    executeBindingsOn(activityBundlesToolbar);
    executeBindingsOn(layoutBundleIt);
    executeBindingsOn(layoutBoostIt);
    executeBindingsOn(layoutBookIt);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutBoostIt
      flag 1 (0x2L): activityBundlesToolbar
      flag 2 (0x4L): layoutBundleIt
      flag 3 (0x8L): layoutBookIt
      flag 4 (0x10L): null
    flag mapping end*/
}
