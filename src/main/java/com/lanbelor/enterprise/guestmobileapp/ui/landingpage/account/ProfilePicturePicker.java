/*
 * Shows a bottom sheet of profile picture actions and forwards each choice to the hosting
 * AccountSignedFragment. onCreateView inflates the layout and makes the remove group visible when
 * the SHOULD_SHOW_REMOVE_ELEMENT_KEY argument is true. It also records an edit-avatar screen event
 * with the analytics manager. onViewCreated then connects the gallery, camera and remove rows to
 * onSelectPicture, onTakePhoto and onRemoveCurrentProfilePhoto on the parent fragment, and the
 * close row dismisses the sheet. The only state is the binding, which onCreateView must set before
 * onViewCreated uses it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentProfilePicturePickerBinding;

import java.util.HashMap;

/**
 * Bottom sheet dialog showing options for changing the profile picture
 */
public class ProfilePicturePicker extends BottomSheetDialogFragment {

    /** Log tag */
    private final String TAG = "ProfilePicturePicker";

    /** Boolean argument key; when true the remove option is shown */
    public static final String SHOULD_SHOW_REMOVE_ELEMENT_KEY = "shouldShowRemoveElement";

    /**
     * Assigned in onCreateView and read by every listener setup in onViewCreated.
     */
    private FragmentProfilePicturePickerBinding binding;

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_picture_picker, container, false);

        Bundle arguments = getArguments();
        // With no arguments, or with the key absent or false, the remove group keeps the
        // visibility set in its layout, because getBoolean returns false for a missing key.
        if (arguments != null && arguments.getBoolean(SHOULD_SHOW_REMOVE_ELEMENT_KEY)) {
            binding.idRemoveGroup.setVisibility(View.VISIBLE);
        }

        /*
         * Track our photo picker
         */
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen(getString(R.string.screen_event_edit_avatar), new HashMap<>());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*
         * Set click listener for choose existing photo in gallery
         */
        binding.idTextGalleryPhoto.setOnClickListener(v -> {
            // Each listener pairs Dynatrace enter and exit calls, and the finally block makes the
            // exit call run even if the parent callback throws.
            Callback.onClick_enter(v);
            try {
                // instanceof is false for null, so with no AccountSignedFragment parent the tap
                // does nothing, and the sheet stays open in either case.
                if (getParentFragment() != null && getParentFragment() instanceof AccountSignedFragment) {
                    ((AccountSignedFragment) getParentFragment()).onSelectPicture();
                }
            }
            finally {
                Callback.onClick_exit();
            }
        });

        /*
         * Click listener for using camera to take a photo as the profile picture
         */
        binding.takePhoto.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                if (getParentFragment() != null && getParentFragment() instanceof AccountSignedFragment) {
                    ((AccountSignedFragment) getParentFragment()).onTakePhoto();
                }
            }
            finally {
                Callback.onClick_exit();
            }
        });

        /*
         * Click listener for closing the dialog
         */
        binding.idCloseDialog.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                // Closing only dismisses the sheet and does not notify the parent fragment.
                dismiss();
            }
            finally {
                Callback.onClick_exit();
            }
        });

        /*
         * Remove image selection/option
         */
        binding.idRemoveText.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                // This uses the same parent check as the other options, so the removal itself is
                // handled by AccountSignedFragment.
                if (getParentFragment() != null && getParentFragment() instanceof AccountSignedFragment) {
                    ((AccountSignedFragment) getParentFragment()).onRemoveCurrentProfilePhoto();
                }
            }
            finally {
                Callback.onClick_exit();
            }
        });
    }
}
