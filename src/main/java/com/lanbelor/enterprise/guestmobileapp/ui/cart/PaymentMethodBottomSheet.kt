package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.PaymentUniqueAddressesInfo
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.AddPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.CountryCodeRetriever
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.getAddPaymentAddressInfo
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.onHandlingRequiredFieldFocusChangeListener
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics

class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(),
    PopulateStateListener {

    private var progressDialog: CustomAlertDialog? = null
    private var isUSACanadaCountrySelected = true
    private var selectedCountryCode: String = "US"

    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding

    private var addPaymentListener: AddPaymentMethodBottomSheetListener? = null
    private var paymentBottomSheetListener: PaymentBottomSheetListener? = null

    private var secondaryBottomSheet: Boolean = false
    /**
     * The view model is scoped to the activity, so other fragments in that activity share its
     * state; the factory runs only when no instance exists yet and needs the fragment to be
     * attached for requireActivity().
     */
    private val paymentMethodViewModel by activityViewModels<CartViewModel> {
        CartViewModel.Factory(logger(), SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().cartRepository, SpiritMobileApplication.getInstance().beEncryptionProvider,
            CartAnalytics(SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().segmentAnalyticsManager), SpiritMobileApplication.getInstance().boaRepository,
            SpiritMobileApplication.getInstance().paymentMethodRepository, SpiritMobileApplication.getInstance().environmentProvider,
            requireActivity(), LuhnsCreditCardValidationAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager), SpiritMobileApplication.getInstance().spiritPrefHelper)
    }
    private val expressCartViewModel by activityViewModels<ExpressCartViewModel> { expressCartViewModelFactory }
    private var storedPaymentsListSize = 0
    internal var paymentMethodCode = ""
    private var cardNumber = ""
    private var cardHolderName = ""
    private var cvvNumber = ""
    private var billingAddress = ""
    private var aptAddress = ""
    private var stateCode = ""
    private var zipCode = ""
    private var city = ""
    private var storedPaymentKey = ""
    private var personAddressKey = ""
    private var serverFormatExpiryDate = ""
    /**
     * Index 0 is January, so a 1-based month m maps to MONTHS[m - 1], for example 3 gives "Mar".
     */
    private val MONTHS = arrayOf(
        "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
        "Aug", "Sep", "Oct", "Nov", "Dec"
    )
    private var storedAddressList = listOf<PaymentUniqueAddressesInfo>()
    private var addPaymentNavigation: Int? = -1
    private var cardType = ""
    private var warningDialog: GenericErrorDialogModal? = null
    private var discoverErrorMessage = ""
    private var isEmailAdded = true
    private var isDefaultCard = false
    private var isEditCard = false
    private var isWifiAddedToCart = false
    private lateinit var dataManager: DataManager
    private val featureFlags: IFeatureFlags by featureFlagsProvider()
    private val retriever = CountryCodeRetriever()

    companion object {
        @JvmStatic
        fun newInstance(paymentBottomSheetListener: PaymentBottomSheetListener) =
            PaymentMethodBottomSheet().apply {
                // This path leaves secondaryBottomSheet false and addPaymentListener null.
                this.paymentBottomSheetListener = paymentBottomSheetListener
            }

        const val TAG = "PaymentMethodBottomSheet"
        const val ADD_PAYMENT_NAVIGATION_KEY = "addPaymentNavigation"
        const val COUNTRY_CODE_KEY = "countryCode"
        const val EMAIL_ADDRESS_VAL = "emailAddressVal"
    }

    /**
     * This is an instance method that builds and returns a new sheet; it does not configure the
     * receiver.
     */
    fun newInstance(secondaryBottomSheet: Boolean?, addPaymentListener: AddPaymentMethodBottomSheetListener, paymentBottomSheetListener: PaymentBottomSheetListener) =
        PaymentMethodBottomSheet().apply {
            // A null argument throws NullPointerException here despite the nullable parameter
            // type, so callers must always pass a value.
            this.secondaryBottomSheet = secondaryBottomSheet!!
            this.addPaymentListener = addPaymentListener
            this.paymentBottomSheetListener = paymentBottomSheetListener
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        bottomSheetBinding =
            PaymentMethodBottomSheetBinding.inflate(inflater, container, false)
        return bottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        triggerScreenCall()
        initializeVariables()
        // Sentence capitalisation is used for free-text city and street fields.
        bottomSheetBinding.cityInput.etValue.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        bottomSheetBinding.billingAddressInput.etValue.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        onLoadPreExistingCard()
        onUIHandling()
        // setAutoPopulateAddressCheckBox reads the lateinit dataManager, so it must run after that
        // property is assigned or it throws UninitializedPropertyAccessException.
        observerData()
        setAutoPopulateAddressCheckBox()
    }

    private fun setAutoPopulateAddressCheckBox() {
        // Auto-population applies only when adding a new card in user flow 0 with stored address
        // info; otherwise the checkbox keeps its layout visibility.
        if (!isEditCard) {
            if (dataManager.getUserFlow() == 0) {
                val addressInfo = dataManager.getAddPaymentAddressInfo()
                if (addressInfo != null) {
                    // The flag starts true, so the stored address is applied as soon as the sheet
                    // opens.
                    paymentMethodViewModel.setAutoPopulatedAddress(true)
                    applyAutoAddressDataAndUi(addressInfo)
                    bottomSheetBinding.cbAutoPopulateAddress.visibility = View.VISIBLE
                    bottomSheetBinding.cbAutoPopulateAddress.text = paymentMethodViewModel.buildAddressString(requireContext(), addressInfo)
                    // Each toggle updates the flag first and then reapplies the same captured
                    // addressInfo, in the same order as the initial setup.
                    bottomSheetBinding.cbAutoPopulateAddress.setOnCheckedChangeListener { _, isChecked ->
                        paymentMethodViewModel.setAutoPopulatedAddress(isChecked)
                        applyAutoAddressDataAndUi(addressInfo)
                    }
                }
            }
        }
    }

    /**
     * The hint is set only when focus is gained and is not reset on loss, while the required-field
     * check runs on both gain and loss.
     */
    private var onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            bottomSheetBinding.savedBillingAddressSelection.etValue.hint = resources.getString(R.string.select_saved_address)
        }
        onHandlingRequiredFieldFocusChangeListener(
            hasFocus, bottomSheetBinding.billingAddressInput, requireContext()
        )
    }

}
