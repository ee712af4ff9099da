/*
 * Binds one page of a premium items pager. Each page holds two element containers, each with a
 * title, price and description text. There is no inflate method here, so callers pass an already
 * inflated view to bind. bind fetches all eight children in a fixed id order, throwing with the
 * resource name of the first absent view. It then stores them through a constructor whose
 * parameter names differ from the field names.
 */
package com.a3.sgt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPremiumItemPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondElementTitle;

  @NonNull
  public final LinearLayout pageFirstElement;

  @NonNull
  public final TextView secondElementPrice;

  @NonNull
  public final LinearLayout pageSecondElement;

  @NonNull
  public final TextView secondElementDescription;

  @NonNull
  public final TextView firstElementTitle;

  @NonNull
  public final TextView firstElementPrice;

  @NonNull
  public final TextView firstElementDescription;

  /**
   * Parameters map to fields by position in the assignments below, not by name. The first, second
   * and third text lookups become secondElementTitle, secondElementPrice and
   * secondElementDescription. The last three become firstElementTitle, firstElementPrice and
   * firstElementDescription.
   */
  private DialogPremiumItemPageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstValueText, @NonNull LinearLayout firstContainer,
      @NonNull TextView secondValueText, @NonNull LinearLayout secondContainer,
      @NonNull TextView thirdValueText, @NonNull TextView titleText,
      @NonNull TextView priceText, @NonNull TextView periodText) {
    this.rootView = rootView;
    this.secondElementTitle = firstValueText;
    // firstContainer, found fourth in bind, is stored as pageFirstElement, and the fifth lookup,
    // secondContainer, as pageSecondElement.
    this.pageFirstElement = firstContainer;
    this.secondElementPrice = secondValueText;
    this.pageSecondElement = secondContainer;
    this.secondElementDescription = thirdValueText;
    this.firstElementTitle = titleText;
    this.firstElementPrice = priceText;
    this.firstElementDescription = periodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPremiumItemPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    // The three second-element texts are checked before either container. A page missing both a
    // container and a text therefore reports the text's id.
    missingId: {
      id = 2131362553;
      TextView firstValueText = ViewBindings.findChildViewById(rootView, id);
      if (firstValueText == null) {
        break missingId;
      }

      id = 2131362554;
      TextView secondValueText = ViewBindings.findChildViewById(rootView, id);
      if (secondValueText == null) {
        break missingId;
      }

      id = 2131362555;
      TextView thirdValueText = ViewBindings.findChildViewById(rootView, id);
      if (thirdValueText == null) {
        break missingId;
      }

      id = 2131363254;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131363257;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = 2131363557;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363558;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131363559;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, which interleaves texts
      // and containers. Swapping two arguments of the same type would compile but put views in the
      // wrong fields.
      return new DialogPremiumItemPageBinding((LinearLayout) rootView, firstValueText,
          firstContainer, secondValueText, secondContainer, thirdValueText, titleText, priceText,
          periodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
