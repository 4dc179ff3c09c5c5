/*
 * Shows a list of help items loaded through HelpViewModel and opens a CallUsFragment for the item
 * the user taps. onCreateView records this screen as last visited, starts the fetch, subscribes to
 * the view model's result stream and sends a screen analytics event. The observer shows or hides a
 * progress dialog and, on success, fills the RecyclerView. A tap may hide the connectivity banner
 * and then swaps in CallUsFragment on the back stack. The host activity must implement both
 * listener interfaces, because onAttach casts its context to each.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.IAnalyticsProvider
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityHelpMainBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportHelpItemInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement

class HelpFragment : BaseFragmentViewBindingNetworkCheck() {
    private val logger: ILogger = SpiritMobileApplication.getInstance().logger

    private lateinit var activityHelpMainBinding: ActivityHelpMainBinding

    private var listener: FragmentOnResumeListener? = null
    private var connectivityBannerViewListener: ConnectivityBannerViewListener? = null

    /**
     * Created lazily on first access, which happens in onCreateView, so the fragment is already
     * attached when SessionManagement receives the activity.
     */
    private val viewModel: HelpViewModel by viewModels {
        HelpViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SessionManagement(activity),
            SpiritMobileApplication.getInstance().helpRepository,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        activityHelpMainBinding = ActivityHelpMainBinding.inflate(inflater)

        // Stores "Help" under lastVisitedScreen; apply() writes to disk asynchronously and does
        // not block view creation.
        val prefs = requireContext().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
        prefs.edit().putString("lastVisitedScreen", "Help").apply()

        // Runs on every view creation, so returning from CallUsFragment through the back stack
        // recreates the view and fetches again.
        viewModel.fetchHelpInfo()

        setupObservers()

        (SpiritMobileApplication.getInstance().segmentAnalyticsManager as IAnalyticsProvider).screen(
            getString(R.string.screen_event_help)
        )

        return activityHelpMainBinding.root
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed and resumes
        // with the latest value when a new view observes.
        viewModel.helpUiState.observe(viewLifecycleOwner) { result ->
            logger.d(
                TAG, "viewModel.fetchHelpInfo() called with result: $result"
            )
            // ConnectionError and Error only dismiss the dialog, so on failure the list stays
            // empty.
            when (result) {
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()

                    logger.w(
                        TAG,
                        "There was a connection error attempting to receive helpUiState events."
                    )
                }

                is ObjResult.Error -> {
                    dismissProgressDialog()
                }

                is ObjResult.Loading -> {
                    showProgressDialog()
                }

                is ObjResult.Success -> {
                    dismissProgressDialog()
                    with(activityHelpMainBinding) {
                        rvHelp.layoutManager = LinearLayoutManager(activity)
                        rvHelp.addItemDecoration(
                            DividerItemDecorator(
                                ContextCompat.getDrawable(
                                    requireActivity(), R.drawable.divider_line
                                )
                            )
                        )
                        // Each Success replaces the adapter with one built from the new helpList,
                        // and item taps go to onHelpItemClick.
                        rvHelp.adapter = HelpItemsAdapter(
                            dataList = result.data.helpList, onClick = ::onHelpItemClick
                        )
                        rvHelp.isNestedScrollingEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Connectivity changes are ignored here; banner visibility is set only in onResume and
     * onHelpItemClick.
     */
    override fun onChange(connected: Boolean) {
    }

    private fun replaceFragment(helpDataModel: CustomerSupportHelpItemInfo) {
        val fragmentManager = requireActivity().supportFragmentManager

        // Reuse an existing CallUsFragment registered under TAG, if any
        val existingFragment = fragmentManager.findFragmentByTag(TAG)
        // TAG is shared with this fragment's own name, so a CallUsFragment is found only when one
        // was earlier committed under that tag by this method.
        val callUsFragment = if (existingFragment is CallUsFragment) {
            existingFragment
        } else {
            CallUsFragment()
        }

        // Pass the data to CallUsFragment
        val bundle = Bundle()
        bundle.putParcelable(HELP_DATA_ARGUMENT, helpDataModel)

        // Arguments are replaced on every tap, so a reused fragment receives the newly chosen
        // item.
        callUsFragment.arguments = bundle

        fragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, callUsFragment, TAG)  // Tagging with TAG
            // Lets Back pop CallUsFragment and return to the help list.
            addToBackStack(null)
            commit()
        }
    }

    private fun onHelpItemClick(helpDataModel: CustomerSupportHelpItemInfo) {
        // The banner is hidden only when online; offline taps still navigate, and the banner stays
        // as it is.
        if (viewModel.isUserOnline()) {
            connectivityBannerViewListener?.displayBanner(false)
        }

        replaceFragment(helpDataModel)
    }

    override fun onResume() {
        super.onResume()
        this.listener?.fragmentOnResume(resources.getString(R.string.help))

        // Shows the banner when offline but never hides it here, so hiding depends on an online
        // tap.
        if (viewModel.isUserOnline().not()) {
            connectivityBannerViewListener?.displayBanner(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement either interface causes a ClassCastException at attach
        // time.
        listener = context as FragmentOnResumeListener
        connectivityBannerViewListener = context as ConnectivityBannerViewListener
    }

    companion object {
        private const val TAG = "HelpFragment"
        /**
         * Public key under which the chosen CustomerSupportHelpItemInfo is placed in
         * CallUsFragment's arguments.
         */
        const val HELP_DATA_ARGUMENT = "HelpData"
    }
}
