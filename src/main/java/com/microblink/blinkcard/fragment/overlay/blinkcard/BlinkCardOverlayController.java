/*
 * Drives a two-sided card scan on a recognizer runner view: it builds the recognizer bundle for
 * the current side, routes detection callbacks to a feedback handler and the overlay view, and
 * turns scan results into a call on the result listener. When the first side is recognized, the
 * first-side callback pauses scanning, optionally captures a high-resolution frame, switches
 * currentSide to the second side and reconfigures the recognizers, then resumes after the flip
 * delay. A final result goes through onScanningDone into finishScanning. A main-thread timer
 * enables a manual entry button after a delay; it is restarted at each side start and on reset,
 * and cancelled by disableManualEntryAndCancel and cancelPendingCallbacks.
 */
package com.microblink.blinkcard.fragment.overlay.blinkcard;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dynatrace.android.callback.Callback;
import com.microblink.blinkcard.entities.recognizers.HighResImagesBundle;
import com.microblink.blinkcard.entities.recognizers.Recognizer;
import com.microblink.blinkcard.entities.recognizers.RecognizerBundle;
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardProcessingStatus;
import com.microblink.blinkcard.entities.recognizers.blinkcard.BlinkCardRecognizer;
import com.microblink.blinkcard.entities.recognizers.successframe.SuccessFrameGrabberRecognizer;
import com.microblink.blinkcard.fragment.RecognizerRunnerFragment;
import com.microblink.blinkcard.fragment.overlay.BaseOverlayController;
import com.microblink.blinkcard.fragment.overlay.DocumentRecognizerManager;
import com.microblink.blinkcard.fragment.overlay.DocumentSide;
import com.microblink.blinkcard.fragment.overlay.components.FlipManager;
import com.microblink.blinkcard.fragment.overlay.components.debug.DebugViewHandler;
import com.microblink.blinkcard.fragment.overlay.components.feedback.RecognitionFeedbackHandler;
import com.microblink.blinkcard.fragment.overlay.components.feedback.RecognitionFeedbackHandlerFactory;
import com.microblink.blinkcard.fragment.overlay.verification.OverlayTorchStateListener;
import com.microblink.blinkcard.image.highres.HighResImageWrapper;
import com.microblink.blinkcard.metadata.MetadataCallbacks;
import com.microblink.blinkcard.metadata.detection.FailedDetectionCallback;
import com.microblink.blinkcard.metadata.detection.points.DisplayablePointsDetection;
import com.microblink.blinkcard.metadata.detection.points.PointsDetectionCallback;
import com.microblink.blinkcard.metadata.detection.quad.DisplayableQuadDetection;
import com.microblink.blinkcard.metadata.detection.quad.QuadDetectionCallback;
import com.microblink.blinkcard.metadata.recognition.FirstSideRecognitionCallback;
import com.microblink.blinkcard.recognition.RecognitionSuccessType;
import com.microblink.blinkcard.view.recognition.HighResImageListener;
import com.microblink.blinkcard.view.recognition.ScanResultListener;

import java.util.concurrent.TimeUnit;

public class BlinkCardOverlayController extends BaseOverlayController {

    /**
     * Same duration as the flip manager's; startSideScan waits this long before resuming scanning
     * on the second side.
     */
    private static final long flipDurationMs = FlipManager.FLIP_DURATION_MS;
    /**
     * 8 seconds, 8000 ms, from the timer being scheduled until the manual entry button is enabled.
     */
    private static final long manualEntryDelayMs = TimeUnit.SECONDS.toMillis(8);

    // Document scanning related
    private DocumentSide currentSide = DocumentSide.FIRST_SIDE;
    /**
     * Gets a frame when a side finishes, if high-res capture is on; its saved state is kept on
     * save and dropped on reset.
     */
    private HighResImagesBundle highResImages = new HighResImagesBundle();
    /**
     * Builds the recognizer bundle for a given side and supplies the final success type; set up in
     * the constructor and again in reconfigureRecognizers.
     */
    private DocumentRecognizerManager recognizerManager = new DocumentRecognizerManager();

    // View
    BlinkCardOverlayView overlayView;
    private BlinkCardOverlaySettings settings;

