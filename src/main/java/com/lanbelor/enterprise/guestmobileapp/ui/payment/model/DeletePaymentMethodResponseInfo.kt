/*
 * Response whose single flag, false by default, reports a payment-method deletion result.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment.model

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class DeletePaymentMethodResponseInfo(
    val deletePaymentMethodResponse: Boolean = false
) : BaseResponse()
