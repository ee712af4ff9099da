/*
 * A round button built on a FrameLayout. It inflates a layout resource into itself and adds a
 * centered AppCompatImageView for the icon. Its background is a LayerDrawable resolved from the
 * theme's circularButtonDrawable attribute. Icon size, padding, image and an optional initial
 * color come from XML attributes. setColors recolors the fill and stroke layers found by id in
 * that background, so it depends on init having found them.
 */
package com.a3.sgt.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;

import com.a3.sgt.R;

public class CircularButton extends FrameLayout {

  int defaultColor;
  int alternateColor;
  private AppCompatImageView iconView;
  private GradientDrawable fillDrawable;
  private GradientDrawable strokeDrawable;

  public CircularButton(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.init(context, attributeSet, 0);
  }

  private void init(Context context, AttributeSet attributeSet, int defStyleAttribute) {
    inflate(context, 2131559136, this);
    this.defaultColor = context.getResources().getColor(2131100681);
    this.alternateColor = context.getResources().getColor(2131099963);
    FrameLayout.LayoutParams defaultParams;
    // -1 marks no icon and no initial color; -2 equals WRAP_CONTENT, so absent size attributes
    // keep the icon at its natural size.
    int iconResId = -1;
    int iconWidth = LayoutParams.WRAP_CONTENT;
    int iconHeight = LayoutParams.WRAP_CONTENT;
    int drawablePadding = 0;
    int iconPadding = 0;
    int initialColor = -1;
    if (attributeSet != null) {
      TypedArray typedArray =
          context.obtainStyledAttributes(attributeSet, R.styleable.CircularButton, defStyleAttribute,
              0);
      iconResId = typedArray.getResourceId(1, -1);
      iconWidth = typedArray.getDimensionPixelSize(3, -2);
      iconHeight = typedArray.getDimensionPixelSize(2, -2);
      drawablePadding = typedArray.getDimensionPixelSize(4, 0);
      iconPadding = typedArray.getDimensionPixelSize(5, 0);
      // An initial color of -1 counts as unset, so opaque white (0xFFFFFFFF, which is -1 as an
      // int) cannot be chosen through this attribute.
      initialColor = typedArray.getColor(0, -1);
      typedArray.recycle();
    }

    defaultParams = new FrameLayout.LayoutParams(iconWidth, iconHeight, Gravity.CENTER);
    // The same attribute set is passed to the icon view, which reads its own attributes from it.
    this.iconView = new AppCompatImageView(context, attributeSet, defStyleAttribute);
    // drawablePadding wins over iconPadding: when set, only left padding is applied; iconPadding
    // pads all four sides only when drawablePadding is 0.
    if (drawablePadding != 0) {
      this.iconView.setPadding(drawablePadding, 0, 0, 0);
    } else if (iconPadding != 0) {
      this.iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
    }

    this.iconView.setLayoutParams(defaultParams);
    this.addView(this.iconView);
    if (iconResId != -1) {
      this.setDrawable(iconResId);
    }

    // Resolved through the theme, so each theme can supply its own layered shape; it must be a
    // LayerDrawable or the cast throws. If it cannot be resolved, fillDrawable and strokeDrawable
    // stay null.
    LayerDrawable layerDrawable = (LayerDrawable) ResourcesCompat.getDrawable(this.getResources(),
        this.getDrawableId(), context.getTheme());
    if (layerDrawable != null) {
      this.fillDrawable =
          (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.fill_shape);
      this.strokeDrawable =
          (GradientDrawable) layerDrawable.findDrawableByLayerId(R.id.stroke_shape);
      // Fill and stroke get the same color when an initial color is given.
      if (initialColor != -1) {
        this.setColors(initialColor, initialColor);
      }

      this.setBackground(layerDrawable);
    }
  }

  /**
   * Returns the resource the current theme maps circularButtonDrawable to, following references;
   * the id stays 0 when the theme does not define it.
   */
  private int getDrawableId() {
    TypedValue typedValue = new TypedValue();
    this.getContext().getTheme().resolveAttribute(R.attr.circularButtonDrawable, typedValue, true);
    return typedValue.resourceId;
  }

  private void setDrawable(@DrawableRes int drawableResId) {
    this.iconView.setImageResource(drawableResId);
  }

  /**
   * Stroke width comes from a dimension resource, so only the colors change per call; both layers
   * must have been found during init.
   */
  public void setColors(int fillColor, int strokeColor) {
    this.fillDrawable.setColor(fillColor);
    this.strokeDrawable.setStroke(this.getContext().getResources().getDimensionPixelSize(2131165368), strokeColor);
  }
}
