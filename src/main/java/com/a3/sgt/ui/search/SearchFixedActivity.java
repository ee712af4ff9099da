/*
 * Shows one results fragment searching a fixed URL taken from the intent. onCreate sets the
 * toolbar and title, reuses the fragment kept under TAG_RESULTS or creates and adds a new one,
 * then registers this activity as its fixed-search listener. When the fragment calls runSearch,
 * the URL is passed in the query's place and the search is forced. The component is kept for the
 * fragment to read through getComponent.
 */
package com.a3.sgt.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.a3.sgt.databinding.ActivityFixedSearchBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerSearchComponent;
import com.a3.sgt.injector.component.SearchComponent;
import com.a3.sgt.injector.module.SearchModule;
import com.a3.sgt.ui.base.UserMenuActivity;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment;

/**
 * One result page whose search is the row's own URL, opened from a row's "see all" (people rows).
 */
public class SearchFixedActivity extends UserMenuActivity<ActivityFixedSearchBinding>
        implements SearchDisplayer, InterfaceSearchFixed {

    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_ENTITY_NAME = "EXTRA_ENTITY_NAME";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_KIDZ = "EXTRA_KIDZ";
    private static final String TAG_RESULTS = "TAG_SEARCH_FIXED_RESULTS";

    private SearchComponent component;

    private SearchedEntityFragment resultsFragment;

    public static Intent getCallingIntent(Activity activity, String url, String entityName,
            String title, boolean kidz) {
        Intent intent = new Intent(activity, SearchFixedActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_ENTITY_NAME, entityName);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_KIDZ, kidz);
        return intent;
    }

    @Override
    protected ActivityFixedSearchBinding createViewBinding() {
        return ActivityFixedSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        component = DaggerSearchComponent.builder()
                .setModule(new SearchModule(this))
                .setComponent(applicationComponent)
                .build();
        component.injectSearchFixedActivity(this);
    }

    @Override
    public SearchComponent getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(binding.toolbar);
        enableHomeAsUp();
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // Looking up by tag first keeps a fragment restored after recreation, instead of adding a
        // second one on top.
        resultsFragment = (SearchedEntityFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULTS);
        if (resultsFragment == null) {
            resultsFragment = SearchedEntityFragment.newInstance(
                    getIntent().getStringExtra(EXTRA_ENTITY_NAME), getIntent().getStringExtra(EXTRA_URL));
            replaceFragment(binding.contentFrame.getId(), resultsFragment, TAG_RESULTS);
        }
        // Set on every onCreate, also for a restored fragment, so the listener points to the
        // current activity and not to one already destroyed.
        resultsFragment.setFixedSearchListener(this);
    }

    @Override
    protected void onHomeUpPressed() {
        finish();
    }

    @Override
    public void runSearch() {
        // The fixed URL goes where SearchActivity passes typed text, with forceNewSearch true so
        // every request runs the search again.
        resultsFragment.performSearch(getIntent().getStringExtra(EXTRA_URL),
                getIntent().getStringExtra(EXTRA_ENTITY_NAME), true);
    }
}
