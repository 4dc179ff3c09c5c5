/*
 * Gathers the 22 child views of the fragment_invalid_boarding_pass layout into one typed holder
 * under a LinearLayout root. The two inflate overloads create the tree from that layout and hand
 * it to bind. bind checks each child in a fixed order and throws at the first ID it cannot find.
 * Only when all 22 are present does it call the private constructor, so callers never see a
 * binding with a missing view. After that, code fills the text and image views through the public
 * final fields and shows the tree through getRoot.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * A view binding for the invalid boarding pass layout.
 */
public final class FragmentInvalidBoardingPassBinding implements ViewBinding {
    /**
     * A root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A imgQrCode variable of binding.
     */
    @NonNull
    public final ImageView imgQrCode;

    /**
     * A llBottem variable of binding.
     */
    @NonNull
    public final LinearLayout llBottem;

    /**
     * A tv_err_footer variable of binding.
     */
    @NonNull
    public final TextView tvErrFooter;

    /**
     * A tv_err_header variable of binding.
     */
    @NonNull
    public final TextView tvErrHeader;

    /**
     * A tv_flight_arr_city variable of binding.
     */
    @NonNull
    public final TextView tvFlightArrCity;

    /**
     * A tv_flight_arr_code variable of binding.
     */
    @NonNull
    public final TextView tvFlightArrCode;

    /**
     * A tv_flight_arr_date variable of binding.
     */
    @NonNull
    public final TextView tvFlightArrDate;

    /**
     * A tv_flight_arr_terminal variable of binding.
     */
    @NonNull
    public final TextView tvFlightArrTerminal;

    /**
     * A tv_flight_arr_time variable of binding.
     */
    @NonNull
    public final TextView tvFlightArrTime;

    /**
     * A tv_flight_arr_time_red variable of binding.
     */
    @NonNull
    public final TextView tvFlightArrTimeRed;

    /**
     * A tv_flight_checkin_time variable of binding.
     */
    @NonNull
    public final TextView tvFlightCheckinTime;

    /**
     * A tv_flight_dep_city variable of binding.
     */
    @NonNull
    public final TextView tvFlightDepCity;

    /**
     * A tv_flight_dep_code variable of binding.
     */
    @NonNull
    public final TextView tvFlightDepCode;

    /**
     * A tv_flight_dep_date variable of binding.
     */
    @NonNull
    public final TextView tvFlightDepDate;

    /**
     * A tv_flight_dep_terminal variable of binding.
     */
    @NonNull
    public final TextView tvFlightDepTerminal;

    /**
     * A tv_flight_dep_time variable of binding.
     */
    @NonNull
    public final TextView tvFlightDepTime;

    /**
     * A tv_flightNo variable of binding.
     */
    @NonNull
    public final TextView tvFlightNo;

    /**
     * A tv_flight_operated_by variable of binding.
     */
    @NonNull
    public final TextView tvFlightOperatedBy;

    /**
     * A tv_flight_travel_time variable of binding.
     */
    @NonNull
    public final TextView tvFlightTravelTime;

    /**
     * A tv_infant_name variable of binding.
     */
    @NonNull
    public final TextView tvInfantName;

    /**
     * A tv_passenger_name variable of binding.
     */
    @NonNull
    public final TextView tvPassengerName;

    /**
     * A tv_ssf_code variable of binding.
     */
    @NonNull
    public final TextView tvSsfCode;

