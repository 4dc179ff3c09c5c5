/*
 * Runs a camera scanner that reads several configured text fields with one parser per element and
 * accepts a value only after the same trimmed text has been read a set number of times in a row.
 * onCreate reads the intent extras, builds the element rows and one recognizer holding every
 * parser, then creates the recognizer view. Each finished frame reaches onScanningDone, which
 * walks the elements by descending priority, stores at most one accepted value per frame in
 * scannedResults, and calls updateBottomBar to hide the finish bar, show it, or return the results
 * at once. scannedResults, confirmCounts, lastParsedValues and elementHolders are all keyed by
 * parser name. initScanElements must run before any scan callback, because it creates the
 * per-element maps that the callback reads.
 */
package com.microblink.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.InflateException;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dynatrace.android.callback.Callback;
import com.fullstory.instrumentation.InstrumentInjector;
import com.microblink.geometry.Rectangle;
import com.microblink.hardware.SuccessCallback;
import com.microblink.hardware.camera.VideoResolutionPreset;
import com.microblink.image.ImageListener;
import com.microblink.library.R;
import com.microblink.metadata.ImageMetadata;
import com.microblink.metadata.Metadata;
import com.microblink.metadata.MetadataListener;
import com.microblink.metadata.MetadataSettings;
import com.microblink.metadata.OcrMetadata;
import com.microblink.ocr.RandomScanElement;
import com.microblink.ocr.RoiOverlayView;
import com.microblink.recognition.InvalidLicenceKeyException;
import com.microblink.recognition.ResourceProvider;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.recognizers.RecognitionResults;
import com.microblink.recognizers.blinkinput.BlinkInputRecognitionResult;
import com.microblink.recognizers.blinkinput.BlinkInputRecognizerSettings;
import com.microblink.recognizers.blinkocr.parser.OcrParserSettings;
import com.microblink.recognizers.settings.RecognitionSettings;
import com.microblink.recognizers.settings.RecognizerSettings;
import com.microblink.util.CameraPermissionManager;
import com.microblink.util.Log;
import com.microblink.view.CameraAspectMode;
import com.microblink.view.CameraEventsListener;
import com.microblink.view.NonLandscapeOrientationNotSupportedException;
import com.microblink.view.OnActivityFlipListener;
import com.microblink.view.ocrResult.IOcrResultView;
import com.microblink.view.ocrResult.OcrResultCharsView;
import com.microblink.view.ocrResult.OcrResultHorizontalDotsView;
import com.microblink.view.recognition.RecognitionType;
import com.microblink.view.recognition.RecognizerView;
import com.microblink.view.recognition.ScanResultListener;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Activity that scans the configured elements one by one. Each value must be read the same several
 * times in a row before it is accepted. Scanned values are returned in the EXTRAS_SCAN_RESULTS bundle
 * and as recognition results under EXTRAS_RECOGNITION_RESULTS.
 */
public class RandomScanActivity extends Activity implements MetadataListener, CameraEventsListener, OnActivityFlipListener, ScanResultListener {
    /**
     * Integer resource id of the success sound; onCreate reads it with a default of 0, and a sound
     * is loaded only when the value is greater than zero.
     */
    public static final String EXTRAS_BEEP_RESOURCE = "EXTRAS_BEEP_RESOURCE";
    /**
     * String that contains application's license key.
     */
    public static final String EXTRAS_LICENSE_KEY = "EXTRAS_LICENSE_KEY";
    /**
     * String with a licensee field from license key.
     */
    public static final String EXTRAS_LICENSEE = "EXTRAS_LICENSEE";
    /**
     * String that contains optional message that is displayed above scan rectangle.
     * If this extra is not set, then default message will be shown.
     */
    public static final String EXTRAS_SCAN_MESSAGE = "EXTRAS_SCAN_MESSAGE";
    /**
     * Intent object parcelable. If set, help button is shown which starts this intent. Otherwise help button is hidden.
     */
    public static final String EXTRAS_HELP_INTENT = "EXTRAS_HELP_INTENT";
    /**
     * Parcelable array which must contain RandomScanElement objects to scan.
     */
    public static final String EXTRAS_SCAN_CONFIGURATION = "EXTRAS_SCAN_CONFIGURATION";
    /**
     * Bundle which will contain scanned results.
     */
    public static final String EXTRAS_SCAN_RESULTS = "EXTRAS_SCAN_RESULTS";
    /**
     * RecognitionResults holding one BlinkInputRecognitionResult built from the scanned values
     * bundle, with type SUCCESSFUL; set next to EXTRAS_SCAN_RESULTS by finishWithResults.
     */
    public static final String EXTRAS_RECOGNITION_RESULTS = "EXTRAS_RECOGNITION_RESULTS";
    /**
     * An ImageListener which will get images which are processed during recognition. It must be a Parcelable.
     */
    public static final String EXTRAS_IMAGE_LISTENER = "EXTRAS_IMAGE_LISTENER";
    /**
     * An optional ImageMetadataSettings containing information about which images should be sent to image listener. This extra is considered only
     * if EXTRAS_IMAGE_LISTENER is set.
     */
    public static final String EXTRAS_IMAGE_METADATA_SETTINGS = "EXTRAS_IMAGE_METADATA_SETTINGS";
    /**
     * A boolean flag telling whether RandomScanActivity shows OCR result over the camera.
     * The default value is true.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT = "EXTRAS_SHOW_OCR_RESULT";
    /**
     * Defines how OCR result should be shown.
     * The default value is ShowOcrResultMode.ANIMATED_DOTS.
     */
    public static final String EXTRAS_SHOW_OCR_RESULT_MODE = "EXTRAS_SHOW_OCR_RESULT_MODE";
    /**
     * Resolution preset that defines requested video resolution which is used by the built in camera implementation.
     */
    public static final String EXTRAS_CAMERA_VIDEO_PRESET = "EXTRAS_CAMERA_VIDEO_PRESET";
    /**
     * Tells whether a warning for time-limited license key should be shown or not. Default is true.
     */
    public static final String EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING = "EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING";
    /**
     * Whether to force use of the legacy camera API. Default is false.
     */
    public static final String EXTRAS_USE_LEGACY_CAMERA_API = "EXTRAS_USE_LEGACY_CAMERA_API";
    /**
     * Tells RandomScanActivity to set FLAG_SECURE on its window. Default is false.
     */
    public static final String EXTRAS_SET_FLAG_SECURE = "EXTRAS_SET_FLAG_SECURE";
    /**
     * Key under which onSaveInstanceState stores the scanned values bundle, so that onCreate can
     * restore it after the activity is recreated.
     */
    public static final String STATE_SCANNED = "STATE_SCANNED";

