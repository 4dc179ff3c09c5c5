/*
 * Implements the hazardous screen binding by resolving views into slots and relaying refresh work
 * to its two included layouts. Static tables tell mapBindings where each view lands in a
 * seven-slot array: slot 0 is the root, slots 1 and 2 the included toolbar and acknowledgement
 * layouts, and slots 3 to 6 the views found by id. No variables are bound, so mDirtyFlags only
 * tracks changes to the two nested bindings plus a general invalidation bit. executeBindings just
 * clears it and pushes execution down to the children.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ActivityHazardousBindingImpl extends ActivityHazardousBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots cover the root, two includes and four id lookups. The includes are declared
        // on slot 0, so both layouts are looked for under the root and stored at 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "common_text_bottom_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar,
                R.layout.common_text_bottom_layout});
        // Maps each view id to its slot index. The constructor below reads the same indices, so
        // changing one side alone would hand the wrong view to a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hazmart_scrollview, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.carryOnItems, 5);
        sViewsWithIds.put(R.id.forbiddenItems, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHazardousBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHazardousBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field ids 0 and 1 for the included bindings, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.CommonTextBottomLayoutBinding) bindings[2]
            );
        // Links the nested bindings to this one as their container, so their changes are reported
        // back through onFieldChange.
        setContainedBinding(this.activityHazardousToolbar);
        setContainedBinding(this.hazmatAcknowledge);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's view tag now that the views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no field behind it, used to force a full pass. It replaces
                // the all-ones start value of mDirtyFlags when the constructor calls this method.
                mDirtyFlags = 0x4L;
        }
        activityHazardousToolbar.invalidateAll();
        hazmatAcknowledge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The local check is done under the lock, but the children are queried outside it, so
            // their locks are not taken while this one is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityHazardousToolbar.hasPendingBindings()) {
            return true;
        }
        if (hazmatAcknowledge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityHazardousToolbar.setLifecycleOwner(lifecycleOwner);
        hazmatAcknowledge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityHazardousToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeHazmatAcknowledge((com.lanbelor.enterprise.guestmobileapp.databinding.CommonTextBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityHazardousToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityHazardousToolbar, int fieldId) {
        // fieldId 0 means the nested binding changed as a whole: a toolbar change after a
        // completed pass moves mDirtyFlags from 0 to 0x1. Other field ids return false and leave
        // the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHazmatAcknowledge(com.lanbelor.enterprise.guestmobileapp.databinding.CommonTextBottomLayoutBinding HazmatAcknowledge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change signalled while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityHazardousToolbar);
        executeBindingsOn(hazmatAcknowledge);
    }
    /**
     * Starts with every bit set until invalidateAll in the constructor narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityHazardousToolbar
        flag 1 (0x2L): hazmatAcknowledge
        flag 2 (0x4L): null
    flag mapping end*/
}
