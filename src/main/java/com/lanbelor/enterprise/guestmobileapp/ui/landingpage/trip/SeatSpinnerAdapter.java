/*
 * Supplies the passenger-picker spinner on the seat screen, showing each passenger's name for the
 * leg given by totalFlightsLegIndex. The collapsed spinner always uses the "first" row layout with
 * a rounded background. Dropdown rows are inflated per position so that the first and last rows
 * can look different. After the collapsed name has been laid out, the suffix designator is shown
 * separately if the name did not fit.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger;

import java.util.List;

public class SeatSpinnerAdapter extends ArrayAdapter<BasePassenger> {

    /**
     * The same list handed to the ArrayAdapter; its size decides the arrow and the last-row
     * background.
     */
    List<BasePassenger> objects;
    /**
     * Passed to each passenger's name and suffix getters, so every row shows values for this one
     * leg.
     */
    int totalFlightsLegIndex;

    public SeatSpinnerAdapter(@NonNull Context context, int resource, @NonNull List<BasePassenger> objects,int totalFlightsLegIndex) {
        super(context, resource, objects);
        this.objects=objects;
        this.totalFlightsLegIndex=totalFlightsLegIndex;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initializeViews(position, convertView, parent);

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return dropdownView(position, convertView, parent);
    }

    /**
     * Dropdown rows. Only row 0 uses the "first" layout, with its arrow. The last row gets the
     * bottom-curved background. A recycled view is reused only for the position it was
     * inflated for.
     */
    private View dropdownView(int position, View view, ViewGroup parent) {
        TextView paxName;

        // The tag holds the position the view was built for, because row 0 and the last row differ
        // in layout or background. A recycled row-0 view offered for position 2 is therefore
        // re-inflated rather than reused.
        if (view == null || !Integer.valueOf(position).equals(view.getTag())) {
            if (position == 0) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seats_pax_picker_row_first, parent, false);

                ImageView spinnerDropdownIv = view.findViewById(R.id.spinner_dropdown_iv);
                // With a single passenger there is nothing to pick, so the arrow keeps the
                // layout's own visibility.
                if (objects.size()>1){
                    spinnerDropdownIv.setVisibility(View.VISIBLE);
                }
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seats_pax_picker_row, parent, false);

                // For example, with 3 passengers position 2 gets the bottom curve. A lone
                // passenger sits at row 0, so that row takes the first-row branch instead.
                if (position+1==objects.size()){

                    view.setBackground(FS.Resources_getDrawable(getContext(),R.drawable.ic_gray_border_white_solid_bot_curve));
                }
            }
            view.setTag(position);
        }

        // The name is set on every call, including for reused views.
        paxName = view.findViewById(R.id.pax_name);
        BasePassenger passengersItem = getItem(position);
        if (passengersItem != null) {

            paxName.setText(passengersItem.getSeatSpinnerPaxName(totalFlightsLegIndex));
        }

        return view;
    }

    private View initializeViews(int position, View view, ViewGroup parent){
        // Only one layout is used here, so any recycled view can be reused.
        if (view == null) {

            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seats_pax_picker_row_first, parent, false);
        }

        ConstraintLayout paxRow = view.findViewById(R.id.pax_row);
        TextView paxName = view.findViewById(R.id.pax_name);
        // A single line with an end ellipsis makes long names truncate, which setupName relies on
        // to detect overflow.
        paxName.setSingleLine(true);
        paxName.setEllipsize(TextUtils.TruncateAt.END);
        ImageView spinnerDropdownIv = view.findViewById(R.id.spinner_dropdown_iv);
        if (objects.size()>1){
            spinnerDropdownIv.setVisibility(View.VISIBLE);
        }
        // The background is set on every bind, not only when the view is inflated.
        paxRow.setBackground(FS.Resources_getDrawable(getContext(), R.drawable.ic_gray_border_white_solid_curve));

        setupName(view, paxName, position);

        return view;
    }

    private void setupName(View view, TextView paxName, int position) {
        BasePassenger passengersItem = getItem(position);
        if (passengersItem != null) {
            String passengerName = passengersItem.getSeatSpinnerPaxName(totalFlightsLegIndex);
            paxName.setText(passengerName);
            // post defers the check until after layout, when getLayout() exists and its text can
            // be compared with the full name.
            paxName.post(() -> {
                // if this is true the name was truncated in the Spinner, so the suffix designator is shown separately.
                if (!paxName.getLayout().getText().toString().equalsIgnoreCase(passengerName)) {
                    TextView suffixDesignator = view.findViewById(R.id.suffix_designator);
                    String alteredPassengerSuffix;
                        alteredPassengerSuffix = passengersItem.getSuffixDesignator(totalFlightsLegIndex);
                        // An empty suffix hides the suffix view instead of showing a blank one.
                        if (alteredPassengerSuffix.length() > 0) {
                            suffixDesignator.setText(alteredPassengerSuffix);
                            suffixDesignator.setVisibility(View.VISIBLE);
                        } else {
                            suffixDesignator.setVisibility(View.GONE);
                        }
                } else {
                    view.findViewById(R.id.suffix_designator).setVisibility(View.GONE);
                }
            });
        }
    }
}
