/*
 * Implements the fragment_account_signed binding: it locates every view once, wires four included
 * layouts as child bindings, and keeps them rebinding together. The static tables tell mapBindings
 * which of 29 array slots each view lands in, either by view id or by include position. The
 * private constructor then hands those slots to the parent's fields. Change tracking runs through
 * mDirtyFlags under a lock on this object: onFieldChange sets one bit per child, invalidateAll
 * sets bit 4, and executeBindings clears every bit and then runs each child's pending work. No
 * variable is stored and none of this binding's own views is written, so all rebinding work
 * happens in the children.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public class FragmentAccountSignedBindingImpl extends FragmentAccountSignedBinding {

    /**
     * sIncludes tells mapBindings, for each container slot, which layouts are included there and
     * which slots their roots take; 29 is the total slot count and matches the count later passed
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0 is the root container, later idParentAccountSigned; its
        // profile_dashboard_header_design include lands in slot 5 and becomes the header field.
        sIncludes.setIncludes(0, 
            new String[] {"profile_dashboard_header_design"},
            new int[] {5},
            new int[] {R.layout.profile_dashboard_header_design});
        // Slot 1 is the LinearLayout kept as mboundView1; its trip_fs_mc_up_sell include lands in
        // slot 8 and becomes accountProfileMastercard.
        sIncludes.setIncludes(1, 
            new String[] {"trip_fs_mc_up_sell"},
            new int[] {8},
            new int[] {R.layout.trip_fs_mc_up_sell});
        // Slots 2 and 3 are FrameLayouts that each include profile_custom_card_view, at slot 6
        // (idPointsCard) and slot 7 (idSaversClubCard), so one layout yields two independent
        // bindings.
        sIncludes.setIncludes(2, 
            new String[] {"profile_custom_card_view"},
            new int[] {6},
            new int[] {R.layout.profile_custom_card_view});
        sIncludes.setIncludes(3, 
            new String[] {"profile_custom_card_view"},
            new int[] {7},
            new int[] {R.layout.profile_custom_card_view});
        // These views are found by id. Each id maps to the slot the constructor reads back; for
        // example, R.id.idProgressBar goes to slot 11, which is cast to the SeekBar field.
        sViewsWithIds = new SparseIntArray();
        // errorOffline is listed here by id rather than in sIncludes, so mapBindings stores only
        // its root view in slot 4 and the constructor wraps that view separately.
        sViewsWithIds.put(R.id.errorOffline, 4);
        sViewsWithIds.put(R.id.idCardProgress, 9);
        sViewsWithIds.put(R.id.idTitleProgressbar, 10);
        sViewsWithIds.put(R.id.idProgressBar, 11);
        sViewsWithIds.put(R.id.idTopValueProgressBar, 12);
        sViewsWithIds.put(R.id.idProgressBarNextCategory, 13);
        sViewsWithIds.put(R.id.idNonGoldenProgressGroup, 14);
        sViewsWithIds.put(R.id.idContainerSQP, 15);
        sViewsWithIds.put(R.id.idTotalPoints, 16);
        sViewsWithIds.put(R.id.idTotalPointsType, 17);
        sViewsWithIds.put(R.id.idSeparator, 18);
        sViewsWithIds.put(R.id.idProgressDetail, 19);
        sViewsWithIds.put(R.id.idGoldenProgressGroup, 20);
        sViewsWithIds.put(R.id.idGoldenLogo, 21);
        sViewsWithIds.put(R.id.idGoldenProgressDetail, 22);
        sViewsWithIds.put(R.id.idEditProfileCard, 23);
        sViewsWithIds.put(R.id.idFreeSpiritCreditCard, 24);
        sViewsWithIds.put(R.id.idPaymentMethodCard, 25);
        sViewsWithIds.put(R.id.idSettingsCard, 26);
        sViewsWithIds.put(R.id.idHelpCard, 27);
        sViewsWithIds.put(R.id.idFlightMenu, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView2 and mboundView3, like mboundView1, are the id-less containers in slots 2 and 3;
     * they are kept only so their mapping tags can be cleared, and are not exposed to callers.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public FragmentAccountSignedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled 29-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSignedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one per child binding. errorOffline is built
        // by ErrorOfflineLayoutBinding.bind only when slot 4 holds a view, and it is not
        // registered as a child below.
        super(bindingComponent, root, 4
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBinding) bindings[8]
            , (bindings[4] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ProfileDashboardHeaderDesignBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ProfileCustomCardViewBinding) bindings[6]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ProfileCustomCardViewBinding) bindings[7]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Registering each included binding as contained routes its rebind requests through this
        // binding, so one pass covers parent and children. This must follow super() because the
        // fields are assigned there.
        setContainedBinding(this.accountProfileMastercard);
        setContainedBinding(this.header);
        // Clears the tags that were used during mapping. setRootTag then marks root with this
        // binding, so a later bind on the same view finds this instance.
        this.idParentAccountSigned.setTag(null);
        setContainedBinding(this.idPointsCard);
        setContainedBinding(this.idSaversClubCard);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it, the children would wait until something else
        // requested a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) belongs to no child and only marks this binding as needing a pass.
                // Plain assignment also drops any child bits, since every child is invalidated
                // directly below.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated before requestRebind, so the scheduled pass finds all of them
        // dirty.
        header.invalidateAll();
        idPointsCard.invalidateAll();
        idSaversClubCard.invalidateAll();
        accountProfileMastercard.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any child has work: its own flags are checked under
     * the lock, then the children are checked in order outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (idPointsCard.hasPendingBindings()) {
            return true;
        }
        if (idSaversClubCard.hasPendingBindings()) {
            return true;
        }
        if (accountProfileMastercard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding holds no variables, so the value is discarded and true is returned for any
        // id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // super runs first so this binding observes with the new owner; the same owner, null
        // included, then goes to each child so their observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        idPointsCard.setLifecycleOwner(lifecycleOwner);
        idSaversClubCard.setLifecycleOwner(lifecycleOwner);
        accountProfileMastercard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is header, 1 is idSaversClubCard, 2 is idPointsCard and
        // 3 is accountProfileMastercard. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.lanbelor.enterprise.guestmobileapp.databinding.ProfileDashboardHeaderDesignBinding) object, fieldId);
            case 1 :
                return onChangeIdSaversClubCard((com.lanbelor.enterprise.guestmobileapp.databinding.ProfileCustomCardViewBinding) object, fieldId);
            case 2 :
                return onChangeIdPointsCard((com.lanbelor.enterprise.guestmobileapp.databinding.ProfileCustomCardViewBinding) object, fieldId);
            case 3 :
                return onChangeAccountProfileMastercard((com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all id that means every property changed, sets bit 0; returning
     * true tells ViewDataBinding a rebind is needed. For example, a header change with fieldId 0
     * turns mDirtyFlags 0x0 into 0x1.
     */
    private boolean onChangeHeader(com.lanbelor.enterprise.guestmobileapp.databinding.ProfileDashboardHeaderDesignBinding Header, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as onChangeHeader, but it sets bit 1 (0x2).
     */
    private boolean onChangeIdSaversClubCard(com.lanbelor.enterprise.guestmobileapp.databinding.ProfileCustomCardViewBinding IdSaversClubCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4); with bit 1 already set, mDirtyFlags goes from 0x2 to 0x6.
     */
    private boolean onChangeIdPointsCard(com.lanbelor.enterprise.guestmobileapp.databinding.ProfileCustomCardViewBinding IdPointsCard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) for the trip_fs_mc_up_sell child.
     */
    private boolean onChangeAccountProfileMastercard(com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBinding AccountProfileMastercard, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending work directly within this pass; errorOffline is not among
        // them, so it is never rebound here.
        executeBindingsOn(header);
        executeBindingsOn(idPointsCard);
        executeBindingsOn(idSaversClubCard);
        executeBindingsOn(accountProfileMastercard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): idSaversClubCard
        flag 2 (0x4L): idPointsCard
        flag 3 (0x8L): accountProfileMastercard
        flag 4 (0x10L): null
    flag mapping end*/
}
