package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.ExitRow;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.FlightPassengerList;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PropertiesItem;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem;
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSeat;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SeatsUtility;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Seat map state for one leg. It tracks locally assigned or disabled units, per-category fee sets,
 * purchased (delta) seats read from the booking, and the selected seat count and total as
 * LiveData.
 */
public class SeatMapViewModelLegacy extends AndroidViewModel {
    private final String TAG = "SeatMapViewModel";
    MutableLiveData<Response<ResponseBody>> requestBookingForPaymentResponse = new MutableLiveData<>();;
    MutableLiveData<Response<ResponseBody>> commitSeatChangesOnlyResponse = new MutableLiveData<>();;
    MutableLiveData<SeatMapResponse> seatMapResponse = new MutableLiveData<>();;

    public MutableLiveData<Integer> seatCount = new MutableLiveData<>();
    public MutableLiveData<Double> seatTotal = new MutableLiveData<>();

    List<FlightPassengerList> responseArraySeatMapList = new ArrayList<>();
    /**
     * Filled by extractPurchasedSeatsFromBookingJson and never cleared in this class, so each call
     * appends again.
     */
    List<DeltaSeat> deltaSeatList = new ArrayList<>();
    int seatMapArrayIndex = 0;

    /**
     * Fee sets per seat category, filled by populateSeatPrices. Being sets, repeated fees collapse
     * to one entry. Nothing here clears them between calls.
     */
    Set<Integer> bfsSeatPriceList = new HashSet<>();
    Set<Integer> exitSeatPriceList = new HashSet<>();
    Set<Integer> aisleSeatPriceList = new HashSet<>();
    Set<Integer> middleSeatPriceList = new HashSet<>();
    Set<Integer> windowSeatPriceList = new HashSet<>();

    public List<UnitsItem> currentUnitsItems = new ArrayList<>();
    DataManager dataManager;

    public SeatMapViewModelLegacy(@NonNull Application application) {
        super(application);
        dataManager = DataManager.getInstance();
        // Initial values so observers read 0 before any selection is made.
        seatCount.setValue(0);
        seatTotal.setValue(0.0);

    }

    /**
     * Update the price and number of seats that have been assigned to the passengers.
     * Seats matching the passenger's delta seat are not counted.
     *
     * @param listPax            list of passengers.
     * @param seatIndexToCheck   the current seat index
     */
    public void updatePriceQuantity(List<BasePassenger> listPax, int seatIndexToCheck) {
        int seatChosen = 0;
        double totalFee = 0;

        for (BasePassenger paxInstance : listPax) {
            // A seat counts only if the index is in range for that passenger, the seat is not
            // null, and it differs from the passenger's already purchased delta seat by unitKey,
            // ignoring case. Example: three passengers, one keeping its purchased seat and two
            // picking seats with fees 15.0 and 20.0, give count 2 and total 35.0.
            if (seatIndexToCheck >= 0 && seatIndexToCheck < paxInstance.assignedSeatList.size() && paxInstance.assignedSeatList.get(seatIndexToCheck) != null
                    && !(paxInstance.deltaSeat != null && paxInstance.deltaSeat.unitKey.equalsIgnoreCase(paxInstance.assignedSeatList.get(seatIndexToCheck).unitKey))) {

                totalFee = totalFee + SeatsUtility.calculateFee(paxInstance.assignedSeatList.get(seatIndexToCheck), paxInstance.getPassengerKey());

                seatChosen++;

            }
        }
        seatCount.setValue(seatChosen);
        seatTotal.setValue(totalFee);
    }

