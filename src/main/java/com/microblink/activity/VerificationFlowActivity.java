/*
 * Runs a two-sided ID card scan by overriding the hooks of BaseVerificationFlowActivity. On camera
 * start and at the start of each card side, it pauses scanning and shows a splash in the
 * viewfinder. It then clears the splash and resumes scanning. Instruction, splash text and splash
 * icon resource ids come from intent extras, with built-in defaults. A camera overlay holds the
 * viewfinder, a status line and a glare warning. The torch is toggled from an action-bar menu
 * item, or from an on-screen button when there is no action bar, and both share the torchOn flag.
 */
package com.microblink.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.microblink.hardware.SuccessCallback;
import com.microblink.library.R;
import com.microblink.recognizers.BaseRecognitionResult;
import com.microblink.view.viewfinder.ViewfinderShapeView;
import com.microblink.view.viewfinder.managers.DocumentViewfinderManager;

/**
 * Main activity that controls the ID Card Verification flow.
 */
public class VerificationFlowActivity extends BaseVerificationFlowActivity {

    /**
     * Intent extra keys read in readAdditionalIntentExtras; each carries an int resource id, and
     * an absent key falls back to a built-in string or drawable.
     */
    public static final String EXTRAS_INSTRUCTIONS_DOCUMENT_FIRST_SIDE  = "EXTRAS_INSTRUCTIONS_DOCUMENT_FIRST_SIDE";
    public static final String EXTRAS_INSTRUCTIONS_DOCUMENT_SECOND_SIDE = "EXTRAS_INSTRUCTIONS_DOCUMENT_SECOND_SIDE";

    public static final String EXTRAS_SPLASH_MSG_RES_DOCUMENT_FIRST_SIDE  = "EXTRAS_SPLASH_MSG_RES_DOCUMENT_FIRST_SIDE";
    public static final String EXTRAS_SPLASH_MSG_RES_DOCUMENT_SECOND_SIDE = "EXTRAS_SPLASH_MSG_RES_DOCUMENT_SECOND_SIDE";

    public static final String EXTRAS_SPLASH_ICON_RES_DOCUMENT_FIRST_SIDE  = "EXTRAS_SPLASH_ICON_RES_DOCUMENT_FIRST_SIDE";
    public static final String EXTRAS_SPLASH_ICON_RES_DOCUMENT_SECOND_SIDE = "EXTRAS_SPLASH_ICON_RES_DOCUMENT_SECOND_SIDE";

    /**
     * Bound to the main looper so delayed splash hiding runs on the UI thread; onDestroy removes
     * all of its pending callbacks.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Flipped only after setTorchState reports success; the menu item and the on-screen button
     * both read and flip it, so they share one torch state.
     */
    protected boolean torchOn = false;

