package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.View
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.PaymentCardType
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAmexOrJCB
import com.lanbelor.enterprise.guestmobileapp.utils.removeAllSpaces

@Suppress("DEPRECATION")
class PaymentMethodBottomSheet  : BaseBottomSheetDialogFragmentNetworkCheck(), PopulateStateListener {
  private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
  var paymentMethodCode: String? = null
  private var warningDialog: GenericErrorDialogModal? = null
  private var cardType: String? = null
  private var isEditCard: Boolean = false
  private var storedPaymentKey: String?=null

  // UATP cards ("TP") have no CVV, so the field is cleared and locked for them
  fun enableCVVOnCartType() {
    if (getCardTypeCode().equals("TP", true)) {
      bottomSheetBinding.cvvInput.etValue.setText("")
      bottomSheetBinding.cvvInput.etValue.isEnabled = false
      bottomSheetBinding.cvvInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
    } else {
      bottomSheetBinding.cvvInput.etValue.isEnabled = true
      bottomSheetBinding.cvvInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
    }
  }

  private fun setCardDataForEdit(bottomSheetBinding: PaymentMethodBottomSheetBinding) {
    // Editing a saved card requires a session. In that case number, holder name and expiry are
    // locked and only delete is offered.
    if (session.isLoggedIn() && isEditCard) {
      bottomSheetBinding.cardNumberInput.etValue.isEnabled = false
      bottomSheetBinding.cardHolderNameInput.etValue.isEnabled = false
      bottomSheetBinding.expiryDateInput.idButton.isEnabled = false
      bottomSheetBinding.cardNumberInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
      bottomSheetBinding.cardHolderNameInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
      bottomSheetBinding.expiryDateInput.idButton.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
      }
      bottomSheetBinding.deleteSavedCard.visibility = View.VISIBLE
    } else {
      // Every field is reset here too, so a reused sheet never keeps the locked state.
      bottomSheetBinding.cardNumberInput.etValue.isEnabled = true
      bottomSheetBinding.cardHolderNameInput.etValue.isEnabled = true
      bottomSheetBinding.expiryDateInput.idButton.isEnabled = true
      bottomSheetBinding.cardNumberInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
      bottomSheetBinding.cardHolderNameInput.etValue.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
      bottomSheetBinding.expiryDateInput.idButton.background = context?.let {
        FS.Resources_getDrawable(it, R.drawable.ic_gray_border_white_solid_curve)
      }
      bottomSheetBinding.deleteSavedCard.visibility = View.GONE
    }
  }

  fun getCardTypeCode(): String? {
    val cardNumber=bottomSheetBinding.cardNumberInput.etValue.text?.toString()?.removeAllSpaces()?:""
    // An empty number leaves paymentMethodCode unchanged, so the previously derived code is
    // returned.
    if(cardNumber.isNotEmpty()) {
      cardNumber.let {
        // Only the first digit picks the type. A shared leading digit is resolved by
        // performCheckIfAmexOrJCB, and any other digit falls back to the code passed in the
        // arguments.
        when (it[0]) {
          PaymentCardType.Visa.prefix -> paymentMethodCode = PaymentCardType.Visa.acronym

          PaymentCardType.AmericanExpress.prefix -> paymentMethodCode = performCheckIfAmexOrJCB(cardNumber)

          PaymentCardType.Mastercard.prefix -> paymentMethodCode = PaymentCardType.Mastercard.acronym

          PaymentCardType.Discover.prefix -> paymentMethodCode = PaymentCardType.Discover.acronym

          PaymentCardType.UATP.prefix -> paymentMethodCode = PaymentCardType.UATP.acronym

          else -> paymentMethodCode = arguments?.getString("paymentMethodCode").toString()
        }
      }
    }
    return paymentMethodCode
  }

  /**
   * Falls back to the code from the arguments when checkIfAmexOrJCB returns no type.
   */
  private fun performCheckIfAmexOrJCB(cardNumber: String): String? {
    val paymentCardType = checkIfAmexOrJCB(cardNumber)
    val paymentMethodCode: String? = paymentCardType?.acronym ?: run {
      arguments?.getString("paymentMethodCode").toString()
    }
    return paymentMethodCode
  }

  private fun onDeleteClick() {
    val validationHandlers =
        View.OnClickListener {
          // Without a stored key there is nothing to delete, so confirming does nothing.
          if(!storedPaymentKey.isNullOrBlank()){
            deletePaymentMethod()
          }
        }
    // Removes the mask characters X and *, so the warning shows only the visible digits. If
    // nothing is left, no dialog is shown.
    val cardNumber = bottomSheetBinding.cardNumberInput.etValue.text.toString().removeAllSpaces()
        .replace("X", "")
        .replace("*", "")
    if (cardNumber.isNotEmpty()) {
      warningDialog =
          GenericErrorDialogModal(
              getString(R.string.delete_payment_method_title),
              Body(getString(R.string.payment_method_delete_warning, cardType, cardNumber)),
              getString(R.string.action_delete),
              getString(R.string.action_cancel),
              validationHandlers,
              null,
              getString(R.string.screen_event_delete_payment_model),false
          )
      warningDialog?.show(childFragmentManager, "GenericErrorDialogModal")
    }
  }

  private fun deletePaymentMethod() {
    // The progress dialog is shown before the delete request starts.
    showProgressDialog()
    getPaymentMethodViewModel().deletePaymentMethod(storedPaymentKey)

  }

  private fun onCancelClick() {
    dismiss()
  }
}
