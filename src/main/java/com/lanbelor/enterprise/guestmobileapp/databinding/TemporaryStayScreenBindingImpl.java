/*
 * Binds the temporary stay screen layout. The public constructor has mapBindings walk the inflated
 * view tree into a 44-slot array. The private constructor then casts each slot to its widget type,
 * or wraps it in its own nested binding, and passes it to the superclass. Slots 0 to 2 are found
 * through the layout's binding tags rather than the id table, and those tags are cleared once the
 * views are captured. The layout declares no variables, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears a flag and never touches a view.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class TemporaryStayScreenBindingImpl extends TemporaryStayScreenBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts itself. The nested layouts in slots
     * 3 to 12 are reached by id and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 43 come from here, and
        // together with the tag-found slots 0 to 2 they fill all 44 entries given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.errorOffline, 3);
        sViewsWithIds.put(R.id.street_address_input, 4);
        sViewsWithIds.put(R.id.city_input, 5);
        sViewsWithIds.put(R.id.state_input, 6);
        sViewsWithIds.put(R.id.zip_input, 7);
        sViewsWithIds.put(R.id.your_contact_info_country_code_input, 8);
        sViewsWithIds.put(R.id.your_contact_info_phone_number_input, 9);
        sViewsWithIds.put(R.id.emergency_country_code_input, 10);
        sViewsWithIds.put(R.id.emergency_phone_number_input, 11);
        sViewsWithIds.put(R.id.email_input, 12);
        sViewsWithIds.put(R.id.left_guideline, 13);
        sViewsWithIds.put(R.id.right_guideline, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.temp_address_scrollview, 16);
        sViewsWithIds.put(R.id.inner_left_guideline, 17);
        sViewsWithIds.put(R.id.inner_right_guideline, 18);
        sViewsWithIds.put(R.id.us_resident_group, 19);
        sViewsWithIds.put(R.id.tv_label_us_resident, 20);
        sViewsWithIds.put(R.id.tv_label_switch_to_residency_form, 21);
        sViewsWithIds.put(R.id.check_all_travelers_info, 22);
        sViewsWithIds.put(R.id.where_staying, 23);
        sViewsWithIds.put(R.id.street_address_txt, 24);
        sViewsWithIds.put(R.id.nonStreetGroup, 25);
        sViewsWithIds.put(R.id.city_txt, 26);
        sViewsWithIds.put(R.id.state_txt, 27);
        sViewsWithIds.put(R.id.zip_txt, 28);
        sViewsWithIds.put(R.id.covid_group, 29);
        sViewsWithIds.put(R.id.your_contact_info_group, 30);
        sViewsWithIds.put(R.id.emergency_contact_info_group, 31);
        sViewsWithIds.put(R.id.email_info_group, 32);
        sViewsWithIds.put(R.id.your_contact_info, 33);
        sViewsWithIds.put(R.id.your_contact_info_country_code_txt, 34);
        sViewsWithIds.put(R.id.your_contact_info_phone_number_txt, 35);
        sViewsWithIds.put(R.id.emergency_contact_info, 36);
        sViewsWithIds.put(R.id.emergency_country_code_txt, 37);
        sViewsWithIds.put(R.id.emergency_phone_number_txt, 38);
        sViewsWithIds.put(R.id.email_address_txt, 39);
        sViewsWithIds.put(R.id.dropShadow, 40);
        sViewsWithIds.put(R.id.idParentButtons, 41);
        sViewsWithIds.put(R.id.btn_cancel, 42);
        sViewsWithIds.put(R.id.btn_save, 43);
    }

    public TemporaryStayScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 must be one more than the highest slot, 43, so every index the private constructor
        // reads exists in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private TemporaryStayScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The arguments must follow the superclass
        // constructor's parameter order exactly, because each slot is cast to a fixed type and a
        // mismatch fails at runtime with ClassCastException. Nested bindings such as slot 5 are
        // built only when the view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , bindings[5] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[5]) : null
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (View) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , bindings[12] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[12]) : null
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , bindings[10] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[10]) : null
            , (android.widget.TextView) bindings[37]
            , bindings[11] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[11]) : null
            , (android.widget.TextView) bindings[38]
            , bindings[3] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding.bind((View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , bindings[6] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[6]) : null
            , (android.widget.TextView) bindings[27]
            , bindings[4] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[4]) : null
            , (android.widget.TextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            , bindings[8] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding.bind((View) bindings[8]) : null
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , bindings[9] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[9]) : null
            , (android.widget.TextView) bindings[35]
            , bindings[7] != null ? com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding.bind((View) bindings[7]) : null
            , (android.widget.TextView) bindings[28]
            );
        // mapBindings located these views by their binding tags, so the tags are cleared here and
        // the views keep no binding marker.
        this.formViewLayout.setTag(null);
        this.idCustomBottomSheet.setTag(null);
        this.root.setTag(null);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Runs last, after every field is assigned. It replaces the all-ones initial flag value
        // with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings also read and reset it, possibly at other times or on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs: 0x1 after invalidateAll
            // gives true, and the 0 written afterwards gives false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because no variable exists whose value would be pushed to a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
