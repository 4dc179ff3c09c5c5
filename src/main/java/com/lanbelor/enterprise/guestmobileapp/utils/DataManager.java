/*
 * Holds the state that the booking, check-in, cart and payment screens share, in one process-wide
 * instance reached through getInstance. That method also lazily creates the static departure and
 * return booking holders. Screens write values through setters and later screens read them back.
 * Passenger counts, for example, must be stored with setPassengerCounts before setPassengers
 * builds the typed passenger entries, and the passenger-detail lists feed the filtering getters
 * used for check-in, seats and billing. A few values are not held here but forwarded to the
 * application's preference helper, and clearDataManager resets only a chosen subset of fields, so
 * everything else keeps its value until overwritten.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import com.google.gson.Gson;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.database.legacy.LegacyTripsEntryInformationHolder;
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundlesItem;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightstatus.Passenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.CreditCardModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.JourneyDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.PaxComparisonModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagsShortcut;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSeat;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.AddressModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data manager for holding on to the data needed in the booking flow for consumption.
 */
public class DataManager {

    /**
     * Log tag used when converting a BookingResponse back into a JSONObject fails.
     */
    private static final String TAG = "DataManager";

    /**
     * Created on the first getInstance call and then reused for the life of the process.
     */
    private static DataManager sDataManager;
    /**
     * Static rather than per-instance; clearDataManager nulls this and the return holder, and
     * getInstance or the matching getter creates a fresh one on next access.
     */
    private static BookingDataDeparture bookingDataDeparture;
    private static BookingDataReturn bookingDataReturn;

    /**
     * Taken from the application object at construction, so the application instance must exist
     * before the first getInstance call.
     */
    private final ILogger logger;

    private String bookingForPaymentJSONData;


    private String segmentCurrentPositionData;
    /**
     * Holds at most one pending seat change per passenger and segment pair, a rule kept by
     * setDeltaSeatList matching both keys case-insensitively.
     */
    private final List<DeltaSeat> deltaSeatList;

    /**
     * Type and count entries built by setPassengers; final, so it is only ever cleared or appended
     * to in place.
     */
    private final List<Passenger> passengers;
    /**
     * Counts from the search form; setPassengers turns non-zero ones into entries, and
     * getBillablePaxCount adds the adult and child counts.
     */
    private int adultCount,childCount,infantCount;
    private String journey_key;
    /**
     * Both lists can be swapped by their setters, so a reference taken earlier from the getter
     * stops tracking the stored list.
     */
    private ArrayList<String> passengerArrayList, segmentArray;
    private String journeyArray;
    private String trip_type_booking;
    /**
     * Same booking as bookingResponse, kept as raw JSON; each setter of one rebuilds the other.
     */
    private JSONObject responseJSONBooking;
    private BookingResponse bookingResponse;
    private boolean isBundleApplied;
    private BundlesItem boostItPackage;
    private BundlesItem bundleItPackage;
    private boolean paymentDeclined;
    private double appliedSsrPrice;
    /**
     * Starts as an empty string so the getter returns non-null before the first
     * setBundlePricesAndSsr call.
     */
    private String appliedSsrCode = "";
    private double totalBookingFare;
    private boolean editSeatFlow;
    private String bundleSSRCodeApplied;
    /**
     * The three detail lists can be replaced, even with null, through setters; their getters
     * recreate an empty list when they find null.
     */
    private List<InfantData> listInfantData;
    private List<ChildData> listChildData;
    private List<AdultData> listAdultData;
    /**
     * Final and never replaced, so callers fill it through getmAddressModel.
     */
    private final List<AddressModel> mAddressModel;
    private List<CreditCardModel> listCreditCard;
    /** The full number of the card a guest last entered, kept for the payment that follows. */
    private String saveUnmaskedCCNumber;
    /** The bag SSRs chosen on the check-in bags screen, sent with the payment's delta. */
    private ArrayList<BagSSRs> bagSSRs;
    /** The seat and bag screens were reached from the payment screen. */
    private boolean isFromCartPaymentScreen;
    /** The payment screen was left with its back arrow. */
    private boolean flagBackToOptions;
    private String travelGuardPolicyAmount;
    private boolean isOptedMembership;
    /**
     * Package-private and not cleared by clearDataManager.
     */
    boolean isMembershipToastShown;
    private boolean isBundleUpgraded;
    private double optedMembershipPrice;
    private JSONObject journeyJSON;
    private String getCallingClass;
    private String passengerTypeCode;
    /**
     * The shortcut values list is not touched by clearDataManager, while the to-delete list below
     * is cleared there.
     */
    private final List<BagsShortcut> mShortCutOptionsValue;
    private final List<String> mShortCutOptionsToDelete;
    private boolean isStandByPassengerState;
    private boolean isJourneyInCheckInState;
    private String callClassPassengersFromCheckInFlow;
    private List<PaxComparisonModel> paxComparisonModelList;
    /**
     * Final and never cleared in this class; callers edit it through getPaxBookingModelList.
     */
    private final List<PaxComparisonModel> paxBookingModelList;
    /**
     * Keyed by Integer; getFlightStatusMap falls back to an empty map while this is null.
     */
    private HashMap<Integer, List<FlightStatusInfo>> flightStatusMap;
    private boolean isLoginSuccess;
    private boolean isSessionTimeOut;
    private boolean isSignUpSuccess;
    private double editFlowCTAPrice;
    private boolean isTravelGuardPurchased;
    private JourneyDetails mJourneyDetails;
    private String campaignTypeDeepLink;
    private String promotionCode;
    private boolean isAnalyticsEventSent;
    /**
     * Public and mutated directly by callers; clearDataManager empties it in place.
     */
    public List<String> changedPaxInfo;

