/*
 * Lets the user pick a departure or arrival airport and returns the choice to the caller through
 * setResult before finishing. Typing in the search box filters an AirportAdapter, which reads a
 * map kept by AirportViewModel. Observers fill that map under "KEY_AIRPORT", "KEY_RECENT" and
 * "KEY_NEAR_ME" and then call notifyDataSetChanged. The near-me list comes from the fused location
 * client: a location-settings check, then location updates whose callback stops them after the
 * first fix and asks the view model for nearby airports. A shared-preference boolean,
 * "stateswitchlocation", records whether location was turned on, and onResume reads it to start
 * updates again.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fullstory.FS
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.RecentAirportModal
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.AirportRepositoryLegacy
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityAirportSearchBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.launch

class AirportSearchActivity : BaseRestoreActivity() {

    /**
     * Holds request codes, update intervals, bundle keys and analytics names, along with a helper
     * for reading permission results.
     */
    companion object {

        /**
         * Code used in requesting runtime permissions.
         */
        private const val PERMISSIONS_REQUEST_CODE = 101

        private const val URI_SCHEME_NAME = "package"
        private const val TAG = "AirportSearchActivity"

        /**
         * Constant used in the location settings dialog.
         */
        private const val REQUEST_CHECK_SETTINGS = 1

        /**
         * The desired interval for location updates. Inexact. Updates may be more or less frequent.
         */
        private const val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 10000

        /**
         * The fastest rate for active location updates. Updates will never be more frequent
         * than this value.
         */
        private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 5000

        // Keys for storing activity state in the Bundle.
        private const val KEY_REQUESTING_LOCATION_UPDATES = "requesting-location-updates"
        private const val KEY_LOCATION = "location"
        private const val KEY_LAST_UPDATED_TIME_STRING = "last-updated-time-string"

        private val ACCESS_FINE_LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        /**
         * Scans the parallel permission and result arrays and returns the result of the first
         * matching name. It returns false when the name is absent. Example: for ["A",
         * ACCESS_FINE_LOCATION] and [GRANTED, DENIED], index 1 matches and the result is false.
         */
        fun isPermissionGranted(grantPermissions: Array<out String>, grantResults: IntArray, permission: String): Boolean {
            for (i in grantPermissions.indices) {
                if (permission == grantPermissions[i]) {
                    return grantResults[i] == PackageManager.PERMISSION_GRANTED
                }
            }
            return false
        }

        private const val ANALYTICS_TRACK = "Recent Search Selected"
        private const val PROP_TRIP_FLIGHT_TYPE = "trip_flight_type"
        private const val PROP_IS_LOCATION_ENABLED = "is_location_services_enabled"
        private const val PROP_PNR_JOURNEY = "pnr_journey"
    }

    private lateinit var binding: ActivityAirportSearchBinding
    /**
     * Stays null until onAppActivityCreate assigns it, so each read falls back to false through
     * the elvis operator.
     */
    private var sharedPreferences: SharedPreferences? = null
    /**
     * Cached editor. startLocationUpdates creates it, and onRequestPermissionsResult reuses it.
     */
    private var editor: SharedPreferences.Editor? = null
    /**
     * Filled by checkAndRequestPermission and read back in onRequestPermissionsResult to decide
     * which permissions were rejected.
     */
    private var permissionsToRequest: MutableList<String>? = null

    /**
     * Either "Departure Airport" or "Arrival Airport" from the launching intent. It picks the
     * search hint, the result code and the result extra key.
     */
    private var sender: String? = null
    /**
     * Code already chosen for the other end of the trip. When it is non-empty, the airport list is
     * narrowed to stations reachable from it.
     */
    var airportCode: String? = ""
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    private var mSettingsClient: SettingsClient? = null
    private var mLocationRequest: LocationRequest? = null
    private var mLocationCallback: LocationCallback? = null
    private var mLocationSettingsRequest: LocationSettingsRequest? = null
    private var mCurrentLocation: Location? = null
    var adapter: AirportAdapter? = null
    private val requestPermissionList: MutableList<String> = ArrayList()

    private var mLastUpdateTime: String? = null

    // Tracks the status of the location updates request.
    private var mRequestingLocationUpdates = false
    private var settingsDialog: AlertDialog? = null

    /**
     * Also passed to the view model factory below, and used directly in
     * getAirportListForAirportCode.
     */
    private val airportRepositoryLegacy = AirportRepositoryLegacy(
        SpiritMobileApplication.getInstance(),
        AppDatabase.getInstance(SpiritMobileApplication.getInstance())
    )

    /**
     * Created lazily on first access, which happens in setupUI, after the binding has been
     * inflated.
     */
    private val airportViewModel: AirportViewModel by viewModels {
        AirportViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            airportRepositoryLegacy,
            SpiritMobileApplication.getInstance().stationsRepository,
            SpiritMobileApplication.getInstance().recentSearchStationsRepository,
            this
        )
    }

    /**
     * Reads binding, so it must not be called before onAppActivityCreate has inflated the layout.
     */
    override fun getToolbarAndContainerViewsForInsets(): InsetViews =
        InsetViews(binding.activityAirportSearchToolbar.layoutToolbar, binding.parentLayout)

    override fun onAppActivityCreate() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        binding = ActivityAirportSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before sharedPreferences and mSettingsClient are assigned, so here the stored flag
        // reads as false and no updates start. onResume is the path that restarts them.
        onGetUserLocation()
        onHandleExtras()
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        mSettingsClient = LocationServices.getSettingsClient(this)
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        setupUI()
        // Observers are registered after setupUI so that the adapter they notify already exists.
        setupObservers()
        performScreenAnalytic()
    }

    /**
     * Builds the callback, the request and the settings request in the order startLocationUpdates
     * relies on, then starts updates and logs the tap.
     */
    private fun askLocationPermission() {
        createLocationCallback()
        createLocationRequest()
        buildLocationSettingsRequest()
        startUpdatesButtonHandler()
        trackCtaAnalytics(getString(R.string.turn_on_location_services))
    }

    /**
     * Goes straight to location setup when nothing is missing. Otherwise it appends
     * ACCESS_FINE_LOCATION to the missing list and requests them all; the answer arrives in
     * onRequestPermissionsResult.
     */
    fun checkAndRequestPermission(v: View?) {
        permissionsToRequest = UtilityMethods.getNotGrantedPermissionList(this)
        if (permissionsToRequest == null || permissionsToRequest.isNullOrEmpty()) {
            askLocationPermission()
        } else {
            permissionsToRequest?.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionsToRequest?.toTypedArray()?.let {
                requestPermissions(it, PERMISSIONS_REQUEST_CODE)
            }
        }
    }

    /**
     * The recent-search LiveData observer also refreshes the adapter when the view model emits the
     * cleared list.
     */
    private fun clearSearch(){
        airportViewModel.clearRecentSearch()
        adapter?.notifyDataSetChanged()
        trackCtaAnalytics(getString(R.string.clear_uppercase))
    }

    /* UI Related code */
    private fun setupUI() {

        binding.activityAirportSearchToolbar.apply {
            ivBackToolbar.setOnClickListener { onBackPressed() }
            tvTitleToolbar.text = getString(R.string.airport_search)
            tvTitleToolbar.contentDescription = getString(R.string.airport_search)
        }

        UtilityMethods.setCustomTypeFace(binding.etSearch, R.font.sourcesanspro_italic)

        // The five lambdas route adapter events, in order: airport tap, nearest-airport tap,
        // recent-search tap, the not-found toggle and the clear action.
        adapter = AirportAdapter(airportViewModel.getAirportListMap() as HashMap<String, List<Any?>>, {
            onAirportSelected(it)
        }, {
            onNearestAirportSelected(it)
        }, {
            onRecentSearchSelected(it)
        }, {
            shouldShowCountryNotFound(it)
        }, {
            clearSearch()
        })

        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@AirportSearchActivity)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = adapter

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // An empty query switches to the italic face used while the hint shows, and any
                // text switches to regular. Every keystroke re-runs the adapter filter.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    val sequence = s.toString()
                    if (sequence.isEmpty()) {
                        UtilityMethods.setCustomTypeFace(etSearch, R.font.sourcesanspro_italic)
                    } else {
                        UtilityMethods.setCustomTypeFace(etSearch, R.font.sourcesanspro_regular)
                    }
                    adapter?.filter?.filter(sequence)
                }
            })

        }
    }

    /**
     * Resets the location state and creates the callback. It starts updates only when both
     * providers are on and the stored flag is true.
     */
    private fun onGetUserLocation() {
        mRequestingLocationUpdates = false
        mLastUpdateTime = ""

        val isLocationEnabled =
            sharedPreferences?.getBoolean("stateswitchlocation", false) ?: false
        createLocationCallback()
        if (checkLocationEnabled() && isLocationEnabled) {
            startLocationUpdates()
        }
    }

    /**
     * Departure searches store the arrival code and arrival searches store the departure code, so
     * airportCode always holds the opposite end.
     */
    private fun onHandleExtras() {
        val etSearch = binding.etSearch
        intent.extras?.let { extras ->
            sender = extras.getString("sender", "")
            if (sender.equals("Departure Airport", ignoreCase = true)) {
                etSearch.setHint(R.string.from_where)
                airportCode = extras.getString("arrivalCode", "").getValidAirportCode()
            } else if (sender.equals("Arrival Airport", ignoreCase = true)) {
                etSearch.setHint(R.string.to_where)
                airportCode = extras.getString("departureCode", "").getValidAirportCode()
            }
        }
    }

    /**
     * Blanks the code when it contains either default placeholder string. For example, an
     * arrivalCode holding the destination placeholder yields "", and the unfiltered list is shown.
     */
    private fun String.getValidAirportCode(): String =
        if (this.contains(getString(R.string.destination_code_default)) ||
            this.contains(getString(R.string.origin_code_default))
        ) {
            ""
        } else {
            this
        }

    /**
     * With an opposite-end code set, the list is narrowed asynchronously. Otherwise every station
     * plus its MAC-equivalent stations goes under "KEY_AIRPORT".
     */
    private fun setupObservers() {
        val airportList = airportViewModel.airportList
        airportList.observe(this@AirportSearchActivity) { list ->
            list?.let {
                if (!airportCode.isNullOrEmpty()) {
                    getAirportListForAirportCode(it)
                } else {
                    val airportListWithMacCodes =
                        airportViewModel.getStationsWithMacEquivalentStations(it)
                    airportViewModel.addAirportListToMap(
                        "KEY_AIRPORT",
                        airportListWithMacCodes
                    )
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        val recentSearchList = airportViewModel.recentSearchList
        recentSearchList.observe(this@AirportSearchActivity) {
            airportViewModel.addRecentAirportListToMap("KEY_RECENT", it)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled when the activity is destroyed. A null result
     * leaves the earlier "KEY_AIRPORT" entry in place, but the adapter is still refreshed.
     */
    private fun getAirportListForAirportCode(list: List<StationEntity>) {
        lifecycleScope.launch {
            val airportListForAirportCode = airportRepositoryLegacy.retrievePossibleArrivalStationsListBasedOnStationCodeAndList(airportCode, list)
            airportListForAirportCode?.let{
                val airportListWithMacCodes = airportViewModel.getStationsWithMacEquivalentStations(airportListForAirportCode)
                airportViewModel.addAirportListToMap(
                    "KEY_AIRPORT",
                    airportListWithMacCodes
                )
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sends the screen event with the stored location flag, which is false if it was never
     * written.
     */
    private fun performScreenAnalytic() {
        val isLocationServiceEnable =
            sharedPreferences?.getBoolean("stateswitchlocation", false) ?: false
        val props = mapOf(
            PROP_IS_LOCATION_ENABLED to isLocationServiceEnable
        )
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            getString(R.string.screen_event_airport_search),
            props
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops location updates while the activity is in the background. onResume restarts them
        // when the stored flag is true.
        stopLocationUpdates()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Uses the same slide-down exit animation as the paths that finish after a selection.
        overridePendingTransition(0, R.anim.slide_out_down_slow)
    }

    private fun shouldShowCountryNotFound(show: Boolean) {
        binding.layoutNotFound.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Looks up the tapped airport by stationCode in the view model's current station list, and
     * returns that entity rather than the adapter item.
     */
    private fun onAirportSelected(airport: StationEntity) {
        val list = airportViewModel.airportList
        list.value?.first {
            it.stationCode == airport.stationCode
        }?.let {
            sendAirportSelected(it)
        }
    }

    /**
     * A departure pick returns result code 102 with "originStation", and an arrival pick returns
     * 103 with "destinationStation". Any other sender returns code 0 with an empty key.
     */
    private fun sendAirportSelected(airport: StationEntity?) {
        UtilityMethods.hideKeyboard(this)
        var code = 0
        var intentKey = ""
        if (sender.equals("Departure Airport", ignoreCase = true)) {
            code = 102
            intentKey = "originStation"
        } else if (sender.equals("Arrival Airport", ignoreCase = true)) {
            code = 103
            intentKey = "destinationStation"
        }
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra(intentKey, airport)
        setResult(code, intent)
        finish()
        overridePendingTransition(0, R.anim.slide_out_down_slow)
    }

    fun onRecentSearchSelected(recentAirportModal: RecentAirportModal?) {
        recentAirportModal?.let {
            sendRecentSearchData(recentAirportModal)
        }
    }

    /**
     * Returns the whole recent trip under RESPONSE_CODE_RECENT_SEARCH, and logs analytics before
     * finishing.
     */
    private fun sendRecentSearchData(recentSearchModal: RecentAirportModal) {
        UtilityMethods.hideKeyboard(this)
        val code = AppConstants.RESPONSE_CODE_RECENT_SEARCH
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("originCode", recentSearchModal.originCode)
        intent.putExtra("originName", recentSearchModal.originName)
        intent.putExtra("destinationCode", recentSearchModal.destinationCode)
        intent.putExtra("destinationName", recentSearchModal.destinationName)
        intent.putExtra("tripType", recentSearchModal.tripType)
        intent.putExtra("departureDate", recentSearchModal.departureDate)
        intent.putExtra("arrivalDate", recentSearchModal.arrivalDate)
        setResult(code, intent)
        performAnalyticsRecentSearchSelected(recentSearchModal)
        finish()
        overridePendingTransition(0, R.anim.slide_out_down_slow)
    }

    /**
     * A tripType of "round trip" in any letter case passes false to getJourney, and every other
     * type passes true. For example, "One Way" passes true.
     */
    private fun performAnalyticsRecentSearchSelected(recentSearchModal: RecentAirportModal) {
        val analyticsUtility = AnalyticsUtilities.getInstance()
        val journey = if (recentSearchModal.tripType.equals("round trip", ignoreCase = true)) {
            analyticsUtility.getJourney(
                recentSearchModal.originCode,
                recentSearchModal.destinationCode,
                false
            )
        } else {
            analyticsUtility.getJourney(
                recentSearchModal.originCode,
                recentSearchModal.destinationCode,
                true
            )
        }
        val props = mapOf(
            PROP_PNR_JOURNEY to journey,
            PROP_TRIP_FLIGHT_TYPE to recentSearchModal.tripType
        )
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(
            ANALYTICS_TRACK,
            props
        )
    }

    /**
     * Both the GPS and the network provider must be enabled. If either is off, the result is
     * false.
     */
    private fun checkLocationEnabled(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkProviderEnabled =
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return isGpsProviderEnabled && isNetworkProviderEnabled
    }

    /**
     * Sets up the location request with the update intervals and high accuracy priority.
     */
    private fun createLocationRequest() {
        // Asks for a fix about every 10 seconds, never faster than every 5 seconds, at high
        // accuracy.
        mLocationRequest = LocationRequest()
        mLocationRequest?.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest?.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest?.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Keeps only the first fix. It stores the location and its time, stops updates, then looks up
     * nearby airports.
     */
    private fun createLocationCallback() {
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                mCurrentLocation = locationResult.lastLocation
                mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
                stopLocationUpdates()
                updateLocationUI()
            }
        }
    }

    /**
     * Wraps mLocationRequest for the settings check. If the request was not built yet, the
     * settings request carries no location request.
     */
    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        mLocationRequest?.let { builder.addLocationRequest(it) }
        mLocationSettingsRequest = builder.build()
    }

    /**
     * REQUEST_CHECK_SETTINGS comes back from the resolution dialog started in
     * startLocationUpdates. OK tries to start again, and cancel clears the requesting flag.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> startUpdatesButtonHandler()
                Activity.RESULT_CANCELED -> mRequestingLocationUpdates = false
            }
        }
    }

    /**
     * Requests start of location updates. Does nothing if
     * updates have already been requested.
     */
    private fun startUpdatesButtonHandler() {
        // The flag makes repeated calls a no-op until stopLocationUpdates or a settings failure
        // clears it.
        if (!mRequestingLocationUpdates) {
            mRequestingLocationUpdates = true
            startLocationUpdates()
        }
    }

    /**
     * Requests location updates from the FusedLocationApi.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Begin by checking if the device has the necessary location settings.
        if (mSettingsClient != null) {
            // mLocationSettingsRequest, mLocationRequest and mLocationCallback are dereferenced
            // with !!, so the three create/build methods must run first.
            mSettingsClient?.checkLocationSettings(mLocationSettingsRequest!!)
                ?.addOnSuccessListener(this) {
                    // Without the fine-location permission the success path returns silently, and
                    // neither updates nor the flag change.
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        return@addOnSuccessListener
                    }
                    // Callbacks arrive on the calling thread's looper, which here is the main
                    // thread because the listener is bound to the activity.
                    mFusedLocationClient?.requestLocationUpdates(
                        mLocationRequest!!,
                        mLocationCallback!!, Looper.myLooper()
                    )
                    // Records that location is on so that onResume restarts updates. apply writes
                    // the value asynchronously.
                    editor = sharedPreferences?.edit()
                    editor?.putBoolean("stateswitchlocation", true)
                    editor?.apply()
                }
                ?.addOnFailureListener(this) { e ->
                    if (e !is ApiException) {
                        return@addOnFailureListener
                    }
                    val statusCode = e.statusCode
                    when (statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Show the dialog by calling startResolutionForResult(), and check the
                            // result in onActivityResult().
                            val rae = e as ResolvableApiException
                            rae.startResolutionForResult(this, REQUEST_CHECK_SETTINGS)
                        } catch (sie: IntentSender.SendIntentException) {
                            FS.log_i(TAG, "PendingIntent unable to execute request.")
                        }
                        // The user cannot resolve the settings here, so the flag is cleared to let
                        // a later start try again. Status codes other than these two are not
                        // handled.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            val errorMessage =
                                "Location settings are inadequate, and cannot be " +
                                        "fixed here. Fix in Settings."
                            Toast.makeText(
                                this,
                                errorMessage,
                                Toast.LENGTH_LONG
                            ).show()
                            mRequestingLocationUpdates = false
                        }
                    }
                }
        }
    }

    private fun updateLocationUI() {
        // Each call registers another observer on the LiveData returned for this location. Empty
        // or null lists are ignored, so the near-me section keeps its earlier contents.
        val locationWiseAirportList = airportViewModel.getLocationWiseAirportList(mCurrentLocation)
        locationWiseAirportList.observe(this@AirportSearchActivity) {
            if (!it.isNullOrEmpty()) {
                stopLocationUpdates()
                airportViewModel.addAirportListToMap(
                    "KEY_NEAR_ME",
                    it
                )
                adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Removes location updates from the FusedLocationApi.
     */
    private fun stopLocationUpdates() {
        // When no updates were requested there is nothing to remove.
        if (!mRequestingLocationUpdates) {
            return
        }
        val locationClient = mFusedLocationClient
        val callback = mLocationCallback
        if (locationClient != null && callback != null) {
            locationClient.removeLocationUpdates(callback)
                ?.addOnCompleteListener(this) {
                    // The flag clears only after removal completes, so a start issued before that
                    // is still skipped.
                    mRequestingLocationUpdates = false
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds all three location objects before starting, because startLocationUpdates
        // dereferences them unchecked.
        val isLocationEnabled =
            sharedPreferences?.getBoolean("stateswitchlocation", false) ?: false
        // Within {@code onPause()}, we remove location updates. Here, we resume receiving
        // location updates if the user has requested them.
        if (isLocationEnabled) {
            createLocationCallback()
            createLocationRequest()
            buildLocationSettingsRequest()
            startUpdatesButtonHandler()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Saves the requesting flag, the last location and the update time under the companion
        // keys.
        savedInstanceState.putBoolean(KEY_REQUESTING_LOCATION_UPDATES, mRequestingLocationUpdates)
        savedInstanceState.putParcelable(KEY_LOCATION, mCurrentLocation)
        savedInstanceState.putString(KEY_LAST_UPDATED_TIME_STRING, mLastUpdateTime)
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * When the system says a rationale should be shown, a dialog explains why and asks again.
     * Otherwise the user is sent to the app settings screen.
     */
    private fun showRationalBeforeRequestingPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                ACCESS_FINE_LOCATION_PERMISSIONS[0]
            )
        ) {
            FS.log_i(TAG, "Displaying permission rationale to provide additional context.")
            val positiveButton = DialogInterface.OnClickListener { _, _ ->
                ActivityCompat.requestPermissions(
                    this,
                    ACCESS_FINE_LOCATION_PERMISSIONS,
                    PERMISSIONS_REQUEST_CODE
                )
            }
            val builder = androidx.appcompat.app.AlertDialog.Builder(this).apply {
                setTitle(R.string.enter_location_hint)
                setMessage("Location Permission is required to show near by airport list")
                setPositiveButton("OK", positiveButton)
            }
            builder.create().show()
        } else {
            showSettingsDialog()
        }
    }

    /**
     * Shows a [AlertDialog] to the user showing the need for the permissions to the user.
     */
    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this).apply {
            val positiveButton = DialogInterface.OnClickListener { _, _ ->
                openLocationSetting()
            }
            setMessage(R.string.title_dlg_book_location_settings)
            setPositiveButton(android.R.string.ok, positiveButton)
        }
        settingsDialog = builder.create()
        // Shows the newly created dialog. settingsDialog keeps the latest instance.
        if (settingsDialog?.isShowing == false) settingsDialog?.show()
    }

    /**
     * Rejection is decided by re-checking each permission in permissionsToRequest with
     * hasPermission, not by reading grantResults.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        FS.log_i(TAG, "onRequestPermissionResult")
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            val permissionsRejected: MutableList<String> = ArrayList()
            permissionsToRequest?.let {
                for (permission in it) {
                    if (!UtilityMethods.hasPermission(this, permission)) {
                        permissionsRejected.add(permission)
                    }
                }
            }
            if (permissionsRejected.isNotEmpty()) {
                // commit writes the false flag synchronously, so onResume cannot read a stale
                // true.
                editor = editor ?: sharedPreferences?.edit()
                editor?.putBoolean("stateswitchlocation", false)
                editor?.commit()
                Toast.makeText(
                    this,
                    "App will be unable to fetch near by location.",
                    Toast.LENGTH_SHORT
                ).show()
                showRationalBeforeRequestingPermissions()
            } else {
                // editor may still be null if startLocationUpdates never succeeded. Then this
                // write is skipped, and the flag is set later by the success path.
                editor?.putBoolean("stateswitchlocation", true)
                editor?.commit()
                runOnUiThread { askLocationPermission() }
            }
        }
    }

    /**
     * Open application detail setting screen to allow user to enable the permission.
     */
    private fun openLocationSetting() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" URI with this app's package name opens its own details page in system
        // settings.
        val uri = Uri.fromParts(URI_SCHEME_NAME, packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Nearest-airport taps return the adapter's entity as-is, without the stationCode lookup used
     * for list taps.
     */
    private fun onNearestAirportSelected(airport: StationEntity?) {
        sendAirportSelected(airport)
    }

    private fun trackCtaAnalytics(prop: String) {
        // Tagged with the tapped control's localized label, such as the clear or turn-on-location
        // strings.
        val props = AnalyticsUtilities.getTrackCtaAnalytics(prop)
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track("CTA Tapped", props)
    }

    /**
     * Connectivity callback. Both branches update the toolbar's errorOffline view, and the online
     * branch also passes the offline text built for it.
     */
    override fun onChange(connected: Boolean) {
        if (connected) {
            setOnlineView(getOfflineText(this, binding.activityAirportSearchToolbar.errorOffline),
                binding.activityAirportSearchToolbar.errorOffline,
                false,
                false)
        } else {
            setOfflineView(
                binding.activityAirportSearchToolbar.errorOffline,
                false
            )
        }
    }
}
