/*
 * Maps passenger data both ways between the booking-side BasePassenger and the stored
 * TravellerProfile, including contact addresses. Profiles are changed through copy, while
 * BasePassenger.update writes into the passenger in place. Both types also give a key of trimmed
 * first name, last name, suffix and date of birth, used to match a passenger to a saved profile.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.passengers

import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.bags.PrimaryPassengerContactInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger

const val TRAVELLER_UUID = "TravellerUuid"
const val TRAVELLER_IDENTIFIER = "TravellerIdentifier"
const val SELECTED_TRAVELLERS = "SELECTED_TRAVELLERS"
/**
 * toPrimaryContactInfo uses this value when an address has an empty country code.
 */
const val DEFAULT_COUNTRY_CODE = "US"

/**
 * The profile's address stays null when the passenger has no primary contact info.
 */
fun BasePassenger.toTravellerProfile(): TravellerProfile {
    return TravellerProfile(
        title = title,
        firstName = firstName,
        lastName = lastName,
        middleName = middleName,
        suffix = suffix,
        dateOfBirth = dob,
        freeSpiritNumber = programKeyNumber,
        knownTraveler = ktnNumber,
        redress = redressNumber,
        travelerCountryOfResidence = countryCodeOfResidence,
        address = primaryPassengerContactInfo?.address()
    )
}

/**
 * Each nullable contact field becomes an empty string, so the resulting Address holds no nulls.
 */
private fun PrimaryPassengerContactInfo.address(): Address {
    return Address(
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        addressLine1 = address.orEmpty(),
        city = city.orEmpty(),
        state = state.orEmpty(),
        zipCode = zip.orEmpty(),
        countryOfResidence = country.orEmpty(),
        countryCode = countryCode.orEmpty(),
        primaryPhoneNumber = phoneNumberWithoutCountryCode.orEmpty(),
        email = email.orEmpty()
    )
}

/**
 * Only the personal and travel-document fields are replaced; travelerId, address and any other
 * profile fields are kept from the receiver.
 */
fun TravellerProfile.update(basePassenger: BasePassenger): TravellerProfile {
    return this.copy(
        title = basePassenger.title,
        firstName = basePassenger.firstName,
        lastName = basePassenger.lastName,
        suffix = basePassenger.suffix,
        dateOfBirth = basePassenger.dob,
        middleName = basePassenger.middleName,
        freeSpiritNumber = basePassenger.programKeyNumber,
        knownTraveler = basePassenger.ktnNumber,
        redress = basePassenger.redressNumber,
        travelerCountryOfResidence = basePassenger.countryCodeOfResidence
    )
}

/**
 * If the contact info is null, the same profile instance is returned unchanged.
 */
fun TravellerProfile.updateAddress(basePassenger: PrimaryPassengerContactInfo?): TravellerProfile {
    return basePassenger?.let {
        this.copy(
            address = basePassenger.address()
        )
    } ?: this
}

/**
 * The residence country is copied only when the flag is true, so by default the passenger keeps
 * its own.
 */
fun BasePassenger.update(travellerProfile: TravellerProfile, shouldUpdateResidentCountryCode: Boolean = false) {
    travelerId = travellerProfile.travelerId
    title = travellerProfile.title
    firstName = travellerProfile.firstName
    lastName = travellerProfile.lastName
    suffix = travellerProfile.suffix
    middleName = travellerProfile.middleName
    dob = travellerProfile.dateOfBirth
    programKeyNumber = travellerProfile.freeSpiritNumber
    ktnNumber = travellerProfile.knownTraveler
    redressNumber = travellerProfile.redress

    // Keeps the passenger's existing contact info when the profile has no address.
    primaryPassengerContactInfo = travellerProfile.address?.toPrimaryContactInfo() ?: primaryPassengerContactInfo
    if (shouldUpdateResidentCountryCode) {
        countryCodeOfResidence = travellerProfile.travelerCountryOfResidence
    }
}

fun Address.toPrimaryContactInfo(): PrimaryPassengerContactInfo {
    return PrimaryPassengerContactInfo(
        firstName = firstName,
        lastName = lastName,
        address = addressLine1,
        country = countryOfResidence,
        city = city,
        state = state,
        zip = zipCode,
        countryCode = countryCode.ifEmpty { DEFAULT_COUNTRY_CODE },
        phoneNumberWithoutCountryCode = primaryPhoneNumber,
        email = email
    )
}

/**
 * Example: first name " Ann ", last name "Lee" and an empty suffix give "ann lee", two spaces,
 * then the trimmed birth date in lowercase, because an empty suffix still keeps both separators.
 */
fun TravellerProfile.toUid(): String = this.uid().lowercase()
private fun TravellerProfile.uid(): String = firstName.trim() + " " + lastName.trim() + " " + suffix.trim() + " " + dateOfBirth.trim()

/**
 * Builds the same lowercase key as TravellerProfile.toUid, so a passenger and a profile can be
 * compared directly.
 */
fun BasePassenger.toUid(): String = (firstName.trim() + " " + lastName.trim() + " " + suffix.trim() + " " + dob.trim()).lowercase()

/**
 * Entries come from uid() without lowercasing, so they keep the profile's original letter case.
 */
fun List<TravellerProfile>.toPickerList(): Array<String> {
    return if (isEmpty()) emptyArray() else map { it.uid() }.toTypedArray()
}
