/*
 * Binds a two-view layout, a separator and a text view under a LinearLayout root, to typed final
 * fields. inflate creates the view unattached, optionally adds it to parent, and hands it to bind.
 * bind looks up both children in order and throws NullPointerException naming the first id it
 * cannot find. The constructor runs only when both lookups succeed.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class ItemWidgetToggleSwitchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView;

  private ItemWidgetToggleSwitchBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.separator = separator;
    this.textView = textView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetToggleSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWidgetToggleSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root, not the parent. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_widget_toggle_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWidgetToggleSwitchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id last searched. If separator is found but text_view is not, id is
    // R.id.text_view when the block exits, and that name goes into the error.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both children exist. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemWidgetToggleSwitchBinding((LinearLayout) rootView, separator, textView);
    }
    // The statements after the labeled block run only when a lookup broke out. They turn the
    // remembered id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
