/*
 * Shows the help sections for one region, which it takes from its arguments under
 * CallUsFragment.CALL_DATA_ARGUMENT. It sets the host toolbar title to the region name and lists
 * the sections through SectionAdapter, whose nested contact lists report taps back to
 * onItemClicked. A tap opens a dialog with the phone number and the call-hours lines, and its Call
 * button hands a tel: URI to the dialer with ACTION_DIAL, which fills in the number without
 * placing the call. onAttach casts the host to three listener interfaces, so the host must
 * implement all of them. The offline banner is checked when the view is built with region data and
 * is hidden on stop.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.databinding.SectionLayoutBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.ToolbarTitleListener;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportContactDetails;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportRegionItemInfo;
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities;

import java.util.HashMap;

public class SectionFragment extends BaseFragmentViewBindingNetworkCheck
        implements SelectionOnItemClickListener {

    /**
     * Cleared in onDestroyView, so it is valid only between onCreateView and onDestroyView.
     */
    private SectionLayoutBinding sectionLayoutBinding;
    // Named by the older SectionFragment_ViewBinding; the screen itself uses sectionLayoutBinding.
    RecyclerView sectionRV;

    private FragmentOnResumeListener listener;
    private ToolbarTitleListener toolbarListener;
    private ConnectivityBannerViewListener bannerViewListener;

    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume with an empty title; the region name reaches the toolbar through
        // toolbarListener in onCreateView instead.
        listener.fragmentOnResume("");
    }

    @Override
    public void onItemClicked(
            int position,
            CustomerSupportContactDetails customerSupportContactDetails) {
        // A new dialog is built on each tap, and its layout is inflated with a null parent because
        // the dialog supplies the container through setView.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        View viewInflated = getLayoutInflater().inflate(R.layout.custom_alert_dialog_help_call, null);

        alertDialog.setView(viewInflated);

        TextView tvPhoneNumber = viewInflated.findViewById(R.id.tvPhoneNumber);
        tvPhoneNumber.setContentDescription(customerSupportContactDetails.getPhoneNumber());

        tvPhoneNumber.setText(customerSupportContactDetails.getPhoneNumber());

        TextView tvTiming = viewInflated.findViewById(R.id.tvTiming);

        // Each call-hours line gets a trailing newline, so ["Mon-Fri 8-5", "Sat 9-1"] becomes
        // "Mon-Fri 8-5\nSat 9-1\n". With an empty list, tvTiming keeps the text from the layout.
        if (customerSupportContactDetails.getCallModalDetails().size() > 0) {
            StringBuilder timing = new StringBuilder();
            for (String s : customerSupportContactDetails.getCallModalDetails()) {
                timing.append(s).append("\n");
            }
            tvTiming.setContentDescription(timing.toString());
            tvTiming.setText(timing.toString());
        }

        TextView tvCancel = viewInflated.findViewById(R.id.tvCancel);
        TextView tvCall = viewInflated.findViewById(R.id.tvCall);
        //Track Segment Event cta_tapped
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track("CTA Tapped", AnalyticsUtilities.getTrackCtaAnalytics(customerSupportContactDetails.getCountry()));

        tvCall.setContentDescription(getResources().getString(R.string.call));
        tvCancel.setContentDescription(getResources().getString(R.string.cancel_uppercase));

        // ACTION_DIAL only opens the dialer with the number filled in. NEW_TASK starts the dialer
        // in its own task, and NO_USER_ACTION stops the current activity from receiving
        // onUserLeaveHint.
        tvCall.setOnClickListener(callView -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            intent.setData(Uri.parse("tel:" + customerSupportContactDetails.getPhoneNumber()));
            startActivity(intent);
        });

        // The Cancel button and, because of setCancelable(true), the Back key both close the
        // dialog.
        tvCancel.setOnClickListener(cancelView -> alertDialog.cancel());

        alertDialog.setCancelable(true);
        alertDialog.show();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        sectionLayoutBinding = SectionLayoutBinding.inflate(inflater);
        sectionLayoutBinding.sectionRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        Bundle data = getArguments();
        if (data != null) {
            // This is the same key CallUsFragment writes in replaceFragment.
            if (data.containsKey(CallUsFragment.CALL_DATA_ARGUMENT)) {
                CustomerSupportRegionItemInfo customerSupportRegionItemInfo =
                        data.getParcelable(CallUsFragment.CALL_DATA_ARGUMENT);
                if (customerSupportRegionItemInfo != null) {
                    // The adapter is set inside this check, so the section list fills only when
                    // onAttach has set toolbarListener.
                    if (toolbarListener != null) {
                        toolbarListener.updateTitle(customerSupportRegionItemInfo.getRegion());
                        sectionLayoutBinding.sectionRV.setAdapter(
                                new SectionAdapter(this,
                                        customerSupportRegionItemInfo.getCustomerSupportItemInfo()));
                    }
                }
                // Nested scrolling is turned off even when the parcel is null, because this line
                // sits outside the null check.
                sectionLayoutBinding.sectionRV.setNestedScrollingEnabled(false);
                //Track Segment Screen
                SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen(customerSupportRegionItemInfo.getRegion(), new HashMap<>());
                // The offline banner check runs only on this path, which needs arguments that
                // contain the region key.
                showOfflineBannerIsOffline();
            }

        }
        return sectionLayoutBinding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (FragmentOnResumeListener) context;
        bannerViewListener = (ConnectivityBannerViewListener) context;
        // All three casts throw ClassCastException unless the host activity implements every one
        // of these interfaces.
        toolbarListener = (ToolbarTitleListener) context;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bannerViewListener != null) {
            // Hides the banner whenever the screen stops, so it does not stay up over the next
            // screen.
            bannerViewListener.displayBanner(false);
        }
    }

    @Override
    public void onChange(boolean isConnected) {
        // Shows the banner; the flag passed in does not change what this method does.
        if (bannerViewListener != null) {
            bannerViewListener.displayBanner(true);
        }
    }

    private void showOfflineBannerIsOffline() {
        // Shows the banner through onChange only when the session reports no connection.
        if (!session.getConnected()) {
            onChange(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the view hierarchy be freed while the fragment waits on the
        // back stack, so nothing may use sectionLayoutBinding until onCreateView runs again.
        sectionLayoutBinding = null;
    }
}
