/*
 * Binds a LinearLayout-rooted layout that shows a title, a text and an image on its right side,
 * giving the caller typed final fields for each. The two inflate overloads share one path: inflate
 * the layout, attach it to the parent by hand if asked, then call bind. bind finds the three
 * children by ID in a fixed order and throws a NullPointerException naming the first absent ID. A
 * binding is only created when every lookup succeeds.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class CustomLocalNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView rightImage;

  /**
   * Private, so instances come only from bind, which checks each view for null first.
   */
  private CustomLocalNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLocalNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout params come from a container. Callers attach the returned
    // root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLocalNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater apply the root's layout attributes
    // without returning the parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.custom_local_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLocalNotificationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.notification_text;
      // A null result here breaks out of the labelled block at once, so later views are not
      // searched.
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // This layout's root must be a LinearLayout; a differently typed root throws
      // ClassCastException at this cast.
      return new CustomLocalNotificationLayoutBinding((LinearLayout) rootView, notificationText,
          notificationTitle, rightImage);
    }
    // Reached only through break, so id is the ID of the first view missing, e.g.
    // notification_title if notification_text exists but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
