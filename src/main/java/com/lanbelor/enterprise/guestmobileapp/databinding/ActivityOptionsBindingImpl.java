/*
 * Data binding that declares no variables of its own and only coordinates five included layouts: a
 * toolbar and a bottom layout under the root, and three option views under a ConstraintLayout. The
 * constructor maps the inflated tree into a seven-slot array, hands the included bindings to the
 * superclass, registers them as contained and starts with a full invalidation. A change reported
 * by an included binding sets one bit in mDirtyFlags. hasPendingBindings checks those bits and
 * then each child. executeBindings clears the bits and runs every child's bindings in a fixed
 * order.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ActivityOptionsBindingImpl extends ActivityOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root RelativeLayout and 1 the ConstraintLayout. Slots 2 and 6 hold
        // the toolbar and bottom includes found under slot 0, and slots 3 to 5 hold the three
        // option includes found under slot 1. Each include tag is paired with its layout resource
        // by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "common_bottom_layout"},
            new int[] {2, 6},
            new int[] {R.layout.toolbar, R.layout.common_bottom_layout});
        sIncludes.setIncludes(1, 
            new String[] {"view_options_shortcut_boarding", "view_options_shortcut_security", "view_options_flight_flex"},
            new int[] {3, 4, 5},
            new int[] {R.layout.view_options_shortcut_boarding,
                R.layout.view_options_shortcut_security,
                R.layout.view_options_flight_flex});
        // Left null, so no extra views are collected by ID. Only the two layouts and the five
        // includes fill the array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching localFieldId 0 to 4 in
        // onFieldChange. Each cast must match the layout placed in that slot by sIncludes.
        super(bindingComponent, root, 5
            , (com.lanbelor.enterprise.guestmobileapp.databinding.CommonBottomLayoutBinding) bindings[6]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsFlightFlexBinding) bindings[5]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutBoardingBinding) bindings[3]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutSecurityBinding) bindings[4]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[2]
            );
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.bottomLayout);
        setContainedBinding(this.flightFlex);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.shortcutBoarding);
        setContainedBinding(this.shortcutSecurity);
        setContainedBinding(this.topToolbar);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer. This call replaces that value with
        // 0x20 and invalidates every child, so the first pass rebinds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, which no child callback sets, and marks the whole binding dirty.
                // Assigning instead of OR-ing drops any child bits, which is harmless because each
                // child is invalidated just below.
                mDirtyFlags = 0x20L;
        }
        topToolbar.invalidateAll();
        shortcutBoarding.invalidateAll();
        shortcutSecurity.invalidateAll();
        flightFlex.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock, and the children are asked only after it is
            // released. The first child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topToolbar.hasPendingBindings()) {
            return true;
        }
        if (shortcutBoarding.hasPendingBindings()) {
            return true;
        }
        if (shortcutSecurity.hasPendingBindings()) {
            return true;
        }
        if (flightFlex.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, whatever the id, and true is returned on every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topToolbar.setLifecycleOwner(lifecycleOwner);
        shortcutBoarding.setLifecycleOwner(lifecycleOwner);
        shortcutSecurity.setLifecycleOwner(lifecycleOwner);
        flightFlex.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 4 selects one child and its bit. Any other id returns false
        // and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShortcutSecurity((com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutSecurityBinding) object, fieldId);
            case 1 :
                return onChangeShortcutBoarding((com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutBoardingBinding) object, fieldId);
            case 2 :
                return onChangeFlightFlex((com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsFlightFlexBinding) object, fieldId);
            case 3 :
                return onChangeBottomLayout((com.lanbelor.enterprise.guestmobileapp.databinding.CommonBottomLayoutBinding) object, fieldId);
            case 4 :
                return onChangeTopToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeShortcutSecurity(com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutSecurityBinding ShortcutSecurity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Example: with mDirtyFlags at 0, a whole-binding change from this child leaves it at
            // 0x1, and hasPendingBindings returns true until executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeShortcutBoarding(com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsShortcutBoardingBinding ShortcutBoarding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeFlightFlex(com.lanbelor.enterprise.guestmobileapp.databinding.ViewOptionsFlightFlexBinding FlightFlex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeBottomLayout(com.lanbelor.enterprise.guestmobileapp.databinding.CommonBottomLayoutBinding BottomLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeTopToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding TopToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the children run, so a change reported while they run sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: toolbar, the two shortcut views, flight flex, then the
        // bottom layout.
        executeBindingsOn(topToolbar);
        executeBindingsOn(shortcutBoarding);
        executeBindingsOn(shortcutSecurity);
        executeBindingsOn(flightFlex);
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shortcutSecurity
        flag 1 (0x2L): shortcutBoarding
        flag 2 (0x4L): flightFlex
        flag 3 (0x8L): bottomLayout
        flag 4 (0x10L): topToolbar
        flag 5 (0x20L): null
    flag mapping end*/
}
