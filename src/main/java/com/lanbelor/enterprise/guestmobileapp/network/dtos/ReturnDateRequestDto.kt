package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * A return date request DTO.
 *
 * [passengers] The list of passengers associated to a return date.
 *
 * **/
data class ReturnDateRequestDto(@SerializedName("passengers") val passengers: ArrayList<ReturnDatePassengerDto>)
