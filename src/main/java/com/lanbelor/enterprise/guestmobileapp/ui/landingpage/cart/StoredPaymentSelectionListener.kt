/*
 * Declares three callbacks: two take the PaymentResponse that was chosen or is being edited, and
 * the edit one also gets a list of UniqueAddresses.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.UniqueAddresses

interface StoredPaymentSelectionListener {
    fun storePaymentSelectionMade(storedPaymentData: PaymentResponse)
    fun trackAnalyticsOnEdit()
    fun onEditClicked(storedPaymentData: PaymentResponse, uniqueAddresses: List<UniqueAddresses>)
}
