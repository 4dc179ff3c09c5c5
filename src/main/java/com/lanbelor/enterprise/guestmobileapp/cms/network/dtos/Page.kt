package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The page a vacation carousel entry opens.
 */
data class Page(
    @SerializedName("url")
    val URL: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("usingCache")
    val usingCache: String? = null
)
