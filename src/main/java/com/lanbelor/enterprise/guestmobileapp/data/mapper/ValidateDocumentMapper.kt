/*
 * Translates document-validation network models into UI models, and the UI request back into its
 * network DTO. The response maps in nested steps: the response's data becomes document info, its
 * uiConfig becomes UI config info, and that config's body becomes body info. Each nested level is
 * left null when its source is null. Outgoing, only the MRZ string is sent, placed in the
 * request's data field.
 */
package com.lanbelor.enterprise.guestmobileapp.data.mapper

import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.UiBody
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentData
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.validatedocument.ValidateDocumentUiConfig
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.DocumentDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.UiBodyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentUiConfigInfo

// --------------------
// Response: DTO -> DomainInfo
// --------------------

fun ValidateDocumentResponseDto.toValidateDocumentResponseInfo() =
    ValidateDocumentResponseInfo(
        documentDataInfo = data?.toDocumentDataInfo()
    )

/**
 * Scalar fields, including the error flag and error code, are copied unchanged with no defaults;
 * uiConfig is the only field converted.
 */
fun ValidateDocumentData.toDocumentDataInfo() =
    DocumentDataInfo(
        isErrorOccurred = isErrorOccurred,
        errorCode =errorCode,
        uiConfig = uiConfig?.toValidateDocumentUiConfigInfo(),
        title = title,
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        dateOfBirth = dateOfBirth,
        gender = gender,
        nationality = nationality,
        issuingAuthority = issuingAuthority,
        documentNumber = documentNumber,
        expiryDate = expiryDate
    )

/**
 * Analytics, message type and modal type pass through as received; body is the only nested
 * conversion.
 */
fun ValidateDocumentUiConfig.toValidateDocumentUiConfigInfo() =
    ValidateDocumentUiConfigInfo(
        id = id,
        isError = isError,
        title = title,
        primaryButtonText = primaryButtonText,
        secondaryButtonText = secondaryButtonText,
        analytics = analytics,
        messageType = messageType,
        modalType = modalType,
        body = body?.toUiBodyInfo()
    )

/**
 * Carries only the text field across.
 */
fun UiBody.toUiBodyInfo() =
    UiBodyInfo(text = text)


// --------------------
// Request: DomainInfo -> DTO
// --------------------

fun ValidateDocumentRequestInfo.toValidateDocumentRequestDto() =
    ValidateDocumentRequestDto(
        data = mrz
    )
