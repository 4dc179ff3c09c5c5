/*
 * Wires the trip-detail screen's inflated view tree to the abstract binding's fields and keeps six
 * nested data bindings in step with it. Construction runs mapBindings over 27 slots, using
 * sIncludes to place the included layouts and sViewsWithIds to place views found by id, then
 * passes the slot array to the superclass constructor in field order. A long of dirty bits, one
 * per nested binding plus one for a full refresh, is shared by the change callbacks,
 * hasPendingBindings and executeBindings under the instance lock. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each fan out to the same six nested bindings in one
 * fixed order.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Holds no bound values of its own; its work is bookkeeping for the nested bindings and the views
 * mapped into its fields.
 */
public class ActivityTripDetailBindingImpl extends ActivityTripDetailBinding  {

    /**
     * Slot table for included layouts, read once by mapBindings when the constructor runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor, since slot indices up to 26 are used.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The root view in slot 0 includes the toolbar layout into slot 6, which the constructor
        // casts to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        // The view in slot 1 includes five layouts into slots 7 to 11; for example slot 7 becomes
        // upgradeYourFlightLayout and slot 9, the second bag_swap_card_layout, becomes
        // swapMyBagsLayout.
        sIncludes.setIncludes(1, 
            new String[] {"bag_swap_card_layout", "trip_details_check_in_card", "bag_swap_card_layout", "wifi_card_layout", "trip_fs_mc_up_sell"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.bag_swap_card_layout, R.layout.trip_details_check_in_card, R.layout.bag_swap_card_layout, R.layout.wifi_card_layout, R.layout.trip_fs_mc_up_sell});
        // Maps view ids to slots for views located by id rather than by binding tag; for example
        // R.id.pnr resolves to slot 15, which is later cast to the TextView field pnr.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold plain views whose nested bindings are built later with bind(), so they
        // do not appear in sIncludes.
        sViewsWithIds.put(R.id.balance_due_card, 3);
        sViewsWithIds.put(R.id.update_trip_layout, 4);
        sViewsWithIds.put(R.id.modify_trip_layout, 5);
        sViewsWithIds.put(R.id.pullToRefresh, 12);
        sViewsWithIds.put(R.id.date, 13);
        sViewsWithIds.put(R.id.conf_tv, 14);
        sViewsWithIds.put(R.id.pnr, 15);
        sViewsWithIds.put(R.id.iv_pnr_sharing, 16);
        sViewsWithIds.put(R.id.top, 17);
        sViewsWithIds.put(R.id.segment_view_pager, 18);
        sViewsWithIds.put(R.id.tabLayout, 19);
        sViewsWithIds.put(R.id.checkin_window_unavailable_label, 20);
        sViewsWithIds.put(R.id.boarding_pass_checkin_top_barrier, 21);
        sViewsWithIds.put(R.id.boarding_pass_checkin_bot_barrier, 22);
        sViewsWithIds.put(R.id.travelGuardDetailsComposeView, 23);
        sViewsWithIds.put(R.id.pax_view_pager, 24);
        sViewsWithIds.put(R.id.separator, 25);
        sViewsWithIds.put(R.id.dialogComposeView, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Entry point used when the layout is inflated; it turns the root view into the filled slot
     * array before delegating.
     */
    public ActivityTripDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array and passes each slot, cast to its field type, in the parameter order
     * the abstract constructor declares.
     */
    private ActivityTripDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per observed nested binding, matching the cases in
        // onFieldChange; slots 3, 4 and 5 are null-checked before bind() is called, so if one of
        // those views is absent the matching field is null.
        super(bindingComponent, root, 6
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) bindings[6]
            , (bindings[3] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.TripBalanceDueCardItemBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardBinding) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[26]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBinding) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (bindings[5] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.UpdateMyTripLayoutBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (android.view.View) bindings[25]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.BagSwapCardLayoutBinding) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (bindings[4] != null) ? com.lanbelor.enterprise.guestmobileapp.databinding.UpdateMyTripLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (com.lanbelor.enterprise.guestmobileapp.databinding.BagSwapCardLayoutBinding) bindings[7]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.WifiCardLayoutBinding) bindings[10]
            );
        // Registers each nested data binding as contained by this parent; the three bindings built
        // with bind() are not registered here.
        setContainedBinding(this.activityTripDetailToolbar);
        setContainedBinding(this.checkInCard);
        // Views located by binding tag have their tag cleared once mapped, leaving the tag free
        // for other use.
        this.constraintLayout.setTag(null);
        setContainedBinding(this.idMasterCardLayout);
        // Slot 0 is the layout root, kept in a private field because the abstract class exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.swapMyBagsLayout);
        this.updateModifyTripLayout.setTag(null);
        setContainedBinding(this.upgradeYourFlightLayout);
        setContainedBinding(this.wifiLayout);
        // Stores this binding on the root view so the root can be resolved back to this instance;
        // it runs after every field is assigned.
        setRootTag(root);
        // Ensures the first binding pass refreshes every nested binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 6 (0x40), which belongs to no nested binding, is set here; the nested
                // bindings are invalidated directly below rather than through their own bits.
                mDirtyFlags = 0x40L;
        }
        activityTripDetailToolbar.invalidateAll();
        upgradeYourFlightLayout.invalidateAll();
        checkInCard.invalidateAll();
        swapMyBagsLayout.invalidateAll();
        wifiLayout.invalidateAll();
        idMasterCardLayout.invalidateAll();
        // Schedules a binding pass instead of running one immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then asks each nested binding in turn, returning at the first
        // one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTripDetailToolbar.hasPendingBindings()) {
            return true;
        }
        if (upgradeYourFlightLayout.hasPendingBindings()) {
            return true;
        }
        if (checkInCard.hasPendingBindings()) {
            return true;
        }
        if (swapMyBagsLayout.hasPendingBindings()) {
            return true;
        }
        if (wifiLayout.hasPendingBindings()) {
            return true;
        }
        if (idMasterCardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Nothing is stored; every variable id is reported as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the same owner to every nested data binding so their observers follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTripDetailToolbar.setLifecycleOwner(lifecycleOwner);
        upgradeYourFlightLayout.setLifecycleOwner(lifecycleOwner);
        checkInCard.setLifecycleOwner(lifecycleOwner);
        swapMyBagsLayout.setLifecycleOwner(lifecycleOwner);
        wifiLayout.setLifecycleOwner(lifecycleOwner);
        idMasterCardLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index within the field list sized by the 6 given to the superclass; for
     * example id 2 is wifiLayout and sets bit 0x4, while ids outside 0 to 5 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdMasterCardLayout((com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBinding) object, fieldId);
            case 1 :
                return onChangeActivityTripDetailToolbar((com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeWifiLayout((com.lanbelor.enterprise.guestmobileapp.databinding.WifiCardLayoutBinding) object, fieldId);
            case 3 :
                return onChangeUpgradeYourFlightLayout((com.lanbelor.enterprise.guestmobileapp.databinding.BagSwapCardLayoutBinding) object, fieldId);
            case 4 :
                return onChangeCheckInCard((com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardBinding) object, fieldId);
            case 5 :
                return onChangeSwapMyBagsLayout((com.lanbelor.enterprise.guestmobileapp.databinding.BagSwapCardLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to field id 0 and ignores any other id by returning false;
     * returning true tells the superclass a rebind is needed.
     */
    private boolean onChangeIdMasterCardLayout(com.lanbelor.enterprise.guestmobileapp.databinding.TripFsMcUpSellBinding IdMasterCardLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityTripDetailToolbar(com.lanbelor.enterprise.guestmobileapp.databinding.ToolbarBinding ActivityTripDetailToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWifiLayout(com.lanbelor.enterprise.guestmobileapp.databinding.WifiCardLayoutBinding WifiLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpgradeYourFlightLayout(com.lanbelor.enterprise.guestmobileapp.databinding.BagSwapCardLayoutBinding UpgradeYourFlightLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckInCard(com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardBinding CheckInCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwapMyBagsLayout(com.lanbelor.enterprise.guestmobileapp.databinding.BagSwapCardLayoutBinding SwapMyBagsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits before the nested bindings run means a change signalled during the
        // pass sets a fresh bit and is not lost; for example after invalidateAll the flags are
        // 0x40, a wifiLayout change makes them 0x44, and this block resets them to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No expressions of its own are evaluated; the pass only flushes each nested binding, in
        // the same order used by invalidateAll.
        executeBindingsOn(activityTripDetailToolbar);
        executeBindingsOn(upgradeYourFlightLayout);
        executeBindingsOn(checkInCard);
        executeBindingsOn(swapMyBagsLayout);
        executeBindingsOn(wifiLayout);
        executeBindingsOn(idMasterCardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): idMasterCardLayout
        flag 1 (0x2L): activityTripDetailToolbar
        flag 2 (0x4L): wifiLayout
        flag 3 (0x8L): upgradeYourFlightLayout
        flag 4 (0x10L): checkInCard
        flag 5 (0x20L): swapMyBagsLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