    private boolean isBundleUpsellInCheckInFlow;


    /**
     * Reads the field declared just below; it is not set by the constructor, so it stays null
     * until setTripsReceived.
     */
    public LegacyTripsEntryInformationHolder getTripsReceived() { return tripsReceived;}
    public void setTripsReceived(LegacyTripsEntryInformationHolder tripsReceived) { this.tripsReceived = tripsReceived;}
    /**
     * Public and left as is by clearDataManager.
     */
    public boolean waiverAccepted = false;
    LegacyTripsEntryInformationHolder tripsReceived;

    protected boolean _isCIUpsellModalShown;
    protected AddPaymentAddressInfo _addPaymentAddressInfo;




    /**
     * Constructor for initializing initial values to avoid NPE's.
     */
    public DataManager() {
        // Only the fields assigned in this constructor start non-empty or non-null; every other
        // field keeps the Java default of null, false or 0.
        logger = SpiritMobileApplication.getInstance().getLogger();
        deltaSeatList = new ArrayList<>();
        passengers = new ArrayList<>();
        passengerArrayList = new ArrayList<>();
        segmentArray = new ArrayList<>();
        isBundleApplied = false;
        bundleSSRCodeApplied = "";
        adultCount = 0;
        childCount = 0;
        infantCount = 0;

        listAdultData = new ArrayList<>();
        listChildData = new ArrayList<>();
        listInfantData = new ArrayList<>();
        paxComparisonModelList = new ArrayList<>();
        paxBookingModelList  = new ArrayList<>();
        listCreditCard = new ArrayList<>();
        mAddressModel = new ArrayList<>();
        isOptedMembership = false;
        isBundleUpgraded = false;
        optedMembershipPrice = 0.0d;
        mShortCutOptionsValue = new ArrayList<>();
        mShortCutOptionsToDelete = new ArrayList<>();
        editFlowCTAPrice = 0.0d;
        campaignTypeDeepLink = "";
        promotionCode = "";
        isAnalyticsEventSent = false;
        // Created here because clearDataManager calls clear on it and would fail on null.
        changedPaxInfo = new ArrayList<>();
        isBundleUpsellInCheckInFlow = false;
        _isCIUpsellModalShown = false;
    }

    /**
     * Runs the three null checks on every call, not only the first, so departure and return
     * holders nulled by clearDataManager come back on the next call.
     */
    public static DataManager getInstance() {
        if (sDataManager == null) {
            sDataManager = new DataManager();
        }
        if (bookingDataDeparture == null) {
            bookingDataDeparture = new BookingDataDeparture();
        }
        if (bookingDataReturn == null) {
            bookingDataReturn = new BookingDataReturn();
        }
        return sDataManager;
    }

    public double getEditFlowCTAPrice() {
        return editFlowCTAPrice;
    }

    public void setEditFlowCTAPrice(double editFlowCTAPrice) {
        this.editFlowCTAPrice = editFlowCTAPrice;
    }

    /**
     * Clears in place, so a list a caller got earlier from getListCreditCard also becomes empty.
     */
    public void clearCreditList() {
        listCreditCard.clear();
    }

    public String getBookingForPaymentJSONData() {
        return bookingForPaymentJSONData;
    }

    public void setBookingForPaymentJSONData(String bookingForPaymentJSONData) {
        this.bookingForPaymentJSONData = bookingForPaymentJSONData;
    }

    public String getSegmentCurrentPositionData() {
        return segmentCurrentPositionData;
    }

