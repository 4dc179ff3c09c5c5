/*
 * Wires a fixed layout of flight-flex option views to typed fields, with no bound variables or
 * expressions. A static table gives each view id a slot in an array of 37 that mapBindings fills.
 * The constructor casts those slots into the superclass fields, tags the root and marks everything
 * dirty. The dirty flag is the only state: invalidateAll sets it, requestRebind schedules a pass
 * and executeBindings clears it, so hasPendingBindings reports true only between those steps.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ViewOptionsFlightFlexBindingImpl extends ViewOptionsFlightFlexBinding  {

    /**
     * Null, so mapBindings looks for no included layouts when it fills the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indexes run from 1 to 36, and
        // index 0 is kept for the root view, which is why mapBindings is given a size of 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flex_bundle_it_heading, 1);
        sViewsWithIds.put(R.id.iv_savers_club_indicator, 2);
        sViewsWithIds.put(R.id.iv_flight_flex, 3);
        sViewsWithIds.put(R.id.tv_flight_flex_title, 4);
        sViewsWithIds.put(R.id.tv_flight_flex_subtitle, 5);
        sViewsWithIds.put(R.id.flight_flex_top_separator, 6);
        sViewsWithIds.put(R.id.flight_flex_departing_leg_group, 7);
        sViewsWithIds.put(R.id.flight_flex_departing_layout, 8);
        sViewsWithIds.put(R.id.flight_flex_departing_leg_from, 9);
        sViewsWithIds.put(R.id.flight_flex_departing_leg_arrow, 10);
        sViewsWithIds.put(R.id.flight_flex_departing_leg_to, 11);
        sViewsWithIds.put(R.id.flight_flex_purchased_check, 12);
        sViewsWithIds.put(R.id.departing_flex_non_gold_benefits_rv, 13);
        sViewsWithIds.put(R.id.departing_flex_rv_separator, 14);
        sViewsWithIds.put(R.id.departing_flex_gold_benefits_rv, 15);
        sViewsWithIds.put(R.id.flight_flex_departing_leg_pricing_info, 16);
        sViewsWithIds.put(R.id.flight_flex_departing_leg_pricing_info_non_gold, 17);
        sViewsWithIds.put(R.id.included_check_lap_infant, 18);
        sViewsWithIds.put(R.id.lap_infant, 19);
        sViewsWithIds.put(R.id.flight_flex_departing_leg_price_btn, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.flight_flex_bot_separator, 22);
        sViewsWithIds.put(R.id.flight_flex_returning_leg_group, 23);
        sViewsWithIds.put(R.id.flight_flex_returning_layout, 24);
        sViewsWithIds.put(R.id.flight_flex_returning_leg_from, 25);
        sViewsWithIds.put(R.id.flight_flex_returning_leg_arrow, 26);
        sViewsWithIds.put(R.id.flight_flex_returning_leg_to, 27);
        sViewsWithIds.put(R.id.flight_flex_returning_purchased_check, 28);
        sViewsWithIds.put(R.id.flight_flex_returning_leg_pricing_info_non_gold, 29);
        sViewsWithIds.put(R.id.returning_flex_non_gold_benefits_rv, 30);
        sViewsWithIds.put(R.id.returning_flex_rv_separator, 31);
        sViewsWithIds.put(R.id.returning_flex_gold_benefits_rv, 32);
        sViewsWithIds.put(R.id.flight_flex_returning_leg_pricing_info, 33);
        sViewsWithIds.put(R.id.included_check_lap_infant_returning, 34);
        sViewsWithIds.put(R.id.lap_infant_returning, 35);
        sViewsWithIds.put(R.id.flight_flex_returning_leg_price_btn, 36);
    }

    public ViewOptionsFlightFlexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and puts each view whose id is in
        // sViewsWithIds at its index, so the private constructor only has to cast array slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ViewOptionsFlightFlexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding watches. Each cast must match
        // the view's type in the layout, or construction fails with ClassCastException. Slot 0,
        // the root, becomes flightFlex.
        super(bindingComponent, root, 0
            , (Barrier) bindings[21]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[22]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (Group) bindings[7]
            , (Button) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[26]
            , (TextView) bindings[25]
            , (Group) bindings[23]
            , (Button) bindings[36]
            , (TextView) bindings[33]
            , (TextView) bindings[29]
            , (TextView) bindings[27]
            , (ImageView) bindings[28]
            , (View) bindings[6]
            , (ImageView) bindings[18]
            , (ImageView) bindings[34]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[19]
            , (TextView) bindings[35]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[30]
            , (View) bindings[31]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so the view can
        // later be mapped back to this binding.
        this.flightFlex.setTag(null);
        setRootTag(root);
        // Construction ends with a pass pending, so the first executeBindings runs and clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as dirty; one bit is enough because there are no
                // variables to track apart.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags: with no expressions there are no view properties to write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
