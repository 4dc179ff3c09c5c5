package com.lanbelor.enterprise.guestmobileapp.data.repositories.login

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordInfo
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordRequest
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for Update Expired Password data.
 */
interface IUpdatePasswordRepository {

    /**
     * This function posts a request to update an expired password to the data source.
     * @param request UpdatePasswordRequest is the information neccessary to create an entry of UpdatePasswordRequestDto class Type.
     * @return Flow of Result with Update Password Information.
     */
    fun postUpdateExpiredPassword(request: UpdatePasswordRequest): Flow<ObjResult<UpdatePasswordInfo>>
}
