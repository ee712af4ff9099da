/*
 * Shows one horizontally scrolling row of clips. newInstance packs the row's id, title, url,
 * position and flags into arguments; onCreate injects dependencies through the host activity and
 * copies those arguments into the fragment and presenter; onCreateView builds the list and asks
 * the presenter to load the row. The presenter calls back showRow with the row settings and mapped
 * clips, which go to the injected adapter. Item taps are tracked and open a clip detail screen,
 * while the see-more tap opens a distributive screen. The presenter is detached in onDestroyView,
 * so loading starts again whenever the view is rebuilt.
 */
package com.a3.sgt.ui.row.clips;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.databinding.FragmentRowEpisodesBinding;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.row.base.adapter.SeeMoreBaseAdapter;
import com.a3.sgt.ui.row.clips.adapter.ClipsAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * Clips row implementation.
 */

public class ClipsRowFragment extends RowFragment<FragmentRowEpisodesBinding> implements
        ClipsRowMvpView {

    /**
     * Bundle keys shared by newInstance and onCreate; renaming one in only one place leaves that
     * value unread.
     */
    protected static final String ARGUMENT_ID = "ARGUMENT_ID";
    protected static final String ARGUMENT_TITLE = "ARGUMENT_TITLE";
    protected static final String ARGUMENT_URL = "ARGUMENT_URL";
    protected static final String ARGUMENT_MAIN_CHANNEL = "ARGUMENT_MAIN_CHANNEL";
    protected static final String ARGUMENT_ROW_POSSITION = "ARGUMENT_ROW_POSSITION";
    protected static final String ARGUMENT_ROW_RECOMMENDED = "ARGUMENT_ROW_RECOMMENDED";

    @Inject Navigator navigator;

    @Inject ClipsAdapter adapter;
    @Inject ClipsRowPresenter presenter;

    /**
     * Create fragments through this factory so the arguments exist; with the plain constructor,
     * onCreate skips its argument block and never sets rowId, rowTitle, rowPosition, isRecommended
     * or the presenter's url.
     */
    public static ClipsRowFragment newInstance(String idProgram,
            String title,
            String url,
            boolean isMainChannel,
            int rowPosition,
            boolean isRecommended) {

        Bundle args = new Bundle();
        args.putString(ARGUMENT_ID, idProgram);
        args.putString(ARGUMENT_TITLE, title);
        args.putString(ARGUMENT_URL, url);
        args.putBoolean(ARGUMENT_MAIN_CHANNEL, isMainChannel);
        args.putInt(ARGUMENT_ROW_POSSITION, rowPosition);
        args.putBoolean(ARGUMENT_ROW_RECOMMENDED, isRecommended);

        ClipsRowFragment listFragment = new ClipsRowFragment();
        listFragment.setArguments(args);

        return listFragment;
    }

    @Override
    protected FragmentRowEpisodesBinding inflateBinding(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        return FragmentRowEpisodesBinding.inflate(inflater, container, false);
    }

    @Override
    public void showRow(Row row, List<ClipsViewModel> clips) {
        // Row-level settings (hide-title flag, size, type, hide-text flag) come from the Row while
        // the items come from the mapped clips, so both must arrive together from the presenter.
        applyTitleVisibility(row.getHideTitle(), binding.subtitleText, binding.recyclerView, 0);
        adapter.setRows(clips, row.getRowSize(), row.getType(), row.getHasUseHideTextItemRow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection needs the host activity to be a RowDisplayer, otherwise the cast throws
        // ClassCastException; with no activity nothing is injected and an error is shown instead.
        if (getActivity() != null) {
            ((RowDisplayer) getActivity()).getRowsComponent().injectClipsRowFragment(this);
            if(getArguments() != null){
                rowId = getArguments().getString(ARGUMENT_ID);
                rowTitle = getArguments().getString(ARGUMENT_TITLE);
                String rowUrl = getArguments().getString(ARGUMENT_URL);
                // The url is stored on the presenter through setRowTitle; loadRow and the see-more
                // click read it back through getRowTitle.
                presenter.setRowTitle(rowUrl);
                rowPosition = getArguments().getInt(ARGUMENT_ROW_POSSITION);
                isRecommended = getArguments().getBoolean(ARGUMENT_ROW_RECOMMENDED);
            }
            // Attached here and again in onCreateView, which restores the view after onDestroyView
            // has detached it.
            presenter.attachView(this);
        } else {
            showError();
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The list is wired to the adapter first, then cleared so a rebuilt view does not show the
        // previous items before the new load finishes.
        setupRecyclerView();
        adapter.clear();
        presenter.attachView(this);
        presenter.loadRow();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching keeps later results from reaching a view whose binding is gone; the presenter
        // checks getView for null before each view call.
        presenter.detachView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager horizontalLayoutManager =
                new LinearLayoutManager(getActivity());
        horizontalLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(getActivity(),
                horizontalLayoutManager.getOrientation());

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The drawable is applied only when both the activity and the drawable exist;
            // otherwise the decoration keeps its own default.
            Drawable mDivider = ContextCompat
                    .getDrawable(activity, 2131231121);
            if (mDivider != null) {
                dividerItemDecoration.setDrawable(mDivider);
            }
        }

        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        // Fixed size tells the RecyclerView that adapter changes do not change its own dimensions;
        // nested scrolling off leaves scrolling to an enclosing scrolling parent.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(horizontalLayoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setClickListener(
                new SeeMoreBaseAdapter.OnItemSeeMoreAdapterClickListener<ClipsViewModel>() {
                    @Override
                    public void onItemClick(ClipsViewModel item, int position) {
                        // Each tap is tracked first with the item's content id, title, adapter
                        // position and format title, then the clip detail screen opens for the
                        // item's url.
                        trackRowClick(item.getContentId(),
                                item.getTitle(),
                                position,
                                item.getFormatTitle(),
                                isMainChannel,
                                RowViewModel.RowViewModelType.VIDEO);
                        navigator.openDetail(getActivity(),
                                item.getUrl(),
                                Navigator.DetailType.CLIP_DETAIL,
                                false,
                                item.isKidz());
                    }

                    @Override
                    public void onSeeMoreClick() {
                        // Tracked with a placeholder id and label and the last adapter position,
                        // e.g. 10 when the adapter holds 11 items.
                        trackRowClick("no aplica",
                                "VER TODO",
                                adapter.getItemCount() - 1,
                                null,
                                isMainChannel,
                                null);
                        // Navigation needs a live activity, so a click arriving without one is
                        // still tracked but opens nothing.
                        if (getActivity() != null) {
                            navigator.openDistributive(getActivity(),
                                    false,
                                    presenter.getRowTitle(),
                                    rowTitle,
                                    false,
                                    false);
                        }
                    }
                });
    }

}
