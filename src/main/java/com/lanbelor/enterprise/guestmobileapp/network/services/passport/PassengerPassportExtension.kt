/*
 * Sends a passenger's passport details to one of three endpoints (adult update, infant update,
 * infant create) and turns the HTTP response into an ApiResult. It also offers a helper that picks
 * the passport entry out of a JSON travel-document array. Each public function wraps a private one
 * that makes the request and classifies the response. The public function then hands that result
 * to verifyTimeoutExceptionAndTriggerTokenRenewal and converts any thrown exception through
 * handleGenericException. The three private functions differ only in the endpoint they call and
 * the arguments they pass.
 */
package com.lanbelor.enterprise.guestmobileapp.network.services.passport

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.SpiritClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassportResidencyRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.services.token.verifyTimeoutExceptionAndTriggerTokenRenewal
import org.json.JSONArray
import org.json.JSONObject

/**
 * Log tag shared by every function in this file.
 */
private const val TAG = "SpiritClientService"

/**
 * Validate edited passport and update passport travel document details for an adult passenger
 */
suspend fun SpiritClientService.validateAndUpdateAdultPassengerPassport(
    passengerKey: String,
    travelDocumentKey: String,
    passportResidencyRequestDto: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    // The request and the renewal check both run inside try, so any Exception they throw comes
    // back as the ApiResult from handleGenericException instead of reaching the caller.
    return try {
        logger.d(TAG, "validateAndPostPassengerTemporaryStay() called")
        // The cast is unchecked because generics are erased: it only narrows the static type and
        // performs no runtime check on the type argument.
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            updateAdultPassengerPassportInternal(
                passengerKey,
                travelDocumentKey,
                passportResidencyRequestDto
            )
        ) as ApiResult<BaseResponse>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.updateAdultPassengerPassportInternal(
    passengerKey: String,
    travelDocumentKey: String,
    passportResidencyRequestDto: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    logger.d(
        TAG,
        "updatePassengerPassport() called"
    )
    val response =
        endPoint.checkInPutPassport(passengerKey, travelDocumentKey, passportResidencyRequestDto)
    logger.d(TAG, "updatePassengerPassport() called with response: $response")
    // A successful HTTP status is not enough on its own, because a 2xx body can still report
    // errors, and that case goes through processResponseFailure just like a non-2xx response.
    return if (response.isSuccessful) {
        if (doesResponseContainErrors(response.body())) {
            logger.d(TAG, "There were some errors identified on updating document response.")

            processResponseFailure(response)
        } else {
            // If the body is null and doesResponseContainErrors returned false for it, !! throws
            // NullPointerException, which the public wrapper's catch passes to
            // handleGenericException.
            ApiResult.Success(response.body()!!)
        }
    } else {
        logger.d(
            TAG, "endPoint.checkInPutPassport(..)" +
                    " response returned ${response.code()} error. " +
                    "Returning message."
        )
        processResponseFailure(response)
    }
}

/**
 * Follows the same flow as the adult update but calls checkInInfantPutPassport, with identical
 * response classification.
 */
suspend fun SpiritClientService.validateAndUpdateInfantPassengerPassport(
    passengerKey: String,
    travelDocumentKey: String,
    passportResidencyRequestDto: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    return try {
        logger.d(TAG, "validateAndPostPassengerTemporaryStay() called")
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            updateInfantPassengerPassportInternal(
                passengerKey,
                travelDocumentKey,
                passportResidencyRequestDto
            )
        ) as ApiResult<BaseResponse>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.updateInfantPassengerPassportInternal(
    passengerKey: String,
    travelDocumentKey: String,
    passportResidencyRequestDto: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    logger.d(
        TAG,
        "updatePassengerPassport() called"
    )
    val response =
        endPoint.checkInInfantPutPassport(
            passengerKey,
            travelDocumentKey,
            passportResidencyRequestDto
        )
    logger.d(TAG, "updatePassengerPassport() called with response: $response")
    return if (response.isSuccessful) {
        if (doesResponseContainErrors(response.body())) {
            logger.d(TAG, "There were some errors identified on updating document response.")

            processResponseFailure(response)
        } else {
            ApiResult.Success(response.body()!!)
        }
    } else {
        logger.d(
            TAG, "endPoint.checkInInfantPutPassport(..)" +
                    " response returned ${response.code()} error. " +
                    "Returning message."
        )
        processResponseFailure(response)
    }
}

/**
 * Creates a passport record rather than updating one, so only the passenger key and the DTO are
 * sent, with no travelDocumentKey.
 */
suspend fun SpiritClientService.validateAndPostInfantPassengerPassport(
    passengerKey: String,
    passportResidencyRequestDto: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    return try {
        logger.d(TAG, "validateAndPostInfantPassengerPassport() called")
        verifyTimeoutExceptionAndTriggerTokenRenewal(
            postPassengerInfantPassportInternal(
                passengerKey,
                passportResidencyRequestDto
            )
        ) as ApiResult<BaseResponse>
    } catch (e: Exception) {
        handleGenericException(e)
    }
}

private suspend fun SpiritClientService.postPassengerInfantPassportInternal(
    passengerKey: String,
    passportResidencyRequestDto: PassportResidencyRequestDto
): ApiResult<out BaseResponse> {
    logger.d(
        TAG,
        "postPassengerInfantPassportInternal() called"
    )
    val response =
        endPoint.checkInInfantPostPassport(
            passengerKey,
            passportResidencyRequestDto
        )
    logger.d(TAG, "postPassengerInfantPassportInternal() called with response: $response")
    // Applies the same errors-in-a-successful-body check as the two update paths.
    return if (response.isSuccessful) {
        if (doesResponseContainErrors(response.body())) {
            logger.d(TAG, "There were some errors identified on updating document response.")

            processResponseFailure(response)
        } else {
            ApiResult.Success(response.body()!!)
        }
    } else {
        logger.d(
            TAG, "endPoint.checkInInfantPostPassport(..)" +
                    " response returned ${response.code()} error. " +
                    "Returning message."
        )
        processResponseFailure(response)
    }
}

/**
 * Returns the first travel document in the array whose document type code is "P" (passport),
 * or null if there is none or the array is null
 */
fun JSONArray?.getPassportObject(): JSONObject? {
    if (this != null) {
        val totalTravelDocumentsCount = this.length()

        // Scans in array order and returns on the first match, so when several entries qualify
        // only the earliest is used.
        for (i in 0 until totalTravelDocumentsCount) {
            val jsonObjectAddDocumentsDto = this.optJSONObject(i)
            // optJSONObject yields null for entries that are not objects, and optString falls back
            // to "" when the key is missing, so such entries are skipped. The match ignores case,
            // so [{"documentTypeCode":"V"},{"documentTypeCode":"p"}] returns the second object.
            if (jsonObjectAddDocumentsDto != null && jsonObjectAddDocumentsDto.optString(
                    "documentTypeCode",
                    ""
                ).equals("P", true)
            ) {
                return jsonObjectAddDocumentsDto
            }
        }
    }
    // Reached for a null receiver, an empty array, or an array with no matching entry.
    return null
}
