/*
 * Holds one cart's state as a Gson-mapped data class, grouping flight, bundle, seat, bag, option,
 * payment, total and analytics sections into one object whose var sections can be replaced after
 * creation.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo

/**
 * The uiConfig and taxesAndFees parameters have no default, so Kotlin callers must pass them and
 * the class has no no-argument constructor; equals, hashCode and copy cover every constructor
 * property, including the untyped savings value.
 */
data class CartData(
    @SerializedName("isEmailAdded") var isEmailAdded: Boolean = true,
    @SerializedName("isWifiAdded") var isWifiAdded: Boolean = false,
    @SerializedName("isWifiIncluded") var isWifiIncluded: Boolean = false,

    var isSaversClub: Boolean = false,

    @SerializedName("isEmptyMiniCart") val isEmptyMiniCart: Boolean = false,
    var balanceDue: BalanceDue? = null,
    var flights: FlightsAdapterInformation? = null,
    var bundle: Bundle? = null,
    var seats: Seats? = null,
    var bags: Bags? = null,
    var options: Options? = null,
    var saversclub: SaversClub? = null,
    var travelGuard: TravelGuard? = null,
    var savings: Any? = null,
    var defaultPaymentMethodSection: DefaultPaymentMethod? = null,
    var tempPaymentMethodSection: TempPaymentMethodSectionDto? = null,
    var footer: Footer? = null,
    var total: Total? = null,
    var analytics: Analytics? = null,
    @SerializedName("payments") val payments: List<Payments>? = listOf(),
    @SerializedName("uiConfig") val uiConfig: UiConfig?,
    @SerializedName("taxesAndFees") val taxesAndFees: TaxesAndFeesDto?,
    @SerializedName("boa") val boaDto: BoaDto? = null,
    val totalAmountOfVoucherRedeemed: String? = null,

    var gridBundleInfo: FlightResponseBundleInfo? = null
)
