/*
 * Binds the check-in add-bags screen's views to fields of CheckInAddBagsActivity and wires its
 * clicks. Back calls backClicked, the continue button calls contiClicked, and the add layout calls
 * onAddPetBikeSurfBoardClick. Eleven section layouts and info icons all call onBaggageInfoClick.
 * The constructor looks up every view by id in the source hierarchy, assigns the activity's fields
 * and stores each clickable view in its own field. unbind later nulls all of those fields and
 * detaches every listener, and it may run only once.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity_ViewBinding;

/**
 * The fourteen view fields below are read only by unbind, which uses them to remove their
 * listeners.
 */
public class CheckInAddBagsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind, and null marks the bindings as cleared.
     */
    private CheckInAddBagsActivity target;

    private View viewBack;
    private View viewContinue;
    private View viewPet;
    private View viewBike;
    private View viewSurf;
    private View viewAdd;
    private View viewChecked;
    private View viewPerson;
    private View viewCarry;
    private View viewInfoCarry;
    private View viewInfoChecked;
    private View viewInfoPets;
    private View viewInfoSurfboard;
    private View viewInfoBicycle;

    /**
     * Looks up views under the window's decor view, so the activity's content must already be set.
     */
    public CheckInAddBagsActivity_ViewBinding(CheckInAddBagsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup here is required. A missing id, or a view of the wrong type, fails the binding
     * with the quoted field or method name in its message.
     */
    public CheckInAddBagsActivity_ViewBinding(final CheckInAddBagsActivity target, View source) {
        super(target, source);

        this.target = target;

        // The title is required here, so a layout without it fails at this point.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_toolbar, "field 'toolbarTitle'", TextView.class);
        // The toolbar's done text is bound as tvNext with no listener in this binding.
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'tvNext'", TextView.class);
        // One lookup supplies both the toolbarBack field and the click target.
        View view = Utils.findRequiredView(source, R.id.iv_back_toolbar, "field 'toolbarBack' and method 'backClicked'");
        target.toolbarBack = Utils.castView(view, R.id.iv_back_toolbar, "field 'toolbarBack'", ImageView.class);
        viewBack = view;
        // Debouncing drops a repeat click that arrives before it resets, so a double tap on back
        // calls backClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'continueBtn' and method 'contiClicked'");
        // Cast to Button: if the layout uses another widget type for btnNext, binding fails here.
        target.continueBtn = Utils.castView(view, R.id.btnNext, "field 'continueBtn'", Button.class);
        viewContinue = view;
        // Continue clicks reach contiClicked through the same debouncer.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contiClicked();
            }
        });
        // The checkbox is bound as a field only, and no click handling is attached to it here.
        target.allFlights = Utils.findRequiredViewAsType(source, R.id.flight_selection_checkbox, "field 'allFlights'", AppCompatCheckBox.class);
        // The pet, bike and surfboard RecyclerViews are fields only, with no listener attached
        // here.
        target.addPetRv = Utils.findRequiredViewAsType(source, R.id.add_pet_rv, "field 'addPetRv'", RecyclerView.class);
        // The pet, bike and surfboard layouts are both fields and click targets, and each is
        // routed to onBaggageInfoClick.
        view = Utils.findRequiredView(source, R.id.pet_layout, "field 'petLayout' and method 'onBaggageInfoClick'");
        target.petLayout = Utils.castView(view, R.id.pet_layout, "field 'petLayout'", ConstraintLayout.class);
        viewPet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onBaggageInfoClick takes no argument, so it cannot tell which of the eleven
                // views sharing it was clicked.
                target.onBaggageInfoClick();
            }
        });
        target.addBikeRv = Utils.findRequiredViewAsType(source, R.id.add_bike_rv, "field 'addBikeRv'", RecyclerView.class);
        // Same shape as the pet layout: one lookup gives the bikeLayout field and its click
        // target.
        view = Utils.findRequiredView(source, R.id.bike_layout, "field 'bikeLayout' and method 'onBaggageInfoClick'");
        target.bikeLayout = Utils.castView(view, R.id.bike_layout, "field 'bikeLayout'", ConstraintLayout.class);
        viewBike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        target.addSurfRv = Utils.findRequiredViewAsType(source, R.id.add_surfboard_rv, "field 'addSurfRv'", RecyclerView.class);
        // The surfboard layout follows the same pattern and shares onBaggageInfoClick.
        view = Utils.findRequiredView(source, R.id.surfboard_layout, "field 'surfLayout' and method 'onBaggageInfoClick'");
        target.surfLayout = Utils.castView(view, R.id.surfboard_layout, "field 'surfLayout'", ConstraintLayout.class);
        viewSurf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        // Unlike the section layouts, the add layout calls its own handler,
        // onAddPetBikeSurfBoardClick.
        view = Utils.findRequiredView(source, R.id.add_pet_bike_surfboard_layout, "field 'addPetBikeSurfLayout' and method 'onAddPetBikeSurfBoardClick'");
        target.addPetBikeSurfLayout = Utils.castView(view, R.id.add_pet_bike_surfboard_layout, "field 'addPetBikeSurfLayout'", ConstraintLayout.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddPetBikeSurfBoardClick();
            }
        });
        // Plain field lookups with no click handling, and each of these views must exist in the
        // layout.
        target.petSubTv = Utils.findRequiredViewAsType(source, R.id.tv_pet_subtitle, "field 'petSubTv'", TextView.class);
        target.bikeSubTv = Utils.findRequiredViewAsType(source, R.id.tv_bike_subtitle, "field 'bikeSubTv'", TextView.class);
        target.surfboardSubTv = Utils.findRequiredViewAsType(source, R.id.tv_surfboard_subtitle, "field 'surfboardSubTv'", TextView.class);
        target.checkedSubTv = Utils.findRequiredViewAsType(source, R.id.tv_checked_bag_subtitle, "field 'checkedSubTv'", TextView.class);
        target.carryOnSubTv = Utils.findRequiredViewAsType(source, R.id.tv_carry_on_subtitle, "field 'carryOnSubTv'", TextView.class);
        target.saversClubIndicator = Utils.findRequiredViewAsType(source, R.id.iv_savers_club_indicator, "field 'saversClubIndicator'", ImageView.class);
        target.llFlightSourceDest = Utils.findRequiredViewAsType(source, R.id.llFlightSourceDest, "field 'llFlightSourceDest'", LinearLayout.class);
        target.llItemsCost = Utils.findRequiredViewAsType(source, R.id.llItemsCost, "field 'llItemsCost'", LinearLayout.class);
        target.tvFlightSource = Utils.findRequiredViewAsType(source, R.id.tvFlightSource, "field 'tvFlightSource'", TextView.class);
        target.tvFlightDestination = Utils.findRequiredViewAsType(source, R.id.tvFlightDestination, "field 'tvFlightDestination'", TextView.class);
        target.tvNoItems = Utils.findRequiredViewAsType(source, R.id.tvNoItems, "field 'tvNoItems'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvItemsSelected = Utils.findRequiredViewAsType(source, R.id.tvItemsSelected, "field 'tvItemsSelected'", TextView.class);
        target.carryOnBagRv = Utils.findRequiredViewAsType(source, R.id.carry_on_bag_rv, "field 'carryOnBagRv'", RecyclerView.class);
        target.checkedBagRv = Utils.findRequiredViewAsType(source, R.id.checked_bag_rv, "field 'checkedBagRv'", RecyclerView.class);
        target.personalItemSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_person_item_subtitle, "field 'personalItemSubtitle'", TextView.class);
        target.carryOnHeader = Utils.findRequiredViewAsType(source, R.id.carry_on_header, "field 'carryOnHeader'", TextView.class);
        target.checkedHeader = Utils.findRequiredViewAsType(source, R.id.checked_header, "field 'checkedHeader'", TextView.class);
        target.petInCabinHeader = Utils.findRequiredViewAsType(source, R.id.pet_in_cabin_header, "field 'petInCabinHeader'", TextView.class);
        target.saversClubIcon = Utils.findRequiredViewAsType(source, R.id.checked_bag_savers_icon, "field 'saversClubIcon'", ImageView.class);
        // The activity has no field for this layout. The view is kept only in viewChecked, so
        // unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.checked_bag_layout, "method 'onBaggageInfoClick'");
        viewChecked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        // The personal item and carry-on layouts also have no field and are routed to
        // onBaggageInfoClick.
        view = Utils.findRequiredView(source, R.id.personal_item_layout, "method 'onBaggageInfoClick'");
        viewPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        // carry_on_layout and bag_info_icon_carry_on both lead to onBaggageInfoClick, so tapping
        // the section or its icon has the same effect.
        view = Utils.findRequiredView(source, R.id.carry_on_layout, "method 'onBaggageInfoClick'");
        viewCarry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        // The five info icons are click-only as well. Each is stored separately because unbind
        // clears listeners one view at a time.
        view = Utils.findRequiredView(source, R.id.bag_info_icon_carry_on, "method 'onBaggageInfoClick'");
        viewInfoCarry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bag_info_icon_checked, "method 'onBaggageInfoClick'");
        viewInfoChecked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bag_info_icon_pets, "method 'onBaggageInfoClick'");
        viewInfoPets = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bag_info_icon_surfboard, "method 'onBaggageInfoClick'");
        viewInfoSurfboard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
        // Last listener: any click binding added above needs its own view field and a matching
        // clear in unbind.
        view = Utils.findRequiredView(source, R.id.bag_info_icon_bicycle, "method 'onBaggageInfoClick'");
        viewInfoBicycle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBaggageInfoClick();
            }
        });
    }

    /**
     * Clears target first so a repeated call throws. It then nulls the activity's fields, detaches
     * the fourteen listeners and lets the base class clean up last.
     */
    @Override
    public void unbind() {
        CheckInAddBagsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty-two fields set in the constructor are nulled here, and any field added above
        // must also be cleared here.
        target.toolbarTitle = null;
        target.tvNext = null;
        target.toolbarBack = null;
        target.continueBtn = null;
        target.allFlights = null;
        target.addPetRv = null;
        target.petLayout = null;
        target.addBikeRv = null;
        target.bikeLayout = null;
        target.addSurfRv = null;
        target.surfLayout = null;
        target.addPetBikeSurfLayout = null;
        target.petSubTv = null;
        target.bikeSubTv = null;
        target.surfboardSubTv = null;
        target.checkedSubTv = null;
        target.carryOnSubTv = null;
        target.saversClubIndicator = null;
        target.llFlightSourceDest = null;
        target.llItemsCost = null;
        target.tvFlightSource = null;
        target.tvFlightDestination = null;
        target.tvNoItems = null;
        target.tvAmount = null;
        target.tvItemsSelected = null;
        target.carryOnBagRv = null;
        target.checkedBagRv = null;
        target.personalItemSubtitle = null;
        target.carryOnHeader = null;
        target.checkedHeader = null;
        target.petInCabinHeader = null;
        target.saversClubIcon = null;

        // Removing each listener drops the reference to target that its anonymous class captured,
        // so the view no longer reaches the activity through it.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewContinue.setOnClickListener(null);
        viewContinue = null;
        viewPet.setOnClickListener(null);
        viewPet = null;
        viewBike.setOnClickListener(null);
        viewBike = null;
        viewSurf.setOnClickListener(null);
        viewSurf = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewChecked.setOnClickListener(null);
        viewChecked = null;
        viewPerson.setOnClickListener(null);
        viewPerson = null;
        viewCarry.setOnClickListener(null);
        viewCarry = null;
        viewInfoCarry.setOnClickListener(null);
        viewInfoCarry = null;
        viewInfoChecked.setOnClickListener(null);
        viewInfoChecked = null;
        viewInfoPets.setOnClickListener(null);
        viewInfoPets = null;
        viewInfoSurfboard.setOnClickListener(null);
        viewInfoSurfboard = null;
        viewInfoBicycle.setOnClickListener(null);
        viewInfoBicycle = null;

        // Base class unbinding runs after this class has cleared its own fields.
        super.unbind();
    }
}
