/*
 * Shows an in-app message as a full fragment: a WebView filling the view, with a close button over
 * it. onAttach may hide the host activity's status bar, and it reads the message URL and HTML from
 * the arguments. onCreateView builds the layout, and onStart loads the URL or, failing that, the
 * inline HTML. finish does not remove the fragment; it only notifies the registered listener, and
 * the close button, a click reported by the page and a load error all reach it. onDestroy clears
 * the no-limits flag that onAttach may have added to the activity window.
 */
package com.pushio.manager.iam.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.dynatrace.android.callback.Callback;
import com.fullstory.FS;
import com.pushio.manager.PIOInAppMessageManager;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.PushIOMessageViewType;

import java.net.URL;

/**
 * A fragment for the In-App Messaging interstitial message.
 */
public final class PIOMessageInterstitialFragment extends Fragment implements View.OnClickListener,
        PushIOWebView.PushIOWebViewEventListener {

    /**
     * HTML read from the "content" argument; used only when mUrl is null.
     */
    private String mContent;

    private Context mContext;

    private OnFragmentInteractionListener mFragmentInteractionListener;

    /**
     * Read from the "url" argument; it takes precedence over mContent.
     */
    private URL mUrl;

    private PushIOWebView mWebView;

    public interface OnFragmentInteractionListener {
        /**
         * Called when the fragment closes.
         *
         * @param fragmentName The name of the fragment that is closed.
         */
        void onFragmentClosed(String fragmentName);
    }

    public PIOMessageInterstitialFragment() {
        // Required empty public constructor
        PIOLogger.v("PIOMIF init");
    }

    /************************************************************
     * Inherited methods
     ***********************************************************/

    @SuppressLint("RestrictedApi")
    @Override
    public void onAttach(@NonNull Context context) {
        PIOLogger.v("PIOMIF onAttach");

        super.onAttach(context);

        // The changes below apply to the host activity's own window, so they stay in effect after
        // this fragment until something reverses them.
        final Activity activity = getActivity();

        // Hide the status bar if the configuration is enabled.
        if (activity != null && PIOInAppMessageManager.getInstance(context).isStatusBarHidden()) {
            // Lets the activity layout extend past the screen decorations; onDestroy removes this
            // flag again.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            final View decorView = activity.getWindow().getDecorView();
            final int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);

            // On API 28 and above, the activity window may also extend into a display cutout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        }

        mContext = context;

        final Bundle extras = getArguments();

        PIOLogger.v("PIOMIF extras: " + extras);

        if (extras != null) {
            mContent = extras.getString("content");
            mUrl = (URL) extras.getSerializable("url");
        } else {
            finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PIOLogger.v("PIOMIF onCreateView");

        // Built with the context stored in onAttach, so onAttach must have run first.
        final RelativeLayout wrapperLayout = new RelativeLayout(mContext);
        {
            final RelativeLayout.LayoutParams wrapperLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            wrapperLayout.setLayoutParams(wrapperLayoutParams);
        }

        {
            // No touch listener is set, so unlike the banner this WebView can scroll its content.
            mWebView = new PushIOWebView(mContext);

            final RelativeLayout.LayoutParams webViewLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mWebView.setLayoutParams(webViewLayoutParams);

            mWebView.registerPushIOWebViewEventListener(this);
        }

        final View closeButton =
                PIOInAppMessageManager.getInstance(getActivity()).
                        getCloseButton(getActivity(), PushIOMessageViewType.INTERSTITIAL);
        // A tap on the close button goes through onClick to finish.
        closeButton.setOnClickListener(this);

        wrapperLayout.addView(mWebView);
        // Added last so it is drawn above the WebView.
        wrapperLayout.addView(closeButton);

        return wrapperLayout;
    }

    @Override
    public void onStart() {
        super.onStart();

        PIOLogger.v("PIOMIF oS content: " + mContent);

        // If there is neither a URL nor non-empty content, for example when both arguments are
        // missing, the listener is told the fragment closed before anything loads.
        if (mUrl != null) {
            final String urlString = mUrl.toString();

            FS.trackWebView(mWebView);
            mWebView.loadUrl(urlString);
        } else if (!TextUtils.isEmpty(mContent)) {
            FS.trackWebView(mWebView);

            // Inline HTML is loaded as UTF-8 text with no base URL.
            mWebView.loadDataWithBaseURL(null, mContent, "text/html", "utf-8", null);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        PIOLogger.v("PIOMIF oD");

        final Activity activity = getActivity();
        if (activity != null) {
            // Removes the layout flag that onAttach adds when the status bar is hidden.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }

        super.onDestroy();
    }

    @Override
    public void onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        PIOLogger.d("PIOMIF oAWI " + insets.toString());
    }

    @Override
    public void onClick(View v) {
        // The enter and exit instrumentation calls bracket the click; the finally block makes exit
        // run even if finish throws.
        Callback.onClick_enter(v);
        try {
            finish();
        } finally {
            Callback.onClick_exit();
        }
    }

    /**
     * Should be called to register the OnFragmentInteractionListener.
     *
     * @param onFragmentInteractionListener The listener to register.
     */
    public void registerOnFragmentInteractionListener(final OnFragmentInteractionListener onFragmentInteractionListener) {
        PIOLogger.v("PIOMIF rOFIL");

        // Replaces any earlier listener; only one is held at a time.
        mFragmentInteractionListener = onFragmentInteractionListener;
    }

    /**
     * Unregisters the OnFragmentInteractionListener.
     */
    public void unregisterOnFragmentInteractionListener() {
        mFragmentInteractionListener = null;
    }

    /**
     * Performs the necessary steps to finish the fragment.
     */
    private void finish() {
        PIOLogger.v("PIOMIF finish");

        // Without a registered listener, closing has no visible effect, because the fragment never
        // removes itself.
        if (mFragmentInteractionListener != null) {
            mFragmentInteractionListener.onFragmentClosed("PIOMessageInterstitialFragment");
        }
    }

    @Override
    public void onItemClick(String clickData) {
        // Any click reported by the page closes the message; clickData is only logged.
        PIOLogger.d("PIOMIF onItemClick " + clickData);

        finish();
    }

    @Override
    public void onPageLoadStarted(String url, final Bitmap favicon) {
        PIOLogger.d("PIOMIF onPageLoadStarted " + url);
    }

    @Override
    public void onPageLoadFinished(final WebView view, final String url) {
        PIOLogger.d("PIOMIF onPageLoadFinished " + url);
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        PIOLogger.d("PIOMIF onReceivedError " + errorCode + ", " + description + ", " + failingUrl);

        // A load error closes the message.
        finish();
    }

    @Override
    public void onPageLoadProgressChanged(int progress) {
        PIOLogger.d("PIOMIF onPageLoadProgressChanged " + progress);
    }
}
