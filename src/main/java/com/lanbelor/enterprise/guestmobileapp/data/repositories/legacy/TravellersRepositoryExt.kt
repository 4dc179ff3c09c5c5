/*
 * Maps traveller profiles and their addresses between the domain model and the database entity,
 * passing each stored text field through the supplied IDbEncryptionProvider. On the way in,
 * toEntity builds the embedded profile and the optional embedded address with encryptText. On the
 * way out, toTravellerProfile and toAddress reverse this with decryptText and also parse the
 * decrypted date of birth. Optional fields that are null stay null in both directions, while a few
 * nulls are replaced by empty strings. No state is kept between calls; the only shared piece is
 * the provider passed into each function.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.AddressEmbedded
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelerProfileEmbedded
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravellerEntity
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.Address
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.utils.parsePassengerDate
import com.lanbelor.enterprise.guestmobileapp.utils.IDbEncryptionProvider

/**
 * Converts a [com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile]
 * to a [com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravellerEntity]
 */
fun TravellerProfile.toEntity(encryptionProvider: IDbEncryptionProvider): TravellerEntity {
    // A non-null travelerId is carried into the entity. When it is null, the second constructor
    // call leaves it out, so the entity's own default for travelerId applies. Both branches build
    // the embedded profile and address in the same way.
    return travelerId?.let {
        TravellerEntity(
            travelerId = it,
            travelerInfo = travelerProfileEmbedded(encryptionProvider),
            address = address?.let { addressEmbedded(address, encryptionProvider) }
        )
    } ?: TravellerEntity(
        travelerInfo = travelerProfileEmbedded(encryptionProvider),
        address = address?.let { addressEmbedded(address, encryptionProvider) }
    )
}

/**
 * Converts an [com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile]
 * to a [com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravelerProfileEmbedded]
 */
private fun TravellerProfile.travelerProfileEmbedded(encryptionProvider: IDbEncryptionProvider): TravelerProfileEmbedded {
    // Required fields are always encrypted. middleName, freeSpiritNumber, knownTraveler and
    // redress are encrypted only when present and otherwise stay null. A null
    // travelerCountryOfResidence becomes String() without going through encryptText.
    return TravelerProfileEmbedded(
        title = encryptionProvider.encryptText(title),
        firstName = encryptionProvider.encryptText(firstName),
        lastName = encryptionProvider.encryptText(lastName),
        middleName = middleName?.let { encryptionProvider.encryptText(it) },
        suffix = encryptionProvider.encryptText(suffix),
        dateOfBirth = encryptionProvider.encryptText(dateOfBirth),
        freeSpiritNumber = freeSpiritNumber?.let { encryptionProvider.encryptText(it) },
        knownTraveler = knownTraveler?.let { encryptionProvider.encryptText(it) },
        redress = redress?.let { encryptionProvider.encryptText(it) },
        travelerCountryOfResidence = travelerCountryOfResidence?.let { encryptionProvider.encryptText(it) }
            ?: String()
    )
}

/**
 * Converts an [com.lanbelor.enterprise.guestmobileapp.domain.passengers.Address]
 * to an [com.lanbelor.enterprise.guestmobileapp.data.database.entities.AddressEmbedded]
 */
private fun addressEmbedded(address: Address, encryptionProvider: IDbEncryptionProvider): AddressEmbedded {
    // Every address field is encrypted with no null checks here. A null Address never reaches this
    // function, because toEntity calls it only inside address?.let.
    return AddressEmbedded(
        firstName = encryptionProvider.encryptText(address.firstName),
        lastName = encryptionProvider.encryptText(address.lastName),
        addressLine1 = encryptionProvider.encryptText(address.addressLine1),
        city = encryptionProvider.encryptText(address.city),
        state = encryptionProvider.encryptText(address.state),
        zipCode = encryptionProvider.encryptText(address.zipCode),
        countryOfResidence = encryptionProvider.encryptText(address.countryOfResidence),
        countryCode = encryptionProvider.encryptText(address.countryCode),
        primaryPhoneNumber = encryptionProvider.encryptText(address.primaryPhoneNumber),
        email = encryptionProvider.encryptText(address.email)
    )
}

/**
 * Converts a [com.lanbelor.enterprise.guestmobileapp.data.database.entities.TravellerEntity]
 * to a [com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile]
 */
fun TravellerEntity.toTravellerProfile(encryptionProvider: IDbEncryptionProvider): TravellerProfile {
    // The date of birth is decrypted once and reused for both the raw dateOfBirth string and the
    // parsed dob. This way the two values always come from the same plaintext.
    val decryptedDob = encryptionProvider.decryptText(travelerInfo.dateOfBirth)
    // Fields that were optional on write are decrypted only when non-null, and the required
    // fields, travelerCountryOfResidence included, always go through decryptText. A null address
    // stays null.
    return TravellerProfile(
        travelerId = travelerId,
        title = encryptionProvider.decryptText(travelerInfo.title),
        firstName = encryptionProvider.decryptText(travelerInfo.firstName),
        lastName = encryptionProvider.decryptText(travelerInfo.lastName),
        middleName = travelerInfo.middleName?.let { encryptionProvider.decryptText(it) },
        suffix = encryptionProvider.decryptText(travelerInfo.suffix),
        dateOfBirth = decryptedDob,
        dob = parsePassengerDate(decryptedDob),
        freeSpiritNumber = travelerInfo.freeSpiritNumber?.let { encryptionProvider.decryptText(it) },
        knownTraveler = travelerInfo.knownTraveler?.let { encryptionProvider.decryptText(it) },
        redress = travelerInfo.redress?.let { encryptionProvider.decryptText(it) },
        travelerCountryOfResidence = encryptionProvider.decryptText(travelerInfo.travelerCountryOfResidence),
        address = address?.toAddress(encryptionProvider)
    )
}

/**
 * Converts an [com.lanbelor.enterprise.guestmobileapp.data.database.entities.AddressEmbedded]
 * to a [com.lanbelor.enterprise.guestmobileapp.domain.passengers.Address]
 */
fun AddressEmbedded.toAddress(encryptionProvider: IDbEncryptionProvider): Address {
    // firstName and lastName may be null in the stored address. A null name is returned as
    // String() rather than decrypted, so the domain Address always gets non-null names. The other
    // fields are always decrypted.
    return Address(
        firstName = firstName?.let { encryptionProvider.decryptText(it) } ?: String(),
        lastName = lastName?.let { encryptionProvider.decryptText(it) } ?: String(),
        addressLine1 = encryptionProvider.decryptText(addressLine1),
        city = encryptionProvider.decryptText(city),
        state = encryptionProvider.decryptText(state),
        zipCode = encryptionProvider.decryptText(zipCode),
        countryOfResidence = encryptionProvider.decryptText(countryOfResidence),
        countryCode = encryptionProvider.decryptText(countryCode),
        primaryPhoneNumber = encryptionProvider.decryptText(primaryPhoneNumber),
        email = encryptionProvider.decryptText(email)
    )
}
