/*
 * Concrete binding for the static seat map layout. Two static tables tell mapBindings where to put
 * the views it finds: a 22-slot array filled from the view tree, with one included header layout.
 * The private constructor turns each slot into a view or a nested binding. Only the included
 * static_seatmap_header is observed; its changes and invalidateAll set bits in mDirtyFlags, and
 * executeBindings clears those bits and forwards to the header. No variables are declared, so
 * setVariable binds nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStaticSeatMapBindingImpl extends FragmentStaticSeatMapBinding {

    /**
     * Records that the root view, at index 0, contains one include of static_seatmap_header whose
     * binding goes into slot 14 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"static_seatmap_header"},
            new int[] {14},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.static_seatmap_header});
        // Maps view ids to array slots for views located by id. Slots 0 through 4, 12 and 14 are
        // not located by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id flight_details lands in bindings[5], which the constructor
        // wraps with StaticMapFlightDetailsBinding.bind.
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.flight_details, 5);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.layout_restroom_gallery_front, 6);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.bfsLabel, 7);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.bfsHeader, 8);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.seatHeader, 9);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.exitRow1Layout, 10);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.exitRow2Layout, 11);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.flight_description_layout, 13);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.nestedScrollLayout, 15);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.firstClass, 16);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.recycler_main, 17);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.recycler_exit_row1, 18);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.recycler_main2, 19);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.recycler_exit_row2, 20);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.recycler_main3, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.lanbelor.enterprise.guestmobileapp.databinding.LayoutRestroomGalleryBinding mboundView41;

    public FragmentStaticSeatMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 matches the IncludedLayouts size, so valid slots are 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentStaticSeatMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // Optional nested bindings are null-checked because their slot is null when the view is
        // absent; slot 14 is cast directly because mapBindings already built the include's binding
        // there.
        super(bindingComponent, root, 1
            , (bindings[8] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.BigFrontSeatHeaderBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[7] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutBfsLabelSeatBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[10] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutExitLabelSeatBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (bindings[11] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutExitLabelSeatBinding.bind((android.view.View) bindings[11]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (bindings[13] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.FlightDescriptionLayoutBinding.bind((android.view.View) bindings[13]) : null
            , (bindings[5] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.StaticMapFlightDetailsBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[6] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutRestroomGalleryBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (bindings[9] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.StandardSeatmapHeaderBinding.bind((android.view.View) bindings[9]) : null
            , (com.lanbelor.enterprise.guestmobileapp.databinding.StaticSeatmapHeaderBinding) bindings[14]
            );
        // Clears the tags that mapBindings used to find these views.
        this.exitRow1.setTag(null);
        this.exitRow2.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (bindings[12] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutRestroomGalleryBinding.bind((android.view.View) bindings[12]) : null;
        this.parentLayout.setTag(null);
        // Registers the header as a child of this binding, which executeBindingsOn and the
        // lifecycle forwarding rely on.
        setContainedBinding(this.staticMapHeader);
        setRootTag(root);
        // Schedules the first bind as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with flag 1 so the whole
                // binding counts as dirty; the header is then invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        staticMapHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags are set or if the header still has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (staticMapHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables this returns true for every id, so a wrong id gives no sign
        // of failure.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header's observers follow the same lifecycle as this binding.
        staticMapHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is staticMapHeader, the only observed field.
            case 0 :
                return onChangeStaticMapHeader((com.lanbelor.enterprise.guestmobileapp.databinding.StaticSeatmapHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStaticMapHeader(com.lanbelor.enterprise.guestmobileapp.databinding.StaticSeatmapHeaderBinding StaticMapHeader, int fieldId) {
        // Field id 0 stands for a change to the whole object; it sets bit 0x1 and returns true so
        // a rebind is requested. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // executeBindingsOn sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // The only binding work is running the header's pending bindings.
        executeBindingsOn(staticMapHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staticMapHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
