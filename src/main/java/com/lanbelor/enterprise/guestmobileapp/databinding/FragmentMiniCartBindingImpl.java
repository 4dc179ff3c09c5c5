/*
 * Connects the mini cart layout's views to the fields of FragmentMiniCartBinding. A static table
 * gives each view id a slot in a 17-entry array that mapBindings fills from the root view. The
 * private constructor hands those slots to the parent class, clears the matched tags and marks the
 * binding dirty. No variables or observed fields are bound, so a rebind only clears the dirty
 * flag.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FragmentMiniCartBindingImpl extends FragmentMiniCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the array indexes cast in the private constructor; for
        // example, closeButton gets slot 16 and is cast to FloatingActionButton. Slots 0 and 1 are
        // absent because mapBindings finds those views by their tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mini_cart_header, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.emptyStateCartImage, 4);
        sViewsWithIds.put(R.id.emptyStateMessageHeader, 5);
        sViewsWithIds.put(R.id.emptyStateMessageBody, 6);
        sViewsWithIds.put(R.id.content_view, 7);
        sViewsWithIds.put(R.id.flights, 8);
        sViewsWithIds.put(R.id.grid_bundles, 9);
        sViewsWithIds.put(R.id.bundle, 10);
        sViewsWithIds.put(R.id.seats, 11);
        sViewsWithIds.put(R.id.bags, 12);
        sViewsWithIds.put(R.id.saversClub, 13);
        sViewsWithIds.put(R.id.options, 14);
        sViewsWithIds.put(R.id.taxAndFeesListView, 15);
        sViewsWithIds.put(R.id.closeButton, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMiniCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16, so every entry in sViewsWithIds has a
        // place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMiniCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange reacting to
        // none. Slot 2 holds the included header, and it is wrapped with CartHeaderBinding.bind
        // only when that view was found; otherwise the parent receives null.
        super(bindingComponent, root, 0
            , (android.widget.ExpandableListView) bindings[12]
            , (android.widget.ExpandableListView) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ExpandableListView) bindings[8]
            , (android.widget.ExpandableListView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (bindings[2] != null) ? CartHeaderBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ExpandableListView) bindings[14]
            , (android.widget.ExpandableListView) bindings[13]
            , (android.widget.ExpandableListView) bindings[11]
            , (android.widget.ExpandableListView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings matched on leaves these views without a binding tag
        // once setup is done.
        this.idCustomBottomSheet.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag before any variable exists, so hasPendingBindings reports true until
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the same lock in hasPendingBindings and
        // executeBindings, so a rebind request and a pending check never see a half-updated value.
        synchronized(this) {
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
        synchronized(this) {
            // No expressions depend on the flag, so resetting it to 0 is the whole pass and makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
