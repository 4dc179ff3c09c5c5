/*
 * Callback that receives a touch ID status as a string.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

interface TouchIDCallback {
    fun getTouchIDStatus(status: String)
}
