/*
 * Groups an optional header and card message with an optional stored payment method, which is
 * absent by default.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

import com.lanbelor.enterprise.guestmobileapp.network.legacy.StoredPaymentMethod

data class TempPaymentMethodSection(
    val header: String?,
    val cardMessage: String?,
    val storedPaymentMethod: StoredPaymentMethod? = null
)
