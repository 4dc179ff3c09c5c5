/*
 * Shows flight search results as a list in which each row is one journey, with its departure and
 * arrival times, its route, its stops, its duration and two prices. The two prices are a standard
 * fare and a Saver$ Club fare, looked up in a fare map by each journey's fare availability keys.
 * onBindViewHolder and the two fare click handlers all recompute their values into the same
 * adapter fields and then copy them into the departure or return booking data held by DataManager.
 * While a departure is being chosen, a click first posts a booking validation request and goes on
 * only when the view model's response arrives. On a round trip the first pick is stored as the
 * departure and sets the round-trip flag; the next pick is stored as the return, but only if it
 * does not leave before the stored departure's end date.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.SaversClubBottomSheetBinding;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FareDetails;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.Fares;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FaresAvailable;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.Leg;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.PassengerFare;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.SearchOriginDestMapping;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.Segment;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.ServiceCharge;
import com.lanbelor.enterprise.guestmobileapp.repository.network.PassengerValidation;
import com.lanbelor.enterprise.guestmobileapp.repository.network.ValidatedResponse;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.FlightSearchResultViewModel;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataDeparture;
import com.lanbelor.enterprise.guestmobileapp.utils.BookingDataReturn;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Most fields below are scratch state shared by every row. Each bind and each fare click
 * overwrites them, so they hold the values of whichever row was bound or clicked last, and code
 * that reads them must first refill them from the row it means.
 */
public class FlightSearchResultListAdapter extends RecyclerView.Adapter<FlightSearchResultListAdapter.MyViewHolder> {
    private static final String TAG = "FlightSearchResultListAdapter";
    private final FlightSearchResultViewModel viewModel;
    /**
     * trip_type is compared exactly against "round trip" and "one way". Any other value, or a
     * round trip whose flag is already set, goes down the return-flight branch when a fare is
     * selected.
     */
    private String trip_type, deptDateUnformatted;
    /**
     * Compared case-insensitively against "ItineraryActivity". On a match the listener is told to
     * finish with the departure or return as its result.
     */
    private String sender;
    public static final int SIGN_IN_REQUEST_CODE = 100;
    /**
     * Row positions index into this list. priceFilter sorts it in place and itemExpand changes the
     * expand flag of its items, so the list passed in is mutated directly.
     */
    private List<SearchOriginDestMapping> journeysAvailableList;
    /**
     * Keyed by the fare availability key carried on each journey's Fares entries. While it is
     * null, binding and fare clicks stop before any price is computed.
     */
    private ArrayMap<String, FaresAvailable> faresAvailableList;
    private FlightSearchResultListAdapterCallback listener;
    private SessionManagement session;
    /**
     * The DataManager singleton holds passenger lists, the round-trip flag, membership opt-in and
     * the departure saving amount, all shared with other screens.
     */
    private DataManager mDataManager;
    /**
     * Both booking data objects are fetched once here, so every selection writes into these same
     * instances.
     */
    private BookingDataReturn bookingDataReturn;
    private BookingDataDeparture bookingDataDeparture;
    /**
     * Standard and Saver$ Club amounts per passenger type. calculateFlightFare refills them, and
     * they are read right after it runs. saveAmount and roundtrip_fare_save_amount are standard
     * minus club differences set by the two click handlers.
     */
    private double fareClubAmountStandardAdult, fareClubAmountStandardChild, fareClubAmountStandardInfant,
            amountStandardInfant, saveAmount = 0, roundtrip_fare_save_amount = 0,
            amountStandardChild, amountStandardAdult = 0;
    /**
     * Multipliers start at 1 and take the multiplier of the passenger fares that
     * calculateFlightFare visits. stops holds the stop count of the last bound or clicked journey.
     */
    private int saverClubPurchaseOptionPosition, multiplierADT = 1, multiplierCHD = 1, multiplierINF = 1, stops;
    /**
     * These stay null until calculateFlightFare meets a passenger fare of that type, and then hold
     * that fare's service charges.
     */
    private List<ServiceCharge> serviceChargeListADT = null, serviceChargeListCHD = null, serviceChargeListINF = null;
    /**
     * While true, the fare panels run performValidationDates before selecting.
     * notifyAdapterForBackPressed sets it back to true.
     */
    private boolean isSelectingDeparture = false;
    /**
     * When true, the child Saver$ Club amount is ignored in pricing and the bottom club price is
     * blanked.
     */
    private boolean isUMNR = false;
    private String fareSDAvailabilityKey, fareROAvailabilityKey, operatingCarrierName, operatingCarrierCode,
            arrivalDateUnformatted, departureUTC, arrivalUTC, origin, destination, journeyKey,
            diffTime, flight_number, flightType;
    private ArrayList<String> flightNumberList, flightTypeList;
    /**
     * holderGlobal is the holder bound last, and positionGlobal is the row of the last Saver$ Club
     * click that passed the zero-amount check. applyMemberFares relies on both having been set.
     */
    private MyViewHolder holderGlobal;
    private int positionGlobal;

    /**
     * The context is used only to build SessionManagement. The booking data objects are taken from
     * DataManager as they are at construction.
     */
    public FlightSearchResultListAdapter(Context context, String trip_type,
                                         List<SearchOriginDestMapping> journeysAvailableList,
                                         ArrayMap<String, FaresAvailable> faresAvailableList,
                                         FlightSearchResultListAdapterCallback listener, String sender,
                                         FlightSearchResultViewModel viewModel, boolean isSelectingDeparture, boolean isUMNR) {

        // Starts the string fields as empty text so they are non-null before the first bind.
        // flightType, journeyKey and the two unformatted dates are not in this chain and start as
        // null.
        this.fareSDAvailabilityKey = this.fareROAvailabilityKey = operatingCarrierName = operatingCarrierCode
                = origin = destination = flight_number = departureUTC = arrivalUTC = diffTime = "";
        this.trip_type = trip_type;
        this.journeysAvailableList = journeysAvailableList;
        this.faresAvailableList = faresAvailableList;
        this.session = new SessionManagement(context);
        this.mDataManager = DataManager.getInstance();
        this.bookingDataReturn = mDataManager.getBookingDataReturn();
        this.bookingDataDeparture = mDataManager.getBookingDataDeparture();
        this.listener = listener;
        this.sender = sender;
        this.viewModel = viewModel;
        this.isSelectingDeparture = isSelectingDeparture;
        this.isUMNR = isUMNR;
    }

