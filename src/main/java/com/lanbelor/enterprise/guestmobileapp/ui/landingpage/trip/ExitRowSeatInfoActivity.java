/*
 * Shows the exit seat requirements and reports the guest's choice back to the calling activity
 * through the result code. onCreate sets up the toolbar title, a text whose embedded link opens a
 * support article in a browser, and a list filled by ExitSeatListAdapter. The accept button
 * finishes with result 112, while change seat and back finish with the stored resultCode. The
 * offline banner inside the toolbar is shown or hidden as connectivity changes reach onChange.
 * Window insets are applied to the toolbar and root views that
 * getToolbarAndContainerViewsForInsets returns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ExitSeatRowInfoActvityBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter.ExitSeatListAdapter;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;

public class ExitRowSeatInfoActivity extends BaseActivityViewBindingNetworkCheck {

    private static final String TAG =
            ExitRowSeatInfoActivity.class.getSimpleName();
    ExitSeatRowInfoActvityBinding exitSeatActivityBinding;
    ExitSeatListAdapter exitSeatInfoAdapter;
    /**
     * Result returned by change seat and by back; it stays 0 unless accept has run.
     */
    int resultCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exitSeatActivityBinding = DataBindingUtil.setContentView(this, R.layout.exit_seat_row_info_actvity);
        // The toolbar back arrow is hidden, so the screen is left through its two buttons or
        // system back.
        exitSeatActivityBinding.activityExitSeatRowInfoToolbar.ivBackToolbar.setVisibility(View.GONE);
        exitSeatActivityBinding.activityExitSeatRowInfoToolbar.tvTitleToolbar.setText(getString(R.string.exit_seat_requirements));
        SpannableString completeInfoText = new SpannableString(getString(R.string.complete_exit_seat));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Link color and underline mark the clickable range as a link.
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(true);
            }

            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://customersupport.example/en-us/category/article/KA-01322")));

            }
        };
        // Characters 50 to 69 of the complete_exit_seat string become the link. The string must be
        // at least 70 characters long or setSpan throws IndexOutOfBoundsException, and rewording
        // it moves the link.
        completeInfoText.setSpan(clickableSpan, 50, 70, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        exitSeatActivityBinding.completeInfo.setText(completeInfoText);
        // Without LinkMovementMethod, taps on the span would not reach its onClick.
        exitSeatActivityBinding.completeInfo.setMovementMethod(LinkMovementMethod.getInstance());
        exitSeatInfoAdapter = new ExitSeatListAdapter();
        exitSeatActivityBinding.exitSeatRv.setLayoutManager(new LinearLayoutManager(this));
        exitSeatActivityBinding.exitSeatRv.setAdapter(exitSeatInfoAdapter);
        exitSeatActivityBinding.acceptBtn.setOnClickListener(v -> {
            resultCode = 112;
            setResult(112);
            finish();
        });
        exitSeatActivityBinding.changeSeatBtn.setOnClickListener(v -> {
            // Sends back resultCode, which is 0 here because accept finishes right after setting
            // 112.
            setResult(resultCode);
            finish();
        });

        BaseActivityExtensionKt.applyTopAndBottomInsets(this, getToolbarAndContainerViewsForInsets().getToolbarView(), getToolbarAndContainerViewsForInsets().getContainerView());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Returns the same stored resultCode as change seat.
        setResult(resultCode);
        finish();
        if (session.getConnected()) {
            exitSeatActivityBinding.activityExitSeatRowInfoToolbar.errorOffline.getRoot().setVisibility(View.GONE);
        } else {
            setOfflineView(exitSeatActivityBinding.activityExitSeatRowInfoToolbar.errorOffline, false);
        }
    }

    @Override
    public void onChange(boolean isConnected) {
        // When offline the banner is shown; when online the offline text and banner are handed to
        // setOnlineView.
        if (!isConnected) {
            setOfflineView(exitSeatActivityBinding.activityExitSeatRowInfoToolbar.errorOffline, false);
        } else {
            setOnlineView(SpannableStringExtensionKt.getOfflineText(this, exitSeatActivityBinding.activityExitSeatRowInfoToolbar.errorOffline),
                    exitSeatActivityBinding.activityExitSeatRowInfoToolbar.errorOffline, false, true);
        }
    }

    @Override
    public InsetViews getToolbarAndContainerViewsForInsets() {
        // These are the toolbar and container views that applyTopAndBottomInsets pads in onCreate.
        return new InsetViews(exitSeatActivityBinding.activityExitSeatRowInfoToolbar.layoutToolbar, exitSeatActivityBinding.getRoot());
    }
}
