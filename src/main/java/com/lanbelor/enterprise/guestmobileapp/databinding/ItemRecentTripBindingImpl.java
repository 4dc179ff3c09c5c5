/*
 * Concrete binding for the recent-trip row, built by the data binding library from an inflated
 * view. mapBindings walks the tree once and fills an eleven-slot array. Slot 0 holds the root
 * ConstraintLayout and slots 1 to 10 hold the children listed in sViewsWithIds, which the private
 * constructor hands to the abstract parent in its argument order. executeBindings writes nothing
 * to the views, so the dirty-flag bookkeeping only records whether a rebind is pending.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ItemRecentTripBindingImpl extends ItemRecentTripBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. These slot numbers must match the
    // bindings[...] indices read in the constructor; for example, tv_origin is slot 6 and is
    // passed as tvOrigin.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_guideline, 1);
    sViewsWithIds.put(R.id.top_guideline, 2);
    sViewsWithIds.put(R.id.left_guideline, 3);
    sViewsWithIds.put(R.id.right_guideline, 4);
    sViewsWithIds.put(R.id.tv_recent_trip_header, 5);
    sViewsWithIds.put(R.id.tv_origin, 6);
    sViewsWithIds.put(R.id.imv_arrow, 7);
    sViewsWithIds.put(R.id.tv_destination, 8);
    sViewsWithIds.put(R.id.tv_flight_info, 9);
    sViewsWithIds.put(R.id.imv_right_chevron, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemRecentTripBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root in slot 0 plus the ten mapped ids; a smaller count would put the mapped slots
    // out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemRecentTripBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried; setRootTag then attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x1 is the only flag bit this class ever sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable field is tracked and nothing is ever
    // reported as changed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the pending state; no view property is set here.
      mDirtyFlags = 0;
    }
  }
  /**
   * Every bit is set once super returns, so hasPendingBindings is true until the constructor's
   * invalidateAll narrows it to 0x1 and executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
