/*
 * Binds the My Trips fragment layout: a root SwipeRefreshLayout, an inner ConstraintLayout holding
 * nine included layouts, and seven more views found by id. The included bindings are registered as
 * contained bindings, and each lifecycle call fans out to them. invalidateAll and
 * setLifecycleOwner forward to every include, hasPendingBindings asks each include, and
 * executeBindings clears this binding's flags and then runs each include's pending work.
 * mDirtyFlags is the shared state and is guarded by synchronized(this). Bits 0x1 to 0x100 record
 * which include reported a whole-binding change, and 0x200 records a full invalidation. The layout
 * binds no expressions of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanbelor.enterprise.guestmobileapp.BR;

public class MyTripsFragmentBindingImpl extends MyTripsFragmentBinding {

    /**
     * Tells mapBindings which slots hold included layouts, so they become nested bindings rather
     * than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the size of the bindings array. Slot 0 is the root, slot 1 is the ConstraintLayout
        // holding the includes, slots 2 to 10 are the included layouts, and slots 11 to 17 are the
        // views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The includes sit inside the view at slot 1, and the three parallel arrays pair each
        // layout name with its slot and layout resource. For example, trips_irop_details goes to
        // slot 3. item_mastercard_mid_card appears twice, at slots 2 and 5, so it yields two
        // separate bindings.
        sIncludes.setIncludes(1, 
            new String[] {"item_mastercard_mid_card", "trips_irop_details", "find_my_trip_card", "item_mastercard_mid_card", "my_trips_add_new_trip_card", "trip_details_balance_due_card", "trip_details_flight_card", "trip_details_check_in_card", "item_flight_menu_card"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.lanbelor.enterprise.guestmobileapp.R.layout.item_mastercard_mid_card,
                com.lanbelor.enterprise.guestmobileapp.R.layout.trips_irop_details,
                com.lanbelor.enterprise.guestmobileapp.R.layout.find_my_trip_card,
                com.lanbelor.enterprise.guestmobileapp.R.layout.item_mastercard_mid_card,
                com.lanbelor.enterprise.guestmobileapp.R.layout.my_trips_add_new_trip_card,
                com.lanbelor.enterprise.guestmobileapp.R.layout.trip_details_balance_due_card,
                com.lanbelor.enterprise.guestmobileapp.R.layout.trip_details_flight_card,
                com.lanbelor.enterprise.guestmobileapp.R.layout.trip_details_check_in_card,
                com.lanbelor.enterprise.guestmobileapp.R.layout.item_flight_menu_card});
        // These views have ids but no expression or include, and each id is mapped to a fixed slot
        // from 11 to 17 so mapBindings can still place it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.btn_book_trip, 11);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.checkin_window_unavailable_label, 12);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.cv_recent_trips, 13);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.rv_recent_trips, 14);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.cardview_upcoming_trips, 15);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.recyclerview_upcoming_trips, 16);
        sViewsWithIds.put(com.lanbelor.enterprise.guestmobileapp.R.id.no_trip_group, 17);
    }
    /**
     * All ones at first, so the binding counts as pending until the constructor's invalidateAll
     * sets it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public MyTripsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18 slots, using sIncludes and
        // sViewsWithIds to decide what goes where.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MyTripsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, matching cases 0 to 8 in onFieldChange. Slot order differs
        // from field order: checkInCard is slot 9 but local field 0.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMidCardBinding) bindings[2]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMidCardBinding) bindings[5]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightMenuCardBinding) bindings[10]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.MyTripsAddNewTripCardBinding) bindings[6]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.FindMyTripCardBinding) bindings[4]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripsIropDetailsBinding) bindings[3]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFlightCardBinding) bindings[8]
            , (com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsBalanceDueCardBinding) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Making each include a contained binding routes any rebind it requests through this
        // binding. The same nine children must stay in step with the lists in invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.checkInCard);
        setContainedBinding(this.idMasterCardLayout);
        setContainedBinding(this.idMasterCardLayoutFindTrip);
        setContainedBinding(this.idMenuFlightCard);
        setContainedBinding(this.layoutAddNewTrip);
        setContainedBinding(this.layoutFindTrip);
        setContainedBinding(this.layoutIropCard);
        setContainedBinding(this.myTripsActiveCard);
        setContainedBinding(this.myTripsBalanceDueCard);
        // Clears the tags the two mapped containers carried for mapping; setRootTag then stores
        // this binding on the root so it can be found from the view.
        this.pullToRefresh.setTag(null);
        this.tripParentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the bit just past the nine include bits (0x1 to 0x100), and setting it
                // alone marks the whole layout dirty.
                mDirtyFlags = 0x200L;
        }
        // Each include is invalidated before the single requestRebind, so the next pass redoes
        // their views as well.
        idMasterCardLayout.invalidateAll();
        layoutIropCard.invalidateAll();
        layoutFindTrip.invalidateAll();
        idMasterCardLayoutFindTrip.invalidateAll();
        layoutAddNewTrip.invalidateAll();
        myTripsBalanceDueCard.invalidateAll();
        myTripsActiveCard.invalidateAll();
        checkInCard.invalidateAll();
        idMenuFlightCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. Then each include is asked
        // in turn, and the first pending one returns true, so false means this binding and all
        // nine includes are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (idMasterCardLayout.hasPendingBindings()) {
            return true;
        }
        if (layoutIropCard.hasPendingBindings()) {
            return true;
        }
        if (layoutFindTrip.hasPendingBindings()) {
            return true;
        }
        if (idMasterCardLayoutFindTrip.hasPendingBindings()) {
            return true;
        }
        if (layoutAddNewTrip.hasPendingBindings()) {
            return true;
        }
        if (myTripsBalanceDueCard.hasPendingBindings()) {
            return true;
        }
        if (myTripsActiveCard.hasPendingBindings()) {
            return true;
        }
        if (checkInCard.hasPendingBindings()) {
            return true;
        }
        if (idMenuFlightCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to the base class and then to each include, so LiveData in the includes
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        idMasterCardLayout.setLifecycleOwner(lifecycleOwner);
        layoutIropCard.setLifecycleOwner(lifecycleOwner);
        layoutFindTrip.setLifecycleOwner(lifecycleOwner);
        idMasterCardLayoutFindTrip.setLifecycleOwner(lifecycleOwner);
        layoutAddNewTrip.setLifecycleOwner(lifecycleOwner);
        myTripsBalanceDueCard.setLifecycleOwner(lifecycleOwner);
        myTripsActiveCard.setLifecycleOwner(lifecycleOwner);
        checkInCard.setLifecycleOwner(lifecycleOwner);
        idMenuFlightCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. Each handler reacts only to BR._all and ORs in its own
        // bit, and any other field id or an unlisted local field returns false, so no rebind
        // follows. Example: after invalidateAll, layoutFindTrip (field 5) reporting BR._all gives
        // 0x200 | 0x20 = 0x220.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckInCard((com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardBinding) object, fieldId);
            case 1 :
                return onChangeIdMasterCardLayout((com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMidCardBinding) object, fieldId);
            case 2 :
                return onChangeIdMenuFlightCard((com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightMenuCardBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAddNewTrip((com.lanbelor.enterprise.guestmobileapp.databinding.MyTripsAddNewTripCardBinding) object, fieldId);
            case 4 :
                return onChangeLayoutIropCard((com.lanbelor.enterprise.guestmobileapp.databinding.TripsIropDetailsBinding) object, fieldId);
            case 5 :
                return onChangeLayoutFindTrip((com.lanbelor.enterprise.guestmobileapp.databinding.FindMyTripCardBinding) object, fieldId);
            case 6 :
                return onChangeIdMasterCardLayoutFindTrip((com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMidCardBinding) object, fieldId);
            case 7 :
                return onChangeMyTripsActiveCard((com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFlightCardBinding) object, fieldId);
            case 8 :
                return onChangeMyTripsBalanceDueCard((com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsBalanceDueCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckInCard(com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsCheckInCardBinding CheckInCard, int fieldId) {
        // Returning true tells the caller this binding is now dirty; bit 0x1 belongs to local
        // field 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdMasterCardLayout(com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMidCardBinding IdMasterCardLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdMenuFlightCard(com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightMenuCardBinding IdMenuFlightCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAddNewTrip(com.lanbelor.enterprise.guestmobileapp.databinding.MyTripsAddNewTripCardBinding LayoutAddNewTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutIropCard(com.lanbelor.enterprise.guestmobileapp.databinding.TripsIropDetailsBinding LayoutIropCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFindTrip(com.lanbelor.enterprise.guestmobileapp.databinding.FindMyTripCardBinding LayoutFindTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdMasterCardLayoutFindTrip(com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardMidCardBinding IdMasterCardLayoutFindTrip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTripsActiveCard(com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsFlightCardBinding MyTripsActiveCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyTripsBalanceDueCard(com.lanbelor.enterprise.guestmobileapp.databinding.TripDetailsBalanceDueCardBinding MyTripsBalanceDueCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change reported
            // during this pass sets a fresh bit and is handled next time instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs an include's pending bindings immediately, in the same order used
        // in invalidateAll.
        executeBindingsOn(idMasterCardLayout);
        executeBindingsOn(layoutIropCard);
        executeBindingsOn(layoutFindTrip);
        executeBindingsOn(idMasterCardLayoutFindTrip);
        executeBindingsOn(layoutAddNewTrip);
        executeBindingsOn(myTripsBalanceDueCard);
        executeBindingsOn(myTripsActiveCard);
        executeBindingsOn(checkInCard);
        executeBindingsOn(idMenuFlightCard);
    }
}
