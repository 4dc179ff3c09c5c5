/*
 * Binds each passenger in the list to a trip-detail card showing name, loyalty tier, infant, seat,
 * bag counts and any boarding-pass error. The segment supplies seat assignments, and a nested list
 * shows extra passenger details. The adapter passes itself to each view holder as the click
 * listener, and onClick forwards the passenger to the details listener. A field flag, set while
 * the loyalty tier is styled, is read later in the same bind when the nested adapter is created,
 * so the order of steps in onBindViewHolder matters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengerSeatItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.SegmentsItem;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemTripDetailsPaxCardBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.AddEditPaxInfoClickListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.PassengerDetailsListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder.PassengerViewHolder;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for an RecyclerView of PassengerViewHolder.
 */
public class PassengerTripDetailAdapter extends RecyclerView.Adapter<PassengerViewHolder> implements AddEditPaxInfoClickListener {

    /**
     * Held by reference. getItemCount and onClick index into it directly, so it must be non-null
     * for those.
     */
    private final List<PassengersItem> passengers;
    /**
     * True only when the current bind applied the gold or silver black style; it is cleared at the
     * start of each bind.
     */
    boolean silverGoldLoyaltyTiers = false;
    /**
     * Its passengerSeat entries are searched by passenger key to find seat labels.
     */
    SegmentsItem segments;
    PassengerDetailsListener passengerDetailsListener;

    public PassengerTripDetailAdapter(List<PassengersItem> passengers, SegmentsItem segmentsItem,
                                      PassengerDetailsListener passengerDetailListener) {
        this.passengers = passengers;
        this.segments = segmentsItem;
        this.passengerDetailsListener = passengerDetailListener;
    }

