/*
 * Gives typed access to the views of the options_title layout without data binding: bind looks up
 * each required child by id and returns a binding whose fields point at them. inflate always
 * inflates with attach set to false. If asked, it then adds the root to the parent itself before
 * calling bind. The lookups run in a fixed order inside a labeled block, and the first missing
 * view ends the block and raises a NullPointerException naming that view's resource.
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

public final class OptionsTitleBinding implements ViewBinding {
  /**
   * The layout root; bind casts the given view to ConstraintLayout, so binding any other view type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View idDividerOnExpand;

  @NonNull
  public final ImageView idSaversClubIcon;

  @NonNull
  public final ImageView imvFlightImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCartItemType;

  private OptionsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View idDividerOnExpand,
      @NonNull ImageView idSaversClubIcon, @NonNull ImageView imvFlightImage,
      @NonNull Guideline leftGuideline, @NonNull TextView price, @NonNull Guideline rightGuideline,
      @NonNull ImageView toggle, @NonNull Guideline topGuideline,
      @NonNull TextView tvCartItemType) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.idDividerOnExpand = idDividerOnExpand;
    this.idSaversClubIcon = idSaversClubIcon;
    this.imvFlightImage = imvFlightImage;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.toggle = toggle;
    this.topGuideline = topGuideline;
    this.tvCartItemType = tvCartItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView still lets parent supply layout
    // parameters; parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.options_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsTitleBinding bind(@NonNull View rootView) {
    // id always holds the resource currently being looked up, so after a break it names the
    // missing view.
    int id;
    // Each lookup breaks out on null; reaching the end of the block means every view was found.
    missingId: {
      id = R.id.bottom_guideline;
      // ViewBindings.findChildViewById searches the children of rootView for the id.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.idDividerOnExpand;
      View idDividerOnExpand = ViewBindings.findChildViewById(rootView, id);
      if (idDividerOnExpand == null) {
        break missingId;
      }

      id = R.id.idSaversClubIcon;
      ImageView idSaversClubIcon = ViewBindings.findChildViewById(rootView, id);
      if (idSaversClubIcon == null) {
        break missingId;
      }

      id = R.id.imvFlightImage;
      ImageView imvFlightImage = ViewBindings.findChildViewById(rootView, id);
      if (imvFlightImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvCartItemType;
      TextView tvCartItemType = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new OptionsTitleBinding((ConstraintLayout) rootView, bottomGuideline,
          idDividerOnExpand, idSaversClubIcon, imvFlightImage, leftGuideline, price, rightGuideline,
          toggle, topGuideline, tvCartItemType);
    }
    // For example, if bottom_guideline and the next four views are found but price is not, id is
    // still R.id.price here, and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
