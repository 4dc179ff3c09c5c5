/*
 * Flattens a UserAccount into the fixed argument list of SessionManagement.saveUserData. Contact
 * and address fields come from the first entry of each list, falling back to "", while travel
 * document numbers are found by scanning every document.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount

/**
 * Only the first loyalty program is saved. Nothing is saved when userPrograms is empty, and an
 * empty emails list saves an empty email.
 */
fun SessionManagement.saveProfileData(profileData: UserAccount) {

    if (profileData.userPrograms.isNotEmpty()) {
        val userProgramCode =
            profileData.userPrograms[0].code

        val streetOne = profileData.userAddresses.getOrNull(0)?.firstAddress ?: ""
        val streetTwo: String = profileData.userAddresses.getOrNull(0)?.secondAddress ?: ""
        val streetThree: String =
            profileData.userAddresses.getOrNull(0)?.thirdAddress ?: ""
        // These stay "" unless a travel document with a matching type code is found.
        var kNumber = ""
        var rNumber = ""

        val level = profileData.userPrograms[0].levelCode
        val userTravelDocs = profileData.userTravelDocuments

        // Later matches overwrite earlier ones, and codes match case-insensitively, so the last K
        // or R document wins; for example, [K:111, r:222, K:333] gives kNumber "333" and rNumber
        // "222".
        for (i in userTravelDocs.indices) {
            if (userTravelDocs[i].typeCode.equals("K", true)) {
                kNumber = userTravelDocs[i].number
            } else if (userTravelDocs[i].typeCode.equals("R", true)) {
                rNumber = userTravelDocs[i].number
            }
        }

        val pointBalance =
            profileData.userPrograms[0].pointBalance
        // Name fields and dob are null when nameInfo or userDetails is null, and they are passed
        // on as null.
        val firstName = profileData.nameInfo?.firstName
        val middleName = profileData.nameInfo?.middleName
        val lastName = profileData.nameInfo?.lastName
        val title = profileData.nameInfo?.personTitle
        // Gender is always saved as "".
        val gender = ""
        val dob = profileData.userDetails?.userDateOfBirth
        val accountNumber = profileData.userPrograms[0].number
        val inceptionDate =
            profileData.userPrograms[0].effectiveDate
        // Like the address and phone lookups, an empty emails list falls back to "".
        val emailAddress = profileData.emails.getOrNull(0)?.email ?: ""

        val phoneNumber =
            profileData.userPhoneNumberList.getOrNull(0)?.number ?: ""
        // The parts are joined with one space each, so empty parts leave spaces; "12 Main", "" and
        // "" give "12 Main  ".
        val address =
            (streetOne + " ") + (streetTwo + " ") + (streetThree)
        val city = profileData.userAddresses.getOrNull(0)?.city ?: ""
        val stateProvince =
            profileData.userAddresses.getOrNull(0)?.provinceState ?: ""
        val country = profileData.userAddresses.getOrNull(0)?.countryCode
            ?: ""
        // Unlike the other address fields, zipCode has no "" fallback and may be null.
        val zipCode =
            profileData.userAddresses.getOrNull(0)?.postalCode

        // Arguments are positional, so this order must match saveUserData's parameter order, with
        // userProgramCode last.
        saveUserData(
            firstName,
            middleName,
            lastName,
            title,
            gender,
            dob,
            level,
            accountNumber,
            kNumber,
            rNumber,
            pointBalance,
            inceptionDate,
            emailAddress,
            phoneNumber,
            address,
            city, stateProvince, country, zipCode, userProgramCode
        )
    }
}
