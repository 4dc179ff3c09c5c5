/*
 * Boarding-pass page that only supplies its layout and does no setup when its view is created; the
 * static factory returns a new instance with no arguments attached.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin;

import android.view.View;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;

public class FragmentNormalBoardingPass extends BaseFragment
{

    public static FragmentNormalBoardingPass newInstance(String mode)
    {
        FragmentNormalBoardingPass f = new FragmentNormalBoardingPass();
        return f;
    }

    @Override
    protected int getFragmentLayoutResourceId()
    {
        return R.layout.fragment_normal_boarding_pass;
    }

    @Override
    protected void onCreateViewCustom(View rootView)
    {
    }

}
