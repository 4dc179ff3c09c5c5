/*
 * Observes the passenger validation result for TravelerDetailsActivity. If the first validation
 * entry is an error, it shows a GenericErrorDialogModal. That dialog's primary button resets the
 * profile fields through UseProfileInfoClickListener, and its secondary button closes the screen
 * through ResultCloseClickListener. Any other result turns off the date dialog flag and saves the
 * traveler information. The activity field is public because both listeners reach the screen
 * through it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.traveler_information

import androidx.lifecycle.Observer

import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation.TravelerDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal

class ValidatedResponseObserver<T>(
    val activity: TravelerDetailsActivity
) : Observer<ValidatedResponse?> {
    override fun onChanged(response: ValidatedResponse?) {
        // Only the first entry is checked. A null response, a null or empty list, or an isError of
        // false or null all take the save path.
        if (response?.passengerValidation?.getOrNull(0)?.isError == true) {
            val invalidDataModal = GenericErrorDialogModal(
                response.passengerValidation!![0].title.toString(),
                response.passengerValidation!![0].body, response.passengerValidation!![0].primaryButtonText.toString(),
                response.passengerValidation!![0].secondaryButtonText ?: "",
                UseProfileInfoClickListener(this), ResultCloseClickListener(this),
                response.passengerValidation!![0].analytics.toString()
            )
            // The dialog is shown under the tag "GenericErrorDialogModal" on the activity's
            // fragment manager.
            invalidDataModal.show(activity.supportFragmentManager, "GenericErrorDialogModal")
        } else {
            // The flag is cleared before saving, so the save runs with the date dialog disabled.
            activity.showDisplayDateDialog = false
            activity.saveTravelerInfo()
        }

    }

}
