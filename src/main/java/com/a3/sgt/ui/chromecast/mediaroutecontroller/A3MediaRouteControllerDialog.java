/*
 * Replaces the stock cast controller body with a full-screen view built from the MediaInfo given
 * at construction. That view shows the title, an optional subtitle and the first image, cropped
 * and rounded, loaded with Glide into the dialog background. When no MediaInfo is given, a default
 * layout with a fixed casting-screen string is shown instead. onCreateMediaControlView also turns
 * on volume control, recolors the playback strip and makes the back/close view click the dialog's
 * android.R.id.button2, so closing goes through that button's own handling.
 */
package com.a3.sgt.ui.chromecast.mediaroutecontroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.mediarouter.app.MediaRouteControllerDialog;

import com.a3.sgt.R;
import com.a3.sgt.ui.util.Crops;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;

public class A3MediaRouteControllerDialog extends MediaRouteControllerDialog {

  /**
   * Fixed at construction and may be null; null selects the default view instead of the metadata
   * view.
   */
  private final MediaInfo mediaInfo;

  public A3MediaRouteControllerDialog(Context context, MediaInfo mediaInfo) {
    super(context, R.style.DialogController);
    this.mediaInfo = mediaInfo;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LaunchHelper.trackChromecastSend(getContext());
    // Both dimensions are MATCH_PARENT, so the dialog window fills the screen instead of wrapping
    // its content.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  @Override public View onCreateMediaControlView(Bundle savedInstanceState) {
    setVolumeControlEnabled(true);

    final View mediaView;
    if (mediaInfo != null) {
      mediaView = createMetadataView(mediaInfo);
    } else {
      mediaView = createDefaultView();
    }

    // Looked up on the dialog, not on mediaView, because this strip belongs to the dialog's own
    // layout; the null check covers layouts without it.
    final View backgroundView = findViewById(R.id.mr_control_playback_ctrl);

    if (backgroundView != null) {
      backgroundView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_brand_background));
    }

    final View backClosecontrolView = findViewById(R.id.mr_dialog_back_close);
    if (backClosecontrolView != null) {
      backClosecontrolView.setOnClickListener(this::onCancelClicked);
    }
    return mediaView;
  }

  private View createMetadataView(MediaInfo mediaInfo) {
    // Inflated with no parent; the view is handed back to the dialog as the return value of
    // onCreateMediaControlView.
    @SuppressLint("InflateParams") final View metadataView = this.getLayoutInflater().inflate(R.layout.cast_controller_metadata, null);
    final TextView titleView = metadataView.findViewById(R.id.title);
    final TextView subtitleView = metadataView.findViewById(R.id.subtitle);
    String title = mediaInfo.getMetadata().getString(MediaMetadata.KEY_TITLE);
    String authenticLiveSubtitle = mediaInfo.getMetadata().getString(MediaMetadata.KEY_SUBTITLE);

    // This image view is also found on the dialog, not on metadataView, so the artwork goes into
    // the dialog background.
    ImageView imageView = findViewById(R.id.mr_dialog_background);
    if (imageView != null) {
      // Only the first image is used; an empty list hides the background view so no earlier
      // artwork stays visible.
      if (!mediaInfo.getMetadata().getImages().isEmpty()) {
        imageView.setVisibility(View.VISIBLE);
        String cropUrl = mediaInfo.getMetadata().getImages().get(0).getUrl().toString();
        RequestOptions requestOptions =
            new RequestOptions().transform(new CenterCrop(), new RoundedCorners(25));
        // The URL goes through Crops.buildCropUrl with 5 before loading; Glide then applies a
        // center crop followed by rounded corners with a 25-pixel radius.
        Glide.with(metadataView).load(Crops.buildCropUrl(cropUrl, 5)).apply(requestOptions).into(imageView);
      } else {
        imageView.setVisibility(View.GONE);
      }
    }

    // A null or empty subtitle hides the subtitle view; otherwise both lines are filled. The title
    // is set in both branches.
    if (TextUtils.isEmpty(authenticLiveSubtitle)) {
      titleView.setText(title);
      subtitleView.setVisibility(View.GONE);
    } else {
      String subtitle = authenticLiveSubtitle;
      titleView.setText(title);
      subtitleView.setText(subtitle);
    }
    return metadataView;
  }

  private View createDefaultView() {
    // Inflated without a parent for the same reason as the metadata view; only its title text is
    // changed.
    @SuppressLint("InflateParams") final View defaultView = this.getLayoutInflater().inflate(R.layout.cast_controller_default, null);
    TextView titleView = defaultView.findViewById(R.id.title);
    titleView.setText(R.string.mr_controller_casting_screen);
    return defaultView;
  }

  private void onCancelClicked(View v) {
    ViewInstrumentation.trackClick(v);
    // Clicking button2 makes the back/close view behave exactly like that button; if the dialog
    // has no button2, the click is only tracked.
    View button2 = findViewById(android.R.id.button2);
    if (button2 != null) {
      button2.performClick();
    }
  }
}
