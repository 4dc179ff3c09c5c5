/*
 * Builds the concrete binding for the seat map screen: maps the inflated view tree into a 34-slot
 * array, wraps included sub-layouts in their own bindings and stores everything through the
 * SeatMapActivityBinding constructor. The toolbar binding is held as a contained child, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act on it as well
 * as on this binding. This binding declares no variables, so a rebind only clears its own dirty
 * flags and then runs the toolbar's pending bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.BR;
import com.lanbelor.enterprise.guestmobileapp.R;

public class SeatMapActivityBindingImpl extends SeatMapActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 slots: 0 to 33 cover the root, the tag-located views in slots 1 to 4, the included
        // layouts and every id listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // The view in slot 0 contains one include of R.layout.toolbar with the tag "toolbar",
        // whose binding lands in slot 13.
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {13}
            , new int[] {R.layout.toolbar});
        // Slots 1 to 4 are absent here; they hold views found through binding tags rather than
        // ids, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.single_pax, 5);
        sViewsWithIds.put(R.id.multi_pax, 6);
        sViewsWithIds.put(R.id.seat_map_upsell, 7);
        sViewsWithIds.put(R.id.layout_restroom_gallery_front, 8);
        sViewsWithIds.put(R.id.layout_bfs_header, 9);
        sViewsWithIds.put(R.id.layout_exit_header_front, 10);
        sViewsWithIds.put(R.id.layout_exit_header_rear, 11);
        sViewsWithIds.put(R.id.layout_restroom_gallery_rear, 12);
        sViewsWithIds.put(R.id.seats_picker, 14);
        sViewsWithIds.put(R.id.tv_upgrade_options, 15);
        sViewsWithIds.put(R.id.nestedScrollLayout, 16);
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.seat_pick_info, 18);
        sViewsWithIds.put(R.id.tv_unavailable_error, 19);
        sViewsWithIds.put(R.id.view_above_layout_restroom_gallery_front, 20);
        sViewsWithIds.put(R.id.ll_bfsHeader, 21);
        sViewsWithIds.put(R.id.firstClass, 22);
        sViewsWithIds.put(R.id.ll_stdHeader, 23);
        sViewsWithIds.put(R.id.recycler_main, 24);
        sViewsWithIds.put(R.id.recycler_exit_row1, 25);
        sViewsWithIds.put(R.id.recycler_main2, 26);
        sViewsWithIds.put(R.id.recycler_exit_row2, 27);
        sViewsWithIds.put(R.id.recycler_main3, 28);
        sViewsWithIds.put(R.id.bottom_divider, 29);
        sViewsWithIds.put(R.id.plane, 30);
        sViewsWithIds.put(R.id.description, 31);
        sViewsWithIds.put(R.id.dropShadowView, 32);
        sViewsWithIds.put(R.id.mini_cart_collapsed_view, 33);
    }
    /**
     * Slot 2 view, kept only so its binding tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    // 0x1L: activitySeatMapToolbar changed, 0x2L: full rebind
    private long mDirtyFlags = -1L;

    public SeatMapActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array using sIncludes and sViewsWithIds; the size must exceed the
        // largest index, 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SeatMapActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the toolbar. Each included layout in slots 5 to
        // 12 is bound only if its view was found, and null is passed otherwise; for example a tree
        // without layout_bfs_header leaves slot 9 null and layoutBfsHeader null.
        super(bindingComponent, root, 1
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[13]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , bindings[9] != null ? LayoutBfsLabelSeatBinding.bind((android.view.View) bindings[9]) : null
            , bindings[10] != null ? LayoutExitLabelSeatBinding.bind((android.view.View) bindings[10]) : null
            , bindings[11] != null ? LayoutExitLabelSeatBinding.bind((android.view.View) bindings[11]) : null
            , bindings[8] != null ? LayoutRestroomGalleryBinding.bind((android.view.View) bindings[8]) : null
            , bindings[12] != null ? LayoutRestroomGalleryBinding.bind((android.view.View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartCollapsedView) bindings[33]
            , bindings[6] != null ? LayoutSeatMapPickerMultiPaxBinding.bind((android.view.View) bindings[6]) : null
            , (com.lanbelor.enterprise.guestmobileapp.utils.StickyNestedScrollView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , bindings[7] != null ? LayoutSeatMapUpsellBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , bindings[5] != null ? LayoutSeatMapPickerSinglePaxBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[20]
            );
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.activitySeatMapToolbar);
        // Clears the binding tags on the tag-located views (slots 0 to 4) once they are stored,
        // then setRootTag stores this binding on the root for later lookup.
        this.exitRow1.setTag(null);
        this.exitRow2.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        this.picker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit from the flag comment above, replacing any earlier
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated before requestRebind, so it already has pending work when
        // executeBindingsOn reaches it.
        activitySeatMapToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are 0.
        if (activitySeatMapToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist; the value is ignored and true is returned for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows the same lifecycle as this
        // one.
        activitySeatMapToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the toolbar; any other id returns false.
            case 0 :
                return onChangeActivitySeatMapToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitySeatMapToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivitySeatMapToolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled: it sets the 0x1 bit and returns true; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the toolbar's bindings; this binding has no
            // expressions of its own to apply.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activitySeatMapToolbar);
    }
}
