/*
 * Not a data class; supported is required, strings default empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

class SupportedVersionsResponse(
    var supported: Array<String>,
    var storeUrl: String? = "",
    var latestVersion: String? = ""
)
