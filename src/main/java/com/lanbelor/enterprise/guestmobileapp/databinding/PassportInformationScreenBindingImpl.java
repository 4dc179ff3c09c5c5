/*
 * Binds the passport information layout by resolving 30 view slots from the inflated tree and
 * passing typed views, plus nested bindings for the custom input rows, to the superclass. It also
 * keeps the included toolbar binding in step with this one. Change tracking uses a two-bit dirty
 * mask: 0x1 is set when the toolbar reports a change, and 0x2 is set by invalidateAll.
 * executeBindings clears the mask and rebinds only the toolbar, because the layout declares no
 * variables of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.BR;
import com.lanbelor.enterprise.guestmobileapp.R;

public class PassportInformationScreenBindingImpl extends PassportInformationScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 30 is the length of the slot array that mapBindings fills (indices 0 to 29).
        // The include entry says the toolbar layout sits inside the slot 0 container and its
        // binding is stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0
            , new String[] {"toolbar"}
            , new int[] {9}
            , new int[] {R.layout.toolbar});
        // Maps each view id to its slot index. Slots 0 and 1 have no entry because they are the
        // two unnamed containers, and slot 9 is filled through the include table instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passport_input, 2);
        sViewsWithIds.put(R.id.title_btn, 3);
        sViewsWithIds.put(R.id.first_name_input, 4);
        sViewsWithIds.put(R.id.middle_name_input, 5);
        sViewsWithIds.put(R.id.last_name_input, 6);
        sViewsWithIds.put(R.id.suffix_btn, 7);
        sViewsWithIds.put(R.id.birth_input, 8);
        sViewsWithIds.put(R.id.passport_scrollview, 10);
        sViewsWithIds.put(R.id.left_guideline, 11);
        sViewsWithIds.put(R.id.right_guideline, 12);
        sViewsWithIds.put(R.id.passport_number_txt, 13);
        sViewsWithIds.put(R.id.date_of_exp_txt, 14);
        sViewsWithIds.put(R.id.date_exp_input, 15);
        sViewsWithIds.put(R.id.date_exp_edit_txt, 16);
        sViewsWithIds.put(R.id.title_txt, 17);
        sViewsWithIds.put(R.id.first_name_txt, 18);
        sViewsWithIds.put(R.id.middle_name_txt, 19);
        sViewsWithIds.put(R.id.last_name_txt, 20);
        sViewsWithIds.put(R.id.suffix_txt, 21);
        sViewsWithIds.put(R.id.birth_date_text, 22);
        sViewsWithIds.put(R.id.country_of_citizenship, 23);
        sViewsWithIds.put(R.id.country_of_citizenship_input, 24);
        sViewsWithIds.put(R.id.country_of_citizenship_edit_txt, 25);
        sViewsWithIds.put(R.id.issuing_authority_txt, 26);
        sViewsWithIds.put(R.id.issuing_authority_input, 27);
        sViewsWithIds.put(R.id.issuing_authority_edit_txt, 28);
        sViewsWithIds.put(R.id.btn_save, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PassportInformationScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and places each found view, or the toolbar binding, at
        // its slot in a new Object[30].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private PassportInformationScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the toolbar (local field id
        // 0). Slots 2 to 8 hold included row layouts: each is wrapped with its own bind call when
        // present, and is passed as null when absent, so a missing row does not throw.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , bindings[8] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[8]) : null
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , bindings[4] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.TextView) bindings[26]
            , bindings[6] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , bindings[5] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[19]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[9]
            , bindings[2] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , bindings[7] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[7]) : null
            , (android.widget.TextView) bindings[21]
            , bindings[3] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[17]
            );
        // The two containers are found by tag rather than id, and the tag is cleared once they are
        // captured.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the toolbar as a child so that its change notifications arrive in
        // onFieldChange under local field 0.
        setContainedBinding(this.passportInformationScreenToolbar);
        setRootTag(root);
        // Ends construction with a full invalidation so that the first frame is bound before it is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. That does no
                // harm, because executeBindings treats every set bit the same way.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it must be invalidated separately for a full
        // rebind to reach it.
        passportInformationScreenToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this mask or the toolbar has any. The mask is read
            // under the lock, and the toolbar is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (passportInformationScreenToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that the included toolbar observes under the same
        // lifecycle.
        passportInformationScreenToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false, meaning no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangePassportInformationScreenToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePassportInformationScreenToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding PassportInformationScreenToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) from the toolbar marks this binding dirty.
            // Other toolbar field ids return false.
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
            // The mask is cleared before the child binding runs, so a change that arrives during
            // execution sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, because this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(passportInformationScreenToolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and ignores the value, since there are no layout variables to
        // store.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PassportInformationScreenToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
