/*
 * Marks whether a feature-map row is a header or an item.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.flights

enum class BundleFeatureViewType {
    HEADER, ITEM
}
