/*
 * Binds the call-us layout, whose LinearLayout root holds one RecyclerView. inflate builds the
 * view tree, and bind finds the list by id, failing with a NullPointerException that names the id
 * if it is absent.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("unused")
public final class ActivityCallUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCallUs;

  private ActivityCallUsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCallUs) {
    this.rootView = rootView;
    this.rvCallUs = rvCallUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here. Attaching is done separately so bind receives
    // the layout's own root, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_call_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallUsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.rv_callUs;
      RecyclerView rvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (rvCallUs == null) {
        break missingId;
      }

      return new ActivityCallUsBinding((LinearLayout) rootView, rvCallUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
