/*
 * Mutable request holder; both the list and its entries may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags

class SurfboardsRequest {
    var passengers: List<Passengers?>? = null
}
