/*
 * Concrete binding for find_my_trip_card: the constructor maps the inflated tree into an array,
 * hands each slot to the base fields and then schedules a first bind. The layout declares no
 * variables and no observable fields, so the dirty flag only records whether a pass is pending,
 * and executeBindings just clears it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FindMyTripCardBindingImpl extends FindMyTripCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ten ids fill
    // slots 1 to 10 and mapBindings is asked for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.last_name_input, 1);
    sViewsWithIds.put(R.id.confirmation_code_input, 2);
    sViewsWithIds.put(R.id.find_trip_header, 3);
    sViewsWithIds.put(R.id.last_name_txt, 4);
    sViewsWithIds.put(R.id.confirmation_code_text, 5);
    sViewsWithIds.put(R.id.find_trip, 6);
    sViewsWithIds.put(R.id.right_guideline, 7);
    sViewsWithIds.put(R.id.bottom_guideline, 8);
    sViewsWithIds.put(R.id.top_guideline, 9);
    sViewsWithIds.put(R.id.left_guideline, 10);
  }

  public FindMyTripCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FindMyTripCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 are included layouts, wrapped in their own binding when the view is present;
    // the root in slot 0 becomes layoutIrop.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (bindings[2] != null) ? CustomEdittextRightErrorBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (bindings[1] != null) ? CustomEdittextRightErrorBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        );
    this.layoutIrop.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so a first binding pass is scheduled right
    // after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this layout uses; the field starts with all bits set, and
        // executeBindings resets it to zero, which is what hasPendingBindings tests.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
