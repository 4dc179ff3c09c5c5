/*
 * Binds the no-match layout and exposes its image view. The LinearLayout root also serves as the
 * layoutNotFount container. bind needs only the image lookup to succeed; a missing image raises a
 * NullPointerException naming its id.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class NoMatchFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotFoundImg;

  @NonNull
  public final LinearLayout layoutNotFount;

  private NoMatchFoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNotFoundImg,
      @NonNull LinearLayout layoutNotFount) {
    this.rootView = rootView;
    this.ivNotFoundImg = ivNotFoundImg;
    this.layoutNotFount = layoutNotFount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMatchFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMatchFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation, so bind receives this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.no_match_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMatchFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNotFoundImg;
      ImageView ivNotFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFoundImg == null) {
        break missingId;
      }

      // layoutNotFount is the root itself, not a child, so it needs no lookup, and this field and
      // getRoot return the same object. A root that is not a LinearLayout fails this cast with
      // ClassCastException.
      LinearLayout layoutNotFount = (LinearLayout) rootView;

      return new NoMatchFoundBinding((LinearLayout) rootView, ivNotFoundImg, layoutNotFount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
