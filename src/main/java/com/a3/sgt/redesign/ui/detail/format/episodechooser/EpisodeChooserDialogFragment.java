/*
 * Shows a dialog that offers three starting points for a series: the last episode, the first
 * episode of a season, or the very first episode. newInstance puts a WatchingVO into the arguments
 * bundle, and onCreate reads it back. onViewCreated then uses it to fill the views and decide
 * which buttons appear. Each choice sends an OK result carrying the chosen URL under request code
 * 2245 and tracks an analytics event; cancelling or dismissDialog sends a cancelled result with
 * the same code.
 */
package com.a3.sgt.redesign.ui.detail.format.episodechooser;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.R;
import com.a3.sgt.data.model.WatchingVO;
import com.a3.sgt.databinding.DialogEpisodeChooserBinding;
import com.a3.sgt.ui.base.BaseDialogFragment;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class EpisodeChooserDialogFragment extends BaseDialogFragment<DialogEpisodeChooserBinding> {
  /**
   * Bundle key for the WatchingVO; newInstance writes under it and onCreate reads under it, so
   * both must use this constant.
   */
  private static final String ARGUMENT_STARTWATCHING_VIEW_MODEL = "ARGUMENT_STARTWATCHING_VIEW_MODEL";

  /**
   * Key for the chosen episode URL inside the result Intent built by finishWithEpisodeUrl.
   */
  private static final String EXTRA_EPISODE_URL = "EXTRA_EPISODE_URL";

  /**
   * Stays null when the fragment has no arguments; bindViews then leaves every view as inflated.
   */
  private WatchingVO viewModel;

  /**
   * Chooses the season button label: the current-season string when isInSeasonPage is true,
   * otherwise the previous-season string.
   */
  private int getSeasonLabelResId(WatchingVO watchingVO) {
    int seasonLabelResId;

    if (watchingVO.isInSeasonPage()) {
      seasonLabelResId = R.string.startwatching_series_episode_season_button_text_actual_season;
    } else {
      seasonLabelResId = R.string.startwatching_series_episode_season_button_text_previous_season;
    }
    return seasonLabelResId;
  }

  private void onSeasonButtonClick(View view) {
    ViewInstrumentation.trackClick(view);
    finishWithEpisodeUrl(this.viewModel.getFirstEpisodeBySeasonUrl());
    // Uses the same isInSeasonPage test as getSeasonLabelResId, so the tracked label matches the
    // button text the user saw.
    sendAnalyticsAndLaunch(viewModel.isInSeasonPage() ? "Esta temporada" : "Última temporada");
  }
  private void onFromStartClick(View view) {
    ViewInstrumentation.trackClick(view);
    finishWithEpisodeUrl(this.viewModel.getFirstEpisodeUrl());
    sendAnalyticsAndLaunch("Desde el inicio");
  }

  /**
   * Passes the WatchingVO in the arguments bundle rather than a field so that it survives the
   * system recreating the fragment.
   */
  public static EpisodeChooserDialogFragment newInstance(WatchingVO watchingVO) {
    Bundle args = new Bundle();
    args.putParcelable(ARGUMENT_STARTWATCHING_VIEW_MODEL, watchingVO);

    EpisodeChooserDialogFragment fragment = new EpisodeChooserDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private void bindViews() {
    if (viewModel != null) {
      // Cover
      if (viewModel.getLastEpisodeImage() != null) {
        // Loads the cover only when an image exists, showing a placeholder while loading and
        // center-cropping the result.
        Glide.with(binding.imageView)
            .load(viewModel.getLastEpisodeImage())
            .apply(new RequestOptions().placeholder(R.drawable.loading_template_placeholder).centerCrop())
            .into(binding.imageView);
      }

      // Texts
      binding.titleView.setText(viewModel.getLastEpisodeTitle());
      binding.subtitleView.setText(viewModel.getLastEpisodeSubtitle());

      // Ticket Label
      binding.labelView.bindDataTicket(viewModel.getTicket(), viewModel.isOpen());
      binding.channelBadgeView.setData(viewModel.getShadowedChannelImageUrl(), com.a3.sgt.R.drawable.placeholder_channel);
      // The card and the last-episode button both hide when there is no last-episode URL, so that
      // option cannot be tapped without one.
      binding.cardView.setVisibility(viewModel.getLastEpisodeUrl() != null ? View.VISIBLE : View.GONE);
      binding.actionButton.setVisibility(viewModel.getLastEpisodeUrl() != null ? View.VISIBLE : View.GONE);

      // Button (From first episode of current season or last season)
      binding.thirdButton.setText(getSeasonLabelResId(viewModel));
      // Each start option shows only when its URL is non-null; for example, with no
      // first-episode-by-season URL, thirdButton is gone and the other buttons follow their own
      // checks.
      binding.thirdButton.setVisibility(viewModel.getFirstEpisodeBySeasonUrl() != null ? View.VISIBLE : View.GONE);

      // Button (From first episode)
      binding.secondButton.setVisibility(viewModel.getFirstEpisodeUrl() != null ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Sets variable 87 to the option label, tracks the event, then sets it back to "undefined" right
   * after the event is sent.
   */
  private void sendAnalyticsAndLaunch(String title) {
    LaunchHelper.applyUserInfoAsync(getActivity());
    LaunchHelper.setEvar(87, title);
    LaunchHelper.trackEvent("QueQuieresVer");
    LaunchHelper.setEvar(87, "undefined");
  }

  /**
   * Wires all three option buttons; actionButton goes to onDismissClicked, which plays the last
   * episode.
   */
  private void bindDismissButton() {
    binding.actionButton.setOnClickListener(this::onDismissClicked);
    binding.thirdButton.setOnClickListener(this::onSeasonButtonClick);
    binding.secondButton.setOnClickListener(this::onFromStartClick);
  }

  /**
   * Handles actionButton by returning the last-episode URL as the user's choice.
   */
  private void onDismissClicked(View view) { ViewInstrumentation.trackClick(view);
    finishWithEpisodeUrl(this.viewModel.getLastEpisodeUrl());
    sendAnalyticsAndLaunch("Ver último capítulo");
  }

  @Override
  public void dismissDialog() {
    // Sends the cancelled result before the base dismissal, so the receiver is told the dialog
    // closed without a choice.
    sendResult(2245, Activity.RESULT_CANCELED, null);
    super.dismissDialog();
  }

  @Override
  protected DialogEpisodeChooserBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return DialogEpisodeChooserBinding.inflate(inflater, container, false);
  }

  /**
   * Sends the OK result first and only then dismisses, so the URL is delivered before the dialog
   * closes; a null URL is put into the bundle as given.
   */
  public void finishWithEpisodeUrl(String episodeUrl) {
    Intent result = new Intent();
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_EPISODE_URL, episodeUrl);
    result.putExtras(bundle);
    sendResult(2245, Activity.RESULT_OK, result);
    this.dismiss();
  }

  @Override
  public void onCancel(DialogInterface dialoginterface) {
    // Back press or an outside touch reports RESULT_CANCELED with no data under the same request
    // code as a choice.
    sendResult(2245, Activity.RESULT_CANCELED, null);
    super.onCancel(dialoginterface);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Get data from arguments
    Bundle args = getArguments();
    if (args != null) {
      this.viewModel = args.getParcelable(ARGUMENT_STARTWATCHING_VIEW_MODEL);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Fills the views first, then attaches the click listeners; both rely on the viewModel read in
    // onCreate.
    bindViews();
    bindDismissButton();
  }
}
