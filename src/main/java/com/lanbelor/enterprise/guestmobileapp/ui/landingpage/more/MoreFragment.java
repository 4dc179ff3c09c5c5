/*
 * Builds the More/Account tab. It inflates the menu and wires the Help and Settings rows to
 * replace the landing activity's fragment container. When a session token exists, it fetches a
 * California privacy title and URL, and the privacy row is shown only when both arrive non-empty.
 * onResume adjusts LandingActivity's shared toolbar and picks the title from a session flag or a
 * remote feature flag. The fetch starts before the privacy views are looked up; the asynchronous
 * callback runs later on the main thread and uses those views.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.apptimize.Apptimize;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.repository.network.RequestAPIResponse;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.help.HelpFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting.SettingsFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.main.InAppBrowserActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreFragment extends Fragment {

    private TextView mCaliforniaPrivacyTitleTxt;
    private String mCaliforniaPrivacyTitle = "";
    /**
     * Stays empty unless the fetch returns both values; the click handler reads it at tap time, so
     * it sends whatever URL is current then.
     */
    private String mCaliforniaPrivacyUrl = "";
    private View mCaliforniaDivider;
    private SessionManagement mSession;

    SettingsFragment settingsFragment;

    /**
     * No-argument constructor the framework uses to recreate the fragment; it supplies a fresh
     * SettingsFragment.
     */
    public MoreFragment() {
        this(new SettingsFragment());
    }

    /**
     * The given instance is reused every time the Settings row is tapped.
     */
    public MoreFragment(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_more, container, false);

        mSession = new SessionManagement(getActivity().getApplicationContext());

        // Without a token the fetch is skipped, and the privacy row keeps the visibility set in
        // the layout.
        if (mSession.getToken() != null) {
            getCaliforniaPrivacyTitleAndUrl();
        }
        mCaliforniaPrivacyTitleTxt = view.findViewById(R.id.txtCaliforniaPrivacyLaw);
        mCaliforniaDivider = view.findViewById(R.id.california_privacy_divider);

        view.findViewById(R.id.txtHelp).setOnClickListener(view1 -> replaceFrag(new HelpFragment()));
        view.findViewById(R.id.txtSetting).setOnClickListener(view1 -> replaceFrag(settingsFragment));
        // Opens the in-app browser with a callFrom tag and the fetched privacy URL as extras.
        mCaliforniaPrivacyTitleTxt.setOnClickListener(view1 -> startActivity(new Intent(getActivity(), InAppBrowserActivity.class).putExtra("callFrom", "california_privacy_url").putExtra("californiaUrl", mCaliforniaPrivacyUrl)));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((LandingActivity) getActivity()).tvSignin.setVisibility(View.GONE);
        // The user image is hidden only when the android_bofa flag is off; when the flag is on,
        // its visibility is left as it is.
        if (!Apptimize.isFeatureFlagOn("android_bofa")) {
            ((LandingActivity) getActivity()).ivUserImage.setVisibility(View.GONE);
        }

        ((LandingActivity) getActivity()).ivBackToolbar.setVisibility(View.GONE);
        if (mSession.isBofAOn() || Apptimize.isFeatureFlagOn("android_bofa")) { //else account used as the name not more
            ((LandingActivity) getActivity()).toolbarTitle.setText(getString(R.string.action_account));

        } else ((LandingActivity) getActivity()).toolbarTitle.setText(getString(R.string.action_more));



    }

    private void getCaliforniaPrivacyTitleAndUrl() {
        APIEndPoint request = RestClientHandler.getClient(getContext()).create(APIEndPoint.class);

        Call<RequestAPIResponse> call = request.getCaliforniaPrivacyData(mSession.getToken());
        call.enqueue(new Callback<RequestAPIResponse>() {
            @Override
            public void onResponse(Call<RequestAPIResponse> call, Response<RequestAPIResponse> response) {
                // A body holds the privacy data; failing responses fall to errorBody, and a
                // response with neither does nothing.
                if (response != null && response.body() != null) {
                    try {
                        // Both title and URL must be non-null and non-empty; for example, a title
                        // with an empty URL leaves the row untouched.
                        if (response.body().getTitle() != null && response.body().getUrl() != null &&
                                !response.body().getTitle().isEmpty() && !response.body().getUrl().isEmpty()) {
                            mCaliforniaPrivacyTitle = response.body().getTitle();
                            mCaliforniaPrivacyUrl = response.body().getUrl();
                            updateCaliforniaPrivacyContainer(mCaliforniaPrivacyTitle);
                            mCaliforniaPrivacyTitleTxt.setVisibility(View.VISIBLE);
                            mCaliforniaDivider.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Log.e("", "error in deep link", e);
                    }
                } else if (response.errorBody() != null) {
                    // A server error body is shown to the user through the shared error dialog.
                    UtilityMethods.showErrorMessageDialog(getActivity(), response);
                }
            }

            @Override
            public void onFailure(Call<RequestAPIResponse> call, Throwable t) {
                // Network failures are only logged, and the privacy row is left unchanged.
                Log.e("", "fail in deep link", t);
            }
        });
    }

    private void updateCaliforniaPrivacyContainer(String title) {
        mCaliforniaPrivacyTitleTxt.setText(title);
    }

    /**
     * Replaces the content of fragment_container and adds the change to the back stack, so Back
     * returns to this menu.
     */
    private void replaceFrag(Fragment fragment) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment, "Fragment");
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
