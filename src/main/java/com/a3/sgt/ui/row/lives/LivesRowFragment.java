/*
 * Shows a horizontal row of live channels and turns a tap on a channel into playback. Rows arrive
 * through showRow, and the startover dialog or direct playback arrive through showStartoverDialog,
 * playWithoutStartover and playChannel, the LivesRowMvpView callbacks of the presenter attached to
 * this fragment. Playback goes to a connected Chromecast session when there is one. Otherwise it
 * goes through a parental-control check before the navigator opens the live player. The URL and
 * channel id of the last tapped channel are kept in fields so the startover choice and the reload
 * after an activity result can reuse them.
 */
package com.a3.sgt.ui.row.lives;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.Source;
import com.a3.sgt.databinding.FragmentRowLivesBinding;
import com.a3.sgt.redesign.entity.row.LivesRowTypeVO;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programming.main.LiveProgramInterface;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.row.lives.adapter.LiveAdapter;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LivesRowFragment extends RowFragment<FragmentRowLivesBinding> implements
    LivesRowMvpView, OnItemClickListener<LiveViewModel>, StartoverDialogInteractionListener {

  private static final String TAG = LivesRowFragment.class.getSimpleName();
  @Inject
  LiveAdapter adapter;
  @Inject
  LivesRowPresenter presenter;
  @Inject
  Navigator navigator;
  private LiveProgramInterface programInterface;
  /**
   * Set by onItemClick and read later by onStartoverChoice and by the reload in onActivityResult;
   * it is null until a channel has been tapped.
   */
  private String currentUrl;
  /**
   * Channel id of the last tapped channel, passed to the startover parental check and to each
   * loadLiveDetail call.
   */
  private String currentChannelId;
  /**
   * Read from the arguments in onCreate and handed to the adapter in setupRecycler, which runs
   * later from onCreateView.
   */
  private LivesRowTypeVO rowType;

  @Override
  protected FragmentRowLivesBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return FragmentRowLivesBinding.inflate(inflater, container, false);
  }

  @Override
  public void playWithoutStartover(LiveChannelViewModel channel, MediaItemExtension itemExtension) {
    playWithParentalCheck(channel, itemExtension);
  }

  @Override
  public void onItemClick(final LiveViewModel liveViewModel, int position) {
    if (programInterface != null) {
      programInterface.setLiveViewModel(liveViewModel);
    }
    trackRowClick(liveViewModel.getContentId(), liveViewModel.getTitle(), position, null,
        isMainChannel, null);
    if (isMainChannel || position == 0) {
      String eventName = liveViewModel.getChannel().getEventName();
      // The launch event is sent only when the channel defines a non-empty event name.
      if (!TextUtils.isEmpty(eventName)) {
        LaunchHelper.trackActionWithUserInfo(getContext(), eventName, null);
      }
      // Stored before checkWifiAndPlay so that a later startover choice or reload can find this
      // channel.
      currentUrl = liveViewModel.getUrl();
      currentChannelId = liveViewModel.getChannel().getId();
      presenter.checkWifiAndPlay(liveViewModel);
    }
  }

  @Override
  public void showRow(List rows, boolean containsMultiChannel, Row itemRow) {
    adapter.setUseHideText(containsMultiChannel);
    adapter.setRows(rows, itemRow.getRowSize(), itemRow.getType(),
        itemRow.getHasUseHideTextItemRow());
    // Replaces the layout manager set in setupRecycler with a fresh horizontal one.
    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    llm.setOrientation(LinearLayoutManager.HORIZONTAL);
    binding.recyclerView.setLayoutManager(llm);
    applyTitleVisibility(itemRow.getHideTitle(), binding.container, binding.titleView,
        binding.recyclerView);
  }

  @Override
  public void showStartoverDialog(LiveChannelViewModel liveViewModel,
      MediaItemExtension itemExtension) {
    if (getActivity() != null) {
      StartoverDialogFragment dialogFragment = StartoverDialogFragment.newInstance(liveViewModel,
          itemExtension, this);
      dialogFragment.show(getActivity().getSupportFragmentManager(),
          StartoverDialogFragment.class.getSimpleName());
    }
  }

  @Override
  public void playChannel(LiveChannelViewModel channelView, MediaItemExtension mediaItemExtension,
      boolean shouldPlayStartover) {
    // Startover playback needs both the request and a non-empty startover URL. Otherwise the live
    // stream is cast when a cast session is connected, or played after a parental check.
    if (shouldPlayStartover && !TextUtils.isEmpty(channelView.getUrlVideoStartOver())) {
      playLiveChannel(channelView, mediaItemExtension);
    } else {
      // Casting getActivity() requires the host to be a ChromecastAbstractActivity; any other host
      // throws ClassCastException.
      if (getActivity() != null && ((ChromecastAbstractActivity) getActivity()).isCastConnected()) {
        ((ChromecastAbstractActivity) getActivity()).requestLiveCast(mediaItemExtension,
            channelView);
      } else {
        playWithParentalCheck(channelView, mediaItemExtension);
      }
    }
  }

  @Override
  public void onStartoverChoice(boolean startover, MediaItemExtension mediaItemExtension) {
    // Runs the same parental check as direct playback, but on success it reloads the live detail
    // for the stored currentUrl with the chosen startover flag instead of opening the player here.
    // It relies on onItemClick having set currentUrl and currentChannelId.
    ParentalControlManager.Companion.obtainFromFragmentWithChannel(
        this,
        mediaItemExtension.getMediaInfo().getAgeRating(),
        mediaItemExtension.getUserAgeRating(),
        currentChannelId,
        new ParentalControlManager.Result() {
          @Override
          public void onSuccess() {
            Timber.tag(TAG).d("Success");
            presenter.loadLiveDetail(currentUrl, startover, false, currentChannelId);
          }

          @Override
          public void cancel() {
            Timber.tag(TAG).d("Cancel");
          }
        }
    );
  }

  private void playLiveChannel(LiveChannelViewModel channelView,
      MediaItemExtension mediaItemExtension) {
    startLivePlayback(channelView, mediaItemExtension);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1222 with RESULT_OK reloads the last tapped channel's URL; every other
    // result goes to the superclass.
    if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
      reloadLiveUrl(currentUrl);
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement LiveProgramInterface or this cast throws ClassCastException, so
    // programInterface is non-null once attached.
    programInterface = (LiveProgramInterface) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FragmentActivity activity = getActivity();
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectLivesRowFragment(this);

      Bundle args = getArguments();
      if (args != null) {
        // These keys must match the ones newInstance writes, including the ARGUMENT_ROW_POSSITION
        // spelling.
        rowId = args.getString("ARGUMENT_ID");
        rowTitle = args.getString("ARGUMENT_TITLE");
        String url = args.getString("ARGUMENT_URL");
        presenter.setRowTitle(url);
        rowPosition = args.getInt("ARGUMENT_ROW_POSSITION");
        rowType = ((LivesRowTypeVO) args.getSerializable("ARGUMENT_ROW_TYPE"));
      }
      // onDestroyView detaches the presenter, so onCreateView attaches it again for each new view;
      // this first attach happens at creation.
      presenter.attachView(this);
    } else {
      // Without an activity nothing is injected and no arguments are read.
      showError();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View itemView = super.onCreateView(inflater, container, savedInstanceState);
    // setupRecycler uses binding and rowType, so it runs after the superclass call and after
    // onCreate has read the arguments. clear() drops items left from an earlier view before
    // loadRow runs.
    setupRecycler();
    adapter.clear();
    presenter.attachView(this);
    presenter.loadRow();
    return itemView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    presenter.detachView();
  }

  private void setupRecycler() {
    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
    llm.setOrientation(LinearLayoutManager.HORIZONTAL);
    DividerItemDecoration itemDecoration = new CustomDividerItemDecoration(getActivity(),
        llm.getOrientation());
    FragmentActivity activity = getActivity();
    if (activity != null) {
      Drawable decorationDrawable = ContextCompat.getDrawable(activity,
          2131231121);
      // The custom divider drawable is applied only when an activity exists and the resource
      // resolves; otherwise the decoration keeps its default.
      if (decorationDrawable != null) {
        itemDecoration.setDrawable(decorationDrawable);
      }
    }
    adapter.setRowType(rowType);
    binding.recyclerView.addItemDecoration(itemDecoration);
    binding.recyclerView.setHasFixedSize(true);
    // With nested scrolling off, this horizontal list does not pass scroll events to an enclosing
    // scrolling parent.
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.recyclerView.setLayoutManager(llm);
    binding.recyclerView.setAdapter(adapter);
    // Taps on items are routed to onItemClick.
    adapter.setOnItemClickListener(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Animation rotation = AnimationUtils.loadAnimation(getActivity(), com.a3.sgt.R.anim.rotate_live_icon);
    binding.iconView.startAnimation(rotation);
  }

  @Override
  public void reloadLiveUrl(String url) {
    // Always asks for the non-startover stream of the given URL, paired with the last tapped
    // channel's id.
    presenter.loadLiveDetail(url, false, true, currentChannelId);
  }

  private void startLivePlayback(LiveChannelViewModel liveChannelViewModel,
      MediaItemExtension itemExtension) {
    // Resolve startover playback type
    presenter.resolveStartoverPlayback(liveChannelViewModel, itemExtension);
  }

  private boolean isStartOverSource(MediaItemExtension mediaItemExtension) {
    // Returns true only when the media URL equals the src of one of the startover sources; a null
    // extension or a null source list gives false. For example, media URL u with sources [v, u]
    // matches on the second entry.
    if (mediaItemExtension == null) {
      return false;
    }
    String mediaUrl = mediaItemExtension.getMediaUrl();
    List<Source> sourcesStartOver = mediaItemExtension.getSourcesStartOver();
    if (sourcesStartOver != null) {
      for (Source source : sourcesStartOver) {
        if (source.getSrc().equals(mediaUrl)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Packs all row settings into the arguments bundle so that onCreate can read them back,
   * including after the fragment is recreated.
   */
  public static LivesRowFragment newInstance(final String rowId, final String title,
      final String url,
      final boolean isMainChannel, final LivesRowTypeVO type, final int rowPosition) {
    Bundle bundle = new Bundle();
    bundle.putString("ARGUMENT_ID", rowId);
    bundle.putString("ARGUMENT_TITLE", title);
    bundle.putString("ARGUMENT_URL", url);
    bundle.putBoolean("ARGUMENT_MAIN_CHANNEL", isMainChannel);
    bundle.putInt("ARGUMENT_ROW_POSSITION", rowPosition);
    bundle.putSerializable("ARGUMENT_ROW_TYPE", type);

    LivesRowFragment fragment = new LivesRowFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * A connected cast session takes precedence and skips the parental check. Otherwise the player
   * opens only after ParentalControlManager reports success, with the startover flag set by
   * whether the media URL is one of the startover sources; cancel only logs.
   */
  private void playWithParentalCheck(LiveChannelViewModel channel,
      MediaItemExtension itemExtension) {
    // Chromecast Connected?
    if (getActivity() != null && ((ChromecastAbstractActivity) getActivity()).isCastConnected()) {
      // Play in Chromecast
      ((ChromecastAbstractActivity) getActivity()).requestLiveCast(itemExtension, channel);
    } else {
      ParentalControlManager.Companion.obtainFromFragmentWithChannel(
          this,
          itemExtension.getMediaInfo().getAgeRating(),
          itemExtension.getUserAgeRating(),
          channel.getChannelId(),
          new ParentalControlManager.Result() {
            @Override
            public void onSuccess() {
              Timber.tag(TAG).d("Success");
              navigator
                  .openPlayerLive(getActivity(), itemExtension, channel, false,
                      isStartOverSource(itemExtension));
            }

            @Override
            public void cancel() {
              Timber.tag(TAG).d("Cancel");
            }
          }
      );
    }
  }

  private void applyTitleVisibility(Boolean hideTitle, LinearLayout container, TextView titleView,
      RecyclerView recyclerView) {
    // A null hideTitle counts as false, so the title is shown.
    if (hideTitle != null && hideTitle) {
      ViewGroup.MarginLayoutParams params;
      container.setVisibility(View.GONE);
      // The new FrameLayout params copy the recycler's current size and then get a top margin from
      // a dimension resource.
      params = new FrameLayout.LayoutParams(recyclerView.getLayoutParams());
      params.setMargins(0, getResources().getDimensionPixelSize(2131166261),
          0, 0);
      recyclerView.setLayoutParams(params);
    } else {
      // Both the container and the title are set visible and the title text is set again, so a row
      // that was hidden before shows fully again.
      container.setVisibility(View.VISIBLE);
      titleView.setVisibility(View.VISIBLE);
      titleView.setText(rowTitle);
    }
  }
}
