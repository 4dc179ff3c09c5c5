/*
 * Runs the screen where the user sets how many adults, children, lap infants and seat infants
 * travel and gives each child or infant a date of birth. onCreate first loads the intent extras
 * into TravelerTypeViewModel, then starts collectors on its count state and UI events, and
 * attaches the Compose content and the child/infant RecyclerView, whose adapter shares the same
 * view model. Saving checks the counts and dates, then either opens the unaccompanied-minor sheet
 * or sends a validation request through ValidateBookingViewModel. That view model's LiveData
 * result either shows a dialog or hands the counts back to LandingActivity through setResult.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.groupBookingRepoProvider
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityPassengerSelectionBinding
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.applyTopAndBottomInsets
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.DatePickerListener
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.GenericDatePickerDialog
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.passengerFormattedDateFromMonthDayAndYear
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Implements DateClickListener so the child/infant adapter can ask this activity to open a date
 * picker for a row through selectedDob.
 */
class TravelerTypeActivity : BaseActivityViewBindingNetworkCheck(), DateClickListener {

    private lateinit var binding: ActivityPassengerSelectionBinding
    private lateinit var dataManager: DataManager

    /**
     * The factory runs on first access of viewModel, and its analytics helper is given this
     * activity.
     */
    val viewModel: TravelerTypeViewModel by viewModels {
        TravelerTypeViewModel.Factory(
            spiritApp = SpiritMobileApplication.getInstance(),
            groupBookingRepository = SpiritMobileApplication.getInstance().groupBookingRepoProvider(),
            travelerTypeAnalytics = TravelerTypeAnalytics(this, AnalyticsManager.getInstance()),
            dataManager = DataManager.getInstance(),
            spiritDataStore = SpiritMobileApplication.getInstance().provideSpiritDataStore()
        )
    }


    /**
     * Created on first use. It holds the activity's view model, so the rows read and write the
     * same child/infant data that the collectors and save checks use.
     */
    private val childInfantAdapter by lazy { TravelerTypeChildInfantAdapter(viewModel, this) }

