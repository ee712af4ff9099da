/*
 * Binds three text views of the timetable headline layout, whose root must be a LinearLayout. bind
 * checks timetable_title, timetable_subtitle and spark_headline in that order and throws a
 * NullPointerException naming the first missing one. Otherwise it casts the root and constructs
 * the binding. inflate creates the root unattached, adds it to parent when asked, and then binds
 * it.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

/**
 * The view binding class for the custom_headline_text_with_timetable_view layout.
 */
public final class CustomHeadlineTextWithTimetableViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from timetable_subtitle.
   */
  @NonNull
  public final TextView subtitleText;

  /**
   * Bound from spark_headline, the same ID the plain headline binding uses for its headline text.
   */
  @NonNull
  public final TextView timetableText;

  /**
   * Bound from timetable_title.
   */
  @NonNull
  public final TextView titleText;

  private CustomHeadlineTextWithTimetableViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView timetableText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timetableText = timetableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeadlineTextWithTimetableViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.timetable_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timetable_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.spark_headline;
      TextView timetableText = ViewBindings.findChildViewById(rootView, id);
      if (timetableText == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new CustomHeadlineTextWithTimetableViewBinding((LinearLayout) rootView, titleText,
          subtitleText, timetableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CustomHeadlineTextWithTimetableViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is bound whether or not it is attached; when attachToParent is false, it stays
    // detached from parent.
    View root = inflater.inflate(R.layout.custom_headline_text_with_timetable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
