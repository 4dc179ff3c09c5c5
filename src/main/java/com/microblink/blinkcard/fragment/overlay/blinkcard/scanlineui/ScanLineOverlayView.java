/*
 * Drives the card-scanning overlay. createLayout inflates the layout and builds the status text,
 * flip, scan-line, torch and snackbar helpers, and the recognizer then feeds the overlay
 * detection, processing-status and scan-lifecycle callbacks. Those callbacks funnel into
 * setUiState, which posts to a main-thread handler and keeps each state on screen for at least its
 * minimum duration before changing the status text and the camera overlay's error look. The shared
 * state is the current UI state, the time it last changed and whether the front side is being
 * scanned. createLayout has to run before any other method, because it sets the context, resources
 * and every helper the others use.
 */
package com.microblink.blinkcard.fragment.overlay.blinkcard.scanlineui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkcard.fragment.overlay.blinkcard.BlinkCardOverlayView;
import com.microblink.blinkcard.fragment.overlay.components.FlipManager;
import com.microblink.blinkcard.fragment.overlay.components.TorchController;
import com.microblink.blinkcard.fragment.overlay.components.snackbar.SnackbarManager;
import com.microblink.blinkcard.fragment.overlay.components.statusmsg.StatusTextManager;
import com.microblink.blinkcard.fragment.overlay.components.statusmsg.StatusTextStyler;
import com.microblink.blinkcard.library.R;
import com.microblink.blinkcard.recognition.Right;
import com.microblink.blinkcard.recognition.RightsManager;
import com.microblink.blinkcard.view.animation.DefaultScanLineAnimator;
import com.microblink.blinkcard.view.animation.ScanLineAnimator;
import com.microblink.blinkcard.view.blinkid.BlinkidCameraOverlay;
import com.microblink.blinkcard.view.recognition.DetectionStatus;
import com.microblink.blinkcard.view.recognition.RecognizerRunnerView;

public class ScanLineOverlayView implements BlinkCardOverlayView {

    private final boolean showBackButton;
    private final boolean snackbarOnTorchEnabled;
    private final int styleResId;
    private ScanLineOverlayStrings strings;
    private ScanLineOverlayResources resources;

    private BlinkidCameraOverlay cameraOverlay;

    private StatusTextManager statusTextManager;

    private SnackbarManager snackbarManager;

    private FlipManager flipManager;

    private ScanLineAnimator scanLineAnimator;

    private Context context;

    /**
     * Callbacks may come from off the main thread, so every view change is posted through this
     * main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isFrontSide = true;
    /**
     * Time of the last entry into, or repeat of, currentState; setUiState measures a state's
     * minimum duration from here.
     */
    private long lastStateChangeTimeMs = 0;
    private ScanLineUiState currentState = ScanLineUiState.SCANNING;

    private ImageView torchButton;

    private View manualEntryButton;


    public ScanLineOverlayView(
            boolean showBackButton,
            boolean snackbarOnTorchEnabled,
            ScanLineOverlayStrings strings,
            int styleResId
    ) {
        this.showBackButton = showBackButton;
        this.snackbarOnTorchEnabled = snackbarOnTorchEnabled;
        this.strings = strings;
        this.styleResId = styleResId;
    }

