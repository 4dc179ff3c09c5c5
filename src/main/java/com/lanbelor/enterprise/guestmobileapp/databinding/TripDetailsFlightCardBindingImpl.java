/*
 * Supplies the concrete binding for the flight card layout. A static table gives each view that
 * has an id its own slot in a 50-entry array. mapBindings fills that array from the inflated tree,
 * with slot 0 holding the root, and the private constructor hands each slot to the base class. The
 * card has no variables and no observed fields, so a rebind does nothing but reset the dirty flag.
 * invalidateAll sets that flag and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class TripDetailsFlightCardBindingImpl extends TripDetailsFlightCardBinding {

    /**
     * Null because this layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots run from 1 to 49, and slot 0 is kept
     * for the root, which has no entry here. For example, R.id.origin maps to 5, so bindings[5]
     * becomes the origin field.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_guideline, 1);
        sViewsWithIds.put(R.id.top_guideline, 2);
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.origin, 5);
        sViewsWithIds.put(R.id.arrow, 6);
        sViewsWithIds.put(R.id.destination, 7);
        sViewsWithIds.put(R.id.flight_info, 8);
        sViewsWithIds.put(R.id.dinning_icon, 9);
        sViewsWithIds.put(R.id.wifi_icon, 10);
        sViewsWithIds.put(R.id.announcement_group, 11);
        sViewsWithIds.put(R.id.top_separator_flight_announcement, 12);
        sViewsWithIds.put(R.id.optional_allowance_label, 13);
        sViewsWithIds.put(R.id.status_img, 14);
        sViewsWithIds.put(R.id.flight_status_label, 15);
        sViewsWithIds.put(R.id.top_separator, 16);
        sViewsWithIds.put(R.id.origin_status_bar, 17);
        sViewsWithIds.put(R.id.departure_text, 18);
        sViewsWithIds.put(R.id.departure_time, 19);
        sViewsWithIds.put(R.id.departure_scheduled, 20);
        sViewsWithIds.put(R.id.origin_info, 21);
        sViewsWithIds.put(R.id.origin_gate, 22);
        sViewsWithIds.put(R.id.origin_gate_info, 23);
        sViewsWithIds.put(R.id.origin_term, 24);
        sViewsWithIds.put(R.id.origin_term_info, 25);
        sViewsWithIds.put(R.id.destination_status_bar, 26);
        sViewsWithIds.put(R.id.arrival_text, 27);
        sViewsWithIds.put(R.id.arrival_red_eye_label, 28);
        sViewsWithIds.put(R.id.arrival_time, 29);
        sViewsWithIds.put(R.id.arrival_scheduled, 30);
        sViewsWithIds.put(R.id.destination_info, 31);
        sViewsWithIds.put(R.id.destination_gate, 32);
        sViewsWithIds.put(R.id.destination_gate_info, 33);
        sViewsWithIds.put(R.id.destination_term, 34);
        sViewsWithIds.put(R.id.destination_term_info, 35);
        sViewsWithIds.put(R.id.clock, 36);
        sViewsWithIds.put(R.id.flight_time, 37);
        sViewsWithIds.put(R.id.layover_separator, 38);
        sViewsWithIds.put(R.id.left_barrier, 39);
        sViewsWithIds.put(R.id.right_barrier, 40);
        sViewsWithIds.put(R.id.flight_info_barrier, 41);
        sViewsWithIds.put(R.id.layover_time, 42);
        sViewsWithIds.put(R.id.operated_by_group, 43);
        sViewsWithIds.put(R.id.bottom_separator, 44);
        sViewsWithIds.put(R.id.operated_by_label, 45);
        sViewsWithIds.put(R.id.switch_flight_noti, 46);
        sViewsWithIds.put(R.id.view_trip_details_label_group, 47);
        sViewsWithIds.put(R.id.bottom_separator_trip_details, 48);
        sViewsWithIds.put(R.id.view_trip_details_label, 49);
    }

    /**
     * The 50 slots are the 49 views that have ids plus the root. A view missing from this table is
     * not mapped to any slot, and its slot stays null.
     */
    public TripDetailsFlightCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private TripDetailsFlightCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. The first
        // argument is slot 11 (announcementGroup), and flightCardLayout comes from slot 0, the
        // root. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[48]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Switch) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (android.widget.ImageView) bindings[10]
            );
        // Clears the tag that mapBindings used to find the root, after that tag has been read.
        this.flightCardLayout.setTag(null);
        // Records this binding on the root view, so that binding that view again returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once construction has finished.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this object's lock because rebind requests and
        // checks may come from different threads.
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any nonzero value means
                // a pass is pending.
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
        // Nothing is stored, and every call reports true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported and no rebind is triggered
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
