/*
 * Concrete binding for the departing shortcut-boarding layout. On construction it walks the view
 * tree once, gathers every view with a mapped id into an indexed array, and passes those views to
 * the base constructor in its parameter order. The layout declares no variables or expressions, so
 * a single dirty bit is the only state: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ViewShortcutBoardingDepartingBindingImpl extends ViewShortcutBoardingDepartingBinding  {

    /**
     * Null because this layout pulls in no included sub-layouts that would need their own
     * bindings.
     */
    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the
            // root, so these 14 ids fill slots 1 to 14 and the array needs 15 entries.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.shortcut_boarding_departing_constraint_layout, 1);
            sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_from, 2);
            sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_arrow, 3);
            sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_to, 4);
            sViewsWithIds.put(R.id.shortcut_boarding_all_rv_views, 5);
            sViewsWithIds.put(R.id.shortcut_boarding_all_pax, 6);
            sViewsWithIds.put(R.id.included_check, 7);
            sViewsWithIds.put(R.id.all_pax_tv, 8);
            sViewsWithIds.put(R.id.included_check_lap_infant, 9);
            sViewsWithIds.put(R.id.lap_infant, 10);
            sViewsWithIds.put(R.id.departing_shortcut_boarding_not_purchased_rv, 11);
            sViewsWithIds.put(R.id.departing_shortcut_boarding_rv_separator, 12);
            sViewsWithIds.put(R.id.departing_shortcut_boarding_included_rv, 13);
            sViewsWithIds.put(R.id.departing_shortcut_boarding_button, 14);
        }

    public ViewShortcutBoardingDepartingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the tree. For example, R.id.all_pax_tv maps to 8,
        // so that TextView lands in bindings[8] and becomes allPaxTv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewShortcutBoardingDepartingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // By this point mapBindings has already used the root view's plain tag, so it is cleared
        // here.
        this.shortcutBoardingDepartingLayout.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
        synchronized(this) {
                // Bit 0 is the only flag this layout needs; setting it means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings to run later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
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
        // There are no observed fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write to views; clearing the flag alone makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
