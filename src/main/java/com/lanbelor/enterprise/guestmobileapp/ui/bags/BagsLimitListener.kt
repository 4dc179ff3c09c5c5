/*
 * Lets bag logic switch plus and minus buttons on or off per passenger key, and reports each
 * product added or removed as a ProductItemAnalytics value with an optional price.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

import com.lanbelor.enterprise.guestmobileapp.utils.ProductItemAnalytics

interface BagsLimitListener {
    fun disablePlusButton(passengerKey: String)
    fun enablePlusButton(passengerKey: String)
    fun disableMinusButton(passengerKey: String)
    fun enableMinusButton(passengerKey: String)
    fun productAdded(value: ProductItemAnalytics, price: Double?)
    fun productRemoved(value: ProductItemAnalytics, price: Double?)
}
