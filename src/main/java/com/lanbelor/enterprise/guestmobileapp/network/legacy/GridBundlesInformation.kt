package com.lanbelor.enterprise.guestmobileapp.network.legacy

/**
 * Every field is nullable, but omitted ones default to empty strings or lists, not null.
 */
data class GridBundlesInformation(var header: String? = "", var amount: String? = "", var collapsed: List<Collapsed>? = listOf(), var expand: List<Expand>? = listOf())
