/*
 * Hosts a single list fragment for one section. On creation it attaches the presenter and asks it
 * to load the page at the URL carried in the intent extra. The presenter's row result reaches
 * showRowList, which adds the list fragment once and sets the upper-cased title. The activity also
 * builds the genres component that the list fragment fetches through getGenresComponent to inject
 * itself, and it sends genre clicks from that fragment to tag detail through the navigator.
 */
package com.a3.sgt.ui.rowdetail.tagsdistrib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.a3.sgt.R;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.databinding.ActivitySectionBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerGenresComponent;
import com.a3.sgt.injector.component.GenresComponent;
import com.a3.sgt.ui.base.MenuActivity;
import com.a3.sgt.ui.base.MenuPresenter;
import com.a3.sgt.ui.model.GenreViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.TagsDistribListFragment;
import com.a3.sgt.ui.rowdetail.tagsdistrib.tagsdistriblist.adapter.TagsDistribAdapter;

import java.util.Locale;

public class TagsDistribActivity extends MenuActivity<ActivitySectionBinding> implements
        TagsDistribMvpView, TagsDistribDisplayer {

    TagsDistribPresenter presenter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate so the presenter stops calling back into a destroyed
        // view.
        presenter.detachView();
    }

    @Override
    public void showPage(Page page) {
        // No-op.
    }

    @Override
    public void showRowList(RowViewModel rowViewModel) {
        // The tag check stops a fragment that the fragment manager restored after recreation from
        // being replaced by a second copy. In that case the title update is skipped too.
        if (getSupportFragmentManager().findFragmentByTag("TAG_SECTION_LIST") == null) {
            TagsDistribListFragment fragment = TagsDistribListFragment.newInstance(rowViewModel, false);
            replaceFragmentNoBackStack(R.id.content_frame, fragment, "TAG_SECTION_LIST");

            setTitle(rowViewModel != null && rowViewModel.getTitle() != null ? rowViewModel
                    .getTitle()
                    .toUpperCase(Locale.getDefault()) : "");
        }
    }

    @Override
    protected MenuPresenter getPresenter() {
        return null;
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Kept in a field because the list fragment injects itself from this same component in its
        // onAttach.
        genresComponent = DaggerGenresComponent.builder().applicationComponent(applicationComponent).build();
        genresComponent.injectTagsDistribActivity(this);
    }

    @Override
    protected ActivitySectionBinding createViewBinding() {
        return ActivitySectionBinding
                .inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableHomeAsUp();
        presenter.attachView(this);
        presenter.loadPage(getIntent().getStringExtra("extra_section_url"), false);
    }

    @Override
    protected void onHomeUpPressed() {
        super.onHomeUpPressed();
    }

    @Override
    public void onGenreClick(GenreViewModel tag, int position) {
        navigator.openDetail(this, tag.getUrl(), Navigator.DetailType.TAG_DETAIL, false, false);
    }

    @Override
    public GenresComponent getGenresComponent() {
        return genresComponent;
    }

    private GenresComponent genresComponent;

    public static Intent newIntent(Context context, String sectionUrl) {
        Intent intent = new Intent(context, TagsDistribActivity.class);
        // The key must match the one read in onCreate, or the presenter receives a null URL.
        intent.putExtra("extra_section_url", sectionUrl);
        return intent;
    }

    TagsDistribAdapter adapter;
}
