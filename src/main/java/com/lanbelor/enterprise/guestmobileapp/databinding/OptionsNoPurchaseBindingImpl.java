/*
 * Binds a JourneyItem to two leg TextViews, writing its origin and destination. setItem stores the
 * item, sets flag 0 and schedules a rebind, while invalidateAll sets flag 1. executeBindings later
 * snapshots and clears the flags under the object lock and, if either flag was set, pushes both
 * texts through TextViewBindingAdapter. setVariable routes the item variable id to setItem, and
 * views without expressions are reached through the id map built in the static block.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanbelor.enterprise.guestmobileapp.BR;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem;

public class OptionsNoPurchaseBindingImpl extends OptionsNoPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from ids and slot 0 is the root; slots 1 and 2 are absent from this
        // map, so mapBindings fills them from tagged views in the layout.
        sViewsWithIds.put(R.id.addRemoveButton, 3);
        sViewsWithIds.put(R.id.pax_names, 4);
        sViewsWithIds.put(R.id.shortcut_boarding_departing_constraint_layout, 5);
        sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_arrow, 6);
    }

    public OptionsNoPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, two tagged views and four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OptionsNoPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings relied on, for the root and the two TextViews that
        // receive text, before setRootTag links the root to this binding.
        this.shortcutBoardingDepartingLayout.setTag(null);
        this.shortcutBoardingDepartingLegFrom.setTag(null);
        this.shortcutBoardingDepartingLegTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 requests a full refresh rather than an item change, but executeBindings
                // tests both bits, so the texts are still rewritten.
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
        // Any id other than BR.item is rejected with false; a value that is not a JourneyItem
        // fails the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((JourneyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable JourneyItem Item) {
        this.mItem = Item;
        // The field is written before the flag, so the pass triggered below reads the new item.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property before scheduling the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a setItem that arrives during the pass sets its bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that both text updates use the same item even if setItem runs meanwhile.
        JourneyItem item = mItem;

        // Mask 0x3 covers both flags: after setItem alone, 0x1 & 0x3 is 1, and after
        // invalidateAll, 0x2 & 0x3 is 2, so either way the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null, which leaves the TextView empty.
            TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegFrom, item != null ? item.getOrigin() : null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegTo, item != null ? item.getDestination() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
