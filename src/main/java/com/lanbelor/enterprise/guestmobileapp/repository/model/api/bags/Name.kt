/*
 * Gson model of a person's name split into title, first, middle, last and suffix, each empty when
 * not sent.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("first")
    var first: String = "",
    @SerializedName("last")
    var last: String = "",
    @SerializedName("suffix")
    var suffix: String = "",
    @SerializedName("middle")
    var middle: String = "",
    @SerializedName("title")
    var title: String = "",
)