    /**
     * Commits the pending seat changes. Each call starts a new LiveData, so an observer added after
     * the call sees only this call's result: the response as is, whatever its status, or null when
     * the request fails.
     */
    public void commitSeatChangesOnly() {
        commitSeatChangesOnlyResponse = new MutableLiveData<>();
        ReceivedByRequest receivedByRequest = new ReceivedByRequest(
                UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());

        NetworkDataProvider provider = new NetworkDataProvider(dataManager);
        APIEndPoint apiService =
                    RestClientHandler.getClient(getApplication(), provider, SpiritMobileApplication.getInstance().getDynatraceManager()).
                        create(APIEndPoint.class);
                Call<ResponseBody> call = apiService.putDocData(receivedByRequest);
                call.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Retrofit on Android delivers callbacks on the main thread, which
                        // setValue requires.
                        commitSeatChangesOnlyResponse.setValue(response);
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        commitSeatChangesOnlyResponse.setValue(null);
                    }
                });


    }

    /**
     *Extract all purchased seats from Booking JSON and store it in arraylist.
     * Sets unitKey and designator into the deltaSeatList object based off passenger
     * and segment key.
     *
     * @return List of Delta seat model with passengerKey and SegmentKey extracted directly from Booking
     * JSON.
     */

    public List<DeltaSeat> extractPurchasedSeatsFromBookingJson() {
        JSONObject responseJSONBooking = dataManager.getResponseJSONBooking();
        JSONObject data = responseJSONBooking != null ? responseJSONBooking.optJSONObject("data"):null;
        JSONArray journeysArray = data != null ? data.optJSONArray("journeys"):null;
        // Returns null when there is no booking or no journeys. A journey without segments also
        // returns null, but entries already added from earlier journeys stay in deltaSeatList.
        if (journeysArray == null)
            return null;
        for (int i = 0; i < journeysArray.length(); i++) {
            JSONObject journeyObject = journeysArray.optJSONObject(i);
            JSONArray segmentsArray = journeyObject.optJSONArray("segments");
            if (segmentsArray == null)
                return null;
            for (int j = 0; j < segmentsArray.length(); j++) {
                JSONObject segmentObject = segmentsArray.optJSONObject(j);
                String segmentKey = segmentObject.optString("segmentKey");
                JSONObject passengerSegmentPassengers = segmentObject.optJSONObject("passengerSegment");
                if (passengerSegmentPassengers != null) {
                    Iterator<String> passengerIds = passengerSegmentPassengers.keys();
                    while (passengerIds.hasNext()) {
                        String passengerKey = passengerIds.next();
                        JSONObject passengerObject = passengerSegmentPassengers.optJSONObject(passengerKey);
                        if (passengerObject == null)
                            continue;
                        JSONArray seatsArray = passengerObject.optJSONArray("seats");
                        if (seatsArray == null)
                            continue;
                        // Only the first seat of each passenger on a segment is read.
                        JSONObject seatsObject = seatsArray.optJSONObject(0);
                        // Both keys must be present and non-null. On a JSON null, optString would
                        // yield the text "null" instead of being skipped.
                        if (seatsObject != null && seatsObject.has("unitKey")
                                && seatsObject.has("unitDesignator")
                                && !seatsObject.isNull("unitKey")
                                && !seatsObject.isNull("unitDesignator")) {
                            String unitKey = seatsObject.optString("unitKey");
                            String unitDesignator = seatsObject.optString("unitDesignator");
                            DeltaSeat deltaSeat = new DeltaSeat();
                            deltaSeat.setPassengerKey(passengerKey);
                            deltaSeat.setSegmentKey(segmentKey);
                            deltaSeat.setUnitKey(unitKey);
                            deltaSeat.designator = unitDesignator;
                            deltaSeatList.add(deltaSeat);
                        }

                    }
                }


            }
        }
        return deltaSeatList;
    }

    //fee of the last exit row seat in the list
    public int getExitRowPrice(List<UnitsItem> pickerProgramUnits, String currentPaxKey) {
        // Each matching seat overwrites the price, so the last exit row seat in the list wins. The
        // result is 0 when none match. The fee is truncated: exit seats priced 10.9 then 12.5
        // return 12.
        String exitRow = "EXITROW";
        boolean foundExitRow;
        double exitRowPrice = 0;

        for (UnitsItem seatItem : pickerProgramUnits) {
            foundExitRow = false;
            for (PropertiesItem propertiesItem : seatItem.properties) {
                // The code is compared case-sensitively here, unlike addPriceToPricingList, which
                // upper-cases it.
                if (propertiesItem.code.equals(exitRow)) {
                    foundExitRow = true;
                    break;
                }
            }

            if (foundExitRow)
                exitRowPrice = SeatsUtility.calculateFee(seatItem, currentPaxKey);
        }
        return (int) exitRowPrice;
    }

    public void populateSeatPrices(List<UnitsItem> pickerProgramUnits, String currentPaxKey) {
        for (UnitsItem seatItem : pickerProgramUnits) {
            Double fee = SeatsUtility.calculateFee(seatItem, currentPaxKey);
            int priceInCents = fee.intValue();
            // intValue truncates the fee. Only units with a non-negative fee and availability 5
            // enter the price sets.
            if (priceInCents >= 0 && seatItem.availability == 5) {
                addPriceToPricingList(seatItem.properties, priceInCents);
            }
        }
    }

    /**
     * Adds a seat fee to the price set of the seat's category.
     * NOTE: It is a set so if the price is the same, it wont duplicate on the list.
     *
     * @param properties Get the current seats properties to determine the category type.
     * @param priceCents Price of the current seat.
     */

    public void addPriceToPricingList(List<PropertiesItem> properties, int priceCents) {
        List<String> propertyCodes = new ArrayList<>();
        for (PropertiesItem property : properties) {
            propertyCodes.add(property.code.toUpperCase());
        }
        // Category precedence is BFS, then EXITROW, WINDOW, AISLE, and otherwise middle. A seat
        // tagged both EXITROW and WINDOW lands only in the exit set.
        if (propertyCodes.contains("BFS")) {
            bfsSeatPriceList.add(priceCents);
        } else if (propertyCodes.contains("EXITROW")) {
            exitSeatPriceList.add(priceCents);
        } else if (propertyCodes.contains("WINDOW")) {
            windowSeatPriceList.add(priceCents);
        } else if (propertyCodes.contains("AISLE")) {
            aisleSeatPriceList.add(priceCents);
        } else {
            middleSeatPriceList.add(priceCents);
        }
    }

    /**
     * Returns false and changes nothing when the unit is not in currentUnitsItems.
     */
    public boolean setSeatAssigned(UnitsItem unitsItem) {
        int indexUnit = currentUnitsItems.indexOf(unitsItem);
        if (indexUnit > -1) {
            currentUnitsItems.get(indexUnit).hasBeenLocallyAssigned = true;
            return true;
        } else
            return false;
    }

    public void setSeatUnassigned(UnitsItem unitsItem) {


        int indexUnit = currentUnitsItems.indexOf(unitsItem);
        if (indexUnit > -1) {
            currentUnitsItems.get(indexUnit).hasBeenLocallyAssigned = false;
            // Also lifts a restriction set by setSeatDisabled, but leaves the availability it set
            // unchanged.
            currentUnitsItems.get(indexUnit).isRestricted = false;
        }
    }

    //mark the seat as restricted and unavailable
    public void setSeatDisabled(UnitsItem unitsItem) {
        int indexSeat = currentUnitsItems.indexOf(unitsItem);
        if (indexSeat > -1) {
            currentUnitsItems.get(indexSeat).isRestricted = true;
            currentUnitsItems.get(indexSeat).availability = 2;
        }
    }

    //index of the unit in currentUnitsItems if it has been locally assigned, otherwise -1
    public int indexOfSeatBeenAssigned(UnitsItem unitsItem) {
        int indexUnit = currentUnitsItems.indexOf(unitsItem);
        if (indexUnit > -1 && currentUnitsItems.get(indexUnit).hasBeenLocallyAssigned) {
            return indexUnit;
        } else
            return -1;
    }

    public List<UnitsItem> getCurrentUnitsItems() {
        return currentUnitsItems;
    }

    public void setCurrentUnitsItems(List<UnitsItem> currentUnitsItems) {
        // Keeps the caller's list itself, so later changes made through either reference are
        // shared.
        this.currentUnitsItems = currentUnitsItems;
    }


    /**
     * Get the starting exit row row id and the ending exit row row id to check if its exit seat.
     * Row numbering starts at 8.
     *
     * @param unitsItems all unit items
     * @return exitRowIDMap list of exit rows with startExit and endExit row numbers.
     */

    public List<ExitRow> getExitRow(List<UnitsItem> unitsItems) {
        // Each unit counts as one row starting at 8. Flags F, T, T, F map to rows 8 to 11 and
        // yield one exit row with startExit 9 and endExit 10. A run still open at the end of the
        // list is not added.
        List<ExitRow> exitRowIDMap = new ArrayList<>();
        int rowNumber = 8;
        boolean isExitRow = false;
        int startingId = -1;

        for (UnitsItem units : unitsItems) {
            if (units.isExitRow) {
                isExitRow = true;
                if (startingId == -1) {
                    startingId = rowNumber;
                    rowNumber++;
                    continue;
                }
            }
            if (!units.isExitRow && isExitRow) {
                ExitRow exitRow = new ExitRow();
                exitRow.startExit = startingId; //seat row where starting exit is located
                exitRow.endExit = rowNumber - 1; //seat row where it ends
                exitRowIDMap.add(exitRow);
                isExitRow = false;
                startingId = -1;
            }
            rowNumber++;
        }
        return exitRowIDMap;
    }

    /**
     * Unassigns the selected seat from every passenger who holds it on the given leg,
     * records the change as a delta seat and updates the price and quantity.
     *
     * @param unitsItem         the unit seat that was selected by the user.
     * @param listPassengers    list of passengers objects to update their seat assignments and unset their seat assigned flag.
     * @param totalFlightsLegIndex      the index location at which the users was going to update the seats at.
     */

    public void unAssignSeatOnSeatSwap(UnitsItem unitsItem, List<BasePassenger> listPassengers, int totalFlightsLegIndex, String currentSegmentKey) {

        for (BasePassenger passengerInstance : listPassengers) {
            // Precondition: every non-empty assignedSeatList has an entry at totalFlightsLegIndex.
            // Matching by unitKey ignores case.
            if (!passengerInstance.assignedSeatList.isEmpty() && passengerInstance.assignedSeatList.get(totalFlightsLegIndex) != null && passengerInstance.assignedSeatList.get(totalFlightsLegIndex).unitKey.equalsIgnoreCase(unitsItem.unitKey)) {

                DeltaSeat deltaSeat = new DeltaSeat();
                deltaSeat.setUnitKey(unitsItem.unitKey);
                deltaSeat.setSegmentKey(currentSegmentKey);
                deltaSeat.setPassengerKey(passengerInstance.getPassengerKey());

                // The fee is truncated to int for the delta price.
                deltaSeat.setDeltaPrice((int) SeatsUtility.calculateFee(unitsItem, passengerInstance.getPassengerKey()));
                dataManager.setDeltaSeatList(deltaSeat, true);
                //unassign from list and set seat to available
                setSeatUnassigned(passengerInstance.assignedSeatList.get(totalFlightsLegIndex));
                passengerInstance.assignedSeatList.set(totalFlightsLegIndex, null);
                passengerInstance.isSeatAssignedList.set(totalFlightsLegIndex, false);
                // Recomputed after each unassignment, so the LiveData reflects every passenger
                // cleared so far.
                updatePriceQuantity(listPassengers, totalFlightsLegIndex);

            }
        }

    }

    public double getDeltaPrice(List<BasePassenger> listPassengers, String passengerByIndex, String currentSegmentKey) {
        for(BasePassenger passengerInstance: listPassengers) {
            // The first passenger whose key matches, ignoring case, with a delta seat on the same
            // non-empty segment key gives the result. Otherwise the result is 0.
            if(passengerInstance.getPassengerKey().equalsIgnoreCase(passengerByIndex) && passengerInstance.deltaSeat != null && !TextUtils.isEmpty(currentSegmentKey) && currentSegmentKey.equalsIgnoreCase(passengerInstance.deltaSeat.segmentKey)) {
                //get the price difference of the seat assigned to the PAX; a negative difference counts as 0.
                double priceDifference = passengerInstance.deltaSeat.deltaPrice;
                return priceDifference < 0 ? 0 : priceDifference;
            }
        }
        return 0;
    }
}
