/*
 * Shows the live channels of one page as a grid or list and starts playback when one is tapped.
 * onAttach injects dependencies from the ProgrammingActivity and attaches the presenter;
 * onViewCreated wires the adapter and scroll listeners, then has the presenter load the page URL
 * kept in the arguments. A tap stores the live's URL and channel ID, which survive recreation; the
 * presenter checks the Wi-Fi policy, loads the stream format and calls back into playChannel,
 * showStartoverDialog or verifyParentalAndPlay. playChannel and verifyParentalAndPlay run the
 * parental-control check before playing, except that playChannel hands the stream to the cast
 * device during a cast session.
 */
package com.a3.sgt.ui.programming.mosaic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentMosaicLivesBinding;
import com.a3.sgt.redesign.ui.widget.scroll.OnNestedScrollListener;
import com.a3.sgt.redesign.ui.widget.scroll.OnSimpleRecyclerViewScrollListener;
import com.a3.sgt.ui.base.BaseSupportFragment;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programming.main.LiveProgramInterface;
import com.a3.sgt.ui.programming.main.ProgrammingActivity;
import com.a3.sgt.ui.programming.main.ProgrammingTrackScreen;
import com.a3.sgt.ui.programming.mosaic.adapter.MosaicLivesAdapter;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.google.android.material.navigation.NavigationBarView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MosaicLivesFragment extends BaseSupportFragment<FragmentMosaicLivesBinding>
    implements MosaicLivesFragmentMvpView, ProgrammingTrackScreen,
    MosaicLivesAdapter.OnLiveClickListener, StartoverDialogInteractionListener {
    private static final String TAG = MosaicLivesFragment.class.getSimpleName();
    /**
     * Bundle keys under which the tapped live's URL and channel ID survive recreation;
     * ARG_LIVES_PAGE_URL keys the page URL in the fragment arguments.
     */
    private static final String KEY_LIVE_URL_CLICKED = "KEY_LIVE_URL_CLICKED";
    private static final String KEY_LIVE_CHANNEL_ID = "KEY_LIVE_CHANNEL_ID";
    private static final String ARG_LIVES_PAGE_URL = "ARG_LIVES_PAGE_URL";

    @Inject
    MosaicLivesFragmentPresenter presenter;
    @Inject
    Navigator navigator;
    /**
     * Chooses the two-span grid and, when the layout has a scroll view, nested-scroll tracking;
     * otherwise a vertical list with RecyclerView scroll tracking.
     */
    @Inject
    boolean useGridLayout;

    private String pageUrl;
    private MosaicLivesAdapter adapter;
    /**
     * Set in onLiveClicked, saved in onSaveInstanceState and restored in onCreate; goToLive and
     * playWithParentalCheck read them, so a play callback after recreation still targets the
     * tapped live.
     */
    private String liveUrlClicked;
    private String liveChannelId;
    private LiveProgramInterface programInterface;
    private OnSimpleRecyclerViewScrollListener recyclerScrollListener;
    private OnNestedScrollListener nestedScrollListener;

    /**
     * Searches from the window's root view because the navigation bar sits in the activity layout,
     * outside this fragment's views; returns null when there is none.
     */
    private NavigationBarView getNavigationBar() {
        return binding.getRoot().getRootView().findViewById(R.id.navigationBarView);
    }

    /**
     * Reloads the format through the presenter with the stored channel ID; in onFormatLoaded the
     * startover flag decides whether the stored startover preference is read before playing.
     */
    private void goToLive(String url, boolean fromStart, boolean startoverEnabled) {
        Timber.d("Ir al directo " + url);
        presenter.loadFormat(liveUrlClicked, fromStart, startoverEnabled, liveChannelId);
    }

    private void setupRecyclerView() {
        if (useGridLayout) {
            // Grid mode uses two spans; because the orientation is set to horizontal below, the
            // spans are laid out as rows.
            int spanCount = 2;
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            };
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Keeps the page URL in the arguments bundle so it is restored with the fragment; onCreate
     * reads it back.
     */
    public static MosaicLivesFragment newInstance(String pageUrl) {
        Bundle args = new Bundle();
        args.putString(ARG_LIVES_PAGE_URL, pageUrl);
        MosaicLivesFragment fragment = new MosaicLivesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes any listener from an earlier call before adding a new one, so repeated setup does
     * not stack listeners. When no navigation bar is found nothing is registered. Grid mode with a
     * scroll view listens to the NestedScrollView; otherwise the RecyclerView's scroll events are
     * used.
     */
    private void setupScrollListeners() {
        if (recyclerScrollListener != null) {
            binding.recyclerView.removeOnScrollListener(recyclerScrollListener);
        }
        if (nestedScrollListener != null && binding.scrollView != null) {
            binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        NavigationBarView navigationBar = getNavigationBar();
        if (navigationBar == null) {
            return;
        }
        if (useGridLayout && binding.scrollView != null) {
            nestedScrollListener =
                    new OnNestedScrollListener(new View(getContext()), navigationBar);
            binding.scrollView.setOnScrollChangeListener(nestedScrollListener);
        } else {
            recyclerScrollListener =
                    new OnSimpleRecyclerViewScrollListener(new View(getContext()), navigationBar);
            binding.recyclerView.addOnScrollListener(recyclerScrollListener);
        }
    }

    /**
     * Skipped while detached, since trackPage is given the activity.
     */
    private void sendPageMetrics() {
        if (getActivity() != null) {
            PageMetrics pageMetrics =
                    new PageMetrics.Builder().setPath("/directos").setPageName("Directo").build();
            LaunchHelper.trackPage(pageMetrics, getActivity());
        }
    }

    @Override
    protected FragmentMosaicLivesBinding createBinding(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup container,
                                                        @Nullable Bundle savedInstanceState) {
        // Passes false because the fragment framework attaches the returned root itself.
        return FragmentMosaicLivesBinding.inflate(inflater, container, false);
    }

    @Override
    public void showLives(List mosaicLiveViewModels) {
        // Clearing first makes each delivery replace the list rather than append to it, so a
        // retried load after an error does not duplicate channels.
        adapter.clear();
        binding.progressBinding.progressView.setVisibility(View.GONE);
        adapter.addItems(mosaicLiveViewModels);
    }

    @Override
    public void verifyParentalAndPlay(LiveChannelViewModel channelInfo, MediaItemExtension mediaItemExtension) {
        // Compares the content's age rating with the user's for this channel; on success the
        // format is reloaded through goToLive with both start-from-beginning and startover off,
        // and a cancel only logs.
        ParentalControlManager.Companion.checkParentalControl(this, mediaItemExtension.getMediaInfo()
                .getAgeRating(), mediaItemExtension.getUserAgeRating(), channelInfo.getChannelId(),
                new ParentalControlManager.Result() {
                    @Override
                    public void onSuccess() {
                        Timber.tag(TAG).d("Success");
                        goToLive(liveUrlClicked, false, false);
                    }

                    @Override
                    public void cancel() {
                        Timber.tag(TAG).d("Cancel");
                    }
                });
    }

    @Override
    public void playChannel(LiveChannelViewModel channelInfo, final MediaItemExtension mediaItemExtension) {
        // The cast requires the host to be a ChromecastAbstractActivity. During a cast session the
        // stream goes to the cast device without the parental check; otherwise the player opens
        // only after the check succeeds.
        if (getActivity() != null && ((ChromecastAbstractActivity) getActivity()).isCastSessionActive()) {
            ((ChromecastAbstractActivity) getActivity()).playLiveOnCast(mediaItemExtension, channelInfo);
        } else {
            ParentalControlManager.Companion.checkParentalControl(this, mediaItemExtension.getMediaInfo()
                            .getAgeRating(),
                    mediaItemExtension.getUserAgeRating(), channelInfo.getChannelId(), new ParentalControlManager.Result() {
                        @Override
                        public void onSuccess() {
                            Timber.tag(TAG).d("Success");
                            navigator.goToLivePlayer(getActivity(), mediaItemExtension, channelInfo, false, false);
                        }

                        @Override
                        public void cancel() {
                            Timber.tag(TAG).d("Cancel");
                        }
                    });
        }
    }

    @Override
    public void showStartoverDialog(LiveChannelViewModel channelInfo, final MediaItemExtension mediaItemExtension) {
        if (getActivity() != null) {
            // Passes this fragment as the dialog's listener so the user's choice comes back here;
            // nothing is shown while detached.
            StartoverDialogFragment dialog = StartoverDialogFragment.newInstance(channelInfo, mediaItemExtension, this);
            dialog.show(getActivity().getSupportFragmentManager(), StartoverDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void onLiveClicked(LiveViewModel liveViewModel) {
        // Without broadcast rights only a toast appears and the presenter is not called.
        if (liveViewModel.hasBroadcastRights()) {
            if (programInterface != null) {
                programInterface.onLiveSelected(liveViewModel);
            }
            Timber.d("Ir al directo " + liveViewModel.getUrl());
            // Stored before calling the presenter because the later play callbacks read these
            // fields.
            liveUrlClicked = liveViewModel.getUrl();
            liveChannelId = liveViewModel.getChannel().getId();
            // fromStart is false and appSuspended true; the presenter forwards appSuspended as
            // startoverEnabled, so a tap lets onFormatLoaded consult the startover preference when
            // the channel has a startover URL.
            presenter.checkWifiAndPlay(liveViewModel, false, true, liveChannelId);
        } else {
            Toast.makeText(getActivity(), getString(R.string.contenido_no_disponible),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onScreenShown() {
        sendPageMetrics();
    }

    @Override
    public void playWithParentalCheck(final boolean fromStart, final MediaItemExtension mediaItemExtension) {
        // Uses the stored channel ID because this callback carries no channel; fromStart is passed
        // on to goToLive with startover off, so the reloaded format goes straight to playChannel.
        ParentalControlManager.Companion.checkParentalControl(this, mediaItemExtension.getMediaInfo()
                .getAgeRating(), mediaItemExtension.getUserAgeRating(), liveChannelId,
                new ParentalControlManager.Result() {
                    @Override
                    public void onSuccess() {
                        Timber.tag(TAG).d("Success");
                        goToLive(liveUrlClicked, fromStart, false);
                    }

                    @Override
                    public void cancel() {
                        Timber.tag(TAG).d("Cancel");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1222 with RESULT_OK reloads the format with startover on; any other result
        // goes to the base class.
        if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            goToLive(liveUrlClicked, false, true);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails unless the host is a ProgrammingActivity. Injection must precede
        // attachView because presenter is null until injected.
        ProgrammingActivity programmingActivity = (ProgrammingActivity) activity;
        programInterface = programmingActivity;
        programmingActivity.getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tapped live is restored only on recreation; the page URL defaults to empty when the
        // argument is absent.
        if (savedInstanceState != null) {
            liveUrlClicked = savedInstanceState.getString(KEY_LIVE_URL_CLICKED);
            liveChannelId = savedInstanceState.getString(KEY_LIVE_CHANNEL_ID);
        }
        pageUrl = requireArguments().getString(ARG_LIVES_PAGE_URL, "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_LIVE_URL_CLICKED, liveUrlClicked);
        outState.putString(KEY_LIVE_CHANNEL_ID, liveChannelId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the scroll listeners and progress view need the binding, the adapter must
        // exist before setupRecyclerView attaches it, and the click listener is set before the
        // load that fills the adapter.
        setupScrollListeners();
        binding.progressBinding.progressView.setVisibility(View.VISIBLE);
        adapter = new MosaicLivesAdapter(getActivity(), true);
        setupRecyclerView();
        adapter.setOnLiveClickListener(this);
        presenter.loadLives(pageUrl);
    }
}
