/*
 * Concrete binding for the security shortcut layout: it fills an eight-slot array from the root,
 * hands the views to the abstract parent, and tracks only whether a rebind is pending. The layout
 * has no variables, includes or observed fields, so mDirtyFlags uses a single bit, 0x1.
 * invalidateAll sets that bit and executeBindings clears it, both under synchronized(this).
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ViewOptionsShortcutSecurityBindingImpl extends ViewOptionsShortcutSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes stays null and mapBindings fills slots only
        // from sViewsWithIds.
        sIncludes = null;
        // View ids map to slots 1 to 7. With slot 0 for the root, this gives the 8 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.security_bundle_it_heading, 1);
        sViewsWithIds.put(R.id.iv_savers_club_indicator, 2);
        sViewsWithIds.put(R.id.iv_shortcut_security, 3);
        sViewsWithIds.put(R.id.tv_shortcut_security_title, 4);
        sViewsWithIds.put(R.id.tv_shortcut_security_subtitle, 5);
        sViewsWithIds.put(R.id.shortcut_security_top_separator, 6);
        sViewsWithIds.put(R.id.shortcutSecurityCard, 7);
    }

    public ViewOptionsShortcutSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewOptionsShortcutSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, since nothing is observed. The casts follow the
        // slots: bindings[7] is shortcutSecurityCard and bindings[0] is the root ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag so that setRootTag below can store this binding on it.
        this.shortcutSecurity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. requestRebind then schedules executeBindings.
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
        // No variables exist, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
