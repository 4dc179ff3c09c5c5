/*
 * Wires the activity_pessangers_detail layout into its abstract binding and tracks when that
 * binding needs to run again. A static table gives each bound view a slot: 0 and 1 are the root
 * FrameLayout and the LinearLayout, 2 holds the nested toolbar binding, and 3 to 13 hold the views
 * found by id. mapBindings fills a 14-slot array, and the private constructor casts each slot into
 * the fields of the parent class. Dirty state lives in mDirtyFlags, which is read and written
 * under synchronized(this). executeBindings clears those flags and then only runs the toolbar's
 * pending bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPessangersDetailBindingImpl extends ActivityPessangersDetailBinding {
  /**
   * The 14 matches the slot count given to mapBindings; the include is declared on slot 1, the
   * LinearLayout, and its toolbar layout binds into slot 2.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.toolbar});
    // Maps view ids to slots 3 to 13; slots 0 and 1 are not listed, so those two views are found
    // by tag instead of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.seats_picker, 3);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.from_tv, 4);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.from_to_iv, 5);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.to_tv, 6);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.date_label_textview, 7);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.pnr_textview, 8);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.passenger_list, 9);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.viewShadow, 10);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.confirm_info_accurate_checkbox, 11);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.btn_next, 12);
    sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.composeBottomSheet, 13);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ActivityPessangersDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 14-slot array, which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityPessangersDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because the toolbar binding is the only observed field,
    // with local id 0. Each cast must match the view type in its slot.
    super(bindingComponent, root, 1
      , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[2]
      , (android.widget.Button) bindings[12]
      , (androidx.compose.ui.platform.ComposeView) bindings[13]
      , (android.widget.CheckBox) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[10]
      );
    // Registers the toolbar as a contained binding, so its changes come back through onFieldChange
    // with local id 0.
    setContainedBinding(this.activityPassengersDetailToolbar);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tags on the two container views once the mapping has used them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Called last, after every field is assigned, because invalidateAll uses the toolbar field.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every flag with only flag 1 (0x2), then marks the toolbar dirty and schedules
        // a rebind.
        mDirtyFlags = 0x2L;
    }
    activityPassengersDetailToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only the flag check holds the lock; the toolbar is asked afterwards, outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (activityPassengersDetailToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    activityPassengersDetailToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is tracked; any other id reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeActivityPassengersDetailToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityPassengersDetailToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityPassengersDetailToolbar, int fieldId) {
    // Only field id 0 sets flag 0x1 and returns true; other field ids leave the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all flags before the work runs, so a change that arrives during the run sets fresh
      // flags and is not lost.
      mDirtyFlags = 0;
    }
    // This binding has no expressions of its own, so the only work is running the toolbar's
    // bindings.
    executeBindingsOn(activityPassengersDetailToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activityPassengersDetailToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
