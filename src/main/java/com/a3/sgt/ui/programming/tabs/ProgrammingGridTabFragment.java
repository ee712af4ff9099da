/*
 * Builds a day's TV programming grid: a vertical list of channel logos, a horizontal hour ruler,
 * and one horizontal row of programs per channel, all scrolled together sideways. Data flows from
 * the presenter's loadPage into showLives, which fills the channel adapter and then calls
 * setGrouper; that filters the rows by the active grouper and calls populateLayout to rebuild
 * every row view. The shared startTime/endTime range, set in computeTimeRange, drives the hour
 * slots, the gap placeholders, the current-time indicator and the initial scroll. When the date is
 * today, a one-minute timer refreshes the row adapters and moves the indicator. Clicks open a
 * recording dialog whose result comes back through onActivityResult, and live playback goes
 * through parental-control and start-over checks.
 */
package com.a3.sgt.ui.programming.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageType;
import com.a3.sgt.databinding.FragmentGridProgrammingBinding;
import com.a3.sgt.redesign.ui.widget.scroll.OnNestedScrollListener;
import com.a3.sgt.ui.base.BaseSupportFragment;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.a3.sgt.ui.model.ContentViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.programming.entity.EPGGrouperVO;
import com.a3.sgt.ui.programming.entity.GrouperChannelViewModel;
import com.a3.sgt.ui.programming.entity.GrouperItemType;
import com.a3.sgt.ui.programming.entity.GrouperLiveViewModel;
import com.a3.sgt.ui.programming.main.LiveProgramInterface;
import com.a3.sgt.ui.programming.main.ProgrammingActivity;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridChannelAdapter;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridTabAdapter;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridTabHourAdapter;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogFragment;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingMvpView;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.ui.util.Utils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Loads tab with grid view.
 */
public class ProgrammingGridTabFragment extends BaseSupportFragment<FragmentGridProgrammingBinding> implements ProgrammingGridTabMvpView, OnLiveClickedListener, ProgrammingMvpView, StartoverDialogInteractionListener, OnChannelLogoClickedListener {

