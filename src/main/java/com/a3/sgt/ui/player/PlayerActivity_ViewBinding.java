/*
 * Looks up the player screen's views in a source view and stores them in the PlayerActivity's
 * fields, then clears those fields again on unbind. The constructor calls the base binding first
 * and unbind calls it last, so the fields that BaseActivity binds are set up before these and
 * released after them. Unbind may run only once per binding.
 */
package com.a3.sgt.ui.player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.BaseActivity_ViewBinding;
import com.devbrackets.android.exomedia.ui.widget.EMVideoView;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

public class PlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayerActivity target;

  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required. If the id is absent from the layout or the view is not of the given
    // class, Utils throws with the quoted field name, so the activity never receives a partial
    // binding.
    target.emVideoView = Utils.findRequiredViewAsType(source, R.id.video_play_activity_video_view, "field 'emVideoView'", EMVideoView.class);
    target.root_view_activity = Utils.findRequiredViewAsType(source, R.id.root_view_activity, "field 'root_view_activity'", ViewGroup.class);
    target.mAspectRatioFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_frame, "field 'mAspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    target.mVisibilityErrorContainer = Utils.findRequiredViewAsType(source, R.id.vilibility_error_container, "field 'mVisibilityErrorContainer'", ViewGroup.class);
    target.mImageviewDog = Utils.findRequiredViewAsType(source, R.id.imageview_dog, "field 'mImageviewDog'", ImageView.class);
    target.mImageviewChannelDog = Utils.findRequiredViewAsType(source, R.id.imagewview_channel_dog, "field 'mImageviewChannelDog'", ImageView.class);
    target.mRecommendContainer = Utils.findRequiredViewAsType(source, R.id.player_suggest_container, "field 'mRecommendContainer'", ViewGroup.class);
    target.adLabel = Utils.findRequiredViewAsType(source, R.id.player_ad_label, "field 'adLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // A second unbind finds target already null and fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emVideoView = null;
    target.root_view_activity = null;
    target.mAspectRatioFrameLayout = null;
    target.mVisibilityErrorContainer = null;
    target.mImageviewDog = null;
    target.mImageviewChannelDog = null;
    target.mRecommendContainer = null;
    target.adLabel = null;

    // The parent binding clears its own fields only after this class has released the player
    // fields.
    super.unbind();
  }
}