    @Override
    public ViewGroup createLayout(final Activity activity, ViewGroup viewGroup) {
        this.context = activity;

        // With no strings supplied, the defaults come from the library's string resources, loaded
        // through the activity.
        if (strings == null) {
            strings = new ScanLineOverlayStrings.Builder(activity).build();
        }

        resources = new ScanLineOverlayResources(activity, styleResId);

        final ViewGroup viewGroupLayout = (ViewGroup) activity.getLayoutInflater()
                .inflate(R.layout.mb_overlay_blink_card, viewGroup, false);

        statusTextManager = new StatusTextManager(
                viewGroupLayout.findViewById(R.id.scanInstructionsTv),
                new StatusTextStyler.Default(resources.instructionsStyle),
                R.anim.mb_blinkcard_instructions_right_out,
                R.anim.mb_blinkcard_instructions_left_in
        );
        statusTextManager.setShouldAnimate(true);
        statusTextManager.setSimultaneouslyStartAnimations(true);

        flipManager = new FlipManager(viewGroupLayout.findViewById(R.id.flipCardView));

        cameraOverlay = viewGroupLayout.findViewById(R.id.scan_frame_layout);
        // The production-overlay element stays visible unless the rights manager is initialized
        // and also grants the removal right.
        if (!RightsManager.isInitialized() || !RightsManager.hasRight(Right.ALLOW_REMOVE_PRODUCTION_OVERLAY)) {
            cameraOverlay.setMicroblinkAdVisibility(View.VISIBLE);
        }
        scanLineAnimator = new DefaultScanLineAnimator(cameraOverlay);

        View topButtonsContainer = viewGroupLayout.findViewById(R.id.top_buttons_container);
        // Lets the top button row inset itself for the system bars only when the buttons are
        // shown.
        topButtonsContainer.setFitsSystemWindows(showBackButton);

        ImageView backButton = viewGroupLayout.findViewById(R.id.defaultBackButton);
        ImageView torchButton = viewGroupLayout.findViewById(R.id.defaultTorchButton);

        // The torch button follows the back button, so hiding one hides both.
        if (!showBackButton) {
            //hide back button
            backButton.setVisibility(View.GONE);
            torchButton.setVisibility(View.GONE);
            //ensure torch button reference is null
            torchButton = null;
        } else {
            backButton.setImageDrawable(resources.backButtonDrawable);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
            torchButton.setVisibility(View.VISIBLE);
        }

        // Stored even when null; createTorchController later passes this field to
        // TorchController.setup.
        this.torchButton = torchButton;

        View toolbarSpace = viewGroupLayout.findViewById(R.id.toolbarSpace);
        if (toolbarSpace != null) {
            // Shows a spacer only when the buttons are hidden, which keeps the layout below them
            // at the same height.
            toolbarSpace.setVisibility(showBackButton ? View.GONE : View.VISIBLE);
        }

        manualEntryButton = viewGroupLayout.findViewById(R.id.manual_entry);

        //setup snackbar
        setupSnackbar(viewGroupLayout);

        return viewGroupLayout;
    }

    @Override
    public TorchController createTorchController(RecognizerRunnerView cameraView) {
        TorchController torchController = new TorchController();
        // Needs createLayout to have run first, since resources and torchButton are set there.
        torchController.setup(torchButton, cameraView, resources.torchOnDrawable, resources.torchOffDrawable);
        return torchController;
    }

    @Override
    public void disableManualEntryButton() {
        manualEntryButton.setVisibility(View.GONE);
    }

