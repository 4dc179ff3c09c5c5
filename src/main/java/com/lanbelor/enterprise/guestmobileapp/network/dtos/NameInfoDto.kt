/*
 * Holds mutable name parts that default to empty strings; because every parameter has a default,
 * Kotlin adds a no-argument constructor, so Gson keeps the defaults for absent keys.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

data class NameInfoDto (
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