    public void setSegmentCurrentPositionData(String segmentCurrentPositionData) {
        this.segmentCurrentPositionData = segmentCurrentPositionData;
    }

    public ArrayList<String> getPassengerArrayList() {
        return passengerArrayList;
    }

    /**
     * Replaces the reference rather than copying into the list.
     */
    public void setPassengerArrayList(ArrayList<String> passengerArrayList) {
        this.passengerArrayList = passengerArrayList;
    }

    public ArrayList<String> getSegmentArray() {
        return segmentArray;
    }

    public void setSegmentArray(ArrayList<String> segmentArray) {
        this.segmentArray = segmentArray;
    }

    /**
     * Replaces any stored change for the same passenger and segment, or only removes it when
     * isDeleted is true. Example: with ("p1","s1") stored, passing ("P1","S1") removes that entry
     * and, unless deleted, appends the new one.
     */
    public void setDeltaSeatList(DeltaSeat deltaSeat, boolean isDeleted) {
        List<DeltaSeat> list = deltaSeatList.stream()
                .filter(seatData -> seatData.getPassengerKey().equalsIgnoreCase(deltaSeat.passengerKey))
                .filter(seatData -> seatData.segmentKey.equalsIgnoreCase(deltaSeat.segmentKey))
                .collect(Collectors.toList());

        // Only the first match is removed, which is enough because the list never holds two
        // entries for the same key pair.
        if (!list.isEmpty()) {
            DeltaSeat remDeltaSeat = list.get(0);
            deltaSeatList.remove(remDeltaSeat); // remove the existing object for the same passenger and segment
        }

        // Appended at the end, so list order follows the order in which changes were last made.
        if (!isDeleted)
            deltaSeatList.add(deltaSeat);
    }

    /**
     * Empties in place; the final list itself is kept.
     */
    public void resetDeltaSeatList() {
        deltaSeatList.clear();
    }

    public boolean isOptedMembership() {
        return isOptedMembership;
    }

    public double getOptedMembershipPrice() {
        return optedMembershipPrice;
    }

    /**
     * Stores the flag and the price together so they cannot be set apart through this method.
     */
    public void setOptedMembership(boolean optedMembership, double optedMembershipPrice) {
        this.isOptedMembership = optedMembership;
        this.optedMembershipPrice = optedMembershipPrice;
    }

    /**
     * Resets both values; clearDataManager resets only the flag, leaving the price as it was.
     */
    public void clearOptedMembership() {
        isOptedMembership = false;
        optedMembershipPrice = 0.0d;
    }

    public boolean isMembershipToastShown() {
        return isMembershipToastShown;
    }

    public void setMembershipToastShown(boolean membershipToastShown) {
        isMembershipToastShown = membershipToastShown;
    }

    /**
     * Returns the JSONObject journey value, which is separate from the journeyArray string of
     * getJourneyArray.
     */
    public JSONObject getJourneyJSONArrayArray() {
        return journeyJSON;
    }

    public void setJourneyJSONArrayArray(JSONObject journeyArray) {
        this.journeyJSON = journeyArray;
    }


    /**
     * Stored in the preference helper, not in this object, so clearDataManager leaves it
     * untouched.
     */
    public void setUserFlowInitiator(int userFlowInitiator) {
        SpiritMobileApplication.getInstance().getSpiritPrefHelper().setUserFlowInitiator(userFlowInitiator);
    }

    public int getUserFlow() {
        return SpiritMobileApplication.getInstance().getSpiritPrefHelper().getUserFlowType();
    }

    /**
     * Writes the flow type to preferences; only the value 2 also copies itself into the
     * screen-event flow, and any other value leaves that one unchanged.
     */
    public void setUserFlow(int userFlow) {
        SpiritMobileApplication.getInstance().getSpiritPrefHelper().setUserFlowType(userFlow);

        if (userFlow == 2) {
            setUserFlowForScreenEvent(2);
        }
    }

    /**
     * Read from preferences and set either directly or as a side effect of setUserFlow(2).
     */
    public int getUserFlowForScreenEvent() {
        return SpiritMobileApplication.getInstance().getSpiritPrefHelper().getUserFlowTypeForScreenEvent();
    }

    public void setUserFlowForScreenEvent(int userFlowForScreenEvent) {
        SpiritMobileApplication.getInstance().getSpiritPrefHelper().setUserFlowTypeForScreenEvent(userFlowForScreenEvent);
    }

    public boolean isBundleApplied() {
        return isBundleApplied;
    }

