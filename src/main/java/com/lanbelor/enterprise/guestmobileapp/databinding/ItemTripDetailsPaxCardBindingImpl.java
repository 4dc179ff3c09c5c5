/*
 * Ties a passenger-card layout to its views for the data-binding framework. A static table maps
 * each view id to a slot index, and mapBindings fills a 23-slot array from the root view. The
 * private constructor then casts each slot to its view type and hands the views to the superclass.
 * The only state is a dirty-flag long guarded by synchronized(this): invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view, because this binding holds no variables.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ItemTripDetailsPaxCardBindingImpl extends ItemTripDetailsPaxCardBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to resolve
     * besides the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id here maps to 0; the constructor reads slot 0 as a ConstraintLayout. The highest
        // index is 22, and 22 plus one gives the 23 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inhibited_passenger_error_hat, 1);
        sViewsWithIds.put(R.id.bottom_guideline, 2);
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.loyalty_wing, 6);
        sViewsWithIds.put(R.id.loyalty_sc, 7);
        sViewsWithIds.put(R.id.loyalty_card, 8);
        sViewsWithIds.put(R.id.top_flow, 9);
        sViewsWithIds.put(R.id.top_separator, 10);
        sViewsWithIds.put(R.id.infant_name, 11);
        sViewsWithIds.put(R.id.infant_group, 12);
        sViewsWithIds.put(R.id.infant_separator, 13);
        sViewsWithIds.put(R.id.pax_seat, 14);
        sViewsWithIds.put(R.id.pax_seat_info, 15);
        sViewsWithIds.put(R.id.pax_carry_on, 16);
        sViewsWithIds.put(R.id.pax_carry_on_info, 17);
        sViewsWithIds.put(R.id.pax_checked_items, 18);
        sViewsWithIds.put(R.id.pax_checked_items_info, 19);
        sViewsWithIds.put(R.id.recyclerview_pax_details, 20);
        sViewsWithIds.put(R.id.add_info_separator, 21);
        sViewsWithIds.put(R.id.add_edit_pax_info, 22);
    }

    public ItemTripDetailsPaxCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 23 must stay one more than the highest index in sViewsWithIds, or the
        // array from mapBindings cannot hold every view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemTripDetailsPaxCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The casts follow the superclass
        // parameter order, not index order: for example, the first argument is slot 22
        // (add_edit_pax_info). Changing either side without the other hands the wrong view to a
        // field, or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on paxCard; setRootTag then stores this binding on the root view so it
        // can be looked up from that view.
        this.paxCard.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 1 and requests a rebind, so a first executeBindings pass runs
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this lock, here and in hasPendingBindings and
        // executeBindings.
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

    /**
     * Only resets the flags; after it runs, hasPendingBindings reports false until invalidateAll
     * runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * With zero observable fields registered, no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, since this class keeps no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
