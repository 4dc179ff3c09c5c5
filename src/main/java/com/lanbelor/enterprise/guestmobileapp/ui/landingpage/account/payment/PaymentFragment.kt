/*
 * Shows the wallet list and acts as the listener for both the list's adapter and the add/edit
 * sheet. load asks the repository for the stored methods and rebuilds the adapter on each success.
 * Edit and delete actions from a row arrive in onEditClicked; the sheet reports its saves and
 * deletes back through refreshPaymentList, which reloads, and its errors through
 * showErrorMsgOnSnackBar. The remaining callbacks of the three interfaces have empty bodies here.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentPaymentBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.cart.AddPaymentMethodBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.cart.PaymentBottomSheetListener
import com.lanbelor.enterprise.guestmobileapp.ui.cart.PaymentMethodBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.cart.SelectPaymentBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.cart.StoredPaymentSelectionListener
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.PaymentSubstitution
import com.lanbelor.enterprise.guestmobileapp.ui.payment.PaymentMethodAdapter
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar

/**
 * The account's saved payment methods (wallet): the stored cards in a list; EDIT opens the card in
 * the add/edit sheet, whose save updates it and whose delete removes it; the list reloads after each.
 */
class PaymentFragment : Fragment(), StoredPaymentSelectionListener, AddPaymentMethodBottomSheetListener,
    PaymentBottomSheetListener {

    private lateinit var binding: FragmentPaymentBinding
    private lateinit var list: RecyclerView
    /**
     * A getter, so the repository is looked up on the application each time it is used instead of
     * being held.
     */
    private val repository get() = SpiritMobileApplication.getInstance().paymentMethodRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        // The list is built in code and appended to the layout's root, which must therefore be a
        // ViewGroup.
        list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        binding.root.addView(list)
        load()
        return binding.root
    }

    private fun load() {
        // Each call observes a new flow bound to viewLifecycleOwner, so the observation stops when
        // the view is destroyed.
        repository.getPaymentMethods().asLiveData().observe(viewLifecycleOwner) { result ->
            if (result is ObjResult.Success) {
                // Only a success carrying a payment response replaces the list; any other result,
                // or a null response, keeps what is shown, and a null stored list shows an empty
                // one.
                val data = result.data.paymentResponse ?: return@observe
                list.adapter = PaymentMethodAdapter(data.storedPayments.orEmpty(), data.uniqueAddresses, this, data.uiConfig)
            }
        }
    }

    override fun storePaymentSelectionMade(storedPaymentData: StoredPaymentResponseInfo) {}

    override fun onEditClicked(
        storedPaymentData: StoredPaymentResponseInfo,
        uniqueAddresses: List<PaymentUniqueAddressesInfo>,
        isDeleteCard: Boolean
    ) {
        val key = storedPaymentData.storedPaymentKey
        // A delete needs a key: with isDeleteCard true and a null or empty key, neither branch
        // runs and nothing happens.
        if (isDeleteCard && !key.isNullOrEmpty()) {
            repository.deletePaymentCard(key).asLiveData().observe(viewLifecycleOwner) {
                // The list reloads only after a successful delete; a failed one leaves it as it
                // was.
                if (it is ObjResult.Success) load()
            }
        } else if (!isDeleteCard) {
            // Opens the sheet on a fresh instance with this fragment as both listeners, prefilled
            // through arguments from the card and its addresses; the child manager ties the sheet
            // to this fragment.
            PaymentMethodBottomSheet().newInstance(false, this, this)
                .apply { arguments = SelectPaymentBottomSheet.getCardData(storedPaymentData, uniqueAddresses) }
                .show(childFragmentManager, PaymentMethodBottomSheet.TAG)
        }
    }

    override fun trackAnalyticsOnEdit() {}

    /**
     * Every change the sheet reports, whatever its flags, reloads the whole list.
     */
    override fun refreshPaymentList(paymentSubstitution: PaymentSubstitution?, isDelete: Boolean, isEditCard: Boolean) = load()

    override fun isErrorFromApi(isError: Boolean) {}

    /**
     * Messages passed by the sheet show as a failure snackbar on the hosting activity.
     */
    override fun showErrorMsgOnSnackBar(msg: String) {
        SpiritSnackbar.create(requireActivity(), msg, R.drawable.failure).show()
    }

    override fun paymentSelected(paymentData: StoredPaymentResponseInfo) {}
    override fun onNoPaymentsAvailable() {}
    override fun setCVV(cvv: String) {}
    override fun onConfirmCVV(cvv: String) {}
    override fun onPaymentMethodAvailable(sub: PaymentSubstitution) {}
    override fun setEmailAddress(email: String) {}
}