    /**
     * Stores the flag and the SSR code together; clearDataManager resets the flag but not the
     * code.
     */
    public void setBundleApplied(boolean isApplied, String bundleSSRCode) {
        this.isBundleApplied = isApplied;
        this.bundleSSRCodeApplied = bundleSSRCode;
    }

    public String getBundleSSRApplied() {
        return bundleSSRCodeApplied;
    }

    /**
     * The Bundle It and Boost It offers found for this booking; either may be null when that offer
     * has no discount.
     */
    public void setBundles(BundlesItem boostItPackage,
                           BundlesItem bundleItPackage) {
        this.boostItPackage = boostItPackage;
        this.bundleItPackage = bundleItPackage;
    }

    public BundlesItem getBoostItPackage() {
        return boostItPackage;
    }

    public BundlesItem getBundleItPackage() {
        return bundleItPackage;
    }

    /**
     * The price and SSR code of the bundle last applied on the older bundle screens; (0, "") when
     * none is.
     */
    public void setBundlePricesAndSsr(double appliedSsrPrice, String appliedSsrCode) {
        this.appliedSsrPrice = appliedSsrPrice;
        this.appliedSsrCode = appliedSsrCode;
    }

    public double getAppliedSsrPrice() {
        return appliedSsrPrice;
    }

    public String getAppliedSsrCode() {
        return appliedSsrCode;
    }

    /**
     * The booking total the older booking screens carry from screen to screen.
     */
    public double getTotalBookingFare() {
        return totalBookingFare;
    }

    public void setTotalBookingFare(double totalBookingFare) {
        this.totalBookingFare = totalBookingFare;
    }

    /**
     * Set when the older seat map is opened to change seats from the cart rather than in the
     * booking flow.
     */
    public boolean isEditSeatFlow() {
        return editSeatFlow;
    }

    public void setEditSeatFlow(boolean editSeatFlow) {
        this.editSeatFlow = editSeatFlow;
    }

    public boolean isPaymentDeclined() {
        return paymentDeclined;
    }

    public void setPaymentDeclined(boolean paymentDeclined) {
        this.paymentDeclined = paymentDeclined;
    }

    public JSONObject getResponseJSONBooking() {
        return responseJSONBooking;
    }

    /**
     * Parses the JSON with Gson into bookingResponse on every call, so the argument must not be
     * null: its toString call would throw before anything is stored.
     */
    public void setResponseJSONBooking(JSONObject responseJSONBooking) {
        this.responseJSONBooking = responseJSONBooking;
        bookingResponse = new Gson().fromJson(responseJSONBooking.toString(), BookingResponse.class);
    }

    public BookingResponse getBookingResponse() {
        return bookingResponse;
    }

    /**
     * Serializes the response with Gson and reparses it as a JSONObject; if that parsing fails,
     * the error is logged and responseJSONBooking keeps its earlier value, so the two views can
     * then differ.
     */
    public void setBookingResponse(BookingResponse bookingResponse) {
        this.bookingResponse = bookingResponse;
        String response = new Gson().toJson(bookingResponse);
        try {
            responseJSONBooking = new JSONObject(response);
        } catch (JSONException e) {
            logger.e(TAG, e, "Error parsing JSON " + response);
        }
    }

    /**
     * Recreates the holder when clearDataManager has nulled it, so callers never get null here.
     */
    public BookingDataDeparture getBookingDataDeparture() {
        if (bookingDataDeparture == null) {
            bookingDataDeparture = new BookingDataDeparture();
        }
        return bookingDataDeparture;
    }

    public BookingDataReturn getBookingDataReturn() {
        if (bookingDataReturn == null) {
            bookingDataReturn = new BookingDataReturn();
        }
        return bookingDataReturn;
    }

    public int getAdultPassengerCount() {
        return adultCount;
    }

    public int getChildPassengerCount() {
        return childCount;
    }

    public int getInfantPassengerCount() {
        return infantCount;
    }

    /**
     * Only stores the counts; the passengers list is unchanged until setPassengers is called.
     */
    public void setPassengerCounts(int adult, int child, int infant) {
        adultCount = adult;
        childCount = child;
        infantCount = infant;
    }
    /**
     * Builds a new list each call with one adult of count 1 and an empty discount code; it is
     * never stored in passengers.
     */
    private List<Passenger> getDefaultPassengers(){
        List<Passenger> list = new ArrayList<>();
        final Passenger adultPassenger = new Passenger();
        adultPassenger.setCount(1);
        adultPassenger.setType("ADT");
        adultPassenger.setDiscountCode("");
        list.add(adultPassenger);
        return list;
    }
    /**
     * With no stored entries it resets the counts to one adult, no children and no infants, then
     * returns the default list without storing it, so passengers stays empty and edits to the
     * returned list are lost.
     */
    public List<Passenger> getPassengers() {
        if(passengers.size()!=0)
            return passengers;
        adultCount=1;childCount=0;infantCount=0;
        return getDefaultPassengers();
    }

