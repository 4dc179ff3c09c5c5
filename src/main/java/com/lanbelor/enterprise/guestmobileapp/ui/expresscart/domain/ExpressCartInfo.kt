package com.lanbelor.enterprise.guestmobileapp.ui.expresscart.domain

/**
 * Represents the entire Express Cart information.
 */
data class ExpressCartInfo(
    val isEmailAdded: Boolean, val isWifiAdded: Boolean,
    val isWifiIncluded: Boolean, val isSaversClub: Boolean,
    val seats: Seats?,
    val seatsUpsell: SeatsUpsell?, val bags: Bags?,
    val bagsUpsell: BagsUpsell?, val options: Options? = null, val optionsUpsell: OptionsUpsell? = null,
    val defaultPaymentMethod: DefaultPaymentMethod?, val footer: Footer,
    val header: Header, val balanceDue: BalanceDue?,
    val uiConfig: UiConfig?, val bundle: Bundle?,
    var analytics: Analytics? = null
)
