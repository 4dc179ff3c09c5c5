/*
 * Concrete binding for profile_dashboard_header_design. It maps the layout's views into a
 * twelve-slot array and passes them to the abstract parent's constructor. It has no variables of
 * its own: its state is mDirtyFlags plus the two nested CustomBorderRoundImageViewBinding
 * includes, observed as local fields 0 and 1. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings forward to both includes. onFieldChange sets a dirty bit when an include
 * reports a change to all its fields.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanbelor.enterprise.guestmobileapp.BR;
import com.lanbelor.enterprise.guestmobileapp.R;

public class ProfileDashboardHeaderDesignBindingImpl extends ProfileDashboardHeaderDesignBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Twelve slots: 0 to 3 are the root card, the image-parent FrameLayout and the two includes,
    // and 4 to 11 come from sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Slot 0, the root card, includes custom_border_round_image_view into slot 3, which the
    // constructor casts to idLayoutProfileAction.
    sIncludes.setIncludes(0, 
      new String[] {"custom_border_round_image_view"},
      new int[] {3},
      new int[] {R.layout.custom_border_round_image_view});
    // Slot 1, the FrameLayout, includes the same layout into slot 2, which becomes
    // idLayoutProfileImage.
    sIncludes.setIncludes(1, 
      new String[] {"custom_border_round_image_view"},
      new int[] {2},
      new int[] {R.layout.custom_border_round_image_view});
    // Views found by id go to their paired slot; for example, R.id.idLogo goes to slot 11 and is
    // cast to ImageView in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_guideline, 4);
    sViewsWithIds.put(R.id.bottom_guideline, 5);
    sViewsWithIds.put(R.id.left_guideline, 6);
    sViewsWithIds.put(R.id.right_guideline, 7);
    sViewsWithIds.put(R.id.idProfileName, 8);
    sViewsWithIds.put(R.id.idLoyaltyTierTitle, 9);
    sViewsWithIds.put(R.id.idSpiritYearNumber, 10);
    sViewsWithIds.put(R.id.idLogo, 11);
  }

  // bit 0x1: idLayoutProfileImage, bit 0x2: idLayoutProfileAction, bit 0x4: full rebind
  private long mDirtyFlags = -1L;

  public ProfileDashboardHeaderDesignBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root to fill a 12-element Object array, which the private constructor then
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ProfileDashboardHeaderDesignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the parent constructor, and each index must match sIncludes or
    // sViewsWithIds, or the cast fails at construction.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lanbelor.enterprise.guestmobileapp.databinding.CustomBorderRoundImageViewBinding) bindings[3]
        , (com.lanbelor.enterprise.guestmobileapp.databinding.CustomBorderRoundImageViewBinding) bindings[2]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        );
    // Resets the tags on the root card and the FrameLayout to null once both are held in fields.
    this.idHeaderCard.setTag(null);
    setContainedBinding(this.idLayoutProfileAction);
    setContainedBinding(this.idLayoutProfileImage);
    this.idParentLayoutProfileImage.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind pass for this binding and both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending per-include bits are replaced by the full-rebind
        // bit 0x4.
        mDirtyFlags = 0x4L;
    }
    idLayoutProfileImage.invalidateAll();
    idLayoutProfileAction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks its own flags under the lock, then asks each include without holding the lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (idLayoutProfileImage.hasPendingBindings()) {
        return true;
    }
    if (idLayoutProfileAction.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    idLayoutProfileImage.setLifecycleOwner(lifecycleOwner);
    idLayoutProfileAction.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for any variableId.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is idLayoutProfileImage and field 1 is idLayoutProfileAction; any other id returns
    // false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeIdLayoutProfileImage((com.lanbelor.enterprise.guestmobileapp.databinding.CustomBorderRoundImageViewBinding) object, fieldId);
      case 1 :
        return onChangeIdLayoutProfileAction((com.lanbelor.enterprise.guestmobileapp.databinding.CustomBorderRoundImageViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIdLayoutProfileImage(com.lanbelor.enterprise.guestmobileapp.databinding.CustomBorderRoundImageViewBinding IdLayoutProfileImage, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other fieldId
      // falls through to false.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIdLayoutProfileAction(com.lanbelor.enterprise.guestmobileapp.databinding.CustomBorderRoundImageViewBinding IdLayoutProfileAction, int fieldId) {
    switch (fieldId) {
      // Same rule for the action include, setting bit 0x2 instead.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all dirty bits before forwarding, so a change reported while the includes execute
      // sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(idLayoutProfileImage);
    executeBindingsOn(idLayoutProfileAction);
  }
}
