/*
 * Concrete binding for login_bottom_sheet that has no layout variables, so its update cycle does
 * no view work. The constructor maps the inflated tree into an array of 17 slots and wraps the two
 * included inputs and the offline layout in nested bindings. It then hands every entry to the
 * parent constructor and marks itself dirty. mDirtyFlags, guarded by synchronized(this), is the
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class LoginBottomSheetBindingImpl extends LoginBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 16 come from this map and
     * slot 0 is the root, giving the 17 slots passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorOffline, 1);
        sViewsWithIds.put(R.id.email_address_input, 2);
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.email_address_txt, 7);
        sViewsWithIds.put(R.id.password_txt, 8);
        sViewsWithIds.put(R.id.idBtnSignIn, 9);
        sViewsWithIds.put(R.id.forgot_password_txt, 10);
        sViewsWithIds.put(R.id.or_text_layout, 11);
        sViewsWithIds.put(R.id.left_or_dash, 12);
        sViewsWithIds.put(R.id.or_txt, 13);
        sViewsWithIds.put(R.id.right_or_dash, 14);
        sViewsWithIds.put(R.id.create_account_button, 15);
        sViewsWithIds.put(R.id.btn_close, 16);
    }

    @SuppressWarnings("UnusedDeclaration")
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LoginBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root in slot 0 plus the 16 ids above. For example,
        // R.id.btn_close lands at bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The nested bindings for
        // slots 1, 2 and 3 are built only when the slot is non-null; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.Button) bindings[15]
            , (bindings[2] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[7]
            , (bindings[1] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (bindings[3] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // Returns true for any id without storing the value; this class keeps no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a count of 0), so no change
        // notification ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the dirty flags are cleared; no expressions are applied to any view.
            mDirtyFlags = 0;
        }
    }
}
