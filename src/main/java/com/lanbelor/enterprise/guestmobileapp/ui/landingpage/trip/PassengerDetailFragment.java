package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
     * Android uses this constructor when it recreates the fragment. The passenger list and segment
     * are then read back from the arguments, and taps go to the host activity.
     */
    public PassengerDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Data goes through the private constructor and, as JSON, into the arguments, so a recreated
     * fragment still has it.
     */
    public static PassengerDetailFragment newInstance(List<PassengersItem> passengersItem, SegmentsItem segmentsItem, PassengerDetailsListener listener) {
        PassengerDetailFragment fragment = new PassengerDetailFragment(passengersItem, segmentsItem, listener);
        Bundle args = new Bundle();
        args.putString("passengers", new Gson().toJson(passengersItem));
        args.putString("segment", new Gson().toJson(segmentsItem));
        fragment.setArguments(args);
        return fragment;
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
        if (passengersItem == null && getArguments() != null) {
            passengersItem = new Gson().fromJson(getArguments().getString("passengers"), new TypeToken<List<PassengersItem>>() {}.getType());
            segment = new Gson().fromJson(getArguments().getString("segment"), SegmentsItem.class);
        }
        displayPaxInfo(passengersItem, segment);
    }

    private void displayPaxInfo(List<PassengersItem> passengersItem, SegmentsItem segmentsItem) {
        viewBinding.recyclerviewPax.setLayoutManager(new LinearLayoutManager(getContext()));
        PassengerTripDetailAdapter paxTripDetailAdapter = new PassengerTripDetailAdapter(passengersItem, segmentsItem, this);
        viewBinding.recyclerviewPax.setAdapter(paxTripDetailAdapter);
    }

    /**
     * Passes the adapter's tap up unchanged; a recreated fragment, which has lost its listener,
     * passes this page's passenger at the tapped row to the host activity.
     */
    @Override
    public void triggerPassengerDetailFragment(int passengerIndex, com.lanbelor.enterprise.guestmobileapp.data.database.entities.PassengersItem pax) {
        if (passengerDetailsListener != null) {
            passengerDetailsListener.triggerPassengerDetailFragment(passengerIndex, pax);
        } else if (getActivity() instanceof TripDetailsPaxDetailsListener) {
            ((TripDetailsPaxDetailsListener) getActivity()).startPaxDetailsDialogFragment(passengerIndex, passengersItem.get(passengerIndex));
        }
    }

}
