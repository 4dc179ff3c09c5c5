/*
 * Reads one special service request's code from the JSON key "ssrCode"; the code may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

import com.google.gson.annotations.SerializedName

data class SpecialServiceRequestDto(@SerializedName("ssrCode") val specialServiceRequestCode: String?)
