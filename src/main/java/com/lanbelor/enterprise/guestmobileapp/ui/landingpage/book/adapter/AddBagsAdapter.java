/*
 * Shows passengers as rows of a list or spinner: both getView and getDropDownView go through
 * createItemView, which inflates a new row from the layout passed to the constructor and fills
 * tvPassengerName with "first last" for an adult, child or infant entry. The list handed to the
 * constructor is both the superclass's data and the one getItem and createItemView read, so
 * positions agree across these methods.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;

import java.util.List;

public class AddBagsAdapter extends ArrayAdapter<Object> {
    private List<Object> listPassengers;
    private Context mContext;
    private LayoutInflater mInflater;
    private int mResource;
    private int mResourceId;

    /**
     * The int argument is the row layout that createItemView inflates, and passengerFareData may
     * mix AdultData, ChildData and InfantData objects.
     */
    public AddBagsAdapter(@NonNull Context context, int i, List<Object> passengerFareData) {
        super(context, i, 0, passengerFareData);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mResource = i;
        this.listPassengers = passengerFareData;
    }

    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        return createItemView(i, view, viewGroup);
    }

    @NonNull
    public View getView(int i, View view, @NonNull ViewGroup viewGroup) {
        return createItemView(i, view, viewGroup);
    }

    public Object getItem(int i) {
        return this.listPassengers.get(i);
    }

    /**
     * The convert view argument is never reused, so every call inflates a new row.
     */
    private View createItemView(int i, View view, ViewGroup viewGroup) {
        View rowView = this.mInflater.inflate(this.mResource, viewGroup, false);
        TextView textView = (TextView) rowView.findViewById(R.id.tvPassengerName);
        List<Object> list = this.listPassengers;
        // A null or empty list, or a null entry at position i, returns the row as inflated, with
        // the name view holding whatever the layout defines; an entry of any other type is left
        // the same way.
        if (!(list == null || list.isEmpty() || this.listPassengers.get(i) == null)) {
            Object passenger = this.listPassengers.get(i);
            // Each branch builds the same "first last" text, so an adult named Ann Lee shows as
            // "Ann Lee"; a null name part is appended as the text "null".
            if (passenger instanceof AdultData) {
                AdultData adultData = (AdultData) passenger;
                StringBuilder sb = new StringBuilder();
                sb.append(adultData.getFirst_name());
                sb.append(" ");
                sb.append(adultData.getLast_name());
                textView.setText(sb.toString());
            } else if (passenger instanceof ChildData) {
                ChildData childData = (ChildData) passenger;
                StringBuilder sb = new StringBuilder();
                sb.append(childData.getFirst_name());
                sb.append(" ");
                sb.append(childData.getLast_name());
                textView.setText(sb.toString());
            } else if (passenger instanceof InfantData) {
                InfantData infantData = (InfantData) passenger;
                StringBuilder sb = new StringBuilder();
                sb.append(infantData.getFirst_name());
                sb.append(" ");
                sb.append(infantData.getLast_name());
                textView.setText(sb.toString());
            }
        }
        return rowView;
    }

    public void updateRowValue(String paxID) {

    }

}
