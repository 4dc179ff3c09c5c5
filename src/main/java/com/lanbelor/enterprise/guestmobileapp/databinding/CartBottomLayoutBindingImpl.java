/*
 * Concrete binding for cart_bottom_layout that resolves seven views into an array. It uses slot 0,
 * the root ConstraintLayout, as the parent's bottomLayout field rather than keeping a separate
 * private field. The binding state is one dirty-flag word under this object's lock: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings tests it. No variables or observed
 * fields feed into it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.wallet.button.PayButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public class CartBottomLayoutBindingImpl extends CartBottomLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids fill slots 1 to 6. For example, btnNext is slot 5, which the constructor casts
        // to Button for the btnNext field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_image, 1);
        sViewsWithIds.put(R.id.tvTotal, 2);
        sViewsWithIds.put(R.id.tvAmount, 3);
        sViewsWithIds.put(R.id.btn_separator_guideline, 4);
        sViewsWithIds.put(R.id.btnNext, 5);
        sViewsWithIds.put(R.id.googlePayButton, 6);
    }

    public CartBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CartBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Button) bindings[5]
            , (Guideline) bindings[4]
            , (ImageView) bindings[1]
            , (PayButton) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Because bottomLayout is the root, this clears the root's tag before setRootTag records
        // the binding on it.
        this.bottomLayout.setTag(null);
        setRootTag(root);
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
            // Stays true from the constructor's invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 1 before
     * construction ends.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
