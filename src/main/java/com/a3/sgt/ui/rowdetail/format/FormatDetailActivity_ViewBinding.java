/*
 * Binds FormatDetailActivity's views and follow/unfollow click handlers after the base row-detail
 * binding. It also resolves a padding dimension once at bind time. unbind clears the fields and
 * detaches both listeners before calling the base unbind, so the activity must not use these views
 * after unbinding.
 */
package com.a3.sgt.ui.rowdetail.format;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a3.sgt.R;
import com.a3.sgt.ui.rowdetail.RowDetailBaseActivity_ViewBinding;

public class FormatDetailActivity_ViewBinding extends RowDetailBaseActivity_ViewBinding {
  private FormatDetailActivity target;

  private View followButtonView;
  private View unfollowButtonView;

  public FormatDetailActivity_ViewBinding(final FormatDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mQualityTextView = Utils.findRequiredViewAsType(source, R.id.text_view_max_quality, "field 'mQualityTextView'", TextView.class);
    target.mContinueWatchingButton = Utils.findRequiredView(source, R.id.continue_watching_button, "field 'mContinueWatchingButton'");
    target.mContinueWatchingTextView = Utils.findRequiredViewAsType(source, R.id.continue_watching_button_text, "field 'mContinueWatchingTextView'", TextView.class);
    target.seasonSpiner = Utils.findRequiredViewAsType(source, R.id.spinner_detail_season, "field 'seasonSpiner'", Spinner.class);
    target.seasonSpinerContainer = Utils.findRequiredView(source, R.id.spinner_detail_season_container, "field 'seasonSpinerContainer'");
    target.mFollowContainer = Utils.findRequiredViewAsType(source, R.id.follow_layout_container, "field 'mFollowContainer'", ViewSwitcher.class);
    // A plain findViewById lookup, so the ad container is null when the layout has no
    // frame_adsview, unlike the required views.
    target.mAdContainer = source.findViewById(R.id.frame_adsview);
    View view;
    // The follow button is stored on the activity and also kept here for clearing its listener;
    // the unfollow button is kept only here.
    view = Utils.findRequiredView(source, R.id.follow_button, "field 'followButton' and method 'onFollowClick'");
    target.followButton = view;
    followButtonView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onFollowClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFollowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.unfollow_button, "method 'onUnfollowClick'");
    unfollowButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnfollowClick();
      }
    });

    Context context = source.getContext();
    // Converted to whole pixels for the current screen density once, when binding happens.
    target.defaultPadding = context.getResources().getDimensionPixelSize(R.dimen.activity_default_padding);
  }

  @Override
  public void unbind() {
    FormatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQualityTextView = null;
    target.mContinueWatchingButton = null;
    target.mContinueWatchingTextView = null;
    target.seasonSpiner = null;
    target.seasonSpinerContainer = null;
    target.mFollowContainer = null;
    target.mAdContainer = null;
    target.followButton = null;

    // Clearing the listeners stops later clicks from reaching the activity through this binding.
    followButtonView.setOnClickListener(null);
    followButtonView = null;
    unfollowButtonView.setOnClickListener(null);
    unfollowButtonView = null;

    super.unbind();
  }
}
