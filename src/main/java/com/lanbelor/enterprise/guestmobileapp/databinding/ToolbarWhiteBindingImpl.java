/*
 * Concrete binding for the toolbar-white layout. mapBindings fills an 11-slot array: slots 1 to 10
 * are located by id, and slot 0, the root ConstraintLayout, by tag. The slots are cast and passed
 * to ToolbarWhiteBinding in its constructor order, with slot 1 wrapped as an
 * ErrorOfflineLayoutBinding when present. The layout has no variables, so the dirty flag only
 * tracks whether the initial pass has run.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ToolbarWhiteBindingImpl extends ToolbarWhiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes read in the constructor. For example, iv_shot
        // at slot 10 becomes the ivShot argument.
        sViewsWithIds.put(R.id.errorOffline, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_back_toolbar, 3);
        sViewsWithIds.put(R.id.ll_to_from_title, 4);
        sViewsWithIds.put(R.id.tv_title_from, 5);
        sViewsWithIds.put(R.id.iv_journey, 6);
        sViewsWithIds.put(R.id.tv_title_to, 7);
        sViewsWithIds.put(R.id.tv_title_toolbar, 8);
        sViewsWithIds.put(R.id.tv_sub_title_toolbar, 9);
        sViewsWithIds.put(R.id.iv_shot, 10);
    }
    /**
     * Holds the root from slot 0, which the base class has no field for.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolbarWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ToolbarWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.lanbelor.enterprise.guestmobileapp.utils.CustomTextview) bindings[9]
            , (com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPSemibold) bindings[5]
            , (com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPSemibold) bindings[7]
            , (com.lanbelor.enterprise.guestmobileapp.utils.CustomTextviewSPSemibold) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root; setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the pass in which executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no observable fields, so nothing here ever triggers a rebind.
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
