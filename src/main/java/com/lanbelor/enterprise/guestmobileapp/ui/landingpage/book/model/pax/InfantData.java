/*
 * Holds one infant passenger's booking data on top of BasePassenger: age in months-style and
 * day-style integers kept independently, a passenger key, the selected seat and a seat-selected
 * flag, SSR codes, and departure and return bag lists. Name setters store a capitalized form; SSR
 * methods add, remove and read codes from the inherited list. getAllBags collects editable bags
 * from both legs, and clearAncilliaries empties both lists in place and then releases seats
 * through the base class.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax;

import android.text.TextUtils;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatUnit;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InfantData extends BasePassenger {

    /**
     * infantAge and infantAgeDays are set separately; neither is computed from the other.
     */
    private int infantAge = 0;
    private int infantAgeDays = 0;
    /**
     * Starts as an empty string; the overriding accessors below read and write this field, not any
     * key kept by BasePassenger.
     */
    private String passengerKey = "";
    private SeatUnit mSelectedSeat;
    /**
     * Stored apart from mSelectedSeat, so setting a seat does not change this flag and the caller
     * must keep the two in step.
     */
    private boolean isSeatSelected;

    boolean isAdultDataAvailable = false;


    private boolean sameReturnBags = false;

    public boolean isSameReturnBags() {
        return sameReturnBags;
    }

    private CopyOnWriteArrayList<BagTypeModel> passengerBags;

    @Override
    public CopyOnWriteArrayList<BagTypeModel> getPassengerBags() {
        return passengerBags;
    }

    @Override
    public void setPassengerBags(CopyOnWriteArrayList<BagTypeModel> passengerBags) {
        // Keeps the caller's list by reference; clearAncilliaries will empty that same list.
        this.passengerBags = passengerBags;
    }

    private CopyOnWriteArrayList<BagTypeModel> passengerReturnBags;

    @Override
    public CopyOnWriteArrayList<BagTypeModel> getPassengerReturnBags() {
        return passengerReturnBags;
    }

    @Override
    public void setPassengerReturnBags(CopyOnWriteArrayList<BagTypeModel> passengerReturnBags) {
        this.passengerReturnBags = passengerReturnBags;
    }

    @Override
    public String getPassengerKey() {
        return passengerKey;
    }


    @Override
    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }


    public void setSSR(String ssrValue) {
        // Creates the list on first use and adds a code only if it is not already there.
        if (ssrList == null)
            ssrList = new ArrayList<>();
        if (!ssrList.contains(ssrValue))
            ssrList.add(ssrValue);
    }

    public void removeSSR(String ssrValue) {
        // Ignores null or empty codes; only the first equal entry is removed.
        if (ssrList != null && !TextUtils.isEmpty(ssrValue)) {
            ssrList.remove(ssrValue);
        }
    }


    public SeatUnit getSelectedSeat() {
        return mSelectedSeat;
    }

    public void setSelectedSeat(SeatUnit mSelectedSeat) {
        this.mSelectedSeat = mSelectedSeat;
    }

    /**
     * Returns a fresh, duplicate-free copy built through a HashSet, so ordering is lost and the
     * stored list stays untouched.
     */
    public List<String> getSsrlist() {
        if (ssrList != null)
            return new ArrayList<>(new HashSet<>(ssrList));
        else
            return new ArrayList<>();
    }

    public void setSsrlist(List<String> ssr_liist) {
        // Appends all given codes, duplicates included; getSsrlist removes duplicates when
        // reading.
        this.ssrList.addAll(ssr_liist);
    }


    public String getFirst_name() {
        return this.firstName;
    }


    public void setFirst_name(String first_name) {
        // The stored first name is whatever UtilityMethods.capitalizeFirstChar returns for the
        // input.
        this.firstName = UtilityMethods.capitalizeFirstChar(first_name);
    }


    public String getMiddle_name() {
        return this.middleName;
    }


    public void setMiddle_name(String middle_name) {
        this.middleName = UtilityMethods.capitalizeFirstChar(middle_name);
    }


    public String getLast_name() {
        return this.lastName;
    }


    public void setLast_name(String last_name) {
        this.lastName = UtilityMethods.capitalizeFirstChar(last_name);
    }


    public String getTitle() {
        return this.title;
    }


    public void setTitle(String title) {
        this.title = title;
    }


    public String getSuffix() {
        return this.suffix;
    }


    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }


    public int getInfantAge() {
        return this.infantAge;
    }


    public void setInfantAge(int infantAge) {
        this.infantAge = infantAge;
    }
    //setter and getter for Infant days in INT
    public int getInfantAgeInDays() {
        return this.infantAgeDays;
    }


    public void setInfantAgeInDays(int infantAgeInDays) {
        this.infantAgeDays = infantAgeInDays;
    }

    public boolean isSeatSelected() {
        return isSeatSelected;
    }

    public void setSeatSelected(boolean seatSelected) {
        isSeatSelected = seatSelected;
    }


    public String getNameInitials() {
        // Requires non-empty first and last names, otherwise charAt(0) throws. Example: "Mia" and
        // "Ross" give "MR".
        return "" + firstName.charAt(0) + lastName.charAt(0);
    }

    private ArrayList<String> ssrSwitchList = new ArrayList<>();


    /**
     * Returns a new list: editable departure bags, then editable return bags, skipping null
     * entries and non-editable bags.
     */
    public List<BagTypeModel> getAllBags() {
        List<BagTypeModel> ancillaries = new ArrayList<>();
        if (passengerBags != null && !passengerBags.isEmpty()) {
            for (BagTypeModel bagTypeModel : passengerBags) {
                if (bagTypeModel != null && bagTypeModel.isEditable()) {
                    ancillaries.add(bagTypeModel);
                }
            }
        }
        if (passengerReturnBags != null && !passengerReturnBags.isEmpty()) {
            for (BagTypeModel bagTypeModel : passengerReturnBags) {
                if (bagTypeModel != null && bagTypeModel.isEditable()) {
                    ancillaries.add(bagTypeModel);
                }
            }
        }
        return ancillaries;
    }

    /**
     * Empties the lists in place instead of replacing them, so every holder of these lists sees
     * them empty; seats are released afterwards.
     */
    public void clearAncilliaries() {
        if (passengerBags != null && !passengerBags.isEmpty()) {
            passengerBags.clear();
        }
        if (passengerReturnBags != null && !passengerReturnBags.isEmpty()) {
            passengerReturnBags.clear();
        }
        releaseAllSeats();
    }

}
