/*
 * Concrete binding for the returning shortcut-boarding layout. The constructor walks the view tree
 * once, collects each mapped view into an indexed array, and hands those views to the base
 * constructor in that constructor's parameter order. With no variables or expressions in the
 * layout, one dirty bit is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ViewShortcutBoardingReturningBindingImpl extends ViewShortcutBoardingReturningBinding  {

    /**
     * Null because no included sub-layouts need their own nested bindings.
     */
    @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
        private static final SparseIntArray sViewsWithIds;
    static {
            sIncludes = null;
            // Gives each view id a slot in the bindings array. Slot 0 is kept for the root, so 14
            // ids occupy slots 1 to 14 and the array has 15 entries.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.shortcut_boarding_returning_constraint_layout, 1);
            sViewsWithIds.put(R.id.shortcut_boarding_returning_leg_from, 2);
            sViewsWithIds.put(R.id.shortcut_boarding_returning_leg_arrow, 3);
            sViewsWithIds.put(R.id.shortcut_boarding_returning_leg_to, 4);
            sViewsWithIds.put(R.id.shortcut_boarding_all_rv_views, 5);
            sViewsWithIds.put(R.id.shortcut_boarding_all_pax, 6);
            sViewsWithIds.put(R.id.included_check, 7);
            sViewsWithIds.put(R.id.all_pax_tv, 8);
            sViewsWithIds.put(R.id.included_check_lap_infant, 9);
            sViewsWithIds.put(R.id.lap_infant, 10);
            sViewsWithIds.put(R.id.returning_shortcut_boarding_not_purchased_rv, 11);
            sViewsWithIds.put(R.id.returning_shortcut_boarding_rv_separator, 12);
            sViewsWithIds.put(R.id.returning_shortcut_boarding_included_rv, 13);
            sViewsWithIds.put(R.id.returning_shortcut_boarding_button, 14);
        }

    public ViewShortcutBoardingReturningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.returning_shortcut_boarding_button maps to 14, so that Button is
        // stored in bindings[14] and becomes returningShortcutBoardingButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewShortcutBoardingReturningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked by this binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root's plain tag has served its purpose in mapBindings and is cleared here.
        this.shortcutBoardingReturningLayout.setTag(null);
        // Stores this binding on the root view, so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Sets the dirty bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same monitor as in hasPendingBindings and executeBindings, so updates to mDirtyFlags are
        // seen consistently across threads.
        synchronized(this) {
                // Bit 0 is the only flag used; it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to a later executePendingBindings call rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending.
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
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no view updates to perform; clearing the flag is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
