/*
 * Carries the checked-bag part of a response, with Gson mapping each JSON key to the field named
 * in its annotation; titles, passenger entries, a bundle and detail objects arrive together.
 */
package com.lanbelor.enterprise.guestmobileapp.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * Entries in the passenger list may themselves be null.
 */
data class CheckedBagsDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("subTitle")
    val subTitle: String,
    @SerializedName("restrictedSubTitle")
    val restrictedSubTitle: String?,
    @SerializedName("passengers")
    val passengers: List<PassengersItemDto?>? = null,
    @SerializedName("bundle")
    val bundle: BundleDto? = null,
    @SerializedName("numberOfIncludedItems")
    val numberOfIncludedItems: Int? = 0,
    @SerializedName("bagDetails")
    val bagDetails: BagDetailsDto? = null,
    @SerializedName("hatDetails")
    val hatDetails: HatDetailsDto? = null)
