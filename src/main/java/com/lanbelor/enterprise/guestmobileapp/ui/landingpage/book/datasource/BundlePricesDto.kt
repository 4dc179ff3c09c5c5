/*
 * Gson-parsed bundle prices, all kept as strings, so callers must parse them before any
 * arithmetic.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.datasource

import com.google.gson.annotations.SerializedName

/**
 * PerPax fields give one passenger's standard or savers price, in money or loyalty points; the two
 * AllPax fields are totals across all passengers.
 */
data class BundlePricesDto(@SerializedName("standardActualPricePerPax")val standardActualPricePerPax : String?,
                           @SerializedName("saversActualPricePerPax")val saversActualPricePerPax : String?,
                           @SerializedName("standardTotalLoyaltyPointsPerPax")val standardTotalLoyaltyPointsPerPax : String?,
                           @SerializedName("saversTotalLoyaltyPointsPerPax")val saversTotalLoyaltyPointsPerPax : String?,
                           @SerializedName("journeyPriceAllPax")val journeyPriceAllPax : String?,
                           @SerializedName("discountPriceAllPax")val discountPriceAllPax : String?)
