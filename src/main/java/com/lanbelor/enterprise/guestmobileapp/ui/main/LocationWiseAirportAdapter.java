/*
 * Shows a list of stations in row_airport_item rows and reports a tapped station to a
 * LocationAirportAdapterListener. Each view holder gets this adapter as its
 * AirportSelectionListener, so a tap arrives in onAirportClick with the row position and is turned
 * into the station at that index. The list may be null, and then no rows are shown.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.stations.StationResponse;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;

import java.util.List;

/**
 *
 * This adapter would be used to show airports based on users current location.
 * To create this we have used the listener LocationAirportAdapterListener, to return the airportListener onClick of any airport.
 * */


public class LocationWiseAirportAdapter extends RecyclerView.Adapter<AirportViewHolder> implements AirportSelectionListener {
    /**
     * Stores the caller's list reference; rows refresh only after the adapter is notified of
     * changes.
     */
    private List<StationResponse> locationWiseAirportList;
    private LocationAirportAdapterListener listener;


    LocationWiseAirportAdapter(List<StationResponse> locationWiseAirportList,LocationAirportAdapterListener listener) {
        this.listener = listener;
        this.locationWiseAirportList=locationWiseAirportList;
    }

    @Override
    public AirportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_airport_item, parent, false);
        // Passing this adapter routes the holder's taps through onAirportClick.
        return new AirportViewHolder(itemView,this);
    }

    @Override
    public void onBindViewHolder(AirportViewHolder holder, int position) {
        try {
            // A bad position throws IndexOutOfBoundsException, which the catch below handles, and
            // a null entry leaves the recycled row with its previous contents.
            if (locationWiseAirportList != null && locationWiseAirportList.get(position) != null) {
                StationResponse airport = locationWiseAirportList.get(position);

                if (airport != null) {
                    // Names that contain area, Area or AREA are split on '/': "North Area /
                    // Central" shows "North Area " and "Central", and only the second part is
                    // trimmed.
                    if (airport.getFullName().contains("area") || airport.getFullName().contains("Area") || airport.getFullName().contains("AREA")) {
                        String[] nameSeperatedString = airport.getFullName().split("/");

                        if (nameSeperatedString != null && nameSeperatedString.length > 1) {
                            holder.airportName.setText(nameSeperatedString[0]);
                            holder.subArea.setText(nameSeperatedString[1].trim());
                            holder.airportName.setContentDescription(nameSeperatedString[0]);
                            holder.subArea.setContentDescription(nameSeperatedString[1].trim());
                            holder.subArea.setVisibility(View.VISIBLE);
                        } else {
                            holder.airportName.setText(airport.getFullName());
                            holder.airportName.setContentDescription(airport.getFullName());
                            holder.subArea.setVisibility(View.GONE);
                        }
                    }else{
                        holder.airportName.setText(airport.getFullName());
                        holder.airportName.setContentDescription(airport.getFullName());
                        holder.subArea.setVisibility(View.GONE);
                    }



                    // The code is set for every non-null station, so a recycled row never keeps an
                    // older code.
                    holder.tvCodeAirport.setText(airport.getStationCode());
                    holder.tvCodeAirport.setContentDescription(airport.getStationCode());}
            }

        }catch (IndexOutOfBoundsException e){Logger.e(e.getMessage());}


    }

    @Override
    public int getItemCount() {
        if (locationWiseAirportList!=null) {
            return locationWiseAirportList.size();
        }
        else{
            return 0; }
    }

    @Override
    public void onAirportClick(int pos) {
        // pos must be a valid index into the current list; a stale or -1 position throws.
        listener.onNearestAirportSelected(locationWiseAirportList.get(pos));
    }
}
