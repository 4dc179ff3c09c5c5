/*
 * Records a timestamp for each activity pause and resume, and logs the activity's local class name
 * after a pause or resume prefix under a shared tag. Events are held as label/time pairs in a list
 * capped at ten entries. getEventString drains that list into one concatenated string, so each
 * event is reported once. The prefixes and tag are static: they are filled when the class loads
 * and shared by every instance.
 */
package app.challenge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    private static final String emptyValue = "";
    private static final int maxEvents = 10;
    static String pausePrefix;
    static String resumePrefix;
    static String logTag;
    private ArrayList events = new ArrayList();

    static {
        loadStrings(false);
    }

    /**
     * With reload true the method first calls itself with false and then assigns again, so all
     * three fields are set twice; with false they are set once.
     */
    public static void loadStrings(boolean reload) {
        if (reload) {
            loadStrings(false);
        }
        pausePrefix = StringDecoder.decode(emptyValue);
        logTag = StringDecoder.decode(emptyValue);
        resumePrefix = StringDecoder.decode(emptyValue);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    /**
     * Appends each pair's label and then its timestamp in insertion order, then clears the list.
     * If an exception is thrown before the clear, it is reported and an empty string is returned,
     * so the events stay queued for the next call.
     */
    public String getEventString() {
        try {
            String result = "";
            Iterator iterator = this.events.iterator();
            while (iterator.hasNext()) {
                Pair pair = (Pair) iterator.next();
                result = result + ((String) pair.first) + "" + pair.second + "";
            }
            this.events.clear();
            return result;
        } catch (Exception e) {
            CrashReporter.logException(e);
            return "";
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the first ten events since the last drain are kept; later pauses are dropped from
        // the list but are still logged below.
        if (this.events.size() < 10) {
            this.events.add(new Pair("", Long.valueOf(System.currentTimeMillis())));
        }
        Logger.i(logTag, pausePrefix + activity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (this.events.size() < 10) {
            this.events.add(new Pair("", Long.valueOf(System.currentTimeMillis())));
        }
        Logger.i(logTag, resumePrefix + activity.getLocalClassName());
    }
}
