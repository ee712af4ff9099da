/*
 * Binds four child views of CustomA3PlayerImageView into its fields: the image, the title, the
 * channel image and the check view. There is no base binding and there are no click listeners, so
 * unbind only nulls those fields. Calling unbind twice throws.
 */
package com.a3.sgt.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a3.sgt.R;

public class CustomA3PlayerImageView_ViewBinding implements Unbinder {
  private CustomA3PlayerImageView target;

  public CustomA3PlayerImageView_ViewBinding(CustomA3PlayerImageView target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.follow_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.follow_title_text, "field 'mTitle'", TextView.class);
    target.mChannelImage = Utils.findRequiredViewAsType(source, R.id.follow_channel_image, "field 'mChannelImage'", ImageView.class);
    // Bound as a plain View, so a view of any type with id follow_check is accepted.
    target.mCheckView = Utils.findRequiredView(source, R.id.follow_check, "field 'mCheckView'");
  }

  @Override
  public void unbind() {
    CustomA3PlayerImageView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mChannelImage = null;
    target.mCheckView = null;
  }
}
