/*
 * Concrete binding for the points-and-benefits layout, with no variables and no observed fields.
 * The constructor gathers the tree's views into an array through mapBindings, using sViewsWithIds
 * to put each id at a fixed slot, then passes the slots to the parent's fields. Its dirty-flag
 * methods run the usual request-and-rebind cycle, but executeBindings only clears the flag, so a
 * rebind changes no view.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FragmentMasterCardPointsBenefitsBindingImpl extends FragmentMasterCardPointsBenefitsBinding {

    /**
     * The layout has no included layouts to resolve, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, which is why
        // numbering starts at 1 and mapBindings is given 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.idCustomBottomSheet, 1);
        sViewsWithIds.put(R.id.idFreeSpiritTitle, 2);
        sViewsWithIds.put(R.id.idCardImageView, 3);
        sViewsWithIds.put(R.id.idMemberSince, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.idYTDPointsLabel, 6);
        sViewsWithIds.put(R.id.idYTPPointsValue, 7);
        sViewsWithIds.put(R.id.idEarnedSQPLabel, 8);
        sViewsWithIds.put(R.id.idEarnedSQPValue, 9);
        sViewsWithIds.put(R.id.idBenefitsLabel, 10);
        sViewsWithIds.put(R.id.idRecyclerBenefits, 11);
        sViewsWithIds.put(R.id.idDisclosure, 12);
        sViewsWithIds.put(R.id.idRecyclerMenuItems, 13);
        sViewsWithIds.put(R.id.idCloseDialog, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentMasterCardPointsBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a 15-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMasterCardPointsBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: idBenefitsLabel comes
        // first and is read from slot 10, the number put for R.id.idBenefitsLabel above. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root CoordinatorLayout's tag, then setRootTag ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so a flag set on one thread is
        // seen by the pass that clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs; the initial all-ones value
            // also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
