/*
 * Fragment that shows a row's formats in the shared row list, supplying the adapter, the grid
 * choice and page requests. onCreate gets its dependencies from the hosting activity's detailed
 * item component and attaches the presenter. Page requests go to the presenter, which answers
 * through showRows, and onDestroyView detaches the presenter. Clicking a format logs the click and
 * opens its detail screen.
 */
package com.a3.sgt.ui.rowdetail.tablist.formats;

import android.os.Bundle;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.RowItemDisplayer;
import com.a3.sgt.ui.rowdetail.tablist.RowBaseFragment;
import com.a3.sgt.ui.rowdetail.tablist.formats.adapter.FormatsAdapter;

import java.util.List;

public class FormatsFragment
        extends RowBaseFragment<FormatViewModel>
        implements FormatsMvpView, OnItemClickListener<FormatViewModel> {

    FormatsPresenter formatsPresenter;
    Navigator navigator;
    FormatsAdapter formatsAdapter;
    boolean hasSortBy3;

    /**
     * Arguments are stored under these exact key strings, spelling included, so any code reading
     * them must use the same strings.
     */
    public static FormatsFragment newInstance(RowViewModel row,
                                              boolean hasSortBy3,
                                              int rowsNumber,
                                              int rowPosition) {
        Bundle data = new Bundle();
        data.putParcelable("ARGUMNET_ROW", row);
        data.putBoolean("ARGUMENT_HAS_SORT_BY", hasSortBy3);
        data.putInt("ARGUMENT_ROWS_NUMBER", rowsNumber);
        data.putInt("ARGUMENT_ROW_POSSITION", rowPosition);
        FormatsFragment fragment = new FormatsFragment();
        fragment.setArguments(data);

        return fragment;
    }

    @Override
    protected InfiniteBaseAdapter createAdapter() {
        formatsAdapter.setOnItemClickListener(this);
        return formatsAdapter;
    }

    @Override
    protected boolean useGridLayout() {
        // The injected hasSortBy3 flag decides whether the list is laid out as a grid.
        return hasSortBy3;
    }

    @Override
    protected void requestPage(String row, String sort, int page, boolean recommended) {
        // Every page request asks for ten items.
        int pageSize = 10;
        formatsPresenter.fetchRows(row, sort, page, pageSize, recommended);
    }

    @Override
    public void showRows(final List<FormatViewModel> data, PageInfo pageInfo) {
        super.showRows(data, pageInfo);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an activity, nothing is injected or attached; the activity must implement
        // RowItemDisplayer or the cast fails.
        if (getActivity() != null) {
            ((RowItemDisplayer) getActivity())
                    .getDetailedItemComponent()
                    .injectFormatsFragment(this);
            formatsPresenter.attachView(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check covers a view that is destroyed before injection has run.
        if (formatsPresenter != null) {
            formatsPresenter.detachView();
        }
    }

    @Override
    public void onItemClick(FormatViewModel format, int position) {
        // The format title is passed both as the item name and as the last argument of the click
        // log.
        logRowClick(format.getContentId(), format.getTitle(), position, null, isRecommended(), format.getTitle());

        navigator.openDetail(getActivity(),
                format.getUrl(),
                Navigator.DetailType.DEFAULT_DETAIL,
                false,
                format.isKidz());
    }
}
