/*
 * Binds the bundle_title layout to typed fields: a ConstraintLayout root holding a divider, three
 * images, two texts and five guidelines. inflate creates the views and delegates to bind. bind
 * resolves all eleven required children by id in a fixed order before building the holder. The
 * first one that cannot be found ends the lookup with a NullPointerException carrying its resource
 * name.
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

@SuppressWarnings("all")
public final class BundleTitleBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Declared as a plain View, so the divider lookup accepts an element of any view type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView price;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ImageView saversIcon;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  private BundleTitleBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull View divider, @NonNull ImageView image, @NonNull Guideline leftGuideline,
      @NonNull TextView price, @NonNull Guideline rightGuideline, @NonNull ImageView saversIcon,
      @NonNull TextView text, @NonNull ImageView toggle, @NonNull Guideline topGuideline,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.divider = divider;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.price = price;
    this.rightGuideline = rightGuideline;
    this.saversIcon = saversIcon;
    this.text = text;
    this.toggle = toggle;
    this.topGuideline = topGuideline;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BundleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller is responsible for adding the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BundleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; with attachToParent true the root is added afterwards,
    // and that step needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.bundle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BundleTitleBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the exception can name the first view that was missing.
    int id;
    // Breaking out of this labeled block bypasses the return and leads to the throw.
    missingId: {
      // The lookup order decides which id is reported: with both price and toggle missing, only
      // price appears in the message.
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

      id = R.id.savers_icon;
      ImageView saversIcon = ViewBindings.findChildViewById(rootView, id);
      if (saversIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new BundleTitleBinding((ConstraintLayout) rootView, bottomGuideline, divider, image,
          leftGuideline, price, rightGuideline, saversIcon, text, toggle, topGuideline,
          verticalGuideline);
    }
    // Converts the failing id into its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
