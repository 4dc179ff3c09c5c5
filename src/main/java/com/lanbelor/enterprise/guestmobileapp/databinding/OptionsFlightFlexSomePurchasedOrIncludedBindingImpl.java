/*
 * Binds the options_flight_flex_some_purchased_or_included views without any data. The constructor
 * maps eight views and starts a pass. Each pass only clears the single dirty bit, because nothing
 * in this layout reads a variable or an observable field.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class OptionsFlightFlexSomePurchasedOrIncludedBindingImpl extends OptionsFlightFlexSomePurchasedOrIncludedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views are found by id, into slots 1 to 7. Slot 0 is the root, so the array built
        // by mapBindings needs size 8.
        sViewsWithIds.put(R.id.shortcut_boarding_departing_constraint_layout, 1);
        sViewsWithIds.put(R.id.journey_container, 2);
        sViewsWithIds.put(R.id.shortcut_boarding_not_purchased_rv, 3);
        sViewsWithIds.put(R.id.shortcut_boarding_rv_separator, 4);
        sViewsWithIds.put(R.id.shortcut_boarding_included_rv, 5);
        sViewsWithIds.put(R.id.shortcut_boarding_included_rv_views, 6);
        sViewsWithIds.put(R.id.addRemoveButton, 7);
    }

    public OptionsFlightFlexSomePurchasedOrIncludedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OptionsFlightFlexSomePurchasedOrIncludedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Only the root layout had a tag to reset; every other view came from the id table.
        this.shortcutBoardingDepartingLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit 0x1 and schedules the first pass.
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
            // Stays true from invalidateAll until executeBindings clears the flags.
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
        // Returns false because no observable field is tracked (the field count passed up is 0),
        // so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass, because there is no text or
            // other view state to push.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
