/*
 * Concrete binding for item_flight_menu_card with no variables and no observed fields, so it only
 * locates views and tracks a dirty flag. The static table maps five view ids to slots 1 to 5 of
 * the array that mapBindings fills, with the root in slot 0. The private constructor hands those
 * slots to the parent fields. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flag.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ItemFlightMenuCardBindingImpl extends ItemFlightMenuCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_image_guideline, 1);
        sViewsWithIds.put(R.id.top_text_guideline, 2);
        sViewsWithIds.put(R.id.idCardImageView, 3);
        sViewsWithIds.put(R.id.idCardTitle, 4);
        sViewsWithIds.put(R.id.idCardSubTitle, 5);
    }

    public ItemFlightMenuCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFlightMenuCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order: idCardTitle is registered as 4, so
        // bindings[4] becomes idCardTitle and bindings[5] becomes idCardSubTitle. The 0 passed
        // here is the observed-field count.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        // The root's plain tag is cleared once mapping is done, and setRootTag then records this
        // binding on root.
        this.menuCardParent.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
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
            mDirtyFlags = 0;
        }
    }

    // all bits set: every binding is dirty until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
