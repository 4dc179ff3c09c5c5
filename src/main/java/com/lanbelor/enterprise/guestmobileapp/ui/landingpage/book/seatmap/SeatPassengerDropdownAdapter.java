/*
 * Spinner adapter for a passenger list that mixes AdultData, ChildData and InfantData held as
 * Object. The closed row and the dropdown rows are both built by createItemView. Each row shows
 * the passenger's first and last name, plus " - " and the seat designator when that passenger has
 * a seat for the flight index the host activity holds in seatMapArrayIndex. The adapter's context
 * must be a SeatMapStatefulActivity, because createItemView casts it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;

import java.util.List;

class SeatPassengerDropdownAdapter extends ArrayAdapter<Object> {

    private final LayoutInflater mInflater;
    private final int mResource;
    /**
     * Held as its own reference and read directly by getItem and createItemView.
     */
    private final List<Object> listPassengers;

    public SeatPassengerDropdownAdapter(Context context, int resource, List<Object> listPassengers) {
        super(context, resource, 0, listPassengers);
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        this.listPassengers = listPassengers;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        // Reads the adapter's own list reference.
        return listPassengers.get(position);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not reused.
        final View view = mInflater.inflate(mResource, parent, false);
        TextView passName = view.findViewById(R.id.tvPassengerName);
        Object passengerData = listPassengers.get(position);
        SeatUnit seatUnit = null;
        // The cast throws ClassCastException if the adapter was built with any other kind of
        // context.
        SeatMapStatefulActivity seatMapStatefulActivity = (SeatMapStatefulActivity) getContext();
        if(passengerData instanceof AdultData) {
            if(seatMapStatefulActivity != null) {
                // The seat is looked up for the activity's current flight index, so the same
                // passenger can show different seats on different flights.
                seatUnit = ((AdultData) passengerData).getSelectedSeatByFlight(seatMapStatefulActivity.seatMapArrayIndex);
            }
            AdultData adultData = (AdultData) passengerData;
            passName.setText(adultData.getFirst_name() + " " + adultData.getLast_name());
            if(seatUnit != null) {
                // For example, a passenger with a seat whose designator is "12A" shows as "First
                // Last - 12A"; without a seat the row shows only "First Last".
                passName.setText(adultData.getFirst_name() + " " + adultData.getLast_name()
                        + " - " + seatUnit.getDesignator());
            }
        } else if(passengerData instanceof ChildData) {
            if(seatMapStatefulActivity != null) {
                seatUnit = ((ChildData) passengerData).getSelectedSeatByFlight(seatMapStatefulActivity.seatMapArrayIndex);
            }
            ChildData childData = (ChildData) passengerData;
            passName.setText(childData.getFirst_name() + " " + childData.getLast_name());
            if(seatUnit != null) {
                passName.setText(childData.getFirst_name() + " " + childData.getLast_name()
                        + " - " + seatUnit.getDesignator());
            }
        } else if(passengerData instanceof InfantData){
            if(seatMapStatefulActivity != null) {
                seatUnit = ((InfantData) passengerData).getSelectedSeatByFlight(seatMapStatefulActivity.seatMapArrayIndex);
            }
            InfantData infantData = (InfantData) passengerData;
            passName.setText(infantData.getFirst_name() + " " + infantData.getLast_name());
            if(seatUnit != null) {
                passName.setText(infantData.getFirst_name() + " " + infantData.getLast_name()
                        + " - " + seatUnit.getDesignator());
            }
        }
        return view;
    }
}