    /**
     * Used only for the manual entry timer, so removeCallbacksAndMessages(null) cancels that timer
     * without touching the flip-delay runnable posted on uiHandler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Scanning is paused first so no frames are processed while the optional high-res capture
     * completes and the recognizers are swapped for the second side.
     */
    private final FirstSideRecognitionCallback firstSideCallback = new FirstSideRecognitionCallback() {
        @Override
        public void onFirstSideRecognitionFinished() {
            recognizerRunnerView.pauseScanning();
            if (settings.isHighResFrameCaptureEnabled()) {
                recognizerRunnerView.captureHighResImage(new HighResImageListener() {
                    @Override
                    public void onHighResImageAvailable(HighResImageWrapper highResImageWrapper) {
                        highResImages.addImage(highResImageWrapper);
                        startSecondSide();
                    }
                });
            } else {
                startSecondSide();
            }
        }

        // currentSide must change before buildRecognizerBundle, or the first-side bundle would be
        // rebuilt; feedback left over from the first side is cleared and the manual entry timer
        // restarts for the new side.
        private void startSecondSide() {
            successSound.play();
            currentSide = DocumentSide.SECOND_SIDE;
            recognizerRunnerView.reconfigureRecognizers(recognizerManager.buildRecognizerBundle(currentSide));
            clearFeedbackHandler();
            startSideScan();
            recognizerRunnerView.resumeScanning(false);
            scheduleManualEntryButton();
        }
    };

    /**
     * Receives points detections and orientation changes; cleared on failed detection, on the
     * switch to the second side and on reset.
     */
    RecognitionFeedbackHandler feedbackHandler;

    public BlinkCardOverlayController(BlinkCardOverlaySettings overlaySettings, ScanResultListener scanResultListener, BlinkCardOverlayView blinkCardOverlayView) {
        super(scanResultListener);
        this.overlayView = blinkCardOverlayView;
        this.settings = overlaySettings;
        // The manager is set up before any view exists so onRecognizerRunnerViewCreated can build
        // the first-side bundle from it.
        this.recognizerManager.setup(overlaySettings.getRecognizerBundle(), overlaySettings.getRecognizerManagerOptions());
        this.feedbackHandler = RecognitionFeedbackHandlerFactory.create(overlaySettings.getRecognitionFeedbackConfiguration());
    }

    private void clearFeedbackHandler() {
        feedbackHandler.clear();
    }

    /**
     * Returns the bundle with the high resolution images captured during scanning.
     */
    public HighResImagesBundle getHighResImagesBundle() {
        return highResImages;
    }

    /**
     * Reports one status per recognizer in the running bundle: a success frame grabber is
     * unwrapped to its slave, and a recognizer that is not a card recognizer reports null.
     * Example: a bundle of a grabber wrapping a BlinkCardRecognizer plus one other recognizer
     * gives two calls, the card's status, then null.
     */
    @Override
    public void onFrameRecognitionDone(RecognitionSuccessType successType) {
        RecognizerBundle recognizerBundle = recognizerRunnerView.getRecognizerBundle();

        for (Recognizer<?> recognizer : recognizerBundle.getRecognizers()) {
            BlinkCardProcessingStatus currentFrameProcessingStatus = null;
            // get slave recognizer if the success frame grabber is in use
            if (recognizer instanceof SuccessFrameGrabberRecognizer) {
                recognizer = ((SuccessFrameGrabberRecognizer) recognizer).getSlaveRecognizer();
            }

            // we are interested in a slave recognizer with processing status
            if (recognizer instanceof BlinkCardRecognizer) {
                currentFrameProcessingStatus = ((BlinkCardRecognizer) recognizer).getResult().getProcessingStatus();
            }
            overlayView.onFrameProcessingStatus(currentFrameProcessingStatus);
        }
    }

