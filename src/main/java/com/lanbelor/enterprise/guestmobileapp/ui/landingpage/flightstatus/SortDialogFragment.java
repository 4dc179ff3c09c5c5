/*
 * Shows a full-screen dialog for choosing one of four flight sort keys: departure, arrival, stops
 * or duration. The host Activity receives the choice through OnDataPass, which onAttach casts the
 * context to. Optional arguments "dep", "arr", "stop" and "dur" give the current choice, which
 * onCreateView highlights. Tapping an option clears the other flags and sets its own, sends a key
 * string with the four flags to the host, then dismisses. The back icon dismisses without sending
 * anything.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.lanbelor.enterprise.guestmobileapp.R;

public class SortDialogFragment extends DialogFragment {

    /**
     * Assigned in onAttach; passData skips the callback while it is still null.
     */
    OnDataPass dataPasser;
    /**
     * After any option is tapped, exactly one of these is true; before that, they mirror the
     * arguments or stay all false.
     */
    boolean isDeparture = false, isArrival = false, isStops = false, isDuration = false;


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Makes the dialog window fill the screen once the fragment starts.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Full-size placeholder content, sized to match the window set below.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                ));
        Dialog dialog = new Dialog(getActivity(), R.style.MyCustomTheme);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite, null));
        // The window needs this flag to draw the status bar background, so the white status bar
        // colour can show.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        Window w = dialog.getWindow();
        w.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host context implements OnDataPass, so this dialog
        // can only be attached to such an activity.
        dataPasser = (OnDataPass) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sort_dialog, container, false);

        ImageView ivBack = view.findViewById(R.id.iv_back_toolbar);
        TextView tv_dept = view.findViewById(R.id.tv_dept);
        TextView tv_arrv = view.findViewById(R.id.tv_arrv);
        TextView tv_stops = view.findViewById(R.id.tv_stops);
        TextView tv_duration = view.findViewById(R.id.tv_duration);

        // Without arguments all four flags stay false, and stops ends up highlighted.
        Bundle bundleReceive = this.getArguments();
        if (bundleReceive != null) {
            isDeparture = bundleReceive.getBoolean("dep", false);
            isArrival = bundleReceive.getBoolean("arr", false);
            isStops = bundleReceive.getBoolean("stop", false);
            isDuration = bundleReceive.getBoolean("dur", false);
        }

        // Only one option is highlighted, checked in the order arrival, departure, duration, then
        // stops. For example, dep=true with arr=true highlights only arrival.
        if (isArrival) {
            tv_arrv.setTextColor(getResources().getColor(R.color.colorBlueDark, null));
        } else if (isDeparture) {
            tv_dept.setTextColor(getResources().getColor(R.color.colorBlueDark, null));
        } else if (isDuration) {
            tv_duration.setTextColor(getResources().getColor(R.color.colorBlueDark, null));
        } else {
            tv_stops.setTextColor(getResources().getColor(R.color.colorBlueDark, null));
        }

        // Closes without calling passData, so the host gets no callback and nothing new is sent.
        ivBack.setOnClickListener(v -> {
            dismiss();
        });

        // Each option listener resets all four flags before sending, so the host always gets one
        // true flag matching the key string.
        tv_dept.setOnClickListener(v -> {
            isDeparture = true;
            isArrival = false;
            isStops = false;
            isDuration = false;
            passData("departure", isDeparture, isArrival, isStops, isDuration);
            dismiss();
        });

        tv_arrv.setOnClickListener(v -> {
            isDeparture = false;
            isArrival = true;
            isStops = false;
            isDuration = false;
            passData("arrival", isDeparture, isArrival, isStops, isDuration);
            dismiss();
        });

        tv_stops.setOnClickListener(v -> {
            isDeparture = false;
            isArrival = false;
            isStops = true;
            isDuration = false;
            passData("stops", isDeparture, isArrival, isStops, isDuration);
            dismiss();
        });

        tv_duration.setOnClickListener(v -> {
            isDeparture = false;
            isArrival = false;
            isStops = false;
            isDuration = true;
            passData("duration", isDeparture, isArrival, isStops, isDuration);
            dismiss();
        });

        return view;
    }

    /**
     * fromWhere is the key named by the tapped option ("departure", "arrival", "stops" or
     * "duration"); the four flags follow in that same order.
     */
    public void passData(String fromWhere, boolean dept, boolean arrv, boolean stops, boolean duration) {
        if (dataPasser != null) {
            dataPasser.onDataPass(fromWhere, dept, arrv, stops, duration);
        }
    }


}
