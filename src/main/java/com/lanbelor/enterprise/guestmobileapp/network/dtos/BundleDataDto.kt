/*
 * Maps the bundle-list response into the domain BundleData, converting each item through
 * BundlesItemDto.fromDto and settling a missing dynamic-bundle flag to false.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundlesItem

data class BundleDataDto(
    @SerializedName("bundles")
    val bundles: List<BundlesItemDto>? = null,
    @SerializedName("enableDynamicBundle")
    val enableDynamicBundle: Boolean? = false
    ){
    companion object {
        /**
         * A null DTO or null list gives an empty list, so null input yields BundleData([], false);
         * item order is kept.
         */
        fun fromDto(bundleDataDto: BundleDataDto?):com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleData{
            val bundleItemsList = ArrayList<BundlesItem>()
            bundleDataDto?.bundles?.forEach {
                bundleItemsList.add(BundlesItemDto.fromDto(it))
            }
            return com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleData(
                bundleItemsList,
                bundleDataDto?.enableDynamicBundle ?: false
            )
        }
    }
}
