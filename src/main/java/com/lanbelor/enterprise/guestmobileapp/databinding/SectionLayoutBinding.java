/*
 * Wraps the section_layout view tree, a LinearLayout root holding one RecyclerView, so callers get
 * both through typed fields once inflate or bind has checked that the list is present.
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

public final class SectionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sectionRV;

  private SectionLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView sectionRV) {
    this.rootView = rootView;
    this.sectionRV = sectionRV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated LinearLayout itself, which is
    // what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // Only this one id is required, so a layout without it fails here with this id in the
      // message.
      id = R.id.sectionRV;
      RecyclerView sectionRV = ViewBindings.findChildViewById(rootView, id);
      if (sectionRV == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another class throws ClassCastException even after
      // the list was found.
      return new SectionLayoutBinding((LinearLayout) rootView, sectionRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
