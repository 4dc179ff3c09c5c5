/*
 * Extension functions on BookingConfirmation that build its two view models and run the sign-up
 * offer shown after a booking. The stations view model comes from the `viewModels` delegate, while
 * the sign-up view model is built from application-wide singletons through ViewModelProvider.
 * showSignUpModal renders a Compose modal whenever account data is emitted. observeSignUpResponse
 * handles sign-up results: a created account leads to login, then profile save, optional
 * notification registration, a success snackbar and analytics. The progress dialog is shown on
 * Loading and dismissed on every other outcome.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.preference.PreferenceManager

import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.CheckInOriginDestinationStationsByCodeUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpAccount
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.domain.SignUpEnum
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BookingAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.signup.BookingConfirmationSignUpViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.signup.SignUpAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.stations.CheckInFlowViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

import kotlinx.coroutines.launch

fun BookingConfirmation.provideStationsViewModel() : CheckInFlowViewModel {
    // The delegate is lazy and scoped to the activity's ViewModelStore, so the factory runs only
    // when no CheckInFlowViewModel is stored yet; later calls return the same instance.
    val stationsViewModel : CheckInFlowViewModel by viewModels {
        CheckInFlowViewModel.Factory(
            logger(),
            CheckInOriginDestinationStationsByCodeUseCase(
                logger(),
                SpiritMobileApplication.getInstance().stationsRepository
            ),
            DataManager.getInstance(),
            SpiritMobileApplication.getInstance().configRepo
        )
    }
    // Reading the delegated property here is what creates or fetches the view model.
    return stationsViewModel
}

fun BookingConfirmation.provideBookingConfirmationSignUpViewModel() : BookingConfirmationSignUpViewModel {


    // The factory is rebuilt on every call but used only if the store has no
    // BookingConfirmationSignUpViewModel yet.
    val viewModelFactory = BookingConfirmationSignUpViewModel.Factory(
    SpiritMobileApplication.getInstance(),
    SpiritMobileApplication.getInstance().logger,
    SpiritMobileApplication.getInstance().signUpRepository,
    SpiritMobileApplication.getInstance().beEncryptionProvider,
    SignUpAnalytics(SpiritMobileApplication.getInstance().segmentAnalyticsManager, SpiritMobileApplication.getInstance().authenticationManager),
    SpiritMobileApplication.getInstance().configRepo,
    SpiritMobileApplication.getInstance().spiritPrefHelper,
    BookingAnalytics(SpiritMobileApplication.getInstance().logger),
    SpiritMobileApplication.getInstance().provideSpiritDataStore()
    )

    return ViewModelProvider(this, viewModelFactory).get(BookingConfirmationSignUpViewModel::class.java)
}


fun BookingConfirmation.showSignUpModal(viewModel: BookingConfirmationSignUpViewModel) {

    lifecycleScope.launch {
        // Collection is cancelled when the screen stops and restarts from the flow's current state
        // when it starts again, so the modal is only updated while visible.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.createAccountDataFlow.collect { header ->
                if (header != null) {
                    // This runs before the content is set, so showSignUpModal can already be
                    // updated when the composable first reads it; null headers skip both steps.
                    viewModel.showSignUpModalIfNeeded()
                    header.let {
                        // Each non-null emission replaces the previous composition in the dialog
                        // view.
                        bookingConfirmationBinding.dialogComposeView.setContent {
                            // Collecting as state recomposes the content when showSignUpModal
                            // changes, so the modal disappears once it becomes false.
                            if(viewModel.showSignUpModal.collectAsState().value) {
                                SpiritTheme {
                                    // Keyed on header, the event fires once per header while the
                                    // modal is composed. It fires again only if the header changes
                                    // or the modal leaves and re-enters composition.
                                    LaunchedEffect(header) {
                                        viewModel.triggerViewComponentEvent(header)
                                    }
                                    PurchaseConfirmationSignUpModal(viewModel, header)
                                }
                            }
                        }
                    }

                }
            }
        }
    }
}

fun BookingConfirmation.observeSignUpResponse(
    bookingConfirmationSignUpViewModel: BookingConfirmationSignUpViewModel,
    logger: ILogger
) {
    // The observer is bound to this activity's lifecycle, so results arrive only while it is at
    // least started.
    bookingConfirmationSignUpViewModel.signUpAccountResponse.observe(this) { signupResponse ->
        logger.d(TAG, "viewModel.signUpRequest() called")
        when (signupResponse) {
            is ObjResult.ConnectionError -> {
                dismissProgressDialog()
                logger.d(
                    TAG,
                    "There was a connection error attempting to receive sign up response."
                )
                showGenericErrorAndDismissDialog()
            }

            is ObjResult.Error -> {
                showGenericErrorAndDismissDialog()
            }

            is ObjResult.Loading -> {
                showProgressDialog()
            }

            is ObjResult.Success -> {
                // Only Success reaches the enum-based handling; every other case is resolved here.
                handleSignUpResponse(signupResponse.data, bookingConfirmationSignUpViewModel)
            }
        }
    }
}

private fun BookingConfirmation.handleSignUpResponse(
    data: SignUpAccount,
    viewModel: BookingConfirmationSignUpViewModel
) {
    // The dialog is dismissed first, so every branch below runs with no progress indicator.
    dismissProgressDialog()
    when (data.signupEnum) {
        // Only a newly created account is logged in, using the password carried in the sign-up
        // result.
        SignUpEnum.AccountCreationSuccess -> loginWithUsernameAndPassword(
            viewModel,
            data.password
        )

        SignUpEnum.AccountAlreadyExist -> SpiritSnackbar.create(
            this,
            resources.getString(R.string.account_already_exist),
            R.drawable.failure
        ).show()

        SignUpEnum.AccountElse -> showGenericErrorAndDismissDialog()
    }
}

private fun BookingConfirmation.loginWithUsernameAndPassword(
    viewModel: BookingConfirmationSignUpViewModel,
    password: String
) {
    // If the extra is missing, an empty email is sent to the login call.
    val email = intent.getStringExtra("extraEmail")
    val getAuthenticatedStatus =
        viewModel.loginWithUsernameAndPassword(email ?: "", password)
    // Each call adds a new observer to the LiveData returned for this login attempt.
    getAuthenticatedStatus.observe(this) { result ->
        logger().d(TAG, "getAuthenticated().onChanged() called with result: $result")
        // Loading is checked first; a result that is neither failed nor succeeded changes nothing.
        if (result is ObjResult.Loading) {
            showProgressDialog()
        } else if (result.failed) {
            dismissProgressDialog()
            SpiritSnackbar.create(
                this,
                resources.getString(R.string.invalid_credentials_verbiage),
                R.drawable.failure
            ).show()
        } else if (result.succeeded) {
            dismissProgressDialog()
            processUserLoggedInSuccessfully(viewModel)
        }
    }
}

private fun BookingConfirmation.processUserLoggedInSuccessfully(viewModel: BookingConfirmationSignUpViewModel) {
    logger().d(TAG, "processUserLoggedInSuccessfully() called")
    // With no cached account, none of the steps below run, so no snackbar or analytics follow.
    val userAccount = SpiritMobileApplication.getInstance().authenticationManager.cachedUserAccount
    if (userAccount != null) {
        viewModel.saveProfileData(
            userAccount,
             session
        )

        // Notification registration runs only when this preference is true; it defaults to false
        // when unset.
        if (PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("is_evdenor_registered", false)
        ) {
            val notifHandler = NotificationHandler(this, null)
            notifHandler.registerUserID()
        }
        SpiritSnackbar.create(
            this,
            getString(R.string.account_create_success),
            R.drawable.success
        ).show()
        viewModel.signUpSuccessAnalytics()
    }
}

/**
 * Shared by the error branches so the dialog is always cleared before the generic error appears.
 */
private fun BookingConfirmation.showGenericErrorAndDismissDialog() {
    dismissProgressDialog()
    showServerGenericError()
}
