/*
 * Player screen that shows a VOD item's extras: its title, a season spinner, and a tabbed pager of
 * extra pages. onCreate injects dependencies, attaches the presenter and restores the item detail
 * and chosen season from the arguments or the saved state. onViewCreated then binds the title,
 * spinner, pager and play button. Picking a different season sends that season's URL to
 * ExtrasVodMovilPresenter.queryDetail, and its result returns through showItemDetail, which
 * rebuilds the spinner and pager. The hosting activity must implement PlayerDisplayer, because
 * onCreate and the play button cast it.
 */
package com.a3.sgt.ui.player.extras.vod.movil;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentExtrasVodMovilBinding;
import com.a3.sgt.ui.base.BaseTabbedFragment;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.SeasonViewModel;
import com.a3.sgt.ui.player.PlayerDisplayer;
import com.a3.sgt.ui.player.extras.vod.movil.adapter.ExtraTabPageAdapter;
import com.a3.sgt.utils.TabVisibilityManager;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ExtrasVodMovilFragment extends BaseTabbedFragment<FragmentExtrasVodMovilBinding> implements ExtrasVodMovilMvp,
        TabVisibilityManager.Screen, TabVisibilityManager.Parent {

    /**
     * Prefix for this fragment's log lines.
     */
    private static final String TAG = ExtrasVodMovilFragment.class.getSimpleName();

    @Inject
    TabVisibilityManager tabVisibilityManager;


    @Inject
    ExtrasVodMovilPresenter presenter;

    /**
     * Read from resources in onViewCreated, so it is zero until then; setupViewPager compares the
     * tab count against it.
     */
    private int tabLimit;
    private ItemDetailViewModel itemDetail;
    /**
     * Last season selected in the spinner. Null means no season has been chosen yet, so the first
     * selection callback only records the season and does not query.
     */
    private SeasonViewModel season;

    public static ExtrasVodMovilFragment newInstance(ItemDetailViewModel itemDetail) {
        ExtrasVodMovilFragment fragment = new ExtrasVodMovilFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARGUMENT_ITEM_DETAIL", itemDetail);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupListeners() {
        binding.toolbar.playButton.setOnClickListener(this::onPlayClicked);
    }

    @Override
    public void onTabCountChanged(int tabCount) {
        setupViewPager();
    }

    private void refreshSeasons() {
        // The manager's tab state is cleared before the spinner and pager are rebuilt for the
        // current item.
        tabVisibilityManager.reset();
        populateSeasonSpinner(itemDetail.getSeasons());
    }

    private void bindTitle() {
        binding.title.setText(itemDetail.getTitle());
    }

    /**
     * Only hides the host's loading indicator, and does nothing once the fragment is detached from
     * its activity.
     */
    private void onPlayClicked(View view) {
        ViewInstrumentation.trackClick(view);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            PlayerDisplayer playerDisplayer = (PlayerDisplayer) activity;
            playerDisplayer.hideLoading();
        }
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter() {
        ExtraTabPageAdapter adapter = new ExtraTabPageAdapter(getChildFragmentManager());
        adapter.setTabVisibilityManager(tabVisibilityManager);
        Context context = getContext();
        if (context != null) {
            adapter.setItems(itemDetail, context);
        }
        return adapter;
    }

    private void populateSeasonSpinner(final List<SeasonViewModel> seasons) {
        // With no seasons or just one, there is nothing to choose, so the spinner is removed from
        // the layout.
        if ((seasons == null) || (seasons.size() <= 1)) {
            binding.spinner.setVisibility(View.GONE);
        } else {
            ArrayAdapter<SeasonViewModel> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.simple_spinner_layout_player, R.id.spinner_item_label, seasons);
            spinnerArrayAdapter
                    .setDropDownViewResource(R.layout.spinner);
            // Clearing the listener first stops the previous listener from reacting while the
            // adapter and selection are replaced.
            binding.spinner.setOnItemSelectedListener(null);
            binding.spinner.setAdapter(spinnerArrayAdapter);
            // The saved season is found by SeasonViewModel equality in the new list.
            if (this.season != null) {
                binding.spinner.setSelection(seasons.indexOf(this.season));
            } else {
                binding.spinner.setSelection(0);
            }
            binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, final int position, long l) {
                    SeasonViewModel elementSelected = (SeasonViewModel) binding.spinner
                            .getSelectedItem();
                    // For seasons [S1, S2] with season null, the first callback stores S1 without
                    // querying. If the user then picks S2, it differs from S1, so S2's URL is
                    // queried and S2 is stored.
                    if ((ExtrasVodMovilFragment.this.season != null) && (!elementSelected
                            .equals(ExtrasVodMovilFragment.this.season))) {
                        presenter.queryDetail(seasons.get(position).getUrl());
                    }
                    ExtrasVodMovilFragment.this.season = elementSelected;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            binding.spinner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setupViewPager() {
        super.setupViewPager();
        if (tabLayout != null) {
            // With a limit of 4 and 3 tabs, the tabs are fixed and fill the width. With 4 or more,
            // they scroll and are centred.
            if (tabLayout.getTabCount() < tabLimit) {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
            }
        }
        // The tabs are hidden after every rebuild and stay hidden until setTabsVisible(true) is
        // called.
        setTabsVisible(false);
    }

    @Override
    protected void onPageSelectedAt(int currentPosition) {
        Timber.d(TAG + " onTabChange: " + currentPosition);
    }

    @Override
    public void setTabsVisible(boolean isVisible) {
        if (tabVisibilityManager != null) {
            View tab = tabLayout;
            if (tab != null) {
                if (isVisible) {
                    tab.setVisibility(View.VISIBLE);
                } else {
                    tab.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    protected FragmentExtrasVodMovilBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentExtrasVodMovilBinding.inflate(inflater, container, false);
    }

    @Override
    public void showItemDetail(ItemDetailViewModel itemDetail) {
        this.itemDetail = itemDetail;
        refreshSeasons();
        setupViewPager();
    }


    @Override
    public void onTabsUpdated(List tabs) {
        tabVisibilityManager.updateTabs(tabs);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlayerDisplayer playerDisplayer = (PlayerDisplayer) getActivity();
        playerDisplayer.getPlayerComponent().injectExtrasVodMovilFragment(this);
        presenter.attachView(this);
        tabVisibilityManager.setScreen(this);
        if (savedInstanceState == null) {
            this.itemDetail = getArguments().getParcelable("ARGUMENT_ITEM_DETAIL");
            this.season = null;
        } else {
            this.itemDetail = savedInstanceState.getParcelable("KEY_ITEM_DETAIL");
            this.season = savedInstanceState.getParcelable("KEY_CURRENT_SEASON");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("KEY_ITEM_DETAIL", itemDetail);
        outState.putParcelable("KEY_CURRENT_SEASON", season);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        presenter.attachView(this);
        Context context = rootView.getContext();
        tabLimit = context.getResources().getInteger(R.integer.tab_limit);
        bindTitle();
        refreshSeasons();
        setupViewPager();
        setupListeners();
    }
}
