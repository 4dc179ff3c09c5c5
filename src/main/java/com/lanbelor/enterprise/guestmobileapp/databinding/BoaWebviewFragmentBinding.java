/*
 * Gives typed access to the views of the boa_webview_fragment layout: a header with close and lock
 * icons, page and title text, two guidelines and a WebView. The class is abstract. The static
 * inflate and bind methods hand the layout id to ViewDataBinding, which builds a concrete subclass
 * and passes each found view into the protected constructor. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so callers don't need to supply one.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class BoaWebviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final LinearLayout containerUrl;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webViewIceBanner;

  /**
   * Each view arrives already looked up, so the fields are final and set once. _localFieldCount
   * goes straight to ViewDataBinding, which uses it to size its tracking of observed fields.
   */
  protected BoaWebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerHeader, LinearLayout containerUrl, View dividerTop, ImageView ivClose,
      ImageView ivLock, Guideline leftGuideline, Guideline rightGuideline, TextView tvPage,
      TextView tvTitle, WebView webViewIceBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerHeader = containerHeader;
    this.containerUrl = containerUrl;
    this.dividerTop = dividerTop;
    this.ivClose = ivClose;
    this.ivLock = ivLock;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
    this.webViewIceBanner = webViewIceBanner;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the inflated view, but the
   * view is not added to it. With true, the view is also added to root.
   */
  @NonNull
  public static BoaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BoaWebviewFragmentBinding>inflateInternal(inflater, R.layout.boa_webview_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it.
   */
  @NonNull
  public static BoaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoaWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoaWebviewFragmentBinding>inflateInternal(inflater, R.layout.boa_webview_fragment, null, false, component);
  }

  @NonNull
  public static BoaWebviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component. The cast holds only when view is the root of
   * an inflated boa_webview_fragment layout.
   */
  @NonNull
  @Deprecated
  public static BoaWebviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BoaWebviewFragmentBinding)bind(component, view, R.layout.boa_webview_fragment);
  }
}
