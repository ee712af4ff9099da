/*
 * Hosts the downloads fragment and runs multi-select deletion over it. onCreate reads the format
 * id from the intent, loads the fragment, and sets up the toolbar and delete button. The
 * selectedCount field changes through setSelectedCount, select-all and back. refreshToolbar turns
 * it into the title, the menu variant, the select-all icon and the delete button visibility. The
 * delete button opens MyAtresplayerDeleteDialog with this activity as listener, and a confirmation
 * asks the fragment to remove its selected items.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivityMyatresplayerContentBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerMyAtresplayerSectionComponent;
import com.a3.sgt.injector.component.MyAtresplayerSectionComponent;
import com.a3.sgt.injector.module.MyAtresplayerRowsModule;
import com.a3.sgt.ui.base.DownloadsAbstractActivity;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.base.MyAtresplayerDeleteDialog;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.MyAtresplayerDownloadsFragment;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

public class MyAtresplayerContentActivity extends DownloadsAbstractActivity<ActivityMyatresplayerContentBinding>
        implements MyAtresplayerDeleteDialog.DeleteDialogClick, MyAtresplayerContentDisplayer {

    public static final String ARG_SECTION = "ARG_SECTION";
    public static final String ARGUMENT_FORMAT_ID = "ARGUMENT_FORMAT_ID";
    /**
     * Set in initFromIntent. setupDefaultMenu compares the toolbar title against it to tell
     * whether a selection title is still showing.
     */
    private String defaultTitle;
    private MyAtresplayerDownloadsFragment downloadsFragment;
    /**
     * Number of selected downloads. Any value above zero shows the delete button and makes back
     * clear the selection instead of leaving.
     */
    private int selectedCount = 0;
    private boolean selectionMode = false;
    /**
     * Built in injectDependencies and handed out through getSectionComponent.
     */
    private MyAtresplayerSectionComponent sectionComponent;

    /**
     * Loads the downloads fragment first, then sets defaultTitle, before onCreate calls
     * setupToolbar.
     */
    private void initFromIntent(int section, String format_id) {
        this.showDownloads(format_id);
        defaultTitle = getString(R.string.myatresplayer_option_downloads);
    }

    public static Intent createIntent(Context context, int section, String format_id) {
        Intent intent = new Intent(context, MyAtresplayerContentActivity.class);
        intent.putExtra(ARG_SECTION, section);
        intent.putExtra(ARGUMENT_FORMAT_ID, format_id);
        return intent;
    }

    private void setupDeleteButton() {
        binding.deleteBar.deleteButton.setOnClickListener(this::onDeleteButtonClicked);
    }

    private void onDeleteButtonClicked(View view) {
        ViewInstrumentation.d(view);
        showDeleteDialog();
    }

    private void onNavigationClicked(View view) {
        ViewInstrumentation.d(view);
        onBackPressed();
    }

    private void onSelectionCancelClicked(View view) {
        ViewInstrumentation.d(view);
        updateMenu(false);
    }

    /**
     * Keeps a reference because selection, deletion and the toolbar methods all call into this
     * fragment. Those methods fail if it is null.
     */
    private void showDownloadsFragment(MyAtresplayerDownloadsFragment fragment) {
        this.downloadsFragment = fragment;
        loadFragment(R.id.contentContainer, fragment, fragment.getClass().getSimpleName(), false);
    }

    /**
     * Only a single selection gets an image and a subtitle. For example, with one item whose
     * subtitle is "S" and title is "T", the subtitle becomes "S T". With two or more items both
     * values stay "", which sends the dialog to its placeholder path.
     */
    private void showDeleteDialog() {
        SparseArray<DownloadViewModel> selectedItems = downloadsFragment.getSelectedItems();
        String title = getString(R.string.myatresplayer_delete_dialog_title);
        String imageUrl = "";
        String subtitle = "";

        if (selectedItems.size() == 1) {
            imageUrl = selectedItems.valueAt(0).getImageUrl();
            subtitle = selectedItems.valueAt(0).getSubtitle() + " " + selectedItems
                    .valueAt(0).getTitle();
        }

        // Passes false for showExtraOption, so the dialog builds its default title-and-subtitle
        // label.
        MyAtresplayerDeleteDialog deleteDialog = MyAtresplayerDeleteDialog
                .newInstance(this, imageUrl, subtitle, title, false);
        deleteDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * The delete button is visible only while at least one item is selected.
     */
    private void updateSelectionButton() {
        if (selectedCount > 0) {
            binding.deleteBar.deleteButton.setVisibility(View.VISIBLE);
            setupBottomView(binding.deleteBar.deleteButton);
        } else {
            binding.deleteBar.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDownloadsUpdated() {
        updateSelectionButton();
    }

    @Override
    public MyAtresplayerSectionComponent getSectionComponent() {
        return sectionComponent;
    }

    /**
     * updateMenu clears and reinflates the menu, so it has to run before updateSelectAllIcon sets
     * the icon on the new select_all item.
     */
    protected void refreshToolbar(boolean selected) {
        updateTitle(selectedCount);
        updateMenu(selected);
        updateSelectAllIcon(downloadsFragment.isSelectionNotFull());
        updateSelectionButton();
    }

    /**
     * For example, a count of 2 calls refreshToolbar(true). That gives the selection menu, a
     * plural title for 2 and a visible delete button, while 0 restores the default menu and title.
     */
    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
        refreshToolbar(selectedCount != 0);
    }

    @Override
    protected ActivityMyatresplayerContentBinding inflate() {
        return ActivityMyatresplayerContentBinding
                .inflate(getLayoutInflater());
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * If the toolbar still shows a title other than defaultTitle, such as a selection count,
     * onBackPressed runs before the default title and back navigation are restored.
     */
    protected void setupDefaultMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_myatresplayer_content_default, menu);
        selectionMode = false;

        if (toolbar.getTitle() != null && !toolbar.getTitle().equals(defaultTitle)) {
            onBackPressed();
        }

        if (toolbar != null) {
            toolbar.setTitle(defaultTitle);
            toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_back));
            toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        }
    }

    /**
     * In selection mode, the navigation icon rebuilds the default menu instead of going back.
     */
    protected void setupSelectionMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_myatresplayer_content_selection, menu);
        selectionMode = true;

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(this::onSelectionCancelClicked);
        }
    }

    /**
     * Records the page view before replacing the content with a new fragment for formatId.
     */
    public void showDownloads(String formatId) {
        LaunchHelper.trackPageView(new PageMetrics.Builder().pagePath("/usuario/descargas")
                .pageName("Mis descargas")
                .section("usuario").build(), this);
        showDownloadsFragment((MyAtresplayerDownloadsFragment) MyAtresplayerDownloadsFragment
                .newInstance(formatId));
    }

    /**
     * Does nothing when there is no toolbar or menu. Otherwise it empties the menu and inflates
     * either the selection or the default variant.
     */
    public void updateMenu(boolean selectionMode) {
        if (toolbar != null && toolbar.getMenu() != null) {
            toolbar.getMenu().clear();
            if (selectionMode) {
                setupSelectionMenu(toolbar.getMenu());
            } else {
                setupDefaultMenu(toolbar.getMenu());
            }
        }
    }

    @Override
    public void onDeleteConfirmed() {
        downloadsFragment.removeSelectedItems();
    }

    /**
     * The count serves both as the plural quantity and as the format argument. For example, 3
     * selects the plural form for 3 and fills in 3.
     */
    public void updateTitle(int selectedCount) {
        if (selectedCount == 0) {
            toolbar.setTitle(defaultTitle);
        } else {
            toolbar.setTitle(getResources()
                    .getQuantityString(R.plurals.myatresplayer_title_selected, selectedCount,
                            selectedCount));
        }
    }

    /**
     * Callers pass isSelectionNotFull(). A value of true shows ic_select_all, and false shows
     * ic_select_full.
     */
    public void updateSelectAllIcon(boolean isFullSelection) {
        if (toolbar != null && toolbar.getMenu() != null) {
            MenuItem item = toolbar.getMenu().findItem(R.id.select_all);
            // findItem returns null when the current menu has no select_all entry, and the icon
            // update is then skipped.
            if (item != null) {
                item.setIcon(isFullSelection ? R.drawable.ic_select_all
                        : R.drawable.ic_select_full);
            }
        }
    }

    /**
     * With a selection active, back clears it and stays on the screen. For example, with 2
     * selected it disables selection, resets the count to 0 and hides the delete button. Only with
     * 0 selected does it leave, using the left_to_right and to_left animations.
     */
    @Override
    public void onBackPressed() {
        if (selectedCount > 0) {
            downloadsFragment.disableSelection();
            selectedCount = 0;
            refreshToolbar(!downloadsFragment.isSelectionNotFull());
            updateSelectAllIcon(downloadsFragment.isSelectionNotFull());
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.left_to_right, R.anim.to_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to section 0 when the intent has no ARG_SECTION extra.
        initFromIntent(getIntent().getIntExtra(ARG_SECTION, 0),
                getIntent().getStringExtra(ARGUMENT_FORMAT_ID));
        setupToolbar();
        setupDeleteButton();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always starts from the default menu, so selection mode is entered later through
        // updateMenu.
        setupDefaultMenu(menu);
        return shouldShowOptionsMenu() || super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Toggles select-all. For example, with 5 downloads of which 2 are selected, the selection
        // is not full, so selection is enabled and selectedCount becomes getDownloadCount(). A
        // full selection instead clears it and resets the count to 0.
        if (item.getItemId() == R.id.select_all) {
            if (downloadsFragment.isSelectionNotFull()) {
                downloadsFragment.enableSelection();
                selectedCount = downloadsFragment.getDownloadCount();
            } else {
                downloadsFragment.disableSelection();
                selectedCount = 0;
            }
            refreshToolbar(!downloadsFragment.isSelectionNotFull());
        }

        // Every item, including select_all, still reaches the superclass handler.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        // Passes this activity to MyAtresplayerRowsModule and stores the component so
        // getSectionComponent can return it later.
        sectionComponent = DaggerMyAtresplayerSectionComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .myAtresplayerRowsModule(new MyAtresplayerRowsModule(this))
                .build();
        sectionComponent.injectContentActivity(this);
    }
}
