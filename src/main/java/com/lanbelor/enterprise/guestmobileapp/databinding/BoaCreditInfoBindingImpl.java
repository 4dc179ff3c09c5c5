/*
 * Fills the credit-info layout from two variables: BoaContent supplies the three labels and the
 * statement credit amount, and CreditInfo supplies the purchased and total amounts. Each setter
 * sets its own dirty bit (0x1 for content, 0x2 for credit info) and requests a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits, then recomputes and writes
 * only the group of text views whose bit, or 0x4, is set. Changing one variable therefore leaves
 * the other group's views untouched. Amounts are shown with a "$" prefix added by string
 * concatenation.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class BoaCreditInfoBindingImpl extends BoaCreditInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the separator line is mapped by id, to slot 7. Slots 0 to 6 hold the root and the
        // six bound text views.
        sViewsWithIds.put(R.id.row_line, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BoaCreditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array for slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BoaCreditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field mapping: 1 today label, 2 today amount, 3 future label, 4 future amount, 5
        // total label, 6 total amount, 7 row line.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.futureStatementCreditAmount.setTag(null);
        this.futureStatementCreditLabel.setTag(null);
        // The root RelativeLayout has no binding expression; it is kept only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.todayPurchaseAmount.setTag(null);
        this.todayPurchaseLabel.setTag(null);
        this.totalAfterCreditAmount.setTag(null);
        this.totalAfterCreditLabel.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass writes all six texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks used later (0x5 and 0x6), so on its own it refreshes
                // both groups.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 2 routes to setBoaContent and id 4 to setCreditInfo, matching the ids those setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (2 == variableId) {
            setBoaContent((com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent) variable);
        }
        else if (4 == variableId) {
            setCreditInfo((com.lanbelor.enterprise.guestmobileapp.domain.boa.CreditInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoaContent(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent BoaContent) {
        this.mBoaContent = BoaContent;
        synchronized(this) {
            // Sets only the content bit, so the CreditInfo amounts are not recomputed for this
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setCreditInfo(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.boa.CreditInfo CreditInfo) {
        this.mCreditInfo = CreditInfo;
        synchronized(this) {
            // Sets only the credit-info bit; the labels and the statement credit keep their text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running after this point
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creditInfoPurchasedAmount = null;
        java.lang.String boaContentMajorListItemStatementCreditInfoText = null;
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContent boaContent = mBoaContent;
        com.lanbelor.enterprise.guestmobileapp.domain.boa.CreditInfo creditInfo = mCreditInfo;
        java.util.List<com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo> boaContentMajorListItemInfo = null;
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo boaContentMajorListGet1 = null;
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo boaContentMajorListGet0 = null;
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaItemInfo boaContentMajorListGet2 = null;
        java.lang.String boaContentMajorListItemTodayPurchaseInfoText = null;
        java.lang.String boaContentStatementCreditString = null;
        java.lang.String creditInfoTotalAmount = null;
        java.lang.String creditInfoTotalAmountString = null;
        java.lang.String boaContentMajorListItemTotalAfterCreditInfoText = null;

        // 0x5 is the content bit plus the full-refresh bit. Example: after setCreditInfo alone,
        // dirtyFlags is 0x2 and 0x2 & 0x5 = 0, so this block and the label writes further down are
        // skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null boaContent both reads are skipped, but the "$" prefix is still
                // applied, so the text becomes "$null". A statement credit of "12.50" becomes
                // "$12.50".
                if (boaContent != null) {
                    // read boaContent.statementCredit
                    boaContentStatementCreditString = boaContent.getStatementCredit();
                    // read boaContent.majorList
                    boaContentMajorListItemInfo = boaContent.getMajorList();
                }


                // read ("$") + (boaContent.statementCredit)
                boaContentStatementCreditString = ("$") + (boaContentStatementCreditString);


                // Entries 0, 1 and 2 are read without a size check, so a non-null major list must
                // hold at least three items. Entry 0 labels today's purchase, entry 1 the future
                // statement credit and entry 2 the total after credit.
                if (boaContentMajorListItemInfo != null) {
                    // read boaContent.majorList.get(1)
                    boaContentMajorListGet1 = boaContentMajorListItemInfo.get(1);
                    // read boaContent.majorList.get(0)
                    boaContentMajorListGet0 = boaContentMajorListItemInfo.get(0);
                    // read boaContent.majorList.get(2)
                    boaContentMajorListGet2 = boaContentMajorListItemInfo.get(2);
                }


            // A null entry leaves its label text null, so that label's text is set to null.
            if (boaContentMajorListGet1 != null) {
                // read boaContent.majorList.get(1).text
                boaContentMajorListItemStatementCreditInfoText = boaContentMajorListGet1.getText();
            }
            if (boaContentMajorListGet0 != null) {
                // read boaContent.majorList.get(0).text
                boaContentMajorListItemTodayPurchaseInfoText = boaContentMajorListGet0.getText();
            }
            if (boaContentMajorListGet2 != null) {
                // read boaContent.majorList.get(2).text
                boaContentMajorListItemTotalAfterCreditInfoText = boaContentMajorListGet2.getText();
            }
        }
        // 0x6 is the credit-info bit plus the full-refresh bit. Example: a purchasedAmount of "40"
        // and a totalAmount of "27.50" become "$40" and "$27.50". A null creditInfo yields "$null"
        // for both.
        if ((dirtyFlags & 0x6L) != 0) {

                if (creditInfo != null) {
                    // read creditInfo.purchasedAmount
                    creditInfoPurchasedAmount = creditInfo.getPurchasedAmount();
                    // read creditInfo.totalAmount
                    creditInfoTotalAmount = creditInfo.getTotalAmount();
                }


                // read ("$") + (creditInfo.purchasedAmount)
                creditInfoPurchasedAmount = ("$") + (creditInfoPurchasedAmount);


                // read ("$") + (creditInfo.totalAmount)
                creditInfoTotalAmountString = ("$") + (creditInfoTotalAmount);
        }
        // Uses the same masks as the compute blocks above, so each view is written only when its
        // inputs were recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.futureStatementCreditAmount, boaContentStatementCreditString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.futureStatementCreditLabel, boaContentMajorListItemStatementCreditInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayPurchaseLabel, boaContentMajorListItemTodayPurchaseInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAfterCreditLabel, boaContentMajorListItemTotalAfterCreditInfoText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayPurchaseAmount, creditInfoPurchasedAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAfterCreditAmount, creditInfoTotalAmountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boaContent
        flag 1 (0x2L): creditInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
