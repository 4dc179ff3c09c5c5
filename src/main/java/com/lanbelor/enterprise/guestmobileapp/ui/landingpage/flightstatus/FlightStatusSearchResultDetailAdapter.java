/*
 * Binds each FlightStatusInfo in a caller-supplied list to one flight-status detail row in a
 * RecyclerView. onCreateViewHolder inflates the row and saves each time field's layout text colour
 * in its view tag. onBindViewHolder then reads the item at the given position and fills in texts.
 * It shows or hides the scheduled-time and next-day fields and applies an override colour or
 * restores the saved one. It then picks a status icon through setFlightStatusImage. Every
 * visibility and colour is set on each bind, so a recycled row never keeps values from the flight
 * it showed before.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightStatusSearchResultDetailBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo;

import java.util.ArrayList;

public class FlightStatusSearchResultDetailAdapter extends RecyclerView.Adapter<FlightStatusDetailViewHolder> {

    /**
     * Stored as passed, not copied, so later changes the caller makes to this list are what
     * getItemCount and onBindViewHolder read.
     */
    private final ArrayList<FlightStatusInfo> flightStatusInfos;
    /**
     * Used here only to look up resources: the next-day marker string and the status drawables.
     */
    private final Activity context;

    public FlightStatusSearchResultDetailAdapter(Activity context, ArrayList<FlightStatusInfo> flightStatusInfos) {
        this.flightStatusInfos = flightStatusInfos;
        this.context = context;
    }

    @NonNull
    @Override
    public FlightStatusDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        FlightStatusDetailViewHolder holder = new FlightStatusDetailViewHolder(ItemFlightStatusSearchResultDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        // Done once per holder, before any override colour is applied, so the tag keeps the
        // layout's original colours for onBindViewHolder to restore later.
        holder.binding.tvFlightDepTime.setTag(holder.binding.tvFlightDepTime.getTextColors());
        holder.binding.tvFlightArrTime.setTag(holder.binding.tvFlightArrTime.getTextColors());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FlightStatusDetailViewHolder holder, int position) {

        holder.binding.tvFlightDepTime.setText(flightStatusInfos.get(position).getDepartureTime());
        holder.binding.tvFlightArrTime.setText(flightStatusInfos.get(position).getArrivalTime());

        // getScheduledDeparture must not return null, since isEmpty is called on it directly; an
        // empty value hides the field rather than showing blank space.
        if (!flightStatusInfos.get(position).getScheduledDeparture().isEmpty()) {
            holder.binding.tvFlightScheduleDepTime.setVisibility(View.VISIBLE);
            holder.binding.tvFlightScheduleDepTime.setText(flightStatusInfos.get(position).getScheduledDeparture());
        } else {
            holder.binding.tvFlightScheduleDepTime.setVisibility(View.GONE);
        }

        // Colour strings must be readable by Color.parseColor, e.g. "#1A2B3C". Any other non-empty
        // text throws IllegalArgumentException. Null or empty restores the layout's text colour.
        String depColor = flightStatusInfos.get(position).getDepartureColor();
        if (depColor != null && !depColor.isEmpty()) {
            holder.binding.tvFlightDepTime.setTextColor(Color.parseColor(depColor));
        } else {
            // Restores the colour saved in onCreateViewHolder, so a recycled row that was given an
            // override colour goes back to the default; the cast relies on this adapter being the
            // only code that sets this tag.
            holder.binding.tvFlightDepTime.setTextColor((ColorStateList) holder.binding.tvFlightDepTime.getTag());
        }
        String arrColor = flightStatusInfos.get(position).getArrivalColor();
        if (arrColor != null && !arrColor.isEmpty()) {
            holder.binding.tvFlightArrTime.setTextColor(Color.parseColor(arrColor));
        } else {
            holder.binding.tvFlightArrTime.setTextColor((ColorStateList) holder.binding.tvFlightArrTime.getTag());
        }

        // Same rule as the scheduled departure: the value must be non-null, and an empty string
        // hides the field.
        if (!flightStatusInfos.get(position).getScheduledArrival().isEmpty()) {
            holder.binding.tvFlightScheduleArrTime.setVisibility(View.VISIBLE);
            holder.binding.tvFlightScheduleArrTime.setText(flightStatusInfos.get(position).getScheduledArrival());
        } else {
            holder.binding.tvFlightScheduleArrTime.setVisibility(View.GONE);
        }

        holder.binding.tvFlightNumber.setText(flightStatusInfos.get(position).getFlightNumber());
        holder.binding.tvFlightFrom.setText(flightStatusInfos.get(position).getDepartureStationCode());
        holder.binding.tvFlightTo.setText(flightStatusInfos.get(position).getArrivalStationCode());
        holder.binding.tvFlightDepName.setText(flightStatusInfos.get(position).getDepartureCity());
        holder.binding.tvFlightArrName.setText(flightStatusInfos.get(position).getArrivalCity());
        // When the arrival falls on the next day, the extra marker shows the R.string.one_day
        // text; otherwise it is hidden so a reused row does not keep it.
        if (flightStatusInfos.get(position).getNextDay()) {
            holder.binding.tvFlightArrTimeRed.setVisibility(View.VISIBLE);
            holder.binding.tvFlightArrTimeRed.setText(context.getResources().getString(R.string.one_day));
        } else {
            holder.binding.tvFlightArrTimeRed.setVisibility(View.GONE);
        }


        // Matching ignores case, so "OnTime", "ontime" and "ONTIME" all select the on-time icon;
        // getLegStatus must not return null.
        if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("ONTIME")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_ontime, holder);
        } else if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("CANCELLED")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_canceled, holder);
        } else if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("DELAYED")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_delayed, holder);
        } else if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("ARRIVED")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_arrived, holder);
        } else if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("INFLIGHT")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_inflight, holder);
        } else if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("DIVERTED")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_diverted, holder);
        } else if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("AWAITINGTAKEOFF")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_awaiting_takeoff, holder);
        } else if (flightStatusInfos.get(position).getLegStatus().equalsIgnoreCase("LANDED")) {
            setFlightStatusImage(R.drawable.ico_flightstatus_landed, holder);
        } else {
            setFlightStatusImage(R.drawable.ico_flightstatus_ontime, holder);
        }

        // These fields are always set, with no empty check, so an empty value simply shows as
        // blank text.
        holder.binding.tvDepartureTitle.setText(flightStatusInfos.get(position).getDepartureTitle());
        holder.binding.tvArrivalTitle.setText(flightStatusInfos.get(position).getArrivalTitle());
        holder.binding.tvFlightGateDep.setText(flightStatusInfos.get(position).getDepartureGate());
        holder.binding.tvFlightGateArr.setText(flightStatusInfos.get(position).getArrivalGate());
        holder.binding.tvFlightTerminalDep.setText(flightStatusInfos.get(position).getDepartureTerminal());
        holder.binding.tvFlightTerminalArr.setText(flightStatusInfos.get(position).getArrivalTerminal());
        holder.binding.tvDuration.setText(flightStatusInfos.get(position).getDuration());

    }

    /**
     * Passing a null theme loads the drawable without applying a theme.
     */
    private void setFlightStatusImage(int drawableId, FlightStatusDetailViewHolder holder){
        holder.binding.imgFlightStatus.setImageDrawable(context.getResources().getDrawable(drawableId, null));
    }

    /**
     * One row per list entry; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return flightStatusInfos.size();
    }
}
