/*
 * Gives the settings screen typed access to its views and keeps its included toolbar binding
 * refreshed together with its own. The static tables assign each view id a slot from 0 to 12 and
 * mark slot 3 as the "toolbar" layout included inside slot 1. The public constructor fills a
 * 13-slot array in one pass with mapBindings, and the private constructor passes the slots to the
 * superclass. Dirty-flag bit 0 records toolbar changes and bit 1 forces a full pass.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to the
 * toolbar binding, so both bindings move in step.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.BR;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 must match the slot count passed to mapBindings. The include entry places the
        // "toolbar" layout at slot 3, nested in the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id its slot in the bindings array, which the private constructor
        // reads by index. For example, switch_flight_noti ends up in bindings[5] and is cast to
        // Switch.
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.layout_disclaimer, 2);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.setting_fragment_container, 4);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.switch_flight_noti, 5);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.switch_market_noti, 6);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.switch_touch_id, 7);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.switch_location, 8);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.linear_version, 9);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.tv_version, 10);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.btn_update_version, 11);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.signOut, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every tagged or id-mapped view once, then hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is wrapped in a LayoutDisclaimerBinding only when a view was found there,
        // otherwise that argument is null. Each slot is cast to the type its id needs, so the
        // table and these casts must stay in sync.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[3]
            , (bindings[2] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutDisclaimerBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Ties the toolbar binding to this binding before the first rebind is requested.
        setContainedBinding(this.fragmentSettingToolbar);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root and the slot-1 layout were located by their tags; clearing the tags leaves no
        // binding markers on them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending bit 0 is replaced by bit 1 (0x2), the
                // full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        fragmentSettingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by the writers, then also asks the toolbar.
            // Pending work in either binding counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentSettingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included toolbar observes with the same lifecycle.
        fragmentSettingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, and it is the toolbar binding.
                return onChangeFragmentSettingToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentSettingToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding FragmentSettingToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar is bound. A change arriving during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(fragmentSettingToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentSettingToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
