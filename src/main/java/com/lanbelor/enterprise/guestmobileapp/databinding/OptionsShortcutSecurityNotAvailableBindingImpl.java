/*
 * Binds a JourneyItem to the security-not-available layout by copying its origin and destination
 * into the two leg TextViews; paxNames and the arrow get no data here. mDirtyFlags tracks pending
 * work, with 0x1 for a new item and 0x2 for a full redraw. setItem and invalidateAll set these
 * bits, and executeBindings consumes them under the object's lock.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class OptionsShortcutSecurityNotAvailableBindingImpl extends OptionsShortcutSecurityNotAvailableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow and pax names are listed; slots 0 to 2 hold the root layout and the two
        // leg TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_arrow, 3);
        sViewsWithIds.put(R.id.pax_names, 4);
    }

    public OptionsShortcutSecurityNotAvailableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionsShortcutSecurityNotAvailableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 4, paxNames, comes first, and 0
        // observed fields matches onFieldChange never handling one.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.shortcutBoardingDepartingLayout.setTag(null);
        this.shortcutBoardingDepartingLegFrom.setTag(null);
        this.shortcutBoardingDepartingLegTo.setTag(null);
        // Lets a later bind call on this root find this binding.
        setRootTag(root);
        // Ensures one executeBindings pass even without setItem, writing null text to both leg
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0x1 bit loses nothing, because executeBindings handles
                // both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the field is all ones, until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 matches the id sent by notifyPropertyChanged for item; other ids return false so the
        // caller knows it was not taken.
        if (5 == variableId) {
            setItem((com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves a pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setItem during the update
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem item = mItem;
        java.lang.String itemOrigin = null;
        java.lang.String itemDestination = null;

        // Either bit triggers the update; for example, flags of 0x1 after setItem give 0x1 & 0x3 =
        // 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both strings null, emptying the TextViews.
                if (item != null) {
                    // read item.origin
                    itemOrigin = item.getOrigin();
                    // read item.destination
                    itemDestination = item.getDestination();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegFrom, itemOrigin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegTo, itemDestination);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
