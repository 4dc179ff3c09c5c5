/*
 * Describes a display period by kind, with optional start and end, both null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.model

data class DisplayInterval(
    var kind: String? = "",
    var start: Start? = null,
    var end: End? = null
)
