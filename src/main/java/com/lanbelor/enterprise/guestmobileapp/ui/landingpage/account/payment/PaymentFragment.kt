package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentPaymentBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.cart.StoredPaymentSelectionListener
import com.lanbelor.enterprise.guestmobileapp.ui.payment.PaymentMethodAdapter

/**
 * The account's saved payment methods (wallet): the stored cards in a list; deleting one removes
 * it from the account and reloads the list.
 */
class PaymentFragment : Fragment(), StoredPaymentSelectionListener {

    private lateinit var binding: FragmentPaymentBinding
    private lateinit var list: RecyclerView
    private val repository get() = SpiritMobileApplication.getInstance().paymentMethodRepository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentBinding.inflate(inflater, container, false)
        list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(requireContext()) }
        binding.root.addView(list)
        load()
        return binding.root
    }

    private fun load() {
        repository.getPaymentMethods().asLiveData().observe(viewLifecycleOwner) { result ->
            if (result is ObjResult.Success) {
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
        if (isDeleteCard && !key.isNullOrEmpty()) {
            repository.deletePaymentCard(key).asLiveData().observe(viewLifecycleOwner) {
                if (it is ObjResult.Success) load()
            }
        }
    }

    override fun trackAnalyticsOnEdit() {}
}