    /**
     * Sets up the runner view for the first side, attaches metadata callbacks, the feedback and
     * overlay views and the torch controller, then starts the first manual entry timer.
     */
    @Override
    public void onRecognizerRunnerViewCreated(RecognizerRunnerFragment recognizerRunnerViewFragment) {
        super.onRecognizerRunnerViewCreated(recognizerRunnerViewFragment);

        recognizerRunnerView.setRecognizerBundle(recognizerManager.buildRecognizerBundle(currentSide));

        recognizerRunnerView.setHighResFrameCaptureEnabled(settings.isHighResFrameCaptureEnabled());

        settings.getRecognizerRunnerViewOptions().apply(recognizerRunnerView);

        // Set up callbacks
        MetadataCallbacks metadataCallbacks = new MetadataCallbacks();
        // Failed detection callback -> clearing feedback views
        metadataCallbacks.setFailedDetectionCallback(new FailedDetectionCallback() {
            @Override
            public void onDetectionFailed() {
                clearFeedbackHandler();
            }
        });

        // Points detection -> updating feedback handler
        metadataCallbacks.setPointsDetectionCallback(new PointsDetectionCallback() {
            @Override
            public void onPointsDetection(DisplayablePointsDetection displayablePointsDetection) {
                feedbackHandler.onPointsDetection(displayablePointsDetection);
            }
        });

        // Card detection callback -> passing the detection status to the overlay view
        metadataCallbacks.setQuadDetectionCallback(new QuadDetectionCallback() {
            @Override
            public void onQuadDetection(DisplayableQuadDetection displayableQuadDetection) {
                overlayView.onCardDetectionUpdate(displayableQuadDetection.getDetectionStatus());
            }
        });

        metadataCallbacks.setFirstSideRecognitionCallback(firstSideCallback);

        // Add debug image callback
        metadataCallbacks.setDebugImageCallback(settings.getDebugImageCallback());

        recognizerRunnerView.setMetadataCallbacks(metadataCallbacks);

        final View feedback = feedbackHandler.createView(recognizerRunnerView, metadataCallbacks);
        // The feedback view is optional; a null view means nothing is added.
        if (feedback != null) {
            recognizerRunnerView.addChildView(feedback, false);
        }

        // Create overlay
        final ViewGroup overlay = overlayView.createLayout(recognizerRunnerViewFragment.getActivity(), recognizerRunnerView);
        // The debug view is attached for any debug mode other than plain RECOGNITION, inside the
        // overlay layout before that layout is added to the runner view.
        if (recognizerManager.getRecognitionDebugMode() != RecognizerBundle.RecognitionDebugMode.RECOGNITION) {
            final DebugViewHandler debugViewHandler = new DebugViewHandler();
            debugViewHandler.initialize(recognizerRunnerViewFragment.getActivity(), overlay, metadataCallbacks);
        }

        recognizerRunnerView.addChildView(overlay, false);

        // Created after the overlay layout exists; torch changes are forwarded to the overlay
        // view, while the initial torch state is ignored.
        this.torchController = overlayView.createTorchController(recognizerRunnerView);
        this.torchController.setTorchStateListener(new OverlayTorchStateListener() {
            @Override
            public void onTorchStateChanged(boolean torchState) {
                overlayView.onTorchStateChanged(torchState);
            }

            @Override
            public void onTorchStateInitialised(boolean torchState) {
            }
        });

        scheduleManualEntryButton();
    }

    @Override
    public void onScanningDone(RecognitionSuccessType successType) {
        // Unsuccessful frames return early, so scanning keeps running and nothing reaches the
        // listener.
        if (successType == RecognitionSuccessType.UNSUCCESSFUL) {
            // ignore unsuccessful results
            return;
        }
        pauseScanning();
        successSound.play();

        // The passed success type is not forwarded; both branches report the manager's
        // getScanSuccessType. With high-res capture on, finishing waits for the frame in the
        // listener callback.
        if (settings.isHighResFrameCaptureEnabled()) {
            recognizerRunnerView.captureHighResImage(new HighResImageListener() {
                @Override
                public void onHighResImageAvailable(HighResImageWrapper highResImageWrapper) {
                    highResImages.addImage(highResImageWrapper);
                    finishScanning(recognizerManager.getScanSuccessType());
                }
            });
        } else {
            final RecognitionSuccessType scanSuccessType = recognizerManager.getScanSuccessType();
            finishScanning(scanSuccessType);
        }
    }

