/*
 * Click handler for the validation dialog's primary button. It unchecks "use profile info", clears
 * the primary traveler's errors and profile data, and restores the booking date of birth. It then
 * turns the date dialog flag back on.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import android.view.View
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity

class UseProfileInfoClickListener(private val owner: ValidatedResponseObserver<*>) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.binding.useProfileInfoCheckbox.isChecked = false
        owner.activity.clearErrorOnPrimaryTraveler()
        owner.activity.clearProfileInformation()
        // Matches the current identifier case-insensitively. At least one traveler must match, or
        // get(0) throws IndexOutOfBoundsException.
        owner.activity.viewModel.travelers.filter {
            it.identifier.equals(owner.activity.viewModel.identifier, true)
        }.get(0).apply {

            // A null or blank booking date of birth leaves the birth button's text unchanged.
            if (!this.bookingDob.isNullOrBlank()) {
                owner.activity.binding.birthInput.idButton.text = this.bookingDob
            }
        }
        owner.activity.showDisplayDateDialog = true
    }

}
