/*
 * Concrete binding for the bundles-comparison layout. A static table maps each view id to a slot
 * in the array that mapBindings fills, and the constructor casts those slots into the base class's
 * fields. The layout has no variables or observed fields, so the dirty flags only record whether a
 * rebind is pending, and executeBindings merely clears them.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public class ActivityBundlesComparisonBindingImpl extends ActivityBundlesComparisonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root ConstraintLayout, so ids start at 1, and six ids plus
        // the root need seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bundleToolbar, 1);
        sViewsWithIds.put(R.id.tvCompareOptions, 2);
        sViewsWithIds.put(R.id.btnCloseOptions, 3);
        sViewsWithIds.put(R.id.secondDivider, 4);
        sViewsWithIds.put(R.id.gvBundleHeader, 5);
        sViewsWithIds.put(R.id.rvGridBundleComparison, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityBundlesComparisonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBundlesComparisonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. Each cast index must match the table above; for example,
        // btnCloseOptions was put at 3, so it is read from bindings[3].
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , (FrameLayout) bindings[1]
            , (GridView) bindings[5]
            , (RecyclerView) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on root so it can later
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit. The lock guards mDirtyFlags, which
                // hasPendingBindings and executeBindings read and reset.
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
        // Any id is reported as set and nothing is stored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
