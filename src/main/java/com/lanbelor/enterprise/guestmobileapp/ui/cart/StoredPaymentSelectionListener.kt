/*
 * Callbacks for stored payment rows: selecting a card, asking to edit it with its unique addresses
 * and a flag saying whether this is a delete, and recording edit analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo

interface StoredPaymentSelectionListener {

    fun storePaymentSelectionMade(storedPaymentData : StoredPaymentResponseInfo)
    fun onEditClicked(
        storedPaymentData: StoredPaymentResponseInfo,
        uniqueAddresses: List<PaymentUniqueAddressesInfo>,
        isDeleteCard: Boolean
    )

    fun trackAnalyticsOnEdit()
}
