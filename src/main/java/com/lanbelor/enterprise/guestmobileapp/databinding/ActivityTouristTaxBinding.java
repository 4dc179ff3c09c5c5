/*
 * Binds the activity_tourist_tax layout, exposing a FragmentContainerView and a toolbar wrapped as
 * a ToolbarBinding. Unlike the other toolbar bindings here, bind looks up the fragment container
 * first and the toolbar second, using plain null checks with break for both. It throws a
 * NullPointerException naming whichever id is missing first.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

@SuppressWarnings("deprecation")
public final class ActivityTouristTaxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentTouristInfoContainerView;

  /**
   * Holds the ToolbarBinding built from the view with id tourist_tax_toolbar.
   */
  @NonNull
  public final ToolbarBinding touristTaxToolbar;

  private ActivityTouristTaxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentTouristInfoContainerView,
      @NonNull ToolbarBinding touristTaxToolbar) {
    this.rootView = rootView;
    this.fragmentTouristInfoContainerView = fragmentTouristInfoContainerView;
    this.touristTaxToolbar = touristTaxToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouristTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouristTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tourist_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouristTaxBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id reported in the exception.
    int id;
    // Breaking out skips the return; e.g. with both children absent, only the container lookup
    // runs and the message names fragment_tourist_info_container_view.
    missingId: {
      id = R.id.fragment_tourist_info_container_view;
      FragmentContainerView fragmentTouristInfoContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTouristInfoContainerView == null) {
        break missingId;
      }

      id = R.id.tourist_tax_toolbar;
      View touristTaxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (touristTaxToolbar == null) {
        break missingId;
      }
      // Wrapped only after its null check, so ToolbarBinding.bind never receives null from this
      // path.
      ToolbarBinding binding_touristTaxToolbar = ToolbarBinding.bind(touristTaxToolbar);

      // Root cast to ConstraintLayout; another root type throws ClassCastException.
      return new ActivityTouristTaxBinding((ConstraintLayout) rootView,
          fragmentTouristInfoContainerView, binding_touristTaxToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