    @Override
    public void pauseScanning() {
        super.pauseScanning();
        overlayView.onScanningPaused();
    }

    /**
     * Reconfigures the RecognizerRunnerView with the provided RecognizerBundle and sets up the
     * recognizer manager with it.
     */
    public void reconfigureRecognizers(RecognizerBundle recognizerBundle) {
        recognizerRunnerView.reconfigureRecognizers(recognizerBundle);
        // The manager is set up again with the new bundle so later per-side bundles are built from
        // it; currentSide is left as it is.
        this.recognizerManager.setup(recognizerBundle, settings.getRecognizerManagerOptions());
    }

    @Override
    public void resumeScanning() {
        super.resumeScanning();
        overlayView.onScanningResumed();
    }

    /**
     * On the first side only the view is told. On the second side scanning is paused while the
     * view shows the second-side state, and resumeScanning runs after flipDurationMs on uiHandler.
     */
    private void startSideScan() {
        if (currentSide == DocumentSide.FIRST_SIDE) {
            overlayView.onFirstSideScanStarted();
        } else {
            pauseScanning();
            overlayView.onSecondSideScanStarted();
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    resumeScanning();
                }
            }, flipDurationMs);
        }
    }

    private void scheduleManualEntryButton() {
        // With the button turned off, the button is disabled and the method returns without
        // touching any pending timer.
        if (!settings.shouldShowManualEntryButton()) {
            overlayView.disableManualEntryButton();
            return;
        }
        // Drops any earlier timer so repeated calls, on side change or reset, leave only one
        // pending.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                overlayView.enableManualEntryButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click tracking enter and exit calls wrap the body in try/finally so
                        // the exit call runs even if finishing throws.
                        Callback.onClick_ENTER(view);
                        try {
                            BlinkCardOverlayController.this.pauseScanning();
                            // A manual entry click reports UNSUCCESSFUL to the listener after
                            // pausing scanning.
                            finishScanning(RecognitionSuccessType.UNSUCCESSFUL);
                        } finally {
                            Callback.onClick_EXIT();
                        }
                    }
                });
            }
        }, manualEntryDelayMs);
    }

    @Override
    protected int getLayoutId() {
        return settings.getLayoutId();
    }

    @Override
    protected void disableManualEntryAndCancel() {
        // Disabling the button alone is not enough; the pending timer is removed too so it cannot
        // enable the button again later.
        overlayView.disableManualEntryButton();
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void resetState() {
        // Saved recognizer and image state is dropped first, and feedback is cleared, whichever
        // side the scan is on.
        recognizerManager.clearBundleState();
        highResImages.clearSavedState();
        feedbackHandler.clear();

        // From the second side the scan returns to the first: captured images are discarded and
        // the first-side bundle is rebuilt before the first-side view state is shown.
        if (currentSide == DocumentSide.SECOND_SIDE) {
            currentSide = DocumentSide.FIRST_SIDE;
            highResImages.clearImages();
            feedbackHandler.clear();
            // the scan has moved to second side, return to first
            recognizerRunnerView.reconfigureRecognizers(recognizerManager.buildRecognizerBundle(currentSide));
            startSideScan();
        } else {
            startSideScan();
        }
        // The manual entry timer starts over for the restarted scan.
        scheduleManualEntryButton();
    }

    @Override
    protected void cancelPendingCallbacks() {
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected boolean isFirstSide() {
        return currentSide == DocumentSide.FIRST_SIDE;
    }

    @Override
    protected int getRootLayoutId() {
        return settings.getRootLayoutId();
    }

    private void finishScanning(RecognitionSuccessType successType) {
        // The listener always gets the result; scanning resumes at once only when the edit screen
        // is off, otherwise it stays paused.
        scanResultListener.onScanningDone(successType);
        if (!settings.isEditScreenEnabled()) {
            resumeScanning();
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Only the feedback handler is updated, with the host screen orientation taken from the
        // runner view; newConfig itself is not read.
        int hostScreenOrientation = recognizerRunnerView.getHostScreenOrientation();
        feedbackHandler.onOrientationChange(hostScreenOrientation);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        //save the states of the recognizers
        recognizerManager.saveBundleState();
        highResImages.saveState();
    }
}
