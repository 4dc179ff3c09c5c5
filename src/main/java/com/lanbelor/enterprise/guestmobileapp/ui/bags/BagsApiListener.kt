/*
 * Callback that reports bags finished loading, with an integer result code.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bags

interface BagsApiListener {
    fun bagsLoaded(code: Int)
}
