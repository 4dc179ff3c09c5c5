/*
 * Holds one nullable bundle name, which defaults to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.options

data class Bundle(
    @JvmField var bundleName: String? = ""
)
