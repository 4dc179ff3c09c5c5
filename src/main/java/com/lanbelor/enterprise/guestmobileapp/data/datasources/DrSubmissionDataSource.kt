/*
 * Submits a selection for one journey. It builds a DrSubmissionRequestDto from the journey key and
 * tax flag, sends it through the client service, and logs both the inputs and the result.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DrSubmissionRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DrSubmissionResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class DrSubmissionDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : IDrSubmissionDataSource {

    companion object {
        private const val TAG = "DrSubmissionDataSource"
    }

    override suspend fun submitDrSelection(
        journeyKey: String,
        applyTax: Boolean
    ): ApiResult<DrSubmissionResponseDto> {
        logger.d(
            TAG,
            "submitDrSelection() called with journeyKey: $journeyKey and applyTax: $applyTax"
        )
        // The arguments follow the DTO constructor's order: journeyKey first, then applyTax.
        val requestDto = DrSubmissionRequestDto(journeyKey, applyTax)
        // also logs the returned ApiResult without changing it, so the caller receives exactly
        // what the service produced.
        return service.submitDrFeeSelection(requestDto)
            .also { logger.d(TAG, "submitDrSelection() called with result: $it") }
    }
}
