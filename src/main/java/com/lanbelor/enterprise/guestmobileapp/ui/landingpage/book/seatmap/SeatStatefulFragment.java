/*
 * Builds the seat map for one flight of a booking and lets the guest pick, swap or drop a seat for
 * the chosen passenger. The seat-map JSON from the passenger model is parsed off the main thread
 * into SeatUnit objects. Those objects are merged by designator into a grid of six seats per row,
 * priced from fee groups, and drawn as rows of inflated seat views with an aisle label. Prices are
 * lowered by a per-passenger delta price, taken from deltaSeatsArray or, in the edit-seat flow,
 * from the passenger. Seat taps pass SSR and exit-row checks before handing off to activity
 * callbacks, and a bus event for a new passenger recomputes the delta and redraws without
 * reparsing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.ServiceCharge;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lifecycle order: newInstance sets the flight state, onAttach binds the four activity callbacks,
 * and onCreateViewCustom registers on the bus, settles deltaPrice and starts loadDataAsync.
 * onDestroyView unregisters from the bus.
 */
public class SeatStatefulFragment extends BaseFragment {
  public static final int EXIT_ROW_ACTIVITY_REQUEST_CODE = 1001;
  /**
   * Seat-type tags passed to SeatView.setSelected and to the select and unselect callbacks, so the
   * activity can tell which kind of seat view it is handling.
   */
  static final String BFS_SEAT = "bfs seat";
  static final String NORMAL_SEAT = "normal seat";
  static final String EXIT_ROW_SEAT = "exit row seat";
  /**
   * Screen width is split into eight equal cells: six seat columns A to F plus positions 4 and 5
   * for the aisle. The same count drives the header, the top bar and every row loop.
   */
  static final int SCREEN_WIDTH_DIVIDER_COUNT = 8;
  static final int MINIMUM_MARGIN_TOP = 20;
  static final int MINIMUM_MARGIN_BOTTOM = 0;
  /**
   * Left and right margins in pixels, subtracted together from the screen width before
   * getSeatHeaderTextWidth divides it by eight.
   */
  static final int MINIMUM_MARGIN_LEFT = 80;
  static final int MINIMUM_MARGIN_RIGHT = 80;
  /**
   * Height in pixels of each coloured segment built by addTopBar.
   */
  static final int HORIZONTAL_BAR_HEIGHT = 10;
  /**
   * Added to the rendered row count for the equipment types handled at the end of
   * getUpdatedRawSeatMapList. Each of those types skips exactly two row positions (for "319"
   * emptyRowIndex2 stays 0, so row 0 is the second one), and without the extra rows the last seat
   * rows would fall outside the loop.
   */
  static final int ADDITIONAL_ROW_ADDED = 2;
  @BindView(R.id.mapContainerLayout)
  LinearLayout mapContainerLayout;
  @BindView(R.id.layoutAircraftParent)
  LinearLayout layoutAircraftParent;
  @BindView(R.id.tvAircraftType)
  TextView tvAircraftType;
  /**
   * Recorded by the two buttons of the exit-row requirements dialog: true after accepting, false
   * after the other button.
   */
  boolean isRequirementMet = false;
  /**
   * Departure and arrival stations read while parsing and handed to the toolbar callback once the
   * first load ends; they stay empty if the response is null.
   */
  String destination = "";
  String origin = "";
  /**
   * Scaled aircraft background drawable, kept after onPostExecute applies it to
   * layoutAircraftParent.
   */
  Drawable d;
  SendSelectedSeatUnitToActivity selectedSeatUnitCallback;
  UpdateConnectingFlightToolbar updateFlightToolbarCallback;
  SendUnSelectedSeatUnitToActivity unSelectedSeatUnitCallback;
  /**
   * Segment keys, one per flight, read with the flight index; used only outside the booking flow
   * to stamp segment keys on matched raw cells.
   */
  List<String> segmentKeyList;
  DataManager dataManager;
  String aircraftType = "";
  String passengerTypeCode = ""; // NRSP and NRLP passengers get seats at $0
  /**
   * Entries carrying unitKey, passengerKey and price. The price of the entry that matches the
   * current passenger and their seat on this flight becomes deltaPrice.
   */
  JSONArray deltaSeatsArray;
  CustomAlertDialog mProgressDialog;
  /**
   * Holds the designator of the last unit parsed with a unitKey. Its digits give the row count, so
   * "31F" gives 31.
   */
  String lastDesignator = "0"; // used for fetching max row
  DismissDialogCallback dismissDialogCallback;
  SessionManagement mSession;
  /**
   * Per-flight passenger model: it supplies the seat-map JSON and the passenger list that ties
   * seats to passengers.
   */
  PerFlightPassengerListModel modal;
  /**
   * Position of this flight among the passenger's flights. It is the key for selected seats,
   * segment keys and DataManager lookups. renderAircraftSeats declares a local of the same name
   * that shadows it.
   */
  int index = 0;
  /**
   * Current passenger: an AdultData, ChildData or InfantData, replaced on each bus message. The
   * delta price, SSR and exit-row checks all read it.
   */
  Object dropdownPassenger;
  boolean isBundleApplied = false;
  private String equipmentType;
  /**
   * Starts at 47, so initializeRawSeatModel builds 47 × 6 = 282 raw cells before parsing.
   * getUpdatedRawSeatMapList then replaces it with the last designator's row number plus any extra
   * rows.
   */
  int rowCountAircraftSpecific = 47;
  /**
   * Units parsed from the response in array order; searched by group when fees are attached and by
   * designator when raw cells are filled.
   */
  List<SeatUnit> seatMapList = new ArrayList<>();
  /**
   * Grid cells from "1A" onward in row-major order. renderAircraftSeats reads six cells per seat
   * row, so this order must match the row loop.
   */
  List<SeatUnit> rawSeatMapList = new ArrayList<>();
  /* raw right now just indices of rows and columns. which will be repeated
   over for specific row count */
  int totalHeight = 0;
  /**
   * Row positions in the render loop that get no seats. Both default to 0, so row 0 stays empty
   * unless an equipment type moves them; only nonzero positions draw the exit indicator.
   */
  int emptyRowIndex1 = 0;
  int emptyRowIndex2 = 0;
  String passengerKey = "";
  String unitKey = "";
  /**
   * Whole-currency amount taken off every displayed seat price and off the fare of a prior seat
   * during a swap; it is reset to 0 on each passenger change.
   */
  int deltaPrice = 0;
  private JSONObject responseSeatMap;
  /**
   * Fee lists per seat group from the response, applied to raw cells by group number after
   * mapping.
   */
  private Set<GroupFeeModal> groupFeeModalsList = new HashSet<>();

  /**
   * Empty public constructor for framework instantiation; all state comes from newInstance.
   */
  public SeatStatefulFragment() {
  }


  /**
   * Assigns state straight to fields rather than through an arguments bundle. The seat-map JSON is
   * read from the model here, so modal must not be null.
   */
  public static SeatStatefulFragment newInstance(PerFlightPassengerListModel modal, int position
      , Object item, JSONArray deltaSeats,
                                                 List<String> detailsLegKeys) {
    SeatStatefulFragment fragment = new SeatStatefulFragment();
    fragment.modal = modal;
    fragment.index = position;
    fragment.segmentKeyList = detailsLegKeys;
    fragment.deltaSeatsArray = deltaSeats;
    fragment.dropdownPassenger = item;
    fragment.responseSeatMap = modal.getPerSeatResponseJSON();
    return fragment;
  }


  /**
   * Adds or subtracts each charge by its type code. Discount, ConnectionAdjustmentAmount,
   * AddOnsPrice, IncludedAddOnsFee and AddOnsCancelFee subtract; every other listed type adds.
   * Types with no branch, such as Tax, add nothing. Example: FarePrice 20, Discount 5 and
   * TravelFee 3 give 18.0. An empty array gives 0, and callers cast the result to int, dropping
   * cents.
   */
  public static double calculateSeatPrice(ServiceCharge[] list) {

    double sum = 0;

    for (ServiceCharge serviceCharge : list) {

      if (serviceCharge.getType() == ServiceChargeType.FarePrice.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.Discount.getValue()) {
        sum -= serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.IncludedTravelFee.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.IncludedTax.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.TravelFee.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.ServiceCharge.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.PromotionDiscount.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.ConnectionAdjustmentAmount.getValue()) {
        sum -= serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.AddOnsPrice.getValue()) {
        sum -= serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.FarePoints.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.DiscountPoints.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.IncludedAddOnsFee.getValue()) {
        sum -= serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.AddOnsFee.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.AddOnsMarkup.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.FareSurcharge.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.Loyalty.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.AddOnsCancelFee.getValue()) {
        sum -= serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.Calculated.getValue()) {
        sum += serviceCharge.getAmount();
      } else if (serviceCharge.getType() == ServiceChargeType.Note.getValue()) {
        sum += serviceCharge.getAmount();
      }
    }
    return sum;
  }

