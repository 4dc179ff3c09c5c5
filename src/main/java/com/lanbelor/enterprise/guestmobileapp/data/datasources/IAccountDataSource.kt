/*
 * Declares a single suspend call that fetches account information wrapped in an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountResponseDto

interface IAccountDataSource {
    suspend fun fetchAccountInformation(): ApiResult<AccountResponseDto>
}