    private static final String TAG = "ProgrammingGridTabFragment";
    /**
     * Program rows currently in listContainerLayout; cleared and refilled on every populateLayout
     * and walked by syncScroll.
     */
    private final List<RecyclerView> recyclerViews = new ArrayList<>();
    /**
     * Copy of recyclerViews taken by syncRecyclerViews and read by the refresh timer; the
     * copy-on-write list lets the timer's loop iterate while the copy is being replaced.
     */
    private final CopyOnWriteArrayList<RecyclerView> syncedRecyclerViews = new CopyOnWriteArrayList<>(new ArrayList<RecyclerView>());
    /**
     * Shared listener on the hour ruler and every program row, so scrolling any one of them moves
     * all the others by the same dx.
     */
    private final RecyclerView.OnScrollListener scrollSyncListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, final int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            syncScroll(recyclerView, dx);
        }
    };
    private LiveProgramInterface liveProgramInterface;
    @Inject
    ProgrammingGridTabPresenter presenter;
    @Inject
    Navigator navigator;
    @Inject
    ProgrammingGridChannelAdapter channelAdapter;
    @Inject
    ProgrammingGridTabHourAdapter hourAdapter;
    @Inject
    EntityTypeMapper entityTypeMapper;
    private String url;
    private Date date;
    /**
     * Sentinels so the first program seen by computeTimeRange always becomes both bounds; the
     * range only widens and is never reset.
     */
    private long startTime = Long.MAX_VALUE;
    private long endTime = Long.MIN_VALUE;
    private Timer refreshTimer;
    private int pixelsPerMinute;
    private String liveUrl;
    private String liveChannelId;
    private int itemHeight;
    /**
     * Set once the page load is sent, so loadIfReady asks the presenter only once per fragment
     * instance.
     */
    private boolean dataRequested = false;
    /**
     * Last value given to setUserVisibleHint; loading waits until this is true.
     */
    private boolean visible = false;
    private int rightPadding;
    /**
     * Active channel grouper; it starts from the arguments and is replaced by each setGrouper
     * call.
     */
    private EPGGrouperVO grouper = null;
    private OnNestedScrollListener scrollListener;
    /**
     * Unfiltered row data from the last showLives call; null until then, which makes
     * filterGroupedLives a no-op.
     */
    private List groupedLives;

    public ProgrammingGridTabFragment() {
        // Required empty public constructor
    }

    /**
     * Instantiates a new instance of programming grid tab fragment.
     *
     * @param url the url which loads the page
     * @return the new instance of this fragment
     */
    public static ProgrammingGridTabFragment newInstance(final String url, final Date date, EPGGrouperVO grouper, final String tabTitle) {
        // The date is stored as epoch millis and rebuilt in onCreate; a null date throws here.
        // tabTitle is not stored in the arguments.
        final ProgrammingGridTabFragment fragment = new ProgrammingGridTabFragment();
        final Bundle args = new Bundle();
        args.putString("argument_url", url);
        args.putLong("argument_date", date.getTime());
        args.putParcelable("ARG_EPG_GROUPER", grouper);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentGridProgrammingBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentGridProgrammingBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments give the page url, day and grouper; saved state only restores the live url and
        // channel id needed by the start-over and activity-result flows.
        Timber.i("onCreate() called with savedInstanceState = [" + savedInstanceState + "]");
        if (getArguments() != null) {
            this.url = getArguments().getString("argument_url");
            this.date = new Date(getArguments().getLong("argument_date"));
            this.grouper = getArguments().getParcelable("ARG_EPG_GROUPER");
        }
        if (savedInstanceState != null) {
            liveUrl = savedInstanceState.getString("KEY_LIVE_URL_CLICKED");
            liveChannelId = savedInstanceState.getString("KEY_LIVE_CHANNEL_ID");

        }

    }

    @Override
    public void onAttach(final Activity activity) {

        super.onAttach(activity);
        Timber.i("onAttach() called with activity = [" + activity + "]");

        // The host must be a ProgrammingActivity, otherwise this cast throws; its component
        // injects the fields below, so injection happens before the presenter is touched.
        ProgrammingActivity programmingActivity = (ProgrammingActivity) activity;
        programmingActivity.getComponent().injectProgrammingGridTabFragment(this);
        liveProgramInterface = programmingActivity;
        presenter.attachView(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching here pairs with the attachView in onViewCreated, so a recreated view
        // re-attaches.
        presenter.detachView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the last selected live url and channel so onStartoverChoice and onActivityResult
        // still work after recreation.
        outState.putString("KEY_LIVE_URL_CLICKED", this.liveUrl);
        outState.putString("KEY_LIVE_CHANNEL_ID", this.liveChannelId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The timer exists only once a grid for today has been built, so other days never start it
        // here; startRefreshTimer replaces the timer cancelled in onStop.
        if (refreshTimer != null) {
            startRefreshTimer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        cancelTimer();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);
        setupScrollListener();
        // Dimensions are read before setupRecyclers and loadIfReady because row height, padding
        // and pixel scale are used when rows are created; row height is the grid row plus spacing
        // above and below.
        pixelsPerMinute = (int) view.getResources().getDimension(R.dimen.grid_minute_width);
        itemHeight = (int) view.getResources().getDimension(R.dimen.grid_row_height) + (int) view.getResources().getDimension(R.dimen.spacing_m) * 2;
        rightPadding = (int) view.getResources().getDimension(R.dimen.grid_right_padding);

        Timber.i("onViewCreated() called with view = [" + view + "]");

        setupRecyclers();

        loadIfReady();
    }

    @Override
    public void showLives(Pair<List<GrouperChannelViewModel>, List<GrouperLiveViewModel>> livesPair) {
        // Channels go in first because setGrouper filters the adapter's channels, and that list
        // decides which rows are kept.
        updateChannels(livesPair.first);
        onGroupedLivesLoaded(livesPair.second);
    }

    private void onGroupedLivesLoaded(List<GrouperLiveViewModel> groupedLives) {
        this.groupedLives = groupedLives;
        // Reapplying the current grouper filters the new rows and rebuilds the layout.
        setGrouper(grouper);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {

        // Becoming visible may be the trigger that starts the first page load.
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        loadIfReady();
    }

    @Override
    public void showStartOverOption(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        checkStartover(liveChannelViewModel, mediaItemExtension);
    }

    private void checkStartover(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        presenter.checkStartoverPreference(liveChannelViewModel, mediaItemExtension);
    }

    @Override
    public void showProgramming(ContentViewModel contentViewModel) {
        ProgrammingDialogFragment programmingDialogFragment = ProgrammingDialogFragment.newInstance(contentViewModel, false);
        // Request code 1111 routes the dialog's result back to onActivityResult, which passes it
        // to handleRecordingResult.
        programmingDialogFragment.setTargetFragment(this, 1111);
        programmingDialogFragment.show(getActivity().getSupportFragmentManager(), "TAG_RECORD_DIALOG");
    }

    /**
     * Applies the grouper to the channel adapter and rebuilds the rows to match; an empty filtered
     * channel list becomes null so filterGroupedLives falls back to showing every row.
     */
    public void setGrouper(EPGGrouperVO grouper) {
        this.grouper = grouper;
        List<GrouperChannelViewModel> list = channelAdapter.applyGrouper(grouper);
        list = list.isEmpty() ? null : list;
        filterGroupedLives(list);
        channelAdapter.notifyDataSetChanged();
        hideLoadingView();
    }

    @Override
    public void showPageLoading() {
        if (binding.loadingView != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoadingView() {
        if (binding.loadingView != null) {
            binding.loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void playStartOver(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        // Without an activity there is no fragment manager, so the dialog is skipped; the choice
        // returns through onStartoverChoice.
        if (getActivity() != null) {
            StartoverDialogFragment startoverDialogFragment = StartoverDialogFragment.newInstance(liveChannelViewModel, mediaItemExtension, this);
            startoverDialogFragment.show(getActivity().getSupportFragmentManager(),
                    StartoverDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void playChannel(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension, boolean resume) {
        // The presenter's attached view is captured first; if it is detached nothing is played,
        // otherwise playback runs only after the parental-control check succeeds.
        final ProgrammingMvpView view = presenter.getView();
        if (view != null) {
            ParentalControlManager.Companion.obtainFromFragmentWithChannel(this, mediaItemExtension.getMediaInfo().getAgeRating(), mediaItemExtension.getUserAgeRating(), liveChannelViewModel.getChannelId(), new ParentalControlManager.Result() {
                @Override
                public void onSuccess() {
                    Timber.tag(TAG).d("Success");
                    view.playMediaItem(liveChannelViewModel, mediaItemExtension, resume);
                }

                @Override
                public void cancel() {
                    Timber.tag(TAG).d("Cancel");
                }
            });
        }
    }

    @Override
    public void onAccessResult(boolean hasAccess, String formatUrlId) {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null) {
            // The format id is the last path segment of the format url and is passed as both ids
            // to the package screen.
            String formatId = Utils.getLastPathSegment(formatUrlId);
            ((ProgrammingActivity) fragmentActivity).showPackages(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT, formatId, formatId, FunnelConstants.AccessPointValue.SEVEN_DAYS, Constants.LoginNavigationOrigin.RECORDING, formatUrlId, 0, false);

        }
    }

    @Override
    public void onChannelLogoClicked(final String channelId) {
        presenter.loadChannel(channelId);
    }

    /**
     * Empty items include the gap placeholders made by createGapLive, so tapping a gap shows the
     * error toast. Any exception while building or handling the content model shows the same toast
     * instead of crashing.
     */
    @Override
    public void onLiveClicked(final LiveViewModel liveViewModel, final boolean visibleAsGrid) {
        if (liveViewModel.isGeoblocked() || liveViewModel.isEmpty()) {
            showChannelError();
        } else {
            // The live model is handed to the host only after the presenter accepted the click
            // without throwing.
            try {
                presenter.onProgrammingItemClick(presenter.toContentViewModel(liveViewModel));
                if (liveProgramInterface != null) {
                    liveProgramInterface.setLiveViewModel(liveViewModel);
                }
            } catch (final Exception e) {
                Timber.e(e);
                showChannelError();
            }
        }
    }

    @Override
    public void showLive(final LiveViewModel liveViewModel) {
        if (liveViewModel != null) {
            // Reuses the click path so geoblock, empty and error handling stay the same.
            onLiveClicked(liveViewModel, true);
        }
    }

    @Override
    public void playMediaItem(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension, boolean resume) {
        // When a cast session is connected the live stream is sent to the cast device and the
        // local player is not opened.
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            final ChromecastAbstractActivity chromecastActivity = (ChromecastAbstractActivity) activity;
            if (chromecastActivity.isCastConnected()) {
                chromecastActivity.requestLiveCast(mediaItemExtension, liveChannelViewModel);
                return;
            }
        }
        navigator.openPlayerLive(activity, mediaItemExtension, liveChannelViewModel, false, resume);
    }

    @Override
    public void onStartoverChoice(boolean isStartOver, MediaItemExtension mediaItemExtension) {
        // Uses the channel id and url stored by handleRecordingResult or restored state, not
        // values from the dialog.
        ParentalControlManager.Companion.obtainFromFragmentWithChannel(this, mediaItemExtension.getMediaInfo().getAgeRating(), mediaItemExtension.getUserAgeRating(), liveChannelId, new ParentalControlManager.Result() {
            @Override
            public void onSuccess() {
                Timber.tag(TAG).d("Success");
                presenter.playLiveChannel(liveUrl, isStartOver, false, liveChannelId);
            }

            @Override
            public void cancel() {
                Timber.tag(TAG).d("Cancel");
            }
        });
    }

    public void trackFunnel(final String epgOrigin, final ContentViewModel contentViewModel) {
        // Only the title and channel title are reported; the other detail slots are passed as
        // null.
        FunnelLaunch.setVideoDetails(epgOrigin, contentViewModel.getTitle(), null, null, null, contentViewModel.getChannelTitle());

    }

    public void showChannelError() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), getString(R.string.an_error_has_occurred_during_channel), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // 1222 with RESULT_OK reloads the live format from the stored url and channel; 1111 is the
        // recording dialog's request code and needs data because the content model is read from
        // it.
        if (requestCode == 1222 && resultCode == Activity.RESULT_OK) {
            presenter.loadLiveFormat(liveUrl, false, true, liveChannelId);
        } else if (requestCode == 1111 && data != null) {
            handleRecordingResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void handleRecordingResult(final int resultCode, final Intent data) {
        // Result code 12 opens the content detail; 14 plays live or seven-day content or opens a
        // format detail; any other code does nothing.
        final ContentViewModel contentViewModel = data.getParcelableExtra("ARGUMENT_CONTENT_VIEW_MODEL");
        switch (resultCode) {
            case 12:
                String pathId = contentViewModel.getUrl();
                if (TextUtils.isEmpty(pathId)) {
                    Toast.makeText(getActivity(), getString(R.string.error_no_detail_available), Toast.LENGTH_SHORT).show();
                } else {
                    navigator.openDetail(getActivity(), pathId, entityTypeMapper.detailTypeForRowType(contentViewModel.getPageType().toString()), false, contentViewModel.isKidz());
                }
                break;
            case 14:
                // Stored before branching so later start-over and parental-control steps use this
                // channel.
                this.liveChannelId = contentViewModel.getChannelId();
                if (contentViewModel.getIsLive()) {
                    boolean isFromDvr = data.getBooleanExtra("ARGUMENT_IS_STARTOVER", false);
                    trackFunnel("origenFunnel:", contentViewModel);
                    this.liveUrl = contentViewModel.getLiveUrl();
                    // Live channel pages may lack a live url; their page url is used as the
                    // playback url then.
                    if (contentViewModel.getLiveUrl() == null && contentViewModel.getPageType() == PageType.LIVE_CHANNEL) {
                        this.liveUrl = contentViewModel.getUrl();
                    }
                    Timber.d("Ir al directo " + contentViewModel.getLiveUrl());
                    presenter.checkWifiAndPlay(liveUrl, isFromDvr, false, contentViewModel.getChannelId());
                } else {
                    // Non-live content plays its seven-day recording if one exists, otherwise only
                    // FORMAT pages with a url open the detail screen; everything else is ignored.
                    if (!TextUtils.isEmpty(contentViewModel.getProgram7DaysUrl())) {
                        trackFunnel("origenFunnel:", contentViewModel);
                        this.liveUrl = contentViewModel.getProgram7DaysUrl();
                        Timber.d("go to recorded 7days: " + this.liveUrl);
                        presenter.checkWifiAndPlay(liveUrl, false, false, liveChannelId);
                    } else if (!TextUtils.isEmpty(contentViewModel.getUrl()) && contentViewModel.getPageType() == PageType.FORMAT) {
                        navigator.openDetail(getActivity(), contentViewModel.getUrl(), entityTypeMapper.detailTypeForRowType(contentViewModel.getPageType().toString()), false, contentViewModel.isKidz());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only content rows whose channel id matches a channel in the filtered list, in the
     * filtered list's order, so title rows are dropped when filtering; a null or empty filter
     * shows the full list with titles. Matching is a nested scan over channels times rows.
     */
    private void filterGroupedLives(List<GrouperChannelViewModel> filteredChannels) {
        if (groupedLives == null) {
            return;
        }
        if (filteredChannels != null && !filteredChannels.isEmpty()) {
            List<GrouperLiveViewModel> filteredLives = new ArrayList<>();
            int i, j;
            int sizeLives = groupedLives.size();
            int sizeChannels = filteredChannels.size();
            for (i = 0; i < sizeChannels; i++) {
                for (j = 0; j < sizeLives; j++) {
                    ChannelViewModel channelViewModel = filteredChannels.get(i).getChannel();
                    Pair<ChannelViewModel, List<LiveViewModel>> channelWithLiveView = ((GrouperLiveViewModel) groupedLives.get(j)).getChannelWithLiveView();
                    // Rows without a channel pair and non-content rows never match.
                    if ((channelViewModel != null) && (channelWithLiveView != null)) {

                        if (((GrouperLiveViewModel) groupedLives.get(j)).getType().equals(GrouperItemType.CONTENT)) {
                            if (channelViewModel.getId().equals(channelWithLiveView.first.getId())) {
                                filteredLives.add(((GrouperLiveViewModel) groupedLives.get(j)));
                            }
                        }
                    }
                }
            }
            populateLayout(filteredLives);
        } else {
            populateLayout(groupedLives);
        }
    }

    private void populateLayout(final List<GrouperLiveViewModel> groupedLives) {

        // Without the container nothing can be drawn, so the rebuild is skipped and logged with
        // the tab's date.
        if (binding.listContainerLayout == null) {
            Timber.e("listContainerLayout is null on date " + TimeUtils.formatTime(date.getTime(), "HH:mm EEEE d"));
            return;
        }
        // Rows and views from any earlier build are discarded before rebuilding, so repeated
        // grouper changes do not stack rows.
        recyclerViews.clear();
        binding.listContainerLayout.removeAllViews();

        // The list was just cleared, so this only guards against a detached fragment with no
        // context.
        if (recyclerViews.size() == 0 && getContext() != null) {
            // Order matters: the range must be known before hour slots, the indicator and the gap
            // items are built from it.
            computeTimeRange(groupedLives);

            buildHourSlots();
            updateTimeIndicatorPosition();

            final List<GrouperLiveViewModel> grouperLiveViewModels = buildLiveItems(groupedLives);

            // Fractional pixel heights can leave rows drifting from the channel column; a 3px
            // spacer is added after separators or rows when the fractional part is large enough.
            final boolean addTopSpacer = hasSignificantOffset(true);
            final boolean addBottomSpacer = hasSignificantOffset(false);

            final int syncTimesMax = grouperLiveViewModels.size();
            for (int i = 0; i < syncTimesMax; i++) {
                // A title starts a new group, so a separator is drawn before every group except
                // the first.
                if (grouperLiveViewModels.get(i).getType().equals(GrouperItemType.TITLE) && i != 0) {
                    final View separator = getLayoutInflater().inflate(R.layout.item_programming_grid_separator, binding.listContainerLayout, false);
                    binding.listContainerLayout.addView(separator);
                    addSpacer(addTopSpacer);
                } else if (grouperLiveViewModels.get(i).getType().equals(GrouperItemType.CONTENT)) {
                    final Pair<ChannelViewModel, List<LiveViewModel>> value = grouperLiveViewModels.get(i).getChannelWithLiveView();
                    final List<LiveViewModel> lives = value != null ? value.second : null;
                    final RecyclerView recyclerView = createChannelRecycler();

                    recyclerViews.add(recyclerView);
                    binding.listContainerLayout.addView(recyclerView);
                    addSpacer(addBottomSpacer);
                    // Each row gets its own adapter filled with that channel's programs and gaps;
                    // a row with no pair gets a null list.
                    BaseAdapter adapter = ((ProgrammingGridTabAdapter) recyclerView.getAdapter());
                    if (adapter != null) {
                        adapter.addAll(lives);
                    }
                }
            }

            // Scrolling and the refresh timer need the rows to exist, so they run last.
            scrollToCurrentTime();
            refreshIfToday();
        }
    }


    /**
     * Scrolls every other row and the hour ruler by the same dx. The listener is removed around
     * each scrollBy so the programmatic scroll does not fire onScrolled again and loop back.
     */
    private void syncScroll(RecyclerView source, int dx) {
        for (RecyclerView recyclerView : recyclerViews) {
            if (source != recyclerView) {
                recyclerView.removeOnScrollListener(scrollSyncListener);
                recyclerView.scrollBy(dx, 0);
                recyclerView.addOnScrollListener(scrollSyncListener);
            }
        }
        if (source != binding.hoursRecyclerView) {
            binding.hoursRecyclerView.removeOnScrollListener(scrollSyncListener);
            binding.hoursRecyclerView.scrollBy(dx, 0);
            binding.hoursRecyclerView.addOnScrollListener(scrollSyncListener);
        }
        // The indicator is not in a scrolling view, so it is moved left by dx by hand; it hides
        // once it scrolls off the left edge or when the tab is not today.
        if (binding.currentTimeIndicator != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.currentTimeIndicator.getLayoutParams();
            layoutParams.leftMargin -= dx;
            binding.currentTimeIndicator.setLayoutParams(layoutParams);
            binding.currentTimeIndicator.setVisibility(layoutParams.leftMargin < 0 || !isToday() ? View.GONE : View.VISIBLE);
        }
    }

    private void setupRecyclers() {
        // The channel column scrolls vertically and the hour ruler horizontally; only the ruler
        // joins the sideways scroll sync.
        binding.channelsRecyclerView.setHasFixedSize(true);
        binding.channelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.channelsRecyclerView.setAdapter(channelAdapter);
        channelAdapter.setLogoClickListener(this);

        binding.hoursRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        binding.hoursRecyclerView.setAdapter(hourAdapter);
        binding.hoursRecyclerView.addOnScrollListener(scrollSyncListener);
    }

    private void setupScrollListener() {
        // Any previous listener is cleared before a new one is attached.
        if (scrollListener != null) {
            binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }

        NavigationBarView navigationBar = findNavigationBar();
        if (navigationBar != null) {
            // The bottom navigation bar is looked up from the window's root view; if it is
            // missing, no scroll listener is installed.
            scrollListener = new OnNestedScrollListener(new View(getContext()), navigationBar);
            binding.nestedScrollView.setOnScrollChangeListener(scrollListener);
        }
    }


    private NavigationBarView findNavigationBar() {
        return binding.getRoot().getRootView().findViewById(R.id.bottom_nav);
    }

    /**
     * The top case uses the bottom navigation height; the other case uses the row height plus two
     * spacings, the same sum as itemHeight but kept as a float.
     */
    private float getBottomOffset(boolean topSpacer) {
        return topSpacer ? getResources().getDimension(R.dimen.bottom_navigation_height) :
                getResources().getDimension(R.dimen.grid_row_height) + (2 * getResources().getDimension(R.dimen.spacing_m));
    }

    /**
     * True when the fractional part exceeds 0.25 px: a value of 56.5 gives 0.5 and adds a spacer,
     * 56.2 gives 0.2 and does not.
     */
    private boolean hasSignificantOffset(boolean topSpacer) {
        float floatValue = getBottomOffset(topSpacer);
        return (floatValue - (int) floatValue) > 0.25f;
    }

    private void addSpacer(final boolean addSpacer) {
        if (getContext() != null && addSpacer) {
            View spacer = new View(getContext());
            // A 1px wide, 3px tall blank view; it is added only when there is a context and the
            // flag is set.
            spacer.setLayoutParams(new ViewGroup.LayoutParams(1, 3));
            binding.listContainerLayout.addView(spacer);
        }
    }

    private void updateChannels(List<GrouperChannelViewModel> channels) {
        // Channels are added only to an empty adapter, so later loads do not duplicate the column.
        if (channelAdapter != null && channelAdapter.getItemCount() <= 0) {
            channelAdapter.addChannels(channels);
        }
    }

    private void loadIfReady() {

        // Needs both a created view path and visibility, whichever comes last triggers the load;
        // url and date come from the arguments.
        if (!dataRequested && visible && presenter != null) {
            dataRequested = true;
            presenter.loadPage(url, date);
        }
    }

    /**
     * Compares only the day of month of the current Madrid time with this tab's date in the
     * default time zone.
     */
    private boolean isToday() {
        Calendar now = TimeUtils.getMadridCalendar();
        Calendar thisDate = Calendar.getInstance();
        thisDate.setTime(date);

        return now.get(Calendar.DAY_OF_MONTH) == thisDate.get(Calendar.DAY_OF_MONTH);
    }

    private void startRefreshTimer() {
        // A cancelled Timer cannot be scheduled again, so the old one is cancelled and dropped and
        // a fresh one is created.
        cancelTimer();
        refreshTimer = null;
        createTimer();

        // Runs at once and then every minute on the timer's background thread; work is posted to
        // the UI thread because it touches views.
        refreshTimer.scheduleAtFixedRate(new TimerTask() {

            private void refresh() {
                Timber.tag(TAG).d("Refresh Timer");
                refreshSynchronizedAdapters();
                // Each tick moves the indicator one minute's width to the right, keeping it in
                // step with the clock.
                shiftTimeIndicatorRight();
            }

            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> refresh());
                }
            }
        }, 0L, DateUtils.MINUTE_IN_MILLIS);
    }

    private void createTimer() {
        // Creates a timer only when none is held; callers that need a new one null the field
        // first.
        if (refreshTimer == null) {
            Timber.tag(TAG).d("Create Timer");
            refreshTimer = new Timer();
        }
    }

    /**
     * Cancels without clearing the field, so onStart can still see that a timer was running and
     * restart it.
     */
    private void cancelTimer() {
        if (refreshTimer != null) {
            Timber.tag(TAG).d("Cancel Timer");
            refreshTimer.cancel();
        }
    }

    /**
     * Builds one program row: height itemHeight, horizontal layout, and right padding with
     * clipping off so the last program can scroll clear of the edge. Each row gets its own adapter
     * scaled by pixelsPerMinute, reports clicks to this fragment and joins the scroll sync.
     */
    private RecyclerView createChannelRecycler() {
        final Context context = binding.listContainerLayout.getContext();
        final RecyclerView recyclerView = new RecyclerView(context);
        final CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        params.setBehavior(new AppBarLayout.ScrollingViewBehavior());
        recyclerView.setLayoutParams(params);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(0, 0, rightPadding, 0);
        ProgrammingGridTabAdapter adapter = new ProgrammingGridTabAdapter(pixelsPerMinute);
        adapter.setLiveClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollSyncListener);

        return recyclerView;
    }


    /**
     * Called from the timer's UI-thread task; each adapter refresh is posted again to the UI
     * thread, skipping null rows, other adapter types, or a missing activity.
     */
    private synchronized void refreshSynchronizedAdapters() {
        for (RecyclerView recyclerView : syncedRecyclerViews) {
            if (recyclerView != null && recyclerView.getAdapter() instanceof ProgrammingGridTabAdapter && getActivity() != null) {
                getActivity().runOnUiThread(() -> refreshAdapter(recyclerView));
            }
        }
    }

    /**
     * Snapshots the current rows for the timer; called before the timer starts so it refreshes the
     * rows just built.
     */
    private synchronized void syncRecyclerViews() {
        Timber.tag(TAG).d("Update Synchronized List Timer");
        syncedRecyclerViews.clear();
        syncedRecyclerViews.addAll(recyclerViews);
    }

    /**
     * Asks the row's adapter to refresh itself; callers check the adapter type first so the cast
     * holds.
     */
    private static void refreshAdapter(RecyclerView recyclerView) {
        ((ProgrammingGridTabAdapter) recyclerView.getAdapter()).refresh();
    }


    /**
     * Places the indicator by minutes since startTime; for example startTime 06:00, now 08:30 and
     * 5 px per minute give 150 minutes and a 750 px margin. If now is outside the range the
     * indicator keeps its old position.
     */
    private void updateTimeIndicatorPosition() {
        long checkTime = TimeUtils.getCurrentTime();

        if (startTime > checkTime || checkTime > endTime) {
            return;
        }
        long minuteDifference = (checkTime - startTime) / DateUtils.MINUTE_IN_MILLIS;
        int margin = (int) (pixelsPerMinute * minuteDifference);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.currentTimeIndicator.getLayoutParams();
        layoutParams.leftMargin = margin;
        binding.currentTimeIndicator.setLayoutParams(layoutParams);
    }

    /**
     * The first slot runs from startTime to the value withHourOfDay derives from one hour past
     * startTime, so the ruler lines up with hour marks; the loop then adds one-hour slots clipped
     * to endTime. With hourStartTime 07:00 and endTime 09:15 it adds 07:00–08:00, 08:00–09:00 and
     * 09:00–09:15.
     */
    private void buildHourSlots() {
        final List<LiveViewModel> hours = new ArrayList<>();
        final Calendar calendar = TimeUtils.getCalendarForMillis(startTime);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        long hourStartTime = TimeUtils.withHourOfDay(calendar.getTimeInMillis(), calendar.get(Calendar.HOUR_OF_DAY));
        LiveViewModel initialHour =
                new LiveViewModel.Builder().startingTime(startTime).endingTime(hourStartTime).build();
        hours.add(initialHour);
        while (hourStartTime < endTime) {
            long hourEndTime = hourStartTime + DateUtils.HOUR_IN_MILLIS;
            if (hourEndTime > endTime) {
                hourEndTime = endTime;
            }
            LiveViewModel hour = new LiveViewModel.Builder().startingTime(hourStartTime).endingTime(hourEndTime).build();
            hours.add(hour);

            hourStartTime = hourEndTime;
        }
        hourAdapter.addAll(hours);
    }

    /**
     * Widens startTime and endTime over every program in content rows; title rows and rows without
     * a pair are skipped.
     */
    private void computeTimeRange(final List<GrouperLiveViewModel> groupedLives) {
        for (GrouperLiveViewModel groupVO : groupedLives) {
            if (groupVO.getType().equals(GrouperItemType.CONTENT) && groupVO.getChannelWithLiveView() != null)
                for (LiveViewModel liveViewModel : groupVO.getChannelWithLiveView().second) {
                    final long liveStartTime = liveViewModel.getStartingTime();
                    final long liveEndTime = liveViewModel.getEndingTime();
                    if (liveStartTime < startTime) {
                        startTime = liveStartTime;
                    }
                    if (liveEndTime > endTime) {
                        endTime = liveEndTime;
                    }
                }
        }
    }

    /**
     * Turns each content row into a continuous timeline from startTime to endTime by inserting
     * empty gap items before programs that start late and after the last one if it ends early. A
     * row with no programs becomes one gap spanning the whole range. The channel in each new pair
     * is null, and non-content rows become title items keeping their group title.
     */
    private List<GrouperLiveViewModel> buildLiveItems(final List<GrouperLiveViewModel> groupedLives) {
        final List<GrouperLiveViewModel> liveItems = new ArrayList<>();
        for (GrouperLiveViewModel live : groupedLives) {
            if (live.getType().equals(GrouperItemType.CONTENT) && live.getChannelWithLiveView() != null) {
                List<LiveViewModel> lives = new ArrayList<>();
                long prevLiveEndingTime = startTime;
                for (final LiveViewModel liveViewModel : live.getChannelWithLiveView().second) {
                    // For a row starting at 07:00 when startTime is 06:00, a 06:00–07:00 gap goes
                    // first; later gaps start where the previous program ended.
                    if (liveViewModel.getStartingTime() > prevLiveEndingTime) {
                        lives.add(createGapLive(prevLiveEndingTime, liveViewModel.getStartingTime()));
                    }
                    prevLiveEndingTime = liveViewModel.getEndingTime();
                    lives.add(liveViewModel);
                    // Only the last program gets a trailing gap, up to endTime, so every row has
                    // the same total width.
                    if (live.getChannelWithLiveView().second.indexOf(liveViewModel) == live.getChannelWithLiveView().second.size() - 1 && liveViewModel.getEndingTime() < endTime) {
                        lives.add(createGapLive(liveViewModel.getEndingTime(), endTime));
                    }
                }
                if (lives.size() == 0) {
                    lives.add(createGapLive(startTime, endTime));
                }
                Pair<ChannelViewModel, List<LiveViewModel>> liveItem = new Pair<>(null, lives);
                GrouperLiveViewModel grouperLive = new GrouperLiveViewModel(null, liveItem, GrouperItemType.CONTENT);

                liveItems.add(grouperLive);
            } else {
                liveItems.add(new GrouperLiveViewModel(live.getGroupTitle(), null, GrouperItemType.TITLE));
            }
        }

        return liveItems;
    }

    private void scrollToCurrentTime() {
        Timber.i("scrollToCurrentTime() called with ");
        // During night hours eight hours are added to the tab date before TimeUtils.mergeTime
        // combines it with the current time.
        long additionalCatchupHours = TimeUtils.isNightHour() ? (8 * DateUtils.HOUR_IN_MILLIS) : 0;
        long checkTime = TimeUtils.mergeTime(date.getTime() + additionalCatchupHours, System.currentTimeMillis());
        // Offset is the minutes from startTime times pixelsPerMinute, minus half the container
        // width to centre the time, then made positive; with 150 minutes, 5 px per minute and a
        // 1000 px container it is 750 − 500 = 250.
        int currentTimeMinutes = (int) ((checkTime - startTime) / DateUtils.MINUTE_IN_MILLIS);
        int currentTimeOffsetX = currentTimeMinutes * pixelsPerMinute;
        currentTimeOffsetX -= binding.listContainerLayout.getWidth() / 2;
        currentTimeOffsetX = Math.abs(currentTimeOffsetX);
        if (recyclerViews.size() > 0) {
            if (!TimeUtils.isEarlyMorningHour()) {
                final int finalCurrentTimeOffsetX = currentTimeOffsetX;
                // Posted so it runs after the row is laid out; scrolling the first row reaches all
                // others through the scroll sync listener.
                recyclerViews.get(0).post(() -> scrollChannelsBy(finalCurrentTimeOffsetX));
            } else {
                // In early-morning hours the grid is not scrolled and the indicator is only shown.
                binding.currentTimeIndicator.setVisibility(View.VISIBLE);
            }
        }

    }

    private void scrollChannelsBy(int x) {
        Timber.d("scrollBy " + x);
        // Assumes at least one row; scrollToCurrentTime checks that before posting.
        recyclerViews.get(0).scrollBy(x, 0);
    }

    private void refreshIfToday() {
        // Only today's grid gets the per-minute refresh and indicator movement.
        if (isToday()) {
            syncRecyclerViews();
            startRefreshTimer();
        }
    }

    private LiveViewModel createGapLive(long startTime, long endTime) {
        Timber.d("Gap created between " + TimeUtils.formatTime(startTime, "MMM d HH:mm")
                + " and " + TimeUtils.formatTime(endTime, "MMM d HH:mm"));
        // Gap items are flagged empty, which makes onLiveClicked show the channel error when
        // tapped.
        return new LiveViewModel.Builder()
                .title(getString(R.string.empty))
                .empty(true)
                .startingTime(startTime)
                .endingTime(endTime).build();
    }

    private void shiftTimeIndicatorRight() {
        // Adds one minute's width each call; syncScroll subtracts scroll distances, so together
        // they track both time and horizontal scroll.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.currentTimeIndicator.getLayoutParams();
        layoutParams.leftMargin = layoutParams.leftMargin + pixelsPerMinute;
        binding.currentTimeIndicator.setLayoutParams(layoutParams);
    }
}