  @Override
  protected int getFragmentLayoutResourceId() {
    return R.layout.seat_map_stateful_fragment;
  }


  @Override
  public void onPause() {
    super.onPause();
    // Dismissing here keeps the non-cancelable progress dialog from staying on screen if the
    // fragment pauses mid-load.
    dismissProgressDialog();
  }

  /**
   * Sets up session and DataManager state and reads the bundle and passenger-type flags once. It
   * then settles deltaPrice for the current passenger and starts the first load.
   */
  @Override
  protected void onCreateViewCustom(View rootView) {
    // Must run before any ActivityFragmentMessage is posted, or getMessage will not receive it;
    // onDestroyView pairs this with unregister.
    GlobalBus.getBus().register(this);
    mSession = new SessionManagement(getActivity());
    dataManager = DataManager.getInstance();
    isBundleApplied = dataManager.isBundleApplied();
    passengerTypeCode = dataManager.getPassengerTypeCode();
    // Outside the booking flow, the delta price comes from deltaSeatsArray: take the passenger key
    // and this flight's selected unit key, then match both case-insensitively.
    if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
      // booking flow does not look up a delta price
    } else {
      if (dropdownPassenger instanceof AdultData) {
        AdultData adultData = ((AdultData) dropdownPassenger);
        passengerKey = adultData.getPassengerKey();
        // unitKey stays as it was when the passenger has no seat on this flight; on first load
        // that is empty, which matches only entries with a null or empty unitKey.
        if (adultData.getSelectedSeatByFlight(index) != null)
          unitKey = adultData.getSelectedSeatByFlight(index).getUnitKey();
      } else if (dropdownPassenger instanceof ChildData) {
        ChildData childData = ((ChildData) dropdownPassenger);
        passengerKey = childData.getPassengerKey();
        if (childData.getSelectedSeatByFlight(index) != null)
          unitKey = childData.getSelectedSeatByFlight(index).getUnitKey();
      } else if (dropdownPassenger instanceof InfantData) {
        InfantData infantData = ((InfantData) dropdownPassenger);
        passengerKey = infantData.getPassengerKey();
        if (infantData.getSelectedSeatByFlight(index) != null)
          unitKey = infantData.getSelectedSeatByFlight(index).getUnitKey();
      }

      // Every entry is checked, so a later match overwrites an earlier one, and a match with a
      // null price leaves deltaPrice unchanged. Example: entry {unitKey "K1", passengerKey "P1",
      // price 12} with passenger P1 seated in K1 gives deltaPrice 12.
      for (int i = 0; i < deltaSeatsArray.length(); i++) {
        JSONObject deltaSeat = deltaSeatsArray.optJSONObject(i);
        String deltaUnitKey = deltaSeat.isNull("unitKey") ? "" : deltaSeat.optString("unitKey");
        String deltaPassengerKey = deltaSeat.isNull("passengerKey") ? "" : deltaSeat.optString("passengerKey");
        if (deltaUnitKey.equalsIgnoreCase(unitKey)
            && deltaPassengerKey.equalsIgnoreCase(passengerKey)) {
          if (!deltaSeat.isNull("price")) deltaPrice = deltaSeat.optInt("price");
        }
      }
    }

    //check if edit seat flow
    if (dataManager.isEditSeatFlow()) {
      // In the edit-seat flow the passenger's stored delta price replaces the value found above,
      // in either user flow.
      if (dropdownPassenger instanceof AdultData)
        deltaPrice = ((AdultData) dropdownPassenger).getDeltaPrice();
      if (dropdownPassenger instanceof ChildData)
        deltaPrice = ((ChildData) dropdownPassenger).getDeltaPrice();
      if (dropdownPassenger instanceof InfantData)
        deltaPrice = ((InfantData) dropdownPassenger).getDeltaPrice();

    }
    // Written back so the passenger carries the delta used for this flight's prices.
    if (dropdownPassenger instanceof AdultData)
      ((AdultData) dropdownPassenger).setDeltaPrice(deltaPrice);
    if (dropdownPassenger instanceof ChildData)
      ((ChildData) dropdownPassenger).setDeltaPrice(deltaPrice);
    if (dropdownPassenger instanceof InfantData)
      ((InfantData) dropdownPassenger).setDeltaPrice(deltaPrice);

