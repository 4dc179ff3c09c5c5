/*
 * Declares one suspend call that fetches dynamic content wrapped in an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DynamicContentDto

interface IDynamicContentDataSource {
    suspend fun getDynamicContent(): ApiResult<DynamicContentDto>
}
