/*
 * Wraps the view_add_surfboard layout, a ConstraintLayout root with a RecyclerView, an image and
 * title and subtitle texts, in typed fields. inflate builds the view tree and passes it to bind.
 * bind checks the four required ids in order and throws, naming the first one absent. The
 * addSurfboard field is the root itself, so it is the same object getRoot() returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ViewAddSurfboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself rather than a looked-up child, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout addSurfboard;

  @NonNull
  public final RecyclerView addSurfboardRv;

  @NonNull
  public final ImageView ivSurfboard;

  @NonNull
  public final TextView tvSurfboardSubtitle;

  @NonNull
  public final TextView tvSurfboardTitle;

  private ViewAddSurfboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addSurfboard, @NonNull RecyclerView addSurfboardRv,
      @NonNull ImageView ivSurfboard, @NonNull TextView tvSurfboardSubtitle,
      @NonNull TextView tvSurfboardTitle) {
    this.rootView = rootView;
    this.addSurfboard = addSurfboard;
    this.addSurfboardRv = addSurfboardRv;
    this.ivSurfboard = ivSurfboard;
    this.tvSurfboardSubtitle = tvSurfboardSubtitle;
    this.tvSurfboardTitle = tvSurfboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddSurfboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddSurfboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added afterwards when requested, so bind receives the
    // layout root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_add_surfboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddSurfboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The cast precedes all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout addSurfboard = (ConstraintLayout) rootView;

      id = R.id.add_surfboard_rv;
      RecyclerView addSurfboardRv = ViewBindings.findChildViewById(rootView, id);
      if (addSurfboardRv == null) {
        break missingId;
      }

      id = R.id.iv_surfboard;
      ImageView ivSurfboard = ViewBindings.findChildViewById(rootView, id);
      if (ivSurfboard == null) {
        break missingId;
      }

      id = R.id.tv_surfboard_subtitle;
      TextView tvSurfboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurfboardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_surfboard_title;
      TextView tvSurfboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurfboardTitle == null) {
        break missingId;
      }

      return new ViewAddSurfboardBinding((ConstraintLayout) rootView, addSurfboard, addSurfboardRv,
          ivSurfboard, tvSurfboardSubtitle, tvSurfboardTitle);
    }
    // id is the lookup that broke out; for example, with add_surfboard_rv and iv_surfboard found
    // but tv_surfboard_subtitle missing, the message names tv_surfboard_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
