/*
 * Holds references to the views of a seat bottom-sheet layout and runs the data-binding cycle for
 * it, with no variables or expressions to evaluate. The public constructor has mapBindings walk
 * the inflated tree into a 13-slot array, and the private constructor hands those slots to the
 * SeatBottomSheetBinding superclass. Construction ends in invalidateAll, which marks the binding
 * dirty and requests a rebind; executeBindings only clears the flag, so hasPendingBindings goes
 * from true back to false.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class SeatBottomSheetBindingImpl extends SeatBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array; index 0 is the root, so 12 ids need 13
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bundle_layout, 1);
        sViewsWithIds.put(R.id.seat_bundle_tv, 2);
        sViewsWithIds.put(R.id.seat_details, 3);
        sViewsWithIds.put(R.id.bfs_logo, 4);
        sViewsWithIds.put(R.id.seat_info, 5);
        sViewsWithIds.put(R.id.pax_name, 6);
        sViewsWithIds.put(R.id.seat_price, 7);
        sViewsWithIds.put(R.id.savers_club, 8);
        sViewsWithIds.put(R.id.exit_row_subtext, 9);
        sViewsWithIds.put(R.id.seat_benefit_list, 10);
        sViewsWithIds.put(R.id.seat_benefit_more_info_list, 11);
        sViewsWithIds.put(R.id.assign_seat_btn, 12);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first invalidateAll;
     * afterwards only 0x1 is set.
     */
    private long mDirtyFlags = -1L;

    public SeatBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SeatBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 12
        // (assign_seat_btn) and the third is slot 0, the root. A local field count of 0 means
        // nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ListView) bindings[10]
            , (android.widget.ListView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.bottomSheet.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
