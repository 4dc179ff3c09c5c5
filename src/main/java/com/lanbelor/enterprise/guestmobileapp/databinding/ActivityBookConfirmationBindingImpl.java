/*
 * Concrete binding for the booking confirmation layout. Static tables tell mapBindings where each
 * view lands in a 13-slot array, and the constructor passes those slots to the parent's fields.
 * The included toolbar is the one nested binding it tracks. Changes are recorded as bits in
 * mDirtyFlags under a lock: invalidateAll and onFieldChange set bits, and requestRebind schedules
 * work. executeBindings then clears the bits and runs the toolbar's pending bindings, since this
 * layout binds no expressions of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ActivityBookConfirmationBindingImpl extends ActivityBookConfirmationBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, slot 1 the included toolbar, and slots 2 to 12 the views with ids listed
    // below, hence 13.
    sIncludes = new IncludedLayouts(13);
    // Declares that the view in slot 0 includes the layout named "toolbar", whose binding is
    // stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"toolbar"},
        new int[] {1},
        new int[] {R.layout.toolbar});
    // Maps each resource id to its slot. For example, btn_done goes to slot 11, which the
    // constructor passes on as btnDone.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgLayout, 2);
    sViewsWithIds.put(R.id.tv_email, 3);
    sViewsWithIds.put(R.id.img_sc_logo, 4);
    sViewsWithIds.put(R.id.pnr_layout, 5);
    sViewsWithIds.put(R.id.tv_conf, 6);
    sViewsWithIds.put(R.id.tvConfirmationCode, 7);
    sViewsWithIds.put(R.id.img_pnr_sharing, 8);
    sViewsWithIds.put(R.id.tripCard, 9);
    sViewsWithIds.put(R.id.rv_journeys, 10);
    sViewsWithIds.put(R.id.btn_done, 11);
    sViewsWithIds.put(R.id.dialogComposeView, 12);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityBookConfirmationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityBookConfirmationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed object, the toolbar binding, which arrives as
    // local field id 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[1]
      , (android.widget.Button) bindings[11]
      , (androidx.compose.ui.platform.ComposeView) bindings[12]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      );
    // Registers the toolbar as a child binding so its changes reach onFieldChange.
    setContainedBinding(this.activityBookingConfirmationToolbar);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag on the root view once it is mapped. setRootTag then stores this binding on
    // the root so a later bind on the same view can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initializer of mDirtyFlags has already run by now; invalidateAll overwrites it
    // with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which the flag mapping ties to no variable; the toolbar is invalidated
        // separately on the next line.
        mDirtyFlags = 0x2L;
    }
    activityBookingConfirmationToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are read under the lock; the toolbar's pending state is checked afterwards,
        // outside it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (activityBookingConfirmationToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout holds no variables; any id is accepted and the value is discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the toolbar as well, so both observe the same lifecycle.
    activityBookingConfirmationToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeActivityBookingConfirmationToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActivityBookingConfirmationToolbar(ToolbarBinding ActivityBookingConfirmationToolbar, int fieldId) {
    // fieldId 0 stands for a change to the whole object. It sets bit 0x1 and returns true so a
    // rebind is requested; any other fieldId returns false.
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
      // Bits are cleared before running, so a change arriving during execution sets new bits and
      // triggers another pass instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(activityBookingConfirmationToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): activityBookingConfirmationToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
