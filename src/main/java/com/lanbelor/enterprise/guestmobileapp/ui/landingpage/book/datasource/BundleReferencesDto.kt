/*
 * Pairs a bundle code with its prices, Gson filling the nested BundlePricesDto from the
 * bundlePrices object.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

data class BundleReferencesDto(@SerializedName("bundleCode")val bundleCode: String?,
                               @SerializedName("bundlePrices")val bundlePrices: BundlePricesDto?)
