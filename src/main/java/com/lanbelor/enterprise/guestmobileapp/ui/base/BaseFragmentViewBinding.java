package com.lanbelor.enterprise.guestmobileapp.ui.base;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ErrorOfflineLayoutBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.List;

/**
 * BaseFragmentViewBinding is a base Fragment class. It provides a progress dialog,
 * connectivity banners and a back press handler that delegates to visible child fragments.
 *  */
@Deprecated
public class BaseFragmentViewBinding extends Fragment {
    protected CustomAlertDialog progressDialog;

    /**
     * This walks the manager's fragments in order and stops at the first visible
     * BaseFragmentViewBinding that consumes the press. Fragments of other types are skipped, and
     * an empty list returns false.
     */
    public static boolean handleBackPressed(@NonNull FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (f != null && f.isVisible() && f instanceof BaseFragmentViewBinding && ((BaseFragmentViewBinding)f).onBackPressed()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Nested children get the first chance to consume the press. After that, this fragment's own
     * child back stack is popped one entry at a time.
     */
    private boolean onBackPressed() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (handleBackPressed(childFragmentManager)) {
            return true;
        }
        // Only the entry count of the child back stack is checked, and a single popBackStack()
        // consumes the press.
        if (getUserVisibleHint() && childFragmentManager.getBackStackEntryCount() > 0) {
            childFragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    /**
     * Shows a progress dialog until dismissProgressDialog() is called. The dialog is not cancelable.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            // getActivity() is null once the fragment is detached, which makes the getColor call
            // below throw. Call this only while the fragment is attached.
            progressDialog = new CustomAlertDialog(getActivity(), 5);
        }
        progressDialog.getProgressHelper().setBarColor(getActivity().getColor(R.color.colorPrimary));
        progressDialog.setTitleText("Please wait...");
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismiss the progress dialog if it is currently showing.
     *
     */
    public void dismissProgressDialog() {
        // Calling before any show, or twice, does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Set our offline layout to connection error state with possibility of last update
     *
     * @param binding
     * @param showLastUpdateDate boolean to hide or show the last update depending on case
     *
     */
    protected void setOfflineView(ErrorOfflineLayoutBinding binding, boolean showLastUpdateDate) {
        //set error container
        TextView errorTextView = binding.offlineError;
        View errorView = binding.offlineErrorView;
        TextView lastUpdateTextView = binding.lastUpdateText;

        // Unlike the activity version, there is no null-root check here, so the binding must
        // already be inflated.
        binding.getRoot().setVisibility(View.VISIBLE);
        errorTextView.setText(getString(R.string.connection_issue));
        errorView.setBackgroundColor(getContext().getColor(R.color.error_red));

        if (showLastUpdateDate) {
            lastUpdateTextView.setVisibility(View.VISIBLE);
            lastUpdateTextView.setText(String.format(getString(R.string.last_updated),
                    new SessionManagement(getContext())
                            .getLastUpdateDate(getContext(), false)));
        } else {
            lastUpdateTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Set our offline layout to connection success state if it was showing a connection issue or warning,
     * otherwise hide it
     *
     * @param spannableString
     * @param binding
     * @param showLastUpdateDate boolean to hide or show the last update depending on case
     *
     */
    protected void setOnlineView(SpannableString spannableString, ErrorOfflineLayoutBinding binding, boolean showLastUpdateDate) {


        // The condition is the same as in the activity version: only a visible issue or warning
        // message turns into the success banner.
        if (binding.getRoot() != null && binding.offlineErrorView
                .getVisibility() == View.VISIBLE && (binding.offlineError.getText().equals(getString(R.string.connection_issue)) || binding.offlineError.getText().equals(getString(R.string.connection_warning)))) {
            //set error container
            TextView errorTextView = binding.offlineError;
            View errorView = binding.offlineErrorView;
            TextView lastUpdateTextView = binding.lastUpdateText;

            binding.getRoot().setVisibility(View.VISIBLE);
            errorTextView.setText(getString(R.string.connection_success));
            errorView.setBackgroundColor(getContext().getColor(R.color.colorGreen));

            if (showLastUpdateDate) {
                lastUpdateTextView.setVisibility(View.VISIBLE);
                lastUpdateTextView.setMovementMethod(LinkMovementMethod.getInstance());
                lastUpdateTextView.setText(spannableString);
                
                // The animation flag is false when the last-update link is shown and true when it
                // is hidden.
                AnimationBaseKt.setAnimation(binding.getRoot(),false);
            } else {
                lastUpdateTextView.setVisibility(View.GONE);
                AnimationBaseKt.setAnimation(binding.getRoot(),true);
            }
        } else {
            // A null root skips hiding.
            if (binding.getRoot() != null) {
                binding.getRoot().setVisibility(View.GONE);
            }
        }

    }

    /**
     * Helper method for checking whether a fragment of the activity is visible
     *
     * @param fragmentTag key used to actually determine the fragment isVisible or not
     * @return boolean isVisible flag
     */
    protected boolean isFragmentVisible(final String fragmentTag) {
        // This searches the activity's fragment manager, not the child manager. requireActivity()
        // throws IllegalStateException when the fragment is not attached.
        Fragment fragment = requireActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            return fragment.isVisible();
        }
        return false;
    }

    /**
     * Dismisses the dialog fragment with the given tag if it is visible.
     *
     * @param tag The tag <code>String</code> used when adding the fragment to the transaction.
     */
    protected void dismissDialogFragment(String tag) {
        // Dialogs added through getChildFragmentManager() are not found here, because the lookup
        // uses the activity's manager.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag(tag);
        if (dialogFragment != null && dialogFragment.isVisible()) {
            dialogFragment.dismiss();
        }
    }

}