    /**
     * Set in onCreateOptionsMenu and null before that, which is why the torch-support handler
     * checks it.
     */
    private MenuItem  torchMenuItem = null;
    /**
     * Assigned only when the activity has no action bar; it stays null otherwise.
     */
    private ImageButton torchButton = null;
    private DocumentViewfinderManager viewfinderManager;
    private TextView glareMessageView;
    /**
     * Hidden while a step splash is shown and made visible again once hideSplashScreen finishes
     * clearing the splash.
     */
    View statusOverlay;
    private TextView statusMessageView;
    private ImageView statusIconView;
    private int splashMsgResFrontSide;
    private int splashMsgResBackSide;
    private int instructionsResFrontSide;
    private int instructionsResBackSide;
    /**
     * Same defaults as the fallbacks used in readAdditionalIntentExtras.
     */
    private int splashIconResFrontSide = R.drawable.frontid_white;
    private int splashIconResBackSide = R.drawable.backid_white;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starts each instance with the torch assumed off, matching the off icon given to both
        // torch controls.
        torchOn = false;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending hideSplashScreen posts so they cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCameraPreviewStarted() {
        super.onCameraPreviewStarted();
        // Scanning stays paused until hideSplashScreen's completion callback calls resumeScanning,
        // 500 ms after preview start at the earliest.
        pauseScanning();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideSplashScreen();
            }
        }, 500);
    }

    @Override
    protected BaseVerificationFlowActivity.AdditionalStepConfiguration createAdditionalStepConfiguration() {
        // Returns null, so this class supplies no additional-step configuration.
        return null;
    }

    @Override
    protected void readAdditionalIntentExtras(Bundle intentExtras) {
        // Each getInt falls back when its key is absent; for example, a missing
        // EXTRAS_INSTRUCTIONS_DOCUMENT_FIRST_SIDE yields R.string.tooltip_front_id.
        instructionsResFrontSide = intentExtras.getInt(EXTRAS_INSTRUCTIONS_DOCUMENT_FIRST_SIDE, R.string.tooltip_front_id);
        instructionsResBackSide = intentExtras.getInt(EXTRAS_INSTRUCTIONS_DOCUMENT_SECOND_SIDE, R.string.tooltip_back_id);

        splashMsgResFrontSide = intentExtras.getInt(EXTRAS_SPLASH_MSG_RES_DOCUMENT_FIRST_SIDE, R.string.splash_msg_id_front);
        splashMsgResBackSide = intentExtras.getInt(EXTRAS_SPLASH_MSG_RES_DOCUMENT_SECOND_SIDE, R.string.splash_msg_id_back);

        splashIconResFrontSide = intentExtras.getInt(EXTRAS_SPLASH_ICON_RES_DOCUMENT_FIRST_SIDE, R.drawable.frontid_white);
        splashIconResBackSide = intentExtras.getInt(EXTRAS_SPLASH_ICON_RES_DOCUMENT_SECOND_SIDE, R.drawable.backid_white);
    }

    @Override
    protected void onCameraTorchSupportStatusAvailable(boolean torchSupported) {
        // Only hides the controls, and only for unsupported torches; INVISIBLE keeps the button's
        // layout space.
        if (!torchSupported) {
            if (torchMenuItem != null) {
                torchMenuItem.setVisible(false);
            }
            if (torchButton != null) {
                torchButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected View createCombinedStepCameraOverlay() {

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with mRecognizerView as parent for layout params but not attached (false); the
        // view is returned to the caller.
        View cameraOverlay = inflater.inflate(R.layout.verification_flow_id_card_camera_overlay, mRecognizerView, false);


        statusOverlay = cameraOverlay.findViewById(R.id.statusOverlay);
        glareMessageView = (TextView) cameraOverlay.findViewById(R.id.tvGlareMessage);
        statusIconView = (ImageView) statusOverlay.findViewById(R.id.ivStatusImg);
        statusMessageView = (TextView) statusOverlay.findViewById(R.id.tvStatusMsg);

        View torchContainer = cameraOverlay.findViewById(R.id.torchContainer);
        if (getSupportActionBar() != null) {
            // do not use torch container because we have torch menu item
            torchContainer.setVisibility(View.GONE);
        } else {
            // make viewfinder longer
            View marginTopView = cameraOverlay.findViewById(R.id.viewfinderMarginTop);
            if (marginTopView != null) {
                marginTopView.setVisibility(View.GONE);
            }
            // use torch container because we don't have torch menu
            torchButton = (ImageButton) torchContainer.findViewById(R.id.torchButton);
            // Sets the button icon to the current torchOn value before any click happens.
            updateTorchIcon(torchOn);
            torchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for the opposite state; the flag and icon flip only when the callback
                    // reports success, so a failed request leaves both unchanged.
                    mRecognizerView.setTorchState(!torchOn, new SuccessCallback() {
                        @Override
                        public void onOperationDone(boolean success) {
                            if (success) {
                                torchOn = !torchOn;
                                updateTorchIcon(torchOn);
                            }
                        }
                    });
                }
            });
        }



        // showStepSplash and hideSplashScreen work through this manager and do nothing while it is
        // still null.
        viewfinderManager = new DocumentViewfinderManager(
                (ViewfinderShapeView) cameraOverlay.findViewById(R.id.viewfinderRectangle),
                (TextView) cameraOverlay.findViewById(R.id.tvCardMessage),
                (ImageView) cameraOverlay.findViewById(R.id.ivCardIcon)
        );
        return cameraOverlay;
    }

    /**
     * Posts to the UI thread through runOnUiThread, so callers such as the torch callback need not
     * be on it; the parameter shadows the field.
     */
    private void updateTorchIcon(final boolean torchOn) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The button is null when an action bar exists, so there is no icon to update.
                if (torchButton == null) {
                    return;
                }
                if (torchOn) {
                    torchButton.setImageResource(R.drawable.ic_flash_on_24dp);
                } else {
                    torchButton.setImageResource(R.drawable.ic_flash_off_24dp);
                }
            }
        });
    }

    @Override
    protected void onStartCombinedFirstSide(boolean initial) {
        // Only an initial start pauses scanning and schedules the splash hide; a non-initial start
        // shows the splash, which stays until hideSplashScreen is called.
        if (initial) {
            pauseScanning();
        }
        showStepSplash(splashMsgResFrontSide, splashIconResFrontSide);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusMessageView.setText(getText(instructionsResFrontSide));
                // The status icon is always the fixed front drawable, not the configurable splash
                // icon.
                statusIconView.setImageResource(R.drawable.frontid_white);
                String title = getString(R.string.activity_title_step_front_side);
                setStepTitle(title);
            }
        });

        // A 1000 ms delay here lets the splash stay up longer than the 500 ms used after preview
        // start.
        if (initial) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSplashScreen();
                }
            }, 1000);
        }

    }

    @Override
    protected void onStartCombinedSecondSide(boolean initial, BaseRecognitionResult usdlResult) {
        if (initial) {
            pauseScanning();
        }
        showStepSplash(splashMsgResBackSide, splashIconResBackSide);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusMessageView.setText(getText(instructionsResBackSide));
                statusIconView.setImageResource(R.drawable.backid_white);
                String title = getString(R.string.activity_title_step_back_side);
                setStepTitle(title);
            }
        });

        if (initial) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSplashScreen();
                }
            }, 1000);
        }
    }

    /**
     * Has no effect when there is no action bar.
     */
    protected final void setStepTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * One-shot 1500 ms timer whose onTick is empty; only onFinish matters, and it hides the glare
     * message 1.5 s after the last restart.
     */
    private CountDownTimer glareTimer = new CountDownTimer(1500, 1500) {
        @Override
        public void onTick(long millisUntilFinished) {
        }
        @Override
        public void onFinish() {
            // Skips hiding unless the activity is resumed and the overlay exists.
            if (mActivityState == ActivityState.RESUMED && glareMessageView != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        glareMessageView.setVisibility(View.INVISIBLE);
                    }
                });
            }
        }
    };

    @Override
    protected void onGlareStatus(boolean glareDetected) {
        // A false status does not hide the message; only the timer does.
        if (glareMessageView == null || !glareDetected) {
            return;
        }
        // Cancelling before start restarts the full window: detections at 0 ms and 1000 ms hide
        // the message at 2500 ms.
        glareTimer.cancel();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                glareMessageView.setVisibility(View.VISIBLE);
            }
        });
        glareTimer.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 37 is matched in onOptionsItemSelected; the icon starts in the off state,
        // consistent with torchOn.
        torchMenuItem = menu.add(Menu.NONE, 37, Menu.NONE, R.string.action_torch);
        torchMenuItem.setIcon(R.drawable.ic_flash_off_24dp);
        torchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case 37:
                // Same rule as the on-screen button: the flag flips only on success, then the icon
                // update is posted to the UI thread.
                mRecognizerView.setTorchState(!torchOn, new SuccessCallback() {
                    @Override
                    public void onOperationDone(boolean success) {
                        if (success) {
                            torchOn = !torchOn;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (torchOn) {
                                        item.setIcon(R.drawable.ic_flash_on_24dp);
                                    } else {
                                        item.setIcon(R.drawable.ic_flash_off_24dp);
                                    }
                                }
                            });
                        }
                    }
                });
                return true;
            case android.R.id.home:
                // The Up button reports cancellation, then leaves through the superclass back
                // handling.
                setResult(Activity.RESULT_CANCELED);
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Hides the status overlay and shows the step message and icon on the inner splash color;
     * hideSplashScreen restores the overlay.
     */
    private void showStepSplash(int splashMsgRes, int splashIconRes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                statusOverlay.setVisibility(View.INVISIBLE);
            }
        });
        if (viewfinderManager != null) {
            final String title = getString(splashMsgRes);
            viewfinderManager.showSplashScreen(title, splashIconRes, R.color.viewfinder_inner_splash);
        }
    }

    protected final void hideSplashScreen() {
        if (viewfinderManager != null) {
            // This constant is always true, so every completed clear resumes scanning.
            final boolean resumeScanningAfterClear = true;
            // When clearing completes, the callback restores the status overlay and resumes
            // scanning. This ends the pause begun in onCameraPreviewStarted or an initial step
            // start.
            viewfinderManager.clearSplashScreen(0, 500, new Runnable() {
                @Override
                public void run() {
                    if (statusOverlay != null) {
                        statusOverlay.setVisibility(View.VISIBLE);
                    }
                    if (resumeScanningAfterClear) {
                        resumeScanning();
                    }
                }
            });
        }
    }
}
