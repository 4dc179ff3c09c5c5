/*
 * Shows a passenger's boarding passes. It reads the journey key, record locator and last name from
 * the launching intent, asks the view model for the passes, and observes the returned stream. On
 * success it fills a horizontal pager with one page per pass, shows a dots indicator only when
 * there is more than one pass, and builds a details list from the first pass. It then sends a
 * screen analytics event. Loading shows a progress dialog, errors show a generic server error, and
 * missing extras show a snackbar without fetching anything.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boardingpass

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesByInfo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityBoardingPassBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.applyTopAndBottomInsets
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails.TripDetailsActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity
import com.lanbelor.enterprise.guestmobileapp.utils.boardingPassBaseAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.CheckConnectionListener
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError

class BoardingPassActivity : BaseActivityViewBinding(), CheckConnectionListener {

    private val boardingPassViewModel by viewModels<BoardingPassViewModel>()
    private lateinit var sessionManagement: SessionManagement
    private lateinit var binding: ActivityBoardingPassBinding

    /**
     * The binding is inflated before setContentView and before the insets listener uses it. The
     * view model's init runs before setupFragments calls retrieveBoardingPasses on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoardingPassBinding.inflate(layoutInflater)
        val view = binding.root
        sessionManagement = SessionManagement(this)
        setContentView(view)
        window.statusBarColor = resources.getColor(R.color.colorWhite, null)
        DataManager.getInstance().setUserFlowForScreenEvent(2)
        setupViewModel()
        setupFragments()
        setTopInsets()
    }

    /**
     * Sets the pager's top and bottom margins to the system bar heights. It returns the insets
     * unconsumed so later listeners still receive them. The margins are written only when the
     * layout params are ConstraintLayout params.
     */
    private fun setTopInsets() {
        val boardingPassView = binding.boardingViewPager
        ViewCompat.setOnApplyWindowInsetsListener(boardingPassView) { fragView, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val fragLayoutParams = fragView.layoutParams as? ConstraintLayout.LayoutParams
            fragLayoutParams?.topMargin = systemBarsInsets.top
            fragLayoutParams?.bottomMargin = systemBarsInsets.bottom
            fragView.layoutParams = fragLayoutParams
            insets
        }
        applyTopAndBottomInsets(null, binding.root)
    }

    /**
     * Labels and values are parallel lists matched by index, so their order must stay aligned:
     * eight labels and eight values, with Wi-Fi last. Null fields become empty strings so every
     * row still appears. A Wi-Fi value of "yes" is shown as "YES".
     */
    private fun setUpRecyclerView(boardingPassData: BoardingPassEntity) {
        val dataList = arrayListOf("Flight Date", "Departure Terminal", "Duration", "Arrival Time", "Arrival Gate", "Arrival Terminal", "Operating Airline", "Wi-Fi Available")
        val dataValuesList = arrayListOf(
            boardingPassData.flightDate ?: "",
            boardingPassData.departureTerminal ?: "",
            boardingPassData.duration ?: "",
            boardingPassData.arrivalTime ?: "",
            boardingPassData.arrivalGate ?: "",
            boardingPassData.arrivalTerminal ?: "",
            boardingPassData.operatingAirline ?: ""
        )

        val wifiString = boardingPassData.wifi ?: ""
        dataValuesList.add(wifiString.uppercase())

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerviewInformation.layoutManager = linearLayoutManager
        val dividerItemDecoration =
            DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_line))
        binding.recyclerviewInformation.addItemDecoration(dividerItemDecoration)

        val boardingPassDetailsAdapter = BoardingPassDetailsAdapter(dataList, dataValuesList)
        binding.recyclerviewInformation.adapter = boardingPassDetailsAdapter
    }

    private fun setupViewModel() {
        boardingPassViewModel.init()
    }

    private fun setupFragments() {
        val journeyKey = intent.getStringExtra("journeyKey")
        val recordLocator = intent.getStringExtra("recordLocator")
        val lastName = intent.getStringExtra("lastName")
        val previewBoardingPassInOfflineMode =
            intent.getBooleanExtra(PREVIEW_BOARDING_PASS_OFFLINE_KEY, false)
        // If any of the three extras is null or empty, the method stops before any observer is
        // registered. The offline-preview flag defaults to false. It is inverted when passed, so
        // an extra of true sends false as the fourth argument.
        if (journeyKey.isNullOrEmpty() || recordLocator.isNullOrEmpty() || lastName.isNullOrEmpty()) {
            showError("Error while fetching data.")
            return
        }
        val getBoardingPassesV2 = boardingPassViewModel.retrieveBoardingPasses(journeyKey,
            recordLocator, lastName, !previewBoardingPassInOfflineMode)
        getBoardingPassesV2.observe(this) { objResult ->
            logger.d(TAG,
                "boardingPassViewModel.getBoardingPassesV2.onChanged called with result: $objResult")
            // The dialog is dismissed on every emission. Only Loading shows it again, so any final
            // state leaves it hidden.
            dismissProgressDialog()
            when {
                // ConnectionError is matched by equality, while Error is matched by type, so any
                // Error instance lands here.
                objResult == ObjResult.ConnectionError || objResult is ObjResult.Error -> {
                    this@BoardingPassActivity.showServerGenericError()
                }
                objResult == ObjResult.Loading -> showProgressDialog()
                objResult is ObjResult.Success -> {
                    if (objResult.succeeded) {
                        // A successful result is expected to carry data, which is asserted
                        // non-null with !!. A Success whose succeeded flag is false is still
                        // treated as a server error.
                        processBoardingPassesSuccessfulResponse(objResult.data!!)
                    } else {
                        this@BoardingPassActivity.showServerGenericError()
                    }
                }
            }
        }
    }

    /**
     * The details list always shows the first pass, whatever pager page is selected. first()
     * throws if the list is empty. The analytics event reports offline as the negation of
     * sessionManagement.connected, plus whether the passes came from the cache.
     */
    private fun processBoardingPassesSuccessfulResponse(boardingPasses: BoardingPassesByInfo) {
        setUpViewPager(boardingPasses.boardingPasses)
        setUpRecyclerView(boardingPasses.boardingPasses.first())
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
            getString(R.string.screen_event_boarding_pass_in_app),
            boardingPassBaseAnalytics(
                boardingPasses.boardingPassesInfo.boardingPassesAnalyticsEmb,
                !sessionManagement.connected,
                boardingPassViewModel.isBoardingPassFromCache()
            )
        )
    }

    private fun showError(message: String) {
        val snackbar = SpiritSnackbar.create(
            this@BoardingPassActivity,
            message,
            R.drawable.failure
        )
        snackbar.show()
    }

    private fun setUpViewPager(boardingPassesList: List<BoardingPassEntity>) {
        val boardingPassPagerAdapter = BoardingPassPagerAdapter(this, boardingPassesList)
        binding.boardingViewPager.adapter = boardingPassPagerAdapter
        binding.boardingViewPager.clipToPadding = false
        binding.boardingViewPager.isHorizontalFadingEdgeEnabled = true
        adjustVisibilityOfDotsIndicator(boardingPassesList)
    }

    /**
     * The mediator's configuration lambda does nothing, so tabs get no text and act only as page
     * dots. With zero or one pass, the tab layout is hidden instead.
     */
    private fun adjustVisibilityOfDotsIndicator(boardingPassesList: List<BoardingPassEntity>) {
        if (boardingPassesList.size > 1) {
            TabLayoutMediator(binding.tabLayout, binding.boardingViewPager, { _, _ -> }).attach()
        } else {
            binding.tabLayout.visibility = View.GONE
        }
    }

    /**
     * A "tripdetails" sender returns to TripDetailsActivity, and any other non-null sender returns
     * to LandingActivity. CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target in
     * the task and clears the activities above it. With no sender, this screen simply finishes.
     * The activity's intent field is replaced in the sender branch.
     */
    fun onCloseBoardingPass(view: View) {
        val sender = intent.getStringExtra("sender")
        if (sender != null) {
            intent = when (sender) {
                "tripdetails" -> Intent(applicationContext, TripDetailsActivity::class.java)
                else -> Intent(applicationContext, LandingActivity::class.java)
            }
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(intent)
        } else {
            finish()
        }
    }

    /**
     * The offline snackbar appears only when the session currently reports no connection. If it is
     * connected, the callback does nothing.
     */
    override fun onCheckConnOfflineError() {
        if (!sessionManagement.connected) {
            SpiritSnackbar.create(
                this@BoardingPassActivity,
                resources.getString(R.string.offline_error_on_cta),
                R.drawable.failure
            ).show()
        }
    }

    companion object {
        /**
         * Extra key for the boolean that setupFragments reads; callers set it to true to preview
         * passes in offline mode.
         */
        const val PREVIEW_BOARDING_PASS_OFFLINE_KEY = "preview_boarding_pass_offline"
        private const val TAG = "BoardingPassActivity"
    }

}
