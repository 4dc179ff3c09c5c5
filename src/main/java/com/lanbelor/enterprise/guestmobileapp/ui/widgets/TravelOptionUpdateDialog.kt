/*
 * Feeds an AlertData into GenericErrorDialogModal. A null title or button text becomes an empty
 * string, and a null body becomes a default Body. The close/continue listener goes into the
 * parent's slot ahead of the cancel listener, which reverses this constructor's order.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets

import android.os.Bundle
import android.view.View
import com.lanbelor.enterprise.guestmobileapp.domain.model.AlertData
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal

/**
 * Simple two button dialog built from an [AlertData] model.
 * Maps the alert properties onto the existing [GenericErrorDialogModal].
 */
class TravelOptionUpdateDialog(
        alertData: AlertData,
        additionalOrCancelButtonClickListener: View.OnClickListener? = null,
        closeContinueDeleteClickListener: View.OnClickListener? = null
) : GenericErrorDialogModal(
        alertData.title ?: "",
        alertData.body ?: Body(),
        alertData.primaryButtonText ?: "",
        alertData.secondaryButtonText ?: "",
        closeContinueDeleteClickListener,
        additionalOrCancelButtonClickListener,
        "",
        true,
        false,
        false
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the parent has built its view. Passing 0 for all four sides clears any icon
        // the parent placed around the title.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}
