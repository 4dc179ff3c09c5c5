/*
 * Builds the data binding for the passport-information bottom sheet. The static tables tell
 * mapBindings which slots of the view tree to fill, the private constructor hands those slots to
 * the base class, and the remaining methods track when a rebind is due. The layout has no
 * variables of its own. Its one observed field is the included toolbar binding, so invalidation,
 * pending checks, the lifecycle owner and rebinding are all forwarded to it. A bit in mDirtyFlags
 * marks work as pending, and executeBindings clears the flags before it runs the toolbar's
 * bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.BR;
import com.lanbelor.enterprise.guestmobileapp.R;

public class FragmentPassportInformationBottomsheetDialogBindingImpl extends FragmentPassportInformationBottomsheetDialogBinding  {

    /**
     * Describes the layouts included into this one; mapBindings reads it together with
     * sViewsWithIds to fill the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 38 matches the slot count passed to mapBindings, so every index used below, 0 through
        // 37, has a slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Slot 1 includes R.layout.toolbar under the tag "toolbar", and its binding object lands
        // in slot 14. That is why the constructor casts bindings[14] to ToolbarBinding and not to
        // a View.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {14},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.toolbar});
        // Maps view ids to slots for views found by id. Slots 0 to 2 are not in this table, and
        // slot 14 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorOffline, 3);
        sViewsWithIds.put(R.id.passport_edit_txt, 4);
        sViewsWithIds.put(R.id.date_exp_input, 5);
        sViewsWithIds.put(R.id.title_btn, 6);
        sViewsWithIds.put(R.id.first_name_edit_txt, 7);
        sViewsWithIds.put(R.id.middle_name_edit_txt, 8);
        sViewsWithIds.put(R.id.last_name_edit_txt, 9);
        sViewsWithIds.put(R.id.suffix_btn, 10);
        sViewsWithIds.put(R.id.dob_edittext, 11);
        sViewsWithIds.put(R.id.country_of_citizenship_edit_txt, 12);
        sViewsWithIds.put(R.id.issuing_authority_edit_txt, 13);
        sViewsWithIds.put(R.id.passport_scrollview, 15);
        sViewsWithIds.put(R.id.tv_scan_passport, 16);
        sViewsWithIds.put(R.id.not_us_resident_group, 17);
        sViewsWithIds.put(R.id.tv_label_not_us_resident, 18);
        sViewsWithIds.put(R.id.tv_label_switch_to_tempstay, 19);
        sViewsWithIds.put(R.id.passport_number_txt, 20);
        sViewsWithIds.put(R.id.date_of_exp_txt, 21);
        sViewsWithIds.put(R.id.title_txt, 22);
        sViewsWithIds.put(R.id.first_name_txt, 23);
        sViewsWithIds.put(R.id.ll_middle_name_txt, 24);
        sViewsWithIds.put(R.id.middle_name_txt, 25);
        sViewsWithIds.put(R.id.last_name_txt, 26);
        sViewsWithIds.put(R.id.ll_suffix_txt, 27);
        sViewsWithIds.put(R.id.suffix_txt, 28);
        sViewsWithIds.put(R.id.birth_date_text, 29);
        sViewsWithIds.put(R.id.passport_country_group, 30);
        sViewsWithIds.put(R.id.country_of_citizenship, 31);
        sViewsWithIds.put(R.id.issuing_authority_txt, 32);
        sViewsWithIds.put(R.id.dropShadow, 33);
        sViewsWithIds.put(R.id.idParentButtons, 34);
        sViewsWithIds.put(R.id.btn_cancel, 35);
        sViewsWithIds.put(R.id.btn_save, 36);
        sViewsWithIds.put(R.id.composeBottomSheet, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentPassportInformationBottomsheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a 38-element array, and views missing from
        // the layout leave null slots; the constructor checks for those before binding the custom
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentPassportInformationBottomsheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, which is the toolbar binding that
        // onFieldChange handles as field 0. Each custom view slot is wrapped by its own binding
        // class through bind, or passed as null when the slot is empty, so a layout without that
        // view does not throw here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[29]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (androidx.compose.ui.platform.ComposeView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , bindings[12] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[12]) : null
            , bindings[5] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[21]
            , bindings[11] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[11]) : null
            , (android.view.View) bindings[33]
            , bindings[3] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding.bind((View) bindings[3]) : null
            , bindings[7] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[7]) : null
            , (android.widget.TextView) bindings[23]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , bindings[13] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[13]) : null
            , (android.widget.TextView) bindings[32]
            , bindings[9] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[9]) : null
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , bindings[8] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[8]) : null
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , bindings[4] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , bindings[10] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[10]) : null
            , (android.widget.TextView) bindings[28]
            , bindings[6] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Registers the toolbar binding as a child, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.fragmentPassportInformationBottomsheetDialogToolbar);
        // Clears the tags these views carried for mapBindings, since the views are already
        // resolved into fields.
        this.idCustomBottomSheet.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.root.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to 0x2, invalidates the
        // toolbar and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 stands for the whole layout. It is written under the same lock that the change
        // handler and executeBindings use for the flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        fragmentPassportInformationBottomsheetDialogToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding's flags or the toolbar's are set; only when both
        // are empty is there nothing to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fragmentPassportInformationBottomsheetDialogToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared for this layout, so the value is ignored and true is returned
        // for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its observation follows the same lifecycle as this
        // binding.
        fragmentPassportInformationBottomsheetDialogToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentPassportInformationBottomsheetDialogToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentPassportInformationBottomsheetDialogToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding FragmentPassportInformationBottomsheetDialogToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) on the toolbar sets bit 0x1 and reports a
            // change. Field-specific ids return false.
            case BR._all: {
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
            // The flags are cleared before the bindings run, so a change that arrives during the
            // pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings as part of this pass, since this binding
        // has no expressions of its own to evaluate.
        executeBindingsOn(fragmentPassportInformationBottomsheetDialogToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentPassportInformationBottomSheetDialog_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
