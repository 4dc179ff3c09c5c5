package com.lanbelor.enterprise.guestmobileapp.ui.stations

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper

/**
 * This determines whether this journey
 * origin and destination as defined by [destinationRes]
 * is considered international
 *
 * @param destinationRes the destination [StationEntity]
 * @return [Boolean] is this an international journey
 */
fun StationEntity.isInternationalJourney(
    destinationRes: StationEntity
): Boolean {
    // True when either check passes, so travel into the US and travel out of it both count.
    return SpiritBusinessHelper.isIntlToUSJourney(this, destinationRes) ||
            SpiritBusinessHelper.isUsToIntlJourney(this, destinationRes)
}
