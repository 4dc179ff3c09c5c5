/*
 * Concrete binding for the check-in card layout. mapBindings walks the inflated view tree once and
 * fills a 20-slot array, with slot 0 for the root and slots 1 to 19 for the IDs in sViewsWithIds.
 * The private constructor then casts each slot into the matching parent field. The layout has no
 * variables or observed fields, so the only state is mDirtyFlags. invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, always under the instance lock.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class TripDetailsCheckInCardBindingImpl extends TripDetailsCheckInCardBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource ID to its slot in the bindings array. Slot 0 is reserved for
        // the root, so the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.boarding_pass_inhibited_error_label, 1);
        sViewsWithIds.put(R.id.checkin_cardview, 2);
        sViewsWithIds.put(R.id.checkin_layout, 3);
        sViewsWithIds.put(R.id.top_guideline_check_in, 4);
        sViewsWithIds.put(R.id.left_guideline_check_in, 5);
        sViewsWithIds.put(R.id.right_guideline_check_in, 6);
        sViewsWithIds.put(R.id.bottom_guideline_check_in, 7);
        sViewsWithIds.put(R.id.image_check, 8);
        sViewsWithIds.put(R.id.text_check_in, 9);
        sViewsWithIds.put(R.id.text_remaining_time, 10);
        sViewsWithIds.put(R.id.image_right, 11);
        sViewsWithIds.put(R.id.boarding_layout, 12);
        sViewsWithIds.put(R.id.top_guideline_boarding, 13);
        sViewsWithIds.put(R.id.left_guideline_boarding, 14);
        sViewsWithIds.put(R.id.right_guideline_boarding, 15);
        sViewsWithIds.put(R.id.bottom_guideline_boarding, 16);
        sViewsWithIds.put(R.id.image_boarding, 17);
        sViewsWithIds.put(R.id.text_boarding, 18);
        sViewsWithIds.put(R.id.image_right_boarding, 19);
    }

    public TripDetailsCheckInCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array: the root plus the 19 IDs above. Adding an ID to
        // the table requires raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TripDetailsCheckInCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing in the layout is observed, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Clears the tag left on the root from inflation before setRootTag stores this binding on
        // it, so the binding can later be found from the view.
        this.checkInCardView.setTag(null);
        setRootTag(root);
        // Sets every dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use, because the layout has no variables that could
                // each need a bit of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable IDs are handled: nothing is stored, and true is returned for whatever is
        // passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // The field starts with all bits set and only this method clears it. No view is updated
        // here because the layout has no bound expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
