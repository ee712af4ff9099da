/*
 * Base for tabs that list a row's items in an endless RecyclerView, with an optional sort menu.
 * The row model, the sort flag, the grid span count and the row index come from the arguments in
 * onCreate. The first page is requested once, through loadIfReady, when the fragment is visible
 * and the row model is present. Later pages and sort changes go through loadNextPage, which skips
 * a request identical to the previous one. Subclasses supply the adapter, the layout choice and
 * requestPage; showRows takes a page of items with its PageInfo, fills the adapter and updates the
 * empty and footer views.
 */
package com.a3.sgt.ui.rowdetail.tablist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.databinding.FragmentRowDetailListBinding;
import com.a3.sgt.redesign.ui.modal.generic.GenericBottomSheetDialogFragment;
import com.a3.sgt.redesign.ui.modal.generic.MenuOption;
import com.a3.sgt.ui.base.BaseEndlessFragment;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.base.layoutmanager.InfiniteLinearLayoutManager;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.utils.TabVisibilityManagerKt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public abstract class RowBaseFragment<T> extends BaseEndlessFragment<FragmentRowDetailListBinding> {

    private boolean hasSortBy;

    /**
     * Span count for the grid layout; it is 2 when the argument is absent.
     */
    protected int rowsNumber;

    private RowViewModel rowModel;

    /**
     * Necesario para saber que fila estamos pintando.
     */
    private int rowPosition;

    private InfiniteBaseAdapter adapter;

    /**
     * Key of the last issued request. It starts empty, and every built key contains "sortBy", so
     * the first call always differs.
     */
    private String lastRequestUrl = "";

    private String selectedName;

    private String sortKey = "";

    /**
     * One-shot guard: once the first load has started, visibility changes no longer trigger loads.
     * initAdapter also reads it so that the empty message appears only after a request.
     */
    private boolean requested = false;

    private boolean visibleToUser = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These keys must match the ones used when the arguments bundle is built; a missing row
        // leaves rowModel null, and loadIfReady then never loads.
        rowModel = getArguments().getParcelable("ARGUMNET_ROW");
        hasSortBy = getArguments().getBoolean("ARGUMENT_HAS_SORT_BY", false);
        rowsNumber = getArguments().getInt("ARGUMENT_ROWS_NUMBER", 2);
        rowPosition = getArguments().getInt("ARGUMENT_ROW_POSSITION", 0);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {

            setupRecyclerView();
            setupSortMenu();
        }
        // Called both here and from setUserVisibleHint. The first call that finds the fragment
        // visible and the row present starts the load, and the requested flag blocks any later
        // call.
        loadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        loadIfReady();
    }

    /**
     * Returns value if it is non-null, else label if non-null, else name. As called from
     * logRowClick, a recommender "R" wins; with no recommender, editorial "E" beats genre "G".
     */
    private String chooseValue(String value, String name, String label) {
        String result = name;
        if (value != null) {
            result = value;
        } else if (label != null) {
            result = label;
        }
        return result;
    }

    private void setupSortMenu() {
        // The two string arrays are paired by index, so the keys array must be at least as long as
        // the names array. Only the first option gets true, and its name and key become the
        // initial selection.
        if (hasSortBy && binding.spinner != null) {
            final String[] orderedNames =
                    getResources().getStringArray(R.array.sort_by_names_array);
            final String[] keysOrdered = getResources().getStringArray(R.array.sort_by_keys_array);
            final List<MenuOption> options = new ArrayList<>();
            for (int i = 0; i < orderedNames.length; i++) {
                final MenuOption menuOption = new MenuOption(i, orderedNames[i],
                        i == 0, keysOrdered[i], null);
                options.add(menuOption);
            }
            binding.spinner.setMenuOptions(options);
            selectedName = binding.spinner.getOptionSelected().getName();
            sortKey = binding.spinner.getOptionSelected().getValue();
            binding.spinner
                    .setActionListener(
                            new GenericBottomSheetDialogFragment.ActionsListener() {
                                @Override
                                public void onOptionClick(final MenuOption option) {
                                    final String position = option.getName();
                                    // Options are compared by name, so choosing the current one
                                    // again does nothing; otherwise pagination is reset before
                                    // loading with the new sort key.
                                    if (!selectedName.equals(position)) {
                                        selectedName = position;
                                        sortKey = option.getValue();
                                        resetPagination();
                                        loadNextPage();
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }

                            });
        }
    }

    private void loadIfReady() {
        if (!requested && visibleToUser && rowModel != null) {
            requested = true;
            loadNextPage();
        }
    }

    @Override
    protected void loadNextPage() {
        // The key joins the URL, the sort key and the next page number. With no pageInfo the page
        // is 0, so URL "u" and key "k" give "usortBykpage0".
        String newRequestUrl = rowModel.getUrl() + "sortBy" + sortKey + "page" + String.valueOf(
                (pageInfo != null ? (pageInfo.getPageNumber() + 1) : 0));
        // Si estamos cargando más se hace la llamada; en otro caso, se comprueba con lastRequestUrl que no sea la misma llamada que ya hicimos.
        if (loadMore || !lastRequestUrl.equals(newRequestUrl)) {
            // An empty row URL requests nothing and resets pagination instead; the key is still
            // stored, so the same call is skipped the next time.
            if (!TextUtils.isEmpty(rowModel.getUrl())) {
                updateLoadingState(true);
                loading = true;
                requestPage(rowModel.getUrl(), sortKey,
                        (pageInfo != null) ? pageInfo.getPageNumber() + 1 : 0,
                        rowModel.getRecommended());
            } else {
                resetPagination();
            }
            lastRequestUrl = newRequestUrl;
        }
    }

    protected abstract boolean useGridLayout();

    protected boolean isRecommended() {
        return rowModel.getRecommended();
    }

    /**
     * @return LayoutManager de la recyclerview: en rejilla si useGridLayout() lo indica,
     * lineal en otro caso.
     */
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        final LinearLayoutManager mainLayoutManager;
        if (useGridLayout()) {
            // Both managers are LinearLayoutManager subclasses, so one variable holds either; the
            // grid uses rowsNumber spans.
            mainLayoutManager = new InfiniteGridLayoutManager(getActivity(), rowsNumber);
        } else {
            mainLayoutManager = new InfiniteLinearLayoutManager(getActivity());
        }
        mainLayoutManager.setOrientation(RecyclerView.VERTICAL);
        return mainLayoutManager;
    }

    @Override
    protected void initAdapter() {
        // Does nothing until setupViews has created the adapter, and while the fragment is not
        // added.
        if (adapter != null && isAdded()) {
            if (adapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                if (binding.spinner != null && hasSortBy) {
                    binding.spinner.setVisibility(View.VISIBLE);
                }
                recyclerView.setVisibility(View.VISIBLE);
                if (footerView != null) {
                    footerView.setVisibility(View.GONE);
                }
            } else {
                // The no-items text appears only once a load has been requested, so an empty list
                // is not labelled before the first request.
                if (requested && adapter.getItemCount() == 0) {
                    emptyView.setText(getString(R.string.detail_no_items));
                    emptyView.setVisibility(View.VISIBLE);
                }
                if (footerView != null) {
                    footerView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void resetPagination() {
        super.resetPagination();
        // Clears the adapter and hides the list; initAdapter shows the list again when a page with
        // items arrives.
        adapter.clear();
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected FragmentRowDetailListBinding inflateBinding(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return FragmentRowDetailListBinding.inflate(inflater, container, false);
    }

    @Override
    protected void setupViews() {
        // The adapter comes from the subclass and must exist before resetPagination or showRows
        // use it.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    protected abstract InfiniteBaseAdapter createAdapter();

    protected abstract void requestPage(String url, String sortBy, int page, boolean isRecommended);

    /**
     * Log con la información del item de la row al que se ha hecho tap.
     *
     * @param title Nombre del click.
     * @param genre Genero del click.
     * @param position Posición dentro de la row movil.
     * @param editorial Editorial o canal del click.
     * @param isRecommended Si es recomendado o no.
     * @param recommenderName Nombre para el caso de que sea recomendado.
     */
    protected void logRowClick(String title, String genre, int position, String editorial,
            boolean isRecommended, String recommenderName) {
        StringBuilder itensBuilder;
        String taxonomy = "no aplica";
        LaunchHelper.applyUserInfoAsync(getActivity());

        // Taxonomy is "editorial:genre" when both are present, else whichever one is non-empty,
        // else "no aplica".
        if (!TextUtils.isEmpty(editorial) && !TextUtils.isEmpty(genre)) {
            taxonomy = editorial + ":" + genre;
        } else if (!TextUtils.isEmpty(editorial)) {
            taxonomy = editorial;
        } else if (!TextUtils.isEmpty(genre)) {
            taxonomy = genre;
        }

        itensBuilder = new StringBuilder();
        // Positions are shown 1-based: row index 0, row "Top", item position 2, editorial "E",
        // genre "G", not recommended gives "1 | Top | 3 | E:G | no aplica | no aplica".
        itensBuilder.append(rowPosition + 1).append(" | ")
                .append(rowModel.getTitle()).append(" | ")
                .append(position + 1).append(" | ")
                .append(taxonomy).append(" | ")
                .append(isRecommended ? "recomendador"
                        : "no aplica")
                .append(" | ")
                .append("no aplica");

        LaunchHelper.setEvar(68, itensBuilder.toString());

        LaunchHelper.setEvar(139, rowModel.getTitle());

        Timber.i("89 RowBaseFragment id= " + title);

        LaunchHelper.setEvar(26, chooseValue(recommenderName, genre, editorial));
        // An empty or null title is reported as "no aplica".
        LaunchHelper.setEvar(89,
                TextUtils.isEmpty(title) ? "no aplica"
                        : title);
        LaunchHelper.setAction("interaccion:row");
        LaunchHelper.trackEvent("ClickRow");

        // borrar despues de enviar la informacion
        LaunchHelper.setEvar(86, "undefined");
        LaunchHelper.setEvar(139, "undefined");
    }

    public void showRows(final List<T> items, final PageInfo pageInfo) {
        // handlePageInfo runs before the adapter update. pageInfo.getHasNext is read only when
        // items is non-empty and tells the adapter whether more pages follow; null or empty items
        // clear the adapter instead.
        handlePageInfo(pageInfo);
        updateLoadingState(false);
        if (items != null && items.size() > 0) {
            adapter.replaceItems(items, pageInfo.getHasNext());
        } else {
            adapter.clear();
        }
        initAdapter();
        // The items, possibly null, are passed on to notifyTabsFromFragment after the views are
        // updated.
        TabVisibilityManagerKt.notifyTabsFromFragment(this, items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the subscriptions held in the base class's disposables after the super call.
        disposables.dispose();
    }
}
