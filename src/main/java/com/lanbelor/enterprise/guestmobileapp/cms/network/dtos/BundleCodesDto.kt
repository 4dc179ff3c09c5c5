/*
 * Gson target for an object with a "type" string and a "text" string, both nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class BundleCodesDto (@SerializedName("type") val type :String? =  null,
                           @SerializedName("text") val text : String? = null)
