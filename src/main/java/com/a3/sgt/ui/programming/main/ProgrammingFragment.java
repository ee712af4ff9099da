/*
 * Shows the schedule as one pager tab per day, plus an optional horizontal row of groupers.
 * Injection in onAttach supplies the presenter and the pager adapter. onViewCreated then reads the
 * URLs from the arguments and asks the presenter for days and programming. The presenter answers
 * through setSelectedTab, setDates and showGroupers: dates feed createPagerAdapter, which adds one
 * tab per date and selects the remembered index. Selecting a page reloads lives on that tab's
 * fragment, and clicking a grouper passes it to the pager adapter.
 */
package com.a3.sgt.ui.programming.main;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentProgrammingBinding;
import com.a3.sgt.ui.base.BaseTabbedFragment;
import com.a3.sgt.ui.programming.entity.EPGGrouperVO;
import com.a3.sgt.ui.programming.main.adapter.EPGGrouperAdapter;
import com.a3.sgt.ui.programming.tabs.ProgrammingTabFragment;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingPagerAdapter;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public class ProgrammingFragment extends BaseTabbedFragment<FragmentProgrammingBinding>
        implements ProgrammingFragmentMvpView, ProgrammingTrackScreen {

    /**
     * Extras
     */
    private static final String ARGUMENT_URL = "argument url";
    private static final String ARGUMENT_LIVES_URL = "ARGUMENT_LIVES_URL";
    /**
     * The presenter and pagerAdapter fields are package-visible so that the generated members
     * injector can assign them.
     */
    ProgrammingFragmentPresenter presenter;
    private List<Date> dates = new ArrayList<>();
    ProgrammingPagerAdapter pagerAdapter;
    private String programmingUrl;
    private String livesUrl;
    /**
     * The selected index defaults to 0 and is set by the presenter; a value of -1 means no tab is
     * preselected.
     */
    private int selectedTabIndex;

    private Unit onGrouperItemClicked(EPGGrouperVO vo) {
        // The handler returns Unit so that it fits the Kotlin function type the grouper adapter
        // expects.
        return pagerAdapter.setGrouper(vo);
    }

    public static ProgrammingFragment newInstance(String url, String liveUrl) {
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_URL, url);
        bundle.putString(ARGUMENT_LIVES_URL, liveUrl);
        ProgrammingFragment fragment = new ProgrammingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ProgrammingActivity) context).getComponent().injectProgrammingFragment(this);
        // The host must be a ProgrammingActivity for injection. Injection happens here,
        // so presenter and pagerAdapter exist before onViewCreated.
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);

        if (getArguments() != null) {
            programmingUrl = getArguments().getString(ARGUMENT_URL);
            // livesUrl falls back to an empty string when that argument is absent, while
            // programmingUrl stays null in that case.
            livesUrl = getArguments().getString(ARGUMENT_LIVES_URL, "");
        }

        pagerAdapter.notifyDataSetChanged();

        // The days are requested before the programming, so the day tabs can be set up from
        // setDates.
        presenter.loadDays();
        presenter.loadProgramming();

        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Change animations are turned off so that updating a grouper item redraws it in place
        // rather than cross-fading.
        if (itemAnimator instanceof SimpleItemAnimator){
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        setPagingEnabled(true);
    }

    private void selectTodayTab() {
        if (selectedTabIndex != -1) {
            Timber.d("selectTodayTab: " + selectedTabIndex);
            selectPageLater(selectedTabIndex);
        }
    }

    private void trackPageView() {
        if (getActivity() != null) {
            PageMetrics pageMetrics = new PageMetrics.Builder()
                    .setPageId("/programacion")
                    .setSection("Programaci\u00f3n")
                    .build();

            LaunchHelper.trackPageView(pageMetrics, getActivity());
        }
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter() {

        // Each date adds one tab to the injected adapter: a label that uses the "today" string
        // where it applies, and a URL derived from programmingUrl and that date.
        for (Date date : dates) {
            String dayLabel = presenter.getDayLabel(date, getString(R.string.epg_day_today));
            String url = presenter.buildProgrammingUrl(programmingUrl, date);
            pagerAdapter.addTab(dayLabel, url, date);
        }
        pagerAdapter.setChannelId(livesUrl);

        // The preselection is requested only when at least one tab exists, so an empty date list
        // never tries to select a page.
        if (pagerAdapter.getCount() > 0) {
            selectTodayTab();
        }

        return pagerAdapter;
    }

    @Override
    protected void onPageSelectedAt(int position) {
        Timber.d("Programming Fragment onTabChange " + position);
        // A reload runs only when the item is a ProgrammingTabFragment that is neither detached
        // nor being removed. The tab pair supplies the string and date that were stored for this
        // position.
        if (pagerAdapter.getItem(position) instanceof ProgrammingTabFragment) {
            Pair<String, Date> tabPair = pagerAdapter.getTabPair(position);
            ProgrammingTabFragment fragment = (ProgrammingTabFragment) pagerAdapter.getItem(position);
            if (fragment != null && !fragment.isDetached() && !fragment.isRemoving()) {
                ((ProgrammingTabFragment) pagerAdapter.getItem(position)).reloadLivesForDate(tabPair.first, tabPair.second);
            }
        }
    }

    @Override
    protected FragmentProgrammingBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentProgrammingBinding.inflate(inflater, container, false);
    }

    @Override
    public void setDates(List<Date> dates) {
        // The incoming list replaces the current one before the pager is set up, because
        // createPagerAdapter builds its tabs from this field.
        this.dates = dates;
        setupViewPager();
    }

    @Override
    public void setSelectedTab(int tabIndex) {
        selectedTabIndex = tabIndex;
    }

    @Override
    public void showGroupers(List groupers) {
        // An empty list hides the row entirely. Otherwise the row gets a horizontal layout manager
        // that cannot scroll vertically and an adapter that forwards clicks to
        // onGrouperItemClicked.
        if (groupers.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(
                    new LinearLayoutManager(getContext(),  LinearLayoutManager.HORIZONTAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
            binding.recyclerView.setAdapter(new EPGGrouperAdapter(groupers, this::onGrouperItemClicked));
        }
    }

    @Override
    public void onScreenTracked() {
        // The page view is sent only while the fragment has an activity.
        trackPageView();
    }
}
