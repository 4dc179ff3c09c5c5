/*
 * Groups one Banner and one BottomSheet, both non-null Kotlin types, read together by Gson.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class Noncart(
    @SerializedName("banner") val banner: Banner,
    @SerializedName("bottomSheet") val bottomSheet: BottomSheet
)
