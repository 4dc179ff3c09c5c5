/*
 * Has the same shape as AndroidFlag: one nullable "android" key held as a TextTypeDto.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

data class CarouselSchemaAndroidFlag (@SerializedName("android") val android : TextTypeDto? = null)
