/*
 * Holds one passenger's booking and check-in state as a Serializable bean: identity and name
 * fields, date of birth, service requests, bag lists and seat assignments. Seats are tracked two
 * ways. A map from flight index to chosen SeatUnit is edited through assignSeatByFlight and
 * releaseAllSeats. assignedSeatList, indexed by flight index, is read by the display-name methods
 * for seat designators. Name-formatting helpers build labels for bottom sheets and seat spinners,
 * and equality is decided only by first and last name.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax;

import android.text.TextUtils;

import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.LoyaltyType;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatUnit;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSeat;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.Program;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public class BasePassenger implements Serializable {
    public boolean isUsingLoginTravelerInfo = true;
    public boolean isUsingLoginContactInfo = true;
    public LoyaltyType loyalty;
    public String travelerId = "";
    public String paxType = "";
    public String firstName = "", middleName = "";
    public String lastName = "";
    public String suffix = "";
    public String title = "";
    public String dob = "";
    public String countryCodeOfResidence = "";
    /**
     * Keeps the first non-empty date of birth given to setDob; later setDob calls change only dob.
     */
    public String bookingDob = "";
    public String identifier = "";
    public List<String> ssrList;
    public boolean hasInfant;
    public boolean isLapInfant;
    public String programKeyNumber;
    public Program program;
    protected String designator = "";


    private String passengerKey = "";

    public boolean isMilitary;
    public boolean isPrimaryPassenger;
    public boolean isDeltaPriceAvailable;
    public PrimaryPassengerContactInfo primaryPassengerContactInfo;
    public DeltaSeat deltaSeat;

    public boolean isSeatRequired = false;
    public List<Boolean> isSeatAssignedList;
    public List<Boolean> assignedSeatDuringBookingList;
    public String nameInitials = "";
    /**
     * Read by position with the flight index in getSuffixDesignator and getSeatSpinnerPaxName. It
     * must therefore hold an entry, possibly null, for each flight index passed there.
     */
    public List<UnitsItem> assignedSeatList;

    private String ktnNumber;
    private boolean IsCarSeatChild = false;
    private boolean IspetincabinChild = false;
    private boolean IsvoluntaryProvision = false;
    private boolean IsAllowedForCheckin = true;
    private boolean hasCarryOn = false;
    private boolean hasReturnCarryOn = false;
    private CopyOnWriteArrayList<BagTypeModel> passengerBags;
    private CopyOnWriteArrayList<BagTypeModel> passengerReturnBags;
    public List<String> ssrShortDescriptions;
    private List<BagSSRs> mOptionsSSRList;

    private String redressNumber = "";

    public String getRedressNumber()
    {
        return redressNumber;
    }

    public void setRedressNumber(String redressNumber)
    {
        this.redressNumber = redressNumber;
    }

    /**
     * Whole-number price, zero until set.
     */
    private int deltaPrice = 0;


    public int getDeltaPrice() {
        return this.deltaPrice;
    }

    public void setDeltaPrice(int deltaPrice) {
        this.deltaPrice = deltaPrice;
    }


    /**
     * Keyed by flight index. The field is final, so the map returned by getFlightIndexSelectedSeat
     * is always the one this passenger edits.
     */
    private final HashMap<Integer, SeatUnit> mFlightIndexSelectedSeat = new HashMap<>();

    public void setPopupDismissed(boolean popupDismissed) {
        isPopUpDismissed = popupDismissed;
    }

    boolean isPopUpDismissed = false;

    public List<BagSSRs> getOptionsSSRList() {
        return mOptionsSSRList;
    }

    public boolean isCarSeatChild() {
        return IsCarSeatChild;
    }

    public void setCarSeatChild(boolean carSeatChild) {
        IsCarSeatChild = carSeatChild;
    }

    public boolean isAllowedForCheckin() {
        return IsAllowedForCheckin;
    }

    public boolean isIsvoluntaryProvision() {
        return IsvoluntaryProvision;
    }

    public void setIsvoluntaryProvision(boolean isvoluntaryProvision) {
        IsvoluntaryProvision = isvoluntaryProvision;
    }


    public boolean isIspetincabinChild() {
        return IspetincabinChild;
    }

    /**
     * Starts every list field except the two bag lists and mOptionsSSRList as empty, so those
     * three stay null until set.
     */
    public BasePassenger() {
        isSeatAssignedList = new ArrayList<>();
        assignedSeatDuringBookingList=new ArrayList<>();
        assignedSeatList = new ArrayList<>();
        ssrList = new ArrayList<>();
        ssrShortDescriptions = new ArrayList<>();
    }

    /**
     * A null flight index is ignored. A null seat removes that flight's entry instead of storing
     * null, so getSelectedSeatByFlight returns null in both cases.
     */
    public void assignSeatByFlight(Integer flightIndex, SeatUnit seatUnit) {
        if (flightIndex == null) {
            return;
        }

        if (seatUnit == null) {
            mFlightIndexSelectedSeat.remove(flightIndex);
            return;
        }

            mFlightIndexSelectedSeat.put(flightIndex, seatUnit);

    }

    public SeatUnit getSelectedSeatByFlight(Integer flightIndex) {
       return flightIndex != null ?
        mFlightIndexSelectedSeat.get(flightIndex) : null;
  }

    public void releaseAllSeats()
       {
            mFlightIndexSelectedSeat.clear();
    }

    /**
     * Example: John, Paul, Doe with no suffix gives "John P. Doe " with a trailing space; with no
     * middle name, the empty slot leaves a double space. A middle name stored as the text null is
     * treated as absent.
     */
    public String getBottomSheetPaxName() {
        String bottomSheetMiddleName = "";
        String bottomSheetSufixName = "";
        if(!TextUtils.isEmpty(middleName) && !middleName.equalsIgnoreCase("null")) {
            bottomSheetMiddleName = String.format("%s.%s", middleName.charAt(0), "");
        }
        if(!TextUtils.isEmpty(suffix))
        {
            bottomSheetSufixName = suffix;
        }
        return String.format("%s %s %s %s", firstName, bottomSheetMiddleName, lastName,bottomSheetSufixName);
    }


    public String getDesignator() {
        return designator;
    }

    public void setDesignator(String designator) {
        this.designator = designator;
    }


   /**
    * Returns the live map, not a copy, so changes made through it change this passenger's seats.
    */
   public HashMap<Integer,SeatUnit> getFlightIndexSelectedSeat() {
        return mFlightIndexSelectedSeat;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

public void setHasCarryOn(boolean hasCarryOn) {
        this.hasCarryOn = hasCarryOn;
    }

    public void setHasReturnCarryOn(boolean hasReturnCarryOn) {
        this.hasReturnCarryOn = hasReturnCarryOn;
    }

    /**
     * flightIndex must be within assignedSeatList. With suffix Jr and designator 12A this gives
     * Jr(12A); otherwise it returns just the suffix.
     */
    public String getSuffixDesignator(int flightIndex)
    {

        if (assignedSeatList.get(flightIndex) != null && assignedSeatList.get(flightIndex).designator != null)
        {
            return String.format("%s(%s)", suffix, assignedSeatList.get(flightIndex).designator);
        }
        else
        {
            return suffix;
        }
    }

    /**
     * getMiddleInitial carries its own trailing space, so John Paul Doe Jr in seat 12A reads John
     * P. Doe Jr (12A).
     */
    public String getSeatSpinnerPaxName(int flightIndex) {

        if (assignedSeatList.get(flightIndex) != null)
        {
            return String.format("%s %s%s %s (%s)", firstName, getMiddleInitial(), lastName, suffix, assignedSeatList.get(flightIndex).designator);
        }
        else
        {
            return String.format("%s %s%s %s", firstName, getMiddleInitial(), lastName, suffix);
        }
    }

    private String getMiddleInitial() {
        // middleName must be non-null here, unlike the TextUtils check in getBottomSheetPaxName.
        if(middleName.length() > 0 && !middleName.equalsIgnoreCase("null")) {
            return String.format("%s. ", middleName.charAt(0));
        }
        return "";
    }

    /**
     * Only first and last names count, compared ignoring case, so two passengers with the same
     * names but different dates or keys are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        BasePassenger that = (BasePassenger) o;
        return firstName.equalsIgnoreCase(that.firstName) &&
                lastName.equalsIgnoreCase(that.lastName);
    }

    @Override
    public int hashCode() {
        // Lowercasing with Locale.ROOT makes names that differ only in case hash alike, matching
        // equals regardless of device locale.
        return Objects.hash(firstName == null ? null : firstName.toLowerCase(Locale.ROOT),
                lastName == null ? null : lastName.toLowerCase(Locale.ROOT));
    }


    public String getKtnNumber() {
        return ktnNumber;
    }

    public void setKtnNumber(String ktnNumber) {
        this.ktnNumber = ktnNumber;
    }


    public String getDob() {
        // Null and empty both come back as an empty string.
        if (TextUtils.isEmpty(dob)) {
            return "";
        } else {
            return dob;
        }
    }

    public void setDob(String adultdob) {
        // Example: setDob(01/02/1990) then setDob(03/04/1991) leaves bookingDob at 01/02/1990 and
        // dob at 03/04/1991.
        if (bookingDob.isEmpty()) {
            bookingDob = adultdob;
        }
        dob = adultdob;
    }

    public String getBookingDob() {
        if (TextUtils.isEmpty(bookingDob)) {
            return "";
        } else {
            return bookingDob;
        }
    }

    private void setBookingDob(String dob)
    {
        bookingDob = dob;
    }

    /**
     * First name, last name, dob and title must all be non-empty.
     */
    public boolean isPassengerDataAvailable() {
        return !firstName.isEmpty() && !lastName.isEmpty() &&
                !dob.isEmpty() && !title.isEmpty();
    }

    public CopyOnWriteArrayList<BagTypeModel> getPassengerBags() {
        return passengerBags;
    }

    public void setPassengerBags(CopyOnWriteArrayList<BagTypeModel> passengerBags) {
        this.passengerBags = passengerBags;
    }

    public CopyOnWriteArrayList<BagTypeModel> getPassengerReturnBags() {
        return passengerReturnBags;
    }

    public void setPassengerReturnBags(CopyOnWriteArrayList<BagTypeModel> passengerReturnBags) {
        this.passengerReturnBags = passengerReturnBags;
    }


    /**
     * Reads dob as MM/dd/yyyy, midnight UTC. Any parsing or formatting failure is caught and
     * turned into an empty string.
     */
    public String getUtcFormattedDobDate() {
        // The output pattern writes milliseconds as four digits after a literal dash, so
        // 03/15/1990 becomes 1990-03-15T00:00:00-0000. Both formatters use UTC, so the calendar
        // day does not shift.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss-SSSS", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat dobFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        dobFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return dateFormat.format(dobFormat.parse(dob));

        } catch (Exception ex) {
            return "";
        }
    }
}
