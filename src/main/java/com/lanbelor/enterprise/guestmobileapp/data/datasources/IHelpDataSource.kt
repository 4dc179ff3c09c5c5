package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HelpResponseDto

/**
 * Help screen data source interface.
 * Implemented by HelpDataSource.
 */
interface IHelpDataSource {
    /**
     * Takes no arguments and returns the help payload wrapped in ApiResult.
     */
    suspend fun fetchHelpInfo(): ApiResult<HelpResponseDto>
}
