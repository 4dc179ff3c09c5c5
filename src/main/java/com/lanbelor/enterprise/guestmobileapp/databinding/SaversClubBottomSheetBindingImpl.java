/*
 * Provides the concrete data-binding class for the savers club bottom sheet. It assigns each view
 * with an id to a fixed slot in an array, casts those slots into the typed fields of its parent
 * class, and keeps the outer NestedScrollView itself. It declares no binding variables, so its
 * update cycle shrinks to a dirty flag. The constructor marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag without touching any view.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanbelor.enterprise.guestmobileapp.R;

public class SaversClubBottomSheetBindingImpl extends SaversClubBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to map.
        sIncludes = null;
        // Slot numbers 1 to 16 index the bindings array that mapBindings fills. Slot 0 holds the
        // root, which is why 17 slots are requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.savers_club_bottom_sheet, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.tv_join_sc, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.v_banner_bottom_padding, 6);
        sViewsWithIds.put(R.id.iv_savers_club_icon, 7);
        sViewsWithIds.put(R.id.tv_benefits_included_label, 8);
        sViewsWithIds.put(R.id.rv_benefits_included, 9);
        sViewsWithIds.put(R.id.center_guideline, 10);
        sViewsWithIds.put(R.id.tv_saver_club_msg_label, 11);
        sViewsWithIds.put(R.id.tv_avg_savings_label, 12);
        sViewsWithIds.put(R.id.tv_saver_club_annual_savings, 13);
        sViewsWithIds.put(R.id.btn_join_savers_club, 14);
        sViewsWithIds.put(R.id.tv_savers_club_terms_condition_label, 15);
        sViewsWithIds.put(R.id.ib_dismiss, 16);
    }
    @NonNull
    private final NestedScrollView rootScrollView;

    public SaversClubBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its listed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SaversClubBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared at that id. For example, slot 14 holds the
        // view found at btn_join_savers_club and is cast to Button. Arguments follow the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (Button) bindings[14]
            , (Guideline) bindings[10]
            , (FloatingActionButton) bindings[16]
            , (ImageView) bindings[2]
            , (ImageView) bindings[7]
            , (Guideline) bindings[3]
            , (Guideline) bindings[5]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (View) bindings[6]
            );
        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and schedules a rebind.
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
            // Any set bit counts as pending, so after construction this stays true until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because the class holds no variables. It
        // returns true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done. No view is updated, because there are no
            // variables to apply.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty before the constructor body runs.
     * Every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
