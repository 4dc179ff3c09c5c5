/*
 * Wraps the layout real_id_layout, whose root must be a ConstraintLayout with a TextView of id
 * real_id_message somewhere below it. inflate creates the view tree and passes it to bind. bind
 * finds the text view and returns an object holding both views, or throws when the text view is
 * absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class RealIdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView realIdMessage;

  private RealIdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView realIdMessage) {
    this.rootView = rootView;
    this.realIdMessage = realIdMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealIdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealIdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it supply layout parameters, and
    // makes inflate return the layout's own root rather than the parent. addView then attaches
    // that root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.real_id_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealIdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.real_id_message;
      TextView realIdMessage = ViewBindings.findChildViewById(rootView, id);
      if (realIdMessage == null) {
        break missingId;
      }

      return new RealIdLayoutBinding((ConstraintLayout) rootView, realIdMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
