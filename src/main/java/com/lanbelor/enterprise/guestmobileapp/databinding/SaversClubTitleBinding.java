/*
 * Binds the savers_club_title layout: a header and price text, an image, a toggle image and a
 * divider, placed against four guidelines. inflate inflates the layout and passes the root to
 * bind, which looks up the nine child views by id and constructs the binding only if all are
 * present. Otherwise it throws NullPointerException with the resource name of the first id not
 * found.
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

public final class SaversClubTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout before it is stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Typed only as View, so the lookup accepts any view class with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * An ImageView like image, looked up separately under the toggle id.
   */
  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Private; bind is the only caller, and it calls only after all nine lookups have succeeded.
   */
  private SaversClubTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull View divider, @NonNull TextView header,
      @NonNull ImageView image, @NonNull Guideline leftGuideline, @NonNull TextView price,
      @NonNull Guideline rightGuideline, @NonNull ImageView toggle,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.divider = divider;
    this.header = header;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.toggle = toggle;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaversClubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so container layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaversClubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView attaches only when attachToParent is true, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.savers_club_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaversClubTitleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if bottom_guideline, divider and header are found but image is not, the block exits
    // with id equal to R.id.image, and left_guideline and the four views after it are not
    // searched.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // Reached only when all nine views were found; the root is cast to ConstraintLayout only at
      // this point.
      return new SaversClubTitleBinding((ConstraintLayout) rootView, bottomGuideline, divider,
          header, image, leftGuideline, price, rightGuideline, toggle, topGuideline);
    }
    // Turns the int id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
