/*
 * Shows the Call Us screen, which lists the support regions read from the "HelpData" argument and
 * opens a SectionFragment for the region the user taps. onAttach casts the host context to
 * FragmentOnResumeListener and ConnectivityBannerViewListener, so the host activity must implement
 * both or attaching throws ClassCastException. onCreateView builds the list with
 * CallUsItemsAdapter, which calls back into onClick. replaceFragment then passes the chosen region
 * under CALL_DATA_ARGUMENT and swaps the section screen into R.id.fragment_container with a back
 * stack entry. onResume reports the screen title to the host and raises the offline banner when
 * the session is disconnected, and onStop hides the banner again.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityCallUsBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportHelpItemInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.help.CustomerSupportRegionItemInfo;
import com.lanbelor.enterprise.guestmobileapp.ui.main.DividerItemDecorator;

import java.util.HashMap;

public class CallUsFragment extends BaseFragmentViewBindingNetworkCheck implements
        CallUsListener {

    private ActivityCallUsBinding activityCallUsBinding;
    // Named by the older CallUsFragment_ViewBinding; the screen itself uses activityCallUsBinding.
    RecyclerView callUsRecycler;
    /**
     * Set from the host activity in onAttach and used to show or hide the connectivity banner;
     * every use checks it for null first.
     */
    private ConnectivityBannerViewListener bannerViewListener;

    @Override
    public void onResume() {
        super.onResume();
        // onAttach always runs before onResume, so listener is set here, and the host receives the
        // localized Call Us title.
        listener.fragmentOnResume(getResources().getString(R.string.call_us));
        showOfflineBannerIsOffline();
    }

    /**
     * Used both to look up and to register the SectionFragment in replaceFragment, so a
     * SectionFragment already held by the fragment manager under this tag is reused.
     */
    private static final String TAG = "CallUsActivity";
    /**
     * Bundle key shared with SectionFragment, which reads the tapped region back out of its
     * arguments under this same key.
     */
    static final String CALL_DATA_ARGUMENT = "HelpCallData";


    private FragmentOnResumeListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityCallUsBinding = ActivityCallUsBinding.inflate(inflater);
        activityCallUsBinding.rvCallUs.setLayoutManager(new LinearLayoutManager(getActivity()));
        //Track Segment Screen
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen("Call Us", new HashMap<>());
        // With no arguments, no "HelpData" key or a null parcel, no adapter is set and the list
        // stays empty.
        Bundle data = getArguments();
        if (data != null) {
            if (data.containsKey("HelpData")) {
                CustomerSupportHelpItemInfo customerSupportHelpItemInfo =
                        data.getParcelable("HelpData");
                // The divider drawable needs a Context, so nothing is attached while the fragment
                // has no activity.
                if (customerSupportHelpItemInfo != null && getActivity() != null) {
                    DividerItemDecorator decoration =
                            new DividerItemDecorator(
                                    ContextCompat.getDrawable(
                                            getActivity(),
                                            R.drawable.divider_line));
                    activityCallUsBinding.rvCallUs.addItemDecoration(decoration);
                    // The adapter gets this fragment as its CallUsListener, so a tapped row comes
                    // back through onClick.
                    activityCallUsBinding.rvCallUs.setAdapter(
                            new CallUsItemsAdapter(this,
                                    customerSupportHelpItemInfo.getCustomerSupportRegionItemInfo()));
                    // Turning off nested scrolling keeps the list from passing its scroll deltas
                    // to a scrolling parent.
                    activityCallUsBinding.rvCallUs.setNestedScrollingEnabled(false);
                }
            }
        }
        return activityCallUsBinding.getRoot();
    }

    @Override
    public void onClick(CustomerSupportRegionItemInfo customerSupportRegionItemInfo) {
        replaceFragment(customerSupportRegionItemInfo);
    }


    /**
     * Reuses a SectionFragment found under TAG or creates a new one. A fresh Bundle holding the
     * region replaces any earlier arguments, and addToBackStack(null) lets Back return to this
     * region list.
     */
    private void replaceFragment(CustomerSupportRegionItemInfo customerSupportRegionItemInfo) {
        SectionFragment fragment = null;
        if (getActivity() != null) {
            fragment = (SectionFragment) getActivity().getSupportFragmentManager().findFragmentByTag(TAG);
        }
        if (fragment == null) {
            fragment = new SectionFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable(CALL_DATA_ARGUMENT,
                customerSupportRegionItemInfo);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, TAG);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Both casts throw ClassCastException unless the host activity implements the interface.
        listener = (FragmentOnResumeListener) context;
        bannerViewListener = (ConnectivityBannerViewListener) context;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hiding the banner on every stop keeps it up only while this screen is visible.
        if (bannerViewListener != null) {
            bannerViewListener.displayBanner(false);
        }
    }

    @Override
    public void onChange(boolean isConnected) {
        if (bannerViewListener != null) {
            bannerViewListener.displayBanner(true);
        }
    }

    /**
     * Reads the connection flag from the session supplied by the base class. When offline, it
     * routes through onChange to show the banner, and when online it leaves the banner as it is.
     */
    private void showOfflineBannerIsOffline() {
        if (!session.getConnected()) {
            onChange(false);
        }
    }
}