    /**
     * Scanning regions for portrait and landscape orientation
     */
    private static final Rectangle portraitScanRegion = new Rectangle(0.1f, 0.2f, 0.8f, 0.1f);
    /**
     * Both regions are static and never changed here; onCreate and onConfigurationChanged pick one
     * of them into currentScanRegion, based on the current orientation.
     */
    private static final Rectangle landscapeScanRegion = new Rectangle(0.235f, 0.15f, 0.68f, 0.13f);

    /**
     * Emptied and re-inflated with the overlay layout on every configuration change, which is why
     * the flash button, help button, bottom bar and element rows are looked up again after that
     * happens.
     */
    private FrameLayout overlayContainer;
    private RecognizerView mRecognizerView;
    private TextView messageText;
    private TextView bottomBarMessage;
    private Button leftButton;
    private Button rightButton;

    /**
     * View that shows region we are currently scanning
     */
    private RoiOverlayView roiOverlayView;

    private ImageButton flashButton;
    private ImageButton helpButton;
    /**
     * When null, the help button is hidden in onCreate and again after each configuration change,
     * and onBtnHelpClicked does nothing.
     */
    private Intent helpIntent;

    private Button continueButton;
    private View bottomBarOverwriteConfirm;
    private View bottomBarContinue;

    /**
     * Replaced in onCreate by the extra, or by 0 when the extra is absent; only a value greater
     * than zero creates the SoundPool.
     */
    private int beepResource = -1;
    private SoundPool soundPool;

    /**
     * Overwritten by EXTRAS_SHOW_OCR_RESULT, with this field's value as the default. It decides
     * whether OCR metadata is requested and whether ocrResultView is created.
     */
    protected boolean showOcrResult = true;
    protected ShowOcrResultMode showOcrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
    protected IOcrResultView ocrResultView;

    private boolean torchOn = false;
    /**
     * Holds the sound id returned by SoundPool.load, not a playing stream. -1 means nothing is
     * loaded, so playBeep stays silent.
     */
    private int beepStreamId = -1;
    private ImageListener imageListener;
    private CameraPermissionManager cameraPermissionManager;
    /**
     * Elements in the order given by the intent; this order decides the row order and the order of
     * the completeness check in updateBottomBar.
     */
    private RandomScanElement[] scanElements;
    /**
     * One holder per parser name; when two elements share a parser name, the later holder replaces
     * the earlier one in this map.
     */
    private Map<String, ScanElementHolder> elementHolders;
    /**
     * Parser name mapped to its accepted value. It is the single source for the row texts, the
     * completeness check and the returned results, and it survives recreation through
     * STATE_SCANNED.
     */
    private Bundle scannedResults = new Bundle();
    /**
     * Number of consecutive identical reads per parser name. clearHistory sets every entry to 0,
     * so looking up a configured key never returns null before it is unboxed.
     */
    private Map<String, Integer> confirmCounts;
    /**
     * Last trimmed value read for each parser name. It is reset to "", and because empty reads are
     * skipped, the reset value can never count as a repeat.
     */
    private Map<String, String> lastParsedValues;
    /**
     * Copy of scanElements sorted by descending parser priority, so that onScanningDone lets the
     * highest-priority element that reaches its count win the frame.
     */
    private RandomScanElement[] sortedElements;
    /**
     * Which bottom bar is showing; null means none. The show and hide methods depend on it to skip
     * work that would be redundant.
     */
    private BottomBarType bottomBarType;
    /**
     * Holds the pending overwrite (key and new value), so the confirmation can be shown again with
     * the same action after a configuration change.
     */
    private ConfirmClickListener confirmClickListener;
    /**
     * Metadata settings passed to the recognizer view together with the metadata listener.
     */
    private MetadataSettings metadataSettings;

    /**
     * The rectangle determining current "visible" scanning region
     */
    private Rectangle currentScanRegion;

