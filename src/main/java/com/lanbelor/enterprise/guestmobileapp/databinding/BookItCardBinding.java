/*
 * Declares typed fields for the views of the book_it_card layout: an outer ConstraintLayout, four
 * edge guidelines plus one in between, a RecyclerView and three TextViews. Being abstract, it is
 * never built directly. The static inflate and bind methods pass R.layout.book_it_card to
 * ViewDataBinding, which creates the concrete binding and feeds the found views to the protected
 * constructor. The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;

public abstract class BookItCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boostItCard;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline inBetweenGuideline;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Nothing in this class sets an adapter or items on this list; whatever shows the card must
   * attach them through this field.
   */
  @NonNull
  public final RecyclerView recyclerviewBookDetails;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView txtViewBookIt;

  @NonNull
  public final TextView txtViewFree;

  /**
   * All ten views arrive through the constructor and are stored once in final fields, so pointing
   * a field at a different view means building a new binding.
   */
  protected BookItCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boostItCard, Guideline bottomGuideline, Guideline inBetweenGuideline,
      Guideline leftGuideline, RecyclerView recyclerviewBookDetails, Guideline rightGuideline,
      TextView textView2, Guideline topGuideline, TextView txtViewBookIt, TextView txtViewFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boostItCard = boostItCard;
    this.bottomGuideline = bottomGuideline;
    this.inBetweenGuideline = inBetweenGuideline;
    this.leftGuideline = leftGuideline;
    this.recyclerviewBookDetails = recyclerviewBookDetails;
    this.rightGuideline = rightGuideline;
    this.textView2 = textView2;
    this.topGuideline = topGuideline;
    this.txtViewBookIt = txtViewBookIt;
    this.txtViewFree = txtViewFree;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated view. With
   * true, the view is also added to root.
   */
  @NonNull
  public static BookItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookItCardBinding>inflateInternal(inflater, R.layout.book_it_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view carries no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static BookItCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookItCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookItCardBinding>inflateInternal(inflater, R.layout.book_it_card, null, false, component);
  }

  @NonNull
  public static BookItCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. The cast relies on view being the root of an
   * inflated book_it_card layout.
   */
  @NonNull
  @Deprecated
  public static BookItCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BookItCardBinding)bind(component, view, R.layout.book_it_card);
  }
}
