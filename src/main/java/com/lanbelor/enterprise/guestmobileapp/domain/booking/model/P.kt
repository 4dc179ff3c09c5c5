/*
 * Holds one contact record (culture code, email, company, name, address, phone numbers); every
 * property is nullable and defaulted, so it can be built with no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class P(
    val cultureCode: String? = "",
    val emailAddress: String? = "",
    val distributionOption: Int? = 0,
    val address: Address? = null,
    val contactTypeCode: String? = "",
    val companyName: String? = "",
    val sourceOrganization: String? = "",
    val name: Name? = null,
    val notificationPreference: Int? = 0,
    val customerNumber: Any? = null,
    val phoneNumbers: List<PhoneNumbersItem>? = null
) {
    /**
     * Built by plain concatenation, so a null property prints as null and nested values use their
     * own toString.
     */
    override fun toString(): String =
        "P(cultureCode=" + cultureCode + ", emailAddress=" + emailAddress + ", distributionOption=" +
            distributionOption + ", address=" + address + ", contactTypeCode=" + contactTypeCode +
            ", companyName=" + companyName + ", sourceOrganization=" + sourceOrganization + ", name=" + name +
            ", notificationPreference=" + notificationPreference + ", customerNumber=" + customerNumber +
            ", phoneNumbers=" + phoneNumbers + ")"
}
