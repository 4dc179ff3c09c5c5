/*
 * Binds the horizontal scroll layout. It exposes the RelativeLayout root twice, as rootView and as
 * activityMain, together with a HorizontalScrollView, a LinearLayout item container and a
 * TextView. inflate builds the tree and passes its root to bind. bind fails with
 * NullPointerException naming the first of the three looked-up ids it cannot find.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ActivityHorizontalScrollViewBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to activityMain.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout activityMain;

  public final HorizontalScrollView horizontalScrollView;

  public final LinearLayout horizontalScrollViewItemContainer;

  public final TextView testTextView;

  /**
   * Only bind calls this, so every view field is non-null.
   */
  private ActivityHorizontalScrollViewBinding(RelativeLayout rootView,
      RelativeLayout activityMain, HorizontalScrollView horizontalScrollView,
      LinearLayout horizontalScrollViewItemContainer, TextView testTextView) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewItemContainer = horizontalScrollViewItemContainer;
    this.testTextView = testTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHorizontalScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent's LayoutParams type apply to the root's
    // layout attributes; the explicit addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_horizontal_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHorizontalScrollViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The first step reuses the root itself, so it runs before any id is assigned; id is
      // assigned before every break, which is what lets the code after the block read it.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewItemContainer;
      LinearLayout horizontalScrollViewItemContainer = (LinearLayout) rootView.findViewById(id);
      if (horizontalScrollViewItemContainer == null) {
        break missingId;
      }

      id = R.id.testTextView;
      TextView testTextView = (TextView) rootView.findViewById(id);
      if (testTextView == null) {
        break missingId;
      }

      return new ActivityHorizontalScrollViewBinding((RelativeLayout) rootView, activityMain,
          horizontalScrollView, horizontalScrollViewItemContainer, testTextView);
    }
    // Reached only by a break, after id was set to the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
