/*
 * Shows the refundability text with a tappable section. onCreate loads the message string and
 * passes it through addClickablePart, which adds a span whose tap calls openDialog. It also
 * enables link movement so that the span receives touches. openDialog builds a dialog that cannot
 * be cancelled by Back or an outside tap; it offers Cancel, which closes it, and a call action,
 * which opens the phone dialer. Each lifecycle override reports to Callback before calling the
 * superclass.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;

public class RefundabilityActivity extends BaseActivity {

    private static final String TAG = "RefundabilityActivity";

    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.refundability_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        tv_title_toolbar.setText(getResources().getString(R.string.refundability));
        // tvRefundability is looked up directly here, since the view binding for this activity
        // binds only the toolbar.
        TextView refundabilityView = ((TextView) findViewById(R.id.tvRefundability));
        String refundabilityMsg = getResources().getString(R.string.refundability_msg);
        // Without LinkMovementMethod, a TextView does not pass taps on to a ClickableSpan, so the
        // span would not react.
        refundabilityView.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the span attached to the displayed text.
        refundabilityView.setText(addClickablePart(refundabilityMsg), TextView.BufferType.SPANNABLE);
    }

    /**
     * Returns the message wrapped with one ClickableSpan. The span's position comes from fixed
     * character offsets rather than from searching the text.
     */
    private SpannableStringBuilder addClickablePart(String message) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(message);

        // The offsets 183 to 197 (end exclusive) are fixed. If refundability_msg is edited or
        // translated so its text shifts, the span covers the wrong characters. If the message
        // becomes shorter than 197 characters, setSpan throws IndexOutOfBoundsException.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The number passed to the dialog is a literal, independent of whatever text lies
                // under the span.
                openDialog("1 555 010-0199");
            }
        };

        // Span covers the phone number inside the refundability message
        ssb.setSpan(clickableSpan, 183, 197, 0);
        return ssb;
    }

    private void openDialog(String phoneNumber) {

        // Reuses the dialog_passenger layout: tvOk is relabelled as Cancel, and tvAccept is made
        // visible and relabelled as the call button.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_passenger, null);
        dialog.setView(dialogView);

        TextView tvMsg = dialogView.findViewById(R.id.tvMsg);
        TextView tvOk = dialogView.findViewById(R.id.tvOk);
        TextView tvAccept = dialogView.findViewById(R.id.tvAccept);
        tvAccept.setVisibility(View.VISIBLE);
        tvAccept.setText(getResources().getString(R.string.lowercase_call));

        tvMsg.setText(phoneNumber);
        tvMsg.setVisibility(View.VISIBLE);
        tvOk.setText(getResources().getString(R.string.action_cancel));
        // Each click body sits between onClick_ENTER and an onClick_EXIT in finally, so the exit
        // is reported even if the body throws.
        tvOk.setOnClickListener(view -> {
            Callback.onClick_ENTER(view);
            try {
                dialog.cancel();
            } finally {
                Callback.onClick_EXIT();
            }
        });
        tvAccept.setOnClickListener(view -> {
            Callback.onClick_ENTER(view);
            try {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call. The dialog is not closed here, so it is still showing when the
                // user returns.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneNumber.trim()));
                startActivity(intent);
            } finally {
                Callback.onClick_EXIT();
            }
        });
        // Not cancelable, so Back and outside taps leave the dialog open; among its own controls,
        // only Cancel dismisses it.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected String getTag() {
        return TAG;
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
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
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
