/*
 * Shows one traveler's special service requests in three sections (accommodations, mobility and
 * other services) and lets the user change and save them. On creation it prepares passengers,
 * reads the traveler id from the intent extras, registers observers, then asks the view model to
 * load the service catalogue. When the load succeeds, onUIHandling builds the whole screen. It
 * fills the headers and links, marks the services already stored for that traveler in DataManager,
 * and attaches the list adapters. Selections live in the view model, which also writes them back
 * to DataManager on save before the activity finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivitySpecialRequestBinding
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.DescriptionsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SubDescriptionInfo
import com.lanbelor.enterprise.guestmobileapp.network.BookingTimeoutException
import com.lanbelor.enterprise.guestmobileapp.network.UnauthorizedException
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.OnWheelChairSelectionListener
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.SpecialRequestAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.WheelChairAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel.SpecialRequestViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.showBookingTimeoutErrorDialog
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

/**
 * This activity will display special services (special accommodations, mobility services and other services)
 * Traveler can select and deselect ssr's
 */
class SpecialRequestActivity : BaseRestoreActivity() {

    /**
     * The factory passes the application and its special request repository, so the view model is
     * built with the app-wide repository rather than a default constructor.
     */
    private val specialRequestViewModel : SpecialRequestViewModel by viewModels {
        SpecialRequestViewModel.Factory(
            SpiritMobileApplication.getInstance() as Application,
            SpiritMobileApplication.getInstance().specialRequestRepository
        )
    }

