/*
 * Implements the fragment_balance_due_dialog binding, and its only job is locating views.
 * mapBindings places each id-bearing view into one of ten slots, the constructor hands those slots
 * to the parent's fields, and the dirty-flag methods satisfy ViewDataBinding without binding any
 * data. Nothing is observed, because the local field count is 0 and onFieldChange always returns
 * false, so a rebind only clears the single flag bit.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FragmentBalanceDueDialogBindingImpl extends FragmentBalanceDueDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings matches only ids and the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root view, which has no entry here; the nine ids fill slots 1
        // to 9.
        sViewsWithIds.put(R.id.layout_parent, 1);
        sViewsWithIds.put(R.id.bottom_guideline, 2);
        sViewsWithIds.put(R.id.top_guideline, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.dialogButtonCancel, 6);
        sViewsWithIds.put(R.id.dialogButtonCheckOut, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.disclaimer, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBalanceDueDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceDueDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag used during mapping; setRootTag then marks root with this binding so bind
        // on it can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists, meaning rebind everything; requestRebind then schedules the
                // pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change can mark this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to views; clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
