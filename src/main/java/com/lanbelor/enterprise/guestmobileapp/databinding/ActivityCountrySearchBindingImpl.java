/*
 * Binds the country search screen's views to typed fields: the constructor maps the inflated view
 * tree into an indexed array, passes the typed views to the parent constructor, and registers the
 * included toolbar layout as a child binding. The class declares no variables, so its only live
 * state is a two-bit dirty mask: bit 0x1 marks a change reported by the toolbar, and bit 0x2 marks
 * a full invalidation. invalidateAll, onFieldChange and executeBindings set and clear that mask
 * under the instance lock, and each also forwards work to the toolbar binding so the two stay in
 * step.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityCountrySearchBindingImpl extends ActivityCountrySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes one include: inside the view at slot 0, a layout named toolbar fills slot 2 of
        // an 8-slot bindings array (indices 0 to 7).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.toolbar});
        // Maps view ids to bindings-array slots so mapBindings knows where to store each found
        // view; slot 0 is the root and slot 2 is the include, which leaves slots 1 and 3 to 7 for
        // these ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.noMatchFound, 1);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.etSearch, 3);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.horizontalView, 4);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.tvRecentCountry, 5);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.tvRecentCountryView, 6);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.countryRecyclerView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCountrySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 entries, one per slot described above, and the
        // private constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the single one is the toolbar binding;
        // slot 1 is wrapped by NoMatchFoundBinding.bind only when a view was found, otherwise null
        // is passed.
        super(bindingComponent, root, 1
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , bindings[1] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.NoMatchFoundBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Registers the toolbar as a child binding, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.activityCountrySearchToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root layout's tag is cleared once mapping has read it, and setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty mask to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is replaced; the rebind still runs
                // the toolbar's bindings in executeBindings.
                mDirtyFlags = 0x2L;
        }
        activityCountrySearchToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this mask is nonzero, for example 0x1 after a toolbar change, or when
            // the toolbar has work of its own waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityCountrySearchToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityCountrySearchToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other id returns false and leaves the mask
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCountrySearchToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityCountrySearchToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityCountrySearchToolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the toolbar sets bit 0x1, so a mask of 0 becomes 0x1 and
            // hasPendingBindings turns true; other field ids are ignored.
            case 0: {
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
            // The mask is cleared before the toolbar runs, so a toolbar change that arrives
            // meanwhile sets its bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityCountrySearchToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityCountrySearchToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
