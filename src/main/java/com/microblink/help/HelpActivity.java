/*
 * Shows a full-screen, title-less help screen that pages through content from BlinkOCRAdapter in a
 * ViewPager, with an underline indicator tracking the page and a close button that finishes the
 * activity. Each lifecycle override reports the event to Callback before calling the superclass,
 * and the language configuration is applied in onCreate and again on every resume.
 */
package com.microblink.help;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dynatrace.android.callback.Callback;
import com.microblink.help.adapters.BlinkOCRAdapter;
import com.microblink.help.pageindicator.UnderlinePageIndicator;
import com.microblink.libresult.R;
import com.microblink.locale.LanguageUtils;

public class HelpActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        // Runs before super.onCreate and setContentView, so the language configuration is already
        // set when the help layout is inflated below.
        LanguageUtils.setLanguageConfiguration(getResources());

        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before setContentView; calling requestFeature after
        // the content is set throws at runtime.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.help_view);

        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        pager.setAdapter(getPageAdapter());

        UnderlinePageIndicator underlineIndicator =(UnderlinePageIndicator) findViewById(R.id.underline_indicator);
        // The indicator is bound only after the pager has its adapter, so the pages already exist
        // when the indicator attaches.
        underlineIndicator.setViewPager(pager);
        underlineIndicator.setFades(false);

        ImageButton closeButton = (ImageButton) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                Callback.onClick_ENTER(view);
                // The finally block makes sure onClick_EXIT runs even if finish throws, keeping
                // each onClick_ENTER paired with an exit.
                try {
                    finish();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();

        // Reapplied after super.onResume, so the language configuration is restored each time the
        // activity returns to the foreground.
        LanguageUtils.setLanguageConfiguration(getResources());
    }

    /**
     * Builds a new adapter on every call; onCreate is its only caller here.
     */
    private FragmentPagerAdapter getPageAdapter() {
        return new BlinkOCRAdapter(getSupportFragmentManager(), this);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
