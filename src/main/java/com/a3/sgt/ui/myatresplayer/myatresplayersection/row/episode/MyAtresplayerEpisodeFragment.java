/*
 * Shows one horizontal row of episodes in the My Atresplayer section and lets the user select,
 * remove or open them. `onAttach` and `onCreate` inject dependencies from the host's section
 * component and attach the presenter. `onCreate` also reads the row model and metadata from the
 * arguments and passes the items to the adapter. `onCreateView` sets up the `RecyclerView` and
 * starts with no selection. A click either toggles selection, when the host is in edit mode, or
 * asks the presenter for the episode detail, which leads back to `openPlayer` or `showWifiDialog`.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentRowEpisodesBinding;
import com.a3.sgt.injector.component.MyAtresplayerSectionComponent;
import com.a3.sgt.ui.base.BaseActivity;
import com.a3.sgt.ui.base.WifiConectionSupportDialog;
import com.a3.sgt.ui.base.adapter.OnItemLongClickListener;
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

import javax.inject.Inject;

import timber.log.Timber;

public class MyAtresplayerEpisodeFragment
        extends RowFragment<FragmentRowEpisodesBinding>
        implements MyAtresplayerEpisodeMvpView, OnItemLongClickListener<MyAtresplayerItemViewModel> {

    @Inject
    MyAtresplayerEpisodeAdapter adapter;
    @Inject
    Navigator navigator;
    @Inject
    MyAtresplayerEpisodePresenter presenter;
    private MyAtresplayerRowViewModel rowViewModel;

    @Override
    protected FragmentRowEpisodesBinding createBinding(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        return FragmentRowEpisodesBinding.inflate(inflater, container, false);
    }

    @Override
    public void openDetail(String id, boolean isDirect) {
        navigator.navigateToDetail(getActivity(), id, Navigator.DetailType.EPISODE_DETAIL,
                false, isDirect);
    }

    /**
     * Returns the adapter's own array, whose keys are row positions, not a copy.
     */
    public SparseArray getSelectedItems() {
        return adapter.getSelectedItems();
    }

    private boolean hasSelectedItems() {
        return adapter.getSelectedItems().size() != 0;
    }

    /**
     * Acts only while nothing is selected, and rebinds every row so the selectable state shows at
     * once.
     */
    public void enableSelectionMode() {
        if (!hasSelectedItems()) {
            adapter.setSelectionEnabled(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns null when the fragment is not attached to an activity.
     */
    protected MyAtresplayerSectionComponent getSectionComponent() {
        if (getActivity() != null) {
            return ((MyAtresplayerSectionDisplayer) getActivity())
                    .getSectionComponent();
        }
        return null;
    }

    @Override
    public void onItemLongClick(MyAtresplayerItemViewModel item, int position) {
        adapter.toggleSelection(position);
        updateSelectionCount();
    }

    /**
     * Selection mode stays on while any item is still selected.
     */
    public void disableSelectionMode() {
        if (!hasSelectedItems()) {
            adapter.setSelectionEnabled(false);
        }
    }

    /**
     * Lays the row out horizontally. The divider drawable replaces the default only when both the
     * activity and the resource are available. The click listener is set before the adapter is
     * attached, so the first bound rows already route clicks here.
     */
    private void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        FragmentActivity activity = getActivity();
        DividerItemDecoration dividerItemDecoration =
                new CustomDividerItemDecoration(getActivity(),
                        mLayoutManager.getOrientation());
        if (activity != null) {
            Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.divider_row_item);
            if (drawable != null) {
                dividerItemDecoration.setDrawable(drawable);
            }
        }

        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        adapter.setItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Selected positions are removed from highest to lowest. `SparseArray` keys come out in
     * ascending order, so reversing them gives descending order. Example: with {1, 4} selected, 4
     * is removed first; removing 1 first would shift the old item 4 to index 3, and index 4 would
     * then remove the wrong item or fail the bounds check.
     */
    public void removeSelectedItems() {
        SparseArray selectedItems = adapter.getSelectedItems();
        if (selectedItems != null) {
            ArrayList<Integer> indexes = new ArrayList<>(selectedItems.size());
            for (int i = 0; i < selectedItems.size(); i++) {
                indexes.add(selectedItems.keyAt(i));
            }
            Collections.reverse(indexes);
            for (Integer index : indexes) {
                Timber.i("removeItems: item to remove " + index);
                if (index >= 0 && index < adapter.getDataCount()) {
                    adapter.removeItem(index);
                }
            }
            // Waits one remove-animation length per removed item before resetting state. For
            // example, a 120 ms remove duration with 3 selected items waits 360 ms. The selection
            // still holds its entries here, so its size is the number removed.
            long animationDuration =
                    binding.recyclerView.getItemAnimator().getRemoveDuration()
                            * selectedItems.size();

            binding.recyclerView.getHandler().postDelayed(() -> {
                // The delayed callback may run after the fragment has lost its activity or view,
                // so it only updates the UI while both still exist.
                if (getActivity() != null && getView() != null) {
                    onItemsRemoved();
                }
            }, animationDuration);
        }
    }

    /**
     * Clears the selection before reporting it, so the host receives a count of zero after a
     * removal.
     */
    private void onItemsRemoved() {
        resetEmptyState();
        refreshSelectionCount();
    }

    public void selectAll() {
        adapter.selectAll(true);
    }

    public void clearSelection() {
        adapter.selectAll(false);
    }

    /**
     * The presenter loads the item through its link href, together with this row's tracking info.
     */
    private void loadEpisodeDetail(MyAtresplayerItemViewModel item) {
        presenter.loadLiveDetail(item.getLink().getHref(), getTrackingInfo());
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity){
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity){
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    @Override
    public void onItemClick(MyAtresplayerItemViewModel item, int position) {
        // Edit mode is read from the host activity on each click. Outside edit mode the click is
        // tracked with the row's tracking name before the detail is loaded.
        if (getActivity() != null && ((MyAtresplayerSectionActivity) getActivity
                ()).isEditModeEnabled()) {
            adapter.toggleSelection(position);
            updateSelectionCount();
        } else {
            trackItemClick(item.getContentId(),
                    item.getTitle(),
                    position,
                    null,
                    rowTrackingName, RowViewModel.RowViewModelType.EPISODE);
            loadEpisodeDetail(item);
        }
    }

    /**
     * Sends `rowPosition` along with the count so the host can tell which row's selection changed.
     */
    private void updateSelectionCount() {
        int selectionCount = adapter.getSelectedItems().size();
        ((MyAtresplayerSectionActivity) getActivity()).onSelectionChanged(selectionCount, rowPosition);
    }

    private void refreshSelectionCount() {
        updateSelectionCount();
    }

    /**
     * Only hides the list when it is empty; it never makes the list visible again if items remain.
     */
    private void resetEmptyState() {
        adapter.clearSelection();
        if (adapter.getItemCount() <= 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    public void setItems(List episodes) {
        adapter.setItems(episodes);
    }

    /**
     * The host activity either plays the media itself or leaves it to the navigator to open the
     * player screen.
     */
    @Override
    public void openPlayer(ItemDetailViewModel item, MediaItemExtension extension) {
        if (((MyAtresplayerSectionActivity) getActivity()).isPlaybackHandledInActivity()) {
            ((MyAtresplayerSectionActivity) getActivity()).playMedia(extension, item);
        } else {
            navigator.navigateToPlayer(getActivity(), extension, item, false);
        }
    }

    @Override
    public void showWifiDialog(ItemDetailViewModel item, MediaItemExtension
            mediaItemExtension) {
        // The tag lookup stops a second Wi-Fi dialog from being added while one is present.
        // `commitAllowingStateLoss` lets the transaction go through even after the state has been
        // saved. Request code 1222 links the dialog's result to `onActivityResult`.
        if (getFragmentManager() != null
                && getFragmentManager().findFragmentByTag("TAG_ONLY_WIFY_DIALOG") == null) {
            Fragment dialogFragment = WifiConectionSupportDialog.newInstance();
            dialogFragment.setTargetFragment(this, 1222);
            getFragmentManager().beginTransaction()
                    .add(dialogFragment, "TAG_ONLY_WIFY_DIALOG")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the Wi-Fi dialog returns OK, playback resumes using the item and extension the
        // presenter stored before asking; any other result goes to the superclass.
        if (requestCode == 1222
                && resultCode == Activity.RESULT_OK && presenter.getSelectedItem() != null
                && presenter.getSelectedExtension() != null) {
            openPlayer(presenter.getSelectedItem(), presenter.getSelectedExtension());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection and presenter attachment happen here and again in `onCreate`, so the injected
        // fields are set by the time `onCreate` reads the arguments.
        super.onAttach(activity);
        getSectionComponent().injectEpisodeFragment(this);
        presenter.attachView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ((MyAtresplayerSectionDisplayer) activity).getSectionComponent().injectEpisodeFragment(this);
            Bundle arguments = getArguments();
            if (arguments != null) {
                // The row model is used without a null check, so callers must always pass it under
                // "MYATRESPLAYER_ITEM" when they pass arguments.
                rowViewModel =
                        arguments.getParcelable("MYATRESPLAYER_ITEM");
                rowId = arguments.getString("ARGUMENT_ID");
                rowTitle = rowViewModel.getTitle();
                arguments.getString("ARGUMENT_URL");
                // Items reach the adapter before any view exists, and the `RecyclerView` picks
                // them up when `onCreateView` attaches the adapter.
                setItems(rowViewModel.getRowItems());
                rowPosition = arguments.getInt("ARGUMENT_ROW_POSSITION");
                isRecommended = arguments.getBoolean("ARGUMENT_ROW_RECOMMENDED");
            }
        } else {
            handleMissingActivity();
        }
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setupRecyclerView();
        // A recreated view starts with nothing selected, because this clears the adapter's
        // selection and rebinds every row.
        clearSelection();
        // `rowTitle` comes from the row model read in `onCreate`.
        binding.titleText.setText(rowTitle);
        return view;
    }
}
