/*
 * Application subclass that starts the third-party SDKs, keeps an analytics session id in one
 * shared-preferences file, and reports lifecycle, install, upgrade and crash events. onCreate
 * seeds the session id, then builds the analytics client, whose middleware stamps each payload
 * with that id and renews it after inactivity. It then replays any crash the uncaught-exception
 * handler saved on the previous run. The activity callbacks count started activities and flip a
 * background flag, so opened and backgrounded events fire when the whole app changes state. Crash
 * data, session id, install state and the last process id all live in that preferences file.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.apptentive.android.sdk.Apptentive;
import com.apptentive.android.sdk.ApptentiveConfiguration;
import com.apptimize.segment.ApptimizeIntegration;
import com.dynatrace.android.callback.Callback;
import com.microblink.MicroblinkSDK;
import com.pushio.manager.PushIOManager;
import com.pushio.manager.tasks.PushIOListener;
import com.segment.analytics.Analytics;
import com.segment.analytics.Options;
import com.segment.analytics.Properties;
import com.segment.analytics.integrations.BasePayload;
import com.segment.analytics.integrations.TrackPayload;
import com.segment.analytics.internal.Utils;
import com.lanbelor.enterprise.guestmobileapp.R;

import io.branch.referral.Branch;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

public class ApplicationHandler extends MultiDexApplication implements PushIOListener, Application.ActivityLifecycleCallbacks {
    private static final String TAG = "SpiritAirline";
    /**
     * Filled in onCreate with the handler that was the default before this class installed its
     * own; the crash handler calls it last so the platform's normal crash handling still runs.
     */
    private static Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;
    private SessionManagement sSession;
    PushIOManager pushIOManager;
    private boolean checkIfRoundTripSelected = false;
    /**
     * Filled by sendCrashEvents with the saved crash details; the middleware also hands it to
     * "Application Updated" payloads as their integrations.
     */
    private Properties properties = new Properties();
    private SharedPreferences sharedPref;
    private SharedPreferences.Editor editor;
    /**
     * Set on pause and cleared on resume. When one activity hands over to another, the next resume
     * clears it before the old activity's stop runs.
     */
    private boolean isAppInBackground;
    /**
     * Count of started but not yet stopped activities; a value of 1 right after an increment means
     * the app has just come to the foreground.
     */
    private int mNoOfActivityStarted;
    /**
     * In minutes: compared against elapsed minutes in shouldResetSessionId and passed to each new
     * Waiter.
     */
    private long WAIT_TIME = 10;
    private Waiter waiter;

    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_EXCEPTION = "exception";
    public static final String KEY_STACKTRACE = "stacktrace";

    /**
     * Renders the whole trace, causes included, by printing it through a PrintWriter into a
     * StringWriter.
     */
    private static String getStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        String stackTrace = sw.toString();
        pw.close();
        return stackTrace;
    }

    /**
     * Saves the crash into the preferences file so the next launch can report it through
     * sendCrashEvents, then defers to the previous default handler.
     */
    private Thread.UncaughtExceptionHandler mCaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {

            Long timestamp = System.currentTimeMillis();
            String report = String.format("Exception: %s\n%s", throwable.toString(), ApplicationHandler.getStackTrace(throwable));

            Log.wtf(TAG, report);
            Log.i(TAG, "UNCAUGHT EXCEPTION HAPPENED!!");
            Log.i(TAG, throwable.toString());
            Log.i(TAG, "UNCAUGHT EXCEPTION HAPPENED!!");
            Log.i(TAG, ApplicationHandler.getStackTrace(throwable));

            // commit() writes synchronously, which matters because the process is about to end and
            // an asynchronous apply() could be lost. A nonzero timestamp is what marks a crash as
            // pending.
            SharedPreferences.Editor spe = sharedPref.edit();
            spe.putString(KEY_EXCEPTION, throwable.toString());
            spe.putString(KEY_STACKTRACE, ApplicationHandler.getStackTrace(throwable));
            spe.putLong(KEY_TIMESTAMP, timestamp);
            spe.putLong("session_id", AppConstants.getEpochTimestamp());
            spe.commit();

            mDefaultUncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    };

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Sends "Application Opened" only for the first started activity after the app was
     * backgrounded. On a cold start isAppInBackground is still false, so nothing is sent here.
     */
    @Override
    public void onActivityStarted(Activity activity) {

        mNoOfActivityStarted++;

        if (mNoOfActivityStarted == 1 && isAppInBackground) {

            Properties startedProperties = new Properties();
            startedProperties.put("version", "2.3.0");
            startedProperties.put("build", Integer.valueOf(814));
            startedProperties.put("from_background", Boolean.valueOf(isAppInBackground));

            // The middleware replaces this event's properties with its own version, build and
            // from_background values and adds the session id context.
            Analytics.with(ApplicationHandler.this).track("Application Opened", startedProperties);
        }
    }

    /**
     * Each resume restarts the Waiter: the old one is stopped before the field is replaced, then a
     * new one starts for the resumed activity.
     */
    @Override
    public void onActivityResumed(Activity activity) {

        isAppInBackground = false;
        if(waiter != null) {
            waiter.stopThread();
        }
        waiter = new Waiter(activity, WAIT_TIME);
        waiter.start();
    }

    @Override
    public void onActivityPaused(Activity activity) {

        isAppInBackground = true;
        if (waiter !=null){
            waiter.stopThread();
        }
    }

    /**
     * Example: switching from A to B runs A's pause (flag true), B's resume (flag false), then A's
     * stop, so nothing is sent. Pressing home leaves the flag true at A's stop, so "Application
     * Backgrounded" is sent with the current session id in the Amplitude context.
     */
    @Override
    public void onActivityStopped(Activity activity) {

        mNoOfActivityStarted--;

        if (isAppInBackground) {

            Map<String, String> amplitudeMap = new HashMap<>();
            String sess_id = String.valueOf(sharedPref.getLong("session_id", -1));
            amplitudeMap.put("session_id", sess_id);

            Options options = new Options();
            options.putContext("Amplitude", amplitudeMap);
            Analytics.with(ApplicationHandler.this).track("Application Backgrounded", new Properties(), options);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onCreate() {
        Callback.onCreate(this);
        super.onCreate();
        Log.d("app", "app created");

        // The same file the crash handler, sendCrashEvents and the middleware use; it must be
        // assigned before any callback or event can reach them.
        sharedPref = getSharedPreferences(getResources().getString(R.string.pref_segment), Context.MODE_PRIVATE);
        editor = sharedPref.edit();

        registerActivityLifecycleCallbacks(this);
        sSession = new SessionManagement(this);

        // A fresh session id and interaction time are written on every process start, so
        // shouldResetSessionId finds last_interaction from the first event onward.
        sharedPref.edit().putLong("session_id", AppConstants.getEpochTimestamp()).apply();
        sharedPref.edit().putLong("last_interaction", System.currentTimeMillis()).apply();

        String america_key = UtilityMethods.decrypt("oKV6BjYluDjyyarUOazKM8O59o1cg4agRu8gojqB0l1HqV5J7/V4PB6Cy10SBuBDFdReXDHKHluB9YeEl3OlRwPxlxRRmhx3KLqLqxadbv5Ar05+XaSI3bIxS7ucgizEE9CiJFur9NddRdp+LlPenJZPPo6gLIP6h00URfPhkgZsNkq9kwioHWv2MShe4vXfIXUfTRYFdRDsG7j3l1bfEhQ5o7Rqu1VO0LnUMMLl2P0dKsRczdibhVY9Uatjvijgso1hhjnMJ5RwcKh7WJ2uig94f5vjMoQNOtcGJKrj3SvyS/mIgglCQbAVDxRfXB4zgKsmb4xXXdF8BwT0H5eHsQ==", null);
        MicroblinkSDK.setLicenseKey(america_key, this);

        String microblink_key = UtilityMethods.decrypt("oKV6BjYluDjyyarUOazKM8O59o1cg4agRu8gojqB0l2QdZVEpOFyCAYsSFz5k2FiSJR0kHf2CAu9x95fuDQIeCn+bHkWTPA6sGNQT59SeKxsX8vzdPF2hgmzfj6Zxpni48oLkc/v7iUX0dXjv+jUkU3jgEKue6Hp4KuozFbgDiN5G3TIG1+yQW+lUbzrcB8E9SaAhffgLFpRinQSrtyP3hNPoX+I/7d+4Wpki1Uf9b29VRdgezNVOxDaGh+clo+s7yItE4YBQSGs8iLi/4yNhx3KZ7NXYE5gi4D7/8UeERy9G9EUxILg7SjhK3kSt/bQGLGpJaibc1PhRGCnhDhCjcO8zkZpHbmQQZT8or46iI8=", null);
        com.microblink.blinkcard.MicroblinkSDK.setLicenseKey(microblink_key, this);

        pushIOManager = PushIOManager.getInstance(this);
        PushIOManager.setLoggingEnabled(true);
        pushIOManager.registerApp(false);
        pushIOManager.registerPushIOListener(this);

        int pid = android.os.Process.myPid();

        // A stored pid that differs from the current process, or none at all on a first run, again
        // renews the session id.
        if (sharedPref.getInt("pid", -1) == -1 || sharedPref.getInt("pid", -1) != pid) {
            sharedPref.edit().putInt("pid", pid).apply();
            sharedPref.edit().putLong("session_id", AppConstants.getEpochTimestamp()).apply();
        }

        // Keeps session_id from ever staying at the -1 default.
        if(sharedPref.getLong("session_id", -1) == -1) {
            sharedPref.edit().putLong("session_id", AppConstants.getEpochTimestamp()).apply();
        }

        String segment = UtilityMethods.decrypt("1w6pnTomMjc5WfDat9oNcEOMl5lc/t7V5BnEjCXkE23ZDO7nlfj4sFq36F/u7I++", null);
        // The middleware runs on every event, including the automatic lifecycle ones, before it is
        // passed on.
        Analytics analytics = new Analytics.Builder(this, segment)
                .use(ApptimizeIntegration.FACTORY)
                .trackApplicationLifecycleEvents()
                .middleware(chain -> {

                    // Renews the session id unless the last interaction was under WAIT_TIME
                    // minutes ago. With WAIT_TIME 10, an event 5 minutes after the last keeps the
                    // id and one after 12 minutes gets a new one; either way last_interaction is
                    // refreshed.
                    if(!shouldResetSessionId()) {
                        sharedPref.edit().putLong("session_id", AppConstants.getEpochTimestamp()).apply();
                    }

                    // Crash time saved by the uncaught-exception handler, read before the crash
                    // branch clears the file.
                    long timestamp = sharedPref.getLong(KEY_TIMESTAMP, 0);
                    BasePayload basePayload = chain.payload();
                    sharedPref.edit()
                            .putString("anonymousId", chain.payload().getString("anonymousId"))
                            .apply();

                    // Track payloads carry "event" while screen payloads carry "name", so the
                    // match uses whichever key the payload has.
                    String keyEvent = basePayload.get("event") == null ? "name" : "event";
                    if ("Application Crashed".equals(basePayload.get(keyEvent))) {
                        // Replayed crash: the event is back-dated to the saved crash time. The
                        // preferences file is then cleared, which removes the stored timestamp
                        // that sendCrashEvents checks.
                        Map messageContext = new LinkedHashMap<>(basePayload.context());
                        Date date = Utils.parseISO8601Date(timestampToISO8601(timestamp));
                        BasePayload newBase = basePayload.toBuilder().timestamp(date).context(messageContext).build();
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.clear();
                        editor.apply();
                        sSession.reAddSharedPreferences();

                        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.pref_segment), Context.MODE_PRIVATE);

                        Map<String, String> amplitudeMap = new HashMap<>();
                        String sess_id = String.valueOf(pref.getLong("session_id", -1));
                        amplitudeMap.put("session_id", sess_id);
                        messageContext.put("Amplitude", amplitudeMap);

                        // Counts the crash event as an interaction for the Waiter.
                        updateTouch();
                        chain.proceed(newBase);
                    } else if ("Application Opened".equals(basePayload.get(keyEvent))) {
                        // Properties are replaced wholesale, so whatever the caller or automatic
                        // lifecycle tracking set is dropped in favour of version, build and
                        // from_background.
                        Properties openProperties = new Properties();
                        openProperties.put("version", "2.3.0");
                        openProperties.put("build", Integer.valueOf(814));
                        openProperties.put("from_background", Boolean.valueOf(isAppInBackground));
                        Map messageContext = new LinkedHashMap<>(basePayload.context());

                        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.pref_segment), Context.MODE_PRIVATE);

                        Map<String, String> amplitudeMap = new HashMap<>();
                        String sess_id = String.valueOf(pref.getLong("session_id", -1));
                        amplitudeMap.put("session_id", sess_id);
                        messageContext.put("Amplitude", amplitudeMap);

                        // openProperties is passed as the event properties.
                        BasePayload newBase = ((TrackPayload) basePayload).toBuilder().properties(openProperties).context(messageContext).build();
                        chain.proceed(newBase);
                    } else if ("Application Updated".equals(basePayload.get(keyEvent))) {
                        // Records the update in preferences before forwarding; the payload keeps
                        // its own properties and gains only the session id context and
                        // integrations.
                        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.pref_segment), Context.MODE_PRIVATE);
                        pref.edit().putBoolean("updated", true).apply();

                        Properties closeProperties = new Properties();
                        closeProperties.put("version", "2.3.0");
                        closeProperties.put("build", Integer.valueOf(814));
                        closeProperties.put("from_background", Boolean.valueOf(isAppInBackground));
                        Map messageContext = new LinkedHashMap<>(basePayload.context());

                        Map<String, String> amplitudeMap = new HashMap<>();
                        String sess_id = String.valueOf(pref.getLong("session_id", -1));
                        amplitudeMap.put("session_id", sess_id);
                        messageContext.put("Amplitude", amplitudeMap);

                        BasePayload newBase = basePayload.toBuilder().context(messageContext).integrations(properties).build();
                        chain.proceed(newBase);
                    } else {
                        // Every other event only gains the Amplitude session id context; the file
                        // opened here by name is the same one as sharedPref.
                        Map messageContext = new LinkedHashMap<>(basePayload.context());

                        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.pref_segment), Context.MODE_PRIVATE);

                        Map<String, String> amplitudeMap = new HashMap<>();
                        String sess_id = String.valueOf(pref.getLong("session_id", -1));
                        amplitudeMap.put("session_id", sess_id);
                        messageContext.put("Amplitude", amplitudeMap);

                        BasePayload newPayload = basePayload.toBuilder().context(messageContext).build();
                        chain.proceed(newPayload);
                    }
                })
                .build();

        // Registered before any Analytics.with call below, so crash and install events go through
        // this client and its middleware.
        Analytics.setSingletonInstance(analytics);
        // The previous default must be read before the new handler is installed; reading it
        // afterwards would make the handler call itself.
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(mCaughtExceptionHandler);
        // Runs after the singleton is set, so the replayed crash passes through the middleware
        // that rewrites its timestamp.
        sendCrashEvents();

        Properties installedProperties = new Properties();
        installedProperties.put("version", "2.3.0");
        installedProperties.put("build", String.valueOf(814));

        Map<String, String> amplitudeMap = new HashMap<>();
        String sess_id = String.valueOf(sharedPref.getLong("session_id", -1));
        amplitudeMap.put("session_id", sess_id);
        Options options = new Options();
        options.putContext("Amplitude", amplitudeMap);

        // Seeds the stored build on a first run, so the upgrade branch below finds a match on a
        // fresh install.
        if (sharedPref.getInt("build", -1) == -1) {
            editor.putInt("build", 814);
            editor.putString("version", "2.3.0").apply();
        }

        // install_first_time defaults to true, so "Application Installed" is sent once per fresh
        // preferences file, and the flag is then stored as false.
        if (sharedPref.getBoolean("install_first_time", true)) {

            Analytics.with(this).track("Application Installed", installedProperties, options);
            editor.putBoolean("install_first_time", false).apply();

        } else if (sharedPref.getInt("build", -1) != 814) {

            // Example: with a stored build of 800, previous_build becomes "800" and
            // previous_version becomes the stored version. The stored build is then set to the
            // current one and application_upgraded is flagged.
            installedProperties.put("previous_version", sharedPref.getString("version", ""));
            installedProperties.put("previous_build", String.valueOf(sharedPref.getInt("build", -1)));

            editor.putInt("build", 814);
            editor.putString("version", "2.3.0");
            editor.putBoolean("application_upgraded", true).apply();
        }

        initApptentive();

        // Branch logging for debugging
        Branch.enableLogging();

        // Branch object initialization
        Branch.getAutoInstance(this);

        checkNetworkState();
    }

    private void checkNetworkState() {

        // A non-null active network counts as connected; the result is kept on the session.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnectedNow = (connectivityManager.getActiveNetwork() != null);
        sSession.setConnected(isConnectedNow);
    }

    private void sendCrashEvents() {

        // Same file the crash handler committed to; a timestamp of 0, the default, means no crash
        // is pending.
        SharedPreferences crashSharedPrefs = getSharedPreferences(getResources().getString(R.string.pref_segment), Context.MODE_PRIVATE);
        String exception = crashSharedPrefs.getString(KEY_EXCEPTION, "");
        String stacktrace = crashSharedPrefs.getString(KEY_STACKTRACE, "");
        Long timestamp = crashSharedPrefs.getLong(KEY_TIMESTAMP, 0);

        if (timestamp != 0) {
            properties.put("lifecycle_event", "onCrash");
            properties.put(KEY_EXCEPTION, exception);
            properties.put(KEY_STACKTRACE, stacktrace);
            properties.put(KEY_TIMESTAMP, timestampToISO8601(timestamp));
            properties.put("session_id", crashSharedPrefs.getLong("session_id", -1));

            new Options().putContext(KEY_TIMESTAMP, timestampToISO8601(timestamp));
            Map<String, String> amplitudeMap = new HashMap<>();
            String sess_id = String.valueOf(crashSharedPrefs.getLong("session_id", -1));
            amplitudeMap.put("session_id", sess_id);
            Options options = new Options();
            options.putContext("Amplitude", amplitudeMap);

            // flush asks the client to send queued events now instead of waiting for its next
            // batch.
            Analytics.with(this).track("Application Crashed", properties, options);
            Analytics.with(this).flush();
        }
    }

    /**
     * Formats epoch milliseconds in UTC with milliseconds and a literal Z; the middleware parses
     * this back into a Date to back-date the crash event.
     */
    private String timestampToISO8601(long timestamp) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); // Quoted "Z" to indicate UTC, no timezone offset
        df.setTimeZone(tz);
        return df.format(new Date(timestamp));
    }

    @Override
    public void onTerminate() {
        Log.d("TAG", "app terminated");
        super.onTerminate();
    }

    @Override
    public void onPushIOSuccess() {
        if (sSession.isLoggedIn().equalsIgnoreCase("1")) {
            String userId = sSession.getUsername();
        }

        // After a successful registration, the PushIO device id and registered user id are stored
        // on the session together with true.
        String deviceId = pushIOManager.getDeviceId();
        String regUserId = pushIOManager.getRegisteredUserId();
        sSession.setNotificationConfigData(true, deviceId, regUserId);
    }

    @Override
    public void onPushIOError(String error) {
        Log.e("pushio error:", error);
    }

    private void updateTouch() {

        // Does nothing until the first resume has created a Waiter.
        if(waiter != null){
            waiter.touch();
        }
    }

    /**
     * True only when last_interaction exists and fewer than WAIT_TIME minutes have passed since
     * it. An existing last_interaction is then refreshed.
     */
    private boolean shouldResetSessionId() {

        // -1 means never recorded. onCreate writes it on each start, so it is normally present
        // unless the file was cleared, as the crash branch of the middleware does.
        long last_interaction = sharedPref.getLong("last_interaction", -1);
        boolean shouldReset = false;

        if (last_interaction != -1) {
            if (((System.currentTimeMillis() - last_interaction) / 1000 / 60) < WAIT_TIME) {
                shouldReset = true;
                sharedPref.edit().putLong("last_interaction", System.currentTimeMillis()).apply();
            } else {
                sharedPref.edit().putLong("last_interaction", System.currentTimeMillis()).apply();
            }
        }
        return shouldReset;
    }

    private void initApptentive(){
        // The Apptentive key and signature come from UtilityMethods.decrypt and are passed
        // straight into the registration.
        String apptentive_key = UtilityMethods.decrypt("3MoIjTo/1CUT7eA5P81XR4JZ1dCDIO6x4eYPE02rXuE=", null);
        String apptentive_signature = UtilityMethods.decrypt("vjVcvrUUn79rL9Rp5gfz3Kf4quzgl7fRzqBb5vKz4P7ZDO7nlfj4sFq36F/u7I++", null);
        Apptentive.register(this, new ApptentiveConfiguration(apptentive_key, apptentive_signature));
    }
}
