/*
 * Declares one suspending call that posts an UpdatePasswordRequestDto for an expired password and
 * returns the legacy login UpdatePasswordResponseDto wrapped in ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordResponseDto

interface IUpdatePasswordDataSource {

    suspend fun postUpdateExpiredPassword(requestModel: UpdatePasswordRequestDto):
        ApiResult<UpdatePasswordResponseDto>
}
