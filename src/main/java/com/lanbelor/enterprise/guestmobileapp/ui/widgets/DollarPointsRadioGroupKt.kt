/*
 * Maps the widget's selection onto the flight search booking type, one branch per value. Because
 * the when is exhaustive, adding a RadioButtonSelected value without a mapping fails to compile.
 */
@file:JvmName("DollarPointsRadioGroupKt")

package com.lanbelor.enterprise.guestmobileapp.ui.widgets

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager

fun DollarPointsRadioGroup.RadioButtonSelected.toBookingType(): FlightDataManager.BookingTypeSearch =
    when (this) {
        DollarPointsRadioGroup.RadioButtonSelected.DOLLAR -> FlightDataManager.BookingTypeSearch.MonetaryOnly
        DollarPointsRadioGroup.RadioButtonSelected.POINTS -> FlightDataManager.BookingTypeSearch.Points
        DollarPointsRadioGroup.RadioButtonSelected.POINTS_CASH -> FlightDataManager.BookingTypeSearch.PointsAndMonetary
    }
