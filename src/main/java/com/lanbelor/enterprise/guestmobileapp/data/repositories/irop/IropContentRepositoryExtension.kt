/*
 * Maps a possibly null IropContentEntity to IROPContent field by field; a null entity or any null
 * field gives empty strings.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.irop

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.IropContentEntity
import com.lanbelor.enterprise.guestmobileapp.domain.irop.IROPContent

fun IropContentEntity?.toIropContent(): IROPContent {
    return IROPContent(
        title = this?.messageHeader ?: "",
        message = this?.messageBody ?: "",
        url = this?.messageUrl ?: "",
        buttonLabel = this?.buttonLabel ?: ""
    )
}
