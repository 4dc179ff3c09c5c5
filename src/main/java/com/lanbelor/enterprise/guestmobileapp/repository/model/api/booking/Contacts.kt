/*
 * Holds one optional contact entry of type P, null by default.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.P

data class Contacts(
        val P: P?=null
)
