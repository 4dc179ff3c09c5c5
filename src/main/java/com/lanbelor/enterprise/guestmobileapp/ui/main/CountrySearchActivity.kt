/*
 * Lets the user pick a country from a list that the view model supplies, filters that list as the
 * user types, and can offer the device's current country as a suggestion. On create it reads the
 * optional "sender" extra and binds the list to CountryAdapter. When both location providers are
 * on and the "stateswitchlocation" preference is true, it also builds a location callback that
 * geocodes each fix into a country code through the view model. onResume shows the country stored
 * in the session and starts location updates, and onPause stops them. Tapping a list row or the
 * suggested-country row returns a code and a name to the caller, under a result code chosen from
 * sender, and finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.CountryEntity
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCountrySearchBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.legacy.CountryViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import java.util.Locale

class CountrySearchActivity : BaseRestoreActivity(), CountryAdapterListener,
    NoSearchFoundListener {
    lateinit var binding: ActivityCountrySearchBinding
    private lateinit var countryViewModel: CountryViewModel
    /**
     * Holds every loaded country. This same instance is passed to CountryAdapter, and the list
     * observer appends to it before calling notifyDataSetChanged.
     */
    private var countryList: MutableList<CountryEntity> = mutableListOf()
    private lateinit var adapter: CountryAdapter
    /**
     * Starts empty and is filled from the geocoded country or, in onResume, from the session.
     * setCountryLocation sends it back as the "code" extra.
     */
    var countryCode: String = ""
    private lateinit var locationManager: LocationManager
    private lateinit var geocoder: Geocoder
    private var fusedLocationClient: FusedLocationProviderClient? = null
    var countryName: String? = ""
    /**
     * Assigned only inside onLocationResult, and read there right after assignment.
     */
    private lateinit var currentLocation: Location
    private var locationCallback: LocationCallback? = null
    /**
     * Keeps the latest geocode LiveData so its observers can be detached when a newer location
     * arrives.
     */
    private var countryLiveData: LiveData<*>? = null
    /**
     * Comes from the "sender" extra and picks the result code used in setCountryLocation and
     * onCountrySelected.
     */
    var sender: String? = ""
    companion object {
        private const val TAG = "CountrySearchActivity"
        const val Issuing_Authority_Request_Code = 50
    }

    /**
     * Result codes: 50 when the sender matches the issuing-authority string (case-insensitive),
     * 102 for "Country_of_Residence", otherwise 101.
     */
    fun setCountryLocation() {
        // A null or empty sender fails both guarded branches and falls to COUNTRY_REQUEST_CODE.
        // Because the comparison ignores case, "country_of_residence" still selects the second
        // branch.
        val locationRequestCode: Int =
            if (!TextUtils.isEmpty(sender) && sender.equals(getString(R.string.issuing_authority), true)) {
                Issuing_Authority_Request_Code
            } else if (!TextUtils.isEmpty(sender) && sender.equals("Country_of_Residence", true)) {
                AppConstants.COUNTRY_OF_RESIDENCE_REQUEST_CODE
            } else {
                AppConstants.COUNTRY_REQUEST_CODE
            }
        // If no name was resolved, "name" carries whatever countryName last held, which starts as
        // an empty string.
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("code", countryCode)
        intent.putExtra("name", countryName)
        setResult(locationRequestCode, intent)
        finish()
    }

    private fun initializeVariables() {
        // binding is lateinit, so every later use of it, including
        // getToolbarAndContainerViewsForInsets and the listeners, needs this to have run.
        // onAppActivityCreate calls it first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_search)
        countryViewModel = ViewModelProvider(this)[CountryViewModel::class.java]
        // Uses the device locale and is handed to the view model, which turns coordinates into a
        // country.
        geocoder = Geocoder(this, Locale.getDefault())
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
    }

    override fun getToolbarAndContainerViewsForInsets(): InsetViews = InsetViews(
        binding.activityCountrySearchToolbar.layoutToolbar,
        binding.root
    )

    override fun onAppActivityCreate() {
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        initializeVariables()

        // When the extra or the key is absent, sender keeps its initial empty string.
        intent.extras?.let {
            it.getString("sender")?.let {
                sender = it
            }
        }

        binding.run {
            activityCountrySearchToolbar.run {
                tvTitleToolbar.text = getString(R.string.country_search)
                tvTitleToolbar.contentDescription = getString(R.string.country_search)
            }
            UtilityMethods.setCustomTypeFace(etSearch, R.font.sourcesanspro_italic)
            activityCountrySearchToolbar.ivBackToolbar.setImageResource(R.drawable.ic_chevron_left)
            activityCountrySearchToolbar.ivBackToolbar.setOnClickListener {
                onBackPressed()
            }
        }
        // setup recyclerview
        val layoutManager = LinearLayoutManager(applicationContext)
        binding.countryRecyclerView.layoutManager = layoutManager
        binding.countryRecyclerView.isNestedScrollingEnabled = false
        adapter = CountryAdapter(countryList, this, this)
        binding.countryRecyclerView.adapter = adapter
        // Each successful emission is appended to countryList, so filtering and code lookups see
        // nothing until the first one arrives. A failure is only logged and leaves the list as it
        // was.
        countryViewModel.countryList.observe(this) { result ->
            if (result.succeeded) {
                countryList.addAll((result as ObjResult.Success<List<CountryEntity>>).data)
                adapter.notifyDataSetChanged()
            } else if (result.failed) {
                logger.w(TAG, "Failure retrieving countries.")
            }
        }
        // When either check fails, fusedLocationClient and locationCallback stay null, so onPause
        // has nothing to remove and no suggestion is ever shown.
        if (checkLocationEnabled() && checkLocationSetting()) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Only the first location in each batch is geocoded, and each result replaces
                    // the previous observer.
                    currentLocation = locationResult.locations[0]
                    countryLiveData?.removeObservers(this@CountrySearchActivity)
                    val liveData = countryViewModel.getLiveDataCountry(geocoder,
                        currentLocation.latitude, currentLocation.longitude)
                    countryLiveData = liveData
                    liveData
                        .observe(this@CountrySearchActivity) { country ->
                            if (!TextUtils.isEmpty(country) && !country.equals(
                                    session.currentLocationCode, true)
                            ) {
                                countryCode = country
                                // If the countries have not loaded yet, this returns null. The row
                                // is still made visible, but its text and countryName keep their
                                // earlier values while countryCode takes the new code.
                                val countryModal = searchCountryModalByCode(countryCode)
                                binding.tvRecentCountry.visibility = View.VISIBLE
                                binding.tvRecentCountryView.visibility = View.VISIBLE
                                binding.horizontalView.visibility = View.VISIBLE
                                if (countryModal != null) {
                                    if (!TextUtils.isEmpty(countryModal.name)) {
                                        countryName = countryModal.name
                                        binding.tvRecentCountry.text = countryName
                                        binding.tvRecentCountry.contentDescription = countryName
                                        // Stores the pair in the session so that the next onResume
                                        // can show it straight away, before any new fix arrives.
                                        session.setCurrentLocation(countryName, countryCode)
                                    }
                                }
                            }
                        }
                }
            }
        }
        // The search box uses the italic font while empty and the regular font once text is typed.
        // Every change re-runs the filter over the full list.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(query: Editable) {
                if (query.toString().isEmpty()) {
                    UtilityMethods.setCustomTypeFace(binding.etSearch, R.font.sourcesanspro_italic)
                } else {
                    UtilityMethods.setCustomTypeFace(binding.etSearch, R.font.sourcesanspro_regular)
                }
                filterAirportList(query.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.tvRecentCountry.setOnClickListener {
            setCountryLocation()
        }
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.screen_event_country))
    }

    /**
     * Applies the same sender-to-result-code mapping as setCountryLocation, but returns the tapped
     * entity's code and name instead of the suggested country.
     */
    override fun onCountrySelected(country: CountryEntity) {

        val locationRequestCode: Int =
            if (!TextUtils.isEmpty(sender) && sender.equals(
                    getString(R.string.issuing_authority),
                    true
                )
            ) {
                Issuing_Authority_Request_Code
            } else if (!TextUtils.isEmpty(sender) && sender.equals("Country_of_Residence", true)) {
                AppConstants.COUNTRY_OF_RESIDENCE_REQUEST_CODE
            } else {
                AppConstants.COUNTRY_REQUEST_CODE
            }
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("code", country?.countryCode)
        intent.putExtra("name", country?.name)
        setResult(locationRequestCode, intent)
        finish()
    }

    /**
     * The adapter calls this to show the no-match layout when a search leaves nothing, and to hide
     * it again otherwise.
     */
    override fun onCountryNotFound(isNotFound: Boolean) {
        if (isNotFound) {
            binding.noMatchFound.layoutNotFount.visibility = View.VISIBLE
        } else {
            binding.noMatchFound.layoutNotFount.visibility = View.GONE
        }
    }

    /**
     * Both the GPS and the network provider must be enabled. If either one is off, location
     * suggestions are disabled.
     */
    private fun checkLocationEnabled(): Boolean {
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return gpsEnabled && networkEnabled
    }

    /**
     * If fine-location permission is not granted, nothing is requested and no suggestion appears.
     * Otherwise it asks for high-accuracy fixes every 500 ms, accepting them as often as every 200
     * ms.
     */
    private fun startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationRequest = LocationRequest().apply {
                interval = 500
                fastestInterval = 200
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            fusedLocationClient?.requestLocationUpdates(
                locationRequest,
                locationCallback!!, null
            )
        }
    }

    /**
     * Matches by case-insensitive substring on the name, using the trimmed, lowercased query. For
     * example, " Ger" becomes "ger", which matches both "Germany" and "Algeria". Entries whose
     * name is null or empty are skipped, and an empty query keeps every named entry.
     */
    fun filterAirportList(text: String) {
        val filterdAirportList = arrayListOf<CountryEntity>()
        // While no countries are loaded, the adapter is left untouched.
        if (countryList.size == 0) return
        else {
            for (item in countryList) {
                if (!TextUtils.isEmpty(item.name)) {
                    if (item.name?.lowercase(Locale.getDefault())
                            ?.contains(text.lowercase(Locale.getDefault()).trim()) == true
                    ) {
                        filterdAirportList.add(item)
                    }
                }
            }
            // The second argument tells the adapter whether a search is active, which is false
            // when the box is empty.
            adapter.search(filterdAirportList, text.isNotEmpty())
        }
    }

    /**
     * Repeats the same two checks as onAppActivityCreate, so updates start only when the callback
     * was created under those conditions.
     */
    override fun onResume() {
        super.onResume()
        if (checkLocationEnabled() && checkLocationSetting()) {
            // The stored country is shown only when both its name and its code are non-empty.
            if (!TextUtils.isEmpty(session.currentLocation) && !TextUtils.isEmpty(session.currentLocationCode)) {
                countryCode = session.currentLocationCode
                countryName = session.currentLocation
                binding.tvRecentCountry.visibility = View.VISIBLE
                binding.tvRecentCountryView.visibility = View.VISIBLE
                binding.horizontalView.visibility = View.VISIBLE
                binding.tvRecentCountry.text = countryName
            }
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        // Removes the callback while the screen is not in the foreground. onResume starts the
        // updates again.
        fusedLocationClient?.let {
            locationCallback?.let { callback ->
                fusedLocationClient?.removeLocationUpdates(callback)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0, R.anim.slide_out_down_slow)
    }

    /**
     * Returns the first entity whose code equals the argument ignoring case. It returns null when
     * nothing matches, the list is empty, or the argument is null.
     */
    fun searchCountryModalByCode(countryCode: String?): CountryEntity? {
        return countryList.filter {
            it.countryCode.equals(countryCode, ignoreCase = true)
        }.firstOrNull()
    }

    /**
     * The flag defaults to false, so location suggestions stay off until "stateswitchlocation" has
     * been set to true.
     */
    private fun checkLocationSetting(): Boolean {
        val preferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        return preferences.getBoolean("stateswitchlocation", false)
    }

    override fun onChange(connected: Boolean) {
    }
}
