/*
 * Resolves an optional country code through the view model's countries repository and posts the
 * match as country of residence; a null code posts nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

class CountryNameLookup(
    private val countryCode: String?,
    private val model: TravelerInformationViewModel,
) {

    suspend fun lookup() {
        if (countryCode != null) {
            val nationality = model.countriesRepository.getCountryByCode(countryCode)
            model._countryOfResidence.postValue(nationality)
        }
    }

}
