/*
 * Connects the not-available-but-included leg layout to a TripItem. The constructor resolves eight
 * views and starts a full pass. setItem marks bit 0x1 and asks for a rebind, and executeBindings
 * copies the item's origin and destination into the from and to text views. The dirty bits in
 * mDirtyFlags are shared by the setters and the pass, which touch them only under the instance
 * lock. The pass clears them before reading mItem, so a change made during the pass schedules
 * another one.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class OptionsFlightflexNotAvailableButIncludedBindingImpl extends OptionsFlightflexNotAvailableButIncludedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views are found by id, into slots 3 to 7. Slot 0 is the root, and slots 1 and 2 are
        // the from and to views whose tags the constructor resets, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_arrow, 3);
        sViewsWithIds.put(R.id.not_available, 4);
        sViewsWithIds.put(R.id.shortcut_boarding_rv_separator, 5);
        sViewsWithIds.put(R.id.shortcut_boarding_included_rv, 6);
        sViewsWithIds.put(R.id.shortcut_boarding_included_rv_views, 7);
    }

    public OptionsFlightflexNotAvailableButIncludedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OptionsFlightflexNotAvailableButIncludedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the id table or the tagged slots; otherwise a view would be
        // cast to the wrong type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.shortcutBoardingDepartingLayout.setTag(null);
        this.shortcutBoardingDepartingLegFrom.setTag(null);
        this.shortcutBoardingDepartingLegTo.setTag(null);
        setRootTag(root);
        // Called after the tags are reset so the first pass sees views in their final state. It
        // sets the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 5 belongs to this layout. It goes through setItem, so the dirty bit and the
        // notification happen just as for a direct call.
        if (5 == variableId) {
            setItem((com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 5 are told before the rebind is requested. The text views
        // themselves change only when the pass runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setItem that arrives mid-pass
        // sets a fresh bit instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbelor.enterprise.guestmobileapp.domain.options.TripItem item = mItem;
        java.lang.String itemOrigin = null;
        java.lang.String itemDestination = null;

        // Either bit in 0x3 triggers the reads: 0x2 from invalidateAll gives 0x2 & 0x3 = 2, and
        // 0x1 from setItem gives 1. With a null item, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.Origin
                    itemOrigin = item.getOrigin();
                    // read item.Destination
                    itemDestination = item.getDestination();
                }
        }
        // Uses the same mask, so the texts are written exactly when the values were read. Null
        // values blank the views.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegFrom, itemOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegTo, itemDestination);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
