/*
 * Shows a modal, with no title and no way to cancel it, that offers to check out a balance or to
 * close. onCreateView inflates the layout, clears the window background and reads the
 * launchTripsDetails flag from the fragment arguments. onViewCreated reads a sender extra from the
 * host activity's intent, wires the two buttons and reports a screen event to analytics. Checking
 * out passes both values on to CartActivity and dismisses the dialog.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentBalanceDueDialogBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.cart.CartActivity;

import java.util.HashMap;

public class BalanceDueDialogFragment extends DialogFragment {
    FragmentBalanceDueDialogBinding viewBinding;
    private boolean launchTripDetails;
    /**
     * Empty unless the host activity's intent carries a sender extra, and passed to CartActivity
     * either way.
     */
    String sender = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_balance_due_dialog, container, false);
        if (getDialog() != null && getDialog().getWindow() != null) {

            Window window = getDialog().getWindow();
            window.requestFeature(Window.FEATURE_NO_TITLE);
            ColorDrawable d = new ColorDrawable(Color.TRANSPARENT);
            // A zero inset over a transparent color replaces the window's default background, so
            // only the layout's own shape shows.
            InsetDrawable inset = new InsetDrawable(d, 0);
            window.setBackgroundDrawable(inset);
        }
        if (getArguments() != null) {
            // Stays false when the fragment was created without arguments or without this key.
            launchTripDetails = getArguments().getBoolean("launchTripsDetails");
        }
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null && extras.containsKey("sender")) {
            sender = getActivity().getIntent().getExtras().getString("sender");

        }
        viewBinding.dialogButtonCheckOut.setOnClickListener(view1 -> {
            Intent startCartActivity = new Intent(getActivity(), CartActivity.class);
            // The extra is only added when true, so CartActivity finds it absent rather than false
            // in the other case.
            if (launchTripDetails) {
                startCartActivity.putExtra("launchTripsDetails", launchTripDetails);
            }
            startCartActivity.putExtra("sender", sender);
            startActivity(startCartActivity);
            dismiss();
        });
        viewBinding.dialogButtonCancel.setOnClickListener(view12 -> dismiss());
        // Back presses and outside taps do not close the dialog; only the two buttons call
        // dismiss.
        setCancelable(false);
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen(getString(R.string.balance_due_modal), new HashMap<>());
    }
}
