/*
 * Shows one day's programming list for a channel tab and turns taps on its items into live
 * playback, start-over, recording detail or package screens. Loading runs presenter.loadChannels,
 * then showChannels, requestLiveList and loadLiveList, then presenter.loadLives, ending in
 * showLives, which fills the adapter and scrolls to the adapter's live index. showProgramming
 * opens a ProgrammingDialogFragment aimed at this fragment with request code 1111, and its result
 * comes back through onActivityResult. The fields liveUrl and channelId are shared by the dialog
 * result handling, the playback callbacks that run after parental-control checks, and the saved
 * instance state.
 */
package com.a3.sgt.ui.programming.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.databinding.FragmentProgrammingListBinding;
import com.a3.sgt.ui.base.BaseSupportFragment;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programming.main.LiveProgramInterface;
import com.a3.sgt.ui.programming.main.ProgrammingActivity;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingTabAdapter;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingMvpView;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ProgrammingTabFragment extends
    BaseSupportFragment<FragmentProgrammingListBinding>
    implements ProgrammingTabMvpView, OnLiveClickedListener, ProgrammingMvpView, StartoverDialogInteractionListener {

  private static final String TAG = "ProgrammingTabFragment";

  @Inject ProgrammingTabPresenter presenter;
  @Inject ProgrammingTabAdapter adapter;
  @Inject Navigator navigator;
  @Inject EntityTypeMapper entityTypeMapper;
  /**
   * The day whose programming is listed. It is read from the arguments in onCreate and combined
   * with the channel URL in loadLiveList.
   */
  private Date date;
  private LiveProgramInterface liveProgramListener;
  /**
   * The URL chosen for playback by the dialog result. goToLive later plays it from playChannel,
   * onStartoverChoice and request 1222, so it must be set before those callbacks arrive.
   */
  private String liveUrl;
  /**
   * The channel of the last dialog result. It is passed with every playback request and to the
   * parental check in onStartoverChoice.
   */
  private String channelId;
  private List channels;
  /**
   * Compared with ChannelContainer.getCount(), so only the tab at that position hands its channels
   * to the activity.
   */
  private int tabPosition;

  @Override protected FragmentProgrammingListBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return FragmentProgrammingListBinding.inflate(inflater, container, false);
  }

  @Override public void showStartOverOption(@NonNull final LiveChannelViewModel liveChannelViewModel,
      @NonNull final MediaItemExtension mediaItemExtension) {
    // Delegates to presenter.checkStartoverPreference through openLiveChannel, which decides the
    // next step.
    openLiveChannel(liveChannelViewModel, mediaItemExtension);
  }

  @Override public void showProgramming(ContentViewModel contentViewModel) {
    final ProgrammingDialogFragment programmingDialogFragment =
        ProgrammingDialogFragment.newInstance(contentViewModel, false);
    // Request code 1111 sends the dialog's result to handleRecordingResult in onActivityResult.
    programmingDialogFragment.setTargetFragment(this, 1111);
    programmingDialogFragment.show(getActivity().getSupportFragmentManager(), "TAG_RECORD_DIALOG");
  }

  @Override public void playStartOver(@NonNull final LiveChannelViewModel liveChannelViewModel,
      @NonNull final MediaItemExtension mediaItemExtension) {
    // Presenter callbacks can arrive after the fragment has detached. Passing this as listener
    // returns the user's choice in onStartoverChoice.
    if (getActivity() != null) {
      final StartoverDialogFragment startoverDialogFragment =
          StartoverDialogFragment.newInstance(liveChannelViewModel, mediaItemExtension, this);
      startoverDialogFragment.show(getActivity().getSupportFragmentManager(),
          StartoverDialogFragment.class.getSimpleName());
    }
  }

  @Override
  public void playChannel(@NonNull final LiveChannelViewModel liveChannelViewModel,
      @NonNull final MediaItemExtension mediaItemExtension, final boolean isNewClick) {
    // Only the age ratings and channel id are taken from the arguments. On success it plays the
    // stored liveUrl from the live start, not as a new click.
    ParentalControlManager.Companion.obtainFromFragmentWithChannel(this,
        mediaItemExtension.getMediaInfo().getAgeRating(), mediaItemExtension.getUserAgeRating(),
        liveChannelViewModel.getChannelId(),
        new ParentalControlManager.Result() {
          @Override public void onSuccess() {
            Timber.tag(TAG).d("Success");
            goToLive(liveUrl, false, false);
          }

          @Override public void cancel() {
            Timber.tag(TAG).d("Cancel");
          }
        }
    );
  }

  @Override
  public void playMediaItem(@NonNull final LiveChannelViewModel liveChannelViewModel,
      @NonNull final MediaItemExtension mediaItemExtension, final boolean isNewClick) {
    FragmentActivity activity = getActivity();
    // The activity is assumed to be a ChromecastAbstractActivity. With a cast session connected,
    // the item goes to the cast device without the parental check. Otherwise the player opens only
    // after the check succeeds.
    if (activity != null &&
        ((ChromecastAbstractActivity) activity).isCastConnected()) {
      ((ChromecastAbstractActivity) activity).requestLiveCast(mediaItemExtension,
          liveChannelViewModel);
    } else {
      ParentalControlManager.Companion.obtainFromFragmentWithChannel(this,
          mediaItemExtension.getMediaInfo().getAgeRating(), mediaItemExtension.getUserAgeRating(),
          liveChannelViewModel.getChannelId(),
          new ParentalControlManager.Result() {
            @Override public void onSuccess() {
              Timber.tag(TAG).d("Success");
              // The activity was captured before the check, and the check's callback may run
              // later.
              navigator.openPlayerLive(activity, mediaItemExtension, liveChannelViewModel, false,
                  isNewClick);
            }

            @Override public void cancel() {
              Timber.tag(TAG).d("Cancel");
            }
          }
      );
    }
  }

  private void setupRecyclerView() {
    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    binding.recyclerView.setHasFixedSize(true);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    binding.recyclerView.setAdapter(adapter);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request 1222 with RESULT_OK resumes the stored liveUrl as a new click. Request 1111 is the
    // dialog result. Any other request goes to the base class.
    if (requestCode == 1222 &&
        resultCode == Activity.RESULT_OK) {
      goToLive(liveUrl, false, true);
    } else if (requestCode == 1111) {
      handleRecordingResult(resultCode, data);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Result 14 picks the first match among these: live content plays, content with a seven-day URL
   * goes through an access check, and a FORMAT page with a URL opens its detail. Result 12 always
   * opens the detail. Null data and other codes do nothing.
   */
  private void handleRecordingResult(int resultCode, Intent data) {
    if (data != null) {
      final ContentViewModel contentViewModel =
          data.getParcelableExtra("ARGUMENT_CONTENT_VIEW_MODEL");
      if (resultCode == 14) {
        // Stored before branching, so checkWifiAndPlay and any later goToLive use this channel.
        channelId = contentViewModel.getChannelId();
        if (contentViewModel.getIsLive()) {
          liveUrl = contentViewModel.getLiveUrl();
          logFunnelOrigin("origenFunnel:", contentViewModel);
          playLiveUrl(liveUrl, false, true);
        } else if (!TextUtils.isEmpty(contentViewModel.getProgram7DaysUrl())) {
          // Kept in liveUrl so that a later goToLive call plays the seven-day URL.
          liveUrl = contentViewModel.getProgram7DaysUrl();
          logFunnelOrigin("origenFunnel:", contentViewModel);
          Timber.tag(TAG).d("go to recording: " + contentViewModel.getProgram7DaysUrl());
          // The outcome arrives asynchronously in onAccessResult.
          presenter.requestUserAccess(contentViewModel.getProgram7DaysUrl(), channelId);
        } else if (!TextUtils.isEmpty(contentViewModel.getUrl()) && contentViewModel.getPageType() == PageType.FORMAT) {
          Timber.tag(TAG).d("manageProgrammingResult - go to detail");
          navigator.openDetail(getActivity(), contentViewModel.getUrl(),
              entityTypeMapper.detailTypeForRowType(contentViewModel.getPageType().toString()), false,
              contentViewModel.isKidz());
        }
      } else if (resultCode == 12) {
        navigator.openDetail(getActivity(), contentViewModel.getUrl(),
            entityTypeMapper.detailTypeForRowType(contentViewModel.getPageType().toString()), false,
            contentViewModel.isKidz());
      }
    }
  }

  @Override public void onStartoverChoice(final boolean goToStartOver,
      @NonNull final MediaItemExtension mediaItemExtension) {
    // Uses the stored channelId rather than the dialog's media item. goToStartOver decides whether
    // playback starts from the beginning.
    ParentalControlManager.Companion.obtainFromFragmentWithChannel(this,
        mediaItemExtension.getMediaInfo().getAgeRating(), mediaItemExtension.getUserAgeRating(),
        channelId,
        new ParentalControlManager.Result() {
          @Override public void onSuccess() {
            Timber.tag(TAG).d("Success");
            goToLive(liveUrl, goToStartOver, false);
          }

          @Override public void cancel() {
            Timber.tag(TAG).d("Cancel");
          }
        }
    );
  }

  /**
   * The context must be a ProgrammingActivity, or the cast throws. Injection happens here so that
   * presenter and adapter exist before onCreate and onViewCreated. attachView in onViewCreated
   * pairs with detachView in onDestroyView.
   */
  @Override public void onAttach(final Context context) {
    super.onAttach(context);
    final ProgrammingActivity programmingActivity = (ProgrammingActivity) context;
    liveProgramListener = programmingActivity;
    programmingActivity.getComponent().injectProgrammingTabFragment(this);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both arguments are required. The date is a millisecond epoch value.
    date = new Date(getArguments().getLong("argument_date"));
    tabPosition = getArguments().getInt("argument_tab_position");
    if (savedInstanceState != null) {
      // Restoring these lets playback callbacks that arrive after recreation still find the URL
      // and channel.
      liveUrl = savedInstanceState.getString("KEY_LIVE_URL_CLICKED");
      channelId = savedInstanceState.getString("KEY_LIVE_CHANNEL_ID");
    }
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.attachView(this);
    // The adapter gets its listener before it is attached, so taps reach onLiveClicked.
    adapter.setOnLiveClickedListener(this);
    setupRecyclerView();
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
  }

  @Override public void onLiveClicked(LiveViewModel liveViewModel, boolean hasTimeProgress) {
    if (liveProgramListener != null) {
      // The activity records the tapped item even when it turns out to be geoblocked.
      liveProgramListener.setLiveViewModel(liveViewModel);
    }
    if (liveViewModel.isGeoblocked()) {
      Toast.makeText(getActivity(), getString(R.string.geoblocked_content), Toast.LENGTH_SHORT).show();
    } else {
      try {
        // A failure in mapping or in the click handling shows the same geoblocked message as a
        // blocked item.
        final ContentViewModel contentViewModel = presenter.toContentViewModel(liveViewModel);
        presenter.onProgrammingItemClick(contentViewModel);
      } catch (Exception e) {
        Timber.e(e);
        Toast.makeText(getActivity(), getString(R.string.geoblocked_content), Toast.LENGTH_SHORT).show();
      }
    }
  }

  @Override public void showChannels(List channels) {
    // Kept on every call, but pushed to the activity only by the tab whose position equals the
    // container's count. For example, tabPosition 2 with a count of 2 calls setChannels.
    this.channels = channels;
    if (getActivity() instanceof ChannelContainer) {
      final ChannelContainer channelContainer = (ChannelContainer) getActivity();
      if (channelContainer.getCount() == tabPosition) {
        channelContainer.setChannels(channels);
      }
    }
  }

  @Override public void requestLiveList() {
    // Called by the presenter after showChannels. It loads lives for the container's current
    // channel URL, and does nothing when no channel is set.
    if (getActivity() instanceof ChannelContainer) {
      final ChannelContainer channelContainer = (ChannelContainer) getActivity();
      if (channelContainer.getChannel() != null) {
        loadLiveList(channelContainer.getChannel().getUrl());
      }
    }
  }

  @Override public void showLoading() {
    // The progress view may be absent from the binding, so it is null-checked.
    if (binding.progressView.progress != null) binding.progressView.progress.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    if (binding.progressView.progress != null) binding.progressView.progress.setVisibility(View.GONE);
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("KEY_LIVE_URL_CLICKED", liveUrl);
    outState.putString("KEY_LIVE_CHANNEL_ID", channelId);
  }

  @Override public void showLives(List lives) {
    if (lives == null || lives.isEmpty()) {
      // A null or empty list only shows the container view. The adapter keeps whatever items it
      // already had.
      binding.container.setVisibility(View.VISIBLE);
    } else {
      if (adapter != null) {
        binding.container.setVisibility(View.GONE);
        adapter.clear();
        adapter.addAll(lives);
        // findLiveIndex must run after addAll and before getLiveIndex. With 5 items and a live
        // index of 3 the list scrolls to 3. An index of -1 or 5 leaves the scroll position
        // unchanged.
        adapter.findLiveIndex();
        final int liveIndex = adapter.getLiveIndex();
        if (liveIndex >= 0 && liveIndex < lives.size()) {
          scrollListTo(liveIndex);
        }
      }
    }
  }

  private void playLiveUrl(@NonNull String liveUrl, boolean isStartOverRequested,
      boolean isNewClick) { // Comprobar si es solo con wifi
    // The presenter checks the Wi-Fi-only preference before playing, using the stored channelId.
    presenter.checkWifiAndPlay(liveUrl, isStartOverRequested, isNewClick, channelId);
  }

  private void openLiveChannel(@NonNull LiveChannelViewModel liveChannelViewModel,
      @NonNull MediaItemExtension mediaItemExtension) {
    presenter.checkStartoverPreference(liveChannelViewModel, mediaItemExtension);
  }

  private void goToLive(String liveUrl, boolean isStartOverRequested, boolean isNewClick) {
    Timber.d("Ir al directo " + liveUrl);
    // Always pairs the URL with the stored channelId, not a channel of the caller's choosing.
    presenter.playLiveChannel(liveUrl, isStartOverRequested, isNewClick, channelId);
  }

  private void scrollListTo(int position) {
    Timber.i("scrollToPosition() called with position = [" + position + "]");
    binding.recyclerView.scrollToPosition(position);
  }

  public void loadLiveList(String url) {
    Timber.i("loadLiveList() called with url = [" + url + "] + [" + date + "]");

    // The data manager builds the programming row URL from the channel URL and this tab's date.
    final String programmingUrlWithDate = presenter.getProgrammingUrlWithDate(url, date);
    Timber.d("loadLiveList: url with date " + programmingUrlWithDate);
    presenter.loadLives(programmingUrlWithDate);
  }

  public void reloadLivesForDate(@NonNull final String channel, @NonNull final Date selectedDate) {
    // The presenter is null until onAttach has injected it, so calling before that does nothing.
    // This loads the channels page, and its success path then requests the live list.
    if (presenter != null) {
      final String programmingUrlWithDate =
          presenter.getProgrammingUrlWithDate(channel, selectedDate);
      presenter.loadChannels(programmingUrlWithDate);
    }
  }

  public void logFunnelOrigin(String eventName, ContentViewModel contentViewModel) {
    // Only the title and channel title are recorded. The other video details are passed as null.
    FunnelLaunch.setVideoDetails(eventName, contentViewModel.getTitle(), null,
        null, null, contentViewModel.getChannelTitle());
  }

  @Override
  public void onAccessResult(boolean hasAccess, String url) {
    final FragmentActivity activity = getActivity();
    if (activity != null) {
      // The last path segment of the URL is passed as both identifier arguments of showPackages.
      // The activity must be a ProgrammingActivity.
      String seasson = Utils.getLastPathSegment(url);
      ((ProgrammingActivity) activity).showPackages(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT, seasson,
          seasson, FunnelConstants.AccessPointValue.SEVEN_DAYS, Constants.LoginNavigationOrigin.RECORDING,
          url, 0, false);
    }
  }
}