    /**
     * Setup runs in this order: window flag, layout inflation, view lookup, license, scan
     * configuration, optional features, element rows, recognizer settings, metadata listener,
     * recognizer create, beep, OCR overlay, and last the restore of saved values, which needs the
     * element holders.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // Read before any layout is inflated, so that the first scan region already matches the
        // orientation the activity starts in.
        boolean isLandscape = (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

        metadataSettings = new MetadataSettings();

        // use landscape scan region in landscape orientation, portrait scan region otherwise
        if (isLandscape) {
            currentScanRegion = landscapeScanRegion;
        } else {
            currentScanRegion = portraitScanRegion;
        }

        Bundle extras = getIntent().getExtras();
        // An intent with no extras at all is reported with the same NullPointerException message
        // as a missing scan configuration.
        if (extras == null) {
            throw new NullPointerException("EXTRAS_SCAN_CONFIGURATION not set. Please set scan configuration intent extra! Consult documentation for more info.");
        }

        // flag secure must be set before view is created
        if(extras.getBoolean(EXTRAS_SET_FLAG_SECURE, false)) {
            // set FLAG_SECURE in order to prevent taking screenshots of this activity
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        // Inflating the layout can fail when the recognizer view refuses a non-landscape
        // orientation; that failure arrives wrapped inside an InflateException.
        try {
            // set the view and scanner view contained in that layout, and prepare it for scan
            setContentView(R.layout.activity_random_scan);
        } catch (InflateException e) {
            Throwable rootCause = e.getCause();
            // Walks down to the innermost cause, since the orientation exception may be nested
            // several levels deep.
            while (rootCause.getCause() != null) {
                rootCause = rootCause.getCause();
            }

            if (rootCause instanceof NonLandscapeOrientationNotSupportedException) {
                // Requests landscape and recreates the activity, then returns, so that nothing
                // else is set up on this instance; any other inflation failure is rethrown.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                recreate();
                return;
            } else {
                throw e;
            }
        }
        // initialize activity state
        activityState = ActivityState.CREATED;
        // clear intermediate results
        scannedResults.clear();
        // initialize references to views
        mRecognizerView = findViewById(R.id.recognizer_view);
        flashButton = findViewById(R.id.btnFlash);
        helpButton = findViewById(R.id.btnHelp);
        messageText = findViewById(R.id.txtMessage);
        roiOverlayView = findViewById(R.id.roi_overlay_view);
        overlayContainer = findViewById(R.id.overlayContainer);

        // set this activity as Listener for scan and camera events
        mRecognizerView.setCameraEventsListener(this);
        // This activity serves as the camera events, scan result and activity flip listener; the
        // metadata listener is registered later, together with metadataSettings.
        mRecognizerView.setScanResultListener(this);
        mRecognizerView.setOnActivityFlipListener(this);

        // aspect mode for camera view
        mRecognizerView.setAspectMode(CameraAspectMode.ASPECT_FILL);

        // optimize camera for near scanning
        mRecognizerView.setOptimizeCameraForNearScan(true);

        // set whether warning for license key should be shown or not
        mRecognizerView.setLicenseKeyTimeLimitedWarningEnabled(extras.getBoolean(EXTRAS_SHOW_TIME_LIMITED_LICENSE_KEY_WARNING, true));

        // set scan licence key
        String licenceKey = extras.getString(EXTRAS_LICENSE_KEY);
        String licensee = extras.getString(EXTRAS_LICENSEE);
        // Uses the licensee form only when EXTRAS_LICENSEE is present. An invalid key is only
        // logged, so the rest of the setup still runs.
        try {
            if(licensee == null) {
                mRecognizerView.setLicenseKey(licenceKey);
            } else {
                mRecognizerView.setLicenseKey(licenceKey, licensee);
            }
        } catch(InvalidLicenceKeyException exc) {
            Log.e(this, exc, "INVALID LICENCE KEY");
        }

        // scanner configuration
        Parcelable[] parcelableConfig = extras.getParcelableArray(EXTRAS_SCAN_CONFIGURATION);
        // A missing or empty element array is rejected, because with no elements there would be
        // nothing to scan and no way to finish.
        if (parcelableConfig == null || parcelableConfig.length == 0) {
            throw new NullPointerException("EXTRAS_SCAN_CONFIGURATION not set. Please set scan configuration intent extra! Consult documentation for more info.");
        }

        scanElements = new RandomScanElement[parcelableConfig.length];
        // Casts each entry to RandomScanElement, so an entry of any other Parcelable type throws
        // ClassCastException at this point.
        for (int i = 0; i < parcelableConfig.length; ++i) {
            scanElements[i] = ((RandomScanElement) parcelableConfig[i]);
        }

        // set message that is displayed
        String displayableMessage = extras.getString(EXTRAS_SCAN_MESSAGE);
        if (displayableMessage == null) {
            displayableMessage = getString(R.string.random_scan_message_default);
        }
        messageText.setText(displayableMessage);

        // set intent for help button if present
        helpIntent = extras.getParcelable(EXTRAS_HELP_INTENT);

        // get beep resource for sound played on successful scan
        beepResource = extras.getInt(EXTRAS_BEEP_RESOURCE, 0);

        // get image listener if set
        imageListener = extras.getParcelable(EXTRAS_IMAGE_LISTENER);
        // Image metadata is configured only when a listener is supplied. Without custom settings,
        // it requests the current frame, the dewarped image, the successful-scan frame and all
        // debug images.
        if (imageListener != null) {
            // image listener has been set

            // get imageMetadataSettings bundled in extras
            MetadataSettings.ImageMetadataSettings imageMetadataSettings = extras.getParcelable(EXTRAS_IMAGE_METADATA_SETTINGS);
            if (imageMetadataSettings == null) {
                // create default ImageMetadataSettings
                imageMetadataSettings = new MetadataSettings.ImageMetadataSettings();

                // target the image from camera (current frame)
                imageMetadataSettings.setCurrentVideoFrameEnabled(true);
                // target the dewarped image
                imageMetadataSettings.setDewarpedImageEnabled(true);
                // target the frame on which scanning succeeded
                imageMetadataSettings.setSuccessfulScanFrameEnabled(true);
                // enable all debug images
                MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings dism = new MetadataSettings.ImageMetadataSettings.DebugImageMetadataSettings();
                dism.setAll(true);
                imageMetadataSettings.setDebugImageMetadataSettings(dism);
            }
            // Attached to the same metadataSettings object that is passed to setMetadataListener
            // further down.
            metadataSettings.setImageMetadataSettings(imageMetadataSettings);
        }

        // get ocr option from extras (if it is present)
        showOcrResult = extras.getBoolean(EXTRAS_SHOW_OCR_RESULT, showOcrResult);

        // get ocr result mode extras
        showOcrResultMode = extras.getParcelable(EXTRAS_SHOW_OCR_RESULT_MODE);
        // A missing mode extra falls back to animated dots, so showOcrResultMode is never null
        // once it is used below.
        if (showOcrResultMode == null) {
            showOcrResultMode = ShowOcrResultMode.ANIMATED_DOTS;
        }

        // get resolution preset extras
        VideoResolutionPreset videoResolutionPreset = extras.getParcelable(EXTRAS_CAMERA_VIDEO_PRESET);
        // Passed on as read, which is null when the extra is absent.
        mRecognizerView.setVideoResolutionPreset(videoResolutionPreset);

        // whether legacy camera API should be forced
        boolean forceUseLegacyCamera = extras.getBoolean(EXTRAS_USE_LEGACY_CAMERA_API, false);
        mRecognizerView.setForceUseLegacyCamera(forceUseLegacyCamera);

        // init bottom bar and scan element views
        initBottomBar();
        // Builds the element rows and the per-element maps; this must happen before
        // buildRecognitionSettings and before the saved-state restore at the end of onCreate.
        initScanElements();

        // initialize scan settings with basic recognizers
        RecognitionSettings scanElementRecognitionSettings = buildRecognitionSettings();
        // All element parsers are placed into one BlinkInput recognizer, so every frame produces
        // at most one result that holds every parser's output.
        mRecognizerView.setRecognitionSettings(scanElementRecognitionSettings);

        // hide help button if there is no help intent
        if (helpIntent == null) {
            helpButton.setVisibility(View.GONE);
        }

        // set current scanning rectangle
        mRecognizerView.setScanningRegion(currentScanRegion, true);
        // The recognizer and the on-screen overlay get the same region, so the highlighted area
        // matches the area that is actually scanned.
        roiOverlayView.setScanningRegion(currentScanRegion);

        // in order to receive metadata objects to onMetadataAvailable callback
        // an instance of MetadataListener must be set to scanner view
        metadataSettings.setOcrMetadataAllowed(showOcrResult);
        // OCR metadata is requested only when the OCR result overlay is enabled; image metadata
        // depends on the settings chosen above.
        mRecognizerView.setMetadataListener(this, metadataSettings);

        // initialize camera permission manager
        cameraPermissionManager = new CameraPermissionManager(this);
        // When the permission manager supplies an overlay, it is added on top of the root view.
        View cameraOverlayView = cameraPermissionManager.getAskPermissionOverlay();
        if (cameraOverlayView != null) {
            ViewGroup mainUiContainer = findViewById(R.id.random_scan_root);
            mainUiContainer.addView(cameraOverlayView);
        }

        // create scanner view - must be called after setting view parameters
        mRecognizerView.create();

        // init beep sound
        if (beepResource > 0) {
            // Allows one simultaneous stream on the music channel; load returns the sound id that
            // playBeep later plays.
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
            beepStreamId = soundPool.load(this, beepResource, 1);
        }

        // The OCR view is built with the host screen orientation and added as a child of the
        // recognizer view; onActivityFlip and onConfigurationChanged keep its orientation current.
        if (showOcrResult) {
            if (showOcrResultMode == ShowOcrResultMode.ANIMATED_DOTS) {
                ocrResultView = new OcrResultHorizontalDotsView(RandomScanActivity.this, null, mRecognizerView.getHostScreenOrientation());
            } else {
                ocrResultView = new OcrResultCharsView(RandomScanActivity.this, null, mRecognizerView.getHostScreenOrientation());
            }
            // The OCR overlay view is added to the recognizer view as a child view.
            mRecognizerView.addChildView(ocrResultView.getView(), false);
        }

        // Replaces the empty bundle with the saved values and refreshes every row. updateBottomBar
        // can then finish immediately: with every element restored as scanned, it calls
        // finishWithResults.
        if (savedInstanceState != null) {
            scannedResults = savedInstanceState.getBundle(STATE_SCANNED);
            for (ScanElementHolder element : elementHolders.values()) {
                element.refreshValue();
            }
            updateBottomBar();
        }
    }

    /**
     * Each lifecycle callback updates activityState and forwards the event to the recognizer view.
     * onError reads activityState to decide whether a dialog may be shown.
     */
    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
        activityState = ActivityState.STARTED;
        // forward lifecycle event to the recognizer view
        if (mRecognizerView != null) {
            mRecognizerView.start();
        }
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
        activityState = ActivityState.RESUMED;
        // forward lifecycle event to the recognizer view
        if (mRecognizerView != null) {
            mRecognizerView.resume();
        }
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
        // Pausing moves the state back to STARTED, so a dialog may still be shown while the
        // activity is visible but paused.
        activityState = ActivityState.STARTED;
        // forward lifecycle event to the recognizer view
        if (mRecognizerView != null) {
            mRecognizerView.pause();
        }
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
        // Stopping moves the state back to CREATED, so onError logs the error without showing a
        // dialog.
        activityState = ActivityState.CREATED;
        // forward lifecycle event to the recognizer view
        if (mRecognizerView != null) {
            mRecognizerView.stop();
        }
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
        activityState = ActivityState.DESTROYED;
        // forward lifecycle event to the recognizer view
        if (mRecognizerView != null) {
            mRecognizerView.destroy();
        }

