/*
 * Lets the user choose special service requests for one traveler and stores the choices back on
 * that traveler. onAppActivityCreate prepares passengers from the shared DataManager, sets the
 * passenger type from the intent's travelerId, observes the view model's response LiveData and
 * then asks it to load. On success the stored response builds the header, the save button and the
 * SsrParentAdapter, and earlier selections for the traveler are re-checked. Saving hands the
 * selection and response to the view model, sends an analytics event and closes the screen, while
 * onResume and onChange keep the offline banner in line with the connection.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivitySsrBinding
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServicesResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.SsrParentAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.SsrViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

class SsrActivity : BaseRestoreActivity() {
    /**
     * The view model is built by its Factory from the application instance and the application's
     * specialRequestRepository.
     */
    private val ssrViewModel by viewModels<SsrViewModel> {
        val application = SpiritMobileApplication.getInstance() as Application
        SsrViewModel.Factory(application, SpiritMobileApplication.getInstance().specialRequestRepository)
    }

    private lateinit var activityBinding: ActivitySsrBinding
    /**
     * Set only when a Success result arrives, so it stays null until then and every reader uses
     * safe calls.
     */
    private var specialServicesResponseInfo: SpecialServicesResponseInfo? = null
    private lateinit var mDataManager: DataManager

    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(
            activityBinding.activitySpecialRequestToolbar.layoutToolbar,
            activityBinding.root
        )
    }

    override fun onAppActivityCreate() {
        activityBinding = ActivitySsrBinding.inflate(layoutInflater)
        mDataManager = DataManager.getInstance()
        // Runs before observerData starts the load, so the view model already has the passengers
        // when results come in.
        ssrViewModel.preparePassengers(mDataManager)
        setContentView(activityBinding.root)
        initVariables()
        // Registers the observer and then starts the request in that order, so the Loading, Error
        // or Success result reaches this screen.
        observerData()
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            this.resources.getString(R.string.special_requests_title)
        )
    }

    override fun onResume() {
        super.onResume()
        activityBinding.activitySpecialRequestToolbar.tvTitleToolbar.text =
            getString(R.string.special_requests_title)
        // session comes from the base activity; the banner is hidden when online and shown as
        // offline otherwise.
        if (session.connected) {
            activityBinding.activitySpecialRequestToolbar.errorOffline.root.visibility = View.GONE
        } else {
            setOfflineView(
                activityBinding.activitySpecialRequestToolbar.errorOffline,
                false
            )
        }
    }

    private fun initVariables() {
        // A missing extras bundle or travelerId gives an empty string, and the id is lowercased
        // before the view model sees it.
        ssrViewModel.initPaxType(intent.extras?.getString("travelerId", "")?.lowercase() ?: "")
    }

    private fun observerData() {
        ssrViewModel.specialServiceResponseInfo.observe(this) {
            when (it) {
                is ObjResult.Loading -> showProgressDialog()

                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Both unauthorized and booking-timeout failures lead to the same
                    // booking-timeout dialog; every other Error shows a generic snackbar.
                    if ((it.exception is UnauthorizedException) || (it.exception is BookingTimeoutException)) {
                        showBookingTimeoutErrorDialog()
                    } else {
                        SpiritSnackbar.create(
                            this,
                            getString(R.string.generic_error_msg),
                            R.drawable.failure
                        ).show()
                    }
                }

                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // Stored before setUpUi because setUpUi, the adapter and the restore step all
                    // read this field.
                    specialServicesResponseInfo = it.data
                    setUpUi()
                }
            }
        }

        ssrViewModel.getSpecialAssistance()
    }

    private fun showViewElements() {
        activityBinding.btnSaveSpecialRequest.visibility = View.VISIBLE
    }

    private fun setUpUi() {
        // Besides building the name, setTravelerName reassigns ssrViewModel.travelerId from the
        // intent, which loadPreExistingSSRs reads later in this method.
        val travelerName = setTravelerName()
        showViewElements()
        activityBinding.tvMsgLabel.text =
            String.format("%s %s", specialServicesResponseInfo?.headerTitle, travelerName)
        activityBinding.activitySpecialRequestToolbar.tvTitleToolbar.text =
            resources.getString(R.string.special_requests_title)
        activityBinding.activitySpecialRequestToolbar.ivBackToolbar.setOnClickListener { backButton(it) }
        activityBinding.btnSaveSpecialRequest.text = specialServicesResponseInfo?.buttonText
        setSSRAdapter(activityBinding)
        // Runs after the adapter exists and sets checked flags on the same description objects
        // that were handed to the adapter.
        loadPreExistingSSRs()
    }

    private fun setSSRAdapter(binding: ActivitySsrBinding) {
        // If the response has no paxSpecialRequests, the list gets a null adapter.
        binding.rvSsrParent.adapter = specialServicesResponseInfo?.paxSpecialRequests?.let {
            SsrParentAdapter(this, it) { ssr, assistanceName ->
                ssrViewModel.onSsrUpdate(ssr, assistanceName)
            }
        }
    }

    private fun loadPreExistingSSRs() {
        val travelerId = ssrViewModel.travelerId.lowercase()
        // The lowercased id prefix picks the passenger list, for example "child1" searches
        // childPassengerDataList with a case-insensitive identifier match; any other prefix
        // restores nothing.
        when {
            travelerId.startsWith("adult") -> {
                val adultData =
                    mDataManager.adultPassengerDataList.find { it.identifier.equals(travelerId, true) }
                adultData?.ssrList?.let { updateSSRModelList(it) }
            }

            travelerId.startsWith("child") -> {
                val childData =
                    mDataManager.childPassengerDataList.find { it.identifier.equals(travelerId, true) }
                childData?.ssrList?.let { updateSSRModelList(it) }
            }

            travelerId.startsWith("infant") -> {
                val infantData =
                    mDataManager.infantPassengerDataList.find { it.identifier.equals(travelerId, true) }
                infantData?.ssrList?.let { updateSSRModelList(it) }
            }
        }
    }

    private fun updateSSRModelList(ssrList: List<String>) {
        // Every saved name goes into ssrListSelected first; names later found as sub-options are
        // removed again and kept in subSsrSelectedMap instead.
        ssrViewModel.ssrListSelected.addAll(ssrList)
        ssrList.forEach { ssrName ->
            specialServicesResponseInfo?.paxSpecialRequests?.let { paxSpecialRequests ->
                val specialRequestList = paxSpecialRequests.flatMap { requestsInfo ->
                    requestsInfo.descriptions ?: emptyList()
                }
                specialRequestList.forEach { specialRequest ->
                    if (specialRequest.ssrName == ssrName) {
                        specialRequest.checked = true
                    } else if (specialRequest.ssrName.isEmpty()) {
                        specialRequest.subDescription?.let { subDescriptions ->
                            if (subDescriptions.isEmpty()) return@let
                            if (subDescriptions.any { it.subName == ssrName }) {
                                specialRequest.subDescription.find { it.subName == ssrName }
                                    .let { subDescription ->
                                        subDescription?.let {
                                            specialRequest.checked = true
                                            // Only one sub-option per group stays checked: all are
                                            // cleared before the matching one is set, and the
                                            // group itself is checked.
                                            specialRequest.subDescription.forEach {
                                                it.checked = false
                                            }
                                            subDescription.checked = true
                                            // The chosen sub-option name is keyed by the group's
                                            // ssrTitle, so a later match in the same group
                                            // replaces the earlier one.
                                            ssrViewModel.subSsrSelectedMap[specialRequest.ssrTitle] =
                                                subDescription.subName
                                            ssrViewModel.ssrListSelected.remove(subDescription.subName)
                                            // This return ends only the current description's
                                            // lambda, so the loop goes on with the next
                                            // description.
                                            return@forEach
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setTravelerName(): String {
        var travelerName = ""
        // With no extras the name stays empty and travelerId is not reassigned.
        intent.extras?.let {
            ssrViewModel.travelerId = it.getString("travelerId", "")
            if (it.containsKey("firstName") && it.containsKey("lastName")) {
                val firstName = it.getString("firstName", "")
                val lastName = it.getString("lastName", "")
                // A present but empty first or last name falls back to the name built from the
                // traveler id.
                if (firstName.isEmpty() || lastName.isEmpty()) {
                    travelerName = getTravelerNameFromTravelerId()
                } else {
                    val middleName = it.getString("middleName", "")
                    val suffix = it.getString("suffix", "")
                    val fName = (if (firstName.isNotEmpty()) firstName else "")
                    // Middle name shrinks to its initial: first "Alex", middle "Blair", last
                    // "Casey", suffix "Jr" gives "Alex B. Casey Jr".
                    val mName = if (middleName.isNotEmpty()) " ${middleName[0]}." else ""
                    val lName = " $lastName"
                    val suffixFormatted = if (suffix.isNotEmpty()) " $suffix" else ""
                    travelerName = fName + mName + lName + suffixFormatted
                }
            } else {
                travelerName = getTravelerNameFromTravelerId()
            }
        }
        return travelerName
    }

    // The last character of the traveler id is a zero-based index, shown one higher
    private fun getTravelerNameFromTravelerId(): String {
        var travelerNameOriginal = ""
        val travelerId = ssrViewModel.travelerId

        if (travelerId.isNotEmpty()) {
            // For "adult0" the name part is "adult" and the last char '0' plus one is the Char
            // '1', giving "Adult 1"; an empty id returns "".
            val name = travelerId.substring(0, travelerId.length - 1)
            val number = travelerId[travelerId.length - 1] + 1
            travelerNameOriginal = "${name.capitalize()} $number"
        }
        return travelerNameOriginal
    }

    private fun openURLonExternalBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    fun onSaveSpecialRequestClick(view: View) {
        ssrViewModel.saveSelectedSSRaToPax(mDataManager, specialServicesResponseInfo)
        // The matching is case-insensitive, and the event reads the ssrList of the first traveler
        // whose identifier equals travelerId.
        val passenger =
            ssrViewModel.travelers.filter { it.identifier.equals(ssrViewModel.travelerId, true) }
        val eventProps = mapOf(
            Pair("restricted_ssrs", passenger[0].ssrList),
        )
        // The event is sent after saveSelectedSSRaToPax, so it carries the list just saved; finish
        // then closes the screen.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("Special Requests Updated", eventProps)
        finish()
    }

    fun backButton(view: View) {
        // Calls the base back handling directly and is wired to the toolbar back icon in setUpUi.
        super.onBackPressed()
    }

    /**
     * Connection change callback: coming online shows the online state with the banner's offline
     * text; going offline shows the offline banner again.
     */
    override fun onChange(connected: Boolean) {
        if (connected) {
            this.setOnlineView(
                getOfflineText(this, activityBinding.activitySpecialRequestToolbar.errorOffline),
                activityBinding.activitySpecialRequestToolbar.errorOffline,
                false,
                true
            )
        } else {
            this.setOfflineView(
                activityBinding.activitySpecialRequestToolbar.errorOffline,
                false
            )
        }
    }
}
