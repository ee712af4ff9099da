/*
 * Shows a horizontally paged, looping carousel of promotions and routes taps on them to detail
 * pages, web pages or deep links, purchase screens or live playback. The presenters, navigator and
 * flag arrive by injection in onCreate; the promotion presenter is attached with each view and
 * asked to load the row, and showPromotions refills the adapter with the result. Live selections
 * store the chosen URL and channel id in two pending fields before the lives presenter checks the
 * connection and plays, and later callbacks such as reloadLiveUrl and onStartoverChoice read those
 * fields back. Startover choices and playback without startover pass a parental control check
 * before going on.
 */
package com.a3.sgt.ui.row.promotion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.a3.sgt.data.model.PageType;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.databinding.FragmentRowPromotionsBinding;
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion;
import com.a3.sgt.redesign.ui.row.base.adapter.utils.LoopScrollHelper;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.ChromecastAbstractActivity;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.home.dialog.StartoverDialogFragment;
import com.a3.sgt.ui.home.dialog.StartoverDialogInteractionListener;
import com.a3.sgt.ui.model.AggregatorItemViewModel;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.EpisodeViewModel;
import com.a3.sgt.ui.model.FaceViewModel;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.IPromotionViewModel;
import com.a3.sgt.ui.model.LiveChannelViewModel;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.model.PromotionViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.parental.ParentalControlManager;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.row.lives.LivesRowMvpView;
import com.a3.sgt.ui.row.lives.LivesRowPresenter;
import com.a3.sgt.ui.row.promotion.adapter.PromotionAdapter;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.Constants;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;

import java.util.List;

import timber.log.Timber;

