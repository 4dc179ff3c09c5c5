/*
 * Declares fetching options for a user flow string and saving option selections. The save result
 * is typed ApiResult<Any>, so it promises no particular response shape.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionsSelectionsRequestDto

interface IOptionsDataSource {
    suspend fun fetchOptions(userFlow: String): ApiResult<OptionsResponseDto>
    suspend fun saveOptions(optionsSelections: OptionsSelectionsRequestDto): ApiResult<Any>
}