    /**
     * Takes 23 views: the root, one ImageView, one LinearLayout and 20 TextViews. The compiler
     * checks types but not the order of the 20 TextView arguments, so two swapped arguments in the
     * call at the end of bind would build without error and link each field to the wrong view.
     */
    private FragmentInvalidBoardingPassBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView imgQrCode, @NonNull LinearLayout llBottem, @NonNull TextView tvErrFooter,
                                               @NonNull TextView tvErrHeader, @NonNull TextView tvFlightArrCity,
                                               @NonNull TextView tvFlightArrCode, @NonNull TextView tvFlightArrDate,
                                               @NonNull TextView tvFlightArrTerminal, @NonNull TextView tvFlightArrTime,
                                               @NonNull TextView tvFlightArrTimeRed, @NonNull TextView tvFlightCheckinTime,
                                               @NonNull TextView tvFlightDepCity, @NonNull TextView tvFlightDepCode,
                                               @NonNull TextView tvFlightDepDate, @NonNull TextView tvFlightDepTerminal,
                                               @NonNull TextView tvFlightDepTime, @NonNull TextView tvFlightNo,
                                               @NonNull TextView tvFlightOperatedBy, @NonNull TextView tvFlightTravelTime,
                                               @NonNull TextView tvInfantName, @NonNull TextView tvPassengerName,
                                               @NonNull TextView tvSsfCode) {
        // The root is kept private and can be reached only through getRoot.
        this.rootView = rootView;
        this.imgQrCode = imgQrCode;
        this.llBottem = llBottem;
        this.tvErrFooter = tvErrFooter;
        this.tvErrHeader = tvErrHeader;
        this.tvFlightArrCity = tvFlightArrCity;
        this.tvFlightArrCode = tvFlightArrCode;
        this.tvFlightArrDate = tvFlightArrDate;
        this.tvFlightArrTerminal = tvFlightArrTerminal;
        this.tvFlightArrTime = tvFlightArrTime;
        // tvFlightArrTimeRed is a separate view from tvFlightArrTime, and bind requires both to
        // exist.
        this.tvFlightArrTimeRed = tvFlightArrTimeRed;
        this.tvFlightCheckinTime = tvFlightCheckinTime;
        this.tvFlightDepCity = tvFlightDepCity;
        this.tvFlightDepCode = tvFlightDepCode;
        this.tvFlightDepDate = tvFlightDepDate;
        this.tvFlightDepTerminal = tvFlightDepTerminal;
        this.tvFlightDepTime = tvFlightDepTime;
        // tvFlightNo comes from the ID tv_flightNo, which mixes case unlike its neighbors; the R
        // field used in bind must match it exactly.
        this.tvFlightNo = tvFlightNo;
        this.tvFlightOperatedBy = tvFlightOperatedBy;
        this.tvFlightTravelTime = tvFlightTravelTime;
        this.tvInfantName = tvInfantName;
        this.tvPassengerName = tvPassengerName;
        this.tvSsfCode = tvSsfCode;
    }

    /**
     * Returns the LinearLayout type rather than plain View, so callers can use layout methods
     * without a cast.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvalidBoardingPassBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is built without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvalidBoardingPassBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the root, because attaching there would make
        // inflate return the parent; the new root is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_invalid_boarding_pass, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so the same ID checks run no matter how the tree was
        // made.
        return bind(root);
    }

    @NonNull
    public static FragmentInvalidBoardingPassBinding bind(@NonNull View rootView) {

        // findViewById is generic, so the assignment casts its result; a view of another type at
        // img_qrCode throws ClassCastException, not NullPointerException.
        @NonNull ImageView imgQrCode = rootView.findViewById(R.id.img_qrCode);
        if (imgQrCode == null) {
            String missingId = rootView.getResources().getResourceName(R.id.img_qrCode);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // llBottem is the only LinearLayout among the children; this lookup needs a LinearLayout
        // at ll_bottem, apart from the root.
        @NonNull LinearLayout llBottem = rootView.findViewById(R.id.ll_bottem);
        if (llBottem == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_bottem);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The lookups follow the order of the constructor's parameters, which helps when checking
        // the final call against them.
        @NonNull TextView tvErrFooter = rootView.findViewById(R.id.tv_err_footer);
        if (tvErrFooter == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_err_footer);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvErrHeader = rootView.findViewById(R.id.tv_err_header);
        if (tvErrHeader == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_err_header);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Arrival views are resolved in sequence: city, code, date, terminal, time, then the red
        // time view.
        @NonNull TextView tvFlightArrCity = rootView.findViewById(R.id.tv_flight_arr_city);
        if (tvFlightArrCity == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_arr_city);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightArrCode = rootView.findViewById(R.id.tv_flight_arr_code);
        if (tvFlightArrCode == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_arr_code);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightArrDate = rootView.findViewById(R.id.tv_flight_arr_date);
        if (tvFlightArrDate == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_arr_date);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightArrTerminal = rootView.findViewById(R.id.tv_flight_arr_terminal);
        if (tvFlightArrTerminal == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_arr_terminal);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightArrTime = rootView.findViewById(R.id.tv_flight_arr_time);
        if (tvFlightArrTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_arr_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A missing tv_flight_arr_time_red fails binding just like any other view; none of the 22
        // is optional.
        @NonNull TextView tvFlightArrTimeRed = rootView.findViewById(R.id.tv_flight_arr_time_red);
        if (tvFlightArrTimeRed == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_arr_time_red);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightCheckinTime = rootView.findViewById(R.id.tv_flight_checkin_time);
        if (tvFlightCheckinTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_checkin_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Departure views follow the same pattern as the arrival ones: city, code, date, terminal,
        // time.
        @NonNull TextView tvFlightDepCity = rootView.findViewById(R.id.tv_flight_dep_city);
        if (tvFlightDepCity == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_dep_city);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightDepCode = rootView.findViewById(R.id.tv_flight_dep_code);
        if (tvFlightDepCode == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_dep_code);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Worked case: if tv_flight_dep_date is missing, the first 13 lookups succeed, this 14th
        // throws, and the last 8 IDs are never searched.
        @NonNull TextView tvFlightDepDate = rootView.findViewById(R.id.tv_flight_dep_date);

        if (tvFlightDepDate == null) {
            // The message holds only the first missing name; if more IDs are absent, each shows up
            // on a later run only after the one before it is added.
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_dep_date);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightDepTerminal = rootView.findViewById(R.id.tv_flight_dep_terminal);

        if (tvFlightDepTerminal == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_dep_terminal);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightDepTime = rootView.findViewById(R.id.tv_flight_dep_time);

        if (tvFlightDepTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_dep_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The R field name has to keep the mixed case of tv_flightNo.
        @NonNull TextView tvFlightNo = rootView.findViewById(R.id.tv_flightNo);

        if (tvFlightNo == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flightNo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightOperatedBy = rootView.findViewById(R.id.tv_flight_operated_by);

        if (tvFlightOperatedBy == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_operated_by);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvFlightTravelTime = rootView.findViewById(R.id.tv_flight_travel_time);

        if (tvFlightTravelTime == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_flight_travel_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tvInfantName is required like the others, so the layout must include it even when a
        // caller leaves it empty.
        @NonNull TextView tvInfantName = rootView.findViewById(R.id.tv_infant_name);
        if (tvInfantName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_infant_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        @NonNull TextView tvPassengerName = rootView.findViewById(R.id.tv_passenger_name);

        if (tvPassengerName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_passenger_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last lookup; reaching the constructor call below means all 22 children were found.
        @NonNull TextView tvSsfCode = rootView.findViewById(R.id.tv_ssf_code);

        if (tvSsfCode == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_ssf_code);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast, not looked up; a root that is not a LinearLayout throws
        // ClassCastException here. Arguments must stay in the constructor's parameter order.
        return new FragmentInvalidBoardingPassBinding((LinearLayout) rootView, imgQrCode, llBottem, tvErrFooter,
                tvErrHeader, tvFlightArrCity, tvFlightArrCode, tvFlightArrDate, tvFlightArrTerminal, tvFlightArrTime,
                tvFlightArrTimeRed, tvFlightCheckinTime, tvFlightDepCity, tvFlightDepCode, tvFlightDepDate,
                tvFlightDepTerminal, tvFlightDepTime, tvFlightNo, tvFlightOperatedBy, tvFlightTravelTime,
                tvInfantName, tvPassengerName, tvSsfCode);
    }
}
