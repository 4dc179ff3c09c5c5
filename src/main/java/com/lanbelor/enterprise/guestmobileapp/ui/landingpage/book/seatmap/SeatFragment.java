/*
 * Renders an aircraft seat map inside a fragment from a JSON service response. newInstance stores
 * the response both in a field and in the arguments. onCreateViewCustom reads the response back,
 * draws a colored top bar and a lettered column header, then parses the units of deck "1",
 * compartment "Y" into seatMapList. getUpdatedRawSeatMapList takes the row count from the last
 * parsed designator, rebuilds rawSeatMapList as six slots per row, and copies each parsed unit
 * onto the slot whose identifier matches its designator. renderA320AircraftSeats then walks those
 * slots six at a time, appending one horizontal row per pass with exit indicators at type-specific
 * indices, and sizes every cell from the screen width split into eight columns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeatFragment extends BaseFragment{

    static final String TAG ="SEAT FRAGMENT";
    /**
     * Receives, in order, the top bar, the column header and then one horizontal container per
     * render pass; views are only ever appended.
     */
    @BindView(R.id.mapContainerLayout)
    LinearLayout mapContainerLayout;
    @BindView(R.id.tvAircraftType)
    TextView tvAircraftType;

    /**
     * Gets the fuselage background bitmap, stretched to one cell height per rendered row.
     */
    @BindView(R.id.layoutAircraftParent)
    LinearLayout layoutAircraftParent;

    String destination = "";
    String origin ="";

    String aircraftType = "";
    /**
     * Designator of the last unit with a unitKey, in JSON order; its digits become the row count.
     * The default "0" gives a count of zero when no unit is parsed.
     */
    String lastDesignator = "0";

    /**
     * Row count used before the response is read; replaced by the number parsed from
     * lastDesignator, or by 45 when that has no single run of digits.
     */
    int rowCountAircraftSpecific = 47;

    /**
     * Units parsed from the response, kept in array order; only units with a unitKey are added.
     */
    List<SeatUnit> seatMapList = new ArrayList<>();
    /**
     * Grid slots in row-major order, six per row from A to F, so slot (n-1)*6 holds identifier nA.
     */
    List<SeatUnit> rawSeatMapList = new ArrayList<>();

    /**
     * Each drawn row is eight cells wide: three seats, two aisle cells at columns 4 and 5, then
     * three seats.
     */
    static final int SCREEN_WIDTH_DIVIDER_COUNT = 8;
    /**
     * Added to the grid size in getUpdatedRawSeatMapList and, for some aircraft types, to the
     * number of rendered rows.
     */
    static final int ADDITIONAL_ROW_ADDED = 2;

    static final int HORIZONTAL_BAR_HEIGHT = 10;
    /**
     * Left and right margins are subtracted from the screen width before it is split into cells;
     * the top margin spaces every row container.
     */
    static final int MINIMUM_MARGIN_LEFT = 80;
    static final int MINIMUM_MARGIN_RIGHT = 80;
    static final int MINIMUM_MARGIN_TOP = 20;
    static final int MINIMUM_MARGIN_BOTTOM = 0;

    /**
     * Set by newInstance; null after the system recreates the fragment, in which case it is parsed
     * again from the arguments.
     */
    private JSONObject responseSeatMapStateless;
    SessionManagement mSession;

    /**
     * The response is kept in a field and copied into the arguments Bundle, so it can be restored
     * when the system recreates the fragment.
     */
    public static SeatFragment newInstance(JSONObject responseFromService) {
        SeatFragment frag = new SeatFragment();
        frag.responseSeatMapStateless = responseFromService;
        Bundle args = new Bundle();
        args.putInt("section_number", 1);
        args.putString("seat_map_response", responseFromService.toString());
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected void onCreateViewCustom(View view) {

        mSession = new SessionManagement(getActivity());

        // The bar and header go in first because seat rows are appended below them.
        mapContainerLayout.addView(addTopBar());
        mapContainerLayout.addView(addHeaderIndex());

        // A missing argument parses as an empty object, and a malformed one is replaced by an
        // empty object.
        if (responseSeatMapStateless == null) {
            try {
                responseSeatMapStateless = new JSONObject(getArguments().getString("seat_map_response", "{}"));
            } catch (JSONException e) {
                responseSeatMapStateless = new JSONObject();
                Logger.e("exception", e);
            }
        }
        // optString calls below return an empty string for a missing key rather than null.
        JSONObject seatMap = responseSeatMapStateless.optJSONObject("seatMap");
        Log.e("Length: ",""+seatMap.length());

        aircraftType = seatMap.optString("name");
        String equipmentType = seatMap.optString("equipmentType");
        // The label uses equipmentType, while aircraftType, read from name, chooses the exit-row
        // layout in renderA320AircraftSeats.
        tvAircraftType.setText("Airbus "+equipmentType);
        Log.d("aircraftType", aircraftType);
        // The raw grid is first built from the default of 47 rows before the last designator is
        // read. It is rebuilt once rowCountAircraftSpecific is reassigned.
        initializeRawSeatModel(rowCountAircraftSpecific);

        origin = seatMap.optString("departureStation");
        destination = seatMap.optString("arrivalStation");

        // Only deck "1" and compartment "Y" are read; any other deck or compartment is ignored.
        if(!seatMap.isNull("decks")) {
            JSONObject decks = seatMap.optJSONObject("decks");
            JSONObject deck1 = decks.optJSONObject("1");
            JSONObject compartments = deck1.optJSONObject("compartments");
            if(!compartments.isNull("Y")) {
                JSONObject Y = compartments.optJSONObject("Y");
                JSONArray unitArr = Y.optJSONArray("units");
                for (int i = 0; i < unitArr.length(); i++) {
                    JSONObject jsonObject = unitArr.optJSONObject(i);
                    // Units with a missing or null unitKey are skipped and leave lastDesignator
                    // unchanged.
                    if (!jsonObject.isNull("unitKey")) {
                        SeatUnit seatUnitObject = new SeatUnit();
                        seatUnitObject.setUnitKey(jsonObject.optString("unitKey"));
                        seatUnitObject.setAssignable(jsonObject.optBoolean("assignable"));
                        seatUnitObject.setAvailability(jsonObject.optInt("availability"));
                        String designator = jsonObject.optString("designator");
                        seatUnitObject.setDesignator(designator);
                        seatUnitObject.setType(jsonObject.optInt("type"));
                        seatUnitObject.setTravelClassCode(jsonObject.optString("travelClassCode"));
                        seatUnitObject.setWidth(jsonObject.optInt("width"));
                        seatUnitObject.setHeight(jsonObject.optInt("height"));
                        seatUnitObject.setX(jsonObject.optInt("x"));
                        seatUnitObject.setY(jsonObject.optInt("y"));

                        // The BFS and EXITROW codes copied here decide which cell layout a seat
                        // gets during rendering.
                        JSONArray properties = jsonObject.optJSONArray("properties");
                        List<SeatProperty> seatPropertyList = new ArrayList<>();
                        for (int j = 0; j < properties.length(); j++) {
                            JSONObject propertyObj = properties.optJSONObject(j);
                            SeatProperty seatProperty = new SeatProperty();
                            seatProperty.setCode(propertyObj.optString("code"));
                            seatProperty.setValue(propertyObj.optString("value"));
                            seatPropertyList.add(seatProperty);
                        }
                        seatUnitObject.setSeatPropertyList(seatPropertyList);
                        seatMapList.add(seatUnitObject);
                        // Overwritten for each kept unit, so the final one in array order sets the
                        // grid size.
                        lastDesignator = designator;
                    }
                }

                // Runs once after all units are parsed; it both rebuilds the grid and renders it,
                // so no seat rows are drawn when decks or compartment Y is null.
                getUpdatedRawSeatMapList();
            }else{
                Log.e(TAG,"Y is null.");
            }
        }else{
            Log.e(TAG,"deck is null.");
        }

    }

    /***
     * Builds the raw seat list with one entry per seat identifier (row number + letter A-F)
     ***/
    private void initializeRawSeatModel(int row){
        // Appends rather than replaces, which is why getUpdatedRawSeatMapList clears the list
        // first. A row count of 2 adds 1A to 1F then 2A to 2F, twelve slots; 0 adds none.
        for (int i = 0; i < row; i++) {
            for (char letter = 'A'; letter < 'G'; letter++) {
                SeatUnit rawSeatUnitObject = new SeatUnit();
                // (i + 1) makes identifiers start at row 1.
                String rawSeatIdentifier = (i + 1) + "" + letter;
                rawSeatUnitObject.setRawSeatIdentifier(rawSeatIdentifier);
                rawSeatMapList.add(rawSeatUnitObject);
            }
        }
    }

    /**
     * Logic for loading the final seat map
     **/
    private void getUpdatedRawSeatMapList(){

        if (!TextUtils.isEmpty(lastDesignator)) {
            // Each run of non-digits becomes one space, so "29F" becomes "29 " and trims to 29.
            // Two digit groups, as in "1A2", trim to "1 2" and fail to parse, falling back to 45;
            // no digits at all trims to "" and also falls back.
            String rowNumberText = lastDesignator.replaceAll("[^0-9]+", " ");
            Log.e("Index max : ",rowNumberText);
            try {
                rowCountAircraftSpecific = Integer.parseInt(rowNumberText.trim());
            }catch (NumberFormatException e){
                rowCountAircraftSpecific = 45;
                Logger.e("exception",e);
            }
        }
        // Drops the 47-row grid built earlier in onCreateViewCustom.
        rawSeatMapList.clear();
        // Three rows beyond the parsed count leave room for types whose rendered row count adds
        // ADDITIONAL_ROW_ADDED. For 29 parsed rows this builds 32 rows, 192 slots.
        initializeRawSeatModel(rowCountAircraftSpecific + ADDITIONAL_ROW_ADDED + 1);

        for (SeatUnit eachRawSeatUnit: rawSeatMapList) {
            // Matching ignores case and takes the first parsed unit with that designator; each
            // slot scans the whole parsed list.
            List<SeatUnit> filteredItems = seatMapList.stream().filter(p -> p.getDesignator().equalsIgnoreCase(eachRawSeatUnit.getRawSeatIdentifier())).collect(Collectors.toList());
            // Unmatched slots stay as built, with only the raw identifier set;
            // renderA320AircraftSeats checks the designator for null to draw them as empty cells.
            if(!filteredItems.isEmpty()){
                SeatUnit matchingSeatProperty = filteredItems.get(0);
                eachRawSeatUnit.setUnitKey(matchingSeatProperty.getUnitKey());
                eachRawSeatUnit.setAssignable(matchingSeatProperty.getAssignable());
                eachRawSeatUnit.setAvailability(matchingSeatProperty.getAvailability());
                eachRawSeatUnit.setDesignator(matchingSeatProperty.getDesignator());
                eachRawSeatUnit.setType(matchingSeatProperty.getType());
                eachRawSeatUnit.setTravelClassCode(matchingSeatProperty.getTravelClassCode());
                eachRawSeatUnit.setWidth(matchingSeatProperty.getWidth());
                eachRawSeatUnit.setHeight(matchingSeatProperty.getHeight());
                eachRawSeatUnit.setX(matchingSeatProperty.getX());
                eachRawSeatUnit.setY(matchingSeatProperty.getY());
                eachRawSeatUnit.setSeatPropertyList(matchingSeatProperty.getSeatPropertyList());
            }
        }
        // Passes the parsed count, not the grid size, so each type's row adjustment is applied
        // inside the renderer.
        renderA320AircraftSeats(rowCountAircraftSpecific);
    }

    /**
     * Returns a new centered horizontal row, full width, with a top margin of MINIMUM_MARGIN_TOP
     * pixels; each call gives a fresh container, since an Android view can have only one parent.
     */
    private LinearLayout getHorizontalContainer(){
        LinearLayout horizontalContainer = new LinearLayout(getActivity());
        horizontalContainer.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        indicatorLayoutParams.setMargins(0, MINIMUM_MARGIN_TOP, 0, MINIMUM_MARGIN_BOTTOM);
        horizontalContainer.setLayoutParams(indicatorLayoutParams);
        horizontalContainer.setOrientation(LinearLayout.HORIZONTAL);
        return horizontalContainer;
    }

    /*Seat model/Y-Index*/
    private LinearLayout addHeaderIndex(){
        LinearLayout horizontalContainer = getHorizontalContainer();
        // Starts at 'A' and advances only on seat columns, so the eight cells read A, B, C, blank,
        // blank, D, E, F.
        int seatCharValue = 65;
        for (int i = 1; i <= SCREEN_WIDTH_DIVIDER_COUNT; i++) {
            if(i == 4 || i == 5){
                horizontalContainer.addView(addHeaderTextButton(""));
            }else{
                horizontalContainer.addView(addHeaderTextButton(""+(char)seatCharValue));
                seatCharValue++;
            }
        }
        return horizontalContainer;
    }

    /**
     * Loops rowVal + 1 times. Exit-row indices draw an indicator without consuming seats or row
     * numbers. Every other index takes the next six raw slots. For example, "320" with last
     * designator "29F" gives 30 passes minus exit indices 10 and 11, so 28 seat rows use 168
     * slots. seatIndex must stay below the slots built for the row count.
     */
    private void renderA320AircraftSeats(int rowCountJSONSpecific){
        int exitRow_1 = 10;
        int exitRow_2 = 11;
        // rowVal may be raised below; the loop makes rowVal + 1 passes.
        int rowVal = rowCountJSONSpecific;
        // Type codes come from the seatMap name. An exit index of 0 disables that exit, because
        // pass 0 then adds only an empty container.
        if(aircraftType.equalsIgnoreCase("319")){
            rowVal = rowVal + ADDITIONAL_ROW_ADDED;
            exitRow_2 = 0;
            exitRow_1 = 11;
        }else if(aircraftType.equalsIgnoreCase("321")){
            exitRow_1 = 9;
            exitRow_2 = 23;
        }else if(aircraftType.equalsIgnoreCase("320")){
            // default exit rows
        }else if(aircraftType.equalsIgnoreCase("32B")){
            rowVal = rowVal + ADDITIONAL_ROW_ADDED;
            exitRow_2 = 25;
        }else if(aircraftType.equalsIgnoreCase("32A")){
            rowVal = rowVal + ADDITIONAL_ROW_ADDED;
            exitRow_1 = 11;
            exitRow_2 = 13;
        }else{
            exitRow_1 = 0;
            exitRow_2 = 0;
        }
         final int uneditedRowVal = rowVal;
        // this block of code will set the background image in the aircraft parent layout
        Drawable drawable = null;
        // One bitmap serves every type; it keeps its width and is stretched to one cell per
        // rendered row, so 115 px cells and rowVal 29 give 3335 px. When decoding returns null, no
        // background is set.
        Bitmap background_image = BitmapFactory.decodeResource(getResources(), R.drawable.ic_bg_seat_32a);
        if (background_image != null) {
            drawable =
                    new BitmapDrawable(
                            getResources(),
                            Bitmap.createScaledBitmap(
                                    background_image, background_image.getWidth(), getSeatHeaderTextWidth() * (rowVal), true));
            layoutAircraftParent.setBackground(drawable);
        }

        // seatIndex advances once per seat column, whether or not a cell is drawn, and never on
        // exit or aisle cells. Seat row n therefore reads slots (n-1)*6 to (n-1)*6+5, identifiers
        // nA to nF, so the printed row number matches the seats shown.
        int seatIndex = 0;

        // Counts seat rows only, so an exit pass does not skip a printed number.
        int rowCount = 0;

        for(int i = 0; i< uneditedRowVal + 1; i++){

            LinearLayout horizontalContainer = getHorizontalContainer();

            // Exit passes add a full-width indicator and consume neither a row number nor slots.
            // For "321", passes 9 and 23 are exits, so 30 passes for 29 parsed rows draw 28 seat
            // rows.
            if(i == exitRow_1 || i == exitRow_2){
                if(i != 0) {
                    horizontalContainer.addView(addExitIndictorRow());
                }
            }else {
                rowCount++;
                // Reset for each row, so a BFS cell only affects empty slots after it in the same
                // row.
                boolean additionalBFSAdded = false;

                for (int j = 1; j <= SCREEN_WIDTH_DIVIDER_COUNT; j++) {
                    // Column 4 gets one double-width cell showing the row number and column 5 adds
                    // nothing, keeping the row eight cells wide; neither touches seatIndex.
                    if (j == 4 || j == 5) {
                        if (j == 4) {
                            horizontalContainer.addView(addEmptyMiddleRowView(String.valueOf(rowCount)));
                        }
                    } else {
                        // For "319" with 29 parsed rows there are 32 passes; passes 0 and 11 draw
                        // no seats, so 30 seat rows read 180 of the 192 slots built.
                        SeatUnit rawSeatData = rawSeatMapList.get(seatIndex);
                        //check for empty seat
                        if(rawSeatData.getDesignator() == null){
                            // After a wider BFS cell, later empty slots in the row are not drawn.
                            // This keeps the row within the screen width.
                            if(!additionalBFSAdded){
                                horizontalContainer.addView(addEmptySeat(""));
                            }
                        }else{
                            // The raw slot identifier, not the parsed designator, is passed on as
                            // the seat name.
                            String seatDesignator = rawSeatData.getRawSeatIdentifier();
                            List<SeatProperty> seatPropertyList = rawSeatData.getSeatPropertyList();
                            boolean assignableFlag = rawSeatData.getAssignable();
                            int availatbility = rawSeatData.getAvailability();
                            // A matched seat with no properties is drawn from its availability
                            // alone.
                            if (seatPropertyList != null){
                                // Property codes are compared ignoring case.
                                List<SeatProperty> bfsProperty = seatPropertyList.stream().filter(p -> p.getCode().equalsIgnoreCase("BFS")).collect(Collectors.toList());
                                List<SeatProperty> exitRowProperty = seatPropertyList.stream().filter(p -> p.getCode().equalsIgnoreCase("EXITROW")).collect(Collectors.toList());
                                // Branch order matters: BFS wins over EXITROW, and both win over
                                // the availability checks. Only availability 5 with assignable
                                // true draws the BFS, exit or normal seat layouts; other values
                                // draw non-assignable layouts.
                                if(!bfsProperty.isEmpty() && assignableFlag){
                                    if(availatbility == 5) {
                                        horizontalContainer.addView(addBFSSeat(seatDesignator));
                                    }else{
                                        horizontalContainer.addView(addBFSNonAssignableSeat());
                                    }
                                    additionalBFSAdded = true;
                                }
                                else if(!exitRowProperty.isEmpty() && assignableFlag){
                                    if(availatbility == 5) {
                                        horizontalContainer.addView(addExitNormalSeat(seatDesignator));
                                    }else{
                                        horizontalContainer.addView(addNonAssignableSeat());
                                    }
                                }
                                else if((availatbility == 9 || availatbility == 2 || availatbility == 1) && assignableFlag) {
                                    horizontalContainer.addView(addNonAssignableSeat());
                                }
                                else if(availatbility == 5 && assignableFlag){
                                    horizontalContainer.addView(addNormalSeat(seatDesignator));
                                } else {
                                    if(!bfsProperty.isEmpty()){
                                        horizontalContainer.addView(addBFSNonAssignableSeat());
                                        additionalBFSAdded = true;
                                    }else {
                                        horizontalContainer.addView(addNonAssignableSeat());
                                    }
                                }
                            }
                        }
                        seatIndex++;
                    }
                }
            }
            // Every pass appends one container, including an empty one for a disabled exit at
            // index 0.
            mapContainerLayout.addView(horizontalContainer);
        }
    }

    /**
     * Builds a square seat cell one column wide and one column high from item_seat_regular.
     */
    private View addNormalSeat(String name){
        View normalSeatLayout = getLayoutInflater().inflate(R.layout.item_seat_regular, null);
        LinearLayout regularSeatLayout = normalSeatLayout.findViewById(R.id.regularSeatLayout);
        LinearLayout.LayoutParams heightLayoutparams = new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
        regularSeatLayout.setLayoutParams(heightLayoutparams);

        Button btnNormalSeat = normalSeatLayout.findViewById(R.id.btnNormalSeat);
        return normalSeatLayout;
    }

    /**
     * Same square size as a normal seat, using the exit-seat layout.
     */
    private View addExitNormalSeat(String name){
        View normalSeatLayout = getLayoutInflater().inflate(R.layout.item_exit_seat, null);
        LinearLayout regularSeatLayout = normalSeatLayout.findViewById(R.id.exitSeatLayout);
        LinearLayout.LayoutParams heightLayoutparams = new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
        regularSeatLayout.setLayoutParams(heightLayoutparams);

        Button btnNormalSeat = normalSeatLayout.findViewById(R.id.btnExitSeat);
        return normalSeatLayout;
    }

    /**
     * One and a half cells wide, for example 115 + 57 = 172 px on a 1080 px screen, which is why
     * later empty slots in its row are dropped.
     */
    private View addBFSSeat(String name){
        View bfsSeatLayout = getLayoutInflater().inflate(R.layout.item_bfs_seat, null);
        LinearLayout regularBFSSeatLayout = bfsSeatLayout.findViewById(R.id.regularBFSSeatLayout);
        LinearLayout.LayoutParams bfsLayoutParam = new LinearLayout.LayoutParams(getSeatHeaderTextWidth() + getBFSAdditionalWidth(), getSeatHeaderTextWidth());
        regularBFSSeatLayout.setLayoutParams(bfsLayoutParam);

        Button btnBFSSeat = bfsSeatLayout.findViewById(R.id.imgBtnBFSSeat);
        return bfsSeatLayout;
    }

    /**
     * Used for slots without a parsed seat; renderA320AircraftSeats always passes an empty label.
     */
    private View addEmptySeat(String name){

        View normalSeatLayout = getLayoutInflater().inflate(R.layout.item_seat_regular_empty, null);
        LinearLayout regularEmptySeatLayout = normalSeatLayout.findViewById(R.id.regularNormalSeatLayout);
        LinearLayout.LayoutParams heightLayoutparams = new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
        regularEmptySeatLayout.setLayoutParams(heightLayoutparams);

        Button btnNormalSeat = normalSeatLayout.findViewById(R.id.btnNormalSeat);
        btnNormalSeat.setText(name);
        return normalSeatLayout;
    }

    /**
     * Spans two columns so one cell fills both aisle positions, and shows the row number as its
     * text.
     */
    private View addEmptyMiddleRowView(String name){
        View middleSeatLayout = getLayoutInflater().inflate(R.layout.item_seat_regular_empty, null);
        LinearLayout regularNormalSeatLayout = middleSeatLayout.findViewById(R.id.regularNormalSeatLayout);
        LinearLayout.LayoutParams heightLayoutparams = new LinearLayout.LayoutParams(getSeatHeaderTextWidth() * 2, getSeatHeaderTextWidth());
        regularNormalSeatLayout.setLayoutParams(heightLayoutparams);

        Button btnNormalSeat = middleSeatLayout.findViewById(R.id.btnNormalSeat);

        btnNormalSeat.setText(name);
        return middleSeatLayout;
    }

    /**
     * Square, one cell wide, like a normal seat.
     */
    private View addNonAssignableSeat(){

        View nonAssignableSeatLayout = getLayoutInflater().inflate(R.layout.item_non_assignable_seat, null);
        LinearLayout regularNONAssignableSeatLayout = nonAssignableSeatLayout.findViewById(R.id.regularNONAssignableSeatLayout);
        LinearLayout.LayoutParams nonAssignableParam = new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
        regularNONAssignableSeatLayout.setLayoutParams(nonAssignableParam);

        Button btnNonAssignableSeat = nonAssignableSeatLayout.findViewById(R.id.btnNonAssignableSeat);
        return nonAssignableSeatLayout;
    }

    /**
     * Same one-and-a-half-cell width as addBFSSeat, so rows with either BFS layout line up.
     */
    private View addBFSNonAssignableSeat(){

        View nonAssignableSeatLayout = getLayoutInflater().inflate(R.layout.item_bfs_non_assignable_seat, null);
        LinearLayout regularNONAssignableSeatLayout = nonAssignableSeatLayout.findViewById(R.id.regularNONAssignableSeatLayout);
        LinearLayout.LayoutParams nonAssignableParam = new LinearLayout.LayoutParams(getSeatHeaderTextWidth() + getBFSAdditionalWidth(), getSeatHeaderTextWidth());
        regularNONAssignableSeatLayout.setLayoutParams(nonAssignableParam);

        Button btnNonAssignableSeat = nonAssignableSeatLayout.findViewById(R.id.btnNonAssignableSeat);
        return nonAssignableSeatLayout;
    }

    /**
     * One square header cell carrying a column letter or an empty label.
     */
    private View addHeaderTextButton(String name){
        View headerTextView = getLayoutInflater().inflate(R.layout.item_header_text, null);
        LinearLayout headerTextLayout = headerTextView.findViewById(R.id.headerTextLayout);
        LinearLayout.LayoutParams lpIndicator = new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), getSeatHeaderTextWidth());
        headerTextLayout.setLayoutParams(lpIndicator);

        Button indicatorButton = headerTextView.findViewById(R.id.btnHeaderText);
        indicatorButton.setText(name);
        return headerTextView;
    }

    /**
     * Builds an empty horizontal layout eight cells wide and one cell high.
     */
    private LinearLayout addEmptyRow(){
        LinearLayout emptyRowLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lpIndicator = new LinearLayout.LayoutParams(getSeatHeaderTextWidth() * SCREEN_WIDTH_DIVIDER_COUNT, getSeatHeaderTextWidth());
        emptyRowLayout.setLayoutParams(lpIndicator);
        emptyRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        return emptyRowLayout;
    }

    /**
     * Half a cell, rounded down: a 115 px cell gives 57.
     */
    private int getBFSAdditionalWidth(){
        return getSeatHeaderTextWidth()/2;
    }

    /**
     * Screen width in pixels minus 160 for the side margins, split into eight by integer division:
     * 1080 gives 920 / 8 = 115, and 720 gives 70. Recomputed from the default display on every
     * call.
     */
    private int getSeatHeaderTextWidth(){
        int deviceWidth;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        deviceWidth = size.x;
        int availableWidth = deviceWidth - (MINIMUM_MARGIN_LEFT + MINIMUM_MARGIN_RIGHT);
        return availableWidth/SCREEN_WIDTH_DIVIDER_COUNT;
    }

    /**
     * Eight bars, each one cell wide and 10 px high; the aisle columns 4 and 5 are light gray and
     * the seat columns dark gray.
     */
    private LinearLayout addTopBar(){
        LinearLayout horizontalContainer = getHorizontalContainer();
        for (int j = 1; j <= SCREEN_WIDTH_DIVIDER_COUNT; j++) {
            View view = new View(getActivity());
            LinearLayout.LayoutParams viewLayoutParams = new LinearLayout.LayoutParams(getSeatHeaderTextWidth(), HORIZONTAL_BAR_HEIGHT);
            view.setLayoutParams(viewLayoutParams);
            view.setBackgroundColor(getActivity().getColor(R.color.colorGrayDark));
            if(j == 4 || j == 5){
                view.setBackgroundColor(getActivity().getColor(R.color.colorGrayLight));
            }else{
                view.setBackgroundColor(getActivity().getColor(R.color.colorGrayDark));
            }
            horizontalContainer.addView(view);
        }
        return horizontalContainer;
    }

    /**
     * Spans the full screen width less 20 px, not the eight-cell width, and is one cell high.
     */
    private LinearLayout addExitIndictorRow(){
        LinearLayout exitSeatIndicatorRowLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams lpIndicator = new LinearLayout.LayoutParams(getScreenWidth() - 20, getSeatHeaderTextWidth());
        exitSeatIndicatorRowLayout.setLayoutParams(lpIndicator);
        exitSeatIndicatorRowLayout.setBackgroundResource(R.drawable.ic_exitseat_indicator);
        exitSeatIndicatorRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        return exitSeatIndicatorRowLayout;
    }

    /**
     * Raw width of the default display in pixels, with no margins taken off.
     */
    private int getScreenWidth(){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size.x;
    }

    @Override
    protected int getFragmentLayoutResourceId() {
        return R.layout.seat_map_stateless_fragment;
    }
}
