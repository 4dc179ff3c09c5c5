package com.lanbelor.enterprise.guestmobileapp.repository.network

/**
 * Answer of the global parameters route: the title and the page of the California privacy notice;
 * either is null when the answer leaves it out.
 */
data class RequestAPIResponse(
    val title: String? = null,
    val url: String? = null
)
