/*
 * Lists passengers for a purchasable option, writing into each row the passenger's display name
 * plus whether the option is included, already purchased, priced per person or unavailable. The
 * constructor overload used fixes the flags and the per-person price. onBindViewHolder then tests
 * those flags in a fixed priority order and hands passengers with no inclusion reason to
 * setPaxNameNonIncluded. When the hat flag is set, getItemCount collapses the list to a single
 * summary row.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.OptionsRowBinding;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.options.PaxItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.viewholder.OptionsViewHolder;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<OptionsViewHolder> {

    /**
     * A negative per-person price marks the option as not purchasable. The flight-flex branch
     * tests for any value below zero, so this value selects the not-available text there.
     */
    public static final double NOT_AVAILABLE_DUE_TO_WITHIN_24_HOURS = -1.0;

    private static final String TAG = "OptionsAdapter";
    boolean isBundle = false;
    double perPersonPrice = 0.0;
    boolean isHatDisplayed = false;
    boolean lapInfant = false;
    boolean isFlightFlex = false;
    List<PaxItem> paxList = null;
    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row.
     */
    OptionsRowBinding rowBinding;

    public OptionsAdapter(List<PaxItem> paxList) {
        this.paxList = paxList;
    }

    /**
     * This overload and the next both end in two flags, but in different order. Here
     * isHatDisplayed comes before lapInfant, while in the next overload lapInfant comes first, so
     * callers must match positions carefully.
     */
    public OptionsAdapter(List<PaxItem> paxList, boolean isBundle, boolean isHatDisplayed, boolean lapInfant) {
        this.paxList = paxList;
        this.isBundle = isBundle;
        this.isHatDisplayed = isHatDisplayed;
        this.lapInfant = lapInfant;
    }

    public OptionsAdapter(List<PaxItem> paxList, double perPersonPrice, boolean lapInfant, boolean isHatDisplayed) {
        this.paxList = paxList;
        this.perPersonPrice = perPersonPrice;
        this.isHatDisplayed = isHatDisplayed;
        this.lapInfant = lapInfant;
    }

    /**
     * This is the only overload that sets isFlightFlex. It leaves isHatDisplayed and isBundle at
     * false, so rows built this way are decided by the flight-flex branch.
     */
    public OptionsAdapter(List<PaxItem> paxList, boolean lapInfant, double perPersonPrice, boolean isFlightFlex) {
        this.paxList = paxList;
        this.perPersonPrice = perPersonPrice;
        this.isFlightFlex = isFlightFlex;
        this.lapInfant = lapInfant;
    }

    @NonNull
    @Override
    public OptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        rowBinding = OptionsRowBinding.inflate(inflater, parent, false);
        return new OptionsViewHolder(rowBinding);
    }

    @Override
    public void onBindViewHolder(OptionsViewHolder holder, int position) {
        Resources resources = holder.includedPaxIv.getContext().getResources();
        PaxItem item = paxList.get(position);

        // Branches are checked in priority order. For example, a bundle row whose passenger has
        // isFsmc set skips the bundle text and falls through to the card-member text.
        if (isFlightFlex) {
            if (SpiritBusinessHelper.checkIfPassengerHasGoldBenefits(item)) {
                holder.includedPaxIv.setVisibility(View.VISIBLE);
                holder.paxNameTv.setText(String.format("%s %s", SpiritBusinessHelper.getSpiritCustomizedName(item), resources.getString(R.string.included_w_bundle)));
            } else if (perPersonPrice < 0) {
                holder.paxNameTv.setText(String.format("%s (%s)", SpiritBusinessHelper.getSpiritCustomizedName(item), resources.getString(R.string.not_available_within)));
                holder.includedPaxIv.setVisibility(View.GONE);
            } else {
                // getNumberFormat picks a string resource id from the price. That resource is then
                // formatted with the same price and inserted into the name-and-price template.
                holder.paxNameTv.setText(String.format(resources.getString(R.string.pax_name_price), SpiritBusinessHelper.getSpiritCustomizedName(item), resources.getString(UtilityMethods.getNumberFormat(perPersonPrice), perPersonPrice)));
                holder.includedPaxIv.setVisibility(View.VISIBLE);
            }
        } else if (isHatDisplayed) {
            holder.includedPaxIv.setVisibility(View.VISIBLE);
            // In hat mode getItemCount is 1, so this single row summarises every traveller by the
            // full list size; three passengers give the n_travelers text with 3.
            holder.paxNameTv.setText(String.format(resources.getString(R.string.n_travelers), paxList.size()));
        } else if (isBundle && !item.hasPurchasedCarryOn && !item.isFsmc) {
            holder.includedPaxIv.setVisibility(View.VISIBLE);
            holder.paxNameTv.setText(String.format("%s %s", SpiritBusinessHelper.getSpiritCustomizedName(item), resources.getString(R.string.included_bundle)));
        } else if (item.isFsmc) {
            holder.includedPaxIv.setVisibility(View.VISIBLE);
            holder.paxNameTv.setText(String.format(resources.getString(R.string.card_member), SpiritBusinessHelper.getSpiritCustomizedName(item)));
        } else if (item.hasPurchasedCarryOn) {
            holder.includedPaxIv.setVisibility(View.VISIBLE);
            holder.paxNameTv.setText(String
                    .format(resources.getString(R.string.included_with_carry_on_suffix),
                            SpiritBusinessHelper.getSpiritCustomizedName(item)));
        } else if (item.loyalty != null && item.loyalty.tierType != null && item.loyalty.tierType.toUpperCase().startsWith("M")) {
            holder.includedPaxIv.setVisibility(View.VISIBLE);
            holder.paxNameTv.setText(String.format(resources.getString(R.string.included_with_military_suffix), SpiritBusinessHelper.getSpiritCustomizedName(item)));
        } else {
            setPaxNameNonIncluded(holder, resources, item);
        }
        // The lap-infant views appear only on the last row. Both views are set in either case
        // because a recycled holder keeps its earlier visibility.
        if (position == (getItemCount() - 1) && lapInfant) {
            holder.lapInfantTv.setVisibility(View.VISIBLE);
            holder.includedLapInfantIv.setVisibility(View.VISIBLE);
        } else {
            holder.lapInfantTv.setVisibility(View.GONE);
            holder.includedLapInfantIv.setVisibility(View.GONE);
        }
    }

    /**
     * Any nonzero price, negative included, shows either the purchased text or the name with the
     * formatted price. With a zero price, only purchased passengers get the included icon and the
     * purchased text, and the rest get the bare name.
     */
    private void setPaxNameNonIncluded(OptionsViewHolder holder, Resources resources, PaxItem item) {
        if (perPersonPrice != 0) {
            if (item.isPurchased) {
                holder.paxNameTv.setText(String.format(resources.getString(R.string.travelers_purchased), SpiritBusinessHelper.getSpiritCustomizedName(item)));
            } else {
                holder.paxNameTv.setText(String.format(resources.getString(R.string.pax_name_price), SpiritBusinessHelper.getSpiritCustomizedName(item), resources.getString(UtilityMethods.getNumberFormat(perPersonPrice), perPersonPrice)));
            }
        } else if (item.isPurchased) {
            holder.includedPaxIv.setVisibility(View.VISIBLE);
            holder.paxNameTv.setText(String.format(resources.getString(R.string.travelers_purchased), SpiritBusinessHelper.getSpiritCustomizedName(item)));
        } else {
            holder.paxNameTv.setText(SpiritBusinessHelper.getSpiritCustomizedName(item));
        }
    }

    @Override
    public int getItemCount() {
        // Hat mode yields one row whatever the list size, and a null list also reports one row.
        if (isHatDisplayed) {
            return 1;
        }
        return paxList != null ? paxList.size() : 1;
    }

}
