/*
 * Binds the exit-seat requirements layout: a RelativeLayout root with an accept button, a
 * change-seat label and a WebView. inflate produces the layout root and passes it to bind, which
 * finds the three views in order, throws naming the first missing id, and otherwise returns a
 * binding whose fields are all non-null.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityExitSeatRequirementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAcceptContinue;

  @NonNull
  public final TextView tvChangeSeat;

  /**
   * Looked up by the id webview; the layout element must be a WebView or a subclass, or bind's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityExitSeatRequirementsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAcceptContinue, @NonNull TextView tvChangeSeat, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnAcceptContinue = btnAcceptContinue;
    this.tvChangeSeat = tvChangeSeat;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitSeatRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitSeatRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind needs, whether or not a
    // parent was given.
    View root = inflater.inflate(R.layout.activity_exit_seat_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitSeatRequirementsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.btnAcceptContinue;
      Button btnAcceptContinue = rootView.findViewById(id);
      if (btnAcceptContinue == null) {
        break missingId;
      }

      id = R.id.tvChangeSeat;
      TextView tvChangeSeat = rootView.findViewById(id);
      if (tvChangeSeat == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only once btnAcceptContinue, tvChangeSeat and webview all exist in the inflated
      // tree.
      return new ActivityExitSeatRequirementsBinding((RelativeLayout) rootView, btnAcceptContinue,
          tvChangeSeat, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
