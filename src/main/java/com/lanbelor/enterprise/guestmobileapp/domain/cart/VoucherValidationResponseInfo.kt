/*
 * Holds the result of a voucher validation as one nullable VoucherDetailsInfo value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class VoucherValidationResponseInfo(
  val voucherDetailsInfo: VoucherDetailsInfo?,
)
