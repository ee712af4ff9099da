/*
 * Shows one section page whose URL arrives in the intent extra "extra_section_url": onCreate
 * attaches the injected presenter and asks it to load that page, and the presenter answers through
 * the displayer callbacks, which place fragments into the layout's list, content and top-ad
 * containers. Each callback first looks up a fragment tag, so a fragment already in place is kept
 * rather than rebuilt. The section title stored by showSectionList is later read by trackRowClick,
 * which records the row click through LaunchHelper before onFormatClicked opens the detail screen.
 */
package com.a3.sgt.ui.section;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.R;
import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.databinding.ActivitySectionBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerRowsComponent;
import com.a3.sgt.injector.component.DaggerSectionComponent;
import com.a3.sgt.injector.component.RowsComponent;
import com.a3.sgt.injector.component.SectionComponent;
import com.a3.sgt.injector.module.RowsModule;
import com.a3.sgt.ui.ads.AdType;
import com.a3.sgt.ui.ads.AdsSupportFragment;
import com.a3.sgt.ui.base.MenuActivity;
import com.a3.sgt.ui.base.MenuPresenter;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.u7d.U7DRowFragment;
import com.a3.sgt.ui.row.u7d.U7DRowListFragment;
import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment;
import com.a3.sgt.ui.section.sectionlist.SectionListFragment;
import com.a3.sgt.ui.section.sectionlist.adapter.SectionAdapter;
import com.a3.sgt.ui.section.sectionrowlist.SectionRowListFragment;
import com.a3.sgt.ui.util.metrics.LaunchHelper;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SectionActivity extends MenuActivity<ActivitySectionBinding> implements
        SectionMvpView, SectionDisplayer, RowDisplayer {

    /**
     * Both components are built in injectDependencies and handed out unchanged by
     * getSectionComponent and getRowsComponent.
     */
    private SectionComponent sectionComponent;
    private RowsComponent rowsComponent;

    @Inject
    SectionPresenter presenter;

    @Inject
    SectionAdapter adapter;

    private String sectionLabel;

    /**
     * Only VERTICAL_U7D gives true; because the constant is on the left of ==, a null type gives
     * false.
     */
    private boolean isVerticalU7D(RowViewModel.RowViewModelType rowType) {
        return RowViewModel.RowViewModelType.VERTICAL_U7D == rowType;
    }

    @Override
    public void onRowHidden() {
    }

    @Override
    protected void injectDependencies(ApplicationComponent appComponent) {
        // Both components hang off the same application component; only the rows component gets a
        // module, which receives this activity.
        sectionComponent = DaggerSectionComponent.builder()
                .applicationComponent(appComponent)
                .build();

        rowsComponent = DaggerRowsComponent.builder()
                .applicationComponent(appComponent)
                .rowsModule(new RowsModule(this))
                .build();

        // Fills presenter and adapter; onCreate calls presenter right after super.onCreate, so
        // injection must already have run by then.
        sectionComponent.injectSectionActivity(this);
    }

    @Override
    protected ActivitySectionBinding createViewBinding() {
        return ActivitySectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        enableHomeAsUp();
        presenter.attachView(this);
        presenter.loadPage(getIntent().getStringExtra("extra_section_url"), false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected MenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showPage(Page page) {
        // Not uses
    }

    @Override
    public SectionComponent getSectionComponent() {
        return sectionComponent;
    }

    @Override
    public RowsComponent getRowsComponent() {
        return rowsComponent;
    }

    @Override
    public void onFormatClicked(FormatViewModel item, int positionAdapter,
            boolean fromUserRecommendation, String rowName) {
        // The adapter position is passed on as the editorial location, which trackRowClick turns
        // into a 1-based number.
        trackRowClick(item.getContentId(), positionAdapter, item.getTitle(),
                fromUserRecommendation, rowName);
        navigator.openDetail(this, item.getUrl(), Navigator.DetailType.DEFAULT_DETAIL, false,
                item.isKidz());
    }

    @Override
    public void showU7dRow(RowViewModel row) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("TAG_SECTION_U7D_LIST") == null) {
            // The tag is shared with the multi-row branch of showU7dList, so whichever of the two
            // places a fragment in fragment_content first keeps it, and the other call does
            // nothing.
            replaceFragmentNoBackStack(R.id.fragment_content,
                    U7DRowFragment.Companion.newInstanceWithDefaults(
                            row.getTitle(),
                            row.getUrl(),
                            isVerticalU7D(row.getType()),
                            false
                    ), "TAG_SECTION_U7D_LIST");
        }
    }

    @Override
    public void showSectionList(RowViewModel sectionRowViewModel, AdvGoogle advGoogle,
            boolean hidden, String title) {
        setTitle(title);
        sectionLabel = title;
        // The top ad fragment is placed only on non-tablet layouts, tagged with this class's name.
        if(!isTabletLayout()) {
            replaceFragmentNoBackStack(R.id.advertisement_fragment_top,
                    AdsSupportFragment.Companion.newInstance(AdType.MIDDLE1, advGoogle),
                    SectionActivity.class.getName());
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("TAG_SECTION_LIST") == null) {
            Fragment fragment;
            // The hidden flag chooses which list fragment fills fragment_list; both are added
            // under the same tag, so only the first call's choice is kept.
            if (hidden) {
                fragment = SectionRowListFragment.Companion.newInstance(sectionRowViewModel);
            } else {
                fragment = SectionListFragment.newInstance(sectionRowViewModel, false);
            }
            replaceFragmentNoBackStack(R.id.fragment_list, fragment, "TAG_SECTION_LIST");
        }
    }

    @Override
    public void showU7dList(List sectionRowViewModels, String title) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("TAG_SECTION_U7D_LIST") == null) {
            setTitle(title);
            // With exactly one row, that row's URL is shown directly in a searched-entity fragment
            // tagged "SEARCH_FIXED". With two or more rows, the whole list goes to the U7D list
            // fragment.
            if (sectionRowViewModels.size() == 1) {
                replaceFragmentNoBackStack(R.id.fragment_content,
                        SearchedEntityFragment.newInstance(Row.RowType.U7D.toString(),
                                ((RowViewModel)sectionRowViewModels.get(0)).getUrl()),
                        "SEARCH_FIXED");
            } else {
                Fragment fragment = U7DRowListFragment.Companion
                        .newInstance(sectionRowViewModels, false, false);
                replaceFragmentNoBackStack(R.id.fragment_content, fragment,
                        "TAG_SECTION_U7D_LIST");
            }
        }
    }

    @Override
    protected void onHomeUpPressed() {
        super.onHomeUpPressed();
    }

    protected void trackRowClick(final String contentId, final int editorialLocation,
            final String title, final boolean recomendador, final String row) {
        LaunchHelper.applyUserInfoAsync(SectionActivity.this);
        // Builds a pipe-joined string; for example, label "Series", location 0, title "A",
        // recomendador true and row "Top" give "1 | Series | 1 | A | recomendador | Top".
        LaunchHelper.setEvar(68,
                "1 | " + sectionLabel + " | " + (editorialLocation + 1) + " | " + title + " | "
                        + (recomendador ? "recomendador" : "no aplica") + " | " + row);
        LaunchHelper.setEvar(139, sectionLabel);
        Timber.i("content of a row evar 89 SectionActivity id= " + contentId);
        LaunchHelper.setEvar(26, title);
        // A null or empty contentId is sent as "no aplica".
        LaunchHelper.setEvar(89, TextUtils.isEmpty(contentId) ? "no aplica" : contentId);
        // Every value is set before trackEvent so the event carries them.
        LaunchHelper.setAction("interaccion:row");
        LaunchHelper.trackEvent("ClickRow");
        // Slots 68 and 139 are reset to "undefined" after the event, so later events do not carry
        // this click's values; the other slots are left as they were.
        LaunchHelper.setEvar(68, "undefined");
        LaunchHelper.setEvar(139, "undefined");
    }
}