    /**
     * Clears the stored departure end date, goes back to departure-selection mode and clears the
     * round-trip flag. The next fare click is therefore handled as a departure pick again, and
     * every row is rebound.
     */
    public void notifyAdapterForBackPressed() {
        bookingDataDeparture.setEndDate("");
        isSelectingDeparture = true;
        mDataManager.setRoundTripSelected(false);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_flight_search_result_list, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Returns 100 only when there are no adults, at least one child is listed and one of those
     * children is flagged as unaccompanied; otherwise it returns 0. calculateFlightFare adds this
     * result to each child fare it reads, so a child fare of 80 becomes 180.
     */
    private double checkForUnaccompaniedMinor() {
        if (mDataManager.getAdultPassengerDataList().size() == 0 && mDataManager.getChildPassengerDataList().size() > 0) {
            for (ChildData cd : mDataManager.getChildPassengerDataList()) {
                if (cd.getIsUnaccompaniedMinor()) {
                    return 100;
                }
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Fills one row from journeysAvailableList.get(position). It first refreshes the shared
        // flight fields from the journey's segments, then sets the route, time, stop and duration
        // texts, and finally prices the row through calculateFlightFare and enables or dims the
        // two fare panels.
        Context context = holder.itemView.getContext();
        // This holder is kept for applyMemberFares, which has no holder of its own.
        holderGlobal = holder;
        // Fresh lists are made on each bind because the shared fields may still point at lists
        // already copied into booking data.
        flightNumberList = new ArrayList<>();
        flightTypeList = new ArrayList<>();
        SearchOriginDestMapping journeysAvailable = journeysAvailableList.get(position);
        arrivalDateUnformatted = journeysAvailable.getDesignator().getArrival();
        deptDateUnformatted = journeysAvailable.getDesignator().getDeparture();
        if (journeysAvailable != null) {
            // The first segment supplies the flight number, the equipment type and the operating
            // carrier.
            if (journeysAvailable.getSegments() != null && journeysAvailable.getSegments().size() > 0) {
                Segment seg = journeysAvailable.getSegments().get(0);
                try {
                    flight_number = seg.getIdentifier().getIdentifier();
                    flightType = seg.getLegs().get(0).getLegInfo().getEquipmentType();
                    operatingCarrierCode = seg.getLegs().get(0).getLegInfo().getOperatingCarrier();
                    operatingCarrierName = seg.getLegs().get(0).getLegInfo().getOperatingCarrierName();
                } catch (IndexOutOfBoundsException e) {
                    Logger.e("Exception", e);
                    flight_number = "";
                    flightType = "";
                }
                origin = seg.getDesignator().getOrigin();
                // On a connecting journey the destination comes from the last segment, so a
                // two-segment trip A to B, B to C stores C.
                if (journeysAvailable.getSegments().size() > 1) {
                    destination = journeysAvailable.getSegments()
                            .get(journeysAvailable.getSegments().size() - 1)
                            .getDesignator().getDestination();
                } else {
                    destination = seg.getDesignator().getDestination();
                }
                departureUTC = seg.getLegs().get(0).getLegInfo().getDepartureTimeUtc();
                // The departure and arrival UTC times are written back onto the journey's
                // designator, and the duration below reads them from there.
                arrivalUTC = Validation.getArrivalUTC(journeysAvailable.getSegments());
                journeysAvailable.getDesignator().setDepartureUTC(departureUTC);
                journeysAvailable.getDesignator().setArrivalUTC(arrivalUTC);
            }
        }
        // A carrier code of NK in any case hides the operated-by text; any other non-empty code
        // shows it with the carrier name.
        if (operatingCarrierCode != null && !TextUtils.isEmpty(operatingCarrierCode)) {
            if (operatingCarrierCode.equalsIgnoreCase("NK")) {
                holder.tvFlightOperatedBy.setVisibility(View.GONE);
            } else {
                holder.tvFlightOperatedBy.setVisibility(View.VISIBLE);
                holder.tvFlightOperatedBy.setText(String.format("Flight operated by: %s", operatingCarrierName));
            }
        }
        // An expanded row shows the bottom panel with an up chevron. itemExpand keeps at most one
        // row expanded.
        final boolean isExpanded = journeysAvailable.isExpand();
        holder.llBottom.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        if (isExpanded) {
            holder.imgChevron.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
        } else {
            holder.imgChevron.setImageResource(R.drawable.ic_chevron_down_grey_24dp);
        }
        String dest;
        // Builds the route from each leg's origin followed by the final leg's destination. Legs
        // MCO to ATL and ATL to LAX give "MCO - ATL - LAX".
        StringBuilder from_to_text = new StringBuilder();
        journeyKey = journeysAvailable.getJourneyKey();
        dest = "";
        for (Segment seg : journeysAvailable.getSegments()) {
            for (Leg leg : seg.getLegs()) {
                from_to_text.append(leg.getDesignator().getOrigin());
                from_to_text.append(" - ");
                dest = leg.getDesignator().getDestination();
                String flightNumber = seg.getIdentifier().getIdentifier();
                String flightType = leg.getLegInfo().getEquipmentType();
                // A segment's flight number repeats for each of its legs, and the contains checks
                // keep a single copy of each flight number and each equipment type.
                if (!flightNumberList.contains(flightNumber)) {
                    flightNumberList.add(flightNumber);
                }
                if (!flightTypeList.contains(flightType)) {
                    flightTypeList.add(flightType);
                }
            }
        }
        from_to_text.append(dest);
        holder.tvFromTo.setText(from_to_text.toString());
        String arrivalTime = Validation.convertTime(arrivalDateUnformatted);
        String departTime = Validation.convertTime(deptDateUnformatted);

        holder.tv_time_dept.setText(departTime);
        holder.tv_time_arrival.setText(arrivalTime);

        // A positive day difference shows the plus_n_day text filled with that count, so an
        // arrival one calendar day after departure shows it filled with 1.
        long noOfDaysBtw = UtilityMethods.getDateDifferenceInDays(deptDateUnformatted, arrivalDateUnformatted);
        if (noOfDaysBtw > 0) {
            holder.tvFlightArrTimeRed.setVisibility(View.VISIBLE);
            holder.tvFlightArrTimeRed.setText(String.format(context.getResources().getString(R.string.plus_n_day), noOfDaysBtw));
        } else {
            holder.tvFlightArrTimeRed.setVisibility(View.GONE);
        }
        this.stops = journeysAvailable.getStops();
        // 0 stops shows "NonStop", 1 shows "1 Stop" and 2 shows "2 Stops".
        if (journeysAvailable.getStops() == 0) {
            holder.tvFlightStop.setText("NonStop");
        } else {
            String stopString = (journeysAvailable.getStops() > 1) ? "Stops" : "Stop";
            holder.tvFlightStop.setText(journeysAvailable.getStops() + " " + stopString);
        }
        diffTime = Validation.getDateDifference(journeysAvailable.getDesignator().getDepartureUTC(), journeysAvailable.getDesignator().getArrivalUTC());

        holder.tvFlightStopTime.setText(diffTime);

        Iterator<Fares> iterator = journeysAvailable.getFares().iterator();

        // With no fare map the row ends here, so its price texts and panel states stay as this
        // holder last had them.
        if (faresAvailableList == null) return;
        this.amountStandardAdult = 0;
        this.amountStandardChild = 0;
        amountStandardInfant = 0;
        fareClubAmountStandardAdult = 0;
        fareClubAmountStandardChild = 0;
        fareClubAmountStandardInfant = 0;
        double standard_fare = 0.0;
        double save_amount = 0.0;
        // Fills the six amount fields and the shared multipliers, service charges and fare keys
        // for this journey.
        calculateFlightFare(iterator, faresAvailableList, journeysAvailable);

        // Adult amounts price the row when any adult is listed. Child amounts are used only when
        // no adult is listed and there are children. With neither, both prices stay 0.
        if (mDataManager.getAdultPassengerDataList().size() > 0) {
            if (amountStandardAdult > 0) {
                standard_fare = amountStandardAdult;
                save_amount = fareClubAmountStandardAdult;
                // The left text shows the standard fare and the right text the lower of standard
                // and club. Standard 120 and club 95 show $120 and $95.
                holder.tvDollarStandard.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(amountStandardAdult)));
                standard_fare = getLowestFare(standard_fare, save_amount);
                holder.tvDollarRight.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(standard_fare)));
            } else {
                // With only a club fare, just the right text is updated and it shows the club
                // amount.
                if (fareClubAmountStandardAdult > 0) {
                    save_amount = fareClubAmountStandardAdult;
                    standard_fare = getLowestFare(standard_fare, save_amount);
                    holder.tvDollarRight.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(standard_fare)));
                } else {
                    // With neither fare, both price texts are disabled and the row's lowest fare
                    // is stored as 0.
                    holder.tvDollarStandard.setEnabled(false);
                    holder.tvDollarRight.setEnabled(false);
                    standard_fare = 0;
                    save_amount = 0;
                }
            }
        } else {
            if (mDataManager.getAdultPassengerDataList().size() == 0 && mDataManager.getChildPassengerDataList().size() > 0) {
                if (amountStandardChild > 0) {
                    // an unaccompanied minor is shown the fare plus 100 dollars and no Saver$ Club fare
                    double newAmt;
                    if (isUMNR) {
                        newAmt = amountStandardChild;
                        save_amount = 0;
                    } else {
                        newAmt = amountStandardChild;
                        save_amount = fareClubAmountStandardChild;
                    }
                    standard_fare = newAmt;
                    holder.tvDollarStandard.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(standard_fare)));
                    standard_fare = getLowestFare(standard_fare, save_amount);
                    holder.tvDollarRight.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(standard_fare)));
                } else {
                    if (fareClubAmountStandardChild > 0) {
                        save_amount = fareClubAmountStandardChild;
                        standard_fare = getLowestFare(standard_fare, save_amount);
                        holder.tvDollarRight.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(standard_fare)));
                    } else {
                        holder.tvDollarStandard.setEnabled(false);
                        holder.tvDollarRight.setEnabled(false);
                        standard_fare = 0;
                        save_amount = 0;
                    }
                }
            }
        }
        // priceFilter sorts by this stored value, so the order depends on the rows bound before
        // the sort.
        journeysAvailable.setLowest_fare(standard_fare);

        // The bottom text shows the club amount only when it is positive and the passenger is not
        // an unaccompanied minor.
        if (save_amount > 0 && !isUMNR) {
            holder.tvDollarBottom.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(save_amount)));
            holder.tvDollarBottom.setEnabled(true);
        } else {
            holder.tvDollarBottom.setText("");
            holder.tvDollarBottom.setEnabled(false);
        }

        // Neither a logged-in club member nor opted into membership: the standard panel is always
        // enabled, and the club panel is enabled only when there is a nonzero club amount.
        if (!SpiritBusinessHelper.isLoggedMemberSaversClub(session) && !mDataManager.isOptedMembership()) {
            if (save_amount != 0) {
                holder.layoutOther.setEnabled(true);
                holder.layoutOther.setAlpha(1.0f);
                holder.layoutStandard.setEnabled(true);
                holder.layoutStandard.setAlpha(1.0f);
            } else {
                holder.layoutStandard.setEnabled(true);
                holder.layoutStandard.setAlpha(1.0f);
                holder.layoutOther.setEnabled(false);
                holder.layoutOther.setAlpha(0.4f);
            }

        } else if (SpiritBusinessHelper.isLoggedMemberSaversClub(session) || mDataManager.isOptedMembership()) {
            if (save_amount > 0) {
                holder.layoutStandard.setEnabled(false);
                holder.layoutStandard.setAlpha(0.4f);
                holder.layoutOther.setEnabled(true);
                holder.layoutOther.setAlpha(1.0f);
            } else if (save_amount < 0) {
                holder.layoutOther.setEnabled(true);
                holder.layoutOther.setAlpha(1.0f);
                holder.layoutStandard.setEnabled(true);
                holder.layoutStandard.setAlpha(1.0f);
            } else {
                holder.layoutStandard.setEnabled(true);
                holder.layoutStandard.setAlpha(1.0f);
                holder.layoutOther.setEnabled(false);
                holder.layoutOther.setAlpha(0.4f);
            }

        }

        // This runs after the carrier check above, so the operated-by view ends visible on every
        // bound row.
        holder.tvFlightOperatedBy.setVisibility(View.VISIBLE);

    }

    /**
     * Walks the journey's fare references, finds each one's FaresAvailable in the map, records the
     * fare keys and then fills the standard and club amounts per passenger type. The fare's
     * sum-of-sector flag selects between adding amounts up and assigning them.
     */
    private void calculateFlightFare(Iterator<Fares> iterator, ArrayMap<String, FaresAvailable> faresAvailableList
            , SearchOriginDestMapping journeysAvailable) {
        // When any argument is null the method does nothing, and the amounts keep the zeros the
        // callers set.
        if (null != iterator && null != faresAvailableList && null != journeysAvailable) {
            fareClubAmountStandardAdult = 0;
            fareClubAmountStandardChild = 0;
            fareClubAmountStandardInfant = 0;
            amountStandardAdult = 0;
            amountStandardChild = 0;
            amountStandardInfant = 0;
            while (iterator.hasNext()) {
                String faresAvailableKey = iterator.next().getFareAvailabilityKey();

                // Because of requireNonNull, every key listed in the journey's fares has to be
                // present in the map.
                boolean roundTrip = Objects.requireNonNull(faresAvailableList.get(faresAvailableKey)).isSumOfSector();
                FaresAvailable fa = faresAvailableList.get(faresAvailableKey);
                if (null != fa) {

                    List<FareDetails> list = fa.getFares();

                    // saverFare becomes true when any fare detail in this FaresAvailable has
                    // product class RO. That key is kept as the club key and the keys of other
                    // classes as the standard key, and with several fares the last one written
                    // wins.
                    boolean saverFare = false;

                    for (FareDetails fareDetails : list) {
                        if (fareDetails.getProductClass().equalsIgnoreCase("RO")) {
                            saverFare = true;
                            fareROAvailabilityKey = faresAvailableKey;
                        } else {
                            fareSDAvailabilityKey = faresAvailableKey;
                        }
                    }

                    for (FareDetails fares : fa.getFares()) {
                        String productClass = fares.getProductClass();
                        // In sum-of-sector mode the amounts add up. Since saverFare covers the
                        // whole FaresAvailable, every detail goes to the club totals once any of
                        // them is RO, so adult sectors of 50 and 60 with an RO give a club adult
                        // fare of 110.
                        if (roundTrip) {
                            // fare is the sum of its sectors, so amounts accumulate
                            for (PassengerFare passengerFares : fares.getPassengerFares()) {
                                double fareAmount = passengerFares.getFareAmount();
                                switch (passengerFares.getPassengerType()) {
                                    case "ADT":
                                        if (saverFare) {
                                            fareClubAmountStandardAdult += fareAmount;
                                            journeysAvailable.setFare_club_amount(fareClubAmountStandardAdult);
                                        } else {
                                            amountStandardAdult += fareAmount;
                                        }
                                        // The multiplier and service charges come from the last
                                        // passenger fare of this type that is visited.
                                        multiplierADT = passengerFares.getMultiplier();
                                        serviceChargeListADT = passengerFares.getServiceCharges();
                                        break;
                                    case "CHD":
                                        if (saverFare) {
                                            // The unaccompanied-minor 100 is added once per child
                                            // fare entry, so two sectors of 50 each become 150 +
                                            // 150 = 300.
                                            fareAmount += checkForUnaccompaniedMinor();
                                            fareClubAmountStandardChild += fareAmount;
                                            journeysAvailable.setFare_club_amount(fareClubAmountStandardChild);
                                        } else {
                                            amountStandardChild += fareAmount + checkForUnaccompaniedMinor();
                                        }
                                        multiplierCHD = passengerFares.getMultiplier();
                                        serviceChargeListCHD = passengerFares.getServiceCharges();
                                        break;
                                    case "INF":
                                        if (saverFare) {
                                            fareClubAmountStandardInfant += fareAmount;
                                            journeysAvailable.setFare_club_amount(fareClubAmountStandardInfant);
                                        } else {
                                            amountStandardInfant += fareAmount;
                                        }
                                        multiplierINF = passengerFares.getMultiplier();
                                        serviceChargeListINF = passengerFares.getServiceCharges();
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            // In per-fare mode, classes SD and RP set the standard amount and RO
                            // sets the club amount, by assignment. Later entries overwrite earlier
                            // ones, and an entry of any other class zeroes both amounts for its
                            // passenger type.
                            for (PassengerFare passengerFares : fares.getPassengerFares()) {
                                double fareAmount = passengerFares.getFareAmount();
                                // In this mode a multiplier changes only for an SD or RP entry,
                                // while the service charges change for every entry.
                                boolean promoFare = productClass.equalsIgnoreCase("SD") || productClass.equalsIgnoreCase("RP");
                                boolean saverClub = productClass.equalsIgnoreCase("RO");
                                switch (passengerFares.getPassengerType()) {
                                    case "ADT":
                                        if (promoFare) {
                                            amountStandardAdult = fareAmount;
                                            multiplierADT = passengerFares.getMultiplier();
                                        } else if (saverClub) {
                                            fareClubAmountStandardAdult = fareAmount;
                                            journeysAvailable.setFare_club_amount(fareClubAmountStandardAdult);
                                        } else {
                                            amountStandardAdult = 0;
                                            fareClubAmountStandardAdult = 0;
                                        }
                                        serviceChargeListADT = passengerFares.getServiceCharges();
                                        break;
                                    case "CHD":
                                        if (promoFare) {
                                            amountStandardChild = fareAmount + checkForUnaccompaniedMinor();
                                            multiplierCHD = passengerFares.getMultiplier();
                                        } else if (saverClub) {
                                            fareClubAmountStandardChild = fareAmount + checkForUnaccompaniedMinor();
                                            journeysAvailable.setFare_club_amount(fareClubAmountStandardChild);
                                        } else {
                                            amountStandardChild = 0;
                                            fareClubAmountStandardChild = 0;
                                        }
                                        serviceChargeListCHD = passengerFares.getServiceCharges();
                                        break;
                                    case "INF":
                                        if (promoFare) {
                                            amountStandardInfant = fareAmount;
                                            multiplierINF = passengerFares.getMultiplier();
                                        } else if (saverClub) {
                                            fareClubAmountStandardInfant = fareAmount;
                                            journeysAvailable.setFare_club_amount(fareClubAmountStandardInfant);
                                        } else {
                                            amountStandardInfant = 0;
                                            fareClubAmountStandardInfant = 0;
                                        }
                                        serviceChargeListINF = passengerFares.getServiceCharges();
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A zero amount counts as missing. With both present the smaller one is returned, with one
     * present that one is returned, and with neither the result is 0. So (120, 95) gives 95, (0,
     * 95) gives 95, and (120, -5) gives -5.
     */
    private double getLowestFare(double standard_fare, double save_amount) {
        if (standard_fare == 0 || save_amount == 0) {
            if (standard_fare != 0) {
                return standard_fare;
            } else if (save_amount != 0) {
                return save_amount;
            } else {
                return 0;
            }
        } else {
            if (standard_fare < save_amount) {
                return standard_fare;
            } else {
                return save_amount;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (null != journeysAvailableList && !journeysAvailableList.isEmpty()) {
            return journeysAvailableList.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Sorts the list in place by ascending stored lowest fare; Collections.sort is stable, so
     * equal fares keep their order. It then rebinds every row, which recomputes the prices.
     */
    public void priceFilter() {
        Collections.sort(journeysAvailableList,
                (o1, o2) -> Double.compare(o1.getLowest_fare(), o2.getLowest_fare()));
        notifyDataSetChanged();

    }

    /**
     * Routes a Saver$ Club selection. A round trip without a departure stores the departure and
     * tells the listener. One way stores the departure, and any other case stores the return after
     * a time check. The one-way and return cases then open the itinerary.
     */
    private void saveAndOpenTripSummaryScreen(MyViewHolder holder,
                                              int position, BookingDataDeparture bookingDataDeparture,
                                              String flight_number, String fareType,
                                              double standard_fare, String diffTime,
                                              String origin, String destination,
                                              String deptDateUnformatted, String arrivalDateUnformatted,
                                              int multiplierADT, int multiplierCHD, int multiplierINFT,
                                              List<ServiceCharge> serviceChargeListADT,
                                              List<ServiceCharge> serviceChargeListCHD,
                                              List<ServiceCharge> serviceChargeListINF,
                                              String journeyKey, String fareROAvailabilityKey,
                                              String fareSDAvailabilityKey,
                                              int stops,
                                              ArrayList<String> flightNumberList,
                                              ArrayList<String> flightTypeList,
                                              double fareClubAmountStandardAdult,
                                              double fareClubAmountStandardChild,
                                              double fareClubAmountStandardInfant) {
        // A fare of 0 or less is replaced by the journey's stored club amount, as long as the
        // position is still inside the list.
        if (standard_fare <= 0 && position < journeysAvailableList.size()) {
            standard_fare = journeysAvailableList.get(position).getFare_club_amount();
        }

        // The round-trip flag is set before onFlightSelected so the listener receives true. The
        // departure's club amount is stored as 0 here, and this branch does not start the
        // itinerary.
        if (!mDataManager.isRoundTripSelected() && trip_type.equals("round trip")) {
            mDataManager.setRoundTripSelected(true);
            listener.onFlightSelected(holder.layoutOther, position, trip_type, mDataManager.isRoundTripSelected(), deptDateUnformatted, arrivalDateUnformatted, origin, destination);
            setDepartureData(bookingDataDeparture, flight_number, fareType, standard_fare, diffTime, origin,
                    destination, deptDateUnformatted, arrivalDateUnformatted,
                    multiplierADT, multiplierCHD, multiplierINFT,
                    serviceChargeListADT, serviceChargeListCHD, serviceChargeListINF,
                    journeyKey, fareROAvailabilityKey, fareSDAvailabilityKey,
                    stops, flightNumberList, flightTypeList, fareClubAmountStandardAdult,
                    fareClubAmountStandardChild,
                    fareClubAmountStandardInfant, 0.0, operatingCarrierName);
            if (sender.equalsIgnoreCase("ItineraryActivity")) {
                listener.setDepartureAsResultAndFinish();
            }
        } else {
            if (trip_type.equals("one way")) {
                // The one-way branch takes the club amounts from the fields rather than the
                // parameters, and stores the selected fare as the departure's club amount.
                setDepartureData(bookingDataDeparture, flight_number, fareType, standard_fare, diffTime, origin, destination,
                        deptDateUnformatted, arrivalDateUnformatted,
                        multiplierADT, multiplierCHD, multiplierINFT,
                        serviceChargeListADT, serviceChargeListCHD, serviceChargeListINF,
                        journeyKey, fareROAvailabilityKey, fareSDAvailabilityKey,
                        stops, flightNumberList, flightTypeList, this.fareClubAmountStandardAdult,
                        this.fareClubAmountStandardChild, this.fareClubAmountStandardInfant, standard_fare, operatingCarrierName);
                if (sender.equalsIgnoreCase("ItineraryActivity")) {
                    listener.setDepartureAsResultAndFinish();
                }
            } else {
                // A negative minute difference from the stored departure's end date to this
                // departure means the return leaves before the departure arrives, so the listener
                // shows an error and nothing is stored.
                long timeDiff = UtilityMethods.getTimeDifferenceInMin(bookingDataDeparture.getEndDate(), deptDateUnformatted);
                if (timeDiff < 0) {
                    String error = holder.itemView.getContext().getString(R.string.flight_selection_error_msg);
                    listener.showError(error);
                    return;
                }
                setReturnData(bookingDataReturn, flight_number, fareType, standard_fare, diffTime, origin, destination,
                        deptDateUnformatted, arrivalDateUnformatted,
                        multiplierADT, multiplierCHD, multiplierINFT,
                        serviceChargeListADT, serviceChargeListCHD, serviceChargeListINF,
                        journeyKey, fareROAvailabilityKey, fareSDAvailabilityKey,
                        stops, flightNumberList, flightTypeList,
                        this.fareClubAmountStandardAdult, this.fareClubAmountStandardChild,
                        this.fareClubAmountStandardInfant, operatingCarrierName);
                if (sender.equalsIgnoreCase("ItineraryActivity")) {
                    listener.setReturnAsResultAndFinish();
                }
            }
            // Called after the one-way and return branches, and after their finish-with-result
            // call when the sender matches.
            listener.startItineraryActivity();
        }
    }

    /**
     * Copies one selected journey into the departure booking data. setTripFareADT is called twice,
     * and the later call with fareClubAmountStandardAdult is the value that stays.
     */
    private void setDepartureData(BookingDataDeparture bookingDataDeparture, String flight_number,
                                  String fareType, double standard_fare, String diffTime, String origin, String destination,
                                  String deptDateUnformatted, String arrivalDateUnformatted,
                                  int multiplierADT, int multiplierCHD, int multiplierINFT,
                                  List<ServiceCharge> serviceChargeListADT,
                                  List<ServiceCharge> serviceChargeListCHD,
                                  List<ServiceCharge> serviceChargeListINF,
                                  String journeyKey, String fareROAvailabilityKey,
                                  String fareSDAvailabilityKey, int stops,
                                  ArrayList<String> flightNumberList, ArrayList<String> flightTypeList,
                                  double fareClubAmountStandardAdult, double fareClubAmountStandardChild,
                                  double fareClubAmountStandardInfant, double fareClubAmt,
                                  String operatingCarrierName) {
        bookingDataDeparture.setFlightNumber(flight_number);
        bookingDataDeparture.setFareType(fareType);
        bookingDataDeparture.setTripFareADT(standard_fare);
        bookingDataDeparture.setTripDuration(diffTime);
        bookingDataDeparture.setOrigin(origin);
        bookingDataDeparture.setDestination(destination);
        bookingDataDeparture.setBeginDate(deptDateUnformatted);
        bookingDataDeparture.setEndDate(arrivalDateUnformatted);
        bookingDataDeparture.setRedEye(false);
        bookingDataDeparture.setMultiplierADT(multiplierADT);
        bookingDataDeparture.setMultiplierCHD(multiplierCHD);
        bookingDataDeparture.setMultiplierINF(multiplierINFT);
        bookingDataDeparture.setServiceChargesListADT(serviceChargeListADT);
        bookingDataDeparture.setServiceChargesListCHD(serviceChargeListCHD);
        bookingDataDeparture.setServiceChargesListINF(serviceChargeListINF);
        bookingDataDeparture.setJourneyKey(journeyKey);
        bookingDataDeparture.setSaverClubFareAvailabilityKey(fareROAvailabilityKey);
        bookingDataDeparture.setFareAvailabilityKey(fareSDAvailabilityKey);
        // The stop count is stored as text.
        bookingDataDeparture.setStops(String.valueOf(stops));
        bookingDataDeparture.setFlightNumberList(flightNumberList);
        bookingDataDeparture.setFlightTypeList(flightTypeList);
        bookingDataDeparture.setTripFareADT(fareClubAmountStandardAdult);
        bookingDataDeparture.setTripFareCHD(fareClubAmountStandardChild);
        bookingDataDeparture.setTripFareINF(fareClubAmountStandardInfant);
        // The club amount stored depends on the caller: 0 for the first leg of a round trip, the
        // selected fare for one way, and the club amount from a standard click.
        bookingDataDeparture.setFareClubAmt(fareClubAmt);
        bookingDataDeparture.operatedByText = operatingCarrierName;
    }

    /**
     * Fills the return booking data in the same way as setDepartureData, but with no club amount.
     * The later setTripFareADT call again decides the stored adult fare.
     */
    private void setReturnData(BookingDataReturn bookingDataReturn, String flight_number,
                               String fareType, double standard_fare, String diffTime, String origin, String destination,
                               String deptDateUnformatted, String arrivalDateUnformatted,
                               int multiplierADT, int multiplierCHD, int multiplierINFT,
                               List<ServiceCharge> serviceChargeListADT,
                               List<ServiceCharge> serviceChargeListCHD,
                               List<ServiceCharge> serviceChargeListINF,
                               String journeyKey, String fareROAvailabilityKey,
                               String fareSDAvailabilityKey, int stops,
                               ArrayList<String> flightNumberList, ArrayList<String> flightTypeList,
                               double fareClubAmountStandardAdult, double fareClubAmountStandardChild,
                               double fareClubAmountStandardInfant, String operatingCarrierName) {
        bookingDataReturn.setFlightNumber(flight_number);
        bookingDataReturn.setFareType(fareType);
        bookingDataReturn.setTripFareADT(standard_fare);
        bookingDataReturn.setTripDuration(diffTime);
        bookingDataReturn.setOrigin(origin);
        bookingDataReturn.setDestination(destination);
        bookingDataReturn.setBeginDate(deptDateUnformatted);
        bookingDataReturn.setEndDate(arrivalDateUnformatted);
        bookingDataReturn.setRedEye(false);
        bookingDataReturn.setMultiplierADT(multiplierADT);
        bookingDataReturn.setMultiplierCHD(multiplierCHD);
        bookingDataReturn.setMultiplierINF(multiplierINFT);
        bookingDataReturn.setServiceChargesListADT(serviceChargeListADT);
        bookingDataReturn.setServiceChargesListCHD(serviceChargeListCHD);
        bookingDataReturn.setServiceChargesListINF(serviceChargeListINF);
        bookingDataReturn.setJourneyKey(journeyKey);
        bookingDataReturn.setSaverClubFareAvailabilityKey(fareROAvailabilityKey);
        bookingDataReturn.setFareAvailabilityKey(fareSDAvailabilityKey);
        bookingDataReturn.setStops(String.valueOf(stops));
        bookingDataReturn.setFlightNumberList(flightNumberList);
        bookingDataReturn.setFlightTypeList(flightTypeList);
        bookingDataReturn.setTripFareADT(fareClubAmountStandardAdult);
        bookingDataReturn.setTripFareCHD(fareClubAmountStandardChild);
        bookingDataReturn.setTripFareINF(fareClubAmountStandardInfant);
        bookingDataReturn.operatedByText = operatingCarrierName;
    }

    /**
     * Builds the Saver$ Club offer sheet from data binding. The peek height is set to the full
     * screen height, so the sheet opens fully. The sheet is shown only when the dialog has a
     * window, and its buttons are wired after it is shown.
     */
    public void showSaversClubBottomSheet(MyViewHolder holder, int position, double fareClubAmt) {
        SaversClubBottomSheetBinding saversClubBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(holder.itemView.getContext()),
                R.layout.savers_club_bottom_sheet,
                null,
                false);
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(holder.itemView.getContext(),R.style.SheetDialog);
        bottomSheetDialog.setContentView(saversClubBottomSheetBinding.getRoot());
        Window window = bottomSheetDialog.getWindow();
        // The root gets a parent only after setContentView, which is why this call has to come
        // after it.
        BottomSheetBehavior.from((View)saversClubBottomSheetBinding.getRoot().getParent())
                .setPeekHeight(saversClubBottomSheetBinding.getRoot().getResources().getDisplayMetrics().heightPixels);
        if (null!=window) {
            window.setDimAmount(0.6f);
            bottomSheetDialog.show();
        }
        setupSaversBottomSheet(holder, position, fareClubAmt, saversClubBottomSheetBinding, bottomSheetDialog);
    }

    /**
     * The join button runs joinSaversClub and then closes the sheet, and the dismiss button only
     * closes it. The terms text is parsed as HTML and given LinkMovementMethod so its links
     * respond to taps.
     */
    private void setupSaversBottomSheet(MyViewHolder holder, int position, double fareClubAmt,
                                        SaversClubBottomSheetBinding saversClubBottomSheetBinding,
                                        BottomSheetDialog bottomSheetDialog) {
        Context context = holder.itemView.getContext();
        saversClubBottomSheetBinding.btnJoinSaversClub.setOnClickListener(v -> {
            joinSaversClub(holder, position, fareClubAmt);
            bottomSheetDialog.dismiss();
        });
        saversClubBottomSheetBinding.rvBenefitsIncluded.setLayoutManager(new LinearLayoutManager(context));
        saversClubBottomSheetBinding.rvBenefitsIncluded.setAdapter(new SaverClubBenefitAdapter());
        saversClubBottomSheetBinding.ibDismiss.setOnClickListener(v -> bottomSheetDialog.dismiss());
        saversClubBottomSheetBinding.tvSaversClubTermsConditionLabel.setText(Html.fromHtml(
                context.getResources().getString(R.string.saver_club_term_conditions_msg_prod),
                Html.FROM_HTML_MODE_LEGACY));
        saversClubBottomSheetBinding.tvSaversClubTermsConditionLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A logged-in user who is not already a member is opted into membership with 69.95 and SCE12,
     * and the club fare is then selected as fare type SCE. A user who is not logged in gets the
     * login sheet instead. The product-added event fires in both cases.
     */
    private void joinSaversClub(MyViewHolder holder, int position, double fareClubAmt) {
        if (session.isLoggedIn()) {
            if (!UtilityMethods.checkIfUser9FCMember(holder.itemView.getContext())) {
                this.mDataManager.setOptedMembership(true, 69.95, "SCE12");
            }
        }
        if (session.isLoggedIn()) {

            saveAndOpenTripSummaryScreen(holder, position, bookingDataDeparture, flight_number, "SCE", fareClubAmt,
                    diffTime, origin, destination, deptDateUnformatted,
                    arrivalDateUnformatted, multiplierADT, multiplierCHD, multiplierINF, serviceChargeListADT, serviceChargeListCHD,
                    serviceChargeListINF, journeyKey, fareROAvailabilityKey,
                    fareSDAvailabilityKey, this.stops, flightNumberList, flightTypeList, fareClubAmountStandardAdult, fareClubAmountStandardChild, fareClubAmountStandardInfant);
        } else {
            listener.openLoginBottomSheet();
        }
        listener.fireProductAdded(69.95, "SCE12");
    }


    /**
     * Finishes a Saver$ Club selection from the saved holder and position, using the club amount
     * stored on that journey. A non-member is opted into membership, and for a member any opt-in
     * is cleared.
     */
    public void applyMemberFares() {
        if (!UtilityMethods.checkIfUser9FCMember(holderGlobal.itemView.getContext())) {
            this.mDataManager.setOptedMembership(true, 69.95, "SCE12");
        }else{
            this.mDataManager.setOptedMembership(false,0.0,"");
        }
        saveAndOpenTripSummaryScreen(holderGlobal, positionGlobal, bookingDataDeparture, flight_number, "SCE", journeysAvailableList.get(positionGlobal).getFare_club_amount(),
                diffTime, origin, destination, deptDateUnformatted, arrivalDateUnformatted,
                multiplierADT, multiplierCHD, multiplierINF, serviceChargeListADT, serviceChargeListCHD,
                serviceChargeListINF, journeyKey, fareROAvailabilityKey,
                fareSDAvailabilityKey, this.stops, flightNumberList, flightTypeList,
                fareClubAmountStandardAdult, fareClubAmountStandardChild, fareClubAmountStandardInfant);

    }

    /**
     * Views are bound through ButterKnife. Each click handler reads getAdapterPosition when it
     * fires, so it follows the row even after sorting.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemView)
        LinearLayout itemView;
        @BindView(R.id.tv_time_dept)
        TextView tv_time_dept;
        @BindView(R.id.tv_time_arrival)
        TextView tv_time_arrival;
        @BindView(R.id.tv_flight_arr_time_red)
        TextView tvFlightArrTimeRed;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_from_to)
        TextView tvFromTo;
        @BindView(R.id.tv_flight_stop)
        TextView tvFlightStop;
        @BindView(R.id.tv_flight_stop_time)
        TextView tvFlightStopTime;
        @BindView(R.id.tv_pending_gov)
        TextView tvPendingNow;
        @BindView(R.id.tv_dollor_standard)
        TextView tvDollarStandard;
        @BindView(R.id.tv_dollar_right)
        TextView tvDollarRight;
        @BindView(R.id.tv_dollar_bottom)
        TextView tvDollarBottom;
        @BindView(R.id.tv_pts_right)
        TextView tvPtsRight;
        @BindView(R.id.tv_seat_left_fare_club)
        TextView tvSeatLeftFareClub;
        @BindView(R.id.tv_seat_left_standard)
        TextView tv_seat_left_standard;
        @BindView(R.id.tv_seat_left_top)
        TextView tvSeatLeftTop;
        @BindView(R.id.tv_seat_available_btn)
        TextView tv_seat_available_btn;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.tv_flight_detail_btn)
        TextView tvFlightDetailBtn;
        @BindView(R.id.img_chevron_gray)
        ImageView imgChevron;
        @BindView(R.id.layoutStandard)
        LinearLayout layoutStandard;
        @BindView(R.id.layoutOther)
        LinearLayout layoutOther;
        @BindView(R.id.tv_flight_operated_by)
        TextView tvFlightOperatedBy;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            itemView.setOnClickListener(v -> itemExpand(getAdapterPosition()));

            // Sends the seat map one flight identifier per segment, with no duplicates removed,
            // together with the journey key.
            tv_seat_available_btn.setOnClickListener(v -> {
                SearchOriginDestMapping journeyAvailable = journeysAvailableList.get(getAdapterPosition());
                ArrayList<String> flightArray = new ArrayList<>();

                for (int j = 0; j < journeyAvailable.getSegments().size(); j++) {
                    flightArray.add(journeyAvailable.getSegments().get(j).getIdentifier().getIdentifier());
                }
                String journeyKey = journeyAvailable.getJourneyKey();

                listener.startSeatMapPagerActivity(flightArray, journeyKey);

            });

            // Refreshes the shared flight number, type, origin and destination from the tapped row
            // before opening the flight details.
            tvFlightDetailBtn.setOnClickListener(v -> {
                SearchOriginDestMapping journeysAvailable = journeysAvailableList.get(getAdapterPosition());

                try {
                    flight_number = journeysAvailable.getSegments().get(0).getIdentifier().getIdentifier();
                    flightType = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getEquipmentType();
                } catch (IndexOutOfBoundsException e) {
                    flight_number = "";
                    flightType = "";
                }
                origin = journeysAvailable.getSegments().get(0).getDesignator().getOrigin();
                if (journeysAvailable.getSegments().size() > 1) {
                    destination = journeysAvailable.getSegments()
                            .get(journeysAvailable.getSegments().size() - 1)
                            .getDesignator().getDestination();
                } else {
                    destination = journeysAvailable.getSegments().get(0).getDesignator().getDestination();
                }

                listener.startFlightDetailActivity(journeysAvailable, flight_number, flightType);

            });

            // Stores which panel was tapped and the row position in the view model. The click
            // methods and the validation observer read both from there, not from this holder.
            layoutOther.setOnClickListener(v -> {
                viewModel.isStandardBtnPressed.setValue(false);
                viewModel.adapterPosition.setValue(getAdapterPosition());
                if (isSelectingDeparture) {
                    performValidationDates(v.getContext());
                } else {
                    performOtherLayoutClick(v.getContext());
                }
            });

            layoutStandard.setOnClickListener(v -> {
                viewModel.isStandardBtnPressed.setValue(true);
                viewModel.adapterPosition.setValue(getAdapterPosition());
                if (isSelectingDeparture) {
                    performValidationDates(v.getContext());
                } else {
                    performLayoutStandardClick();
                }
            });
        }


        /**
         * Takes the journey date as the part of the departure text before "T", or the stored
         * departure begin date when there is no "T". It then posts a booking validation request
         * for that date.
         */
        public void performValidationDates(Context context) {
            SearchOriginDestMapping journeysAvailable = journeysAvailableList.get(getAdapterPosition());
            String onJourneyDate;
            if (journeysAvailable.getDesignator().getDeparture().contains("T")) {
                String[] departureDateString = journeysAvailable.getDesignator().getDeparture().split("T");
                if (departureDateString.length > 0) {
                    onJourneyDate = departureDateString[0];
                } else {
                    onJourneyDate = "";
                }
            } else {
                onJourneyDate = bookingDataDeparture.getBeginDate();
            }
            // The observer is registered only once and through observeForever; the view model
            // keeps it so it can be removed later. Later responses reach the first holder's
            // methods, which still act on the row held in the view model's adapterPosition.
            if (!viewModel.getValidateBookingResponse().hasObservers()) {
                final Observer<ValidatedResponse> validatedResponseObserver = response -> {
                    // A null response, or one without passenger validation entries, continues with
                    // the selection as if validation had passed. Only an error flag on the first
                    // validation entry stops it.
                    if (null != response && null != response.getPassengerValidation()
                            && !response.getPassengerValidation().isEmpty()) {
                        PassengerValidation passengerValidation = response.getPassengerValidation().get(0);
                        if (passengerValidation.isError()) {
                            listener.showDateDialogError(passengerValidation);
                        } else {
                            if (viewModel.isStandardBtnPressed.getValue()) {
                                performLayoutStandardClick();
                            } else {
                                performOtherLayoutClick(context);
                            }
                        }
                    } else {
                        if (viewModel.isStandardBtnPressed.getValue()) {
                            performLayoutStandardClick();
                        } else {
                            performOtherLayoutClick(context);
                        }
                    }
                };
                viewModel.storeObserverForCleared(validatedResponseObserver);
                viewModel.getValidateBookingResponse().observeForever(validatedResponseObserver);
            }
            viewModel.postBookingValidateRequest(mDataManager, "flightSearch", onJourneyDate);
        }

        /**
         * Selects the standard fare of the row held in the view model. It refreshes every shared
         * field from that row and prices it, then stores standard minus club as the departure
         * saving, so 120 and 95 store 25. Finally it routes the same way as
         * saveAndOpenTripSummaryScreen, with fare type Standard.
         */
        private void performLayoutStandardClick() {
            // assign the fields each time the click method is called
            flightNumberList = new ArrayList<>();
            flightTypeList = new ArrayList<>();
            int position = viewModel.adapterPosition.getValue();
            SearchOriginDestMapping journeysAvailable = journeysAvailableList.get(position);
            arrivalDateUnformatted = journeysAvailable.getDesignator().getArrival();
            deptDateUnformatted = journeysAvailable.getDesignator().getDeparture();

            try {
                flight_number = journeysAvailable.getSegments().get(0).getIdentifier().getIdentifier();
                flightType = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getEquipmentType();
                operatingCarrierCode = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getOperatingCarrier();
                operatingCarrierName = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getOperatingCarrierName();
            } catch (IndexOutOfBoundsException e) {
                Logger.e("Exception", e);
                flight_number = "";
                flightType = "";
            }

            StringBuilder from_to_text = new StringBuilder();
            journeyKey = journeysAvailable.getJourneyKey();
            String dest = "";
            for (Segment seg : journeysAvailable.getSegments()) {
                for (Leg leg : seg.getLegs()) {
                    from_to_text.append(leg.getDesignator().getOrigin());
                    from_to_text.append(" - ");
                    dest = leg.getDesignator().getDestination();
                    String fConnectedFlightNumber = seg.getIdentifier().getIdentifier();
                    String fConnectedFlightType = leg.getLegInfo().getEquipmentType();
                    if (!flightNumberList.contains(fConnectedFlightNumber)) {
                        flightNumberList.add(fConnectedFlightNumber);
                    }
                    if (!flightTypeList.contains(fConnectedFlightType)) {
                        flightTypeList.add(fConnectedFlightType);
                    }
                }
            }
            from_to_text.append(dest);
            if (journeysAvailable != null) {
                if (journeysAvailable.getSegments() != null && !journeysAvailable.getSegments().isEmpty()) {
                    if (journeysAvailable.getSegments().size() > 0) {
                        if (journeysAvailable.getSegments().get(0).getDesignator() != null) {
                            if (!TextUtils.isEmpty(journeysAvailable.getSegments().get(0).getDesignator().getOrigin())) {
                                origin = journeysAvailable.getSegments().get(0).getDesignator().getOrigin();
                            }
                        }
                    }
                }
                if (journeysAvailable.getSegments() != null) {
                    if (journeysAvailable.getSegments().size() > 1) {
                        destination = journeysAvailable.getSegments()
                                .get(journeysAvailable.getSegments().size() - 1)
                                .getDesignator().getDestination();
                    } else {
                        destination = journeysAvailable.getSegments().get(0).getDesignator().getDestination();
                    }
                }
            }

            // This local variable hides the journeyKey field and holds the same value.
            String journeyKey = journeysAvailable.getJourneyKey();
            stops = journeysAvailable.getStops();
            departureUTC = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getDepartureTimeUtc();
            arrivalUTC = Validation.getArrivalUTC(journeysAvailable.getSegments());
            journeysAvailable.getDesignator().setDepartureUTC(departureUTC);
            journeysAvailable.getDesignator().setArrivalUTC(arrivalUTC);
            diffTime = Validation.getDateDifference(journeysAvailable.getDesignator().getDepartureUTC(),
                    journeysAvailable.getDesignator().getArrivalUTC());

            if (faresAvailableList == null) return;

            amountStandardAdult = 0;
            amountStandardChild = 0;
            amountStandardInfant = 0;
            fareClubAmountStandardAdult = 0;
            fareClubAmountStandardChild = 0;
            fareClubAmountStandardInfant = 0;

            Iterator<Fares> iterator = journeysAvailable.getFares().iterator();
            calculateFlightFare(iterator, faresAvailableList, journeysAvailable);
            double standard_fare = 0.0, save_amount = 0.0;
            // The fares are taken only when a standard amount exists; otherwise both stay 0 and
            // the saving stored is 0.
            if (mDataManager.getAdultPassengerDataList().size() > 0) {
                if (amountStandardAdult > 0) {
                    standard_fare = amountStandardAdult;
                    save_amount = fareClubAmountStandardAdult;
                }
            } else {
                if (mDataManager.getAdultPassengerDataList().size() == 0 && mDataManager.getChildPassengerDataList().size() > 0) {
                    if (amountStandardChild > 0) {
                        standard_fare = amountStandardChild;
                        save_amount = fareClubAmountStandardChild;
                    }
                }
            }

            roundtrip_fare_save_amount = standard_fare - save_amount; // Calculating the save amount for departure in case of Round-trip

            mDataManager.setRtdeptsaveamount(roundtrip_fare_save_amount);

            if (!mDataManager.isRoundTripSelected() && trip_type.equals("round trip")) {
                mDataManager.setRoundTripSelected(true);
                listener.onFlightSelected(layoutStandard, position, trip_type, mDataManager.isRoundTripSelected(), deptDateUnformatted, arrivalDateUnformatted, origin, destination);
                setDepartureData(bookingDataDeparture, flight_number, "Standard", standard_fare, diffTime,
                        origin, destination, deptDateUnformatted, arrivalDateUnformatted,
                        multiplierADT, multiplierCHD, multiplierINF,
                        serviceChargeListADT, serviceChargeListCHD, serviceChargeListINF,
                        journeyKey, fareROAvailabilityKey, fareSDAvailabilityKey,
                        journeysAvailable.getStops(), flightNumberList, flightTypeList,
                        amountStandardAdult, amountStandardChild,
                        amountStandardInfant, save_amount, operatingCarrierName);
                if (sender.equalsIgnoreCase("ItineraryActivity")) {
                    listener.setDepartureAsResultAndFinish();
                }
            } else {
                if (trip_type.equals("one way")) {
                    setDepartureData(bookingDataDeparture, flight_number, "Standard", standard_fare, diffTime,
                            origin, destination, deptDateUnformatted, arrivalDateUnformatted,
                            multiplierADT, multiplierCHD, multiplierINF,
                            serviceChargeListADT, serviceChargeListCHD, serviceChargeListINF,
                            journeyKey, fareROAvailabilityKey, fareSDAvailabilityKey,
                            journeysAvailable.getStops(), flightNumberList, flightTypeList,
                            amountStandardAdult, amountStandardChild,
                            amountStandardInfant, save_amount, operatingCarrierName);
                    if (sender.equalsIgnoreCase("ItineraryActivity")) {
                        listener.setDepartureAsResultAndFinish();
                    }
                } else {
                    // The return has to leave no earlier than the stored departure's end date.
                    // Otherwise the listener shows this message and nothing is stored.
                    long timeDiff = UtilityMethods.getTimeDifferenceInMin(bookingDataDeparture.getEndDate(), deptDateUnformatted);
                    if (timeDiff < 0) {
                        listener.showError("Please make sure that your return flight is not earlier than your departing flight.");
                        return;
                    }

                    setReturnData(bookingDataReturn, flight_number, "Standard", standard_fare, diffTime,
                            origin, destination, deptDateUnformatted, arrivalDateUnformatted,
                            multiplierADT, multiplierCHD, multiplierINF,
                            serviceChargeListADT, serviceChargeListCHD, serviceChargeListINF,
                            journeyKey, fareROAvailabilityKey, fareSDAvailabilityKey,
                            journeysAvailable.getStops(), flightNumberList, flightTypeList,
                            amountStandardAdult, amountStandardChild,
                            amountStandardInfant, operatingCarrierName);
                    if (sender.equalsIgnoreCase("ItineraryActivity")) {
                        listener.setReturnAsResultAndFinish();
                    }
                }
                // Bundle prices are reset before the itinerary opens, for one-way and return picks
                // only.
                mDataManager.setBundlePricesAndSsr(0d, "");
                listener.startItineraryActivity();
            }
        }

        /**
         * Selects the Saver$ Club fare of the row held in the view model. It refreshes the shared
         * fields, prices the row and computes saveAmount, then either selects the fare directly or
         * shows the offer sheet. For a non-member it also sends a Saver$ Club analytics screen
         * event.
         */
        private void performOtherLayoutClick(Context context) {
            flightNumberList = new ArrayList<>();
            flightTypeList = new ArrayList<>();
            int position = viewModel.adapterPosition.getValue();

            SearchOriginDestMapping journeysAvailable = journeysAvailableList.get(position);
            arrivalDateUnformatted = journeysAvailable.getDesignator().getArrival();
            deptDateUnformatted = journeysAvailable.getDesignator().getDeparture();

            try {
                flight_number = journeysAvailable.getSegments().get(0).getIdentifier().getIdentifier();
                flightType = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getEquipmentType();
                operatingCarrierCode = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getOperatingCarrier();
                operatingCarrierName = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getOperatingCarrierName();
            } catch (IndexOutOfBoundsException e) {
                Logger.e("Exception", e);
                flight_number = "";
                flightType = "";
            }

            StringBuilder from_to_text = new StringBuilder();
            journeyKey = journeysAvailable.getJourneyKey();
            String dest = "";
            for (Segment seg : journeysAvailable.getSegments()) {
                for (Leg leg : seg.getLegs()) {
                    from_to_text.append(leg.getDesignator().getOrigin());
                    from_to_text.append(" - ");
                    dest = leg.getDesignator().getDestination();
                    String fConnectedFlightNumber = seg.getIdentifier().getIdentifier();
                    String fConnectedFlightType = leg.getLegInfo().getEquipmentType();
                    if (!flightNumberList.contains(fConnectedFlightNumber)) {
                        flightNumberList.add(fConnectedFlightNumber);
                    }
                    if (!flightTypeList.contains(fConnectedFlightType)) {
                        flightTypeList.add(fConnectedFlightType);
                    }
                }
            }
            from_to_text.append(dest);

            origin = journeysAvailable.getSegments().get(0).getDesignator().getOrigin();
            if (journeysAvailable.getSegments().size() > 1) {
                destination = journeysAvailable.getSegments()
                        .get(journeysAvailable.getSegments().size() - 1)
                        .getDesignator().getDestination();
            } else {
                destination = journeysAvailable.getSegments().get(0).getDesignator().getDestination();
            }


            String journeyKey = journeysAvailable.getJourneyKey();
            stops = journeysAvailable.getStops();
            departureUTC = journeysAvailable.getSegments().get(0).getLegs().get(0).getLegInfo().getDepartureTimeUtc();
            arrivalUTC = Validation.getArrivalUTC(journeysAvailable.getSegments());
            journeysAvailable.getDesignator().setDepartureUTC(departureUTC);
            journeysAvailable.getDesignator().setArrivalUTC(arrivalUTC);
            diffTime = Validation.getDateDifference(journeysAvailable.getDesignator().getDepartureUTC(),
                    journeysAvailable.getDesignator().getArrivalUTC());

            if (faresAvailableList == null) {
                return;
            }

            amountStandardAdult = 0;
            amountStandardChild = 0;
            amountStandardInfant = 0;
            fareClubAmountStandardAdult = 0;
            fareClubAmountStandardChild = 0;
            fareClubAmountStandardInfant = 0;

            Iterator<Fares> iterator = journeysAvailable.getFares().iterator();
            calculateFlightFare(iterator, faresAvailableList, journeysAvailable);

            double standard_fare = 0.0, save_amount = 0.0;
            if (mDataManager.getAdultPassengerDataList().size() > 0) {
                if (amountStandardAdult > 0) {
                    standard_fare = amountStandardAdult;
                    save_amount = fareClubAmountStandardAdult;
                }
            } else {
                if (mDataManager.getAdultPassengerDataList().size() == 0 && mDataManager.getChildPassengerDataList().size() > 0 && amountStandardChild > 0) {
                    standard_fare = amountStandardChild;
                    save_amount = fareClubAmountStandardChild;
                }
            }
            SearchOriginDestMapping searchOriginDestMapping = journeysAvailableList.get(position);
            // A journey whose stored club amount is 0 has no club fare to select, so the method
            // stops before positionGlobal is updated.
            if (searchOriginDestMapping.getFare_club_amount() == 0) {
                return;
            }

            // On a round trip the departure saving is added, so a return of 100 against 80 with 25
            // saved on the departure gives 45.
            if (mDataManager.isRoundTripSelected()) {
                saveAmount = (standard_fare - save_amount) + mDataManager.getRtdeptsaveamount();
            } else {
                saveAmount = standard_fare - save_amount; // for one way price
            }

            // kept for applyMemberFares
            positionGlobal = position;

            // Skip if user is already a member or already applied savers club fare to avoid showing bottom sheet.
            if (UtilityMethods.checkIfUser9FCMember(context) || mDataManager.isOptedMembership()) {
                saveAndOpenTripSummaryScreen(this, position, bookingDataDeparture, flight_number, "SCE",
                        journeysAvailableList.get(position).getFare_club_amount(), diffTime,
                        origin, destination, deptDateUnformatted, arrivalDateUnformatted,
                        multiplierADT, multiplierCHD, multiplierINF, serviceChargeListADT, serviceChargeListCHD,
                        serviceChargeListINF, journeyKey, fareROAvailabilityKey,
                        fareSDAvailabilityKey, stops, flightNumberList, flightTypeList, fareClubAmountStandardAdult, fareClubAmountStandardChild, fareClubAmountStandardInfant);
            } else {
                showSaversClubBottomSheet(this, position, searchOriginDestMapping.getFare_club_amount());
            }

            Properties properties = AnalyticsUtilities.getSaversClubClickProperties(UtilityMethods.getStationModel(context, origin)
                    , UtilityMethods.getStationModel(context, destination),
                    searchOriginDestMapping, mDataManager.getAdultPassengerCount(), mDataManager.getChildPassengerCount(),
                    mDataManager.getInfantPassengerCount(), mDataManager.getLapInfantPassengers().size(), mDataManager.getTripTypeBooking());
            if (!UtilityMethods.checkIfUser9FCMember(context)) {
                Analytics.with(context).screen("Saver$ Club Upsell", properties);
            }
        }

        /**
         * Tapping an expanded row collapses only that row. Tapping a collapsed row collapses all
         * the others and refreshes the whole list.
         */
        private void itemExpand(int position) {
            // only opening one item
            SearchOriginDestMapping journeysAvailable = journeysAvailableList.get(position);
            if (journeysAvailable.isExpand()) {
                journeysAvailable.setExpand(false);
                notifyItemChanged(position);
            } else {
                for (int i = 0; i < journeysAvailableList.size(); i++) {
                    journeysAvailableList.get(i).setExpand(false);
                }
                journeysAvailableList.get(position).setExpand(true);
                notifyDataSetChanged();
            }
        }
    }

}
