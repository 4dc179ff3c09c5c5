/*
 * Callback through which an implementer learns of an offline connection error.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

interface CheckConnectionListener {

    fun onCheckConnOfflineError()
}
