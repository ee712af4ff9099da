/*
 * Search screen. The presenter loads the search sections, each section becomes a page of the
 * injected pager adapter, and the loading overlay is hidden once the pages exist. Each edit of the
 * text field is trimmed; when it differs from the stored query, it is stored, tracked and sent to
 * the visible page with a forced search. Switching tabs sends the same query without forcing. The
 * component built during injection is kept so pages can reach it through getComponent.
 */
package com.a3.sgt.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.a3.sgt.data.model.SearchKindRow;
import com.a3.sgt.databinding.ActivitySearchBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerSearchComponent;
import com.a3.sgt.injector.component.SearchComponent;
import com.a3.sgt.injector.module.SearchModule;
import com.a3.sgt.ui.base.BaseTabbedActivity;
import com.a3.sgt.ui.search.adapter.SearchViewPagerAdapter;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment;
import com.a3.sgt.ui.util.metrics.LaunchHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Search screen: a text field and one result page for each kind of content the search page
 * offers. The current query runs on the page shown, and again on each page the user moves to.
 */
public class SearchActivity extends BaseTabbedActivity<ActivitySearchBinding>
        implements SearchMvpView, SearchDisplayer {

    /**
     * Keys under which getCallingIntent stores the section URLs.
     */
    private static final String EXTRA_CHANNELS_URL = "EXTRA_CHANNELS_URL";
    private static final String EXTRA_CATEGORIES_URL = "EXTRA_CATEGORIES_URL";
    private static final String EXTRA_U7D_URL = "EXTRA_U7D_URL";
    private static final String EXTRA_PREMIUM_URL = "EXTRA_PREMIUM_URL";
    private static final String EXTRA_MENU_U7D_URL = "EXTRA_MENU_U7D_URL";
    private static final String EXTRA_CLIPS_URL = "EXTRA_CLIPS_URL";

    @Inject
    SearchViewPagerAdapter searchViewPagerAdapter;

    @Inject
    SearchPresenter searchPresenter;

    boolean mIsTablet;

    private SearchComponent component;

    /**
     * Starts empty so the first non-blank edit counts as a change; a field holding only spaces
     * trims to "" and starts no search.
     */
    private String currentQuery = "";

    /**
     * The links come from the search entry of the navigation bar: channels, categories, last seven
     * days, premium, the seven-days menu and clips.
     */
    public static Intent getCallingIntent(Activity activity, String channelsUrl,
            String categoriesUrl, String u7dUrl, String premiumUrl, String menuU7dUrl,
            String clipsUrl) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(EXTRA_CHANNELS_URL, channelsUrl);
        intent.putExtra(EXTRA_CATEGORIES_URL, categoriesUrl);
        intent.putExtra(EXTRA_U7D_URL, u7dUrl);
        intent.putExtra(EXTRA_PREMIUM_URL, premiumUrl);
        intent.putExtra(EXTRA_MENU_U7D_URL, menuU7dUrl);
        intent.putExtra(EXTRA_CLIPS_URL, clipsUrl);
        return intent;
    }

    public String getCurrentQuery() {
        return currentQuery;
    }

    @Override
    protected ActivitySearchBinding createViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Built before injection and kept in a field, because result pages ask the activity for it
        // through getComponent.
        component = DaggerSearchComponent.builder()
                .setModule(new SearchModule(this))
                .setComponent(applicationComponent)
                .build();
        component.injectSearchActivity(this);
    }

    @Override
    public SearchComponent getComponent() {
        return component;
    }

    @Override
    protected void setupContent() {
        super.setupContent();
        ActivitySearchBinding searchBinding = binding;
        // tabLayout and viewPager belong to the base activity; they are assigned here so setupTabs
        // and getCurrentPagePosition have views to work on.
        tabLayout = searchBinding.tabLayout;
        viewPager = searchBinding.viewPager;
        setToolbar(searchBinding.toolbar);
        searchBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Not used
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Not used
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so that spaces at either end do not make a new query: typing "news" and
                // then "news " yields the same string and no second search.
                onQueryChanged(s.toString().trim());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        // Attached before loading, because the presenter drops answers that arrive while no view
        // is attached.
        searchPresenter.attachView(this);
        searchPresenter.loadSearchSections();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so a late answer of loadSearchSections finds no view
        // and is dropped.
        searchPresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onHomeUpPressed() {
        finish();
    }

    @Override
    protected FragmentStatePagerAdapter createPagerAdapter() {
        return searchViewPagerAdapter;
    }

    @Override
    protected void onTabSelected() {
        // Passes false where an edited query passes true; the query itself is unchanged, only the
        // page shown is different.
        searchOnCurrentPage(false);
    }

    @Override
    public void showSearchSections(List<SearchKindRow> sections) {
        // Cleared first so a second list of sections replaces the pages instead of being appended
        // to them.
        searchViewPagerAdapter.clear();
        for (SearchKindRow section : sections) {
            searchViewPagerAdapter.addPage(section.getTitle(), section.getType(), section.getHref());
        }
        setupTabs();
        // The overlay stays up until sections arrive; the error path does not hide it here.
        binding.overlayFrame.setVisibility(View.GONE);
    }

    @Override
    public void showSearchSectionsError() {
        // Shows nothing of its own; it reuses the activity's handling for a dismissed dialog.
        onDialogDismissed();
    }

    private void onQueryChanged(String query) {
        // Equal queries are ignored, so an edit that leaves the trimmed text the same is neither
        // tracked nor searched again.
        if (!query.equals(currentQuery)) {
            currentQuery = query;
            // Each distinct trimmed query is tracked, including the empty one left after clearing
            // the field.
            LaunchHelper.trackSearch(this, query);
            searchOnCurrentPage(true);
        }
    }

    /**
     * Only pages already created get the query; a page created later searches when it is shown.
     */
    private void searchOnCurrentPage(boolean forceNewSearch) {
        int position = getCurrentPagePosition();
        // Guards positions with no page, for example position 0 while the adapter still has 0
        // pages before sections arrive.
        if (position < searchViewPagerAdapter.getCount()) {
            Fragment page = searchViewPagerAdapter.getItem(position);
            // Pages of other types ignore the query.
            if (page instanceof SearchedEntityFragment) {
                ((SearchedEntityFragment) page).performSearch(currentQuery,
                        searchViewPagerAdapter.getEntityName(position), forceNewSearch);
            }
        }
    }
}
