/*
 * Lays out aircraft seat-map rows for display and decides how each seat cell is coloured for the
 * current passenger. The layout path goes from prepareSeats or prepareBfsSeats to rowList, then
 * builds each row with its seats and one row-number cell between the left and right groups; rows
 * with missing seats are filled out from the designator letters. The 319 branch merges rows 3 and
 * 4 into one row. For colouring, background tries a fixed order of seat checks, and the first
 * non-null result wins. setAssignedSeats applies passenger seat picks onto the list beforehand.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.seats

import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.getPaxSeat
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.isBundleApplied
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.isGoldMember
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.isSilverMember
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.InfoModel
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengerSeat
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.Passengers
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatAvailability
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatType
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatsAdapterParameter
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.extractNumber
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan
import com.lanbelor.enterprise.guestmobileapp.utils.isLessThanOrEqual

private const val RESTRICTED = "RESTRICTED"

/**
 * Looks only at the first passengersUnits entry for this passenger key; a missing entry, a missing
 * list or a null flag all give false.
 */
fun UnitsItem.isSeatAvailableForPax(currentPaxKey: String?): Boolean =
    passengersUnits?.firstOrNull { it.passengerKey == currentPaxKey }?.isAvailable ?: false

fun UnitsItem.isSeatAvailableInBundleForPax(currentPaxKey: String?): Boolean =
    passengersUnits?.firstOrNull { it.passengerKey == currentPaxKey }?.inBundle ?: false

/**
 * Checks only the availability enum; a seat marked as an upsell makes background skip the normal
 * category chain.
 */
fun UnitsItem.isUpSellAvailableForPax(currentPaxKey: String?): Boolean =
    passengersUnits?.firstOrNull { it.passengerKey == currentPaxKey }?.availability ==
        SeatAvailability.AVAILABLE_IN_BUNDLE_UPSELL

/**
 * Returns -1 when the row has no exit-row seat, as indexOfFirst does.
 */
fun List<UnitsItem>.exitRowStartIndex(row: Int): Int =
    this.indexOfFirst { it.isExitRow == true && it.designator.extractNumber() == row }

// Splits the exit rows into those before and those after the first non-exit row that follows the first exit row.
fun List<UnitsItem>.exitRows(): Pair<List<Int>, List<Int>> {
    // Example: if the exit rows are 10, 11 and 25 and row 12 has seats with no exit row among
    // them, startExitRow is 12, and the result is [10, 11] to [25].
    val exitRowSeats = this.filter { it.isExitRow == true }
    val rows = exitRowSeats.rowList()
    // The search starts at the lowest listed exit row and ends at the list's seat count. A row
    // with no seats at all does not count as the separator.
    val startExitRow =
        (rows.first()..this.size)
            .firstOrNull(
                predicate = { row ->
                    val rowSeats = this.filter { it.designator.extractNumber() == row }
                    rowSeats.isNotEmpty() && rowSeats.all { it.isExitRow == false }
                },
            )
            ?: return emptyList<Int>() to emptyList()
    val startRows = rows.filter { it < startExitRow }
    val endRows = rows.filter { it >= startExitRow }
    return startRows to endRows
}

/**
 * Removing duplicates through a set keeps the first-seen order, so rows come out in the order the
 * seats are listed, not sorted.
 */
fun List<UnitsItem>.rowList(): List<Int> = this.map { it.designator.extractNumber() }.toSet().toList()

fun List<UnitsItem>.bfsSeats(aircraftType: String?): List<UnitsItem> =
    if (aircraftType?.contains("319") == true) {
        this.bfsSeatsFor319()
    } else {
        this.filter { it.isBFS == true }
    }

fun List<UnitsItem>.bfsSeatsFor319(): List<UnitsItem> =
    this.filter { it.isBFS == true && it.designator.extractNumber() in 1..2 }

fun List<UnitsItem>.prepareBfsSeats(
    leftSeats: Int,
    rightSeats: Int,
    isBfs: Boolean,
    designators: List<String>,
): List<UnitsItem> = this.addSeats(this.rowList(), isBfs, leftSeats, rightSeats, designators)

