/*
 * Abstract activity base that inflates the layout a subclass names, plays an entry transition and
 * binds annotated views. It also gives subclasses shared helpers: a connectivity header shown as a
 * red offline or green online banner, and one reusable blocking progress dialog. Subclasses supply
 * the layout id and a tag. The header helpers write into views the subclass passes in, so they are
 * meant for use after onCreate has set the layout. Back navigation, from the system or the
 * optional toolbar back icon, hides the keyboard and plays an exit transition.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

/*
    This base class is to be inherited by the Activities.
 */
@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity {


    /*
    For Progress Bar Custom Designed
     */

    protected CustomAlertDialog progressDialog;


    /**
     * Read once in onCreate before binding, so the returned layout must hold every view the
     * subclass binds.
     */
    protected abstract @LayoutRes
    int getLayoutResourceId();

    protected abstract String getTag();

    /*
    Every activity can have their TAG
     */


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks up views in
        // the inflated layout; in the other order, required bindings would find nothing.
        setContentView(getLayoutResourceId());
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super.onBackPressed has started finishing, so it
        // replaces the default animation for that finish.
        super.onBackPressed();
        UtilityMethods.hideKeyboard(this);
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_exit);
    }

    @Optional
    @OnClick(R.id.iv_back_toolbar)
    public void onBack() {
        onBackPressed();
    }


    /*
    These functions set the connectivity header for the offline and online states
    and optionally show the last updated text
     */
    protected void setOfflineViewWithUpdate(boolean shouldUpdate, View lnrHeader, View containerView, TextView tvMessage, TextView tvCurrentUpdated) {
        // The last-updated text is always formatted from the session's stored date, but it is
        // shown only when shouldUpdate is true; with shouldUpdate false the text is still set,
        // then hidden.
        lnrHeader.setVisibility(View.VISIBLE);
        tvMessage.setText(getString(R.string.connection_issue));
        containerView.setBackgroundColor(getColor(R.color.error_red));
        final SessionManagement sessionManagement = new SessionManagement(BaseActivity.this);
        tvCurrentUpdated.setText(String.format(getString(R.string.last_updated), sessionManagement.getLastUpdateDate(this, false)));

        if (!shouldUpdate) {
            tvCurrentUpdated.setVisibility(View.GONE);
        } else {
            tvCurrentUpdated.setVisibility(View.VISIBLE);
        }

        // Passes false as the animate flag, as the no-update offline variant does; the online
        // no-update variant passes true.
        AnimationBaseKt.setAnimation(lnrHeader, false);

    }


    /**
     * Same red banner as above, but the last-updated line is always hidden and the session is not
     * read.
     */
    protected void setOfflineViewNoUpdate(View lnrHeader, View containerView, TextView tvMessage, TextView textViewLastUpdate) {
        lnrHeader.setVisibility(View.VISIBLE);
        tvMessage.setText(getString(R.string.connection_issue));
        containerView.setBackgroundColor(getColor(R.color.error_red));
        textViewLastUpdate.setVisibility(View.GONE);
        AnimationBaseKt.setAnimation(lnrHeader, false);

    }

    /**
     * The caller builds the spannable; when it is shown, LinkMovementMethod makes any clickable
     * spans in it respond to taps. Unlike the offline helpers, the caller chooses the animate
     * flag.
     */
    protected void setOnlineViewWithUpdate(boolean shouldUpdate, SpannableString spannableString, View lnrHeader, View containerView, TextView tvMessage, TextView textViewLastUpdate, boolean animate) {
        lnrHeader.setVisibility(View.VISIBLE);
        tvMessage.setText(getString(R.string.connection_success));
        containerView.setBackgroundColor(getColor(R.color.colorGreen));
        textViewLastUpdate.setText(spannableString);
        if (shouldUpdate) {
            textViewLastUpdate.setVisibility(View.VISIBLE);
            textViewLastUpdate.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textViewLastUpdate.setVisibility(View.GONE);
        }

        AnimationBaseKt.setAnimation(lnrHeader, animate);
    }

    /**
     * Green banner with the last-updated line hidden, always passing true as the animate flag.
     */
    protected void setOnlineViewNoUpdate(View lnrHeader, View containerView, TextView tvMessage, TextView textViewLastUpdate) {
        lnrHeader.setVisibility(View.VISIBLE);
        tvMessage.setText(getString(R.string.connection_success));
        containerView.setBackgroundColor(getColor(R.color.colorGreen));
        textViewLastUpdate.setVisibility(View.GONE);
        AnimationBaseKt.setAnimation(lnrHeader, true);
    }

    /*
    Progress dialog shared by the Activities
     */

    protected void showProgressDialog() {
        // The dialog is created once and reused, and each later call restyles and reshows the same
        // instance.
        if (progressDialog == null) {
            progressDialog = new CustomAlertDialog(BaseActivity.this, 5);
        }
        progressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        progressDialog.setTitleText("Please wait...");
        // Not cancelable, so it stays up until dismissProgressDialog runs; each show needs a
        // matching dismiss.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /*
    Dismiss the Progress Bar
    Used to dismiss the currently showing progress bar
    */

    protected void dismissProgressDialog() {
        // Calling this when no dialog was made, or when it is already hidden, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


}