    @Override
    public void enableManualEntryButton(final View.OnClickListener listener) {
        // Visibility doubles as the enabled flag, so repeated calls neither restart the slide-in
        // animation nor replace the listener.
        if (manualEntryButton.getVisibility() == View.VISIBLE) {
            // already enabled, do nothing
            return;
        }
        // calculate how much does button need to move down to be outside of screen
        int offset = (int) context.getResources().getDimension(R.dimen.mb_margin_bottom_manual_entry_btn);
        // move button down for calculated offset
        manualEntryButton.setTranslationY(offset);
        // animate move up and show
        manualEntryButton
                .animate()
                .setInterpolator(new OvershootInterpolator())
                .translationY(0)
                .setDuration(500);
        manualEntryButton.setVisibility(View.VISIBLE);
        manualEntryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while the glare snackbar covers the screen.
                if (!snackbarManager.isSnackbarShown()) {
                    listener.onClick(v);
                }
            }
        });
    }

    @Override
    public void onCardDetectionUpdate(DetectionStatus detectionStatus) {
        // The new state is derived from the current one, because statuses that transition does not
        // list keep the current state.
        ScanLineUiState newState = ScanLineUiState.transition(currentState, detectionStatus);
        setUiState(newState);
    }

    @Override
    public void onFirstSideScanStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                isFrontSide = true;
                // Shows the front-side instructions at once, without waiting for a state change,
                // because setUiState only updates the text when the state differs.
                statusTextManager.updateStatusImmediately(getStatusMessage(ScanLineOverlayView.this));
                scanLineAnimator.onScanStart();
                setUiState(ScanLineUiState.SCANNING);
            }
        });
    }

    @Override
    public void onFrameProcessingStatus(BlinkCardProcessingStatus status) {
        if (status == BlinkCardProcessingStatus.FieldIdentificationFailed) {
            // Only a failed field identification matters here; every other processing status
            // leaves the UI state unchanged.
            setUiState(ScanLineUiState.ERROR_CARD_NOT_FULLY_VISIBLE);
        }
    }

    @Override
    public void onScanningPaused() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanPause();
                }
            }
        });
    }

    @Override
    public void onScanningResumed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanLineAnimator != null) {
                    scanLineAnimator.onScanResume();
                }
            }
        });
    }

    @Override
    public void onSecondSideScanStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                isFrontSide = false;
                // FLIP_ANIMATION skips the minimum-duration check in setUiState, so the flip text
                // replaces an error immediately.
                setUiState(ScanLineUiState.FLIP_ANIMATION);
                // flipToBackSide returns the flip animation's length, and scanning is resumed only
                // after that delay.
                long duration = flipManager.flipToBackSide();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setUiState(ScanLineUiState.SCANNING);
                    }
                }, duration);
            }
        });
    }

    @Override
    public void onTorchStateChanged(boolean newState) {
        // Turning the torch off, or having the option disabled, always hides the snackbar.
        if (newState && snackbarOnTorchEnabled) {
            snackbarManager.showSnackbar();
        } else {
            snackbarManager.hideSnackbar();
        }
    }

    private void setupSnackbar(ViewGroup overlayLayout) {
        ViewSwitcher snackbarViewSwitcher = overlayLayout.findViewById(R.id.snackbarViewSwitcher);
        snackbarManager = new SnackbarManager(snackbarViewSwitcher, strings.glareMessage, resources.snackbarBackground, new StatusTextStyler() {
            @Override
            public void applyStyle(TextView textView) {
                textView.setLineSpacing(4, 1f);
                // The text appearance comes from the resolved style resources, applied on top of
                // the fixed line spacing.
                textView.setTextAppearance(textView.getContext(), resources.snackbarTextStyleRes);
            }
        });
    }

    private void setUiState(final ScanLineUiState newState) {
        // The timestamp is taken when the request is made, not when the posted runnable runs.
        final long now = System.currentTimeMillis();
        // A repeated request for the current state only refreshes the timestamp. For example, an
        // error reported at 1000 ms and again at 1200 ms can be replaced by SCANNING at 1250 ms
        // only if 50 ms reaches the error's minDurationMs.
        if (newState == currentState) {
            lastStateChangeTimeMs = now;
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A request that comes too early is dropped, not retried, so a later callback has
                // to ask for the state again.
                if (now - lastStateChangeTimeMs >= currentState.minDurationMs || newState == ScanLineUiState.FLIP_ANIMATION) {
                    currentState = newState;
                    lastStateChangeTimeMs = now;
                    if (currentState.isError) {
                        // Error states show their own message resource and switch the camera
                        // overlay into its error look.
                        statusTextManager.updateStatusImmediately(newState.errorMessage);
                        cameraOverlay.onError();
                    } else {
                        // Non-error states show the text that fits the side being scanned and
                        // clear any error look.
                        statusTextManager.updateStatusImmediately(getStatusMessage(ScanLineOverlayView.this));
                        cameraOverlay.clearError();
                    }
                }
            }
        });
    }

    /**
     * Reads currentState and isFrontSide, so the text depends on when it is called. For example,
     * during a flip it returns the flip instructions, and once SCANNING is set on the back side it
     * returns only a tab.
     */
    static String getStatusMessage(ScanLineOverlayView overlayView) {
        if (overlayView.currentState == ScanLineUiState.FLIP_ANIMATION) {
            return overlayView.strings.flipCardInstructions;
        } else if (overlayView.isFrontSide) {
            return overlayView.strings.frontSideInstructions;
        } else {
            // no instructions are shown while scanning the back side
            return "\t";
        }
    }

}