    /**
     * Appends one entry per non-zero count, in adult, child and infant order, all with the same
     * discount code. Example: counts 2, 0, 1 add ADT with count 2 and INF with count 1. The list
     * is not cleared first, so a second call before clearDataManager adds duplicate entries.
     */
    public void setPassengers(String discountCode) {
        if (adultCount != 0) {
            final Passenger adultPassenger = new Passenger();
            adultPassenger.setCount(adultCount);
            adultPassenger.setType("ADT");
            adultPassenger.setDiscountCode(discountCode);
            passengers.add(adultPassenger);
        }

        if (childCount != 0) {
            final Passenger childPassenger = new Passenger();
            childPassenger.setCount(childCount);
            childPassenger.setType("CHD");
            childPassenger.setDiscountCode(discountCode);
            passengers.add(childPassenger);
        }

        if (infantCount != 0) {
            final Passenger infantPassenger = new Passenger();
            infantPassenger.setCount(infantCount);
            infantPassenger.setType("INF");
            infantPassenger.setDiscountCode(discountCode);
            passengers.add(infantPassenger);
        }
    }

    /**
     * Creates and stores an empty list when the field is null, so this getter never returns null.
     */
    public List<InfantData> getInfantPassengerDataList() {
        if (listInfantData == null) {
            listInfantData = new ArrayList<>();
        }
        return listInfantData;
    }

    public void setInfantPassengerDataList(List<InfantData> listInfantData) {
        this.listInfantData = listInfantData;
    }

    public List<ChildData> getChildPassengerDataList() {
        if (listChildData == null) {
            listChildData = new ArrayList<>();
        }
        return listChildData;
    }

    public void setChildPassengerDataList(List<ChildData> listChildPassengerData) {
        this.listChildData = listChildPassengerData;
    }

    public List<AdultData> getAdultPassengerDataList() {
        if (listAdultData == null) {
            listAdultData = new ArrayList<>();
        }
        return listAdultData;
    }

    public void setAdultPassengerDataList(List<AdultData> listAdultPassengerData) {
        this.listAdultData = listAdultPassengerData;
    }

    public List<PaxComparisonModel> getPaxComparisonModelList() {
        if (paxComparisonModelList == null) {
            paxComparisonModelList = new ArrayList<>();
        }
        return paxComparisonModelList;
    }

    public void setPaxComparisonModelList(List<PaxComparisonModel> paxComparisonModelList) {
        this.paxComparisonModelList = paxComparisonModelList;
    }

    public String getTripTypeBooking() {
        return trip_type_booking;
    }

    /**
     * Delegates to SpiritBusinessHelper using the stored trip type string, which may still be null
     * if never set.
     */
    public boolean isRoundTrip() {
        return SpiritBusinessHelper.isRoundTrip(trip_type_booking);
    }

    public void setTripTypeBooking(String trip_type_booking) {
        this.trip_type_booking = trip_type_booking;
    }

    /**
     * Ends a flow by clearing passenger, detail, comparison and card lists in place, nulling the
     * static booking holders, and resetting the bundle, membership, calling-class, type-code,
     * journey JSON, seat-change, check-in-state, shortcut-delete and changed-passenger values.
     * Since the detail and comparison lists are cleared in place, they must not have been set to
     * null through their setters. Counts, booking responses, promotion code, prices and the
     * preference-backed flow values are left as they were.
     */
    public void clearDataManager() {
        passengers.clear();

        listAdultData.clear();
        listChildData.clear();
        listInfantData.clear();
        paxComparisonModelList.clear();
        listCreditCard.clear();
        bookingDataDeparture=null;
        bookingDataReturn=null;
        isBundleApplied=false;
        setGetCallingClass("");
        setPassengerTypeCode("");
        isOptedMembership = false;
        journeyJSON = null;
        deltaSeatList.clear();
        setJourneyInCheckInState(false);
        getmShortCutOptionsToDelete().clear();
        changedPaxInfo.clear();
    }

    /**
     * Empties all three detail lists, adults included, but leaves the counts and the passengers
     * entries alone.
     */
    public void clearChildAndInfantData() {
        listChildData.clear();
        listInfantData.clear();
        listAdultData.clear();
    }

    public String getJourneyKey() {
        return journey_key;
    }

    public void setJourneyKey(String journey_key) {
        this.journey_key = journey_key;
    }

