/*
 * Holds typed references to the views of the web view screen: a LinearLayout root, its WebView and
 * a ProgressBar. The inflate overloads inflate the layout and pass it to bind, which looks up each
 * child by id and throws if one is missing, so a returned binding has every field set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class WebviewActivityBinding implements ViewBinding {

    /**
     * The same object as rootView, because bind uses the root itself as the main content view.
     */
    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView webView;

    @NonNull

    public final ProgressBar webviewProgress;

    private WebviewActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainContent, @NonNull WebView webView, @NonNull ProgressBar webviewProgress) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.webView = webView;
        this.webviewProgress = webviewProgress;
    }
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here so parent's layout parameters apply but the view is not added yet; it
        // is added on the next line only when attachToParent is true.
        View root = inflater.inflate(R.layout.webview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebviewActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so breaking out of this block leaves id naming the view
        // that was not found, and that name goes into the exception. For example, a layout without
        // web_view fails on that name before webview_progress is checked.
        missingId:
        {
            LinearLayout mainContent = (LinearLayout) rootView;
            id = R.id.web_view;
            WebView webView = rootView.findViewById(R.id.web_view);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webview_progress;
            ProgressBar webviewProgress = rootView.findViewById(R.id.webview_progress);
            if (webviewProgress == null) {
                break missingId;
            }

            return new WebviewActivityBinding((LinearLayout) rootView, mainContent, webView, webviewProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