    /**
     * All four lateinit fields must be assigned before use: the binding and data manager in
     * onAppActivityCreate, the two adapters only once a successful load reaches onUIHandling.
     */
    private lateinit var activityBinding : ActivitySpecialRequestBinding
    private lateinit var mDataManager : DataManager
    private lateinit var specialAccommodationsAdapter : SpecialRequestAdapter
    private lateinit var mobilityServicesAdapter : SpecialRequestAdapter

    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(activityBinding.activitySpecialRequestToolbar.layoutToolbar, activityBinding.root)
    }

    override fun onAppActivityCreate() {
        activityBinding = ActivitySpecialRequestBinding.inflate(layoutInflater)
        mDataManager = DataManager.getInstance()
        // Passengers are prepared from DataManager before any observer is registered or data is
        // requested, so later lookups by traveler id find them.
        specialRequestViewModel.preparePassengers(mDataManager)
        setContentView(activityBinding.root)

        initVariables()
        observerData()

        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            resources.getString(R.string.special_requests_title),
        )
    }

    override fun onResume() {
        super.onResume()
        activityBinding.activitySpecialRequestToolbar.tvTitleToolbar.text = getString(R.string.special_requests_title)
        // `session` comes from the base class; offline shows the banner, while online hides it on
        // each resume.
        if (session.connected) {
            activityBinding.activitySpecialRequestToolbar.errorOffline.root.visibility = View.GONE
        } else {
            setOfflineView(activityBinding.activitySpecialRequestToolbar.errorOffline,false)
        }
    }

    private fun initVariables() {
        val bundle = intent.extras
        var travelerId = ""
        if (bundle != null) {
            // A missing bundle or key gives an empty id; the id is lowercased here, while
            // setTravelerName later stores the raw extra into travelerId.
            travelerId = bundle.getString("travelerId", "").lowercase()
        }
        specialRequestViewModel.initPaxType(travelerId)
    }

    private fun observerData() {
        specialRequestViewModel.isPersonalWheelChairSelected.observe(this) { isPersonalWheelChairSelected ->
            activityBinding.clWheelChairSelectionLayout.visibility =
                if (isPersonalWheelChairSelected) View.VISIBLE else View.GONE
            // Only a true value fills the wheelchair list and compliance text; false just hides
            // the layout, leaving earlier content in place.
            if(isPersonalWheelChairSelected) {
                showPersonalWheelChairSelectionView()
                activityBinding.mobilityServicesLearnMoreLayout.tvComplianceLabel.text =
                    specialRequestViewModel.mobilityServicesComplianceText
            }
        }

        // Success carries no data used here; the screen reads everything it needs from view model
        // properties in onUIHandling.
        specialRequestViewModel.specialServiceResponseInfo.observe(this){ listOfResponseResource ->

            when (listOfResponseResource) {
                is ObjResult.Loading -> {
                    showProgressDialog()
                }
                is ObjResult.Success -> {
                    dismissProgressDialog()

                    onUIHandling()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    // Timeout and unauthorized errors both lead to the booking timeout dialog; any
                    // other exception only shows a generic snackbar and the screen stays without
                    // content.
                    when(listOfResponseResource.exception){
                        is BookingTimeoutException,is UnauthorizedException->{
                            showBookingTimeoutErrorDialog()
                        }
                        else ->{
                            SpiritSnackbar.create(
                                this,
                                getString(R.string.generic_error_msg),
                                R.drawable.failure,
                            ).show()
                        }
                    }
                }
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showServerGenericError()
                }
            }
        }
        // The request is started only after both observers exist, so the Loading, Success and
        // Error states that follow reach this screen.
        specialRequestViewModel.getSpecialAssistance()
    }

    private fun showPersonalWheelChairSelectionView() {
        with(activityBinding) {
            val wheelChairSelectListener = object : OnWheelChairSelectionListener {
                override fun onWheelChairSelected(wheelChairType: String) {
                    // The adapter reports the chosen type through this listener, and the view
                    // model keeps it as the selection that is later saved.
                    specialRequestViewModel.wheelChairSelection = wheelChairType
                }
            }
            // The adapter receives the current selection, which may already be set from stored
            // requests by onUpdatePersonalWheelChairSelection.
            val onWheelChairSelectionAdapter = WheelChairAdapter(
                specialRequestViewModel.wheelChairTypeList,
                specialRequestViewModel.wheelChairSelection,
                wheelChairSelectListener
            )

            rvWheelChairSelectionList.apply {
                layoutManager = LinearLayoutManager(this@SpecialRequestActivity)
                adapter = onWheelChairSelectionAdapter
            }

        }
    }

    /**
     * The button, dividers and sections are made visible only after a successful load; on loading
     * or error they keep their layout defaults.
     */
    private fun showViewElements() {
        activityBinding.viewDivider.visibility = View.VISIBLE
        activityBinding.viewDivider2.visibility = View.VISIBLE

        activityBinding.btnSaveSpecialRequest.visibility = View.VISIBLE

        activityBinding.specialAccommodationLearnMoreLayout.root.visibility = View.VISIBLE
        activityBinding.cbVoluntaryServicesLayout.checkOption.visibility = View.VISIBLE
        activityBinding.cbVoluntaryServicesLayout.tvCheckLabel.visibility = View.VISIBLE

        activityBinding.otherServicesGroupView.visibility = View.VISIBLE
    }

    private fun onUIHandling() {
        // Must run first: besides building the name it sets the view model's travelerId, which
        // loadPreExistingSSRs and setOtherServicesVisibility read below.
        val name = setTravelerName()

        showViewElements()
        activityBinding.tvMsgLabel.text =
            "%s %s".format(specialRequestViewModel.headerText, name)
        activityBinding.tvSpecialAccommodationLabel.text =
            specialRequestViewModel.specialServices.sectionTitle
        activityBinding.tvMobilityServicesLabel.text =
            specialRequestViewModel.mobilityServices.sectionTitle
        activityBinding.tvOtherServicesLabel.text = specialRequestViewModel.otherServices.sectionTitle

        activityBinding.activitySpecialRequestToolbar.tvTitleToolbar.text = resources.getString(R.string.special_requests_title)
        activityBinding.activitySpecialRequestToolbar.ivBackToolbar.setOnClickListener { backButton(it) }

        // Stored requests are applied to the description models before the adapters are created,
        // so the lists are built from models that already carry the checked flags.
        loadPreExistingSSRs()

        initSpecialAccommodationView()
        initMobilityServicesView()
        setOtherServicesVisibility()

        activityBinding.tvLearnMoreMobilityServicesLabel.text =
            specialRequestViewModel.ABILITY_SERVICES_URL.navigationTitle
        activityBinding.specialAccommodationLearnMoreLayout.tvLearnMoreLabel.text =
            specialRequestViewModel.SPECIAL_ACCOMODATIONS_URL.navigationTitle
        activityBinding.specialAccommodationLearnMoreLayout.tvLearnMoreLabel.setOnClickListener {
                // A null URL is passed on as an empty string.
                openURLonExternalBrowser(specialRequestViewModel.SPECIAL_ACCOMODATIONS_URL.url ?: "")
        }
        activityBinding.specialAccommodationLearnMoreLayout.tvComplianceLabel.text = specialRequestViewModel.specialServicesComplianceText

        activityBinding.mobilityServicesLearnMoreLayout.tvLearnMoreLabel.setOnClickListener {
                openURLonExternalBrowser(specialRequestViewModel.MOBILITY_SERVICES_URL.url ?: "")

        }

        activityBinding.mobilityServicesLearnMoreLayout.tvLearnMoreLabel.text =
            specialRequestViewModel.MOBILITY_SERVICES_URL.navigationTitle

        activityBinding.otherServicesLearnMoreLayout.tvLearnMoreLabel.setOnClickListener {
            openURLonExternalBrowser(specialRequestViewModel.OTHER_SERVICES_URL.url ?: "")

        }

        activityBinding.otherServicesLearnMoreLayout.tvComplianceLabel.text = specialRequestViewModel.otherServicesComplianceText
        activityBinding.otherServicesLearnMoreLayout.tvLearnMoreLabel.text =
            specialRequestViewModel.OTHER_SERVICES_URL.navigationTitle

        activityBinding.cbVoluntaryServicesLayout.checkOption.setOnClickListener {
            // Every tap copies the checkbox state into the view model, replacing any value set
            // while loading stored requests.
            specialRequestViewModel.isVoluntaryProvisionOfEmergencyServices = (it as CheckBox).isChecked
        }
        activityBinding.btnSaveSpecialRequest.text =
            specialRequestViewModel.buttonText
    }

    /**
     * This runs after showViewElements has made the group visible, so for these travelers it
     * overrides that.
     */
    private fun setOtherServicesVisibility() {
        // These prefix checks ignore case. Children and infants do not see other services.
        if (specialRequestViewModel.travelerId.startsWith("child", true) ||
            specialRequestViewModel.travelerId.startsWith("infant", true)
        ) {
            activityBinding.otherServicesGroupView.visibility = View.GONE
        }
    }

    private fun hideVoluntaryServicesView() {
        activityBinding.cbVoluntaryServicesLayout.root.visibility = View.GONE
    }

    private fun loadPreExistingSSRs() {
        // The id prefix picks which passenger list in DataManager to search; an id with none of
        // the three prefixes loads nothing and keeps the voluntary checkbox.
        val travelerId = specialRequestViewModel.travelerId.lowercase()
        if (travelerId.startsWith("adult")) {
            val adultData = mDataManager.adultPassengerDataList.find {
                it.identifier.equals(travelerId, true)
            }
            adultData?.ssrList?.let {
                updateSSRModelList(it)
            }

        } else if (travelerId.startsWith("child")) {
            val childData = mDataManager.childPassengerDataList.find {
                it.identifier.equals(travelerId, true)
            }
            childData?.ssrList?.let {
                updateSSRModelList(it)
            }
            // Children and infants never see the voluntary emergency services checkbox, matching
            // the hidden other services group.
            hideVoluntaryServicesView()

        } else if (travelerId.startsWith("infant")) {
            val infantData = mDataManager.infantPassengerDataList.find {
                it.identifier.equals(travelerId, true)
            }
            infantData?.ssrList?.let {
                updateSSRModelList(it)
            }
            hideVoluntaryServicesView()
        }
    }

    /**
     * All stored codes are first added to the selected list, then each one is matched against the
     * three sections; codes handled as wheelchair types or voluntary services are removed again,
     * so the list keeps only plain accommodation and mobility codes.
     */
    private fun updateSSRModelList(ssrList: List<String>) =
        ssrList.let { ssr ->
            specialRequestViewModel.ssrListSelected.addAll(ssr)
            // A code may match entries in several sections; each match is handled on its own, so
            // one code can check items in more than one list.
            ssr.forEach { ssrName ->
                specialRequestViewModel.specialServices.descriptions?.find { it.ssrName == ssrName }?.checked =
                    true
                specialRequestViewModel.mobilityServices.descriptions?.find { it.ssrName == ssrName }?.checked =
                    true

                //Update SSR model for Personal Wheel Chair (Where ssrName is empty)
                specialRequestViewModel.mobilityServices.descriptions?.find {
                    // The personal wheelchair entry has an empty ssrName, so it is found by the
                    // stored code being one of the personal wheelchair codes, and the specific
                    // type by matching subName.
                    it.ssrName == "" && AppConstants.personWheelChairCodes.contains(
                        ssrName
                    )
                }?.let { specialRequest ->

                    val wheelChairType =
                        specialRequest.subDescription?.find { wheelChair -> wheelChair.subName == ssrName }
                    // A stored code that is a personal wheelchair code but has no matching sub
                    // description still checks the entry, with an empty selection title.
                    onUpdatePersonalWheelChairSelection(specialRequest, wheelChairType)

                    //remove wheel chair type from selected ssr list
                    specialRequestViewModel.ssrListSelected.remove(wheelChairType?.subName)
                }

                //Update other assistance services
                specialRequestViewModel.otherServices.descriptions?.find { it.ssrName == ssrName }
                    ?.let {
                        // Any match in other services sets the voluntary flag and ticks the
                        // checkbox, whichever code in that section was stored.
                        specialRequestViewModel.isVoluntaryProvisionOfEmergencyServices = true
                        activityBinding.cbVoluntaryServicesLayout.checkOption.isChecked = true

                        //remove voluntary assistance services from selected ssr list
                        specialRequestViewModel.ssrListSelected.remove(it.ssrName)
                    }
            }

        }

    private fun onUpdatePersonalWheelChairSelection(
        specialRequest: DescriptionsInfo?,
        wheelChairType: SubDescriptionInfo?
    ) {
        specialRequest?.checked = true
        val subTitle = wheelChairType?.subTitle ?: ""
        // The selection must be set before the LiveData change below, because the observer it
        // triggers builds the wheelchair adapter from this value.
        specialRequestViewModel.wheelChairSelection = subTitle
        // Setting the value directly makes the observer in observerData show the wheelchair list
        // and its compliance text.
        specialRequestViewModel.isPersonalWheelChairSelected.value = true
    }

    private fun setTravelerName(): String {
        val bundle = intent.extras
        if (bundle != null) {
            //Set traveler Id
            specialRequestViewModel.travelerId = bundle.getString("travelerId", "")

            // Both first and last name must be present and non-empty; otherwise the name falls
            // back to one built from the traveler id.
            if (bundle.containsKey("firstName") && bundle.containsKey("lastName")) {
                val firstName = bundle.getString("firstName", "")
                val lastName = bundle.getString("lastName", "")
                if (firstName.isNotEmpty() && lastName.isNotEmpty()) {
                    val middleName = bundle.getString("middleName", "")
                    val suffix = bundle.getString("suffix", "")
                    val fName = if (firstName.length > 0) firstName else ""
                    val mName =
                        if (middleName.length > 0) " ${middleName.toCharArray()[0]}." else ""
                    val name = "$fName$mName $lastName"
                    return if (suffix.length > 0) "$name $suffix" else name
                }
            }
            return getTravelerNameFromTravelerId()
        }
        // Without extras the name is empty and travelerId keeps the value set by initVariables.
        return ""
    }

    private fun getTravelerNameFromTravelerId(): String {
        val travelerId = specialRequestViewModel.travelerId
        return if (travelerId.isEmpty()) ""
        else {
            // The last character is treated as a zero-based index: "child0" gives "Child" here and
            // the Char '0' + 1 = '1' below, so "Child 1".
            val travelerName = travelerId.dropLast(1).replaceFirstChar { it.uppercase() }
            val travelerNumber = travelerId.last() + 1
            "$travelerName $travelerNumber"
        }
    }

    private fun initSpecialAccommodationView() {
        with(activityBinding) {
            rvSpecialAccommodation.apply {
                // A null description list becomes an empty list, so the adapter always gets a
                // list; the view model is passed in alongside the items.
                specialAccommodationsAdapter = SpecialRequestAdapter(
                    specialRequestViewModel.specialServices.descriptions
                        ?: emptyList(), specialRequestViewModel
                )
                layoutManager = LinearLayoutManager(context)
                adapter = specialAccommodationsAdapter
            }
        }
    }

    private fun initMobilityServicesView() {
        with(activityBinding) {
            rvMobilityServices.apply {
                mobilityServicesAdapter = SpecialRequestAdapter(
                    specialRequestViewModel.mobilityServices.descriptions
                        ?: emptyList(), specialRequestViewModel
                )
                layoutManager = LinearLayoutManager(context)
                adapter = mobilityServicesAdapter
            }
        }
    }

    /**
     * The URL goes to whatever app handles ACTION_VIEW for it, so the link opens outside this app.
     */
    private fun openURLonExternalBrowser(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun onAbilityServicesLearnMoreClick(view: View) =
        openURLonExternalBrowser(specialRequestViewModel.ABILITY_SERVICES_URL.url ?: "")

    fun onSaveSpecialRequestClick(view: View) {
        // Selections are saved into DataManager first; the analytics event is then built from the
        // view model's travelers.
        specialRequestViewModel.saveSelectedSSRaToPax(mDataManager)
        val travelerIdToLoad = specialRequestViewModel.travelerId
        // The id comparison ignores case, since travelerId may hold the raw extra while stored
        // identifiers are matched the same way in loadPreExistingSSRs.
        val travelerRequests = specialRequestViewModel.travelers.filter { it.identifier.equals(travelerIdToLoad, true) }
            // The event reports the ssrList of the first traveler matching the current id.
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(
                "Special Requests Updated", mapOf("restricted_ssrs" to travelerRequests[0].ssrList)
            )
        finish()
    }

    fun backButton(view: View) {
        // Back goes straight to the base class handling, skipping any override in this class.
        super@SpecialRequestActivity.onBackPressed()
    }

    /**
     * Connectivity changes while the screen is open toggle the toolbar's offline banner; onResume
     * covers the state on return.
     */
    override fun onChange(connected: Boolean) {
        if (connected) {
            setOnlineView(
                getOfflineText(this@SpecialRequestActivity,activityBinding.activitySpecialRequestToolbar.errorOffline),
                activityBinding.activitySpecialRequestToolbar.errorOffline,
                false,
                true
            )
        } else  {
            setOfflineView(activityBinding.activitySpecialRequestToolbar.errorOffline,false)
        }
    }
}
