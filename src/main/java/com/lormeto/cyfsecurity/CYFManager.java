/*
 * Gathers behavioural and device signals from a set of collector objects (touch, text, focus,
 * motion, orientation, system info, device info, activity lifecycle and DCI) and packs them into
 * one string. The initialize and create methods build each collector once, and each init path
 * reports to onInitSuccess, which sends the success callback only after all the required parts are
 * ready. getSensorData calls buildSensorData, which either returns stored data from PrefsStore
 * while few motion and orientation events exist, or builds an ordered list of label/value pairs
 * for SensorDataBuilder.buildN and appends the PoW data and the server signal. After each full
 * build, the touch, text and focus trackers and the session statics are reset, and the sensor
 * listeners are restarted on the main thread. createMotionListener and createOrientationListener
 * must run before any build or start/stop call, because those paths use both managers directly.
 */
package com.lormeto.cyfsecurity;

import app.challenge.ActivityTracker;
import app.challenge.InitListener;
import app.challenge.Triple2;
import app.challenge.SessionState;
import app.challenge.PrefsStore;
import app.challenge.EncodingUtils;
import app.challenge.SystemInfoCollector;
import app.challenge.SessionState2;
import app.challenge.SensorDataCollector;
import challenge.CrashReporter;
import app.challenge.ProcessUtils;
import app.challenge.PerformanceProbe;
import app.challenge.DciSignalManager;
import challenge.Logger;
import app.challenge.FeistelCipher;
import app.challenge.TouchTracker;
import app.challenge.TextChangeTracker;
import app.challenge.PowChallenge;
import app.challenge.FieldTracker;
import app.challenge.DeviceInfoCollector;
import app.challenge.ViewUtils;
import app.challenge.StringDecoder;
import app.challenge.PowClient;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements InitListener so that init results reach onInitSuccess and onInitFailure; the motion
 * and orientation collectors are also given this instance when they are constructed.
 */
public class CYFManager implements InitListener {
    private static final int RESET_THRESHOLD = 128;
    /**
     * When either sensor's third count in buildSensorData reaches this value,
     * resetMotionAndOrientation runs after the signal is built. For example, a count of 130
     * triggers it and 127 does not.
     */
    private static final int FORCE_RESET_THRESHOLD = 128;

    private TextChangeTracker textChangeManager = null;
    private FieldTracker focusManager = null;
    private DeviceInfoCollector deviceInfoManager = null;
    private SensorDataCollector orientationManager = null;
    private TouchTracker touchManager = null;
    private ActivityTracker backgroundEventManager = null;
    private StringDecoder motionManager = null;
    private DciSignalManager dciManager = null;
    private static final String DEFAULT_SIGNAL = "";
    private SystemInfoCollector systemInfoManager = null;
    /**
     * Ensures that at most one delayed getSensorData timer is pending. The cached path in
     * buildSensorData sets it, and the timer task clears it after its rebuild returns.
     */
    private AtomicBoolean sensorDataScheduled = new AtomicBoolean(false);
    /**
     * Main-looper handler, created lazily in buildSensorData before restartListenersIfVisible is
     * reached, so the posted restarts always run on the UI thread even when the build runs on a
     * Timer thread.
     */
    private Handler handler = null;
    /**
     * Sent as one of the signals; buildSensorData substitutes an empty string while it is null.
     */
    private String baseUrl = null;
    public static int seedA = 2010, seedB = 3320;

    /**
     * Read into the tmp field string on every build, and set to 12 when the server signal's hash
     * no longer matches the stored hash.
     */
    private int dciStatus;
    /**
     * Starts at -1 so that the first increment yields 0, which passes the modulo test.
     * encryptString therefore runs on the first restart and then on every fifth one (counts 0, 5,
     * 10, ...).
     */
    private int encryptCounter = -1;
    /**
     * Fallback interval for canRefreshDSC, used when the DCI manager reports an interval of zero
     * or less.
     */
    private static final int DEFAULT_REFRESH_INTERVAL_SECONDS = 60 * 60; // 1 hour

    /**
     * Hash codes of windows already passed to checkRep.
     */
    private static final ArrayList checkedWindowHashes = new ArrayList();

    /**
     * Set once the text change manager has been created.
     */
    private boolean textListenerAttached;

    /**
     * Set once the init success or failure callback has been sent.
     * Used to avoid sending the callback more than once.
     */
    private boolean initCallbackSent;

