/*
 * Holds one passenger's names, purchase and status flags, loyalty value and ssrs list for a trip
 * option.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.trip;

import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.LoyaltyType;

import java.util.List;

public class PaxItem {

    public String firstName;
    public String lastName;
    public String middleName;
    public String suffix;
    public boolean isPurchased;
    public boolean isMilitary;
    public LoyaltyType loyalty;

    /**
     * The JSON key is "fsmc", not "isFsmc"; under Gson's default naming, the other fields map by
     * their own names.
     */
    @SerializedName("fsmc")
    public boolean isFsmc;

    public boolean isFSMCSSRApplied;
    public boolean hasPurchasedCarryOn;

    public List<Ssrs> ssrs;

    public String ssrKey;
    public String passengerKey;

}
