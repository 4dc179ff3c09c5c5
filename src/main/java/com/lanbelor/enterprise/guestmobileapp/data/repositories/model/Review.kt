/*
 * Wraps one nullable comments string that defaults to empty rather than null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class Review(
    var comments: String? = ""
)
