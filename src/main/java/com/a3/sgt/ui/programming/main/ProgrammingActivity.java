/*
 * Hosts the programming screen. After injection through a component built from the application
 * component, onCreate reads the programming and mosaic URLs from the intent, attaches the
 * presenter and asks it to load the page; the presenter's showPage callback then places an ad
 * fragment. The tabs are built only in onLoggedIn and onLoggedOut, which rebuild a
 * ProgrammingMainTabAdapter from the same URLs and connect page changes to screen tracking. The
 * tab adapter is the state shared across these paths: tracking is skipped while it is null, and a
 * state restore with no adapter clears the fragments the fragment manager brought back. Live data
 * handed in through setLiveViewModel feeds funnel tracking.
 */
package com.a3.sgt.ui.programming.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.a3.sgt.R;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.databinding.ActivityProgrammingBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerProgrammingComponent;
import com.a3.sgt.injector.component.ProgrammingComponent;
import com.a3.sgt.injector.module.ProgrammingModule;
import com.a3.sgt.redesign.ui.support.SupportFragment;
import com.a3.sgt.ui.ads.AdType;
import com.a3.sgt.ui.ads.AdsSupportFragment;
import com.a3.sgt.ui.base.FatalErrorDialogFragment;
import com.a3.sgt.ui.base.FunnelDataInterface;
import com.a3.sgt.ui.base.MenuActivity;
import com.a3.sgt.ui.base.MenuPresenter;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;
import com.a3.sgt.ui.programming.tabs.ProgrammingGridTabFragment;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingMainTabAdapter;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;

import java.util.List;

import timber.log.Timber;

