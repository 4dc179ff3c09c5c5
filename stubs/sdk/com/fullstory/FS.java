/*
 * Stand-in for FullStory's Android SDK (com.fullstory.FS), which the Maven registry does not serve.
 * Session recording records nothing here: the wrapped platform calls (drawables, images, fonts,
 * logging, the crash handler) do what they wrap, and the recording calls do nothing.
 */
package com.fullstory;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.webkit.WebView;
import android.widget.ImageView;

import okhttp3.OkHttpClient;

public final class FS {

    private FS() {
    }

    public static void init(Application application, Context base) {
    }

    public static Drawable Resources_getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    @SuppressWarnings("deprecation")
    public static Drawable Resources_getDrawable(Resources resources, int id) {
        return resources.getDrawable(id);
    }

    public static void Resources_setImageResource(ImageView view, int id) {
        view.setImageResource(id);
    }

    public static Typeface typefaceCreateFromAsset(AssetManager assets, String path) {
        return Typeface.createFromAsset(assets, path);
    }

    public static void bitmap_recycle(Bitmap bitmap) {
        bitmap.recycle();
    }

    public static int log_e(String tag, String message) {
        return Log.e(tag, String.valueOf(message));
    }

    public static int log_e(String tag, String message, Throwable tr) {
        return Log.e(tag, String.valueOf(message), tr);
    }

    public static int log_w(String tag, String message) {
        return Log.w(tag, String.valueOf(message));
    }

    public static int log_i(String tag, String message) {
        return Log.i(tag, String.valueOf(message));
    }

    public static int log_i(String tag, String message, Throwable tr) {
        return Log.i(tag, String.valueOf(message), tr);
    }

    public static int log_d(String tag, String message) {
        return Log.d(tag, String.valueOf(message));
    }

    public static int log_d(String tag, String message, Throwable tr) {
        return Log.d(tag, String.valueOf(message), tr);
    }

    public static int log_v(String tag, String message) {
        return Log.v(tag, String.valueOf(message));
    }

    public static int log_v(String tag, String message, Throwable tr) {
        return Log.v(tag, String.valueOf(message), tr);
    }

    public static void trackWebView(WebView webView) {
    }

    public static void okhttp_addInterceptors(OkHttpClient.Builder builder) {
    }

    public static Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
        return Thread.getDefaultUncaughtExceptionHandler();
    }

    public static void setDefaultUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }

    /** No session is ever recorded, so there is no session id. */
    public static String getCurrentSession() {
        return null;
    }

    /** No session is ever recorded, so there is no session URL. */
    public static String getCurrentSessionURL() {
        return null;
    }

    /** No session starts, so a listener is never called. */
    public static void registerStatusListener(FSStatusListener listener) {
    }

    public static void unregisterStatusListener(FSStatusListener listener) {
    }
}
