/*
 * Exposes the current user flow as a String to network code.
 */
package com.lanbelor.enterprise.guestmobileapp.network

interface INetworkDataProvider {
    val userFlow: String
}
