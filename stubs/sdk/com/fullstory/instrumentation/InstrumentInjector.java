/*
 * Stand-in for FullStory's bytecode-instrumentation hooks (not served by the Maven registry): each
 * hook does the platform call it wraps, through the FS stand-in.
 */
package com.fullstory.instrumentation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.fullstory.FS;

public final class InstrumentInjector {

    private InstrumentInjector() {
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return FS.Resources_getDrawable(context, id);
    }

    public static Drawable Resources_getDrawable(Resources resources, int id) {
        return FS.Resources_getDrawable(resources, id);
    }

    public static void Resources_setImageResource(ImageView view, int id) {
        FS.Resources_setImageResource(view, id);
    }

    public static int log_e(String tag, String message) {
        return FS.log_e(tag, message);
    }

    public static int log_e(String tag, String message, Throwable tr) {
        return FS.log_e(tag, message, tr);
    }
}
