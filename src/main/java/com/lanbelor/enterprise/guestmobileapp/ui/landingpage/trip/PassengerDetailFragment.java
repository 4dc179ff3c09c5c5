package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.PassengerDetailFragmentBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.PassengerTripDetailAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.PassengersItem;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.SegmentsItem;

import java.util.List;

/**
 * Lists all passengers for one segment and passes taps on to the listener it was created with.
 */
public class PassengerDetailFragment extends Fragment implements PassengerDetailsListener {
    private static final String TAG = "PassengerDetailFragment";
    PassengerDetailFragmentBinding viewBinding;
    List<PassengersItem> passengersItem;
    SegmentsItem segment;
    PassengerDetailsListener passengerDetailsListener;

    /**
     * Android uses this constructor when it recreates the fragment. The passenger list, segment
     * and listener are not stored in arguments, so they are null on a recreated instance.
     */
    public PassengerDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Data goes through the private constructor rather than a Bundle, so it lives only in memory.
     */
    public static PassengerDetailFragment newInstance(List<PassengersItem> passengersItem, SegmentsItem segmentsItem, PassengerDetailsListener listener) {
        return new PassengerDetailFragment(passengersItem, segmentsItem, listener);
    }

    private PassengerDetailFragment(List<PassengersItem> passengersItem, SegmentsItem segmentsItem, PassengerDetailsListener listener) {
        this.passengersItem = passengersItem;
        this.segment = segmentsItem;
        passengerDetailsListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.passenger_detail_fragment, container, false);
        return viewBinding.getRoot();
    }

    /**
     * The list is filled here because viewBinding exists only after onCreateView has run.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        displayPaxInfo(passengersItem, segment);
    }

    private void displayPaxInfo(List<PassengersItem> passengersItem, SegmentsItem segmentsItem) {
        viewBinding.recyclerviewPax.setLayoutManager(new LinearLayoutManager(getContext()));
        PassengerTripDetailAdapter paxTripDetailAdapter = new PassengerTripDetailAdapter(passengersItem, segmentsItem, this);
        viewBinding.recyclerviewPax.setAdapter(paxTripDetailAdapter);
    }

    /**
     * Passes the adapter's tap up unchanged.
     */
    @Override
    public void triggerPassengerDetailFragment(int passengerIndex, PassengersItem pax) {
        passengerDetailsListener.triggerPassengerDetailFragment(passengerIndex, pax);
    }

}