    /**
     * Marked when a manager initialized.
     * Used to report init success once all managers are initialized.
     */
    private static boolean systemInfoInitialized = false;
    /**
     * Static, so the flag is shared by all CYFManager instances. Once one instance has registered
     * its ActivityTracker, a later instance never creates its own, and its builds send an empty
     * background event string.
     */
    private static boolean backgroundEventInitialized = false;
    private static boolean additionalManagerInitialized = false;
    /**
     * Static like the other init flags. When it is already true, initializeDCIManager only
     * reconfigures, and on an instance whose dciManager is null that reconfiguration does nothing.
     */
    private static boolean dciInitialized = false;
    private static final String DEFAULT_DEVICE_TAG = "";
    /**
     * Timestamp of the last DCI creation or reconfigure attempt. canRefreshDSC returns false while
     * it is still null.
     */
    private Date lastConfiguredAt = null;

    public CYFManager() {
    }

    /**
     * Packs xVal into the high 32 bits and yVal into the low 32 bits of a long, then passes that
     * long and zVal to FeistelCipher.encode.
     */
    private static long encodeSensorSeed(int xVal, int yVal, int zVal) {
        long xPart = (long) xVal << 32;
        // Widening a negative int sign-extends it into the upper 32 bits. The mask applied before
        // the OR removes those bits so that they cannot overwrite the xVal half.
        long yPart = (long) yVal;
        // never taken while seedA keeps its initial value
        if ((seedA ^ 0x7da) != 0) {
            int current;
            while (true) {
                current = seedA;
                int probe = current + 13;
                if (probe == 18) {
                    break;
                }
                if (probe != 96) {
                    continue;
                }
                seedA = (current ^ 0x6ce) % 64 >> 57;
            }
            while (true) {
                seedA = (seedA + current) % 124 + current;
            }
        }
        // Worked example: x = 3 and y = 5 give 0x0000000300000005. With y = -1, the low half
        // becomes 0xFFFFFFFF and the high half still holds 3.
        long orientSeed = xPart | (yPart & 0xFFFFFFFFL);

        return FeistelCipher.encode(orientSeed, zVal);
    }

    /**
     * Delegates directly to ProcessUtils and keeps no state here.
     */
    public void enableBackgroundTouchEvent() {
        ProcessUtils.enableBackgroundTouchEvent();
    }

