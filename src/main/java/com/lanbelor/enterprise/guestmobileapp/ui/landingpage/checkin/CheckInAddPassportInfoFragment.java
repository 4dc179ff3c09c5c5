/*
 * Configures the toolbar of the add-passport-info screen and nothing more. It shows the title,
 * reuses the sign-in text view as a Cancel label, hides the back icon and shows a Done label. No
 * click handling or data entry logic is attached in this class.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.utils.ApplicationHandler;

public class CheckInAddPassportInfoFragment extends BaseFragment
{
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.tv_signin)
    TextView signInTextView;
    @BindView(R.id.tv_done)
    TextView doneTextView;
    @BindView(R.id.iv_back_toolbar)
    ImageView backButtonIcon;

    @Override
    protected int getFragmentLayoutResourceId()
    {
        return R.layout.fragment_add_passport_info;
    }

    @Override
    protected void onCreateViewCustom(View rootView)
    {
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getString(R.string.title_add_passport_info));

        signInTextView.setVisibility(View.VISIBLE);
        signInTextView.setText(getResources().getString(R.string.action_cancel));

        backButtonIcon.setVisibility(View.GONE);

        doneTextView.setVisibility(View.VISIBLE);
        doneTextView.setText(getString(R.string.action_done));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the application object is not an
        // ApplicationHandler.
        ApplicationHandler mAppInstance = (ApplicationHandler) getActivity().getApplication();

    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

}