fun List<UnitsItem>.prepareSeats(
    leftSeats: Int,
    rightSeats: Int,
    isBfs: Boolean,
    aircraftType: String?,
    designators: List<String>,
): List<UnitsItem> =
    if (aircraftType?.contains("319") == true) {
        this.prepareSeatsFor319(
            leftSeats = leftSeats,
            rightSeats = rightSeats,
            isBfs = isBfs,
            designators = designators,
        )
    } else {
        this.addSeats(
            rowList = this.rowList(),
            isBfs = isBfs,
            leftSeats = leftSeats,
            rightSeats = rightSeats,
            designators = designators,
        )
    }

private fun List<UnitsItem>.addSeats(
    rowList: List<Int>,
    isBfs: Boolean,
    leftSeats: Int,
    rightSeats: Int,
    designators: List<String>,
): List<UnitsItem> {
    // Rows are built one after another, so the output is flat: each row's cells follow the
    // previous row's cells.
    val seats = ArrayList<UnitsItem>()

    rowList.forEach { row ->
        val rowSeats = this.filter { it.designator?.extractNumber() == row }
        // A full row is split in list order, so the seats must already be ordered from left to
        // right. Any other count, including an extra seat, goes through the filling path.
        if (rowSeats.size == (leftSeats + rightSeats)) {
            seats.addAll(rowSeats.addSeats(row, isBfs, leftSeats))
        } else {
            seats.addAll(rowSeats.prepareSeatsForRowWhichMissingSomeSeats(row, leftSeats, isBfs, designators))
        }
    }

    return seats
}

// Inserts the row number cell between the left and right seat groups.
private fun List<UnitsItem>.addSeats(
    row: Int,
    isBfs: Boolean,
    leftSeats: Int,
): List<UnitsItem> {
    // Example with leftSeats 3: the row-12 seats A–F become [A, B, C, "12", D, E, F].
    val seats = ArrayList<UnitsItem>()

    val numberSeat =
        UnitsItem(
            designator = row.toString(),
            seatTypeForUi =
            if (isBfs) {
                SeatType.NUMBER_BFS
            } else {
                SeatType.NUMBER
            },
        )

    // subList throws if the row has fewer than leftSeats seats; callers only come here when the
    // count equals left plus right.
    seats.addAll(this.subList(0, leftSeats))
    seats.add(numberSeat)
    seats.addAll(this.subList(leftSeats, this.size))

    return seats.toList()
}

private fun List<UnitsItem>.prepareSeatsForRowWhichMissingSomeSeats(
    row: Int,
    leftSeats: Int,
    isBfs: Boolean,
    designators: List<String>,
): List<UnitsItem> {
    val seats = ArrayList<UnitsItem>()

    // After this step the row has exactly one cell per designator letter, so leftSeats lines up
    // with the letter layout rather than with the seats that exist.
    val completeSeats = addMissingSeats(designators, row)

    val numberSeat =
        UnitsItem(
            designator = row.toString(),
            seatTypeForUi =
            if (isBfs) {
                SeatType.NUMBER_BFS
            } else {
                SeatType.NUMBER
            },
        )

    // Example with letters A–F and 12B missing: [12A, NO_SEAT, 12C, "12", 12D, 12E, 12F].
    seats.addAll(completeSeats.subList(0, leftSeats))
    seats.add(numberSeat)
    seats.addAll(completeSeats.subList(leftSeats, completeSeats.size))

    return seats
}

private fun List<UnitsItem>.addMissingSeats(
    designators: List<String>,
    row: Int,
): List<UnitsItem> {
    // Output order follows the designators list, not the order of the seats in this list.
    val completeSeats = ArrayList<UnitsItem>()

    designators.forEach { designator ->
        val rowSeat =
            this.find {
                // Designators are matched as the row number followed by the letter, such as "12"
                // plus "C" giving "12C".
                it.designator == "$row$designator"
            }

        if (rowSeat == null) {
            completeSeats.add(
                UnitsItem(
                    designator = row.toString(),
                    seatTypeForUi = SeatType.NO_SEAT,
                ),
            )
        } else {
            completeSeats.add(rowSeat)
        }
    }

    return completeSeats
}

fun List<UnitsItem>.prepareSeatsFor319(
    leftSeats: Int,
    rightSeats: Int,
    isBfs: Boolean,
    designators: List<String>,
): List<UnitsItem> {
    val seats = ArrayList<UnitsItem>()

    // remove on a list of Int removes the values 3 and 4 rather than positions, so both rows are
    // dropped from normal building. prepareSeatsFor319ThirdRow then supplies them once, ahead of
    // all other rows.
    val rowList = this.rowList().toMutableList().apply { remove(3) }.toMutableList().apply { remove(4) }.toList()

    seats.addAll(prepareSeatsFor319ThirdRow(isBfs))

    seats.addAll(
        addSeats(
            rowList = rowList,
            isBfs = isBfs,
            leftSeats = leftSeats,
            rightSeats = rightSeats,
            designators = designators,
        ),
    )

    return seats
}

