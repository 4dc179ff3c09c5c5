/*
 * Mutable holder grouping a fare price, button label, flight type and reprice value; only
 * flightType has no default and must be supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.IFarePriceInfo

class ButtonPropertiesGroupUI(
    var cashPoints: IFarePriceInfo? = null,
    var buttonLabel: String? = null,
    var flightType: FlightDataManager.SelectedFlightType,
    var repriceFareValue: String? = null,
)
