/*
 * Builds the binding for a bottom sheet layout that has no data variables. The constructor maps
 * the layout into 41 view slots, hands 39 of them to the superclass's public fields, wraps the
 * include in slot 2 and schedules one binding pass. The only state is dirty bit 0x1 in
 * mDirtyFlags, set by invalidateAll and cleared by executeBindings, both under synchronized(this).
 * A binding pass changes no view, so the views show whatever the layout and the calling code give
 * them.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Adds the slot mapping and dirty-bit handling to the abstract binding, whose public fields it
 * fills.
 */
public class FragmentExpandedPointsTierBenifitsBottomSheetBindingImpl extends FragmentExpandedPointsTierBenifitsBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 40 come from these id lookups. Slot 0 is the root, slot 1 the tagged
        // idCustomBottomSheet layout and slot 2 the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.left_guideline, 4);
        sViewsWithIds.put(R.id.right_guideline, 5);
        sViewsWithIds.put(R.id.top_guideline, 6);
        sViewsWithIds.put(R.id.bottom_guideline, 7);
        sViewsWithIds.put(R.id.iv_loyalty_wing, 8);
        sViewsWithIds.put(R.id.tv_free_spirit, 9);
        sViewsWithIds.put(R.id.tv_my_points_title, 10);
        sViewsWithIds.put(R.id.tv_my_points_value, 11);
        sViewsWithIds.put(R.id.tv_view_activity, 12);
        sViewsWithIds.put(R.id.tv_my_pool_title, 13);
        sViewsWithIds.put(R.id.tv_my_pool_value, 14);
        sViewsWithIds.put(R.id.tv_my_pool_subtitle, 15);
        sViewsWithIds.put(R.id.tv_my_sqp_title, 16);
        sViewsWithIds.put(R.id.tv_my_sqp_value, 17);
        sViewsWithIds.put(R.id.tv_my_sqp_subtitle, 18);
        sViewsWithIds.put(R.id.my_progress_label, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.tv_sqp_progress_left_bg, 21);
        sViewsWithIds.put(R.id.v_sqp_progress_left_value, 22);
        sViewsWithIds.put(R.id.ll_sqp_progress_center_bg, 23);
        sViewsWithIds.put(R.id.tv_sqp_center_title, 24);
        sViewsWithIds.put(R.id.tv_sqp_center_subtitle, 25);
        sViewsWithIds.put(R.id.v_sqp_progress_center_value, 26);
        sViewsWithIds.put(R.id.ll_sqp_progress_right_bg, 27);
        sViewsWithIds.put(R.id.tv_sqp_right_title, 28);
        sViewsWithIds.put(R.id.tv_sqp_right_subtitle, 29);
        sViewsWithIds.put(R.id.ll_sqp_progress_gold_filled, 30);
        sViewsWithIds.put(R.id.pb_sqp_progress, 31);
        sViewsWithIds.put(R.id.tv_progress_status, 32);
        sViewsWithIds.put(R.id.my_benefits_label, 33);
        sViewsWithIds.put(R.id.tv_view_all_benefits, 34);
        sViewsWithIds.put(R.id.recyclerview_benefits, 35);
        sViewsWithIds.put(R.id.mastercard_card_parent, 36);
        sViewsWithIds.put(R.id.iv_master_card, 37);
        sViewsWithIds.put(R.id.tv_card_label, 38);
        sViewsWithIds.put(R.id.recyclerview_information, 39);
        sViewsWithIds.put(R.id.btn_close, 40);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final BackgroundFloatingButtonCloseBinding mboundView1;

    public FragmentExpandedPointsTierBenifitsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indexes 0 to 40, so any new slot number above 40 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentExpandedPointsTierBenifitsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. After the count, the
        // first view argument is bottomGuideline from slot 7, the second btnClose from slot 40 and
        // the fourth idCustomBottomSheet from slot 1. Each cast must match the view type in the
        // layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[40]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.SeekBar) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 1 and the root are the tagged views, so only they get their tag reset once
        // resolved.
        this.idCustomBottomSheet.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 can be empty, and mboundView1 is then null, so code using the included close
        // button must check it.
        this.mboundView1 = (bindings[2] != null) ? BackgroundFloatingButtonCloseBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Called last so the pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and this assignment replaces the all-ones starting
                // value before any pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored: the id and value are ignored, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields exist here, so field callbacks never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, a pass only zeroes the flags under the lock, which makes
     * hasPendingBindings false and leaves the views as they are.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
