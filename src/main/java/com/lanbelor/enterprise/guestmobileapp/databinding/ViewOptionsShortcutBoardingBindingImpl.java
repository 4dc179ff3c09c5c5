/*
 * Concrete binding for the boarding shortcut layout: it maps the layout's views into an array,
 * hands them to the abstract parent, and tracks when it and its two nested bindings need
 * rebinding. The layout declares no variables, so its only state is mDirtyFlags, a bit set guarded
 * by synchronized(this). Bit 0x1 marks a change in the returning binding, 0x2 a change in the
 * departing one, and 0x4 a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also reach the departing and returning bindings, so both nested layouts
 * follow the outer one through these calls.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.BR;
import com.lanbelor.enterprise.guestmobileapp.R;

public class ViewOptionsShortcutBoardingBindingImpl extends ViewOptionsShortcutBoardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(12) is sized for 12 binding slots. setIncludes on slot 0, the root,
        // places the two included layouts in slots 1 and 2 as bindings of the named layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_shortcut_boarding_departing", "view_shortcut_boarding_returning"},
            new int[] {1, 2},
            new int[] {R.layout.view_shortcut_boarding_departing,
                R.layout.view_shortcut_boarding_returning});
        // Maps each view id to a slot from 3 to 11. With slot 0 for the root and slots 1 and 2 for
        // the includes, this fills all 12 slots mapBindings is told about.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boarding_bundle_it_heading, 3);
        sViewsWithIds.put(R.id.iv_shortcut_boarding, 4);
        sViewsWithIds.put(R.id.tv_shortcut_boarding_title, 5);
        sViewsWithIds.put(R.id.iv_savers_club_indicator, 6);
        sViewsWithIds.put(R.id.tv_shortcut_boarding_subtitle, 7);
        sViewsWithIds.put(R.id.shortcut_boarding_top_separator, 8);
        sViewsWithIds.put(R.id.shortcutBoardingCard, 9);
        sViewsWithIds.put(R.id.shortcut_boarding_returning_rv_view_group, 10);
        sViewsWithIds.put(R.id.shortcut_boarding_rv_separator, 11);
    }

    public ViewOptionsShortcutBoardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-element array from sIncludes and
        // sViewsWithIds, and the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewOptionsShortcutBoardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two nested bindings that
        // onFieldChange handles. The casts follow the slot numbers, so bindings[3] is
        // boarding_bundle_it_heading and bindings[9] is shortcutBoardingCard.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingDepartingBinding) bindings[1]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingReturningBinding) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root so that setRootTag below can store this binding on it.
        this.shortcutBoarding.setTag(null);
        // Registers each nested binding as contained, which ties it to this binding's rebinding.
        setContainedBinding(this.shortcutBoardingDeparting);
        setContainedBinding(this.shortcutBoardingReturning);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the full-invalidation flag, and replaces any other bits. The
                // nested bindings are invalidated separately below.
                mDirtyFlags = 0x4L;
        }
        shortcutBoardingDeparting.invalidateAll();
        shortcutBoardingReturning.invalidateAll();
        // requestRebind schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock and the nested bindings are asked
            // afterwards; pending work in any of the three makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shortcutBoardingDeparting.hasPendingBindings()) {
            return true;
        }
        if (shortcutBoardingReturning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is not stored and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both nested bindings so they observe on the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        shortcutBoardingDeparting.setLifecycleOwner(lifecycleOwner);
        shortcutBoardingReturning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the returning binding and slot 1 is the departing one. Any other id is not
        // handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShortcutBoardingReturning((com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingReturningBinding) object, fieldId);
            case 1 :
                return onChangeShortcutBoardingDeparting((com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingDepartingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShortcutBoardingReturning(com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingReturningBinding ShortcutBoardingReturning, int fieldId) {
        // Only a change of the whole nested binding (BR._all) sets bit 0x1. Any other fieldId
        // returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShortcutBoardingDeparting(com.lanbelor.enterprise.guestmobileapp.databinding.ViewShortcutBoardingDepartingBinding ShortcutBoardingDeparting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Works the same way for the departing binding, using bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits before running the nested bindings. This layout binds no expressions
            // of its own, so executeBindingsOn for each included binding is the whole pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(shortcutBoardingDeparting);
        executeBindingsOn(shortcutBoardingReturning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortcutBoardingReturning
        flag 1 (0x2L): shortcutBoardingDeparting
        flag 2 (0x4L): null
    flag mapping end*/
}
