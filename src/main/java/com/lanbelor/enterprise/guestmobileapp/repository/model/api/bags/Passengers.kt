/*
 * Pairs a nullable passenger key and item count, read from PascalCase JSON keys.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

import com.google.gson.annotations.SerializedName

class Passengers {
    @SerializedName("NumberOfItems")
    var numberOfItems: Int? = null

    @SerializedName("PassengerKey")
    var passengerKey: String? = null
}
