/*
 * Shows a tourist tax choice screen where the guest either pays for the entire party or declares
 * some members exempt, and the mini cart is kept in step with that choice. Arguments are read in
 * onCreate, the view is inflated afterwards, and each radio click rebuilds the mini cart's item
 * count and balance. Either mini cart action first submits the choice through a view model scoped
 * to the host activity. In user flow type 2, a continue action then asks whether the booking still
 * has a balance due and opens the cart or the hazmat screen, forwarding an error message when the
 * submission failed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.touristtax

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentTouristTaxBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bags.TouristTaxInfo
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.cart.mini.MiniCartViewModel.MiniCartNavigationAction
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.highlightedBlackBoldSubstring
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorMessage
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

class TouristTaxFragment : MiniCartContainerFragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView, so the fragment keeps no
     * reference to a destroyed view hierarchy.
     */
    private var _binding: FragmentTouristTaxBinding? = null

    /**
     * activityViewModels scopes the view model to the host activity, so it outlives this
     * fragment's view and is shared with other fragments of that activity; the factory pulls its
     * dependencies from the application singleton.
     */
    private val viewModel: TouristTaxViewModel by activityViewModels {
        TouristTaxViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritMobileApplication = SpiritMobileApplication.getInstance(),
            drSubmissionRepository = SpiritMobileApplication.getInstance().drSubmissionRepository,
            spiritLocaleHelper = SpiritLocaleHelper,
            bookingInStateBalanceDueUseCase = BookingInStateBalanceDueUseCase(SpiritMobileApplication.getInstance().bookingRepository),
        )
    }

    private lateinit var touristTaxInfoArgument: TouristTaxInfo
    private lateinit var journeyKeyArgument: String
    private lateinit var navigationSenderArgument: String
    /**
     * The throw in setupArguments fires only when the fragment has no arguments bundle at all;
     * Bundle.getBoolean returns false for a missing key.
     */
    private var waiverNotAcceptedArgument = false

    /**
     * checkNotNull throws IllegalStateException if the binding is touched before onCreateView or
     * after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    override val miniCartPage = MiniCartViewModel.MiniCartPage.TouristTax

    /**
     * Shared by both radio buttons; only the mini cart is rebuilt, so the description text keeps
     * the balance computed at view creation.
     */
    private val chooseRadioButtonClickListener = View.OnClickListener {
        // After choosing the radio buttons update the cart cost based on the new selection.
        setupMiniCart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must be read here, before onCreateView, because setupViews reads
        // touristTaxInfoArgument and an unset lateinit would throw.
        setupArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTouristTaxBinding.inflate(inflater, container, false)
        setupViews()
        return binding.root
    }

    /**
     * The message follows the radio that is checked now, so with the exempt radio checked the
     * exempt error text is shown.
     */
    override fun showMiniCartResponseError(cartErrorResponseException: Exception) {
        dismissProgressDialog()
        showErrorMessage(getTouristTaxErrorMessageBasedOnTaxSelection())
    }

    override fun showMiniCartConnectionError() {
        dismissProgressDialog()
        showServerGenericError()
    }

    /**
     * The balance comes from TouristTaxInfo for the current radio state; if that is null it falls
     * back to zero formatted with currency, and then to an empty string if formatting also gives
     * null.
     */
    private fun getCurrentCartBalanceDue(): String {
        return touristTaxInfoArgument.balanceDue(binding.rbEntirePartyPayment.isChecked)
            ?: viewModel.formatWithCurrency(.0f) ?: ""
    }

    private fun isApplyTaxSelected(): Boolean {
        return binding.rbEntirePartyPayment.isChecked
    }

    /**
     * Each missing argument, or a missing bundle, throws IllegalStateException, so callers must
     * supply all four keys; the sender key is the literal "sender", which is also forwarded to the
     * next screen.
     */
    private fun setupArguments() {
        touristTaxInfoArgument = arguments?.getParcelable(TOURIST_TAX_EXTRA)
            ?: throw IllegalStateException("Improper use of class TouristTaxFragment tourist tax argument required")

        journeyKeyArgument = arguments?.getString(JOURNEY_KEY_EXTRA)
            ?: throw IllegalStateException("Improper use of class TouristTaxFragment journey key required")

        waiverNotAcceptedArgument = arguments?.getBoolean(WAIVER_NOT_ACCEPTED)
            ?: throw IllegalStateException("Improper use of class TouristTaxFragment waiver accepted key required")

        navigationSenderArgument = arguments?.getString("sender")
            ?: throw IllegalStateException("Improper use of class TouristTaxFragment sender required")
    }

    private fun setupViews() {
        with(binding) {
            rbEntirePartyPayment.setOnClickListener(chooseRadioButtonClickListener)
            rbSomeOfPartyAreExempt.setOnClickListener(chooseRadioButtonClickListener)

            tvDescription.apply {
                // The text and its highlighted part are built from the same balance string, so the
                // bold substring can be found inside the full text.
                text = getString(R.string.tourist_tax_description, getCurrentCartBalanceDue())
                highlightedBlackBoldSubstring(getString(R.string.tourist_tax_description_highlight, getCurrentCartBalanceDue()))
            }
            tvDescriptionTwo.apply {
                text = getString(R.string.tourist_tax_description_two)
                highlightedBlackBoldSubstring(getString(R.string.tourist_tax_description_two_highlight))
            }

            setupMiniCart()
        }
    }

    private fun setupMiniCart() {
        // With the entire-party radio checked the item count is the passenger count (for example 3
        // passengers show 3 items); with the exempt radio checked it is 0.
        setupMiniCartView(
            binding.miniCartCollapsedView,
            numberOfItemsSelected = if (isApplyTaxSelected()) touristTaxInfoArgument.passengerCount else 0,
            formattedBalance = getCurrentCartBalanceDue(),
            enableClickListener = true,
            showMiniCartListener = { submitDrSelection(MiniCartNavigationAction.ShowMiniCart) },
            continueMiniCartListener = { submitDrSelection(MiniCartNavigationAction.ContinueToNextScreen) },
        )
    }

    private fun submitDrSelection(miniCartNavigationAction: MiniCartNavigationAction) {
        // Each press starts a new submission whose result is observed until the view is destroyed;
        // the Loading state shows the progress dialog, and only the connection-error branch closes
        // it right here.
        viewModel.submitTaxChoiceSelection(isApplyTaxSelected(), journeyKeyArgument).observe(viewLifecycleOwner) { dataState ->
            when {
                dataState is ObjResult.ConnectionError -> {
                    dismissProgressDialog()

                    showServerGenericError()
                }

                // Dismissing the progress dialog is left to processErrorResponse, because some
                // paths keep it up while navigating on.
                dataState is ObjResult.Error -> {
                    processErrorResponse(dataState.exception, miniCartNavigationAction)
                }

                dataState is ObjResult.Loading -> {
                    showProgressDialog()
                }

                dataState is ObjResult.Success -> {
                    // The dialog is not closed here: the show-cart path keeps it up while the cart
                    // is fetched.
                    processSuccessResponse(miniCartNavigationAction)
                }
            }
        }
    }

    private fun processSuccessResponse(miniCartNavigationAction: MiniCartNavigationAction) {
        // Only user flow type 2 is handled; any other value is only logged.
        when (userFlowType) {
            2 -> {
                when (miniCartNavigationAction) {
                    MiniCartNavigationAction.ShowMiniCart -> {
                        fetchCartInformation()
                    }

                    MiniCartNavigationAction.ContinueToNextScreen -> {
                        dismissProgressDialog()

                        // false because the submission succeeded, so no error message is sent to
                        // the next screen.
                        proceedToCheckBookingInStateBalanceAndMoveToNextScreen(false)
                    }

                    else -> {
                        // Do nothing
                    }
                }
            }

            else -> {
                logger.w(TAG, "Unsupported user flow type: $userFlowType")
            }
        }
    }

    private fun processErrorResponse(exception: Exception, miniCartNavigationAction: MiniCartNavigationAction) {
        // Unauthorized and timeout errors both show the booking timeout dialog and stop
        // navigation.
        when (exception) {
            is UnauthorizedException,
            is BookingTimeoutException,
            -> {
                showBookingTimeoutErrorDialog()
            }

            else -> {
                // Proceed and show the error on the next screen
                when (userFlowType) {
                    2 -> {
                        when (miniCartNavigationAction) {
                            MiniCartNavigationAction.ContinueToNextScreen -> {
                                // true makes the next screen receive the tax error message;
                                // navigation continues even though the submission failed.
                                proceedToCheckBookingInStateBalanceAndMoveToNextScreen(true)
                            }

                            else -> {
                                // Only the progress dialog is closed
                                dismissProgressDialog()
                            }
                        }
                    }

                    else -> {
                        logger.w(TAG, "Unsupported user flow type: $userFlowType")
                    }
                }
            }
        }
    }

    private fun proceedToCheckBookingInStateBalanceAndMoveToNextScreen(previousActionFailed: Boolean) {
        // A second request; in the Success state, data is a Boolean that tells whether the booking
        // still has a balance due.
        viewModel.retrieveBookingBalanceDue(userFlowType).observe(viewLifecycleOwner) { dataState ->
            when {
                dataState is ObjResult.ConnectionError -> {
                    dismissProgressDialog()

                    showServerGenericError()
                }

                dataState is ObjResult.Error -> {
                    dismissProgressDialog()

                    showErrorDialog(dataState.exception)
                }

                dataState is ObjResult.Loading -> {
                    showProgressDialog()
                }

                dataState is ObjResult.Success -> {
                    dismissProgressDialog()

                    // true opens the cart so the balance can be paid; false skips the cart and
                    // opens the hazmat screen.
                    if (dataState.data) {
                        // Proceed to the Cart screen
                        proceedToCartPaymentWithBalanceDue(
                            if (previousActionFailed) {
                                getTouristTaxErrorMessageBasedOnTaxSelection()
                            } else {
                                null
                            },
                        )
                    } else {
                        // No balance due on the booking, continue to the hazmat screen
                        proceedToHazmatScreen(
                            if (previousActionFailed) {
                                getTouristTaxErrorMessageBasedOnTaxSelection()
                            } else {
                                null
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Evaluated when the result arrives, so it reflects the radio that is checked at that moment.
     */
    private fun getTouristTaxErrorMessageBasedOnTaxSelection() =
        if (isApplyTaxSelected()) {
            getString(R.string.tourist_tax_apply_fee_error_message)
        } else {
            getString(R.string.tourist_tax_exempt_error_message)
        }

    /**
     * The error extra is added only when non-null, so the receiving screen can treat its absence
     * as no error to show.
     */
    private fun proceedToCartPaymentWithBalanceDue(additionalErrorMessage: String?) {
        val cartActivity = Intent(requireActivity(), CartActivity::class.java).apply {
            putExtra("sender", navigationSenderArgument)

            if (additionalErrorMessage != null) {
                putExtra(TOURIST_TAX_ERROR_TO_SHOW_EXTRA, additionalErrorMessage)
            }
        }

        startActivity(cartActivity)
    }

    private fun proceedToHazmatScreen(additionalErrorMessage: String?) {
        // The flag passed to the hazmat intent is the inverse of waiverNotAcceptedArgument, so it
        // is true when the waiver was accepted.
        val hazmatIntent = SpiritBusinessHelper.getHazmatIntent(requireActivity(), !waiverNotAcceptedArgument).apply {
            putExtra("sender", navigationSenderArgument)

            if (additionalErrorMessage != null) {
                putExtra(TOURIST_TAX_ERROR_TO_SHOW_EXTRA, additionalErrorMessage)
            }
        }

        startActivity(hazmatIntent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Keys for this fragment's arguments bundle and for the extras put on outgoing intents; TAG
     * labels log warnings.
     */
    companion object {
        const val TAG = "TouristTaxFragment"
        const val TOURIST_TAX_EXTRA = "tourist_tax_extra"
        const val JOURNEY_KEY_EXTRA = "journey_key_extra"
        const val WAIVER_NOT_ACCEPTED = "waiver_not_accepted_extra"
        const val TOURIST_TAX_ERROR_TO_SHOW_EXTRA = "tourist_tax_error_to_show_extra"
        const val USER_FLOW_TYPE_EXTRA = "user_flow_type_extra"
    }
}
