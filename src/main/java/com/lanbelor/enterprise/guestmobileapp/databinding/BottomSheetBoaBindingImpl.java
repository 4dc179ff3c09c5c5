/*
 * Fills the fields declared by BottomSheetBoaBinding and keeps three text views in step with the
 * BoaContent variable. The constructor maps eleven binding slots from the inflated tree, attaches
 * the two included bindings and calls invalidateAll. Setters and nested-binding changes only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits
 * under the object lock, writes the BoaContent strings when needed, and then runs the included
 * bindings.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BottomSheetBoaBindingImpl extends BottomSheetBoaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all: the ConstraintLayout at slot 1 hosts boa_card in slot 6 and
        // boa_credit_info in slot 7, the views keyed by id below take slots 8 to 10, and slots 0
        // to 5 are the remaining bound views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"boa_card", "boa_credit_info"}, new int[] {6, 7},
            new int[] {R.layout.boa_card, R.layout.boa_credit_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 8);
        sViewsWithIds.put(R.id.boa_description, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.lanbelor.enterprise.guestmobileapp.databinding.BackgroundFloatingButtonCloseBinding mboundView01;

    public BottomSheetBoaBindingImpl(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array that the private constructor then casts into fields, so
        // the slot numbers must match the static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetBoaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the observed-field count, one per included binding, matching localFieldId 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lanbelor.enterprise.guestmobileapp.databinding.BoaCardBinding) bindings[6]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.BoaCreditInfoBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.boaCard);
        setContainedBinding(this.boaCreditInfo);
        // Clears the tags that the slot mapping relied on, leaving these views untagged.
        this.bofaDisclaimer.setTag(null);
        this.btnApplyNow.setTag(null);
        this.clMastercardLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 may be absent from the tree, in which case this nested binding stays null.
        this.mboundView01 = (bindings[5] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.BackgroundFloatingButtonCloseBinding.bind((android.view.View) bindings[5]) : null;
        this.textView3.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write every text, even before any BoaContent is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x8 alone marks everything stale, and
                // executeBindings treats it like a content change.
                mDirtyFlags = 0x8L;
        }
        boaCard.invalidateAll();
        boaCreditInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in either included binding counts; the nested checks run
            // outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (boaCard.hasPendingBindings()) {
            return true;
        }
        if (boaCreditInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boaCard.setLifecycleOwner(lifecycleOwner);
        boaCreditInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the BoaContent variable, is handled. Any other id is reported back
        // as not set, and a value that is not a BoaContent fails the cast.
        if (2 == variableId) {
            setBoaContent((com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoaContent(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent BoaContent) {
        this.mBoaContent = BoaContent;
        synchronized(this) {
            // Bit 0x4 marks the content as changed, so the next executeBindings rewrites the three
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoaCreditInfo((com.lanbelor.enterprise.guestmobileapp.databinding.BoaCreditInfoBinding) object, fieldId);
            case 1 :
                return onChangeBoaCard((com.lanbelor.enterprise.guestmobileapp.databinding.BoaCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoaCreditInfo(com.lanbelor.enterprise.guestmobileapp.databinding.BoaCreditInfoBinding BoaCreditInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids are ignored and return
        // false, and onChangeBoaCard does the same with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoaCard(com.lanbelor.enterprise.guestmobileapp.databinding.BoaCardBinding BoaCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so changes made while bindings run set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String boaContentTitleOne = null;
        java.lang.String boaContentButtonLabel = null;
        java.lang.String boaContentFootnotesBelowCTA = null;
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent boaContent = mBoaContent;

        // Mask 0xc covers bits 0x4 and 0x8. After setBoaContent the flags are 0x4, and 0x4 & 0xc
        // is 0x4, so the texts update; a nested-only change of 0x1 or 0x2 gives 0 and leaves them
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null BoaContent leaves all three strings null, so the text views are set to
                // null.
                if (boaContent != null) {
                    // read boaContent.titleOne
                    boaContentTitleOne = boaContent.getTitleOne();
                    // read boaContent.buttonLabel
                    boaContentButtonLabel = boaContent.getButtonLabel();
                    // read boaContent.footnotesBelowCTA
                    boaContentFootnotesBelowCTA = boaContent.getFootnotesBelowCTA();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bofaDisclaimer, boaContentFootnotesBelowCTA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnApplyNow, boaContentButtonLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, boaContentTitleOne);
        }
        // The included bindings run on every pass, whether or not this binding's own bits were
        // set.
        executeBindingsOn(boaCard);
        executeBindingsOn(boaCreditInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boaCreditInfo
        flag 1 (0x2L): boaCard
        flag 2 (0x4L): boaContent
        flag 3 (0x8L): null
    flag mapping end*/
}
