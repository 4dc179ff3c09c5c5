/*
 * Spinner adapter whose closed view and drop-down rows both show a passenger's title, first name
 * and last name, read from listPassengers by position. The superclass is built without items, so
 * the row count comes from ArrayAdapter's own item list while the text comes from listPassengers;
 * the two lists must line up by index.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.CheckInPassengerModel;

import java.util.List;

class CheckinAddBagsAdapter extends ArrayAdapter<String> {

    private final LayoutInflater mInflater;
    private final List<CheckInPassengerModel> listPassengers;


    public CheckinAddBagsAdapter(Context context, int textViewResourceId,List<CheckInPassengerModel> listPassengers) {
        super(context, textViewResourceId);
        mInflater = LayoutInflater.from(context);
        this.listPassengers = listPassengers;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is never reused.
        View row = mInflater.inflate(R.layout.item_spinner_seatmap, parent, false);

        TextView tvPassengerName = row.findViewById(R.id.tvPassengerName);
        // Parts are joined with single spaces, so title "Mr", name "A" and last name "B" give "Mr
        // A B".
        tvPassengerName.setText(listPassengers.get(position).getTitle()+" "+listPassengers.get(position).getName()+
                " "+listPassengers.get(position).getlName());
        return row;
    }


}
