/*
 * Binds the wifi_header layout: a ConstraintLayout root framed by four guidelines, with a top
 * header, a title, a description and an icon. Callers either inflate the layout through the two
 * inflate overloads or bind a view that already exists. Both routes end in bind, which resolves
 * all eight children in a fixed order and, on success, passes them with the root to the private
 * constructor. A failed lookup stops at the first missing child and throws NullPointerException
 * carrying that child's resource name. A returned binding therefore always has every field set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Final and built only by bind; the fields are fixed references to views inside the root and stay
 * valid as long as that view tree exists.
 */
public final class WifiHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are zero-size layout anchors; they are bound so code can read or move their
   * positions at runtime.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView topHeader;

  @NonNull
  public final TextView wifiHeaderDescription;

  @NonNull
  public final TextView wifiHeaderTitle;

  @NonNull
  public final ImageView wifiIcon;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private WifiHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView topHeader,
      @NonNull TextView wifiHeaderDescription, @NonNull TextView wifiHeaderTitle,
      @NonNull ImageView wifiIcon) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.topHeader = topHeader;
    this.wifiHeaderDescription = wifiHeaderDescription;
    this.wifiHeaderTitle = wifiHeaderTitle;
    this.wifiIcon = wifiIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller receives a detached root and must add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root, and addView below attaches it; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wifi_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      // The order matters only for the error: if both top_header and wifi_icon are missing, the
      // message names top_header because it is checked first.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.top_header;
      TextView topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.wifi_header_description;
      TextView wifiHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (wifiHeaderDescription == null) {
        break missingId;
      }

      id = R.id.wifi_header_title;
      TextView wifiHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiHeaderTitle == null) {
        break missingId;
      }

      id = R.id.wifi_icon;
      ImageView wifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (wifiIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root throws
      // ClassCastException.
      return new WifiHeaderBinding((ConstraintLayout) rootView, bottomGuideline, leftGuideline,
          rightGuideline, topGuideline, topHeader, wifiHeaderDescription, wifiHeaderTitle, wifiIcon
          );
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