        // Frees the sound pool and clears the sound id, so a later playBeep call does nothing.
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            beepStreamId = -1;
        }
        ResourceProvider.INSTANCE.releaseResources();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the accepted values are saved; confirmation counts and the bottom bar state are
        // rebuilt from them after recreation.
        outState.putBundle(STATE_SCANNED, scannedResults);
        super.onSaveInstanceState(outState);
    }

    /**
     * Consumes one frame's parsed values. Each non-empty trimmed value is compared with the
     * previous read for its element; once it matches confirmScanCount times in a row it is either
     * stored or offered for overwrite, and the frame ends there.
     */
    @Override
    public void onScanningDone(RecognitionResults recognitionResults) {
        // this method is from ScanResultListener and will be called when scanning completes
        // if scan was not paused in meantime
        boolean scanningPaused = this.mRecognizerView.isScanningPaused();
        // Results that arrive while scanning is paused, such as while the overwrite prompt is
        // open, are ignored.
        if (scanningPaused || recognitionResults == null) {
            return;
        }
        BaseRecognitionResult[] results = recognitionResults.getRecognitionResults();
        // Only a single BlinkInput result is processed, which matches the single recognizer
        // configured in buildRecognitionSettings.
        if (results != null && results.length == 1 && results[0] instanceof BlinkInputRecognitionResult) {
            // check parsed values of all elements, starting with highest priority
            BlinkInputRecognitionResult result = (BlinkInputRecognitionResult) results[0];
            // Called before the parsed values of this result are inspected.
            mRecognizerView.resetRecognitionState();
            // Higher-priority elements are checked first. For example, if priorities 250 and 50
            // both reach their counts in the same frame, only the 250 element is handled, and
            // history is then cleared for both.
            for (RandomScanElement element : sortedElements) {
                String key = element.getParserName();
                String parsedResult = result.getParsedResult(element.getParserGroup(), key);
                // Empty or null reads neither extend nor break a run; trimming ensures that
                // surrounding whitespace does not cause a mismatch.
                if (parsedResult != null && !parsedResult.isEmpty()) {
                    parsedResult = parsedResult.trim();
                    String lastParsedValue = lastParsedValues.get(key);
                    // Example with a required count of 3: reads "AB", "AB", "AB" move the count 1,
                    // 2, 3, and the third read is accepted. A "AC" in between resets the count to
                    // 1.
                    if (parsedResult.equals(lastParsedValue)) {
                        // the same scan as the last one
                        int currentCount = confirmCounts.get(key);
                        currentCount++;
                        confirmCounts.put(key, currentCount);
                        // The count is compared for equality; clearHistory resets all counts after
                        // every acceptance, so a count cannot pass the required value unnoticed.
                        if (currentCount != elementHolders.get(key).getConfirmScanCount()) {
                            // value is accepted only when read the required number of times in a row
                            continue;
                        }
                        // if this scan already has a result
                        if (scannedResults.containsKey(key)) {
                            String currentValue = scannedResults.getString(key);
                            // if last scan returned different result
                            if (currentValue != null && !currentValue.equals(parsedResult)) {
                                playBeep();
                                // ask whether to overwrite
                                confirmClickListener = new ConfirmClickListener(key, parsedResult);
                                showOverwriteConfirmBottomBar(elementHolders.get(key).getElementNameUI(), confirmClickListener);
                            }
                        } else {
                            // A first value for this element is stored right away, and then the
                            // bottom bar is re-evaluated, which can finish the activity.
                            playBeep();
                            saveScannedValue(key, parsedResult);
                            updateBottomBar();
                        }
                        // After any confirmed value, every element must be confirmed again from
                        // zero, and the rest of this frame is skipped.
                        clearHistory();
                        return;
                    } else {
                        // different than the last scan
                        confirmCounts.put(key, 1);
                        // A different value restarts the run at 1 and becomes the new reference
                        // for the next read.
                        lastParsedValues.put(key, parsedResult);
                    }
                }
            }
        }
    }

    /**
     * Stores the value and updates its row. Callers decide whether to re-evaluate the bottom bar,
     * since the overwrite path does that through hideOverwriteConfirmBottomBar.
     */
    private void saveScannedValue(String key, String value) {
        scannedResults.putString(key, value);
        elementHolders.get(key).refreshValue();
    }

    /**
     * Resets every configured element, including ones that were never read, so that later get
     * calls always find an entry.
     */
    private void clearHistory() {
        for (RandomScanElement element : scanElements) {
            String parserName = element.getParserName();
            confirmCounts.put(parserName, 0);
            lastParsedValues.put(parserName, "");
        }
    }

    /**
     * An optional element that is missing prevents an automatic finish; a mandatory one that is
     * missing also prevents a manual finish. Example: A mandatory and B optional, with only A
     * scanned, shows the finish bar; with both scanned the activity finishes; with A missing the
     * bar is hidden.
     */
    private void updateBottomBar() {
        boolean canFinish = true;
        boolean canContinue = true;
        boolean hasAnyScan = false;
        for (RandomScanElement element : scanElements) {
            String parserName = element.getParserName();
            if (!scannedResults.containsKey(parserName)) {
                if (element.isOptional()) {
                    canContinue = false;
                } else {
                    // A missing mandatory element clears both flags; hasAnyScan also prevents
                    // finishing when every element is optional and none has been scanned.
                    canFinish = canContinue = false;
                }
            } else {
                hasAnyScan = true;
            }
        }

        if (!canFinish || !hasAnyScan) {
            hideFinishBottomBar();
            return;
        }
        if (canContinue) {
            finishWithResults();
        } else {
            showFinishBottomBar();
        }
    }

    /**
     * Binds one element row to its parser name, display title and required repeat count, and shows
     * the stored value with a clear button.
     */
    class ScanElementHolder {
        private final String parserName;
        private final String elementNameUI;
        private final int confirmScanCount;

        private TextView labelView;
        private TextView valueView;
        private ImageButton clearButton;

        /**
         * The count comes from the element's parser priority, computed in initScanElements.
         */
        public ScanElementHolder(String parserName, String elementNameUI, View root, int confirmScanCount) {
            this.parserName = parserName;
            this.elementNameUI = elementNameUI;
            this.confirmScanCount = confirmScanCount;

            labelView = root.findViewById(R.id.tvLabel);
            valueView = root.findViewById(R.id.tvValue);
            clearButton = root.findViewById(R.id.clear_element_button);
            labelView.setText(this.elementNameUI);

            // Clearing removes the stored value, refreshes the row that is currently registered
            // for this parser name, and re-evaluates the bottom bar, which hides the finish bar
            // when a mandatory value disappears.
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Callback.onClick_ENTER(v);
                    try {
                        scannedResults.remove(parserName);
                        elementHolders.get(parserName).refreshValue();
                        updateBottomBar();
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

            // Refreshes at once, so a row rebuilt after recreation or a configuration change shows
            // the value already stored.
            refreshValue();
        }

        public String getParserName() {
            return parserName;
        }

        public String getElementNameUI() {
            return elementNameUI;
        }

        public int getConfirmScanCount() {
            return confirmScanCount;
        }

        /**
         * The clear button is visible only while a value is stored, so an empty row offers nothing
         * to clear.
         */
        private void refreshValue() {
            if (scannedResults.containsKey(parserName)) {
                valueView.setText(scannedResults.getString(parserName));
                clearButton.setVisibility(View.VISIBLE);
            } else {
                valueView.setText("");
                clearButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the same values twice: as the raw bundle under EXTRAS_SCAN_RESULTS and wrapped as a
     * successful recognition result under EXTRAS_RECOGNITION_RESULTS.
     */
    private void finishWithResults() {
        Intent extras = new Intent();
        extras.putExtra(EXTRAS_SCAN_RESULTS, scannedResults);
        BaseRecognitionResult result = new BlinkInputRecognitionResult(scannedResults);
        RecognitionResults recognitionResults = new RecognitionResults(new BaseRecognitionResult[]{result}, RecognitionType.SUCCESSFUL);
        extras.putExtra(EXTRAS_RECOGNITION_RESULTS, recognitionResults);
        setResult(RESULT_OK, extras);

        hideBottomBar();
        finish();
    }

    /**
     * exit button click handler
     */
    public void onBtnExitClicked(View v) {
        // Cancels without returning any values, even those already scanned.
        hideBottomBar();
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * The two bottom bars; only one can be visible at a time, and bottomBarType is null when
     * neither is showing.
     */
    enum BottomBarType {
        OVERWRITE_CONFIRM, FINISH
    }

    /**
     * Action of the overwrite prompt's right button; it captures the element key and the newly
     * confirmed value at the moment the prompt is raised.
     */
    class ConfirmClickListener implements View.OnClickListener {
        private String parserName;
        private String parsedValue;

        public ConfirmClickListener(String parserName, String parsedValue) {
            this.parserName = parserName;
            this.parsedValue = parsedValue;
        }

        public String getParserName() {
            return parserName;
        }

        @Override
        public void onClick(View v) {
            Callback.onClick_ENTER(v);
            try {
                // Stores the new value first; hideOverwriteConfirmBottomBar then re-evaluates the
                // bottom bar and resumes scanning.
                saveScannedValue(parserName, parsedValue);
                hideOverwriteConfirmBottomBar();
            } finally {
                Callback.onClick_EXIT();
            }
        }
    }

    /**
     * help button click handler
     */
    public void onBtnHelpClicked(View v) {
        // Does nothing when no help intent was supplied, even though the button is hidden in that
        // case anyway.
        if (helpIntent != null) {
            startActivity(helpIntent);
        }
    }

    /**
     * flash button click handler
     */
    public void onBtnFlashClicked(View v) {
        // Requests the opposite of the tracked torch state. torchOn flips only when the camera
        // reports success, and the icon change is posted to the UI thread whichever thread the
        // callback runs on.
        mRecognizerView.setTorchState(!torchOn, new SuccessCallback() {
            @Override
            public void onOperationDone(boolean success) {
                if (success) {
                    torchOn = !torchOn;
                    // update flash button icon on UI thread
                    RandomScanActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (torchOn) {
                                setButtonImage(flashButton, R.drawable.flashlight_inverse_blink_ocr);
                            } else {
                                setButtonImage(flashButton, R.drawable.flashlight_blink_ocr);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Handles a rotation without recreating the activity: scanning pauses, the camera and OCR view
     * are reconfigured, the overlay is rebuilt for the new orientation, the visible bottom bar is
     * restored, and scanning resumes after the region animation ends.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mRecognizerView == null) {
            return;
        }

        // Pausing keeps frames from being processed while the views and scan region are replaced.
        pauseScanning();
        mRecognizerView.changeConfiguration(newConfig);
        if (ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(mRecognizerView.getHostScreenOrientation());
            ocrResultView.clearOcrResults();
        }

        // use landscape scan region in landscape orientation, portrait scan region otherwise
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            currentScanRegion = landscapeScanRegion;
        } else {
            currentScanRegion = portraitScanRegion;
        }

        // Re-inflating the overlay replaces every view inside it, so all references into it are
        // looked up again below.
        overlayContainer.removeAllViews();
        getLayoutInflater().inflate(R.layout.overlay_random_scan, overlayContainer, true);

        flashButton = findViewById(R.id.btnFlash);
        helpButton = findViewById(R.id.btnHelp);

        // hide help button if there is no help intent
        if (helpIntent == null) {
            helpButton.setVisibility(View.GONE);
        }
        updateFlashButton();

        // set current scanning rectangle
        mRecognizerView.setScanningRegion(currentScanRegion, true);
        mRecognizerView.setMeteringAreas(new RectF[]{currentScanRegion.toRectF()}, true);

        initBottomBar();
        // Rebuilds the rows and the maps, which resets every confirmation count; stored values
        // survive because the rows read them from scannedResults.
        initScanElements();

        // bottomBarType is set to null before each show call, because showFinishBottomBar returns
        // early while the type is non-null. The overwrite prompt is shown again with the saved
        // listener and pauses scanning again.
        if (bottomBarType == BottomBarType.OVERWRITE_CONFIRM) {
            resumeScanning();
            bottomBarType = null;
            if (confirmClickListener != null) {
                showOverwriteConfirmBottomBar(elementHolders.get(confirmClickListener.getParserName()).getElementNameUI(), confirmClickListener);
            }
        } else if (bottomBarType == BottomBarType.FINISH){
            bottomBarType = null;
            showFinishBottomBar();
        }

        // The region moves over 250 ms. Scanning resumes afterwards unless an overwrite prompt is
        // waiting for an answer.
        roiOverlayView.setScanningRegionAnimated(currentScanRegion, 250, new RoiOverlayView.RoiAnimationCallback() {
            @Override
            public void onAnimationFinish() {
                if (bottomBarType != BottomBarType.OVERWRITE_CONFIRM) {
                    resumeScanning();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are passed to the manager that made the request.
        cameraPermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Autofocus events need no handling in this activity.
     */
    @Override
    public void onAutofocusStarted(Rect[] areas) {

    }

    @Override
    public void onAutofocusStopped(Rect[] areas) {

    }

    @Override
    public void onAutofocusFailed() {

    }

    @Override
    public void onCameraPreviewStarted() {
        // A new preview is assumed to start with the torch off, so the icon is reset, and metering
        // is pointed at the current scan region.
        torchOn = false;
        updateFlashButton();
        mRecognizerView.setMeteringAreas(new RectF[]{currentScanRegion.toRectF()}, true);
    }

    @Override
    public void onCameraPreviewStopped() {

    }

    /**
     * Shows and updates the button only when the torch is supported; otherwise its visibility is
     * left unchanged.
     */
    private void updateFlashButton() {
        if (mRecognizerView != null && mRecognizerView.isCameraTorchSupported()) {
            flashButton.setVisibility(View.VISIBLE);
            if (torchOn) {
                setButtonImage(flashButton, R.drawable.flashlight_inverse_blink_ocr);
            } else {
                setButtonImage(flashButton, R.drawable.flashlight_blink_ocr);
            }
        }
    }

    /**
     * Every error is logged. A blocking dialog is shown only while the activity is started or
     * resumed, and confirming it finishes the activity with no result set here.
     */
    @Override
    public void onError(Throwable throwable) {
        Log.e(this, throwable, "On error!");

        if (activityState != ActivityState.RESUMED && activityState != ActivityState.STARTED) {
            // show dialog only while activity is started or resumed
            return;
        }

        new AlertDialog.Builder(this).setCancelable(false).setTitle("Error").setMessage(throwable.getClass().getSimpleName() + ": " + throwable.getMessage()).setNeutralButton("OK", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        }).create().show();
    }

    @Override
    public void onCameraPermissionDenied() {
        cameraPermissionManager.askForCameraPermission();
    }

    @Override
    public void onMetadataAvailable(Metadata metadata) {
        // if ocr result has been obtained
        if (metadata instanceof OcrMetadata && ocrResultView != null) {
            ocrResultView.setOcrResult(((OcrMetadata) metadata).getOcrResult());
        } else if (metadata instanceof ImageMetadata && imageListener != null) {
            imageListener.onImageAvailable(((ImageMetadata) metadata).getImage());
        }
    }

    @Override
    public void onActivityFlip() {
        if (mRecognizerView != null && ocrResultView != null) {
            ocrResultView.setHostActivityOrientation(mRecognizerView.getHostScreenOrientation());
        }
    }

    /**
     * These callbacks only report the event through the instrumentation callback and then call the
     * superclass.
     */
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

    /**
     * State of the activity
     */
    enum ActivityState {
        /**
         * Activity has not been started or is already destroyed
         */
        DESTROYED,
        /**
         * Activity has been created
         */
        CREATED,
        /**
         * Activity has been started
         */
        STARTED,
        /**
         * Activity has been resumed
         */
        RESUMED
    }

    /**
     * Current state of the activity
     */
    private ActivityState activityState = ActivityState.DESTROYED;

    /**
     * Play recognition beep.
     */
    private void playBeep() {
        // Plays once at full volume on both channels; it does nothing when no sound was loaded or
        // the pool has been released.
        if (soundPool != null && beepStreamId != -1) {
            soundPool.play(beepStreamId, 1.0f, 1.0f, 1, 0, 1.0f);
        }
    }

    /**
     * Builds new maps and inflates one row per element into the container. It also runs again
     * after each configuration change, which resets every confirmation count.
     */
    private void initScanElements() {
        elementHolders = new HashMap<>();
        confirmCounts = new HashMap<>();
        lastParsedValues = new HashMap<>();

        ViewGroup scanElementsContainer = findViewById(R.id.scan_elements_container);
        for (RandomScanElement element : scanElements) {
            View elementLayout = getLayoutInflater().inflate(R.layout.list_element_random_scan, scanElementsContainer, false);

            String parserName = element.getParserName();
            String title = element.getTitle(this);
            elementLayout.setBackgroundResource(element.isOptional() ? R.drawable.bg_random_scan_element : R.drawable.bg_random_scan_element_mandatory);

            int priority = element.getParserSettings().getPriority();
            // Higher priority needs fewer repeats: 200 or more needs 3, 100 to 199 needs 4, below
            // 100 needs 5. For example, priority 150 needs 4.
            int confirmScanCount = priority >= 200 ? 3 : (priority >= 100 ? 4 : 5);
            ScanElementHolder elementHolder = new ScanElementHolder(parserName, title, elementLayout, confirmScanCount);
            elementHolders.put(parserName, elementHolder);

            scanElementsContainer.addView(elementLayout);
        }

        // Sorts a copy, so scanElements keeps its intent order for the row display; Arrays.sort on
        // objects is stable, so equal priorities keep their intent order.
        sortedElements = Arrays.copyOf(scanElements, scanElements.length);
        Arrays.sort(sortedElements, new Comparator<RandomScanElement>() {
            @Override
            public int compare(RandomScanElement o1, RandomScanElement o2) {
                int priority1 = o1.getParserSettings().getPriority();
                int priority2 = o2.getParserSettings().getPriority();
                if (priority1 > priority2) {
                    return -1;
                } else if (priority1 < priority2) {
                    return 1;
                }
                return 0;
            }
        });

        // Creates the count and last-value entries that onScanningDone unboxes and compares.
        clearHistory();
    }

    /**
     * Puts each element's parser into its own parser group inside one BlinkInput recognizer; each
     * element's own settings object is changed with setRequired(false) before it is added.
     */
    private RecognitionSettings buildRecognitionSettings() {
        RecognitionSettings recognitionSettings;
        BlinkInputRecognizerSettings blinkInputRecognizerSettings = new BlinkInputRecognizerSettings();

        for (RandomScanElement element : scanElements) {
            OcrParserSettings ocrParserSettings = element.getParserSettings();
            ocrParserSettings.setRequired(false);
            blinkInputRecognizerSettings.addParserToParserGroup(element.getParserGroup(), element.getParserName(), ocrParserSettings);
        }

        recognitionSettings = new RecognitionSettings();
        recognitionSettings.setRecognizerSettingsArray(new RecognizerSettings[]{blinkInputRecognizerSettings});
        return recognitionSettings;
    }

    /**
     * The continue button returns the results and the left button dismisses a pending overwrite.
     * The right button's action is set each time in showOverwriteConfirmBottomBar.
     */
    private void initBottomBar() {
        bottomBarOverwriteConfirm = findViewById(R.id.bottom_bar_overwrite_confirm);
        bottomBarContinue = findViewById(R.id.bottom_bar_continue);

        bottomBarMessage = findViewById(R.id.tv_bottom_bar_message);
        leftButton = findViewById(R.id.left_button);
        rightButton = findViewById(R.id.right_button);

        continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    finishWithResults();
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Callback.onClick_ENTER(v);
                try {
                    if (bottomBarType == BottomBarType.OVERWRITE_CONFIRM) {
                        hideOverwriteConfirmBottomBar();
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            }
        });
    }

    /**
     * Shows the element title in the prompt, swaps the bars and pauses scanning until the user
     * answers, so later frames cannot change the pending value.
     */
    public void showOverwriteConfirmBottomBar(String title, View.OnClickListener accessButtonClick) {
        bottomBarMessage.setText(String.format(getString(R.string.random_scan_overwrite_confirm_message), title));
        bottomBarContinue.setVisibility(View.GONE);
        bottomBarOverwriteConfirm.setVisibility(View.VISIBLE);
        bottomBarType = BottomBarType.OVERWRITE_CONFIRM;

        rightButton.setOnClickListener(accessButtonClick);
        pauseScanning();
    }

    public void pauseScanning() {
        mRecognizerView.pauseScanning();
    }

    public void resumeScanning() {
        mRecognizerView.resumeScanning(true);
    }

    /**
     * Does nothing unless the overwrite prompt is showing. After hiding it, updateBottomBar may
     * show the finish bar or finish the activity, and scanning then resumes.
     */
    public void hideOverwriteConfirmBottomBar() {
        if (bottomBarType != BottomBarType.OVERWRITE_CONFIRM) {
            return;
        }

        hideBottomBar();
        updateBottomBar();
        resumeScanning();
    }

    /**
     * Does nothing while any bar is showing, so an open overwrite prompt is never replaced by the
     * finish bar.
     */
    public void showFinishBottomBar() {
        if (bottomBarType != null) {
            return;
        }

        bottomBarOverwriteConfirm.setVisibility(View.GONE);
        bottomBarContinue.setVisibility(View.VISIBLE);
        bottomBarType = BottomBarType.FINISH;
    }

    /**
     * Hides the finish bar only; an overwrite prompt that is showing stays in place.
     */
    public void hideFinishBottomBar() {
        if (bottomBarType != BottomBarType.FINISH) {
            return;
        }

        hideBottomBar();
        bottomBarType = null;
    }

    /**
     * Hides both bars and clears bottomBarType without resuming scanning; callers resume scanning
     * when it is needed.
     */
    public void hideBottomBar() {
        bottomBarContinue.setVisibility(View.GONE);
        bottomBarOverwriteConfirm.setVisibility(View.GONE);

        bottomBarType = null;
    }

    /**
     * Static helper that sets the button's image through the instrumentation injector when the
     * button is an ImageView, and otherwise sets it directly.
     */
    public static void setButtonImage(ImageButton imageButton, int resID) {
        if (imageButton instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) imageButton, resID);
        } else {
            imageButton.setImageResource(resID);
        }
    }

}
