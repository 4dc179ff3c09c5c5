/*
 * Declares one suspending call that submits a ReturnDateRequestDto and reports only a generic
 * BaseResponse wrapped in ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ReturnDateRequestDto

interface IReturnDateDataSource {

    suspend fun postReturnDate(returnDateRequestDto: ReturnDateRequestDto): ApiResult<BaseResponse>
}
