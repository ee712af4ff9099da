/*
 * Builds the rows of a home screen list, where each row is a RecyclerView item whose FrameLayout
 * hosts its own fragment. createFragment maps each row model's type to a row fragment, and
 * onBindViewHolder adds or replaces that fragment under a tag in the container whose id the
 * ViewHolder generated. Item tags and the positions passed to fragments leave out ad rows, counted
 * in adsCount as the list is bound, while ad tags use the raw position. clear removes every tagged
 * fragment, forgets the holders and restarts the id counter, so holders created afterwards get ids
 * from 1 again.
 */
package com.a3.sgt.ui.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.redesign.entity.row.LivesRowTypeVO;
import com.a3.sgt.redesign.ui.row.aggregator.AggregatorRowFragment;
import com.a3.sgt.redesign.ui.row.categories.CategoriesRowFragment;
import com.a3.sgt.redesign.ui.row.channels.ChannelsRowFragment;
import com.a3.sgt.redesign.ui.row.image.ImageRowFragment;
import com.a3.sgt.redesign.ui.row.information.InfoRowFragment;
import com.a3.sgt.redesign.ui.row.mixed.MixedRowFragment;
import com.a3.sgt.redesign.ui.row.mosaic.MosaicRowFragment;
import com.a3.sgt.redesign.ui.row.newArchitecture.NewArchitectureRowFragment;
import com.a3.sgt.redesign.ui.row.premiere.PremiereRowFragment;
import com.a3.sgt.redesign.ui.row.ranking.RankingRowFragment;
import com.a3.sgt.redesign.ui.row.verticals.VerticalsRowFragment;
import com.a3.sgt.ui.ads.AdsSupportFragment;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.HomeAdsViewModel;
import com.a3.sgt.ui.model.HomeItemViewModel;
import com.a3.sgt.ui.model.HomeRowViewModel;
import com.a3.sgt.ui.row.clips.ClipsRowFragment;
import com.a3.sgt.ui.row.episodes.EpisodesRowFragment;
import com.a3.sgt.ui.row.highlights.mixed.MixedHighlightsRowFragment;
import com.a3.sgt.ui.row.highlights.series.SeriesHighlightsRowFragment;
import com.a3.sgt.ui.row.highlights.vertical.VerticalHighlightsRowFragment;
import com.a3.sgt.ui.row.highlightseriestablet.SeriesTabletRowFragment;
import com.a3.sgt.ui.row.lives.LivesRowFragment;
import com.a3.sgt.ui.row.people.PeopleRowFragment;
import com.a3.sgt.ui.row.promotion.PromotionRowFragment;
import com.a3.sgt.ui.row.series.SeriesRowFragment;
import com.a3.sgt.ui.row.u7d.U7DRowFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

/**
 * Adapter for the Recycler view.
 */

public class HomeAdapter extends BaseAdapter<HomeAdapter.ViewHolder, HomeRowViewModel> {

    /**
     * Used for every add, replace and tag lookup, so tags must be unique within this manager.
     */
    private final FragmentManager fragmentManager;
    /**
     * Every holder made by onCreateViewHolder, kept until clear; canAttachFragment only attaches
     * into holders still in this list, which contains matches by viewId through ViewHolder.equals.
     */
    private final List<HomeAdapter.ViewHolder> viewHolders;
    /**
     * Ad rows whose fragment was newly created since position 0 was last bound; it is subtracted
     * from positions to build item tags and row positions.
     */
    private int adsCount = 0;

    /**
     * Static, so every adapter instance draws container ids from the same sequence.
     */
    private static AtomicInteger idCounter = new AtomicInteger(1);

