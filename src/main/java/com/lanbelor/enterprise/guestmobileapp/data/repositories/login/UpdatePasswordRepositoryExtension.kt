package com.lanbelor.enterprise.guestmobileapp.data.repositories.login

import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordDataDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.login.UpdatePasswordResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordData
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordInfo
import com.lanbelor.enterprise.guestmobileapp.ui.login.model.UpdatePasswordRequest

/**
 * Creates a [UpdatePasswordRequestDto]
 * @return [UpdatePasswordRequestDto]
 */
fun UpdatePasswordRequest.createUpdatePasswordRequest(): UpdatePasswordRequestDto {
    // This is a field-for-field copy. Nothing here checks that passwordNew equals passwordConfirm.
    return UpdatePasswordRequestDto(
        username = this.username,
        password = this.password,
        passwordNew = this.passwordNew,
        passwordConfirm = this.passwordConfirm
    )
}

/**
 * Creates an entry of [UpdatePasswordInfo]
 * @return [UpdatePasswordInfo]
 */
fun UpdatePasswordResponseDto.convertUpdatePasswordResponseData(): UpdatePasswordInfo {
    // A null data block gives a null updatePasswordData. messages are passed through unchanged in
    // both cases.
    return UpdatePasswordInfo(
        data = this.data?.convertUpdatePasswordData(),
        messages = this.messages
    )
}

/***
 * Private extension function for converting Update Password Data Transfer Object ([UpdatePasswordDataDto])
 * to data Model ([UpdatePasswordData]) to be used by UI/ViewModel layer
 */
private fun UpdatePasswordDataDto.convertUpdatePasswordData(): UpdatePasswordData {
    // token and idleTimeoutInMinutes are copied as received, with no defaults or conversion.
    return UpdatePasswordData(
        token = this.token,
        idleTimeoutInMinutes = this.idleTimeoutInMinutes
    )
}
