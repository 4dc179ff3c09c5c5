/*
 * Holds the passport scanner layout's close button, camera preview and result text under a
 * RelativeLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * themselves, and then call bind. bind looks up each child by id and builds the holder only if all
 * three are found; otherwise it throws.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

public final class PassportScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView resultText;

  private PassportScannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull PreviewView previewView, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.previewView = previewView;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassportScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassportScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // casts to RelativeLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.passport_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassportScannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on break the id names the first missing view.
    // The order checked is close_btn, then previewView, then resultText.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new PassportScannerBinding((RelativeLayout) rootView, closeBtn, previewView,
          resultText);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
