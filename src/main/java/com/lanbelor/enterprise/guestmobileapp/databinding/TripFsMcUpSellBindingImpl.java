/*
 * Implements the banner binding for trip_fs_mc_up_sell. The constructor maps the layout's views
 * into an indexed array, hands them to the abstract parent and schedules a first full bind. A
 * dirty-bit mask guarded by the instance lock records what changed: setBoaBanner and invalidateAll
 * set bits and request a rebind. executeBindings later takes and clears the mask and copies the
 * banner's body and title into two text views. No fields are observed, so the views refresh only
 * after explicit setter or invalidate calls.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class TripFsMcUpSellBindingImpl extends TripFsMcUpSellBinding {

    /**
     * No included layouts are declared for mapBindings, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array mapBindings fills; the unlisted slots 0 to 2
        // hold the root and the two text views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spaceAboveView, 3);
        sViewsWithIds.put(R.id.mastercard_card_parent, 4);
        sViewsWithIds.put(R.id.idCardImageView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TripFsMcUpSellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length, one slot for each index 0 through 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TripFsMcUpSellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The spacer binding is built only when slot 3 holds a view, otherwise null is passed; 0
        // local fields because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (bindings[3] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.SpacerCellItemBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the bound views; setRootTag then records this binding on the
        // root view.
        this.idCardMainDescription.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topUpsellTitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so both texts are set even if setBoaBanner is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it lies inside the 0x3 mask executeBindings
                // tests, so the next pass re-reads the banner. Plain assignment is enough because
                // that mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is this layout's id for the boaBanner variable, the same id notifyPropertyChanged uses
        // below; any other id returns false, telling the caller the variable is not part of this
        // layout.
        if (1 == variableId) {
            setBoaBanner((com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBoaBanner(@Nullable com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner BoaBanner) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules sees the new banner; notifyPropertyChanged tells listeners of variable 1
        // first.
        this.mBoaBanner = BoaBanner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change arriving mid-bind sets
            // fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner boaBanner = mBoaBanner;
        java.lang.String boaBannerBody = null;
        java.lang.String boaBannerTitle = null;

        // 0x3 combines the banner bit (0x1) and the invalidate-all bit (0x2), so either one
        // re-reads the banner; a null banner leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (boaBanner != null) {
                    // read boaBanner.body
                    boaBannerBody = boaBanner.getBody();
                    // read boaBanner.title
                    boaBannerTitle = boaBanner.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardMainDescription, boaBannerBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topUpsellTitle, boaBannerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): boaBanner
        flag 1 (0x2L): null
    flag mapping end*/
}
