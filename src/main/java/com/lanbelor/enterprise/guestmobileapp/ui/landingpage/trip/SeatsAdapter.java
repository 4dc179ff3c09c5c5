/*
 * Lays out an aircraft seat map as a RecyclerView grid of ROWS rows by SIZE columns. The middle
 * column of every row holds a row-number label, and the other cells show seats from the unitsItems
 * list. The constructor copies settings from SeatsAdapterParameter, tags each unit as BFS, exit
 * row, aisle, window or middle, and for an A319 records where certain designators sit in the list.
 * onBindViewHolder turns each grid position into a list index, applies the A319, A321 row-29 and
 * 32B layout exceptions, then for a seat unit calls calculateFee for its look and price and marks
 * seats already held by a passenger. Clicks reach the SeatListener only for seats that are
 * available to the current passenger or were assigned locally.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.SeatMapResponseExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengersUnits;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PropertiesItem;
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.SeatListener;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SeatsUtility;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;

import java.util.Collections;
import java.util.List;

/**
 * One cell is created per position up to CAPACITY; number-column cells use NUMBER_ID, others
 * SEAT_ID or, for two A319 positions, the first-class layout.
 */
public class SeatsAdapter extends RecyclerView.Adapter<SeatViewHolder> {

    private final SeatsAdapterParameter seatsAdapterParameter;
    /**
     * Columns per grid row, counting the number column; every position-to-row calculation divides
     * by it.
     */
    private int SIZE;
    private int CAPACITY;
    /**
     * Layout inflated for ordinary seat cells, taken from the parameter's row id.
     */
    private int SEAT_ID;
    private int NUMBER_ID;
    /**
     * Background for regular seats priced under one cent; -1 turns that background off.
     */
    private int ROW_ZERO_PRICE_DRAWABLE_ID;
    private int ROWS;
    /**
     * Row number shown for the first grid row; rowNumber adds it to the zero-based row index.
     */
    private int startRowAt;


    /**
     * Added to a column index to form the seat letter, so index 0 gives 'A' and 3 gives 'D'.
     */
    private static final int ASCII_CODE_FOR_A = 65;
    /**
     * View types returned by getItemViewType and used by onCreateViewHolder to choose a layout.
     */
    private static final int SEAT = 1;
    private static final int NUMBER = 2;
    private static final int FIRST_CLASS_ID = R.layout.first_class_seat;
    private static final int FIRST_MAIN_CLASS = 4;
    /**
     * With ROW_29_ITEM_5, selects the A321 case where row 29 is bound from a five-unit list and
     * its D cell is dropped.
     */
    private static final int ROW_29 = 29;
    private static final int ROW_29_ITEM_5 = 5;

    private int OFFSET = 0;
    private int ROW_OFFSET = 0;
    private int COLUMN_OFFSET = 0;
    private int A321_32B_OFFSET = 0;
    // Grid position of the A319 first-class cell that shows 3F; COLUMN_OFFSET is 1 for the cells after it.
    private int firstClass3FPosition = Integer.MAX_VALUE;

    /**
     * Seat units in grid order without the number column; the adapter writes isBFS, isExitRow,
     * seatType and hasBeenLocallyAssigned onto these shared objects.
     */
    private List<UnitsItem> unitsItems;
    /**
     * Which entry of each passenger's assignedSeatList belongs to this map's leg.
     */
    private int totalFlightsLegIndex;
    /**
     * A319 list indexes from getIndexFor, set only when is319; each is 0 if its designator is
     * missing.
     */
    int position3D;
    int position3F;
    int position4A;
    int position4B;
    int position5A;
    int position4C;
    boolean is319 = false;
    boolean is32B = false;

    private SeatListener seatListener;

    private double deltaPrice;
    private String priorityCode;
    List<BasePassenger> listPassengers;
    /**
     * Passenger at getPaxIndex in the list; it stays null for a null or empty list, which makes
     * calculateFee only gray out unavailable seats.
     */
    Object pax;
    String currentPaxKey;
    boolean isStaticSeatMap = false;

    int exitRowPrice;

