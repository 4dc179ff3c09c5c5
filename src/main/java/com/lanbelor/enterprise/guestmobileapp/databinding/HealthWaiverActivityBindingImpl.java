/*
 * Concrete binding for the health waiver activity layout; it sets no data on its own views and
 * only drives two included layouts, the toolbar and the bottom layout. At construction,
 * mapBindings walks the root into an eight-slot array using the static include and id tables, and
 * the slots go to the base constructor. A long bit mask records what needs rebinding. A change
 * reported by either include sets its bit through onFieldChange, and executeBindings clears the
 * mask and runs both children's pending work. Invalidation, pending-binding checks and the
 * lifecycle owner are forwarded to the two children.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HealthWaiverActivityBindingImpl extends HealthWaiverActivityBinding {

    /**
     * Tells mapBindings that slot 0, the root, contains two include tags, whose bindings go in
     * slots 1 and 2 and are built from the toolbar and bottom_layout_health_waiver layouts. The 8
     * passed to IncludedLayouts is the total slot count: root, two includes and five id views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 7 so mapBindings can place those views; these slot numbers must
     * match the bindings[] indices the constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "bottom_layout_health_waiver"},
            new int[] {1, 2},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.toolbar, com.lanbelor.enterprise.guestmobileapp.R.layout.bottom_layout_health_waiver});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.top_description, 3);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.recycler_view, 4);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.tv_face_disclaimer, 5);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.tv_symptoms_disclaimer, 6);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.tv_visit_cdc_for_information, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HealthWaiverActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array is needed as arguments to super, and nothing can be computed before
        // super in the same constructor, so it is passed through a second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HealthWaiverActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which onFieldChange uses. The view arguments
        // follow the base constructor's parameter order, so recyclerView comes from slot 4 and
        // topDescription from slot 3.
        super(bindingComponent, root, 2
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[1]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.BottomLayoutHealthWaiverBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Registers this binding as the container of each include, so rebind requests from an
        // include are routed through this binding.
        setContainedBinding(this.activityHealthWaiverToolbar);
        setContainedBinding(this.bottomLayoutHealthWaiver);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then stores this
        // binding on the root view so later lookups on that view find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the single 0x4 bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the layout's own bit, and setting it alone makes hasPendingBindings true.
                // The children are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        activityHealthWaiverToolbar.invalidateAll();
        bottomLayoutHealthWaiver.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and the children are asked outside it; a
            // pending binding anywhere is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityHealthWaiverToolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomLayoutHealthWaiver.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included bindings observe the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        activityHealthWaiverToolbar.setLifecycleOwner(lifecycleOwner);
        bottomLayoutHealthWaiver.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bottom layout and 1 is the toolbar; any other id reports no change
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayoutHealthWaiver((com.lanbelor.enterprise.guestmobileapp.databinding.BottomLayoutHealthWaiverBinding) object, fieldId);
            case 1 :
                return onChangeActivityHealthWaiverToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayoutHealthWaiver(com.lanbelor.enterprise.guestmobileapp.databinding.BottomLayoutHealthWaiverBinding BottomLayoutHealthWaiver, int fieldId) {
        switch (fieldId) {
            // field id 0 means the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 and returns true so the base class schedules a rebind;
                        // every other field id is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeActivityHealthWaiverToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityHealthWaiverToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same handling for the toolbar, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change reported while they execute
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in place, the toolbar first.
        executeBindingsOn(activityHealthWaiverToolbar);
        executeBindingsOn(bottomLayoutHealthWaiver);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomLayoutHealthWaiver
        flag 1 (0x2L): activityHealthWaiverToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