    private val validateBookingViewModel: ValidateBookingViewModel by viewModels {
        ValidateBookingViewModelFactoryProvider()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPassengerSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initializeVariables must run before setupObservers so the first value the count
        // collector receives already holds the counts from the intent.
        initializeVariables()
        setupObservers()

        //  Screen Name
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen(
            getString(R.string.screen_event_how_many_traveling))

        applyTopAndBottomInsets(
            getToolbarAndContainerViewsForInsets().toolbarView,
            getToolbarAndContainerViewsForInsets().containerView
        )

        binding.groupBooking.setContent {
            SpiritTheme{
                TravelerTypeContent(
                    activity = this
                )
            }
        }
        // The adapter is attached after setContent. Touching it here builds the lazy adapter and
        // so the view model.
        findViewById<RecyclerView>(R.id.child_infant_passenger_type_rv).adapter = childInfantAdapter
    }

    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            toolbarView = binding.activityPassengerSelectionToolbar.toolbar,
            containerView = binding.root
        )
    }

    /**
     * Connectivity callback: true brings back the online toolbar state using the offline text
     * view's current text, and false shows the offline banner.
     */
    override fun onChange(connected: Boolean) {
        if (connected) {
            val errorOfflineText = getOfflineText(this, binding.activityPassengerSelectionToolbar.errorOffline)
            setOnlineView(
                errorOfflineText,
                binding.activityPassengerSelectionToolbar.errorOffline,
                true,
                true
            )
        } else {
            setOfflineView(binding.activityPassengerSelectionToolbar.errorOffline, true)
        }
    }

    private fun initializeVariables() {
        binding.activityPassengerSelectionToolbar.tvTitleToolbar.text =
            getString(R.string.how_many_traveling)

        dataManager = DataManager.getInstance()

        // departureDate is only overwritten when the extra holds a non-empty value, so a missing
        // or blank beginDate leaves the view model's own value.
        if (intent.hasExtra("beginDate") && !intent.getStringExtra("beginDate").isNullOrEmpty()) {
            viewModel.departureDate = intent?.getStringExtra("beginDate") ?: ""
        }

        // as? gives null when the extra is missing or is not a List. Null is passed on, and both
        // infant counts below then fall back to 0.
        val passengers =
            intent.getSerializableExtra("child/infant list") as? List<BasePassenger>
        viewModel.updateChildDateListOnComingFromPreviousScreen(passengers)

        // Infants are split by isSeatRequired. For example, three INF entries with one needing a
        // seat give lap 2 and seat 1. The child count comes from its own int extra, not from this
        // list.
        val lapInfantCount = passengers?.count { it.paxType == "INF" && !it.isSeatRequired } ?: 0
        val seatInfantCount = passengers?.count { it.paxType == "INF" && it.isSeatRequired } ?: 0
        val travelerList = listOf(
            Pair(TravelerType.ADULT, intent.getIntExtra("adult", 0)),
            Pair(TravelerType.CHILD, intent.getIntExtra("child", 0)),
            Pair(TravelerType.LAP_INFANT, lapInfantCount),
            Pair(TravelerType.SEAT_INFANT, seatInfantCount)
        )

        viewModel.updateTravelerCountState(travelerList)
        viewModel.origin = intent.getStringExtra("origin") ?: ""
        viewModel.destination = intent.getStringExtra("destination") ?: ""
        viewModel.end = intent.getStringExtra("endDate") ?: ""

        val originCountry = intent.getStringExtra("originCountry") ?: ""
        val destinationCountry = intent.getStringExtra("destinationCountry") ?: ""

        viewModel.setAvailableData(dataManager, originCountry, destinationCountry)
    }

    private fun setupObservers() {
        // Success carries a ValidatedResponse, Loading shows the progress dialog, and every other
        // result shows the generic snackbar and dismisses the progress dialog.
        validateBookingViewModel.bookingValidationLiveData.observe(this) {
            when (it) {
                is ObjResult.Success<*> -> {
                    val validatedResponse: ValidatedResponse = it.data as ValidatedResponse
                    handleValidateBookingResponse(validatedResponse)
                }

                is ObjResult.Loading -> {
                    showProgressDialog()
                }

                else -> {
                    showGenericError()
                    dismissProgressDialog()
                }
            }
        }

        lifecycleScope.launch {
            // a row for each child and infant counted, holding the date of birth given so far
            viewModel.travelerCountState.collect {
                // Every non-adult count is added up. Two children plus one lap and one seat infant
                // give 4 rows. The whole list is redrawn because the number of rows may have
                // changed.
                viewModel.updateChildCountList(it.travelerList.filter { t -> t.type != TravelerType.ADULT }.sumOf { t -> t.count })
                viewModel.updateTravelers()
                childInfantAdapter.notifyDataSetChanged()
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier event if a new one arrives before
            // it finishes.
            viewModel.uiEvents.collectLatest(::travelerTypeActivityUiEvent)
        }
    }

    private fun handleValidateBookingResponse(it: ValidatedResponse) {
        dismissProgressDialog()

        val validation = it.passengerValidation
        // Only the first validation entry is used. With no entries, or a first entry without a
        // title, there is nothing to show, so the counts go straight back to the landing screen.
        if (validation.isNullOrEmpty() || validation.firstOrNull()?.title.isNullOrEmpty()) {
            return returnToBookingLanding()
        }

        val isError: Boolean = validation.firstOrNull()?.isError ?: false

        val browseFlightsClicked: View.OnClickListener = View.OnClickListener { returnToBookingLanding() }

        GenericErrorDialogModal(
            titleString = validation.firstOrNull()?.title ?: "",
            body = validation.firstOrNull()?.body,
            closeContinueDeleteButtonDescription = validation.firstOrNull()?.primaryButtonText ?: "",
            additionalOrCancelButtonDescription = "",
            closeContinueDeleteClickListener = if (isError)
                null
            else
                browseFlightsClicked,
            analyticsScreenCallDescription = validation.firstOrNull()?.analytics ?: "",
            buttonsAreVerticalOrientation = true
        ).show(supportFragmentManager, validation.firstOrNull()?.title)
    }

    /**
     * Checks run in order: at least one main traveler, then a date of birth on every child/infant
     * row, then the adult/child split decides the next step.
     */
    fun savePassengerTypeClicked(view: View) {
        val travelerList = viewModel.travelerCountState.value.travelerList
        val adult = travelerList.firstOrNull { it.type == TravelerType.ADULT }
        val child = travelerList.firstOrNull { it.type == TravelerType.CHILD }
        val mainTravelerCount = travelerList.mainTravelerTotal()

        if (mainTravelerCount == 0) {
            viewModel.sendEvent(TravelerTypeViewModel.UiEvent.ShowError)
            return
        }

        // every child and infant needs a date of birth: the rows without one are marked
        if (viewModel.validData().isNotEmpty()) {
            childInfantAdapter.setErrorState()
            return
        }

        val adultCount = adult?.count ?: 0
        val childCount = child?.count ?: 0

        // Children without adults open the unaccompanied-minor bottom sheet instead of calling the
        // service. The child row count is reset to the child count first.
        if (adultCount == 0 && childCount > 0) {
            viewModel.updateChildCountList(childCount)
            viewModel.handleUnaccompaniedMinorBottomSheet(true)
        } else if (adultCount > 0) {
            callValidateBookingRequest(adult)
        }
    }

    /**
     * The progress dialog is shown and the data manager is refreshed before the request is built.
     * The Loading and Success branches in setupObservers later handle the dialog.
     */
    fun callValidateBookingRequest(adult: TravelerTypeViewModel.TravelerCount?) {
        showProgressDialog()
        viewModel.updateDataManager()
        // Pass the adult count as the number of passengers to the endpoint
        validateBookingViewModel.validateBookingRequest(
            viewModel.getValidateBookingRequestData(
                "passengers",
                adultPassengerCount = adult?.count
            ))
    }

    /**
     * Sends the current counts and child/infant list back as the activity result. Lap and seat
     * infants go back as one infant total, so 1 lap plus 2 seat infants send infant = 3.
     */
    private fun returnToBookingLanding() {
        val intent = Intent(this, LandingActivity::class.java)

        val travelerList = viewModel.travelerCountState.value.travelerList
        val adult = travelerList.firstOrNull { it.type == TravelerType.ADULT }
        val child = travelerList.firstOrNull { it.type == TravelerType.CHILD }
        val lapInfant = travelerList.firstOrNull { it.type == TravelerType.LAP_INFANT }
        val seatInfant = travelerList.firstOrNull { it.type == TravelerType.SEAT_INFANT }

        intent.putExtra("adult", adult?.count)
        intent.putExtra("sender", "passenger_screen")
        intent.putExtra("child", child?.count)
        intent.putExtra("infant", (lapInfant?.count ?: 0) + (seatInfant?.count ?: 0))
        intent.putExtra("child/infant list", viewModel.childInfantTravelers as Serializable)

        // umnr is only set when children are counted and the adult count is exactly 0. A missing
        // adult entry gives null, which is not 0, so the flag is not set.
        if ((child?.count ?: 0) > 0 && adult?.count == 0) {
            intent.putExtra("umnr", true)
        }

        // REQUEST_CODE_PASSENGER_COUNT is passed as the result code, and the caller must match on
        // that value.
        setResult(AppConstants.REQUEST_CODE_PASSENGER_COUNT, intent)
        finish()
        // The custom transition is set after finish so it applies to this activity's exit.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_exit)
    }

    fun backButton(v: View?) {
        super.onBackPressed()
    }

    private fun showGenericError() {
        val snackbar = SpiritSnackbar.create(
            this,
            getString(R.string.generic_error_msg),
            R.drawable.failure,
        )
        snackbar.show()
    }

    override fun selectedDob(holder: TravelerTypeChildInfantViewHolder) {
        // The row index is taken when the picker opens, and the selected date is stored at that
        // index even if the list changes later.
        val index = holder.adapterPosition
        GenericDatePickerDialog(
            activity = this,
            viewModel.getMinMaxDateForChildDobPicker(index),
            listener = object : DatePickerListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    childInfantAdapter.setDate(holder, day, month, year)
                    // The dob passed on is read back from childInfantTravelers after setDate runs
                    // on the holder, so the view model gets whatever the adapter wrote for that
                    // row.
                    viewModel.updateDobAtIndex(index, viewModel.childInfantTravelers[index].dob)
                }
            }
        ).invoke()
    }

    fun openDatePickerDialog(index: Int) {

        val minMaxDate = viewModel.getMinMaxDateForChildDobPicker(index)

        GenericDatePickerDialog(
            activity = this,
            minMaxDate,
            listener = object : DatePickerListener {
                override fun onDateSelected(year: Int, month: Int, day: Int) {
                    // The month from the picker is moved up by one before formatting, so 0 becomes
                    // 1. When formatting gives null, the stored date of birth is left unchanged.
                    val dateOfBirth = passengerFormattedDateFromMonthDayAndYear(month + 1, day, year)

                    if (dateOfBirth != null) {
                        viewModel.updateDobAtIndex(index, dateOfBirth)
                    }
                }

            }
        ).invoke()
    }
}
