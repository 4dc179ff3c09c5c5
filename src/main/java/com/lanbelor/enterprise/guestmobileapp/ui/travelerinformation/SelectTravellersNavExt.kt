/*
 * Holds Activity-side helpers for the traveler information flow: opening the traveler details
 * screen for a result, showing a single-choice profile picker and showing a confirmation dialog
 * for removing a profile. The picker and the removal dialog hand the user's choice back only
 * through the callbacks they receive. Cancelling the picker only closes it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toUid
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal

fun Context.navigateToTravelerDetails(basePassenger: BasePassenger,
                                      editProfile: TravellerProfile?,
                                      selectedTravellers: List<String>?,
                                      isErrorEnabledForPaxDates : Boolean) {
    val activity = this as? Activity
    // The mini cart title is read from the calling Activity's own intent and forwarded unchanged,
    // so it is null when the caller did not receive one.
    val miniCartTitle = activity?.intent?.getStringExtra("mini_cart_title")
    // Only an Activity can receive the result, so nothing is started from other contexts
    if (activity != null) {
        // Uses request code 1 and no options, so the result comes back to this Activity's
        // onActivityResult with that code. The selected traveller list is copied into an ArrayList
        // because putStringArrayListExtra takes one, and a null list stays null. TravellerUuid is
        // null when no profile is being edited.
        ActivityCompat.startActivityForResult(
            activity,
            Intent(this, TravelerDetailsActivity::class.java)
                .putExtra("identifier", basePassenger.identifier)
                .putExtra("callFrom", "travelerinfo")
                .putExtra("TravellerIdentifier", basePassenger.toUid())
                .putExtra("TravellerUuid", editProfile?.travelerId)
                .putStringArrayListExtra("SELECTED_TRAVELLERS", selectedTravellers?.let { ArrayList(it) })
                .putExtra("isBundleUpgraded",false)
                .putExtra("mini_cart_title", miniCartTitle)
                .putExtra("isErrorEnabledForPaxDates", isErrorEnabledForPaxDates),
                1, null
        )
    }
}

fun Activity.showSelectProfileDialog(
    pickerIndex: Int,
    pickerList: Array<String>,
    onPickItem: (selected: Int) -> Unit,
) {
    val binderPicker = SpiritSinglePickerBinding.bind(layoutInflater.inflate(R.layout.spirit_single_picker, null))
    val pickerDialog =
        SpiritPicker().initAndCreateSinglePicker(binderPicker, resources.getString(R.string.select_profile), pickerIndex, pickerList, ViewGroup.FOCUS_BLOCK_DESCENDANTS)
    val alertDialog = pickerDialog.create()
    // A transparent window background lets the inflated layout draw its own background instead of
    // the default dialog frame.
    alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val button = binderPicker.btnOk
    val buttonCancel = binderPicker.btnCancel
    button.setOnClickListener {
        // Reports the picker's value as it stands when OK is pressed, then closes the dialog.
        onPickItem(binderPicker.singlePicker.value)
        alertDialog.dismiss()
    }
    buttonCancel.setOnClickListener {
        alertDialog.dismiss()
    }
    alertDialog.show()
}

fun BaseActivityViewBinding.showDeleteTravellerProfileModal(deleteTravellerProfile: () -> Unit) {
    // Yes runs the delete callback first and then dismissProgressDialog, while No only calls
    // dismissProgressDialog. Both button labels are upper-cased, a touch outside dismisses the
    // modal, and the title string also serves as the fragment tag.
    GenericErrorDialogModal(
        titleString = getString(R.string.remove_profile),
        body = Body(getString(R.string.delete_profile_body)),
        closeContinueDeleteButtonDescription = getString(R.string.yes).uppercase(),
        additionalOrCancelButtonDescription = getString(R.string.no).uppercase(),
        closeContinueDeleteClickListener = View.OnClickListener {
            deleteTravellerProfile.invoke()
            dismissProgressDialog()
        },
        additionalOrCancelButtonClickListener = View.OnClickListener {
            dismissProgressDialog()
        },
        dismissOnOutsideTouch = true
    ).show(supportFragmentManager, getString(R.string.remove_profile))
}
