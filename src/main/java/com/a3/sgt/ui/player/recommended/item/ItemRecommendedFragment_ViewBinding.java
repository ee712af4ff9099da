/*
 * Finds the title, countdown and image container views by id and stores them in the fragment's
 * fields, throwing if any is missing from the layout. Unbind nulls all three, which the fragment's
 * countdown timer relies on to stop updating the view and to skip starting playback. A second
 * unbind throws because the target is already cleared.
 */
package com.a3.sgt.ui.player.recommended.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseFragment_ViewBinding;

public class ItemRecommendedFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ItemRecommendedFragment target;

  public ItemRecommendedFragment_ViewBinding(ItemRecommendedFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.recommended_title, "field 'mTitle'", TextView.class);
    target.mCountdown = Utils.findRequiredViewAsType(source, R.id.recommended_countdown, "field 'mCountdown'", TextView.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.recommended_image_container, "field 'mImageContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ItemRecommendedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mCountdown = null;
    target.mImageContainer = null;

    super.unbind();
  }
}
