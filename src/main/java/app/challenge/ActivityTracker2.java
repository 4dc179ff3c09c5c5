/*
 * Counts started and resumed activities across the whole app so that monitor calls fire only at
 * app-wide edges. The first start after every activity has stopped calls
 * CYFMonitor._refreshDSCSignal. The first resume starts sensor collection and marks the activity
 * visible, and the pause that brings the resumed count back to zero stops collection and marks it
 * hidden. The counts belong to each instance, while the log prefixes are static and are filled
 * once when the class loads.
 */
package app.challenge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lormeto.cyfsecurity.CYFMonitor;

public class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    static String logTag2, createdPrefix, resumedPrefix, pausedPrefix, destroyedPrefix;
    private static final String logTag = "";
    private int startedCount = 0;
    private int resumedCount = 0;

    static {
        initPrefixes(false);
    }

    /**
     * Assigns all five static log prefixes. When obscure is true it first runs the false path, and
     * both paths end with the same assignments.
     */
    public static void initPrefixes(boolean obscure) {
        if (obscure) {
            initPrefixes(false);
        }
        createdPrefix = StringDecoder.decode("");
        resumedPrefix = StringDecoder.decode("");
        logTag2 = StringDecoder.decode("");
        destroyedPrefix = StringDecoder.decode("");
        pausedPrefix = StringDecoder.decode("");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Logger.i(logTag2, createdPrefix + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.i(logTag2, destroyedPrefix + activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.i(logTag2, pausedPrefix + activity.getLocalClassName());
        // The count is decremented before the test so that only the last resumed activity reaches
        // zero. Android pauses activity A before it resumes activity B, so switching from A to B
        // stops collection (1→0) and then restarts it (0→1).
        resumedCount--;
        if (resumedCount == 0) {
            CYFMonitor._stopCollectingSensorData();
            CYFMonitor.setActivityVisible(false);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.i(logTag2, resumedPrefix + activity.getLocalClassName());

        // The test comes before the increment, so only the 0→1 transition starts collection.
        if (resumedCount == 0) {
            CYFMonitor._startCollectingSensorData(activity);
            CYFMonitor.setActivityVisible(true);
        }
        resumedCount++;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A start that finds the count at zero means no activity was started before, for example
        // when the app comes back to the foreground.
        if (startedCount == 0) {
            CYFMonitor._refreshDSCSignal(activity.getApplication());
        }

        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Reaching zero triggers nothing here. It only arms the next start to refresh again.
        startedCount--;
    }
}
