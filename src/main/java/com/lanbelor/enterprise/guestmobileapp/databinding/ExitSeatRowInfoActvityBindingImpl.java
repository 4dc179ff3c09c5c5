/*
 * Concrete binding for the exit-seat info layout, which includes a toolbar layout as a nested
 * binding and keeps it in step with itself. The constructor maps the tree into eleven slots,
 * registers the toolbar as a contained binding, and requests a first rebind. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * toolbar, so the pair is handled as one unit. The layout has no variables, so executeBindings
 * only clears flags and then runs the toolbar's bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ExitSeatRowInfoActvityBindingImpl extends ExitSeatRowInfoActvityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root ConstraintLayout, which contains the include. The toolbar lands in slot
    // 1, and sViewsWithIds fills slots 2 to 10, so 11 slots cover every referenced view.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.exit_seat_body, 2);
    sViewsWithIds.put(R.id.exit_row_header, 3);
    sViewsWithIds.put(R.id.exit_row_top_line, 4);
    sViewsWithIds.put(R.id.exit_row_regulation, 5);
    sViewsWithIds.put(R.id.exit_seat_rv, 6);
    sViewsWithIds.put(R.id.viewShadow, 7);
    sViewsWithIds.put(R.id.complete_info, 8);
    sViewsWithIds.put(R.id.change_seat_btn, 9);
    sViewsWithIds.put(R.id.accept_btn, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ExitSeatRowInfoActvityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once, binding the include through sIncludes and filling the array.
    // Ids absent from the layout leave null slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ExitSeatRowInfoActvityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields: the toolbar binding, observed as localFieldId 0.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[10]
        , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[1]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[7]
        );
    // Registers the included toolbar as a child binding of this one. The overrides below then
    // forward invalidation, pending checks and the lifecycle owner to it.
    this.setContainedBinding(this.activityExitSeatRowInfoToolbar);
    // The root is kept in a private field because the parent class has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the bit set by invalidateAll. Bit 0x1 is set when the toolbar reports a
        // change through onChangeActivityExitSeatRowInfoToolbar.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well means both bindings rebind on the next pass, not only this
    // one.
    activityExitSeatRowInfoToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked after this binding's own flags, so a pending toolbar rebind on its own still makes
    // this return true.
    if (activityExitSeatRowInfoToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the toolbar observes lifecycle-aware data with the same owner as this binding.
    activityExitSeatRowInfoToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0, the toolbar, is observed. Every other id falls through to false.
        return onChangeActivityExitSeatRowInfoToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityExitSeatRowInfoToolbar(ToolbarBinding ActivityExitSeatRowInfoToolbar, int fieldId) {
    switch (fieldId) {
      // fieldId 0 is the data-binding id for "all properties" (BR._all), meaning the whole toolbar
      // binding changed. It sets bit 0x1 and returns true so a rebind is scheduled.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
    // executeBindingsOn runs the toolbar's pending bindings now, as part of this pass.
    executeBindingsOn(activityExitSeatRowInfoToolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  /**
   * This initialiser runs after the super constructor returns and before the rest of the
   * constructor body, so all bits start set and the constructor's invalidateAll then narrows them
   * to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
