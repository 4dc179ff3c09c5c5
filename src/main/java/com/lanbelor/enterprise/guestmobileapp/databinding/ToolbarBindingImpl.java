/*
 * Binds the toolbar layout into a 17-slot array. Slots 2 to 16 come from the id table, while slots
 * 0 and 1 are found through binding tags, which are cleared once the views are captured. Slots 2
 * and 3 hold included layouts and are wrapped in their own bindings when present. With no layout
 * variables, the flag cycle of invalidateAll and executeBindings changes no view.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is an included filter layout; it is looked up under this id and bound as a
        // LayoutFlightsFilterBinding in the constructor.
        sViewsWithIds.put(R.id.menu_item_filters_count, 2);
        sViewsWithIds.put(R.id.errorOffline, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title_toolbar, 5);
        sViewsWithIds.put(R.id.iv_back_toolbar, 6);
        sViewsWithIds.put(R.id.iv_user_image, 7);
        sViewsWithIds.put(R.id.tv_action_toolbar, 8);
        sViewsWithIds.put(R.id.iv_info, 9);
        sViewsWithIds.put(R.id.iv_right, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.tv_done, 12);
        sViewsWithIds.put(R.id.tv_skip, 13);
        sViewsWithIds.put(R.id.llFlightSourceDest, 14);
        sViewsWithIds.put(R.id.tvFlightSource, 15);
        sViewsWithIds.put(R.id.tvFlightDestination, 16);
    }

    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one past the highest slot, 16, so every index the private constructor reads exists
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. Each cast must match the view type in
        // the layout, and slots 2 and 3 pass null when their view is absent.
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding.bind((View) bindings[3]) : null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , bindings[2] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.LayoutFlightsFilterBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            );
        // These views carry the binding tags that mapBindings used to find them; clearing the tags
        // leaves no binding marker on them.
        this.layoutRight.setTag(null);
        this.layoutToolbar.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and schedules the first binding pass, which changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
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
        // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
