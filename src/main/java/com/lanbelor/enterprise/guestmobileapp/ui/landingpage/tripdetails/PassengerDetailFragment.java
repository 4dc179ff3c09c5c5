/*
 * Lists the passengers of one trip segment and opens an edit dialog for whichever passenger a row
 * reports. onViewCreated takes the trip and segment index from the arguments. It hands the
 * passenger list and that segment to PassengerTripDetailAdapter, whose row callback is
 * startPaxDetailsDialogFragment. That method blocks the dialog when offline or when a balance is
 * outstanding, and derives a journey status from the origin and destination stations. It also
 * passes a listener that lets the dialog reopen itself for another passenger or trigger the trip
 * refresh callback given to newInstance.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.SegmentsItem;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TripDetailsInfoEntity;
import com.lanbelor.enterprise.guestmobileapp.databinding.PassengerDetailFragmentBinding;
import com.lanbelor.enterprise.guestmobileapp.support.ActiveTripStatus;
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.EditPassengerDetailsDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.BalanceDueDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.PassengerTripDetailAdapter;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.List;

import kotlin.jvm.functions.Function0;

public class PassengerDetailFragment extends BaseFragment {

    private static final String TAG = "PassengerDetailFragment";
    /**
     * Taken from the application singleton when the fragment object is built;
     * startPaxDetailsDialogFragment writes the active trip status into it.
     */
    private final IFeatureFlags featureFlags = SpiritMobileApplication.getInstance().getFeatureFlags();
    private TripDetailsInfoEntity tripData;
    private SessionManagement sessionManagement;
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment built any other way
     * holds null here; refreshTripDetails checks for that before invoking it.
     */
    private Function0 fetchTripDetails = null;
    private PassengerDetailFragmentBinding viewBinding;

    public static PassengerDetailFragment newInstance(Function0 fetchTripDetails) {
        PassengerDetailFragment fragment = new PassengerDetailFragment();
        fragment.fetchTripDetails = fetchTripDetails;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        viewBinding = PassengerDetailFragmentBinding.inflate(inflater, container, false);
        // Created here so that the connectivity check in the row callback has it; rows exist only
        // after onViewCreated, which follows this method.
        sessionManagement = new SessionManagement(requireContext());
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Stays 0 when there are no arguments; Bundle.getInt also returns 0 when the key is
        // absent, so the first segment is the default.
        int segmentPosition = 0;
        if (getArguments() != null) {
            segmentPosition = getArguments().getInt(TripDetailsActivity.SEGMENT_POSITION_ARGUMENT);
            tripData = getArguments().getParcelable(TripDetailsActivity.TRIP_DETAILS_INFO_ARGUMENT);
        }
        // Without trip data or passengers no adapter is set and the list stays empty.
        if (tripData != null && tripData.getPassengers() != null) {
            displayPaxInfo(tripData.getPassengers(), tripData.segments.get(segmentPosition));
        }
    }

    private void displayPaxInfo(List<PassengersItem> paxInfoList, SegmentsItem segmentsItem) {
        viewBinding.recyclerviewPax.setLayoutManager(new LinearLayoutManager(getContext()));
        // The method reference is the row click callback; the adapter calls it with the row
        // position and that row's passenger.
        PassengerTripDetailAdapter adapter =
                new PassengerTripDetailAdapter(paxInfoList, segmentsItem, this::startPaxDetailsDialogFragment);
        viewBinding.recyclerviewPax.setAdapter(adapter);
    }

    /**
     * This method creates the instance of EditPassengerDetailsDialogFragment and shows the page for selected passenger in adapter
     *
     * @param position      - position of selected row in adapter
     * @param passengersItem - passenger model in the selected row
     */
    private void startPaxDetailsDialogFragment(int position, PassengersItem passengersItem) {
        getLogger().d(TAG, "startPaxDetailsDialogFragment() called with position: " + position + " passengersItem: " + passengersItem);

        // Checks run in order: offline shows a snackbar, then an outstanding balance shows the
        // warning dialog, and only otherwise is the edit dialog opened.
        if (!sessionManagement.getConnected()) {
            SpiritSnackbar.create(requireActivity(),
                    getString(R.string.offline_error_on_cta), R.drawable.failure).show();
        } else if (hasBalanceDue()) {
            showBalanceDueWarningDialog();
        } else {
            boolean isInternationalOrUSOrigin;
            boolean isInternational;
            StationEntity originStation =
                    UtilityMethods.getAirportModel(requireActivity(), tripData.designator.origin);
            StationEntity destinationStation =
                    UtilityMethods.getAirportModel(requireActivity(), tripData.designator.destination);

            ActiveTripStatus status;

            // Both airports must resolve; if either lookup returns null the status is NoTrips with
            // isInternationalOrUSOrigin true. Otherwise isIntlToUSJourney chooses International,
            // with both flags false, or Domestic, with only isInternational true.
            if (originStation != null && destinationStation != null) {
                if (SpiritBusinessHelper.isIntlToUSJourney(originStation, destinationStation)) {
                    status = ActiveTripStatus.International;
                    isInternationalOrUSOrigin = false;
                    isInternational = false;
                } else {
                    status = ActiveTripStatus.Domestic;
                    isInternationalOrUSOrigin = false;
                    isInternational = true;
                }
            } else {
                status = ActiveTripStatus.NoTrips;
                isInternationalOrUSOrigin = true;
                isInternational = false;
            }

            // Stored in the shared feature flags before the dialog is created, so the status is
            // already set by the time the dialog is shown.
            featureFlags.setActiveTripStatus(status);
            EditPassengerDetailsDialogFragment.getInstance(
                    passengersItem, isInternational, isInternationalOrUSOrigin, position,
                    new TripDetailsPaxDetailsListener() {
                        @Override
                        public void startPaxDetailsDialogFragment(int pos, PassengersItem paxInfo) {
                            PassengerDetailFragment.this.getLogger().d(TAG, "startPaxDetailsDialogFragment() called with position: " + pos + " passengersItem: " + paxInfo);
                            PassengerDetailFragment.this.startPaxDetailsDialogFragment(pos, paxInfo);
                        }

                        @Override
                        public void refreshTripDetails() {
                            PassengerDetailFragment.this.getLogger().d(TAG, "refreshTripDetails() called");
                            PassengerDetailFragment.this.dismissProgressDialog();
                            if (fetchTripDetails != null) fetchTripDetails.invoke();
                        }
                    }
            ).show(requireActivity().getSupportFragmentManager());
        }
    }

    private void showBalanceDueWarningDialog() {
        getLogger().d(TAG,"showBalanceDueWarningDialog() called");
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        BalanceDueDialogFragment fragmentDialog = new BalanceDueDialogFragment();
        fragmentDialog.show(fragmentManager,"fragment_balance_due");
    }

    /**
     * True only for a positive outstanding balance; missing trip data, a null balance or a balance
     * of 0 all give false.
     */
    private boolean hasBalanceDue() {
        return tripData != null
                && tripData.getBalanceDue() != null
                && tripData.getBalanceDue().getOutstandingBalance() > 0;
    }
}