public class PromotionRowFragment extends RowFragment<FragmentRowPromotionsBinding>
        implements PromotionRowMvpView, LivesRowMvpView, OnItemClickListener<LiveViewModel>, StartoverDialogInteractionListener {

    /**
     * Tag for the Timber logs written by the parental control callbacks.
     */
    private static final String TAG = "PromotionRowFragment";

    LivesRowPresenter livesPresenter;
    PromotionRowPresenter promotionPresenter;
    Navigator navigator;
    Boolean enableFlag;

    private PromotionAdapter promotionAdapter;
    private LoopScrollHelper loopScrollHelper;
    /**
     * pendingUrl and pendingChannelId hold the last live item chosen; they are set before
     * checkWifiAndPlay and read later by reloadLiveUrl and onStartoverChoice, so a newer selection
     * replaces the older one before those callbacks run.
     */
    private String pendingUrl = null;
    private String pendingChannelId = null;

    /**
     * Packs the row id, title, URL, main-channel flag and position into the argument bundle under
     * string keys that readArguments looks up again.
     */
    public static Fragment newInstance(String id, String title, String url, boolean isMainChannel,
                                       int rowPossition) {
        Bundle args = new Bundle();
        args.putString("ARGUMENT_ID", id);
        args.putString("ARGUMENT_TITLE", title);
        args.putString("ARGUMENT_URL", url);
        args.putBoolean("ARGUMENT_MAIN_CHANNEL", isMainChannel);
        args.putInt("ARGUMENT_ROW_POSSITION", rowPossition);
        Fragment fragment = new PromotionRowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /*
    BASE METHODS
     */
    @Override
    protected FragmentRowPromotionsBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentRowPromotionsBinding.inflate(inflater, container, false);
    }

    /**
     * Null input is ignored. The channel event name is tracked only when non-empty; the URL and
     * channel id are then stored as pending before the presenter checks the connection and starts
     * playback.
     */
    public void onLiveChannelSelected(LiveViewModel liveViewModel) {
        if (liveViewModel != null) {
            String launchAction = liveViewModel.getChannel().getEventName();
            if (!TextUtils.isEmpty(launchAction)) {
                LaunchHelper.trackActionWithUserInfo(getActivity(), launchAction, null);
            }
            pendingUrl = liveViewModel.getUrl();
            pendingChannelId = liveViewModel.getChannel().getId();
            livesPresenter.checkWifiAndPlay(liveViewModel);
        }
    }

    public void openWebPage(String title, String url) {
        FragmentActivity activity = getActivity();
        // Opens nothing if the title, URL, navigator or activity is missing.
        if (title != null && url != null && navigator != null && activity != null) {
            navigator.openWebView(activity, title, url, false);
        }
    }

    @Override
    public void onLoginNavigationResponse(LoginNavigationResponse loginNavigationStatus, Object promotionViewModel) {
        // Only a PromotionViewModel payload is handled. A permitted purchase opens the package
        // screen; both not-permitted outcomes, including already owning it, fall back to the
        // promotion link; any other status does nothing.
        if (promotionViewModel instanceof PromotionViewModel) {
            PromotionViewModel promotionVM = (PromotionViewModel) promotionViewModel;
            switch (loginNavigationStatus) {
                case PROMOTION_BUY_PERMITED:
                    navigateToPurchase(Constants.LoginNavigationOrigin.PROMOTION, promotionVM);
                    break;
                case PROMOTION_BUY_NOT_PERMITED:
                case PROMOTION_BUY_NOT_PERMITED_ALREADY_OWN:
                    openPromotionLink(promotionVM);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void playWithoutStartover(LiveChannelViewModel channelViewModelRecived, MediaItemExtension mediaItemExtension) {

        // Playback goes on only when the parental control check succeeds; on cancel it just logs
        // and no player opens.
        ParentalControlManager.Companion.obtainFromFragmentWithChannel(this, mediaItemExtension.getMediaInfo()
                        .getAgeRating(), mediaItemExtension.getUserAgeRating(),
                channelViewModelRecived.getChannelId(), new ParentalControlManager.Result() {
                    @Override
                    public void onSuccess() {
                        Timber.tag(PromotionRowFragment.TAG).d("Success");
                        openPlayerForChannel(channelViewModelRecived, mediaItemExtension);
                    }

                    @Override
                    public void cancel() {
                        Timber.tag(PromotionRowFragment.TAG).d("Cancel");
                    }
                });
    }

    @Override
    public void onItemClick(LiveViewModel item, int position) {
        // Every click is tracked, but only a main-channel row or the first item starts playback:
        // in another row a tap at position 2 is tracked and nothing plays.
        trackRowClick(item.getContentId(), item.getTitle(), position, null, isMainChannel, null);
        if (isMainChannel || position == 0) {
            String launchAction = item.getChannel().getEventName();
            if (!TextUtils.isEmpty(launchAction)) {
                LaunchHelper.trackActionWithUserInfo(getActivity(), launchAction, null);
            }
            pendingUrl = item.getUrl();
            pendingChannelId = item.getChannel().getId();
            livesPresenter.checkWifiAndPlay(item);
        }
    }

    @Override
    public void showRow(List items, boolean startMuted, Row row) {
    }

    /*
     *   LIFE CYCLE
     */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before readArguments, which uses both presenters. The host
        // activity is cast to RowDisplayer, so it must implement that interface; with no activity,
        // showError runs and nothing is injected.
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((RowDisplayer) activity).getRowsComponent().injectPromotionRowFragment(this);
            readArguments();
        } else {
            showError();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // setupRecyclerView reads binding and creates the adapter, so it follows the super call
        // and comes before loadRow, so the adapter exists before showPromotions fills it.
        setupRecyclerView();
        promotionPresenter.attachView(this);
        promotionPresenter.loadRow();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The promotion presenter is attached with each view and detached here, while the lives
        // presenter, attached once in onCreate, stays attached until onDestroy.
        promotionPresenter.detachView();
    }

    @Override
    public void onDestroy() {
        // The null check covers the case where onCreate had no activity and injection never ran.
        if (livesPresenter != null) {
            livesPresenter.detachView();
        }
        super.onDestroy();
    }

    /*
    PROMOTION VIEW METHODS
     */

    @Override
    public void onPromotionItemClick(String promotionTitle, int promoPosition) {
        if (promotionTitle != null && navigator != null && promotionAdapter != null) {
            // The position passed in is converted with toItemPosition before tracking, so the
            // recorded index is the adapter's item position for that promotion.
            int itemPosition = promotionAdapter.toItemPosition(promoPosition);
            trackRowClick(null, promotionTitle, itemPosition, null, isMainChannel, null);
        }
    }

    @Override
    public void showPromotions(List<IPromotionViewModel> promotions, Boolean hideTitle) {
        // Clearing before adding replaces the previous list instead of appending to it; the
        // indicator and loop helper are then bound again to the refilled adapter.
        promotionAdapter.clear();
        promotionAdapter.addAll(promotions);
        binding.indicator.setRecyclerview(binding.recycler);
        loopScrollHelper.attachLoopWithAdapter(binding.recycler, promotionAdapter);
        // hideTitle may be null, which updateEmptyState treats as showing the title.
        updateEmptyState(hideTitle);
    }

    @Override
    public void reloadLiveUrl(String url) {
        // Reloads the given URL with the channel id pending from the last live selection.
        livesPresenter.loadLiveDetail(url, false, true, pendingChannelId);
    }

    @Override
    public void onPromotionContentClick(Object contentObject, PageType pageType) {
        // With no navigator nothing happens. Each page type accepts only its matching model class;
        // any other object, or a page type not listed, is ignored.
        if (navigator != null) {
            switch (pageType) {
                case EXTERNAL:
                    if (contentObject instanceof PromotionViewModel) {
                        PromotionViewModel promotionViewModel = (PromotionViewModel) contentObject;
                        // A promotion with a non-empty package id goes to the presenter's
                        // navigation check instead of opening its link; a null or empty id opens
                        // the link directly.
                        if (promotionViewModel.getPackageId() != null && !promotionViewModel.getPackageId().isEmpty()) {
                            promotionPresenter.checkNavigation(promotionViewModel);
                        } else {
                            openPromotionLink(promotionViewModel);
                        }
                    }
                    break;
                case VIDEO:
                    if (contentObject instanceof ClipsViewModel) {
                        ClipsViewModel clipsViewModel = (ClipsViewModel) contentObject;
                        openDetail(clipsViewModel.getUrl(), Navigator.DetailType.CLIP_DETAIL, clipsViewModel.isKidz());
                    }
                    break;
                case FACE:
                    if (contentObject instanceof FaceViewModel) {
                        FaceViewModel faceViewModel = (FaceViewModel) contentObject;
                        openDetail(faceViewModel.getUrl(), Navigator.DetailType.FACE_DETAIL, false);
                    }
                    break;
                case EPISODE:
                    if (contentObject instanceof EpisodeViewModel) {
                        EpisodeViewModel episodeViewModel = (EpisodeViewModel) contentObject;
                        openDetail(episodeViewModel.getUrl(), Navigator.DetailType.EPISODE_DETAIL, episodeViewModel.isKidz());
                    }
                    break;
                case FORMAT:
                    if (contentObject instanceof FormatViewModel) {
                        FormatViewModel formatViewModel = (FormatViewModel) contentObject;
                        openDetail(formatViewModel.getUrl(), Navigator.DetailType.DEFAULT_DETAIL, formatViewModel.isKidz());
                    }
                    break;
                case LIVE_CHANNEL:
                // Both live page types share the live selection path, which records the pending
                // URL and channel id.
                case LIVE:
                    if (contentObject instanceof LiveViewModel) {
                        onLiveChannelSelected((LiveViewModel) contentObject);
                    }
                    break;
                case EDITORIALAGGREGATOR:
                    if (contentObject instanceof AggregatorItemViewModel) {
                        AggregatorItemViewModel aggregatorItemViewModel = (AggregatorItemViewModel) contentObject;
                        openDetail(aggregatorItemViewModel.getPromotionUrl(), Navigator.DetailType.AGGREGATOR_DETAIL, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void resumeLiveChannel(LiveChannelViewModel liveChannelViewModel, MediaItemExtension videoDetailItem) {
        // Startover playback is resolved by the lives presenter instead of opening the player
        // here.
        requestLiveChannelPlayback(liveChannelViewModel, videoDetailItem);
    }

    @Override
    public void showStartoverDialog(LiveChannelViewModel liveChannelViewModel, MediaItemExtension mediaItemExtension) {
        if (getActivity() != null) {
            // The dialog gets this fragment as its listener, so the user's answer comes back
            // through onStartoverChoice; no dialog shows when the fragment has no activity.
            StartoverDialogFragment.newInstance(liveChannelViewModel, mediaItemExtension, this).show(getActivity().getSupportFragmentManager(), StartoverDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void playChannel(LiveChannelViewModel channelViewModelRecived, MediaItemExtension mediaItemExtension, boolean startOver) {
        // Startover is used only when requested and the channel has a non-empty startover URL;
        // with startOver true but an empty URL the call falls through to casting or the local
        // player.
        if (startOver && !TextUtils.isEmpty(channelViewModelRecived.getUrlVideoStartOver())) {
            resumeLiveChannel(channelViewModelRecived, mediaItemExtension);
        } else {
            // When an activity exists it is cast to ChromecastAbstractActivity, so the host must
            // extend it; a connected cast session sends the channel to the cast device instead of
            // opening the player.
            boolean isCastConnected = getActivity() != null && ((ChromecastAbstractActivity) getActivity()).isCastConnected();
            if (isCastConnected) {
                ((ChromecastAbstractActivity) getActivity()).requestLiveCast(mediaItemExtension, channelViewModelRecived);
            } else {
                openPlayerForChannel(channelViewModelRecived, mediaItemExtension);
            }
        }

    }

    @Override
    public void onStartoverChoice(boolean startover, MediaItemExtension videoExtension) {
        // The channel id checked and the URL loaded come from the pending fields, not from the
        // extension passed in, so they describe the last live item selected.
        ParentalControlManager.Companion.obtainFromFragmentWithChannel(this, videoExtension.getMediaInfo()
                        .getAgeRating(), videoExtension.getUserAgeRating(),
                pendingChannelId, new ParentalControlManager.Result() {
                    @Override
                    public void onSuccess() {
                        Timber.tag(PromotionRowFragment.TAG).d("Success");
                        livesPresenter.loadLiveDetail(pendingUrl, startover, false, pendingChannelId);
                    }

                    @Override
                    public void cancel() {
                        Timber.tag(PromotionRowFragment.TAG).d("Cancel");
                    }
                });

    }

    /*
    INTERNAL METHODS
     */
    private void openPlayerForChannel(LiveChannelViewModel liveChannelViewModel, MediaItemExtension videoDetailItem) {
        navigator.openPlayerLive(getActivity(), videoDetailItem, liveChannelViewModel, false, false);
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The URL argument is what goes to setRowTitle; the title argument only sets rowTitle.
            // Without arguments the row fields keep their values, but both presenters are still
            // attached below.
            rowId = bundle.getString("ARGUMENT_ID");
            rowTitle = getArguments().getString("ARGUMENT_TITLE");
            String rowUrl = getArguments().getString("ARGUMENT_URL");
            promotionPresenter.setRowTitle(rowUrl);
            rowPosition = bundle.getInt("ARGUMENT_ROW_POSSITION");
        }
        promotionPresenter.attachView(this);
        livesPresenter.attachView(this);
    }

    private void requestLiveChannelPlayback(LiveChannelViewModel liveChannelViewModel, MediaItemExtension videoDetailItem) {
        livesPresenter.resolveStartoverPlayback(liveChannelViewModel, videoDetailItem);
    }

    private void updateEmptyState(Boolean hideTitle) {
        // A null hideTitle counts as false, showing the title with rowTitle and hiding the
        // divider; true swaps the two.
        if (hideTitle != null && hideTitle) {
            binding.title.setVisibility(View.GONE);
            binding.divider.setVisibility(View.VISIBLE);
        } else {
            binding.divider.setVisibility(View.GONE);
            binding.title.setVisibility(View.VISIBLE);
            binding.title.setText(rowTitle);
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManagerPromotions = new LinearLayoutManager(getActivity());
        layoutManagerPromotions.setOrientation(LinearLayoutManager.HORIZONTAL);
        loopScrollHelper = new LoopScrollHelper();
        // A horizontal layout with a PagerSnapHelper makes the carousel settle on one promotion
        // per swipe.
        SnapHelper snapHelper = new PagerSnapHelper();
        // The adapter takes the promotion presenter and the injected enableFlag, so injection must
        // already have run.
        promotionAdapter = new PromotionAdapter(promotionPresenter, enableFlag);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setNestedScrollingEnabled(false);
        binding.recycler.setLayoutManager(layoutManagerPromotions);
        snapHelper.attachToRecyclerView(binding.recycler);
        binding.recycler.setAdapter(promotionAdapter);
        binding.indicator.setRecyclerview(binding.recycler);
    }

    private void navigateToPurchase(Constants.LoginNavigationOrigin origin, PromotionViewModel promotionViewModel) {
        // The package screen opens only when the host is a BaseActivity; the package id, content
        // id and a DataForNavigationPromotion built from the smart TV link, URL and title are
        // passed on.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showPackagesWithFragment(
                    AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT,
                    null,
                    promotionViewModel.getContentId(),
                    FunnelConstants.AccessPointValue.ROW,
                    origin, promotionViewModel.getUrl(), 0,
                    false,
                    null,
                    promotionViewModel.getPackageId(),
                    new DataForNavigationPromotion(promotionViewModel.getLinkSmartTV(), promotionViewModel.getUrl(), promotionViewModel.getTitle())
            );
        }
    }

    private void openPromotionLink(PromotionViewModel promotionViewModel) {
        // The smart TV link wins and opens as a plain deep link; otherwise a non-null URL opens in
        // the web view, which also needs a title. With neither, or a null model, nothing opens.
        if (promotionViewModel != null && promotionViewModel.getLinkSmartTV() != null) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                navigator.openDeeplinkPlain(activity, promotionViewModel.getLinkSmartTV());
            }
        } else if (promotionViewModel != null && promotionViewModel.getUrl() != null) {
            openWebPage(promotionViewModel.getTitle(), promotionViewModel.getUrl());
        }
    }

    private void openDetail(String url, Navigator.DetailType detailType, boolean isChild) {
        FragmentActivity activity = getActivity();
        // A null URL, detail type or activity skips navigation; isChild passes on the kids flag
        // the caller read from its model.
        if (url != null && detailType != null && activity != null) {
            navigator.openDetail(activity, url, detailType, false, isChild);
        }
    }

}
