/*
 * Implements the home screen binding. A static plan places the root, one included toolbar layout
 * and nine views found by id into an eleven-slot array, and the constructor hands those slots,
 * cast to their widget types, to the ActivityHomeBinding constructor. Only the included toolbar is
 * observed, so mDirtyFlags holds a toolbar bit plus a general invalidation bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings handle this binding's own state and
 * then forward to the nested toolbar binding.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 for the toolbar include declared under it, and 2 to 10
        // for the id lookups below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Slot numbers here must line up with the indices read in the constructor. For example,
        // R.id.progressBar goes to slot 10, which becomes the ProgressBar argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_container, 2);
        sViewsWithIds.put(R.id.idNavigationGroup, 3);
        sViewsWithIds.put(R.id.navigation, 4);
        sViewsWithIds.put(R.id.navigation_bofa, 5);
        sViewsWithIds.put(R.id.navigation_indicator_0, 6);
        sViewsWithIds.put(R.id.navigation_indicator_1, 7);
        sViewsWithIds.put(R.id.navigation_indicator_2, 8);
        sViewsWithIds.put(R.id.navigation_indicator_3, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field id 0 for the toolbar binding, the only case
        // onFieldChange handles. Slots 4 and 5 are both BottomNavigationView and slots 6 to 9 are
        // all ImageView, so a swapped index would still cast cleanly but wire the wrong view.
        super(bindingComponent, root, 1
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[4]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's changes are
        // reported back here.
        setContainedBinding(this.activityLandingToolbar);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no field behind it, used to force a full pass. It overwrites
                // the all-ones initial value on first construction.
                mDirtyFlags = 0x2L;
        }
        activityLandingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the toolbar is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityLandingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityLandingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityLandingToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityLandingToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityLandingToolbar, int fieldId) {
        // Only fieldId 0, a change of the toolbar binding as a whole, marks bit 0x1. Anything else
        // returns false, so no rebind is requested.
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
            // Clearing before delegating means a toolbar change arriving mid-pass sets a new bit
            // that survives into the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityLandingToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityLandingToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
