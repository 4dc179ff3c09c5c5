package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DrSubmissionResponseDto

/**
 * Data source for DR submission operations.
 */
interface IDrSubmissionDataSource {
    /**
     * Submits the DR selection.
     *
     * @param journeyKey Journey key for which to submit DR selection.
     * @param applyTax Whether tax is applied.
     * @return ApiResult with DrSubmissionResponseDto on success or error information on failure.
     */
    suspend fun submitDrSelection(journeyKey: String, applyTax: Boolean): ApiResult<DrSubmissionResponseDto>
}
