/*
 * Concrete binding for the find-my-trip dialog. It walks the inflated tree once, puts each
 * id-bearing view into a fixed slot, and passes those views to the abstract parent. The layout
 * declares no binding variables or observed fields, so the dirty flag only records whether a
 * rebind is pending, and executeBindings simply clears it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class DialogFragmentFindMyTripBindingImpl extends DialogFragmentFindMyTripBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set. The constructor's invalidateAll then narrows it to 0x1, the one flag
   * this binding uses.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot numbers index the array returned by mapBindings. Slot 0 is taken by the root
    // ConstraintLayout, so the ids here start at 1 and the array size passed below is 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.last_name_input, 1);
    sViewsWithIds.put(R.id.confirmation_code_input, 2);
    sViewsWithIds.put(R.id.find_my_trip_title, 3);
    sViewsWithIds.put(R.id.last_name_txt, 4);
    sViewsWithIds.put(R.id.confirmation_code_text, 5);
    sViewsWithIds.put(R.id.cancel_btn, 6);
    sViewsWithIds.put(R.id.find_it, 7);
    sViewsWithIds.put(R.id.right_guideline, 8);
    sViewsWithIds.put(R.id.bottom_guideline, 9);
    sViewsWithIds.put(R.id.barrier, 10);
    sViewsWithIds.put(R.id.left_guideline, 11);
  }

  public DialogFragmentFindMyTripBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 12-element array by walking root once. An id absent from the layout
    // leaves its slot null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogFragmentFindMyTripBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1 and 2 hold the raw root views of an included layout, so each is wrapped with
    // CustomEdittextRightErrorBinding.bind. A null slot passes null instead of calling bind.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.Button) bindings[6]
        , bindings[2] != null ? CustomEdittextRightErrorBinding.bind((android.view.View) bindings[2]) : null
        , (android.widget.TextView) bindings[5]
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[3]
        , bindings[1] != null ? CustomEdittextRightErrorBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        );
    // The root carries a layout tag string that mapBindings reads to recognise the layout. It is
    // cleared once read, and setRootTag then stores this binding on the root view.
    this.layoutFindMyTrip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single flag and schedules a rebind. Since executeBindings does no view work
        // here, a rebind only resets the flag back to 0.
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
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }
}