    @NonNull
    @Override
    public PassengerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        ItemTripDetailsPaxCardBinding viewBinding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.item_trip_details_pax_card, viewGroup, false);

        // The holder receives this adapter as its AddEditPaxInfoClickListener and reports clicks
        // through onClick(position).
        return new PassengerViewHolder(viewBinding, this);
    }

    @Override
    public void onBindViewHolder(@NonNull PassengerViewHolder passengerViewHolder, int position) {
        // An out-of-range position or a null list leaves the recycled card as it is.
        if (passengers != null && 0 <= position && position < passengers.size()) {
            PassengersItem passenger = passengers.get(position);
            // the black card style applies per passenger
            silverGoldLoyaltyTiers = false;
            passengerViewHolder.viewBinding.name.setText(passenger.getName());
            // This must run before setupPassengerDetailsRecyclerview, because it sets the tier
            // flag that the nested adapter is built with.
            showLoyaltyTier(passenger, passengerViewHolder);
            displayInfantLabels(passengerViewHolder, passenger);
            setupPassengerDetailsRecyclerview(passengerViewHolder, passenger);
            setPurchasedSeatLabels(passenger.getPassengerKey(), passengerViewHolder);
            setTotalBagsItemCounts(passenger, passengerViewHolder);
            // Each step sets its own views, resetting or hiding them where the data is absent, so
            // recycled cards do not keep another passenger's values.
            showInhibitedBoardingPassErrorHat(passenger, passengerViewHolder);
        }
    }

    private void setupPassengerDetailsRecyclerview(PassengerViewHolder passengerViewHolder,
                                                   PassengersItem passenger) {
        // A new layout manager and nested adapter are created on every bind, and the black-style
        // flag tells the nested rows how to style themselves.
        if (SpiritBusinessHelper.isPassengerItemHaveData(passenger)) {
            passengerViewHolder.viewBinding.recyclerviewPaxDetails.setVisibility(View.VISIBLE);
            passengerViewHolder.viewBinding.recyclerviewPaxDetails.setLayoutManager(new LinearLayoutManager(passengerViewHolder.itemView.getContext()));
            passengerViewHolder.viewBinding.recyclerviewPaxDetails.setAdapter(new PaxItemDetailsAdapter(
                    passenger,
                    passengerViewHolder.viewBinding.topSeparator.getContext(),
                    silverGoldLoyaltyTiers
            ));
            passengerViewHolder.viewBinding.recyclerviewPaxDetails.setNestedScrollingEnabled(false);
        } else {
            passengerViewHolder.viewBinding.recyclerviewPaxDetails.setVisibility(View.GONE);
        }
        // if there is a Free Spirit number, OR
        // a loyalty tier, OR
        // a KTN or redress number
        // then change the 'Add Pax Info' to 'Edit Info' in the label
        ArrayList<String> arrayList = DataManager.getInstance().getPassengerArrayList();
        // Any one condition is enough. The loyalty condition needs both the loyaltyTier field and
        // a non-empty tierType, and the other checks need a non-empty number string.
        if (!TextUtils.isEmpty(SpiritBusinessHelper.getFreeSpiritNumber(passenger.getPassengerKey(), arrayList).number) ||
                (passenger.loyaltyTier != null && passenger.getLoyalty() != null && passenger.getLoyalty().tierType != null && !passenger.getLoyalty().tierType.isEmpty()) ||
                (passenger.knownTravelerNumber != null && !passenger.knownTravelerNumber.isEmpty()) ||
                (passenger.redressNumber != null && !passenger.redressNumber.isEmpty())
        ) {
            passengerViewHolder.viewBinding.addEditPaxInfo.setText(passengerViewHolder.viewBinding.recyclerviewPaxDetails.getResources().getString(R.string.edit_info));
        }
    }

    /**
     * Checked for infants.
     * This directly Set the Infant name label to View
     */
    private void displayInfantLabels(PassengerViewHolder passengerViewHolder,
                                     PassengersItem passenger) {
        // Only a non-empty infant name shows the infant group; null and "" both hide it.
        if (passenger.getInfant().name != null && !passenger.getInfant().name.isEmpty()) {
            // infant name label and infant group should be visible
            passengerViewHolder.viewBinding.infantGroup.setVisibility(View.VISIBLE);
            passengerViewHolder.viewBinding.infantName.setText(passenger.getInfant().name);
        } else {
            // infant name label and infant group should NOT be visible
            passengerViewHolder.viewBinding.infantGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return passengers.size();
    }

    private void setPurchasedSeatLabels(String passengerKey, PassengerViewHolder viewHolder) {
        // The no-seat text is set first so a recycled card never keeps a previous passenger's
        // seat.
        viewHolder.viewBinding.paxSeatInfo.setText(R.string.trip_pax_no_seat);
        for (PassengerSeatItem passengerSeat : segments.passengerSeat) {
            // Keys match case-insensitively. A matching entry with an empty seat is skipped and
            // the search goes on, and the first non-empty seat wins.
            if (passengerSeat.passengerKey.equalsIgnoreCase(passengerKey)) {
                if (!TextUtils.isEmpty(passengerSeat.seat)) {
                    viewHolder.viewBinding.paxSeatInfo.setText(passengerSeat.seat);
                    break;
                }
            }
        }
    }

    private void setTotalBagsItemCounts(PassengersItem passenger, PassengerViewHolder viewHolder) {
        // Both counts are reset to "0" first. For example, checked 1, bike 1 and surf 0 give a
        // checked-items count of "2".
        viewHolder.viewBinding.paxCarryOnInfo.setText("0");
        viewHolder.viewBinding.paxCheckedItemsInfo.setText("0");
        if (passenger.bags != null) {
            // if carry-on bags is purchased
            if (passenger.bags.carryOnCount > 0) {
                viewHolder.viewBinding.paxCarryOnInfo.setText(String.valueOf(passenger.bags.carryOnCount));
            }
            // if checked/bike/surf bag is purchased
            if (passenger.bags.checkedCount > 0
                    || passenger.bags.bikeCount > 0
                    || passenger.bags.surfCount > 0) {
                int checkedItemsCount = passenger.bags.checkedCount + passenger.bags.bikeCount + passenger.bags.surfCount;
                viewHolder.viewBinding.paxCheckedItemsInfo.setText(String.valueOf(checkedItemsCount));
            }
        }
    }

    private void showInhibitedBoardingPassErrorHat(PassengersItem passenger,
                                                   PassengerViewHolder viewHolder) {
        // A non-empty status shows the error hat with that text; null or empty hides it.
        if (passenger.inhibitedBoardingPassStatus != null
                && !passenger.inhibitedBoardingPassStatus.isEmpty()) {
            viewHolder.viewBinding.inhibitedPassengerErrorHat.setVisibility(View.VISIBLE);
            viewHolder.viewBinding.inhibitedPassengerErrorHat.setText(passenger.inhibitedBoardingPassStatus);
        } else {
            viewHolder.viewBinding.inhibitedPassengerErrorHat.setVisibility(View.GONE);
        }
    }

    private void showLoyaltyTier(PassengersItem passenger, PassengerViewHolder passengerViewHolder) {
        if (passenger.getLoyalty() != null) {
            if (!TextUtils.isEmpty(passenger.getLoyalty().tierType)) {
                // The tier is lowercased so that, for example, "GOLD" matches the "gold" case.
                String loyaltyProgram = passenger.getLoyalty().tierType.toLowerCase();
                setupLoyaltyProgram(passengerViewHolder, loyaltyProgram);

                // These icons are only made visible here; nothing in this method hides them.
                if (passenger.getLoyalty().isMasterCard) {
                    passengerViewHolder.viewBinding.loyaltyCard.setVisibility(View.VISIBLE);
                }

                if (passenger.getLoyalty().isSaversClub) {
                    passengerViewHolder.viewBinding.loyaltySc.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setupLoyaltyProgram(PassengerViewHolder viewHolder, String loyaltyProgram) {
        // loyalty tiers should be "gold", "silver", "base" or "member"
        switch (loyaltyProgram) {
            case "gold":
                viewHolder.viewBinding.loyaltyWing.setVisibility(View.VISIBLE);
                setPassengerCardBlackStyle(viewHolder);
                // Tints the wing in the tier's color on top of the black card style.
                viewHolder.viewBinding.loyaltyWing.setColorFilter(viewHolder.viewBinding.loyaltyWing.getContext().getColor(R.color.pax_loyalty_gold));
                break;

            case "silver":
                viewHolder.viewBinding.loyaltyWing.setVisibility(View.VISIBLE);
                setPassengerCardBlackStyle(viewHolder);
                viewHolder.viewBinding.loyaltyWing.setColorFilter(viewHolder.viewBinding.loyaltyWing.getContext().getColor(R.color.pax_loyalty_silver));
                break;

            case "base":
            case "member":
                viewHolder.viewBinding.loyaltyWing.setVisibility(View.VISIBLE);
                break;

            default:
                viewHolder.viewBinding.loyaltyWing.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Setting the flag here is how the nested details adapter learns the card is black. The texts
     * and separators are then recolored to stay readable on the dark background.
     */
    private void setPassengerCardBlackStyle(PassengerViewHolder passengerViewHolder) {
        silverGoldLoyaltyTiers = true;
        passengerViewHolder.viewBinding.paxCard.setBackground(passengerViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.ic_black_solid_curve, null));
        passengerViewHolder.viewBinding.topSeparator.setBackgroundColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.pax_loyalty_card_grey, null));
        passengerViewHolder.viewBinding.infantSeparator.setBackgroundColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.pax_loyalty_card_grey, null));
        passengerViewHolder.viewBinding.addInfoSeparator.setBackgroundColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.pax_loyalty_card_grey, null));
        passengerViewHolder.viewBinding.name.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        passengerViewHolder.viewBinding.paxSeat.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        passengerViewHolder.viewBinding.paxSeatInfo.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        passengerViewHolder.viewBinding.paxCarryOn.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        passengerViewHolder.viewBinding.paxCarryOnInfo.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        passengerViewHolder.viewBinding.paxCheckedItems.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        passengerViewHolder.viewBinding.paxCheckedItemsInfo.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        passengerViewHolder.viewBinding.loyaltyCard.setImageDrawable(passengerViewHolder.itemView.getContext().getResources().getDrawable(R.drawable.spirit_mastercard_yellow, null));
        passengerViewHolder.viewBinding.infantName.setTextColor(passengerViewHolder.itemView.getContext().getResources().getColor(R.color.white, null));
        setTextViewDrawableColor(passengerViewHolder.viewBinding.infantName, R.color.white);
    }

    private void setTextViewDrawableColor(TextView textView, int colorIdRes) {
        // getCompoundDrawablesRelative returns the start, top, end and bottom slots; empty slots
        // are null and are skipped.
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                // SRC_IN keeps each drawable's shape but replaces its color with the given one.
                drawable.setColorFilter(new PorterDuffColorFilter(
                        textView.getContext().getResources().getColor(colorIdRes, null),
                        PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    public void onClick(int position) {
        // The position must be within the list; the listener receives both the index and the
        // passenger at it.
        passengerDetailsListener.triggerPassengerDetailFragment(position, passengers.get(position));
    }
}
