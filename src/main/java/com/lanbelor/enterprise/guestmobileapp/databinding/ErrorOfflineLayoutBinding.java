/*
 * Binds the offline error layout: a ConstraintLayout root holding two text views, a plain View and
 * two guidelines. inflate creates the tree without attaching it, adds it to the parent only on
 * request, and passes it to bind. bind resolves each of the five children by id in turn. Any
 * lookup that fails stops the search and throws a NullPointerException carrying that id's resource
 * name, so a binding is returned only when every field is filled.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ErrorOfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastUpdateText;

  @NonNull
  public final Guideline leftGuidelineOffline;

  @NonNull
  public final TextView offlineError;

  /**
   * Typed as a plain View, so any widget class under this id is accepted.
   */
  @NonNull
  public final View offlineErrorView;

  @NonNull
  public final Guideline rightGuidelineOffline;

  private ErrorOfflineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lastUpdateText, @NonNull Guideline leftGuidelineOffline,
      @NonNull TextView offlineError, @NonNull View offlineErrorView,
      @NonNull Guideline rightGuidelineOffline) {
    this.rootView = rootView;
    this.lastUpdateText = lastUpdateText;
    this.leftGuidelineOffline = leftGuidelineOffline;
    this.offlineError = offlineError;
    this.offlineErrorView = offlineErrorView;
    this.rightGuidelineOffline = rightGuidelineOffline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is created without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.error_offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorOfflineLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the view that was absent.
    missingId: {
      id = R.id.lastUpdateText;
      TextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) {
        break missingId;
      }

      id = R.id.left_guideline_offline;
      // findChildViewById searches the descendants of rootView. A Guideline is looked up like any
      // other child, so a layout without it fails to bind even though a guideline draws nothing.
      Guideline leftGuidelineOffline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineOffline == null) {
        break missingId;
      }

      id = R.id.offlineError;
      TextView offlineError = ViewBindings.findChildViewById(rootView, id);
      if (offlineError == null) {
        break missingId;
      }

      id = R.id.offlineErrorView;
      View offlineErrorView = ViewBindings.findChildViewById(rootView, id);
      if (offlineErrorView == null) {
        break missingId;
      }

      id = R.id.right_guideline_offline;
      Guideline rightGuidelineOffline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineOffline == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views.
      return new ErrorOfflineLayoutBinding((ConstraintLayout) rootView, lastUpdateText,
          leftGuidelineOffline, offlineError, offlineErrorView, rightGuidelineOffline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if offlineError is missing, the two lookups before it succeed, id equals
    // R.id.offlineError, and the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
