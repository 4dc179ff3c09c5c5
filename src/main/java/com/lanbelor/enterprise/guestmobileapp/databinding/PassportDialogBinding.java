/*
 * Wraps the passport dialog layout, whose root is a RelativeLayout, with references to its button,
 * two text views, title row and warning image. inflate creates the view tree and passes the root
 * to bind. bind looks up the five children in turn and throws a NullPointerException naming the
 * first missing ID, so every binding it returns has all of its fields set.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class PassportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButton;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView warning;

  /**
   * Private, so only bind creates instances, and only after all five views have been found.
   */
  private PassportDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogButton,
      @NonNull TextView disclaimer, @NonNull TextView title, @NonNull LinearLayout titleLayout,
      @NonNull ImageView warning) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.disclaimer = disclaimer;
    this.title = title;
    this.titleLayout = titleLayout;
    this.warning = warning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets the dialog root and not the parent; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.passport_dialog, parent, false);
    // When attachToParent is true the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup, so the throw below names the first missing view,
    // checked in the order dialogButton, disclaimer, title, titleLayout, warning.
    missingId: {
      id = R.id.dialogButton;
      Button dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.warning;
      ImageView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of another type throws ClassCastException,
      // but only after all the children were found.
      return new PassportDialogBinding((RelativeLayout) rootView, dialogButton, disclaimer, title,
          titleLayout, warning);
    }
    // The resource name has the package:id/entry form, for example ending in :id/warning when the
    // image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
