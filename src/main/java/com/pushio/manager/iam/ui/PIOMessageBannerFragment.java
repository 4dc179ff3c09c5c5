/*
 * Shows an in-app message as a borderless dialog strip pinned to the top or bottom of the screen,
 * with the message in a WebView and a close button laid over it. onAttach reads the
 * PushIOMessageAction from the arguments, onCreateDialog builds the view, and onStart positions
 * the window and loads the message URL or inline HTML. The action must therefore be set before the
 * dialog is created. The close button, a click reported by the page and a load error all lead to
 * finish, which dismisses the dialog and tells the registered listener which banner closed.
 */
package com.pushio.manager.iam.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;

import com.dynatrace.android.callback.Callback;
import com.fullstory.FS;
import com.pushio.manager.PIOCommonUtils;
import com.pushio.manager.PIOInAppMessageManager;
import com.pushio.manager.PIOLogger;
import com.pushio.manager.iam.PushIOMessageAction;
import com.pushio.manager.iam.PushIOMessageViewType;

import java.net.URL;

/**
 * A fragment for the In-App Messaging banner message.
 */
public final class PIOMessageBannerFragment extends DialogFragment implements
        View.OnClickListener, PushIOWebView.PushIOWebViewEventListener {

    /**
     * Set in onAttach and used to build the views and to read the manager's banner settings.
     */
    private Context mContext;

    /**
     * Optional; when null, closing the banner notifies nobody.
     */
    private OnFragmentInteractionListener mFragmentInteractionListener;

    /**
     * Read from the "messageAction" argument; it supplies the view type, URL and content, so
     * onCreateDialog, onStart and finish all depend on it.
     */
    private PushIOMessageAction mMessageAction;

    /**
     * Created in getCustomView during onCreateDialog, which runs before onStart loads content into
     * it.
     */
    private PushIOWebView mWebView;

    public interface OnFragmentInteractionListener {
        /**
         * Called when the fragment closes.
         *
         * @param fragmentName The name of the fragment that is closed.
         */
        void onFragmentClosed(String fragmentName);
    }

    public PIOMessageBannerFragment() {
        // Required empty public constructor
        PIOLogger.v("PIOMBF init");
    }

    /************************************************************
     * Inherited methods
     ***********************************************************/

    @SuppressLint("RestrictedApi")
    @Override
    public void onAttach(@NonNull Context context) {
        PIOLogger.v("PIOMBF onAttach");

        super.onAttach(context);

        mContext = context;

        final Bundle extras = getArguments();

        PIOLogger.v("PIOMBF extras: " + extras);

        if (extras != null) {
            mMessageAction = extras.getParcelable("messageAction");
        } else {
            finish();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar so the window holds only the banner view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        final View customView = getCustomView();
        dialog.setContentView(customView);

        // Keep the banner open when tapped outside of it.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes and places the window each time the fragment starts; if there is no window, the
        // fragment closes inside setPosition.
        setPosition(mMessageAction.getViewType());

        final String content = mMessageAction.getContent();
        final URL url = mMessageAction.getUrl();

        PIOLogger.v("PIOMBF oS content: " + content);

        // A URL takes precedence over inline content. If neither is usable, for example no URL and
        // an empty content string, the banner closes at once.
        if (url != null) {
            final String urlString = url.toString();

            // The WebView is registered for tracking on both load paths before content is loaded.
            FS.trackWebView(mWebView);
            mWebView.loadUrl(urlString);
        } else if (!TextUtils.isEmpty(content)) {
            FS.trackWebView(mWebView);

            // Inline HTML is loaded as UTF-8 text with no base URL.
            mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        PIOLogger.v("PIOMBF oD");

        super.onDestroy();
    }

    @Override
    public void onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        PIOLogger.d("PIOMBF onApplyWindowInsets " + insets.toString());
    }

    @Override
    public void onClick(View view) {
        // The enter and exit instrumentation calls bracket the click; the finally block makes exit
        // run even if finish throws.
        Callback.onClick_enter(view);
        try {
            finish();
        } finally {
            Callback.onClick_exit();
        }
    }

    /**
     * Performs the necessary steps to finish the fragment.
     */
    private void finish() {
        PIOLogger.v("PIOMBF finish");

        // Dismisses first, so the listener is called after the dialog has already begun closing.
        dismiss();

        if (mFragmentInteractionListener != null) {
            // The name has the view type's string form appended, so one listener can tell header
            // and footer banners apart.
            mFragmentInteractionListener.onFragmentClosed("PIOMessageBannerFragment" +
                    mMessageAction.getViewType());
        }
    }

    /**
     * Creates a view with the WebView and the close button. The WebView is used to display the
     * message with HTML code.
     *
     * @return A view with the WebView and the close button.
     */
    @SuppressLint("ClickableViewAccessibility")
    private View getCustomView() {
        PIOLogger.v("PIOMBF getCustomView");

        // The wrapper fills the dialog, and the WebView and close button are stacked inside it.
        final RelativeLayout wrapperLayout = new RelativeLayout(mContext);
        {
            final RelativeLayout.LayoutParams wrapperLayoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            wrapperLayout.setLayoutParams(wrapperLayoutParams);
        }

        // Set up the WebView to display the HTML code. Move events are consumed so the banner
        // content does not scroll.
        {
            mWebView = new PushIOWebView(mContext);
            mWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Returning true consumes only move events. For a tap, ACTION_DOWN and
                    // ACTION_UP return false and reach the WebView, so links still respond, while
                    // a drag never scrolls the content.
                    return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
                }
            });

            mWebView.setVerticalScrollBarEnabled(false);
            mWebView.setHorizontalScrollBarEnabled(false);

            final RelativeLayout.LayoutParams webViewLayoutParams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT);

            mWebView.setLayoutParams(webViewLayoutParams);
            mWebView.registerPushIOWebViewEventListener(this);
        }

        // The manager supplies a close button built for this view type.
        final View closeButton = PIOInAppMessageManager.getInstance(getActivity()).
                getCloseButton(getActivity(), mMessageAction.getViewType());
        closeButton.setOnClickListener(this);

        wrapperLayout.addView(mWebView);
        // Added after the WebView so it is drawn on top of the page.
        wrapperLayout.addView(closeButton);

        return wrapperLayout;
    }

    /**
     * Sets the position and height of the window.
     *
     * @param viewType The view type of the window.
     */
    private void setPosition(final PushIOMessageViewType viewType) {
        final Window window = getDialog().getWindow();

        // Without a window nothing can be sized or placed, so the banner closes.
        if (window == null) {
            PIOLogger.v("PIOMBF sP window is null, closing fragment");
            finish();

            return;
        }

        // The manager gives the height in dp; it is converted to pixels so the window is full
        // width and one banner height tall.
        final int bannerHeightDP = PIOInAppMessageManager.getInstance(mContext).getBannerHeight();
        final int bannerHeightPX = PIOCommonUtils.dpToPx(mContext, bannerHeightDP);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, bannerHeightPX);
        // WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL allows interactions with the main
        // activity (receives clicks outside of the window)
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // Clearing the dim flag leaves the activity behind at normal brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        // Header banners are pinned to the top and footers to the bottom. Any other view type
        // keeps the size and flags but gets no gravity or offset.
        if (viewType == PushIOMessageViewType.BANNER_HEADER) {
            window.setGravity(Gravity.TOP);

            final boolean shouldHideStatusBar =
                    PIOInAppMessageManager.getInstance(mContext).isStatusBarHidden();
            if (shouldHideStatusBar) {
                // Hide the status bar if the configuration is enabled.
                final View decorView = window.getDecorView();
                // FULLSCREEN hides the status bar; LAYOUT_STABLE keeps the layout from shifting
                // when it is hidden.
                final int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(uiOptions);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // On API 28 and above, short-edges mode lets the window extend into a display
                    // cutout.
                    window.getAttributes().layoutInDisplayCutoutMode =
                            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }

                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                // With the status bar hidden no offset is applied, so the banner sits at the very
                // top edge.
                return;
            }

            // getIdentifier returns 0 when the system dimension is absent; in that case the banner
            // stays at the top with no offset.
            final int statusBarHeightId =
                    getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (statusBarHeightId <= 0) {
                return;
            }

            final int statusBarHeight = getResources().getDimensionPixelSize(statusBarHeightId);
            final WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            // With TOP gravity, y moves the window down from the top edge. For example, a 63 px
            // status bar puts the banner's top at 63 px, just below the bar.
            params.y = statusBarHeight;

            window.setAttributes(params);
        } else if (viewType == PushIOMessageViewType.BANNER_FOOTER) {
            window.setGravity(Gravity.BOTTOM);

            // The footer is raised above the navigation bar only on API 30 and above; on older
            // versions it sits at the bottom edge with no offset.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final int navigationBarHeightId =
                        getResources().getIdentifier("navigation_bar_height", "dimen", "android");

                if (navigationBarHeightId <= 0) {
                    return;
                }

                final int navigationBarHeight =
                        mContext.getResources().getDimensionPixelSize(navigationBarHeightId);
                final WindowManager.LayoutParams params = window.getAttributes();
                params.x = 0;
                // With BOTTOM gravity, y is measured upward from the bottom edge, so the banner
                // rests on top of the navigation bar.
                params.y = navigationBarHeight;

                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onItemClick(String clickData) {
        // Any click reported by the page closes the banner; clickData is only logged.
        PIOLogger.d("PIOMBF onItemClick " + clickData);

        finish();
    }

    @Override
    public void onPageLoadStarted(String url, final Bitmap favicon) {
        PIOLogger.d("PIOMBF onPageLoadStarted " + url);
    }

    @Override
    public void onPageLoadFinished(final WebView view, final String url) {
        PIOLogger.d("PIOMBF onPageLoadFinished " + url);
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // A load error closes the banner instead of leaving a broken page on screen.
        PIOLogger.d("PIOMBF onReceivedError " + errorCode + ", " + description + ", " + failingUrl);

        finish();
    }

    @Override
    public void onPageLoadProgressChanged(int progress) {
        PIOLogger.d("PIOMBF onPageLoadProgressChanged " + progress);
    }

    /**
     * Should be called to register the OnFragmentInteractionListener.
     *
     * @param onFragmentInteractionListener The listener to register.
     */
    public void registerOnFragmentInteractionListener(final OnFragmentInteractionListener onFragmentInteractionListener) {
        PIOLogger.v("PIOMBF rOFIL");

        // Replaces any earlier listener; only one is held at a time.
        mFragmentInteractionListener = onFragmentInteractionListener;
    }

    /**
     * Unregisters the OnFragmentInteractionListener.
     */
    public void unregisterOnFragmentInteractionListener() {
        mFragmentInteractionListener = null;
    }
}