    public String getJourneyArray() {
        return journeyArray;
    }

    public void setJourneyArray(String journeyArray) {
        this.journeyArray = journeyArray;
    }


    /**
     * Returns adults, then children, then infants who have their own seat, keeping only those
     * allowed to check in and skipping null entries. Example: two adults with one not allowed, one
     * lap infant and one seated allowed infant give two items.
     */
    public List<Object> getPassengerListDetails() {
        List<Object> list = new ArrayList<>();


        if (listAdultData != null && !listAdultData.isEmpty()) {
            for (AdultData data : listAdultData) {
                if (data != null) {
                    if (data.isAllowedForCheckin()) {
                        list.add(data);
                    }
                }
            }
        }
        if (listChildData != null && !listChildData.isEmpty()) {
            for (ChildData data : listChildData) {
                if (data != null) {
                    if (data.isAllowedForCheckin()) {
                        list.add(data);
                    }
                }
            }
        }
        if (listInfantData != null && !listInfantData.isEmpty()) {
            for (InfantData data : listInfantData) {
                if (data != null) {
                    if (data.isSeatSelected() && data.isAllowedForCheckin()) {
                        list.add(data);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Uses the same filter and order as getPassengerListDetails but is typed as BasePassenger; the
     * primary-passenger and seat-order methods below rely on this order.
     */
    public List<BasePassenger> getBasePassengerListDetails() {
        List<BasePassenger> list = new ArrayList<>();


        if (listAdultData != null && !listAdultData.isEmpty()) {
            for (AdultData data : listAdultData) {
                if (data != null) {
                    if (data.isAllowedForCheckin()) {
                        list.add(data);
                    }
                }
            }
        }
        if (listChildData != null && !listChildData.isEmpty()) {
            for (ChildData data : listChildData) {
                if (data != null) {
                    if (data.isAllowedForCheckin()) {
                        list.add(data);
                    }
                }
            }
        }
        if (listInfantData != null && !listInfantData.isEmpty()) {
            for (InfantData data : listInfantData) {
                if (data != null) {
                    if (data.isSeatSelected() && data.isAllowedForCheckin()) {
                        list.add(data);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Puts passengers with no selected seat first, then those with one, keeping the filtered order
     * within each group. Example: A1 seated, A2 unseated, C1 unseated gives A2, C1, A1.
     */
    public List<BasePassenger> getBasePaxNonAssignedSeatPassengerFirst() {
        List<BasePassenger> list = getBasePassengerListDetails();
        List<BasePassenger> listAssignedSeats = new ArrayList<>();
        List<BasePassenger> listUnassignedSeats = new ArrayList<>();
        for (BasePassenger data : list) {
            if (data instanceof AdultData) {
                AdultData adultData = (AdultData) data;
                if (adultData.getSelectedSeat() == null) {
                    listUnassignedSeats.add(data);
                } else {
                    listAssignedSeats.add(data);
                }
            }
            if (data instanceof ChildData) {
                ChildData childData = (ChildData) data;
                if (childData.getSelectedSeat() == null) {
                    listUnassignedSeats.add(data);
                } else {
                    listAssignedSeats.add(data);
                }
            }
            if (data instanceof InfantData) {
                InfantData infantData = (InfantData) data;
                if (infantData.getSelectedSeat() == null) {
                    listUnassignedSeats.add(data);
                } else {
                    listAssignedSeats.add(data);
                }
            }
        }
        // Appends the seated group after the unseated group, so the unseated list becomes the
        // returned result.
        listUnassignedSeats.addAll(listAssignedSeats);
        return listUnassignedSeats;
    }

    /**
     * Recreates the list when it is null so this getter never returns null.
     */
    public List<CreditCardModel> getListCreditCard() {
        if (listCreditCard == null) {
            listCreditCard = new ArrayList<>();
        }
        return listCreditCard;
    }

    /**
     * Null until setBagSSRs is called; the constructor does not create it.
     */
    public ArrayList<BagSSRs> getBagSSRs() {
        return bagSSRs;
    }

    public void setBagSSRs(ArrayList<BagSSRs> bagSSRs) {
        this.bagSSRs = bagSSRs;
    }

    public List<DeltaSeat> getDeltaSeatList() {
        return deltaSeatList;
    }

    public boolean isFromCartPaymentScreen() {
        return isFromCartPaymentScreen;
    }

    public void setFromCartPaymentScreen(boolean fromCartPaymentScreen) {
        isFromCartPaymentScreen = fromCartPaymentScreen;
    }

    public void setFlagBackToOptions(boolean flagBackToOptions) {
        this.flagBackToOptions = flagBackToOptions;
    }

    public String getSaveUnmaskedCCNumber() {
        return saveUnmaskedCCNumber;
    }

    public void setSaveUnmaskedCCNumber(String saveUnmaskedCCNumber) {
        this.saveUnmaskedCCNumber = saveUnmaskedCCNumber;
    }

    /**
     * Returns the final list itself so callers fill or clear it in place.
     */
    public List<AddressModel> getmAddressModel() {
        return mAddressModel;
    }

    public String getTravelGuardPolicyAmount() {
        return travelGuardPolicyAmount;
    }

    public void setTravelGuardPolicyAmount(String travelGuardPolicyAmount) {
        this.travelGuardPolicyAmount = travelGuardPolicyAmount;
    }
    /**
     * Returns the stored final list, not a copy.
     */
    public List<BagsShortcut> getmShortCutOptionsValue() {
        return mShortCutOptionsValue;
    }

    public String getGetCallingClass() {
        return getCallingClass;
    }

    public void setGetCallingClass(String getCallingClass) {
        this.getCallingClass = getCallingClass;
    }
    public boolean isStandByPassengerState() {
        return isStandByPassengerState;
    }

    public void setStandByPassengerState(boolean standByPassengerState) {
        isStandByPassengerState = standByPassengerState;
    }

    /**
     * clearDataManager sets this back to false through its setter.
     */
    public boolean isJourneyInCheckInState() {
        return isJourneyInCheckInState;
    }

    public void setJourneyInCheckInState(boolean journeyInCheckInState) {
        isJourneyInCheckInState = journeyInCheckInState;
    }

    public String getCallClassPassengersFromCheckInFlow() {
        return callClassPassengersFromCheckInFlow;
    }
    public void setCallClassPassengersFromCheckInFlow(String callClassPassengersFromCheckInFlow) {
        this.callClassPassengersFromCheckInFlow = callClassPassengersFromCheckInFlow;
    }
    public String getPassengerTypeCode() {
        return passengerTypeCode;
    }

    public void setPassengerTypeCode(String passengerTypeCode) {
        this.passengerTypeCode = passengerTypeCode;
    }

    public List<PaxComparisonModel> getPaxBookingModelList() {
        return paxBookingModelList;
    }

    public List<String> getmShortCutOptionsToDelete() {
        return mShortCutOptionsToDelete;
    }

    public boolean isTravelGuardPurchased() {
        return isTravelGuardPurchased;
    }

    public void setTravelGuardPurchased(boolean travelGuardPurchased) {
        isTravelGuardPurchased = travelGuardPurchased;
    }

    /**
     * Infants with their own seat, whatever their check-in status, with null entries skipped.
     */
    public List<InfantData> getSeatInfantPassengers() {
        List<InfantData> list = new ArrayList<>();
        if (listInfantData != null && !listInfantData.isEmpty()) {
            for (InfantData data : listInfantData) {
                if (data != null) {
                    if (data.isSeatSelected()) {
                        list.add(data);
                    }
                }
            }
        }
        return list;
    }


    /**
     * Infants without their own seat, the complement of getSeatInfantPassengers within the
     * non-null entries.
     */
    public List<InfantData> getLapInfantPassengers() {
        List<InfantData> list = new ArrayList<>();
        if (listInfantData != null && !listInfantData.isEmpty()) {
            for (InfantData data : listInfantData) {
                if (data != null) {
                    if (!data.isSeatSelected()) {
                        list.add(data);
                    }
                }
            }
        }
        return list;
    }

    public void setFlightStatusMap(HashMap<Integer, List<FlightStatusInfo>> listHashMap) {
        this.flightStatusMap =listHashMap;
    }

    /**
     * When unset, returns a new empty map that is not stored, so entries put into it are lost.
     */
    public HashMap<Integer, List<FlightStatusInfo>> getFlightStatusMap(){
        return flightStatusMap==null?new HashMap<Integer, List<FlightStatusInfo>>():flightStatusMap;
    }

    public void setLoginSuccess(final boolean loginSuccess) {
        this.isLoginSuccess = loginSuccess;
    }

    /**
     * Returns the primitive field boxed as Boolean, so the result is never null.
     */
    public Boolean getLoginSuccess() {
        return isLoginSuccess;
    }

    public boolean isSessionTimeOut() {
        return isSessionTimeOut;
    }

    public void setSessionTimeOut(boolean sessionTimeOut) {
        this.isSessionTimeOut = sessionTimeOut;
    }

    public JourneyDetails getmJourneyDetails() {
        return mJourneyDetails;
    }

    public void setmJourneyDetails(JourneyDetails mJourneyDetails) {
        this.mJourneyDetails = mJourneyDetails;
    }
    public boolean getSignUpSuccess() {
        return isSignUpSuccess;
    }

    /**
     * The Boolean is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setSignUpSuccess(Boolean isSignUpSuccess) {
        this.isSignUpSuccess = isSignUpSuccess;
    }

    public String getCampaignTypeDeepLink() {
        return campaignTypeDeepLink;
    }

    /**
     * Null is stored as an empty string, so the getter returns non-null once this has been called.
     */
    public void setCampaignTypeDeepLink(String campaignTypeDeepLink) {
        if (campaignTypeDeepLink == null) {
            this.campaignTypeDeepLink = "";
        } else {
            this.campaignTypeDeepLink = campaignTypeDeepLink;
        }
    }

    /**
     * Blanks personal details but keeps every entry in the lists, so list sizes and counts stay as
     * they were. A primary passenger loses the whole contact-info object, while others have each
     * contact field set to empty. Children and infants keep the dob the search form asked for, and
     * infant contact fields are not touched.
     */
    public void resetPaxData() {
        for (AdultData data : listAdultData) {
            data.title = "";
            data.suffix = "";
            data.firstName = "";
            data.middleName = "";
            data.lastName = "";
            data.dob = "";
            data.countryCodeOfResidence = "";
            data.setRedressNumber("");
            data.setProgramKeyNumber("");
            data.setKtnNumber("");
            // The SSR lists are cleared in place, so they must be non-null on every adult.
            data.ssrList.clear();
            data.ssrShortDescriptions.clear();
            if (data.isPrimaryPassenger) {
                data.primaryPassengerContactInfo = null;
            } else {
                data.setAddress("");
                data.setCity("");
                data.setState("");
                data.setCountryCode("");
                data.setPhone("");
                data.setEmail("");
            }
        }

        for (ChildData data : listChildData) {
            data.title = "";
            data.suffix = "";
            data.firstName = "";
            data.middleName = "";
            data.lastName = "";
            data.ssrList.clear();
            data.countryCodeOfResidence = "";
            data.ssrShortDescriptions.clear();
            if (data.isPrimaryPassenger) {
                data.primaryPassengerContactInfo = null;
            } else {
                data.setAddress("");
                data.setCity("");
                data.setState("");
                data.setCountryCode("");
                data.setPhone("");
                data.setEmail("");
            }
        }

        // Infant dob is kept here and infants have no contact fields reset, unlike adults and
        // children.
        for (InfantData data : listInfantData) {
            data.title = "";
            data.suffix = "";
            data.firstName = "";
            data.middleName = "";
            data.lastName = "";
            data.countryCodeOfResidence = "";
            data.ssrList.clear();
            data.ssrShortDescriptions.clear();
        }
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    /**
     * Adults and children come from the stored counts, but infants come only from the seated ones
     * in the detail list; lap infants are not billed a seat. Example: counts 2, 1, 2 with one
     * seated infant give 2 + 1 + 1 = 4.
     */
    public int getBillablePaxCount() {
        return adultCount + childCount + getSeatInfantPassengers().size();
    }

    /**
     * Takes the first passenger of the filtered list, an adult when any adult is allowed to check
     * in; returns an empty string when the filtered list is empty.
     */
    public String getPrimaryPaxIdentifier() {
        List<BasePassenger> listOfPax = getBasePassengerListDetails();
        if (listOfPax != null && !listOfPax.isEmpty()) {
            return listOfPax.get(0).identifier;
        }
        return "";
    }

    /**
     * True only when the filtered list has at least two passengers and the first one has contact
     * info; a single passenger always gives false.
     */
    public boolean isPrimaryPaxInfoSetup() {
        List<BasePassenger> pax = getBasePassengerListDetails();
        return !pax.isEmpty() && pax.size() > 1 &&
                pax.get(0).primaryPassengerContactInfo != null;
    }

    public boolean isAnalyticsEventSent() {
        return isAnalyticsEventSent;
    }

    public void setAnalyticsEventSent(boolean analyticsEventSent) {
        isAnalyticsEventSent = analyticsEventSent;
    }

    /**
     * Set by callers; clearDataManager does not reset it.
     */
    public boolean getIsBundleUpsellInCheckInFlow(){
        return isBundleUpsellInCheckInFlow;
    }
    public void setIsBundleUpsellInCheckInFlow(boolean isBundleUpsellInCheckInFlow) {this.isBundleUpsellInCheckInFlow = isBundleUpsellInCheckInFlow; }
}
