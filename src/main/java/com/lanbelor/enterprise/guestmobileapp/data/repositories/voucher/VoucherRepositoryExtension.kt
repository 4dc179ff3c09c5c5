/*
 * Maps voucher validation and redemption data between the domain layer and the network layer. Two
 * outbound functions copy request fields into request DTOs, and two inbound functions unwrap
 * response DTOs into domain info objects. Private helpers convert the nested payload, UI config,
 * display messages and message bodies. A null at any level stays null instead of getting a
 * default. The validation and redemption responses use separate DTO types with matching fields, so
 * each path has its own helper chain.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.voucher

import com.lanbelor.enterprise.guestmobileapp.domain.cart.DisplayMessageItemInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.DisplayMessagesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.DisplayUiConfigInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.MessageBodyInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.RedeemBodyInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherDetailsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedeemDataInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherUiConfigInfo
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DisplayMessageItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DisplayMessagesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DisplayUiConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MessageBodyDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.RedeemBodyDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherDetailsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedeemDataDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedemptionRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherRedemptionResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherUiConfigDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherValidationRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.VoucherValidationResponseDto

/**
 * Copies only the reference code and type, so a validation request carries no amount, currency or
 * payment method.
 */
internal fun VoucherValidationRequest.toVoucherValidationRequestDto(): VoucherValidationRequestDto {
    return VoucherValidationRequestDto(
        referenceCode = referenceCode,
        type = type
    )
}

/**
 * Builds on the validation fields by adding currency, payment method and amount, all passed
 * through unchanged with no checks.
 */
internal fun VoucherRedemptionRequest.toVoucherRedemptionRequestDto(): VoucherRedemptionRequestDto {
    return VoucherRedemptionRequestDto(
        referenceCode = referenceCode,
        type = type,
        currencyCode = currencyCode,
        paymentMethodCode = paymentMethodCode,
        amount = amount

    )
}

/**
 * A response with no data payload does not fail; it becomes an info whose voucherRedeemDataInfo is
 * null, so callers must check for that.
 */
internal fun VoucherRedemptionResponseDto.toToVoucherRedemptionResponse(): VoucherRedemptionResponseInfo {
    return VoucherRedemptionResponseInfo(
        voucherRedeemDataInfo = this.data?.toVoucherRedemptionResponseInfo()
    )
}

/**
 * The error flag and error code are copied as they arrive, so this mapper does no error handling;
 * whoever reads the info decides what to do.
 */
internal fun VoucherRedeemDataDto.toVoucherRedemptionResponseInfo(): VoucherRedeemDataInfo {
    return VoucherRedeemDataInfo(
        uiConfig = this.uiConfig?.toVoucherUIConfigInfo(),
        isErrorOccurred = this.isErrorOccurred,
        errorCode = this.errorCode
    )
}

/**
 * Shares its name with the helper that takes a VoucherUiConfigDto, and Kotlin chooses between them
 * by receiver type. A null message list stays null, an empty list maps to an empty list, and the
 * order is kept, for example three DTO messages become three info items in the same order.
 */
private fun DisplayUiConfigDto.toVoucherUIConfigInfo(): DisplayUiConfigInfo {
    return DisplayUiConfigInfo(
        displayMessages = this.displayMessages?.map { it.toDisplayMessages() }
    )
}


/**
 * Every scalar field is copied one to one, and only body needs its own conversion; a missing body
 * stays null.
 */
private fun DisplayMessageItemDto.toDisplayMessages(): DisplayMessageItemInfo {
    return DisplayMessageItemInfo(
        body = this.body?.toRedeemBodyInfo(),
        messageType = this.messageType,
        modalType = this.modalType,
        id = this.id,
        isError = this.isError,
        title = this.title,
        primaryButtonText = this.primaryButtonText,
        secondaryButtonText = this.secondaryButtonText,
        analytics = this.analytics
    )
}

/**
 * Text and parsingDictionary are passed through as they are, without being parsed here.
 */
private fun RedeemBodyDto.toRedeemBodyInfo(): RedeemBodyInfo {
    return RedeemBodyInfo(
        text = this.text,
        parsingDictionary = this.parsingDictionary
    )
}

/**
 * Passes the converted data positionally as the first constructor argument; if data is null, the
 * details are null too.
 */
internal fun VoucherValidationResponseDto.toVoucherValidationResponse(): VoucherValidationResponseInfo {
    return VoucherValidationResponseInfo(
        this.data?.toVoucherValidationResponseInfo()
    )
}


/**
 * Returns VoucherDetailsInfo, the details inside a validation response, not the response wrapper;
 * the amounts and currency are copied without conversion.
 */
internal fun VoucherDetailsDto.toVoucherValidationResponseInfo(): VoucherDetailsInfo {
    return VoucherDetailsInfo(
        type = this.type,
        referenceNumber = this.referenceNumber,
        availableAmount = this.availableAmount,
        redeemableAmount = this.redeemableAmount,
        currency = this.currency,
        paymentMethodCode = this.paymentMethodCode,
        isErrorOccurred = this.isErrorOccurred,
        errorCode = this.errorCode,
        uiConfig = this.uiConfig?.toVoucherUIConfigInfo()
    )
}

/**
 * The validation-path version of the UI-config mapper; it keeps null and message order in the same
 * way as the redemption version.
 */
private fun VoucherUiConfigDto.toVoucherUIConfigInfo(): VoucherUiConfigInfo {
    return VoucherUiConfigInfo(
        displayMessages = this.displayMessages?.map { it.toDisplayMessagesInfo() }
    )
}

/**
 * Mirrors the redemption message mapper field for field, but uses the validation-specific DTO and
 * info types.
 */
private fun DisplayMessagesDto.toDisplayMessagesInfo(): DisplayMessagesInfo {
    return DisplayMessagesInfo(
        body = this.body?.toBodyInfo(),
        id = this.id,
        isError = this.isError,
        title = this.title,
        primaryButtonText = this.primaryButtonText,
        secondaryButtonText = this.secondaryButtonText,
        analytics = this.analytics,
        messageType = this.messageType,
        modalType = this.modalType
    )
}

/**
 * Copies text and parsingDictionary directly into MessageBodyInfo.
 */
private fun MessageBodyDto.toBodyInfo(): MessageBodyInfo {
    return MessageBodyInfo(
        text = this.text,
        parsingDictionary = this.parsingDictionary
    )
}
