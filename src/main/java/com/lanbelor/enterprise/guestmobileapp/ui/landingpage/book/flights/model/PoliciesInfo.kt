package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

/**
 * A data class that contains commonly used policy related URL and phone number
 *
 * @property bagsUrlPolicy the url that will navigate the user to the bags policies page
 * @property taxesFeesPolicyUrl the url that will navigate the user to the taxes and fees policies page
 * @property nonRefundablePolicyCustomerPhoneNumber the phone number for the non-refundable policy
 */
data class PoliciesInfo(
    val bagsUrlPolicy: String,
    val taxesFeesPolicyUrl: String,
    val nonRefundablePolicyCustomerPhoneNumber: String,
)
