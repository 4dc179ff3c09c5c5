/*
 * Connects a BoaContent model to a bottom sheet layout. The constructor resolves the layout's
 * views into a 17-slot array, hands them to the superclass fields, wraps the include in slot 8 and
 * schedules a first pass. setBoaContent, also reached through setVariable with id 2, stores the
 * model and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings later reads and
 * clears these bits under synchronized(this). When either bit is set, it copies seven strings from
 * the model into seven text views. mDirtyFlags is the state shared between those callers and the
 * binding pass.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FragmentExpandedMasterCardBottomSheetBindingImpl extends FragmentExpandedMasterCardBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 16 come from these id lookups, while slots 0 to 8 hold the root, the seven
        // bound text views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_mastercard_layout, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.idCardImageView, 11);
        sViewsWithIds.put(R.id.left_card_guideline, 12);
        sViewsWithIds.put(R.id.top_card_guideline, 13);
        sViewsWithIds.put(R.id.majorListView, 14);
        sViewsWithIds.put(R.id.minorListView, 15);
        sViewsWithIds.put(R.id.idCloseDialog, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final BackgroundFloatingButtonCloseBinding mboundView01;

    public FragmentExpandedMasterCardBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indexes 0 to 16, so any new slot number above 16 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentExpandedMasterCardBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.idBtnApplyNow.setTag(null);
        this.idLoginIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 8 can be empty, and mboundView01 is then null.
        this.mboundView01 = (bindings[8] != null) ? BackgroundFloatingButtonCloseBinding.bind((android.view.View) bindings[8]) : null;
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.tvMinorAdditionalBenefitLabel.setTag(null);
        this.tvResidentsLabel.setTag(null);
        setRootTag(root);
        // Called last so the first pass is scheduled only after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending bit 0x1 is dropped. That still
                // works because bit 0x2 alone passes the 0x3 test in executeBindings and refreshes
                // all seven texts. It also replaces the all-ones starting value before any pass
                // runs.
                mDirtyFlags = 0x2L;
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

    /**
     * Id 2 matches notifyPropertyChanged(2) in setBoaContent, and other ids return false. The
     * value is cast directly, so anything but a BoaContent or null under id 2 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setBoaContent((com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x1 is set, so a pass that sees the bit reads the new model.
     * Null is accepted and clears all seven texts.
     */
    @Override
    public void setBoaContent(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent BoaContent) {
        this.mBoaContent = BoaContent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so field callbacks never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter that runs during the pass sets a new
     * bit and schedules another pass. Example: after setBoaContent the copy is 0x1, and after
     * invalidateAll it is 0x2; both give a nonzero result when masked with 0x3.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boaContentSubTitleOne = null;
        java.lang.String boaContentButtonLabel = null;
        java.lang.String boaContentLoginMessage = null;
        java.lang.String boaContentFootnotesBelowCTA = null;
        java.lang.String boaContentBodyHeader = null;
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent boaContent = mBoaContent;
        java.lang.String boaContentTitleOne = null;
        java.lang.String boaContentFootnoteAboveCTA = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all seven strings stay null.
                if (boaContent != null) {
                    // read BoaContent.subTitleOne
                    boaContentSubTitleOne = boaContent.getSubTitleOne();
                    // read BoaContent.buttonLabel
                    boaContentButtonLabel = boaContent.getButtonLabel();
                    // read BoaContent.loginMessage
                    boaContentLoginMessage = boaContent.getLoginMessage();
                    // read BoaContent.footnotesBelowCTA
                    boaContentFootnotesBelowCTA = boaContent.getFootnotesBelowCTA();
                    // read BoaContent.bodyHeader
                    boaContentBodyHeader = boaContent.getBodyHeader();
                    // read BoaContent.titleOne
                    boaContentTitleOne = boaContent.getTitleOne();
                    // read BoaContent.footnoteAboveCTA
                    boaContentFootnoteAboveCTA = boaContent.getFootnoteAboveCTA();
                }
        }
        // This is the same test as above, so texts are written exactly when the strings were
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idBtnApplyNow, boaContentButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idLoginIn, boaContentLoginMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, boaContentTitleOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, boaContentSubTitleOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, boaContentBodyHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinorAdditionalBenefitLabel, boaContentFootnoteAboveCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResidentsLabel, boaContentFootnotesBelowCTA);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boaContent
        flag 1 (0x2L): null
    flag mapping end*/
}