// Rows 3 and 4 are shown as one combined "4/3" row.
private fun List<UnitsItem>.prepareSeatsFor319ThirdRow(isBfs: Boolean): List<UnitsItem> {
    val seats = ArrayList<UnitsItem>()

    val firstThreeSeats =
        this.filter { it.designator?.extractNumber() == 3 }.map { it.copy(seatTypeForUi = SeatType.BFS, designator = "4/3") }

    val noSeatSeat =
        UnitsItem(
            designator = "4/3",
            seatTypeForUi = SeatType.NO_SEAT,
        )

    val progressBar =
        UnitsItem(
            designator = "4/3",
            seatTypeForUi =
            if (isBfs) {
                SeatType.NUMBER_BFS
            } else {
                SeatType.NUMBER
            },
        )

    val lastThreeSeats = this.filter { it.designator?.extractNumber() == 4 }.map { it.copy(designator = "4/3") }

    // If row 4 has no seats, the merged row is left out entirely, even if row 3 has seats.
    if (lastThreeSeats.isNotEmpty()) {
        seats.addAll(lastThreeSeats)
        seats.add(progressBar)
        // Only the first and last row-3 seats are placed, with a NO_SEAT gap between them. first()
        // throws if row 4 has seats but row 3 does not.
        seats.add(firstThreeSeats.first())
        seats.add(noSeatSeat)
        seats.add(firstThreeSeats.last())
    }

    return seats
}

fun List<UnitsItem>.setAssignedSeats(
    purchasedSeats: List<PassengerSeat>,
    segmentKey: String,
    passengers: List<Passengers>?,
): List<UnitsItem> {
    // An empty list is returned as the same instance, not copied.
    if (this.isEmpty()) return this

    val updatedSeats =
        this
            .filter {
                // Keeps only the units that have a seat pick for this segment; every other unit
                // passes through unchanged.
                it.unitKey == purchasedSeats.getPaxSeat(segmentKey, it.unitKey)?.unitKey
            }
            .map { unit ->
                val paxSeat = purchasedSeats.getPaxSeat(segmentKey, unit.unitKey)
                val passenger = passengers?.find { it.passengerKey == paxSeat?.passengerKey }
                // hasBeenLocallyAssigned is true for picks that are not yet purchased, false for
                // purchased ones, and null when the pick does not say. A null value stops
                // isDisabled from treating the seat as disabled.
                unit.copy(
                    hasBeenLocallyAssigned = paxSeat?.isPurchased?.not(),
                    nameInitials = passenger?.initials ?: "",
                    isPurchased = paxSeat?.isPurchased == true,
                )
            }

    // Picks are written into a copy, so the receiver list is not changed. Each updated seat
    // replaces the first entry with the same unitKey.
    val updatedList = this.toMutableList()
    updatedSeats.forEach { updatedSeat ->
        val index = updatedList.indexOfFirst { it.unitKey == updatedSeat.unitKey }
        updatedList[index] = updatedSeat
    }

    return updatedList.toList()
}

/**
 * The Boolean is false only for DISABLED and PREMIUM_BLOCKED results; every other result here
 * pairs its type with true. A static map overrides everything else. When an upsell seat is neither
 * premium nor BFS, the result is null and the category chain is never tried.
 */
