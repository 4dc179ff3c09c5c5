/*
 * Concrete binding that copies a JourneyItem's origin and destination into two TextViews. The
 * constructor maps the views into an index array, clears their tags and calls invalidateAll.
 * setItem and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and updates the texts when either bit was set.
 * No fields are observed, so a rebind comes only from setItem or invalidateAll.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.domain.options.JourneyItem;

public class OptionsAllPurchasedOrIncludedBindingImpl extends OptionsAllPurchasedOrIncludedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored at the given index of the bindings array,
        // matching the casts in the private constructor: the arrow at 3 and the RecyclerView at 4.
        // Indexes 0 to 2 are the views the constructor later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shortcut_boarding_departing_leg_arrow, 3);
        sViewsWithIds.put(R.id.shortcut_boarding_not_purchased_rv, 4);
    }

    public OptionsAllPurchasedOrIncludedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each view index from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OptionsAllPurchasedOrIncludedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[4]
            );
        // The tags used during mapping are cleared so they do not stay on the views afterwards.
        this.shortcutBoardingDepartingLayout.setTag(null);
        this.shortcutBoardingDepartingLegFrom.setTag(null);
        this.shortcutBoardingDepartingLegTo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing marks a full refresh. Because executeBindings tests
            // 0x3, the texts are rewritten even when no item was ever set; in that case both
            // become null.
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
        // 5 is the variable id of "item"
        if (5 == variableId) {
            setItem((JourneyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable JourneyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. notifyPropertyChanged(5) tells listeners on the
            // item property before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a setItem arriving during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemOriginCode = null;
        String itemDestinationCode = null;
        JourneyItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both codes null, so the two TextViews are cleared rather than
                // keeping the previous leg.
                if (item != null) {
                    // read item.origin
                    itemOriginCode = item.getOrigin();
                    // read item.destination
                    itemDestinationCode = item.getDestination();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegFrom, itemOriginCode);
            TextViewBindingAdapter.setText(this.shortcutBoardingDepartingLegTo, itemDestinationCode);
        }
    }
    /**
     * Starts with every bit set, so any flag test passes until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
