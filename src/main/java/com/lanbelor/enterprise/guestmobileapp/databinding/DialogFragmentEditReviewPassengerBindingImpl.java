/*
 * Binds a dialog layout made of a root LinearLayout, cancel and save Buttons, three EditTexts with
 * three matching error TextViews, and two further TextViews. mapBindings places the ten identified
 * views in slots 1 to 10 and the root in slot 0. The private constructor casts slots 1 to 10 into
 * superclass fields and keeps the root as mboundView0. Because no data is bound, invalidateAll and
 * executeBindings only set and clear one dirty bit.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class DialogFragmentEditReviewPassengerBindingImpl extends DialogFragmentEditReviewPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The error TextViews at 3 to 5 and the EditTexts at 6 to 8 are cast in that order, so
        // reordering ids within one group swaps fields without any error.
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.error_ktn, 3);
        sViewsWithIds.put(R.id.error_redress, 4);
        sViewsWithIds.put(R.id.error_spirit, 5);
        sViewsWithIds.put(R.id.et_known_traveller, 6);
        sViewsWithIds.put(R.id.et_redress, 7);
        sViewsWithIds.put(R.id.et_spirit, 8);
        sViewsWithIds.put(R.id.passenger, 9);
        sViewsWithIds.put(R.id.tvPassengerName, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogFragmentEditReviewPassengerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEditReviewPassengerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines; the all-ones start value is
                // overwritten here during construction.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