fun UnitsItem.background(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? =
    getStaticSeatMapBackground(parameter = parameter)
        ?: if (this.isUpSellAvailableForPax(parameter.currentPaxKey)) {
            backgroundForUpsell(parameter)
        } else {
            // The order sets precedence. A seat that is both BFS and exit row gets the BFS result,
            // and STANDARD never comes out of this chain because the standard check may return
            // null.
            getBFSSeatBackground(parameter)
                ?: getPreferredSeatBackground(parameter)
                ?: getPremiumSeatBackground(parameter)
                ?: getExitRowSeatBackground(parameter)
                ?: getStandardSeatBackground(parameter)
        }

/**
 * Needs all three conditions. A purchased seat, or one picked locally, stays enabled even when the
 * availability entry says otherwise.
 */
private fun UnitsItem.isDisabled(parameter: SeatsAdapterParameter): Boolean =
    !this.isPurchased && this.hasBeenLocallyAssigned == false &&
        !this.isSeatAvailableForPax(parameter.currentPaxKey)

private fun UnitsItem.backgroundForUpsell(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? {
    if (isPremium) {
        return Pair(BackgroundType.PREMIUM_UPSELL, true)
    }

    return if (this.isBFS == true) {
        Pair(BackgroundType.BFS_UPSELL, true)
    } else {
        null
    }
}

private fun UnitsItem.getStaticSeatMapBackground(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? {
    if (!parameter.isStaticSeatMap) {
        return null
    }
    // On the static map, restricted premium seats are blocked before the availability check runs.
    if (isPremiumMiddleSeat()) {
        return Pair(BackgroundType.PREMIUM_BLOCKED, false)
    }
    return when {
        this.isAvailable == false -> {
            Pair(BackgroundType.DISABLED, false)
        }

        this.isBFS == true -> {
            Pair(BackgroundType.BFS, true)
        }

        this.isPreferred -> {
            Pair(BackgroundType.PREFERRED, true)
        }

        this.isPremium -> {
            Pair(BackgroundType.PREMIUM_AVAILABLE, true)
        }

        this.isExitRow == true -> {
            Pair(BackgroundType.EXIT_ROW, true)
        }

        else -> {
            Pair(BackgroundType.STANDARD, true)
        }
    }
}

private fun UnitsItem.getBFSSeatBackground(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? =
    when {
        this.isBFS == false -> {
            null
        }

        this.isDisabled(parameter) -> {
            Pair(BackgroundType.DISABLED, false)
        }

        else -> {
            Pair(BackgroundType.BFS, true)
        }
    }

fun UnitsItem.getPreferredSeatBackground(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? =
    when {
        !this.isPreferred -> {
            null
        }

        this.isDisabled(parameter) -> {
            Pair(BackgroundType.DISABLED, false)
        }

        // Gold is checked before silver, so a passenger who matches both gets the gold tag.
        isCurrentPaxGoldMember(parameter.paxList, parameter.currentPaxKey ?: "") -> {
            Pair(BackgroundType.WITH_GOLD_TAG, true)
        }

        // The silver tag also needs the seat to be free now under the fee timing rules in
        // isIncludedWithSilver.
        isCurrentPaxSilverMember(parameter.paxList, parameter.currentPaxKey ?: "") &&
            isIncludedWithSilver(
                parameter.currentPaxKey,
                parameter.fees,
            ) -> {
            Pair(BackgroundType.PREFERRED_WITH_SILVER_TAG, true)
        }

        else -> {
            Pair(BackgroundType.PREFERRED, true)
        }
    }

private fun UnitsItem.getPremiumSeatBackground(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? =
    when {
        !this.isPremium -> {
            null
        }

        // The restricted middle seat check comes before the disabled check, so such a seat shows
        // as blocked even when it is assigned.
        this.isPremiumMiddleSeat() -> {
            Pair(BackgroundType.PREMIUM_BLOCKED, false)
        }

        this.isDisabled(parameter) -> {
            Pair(BackgroundType.DISABLED, false)
        }

        this.isPremiumWithGold(parameter) -> {
            Pair(BackgroundType.WITH_GOLD_TAG, true)
        }

        this.isSeatAvailableForPax(parameter.currentPaxKey) -> {
            Pair(BackgroundType.PREMIUM_AVAILABLE, true)
        }

        else -> {
            // A premium seat that is not available and is not disabled gives null, and the chain
            // goes on to the exit-row and standard checks.
            null
        }
    }

private fun UnitsItem.getExitRowSeatBackground(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? =
    when {
        this.isExitRow == false -> {
            null
        }

        this.isDisabled(parameter) -> {
            Pair(BackgroundType.DISABLED, false)
        }

        isCurrentPaxGoldMember(parameter.paxList, parameter.currentPaxKey ?: "") -> {
            Pair(BackgroundType.WITH_GOLD_TAG, true)
        }

        isCurrentPaxSilverMember(parameter.paxList, parameter.currentPaxKey ?: "") &&
            isIncludedWithSilver(
                parameter.currentPaxKey,
                parameter.fees,
            ) -> {
            Pair(BackgroundType.EXIT_ROW_WITH_SILVER_TAG, true)
        }

        // As with premium seats, a null here lets the standard check decide.
        this.isSeatAvailableForPax(parameter.currentPaxKey) -> {
            Pair(BackgroundType.EXIT_ROW, true)
        }

        else -> {
            null
        }
    }

private fun UnitsItem.getStandardSeatBackground(parameter: SeatsAdapterParameter): Pair<BackgroundType, Boolean>? =
    when {
        this.isDisabled(parameter) -> {
            Pair(BackgroundType.DISABLED, false)
        }

        this.isBundleApplied(
            parameter.isBundleApplied,
            parameter.isDynamicBundleEnabled,
            parameter.currentPaxKey ?: "",
        ) && this.isExitRow == false -> {
            Pair(BackgroundType.GO_SAVVY, true)
        }

        isCurrentPaxSilverMember(parameter.paxList, parameter.currentPaxKey ?: "") &&
            isIncludedWithSilver(
                parameter.currentPaxKey,
                parameter.fees,
            ) -> Pair(BackgroundType.STANDARD_ROW_WITH_SILVER_TAG, true)

        else -> null
    }

fun UnitsItem.isPremiumMiddleSeat() =
    this.isPremium &&
        this.properties?.any {
            it.code == RESTRICTED
        } ?: false

fun UnitsItem.isNonRevenuePax(priorityCode: String?): Boolean {
    // Both the global passenger type from DataManager and a seat type of exit row or BFS are
    // required before priority codes are read.
    if (!AppConstants.NON_REV.contains(DataManager.getInstance().passengerTypeCode) || !(this.isExitRow == true || this.isBFS == true)) return false
    // Priority codes are compared ignoring case; a null priorityCode matches none of them.
    if (priorityCode.equals("P1", true) || priorityCode.equals("P2", true)) return true
    // P3 qualifies only for exit-row seats, and only for the NRSP passenger type.
    if (this.isExitRow == true && DataManager.getInstance().passengerTypeCode.equals("NRSP", true) &&
        priorityCode.equals("P3", true)
    ) {
        return true
    }
    return false
}

private fun UnitsItem.isPremiumWithGold(parameter: SeatsAdapterParameter): Boolean =
    !this.isSeatAvailableInBundleForPax(parameter.currentPaxKey ?: "") &&
        isCurrentPaxGoldMember(parameter.paxList, parameter.currentPaxKey ?: "")

fun UnitsItem.isIncludedWithSilver(
    currentPaxKey: String?,
    infoModel: Map<String, InfoModel>?,
): Boolean {
    // Outside the check-in window this is always false. Inside it, group 5 returns true at once,
    // while group 3 returns true only when isWithinThreeHours is also true.
    if (infoModel?.get(currentPaxKey)?.withinCheckInWindow == true) {
        if (this.group?.isGreaterThan(4) == true) {
            return true
        }
        return infoModel[currentPaxKey]?.isWithinThreeHours == true &&
            this.group?.isLessThanOrEqual(4) == true
    }
    return false
}

private fun UnitsItem.isCurrentPaxGoldMember(
    paxList: List<BasePassenger>,
    currentPaxKey: String,
): Boolean =
    paxList.find { item ->
        item.passengerKey == currentPaxKey && item.loyalty?.let { it.isGoldMember() } == true
    } != null &&
        (
        this.passengersUnits?.firstOrNull { it.passengerKey == currentPaxKey }?.price
            ?: 0
        ) <= 0 &&
        this.isSeatAvailableForPax(
            currentPaxKey,
        )

private fun UnitsItem.isCurrentPaxSilverMember(
    paxList: List<BasePassenger>,
    currentPaxKey: String,
): Boolean =
    paxList.find { item ->
        item.passengerKey == currentPaxKey && item.loyalty?.let { it.isSilverMember() } == true
    } != null &&
        (
        this.passengersUnits?.firstOrNull { it.passengerKey == currentPaxKey }?.price
            ?: 0
        ) <= 0 &&
        this.isSeatAvailableForPax(
            currentPaxKey,
        )

fun UnitsItem.getSeatTitle(): SeatPosition? =
    when {
        // The seatType "MIDDLE" takes priority over properties. A seat listing both WINDOW and
        // AISLE is reported as WINDOW.
        this.seatType == "MIDDLE" -> SeatPosition.MIDDLE
        properties?.any {
            it.code == "WINDOW"
        } ?: false -> SeatPosition.WINDOW
        properties?.any {
            it.code == "AISLE"
        } ?: false -> SeatPosition.AISLE
        else -> null
    }
