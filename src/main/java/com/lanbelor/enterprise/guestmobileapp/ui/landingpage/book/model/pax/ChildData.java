/*
 * Holds one child passenger's booking data on top of BasePassenger's shared name, title, suffix
 * and SSR fields: contact details, age, an unaccompanied-minor flag, the chosen seat, and separate
 * departure and return bag lists. Name setters store a capitalized form, the SSR methods add,
 * remove and read codes from the inherited list, and the bag methods gather or empty both legs.
 * The bag lists are kept by reference, so the caller that passed them in sees every change made
 * here, including the clearing done before seats are released.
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

public class ChildData extends BasePassenger {

    /**
     * Set and read only through setIsPrimary/isIsPrimary; nothing else in this class consults it.
     */
    private boolean mIsPrimary;
    /**
     * Plain integer with no range check; starts at 0 until setChildAge is called.
     */
    private int childAge = 0;

    /**
     * Contact fields start as empty strings rather than null, but their setters accept null
     * unchanged.
     */
    private String phone = "";
    private String email = "";
    private String address = "";
    private String city = "";
    private String state = "";
    private String countryCode = "";
    private String zip = "";
    private boolean isUnaccompaniedMinor;

    private boolean sameReturnBags = false;
    public boolean isSameReturnBags() {
        return sameReturnBags;
    }

    /**
     * Departure-leg bags; null until setPassengerBags is called, and the bag methods below treat
     * null as having no bags.
     */
    private CopyOnWriteArrayList<BagTypeModel> passengerBags;

    @Override
    public CopyOnWriteArrayList<BagTypeModel> getPassengerBags() {
        return passengerBags;
    }

    @Override
    public void setPassengerBags(CopyOnWriteArrayList<BagTypeModel> passengerBags) {
        // Stores the caller's list itself, not a copy, so later additions or clearing here also
        // change the caller's list.
        this.passengerBags = passengerBags;
    }

    /**
     * Adds the bag only when passengerBags already exists; with a null list the bag is dropped
     * silently. Example: if the list holds a bag with code "A" of type "Checked", adding a bag
     * with code "a" is skipped, but if the existing "A" bag is a "Bicycle" a second "A" bag is
     * appended.
     */
    private void addDepartureBag(BagTypeModel bag) {
        if (bag == null) {
            return;
        }
        // Skip a bag whose SSR code is already present, unless the existing one is a bicycle or surfboard
        if (passengerBags != null && !passengerBags.isEmpty()) {
            // Iteration on a CopyOnWriteArrayList runs over a snapshot, so the add below cannot
            // disturb this loop.
            for (BagTypeModel item : passengerBags) {
                if (item != null && item.getSsrCode() != null && !item.getSsrCode().isEmpty()) {
                    if (item.getSsrCode().equalsIgnoreCase(bag.getSsrCode())
                            && !item.getTypeOfBag().equalsIgnoreCase("Bicycle")
                            && !item.getTypeOfBag().equalsIgnoreCase("Surfboard")) {
                        return;
                    }
                }
            }
        }
        if (passengerBags != null) {
            passengerBags.add(bag);
        }
    }

    /**
     * Return-leg bags, kept apart from the departure list so each leg can be edited and cleared
     * separately.
     */
    private CopyOnWriteArrayList<BagTypeModel> passengerReturnBags;

    @Override
    public CopyOnWriteArrayList<BagTypeModel> getPassengerReturnBags() {
        return passengerReturnBags;
    }

    @Override
    public void setPassengerReturnBags(CopyOnWriteArrayList<BagTypeModel> passengerReturnBags) {
        this.passengerReturnBags = passengerReturnBags;
    }

    private SeatUnit mSelectedSeat;

    public SeatUnit getSelectedSeat() {
        return mSelectedSeat;
    }

    public void setSelectedSeat(SeatUnit mSelectedSeat) {
        this.mSelectedSeat = mSelectedSeat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    /**
     * Returns a new list with duplicates removed through a HashSet, so order is not kept and
     * callers' edits never reach the stored list. Example: stored ["A", "A", "B"] comes back as
     * two entries in any order.
     */
    public List<String> getSsrList() {
        if (ssrList != null)
            return new ArrayList<>(new HashSet<>(ssrList));
        else
            return new ArrayList<>();
    }

    public void setSsrList(List<String> ssrList) {
        // Appends without removing duplicates, unlike setSSR; getSsrList removes them when
        // reading.
        this.ssrList.addAll(ssrList);
    }

    /**
     * Creates the list on first use and skips a code that is already present, so repeated calls
     * store one entry.
     */
    public void setSSR(String ssrValue) {
        if (ssrList == null)
            ssrList = new ArrayList<>();
        if (!ssrList.contains(ssrValue))
            ssrList.add(ssrValue);
    }

    public void removeSSR(String ssrValue) {
        // Null or empty codes are ignored; List.remove drops only the first matching entry.
        if (ssrList != null && !TextUtils.isEmpty(ssrValue)) {
            ssrList.remove(ssrValue);
        }
    }

    public boolean isIsPrimary() {
        return mIsPrimary;
    }

    public void setIsPrimary(boolean mIsPrimary) {
        this.mIsPrimary = mIsPrimary;
    }

    public String getFirst_name() {
        return this.firstName;
    }

    public void setFirst_name(String first_name) {
        // Stores the result of UtilityMethods.capitalizeFirstChar, so the getter returns that form
        // rather than the raw input.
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


    public int getChildAge() {
        return this.childAge;
    }

    public void setChildAge(int childAge) {
        this.childAge = childAge;
    }

    public boolean getIsUnaccompaniedMinor() {
        return isUnaccompaniedMinor;
    }

    public void setIsUnaccompaniedMinor(boolean isUnaccompaniedMinor) {
        this.isUnaccompaniedMinor = isUnaccompaniedMinor;
    }

    public String getNameInitials() {
        // Needs non-empty first and last names: a null name throws NullPointerException and an
        // empty one throws StringIndexOutOfBoundsException. Example: "Ana" and "Lee" give "AL".
        return "" + firstName.charAt(0) + lastName.charAt(0);
    }

    /**
     * Builds a new list with the editable departure bags first and then the editable return bags;
     * null entries and non-editable bags are left out, and an empty list comes back when neither
     * leg has any.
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
     * Empties both bag lists in place, which also empties any list shared with the caller, then
     * calls the inherited releaseAllSeats.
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
