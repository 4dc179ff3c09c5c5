/*
 * Maps card detection feedback onto the overlay's UI states. Each state records whether it is an
 * error, how long it must stay on screen before another state may replace it, and which string
 * resource is shown for an error. transition chooses the next state from a detection status and
 * keeps the current one for any status it does not list.
 */
package com.microblink.blinkcard.fragment.overlay.blinkcard.scanlineui;

import com.microblink.blinkcard.fragment.overlay.components.FlipManager;
import com.microblink.blinkcard.library.R;
import com.microblink.blinkcard.view.recognition.DetectionStatus;
import com.microblink.blinkcard.view.viewfinder.RectangleViewfinder;

enum ScanLineUiState {
    SCANNING(false, 0, 0),
    /**
     * The minimum duration equals the flip animation length, and no message resource is given
     * because the flip text comes from the overlay's strings.
     */
    FLIP_ANIMATION(false, FlipManager.FLIP_DURATION_MS, 0),
    /**
     * Error states last at least as long as the viewfinder's error animation.
     */
    ERROR_MOVE_CLOSER(true, RectangleViewfinder.ERROR_ANIMATION_DURATION, R.string.mb_error_camera_high),
    ERROR_MOVE_FARTHER(true, RectangleViewfinder.ERROR_ANIMATION_DURATION, R.string.mb_error_camera_near),
    ERROR_CARD_NOT_FULLY_VISIBLE(true, RectangleViewfinder.ERROR_ANIMATION_DURATION, R.string.mb_blinkcard_card_not_fully_visible),
    ;

    public final long minDurationMs;
    public final boolean isError;
    public final int errorMessage;

    ScanLineUiState(boolean isError, long minDurationMs, int errorMessage) {
        this.isError = isError;
        this.minDurationMs = minDurationMs;
        this.errorMessage = errorMessage;
    }

    /**
     * Returns UI state for given detection status and old UI state
     *
     * @param currentState  old UI state
     * @param detectionStatus new detection status
     * @return a new UI state
     */
    public static ScanLineUiState transition(
            ScanLineUiState currentState,
            DetectionStatus detectionStatus
    ) {
        // The result depends on the old state only in the default branch.
        switch (detectionStatus) {
            case CAMERA_TOO_HIGH:
                return ScanLineUiState.SCANNING;
            case CAMERA_TOO_NEAR:
                return ERROR_MOVE_FARTHER;
            case DOCUMENT_TOO_CLOSE_TO_EDGE:
                return ERROR_MOVE_FARTHER;
            case PARTIAL_OBJECT:
                return ScanLineUiState.SCANNING;
            // Both statuses share the move-farther error.
            case FALLBACK_SUCCESS:
            case FAIL:
                return ERROR_MOVE_FARTHER;
            // Any other status, including a successful detection, keeps whatever state is
            // currently shown.
            default:
                return currentState;
        }
    }
}