    /**
     * Restart motion and orientation listener on the main thread if activity is visible.
     */
    private void restartListenersIfVisible() {
        // Posted through the handler because buildSensorData may run off the main thread. The
        // posted task stops both listeners, gives encryptEveryFifthCall a chance to run, and then
        // starts both again. It does all of this only if CYFMonitor reports the activity as
        // visible.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (CYFMonitor.isActivityVisible()) {
                    stopMotionListener();
                    stopOrientationListener();
                    encryptEveryFifthCall();
                    startMotionListener();
                    startOrientationListener();
                }
            }
        });
    }

    /**
     * Example: calls with counter values 0 and 5 start encryptString, while values 1 to 4 return
     * early. The counter is a plain int updated only from the main-thread runnable.
     */
    private void encryptEveryFifthCall() {
        encryptCounter++;
        if (encryptCounter % 5 != 0) return;
        encryptString();
    }

    /**
     * Runs decryptN on a freshly started thread. The catch only covers creating and starting that
     * thread, not exceptions raised inside run.
     */
    public void decryptString() {
        try {
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            SensorDataBuilder.getInstance().decryptN();
                        }
                    }).start();
        } catch (Exception e) {
        }
    }

    /**
     * Same thread pattern as decryptString, but it calls encryptKeyN. It is reached from
     * encryptEveryFifthCall as well as from outside callers.
     */
    public void encryptString() {
        try {
            new Thread(
                    new Runnable() {
                        @Override
                        public void run() {
                            SensorDataBuilder.getInstance().encryptKeyN();
                        }
                    }).start();
        } catch (Exception e) {
        }
    }

    /**
     * Checks DSC can be refresh or not!!
     */
    public synchronized Boolean canRefreshDSC() {
        // Before the first DCI configuration there is nothing to refresh, so the answer is false.
        if (null == this.lastConfiguredAt) return false;
        Date now = new Date();
        int refreshInterval = DEFAULT_REFRESH_INTERVAL_SECONDS;
        // A positive interval from the DCI manager overrides the one-hour default; zero or
        // negative values keep the default.
        if (dciManager != null && dciManager.getRefreshInterval() > 0) {
            refreshInterval = dciManager.getRefreshInterval();
        }
        // Whole seconds since the last configure. The test that follows is strict: with the
        // default interval, 3601 seconds returns true and exactly 3600 returns false.
        long diff = (now.getTime() - this.lastConfiguredAt.getTime())
                / 1000;
        if (diff > refreshInterval) {
            // never taken while seedB keeps its initial value
            if (seedB <= 3319) {
                while (seedB + 65 != 97) {
                }
                while (true) {
                    seedB = (seedB >> 26) * 5610;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Reconfigures the DCI manager when it is already initialized.
     */
    private synchronized void reconfigureDci(Application application, String clientID, String cKey) {
        // The timestamp is taken before configure is called, so even when configure throws,
        // canRefreshDSC measures from this attempt.
        try {
            if (application != null && dciManager != null) {
                lastConfiguredAt = new Date();
                dciManager.configure(application, clientID, cKey);
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Checks whether the window was already registered and registers it otherwise.
     *
     * @param window Window of an activity
     * @return true if the window was seen before, false otherwise
     */
    synchronized static boolean checkRep(Window window) {
        // Linear scan over the static list. Only hash codes are compared, so a different window
        // with the same hashCode is reported as already seen. A window seen for the first time is
        // recorded and false is returned; the next call with it returns true.
        int hash = window.hashCode();
        for (int i = 0; i < checkedWindowHashes.size(); i++) {
            if (hash == (Integer) checkedWindowHashes.get(i)) {
                return true;
            }
        }
        checkedWindowHashes.add(hash);
        return false;
    }

    /**
     * Release motion and orientation resource.
     */
    private void resetMotionAndOrientation() {
        // Both resets share one try block, so if the orientation reset throws, the motion reset is
        // skipped.
        try {
            orientationManager.reset();
            motionManager.reset();
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    /**
     * Resets the touch, text and focus managers and the session statics.
     */
    private void resetAllManagers() {
        // Null checks are needed because each tracker is created lazily by its listener setup
        // method. Because everything sits in one try, an exception from an earlier reset skips the
        // later ones, including the SessionState statics.
        try {
            if (touchManager != null) touchManager.reset();
            if (textChangeManager != null) {
                textChangeManager.reset();
            }
            if (focusManager != null) {
                focusManager.reset();
            }
            SessionState2.reset();
            SessionState.reset();
        } catch (Exception e) {
            CrashReporter.logException(e);
        }
    }

    String buildSensorData() {
        Logger.i(
                StringDecoder.decode(""),
                StringDecoder.decode("") + Thread.currentThread());
        // Start time for both the collectData field and the elapsed-time log near the end.
        long dataStartTimeMs = SystemClock.uptimeMillis();
        // The performance tag is measured once, the first time logTag still equals the decoded
        // default, and is then reused by later builds.
        if (SessionState2.logTag.equals(StringDecoder.decode(""))) {
            SessionState2.logTag = PerformanceProbe.measurePerformance();
        }

        if (handler == null) {
            Looper myLooper = Looper.getMainLooper();
            handler = new Handler(myLooper);
        }

        String systemInfoSensorData = StringDecoder.decode("");
        String deviceValue = StringDecoder.decode("");

        String guid = StringDecoder.decode("");
        String androidVal = StringDecoder.decode("");

        String callbackStatus = (CYFMonitor.callback != null) ? "" : "";

        // Cached path, used only when both sensors have fewer than 16 events and PrefsStore holds
        // valid data. For example, 10 motion and 20 orientation events take the full path instead.
        if (motionManager.getTotalEventsCount() < 16
                && orientationManager.getTotalEventsCount() < 16) {
            if (PrefsStore.getInstance().isValid()) {
                String sensorData = PrefsStore.getInstance().get();
                // compareAndSet lets only one caller schedule the five-second rebuild. Calls made
                // during the delay reuse the stored data without adding timers.
                if (sensorDataScheduled.compareAndSet(false, true)) {
                    Timer t = new Timer();
                    t.schedule(
                            new TimerTask() {
                                @Override
                                public void run() {
                                    getSensorData();
                                    sensorDataScheduled.compareAndSet(true, false);
                                }
                            },
                            5000);
                }

                String serverSignal = PrefsStore.getInstance().getServerSignal();

                // Has the same tail layout as the full result (PoW sensor data, PoW token, server
                // signal), but uses the stored data and the stored server signal.
                String singleData =
                        sensorData
                                + ""
                                + PowClient.getInstance().getSensorData()
                                + ""
                                + PowChallenge.getInstance().getToken()
                                + ""
                                + serverSignal;

                // Restarts the listeners but, unlike the full path, does not reset any tracker, so
                // their counts keep growing.
                restartListenersIfVisible();
                return singleData;
            }
        }
        String serverSideSignal;
        String localVerSensorData;
        // Without a SystemInfoCollector, localVerSensorData becomes empty, while
        // systemInfoSensorData and deviceValue keep their decoded defaults.
        if (systemInfoManager != null) {
            systemInfoSensorData = systemInfoManager.getSensorData();
            deviceValue = systemInfoManager.getDeviceInfo();
            localVerSensorData = systemInfoManager.getNewDeviceInfo();
        } else {
            localVerSensorData = "";
        }
        if (deviceInfoManager != null) {
            // Each device-info getter is called twice, once for the null check and once for the
            // value. An exception is swallowed and leaves the decoded default in place.
            try {
                guid =
                        (deviceInfoManager.getCommonDeviceInfo() != null)
                                ? deviceInfoManager.getCommonDeviceInfo()
                                : "";
            } catch (Exception e) {
            }
            try {
                androidVal =
                        (deviceInfoManager.getAndroidSpecificDeviceInfo(true) != null)
                                ? deviceInfoManager.getAndroidSpecificDeviceInfo(true)
                                : "";
            } catch (Exception e) {
            }
        }

        // Joins the system info, its stringToInt value, a fresh random int and half the session
        // start time (integer division). Because of the random part, this value differs on every
        // build.
        String sensorData = systemInfoSensorData + "" + EncodingUtils.stringToInt(systemInfoSensorData)
                + "" + String.valueOf(new Random().nextInt()) + "" + String.valueOf(SessionState.sessionStartTime / 2);
        // In each Triple2, the first element is a Pair of two strings, and the second and third
        // are counts that are cast to long below.
        Triple2 orientationSensorData = orientationManager.getSensorData();
        Triple2 motionSensorData = motionManager.getSensorData();
        String orientationBack = orientationManager.getBackgroundEvent();
        String motionBack = motionManager.getBackgroundEvent();
        // The default Pair of an empty string and 0 makes a missing tracker add nothing to the
        // event sums.
        Pair touchEventString2 = new Pair("", Long.valueOf(0));
        if (touchManager != null) {
            touchEventString2 = touchManager.getSensorData();
        }

        Pair editTextEventString2 = new Pair("", Long.valueOf(0));
        if (textChangeManager != null) {
            editTextEventString2 = textChangeManager.getSensorData();
        }
        String textData = (String) editTextEventString2.first,
                etres = (String) touchEventString2.first,
                dis = StringDecoder.decode("");
        if (focusManager != null) {
            dis = focusManager.getEditFieldMetaData();
        }
        String backgroundEventString = "";
        if (backgroundEventManager != null) {
            backgroundEventString = backgroundEventManager.getEventString();
        }
        String orientationStr = StringDecoder.decode("");
        // Unreliable data is checked before availability. An exception thrown by either check
        // selects a third decoded value.
        try {
            if (orientationManager.isDataUnreliable()) {
                orientationStr = StringDecoder.decode("");
            } else if (!orientationManager.isDataAvailable()) {
                orientationStr = StringDecoder.decode("");
            }
        } catch (Exception e) {

            orientationStr = StringDecoder.decode("");
        }
        String motionStr = StringDecoder.decode("");
        try {
            if (motionManager.isDataUnreliable()) {
                motionStr = StringDecoder.decode("");
            } else if (!motionManager.isDataAvailable()) {
                motionStr = StringDecoder.decode("");
            }
        } catch (Exception e) {
            motionStr = StringDecoder.decode("");
        }
        String proximity = StringDecoder.decode("");

        String biometricVal = StringDecoder.decode("");
        String fprintString = StringDecoder.decode("");
        boolean isBioEnabled = false, isFPrintEnabled = false;

        // Biometric and fingerprint status are added to the status string only when a
        // SystemInfoCollector exists and reports them as enabled.
        if (systemInfoManager != null) {
            isBioEnabled = systemInfoManager.isBiometricEnabled();
            isFPrintEnabled = systemInfoManager.isFingerprintAvailableAndEnrolled();
        }

        String status = orientationStr + "" + motionStr + "" + proximity;

        if (isBioEnabled) {
            status += "" + biometricVal;
        }
        if (isFPrintEnabled) {
            status += "" + fprintString;
        }

        long dataEndTimeMs = SystemClock.uptimeMillis();
        // Elapsed milliseconds scaled by 1000; for example, a 7 ms collection gives 7000.
        long collectData = (dataEndTimeMs - dataStartTimeMs) * 1000;
        // Is 1 when running on any thread other than the main looper, such as the five-second
        // Timer thread.
        int offMainThread = Looper.myLooper() != Looper.getMainLooper() ? 1 : 0;
        int isBackgroundValue = ProcessUtils.isBackgroundProcess() ? 1 : 0;
        // Casting an Object element to long requires it to be a Long; any other boxed type throws
        // ClassCastException, which getSensorData catches.
        long combinedEventCount =
                ((long) editTextEventString2.second
                        + (long) touchEventString2.second
                        + (long) orientationSensorData.second
                        + (long) motionSensorData.second);
        // Milliseconds since the session started. This value is also passed as the cipher input z
        // below.
        long sessionT = System.currentTimeMillis() - SessionState.sessionStartTime;
        long selectionChangeCount = 0;
        long touchEventCount = 0;
        if (textChangeManager != null) {
            selectionChangeCount = textChangeManager.getTotalEventsCount();
        }
        if (touchManager != null) {
            touchEventCount = touchManager.getTotalTouchEventsCount();
        }
        // Adds the text tracker's total count, the touch count and the two sensors' third counts.
        long totalFocusEvents =
                selectionChangeCount
                        + touchEventCount
                        + (long) orientationSensorData.third
                        + (long) motionSensorData.third;
        long deviceTime = SessionState.lastEventTime * 1000L;

        long tempSeedX = combinedEventCount,
                tempSeedY = totalFocusEvents,
                tempSeedZ = sessionT;
        // Casting to int keeps only the low 32 bits of each value. A sessionT above 2147483647 ms
        // (about 24.8 days) therefore wraps to a negative z.
        long encodedSeed = encodeSensorSeed((int) tempSeedX, (int) tempSeedY, (int) tempSeedZ);
        // The order of the fields here defines the layout of this value, so inserting or
        // reordering fields changes what is sent. getDciStatus is read here, before the
        // server-signal check below.
        String tmp =
                editTextEventString2.second
                        + ""
                        + touchEventString2.second
                        + ""
                        + orientationSensorData.second
                        + ""
                        + motionSensorData.second
                        + ""
                        + combinedEventCount
                        + ""
                        + sessionT
                        + ""
                        + selectionChangeCount
                        + ""
                        + touchEventCount
                        + ""
                        + orientationSensorData.third
                        + ""
                        + motionSensorData.third
                        + ""
                        + deviceTime
                        + ""
                        + collectData
                        + ""
                        + SessionState.currentKeyType
                        + ""
                        + encodedSeed
                        + ""
                        + SessionState.sessionStartTime
                        + ""
                        + getDciStatus();
        // tmp_c and tmp_cExt share tmp and differ only in their suffix; the normal map carries
        // tmp_c and the alternate map carries tmp_cExt.
        String tmp_c = tmp + StringDecoder.decode("");
        String tmp_cExt = tmp + StringDecoder.decode("");
        // Two digits: the off-main-thread flag followed by the background-process flag. For
        // example, "10" means a worker thread in a foreground process.
        String isBackground = offMainThread + "" + isBackgroundValue;
        String accl, accLocSensor, gyroLocSensor, gyro;
        accl = (String) ((Pair) orientationSensorData.first).first;
        accLocSensor = (String) ((Pair) orientationSensorData.first).second;
        gyro = (String) ((Pair) motionSensorData.first).first;
        gyroLocSensor = (String) ((Pair) motionSensorData.first).second;
        // The list always starts with a fixed pair, followed by the DCI JS signals when present,
        // and only then the ordered signal entries.
        ArrayList ar = new ArrayList<Pair<String, String>>();
        ar.add(new Pair<>("", StringDecoder.decode("")));
        if (dciManager != null && dciManager.getJsSignals() != null) {
            ar.add(
                    new Pair<>(
                            StringDecoder.decode(""),
                            dciManager.getJsSignals()));
        }

        // A SHA-256 mismatch with the last stored hash sets status 12. Since tmp already holds the
        // old status, the new value appears only in the next build.
        if (getDciManager() != null && getDciManager().getServerSideSignal() != null) {
            serverSideSignal = getDciManager().getServerSideSignal();

            if (!EncodingUtils.hashStringSHA256(serverSideSignal).equals(PrefsStore.getInstance().getLastSSHash()))
                setDciStatus(12);
        } else {
            serverSideSignal = "";
        }
        // A LinkedHashMap keeps insertion order, which becomes the signal order when the DCI
        // manager gives none. A put with a key equal to an earlier key replaces that value but
        // keeps the original position.
        Map normalSignalMap = new LinkedHashMap<String, Pair<String, String>>() ;
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), ""));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), ""));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), ""));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), sensorData));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), status));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), dis));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), backgroundEventString));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), localVerSensorData));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), textData));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), SessionState2.logTag));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), tmp_c));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), etres));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), SessionState2.sessionId));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), accLocSensor));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), orientationBack));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), accl));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), gyroLocSensor));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), motionBack));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), gyro));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), isBackground));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), deviceValue));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), guid));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), androidVal));
        String baseUrlKey = StringDecoder.decode("");
        String baseUrlLabel = StringDecoder.decode("");
        // A null base URL is sent as an empty string.
        String baseUrlValue = baseUrl;
        if (baseUrlValue != null) {
            // never taken while seedB keeps its initial value
            if ((seedB ^ 0xcf8) != 0) {
                while (true) {
                    int current = seedB;
                    if (current + 429 != 85) {
                        continue;
                    }
                    seedB = current + current ^ 0x976;
                }
            }
        } else {
            baseUrlValue = "";
        }
        normalSignalMap.put(baseUrlKey, new Pair(baseUrlLabel, baseUrlValue));
        normalSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), callbackStatus));

        // Mirrors the normal map entry for entry, except that it carries tmp_cExt in place of
        // tmp_c. It is only used for the stored copy.
        Map altSignalMap = new LinkedHashMap<String, Pair<String, String>>();
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), ""));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), ""));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), ""));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), sensorData));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), status));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), dis));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), backgroundEventString));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), localVerSensorData));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), textData));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), SessionState2.logTag));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), tmp_cExt));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), etres));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), SessionState2.sessionId));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), accLocSensor));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), orientationBack));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), accl));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), gyroLocSensor));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), motionBack));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), gyro));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), isBackground));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), deviceValue));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), guid));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), androidVal));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), (baseUrl != null ? baseUrl : "")));
        altSignalMap.put(StringDecoder.decode(""), new Pair(StringDecoder.decode(""), callbackStatus));

        // When the DCI manager supplies an order, only the keys listed there are sent, in that
        // order. Unknown keys are skipped, and a key listed twice adds its pair twice.
        String[] order = null;
        if (dciManager != null && dciManager.getOrder() != null) {
            order = dciManager.getOrder();
        }
        if (order != null) {
            for (String key : order) {
                if (normalSignalMap.containsKey(key)) {
                    if (normalSignalMap.get(key) != null) {
                        ar.add((Pair) normalSignalMap.get(key));
                    }
                }
            }
        } else {
            // Without an order, every entry is sent in insertion order.
            LinkedHashMap linkedHashMap = (LinkedHashMap) normalSignalMap;
            for (Pair record : (Collection<Pair>) linkedHashMap.values()) {
                ar.add(record);
            }
        }
        long endTimestamp = SystemClock.uptimeMillis();
        long elapsedMs = endTimestamp - dataStartTimeMs;
        String tempdstr4 = StringDecoder.decode("");
        Logger.i(tempdstr4, StringDecoder.decode("") + elapsedMs + StringDecoder.decode(""));
        // If the library failed to load, the method returns a decoded constant with no PoW tail,
        // skipping both the resets and the listener restart.
        if (SensorDataBuilder.isLoadLibraryFailure) {
            return StringDecoder.decode("");
        }
        String signalterser = SensorDataBuilder.getInstance().buildN(ar);
        // Once either sensor reaches 16 events, an alternate signal is built and saved with the
        // server signal. The cached path reads this saved copy back while the counts are low.
        if ((long) orientationSensorData.third >= 16L
                || (long) motionSensorData.third >= 16L) {
            // Rebuilds the list with the same fixed header and ordering rules as the main list,
            // but uses the alternate map.
            ar = new ArrayList();
            ar.add(new Pair<>("", StringDecoder.decode("")));
            if (dciManager != null && dciManager.getJsSignals() != null) {
                ar.add(
                        new Pair<>(
                                StringDecoder.decode(""),
                                dciManager.getJsSignals()));
            }
            if (order != null) {
                for (String key : order) {
                    if (altSignalMap.containsKey(key)) {
                        if (altSignalMap.get(key) != null) {
                            ar.add((Pair) altSignalMap.get(key));
                        }
                    }
                }
            } else {
                LinkedHashMap linkedHashMap = (LinkedHashMap) altSignalMap;
                for (Pair record : (Collection<Pair>) linkedHashMap.values()) {
                    ar.add(record);
                }
            }
            String altSignal =
                    (!SensorDataBuilder.isLoadLibraryFailure)
                            ? SensorDataBuilder.getInstance().buildN(ar)
                            : null;

            PrefsStore.getInstance().put(altSignal, serverSideSignal);
        }

        // The tail layout matches the cached path's return value, but here the freshly built
        // signal and the current server signal are used.
        String result =
                signalterser
                        + ""
                        + PowClient.getInstance().getSensorData()
                        + ""
                        + PowChallenge.getInstance().getToken()
                        + ""
                        + serverSideSignal;

        // reset all managers to free up the counts and statics
        resetAllManagers();

        // avoid too much event counts by resetting gyro and accel managers
        if ((long) orientationSensorData.third >= FORCE_RESET_THRESHOLD
                || (long) motionSensorData.third >= FORCE_RESET_THRESHOLD) {
            resetMotionAndOrientation();
        }

        restartListenersIfVisible();
        return result;
    }

    /**
     * To be called if SystemInfoCollector is not yet initialized.
     */
    public synchronized void initializeSystemInfoManager(Application application) {
        // If setAll throws, systemInfoManager is already replaced but the flag stays false, so the
        // next call retries with a new collector. The failure goes to onInitFailure.
        if (!systemInfoInitialized && application != null) {
            try {
                systemInfoManager = new SystemInfoCollector();
                systemInfoManager.setAll(application);
                systemInfoInitialized = true;
                onInitSuccess();
            } catch (Exception e) {
                CrashReporter.logException(e);
                onInitFailure(e.getMessage());
            }
        }
    }

    /**
     * To be called once to initialize DCI signal module
     */
    public synchronized void initializeDCIManager(
            Application application, String clientId, String cKey) {
        // The first call with a non-null application creates the manager and stamps
        // lastConfiguredAt. Later calls go to reconfigureDci. A null application before
        // initialization does nothing.
        if (application != null && !dciInitialized) {
            if (dciManager != null) return;
            lastConfiguredAt = new Date();
            dciManager = new DciSignalManager(application, clientId, cKey);
            dciInitialized = true;
            onInitSuccess();
        } else if (dciInitialized) {
            reconfigureDci(application, clientId, cKey);
        }
    }

    /**
     * To be called if ActivityTracker is not yet initialized.
     */
    public synchronized void initializeBackgroundEventManager(Application application) {
        // The application must not be null here, since it is used without a check. The tracker is
        // registered for activity lifecycle callbacks only once per process, because the flag is
        // static.
        if (!backgroundEventInitialized) {
            backgroundEventManager = new ActivityTracker();
            application.registerActivityLifecycleCallbacks(backgroundEventManager);
            backgroundEventInitialized = true;
            onInitSuccess();
        }
    }

    /**
     * To be called to initialize additional managers.
     */
    public synchronized void initializeAdditionalManager(Application application) {
        try {
            // Exceptions from the DeviceInfoCollector constructor leave the flag false, so a later
            // call can retry. The failure is reported through onInitFailure.
            if (!additionalManagerInitialized && application != null) {
                deviceInfoManager = new DeviceInfoCollector(application);
                additionalManagerInitialized = true;
                onInitSuccess();
            }
        } catch (Exception e) {
            CrashReporter.logException(e);
            onInitFailure(e.getMessage());
        }
    }

    /**
     * To be called if OrientationManager is not yet initialized.
     */
    public synchronized void createOrientationListener(Application application) {
        // Guarded by the instance field rather than a static flag, so each CYFManager builds its
        // own collector and passes itself to it.
        if (orientationManager != null) {
            return;
        }
        orientationManager = new SensorDataCollector(application, this);
    }

    /**
     * To be called if MotionManager is not yet initialized.
     */
    public synchronized void createMotionListener(Application application) {
        if (motionManager != null) {
            return;
        }
        motionManager = new StringDecoder(application, this);
    }

    /**
     * Need to call as soon as possible (once)
     */
    public void setTouchListener(Window window) {
        // A single TouchTracker is created on the first call and reused, with each new window
        // added to it through listen.
        try {
            if (touchManager == null) {
                touchManager = new TouchTracker();
            }
            touchManager.listen(window);
        } catch (Exception e) {
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }
    }

    /**
     * Need to call as soon as possible (once) and provide current activity context.
     * It will setup listener to all edittext fields.
     */
    public void setTextListener(ViewGroup group, Context context) {
        try {
            // The tracker is created only when the first EditText is found, so a group with no
            // EditText creates nothing. Fields from later groups join the same tracker, and an
            // exception partway through leaves the earlier fields attached.
            final ArrayList editTextList = ViewUtils.getAllChild(group);
            for (int i = 0; i < editTextList.size(); i++) {
                View vid = (View) editTextList.get(i);
                if (vid instanceof EditText) {
                    if (!textListenerAttached) {
                        textChangeManager = new TextChangeTracker(context);
                        textListenerAttached = true;
                    }
                    textChangeManager.listen((EditText) vid);
                }
            }
        } catch (Exception e) {
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }
    }

    /*
     * Sets up the text change listener on the given edittext field.
     */
    public void setTextListener(EditText editText, Context context) {
        // Shares the one-time creation rule with the group overload, but has no try, so exceptions
        // reach the caller.
        if (!textListenerAttached) {
            textChangeManager = new TextChangeTracker(context);
            textListenerAttached = true;
        }
        textChangeManager.listen(editText);
    }

    /**
     * Does nothing until a text listener exists, so it must be called after setTextListener. Each
     * call adds one more global focus listener to that activity's view tree and also hands the
     * listener to the text tracker.
     */
    public void setFocusListener(Activity activity) {
        try {
            if (textChangeManager != null) {
                if (focusManager == null) {
                    focusManager = new FieldTracker();
                }
                activity
                        .getWindow()
                        .getDecorView()
                        .getRootView()
                        .getViewTreeObserver()
                        .addOnGlobalFocusChangeListener(focusManager.getFocusListener());
                textChangeManager.setFocusListenerObserver(focusManager.getFocusListener());
            }
        } catch (Exception e) {
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }
    }

    /**
     * To be called to start sensor listener
     */
    public void startOrientationListener() {
        // A start failure is reported through onInitFailure, which sends the callback at most
        // once.
        try {
            orientationManager.start();
        } catch (Exception e) {
            onInitFailure(e.getMessage());
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }
    }

    /**
     * To be called to stop sensor listener to save power
     */
    public synchronized void stopOrientationListener() {
        // Stop failures are only logged and never reported through the init callback.
        try {
            orientationManager.stop();
        } catch (Exception e) {
            // not mandatory log
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }
    }

    /**
     * To be called to start sensor listener
     */
    public synchronized void startMotionListener() {
        try {
            motionManager.start();
        } catch (Exception e) {
            onInitFailure(e.getMessage());
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }
    }

    /**
     * To be called to stop sensor listener to save power
     */
    public synchronized void stopMotionListener() {

        try {
            motionManager.stop();
        } catch (Exception e) {
            // not mandatory log
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }
    }

    @Override
    public void onInitFailure(String error) {
        // Shares initCallbackSent with onInitSuccess, so only the first result is ever sent. The
        // callback receives a decoded constant instead of the error argument.
        if (CYFMonitor.callback != null && !initCallbackSent) {
            initCallbackSent = true;
            CYFMonitor.callback.onSDKInitFailure(StringDecoder.decode(""));
        }
    }

    @Override
    public void onInitSuccess() {
        // Each init method calls this method, so the last required part to become ready is the one
        // that sends success. DCI readiness is not part of the check, and when a condition fails
        // nothing is sent until a later call checks again.
        if (CYFMonitor.callback != null && !initCallbackSent) {
            if (motionManager != null
                    && orientationManager != null
                    && motionManager.updateHasMinEventCaptured()
                    && orientationManager.updateHasMinEventCaptured()
                    && backgroundEventInitialized
                    && systemInfoInitialized
                    && additionalManagerInitialized) {
                CYFMonitor.callback.onSDKInitSuccess();
                initCallbackSent = true;
            }
        }
    }

    /**
     * Synchronized, so the timer-driven rebuild and direct callers never overlap. It returns the
     * decoded default when either sensor manager is missing or when the build throws, and it logs
     * the final data.
     */
    synchronized String getSensorData() {
        Logger.i(
                StringDecoder.decode(""),
                StringDecoder.decode(""));

        String finalData = StringDecoder.decode("");
        try {
            if (motionManager == null || orientationManager == null) {
                Logger.e(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""));
                return finalData;
            }

            finalData = buildSensorData();
        } catch (Exception e) {
            Logger.e(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    e);
            CrashReporter.logException(e);
        }

        Logger.i(
                StringDecoder.decode(""),
                StringDecoder.decode("") + finalData);

        return finalData;
    }

    TouchTracker getTouchManager() {
        return touchManager;
    }

    TextChangeTracker getTextChangeManager() {
        return textChangeManager;
    }

    StringDecoder getMotionManager() {
        return motionManager;
    }

    SensorDataCollector getOrientationManager() {
        return orientationManager;
    }

    /**
     * buildSensorData reads the server-side signal through this getter.
     */
    DciSignalManager getDciManager() {
        return dciManager;
    }

    /**
     * Not synchronized; the value is read by whichever thread runs the next build.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Returns false when no DCI manager has been created; otherwise it returns the manager's own
     * availability flag.
     */
    public synchronized Boolean isDCIAvailable() {
        boolean available;
        if (dciManager != null) {
            available = dciManager.isDCISignalAvailable();
            // never taken while seedB keeps its initial value
            if ((seedB ^ 0xcf8) != 0) {
                while (true) {
                    int current = seedB;
                    int probe = current + 26;
                    if (probe != 30) {
                        if (probe != 33) {
                            if (probe != 100) {
                                continue;
                            }
                            seedB = (current ^ 0xf4c) >> 84 ^ 0x1058;
                            continue;
                        }
                        seedB = current % 9 + current ^ 0x622;
                        break;
                    }
                    while (true) {
                        seedB = seedB * 91 ^ 0xa2a;
                    }
                }
            }
        } else {
            available = false;
        }
        return available;
    }

    public synchronized int getDciStatus() {
        return dciStatus;
    }

    /**
     * Synchronized with getDciStatus so that the status set during one build is visible to the
     * next build, which may run on another thread.
     */
    public synchronized void setDciStatus(int dciStatus) {
        this.dciStatus = dciStatus;
    }

}
