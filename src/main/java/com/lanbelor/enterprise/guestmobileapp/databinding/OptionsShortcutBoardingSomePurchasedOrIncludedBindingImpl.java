/*
 * Binds a JourneyItem to the layout by copying its origin and destination into the two leg
 * TextViews. mDirtyFlags records pending work: bit 0x1 means a new item was set, and bit 0x2 means
 * everything must be redrawn. setItem and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock and writes the text, and
 * hasPendingBindings reports whether any bit is still set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class OptionsShortcutBoardingSomePurchasedOrIncludedBindingImpl extends OptionsShortcutBoardingSomePurchasedOrIncludedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array; slots 0 to 2, the root
        // layout and the two leg TextViews, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortcut_boarding_departing_constraint_layout, 3);
        sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_arrow, 4);
        sViewsWithIds.put(R.id.shortcut_boarding_not_purchased_rv, 5);
        sViewsWithIds.put(R.id.shortcut_boarding_rv_separator, 6);
        sViewsWithIds.put(R.id.shortcut_boarding_included_rv, 7);
        sViewsWithIds.put(R.id.shortcut_boarding_included_rv_views, 8);
        sViewsWithIds.put(R.id.addRemoveButton, 9);
    }

    public OptionsShortcutBoardingSomePurchasedOrIncludedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is one more than the highest slot, 9, which holds addRemoveButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private OptionsShortcutBoardingSomePurchasedOrIncludedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order, so slot 9
        // comes first and slot 0 is the root layout; 0 observed fields matches onFieldChange never
        // handling one.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // These are the three views left out of sViewsWithIds, and their tags are reset to null
        // once they have been located.
        this.shortcutBoardingDepartingLayout.setTag(null);
        this.shortcutBoardingDepartingLegFrom.setTag(null);
        this.shortcutBoardingDepartingLegTo.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces a first executeBindings even if setItem is never called, which writes null text
        // to both leg views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which does no harm because
                // executeBindings treats either bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for item, the same one sent in notifyPropertyChanged; any
        // other id returns false so the caller knows it was not taken.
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
            // OR keeps a pending 0x2 bit from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setItem that arrives during the update
            // sets a new bit and gets another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem item = mItem;
        java.lang.String itemOrigin = null;
        java.lang.String itemDestination = null;

        // Mask 0x3 covers both bits: after construction the flags are 0x2, and 0x2 & 0x3 is
        // nonzero, so the text is written even with no item.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, which empties the two TextViews.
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
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
