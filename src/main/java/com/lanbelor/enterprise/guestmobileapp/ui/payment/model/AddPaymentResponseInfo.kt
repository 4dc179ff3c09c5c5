/*
 * Response carrying the stored-payment add or update flags, with the shared BaseResponse fields
 * inherited.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.payment.model

import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse

data class AddPaymentResponseInfo(
    val addOrUpdatePaymentResponse: AddOrUpdatePaymentResponseDataInfo
) : BaseResponse() {

}
