/*
 * Default payment card shown with message and header; stored method defaults null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class DefaultPaymentMethod(var cardMessage: String? = "",
                                val storedPaymentMethod: StoredPaymentMethod? = null,
                                var header: String? = "")
