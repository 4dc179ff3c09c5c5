/*
 * Builds the flight menu binding from a 3-slot view array: slot 0 is the root ConstraintLayout,
 * slot 1 the included toolbar and slot 2 the zoom list. The toolbar is observed as local field 0,
 * so its changes set bit 0x1, while invalidateAll sets bit 0x2. Both the pending check and
 * executeBindings also pass through to the toolbar binding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFlightMenuBindingImpl extends ActivityFlightMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total; the toolbar layout included in slot 0's view is placed at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list is found by id, at slot 2.
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.idRecyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFlightMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFlightMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the toolbar binding, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[1]
            , (com.lanbelor.enterprise.guestmobileapp.utils.CustomZoomRecycleView) bindings[2]
            );
        // Registers the toolbar as a child, so its changes arrive here as localFieldId 0.
        setContainedBinding(this.activityFlightMenuToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2 and also invalidates the toolbar, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        activityFlightMenuToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After executeBindings clears this mask, work can still be pending in the toolbar, so the
        // toolbar is checked too.
        if (activityFlightMenuToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id, stores nothing, and returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityFlightMenuToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityFlightMenuToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityFlightMenuToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityFlightMenuToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, so a mask of 0x2 becomes 0x3; other field ids return false.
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
            // The mask is cleared first, so a toolbar change during executeBindingsOn sets 0x1
            // again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityFlightMenuToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityFlightMenuToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
