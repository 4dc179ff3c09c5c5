/*
 * Maps the seatInformation JSON object, whose only field is a nullable propertyList.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos.booking

import com.google.gson.annotations.SerializedName

data class SeatInformationDto (

  @SerializedName("propertyList" ) val propertyList : PropertyListDto? = null

)