    /**
     * Everything read here is fixed for the adapter's life; CAPACITY = SIZE * ROWS, e.g. 7 columns
     * by 10 rows gives 70 cells including 10 number cells.
     */
    public SeatsAdapter(SeatsAdapterParameter seatsAdapterParameter) {
        this.seatsAdapterParameter = seatsAdapterParameter;
        SIZE = seatsAdapterParameter.getColumns();
        ROWS = seatsAdapterParameter.getRows();
        SEAT_ID = seatsAdapterParameter.getROW_ID();
        NUMBER_ID = seatsAdapterParameter.getNUMBER_ID();
        CAPACITY = SIZE * ROWS;
        ROW_ZERO_PRICE_DRAWABLE_ID = seatsAdapterParameter.getROW_ZERO_PRICE_DRAWABLE_ID();
        startRowAt = seatsAdapterParameter.getStartRowAt();
        unitsItems = seatsAdapterParameter.getItems();
        totalFlightsLegIndex = seatsAdapterParameter.getTotalFlightsLegIndex();
        if (seatsAdapterParameter.getAircraftType().contains("319")) {
            is319 = true;
            // These lookups need unitsItems, which is assigned just above, since getIndexFor
            // searches it.
            position3D = getIndexFor("3D");
            position3F = getIndexFor("3F");
            position4A = getIndexFor("4A");
            position4B = getIndexFor("4B");
            position5A = getIndexFor("5A");
            position4C = getIndexFor("4C");
        } else if (seatsAdapterParameter.getAircraftType().contains("32B")) {
            is32B = true;
        }
        seatListener = seatsAdapterParameter.getSeatListener();

        // passenger objects
        listPassengers = seatsAdapterParameter.getPaxList();
        currentPaxKey = seatsAdapterParameter.getCurrentPaxKey();
        if (listPassengers != null && !listPassengers.isEmpty()) {
            pax = listPassengers.get(seatsAdapterParameter.getPaxIndex());
        }
        // Seat types are settled once here, before any bind, because calculateFee and the A319 and
        // 32B checks read isBFS and isExitRow.
        for (UnitsItem unitsItem : unitsItems) {
            defineSeatType(unitsItem);
        }
        exitRowPrice = seatsAdapterParameter.getExitRowPrice();
        deltaPrice = seatsAdapterParameter.getDeltaPrice();
        priorityCode = seatsAdapterParameter.getPriorityCode();
        isStaticSeatMap = seatsAdapterParameter.isStaticSeatMap();
    }


    @Override
    public int getItemViewType(int position) {
        // SIZE / 2 is integer division, so with SIZE = 7 column 3 (positions 3, 10, 17...) is the
        // number column; this test runs first, so a label cell never becomes first class.
        if (position % SIZE == Math.floor(SIZE / 2)) {
            return NUMBER;
        }
        // Only an A319 map starting at row 3 uses the first-class layout, for the positions one
        // past the list indexes of 4B and 5A.
        if (is319 && startRowAt == 3) {
            if (position == position4B + 1) {
                return FIRST_MAIN_CLASS;
            } else if (position == position5A + 1) {
                return FIRST_MAIN_CLASS;
            }
        }
        return SEAT;
    }