    // Parsing and view building run in loadDataAsync while the progress dialog shows.
    new loadDataAsync().execute();
  }

  /**
   * First full load: builds the raw grid, parses the response into it and builds the row views in
   * the background, then attaches the header rows and the background image on the main thread.
   */
  private class loadDataAsync extends AsyncTask<Void, Void, LinearLayout> {
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      showProgressDialog();
    }

    @Override
    protected LinearLayout doInBackground(Void... rows) {
      // Order matters: the raw grid must exist before setAPIResponse maps parsed units onto it,
      // and rendering uses the row count and empty-row positions that parsing sets.
      initializeRawSeatModel(rowCountAircraftSpecific);
      setAPIResponse(responseSeatMap);
      return renderAircraftSeats(rowCountAircraftSpecific, emptyRowIndex1, emptyRowIndex2);

    }

    @Override
    protected void onPostExecute(LinearLayout layout) {
      super.onPostExecute(layout);
      dismissProgressDialog();
      // The toolbar gets the stations read during parsing.
      if (updateFlightToolbarCallback != null)
        updateFlightToolbarCallback.setFlightCode(origin, destination);
      // A null layout means the activity was gone during rendering, and the bound view may be gone
      // too, so both are checked before the container is touched.
      if (mapContainerLayout != null && layout != null) {
        mapContainerLayout.removeAllViews();
        // Rebuilt in this order every time: top bar, column letters, then seat rows.
        mapContainerLayout.addView(addTopBar());
        mapContainerLayout.addView(addHeaderIndex());
        mapContainerLayout.addView(layout);
        tvAircraftType.setText("Airbus " + equipmentType);
        if (getResources() != null) {
          // The background keeps the bitmap's width and is stretched to rows × cell size in
          // height. Example: 33 rows on a 1080-pixel-wide screen give 33 × 115 = 3795 pixels.
          Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_bg_seat_32a);
          if (bitmap != null) {
            d = new BitmapDrawable(getResources(), Bitmap
                    .createScaledBitmap(bitmap, bitmap.getWidth(),
                       rowCountAircraftSpecific * getSeatHeaderTextWidth(),
                            true));
            layoutAircraftParent.setBackground(d);
          }
        }
      }
    }
  }

  /**
   * Redraw after a passenger change. It reuses the parsed raw grid and row count, so only prices,
   * seat-type choices and selection marks change for the new delta and passenger.
   */
  private class loadDataPAXWise extends AsyncTask<Void, Void, LinearLayout> {
    @Override
    protected void onPreExecute() {
      super.onPreExecute();
      // Dismisses any dialog still showing before showProgressDialog replaces the reference, so an
      // earlier one is not left open.
      dismissProgressDialog();
      showProgressDialog();
    }

    @Override
    protected LinearLayout doInBackground(Void... rows) {
      return renderAircraftSeats(rowCountAircraftSpecific, emptyRowIndex1, emptyRowIndex2);

    }

    @Override
    protected void onPostExecute(LinearLayout layout) {
      super.onPostExecute(layout);
      dismissProgressDialog();
      if (mapContainerLayout != null && layout != null) {
        mapContainerLayout.removeAllViews();
        mapContainerLayout.addView(addTopBar());
        mapContainerLayout.addView(addHeaderIndex());
        mapContainerLayout.addView(layout);
      }
    }
  }

  /**
   * Bus handler for a passenger change in the host. It repeats the delta-price lookup from
   * onCreateViewCustom for the new passenger, writes the result back and redraws.
   */
  @Subscribe
  public void getMessage(EventHandler.ActivityFragmentMessage message) {
    dropdownPassenger = message.getPassenger();

    // Reset so a passenger with no matching delta entry sees full prices, not the previous
    // passenger's delta.
    deltaPrice = 0;
    if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
      // booking flow does not look up a delta price
    } else {
      if (dropdownPassenger instanceof AdultData) {
        AdultData adultData = ((AdultData) dropdownPassenger);
        passengerKey = adultData.getPassengerKey();
        if (adultData.getSelectedSeatByFlight(index) != null)
          unitKey = adultData.getSelectedSeatByFlight(index).getUnitKey();
      } else if (dropdownPassenger instanceof ChildData) {
        ChildData childData = ((ChildData) dropdownPassenger);
        passengerKey = childData.getPassengerKey();
        if (childData.getSelectedSeatByFlight(index) != null)
          unitKey = childData.getSelectedSeatByFlight(index).getUnitKey();
      } else if (dropdownPassenger instanceof InfantData) {
        InfantData infantData = ((InfantData) dropdownPassenger);
        passengerKey = infantData.getPassengerKey();
        if (infantData.getSelectedSeatByFlight(index) != null)
          unitKey = infantData.getSelectedSeatByFlight(index).getUnitKey();
      }
  
      for (int i = 0; i < deltaSeatsArray.length(); i++) {
        JSONObject deltaSeat = deltaSeatsArray.optJSONObject(i);
        String deltaUnitKey = deltaSeat.isNull("unitKey") ? "" : deltaSeat.optString("unitKey");
        String deltaPassengerKey = deltaSeat.isNull("passengerKey") ? "" : deltaSeat.optString("passengerKey");
        if (deltaUnitKey.equalsIgnoreCase(unitKey)
            && deltaPassengerKey.equalsIgnoreCase(passengerKey)) {
          if (!deltaSeat.isNull("price")) deltaPrice = deltaSeat.optInt("price");
        }
      }
  
    }
    
    //check if edit seat flow
    if (dataManager.isEditSeatFlow()) {
      if (dropdownPassenger instanceof AdultData)
        deltaPrice = ((AdultData) dropdownPassenger).getDeltaPrice();
      if (dropdownPassenger instanceof ChildData)
        deltaPrice = ((ChildData) dropdownPassenger).getDeltaPrice();
      if (dropdownPassenger instanceof InfantData)
        deltaPrice = ((InfantData) dropdownPassenger).getDeltaPrice();
    }
    if (dropdownPassenger instanceof AdultData)
      ((AdultData) dropdownPassenger).setDeltaPrice(deltaPrice);
    if (dropdownPassenger instanceof ChildData)
      ((ChildData) dropdownPassenger).setDeltaPrice(deltaPrice);
    if (dropdownPassenger instanceof InfantData)
      ((InfantData) dropdownPassenger).setDeltaPrice(deltaPrice);

    // Runs the render only; raw cells, fees and row count from the first load are reused.
    new loadDataPAXWise().execute();

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the registration in onCreateViewCustom, so bus events stop reaching a fragment
    // whose views are gone.
    GlobalBus.getBus().unregister(this);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity must implement all four callback interfaces; each cast throws
    // ClassCastException otherwise.
    selectedSeatUnitCallback = ((SendSelectedSeatUnitToActivity) getActivity());
    unSelectedSeatUnitCallback = ((SendUnSelectedSeatUnitToActivity) getActivity());
    updateFlightToolbarCallback = ((UpdateConnectingFlightToolbar) getActivity());
    dismissDialogCallback = ((DismissDialogCallback) getActivity());
  }
  
  /**
   * Walks seatMap, decks, "1", compartments, "Y", units and builds a SeatUnit for each unit that
   * has a unitKey. It then attaches fee lists by group and merges everything into the raw grid. A
   * null response leaves the grid unmapped; missing decks or a missing Y compartment skips the
   * units, but fees are still read.
   */
  private void setAPIResponse(JSONObject response) {
    if (response != null) {
      JSONObject jsonObjectSeatMap = response.optJSONObject("seatMap");
      aircraftType = jsonObjectSeatMap.optString("name");
      equipmentType = jsonObjectSeatMap.optString("equipmentType");
      origin = jsonObjectSeatMap.optString("departureStation");
      destination = jsonObjectSeatMap.optString("arrivalStation");
      if (!jsonObjectSeatMap.isNull("decks")) {
        JSONObject jsonObjectSeatMapDecks = jsonObjectSeatMap.optJSONObject("decks");
        JSONObject jsonObjectSeatMapDecks1 = jsonObjectSeatMapDecks.optJSONObject("1");
        JSONObject jsonObjectSeatMapDecks1Compartments =
            jsonObjectSeatMapDecks1.optJSONObject("compartments");
  
        if (!jsonObjectSeatMapDecks1Compartments.isNull("Y")) {
          JSONObject jsonObjectSeatMapDecks1CompartmentsY =
              jsonObjectSeatMapDecks1Compartments.optJSONObject("Y");
    
          JSONArray jsonArrayUnits = jsonObjectSeatMapDecks1CompartmentsY.optJSONArray("units");
    
          for (int i = 0; i < jsonArrayUnits.length(); i++) {
            JSONObject jsonObjectUnit = jsonArrayUnits.optJSONObject(i);
            // Units without a unitKey are skipped and do not update lastDesignator.
            if (!jsonObjectUnit.isNull("unitKey")) {
              SeatUnit unit = new SeatUnit();
              unit.setUnitKey(jsonObjectUnit.optString("unitKey"));
              unit.setAssignable(jsonObjectUnit.optBoolean("assignable"));
              unit.setAvailability(jsonObjectUnit.optInt("availability"));
              String designator = jsonObjectUnit.optString("designator");
              unit.setDesignator(designator);
              unit.setType(jsonObjectUnit.optInt("type"));
              unit.setTravelClassCode(jsonObjectUnit.optString("travelClassCode"));
              unit.setWidth(jsonObjectUnit.optInt("width"));
              unit.setHeight(jsonObjectUnit.optInt("height"));
              unit.setX(jsonObjectUnit.optInt("x"));
              unit.setY(jsonObjectUnit.optInt("y"));
              unit.setGroup(jsonObjectUnit.optInt("group"));
              // Two fixed codes are appended to every unit's allowed list before it is stored as
              // JSON text, so passengers carrying those codes pass checkSSRAvailable on any seat.
              JSONArray allowedSsrsArray = jsonObjectUnit.optJSONArray("allowedSsrs");
              allowedSsrsArray.put("OTHS");
              allowedSsrsArray.put("MEDA");
              unit.setAllowedSSR(allowedSsrsArray.toString());
              JSONArray jsonArrayProperties = jsonObjectUnit.optJSONArray("properties");
              List<SeatProperty> seatPropertiesList = new ArrayList<>();
              for (int j = 0; j < jsonArrayProperties.length(); j++) {
                JSONObject jsonObjectProperty = jsonArrayProperties.optJSONObject(j);
                SeatProperty seatProperty = new SeatProperty();
                seatProperty.setCode(jsonObjectProperty.optString("code"));
                seatProperty.setValue(jsonObjectProperty.optString("value"));
                seatPropertiesList.add(seatProperty);
              }
              unit.setSeatPropertyList(seatPropertiesList);
              seatMapList.add(unit);
              // Overwritten for each kept unit, so the last unit in array order sets the row
              // count, not necessarily the highest row.
              lastDesignator = designator;
            }
          }
        }
      }
      
      // Each fee key holds groups, and each group's fee array is deserialised with Gson into Fees
      // objects.
      JSONObject feesObj = response.optJSONObject("fees");
      Iterator<String> i = feesObj.keys();
      while (i.hasNext()) {
        String key = i.next();
        JSONObject feesInfo = feesObj.optJSONObject(key);
        JSONObject groups = feesInfo.optJSONObject("groups");
        Iterator<String> groupsKey = groups.keys();
        while (groupsKey.hasNext()) {
          JSONObject object = groups.optJSONObject(groupsKey.next());
          int group = object.optInt("group");
          JSONArray feesArr = object.optJSONArray("fees");
          List<Fees> feesList = new Gson().fromJson(feesArr.toString(), new TypeToken<List<Fees>>() {
          }.getType());
          //keep the group fees for the raw seat list
          GroupFeeModal modal = new GroupFeeModal();
          modal.setFeesList(feesList);
          modal.setGroup(group);
          groupFeeModalsList.add(modal);
          //save all fee list list to respective seat units
          List<SeatUnit> units =
              seatMapList.stream().filter(x -> (x.getGroup() == group))
                  .collect(Collectors.toList());
          // Parsed units in the matching group receive this list. If several fee keys carry the
          // same group, the last one processed wins on these units.
          if (units != null && !units
              .isEmpty()) {
            for (SeatUnit unit : units) {
              unit.setFeeList(feesList);
            }
          }
        }
        
      }
      // Called after all fees are collected, so raw cells can take fee lists by group.
      getUpdatedRawSeatMapList(groupFeeModalsList);
    }
  }

  /**
   * Creates rowCount × 6 empty cells named by row number then letter, where codes 65 to 70 are 'A'
   * to 'F'. Example: i = 0, j = 65 gives "1A"; i = 46, j = 70 gives "47F".
   */
  private void initializeRawSeatModel(int rowCount) {
    for (int i = 0; i < rowCount; i++) {
      for (int j = 65; j < 71; j++) {
        SeatUnit rawUnit = new SeatUnit();
        rawUnit.setRawSeatIdentifier(i + 1 + "" + ((char) j));
        rawSeatMapList.add(rawUnit);
      }
    }
  }

  /**
   * Centred, full-width horizontal row with a 20-pixel top margin; used for the header, the top
   * bar and every seat row.
   */
  private LinearLayout getHorizontalContainer() {
    LinearLayout llHorizontal = new LinearLayout(getActivity());
    llHorizontal.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    params.setMargins(0, 20, 0, 0);
    llHorizontal.setLayoutParams(params);
    llHorizontal.setOrientation(LinearLayout.HORIZONTAL);
    return llHorizontal;
  }

  /**
   * Lays out eight cells with letters A to F. Positions 4 and 5 get blank cells, so the letters
   * line up with the seat columns across the aisle.
   */
  private LinearLayout addHeaderIndex() {
    LinearLayout alphabetLayout = getHorizontalContainer();
    char cell = 65;
    for (int i = 1; i <= SCREEN_WIDTH_DIVIDER_COUNT; i++) {
      if (i != 4 && i != 5) {
        alphabetLayout.addView(addHeaderTextButton("" + cell));
        cell++;
      } else {
        alphabetLayout.addView(addHeaderTextButton(""));
      }
    }
    return alphabetLayout;
  }


  /**
   * Builds one horizontal row per row position. Positions equal to erIndex1 or erIndex2 become
   * exit-indicator rows, or stay empty at position 0; every other position takes the next six raw
   * cells. Returns null when the fragment is detached.
   */
  private LinearLayout renderAircraftSeats(int rowCount, int erIndex1, int erIndex2) {
    // indexRow counts only seat rows and labels the aisle, while the local index walks
    // rawSeatMapList six cells per seat row. Example for "320": positions 0–9 show rows 1–10 from
    // cells 0–59, positions 10 and 11 hold no seats, and position 12 shows row 11 from cells
    // 60–65.
    int indexRow = 0;
    int index = 0;
    totalHeight = getSeatHeaderTextWidth() * rowCount;
    if (getActivity() != null) {
      LinearLayout verticalContainer = new LinearLayout(getActivity());
      verticalContainer.setGravity(Gravity.CENTER);
      verticalContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
          .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      verticalContainer.setOrientation(LinearLayout.VERTICAL);
      // Computed once per render and used only for BFS seats in the booking flow when a bundle is
      // applied.
      int erspriceRspLrp = getERSPrice();
  
      for (int i = 0; i < rowCount; i++) {
        LinearLayout layoutContainerSeatVertical = getHorizontalContainer();
        layoutContainerSeatVertical.setId(View.generateViewId());
        layoutContainerSeatVertical.setTag(String.valueOf(i));
        if (i != erIndex1 && i != erIndex2) {
          indexRow++;
          // Set to 1 after a BFS seat or the final fallback branch. Later cells in the same row
          // without a designator then add no empty placeholder view.
          int scaffold = 0;

          for (int j = 1; j <= SCREEN_WIDTH_DIVIDER_COUNT; j++) {
            if (j != 4 && j != 5) {
              // A cell with a null designator was not matched by any parsed unit.
              SeatUnit unit = rawSeatMapList.get(index);
              if (unit.getDesignator() != null) {
                List<SeatProperty> listProperty = unit.getSeatPropertyList();
    
                boolean assignable = unit.getAssignable();
                // A null availability is treated as 0, which matches none of the availability
                // branches below.
                int availability = unit.getAvailability() != null ? unit.getAvailability() : 0;
                // seat price minus the delta price, never below zero
                int seatPrice = 0;
                // Only the first Fees entry's service charges count. Example: charges summing to
                // 25.0 with deltaPrice 10 show "$15", and with deltaPrice 30 they show "$0". Cells
                // without fees show "$0".
                if (unit.getFeeList() != null && !unit.getFeeList().isEmpty()) {
                  seatPrice = (int) calculateSeatPrice(unit.getFeeList().get(0).getServiceChargeList());
                  seatPrice -= deltaPrice;
                  if (seatPrice < 0) seatPrice = 0;
                }
                
                // Used by the branches that charge; free branches pass "$0" and 0 directly.
                String seatPriceToDisplay = "$" + String.valueOf(seatPrice);
    
                // A cell with an empty property list adds no view at all. The branch order decides
                // the seat type: BFS property first, then EXITROW, then availability alone.
                if (!listProperty.isEmpty()) {
                  List<SeatProperty> bfsList = listProperty.stream()
                      .filter(x -> x.getCode().equalsIgnoreCase("BFS"))
                      .collect(Collectors.toList());
                  List<SeatProperty> erList = listProperty.stream()
                      .filter(x -> x.getCode().equalsIgnoreCase("EXITROW"))
                      .collect(Collectors.toList());
      
                  // Outside the booking flow, a BFS seat is selectable at availability 5, or at
                  // 11, 7 or 4 when already tied to a passenger; otherwise it shows a BFS-sized
                  // blocked view.
                  if (!bfsList.isEmpty() && assignable) {  //empty list denotes no bfs
                    if (!AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                      if (availability == 5) {
                        layoutContainerSeatVertical.addView(addBFSSeat
                                (seatPriceToDisplay, unit, seatPrice));
                      } else if (unit.getAssosiatedPax() != null && ((availability == 11) || (availability == 7)
                          || (availability == 4))) {
                        layoutContainerSeatVertical.addView(addBFSSeat
                            (seatPriceToDisplay, unit, seatPrice));
                      } else {
                        layoutContainerSeatVertical.addView(addBFSNonAssignableSeat());
                      }
                    } else {
                      // booking flow
                      if (availability == 5 || availability == 4) {
                        if (isBundleApplied) {
                          // With a bundle, the shown and charged price is the BFS price less the
                          // exit-row price, floored at 0. Example: BFS 40 and exit row 25 give
                          // "$15"; BFS 20 and exit row 25 give "$0".
                          int priceAboveExitRow = (seatPrice - erspriceRspLrp);
                          if (priceAboveExitRow < 0) priceAboveExitRow = 0;
                          layoutContainerSeatVertical.addView(addBFSSeat
                              ("$" + String.valueOf(priceAboveExitRow),
                                  unit, priceAboveExitRow));
                        } else {
                          layoutContainerSeatVertical.addView(addBFSSeat
                              (seatPriceToDisplay, unit, seatPrice));
                        }
                      } else {
                        layoutContainerSeatVertical.addView(addBFSNonAssignableSeat());
                      }
                    }
                    // Set for BFS seats in either flow, whether or not the seat is selectable.
                    scaffold = 1;
    
                  } else if (!erList.isEmpty() && assignable) {
    
                    // Outside the booking flow, exit-row seats follow the same availability rules
                    // as BFS seats; in the booking flow a bundle also makes them free.
                    if (!AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
                      if (availability == 5) {
                        if (!passengerTypeCode.equalsIgnoreCase("NRSP") && !passengerTypeCode.equalsIgnoreCase("NRLP")) {
                          layoutContainerSeatVertical
                              .addView(addExitNormalSeat
                                  (unit, seatPriceToDisplay, seatPrice));
                        } else
                          layoutContainerSeatVertical
                              .addView(addExitNormalSeat
                                  (unit, "$0", 0));
  
                      } else if (unit.getAssosiatedPax() != null && ((availability == 11) || (availability == 7)
                          || (availability == 4))) {
                        if (!passengerTypeCode.equalsIgnoreCase("NRSP") && !passengerTypeCode.equalsIgnoreCase("NRLP")) {
                          layoutContainerSeatVertical
                              .addView(addExitNormalSeat
                                  (unit, seatPriceToDisplay, seatPrice));
                        }
                        else
                          layoutContainerSeatVertical
                              .addView(addExitNormalSeat
                                  (unit, "$0", 0));
  
                      } else {
                        layoutContainerSeatVertical.addView(addNonAssignableSeat());
                      }
                    } else {
                      // booking flow
                      if (availability == 5 || availability == 4) {
                        if (isBundleApplied ||passengerTypeCode.equalsIgnoreCase("NRSP") || passengerTypeCode.equalsIgnoreCase("NRLP")) {
                          layoutContainerSeatVertical
                              .addView(addExitNormalSeat
                                  (unit, "$0", 0));
                        } else layoutContainerSeatVertical
                            .addView(addExitNormalSeat
                                (unit, seatPriceToDisplay, seatPrice));
                      } else layoutContainerSeatVertical.addView(addNonAssignableSeat());
                    }
    
                  } else if ((availability == 1 || availability == 2 || availability == 9) && assignable) { //Non- Assignable
                    layoutContainerSeatVertical.addView(addNonAssignableSeat());
                  }
                  else if (availability == 5 && assignable) { // AVAILABLE for booking
                    // Availability 5 shows a normal seat in both flows; a bundle or either
                    // passenger type code makes it free.
                    if (isBundleApplied || passengerTypeCode.equalsIgnoreCase("NRSP") || passengerTypeCode.equalsIgnoreCase("NRLP")) {
                      layoutContainerSeatVertical
                          .addView(addNormalSeat
                              (unit, "$0", 0));
                    } else layoutContainerSeatVertical
                        .addView(addNormalSeat
                            (unit, seatPriceToDisplay, seatPrice));
                  }
                  else if (!AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") && ((availability == 7) || (availability == 11)
                      || (availability == 4))) {
                    // Outside the booking flow, availability 7, 11 or 4 shows a normal seat only
                    // when a passenger is already tied to it; otherwise the seat shows as blocked.
                    if (unit.getAssosiatedPax() != null)
                      if (isBundleApplied || passengerTypeCode.equalsIgnoreCase("NRSP") || passengerTypeCode.equalsIgnoreCase("NRLP"))
                        layoutContainerSeatVertical
                            .addView(addNormalSeat
                                (unit, "$0", 0));
                      else layoutContainerSeatVertical
                          .addView(addNormalSeat
                              (unit, seatPriceToDisplay, seatPrice));
                    else layoutContainerSeatVertical.addView(addNonAssignableSeat());
    
                  }
                  else if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking") && (availability == 4)) {
                    // In the booking flow, availability 4 also shows a selectable normal seat.
                    if (isBundleApplied || passengerTypeCode.equalsIgnoreCase("NRSP") || passengerTypeCode.equalsIgnoreCase("NRLP"))
                      layoutContainerSeatVertical.addView(addNormalSeat(unit, "$0", 0));
                    else layoutContainerSeatVertical
                        .addView(addNormalSeat(unit, seatPriceToDisplay, seatPrice));
                  }
                  else if (!bfsList.isEmpty()) {
                    // BFS cells that reach this point show the regular-sized blocked view without
                    // setting scaffold.
                    layoutContainerSeatVertical.addView(addNonAssignableSeat());
                  }
                  else {
                    // Any other combination shows as blocked and sets scaffold.
                    layoutContainerSeatVertical.addView(addNonAssignableSeat());
                    scaffold = 1;
                  }
                } //if Property
    
              } else {
                if (scaffold == 0) {// no space Indicator
                  layoutContainerSeatVertical.addView(addEmptySeat(""));
                }
              } // if Designator not empty
              // Advanced for every seat column whether or not a view was added, so each seat row
              // consumes exactly six raw cells.
              index++;
            } else if (j == 4) {
              // aisle showing the row number
              layoutContainerSeatVertical.addView(addEmptyMiddleRowView(String.valueOf(indexRow)));
            }
  
          }
        } else {
          // A skipped position 0 gets no exit indicator, leaving an empty row at the top.
          if (i != 0) {
            layoutContainerSeatVertical.addView(addExitIndictorRow());
          }
        }
        verticalContainer.addView(layoutContainerSeatVertical);
  
  
      }
      return verticalContainer;
    }
    else return null;
  }

  /**
   * Inflates a square seat button that shows the price and is tagged with the designator, so a
   * prior selection can later be found with findViewWithTag. seatPriceToDeduct is the number
   * handed to SeatView and the callbacks alongside the shown text.
   */
  private View addNormalSeat(SeatUnit unit, String seatPriceToDisplay, 
                             int seatPriceToDeduct) {
    View normalSeat = getLayoutInflater().inflate(R.layout.item_seat_regular, null);
    LinearLayout normalSeatBackground = normalSeat.findViewById(R.id.regularSeatLayout);
    LinearLayout.LayoutParams param =
        new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
    SeatView normalSeatButton = normalSeat.findViewById(R.id.btnNormalSeat);
    normalSeatButton.setText(seatPriceToDisplay);
    normalSeatButton.setTag(unit.getDesignator());
    normalSeatButton.setSeatUnit(unit);
    // Seats already tied to a passenger are marked selected through runOnUiThread, because
    // rendering runs in a background task; the host's dialog is dismissed first.
    if (unit.getAssosiatedPax() != null && getActivity() != null) {
      dismissDialogCallback.dismissDialog();
      getActivity().runOnUiThread(() -> {
        normalSeatButton.setSelected(true, unit.getAssosiatedPax(), NORMAL_SEAT,
            seatPriceToDeduct, isBundleApplied);
      });
    }

    normalSeatButton.setOnClickListener((view) -> {
      if (unit.getSelected()) {//clicked on selected seat, so prepare to draw de select dialog
        // Tapping a selected seat asks the activity to unselect it; the swap arguments are passed
        // as null, 0 and empty.
        if (unSelectedSeatUnitCallback != null)
          unSelectedSeatUnitCallback.getUnSelectedSeatUnit(unit, seatPriceToDeduct,
              NORMAL_SEAT,
              normalSeatButton, false, null, 0, "", null, deltaPrice);
      } else {//normal seat select and unselect dialog
        if (!checkSSRAvailable(unit)) {//returns ssr error msg dialog
          return;
        } else {  //selecting normal seat...
          // The passenger that counts here is the activity's current one, not dropdownPassenger.
          // Its prior seat on this flight decides between a swap and a plain select.
          SeatMapStatefulActivity activity = (SeatMapStatefulActivity) getActivity();
          if (activity != null) {
            Object tempPax = activity.getCurrentSelectedPax();
            SeatUnit priorSelectedSeat = dataManager.getPaxSeatByFlight(tempPax, index);
            if (priorSelectedSeat != null) {//Prior PAX selection exists,

              //get prior tagged seatview that is priorSelectedSeat.getDesignator()
              SeatView seatViewBFS = null;
              // The prior seat's view is looked up by designator tag inside this fragment only; if
              // no view is found, no callback runs.
              if (!TextUtils.isEmpty(priorSelectedSeat.getDesignator())  && getView()!=null)
                seatViewBFS =
                    getView().findViewWithTag(priorSelectedSeat.getDesignator());


              if (unSelectedSeatUnitCallback != null && seatViewBFS != null) {
                // The released seat's fare is reduced by the delta and floored at 0. Example: fare
                // 30 with delta 12 gives 18; fare 10 with delta 12 gives 0. The callback then
                // swaps to the new seat.
                int seatPriceToDeduct1 = activity.getSeatFare(priorSelectedSeat) - deltaPrice;
                if (seatPriceToDeduct1 < 0) seatPriceToDeduct1 = 0;
                  unSelectedSeatUnitCallback.getUnSelectedSeatUnit(
                  priorSelectedSeat, seatPriceToDeduct1, seatViewBFS.getSeatType(),
                  seatViewBFS, true, unit, seatPriceToDeduct, NORMAL_SEAT, 
                      normalSeatButton, deltaPrice);

              }
            } else { //empty..no prior PAX seat selection exists

              // No prior seat, so this is a plain selection through the activity callback.
              if (selectedSeatUnitCallback != null)
                selectedSeatUnitCallback
                    .getSelectedSeatUnit(unit,
                        seatPriceToDeduct, NORMAL_SEAT,
                        normalSeatButton, deltaPrice);
            }
          }

        }
      }
    });
    return normalSeat;
  }

  /**
   * Same layout and selection wiring as addNormalSeat, using the exit-seat layout. Before
   * selecting, the seat must pass the SSR check and refuse children and infants, and the guest
   * must accept a requirements dialog; its accept button performs the select or swap.
   */
  private View addExitNormalSeat(SeatUnit unit, String seatPriceToDisplay,
                                 int seatPriceToDeduct) {
    View exitSeat = getLayoutInflater().inflate(R.layout.item_exit_seat, null);
    LinearLayout normalSeatBackground = exitSeat.findViewById(R.id.exitSeatLayout);
    LinearLayout.LayoutParams param =
        new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
  
    SeatView exitSeatButton = exitSeat.findViewById(R.id.btnExitSeat);
    exitSeatButton.setText(seatPriceToDisplay);
    exitSeatButton.setTag(unit.getDesignator());
    exitSeatButton.setSeatUnit(unit);
  
    if (unit.getAssosiatedPax() != null && getActivity() != null) {
      dismissDialogCallback.dismissDialog();
      getActivity()
          .runOnUiThread(() -> {
            exitSeatButton
                .setSelected(true, unit.getAssosiatedPax(), EXIT_ROW_SEAT,
                    seatPriceToDeduct, isBundleApplied);
          });
    }
    exitSeatButton.setOnClickListener((clickedExitSeatButton) -> {
      if (unit.getSelected()) {//clicked on selected seat, so prepare to draw de select dialog
        if (unSelectedSeatUnitCallback != null)
          unSelectedSeatUnitCallback.getUnSelectedSeatUnit(unit, seatPriceToDeduct,
              EXIT_ROW_SEAT,
              exitSeatButton, false, null, 0, "", null, deltaPrice);
      } else {
        //not selected seat select
        if (!checkSSRAvailable(unit)) {//returns ssr error msg dialog
          return;
        }
        // Children and infants never reach the requirements dialog; checkPassengerIfChildOrInfant
        // shows the message and returns true.
        if (checkPassengerIfChildOrInfant())
          return;//returns ssr error msg dialog
        else {
          // show exit seat requirements dialog
          View dialogView = getLayoutInflater().inflate(R.layout.activity_exit_seat_requirements, null);
          // Full-screen dialog that loads a bundled HTML asset into a WebView, with the toolbar
          // back icon hidden.
          final AlertDialog alertDialog = new android.app.AlertDialog.Builder(getActivity()).create();
          alertDialog.setView(dialogView);
          WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
          lp.width = WindowManager.LayoutParams.MATCH_PARENT;
          lp.height = WindowManager.LayoutParams.MATCH_PARENT;
          alertDialog.getWindow().setLayout(lp.width, lp.height);
          TextView titleToolbar = dialogView.findViewById(R.id.tv_title_toolbar);
          titleToolbar.setText(getString(R.string.exit_seat_requirements));
          ImageView iv = dialogView.findViewById(R.id.iv_back_toolbar);
          iv.setVisibility(View.GONE);
          WebView wv = dialogView.findViewById(R.id.webview);
          TextView authorized = dialogView.findViewById(R.id.tvChangeSeat);
          Button makeAdditionalRequest = dialogView.findViewById(R.id.btnAcceptContinue);
          wv.loadUrl("file:///android_asset/exit_seat_requirements.html");
          // This button only closes the dialog; no seat changes.
          authorized.setOnClickListener((button) -> {
            isRequirementMet = false;
            alertDialog.dismiss();
          });
          // Accepting closes the dialog, then runs the same swap-or-select logic as normal seats
          // with EXIT_ROW_SEAT.
          makeAdditionalRequest.setOnClickListener((button) -> {
            isRequirementMet = true;
            alertDialog.dismiss();
            SeatMapStatefulActivity activity = ((SeatMapStatefulActivity) getActivity());
            if (activity != null) {
              Object tempPax = activity.getCurrentSelectedPax();
              SeatUnit priorSelectedSeat = dataManager.getPaxSeatByFlight(tempPax, index);
              // When getView returns null, this goes to the plain select branch even if a prior
              // seat exists.
              if (priorSelectedSeat != null && getView() != null) {//prior clicked seat from any forward, backward
                // previous different fragment exist
                SeatView seatViewBFS = getView().
                    findViewWithTag(priorSelectedSeat.getDesignator());
                if (unSelectedSeatUnitCallback != null && seatViewBFS != null) {
  
                  int seatPriceToDeduct1 = activity.getSeatFare(priorSelectedSeat) - deltaPrice;
                  if (seatPriceToDeduct1 < 0) seatPriceToDeduct1 = 0;
                  unSelectedSeatUnitCallback
                      .getUnSelectedSeatUnit(priorSelectedSeat,
                          seatPriceToDeduct1,
                          seatViewBFS.getSeatType(),
                          seatViewBFS,
                          true, unit, seatPriceToDeduct, EXIT_ROW_SEAT,
                          exitSeatButton, deltaPrice);
                }
              } else {//this fragment clicked seat from scratch, priorSelectedSeat == null
  
                if (selectedSeatUnitCallback != null)
                  selectedSeatUnitCallback
                      .getSelectedSeatUnit(unit, seatPriceToDeduct,
                          EXIT_ROW_SEAT,
                          exitSeatButton, deltaPrice);
  
              }

            }
          });
          alertDialog.show();
        }
      }
    
    });
    return exitSeat;
  }
  
  /**
   * Completes parsing. It sets the row count from lastDesignator, copies each matching parsed unit
   * onto its raw cell, ties cells to passengers and segment keys, and applies group fees. Last, it
   * sets the empty-row positions and extra rows per equipment type.
   */
  private void getUpdatedRawSeatMapList(Set<GroupFeeModal> groupFeeModals) {
    if (!TextUtils.isEmpty(lastDesignator)) {
      // Each run of non-digits becomes a space and the result is trimmed before parsing. Example:
      // "31F" gives 31, while "1A2" becomes "1 2", fails to parse and falls back to 45. If no unit
      // was parsed, the initial "0" gives 0 rows.
      String maxrow = lastDesignator.replaceAll("[^0-9]+", " ");
      try {
        rowCountAircraftSpecific = Integer.parseInt(maxrow.trim());
      } catch (NumberFormatException e) {
        rowCountAircraftSpecific = 45;
  
        Logger.e("exception", e);
      }
    }
    
    // Cells are matched to parsed units by case-insensitive designator, and only the first match
    // is used. Unmatched cells keep a null designator and render as gaps.
    for (SeatUnit rawUnit : rawSeatMapList) {
      List<SeatUnit> list = seatMapList.stream()
          .filter(x -> x.getDesignator().equalsIgnoreCase(rawUnit.getRawSeatIdentifier()))
          .collect(Collectors.toList());
      if (list != null && !list.isEmpty()) {
        SeatUnit mappedUnit = list.get(0);
        rawUnit.setUnitKey(mappedUnit.getUnitKey());
        rawUnit.setAssignable(mappedUnit.getAssignable());
        rawUnit.setDesignator(mappedUnit.getDesignator());
  
        rawUnit.setAvailability(mappedUnit.getAvailability());
        int availability = rawUnit.getAvailability() != null ? rawUnit.getAvailability() : 0;
        // Availability 7 or 11 marks the cell selected and records it with DataManager for this
        // flight; any other value takes the parsed unit's selected flag instead.
        if (availability == 7 || availability == 11) {
          dataManager.setSelectedToPaxOfParticularFlight(index, rawUnit);
          rawUnit.setSelected(true);
        }
        rawUnit.setType(mappedUnit.getType());
        rawUnit.setTravelClassCode(mappedUnit.getTravelClassCode());
        rawUnit.setWidth(mappedUnit.getWidth());
        rawUnit.setHeight(mappedUnit.getHeight());
        rawUnit.setX(mappedUnit.getX());
        rawUnit.setY(mappedUnit.getY());
        rawUnit.setSeatPropertyList(mappedUnit.getSeatPropertyList());
        rawUnit.setGroup(mappedUnit.getGroup());
        rawUnit.setAllowedSSR(mappedUnit.getAllowedSSR());
        if (availability != 7 && availability != 11)
          rawUnit.setSelected(mappedUnit.getSelected());
        // A cell is tied to whichever passenger in the model has a selected seat on this flight
        // with the same designator; a later passenger in the list overwrites an earlier one.
        for (Object item : modal.getPassengerList()) {
          if (item instanceof AdultData) {
            AdultData adultData = ((AdultData) item);
            if (adultData.getFlightIndexSelectedSeat().get(index) != null) {
              if (((SeatUnit) (adultData.getFlightIndexSelectedSeat()
                  .get(index))).getDesignator().equalsIgnoreCase(rawUnit
                  .getDesignator())) {
                rawUnit.setAssosiatedPax(item);
              }
            }
          } else if (item instanceof ChildData) {
            ChildData childData = ((ChildData) item);
            if (childData.getFlightIndexSelectedSeat().get(index) != null) {
              if (((SeatUnit) (childData.getFlightIndexSelectedSeat().get(index)))
                  .getDesignator().equalsIgnoreCase(rawUnit.getDesignator())) {
                rawUnit.setAssosiatedPax(item);
              }
            }
          } else if (item instanceof InfantData) {
            InfantData infantData = ((InfantData) item);
            if (infantData.getFlightIndexSelectedSeat().get(index) != null) {
              if (((SeatUnit) (infantData.getFlightIndexSelectedSeat().get(index)))
                  .getDesignator().equalsIgnoreCase(rawUnit.getDesignator())) {
                rawUnit.setAssosiatedPax(item);
              }
            }
          }
        }
        
        // segment key is set outside the booking flow only
        if (!AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
          // segmentKeyList.get(index) needs at least index + 1 entries.
          if (segmentKeyList != null && !segmentKeyList.isEmpty()) {
            rawUnit.setSegmentKey(segmentKeyList.get
                (index));
          }
        }
      }
    }
    
    // Fees are applied again here because the mapping above does not copy fee lists from parsed
    // units to raw cells.
    for (GroupFeeModal model : groupFeeModals) {
      
      for (SeatUnit rawUnit : rawSeatMapList) {
        if (rawUnit.getGroup() != null && rawUnit.getGroup()
            .intValue() == model.getGroup())
          rawUnit.setFeeList(model.getFeesList());
      }
    }
    
    // Known equipment types set the seatless row positions and add two rows to the render count;
    // other types keep both positions at 0 and use the parsed count. Example: "321" with 30 parsed
    // rows renders 32 positions, with no seats at 9 and 23.
    if (equipmentType.equalsIgnoreCase("319")) {
      emptyRowIndex1 = 11;
      rowCountAircraftSpecific = rowCountAircraftSpecific + ADDITIONAL_ROW_ADDED;
    } else if (equipmentType.equalsIgnoreCase("321")) {
      emptyRowIndex1 = 9;
      emptyRowIndex2 = 23;
      rowCountAircraftSpecific = rowCountAircraftSpecific + ADDITIONAL_ROW_ADDED;
    } else if (equipmentType.equalsIgnoreCase("320")) {
      emptyRowIndex1 = 10;
      emptyRowIndex2 = 11;
      rowCountAircraftSpecific = rowCountAircraftSpecific + ADDITIONAL_ROW_ADDED;
    } else if (equipmentType.equalsIgnoreCase("32B")) {
      emptyRowIndex1 = 10;
      emptyRowIndex2 = 25;
      rowCountAircraftSpecific = rowCountAircraftSpecific + ADDITIONAL_ROW_ADDED;
    } else if (equipmentType.equalsIgnoreCase("32A")||
        equipmentType.equalsIgnoreCase("32N")) {
      emptyRowIndex1 = 11;
      emptyRowIndex2 = 13;
      rowCountAircraftSpecific = rowCountAircraftSpecific + ADDITIONAL_ROW_ADDED;
    }
    
  }


  /**
   * Seat view half a cell wider than normal, with the same tag, selection and callback wiring as
   * addNormalSeat, and BFS_SEAT as its type.
   */
  private View addBFSSeat(String seatPrice, SeatUnit unit, int seatPriceToDeduct) {
    View bfsSeat = getLayoutInflater().inflate(R.layout.item_bfs_seat, null);
    LinearLayout normalSeatBackground = bfsSeat.findViewById(R.id.regularBFSSeatLayout);
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams
        (getSeatHeaderTextWidth() + getBFSAdditionalWidth(),
            getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
    SeatView bfsButton = bfsSeat.findViewById(R.id.imgBtnBFSSeat);
    bfsButton.setText(seatPrice);
    bfsButton.setTag(unit.getDesignator());
    bfsButton.setSeatUnit(unit);
    
    if (unit.getAssosiatedPax() != null && getActivity() != null) {
      dismissDialogCallback.dismissDialog();
      getActivity().runOnUiThread(() -> {
        bfsButton
            .setSelected(true, unit.getAssosiatedPax(), BFS_SEAT, seatPriceToDeduct,
                isBundleApplied);
      });
    }
    bfsButton.setOnClickListener((view) -> {
      
      if (unit.getSelected()) {//clicked on selected seat, so prepare to draw de select dialog
        if (unSelectedSeatUnitCallback != null)
          unSelectedSeatUnitCallback.getUnSelectedSeatUnit(unit, seatPriceToDeduct, BFS_SEAT,
              bfsButton, false, null, 0, "", null, deltaPrice);
      } else {//unselected bfs seat
        if (!checkSSRAvailable(unit)) {//returns ssr error msg dialog
          return;
        }
        SeatMapStatefulActivity activity = ((SeatMapStatefulActivity) getActivity());
        if (activity != null) {
          Object tempPax = activity.getCurrentSelectedPax();
          SeatUnit priorSelectedSeat = dataManager.getPaxSeatByFlight(tempPax, index);
          // Here the view check comes before the designator check, so a detached fragment goes to
          // the plain select branch.
          if (priorSelectedSeat != null && getView() != null) {
            //prior clicked seat from any forward, backward fragment exist
            SeatView seatViewBFS = null;
            
            if (!TextUtils.isEmpty(priorSelectedSeat.getDesignator()))
              seatViewBFS = getView().findViewWithTag(priorSelectedSeat.getDesignator());
            
            if (unSelectedSeatUnitCallback != null && seatViewBFS != null) {
              
              int seatPriceToDeduct1 = activity.getSeatFare(priorSelectedSeat) - deltaPrice;
              if (seatPriceToDeduct1 < 0) seatPriceToDeduct1 = 0;
              unSelectedSeatUnitCallback.getUnSelectedSeatUnit(priorSelectedSeat, seatPriceToDeduct1,
                  seatViewBFS.getSeatType(),
                  seatViewBFS, true, unit, seatPriceToDeduct, BFS_SEAT, bfsButton, deltaPrice);
              
            }
          } else {//this fragment clicked seat from scratch, priorSelectedSeat == null
            
            if (selectedSeatUnitCallback != null)
              selectedSeatUnitCallback.getSelectedSeatUnit(unit, seatPriceToDeduct, BFS_SEAT, bfsButton, deltaPrice);
            
          }

    
        }
  
  
      }
    });
    return bfsSeat;
  }

  /**
   * Square placeholder for a grid cell that no parsed unit matched; renderAircraftSeats passes an
   * empty label.
   */
  private View addEmptySeat(String id) {
    View tempNormalSeat = getLayoutInflater().inflate(R.layout.item_seat_regular_empty, null);
    LinearLayout normalSeatBackground = tempNormalSeat.findViewById(R.id.regularNormalSeatLayout);
    LinearLayout.LayoutParams param =
        new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
    Button seatButton = tempNormalSeat.findViewById(R.id.btnNormalSeat);
    seatButton.setText(id);
    return tempNormalSeat;
  }

  /**
   * Double-width cell that fills aisle positions 4 and 5 and shows the seat row number.
   */
  private View addEmptyMiddleRowView(String id) {
    View middleEmptyRow = getLayoutInflater().inflate(R.layout.item_seat_regular_empty, null);
    LinearLayout normalSeatBackground =
        middleEmptyRow.findViewById(R.id.regularNormalSeatLayout);
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(getSeatHeaderTextWidth() * 2,
        getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
    Button seatButton = middleEmptyRow.findViewById(R.id.btnNormalSeat);
    seatButton.setText(id);
    return middleEmptyRow;
  }

  /**
   * Regular-sized blocked cell with no text and no click handling.
   */
  private View addNonAssignableSeat() {
    View nonAssignable = getLayoutInflater().inflate(R.layout.item_non_assignable_seat, null);
    LinearLayout normalSeatBackground =
        nonAssignable.findViewById(R.id.regularNONAssignableSeatLayout);
    LinearLayout.LayoutParams param =
        new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
    return nonAssignable;
  }

  /**
   * Square header cell; addHeaderIndex fills it with a column letter or leaves it blank.
   */
  private View addHeaderTextButton(String id) {
    View htb = getLayoutInflater().inflate(R.layout.item_header_text, null);
    LinearLayout normalSeatBackground = htb.findViewById(R.id.headerTextLayout);
    LinearLayout.LayoutParams param =
        new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
    Button seatButton = htb.findViewById(R.id.btnHeaderText);
    seatButton.setText(id);
    return htb;
  }

  /**
   * Band drawn in place of seats at a skipped row position: 20 pixels narrower than the screen and
   * one cell tall.
   */
  private LinearLayout addExitIndictorRow() {
    LinearLayout exitIndicator = new LinearLayout(getActivity());
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams
        (getScreenWidth() - 20, getSeatHeaderTextWidth());
    exitIndicator.setLayoutParams(param);
    exitIndicator.setBackgroundResource(R.drawable.ic_exitseat_indicator);

    exitIndicator.setOrientation(LinearLayout.HORIZONTAL);
    return exitIndicator;
  }
  
  /**
   * Half a cell, by integer division. Example: 115 gives 57, so a BFS seat is 172 pixels wide.
   */
  private int getBFSAdditionalWidth() {
    return getSeatHeaderTextWidth() / 2;
  }

  private View addBFSNonAssignableSeat() {
    View nonAssignable = getLayoutInflater().inflate(R.layout.item_bfs_non_assignable_seat, null);
    LinearLayout normalSeatBackground =
        nonAssignable.findViewById(R.id.regularNONAssignableSeatLayout);
    LinearLayout.LayoutParams param =
        new LinearLayout.LayoutParams(getSeatHeaderTextWidth() + getBFSAdditionalWidth(),
            getSeatHeaderTextWidth());
    normalSeatBackground.setLayoutParams(param);
    return nonAssignable;
  }

  /**
   * Cell size used for both the width and height of seats: screen width less the 160 pixels of
   * margins, split eight ways. Example: 1080 gives (1080 − 160) / 8 = 115. Returns 0 when
   * detached, which makes every cell zero-sized.
   */
  private int getSeatHeaderTextWidth() {
    if (getActivity() == null) return 0;
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    return (size.x - (MINIMUM_MARGIN_RIGHT + MINIMUM_MARGIN_LEFT)) / SCREEN_WIDTH_DIVIDER_COUNT;
  }

  private int getScreenWidth() {
    if (getActivity() == null) return 0;
    Display display = getActivity().getWindowManager().getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    return size.x;
  }
  
  /**
   * Eight thin bars over the columns; positions 4 and 5, over the aisle, take the lighter colour.
   */
  private LinearLayout addTopBar() {
    LinearLayout topBar = getHorizontalContainer();
    for (int j = 1; j <= SCREEN_WIDTH_DIVIDER_COUNT; j++) {
      View view = new View(getActivity());
      LinearLayout.LayoutParams param =
          new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), HORIZONTAL_BAR_HEIGHT);
      view.setLayoutParams(param);
      
      view.setBackgroundColor(getActivity().getColor(R.color.colorGrayDark));
      if (j != 4 && j != 5) {
        view.setBackgroundColor(getActivity().getColor(R.color.colorGrayDark));
      } else {
        view.setBackgroundColor(getActivity().getColor(R.color.colorGrayLight));
      }
      topBar.addView(view);
    }
    return topBar;
  }
  
  /**
   * Passes only if every SSR code of the passenger appears in the unit's allowed SSR JSON text,
   * tested as a substring. The first missing code shows its message and fails the check. An empty
   * list passes, a child's null list counts as empty, and a passenger of none of the three types
   * fails. Example: allowed ["WCHR","OTHS","MEDA"] with codes WCHR then PETC fails with the PETC
   * message.
   */
  private boolean checkSSRAvailable(SeatUnit unit) {
    boolean ssrSeatStatus = false;
    
    if (dropdownPassenger instanceof AdultData) {
      List<String> list = ((AdultData) dropdownPassenger).getSsrlist();
      if (!list.isEmpty()) {
        for (String ssrCode : list) {
          if (unit.getAllowedSSR().contains(ssrCode)) {
            ssrSeatStatus = true;
          } else {
            ssrSeatStatus = false;
            if (ssrCode != null && !TextUtils.isEmpty(ssrCode))
              showSSRDialog(ssrCode);
            break;
          }
        }
      } else {
        ssrSeatStatus = true;
      }
    }
    if (dropdownPassenger instanceof ChildData) {
      List<String> list = ((ChildData) dropdownPassenger).getSsrList();
      if (list != null && !list.isEmpty()) {
        for (String ssrCode : list) {
          if (unit.getAllowedSSR().contains(ssrCode)) {
            ssrSeatStatus = true;
          } else {
            ssrSeatStatus = false;
            if (ssrCode != null && !TextUtils.isEmpty(ssrCode))
              showSSRDialog(ssrCode);
            break;
          }
        }
      } else {
        ssrSeatStatus = true;
      }
    }
    if (dropdownPassenger instanceof InfantData) {
      List<String> list = ((InfantData) dropdownPassenger).getSsrlist();
      if (!list.isEmpty()) {
        for (String ssrCode : list) {
          if (unit.getAllowedSSR().contains(ssrCode)) {
            ssrSeatStatus = true;
          } else {
            if (ssrCode != null && !TextUtils.isEmpty(ssrCode))
              showSSRDialog(ssrCode);
            return false;
          }
        }
      } else {
        ssrSeatStatus = true;
      }
    }
    return ssrSeatStatus;
  }
  
  /**
   * Refuses exit-row seats for children and infants, returning true after showing a message. A
   * child gets the UMNR message when DataManager holds no adult passengers, and the
   * child-with-adult message otherwise.
   */
  private boolean checkPassengerIfChildOrInfant() {
    
    if (dropdownPassenger instanceof ChildData) {
      //exit row restriction - for child
      if (dataManager.getAdultPassengerDataList().size() == 0) {
        showSSRDialog("UMNR");
      } else {
        showSSRDialog("CHILD_UNDER_15_WITH_ADT");
      }
      return true;
    } else if (dropdownPassenger instanceof InfantData) {
      showSSRDialog("INFT");
      return true;
    }
    
    return false;
  }
  
  /**
   * Maps a code, ignoring case, to its message and appends the common alert text. Unknown codes
   * get the generic message, and the result is shown as an error toast.
   */
  private void showSSRDialog(String ssrCode) {
    String errorMessage;
    if (ssrCode.equalsIgnoreCase("PETC")) {
      errorMessage = getString(R.string.msg_ssr_petc) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("INFT")) {
      errorMessage = getString(R.string.msg_ssr_inft) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("ESAN") || ssrCode.equalsIgnoreCase("ESAA")) {
      errorMessage = getString(R.string.msg_ssr_esan) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("CRSR")) {
      errorMessage = getString(R.string.msg_ssr_crsr) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("SRVA")) {
      errorMessage = getString(R.string.msg_ssr_srva) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("UMNR")) {
      errorMessage = getString(R.string.msg_ssr_umnr) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("BLND")) {
      errorMessage = getString(R.string.msg_ssr_blnd) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("POCS")) {
      errorMessage = getString(R.string.msg_ssr_pocs) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("DEAF")) {
      errorMessage = getString(R.string.msg_ssr_deaf) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("LANG")) {
      errorMessage = getString(R.string.msg_ssr_lang) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("WCBD")) {
      errorMessage = getString(R.string.msg_ssr_wcbd) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("WCBW")) {
      errorMessage = getString(R.string.msg_ssr_wcbw) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("WCHC")) {
      errorMessage = getString(R.string.msg_ssr_wchc) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("WCHR")) {
      errorMessage = getString(R.string.msg_ssr_wchr) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("WCHS")) {
      errorMessage = getString(R.string.msg_ssr_wchs) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("WCMP")) {
      errorMessage = getString(R.string.msg_ssr_wcmp) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("WCOB")) {
      errorMessage = getString(R.string.msg_ssr_wcob) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("CHILD_UNDER_15_WITH_ADT")) {
      errorMessage = getString(R.string.msg_child_under_fifteen) + getString(R.string.msg_ssr_alert);
    } else if (ssrCode.equalsIgnoreCase("EXST")) {
      errorMessage = getString(R.string.msg_ssr_exst) + getString(R.string.msg_ssr_alert);
    } else {
      errorMessage = getString(R.string.msg_ssr_other_or_unknown) + getString(R.string.msg_ssr_alert);
    }
    CustomToast.showError(getActivity(), errorMessage);
  }
 
  /**
   * Creates a new non-cancelable dialog on each call and overwrites mProgressDialog, so any dialog
   * already showing should be dismissed first. Requires an attached activity.
   */
  public void showProgressDialog() {
    mProgressDialog = new CustomAlertDialog(getActivity(), 5);
    mProgressDialog.getProgressHelper().setBarColor(getActivity().getColor(R.color.colorPrimary));
    mProgressDialog.setTitleText("Please wait...");
    mProgressDialog.setCancelable(false);
    mProgressDialog.show();
  }
  
  /**
   * Does nothing when no dialog exists or it is already hidden.
   */
  public void dismissProgressDialog() {
    if (mProgressDialog != null && mProgressDialog.isShowing()) {
      mProgressDialog.dismiss();
    }
  }
  
  /**
   * In the booking flow, returns the price of the first raw cell in grid order that has an EXITROW
   * property and fees. It returns 0 outside the booking flow, when no such cell exists, or when
   * that first price is negative. Example: cells without EXITROW up to 9F, then 10A with charges
   * summing to 25.0, give 25.
   */
  private int getERSPrice() {
    int erspriceRspLrp = 0;
    if (AnalyticsUtilities.getInstance().getUserFlowString(dataManager.getUserFlow()).equalsIgnoreCase("booking")) {
      for (SeatUnit unit : rawSeatMapList) {
        if (unit != null && unit.getSeatPropertyList() != null) {
          List<SeatProperty> erList = unit.getSeatPropertyList();
          if (erList != null && !erList.isEmpty()) {
            erList = erList.stream()
                .filter(x -> x.getCode().equalsIgnoreCase("EXITROW"))
                .collect(Collectors.toList());
            if (erList != null && !erList.isEmpty()) {
              if (unit.getFeeList() != null && !unit.getFeeList().isEmpty()) {
                int exitRowPrice = (int) calculateSeatPrice(unit.getFeeList().get(0)
                    .getServiceChargeList());
                if (exitRowPrice < 0) {
                  break;
                } else {
                  return exitRowPrice;
                }
              }
            }
          }
        }
      }
    }
    return erspriceRspLrp;
  }

  /**
   * Maps service charge names to the integer codes that calculateSeatPrice compares with
   * ServiceCharge.getType. Each value equals its position in the list, from 0 to 19.
   */
  enum ServiceChargeType {
    FarePrice(0),
    Discount(1),
    IncludedTravelFee(2),
    IncludedTax(3),
    TravelFee(4),
    Tax(5),
    ServiceCharge(6),
    PromotionDiscount(7),
    ConnectionAdjustmentAmount(8),
    AddOnsPrice(9),
    FarePoints(10),
    DiscountPoints(11),
    IncludedAddOnsFee(12),
    AddOnsFee(13),
    AddOnsMarkup(14),
    FareSurcharge(15),
    Loyalty(16),
    AddOnsCancelFee(17),
    Calculated(18),
    Note(19);

    private final int value;

    ServiceChargeType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }
  
}
