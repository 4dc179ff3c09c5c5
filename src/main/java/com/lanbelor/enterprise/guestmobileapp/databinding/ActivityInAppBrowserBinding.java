/*
 * Gives typed access to the in-app browser layout: a CoordinatorLayout root that also serves as
 * mainContent, a ProgressBar and a WebView. inflate creates the tree detached, adds it to parent
 * only when asked, then calls bind. bind looks up the two children in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityInAppBrowserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private ActivityInAppBrowserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInAppBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachment off, so parent supplies layout params without the view
    // being added. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_in_app_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInAppBrowserBinding bind(@NonNull View rootView) {
    String missingId;
    // Casting the root makes a root that is not a CoordinatorLayout fail with ClassCastException
    // before any child lookup.
    CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

    // progressBar is checked first, so when both children are absent the error names progressBar.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    if (progressBar == null) {
      missingId = rootView.getResources().getResourceName(R.id.progressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
    if (webView == null) {
      missingId = rootView.getResources().getResourceName(R.id.webView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when both children exist; the root is passed as both rootView and mainContent.
    return new ActivityInAppBrowserBinding((CoordinatorLayout) rootView, mainContent, progressBar,
        webView);
  }
}
