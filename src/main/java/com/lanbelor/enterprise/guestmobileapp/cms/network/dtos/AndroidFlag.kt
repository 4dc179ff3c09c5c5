/*
 * Maps the JSON key "android" to one nullable TextTypeDto for Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class AndroidFlag (@SerializedName("android") val android :  TextTypeDto? = null)
