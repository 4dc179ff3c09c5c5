/*
 * Builds the express cart binding from an inflated view tree of 18 slots. No layout is declared as
 * an include, so the constructor wraps each of the six nested layouts with its own bind method,
 * and only when its view was found. The class has no variables and no observed fields, so the
 * single dirty bit 0x1 only records that a rebind was requested, and executeBindings does nothing
 * beyond clearing it. The two ConstraintLayouts at slots 0 and 1 have no public field and are kept
 * only to reset their tags.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExpressCartBindingImpl extends ActivityExpressCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include entries, nested layouts come back from mapBindings as plain views and
        // are bound one by one in the constructor.
        sIncludes = null;
        // Slots 2 to 17 are found by id; slots 0 and 1 hold the two container layouts read in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.errorOffline, 2);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.update_my_trip_header, 3);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.balance_due_card, 4);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.seats_upsell_layout, 5);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.bags_upsell_layout, 6);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.options_upsell_layout, 7);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.title, 8);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.content_view, 9);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.travel_options, 10);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.seats, 11);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.bags, 12);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.options, 13);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.dropShadow, 14);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.white_background_for_buttons, 15);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.btn_cancel, 16);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.btn_save_or_checkout, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpressCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, and the highest id slot is btn_save_or_checkout at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityExpressCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields matches the empty switch in onFieldChange; each nested-layout slot is
        // checked for null and passed as null when absent.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[12]
            , bindings[6] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ExpressCartUpsellBinding.bind((android.view.View) bindings[6]) : null
            , bindings[4] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.BalanceDueCartLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.view.View) bindings[14]
            , bindings[2] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ExpandableListView) bindings[13]
            , bindings[7] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ExpressCartUpsellBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.ExpandableListView) bindings[11]
            , bindings[5] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ExpressCartUpsellBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.ExpandableListView) bindings[10]
            , bindings[3] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CartHeaderBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[15]
            );
        // The outer root container at slot 0 has its tag reset after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The inner container at slot 1 gets the same tag reset.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, and with no child binding there is nothing further to
                // invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next executeBindings; right after
            // construction the mask is 0x1, because invalidateAll replaces the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always true for any id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false and sets no bit.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the only work, and no view values are set, so the views keep
            // what the layout or the screen gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