public class ProgrammingActivity extends MenuActivity<ActivityProgrammingBinding>
        implements FatalErrorDialogFragment.FatalErrorInteractionListener, LiveProgramInterface, FunnelDataInterface {

    /**
     * Extras
     */
    private static final String EXTRA_PROGRAMMING_URL = "extra_programming_url";
    private static final String EXTRA_MOSAIC_URL = "extra_mosaic_url";

    /**
     * The component is kept so that child fragments can inject themselves through getComponent().
     */
    private ProgrammingComponent component;
    /**
     * The presenter is package-visible so that the generated members injector can assign it.
     */
    ProgrammingPresenter presenter;
    /**
     * The adapter stays null until the first login or logout callback builds the tabs.
     */
    private ProgrammingMainTabAdapter tabAdapter;
    private String programmingUrl;
    private String mosaicUrl;
    private LiveViewModel liveViewModel;

    @Override
    protected MenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected ActivityProgrammingBinding createViewBinding() {
        return ActivityProgrammingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        // The component combines the application-wide bindings with a module that receives this
        // activity.
        component =
                DaggerProgrammingComponent.builder()
                        .applicationComponent(appComponent)
                        .programmingModule(new ProgrammingModule(this))
                        .build();
        component.injectProgrammingActivity(this);
    }

    @Override
    protected void onSetupViews() {
        // This marks the "more" item as the selected bottom-navigation entry for this screen.
        savedMenuItemId = R.id.navigation_more;
    }

    public ProgrammingComponent getComponent() {
        return component;
    }

    @Override
    public void showPage(Page page) {
        // A tablet layout picks the MIDDLE1_TABLET ad slot and a phone picks MIDDLE1. The fragment
        // replaces the bottom container without a back-stack entry, so pressing Back never returns
        // to a previous ad.
        replaceFragmentNoBackStack(R.id.bottom_fragment,
                AdsSupportFragment.Companion.newInstance((isTabletLayout()) ? AdType.MIDDLE1_TABLET : AdType.MIDDLE1, page.getAdvGoogle()), ProgrammingActivity.class.getName());
    }

    @Override
    protected void onLoggedIn() {
        super.onLoggedIn();
        // The tabs are rebuilt with the same URLs after the session changes, so the tab content
        // matches the new login state.
        setupTabs(programmingUrl, mosaicUrl);
    }

    @Override
    protected void onLoggedOut() {
        super.onLoggedOut();
        setupTabs(programmingUrl, mosaicUrl);
    }

    /**
     * Lifecycle methods
     */

    public static Intent createIntent(Context context, String programmingUrl, String mosaicUrl) {
        // Both extras are read back in onCreate; if either is missing, getStringExtra yields null
        // for it.
        Intent intent = new Intent(context, ProgrammingActivity.class);
        intent.putExtra(EXTRA_PROGRAMMING_URL, programmingUrl);
        intent.putExtra(EXTRA_MOSAIC_URL, mosaicUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        programmingUrl = getIntent().getStringExtra(EXTRA_PROGRAMMING_URL);
        mosaicUrl = getIntent().getStringExtra(EXTRA_MOSAIC_URL);

        setTitle(getString(R.string.mnu_programacion));
        // The view is attached before loadPage so that the presenter can call showPage on this
        // activity.
        presenter.attachView(this);
        presenter.loadPage(programmingUrl, false);
        
        showSupportFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        attachMediaRouteMenu(menu.findItem(R.id.menu_cast));
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The presenter is detached on destroy so that it stops calling into a finished activity.
        presenter.detachView();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // After recreation the fragment manager restores the old tab fragments while tabAdapter is
        // still null, so those fragments and the pager's child views are removed before new tabs
        // are built.
        if (tabAdapter == null) {
            removeOldFragments();
            binding.viewPager.removeAllViews();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        int currentPage = binding.tabLayout.getSelectedTabPosition();
        // getSelectedTabPosition returns -1 when no tab is selected, and in that case nothing is
        // tracked on resume.
        if (currentPage != -1) {
            trackTabScreen(currentPage);
        }
    }

    private void setupTabs(String programmingUrl, String mosaicUrl) {
        tabAdapter = new ProgrammingMainTabAdapter(this, getSupportFragmentManager(), programmingUrl, mosaicUrl);
        binding.viewPager.setAdapter(tabAdapter);
        // Listeners are cleared first, so repeated login and logout rebuilds do not stack
        // duplicate trackers.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int positionOffsetPixels) {
                // Do nothing
            }

            @Override
            public void onPageSelected(int i) {
                trackTabScreen(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // Do nothing
            }
        });

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tab 0 is selected and tracked explicitly, because attaching an adapter does not fire
        // onPageSelected for the first page.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        trackTabScreen(0);
    }

    private void trackTabScreen(int position) {
        // Only tab items that implement ProgrammingTrackScreen report a screen, and nothing
        // happens before the tabs exist.
        if (tabAdapter != null && tabAdapter.getItem(position) instanceof ProgrammingTrackScreen) {
            ((ProgrammingTrackScreen) tabAdapter.getItem(position)).onScreenTracked();
        }
    }

    private void removeOldFragments() {
        try {
            List<Fragment> oldFragments = getSupportFragmentManager().getFragments();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (Fragment fragment : oldFragments) {
                if (fragment instanceof ProgrammingFragment
                        || fragment instanceof MosaicLiveFragment
                        || fragment instanceof ProgrammingGridTabFragment) {
                    transaction.remove(fragment);
                }
            }
            // The removal runs synchronously and is allowed after state has been saved; any
            // exception is logged and does not propagate.
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void setLiveViewModel(LiveViewModel liveViewModel) {
        this.liveViewModel = liveViewModel;
    }

    @Override
    public void onFunnelComplete() {
        trackFunnelLaunch();
    }

    private void trackFunnelLaunch() {
        // Funnel details are sent only after a live view model has been supplied. The channel
        // title is null when the model has no channel.
        if (liveViewModel != null) {
            FunnelLaunch.setVideoDetails(
                    "origenFunnel:" ,
                    null,
                    liveViewModel.getTitle(),
                    null, null,
                    (liveViewModel.getChannel() != null) ? liveViewModel.getChannel().getTitle() : null);
        }
    }

    private void showSupportFragment() {
        // The event observer is set up before the support fragment is added. The fragment is
        // tagged with its class's simple name so it can be found later.
        setupEventObserver();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        binding.pageContainer.getId(),
                        SupportFragment.Companion.newInstance(),
                SupportFragment.class.getSimpleName())
                .commit();
    }
}
