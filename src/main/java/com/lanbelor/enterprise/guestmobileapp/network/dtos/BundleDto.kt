package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.options.Bundle

/**
 * The bundle that includes an option (bags, flight flex, shortcut boarding or security, wifi);
 * absent when no bundle covers it.
 */
data class BundleDto(
    @SerializedName("name") val name: String?
) {
    fun toData() = Bundle(name = name.orEmpty())
}
