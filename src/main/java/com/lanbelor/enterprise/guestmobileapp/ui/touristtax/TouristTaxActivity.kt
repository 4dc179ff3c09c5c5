/*
 * Hosts the tourist tax screen. The companion builds the launching Intent with five extras. On
 * creation the activity inflates its layout, titles the toolbar, and copies those same extras into
 * a fresh Bundle for a TouristTaxFragment. Connectivity changes only switch the toolbar's offline
 * banner. The extra keys must match between createTouristTaxIntent and setupArguments, including
 * the literal user flow type key.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.touristtax

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.add
import androidx.fragment.app.commit
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityTouristTaxBinding
import com.lanbelor.enterprise.guestmobileapp.domain.bags.TouristTaxInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText

class TouristTaxActivity : BaseRestoreActivity() {

    /**
     * Set in onAppActivityCreate. Both getToolbarAndContainerViewsForInsets and onChange read it,
     * so calling either before that method throws the lateinit access exception.
     */
    private lateinit var binding: ActivityTouristTaxBinding

    override fun getToolbarAndContainerViewsForInsets(): InsetViews =
            InsetViews(binding.touristTaxToolbar.layoutToolbar, binding.root)

    override fun onAppActivityCreate() {
        binding = ActivityTouristTaxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        // Runs after setContentView so the fragment container view already exists in the inflated
        // layout when the transaction adds the fragment.
        setupArguments()
    }

    override fun onChange(connected: Boolean){
        if (!connected) {
            // Going offline also dismisses any progress dialog, so a spinner is not left on screen
            // behind the offline banner.
            dismissProgressDialog()
            setOfflineView(binding.touristTaxToolbar.errorOffline, false)
        } else {
            val offlineText  = getOfflineText(this, binding.touristTaxToolbar.errorOffline)
            setOnlineView(offlineText, binding.touristTaxToolbar.errorOffline, false, true)
        }
    }

    /**
     * Takes a View so it can act as a click handler; the view itself is ignored.
     */
    fun backButton(view: View) {
        onBackPressed()
    }

    private fun setupViews() {
        binding.touristTaxToolbar.tvTitleToolbar.text = getString(R.string.tourist_tax_title)
    }

    private fun setupArguments() {
        // Each missing extra falls back to a default: -1 for the flow type, empty strings and
        // false. The fragment therefore always receives every key, and the parcelable is the only
        // value that can be null.
        val userFlowType = intent?.extras?.getInt("user_flow_type_extra") ?: -1
        val touristTaxInfo = intent?.extras?.getParcelable<TouristTaxInfo>(TOURIST_TAX_EXTRA)
        val journeyKey = intent?.extras?.getString(JOURNEY_KEY_EXTRA) ?: ""
        val waiverNotAccepted = intent?.extras?.getBoolean(WAIVER_HAS_NOT_BEEN_ACCEPTED_EXTRA) ?: false
        val sender = intent?.extras?.getString(SENDER) ?: ""

        // The Bundle reuses the intent's key names, so the fragment reads its arguments under the
        // same constants the caller wrote.
        val touristTaxBundle = Bundle().apply {
            putInt("user_flow_type_extra", userFlowType)
            putParcelable(TOURIST_TAX_EXTRA, touristTaxInfo)
            putString(JOURNEY_KEY_EXTRA, journeyKey)
            putBoolean(WAIVER_HAS_NOT_BEEN_ACCEPTED_EXTRA, waiverNotAccepted)
            putString(SENDER, sender)
        }

        supportFragmentManager.commit {
            // Lets the fragment manager optimise the operations in this transaction when it
            // executes them.
            setReorderingAllowed(true)
            add<TouristTaxFragment>(R.id.fragment_tourist_info_container_view, args = touristTaxBundle)
        }
    }

    companion object {
        const val TOURIST_TAX_EXTRA = "tourist_tax_extra"
        const val JOURNEY_KEY_EXTRA = "journey_key_extra"
        const val WAIVER_HAS_NOT_BEEN_ACCEPTED_EXTRA = "waiver_not_accepted_extra"
        const val SENDER = "sender"

        /**
         * Counterpart of setupArguments: a key written here must be read there under the same
         * name, or the fragment gets the default value instead.
         */
        fun createTouristTaxIntent(userFlowType: Int, activity: AppCompatActivity, touristTaxInfo: TouristTaxInfo, selectedJourneyKey: String, waiverHasNotBeenAccepted: Boolean, sender: String)
                : Intent {
            return Intent(activity, TouristTaxActivity::class.java).apply {
                putExtra("user_flow_type_extra", userFlowType)
                putExtra(TOURIST_TAX_EXTRA, touristTaxInfo)
                putExtra(JOURNEY_KEY_EXTRA, selectedJourneyKey)
                putExtra(WAIVER_HAS_NOT_BEEN_ACCEPTED_EXTRA, waiverHasNotBeenAccepted)
                putExtra(SENDER, sender)
            }
        }
    }
}
