/*
 * Concrete binding for calendar_bottom_sheet that maps the root and its id-bearing views into an
 * array once and hands them to the abstract parent's fields. It declares no variables and observes
 * no fields, so the rebind cycle only moves a dirty flag. invalidateAll sets mDirtyFlags to 1 and
 * requests a rebind, and executeBindings later clears it to 0, which is all that
 * hasPendingBindings reports.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public class CalendarBottomSheetBindingImpl extends CalendarBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // 14 ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 1);
        sViewsWithIds.put(R.id.right_guideline, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.calendar_days_of_week_legend, 4);
        sViewsWithIds.put(R.id.calendar_days_of_week_legend_shadow, 5);
        sViewsWithIds.put(R.id.calendar_layout_rv, 6);
        sViewsWithIds.put(R.id.viewShadow, 7);
        sViewsWithIds.put(R.id.departure_text, 8);
        sViewsWithIds.put(R.id.departure_date_selection, 9);
        sViewsWithIds.put(R.id.departure_return_date_divider, 10);
        sViewsWithIds.put(R.id.return_text, 11);
        sViewsWithIds.put(R.id.return_date_selection, 12);
        sViewsWithIds.put(R.id.button_select_dates, 13);
        sViewsWithIds.put(R.id.return_view_group, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CalendarBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 15 is one root slot plus the 14 mapped ids. For example, the view with
        // R.id.button_select_dates lands in bindings[13] and becomes buttonSelectDates.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CalendarBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 matches onFieldChange returning false: nothing observable is
        // tracked.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (LinearLayout) bindings[4]
            , (View) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[8]
            , (Guideline) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (Group) bindings[14]
            , (Guideline) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones at this point.
        // invalidateAll replaces it with 1 and schedules the first executeBindings.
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
            // Reads under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored, and the method reports true for any variableId.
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
            // Nothing is bound from expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
