/*
 * Shows one My Atresplayer row as a horizontal list of series or downloaded formats, and handles
 * taps, long presses and edit-mode selection. newInstance packs the row model, title, URL and
 * position into arguments; onCreate injects dependencies, unpacks them and gives the adapter
 * either the row items or the download items. A tap toggles selection in the activity's edit mode.
 * Otherwise it starts playback through the presenter, opens a detail page, or opens format
 * downloads. Playback results come back through the MvpView methods, including a Wi-Fi dialog
 * answered in onActivityResult. Selection counts go to MyAtresplayerSectionActivity tagged with
 * rowPosition.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentRowEpisodesBinding;
import com.a3.sgt.injector.component.MyAtresplayerSectionComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.WifiConectionSupportDialog;
import com.a3.sgt.ui.base.adapter.OnItemLongClickListener;
import com.a3.sgt.ui.model.FormatViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.MyAtresplayerItemViewModel;
import com.a3.sgt.ui.model.MyAtresplayerRowViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.MyAtresplayerSectionActivity;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.MyAtresplayerSectionDisplayer;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.row.base.RowFragment;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class MyAtresplayerSeriesFragment extends RowFragment<FragmentRowEpisodesBinding> implements MyAtresplayerSeriesMvpView, OnItemLongClickListener<Object> {

    MyAtresplayerSeriesPresenter presenter;

    MyAtresplayerSeriesAdapter adapter;

    /**
     * Read from the arguments in onCreate; when it is missing, the row is removed instead of
     * filled.
     */
    public MyAtresplayerRowViewModel rowViewModel;

    public Navigator navigator;

    /**
     * The keys written here must match those read in onCreate exactly, including the
     * ARGUMENT_ROW_POSSITION spelling; section ends up as rowPosition, which tags the selection
     * counts sent to the activity.
     */
    public static MyAtresplayerSeriesFragment newInstance(MyAtresplayerRowViewModel viewModel,
                                                          int section) {
        Bundle args = new Bundle();
        args.putParcelable("MYATRESPLAYER_ITEM", viewModel);
        args.putString("ARGUMENT_TITLE", viewModel.getTitle());
        args.putString("ARGUMENT_URL", viewModel.getHref());
        args.putInt("ARGUMENT_ROW_POSSITION", section);
        MyAtresplayerSeriesFragment fragment = new MyAtresplayerSeriesFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Injection runs before the arguments are read because setItems needs the injected adapter.
     * The activity must implement MyAtresplayerSectionDisplayer or the cast throws. A missing
     * activity or missing row model removes the row, and presenter.attachView runs at the end on
     * every path.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            ((MyAtresplayerSectionDisplayer) activity).getSectionComponent().injectSeriesFragment(this);
            Bundle bundle = this.getArguments();
            if (bundle != null) {
                rowViewModel = bundle.getParcelable("MYATRESPLAYER_ITEM");
                if (rowViewModel != null) {
                    rowId = bundle.getString("ARGUMENT_ID");
                    rowTitle = bundle.getString("ARGUMENT_TITLE");
                    bundle.getString("ARGUMENT_URL");
                    // Download rows use getDownloadRowItems and all other row types use
                    // getRowItems; either list is copied into a new ArrayList before it reaches
                    // the adapter.
                    if (rowViewModel.getType() != MyAtresplayerRowViewModel.MyAtresplayerRowType.DOWNLOADS) {
                        setItems(new ArrayList<>(rowViewModel.getRowItems()));
                    } else {
                        setItems(new ArrayList<>(rowViewModel.getDownloadRowItems()));
                    }

                    rowPosition = bundle.getInt("ARGUMENT_ROW_POSSITION");
                    isRecommendedRow = bundle.getBoolean("ARGUMENT_ROW_RECOMMENDED");

                } else {
                    removeRow();
                }
            }
        } else {
            removeRow();
        }
        presenter.attachView(this);
    }

    /**
     * Replaces the adapter's data; onCreate calls it before any view exists.
     */
    public void setItems(List<Object> items) {
        adapter.setItems(items);
    }

    /**
     * The base class creates the binding. The list is then set up and checkboxes hidden before the
     * title is set, so each new view starts without checkboxes.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View container_set = super.onCreateView(inflater, container, savedInstanceState);

        setupRecyclerView();
        hideCheckboxes();

        ((FragmentRowEpisodesBinding) binding).titleText.setText(rowTitle);

        return container_set;
    }

    /**
     * Injects from the same section component onCreate uses and attaches the presenter again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.getComponent().injectSeriesFragment(this);
        presenter.attachView(this);
    }

    /**
     * Horizontal LinearLayoutManager with a custom divider, whose drawable is replaced only when
     * both the activity and the drawable resolve. Fixed size and disabled nested scrolling keep
     * the row out of its parent's nested scrolling.
     */
    private void setupRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        FragmentActivity activity = this.getActivity();
        DividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(activity, layoutManager.getOrientation());

        if (activity != null) {
            Drawable verticalDrawable = ContextCompat.getDrawable(activity, R.drawable.shape_custom_divider_horizontal);
            if (verticalDrawable != null) {
                dividerItemDecoration.setDrawable(verticalDrawable);
            }
        }
        ((FragmentRowEpisodesBinding) binding).recyclerView.addItemDecoration(dividerItemDecoration);
        ((FragmentRowEpisodesBinding) binding).recyclerView.setHasFixedSize(true);
        ((FragmentRowEpisodesBinding) binding).recyclerView.setNestedScrollingEnabled(false);
        ((FragmentRowEpisodesBinding) binding).recyclerView.setLayoutManager(layoutManager);
        // Long presses reach onItemLongClick through this registration.
        adapter.setOnItemLongClickListener(this);
        ((FragmentRowEpisodesBinding) binding).recyclerView.setAdapter(adapter);


    }

    @Override
    protected FragmentRowEpisodesBinding inflateBinding(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentRowEpisodesBinding.inflate(inflater, container, false);
    }

    /**
     * In edit mode, tapping a non-recommended item only toggles its selection. Otherwise item rows
     * are tracked and routed by page type: continue-watching loads playback data through the
     * presenter, following and recommended open the default detail page, and any other type does
     * nothing. Format items always open their downloads screen, even in edit mode. Example: a
     * RECOMMENDED item tapped in edit mode skips the first branch and opens its detail page. The
     * edit-mode check assumes the host is MyAtresplayerSectionActivity.
     */
    @Override
    public void onItemClick(Object item, int position) {
        if (item instanceof MyAtresplayerItemViewModel
                && ((MyAtresplayerItemViewModel) item).getPageType() != MyAtresplayerRowViewModel.MyAtresplayerRowType.RECOMMENDED
                && getActivity() != null
                && ((MyAtresplayerSectionActivity) getActivity()).isEditMode()) {
            adapter.toggleSelection(position);
            updateSectionCount();
        } else if (item instanceof MyAtresplayerItemViewModel) {
            MyAtresplayerItemViewModel serie = (MyAtresplayerItemViewModel) item;
            trackRowItemClick(serie.getContentId(), serie.getTitle(), position, null, sectionName, RowViewModel.RowViewModelType.FORMAT);
            switch (serie.getPageType()) {
                case CONTINUE_WATCHING:
                    presenter.loadLiveDetailData(serie.getLink().getHref(), isDeepLink());
                    break;
                case FOLLOWING:
                case RECOMMENDED:
                    navigator.navigateToDetail(getActivity(), serie.getLink().getHref(), Navigator.DetailType.DEFAULT_DETAIL, false, isDeepLink());
                    break;
                default:
                    break;
            }
        } else if (item instanceof FormatViewModel) {
            FormatViewModel serie = (FormatViewModel) item;
            trackRowItemClick(serie.getContentId(), serie.getTitle(), position, null, sectionName, RowViewModel.RowViewModelType.FORMAT);
            navigator.navigateToFormatDownloads(getActivity(), 7, serie.getId());
        }
    }

    /**
     * Long press toggles selection for non-recommended item rows even outside edit mode, then
     * reports the new count; format rows ignore long presses.
     */
    @Override
    public void onItemLongClick(Object item, int position) {
        if (item instanceof MyAtresplayerItemViewModel && (((MyAtresplayerItemViewModel) item).getPageType() != MyAtresplayerRowViewModel.MyAtresplayerRowType.RECOMMENDED)) {
            adapter.toggleSelection(position);
            updateSectionCount();
        }
    }

    /**
     * The loading dialog appears only when the host is a BaseActivity; with any other host this
     * and hideLoading do nothing.
     */
    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    /**
     * When the host handles playback internally the item plays in place; otherwise the navigator
     * opens the player. The host is assumed to be MyAtresplayerSectionActivity.
     */
    @Override
    public void showItemDetails(ItemDetailViewModel itemDetailViewModel, MediaItemExtension itemExtension) {
        if (((MyAtresplayerSectionActivity) getActivity()).handlesPlaybackInternally()) {
            ((MyAtresplayerSectionActivity)getActivity()).playItem(itemExtension, itemDetailViewModel);
        } else {
            navigator.navigateToPlayer(getActivity(), itemExtension, itemDetailViewModel, false);
        }
    }

    /**
     * Adds the Wi-Fi dialog with this fragment as target and request code 1222, so its answer
     * comes back to onActivityResult. The tag lookup stops a second dialog from being added while
     * one exists. commitAllowingStateLoss lets the commit go through even after state has been
     * saved.
     */
    @Override
    public void showPlayableItem(ItemDetailViewModel itemDetailViewModel, MediaItemExtension itemExtension) {
        if (this.getFragmentManager() != null) {
            Fragment prev = this.getFragmentManager().findFragmentByTag("TAG_ONLY_WIFY_DIALOG");
            if (prev == null) {
                Fragment dialog = WifiConectionSupportDialog.newInstance();
                dialog.setTargetFragment(this, 1222);
                FragmentTransaction transaction = this.getFragmentManager().beginTransaction();
                transaction.add(dialog, "TAG_ONLY_WIFY_DIALOG").commitAllowingStateLoss();
            }
        }
    }

    /**
     * Playback resumes through showItemDetails only for an OK result on request 1222 while the
     * presenter holds both a current item and extension; anything else goes to the default
     * handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1222 && resultCode == Activity.RESULT_OK && presenter.getCurrentItem() != null && presenter.getCurrentExtension() != null) {
            showItemDetails(presenter.getCurrentItem(), presenter.getCurrentExtension());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A visibility error opens the episode detail page instead of playing; from carries the
     * deep-link flag.
     */
    @Override
    public void showVisibilityError(String liveDetailId, boolean from) {
        navigator.navigateToDetail(getActivity(), liveDetailId, Navigator.DetailType.EPISODE_DETAIL, false, from);
    }

    /**
     * Returns null when no activity is attached.
     */
    protected MyAtresplayerSectionComponent getComponent() {
        MyAtresplayerSectionComponent component = null;
        if (getActivity() != null) {
            component = ((MyAtresplayerSectionDisplayer) getActivity()).getSectionComponent();
        }
        return component;
    }

    /**
     * Clears selection first, then switches to the empty view only when the adapter has no items
     * left; a non-empty list stays as it is.
     */
    private void refreshEmptyState() {
        adapter.clearSelection();
        if (adapter.getItemCount() <= 0) {
            ((FragmentRowEpisodesBinding) binding).emptyView.setVisibility(View.VISIBLE);
            ((FragmentRowEpisodesBinding) binding).recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * True when at least one item is selected; how many items the list holds does not matter.
     */
    private boolean hasItems(){
        return adapter.getSelectedItems().size() != 0;
    }

    public SparseArray getSelectedItems() {
        return adapter.getSelectedItems();
    }

    /**
     * Switches selection mode on only while nothing is selected, then rebinds every row so the
     * checkboxes appear.
     */
    public void enableSelection() {
        if (!hasItems()) {
            adapter.setSelectionMode(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Leaves selection mode on while any item is selected; otherwise switches it off.
     */
    public void disableSelection() {
        if (!hasItems()) {
            adapter.setSelectionMode(false);
        }
    }

    /**
     * Collects the selected positions, which SparseArray keeps in ascending order, and reverses
     * them so removals go from highest to lowest. Earlier removals therefore never shift positions
     * still waiting to be removed, and out-of-range positions are skipped. Example: selections at
     * 1 and 3 remove 3, then 1. Refreshing the empty state and the count waits for the remove
     * animations.
     */
    public void removeSelectedItems() {
        SparseArray selectedIds = adapter.getSelectedItems();
        if (selectedIds != null) {
            ArrayList<Integer> items = new ArrayList<>(selectedIds.size());
            for (int index = 0; index < selectedIds.size(); index++) {
                items.add(selectedIds.keyAt(index));
            }

            Collections.reverse(items);
            for (Integer item: items){
                Timber.i("removeItems: item to remove " + item);
                if (item < 0 || item >= adapter.getDataCount())
                    continue;
                adapter.removeItem(item);
            }
            // Delay equals one remove animation per selected item; example: a 120 ms remove
            // duration with 3 selections delays the refresh by 360 ms.
            long duration = ((FragmentRowEpisodesBinding) binding).recyclerView.getItemAnimator().getRemoveDuration() * selectedIds.size();
            ((FragmentRowEpisodesBinding) binding).recyclerView.getHandler().postDelayed(this::refreshAfterRemoval, duration);
        }
    }

    /**
     * Runs once the remove animations have had time to finish; the count is reported after
     * refreshEmptyState has cleared the selection.
     */
    private void refreshAfterRemoval(){
        refreshEmptyState();
        refreshSectionCount();
    }

    /**
     * Sends the current number of selected items together with this row's rowPosition; does
     * nothing without an activity.
     */
    private void updateSectionCount() {
            if (getActivity() != null) {
                int itemCount = adapter.getSelectedItems().size();
                ((MyAtresplayerSectionActivity) getActivity()).updateSelectedCount(itemCount, rowPosition);
        }
    }

    private void refreshSectionCount() {
        updateSectionCount();
    }

    /**
     * Goes through the adapter's checkbox flag, separate from selection mode; hideCheckboxes also
     * runs on every view creation.
     */
    public void showCheckboxes() {
        adapter.setCheckboxesVisible(true);
    }

    public void hideCheckboxes() {
        adapter.setCheckboxesVisible(false);
    }

}
