/*
 * Holds typed references to the views of the item_flight_segment_detail_card layout, so callers
 * can reach them without repeated id lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * throws on the first one it cannot find. Only bind calls the private constructor, so every
 * instance has all fields set to non-null views that never change afterwards. getRoot returns the
 * layout's top ConstraintLayout.
 */
package com.lanbelor.enterprise.guestmobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelor.enterprise.guestmobileapp.R;

/**
 * Final class with only final fields: an instance is tied to one inflated view tree, and inflating
 * again produces a new instance rather than updating this one.
 */
public final class ItemFlightSegmentDetailCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete ConstraintLayout
   * type; it is the same object passed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewFlight;

  /**
   * A ConstraintLayout Barrier takes the position of the farthest edge among the views it
   * references, so views constrained to it shift when any referenced view grows.
   */
  @NonNull
  public final Barrier cityTxtBarrier;

  /**
   * A Group applies visibility changes to every view it references, so setting it shows or hides
   * those views together without touching each field.
   */
  @NonNull
  public final Group constraintGroupLayouverGroup;

  /**
   * Guidelines are invisible anchors inside the ConstraintLayout; holding them lets code move them
   * at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineSixtyPercent;

  @NonNull
  public final Guideline guidelineWifi;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewClockIcon;

  @NonNull
  public final ImageView imageViewDiningIcon;

  @NonNull
  public final ImageView imageViewLayoverIcon;

  @NonNull
  public final ImageView imageViewWifiIcon;

  @NonNull
  public final TextView seatMapLabel;

  @NonNull
  public final TextView textViewAircraftType;

  @NonNull
  public final TextView textViewArrivesCity;

  @NonNull
  public final TextView textViewArrivesHeader;

  @NonNull
  public final TextView textViewArrivesValue;

  @NonNull
  public final TextView textViewCanceledHeader;

  @NonNull
  public final TextView textViewCanceledPercent;

  @NonNull
  public final TextView textViewDepartsCity;

  @NonNull
  public final TextView textViewDepartsHeader;

  @NonNull
  public final TextView textViewDepartsValue;

  @NonNull
  public final TextView textViewDestination;

  @NonNull
  public final TextView textViewFlightTime;

  @NonNull
  public final TextView textViewLateHeader;

  @NonNull
  public final TextView textViewLatePercent;

  @NonNull
  public final TextView textViewLayoverSubtitleValue;

  @NonNull
  public final TextView textViewLayoverValue;

  @NonNull
  public final TextView textViewOnTimeHeader;

  @NonNull
  public final TextView textViewOnTimePercent;

  @NonNull
  public final TextView textViewOperatedBy;

  @NonNull
  public final TextView textViewOrigin;

  @NonNull
  public final TextView textViewPerformanceLabel;

  /**
   * The separators are typed as plain View, so only generic View operations such as visibility or
   * background are available on them.
   */
  @NonNull
  public final View viewLineSeparatorAboveSeatMap;

  @NonNull
  public final View viewLineSeparatorBelowCity;

  @NonNull
  public final View viewLineSeparatorHeader;

  /**
   * Private, and bind is its only caller, so every argument has already been checked for null.
   * Many parameters share a type, so a reordering in bind's call would still compile but would
   * assign the wrong view to a field.
   */
  private ItemFlightSegmentDetailCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewFlight, @NonNull Barrier cityTxtBarrier,
      @NonNull Group constraintGroupLayouverGroup, @NonNull Guideline guidelineMiddle,
      @NonNull Guideline guidelineSixtyPercent, @NonNull Guideline guidelineWifi,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewClockIcon,
      @NonNull ImageView imageViewDiningIcon, @NonNull ImageView imageViewLayoverIcon,
      @NonNull ImageView imageViewWifiIcon, @NonNull TextView seatMapLabel,
      @NonNull TextView textViewAircraftType, @NonNull TextView textViewArrivesCity,
      @NonNull TextView textViewArrivesHeader, @NonNull TextView textViewArrivesValue,
      @NonNull TextView textViewCanceledHeader, @NonNull TextView textViewCanceledPercent,
      @NonNull TextView textViewDepartsCity, @NonNull TextView textViewDepartsHeader,
      @NonNull TextView textViewDepartsValue, @NonNull TextView textViewDestination,
      @NonNull TextView textViewFlightTime, @NonNull TextView textViewLateHeader,
      @NonNull TextView textViewLatePercent, @NonNull TextView textViewLayoverSubtitleValue,
      @NonNull TextView textViewLayoverValue, @NonNull TextView textViewOnTimeHeader,
      @NonNull TextView textViewOnTimePercent, @NonNull TextView textViewOperatedBy,
      @NonNull TextView textViewOrigin, @NonNull TextView textViewPerformanceLabel,
      @NonNull View viewLineSeparatorAboveSeatMap, @NonNull View viewLineSeparatorBelowCity,
      @NonNull View viewLineSeparatorHeader) {
    this.rootView = rootView;
    this.cardViewFlight = cardViewFlight;
    this.cityTxtBarrier = cityTxtBarrier;
    this.constraintGroupLayouverGroup = constraintGroupLayouverGroup;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineSixtyPercent = guidelineSixtyPercent;
    this.guidelineWifi = guidelineWifi;
    this.imageViewArrow = imageViewArrow;
    this.imageViewClockIcon = imageViewClockIcon;
    this.imageViewDiningIcon = imageViewDiningIcon;
    this.imageViewLayoverIcon = imageViewLayoverIcon;
    this.imageViewWifiIcon = imageViewWifiIcon;
    this.seatMapLabel = seatMapLabel;
    this.textViewAircraftType = textViewAircraftType;
    this.textViewArrivesCity = textViewArrivesCity;
    this.textViewArrivesHeader = textViewArrivesHeader;
    this.textViewArrivesValue = textViewArrivesValue;
    this.textViewCanceledHeader = textViewCanceledHeader;
    this.textViewCanceledPercent = textViewCanceledPercent;
    this.textViewDepartsCity = textViewDepartsCity;
    this.textViewDepartsHeader = textViewDepartsHeader;
    this.textViewDepartsValue = textViewDepartsValue;
    this.textViewDestination = textViewDestination;
    this.textViewFlightTime = textViewFlightTime;
    this.textViewLateHeader = textViewLateHeader;
    this.textViewLatePercent = textViewLatePercent;
    this.textViewLayoverSubtitleValue = textViewLayoverSubtitleValue;
    this.textViewLayoverValue = textViewLayoverValue;
    this.textViewOnTimeHeader = textViewOnTimeHeader;
    this.textViewOnTimePercent = textViewOnTimePercent;
    this.textViewOperatedBy = textViewOperatedBy;
    this.textViewOrigin = textViewOrigin;
    this.textViewPerformanceLabel = textViewPerformanceLabel;
    this.viewLineSeparatorAboveSeatMap = viewLineSeparatorAboveSeatMap;
    this.viewLineSeparatorBelowCity = viewLineSeparatorBelowCity;
    this.viewLineSeparatorHeader = viewLineSeparatorHeader;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout; no lookup happens here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root have no container to
   * be resolved against; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ItemFlightSegmentDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from the parent's type
   * even though attachment is deferred. A true attachToParent requires a non-null parent, or
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemFlightSegmentDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // bind needs that root in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_flight_segment_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree of this layout, not only one from inflate; each child is
   * searched for by id under rootView, in the order written below.
   */
  @NonNull
  public static ItemFlightSegmentDetailCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block has a single successful exit at the return. Any failed lookup breaks out
    // with id still holding the identifier that failed. For example, if card_view_flight is found
    // but city_txt_barrier is not, id equals R.id.city_txt_barrier at the break, the exception
    // names it, and no later view is checked.
    missingId: {
      id = R.id.card_view_flight;
      // findChildViewById searches the descendants of rootView rather than rootView itself and
      // returns null when no view has this id; a view of another class under the id fails the
      // implicit cast with ClassCastException instead.
      CardView cardViewFlight = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFlight == null) {
        break missingId;
      }

      id = R.id.city_txt_barrier;
      Barrier cityTxtBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cityTxtBarrier == null) {
        break missingId;
      }

      // Group, Barrier and Guideline helpers are required like any visible view, so removing one
      // from the layout also makes bind throw.
      id = R.id.constraint_group_layouver_group;
      Group constraintGroupLayouverGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroupLayouverGroup == null) {
        break missingId;
      }

      id = R.id.guideline_middle;
      Guideline guidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guideline_sixty_percent;
      Guideline guidelineSixtyPercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSixtyPercent == null) {
        break missingId;
      }

      id = R.id.guideline_wifi;
      Guideline guidelineWifi = ViewBindings.findChildViewById(rootView, id);
      if (guidelineWifi == null) {
        break missingId;
      }

      id = R.id.image_view_arrow;
      ImageView imageViewArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.image_view_clock_icon;
      ImageView imageViewClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClockIcon == null) {
        break missingId;
      }

      id = R.id.image_view_dining_icon;
      ImageView imageViewDiningIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDiningIcon == null) {
        break missingId;
      }

      id = R.id.image_view_layover_icon;
      ImageView imageViewLayoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLayoverIcon == null) {
        break missingId;
      }

      id = R.id.image_view_wifi_icon;
      ImageView imageViewWifiIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWifiIcon == null) {
        break missingId;
      }

      id = R.id.seat_map_label;
      TextView seatMapLabel = ViewBindings.findChildViewById(rootView, id);
      if (seatMapLabel == null) {
        break missingId;
      }

      id = R.id.text_view_aircraft_type;
      TextView textViewAircraftType = ViewBindings.findChildViewById(rootView, id);
      if (textViewAircraftType == null) {
        break missingId;
      }

      id = R.id.text_view_arrives_city;
      TextView textViewArrivesCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewArrivesCity == null) {
        break missingId;
      }

      id = R.id.text_view_arrives_header;
      TextView textViewArrivesHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewArrivesHeader == null) {
        break missingId;
      }

      id = R.id.text_view_arrives_value;
      TextView textViewArrivesValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewArrivesValue == null) {
        break missingId;
      }

      id = R.id.text_view_canceled_header;
      TextView textViewCanceledHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewCanceledHeader == null) {
        break missingId;
      }

      id = R.id.text_view_canceled_percent;
      TextView textViewCanceledPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewCanceledPercent == null) {
        break missingId;
      }

      id = R.id.text_view_departs_city;
      TextView textViewDepartsCity = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartsCity == null) {
        break missingId;
      }

      id = R.id.text_view_departs_header;
      TextView textViewDepartsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartsHeader == null) {
        break missingId;
      }

      id = R.id.text_view_departs_value;
      TextView textViewDepartsValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDepartsValue == null) {
        break missingId;
      }

      id = R.id.text_view_destination;
      TextView textViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (textViewDestination == null) {
        break missingId;
      }

      id = R.id.text_view_flight_time;
      TextView textViewFlightTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlightTime == null) {
        break missingId;
      }

      id = R.id.text_view_late_header;
      TextView textViewLateHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewLateHeader == null) {
        break missingId;
      }

      id = R.id.text_view_late_percent;
      TextView textViewLatePercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewLatePercent == null) {
        break missingId;
      }

      id = R.id.text_view_layover_subtitle_value;
      TextView textViewLayoverSubtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayoverSubtitleValue == null) {
        break missingId;
      }

      id = R.id.text_view_layover_value;
      TextView textViewLayoverValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewLayoverValue == null) {
        break missingId;
      }

      id = R.id.text_view_on_time_header;
      TextView textViewOnTimeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnTimeHeader == null) {
        break missingId;
      }

      id = R.id.text_view_on_time_percent;
      TextView textViewOnTimePercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnTimePercent == null) {
        break missingId;
      }

      id = R.id.text_view_operated_by;
      TextView textViewOperatedBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperatedBy == null) {
        break missingId;
      }

      id = R.id.text_view_origin;
      TextView textViewOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrigin == null) {
        break missingId;
      }

      id = R.id.text_view_performance_label;
      TextView textViewPerformanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerformanceLabel == null) {
        break missingId;
      }

      id = R.id.view_line_separator_above_seat_map;
      View viewLineSeparatorAboveSeatMap = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorAboveSeatMap == null) {
        break missingId;
      }

      id = R.id.view_line_separator_below_city;
      View viewLineSeparatorBelowCity = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorBelowCity == null) {
        break missingId;
      }

      id = R.id.view_line_separator_header;
      View viewLineSeparatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSeparatorHeader == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; a root of another type throws ClassCastException here, after every
      // lookup has run.
      return new ItemFlightSegmentDetailCardBinding((ConstraintLayout) rootView, cardViewFlight,
          cityTxtBarrier, constraintGroupLayouverGroup, guidelineMiddle, guidelineSixtyPercent,
          guidelineWifi, imageViewArrow, imageViewClockIcon, imageViewDiningIcon,
          imageViewLayoverIcon, imageViewWifiIcon, seatMapLabel, textViewAircraftType,
          textViewArrivesCity, textViewArrivesHeader, textViewArrivesValue, textViewCanceledHeader,
          textViewCanceledPercent, textViewDepartsCity, textViewDepartsHeader,
          textViewDepartsValue, textViewDestination, textViewFlightTime, textViewLateHeader,
          textViewLatePercent, textViewLayoverSubtitleValue, textViewLayoverValue,
          textViewOnTimeHeader, textViewOnTimePercent, textViewOperatedBy, textViewOrigin,
          textViewPerformanceLabel, viewLineSeparatorAboveSeatMap, viewLineSeparatorBelowCity,
          viewLineSeparatorHeader);
    }
    // Converts the numeric id into its resource name, in the form package:id/name, so the message
    // points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view that was absent; the layout and this class must declare the same ids
    // for bind to succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
