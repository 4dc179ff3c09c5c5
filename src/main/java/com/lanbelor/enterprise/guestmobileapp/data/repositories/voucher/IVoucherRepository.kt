/*
 * Declares the two voucher operations, validation and redemption. Each takes a domain request and
 * returns a Flow of ObjResult wrapping the matching domain response info.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.voucher

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationResponseInfo
import kotlinx.coroutines.flow.Flow

interface IVoucherRepository {
    /**
     * Callers get their results by collecting the Flow; VoucherRepository emits Loading first and
     * then at most one outcome.
     */
    fun validateVoucher(voucherValidationRequest: VoucherValidationRequest): Flow<ObjResult<VoucherValidationResponseInfo>>

    fun redeemVoucher(voucherRedemptionRequest: VoucherRedemptionRequest): Flow<ObjResult<VoucherRedemptionResponseInfo>>
}
