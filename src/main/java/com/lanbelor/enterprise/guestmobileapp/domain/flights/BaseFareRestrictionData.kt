/*
 * Bundles a base-fare restriction disclaimer, bundle feature info and a pair of price strings into
 * one value.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BaseFareRestrictionDisclaimerInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.BundleFeaturesMapDataBundlesInfo

/**
 * Every property is nullable, so each must be checked before use.
 */
data class BaseFareRestrictionData(val baseFareRestrictionDisclaimerInfo: BaseFareRestrictionDisclaimerInfo?,
                                   val bundleFeaturesMapDataBundlesInfo: BundleFeaturesMapDataBundlesInfo?,
                                   val prices: Pair<String, String>?
)
