/*
 * Supplies the concrete binding for the trip details screen, which wraps a root ConstraintLayout
 * and one included flight card. A static include table tells mapBindings to build the card's own
 * binding and put it in slot 1, with slot 0 holding the root. The card is registered both as a
 * contained binding and as local field 0. As a result, its changes mark this binding dirty,
 * invalidation and the lifecycle owner are passed down to it, and each pass here also runs the
 * card's pending bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TripDetailsFragmentBindingImpl extends TripDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the two slots. Index 0 in setIncludes means the include sits directly under
        // the root view. The arrays give the include's tag name, its slot (1) and its layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"trip_details_flight_card"},
            new int[] {1},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.trip_details_flight_card});
        // No view needs a slot by id, because the root and the include are both covered by the
        // include table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the included card binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TripDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, and the included card is field 0.
        super(bindingComponent, root, 1
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFlightCardBinding) bindings[1]
            );
        // Makes the card send its rebind requests through this binding, so both run in the same
        // pass.
        setContainedBinding(this.layoutTripCard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, while bit 0x1 is kept for changes coming from
                // the card.
                mDirtyFlags = 0x2L;
        }
        // The card is invalidated as well, so the executeBindingsOn call in this binding's pass
        // has work to do.
        layoutTripCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the card has work left, even when this binding's own
        // flags are zero.
        if (layoutTripCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the card observes the same lifecycle as the screen.
        layoutTripCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeLayoutTripCard((com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFlightCardBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, which asks for a rebind, only for field id 0; any other
     * property id is ignored.
     */
    private boolean onChangeLayoutTripCard(com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFlightCardBinding LayoutTripCard, int fieldId) {
        // 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, and then the card's own pending bindings run as part of the
        // same pass.
        executeBindingsOn(layoutTripCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
