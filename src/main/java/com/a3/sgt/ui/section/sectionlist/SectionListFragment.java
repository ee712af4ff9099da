/*
 * Shows one row's formats as a paged list and, outside the home screen, offers a toolbar sort
 * menu. The arguments carry the row model and the home flag. onViewCreated restores the sort,
 * builds the recycler view, installs the menu and requests the first page. loadNextPage asks the
 * presenter for rows, and the presenter answers through showRows, which fills the adapter and
 * toggles the empty view. sortIndex, selectedSortLabel and selectedSortType are shared state that
 * the sort dialog, the restore path and each request must keep in step.
 */
package com.a3.sgt.ui.section.sectionlist;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.databinding.FragmentSectionListBinding;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.ui.base.BaseEndlessFragment;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.section.SectionDisplayer;
import com.a3.sgt.ui.section.sectionlist.adapter.SectionAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SectionListFragment extends BaseEndlessFragment<FragmentSectionListBinding> implements SectionListMvp {

    private static final String ARGUMENT_ROW_VIEW_MODEL = "ARGUMENT_ROW_VIEW_MODEL";
    private static final String ARGUMENT_IS_HOME = "ARGUMENT_IS_HOME";
    private static final String KEY_CURRENT_SORT = "KEY_CURRENT_SORT";
    /**
     * Page size sent to the presenter; showRows treats a page of exactly this many rows as
     * possibly having more after it.
     */
    private static final int LIMIT_PAGE = 10;
    /**
     * Span count for the grid layout; with horizontal orientation that gives two rows.
     */
    private static final int LIMIT_COLUMN_PAGE = 2;

    @Inject
    SectionAdapter sectionAdapter;
    @Inject
    Navigator navigator;
    @Inject
    SectionListPresenter presenter;
    private RowViewModel rowViewModel;
    private boolean isHome;
    /**
     * Index into both sort_labels and sort_types, which are read as parallel arrays; -1 means no
     * sort has been chosen yet.
     */
    private int sortIndex = -1;
    private MenuProvider menuProvider;
    /**
     * Key of the last page requested, compared in loadNextPage to skip a duplicate request.
     */
    private String lastRequestKey = "";

    private String selectedSortLabel;
    /**
     * Starts empty rather than null so equals() calls and the request key work before any sort is
     * chosen.
     */
    private String selectedSortType = "";

    /**
     * Forwards a click to the hosting activity, which must implement SectionDisplayer or the cast
     * fails; it is skipped when the fragment is detached.
     */
    private void onItemClicked (FormatViewModel formatViewModel,int position) {
        if (getContext() == null || getActivity() == null) {
            return;
        }

        String[] sortTypesListKey = getContext().getResources().getStringArray(R.array.sort_labels);
        // Clamps the index so the array lookup stays in range: -1 and any index past the end both
        // become 0.
        int sortIndexKey = Math.max(sortIndex, 0);
        if (sortIndexKey >= sortTypesListKey.length) {
            sortIndexKey = 0;
        }
        String onlyFree = sortTypesListKey[sortIndexKey];

        boolean recommended = selectedSortType.equals(getString(R.string.sort_type_recommended));
        ((SectionDisplayer) getActivity()).onFormatClicked(formatViewModel, position, recommended, onlyFree);
    }

    public static SectionListFragment newInstance(RowViewModel row,boolean isHome) {
        SectionListFragment sectionListFragment = new SectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_ROW_VIEW_MODEL, row);
        bundle.putBoolean(ARGUMENT_IS_HOME, isHome);
        sectionListFragment.setArguments(bundle);

        return sectionListFragment;
    }

    /**
     * Applies the row's default sort only when no sort is chosen yet and a default exists. A
     * linear search finds its position in sort_types; if the default equals sort_types[2], all
     * three fields are set from index 2. With no match, sortIndex stays -1.
     */
    private void restoreDefaultSort() {
        Context context = getContext();
        if (context  == null) {
            return;
        }

        String[] sortLabelsList = context.getResources().getStringArray(R.array.sort_labels);
        String[] sortTypesList = context.getResources().getStringArray(R.array.sort_types);

        if (sortIndex == -1 && !TextUtils.isEmpty(rowViewModel.getDefaultSortType())) {
            boolean validSort = false;

            int i = 0;
            while (i < sortTypesList.length && !validSort) {
                if (sortTypesList[i].equals(rowViewModel.getDefaultSortType())) {
                    validSort = true;
                } else {
                    i++;
                }
            }
            if (validSort) {
                sortIndex = i;
                selectedSortLabel = sortLabelsList[i];
                selectedSortType = sortTypesList[i];
            }
        }
    }

    /**
     * Registers the menu on the activity, so onDestroyView must remove it. It runs after the
     * recycler setup and before the first loadNextPage, so the default sort is applied to the
     * first request.
     */
    private void setupMenu() {
        if (getActivity() == null) {
            return;
        }

        menuProvider = new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clearing first leaves only menu_section's items in the menu.
                menu.clear();
                menuInflater.inflate(R.menu.menu_section, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.sort) {
                    Timber.tag(SectionListFragment.class.getSimpleName()).d("SE LANZA");
                    showSortOptions();
                    return true;
                }

                // Returning false leaves other items to other handlers.
                return false;
            }
        };

        getActivity().addMenuProvider(menuProvider);
        restoreDefaultSort();
    }

    /**
     * Builds one option per label, with its index as the id, and marks the current sort. It also
     * resyncs label and type from sortIndex before the dialog opens.
     */
    private void showSortOptions() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        String[] sortLabelsList = context.getResources().getStringArray(R.array.sort_labels);
        String[] sortTypesList = context.getResources().getStringArray(R.array.sort_types);
        List<MenuOption> sortOptions = new ArrayList<>();

        for (int i = 0; i < sortLabelsList.length; i++) {
            MenuOption menuOption = new MenuOption(i, sortLabelsList[i], sortIndex == i, sortTypesList[i], null);
            sortOptions.add(menuOption);
            if (sortIndex == i) {
                selectedSortLabel = sortLabelsList[i];
                selectedSortType = sortTypesList[i];
            }
        }

        GenericBottomSheetDialogFragment.ActionsListener actionsListener = new GenericBottomSheetDialogFragment.ActionsListener() {
            @Override
            public void onOptionClick(@NonNull MenuOption menuOption) {
                String name = menuOption.getName();
                // Picking the current label reloads nothing. While selectedSortLabel is still
                // null, any pick is applied.
                if (!name.equals(selectedSortLabel)) {
                    selectedSortLabel = name;
                    selectedSortType = menuOption.getValue();
                    sortIndex = menuOption.getId();

                    // Empties the adapter and hides the list, so the new sort starts from its
                    // first page; the request key now holds the new type, so the load is not
                    // skipped.
                    resetPagination();
                    loadNextPage();
                }
            }

            @Override
            public void onCancel() {
                // do nothing
            }
        };

        GenericBottomSheetDialogFragment.Companion.newInstanceWithListener(
                context.getString(R.string.subhome_filter_chips_label),
                sortOptions,
                actionsListener
        ).show(getChildFragmentManager(), SectionListFragment.class.getSimpleName()); }

    /**
     * Requests the page after pageInfo, or page 0 when there is none. The key joins URL, sort type
     * and page; for url "u", type "t" and current page 1 it is "usortBytpage2". A matching key is
     * ignored unless loadMore is set.
     */
    @Override
    protected void loadNextPage() {
        String pageKey = rowViewModel.getUrl() + "sortBy" + selectedSortType + "page"
                + (this.pageInfo != null ? pageInfo.getPageNumber() + 1 : 0);
        if (!loadMore && lastRequestKey.equals(pageKey)) {
            return;
        }

        boolean isRecommended = selectedSortType.equals(getString(R.string.sort_type_recommended));
        // The recommended sort reads from its own URL; every other sort uses the row's main URL.
        String url = isRecommended ? rowViewModel.getUrlRecommended() : rowViewModel.getUrl();

        // No URL available for the selected sort
        if (TextUtils.isEmpty(url)) {
            // The key below is still saved, so a repeat call for the same sort and page does
            // nothing until the sort changes.
            resetPagination();
        } else {
            // 1. Prepare
            updateLoadingState(true);
            loading = true;

            // 2. Load
            presenter.loadRows(
                    url,
                    selectedSortType,
                    this.pageInfo != null ? pageInfo.getPageNumber() + 1: 0,
                    LIMIT_PAGE,
                    isRecommended);
        }

        // Save lastRequestKey
        lastRequestKey = pageKey;
    }

    @Override
    protected void setupRecyclerView() {
        if (getActivity() == null) {
            return;
        }

        LinearLayoutManager layoutManager;
        // Chooses a two-span horizontal grid when injected is set, and otherwise a vertical list.
        if (injected) {
            layoutManager = new InfiniteGridLayoutManager(getActivity(), LIMIT_COLUMN_PAGE, RecyclerView.HORIZONTAL, false);
        } else {
            layoutManager = new InfiniteLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        }

        // The divider follows the layout's orientation.
        DividerItemDecoration divider = new CustomDividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        Drawable divider_drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider);
        if (null != divider_drawable) {
            divider.setDrawable(divider_drawable);
        }
        recyclerView.addItemDecoration(divider);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter and click listener are set before the visibility update and the scroll
        // listener.
        setupViews();
        initAdapter();
        resetScrollListener();
    }

    @Override
    protected void initAdapter() {
        // Without the adapter, or once detached, the views may not be usable.
        if (sectionAdapter == null || !isAdded()) {
            return;
        }

        // With items, the list shows and the empty message hides. Without items, only the message
        // and footer show; the list stays hidden when resetPagination has hidden it.
        if (sectionAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            if (null != footerView) {
                footerView.setVisibility(View.GONE);
            }
        } else {
            emptyView.setText(getString(R.string.there_is_no_information));
            emptyView.setVisibility(View.VISIBLE);
            if (null != footerView) {
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void resetPagination() {
        // Also empties the adapter and hides the list, so a new sort or an empty URL shows no
        // stale rows.
        super.resetPagination();
        sectionAdapter.clear();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void setupViews() {
        recyclerView.setAdapter(sectionAdapter);
        sectionAdapter.setOnItemClickListener(this::onItemClicked);
    }

    @Override
    protected FragmentSectionListBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup parent, Bundle extras) {
        return FragmentSectionListBinding.inflate(layoutInflater, parent, false);
    }

    @Override
    public void showRows(List rows, PageInfo pageInfo) {
        handlePageInfo(pageInfo);
        updateLoadingState(false);

        if (rows != null && rows.size() > 0) {
            // More items are signalled only for a full page that is not on home and whose pageInfo
            // reports a next page; 7 rows pass false.
            if (rows.size() == LIMIT_PAGE) {
                sectionAdapter.replaceItems(rows, !isHome && pageInfo.getHasNext());
            } else {
                sectionAdapter.replaceItems(rows, false);
            }
        } else {
            // An empty result keeps existing data and passes false to replaceItems; with no data
            // the adapter is cleared.
            if (sectionAdapter.getDataCount() > 0) {
                sectionAdapter.replaceItems(rows, false);
            } else {
                sectionAdapter.clear();
            }
        }

        initAdapter();
    }

    /**
     * Injection has to come first, because presenter is null until the activity's section
     * component fills it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((SectionDisplayer) activity).getSectionComponent().injectSectionListFragment(this);
        // From here on the presenter reports back through showRows.
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            rowViewModel = bundle.getParcelable(ARGUMENT_ROW_VIEW_MODEL);
            isHome = bundle.getBoolean(ARGUMENT_IS_HOME);
        }
    }

    @Override
    public void onDestroy() {
        // The view is detached before teardown so the presenter stops calling back into this
        // fragment.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle extras) {
        View root = super.onCreateView(layoutInflater, container, extras);
        // On home, the top padding is replaced with margin_base_variant; the other sides keep
        // their padding.
        if (isHome && root != null && getContext() != null) {
            root.setPadding(
                    root.getPaddingLeft(),
                    getContext().getResources().getDimensionPixelSize(R.dimen.margin_base_variant),
                    root.getPaddingRight(),
                    root.getPaddingBottom());
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        // The provider was added to the activity, not the view, so it is removed here to stop
        // duplicate menus when the view is rebuilt.
        if (null != getActivity() && menuProvider != null) {
            getActivity().removeMenuProvider(menuProvider);
        }
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the index is saved; label and type are rebuilt from it on restore.
        outState.putInt(KEY_CURRENT_SORT, sortIndex);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh start has no sort. A restored index rebuilds label and type, while a saved -1
        // stays -1 so the default can apply.
        if (savedInstanceState == null) {
            sortIndex = -1;
        } else {
            sortIndex = savedInstanceState.getInt(KEY_CURRENT_SORT);
            if (sortIndex >= 0) {
                selectedSortLabel = getResources().getStringArray(R.array.sort_labels)[sortIndex];
                selectedSortType = getResources().getStringArray(R.array.sort_types)[sortIndex];
            }
        }

        setupRecyclerView();
        // On home there is no sort menu, so restoreDefaultSort never runs there and the first page
        // uses the empty sort type.
        if (!isHome) {
            setupMenu();
        }

        // First request; the key check in loadNextPage drops it if the same page and sort were
        // already asked for.
        loadNextPage();
    }
}
