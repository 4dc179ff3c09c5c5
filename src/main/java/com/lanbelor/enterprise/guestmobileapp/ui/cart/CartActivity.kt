package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.content.Intent
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.wallet.contract.TaskResultContracts
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCartBinding
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.boa.BoaBannerViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.adapter.CartAwardsBookingTaxesAndFeesAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel.GooglePayViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.getUserFlow
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

class CartActivity : BaseRestoreActivity(), PaymentBottomSheetListener {

    companion object {
        private const val TAG = "CartActivity"
    }

    private lateinit var binding: ActivityCartBinding

    private lateinit var cartSeatsAdapter: CartSeatsAdapter
    private lateinit var cartAwardsBookingTaxesAndFeesAdapter: CartAwardsBookingTaxesAndFeesAdapter

    private var saversClubAdapter: SaversClubAdapter? = null
    private lateinit var bundleAdapter: BundleAdapter
    private lateinit var cartBagsAdapter: CartBagsAdapter
    private lateinit var flightAdapter: FlightAdapter

    private var isAddEditCall: Boolean = false

    private lateinit var cartOptionsAdapter: CartOptionsAdapter
    private var confirmCVVBottomSheet: ConfirmCVVBottomSheet? = null
    private var isVoucherRedeemSuccess = false
    private var redeemSuccessMessage: String? = null

    private var dataManager: DataManager? = null
    private val cartViewModel: CartViewModel by viewModels {
        CartViewModel.Factory(
            logger = logger(),
            application = SpiritMobileApplication.getInstance(),
            cartRepository = SpiritMobileApplication.getInstance().cartRepository,
            beEncryptionProvider = SpiritMobileApplication.getInstance().beEncryptionProvider,
            cartAnalytics = CartAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            boaRepository = SpiritMobileApplication.getInstance().boaRepository,
            paymentMethodRepository = SpiritMobileApplication.getInstance().paymentMethodRepository,
            environmentProvider = SpiritMobileApplication.getInstance().environmentProvider,
            cartActivity = this,
            luhnsCreditCardValidationAnalytics = LuhnsCreditCardValidationAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            spiritPrefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper
        )
    }
    private val boaViewModel: BoaBannerViewModel by viewModels { BoaBannerViewModel.Factory }
    private val googlePayViewModel: GooglePayViewModel by viewModels { GooglePayViewModel.Factory }
    private val voucherViewModel: VoucherViewModel by viewModels { VoucherViewModel.Factory }
    private var isDisableCashPayments: Boolean = false

    private var discoverPaymentFailureError: String = ""

    var totalAmount: Double? = 0.0
    private var sender: String = ""
    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    /**
     * The lambda reads launchWebViewActivity only when it is invoked, after construction, so
     * declaring the launcher below it is fine.
     */
    private var launchWebViewListener: (Intent) -> Unit = { webViewIntent ->
        launchWebViewActivity.launch(webViewIntent)
    }

    /**
     * Launchers must be registered before the activity is started, which is why this is a property
     * initializer and not a call from a method.
     */
    private val launchWebViewActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        logger.d(TAG, "launchWebViewActivity.StartActivityForResult received with ActivityResult: $it")
        when (it.resultCode) {
            // The web view reports a finished BOA application with this result code
            101 -> {
                checkForBoaApplicationCompletionStatus()
            }
            else -> logger.w(TAG, "Unhandled resultCode: ${it.resultCode}")
        }
    }

    private fun checkForBoaApplicationCompletionStatus(){
        // Each call adds another observer tied to this activity's lifecycle, so it is removed when
        // the activity is destroyed. On success the cart is posted again so it reflects the
        // finished BOA application.
        cartViewModel.boaApplicationProcessStatus.observe(this) { it ->
            logger.d(TAG, "cartViewModel.getBoaApplicationProcessStatus().onChanged() called with result: $it")

            when {
                // ConnectionError and Loading are compared with ==, while Success and Error are
                // matched by type because they are classes.
                it == ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }
                it == ObjResult.Loading -> {
                    showProgressDialog()
                }
                it is ObjResult.Success -> {
                    dismissProgressDialog()
                    cartViewModel.postCart()
                }
                it is ObjResult.Error -> {
                    dismissProgressDialog()
                    when (it.exception) {
                        is BookingTimeoutException, is UnauthorizedException -> {
                            showBookingTimeoutErrorDialog()
                            cartViewModel.resetPaymentMethods()
                        }
                        else -> {
                            showServerGenericError()
                        }
                    }
                }
            }
        }
    }

    private val paymentDataLauncher = registerForActivityResult(
        TaskResultContracts.GetPaymentDataResult()
    ) { it ->
        when (it.status.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                // The result can be null even with SUCCESS, and then no payment data is stored.
                it.result?.let { paymentData ->
                    logger.i("Google Pay result:", paymentData.toJson())
                    googlePayViewModel.setPaymentData(paymentData)
                }
            }

            CommonStatusCodes.DEVELOPER_ERROR -> logger.d("Google Pay result:", "Google Pay result: ${it.status.statusMessage}")
            else -> logger.d("Google Pay error:", "Google Pay result: ${it.status.statusCode}")
        }
        // The button is re-enabled whatever the status code, so after a cancelled or failed sheet
        // the user can try again.
        binding.expressCart.googlePayButton.isEnabled = true
    }

    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            toolbarLayout = binding.activityCartToolbar.layoutToolbar,
            containerLayout = binding.root
        )
    }

    override fun onAppActivityCreate() {
        // The binding must be inflated first because every later step reads the lateinit binding.
        binding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With ADJUST_RESIZE the layout shrinks when the keyboard opens, so the payment fields
        // stay visible.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        getArguments()
        initializeViews()
        setupObservers()
        cartViewModel.postCart()

        // This listener is bound to this activity's lifecycle. A missing CVV or email becomes "",
        // while a missing card number is passed on as null.
        this.supportFragmentManager.setFragmentResultListener("onWifiFullCardConfirmation", this) { _, bundle ->
            showProgressDialog()
            val cardNumber = bundle.getString("FULL_CREDIT_CARD_KEY")
            val card = bundle.getString("CVV_ARG_KEY") ?: ""
            cartViewModel.saveEmailAddress(bundle.getString("emailAddressVal") ?: "")
            cartViewModel.createBooking(totalAmount, sender, card, cardNumber)
        }
    }

    private fun getArguments() {
        // sender stays "" when the "sender" extra is absent. It is later passed to createBooking.
        sender = intent.getStringExtra("sender")?.getUserFlow() ?: ""
    }

    override fun onStop() {
        super.onStop()
        // Card-expansion analytics are sent each time the activity stops, not only when it
        // finishes.
        cardExpandedAnalytics()
    }
}