    public HomeAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        viewHolders = new ArrayList<>();
    }

    /**
     * Returns a view id used to identify a view holder in the home recycler view
     *
     * @return View id
     */
    static int nextViewId() {
        return generateViewId();
    }

    /**
     * Lock-free id source: read the counter, work out the next value and store it only if no other
     * thread changed it meanwhile, else try again. It returns the value read, so the first id is
     * 1.
     */
    private static int generateViewId() {
        for (; ; ) {
            final int result = idCounter.get();
            // Keep ids within the 0x00FFFFFF range.
            int newValue = result + 1;
            // Resource ids compiled into an app have a nonzero top byte, so generated ids at or
            // below this limit cannot clash with them; after 0x00FFFFFF is handed out the next id
            // is 1.
            if (newValue > 0x00FFFFFF) {
                newValue = 1; // Roll over to 1, not 0.
            }
            // If the swap fails another thread took this id, so the loop rereads the counter and
            // never hands the same value to two callers.
            if (idCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Returns null when the row type has no case, when a factory throws, or when the model is
     * neither an item nor an ADS row; the caller then attaches nothing. isReplacing stops an ad
     * from being counted twice when its fragment already exists.
     */
    private Fragment createFragment(HomeRowViewModel homeRowViewModel, int position, boolean isReplacing) {
        Fragment fragmentToReturn = null;
        // Position 0 is kept as is because adsCount is only reset when position 0 is bound.
        // Example with rows item, ad, item: the ad gets 1 and is then counted, so the last item
        // gets 2 - 1 = 1.
        final int normalizedPosition = position == 0 ? 0 : position - adsCount;

        if (homeRowViewModel instanceof HomeItemViewModel) {
            HomeItemViewModel homeItemViewModel = (HomeItemViewModel) homeRowViewModel;
            try {
                // Several types share one fragment class, such as SERIES and FORMATS or IMAGE and
                // IMAGE_CLEAR; where the variant matters it is passed as a boolean derived from
                // the type.
                switch (homeRowViewModel.getHomeRowType()) {
                    case MIXED_HIGHLIGHT:
                        fragmentToReturn = MixedHighlightsRowFragment.
                                newInstance(homeItemViewModel.getId(), homeItemViewModel.getTitle(),
                                        homeItemViewModel.getUrl(), homeItemViewModel.isMainChannel(), normalizedPosition);
                        break;
                    case VERTICAL_HIGHTLIGHT:
                        fragmentToReturn = VerticalHighlightsRowFragment.
                                newInstance(homeItemViewModel.getId(), homeItemViewModel.getTitle(),
                                        homeItemViewModel.getUrl(), normalizedPosition);
                        break;
                    case SERIES_HIGHTLIGHT:
                        fragmentToReturn = SeriesHighlightsRowFragment.
                                newInstance(homeItemViewModel.getId(), homeItemViewModel.getTitle(),
                                        homeItemViewModel.getUrl(), normalizedPosition);
                        break;
                    case SERIES_TABLET_HIGHTLIGHT:
                        fragmentToReturn = SeriesTabletRowFragment.newInstance(homeItemViewModel.getRowViewModel());
                        break;
                    case LIVE_CHANNEL:
                        fragmentToReturn = LivesRowFragment.
                                newInstance(homeItemViewModel.getId(), homeItemViewModel.getTitle(),
                                        homeItemViewModel.getUrl(), homeItemViewModel.isMainChannel(),
                                        homeItemViewModel.getHomeRowType() == HomeRowViewModel.HomeRowType.LIVE_CHANNEL
                                                ? LivesRowTypeVO.LIVE_CHANNEL : LivesRowTypeVO.LIVES,
                                        normalizedPosition);
                        break;
                    case EPISODES:
                        fragmentToReturn = EpisodesRowFragment.newInstance(homeItemViewModel.getId(),
                                homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended());
                        break;
                    case CLIPS:
                        fragmentToReturn = ClipsRowFragment.newInstance(homeItemViewModel.getId(),
                                homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended());
                        break;
                    case SERIES:
                    case FORMATS:
                        fragmentToReturn = SeriesRowFragment.newInstance(homeItemViewModel.getId(),
                                homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended());
                        break;
                    case PEOPLE:
                        fragmentToReturn = PeopleRowFragment.newInstance(homeItemViewModel.getId(),
                                homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition);
                        break;
                    case PROMOTION:
                        fragmentToReturn = PromotionRowFragment.
                                newInstance(homeItemViewModel.getId(), homeItemViewModel.getTitle(),
                                        homeItemViewModel.getUrl(), homeItemViewModel.isMainChannel(), normalizedPosition);
                        break;
                    // U7D and VERTICAL_U7D build the same fragment and differ only in the
                    // second-to-last argument, false here and true below.
                    case U7D:
                        fragmentToReturn = U7DRowFragment.Companion.newInstance(
                                (homeItemViewModel).getTitle(),
                                (homeItemViewModel).getUrl(),
                                (homeItemViewModel).isMainChannel(),
                                normalizedPosition,
                                (homeItemViewModel).isRecommended(),
                                false, true);
                        break;
                    case VERTICAL_U7D:
                        fragmentToReturn = U7DRowFragment.Companion.newInstance(
                                (homeItemViewModel).getTitle(),
                                (homeItemViewModel).getUrl(),
                                (homeItemViewModel).isMainChannel(),
                                normalizedPosition,
                                (homeItemViewModel).isRecommended(),
                                true, true);
                        break;
                    case TAGS:
                    case CATEGORIES:
                        fragmentToReturn = CategoriesRowFragment.Companion.newInstance(
                                (homeItemViewModel).getTitle(),
                                (homeItemViewModel).getUrl(),
                                (homeItemViewModel).isMainChannel(),
                                normalizedPosition,
                                (homeItemViewModel).isRecommended());
                        break;
                    case CHANNELS:
                        fragmentToReturn = ChannelsRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended(),
                                homeItemViewModel.getPageIdCurrent());
                        break;
                    case PREMIERE:
                        fragmentToReturn = PremiereRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended());
                        break;
                    case IMAGE:
                    case IMAGE_CLEAR:
                        fragmentToReturn = ImageRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended());
                        break;
                    // MOSAIC_INFO differs from MOSAIC only in the last argument, which is true for
                    // MOSAIC_INFO.
                    case MOSAIC:
                    case MOSAIC_INFO:
                        fragmentToReturn = MosaicRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended(),
                                homeRowViewModel.getHomeRowType() == HomeRowViewModel.HomeRowType.MOSAIC_INFO);
                        break;
                    case RANKING:
                        fragmentToReturn = RankingRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended());
                        break;
                    // VERTICAL_AGGREGATOR sets the vertical flag; both types also pass hideTitle
                    // and rowSize from the model.
                    case AGGREGATOR:
                    case VERTICAL_AGGREGATOR:
                        fragmentToReturn = AggregatorRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended(),
                                homeRowViewModel.getHomeRowType() == HomeRowViewModel.HomeRowType.VERTICAL_AGGREGATOR,
                                homeItemViewModel.getHideTitle(),
                                homeItemViewModel.getRowSize());
                        break;
                    case INFORMATION:
                        fragmentToReturn = InfoRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended(),
                                homeItemViewModel.getHideTitle(),
                                homeItemViewModel.getRowSize());
                        break;
                    case VERTICAL_FORMAT_EDITORIALAGGREGATOR:
                    case VERTICALS:
                        fragmentToReturn = VerticalsRowFragment.Companion.newInstance(
                                homeItemViewModel.getTitle(),
                                homeItemViewModel.getUrl(),
                                homeItemViewModel.isMainChannel(),
                                normalizedPosition,
                                homeItemViewModel.isRecommended(),
                                homeItemViewModel.getHideTitle(),
                                homeItemViewModel.getRowSize());
                        break;
                    case MIXED:
                        fragmentToReturn = createMixedFragment(homeItemViewModel, normalizedPosition);
                        break;
                    // These types share a single generic row fragment built from the same model
                    // fields.
                    case LIVES:
                    case EPISODES_AND_CLIPS:
                    case EPISODES_AND_CLIPS_AND_IMAGE:
                    case SECTIONS:
                    case SQUARE:
                    case CONTINUE_WATCHING:
                        fragmentToReturn = createNewArchitectureFragment(homeItemViewModel, normalizedPosition);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                // A failing factory is only logged, so that row is left empty instead of crashing
                // the bind.
                Timber.tag("TAG_FRAGMENT_").d(e);
            }
        } else if (homeRowViewModel.getHomeRowType() == HomeRowViewModel.HomeRowType.ADS) {
            // A replaced ad was already counted when its fragment was first created.
            if (!isReplacing)
                adsCount++;
            // ADS rows are assumed to be HomeAdsViewModel; any other class with this type would
            // throw ClassCastException here, outside the try block.
            HomeAdsViewModel homeAdsViewModel = (HomeAdsViewModel) homeRowViewModel;
            fragmentToReturn = AdsSupportFragment.
                    Companion.newInstance(homeAdsViewModel.getAdType(), homeAdsViewModel.getAdvGoogle());
        }

        return fragmentToReturn;
    }

    /**
     * Builds the MIXED row, passing hideTitle and rowSize as well as the common fields.
     */
    private Fragment createMixedFragment(HomeItemViewModel homeItemViewModel, int normalizedPosition) {
        return MixedRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                homeItemViewModel.getUrl(),
                homeItemViewModel.isMainChannel(),
                normalizedPosition,
                homeItemViewModel.isRecommended(),
                homeItemViewModel.getHideTitle(),
                homeItemViewModel.getRowSize());
    }

    /**
     * Builds the generic row fragment shared by the LIVES, sections, square and continue-watching
     * types.
     */
    private Fragment createNewArchitectureFragment(HomeItemViewModel homeItemViewModel, int normalizedPosition) {
        return NewArchitectureRowFragment.Companion.newInstance(homeItemViewModel.getTitle(),
                homeItemViewModel.getUrl(),
                homeItemViewModel.isMainChannel(),
                normalizedPosition,
                homeItemViewModel.isRecommended(),
                homeItemViewModel.getHideTitle(),
                homeItemViewModel.getRowSize());
    }

    /**
     * A fragment can only be attached when the activity is alive, its window already holds a view
     * with the holder's container id, and the holder was not dropped by clear. The context is cast
     * to Activity, so the list must be inflated with an activity context.
     */
    private boolean canAttachFragment(HomeAdapter.ViewHolder holder) {
        Activity activity = (Activity) holder.itemView.getContext();
        return !(activity == null
                || activity.isDestroyed()
                || activity.isFinishing())
                && activity.findViewById(holder.getViewId()) != null
                && viewHolders.contains(holder);
    }

    /**
     * Appends without notifying the RecyclerView; callers must trigger a refresh themselves.
     */
    public void addRow(HomeRowViewModel homeRowViewModel) {
        items.add(homeRowViewModel);
    }

    /**
     * Returns the live list, so changes made by the caller affect canAttachFragment.
     */
    public List<ViewHolder> getViewHolders() {
        return viewHolders;
    }

    @Override
    public void onBindViewHolder(HomeAdapter.ViewHolder holder, int position) {
        // Marks the holder as used; nothing in this adapter sets it back to false.
        holder.setBound(true);
        HomeRowViewModel homeRowViewModel = getItem(position);

        // A bind of the first row starts a new pass, so ads counted in an earlier pass are
        // dropped.
        if (position == 0) {
            adsCount = 0;
        }
        // Item rows are looked up and tagged by index without ads, ad rows by raw position under
        // their own prefix. Example: rows item, ad, item tag the ad TAG_FRAGMENT_AD_1 and the last
        // item TAG_FRAGMENT_1.
        String fragmentTag = (homeRowViewModel instanceof HomeItemViewModel)
                ? "TAG_FRAGMENT_" + (position - adsCount) : "TAG_FRAGMENT_AD_" + position;
        // An existing fragment under this tag means this row was shown before, for example after
        // the holder was recreated, and it is swapped for a new instance rather than reused.
        Fragment fragmentInstance = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragmentInstance == null) {
            Fragment fragment = createFragment(homeRowViewModel, position, false);
            Timber.i("Fragment with tag " + fragmentTag + " is null and requires to be added with a new instance");

            // Old views in the container are cleared first, and commitNow makes the fragment
            // findable by tag before the next row is bound.
            if (fragment != null && canAttachFragment(holder)) {
                ((FrameLayout) holder.itemView).removeAllViews();
                fragmentManager.beginTransaction().add(holder.getViewId(), fragment, fragmentTag).commitNowAllowingStateLoss();
            }
        } else {
            Timber.i("Fragment with tag " + fragmentInstance.getTag() + " is not null and requires to be replaced with a new instance");
            // Passing true keeps adsCount unchanged, as the ad was counted when first added.
            Fragment fragment = createFragment(homeRowViewModel, position, true);

            if (fragment != null && canAttachFragment(holder)) {
                ((FrameLayout) holder.itemView).removeAllViews();
                // The new fragment keeps the old tag, so later lookups for this row still find it.
                fragmentManager.beginTransaction().remove(fragmentInstance).replace(holder.getViewId(), fragment, fragmentInstance.getTag()).commitNowAllowingStateLoss();
            }
        }
    }

    /**
     * Since getItemViewType returns the position, each position gets its own holder and container
     * id.
     */
    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root view must be a FrameLayout, because onBindViewHolder casts itemView to one.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558809, parent, false);
        HomeAdapter.ViewHolder viewHolder = new HomeAdapter.ViewHolder(view);
        // Holders are tracked as soon as they are created, before any bind.
        viewHolders.add(viewHolder);

        return viewHolder;
    }

    /**
     * Finds rows of type CONTINUE_WATCHING and asks their fragment to reload. The tag uses the
     * adsCount left by the latest bind pass, and only fragments that are an EpisodesRowFragment
     * are reloaded; others are left as they are.
     */
    public void refreshContinueWatching() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getHomeRowType() == HomeRowViewModel.HomeRowType.CONTINUE_WATCHING) {
                Fragment fragmentAt = fragmentManager.findFragmentByTag("TAG_FRAGMENT_" + (i - adsCount));
                if (fragmentAt instanceof EpisodesRowFragment)
                    ((EpisodesRowFragment) fragmentAt).reload();
            }
        }
    }

    /**
     * Tears down every row fragment before the base adapter clears its own state.
     */
    @Override
    public void clear() {
        for (Fragment fragment : fragmentManager.getFragments()) {
            String fragmentTag = fragment.getTag();
            // Matches both item tags and ad tags, since TAG_FRAGMENT_AD_ also contains
            // TAG_FRAGMENT_.
            if (fragmentTag != null && fragmentTag.contains("TAG_FRAGMENT_")) {
                // Added fragments are removed even after state was saved; fragments not added are
                // only detached if not detached already.
                if (fragment.isAdded()) {
                    fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                } else if (!fragment.isDetached()) {
                    fragmentManager.beginTransaction().detach(fragment).commit();
                }
            }
        }
        // Holders from before clear no longer pass canAttachFragment, so fragments are not
        // attached into stale containers.
        viewHolders.clear();
        // Restarts ids at 1 for holders created after the clear, shared by all adapter instances.
        idCounter = new AtomicInteger(1);
        super.clear();
    }

    /**
     * Each position is its own view type, so the RecyclerView never moves a holder, and the
     * fragment in its container, to another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds one row container and the unique id the fragment transactions use to find it.
     */
    public static final class ViewHolder extends InfiniteBaseAdapter.ViewHolder {
        /**
         * Set as the item view's id, so it must be unique among views in the activity for
         * findViewById and fragment transactions to target this container.
         */
        private final int viewId;
        /**
         * Starts false and is set true on the first bind.
         */
        private boolean bound = false;

        ViewHolder(View view) {
            super(view);
            // Drawn from the shared counter, so two holders created between clears never share an
            // id.
            viewId = nextViewId();
            view.setId(viewId);
        }

        int getViewId() {
            return viewId;
        }

        void setBound(boolean bound) {
            this.bound = bound;
        }

        /**
         * Holders are equal when they share a container id, which is what viewHolders.contains
         * relies on; hashCode is not overridden.
         */
        @Override
        public boolean equals(Object obj) {
            return (obj instanceof HomeAdapter.ViewHolder) && (((HomeAdapter.ViewHolder) obj).viewId == this.viewId);
        }

        /**
         * True only for a holder that has never been bound.
         */
        public boolean isUnbound() {
            return !bound;
        }
    }
}
