package com.lanbelor.enterprise.guestmobileapp.ui.base;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

/**
 * BaseActivityViewBinding is a base Activity class for application activities. It provides
 * handling of back button navigation and keyboard dismissal, animated transitions, a progress
 * dialog, connectivity banners, snackbar helpers and a reference to the ILogger interface.
 **/
public class BaseActivityViewBinding extends AppCompatActivity {
    private static final String TAG = "BaseActivityViewBinding";
    /**
     * The logger is fetched while the object is being constructed, so the application instance
     * must already exist before any subclass is created. It is then usable from the very start of
     * onCreate.
     */
    protected ILogger logger = SpiritMobileApplication.getInstance().getLogger();
    protected CustomAlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isAllowDefaultTransition() is overridable and is read here, during onCreate. An override
        // must not depend on fields that a subclass sets later in its own onCreate.
        logger.d(TAG, "onCreate called with allowDefaultTransition: " + isAllowDefaultTransition());

        // Apply animations only if default transition is not allowed and this is a fresh launch
        if (!isAllowDefaultTransition() && savedInstanceState == null) {
            // When the activity is recreated (rotation or restore), the bundle is non-null, so the
            // slide-in does not replay.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition takes effect for the finish that super.onBackPressed() may
        // trigger, so it has to come after that call.
        super.onBackPressed();
        UtilityMethods.hideKeyboard(this);
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_exit);
    }

    /**
     * Subclasses return true to keep the system's default enter animation. It is read only in
     * onCreate.
     */
    protected boolean isAllowDefaultTransition() {
        return false;
    }

    /**
     * Shows a progress dialog until dismissProgressDialog() is called. The dialog is not cancelable.
     */
    public void showProgressDialog() {
        logger.d(TAG, "showProgressDialog() called");
        // One dialog per activity is created lazily and then reused. Later calls restyle it but
        // show it only when it is hidden, so repeated calls never stack dialogs.
        if (progressDialog == null) {
            progressDialog = new CustomAlertDialog(this, 5);
        }
        progressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        progressDialog.setTitleText("Please wait...");
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismiss the progress dialog if it is currently showing.
     */
    public void dismissProgressDialog() {
        logger.d(TAG, "dismissProgressDialog() called");
        // Calls are not counted: one call hides the dialog however many times it was shown.
        // Calling before any show, or twice, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Set our offline layout to connection error state with possibility of last update
     *
     * @param errorContainer
     * @param showLastUpdateDate boolean to hide or show the last update depending on case
     */
    protected void setOfflineView(ErrorOfflineLayoutBinding errorContainer, Boolean showLastUpdateDate) {
        // When the root is null, the whole method does nothing.
        if (errorContainer.getRoot() != null) {
            //set error container
            TextView errorTextView = errorContainer.offlineError;
            View errorView = errorContainer.offlineErrorView;

            errorContainer.getRoot().setVisibility(View.VISIBLE);
            errorTextView.setText(getString(R.string.connection_issue));
            errorView.setBackgroundColor(getColor(R.color.error_red));
            // showLastUpdateDate is a boxed Boolean, so passing null throws NullPointerException
            // when it is unboxed.
            if (showLastUpdateDate) {
                errorContainer.lastUpdateText.setText(String.format(getString(R.string.last_updated),
                        new SessionManagement(this)
                                .getLastUpdateDate(this, false)));
                errorContainer.lastUpdateText.setVisibility(View.VISIBLE);
            } else {
                errorContainer.lastUpdateText.setVisibility(View.GONE);
            }

            // The error banner always passes false here, while setOnlineView passes its
            // stateChange through.
            AnimationBaseKt.setAnimation(errorContainer.getRoot(), false);
        }
    }

    /**
     * Set our offline layout to connection success state if it was showing a connection issue or warning,
     * otherwise hide it
     *
     * @param spannableString
     * @param offlineBinding
     * @param showLastUpdateDate boolean to hide or show the last update depending on case
     * @param stateChange        passed to the banner animation as its auto-dismiss flag
     */
    protected void setOnlineView(SpannableString spannableString, ErrorOfflineLayoutBinding offlineBinding, Boolean showLastUpdateDate, boolean stateChange) {
        // The success banner only replaces a visible error view whose text exactly equals the
        // issue or warning string. Any other state, including an existing success banner, falls
        // through to hiding.
        if (offlineBinding.getRoot() != null && offlineBinding.offlineErrorView
                .getVisibility() == View.VISIBLE && (offlineBinding.offlineError.getText().equals(getString(R.string.connection_issue)) || offlineBinding.offlineError.getText().equals(getString(R.string.connection_warning)))) {
            //set error container
            TextView errorTextView = offlineBinding.offlineError;
            View errorView = offlineBinding.offlineErrorView;

            offlineBinding.getRoot().setVisibility(View.VISIBLE);
            errorTextView.setText(getString(R.string.connection_success));
            errorView.setBackgroundColor(getColor(R.color.colorGreen));

            if (showLastUpdateDate) {
                TextView lastUpdateTextView = offlineBinding.lastUpdateText;
                // LinkMovementMethod is needed for clickable spans in spannableString to react to
                // taps.
                lastUpdateTextView.setMovementMethod(LinkMovementMethod.getInstance());
                lastUpdateTextView.setText(spannableString);
                offlineBinding.lastUpdateText.setVisibility(View.VISIBLE);
            } else {
                offlineBinding.lastUpdateText.setVisibility(View.GONE);
            }

            AnimationBaseKt.setAnimation(offlineBinding.getRoot(), stateChange);
        } else {
            hideConnectivityViews(offlineBinding);
        }
    }

    /**
     * Helper function for hiding views related to connectivity.  This will only take effect if the root container has been inflated.
     *
     * @param connectivityBinding
     */
    protected void hideConnectivityViews(ErrorOfflineLayoutBinding connectivityBinding) {
        if (connectivityBinding.getRoot() != null) {
            connectivityBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses the dialog fragment with the given tag if it is visible.
     *
     * @param tag The tag <code>String</code> used when adding the fragment to the transaction.
     */
    protected void dismissDialogFragment(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A fragment registered under this tag must be a DialogFragment, otherwise the cast throws
        // ClassCastException. A missing or hidden fragment is left alone.
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
    }

    /**
     * Shows a Snackbar error with a given displayable by passing in its <code>@StringRes<code/>
     * @param integerValue
     */
    protected void showSnackBarMessage(@StringRes int integerValue) {
        // Only the icon differs between the failure and success snackbars.
        SpiritSnackbar spiritSnackbar =
                SpiritSnackbar.create(this, getString(integerValue), R.drawable.failure);
        spiritSnackbar.show();
    }

    /**
     * Shows a Snackbar success with a given displayable by passing in its <code>@StringRes<code/>
     * @param integerValue
     */
    protected void showSuccessBarMessage(@StringRes int integerValue) {
        SpiritSnackbar spiritSnackbar =
                SpiritSnackbar.create(this, getString(integerValue), R.drawable.success);
        spiritSnackbar.show();
    }
}
