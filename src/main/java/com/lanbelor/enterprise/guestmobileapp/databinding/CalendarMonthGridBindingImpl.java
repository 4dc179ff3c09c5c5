/*
 * Concrete binding for calendar_month_grid. Its constructor resolves the root and eight id-bearing
 * views into a nine-slot array through mapBindings and passes them, reordered, to the parent's
 * constructor. With no variables or observed fields, the binding state is a single mDirtyFlags
 * value guarded by this object's monitor. invalidateAll sets it to 1, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public class CalendarMonthGridBindingImpl extends CalendarMonthGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 8. Slot 0 is the root RelativeLayout, which is kept as
        // mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendar_month_title, 1);
        sViewsWithIds.put(R.id.calendar_year_title, 2);
        sViewsWithIds.put(R.id.calendar_days_of_week_divider, 3);
        sViewsWithIds.put(R.id.calendar_month_grid_rv, 4);
        sViewsWithIds.put(R.id.planning_ahead_layout, 5);
        sViewsWithIds.put(R.id.planning_ahead_iv, 6);
        sViewsWithIds.put(R.id.planning_ahead_title, 7);
        sViewsWithIds.put(R.id.planning_ahead_subtext, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CalendarMonthGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarMonthGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by id, not by order: calendarMonthTitle gets bindings[1] and the
        // divider gets bindings[3]. Changing a slot number above means changing the matching cast
        // here.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1, overwriting the all-ones initializer that ran after super
        // returned.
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
            // Reads under the same lock as the writers, so a flag set on another thread is seen
            // here.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
