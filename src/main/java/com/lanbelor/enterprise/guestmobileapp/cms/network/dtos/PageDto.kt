package com.lanbelor.enterprise.guestmobileapp.cms.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The page a CMS component links to.
 */
data class PageDto(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("target")
    val target: String? = null
)
