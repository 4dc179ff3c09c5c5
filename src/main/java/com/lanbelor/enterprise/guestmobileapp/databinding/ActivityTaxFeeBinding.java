/*
 * Binds the activity_tax_fee layout, a RelativeLayout root holding a toolbar, wrapped as a
 * ToolbarBinding, and a WebView. bind finds the toolbar first and the WebView second, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("deprecation")
public final class ActivityTaxFeeBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package shown here, the root is a RelativeLayout, so getRoot
   * returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named after R.id.activityTaxFreeToolbar, the id bind searches for; holds the wrapping
   * ToolbarBinding, not the raw view.
   */
  @NonNull
  public final ToolbarBinding activityTaxFreeToolbar;

  @NonNull
  public final WebView webview;

  private ActivityTaxFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding activityTaxFreeToolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.activityTaxFreeToolbar = activityTaxFreeToolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tax_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxFeeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    missingId: {
      id = R.id.activityTaxFreeToolbar;
      View activityTaxFreeToolbar = ViewBindings.findChildViewById(rootView, id);
      // A null toolbar skips the whole if and reaches the throw with id still
      // R.id.activityTaxFreeToolbar; the WebView is then never searched.
      if (activityTaxFreeToolbar != null) {
        ToolbarBinding binding_activityTaxFreeToolbar = ToolbarBinding.bind(activityTaxFreeToolbar);
        id = R.id.webview;
        WebView webview = ViewBindings.findChildViewById(rootView, id);
        if (webview == null) {
          break missingId;
        }

        // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
        return new ActivityTaxFeeBinding((RelativeLayout) rootView, binding_activityTaxFreeToolbar,
            webview);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
