/*
 * Find-a-trip dialog. The form view calls back on its button, and addTrip starts a coroutine in
 * lifecycleScope. That coroutine first rejects a record locator already in the list, then collects
 * the view model's add flow and turns each result into an error message or the success callback.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FindTripContainerBinding
import com.lanbelor.enterprise.guestmobileapp.network.ApiConnectionTimeout
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseDialogFragment
import com.lanbelor.enterprise.guestmobileapp.utils.showErrorMessage
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import kotlinx.coroutines.launch

/**
 * My Trips' find-a-trip dialog: the confirmation code and last name form (find_trip_container).
 * A valid pair is added through the activity's [MyTripsViewModel]; the dialog reports true and
 * closes once a trip that has not ended was added, and shows the error otherwise.
 */
class FindMyTripsDialogFragment : BaseDialogFragment() {

    /**
     * Defaults to a no-op. A dialog that the system recreates loses the callback that newInstance
     * set. It is only ever called with true.
     */
    private var onTripAdded: (Boolean) -> Unit = {}

    /**
     * activityViewModels shares this view model with the host activity, so its trip list is the
     * one the check and the add below use.
     */
    private val viewModel: MyTripsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FindTripContainerBinding.inflate(inflater, container, false)
        binding.findMyTripsView.myTripFindTripListener = object : MyTripFindTripListener {
            override fun onFindTripButtonClicked(validRecordLocator: String, validLastName: String) {
                addTrip(validRecordLocator, validLastName)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background.
        setupDialogFindMyTrip()
    }

    private fun addTrip(recordLocator: String, lastName: String) {
        // The coroutine, and with it the collect, is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            // The duplicate check uses only the record locator, not the last name, and runs before
            // any request.
            if (viewModel.doesTripJourneyExist(recordLocator)) {
                showErrorMessage(R.string.trip_already_added)
                return@launch
            }
            viewModel.addTripToList(recordLocator, lastName).collect { result ->
                when (result) {
                    ObjResult.Loading -> Unit
                    ObjResult.ConnectionError -> showServerGenericError()
                    is ObjResult.Error ->
                        if (result.exception is ApiConnectionTimeout) showServerGenericError()
                        else showErrorMessage(R.string.trip_could_not_found)
                    is ObjResult.Success ->
                        if (result.data.isExpired) showErrorMessage(R.string.trip_expired)
                        else {
                            onTripAdded(true)
                            // The callback runs before the dialog is dismissed.
                            dismiss()
                        }
                }
            }
        }
    }

    companion object {
        const val TAG = "FindMyTripsDialogFragment"

        @JvmStatic
        fun newInstance(onTripAdded: (Boolean) -> Unit) = FindMyTripsDialogFragment().apply {
            this.onTripAdded = onTripAdded
        }
    }
}
