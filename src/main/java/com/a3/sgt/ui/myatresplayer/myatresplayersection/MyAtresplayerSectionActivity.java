/*
 * Shows the user's sections as rows stacked in a LinearLayout inside a NestedScrollView. One view
 * is created per row up front, and each row is bound lazily once it scrolls into partial view, or
 * in the first five at once right after the rows are shown. Selection is tracked as per-row counts
 * in selectedPerRow, measured against the sizes in rowSizes and their sum totalItemCount. Row
 * selection changes, select-all, back and delete all rewrite these counters and then call updateUi
 * to redraw the title, menu, select icon and delete bar. Confirmed deletes are split by row type
 * and sent to the presenter, and each resume clears everything and asks the presenter to reload.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivityMyatresplayerSectionBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerMyAtresplayerSectionComponent;
import com.a3.sgt.injector.component.MyAtresplayerSectionComponent;
import com.a3.sgt.injector.module.MyAtresplayerRowsModule;
import com.a3.sgt.ui.base.DownloadsAbstractActivity;
import com.a3.sgt.ui.model.MyAtresplayerItemViewModel;
import com.a3.sgt.ui.model.MyAtresplayerRowViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.base.MyAtresplayerDeleteDialog;
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingBroadcastReceiver;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.a3.sgt.utils.ImageType;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MyAtresplayerSectionActivity extends DownloadsAbstractActivity<ActivityMyatresplayerSectionBinding> implements MyAtresplayerSectionMvpView,
        MyAtresplayerSectionDisplayer, MyAtresplayerDeleteDialog.DeleteDialogClick {

    private static final String TAG = MyAtresplayerSectionActivity.class.getSimpleName();
    private MyAtresplayerSectionAdapter adapter;
    private String title;
    private MyAtresplayerSectionComponent component;
    private boolean selectionMode = false;
    protected int selectedCount = 0;
    protected boolean allSelected = false;
    private final Rect visibleRect = new Rect();
    private boolean forceBind = false;
    private int totalItemCount = 0;
    /**
     * Both arrays hold one slot per row position, five in all; showRow fills rowSizes by rowIndex
     * and onRowSelectionChanged fills selectedPerRow.
     */
    private int[] selectedPerRow = {0, 0, 0, 0, 0};
    private int[] rowSizes = {0, 0, 0, 0, 0};
    /**
     * Slot for the next row that showRow receives; resetCounters puts it back to 0.
     */
    private int rowIndex = 0;

    // Binds the first unbound row that is not fully visible, or forces binding of the first rows
    private final NestedScrollView.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

        boolean rowFoundToBind = false;
        int rowsCount = adapter.getItemCount();
        // The loop stops at the first row it binds, and bindRowsUntil binds every unbound row from
        // the top down to and including that one.
        for (int rowIndex = 0; rowIndex < rowsCount && !rowFoundToBind; rowIndex++) {
            MyAtresplayerSectionAdapter.ViewHolder holder = (MyAtresplayerSectionAdapter.ViewHolder) adapter.getHolders().get(rowIndex);
            // getLocalVisibleRect fills visibleRect with the part of the row on screen and returns
            // false when none of it is visible.
            if (holder.isUnbound() && holder.itemView != null && holder.itemView.getLocalVisibleRect(visibleRect)) {
                if (!holder.itemView.getLocalVisibleRect(visibleRect) || visibleRect.height() < holder.itemView.getHeight()) {
                    Timber.d(TAG + " setupScrollChangeListener: Launched onBind until " + (rowIndex + 1));
                    bindRowsUntil(rowIndex + 1);
                    rowFoundToBind = true;
                }
            } else if (forceBind) {
                Timber.d(TAG + " setupScrollChangeListener: FORCED onBind until 5");
                bindRowsUntil(5);
                rowFoundToBind = true;
            }
        }
        // This runs even if the loop already bound rows, so a forced pass always binds the first
        // five. The flag is then cleared, so ordinary scrolls bind only by visibility.
        if (forceBind) {
            Timber.d(TAG + " setupScrollChangeListener: No all rows fit in screen - FORCED onBind until 5");
            bindRowsUntil(5);
        }

        forceBind = false;
    };

    private String deleteDialogTitle = "";

    @Inject
    MyAtresplayerSectionPresenter presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, MyAtresplayerSectionActivity.class);
    }

    private String getRowTitle(MyAtresplayerRowViewModel.MyAtresplayerRowType rowType) {
        // Each call also resets deleteDialogTitle, which showDeleteDialog passes to the dialog.
        deleteDialogTitle = getString(R.string.delete_dialog_bt_text);

        // The result prefixes an item title: the row label in single quotes followed by a space,
        // so a FOLLOWING item reads as the quoted following label, a space, then its title.
        // RECOMMENDED and any other type give an empty string.
        switch (rowType) {
            case CONTINUE_WATCHING:
                return "'" + getString(R.string.keep_watching) + "' ";
            case FOLLOWING:
                return "'" + getString(R.string.following) + "' ";
            case DOWNLOADS:
                return "'" + getString(R.string.title_download_fragment) + "' ";
            case RECOMMENDED:
            default:
                break;
        }

        return "";
    }

    private void setupClickListeners() {
        binding.deleteBar.deleteButton.setOnClickListener(this::onDeleteClick);
    }

    private void onDeleteClick(View view) {
        ViewInstrumentation.d(view);
        showDeleteDialog();
    }

    private void onNavigationClick(View view) {
        ViewInstrumentation.d(view);
        onBackPressed();
    }

    private void onCancelSelectionClick(View view) {
        ViewInstrumentation.d(view);
        updateToolbarMenu(false);
    }

    private void forceBindRows(){
        forceBind = true;
        // Runs the scroll listener once by hand with zero offsets, so its forced branch binds the
        // first rows without any real scroll.
        scrollListener.onScrollChange(binding.scrollView, 0,0,0,0);
    }

    private void bindRowsUntil(int rowsUntil) {
        int rowsCount = adapter.getHolders().size();
        // The loop is bounded by both the requested count and the holders that exist, so asking
        // for 5 with 3 rows binds at most 3; holders that are already bound are skipped.
        for (int rowIndex = 0; (rowIndex < rowsUntil && rowIndex < rowsCount); rowIndex++) {
            MyAtresplayerSectionAdapter.ViewHolder holder = (MyAtresplayerSectionAdapter.ViewHolder) adapter.getHolders().get(rowIndex);
            if (holder.isUnbound()) {
                adapter.onBindViewHolder(holder, rowIndex);
            }
        }
    }

    private void refreshState() {
        // Rows and counters are cleared before reloading, so totals from the previous load are not
        // added to again.
        clearRows();
        totalItemCount = 0;
        if (presenter != null) {
            presenter.loadRows();
        }
    }

    private void resetCounters() {
        selectedCount = 0;
        Arrays.fill(selectedPerRow, 0);
        Arrays.fill(rowSizes, 0);
        rowIndex = 0;
    }

    private void restoreSelection() {
        adapter.selectAllItems();
        // Marks every row as fully selected by copying its size, so selectedCount equals
        // totalItemCount afterwards.
        System.arraycopy(rowSizes, 0, selectedPerRow, 0, selectedPerRow.length);
        allSelected = false;
        selectedCount = totalItemCount;
    }

    private void setupScrollListener() {
        binding.scrollView.getHitRect(visibleRect);
        binding.scrollView.setOnScrollChangeListener(scrollListener);
    }

    private void showDeleteDialog() {
        String image = "";
        String title = "";
        boolean isContinueWatching = false;
        // When exactly one item is selected, it gives the dialog its horizontal image, its
        // row-prefixed title and the continue-watching flag. With none or several selected, these
        // stay empty and false.
        SparseArray itemsCollect = adapter.collectItemViewModels();
        if (itemsCollect.size() == 1) {
            image = ((MyAtresplayerItemViewModel) itemsCollect.valueAt(0)).getImage().getImage(ImageType.HORIZONTAL);
            title = getRowTitle(((MyAtresplayerItemViewModel) itemsCollect.valueAt(0)).getPageType()) +
                    ((MyAtresplayerItemViewModel) itemsCollect.valueAt(0)).getTitle();
            isContinueWatching = ((MyAtresplayerItemViewModel) itemsCollect.valueAt(0)).getPageType()
                    == MyAtresplayerRowViewModel.MyAtresplayerRowType.CONTINUE_WATCHING;
        }
        MyAtresplayerDeleteDialog.newInstance(this, image, title, deleteDialogTitle, isContinueWatching)
                .show(getSupportFragmentManager(), null);
    }

    @Override
    public MyAtresplayerSectionComponent getSectionComponent() {
        return component;
    }

    private void trackScreen() {
        PageMetrics metricsFragment = new PageMetrics.Builder()
                .path("/usuario/myatresplayer")
                .pageName("myatresplayer")
                .section("usuario")
                .build();
        LaunchHelper.sendPageMetrics(metricsFragment, this);
    }

    @Override
    protected void onHomeNavigation() {
        super.onHomeNavigation();
        onBackPressed();
    }

    @Override
    public void showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void selectAll() {
        // Zeroes every per-row count and selectedCount after unloading the adapter's fragments,
        // and sets allSelected true; back and the select-all item use this to drop the selection.
        adapter.unloadFragments();
        Arrays.fill(selectedPerRow, 0);
        allSelected = true;
        selectedCount = 0;
    }

    private void clearRows() {
        if (adapter != null) {
            adapter.clear();
        }
        // Removes the row views so showRows can add fresh ones; updateUi(false) then restores the
        // plain title and the normal menu.
        binding.linearLayout.removeAllViews();
        resetCounters();
        updateUi(false);
    }

    private void updateBottomPadding() {
        // Space for the delete bar is reserved only while at least one item is selected.
        if (selectedCount > 0) {
            binding.coordinatorLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.material_bottomnavigation_padding_bottom));
            binding.deleteBar.deleteButton.setVisibility(View.VISIBLE);
        } else {
            binding.coordinatorLayout.setPadding(0, 0, 0, 0);
            binding.deleteBar.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRows() {
        int size = adapter.getItemCount();

        for (int i = 0; i < size; i++) {
            // Creates one view per row with view type 0 and adds them in order; the scroll
            // listener later reads these holders back by index through getHolders().
            RecyclerView.ViewHolder normalViewHolder = adapter.onCreateViewHolder(binding.linearLayout, 0);
            binding.linearLayout.addView(normalViewHolder.itemView);
        }
        if (size > 0) {
            // Posting defers binding to a later pass of the UI thread's queue, after the new views
            // have been added.
            binding.scrollView.post(this::forceBindRows);
        }
    }

    protected void updateUi(boolean notifyAdapter) {
        updateTitle(selectedCount);
        updateToolbarMenu(notifyAdapter);
        updateSelectIcon(allSelected);
        updateBottomPadding();
    }

    public void onRowSelectionChanged(int deltaChanges, int rowIndex) {
        // The value is stored, not added, so it acts as the row's current selected count. For
        // example, with rows {2, 1, 0, 0, 0} and 5 items in all, selectedCount becomes 3,
        // allSelected becomes true because 3 differs from 5, and the selection menu is shown.
        selectedPerRow[rowIndex] = deltaChanges;
        boolean notifyAdapter;
        selectedCount = 0;
        for (int i : selectedPerRow) {
            selectedCount += i;
        }
        notifyAdapter = selectedCount != 0;
        allSelected = totalItemCount != selectedCount;
        updateUi(notifyAdapter);
        // While any item is selected, the adapter is kept in selection mode; falling back to zero
        // clears the row fragments' states.
        if (notifyAdapter) {
            adapter.enableSelectionMode();
        } else {
            adapter.clearFragmentStates();
        }
    }

    @Override
    protected ActivityMyatresplayerSectionBinding inflateBinding() {
        return ActivityMyatresplayerSectionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onItemsDeleted() {
        FormatWatchingBroadcastReceiver.Companion.sendBroadcast(this);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    @Override
    public void onDeleteConfirmed() {
        SparseArray selected = adapter.collectItemViewModels();

        List<String> keepWatchingItemsIds = new ArrayList<>();
        List<String> lastWatchedItemsIds = new ArrayList<>();
        List<String> followingItemsIds = new ArrayList<>();

        // Only CONTINUE_WATCHING and FOLLOWING items contribute ids; other types are skipped.
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i) != null) {
                switch (((MyAtresplayerItemViewModel) selected.get(i)).getPageType()) {
                    case CONTINUE_WATCHING:
                        keepWatchingItemsIds.add(((MyAtresplayerItemViewModel) selected.get(i)).getContentId());
                        break;
                    case FOLLOWING:
                        followingItemsIds.add(((MyAtresplayerItemViewModel) selected.get(i)).getContentId());
                        break;
                    case RECOMMENDED:
                    default:
                        break;
                }
            }
        }

        // All three delete calls are made even when a list is empty.
        presenter.deleteContinueWatchingItems(keepWatchingItemsIds);
        presenter.deleteKeepWatchingItems(lastWatchedItemsIds);
        presenter.deleteFollowingItems(followingItemsIds);
        // After the deletes are requested, fragments refresh and the selection counters reset;
        // the deleted items leave rowSizes and totalItemCount.
        refreshAdapter();
        // Example: with rowSizes {3, 2, ...}, selectedPerRow {1, 2, ...} and totalItemCount 5,
        // remaining becomes {2, 0} and totalItemCount drops by 1 and then 2, to 2. Math.max keeps
        // a row from going below zero.
        int[] remaining = new int[rowSizes.length];
        for (int i = 0; i < rowSizes.length; i++) {
            remaining[i] = Math.max(0, rowSizes[i] - selectedPerRow[i]);
            totalItemCount -= rowSizes[i] - remaining[i];
        }
        resetCounters();
        // The remaining sizes are copied back after resetCounters, which would otherwise leave
        // rowSizes zeroed.
        System.arraycopy(remaining, 0, rowSizes, 0, rowSizes.length);
        updateUi(false);
    }

    protected void setupNormalMenu(Menu menu) {
        getMenuInflater().inflate(2131689476, menu);
        selectionMode = false;

        // A title other than the section title means the toolbar was left in selection mode
        if (toolbar.getTitle() != null && !toolbar.getTitle().equals(title)) {
            onBackPressed();
        }
        if (toolbar != null) {
            toolbar.setTitle(title);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231254));
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
        setupMenuItem(menu.findItem(2131363049));
    }

    protected void setupSelectionMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_my_atresplayer_section, menu);
        // selectionMode only records which menu is showing; isSelectionMode exposes it.
        selectionMode = true;

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(this::onCancelSelectionClick);
        }
    }

    public void refreshAdapter() {
        adapter.refreshFragments();
    }

    @Override
    public void onBackPressed() {
        // With a selection, back only drops it; the screen closes with a slide animation only when
        // nothing is selected.
        if (selectedCount > 0) {
            selectAll();
            // selectAll has just set allSelected true, so this passes false and restores the
            // normal menu.
            updateUi(!allSelected);
            updateSelectIcon(allSelected);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = "Mi atresplayer";
        setupToolbar();
        presenter.attachView(this);
        adapter = new MyAtresplayerSectionAdapter(getSupportFragmentManager(), this);
        setupScrollListener();
        trackScreen();
        setupClickListeners();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        setupNormalMenu(menu);
        return hasCustomMenu() || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Restores the full selection when allSelected is true and drops it otherwise; updateUi
        // then shows the selection menu only if allSelected ended false.
        if (item.getItemId() == R.id.action_select_all) {
            if (allSelected){
                restoreSelection();
            } else {
                selectAll();
            }
            updateUi(!allSelected);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which also drops any selection made earlier.
        refreshState();
    }

    public void updateToolbarMenu(boolean enable) {
        if (toolbar != null && toolbar.getMenu() != null) {
            // The menu is cleared and rebuilt each time, so switching between normal and selection
            // items never stacks both sets.
            toolbar.getMenu().clear();
            if (enable) {
                setupSelectionMenu(toolbar.getMenu());
            } else {
                setupNormalMenu(toolbar.getMenu());
            }
        }
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Builds the section component with a MyAtresplayerRowsModule tied to this activity and
        // injects the presenter; getSectionComponent returns this same component later.
        component = DaggerMyAtresplayerSectionComponent.builder()
                .applicationComponent(getAppComponent())
                .myAtresplayerRowsModule(new MyAtresplayerRowsModule(this))
                .build();

        component.injectSectionActivity(this);
    }

    public void updateTitle(int selectedItems) {
        if (selectedItems == 0) {
            toolbar.setTitle(this.title);
        } else {
            // Uses the plural title with the count filled in, so 3 selected items picks the plural
            // form for 3.
            toolbar.setTitle(getResources().getQuantityString(R.plurals.msg_title_edition, selectedItems, selectedItems));
        }
    }

    public void updateSelectIcon(boolean isSelected) {
        if (toolbar != null && toolbar.getMenu() != null) {
            MenuItem item = toolbar.getMenu().findItem(R.id.action_select_all);
            if (item != null) {
                item.setIcon(isSelected ? R.drawable.ic_deselect_all_remove : R.drawable.ic_select_all_add);
            }
        }
    }

    @Override
    public void showRow(MyAtresplayerRowViewModel rowViewModel) {
        // Only rows other than DOWNLOADS and RECOMMENDED count toward the selectable totals.
        // rowIndex still advances for every row, so each slot stays aligned with its row position.
        if (rowViewModel.getType() != MyAtresplayerRowViewModel.MyAtresplayerRowType.DOWNLOADS &&
                rowViewModel.getType() != MyAtresplayerRowViewModel.MyAtresplayerRowType.RECOMMENDED) {
            totalItemCount += rowViewModel.getRowItems().size();
            rowSizes[rowIndex] = rowViewModel.getRowItems().size();
        }
        rowIndex++;

        adapter.addRow(rowViewModel);
    }
}
