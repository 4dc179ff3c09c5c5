/*
 * Converts a possibly null disclaimer entity into the domain model; a null entity or any null
 * field becomes an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.disclaimer

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.DisclaimerEntity
import com.lanbelor.enterprise.guestmobileapp.domain.disclaimer.Disclaimer

fun DisclaimerEntity?.toDisclaimer(): Disclaimer {
    return Disclaimer(
        this?.messageHeader.orEmpty(),
        this?.messageBody.orEmpty(),
        this?.messageUrl.orEmpty(),
        this?.buttonLabel.orEmpty()
    )
}