    @NonNull
    @Override
    public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        int layoutId;
        if (viewType == SEAT) { // Seat
            view = LayoutInflater.from(parent.getContext()).inflate(SEAT_ID, parent, false);
            layoutId = SEAT_ID;
        } else if (viewType == NUMBER) { // Number
            view = LayoutInflater.from(parent.getContext()).inflate(NUMBER_ID, parent, false);
            layoutId = NUMBER_ID;
        } else { // First Class
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_class_seat, parent, false);
            layoutId = R.layout.first_class_seat;
        }
        return new SeatViewHolder(view, layoutId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SeatViewHolder holder, int position) {
        // The counters follow from the position, as cells are bound again and out of order when
        // the map scrolls: OFFSET counts the number cells before this one, ROW_OFFSET is 1 below the
        // A319 "4/3" label, COLUMN_OFFSET 1 after the first-class 3F cell and A321_32B_OFFSET 1
        // after the hidden 32B cell (the first non-BFS 10B or 25A unit).
        int cellPosition = position;
        // Example: SIZE = 7, position 12 is row 1, column 5; 5 > 3 counts this row's label too, so
        // OFFSET = 2 and the cell maps to list index 10.
        OFFSET = position / SIZE + (position % SIZE > SIZE / 2 ? 1 : 0);
        ROW_OFFSET = is319 && startRowAt <= 3 && position / SIZE + startRowAt > 3 ? 1 : 0;
        COLUMN_OFFSET = position > firstClass3FPosition ? 1 : 0;
        // The subList end is clamped to 0..size so positions at or past the list end cannot
        // overflow; only units before this cell's own index are checked, so the 10B or 25A cell
        // itself gets 0.
        A321_32B_OFFSET = is32B && startRowAt != 25 && unitsItems.subList(0, Math.max(0, Math.min(position - OFFSET, unitsItems.size()))).stream()
                .anyMatch(item -> !item.isBFS && (item.designator.equalsIgnoreCase("10B") || item.designator.equalsIgnoreCase("25A"))) ? 1 : 0;
        // Example: SIZE = 7, startRowAt = 1, position 15 gives row 3 before ROW_OFFSET, which moves
        // the rows below the A319 "4/3" label down by one.
        int rowNumber = (position / SIZE + startRowAt + ROW_OFFSET);
        // Seat layouts carry either a seat or an exitRow button; whichever exists gets text,
        // background and click handling.
        Button seat;
        if (holder.seat != null) {
            seat = holder.seat;
        } else {
            seat = holder.exitRow;
        }

        if (holder.number != null) {
            // On the A319, the row-3 number cell stands for rows 3 and 4 together, so later rows
            // are numbered one higher (ROW_OFFSET), and it returns before the plain label is written.
            if (rowNumber == 3 && is319) {
                holder.number.setText("4/3");
                return;
            } else {
                holder.number.setText(Integer.toString(rowNumber));
            }
        } else {
            // A recycled cell may have been hidden, shrunk or given initials for another seat.
            if (seat != null) {
                seat.setVisibility(View.VISIBLE);
                seat.setText("");
            }
            if (holder.standard != null && holder.standard.getLayoutParams() != null && holder.standard.getLayoutParams().width == 0 && holder.standard.getLayoutParams().height == 0) {
                // A cell hidden by the A319 5A rule keeps 0 by 0 params; restoring full width
                // shows it again when the holder is reused.
                holder.standard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // Maps the grid position to an index into unitsItems by removing number cells (OFFSET)
            // and cells skipped by the A319 and 32B layouts.
            int columnIndex = position - OFFSET - COLUMN_OFFSET - A321_32B_OFFSET;
            UnitsItem unitsItem = null;

            // Different logic for 319's Special seat mapping
            if (is319) {
                // Runs when the index is inside the list or before 5A's index; a cell past both
                // skips the shifting and reaches the range check below.
                if (columnIndex < unitsItems.size() || columnIndex < position5A) {
                    // Hide the seat placed right before 5A
                    if (columnIndex == position5A - 1) {
                        // The hidden cell keeps its grid slot but takes no space, and nothing else
                        // is bound for it.
                        LinearLayout.LayoutParams invisibleSeat = new LinearLayout.LayoutParams(0, 0);
                        holder.standard.setLayoutParams(invisibleSeat);
                        return;
                    }

                    // Change the layout position based on the seat designator
                    if (unitsItems.get(columnIndex).designator.equals("3D")) {
                        position += 2;
                    } else if (unitsItems.get(columnIndex).designator.equals("4B")) {
                        position -= 3;
                    } else if (unitsItems.get(columnIndex).designator.equals("3F") || unitsItems.get(columnIndex).designator.equals("4A")) {
                        position += 2;
                    } else if (unitsItems.get(columnIndex).designator.equals("5A")) {
                        position -= 4;
                    }
                    // The columnIndex must be reassigned due to the position be changed above, this has to be done here.
                    columnIndex = position - OFFSET - COLUMN_OFFSET - A321_32B_OFFSET;
                    // A 3F on a first-class cell keeps its index, gets a negative start margin and
                    // records its grid position for COLUMN_OFFSET; a 3F reached on a plain seat
                    // cell shows the unit four places later.
                    if (unitsItems.get(columnIndex).designator.equals("3F")) {
                        if (holder.getItemViewType() == FIRST_MAIN_CLASS) {
                            LinearLayout.LayoutParams normalLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            normalLayout.setMarginStart(-80);
                            holder.firstClassStandard.setLayoutParams(normalLayout);
                            firstClass3FPosition = cellPosition;
                        } else {
                            columnIndex += 4;
                        }
                    }
                    unitsItem = unitsItems.get(columnIndex);

                    if (unitsItem.designator.equals("3D") && holder.getItemViewType() == FIRST_MAIN_CLASS) {
                        LinearLayout.LayoutParams normalLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        normalLayout.setMarginEnd(-80);
                        holder.firstClassStandard.setLayoutParams(normalLayout);
                    } else if (!unitsItem.designator.equals("3F") && holder.getItemViewType() == FIRST_MAIN_CLASS) {
                        // A reused cell that showed 3F or 3D gets the layout's own width and no margins back.
                        holder.firstClassStandard.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    // The A319 path styles the seat, writes initials and sets the click listener
                    // itself rather than using the shared code below.
                    calculateFee(holder, unitsItem, deltaPrice);
                    for (BasePassenger pax : listPassengers != null ? listPassengers : Collections.<BasePassenger>emptyList()) {
                        if (unitsItem != null) {
                            if (pax.assignedSeatList.get(totalFlightsLegIndex) != null && pax.assignedSeatList.get(totalFlightsLegIndex).designator.equalsIgnoreCase(unitsItem.designator)) {
                                seat.setText(pax.nameInitials);
                                seat.setBackgroundResource(R.drawable.seat_selected_bg);
                                seat.setTextColor(Color.WHITE);
                                unitsItem.hasBeenLocallyAssigned = true;
                                seat.setEnabled(isSeatAvailable(unitsItem));
                            }
                        }
                    }
                    if (seat != null) {
                        UnitsItem firstClassUnitsItem = unitsItem;
                        int firstClassColumnIndex = columnIndex;
                        // Same click rule as the shared listener further down, using this bind's
                        // unit and index.
                        seat.setOnClickListener(view -> {
                            // Don't add unclickable seats
                            if (firstClassUnitsItem != null && !isSeatAvailable(firstClassUnitsItem) && firstClassUnitsItem.hasBeenLocallyAssigned) {
                                seatListener.seatClicked(unitsItems.get(firstClassColumnIndex), seat);
                            } else if (firstClassUnitsItem != null && isSeatAvailable(firstClassUnitsItem)) {
                                seatListener.seatClicked(unitsItems.get(firstClassColumnIndex), seat);
                            }
                        });
                    }
                }
                // Non-BFS or out-of-range A319 cells end here; BFS units go on through the shared
                // binding below with the same columnIndex, which styles them again.
                if (columnIndex >= unitsItems.size() || !unitsItems.get(columnIndex).isBFS) {
                    return;
                }
            } else if (seatsAdapterParameter.isAirbusA321() && rowNumber == ROW_29 && unitsItems.size() == ROW_29_ITEM_5) { // 321
                // Example: columnIndex 3 gives "29D", whose cell is hidden; cells past it show the
                // unit one index lower, e.g. cell 4 shows unit 3.
                String seatCode = getSeatCode(rowNumber, columnIndex);
                if (seatCode.equalsIgnoreCase("29D")) {
                    seat.setVisibility(View.GONE);
                    return;
                } else if (columnIndex > 3) {
                    columnIndex--;
                }
            }
            // An index outside the list leaves unitsItem null, so the cell keeps an empty seat
            // with no fee and a click listener that does nothing.
            if (columnIndex >= 0 && columnIndex < unitsItems.size()) {
                unitsItem = unitsItems.get(columnIndex);
            }
            // Example: if unit 8 is the first non-BFS 10B, its own cell gets offset 0 and is
            // hidden, while the next cell maps to 9 - 1 = 8 and shows 10B there; maps starting at
            // row 25 skip this.
            if (is32B && unitsItem != null && !unitsItem.isBFS && columnIndex < unitsItems.size() && (unitsItem.designator.equalsIgnoreCase("10B") || unitsItem.designator.equalsIgnoreCase("25A"))) {
                if (A321_32B_OFFSET == 0 && startRowAt != 25) {
                    seat.setVisibility(View.GONE);
                    return;
                }
            }
            if (unitsItem != null) {
                calculateFee(holder, unitsItem, deltaPrice);
            }
            // Each passenger whose seat for this leg matches the designator, ignoring case, puts
            // initials on the seat and sets hasBeenLocallyAssigned, which stops later calculateFee
            // calls from restyling the unit and lets clicks through even when unavailable; with
            // several matches, the last one's initials stay.
            for (BasePassenger pax : listPassengers != null ? listPassengers : Collections.<BasePassenger>emptyList()) {
                if (unitsItem != null) {
                    if (pax.assignedSeatList.get(totalFlightsLegIndex) != null && pax.assignedSeatList.get(totalFlightsLegIndex).designator.equalsIgnoreCase(unitsItem.designator)) {
                        seat.setText(pax.nameInitials);
                        seat.setBackgroundResource(R.drawable.seat_selected_bg);
                        seat.setTextColor(Color.WHITE);
                        unitsItem.hasBeenLocallyAssigned = true;
                        seat.setEnabled(isSeatAvailable(unitsItem));
                    }
                }
            }
            if (seat != null) {
                UnitsItem finalUnitsItem = unitsItem;
                int capturedColumnIndex = columnIndex;
                // The listener captures this bind's unit and index; it calls seatClicked when the
                // unit is available to the current passenger, or is unavailable but was assigned
                // locally, and ignores a null unit.
                seat.setOnClickListener(view -> {
                    // Don't add unclickable seats
                    if (finalUnitsItem != null && !isSeatAvailable(finalUnitsItem) && finalUnitsItem.hasBeenLocallyAssigned) {
                        seatListener.seatClicked(unitsItems.get(capturedColumnIndex), seat);
                    } else {
                        if (finalUnitsItem != null && isSeatAvailable(finalUnitsItem)) {
                            seatListener.seatClicked(unitsItems.get(capturedColumnIndex), seat);
                        }
                    }
                });
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts every grid cell, number labels included, so a list shorter than the grid leaves
        // trailing cells with no unit.
        return CAPACITY;
    }

    private String getSeatCode(int rowNumber, int columnNumber) {
        // Row number followed by the letter for the column index, e.g. row 29 and index 3 give
        // "29D".
        return "" + rowNumber + (char) (columnNumber + ASCII_CODE_FOR_A);
    }

    private boolean isSeatAvailable(UnitsItem unitsItem) {
        // Per-passenger entries decide availability unless the map is static: the entry whose key
        // matches currentPaxKey, ignoring case, is used, and having entries but no match counts as
        // unavailable.
        if (!unitsItem.getPassengersUnits().isEmpty() && !isStaticSeatMap) {
            for (PassengersUnits units : unitsItem.getPassengersUnits()) {
                if (units.getPassengerKey() != null && units.getPassengerKey().equalsIgnoreCase(currentPaxKey)) {
                    return units.isAvailable();
                }
            }
            return false;
        } else {
            return unitsItem.isAvailable;
        }
    }

    /**
     * Sets the seat's background, clickability and price label for the passenger held in pax,
     * choosing the first matching case from non-rev free seats, bundles, silver tier, zero price
     * and exit rows.
     */
    private void calculateFee(SeatViewHolder holder, UnitsItem unitsItem, double deltaPrice) {
        Button seat;
        if (holder.seat != null) {
            seat = holder.seat;
        } else {
            seat = holder.exitRow;
        }
        PassengersUnits passengersUnits;

        // With no passenger only availability is shown: an unavailable unit turns gray and stops
        // taking clicks.
        if (pax == null) {
            if (!unitsItem.isAvailable) {
                seat.setBackground(seat.getContext().getResources().getDrawable(R.drawable.seat_gray_row_bg, null));
                seat.setClickable(false);
            }
            return;
        }
        // Only price seats that are assignable and not yet locally assigned
        if (unitsItem.hasBeenLocallyAssigned || !unitsItem.assignable) {
            // Do Nothing
        } else {
            // Prices come from the unit's entry for this passenger's key; a null entry still gets
            // a background below but no price text.
            passengersUnits = SeatsUtility.getPassengersUnits(unitsItem, ((BasePassenger) pax).getPassengerKey());
            if (passengersUnits != null && !passengersUnits.isAvailable()) {
                seat.setBackground(seat.getContext().getResources().getDrawable(R.drawable.seat_gray_row_bg, null));
                seat.setClickable(false);
            } else {
                boolean isNonRev;
                DataManager dataManager = DataManager.getInstance();
                // A non-revenue passenger type gets BFS and exit-row seats at $0 with priority P1
                // or P2, and exit rows with type NRSP at P3; the early return skips the price
                // text.
                isNonRev = AppConstants.NON_REV.contains(dataManager.getPassengerTypeCode());
                // Check if user is non rev and check the priority codes
                if (isNonRev && (unitsItem.isExitRow || unitsItem.isBFS) && ((priorityCode.equalsIgnoreCase("P1") || priorityCode.equalsIgnoreCase("P2")) || ((unitsItem.isExitRow && dataManager.getPassengerTypeCode().equalsIgnoreCase("NRSP") && priorityCode.equalsIgnoreCase("P3"))))) {
                    seat.setText("$0");
                    return;
                } else if (SeatMapResponseExtensionKt.isBundleApplied(unitsItem, seatsAdapterParameter.isBundleApplied(), seatsAdapterParameter.isDynamicBundleEnabled(), currentPaxKey) && !unitsItem.isBFS && !unitsItem.isExitRow && !SpiritBusinessHelper.checkIfPassengerHasGoldBenefits((BasePassenger) pax)) {
                    seat.setBackground(seat.getContext().getResources().getDrawable(R.drawable.yellow_border_seat_corner_tag, null));
                } else if (!unitsItem.isBFS && !unitsItem.isExitRow) { // Regular seats
                    // check if silver users
                    if ((((BasePassenger) pax).loyalty != null) && "silver".equalsIgnoreCase(((BasePassenger) pax).loyalty.tierType) && (seatsAdapterParameter.getFees().get(currentPaxKey).withinCheckInWindow)) {
                        // The test reduces to group <= 4 and outside three hours, e.g. group 3
                        // outside gets the default icon, while group 3 inside three hours or group
                        // 5 gets the silver tag.
                        if ((unitsItem.group <= 4) && (!seatsAdapterParameter.getFees().get(seatsAdapterParameter.getCurrentPaxKey()).isWithinThreeHours || unitsItem.group > 4)) {
                            seat.setBackground(seat.getContext().getResources().getDrawable(R.drawable.seat_main_bg, null)); // default seat icon
                        } else {
                            seat.setBackground(seat.getContext().getResources().getDrawable(R.drawable.silver_border_seat_corner_tag, null));
                        }
                    } else if (passengersUnits != null && Double.valueOf(passengersUnits.getPriceInCents().doubleValue() / 100.0) < 0.01 && ROW_ZERO_PRICE_DRAWABLE_ID != -1) {

                        // Price is compared in dollars, so 0 cents passes and 1 cent (0.01) does
                        // not.
                        seat.setBackground(seat.getContext().getResources().getDrawable(ROW_ZERO_PRICE_DRAWABLE_ID, null));
                    }
                } else { // Exit rows
                    // Reached for BFS and exit-row units alike.
                    seat.setBackground(seat.getContext().getResources().getDrawable(R.drawable.seat_exit_bundle_row_bg, null));
                }

                if (passengersUnits != null) {
                    if (passengersUnits.getPriceIsIncremental()) {
                        // Cents become whole dollars with the fraction dropped, e.g. 2599 gives
                        // 25; the incremental flag picks which string template is filled.
                        seat.setText(String.format(seat.getContext().getString(R.string.adjusted_price_string), Double.valueOf(passengersUnits.getPriceInCents().doubleValue() / 100.0).intValue()));
                    } else {
                        seat.setText(String.format(seat.getContext().getString(R.string.not_adjusted_price_string), Double.valueOf(passengersUnits.getPriceInCents().doubleValue() / 100.0).intValue()));
                    }
                }

            }
        }
    }

    private void defineSeatType(UnitsItem unitsItem) {
        // Property codes set flags on the shared unit; if both AISLE and WINDOW appear the later
        // one wins, and unknown codes are ignored.
        for (PropertiesItem properties : unitsItem.properties) {
            switch (properties.code) {
                case "BFS":
                    unitsItem.isBFS = true;
                    break;
                case "EXITROW":
                    unitsItem.isExitRow = true;
                    break;
                case "AISLE":
                    unitsItem.seatType = "AISLE";
                    break;
                case "WINDOW":
                    unitsItem.seatType = "WINDOW";
                    break;
                default:
                    break;
            }
        }
        // if non of the above add default middle seat
        if (unitsItem.seatType == null || unitsItem.seatType.isEmpty()) {
            // A null or empty seatType after the loop becomes MIDDLE, so each processed unit ends
            // with a seat type.
            unitsItem.seatType = "MIDDLE";
        }
    }


    /**
     * Returns the first index whose designator matches, ignoring case.
     */
    private int getIndexFor(String seatNumber) {
        int index = 0;
        for (int i = 0; i < unitsItems.size(); i++) {
            if (unitsItems.get(i).designator.equalsIgnoreCase(seatNumber)) {
                index = i;
                break;
            }
        }
        // A missing designator also yields 0, the same as a match on the first unit.
        return index;
    }

}
