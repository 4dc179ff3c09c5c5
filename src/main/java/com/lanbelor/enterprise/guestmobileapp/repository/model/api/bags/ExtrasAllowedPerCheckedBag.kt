/*
 * Holds a product name and a selected flag, both null until set.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

class ExtrasAllowedPerCheckedBag {
    var productName: String? = null

    var isSelected: Boolean? = null
}
