/*
 * A response whose data field holds the help list, on top of what BaseResponse carries.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class HelpResponseDto (@SerializedName("data") val data: HelpDataDto) : BaseResponse()
