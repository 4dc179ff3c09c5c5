/*
 * Mutable passenger key and item count; as a plain class, equality is by reference.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

class Passengers(var passengerKey: String?, var numberOfItems: Int?)
