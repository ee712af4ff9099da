/*
 * Hosts the notifications list in a single content frame and drives its toolbar. A section number
 * from the intent goes through handleSection, which sets the title via showSection and installs a
 * NotificationsFragment. The fragment then calls back into setSelectionMode, updateTitleCount and
 * updateSelectAllIcon as the user selects items. selectionMode, toolbarTitle and currentFragment
 * are shared state: the toolbar menu is rebuilt on each mode switch, and back first leaves
 * selection mode before the screen closes with a slide animation.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ActivityMyatresplayerBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerMyAtresplayerComponent;
import com.a3.sgt.injector.component.MyAtresplayerComponent;
import com.a3.sgt.ui.base.DownloadsAbstractActivity;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerDisplayer;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerFragment;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import timber.log.Timber;

public class NotificationsActivity
        extends DownloadsAbstractActivity<ActivityMyatresplayerBinding> implements MyAtresplayerDisplayer
{
    private static final String TAG = "NotificationsActivity";
    private MyAtresplayerComponent myAtresplayerComponent;
    /**
     * Restored whenever the normal menu is inflated or the selection count drops to zero.
     */
    private String toolbarTitle = "";
    private int currentSection;
    private MyAtresplayerFragment currentFragment;
    private boolean selectionMode = false;
    /**
     * Points to the accept item of the normal menu; it is set to null while the selection menu,
     * inflated from a different resource, is shown.
     */
    private MenuItem selectionMenuItem;

    @Override
    protected ActivityMyatresplayerBinding createBinding()
    {
        return ActivityMyatresplayerBinding.inflate(getLayoutInflater());
    }

    /**
     * The section travels as an int extra under the ARG_SECTION key; readers default to 0 when it
     * is missing.
     */
    public static Intent createIntent(Context context, int sectionToOpen)
    {
        Intent intent = new Intent(context, NotificationsActivity.class);
        intent.putExtra("ARG_SECTION", sectionToOpen);
        return intent;
    }

    private void handleSection(int section)
    {
        // Opens the notifications section, which is number 6 in showSection.
        navigateToNotifications();
    }

    private MyAtresplayerFragment getCurrentFragment()
    {
        return currentFragment;
    }

    private void onNavigateUpClick(View v)
    {
        ViewInstrumentation.d(v);
        onBackPressed();
    }

    private void onSelectionCloseClick(View v)
    {
        ViewInstrumentation.d(v);
        // Leaving selection mode first rebuilds the normal menu, then clears the fragment's
        // selected items.
        setSelectionMode(false);
        MyAtresplayerFragment fragment = getCurrentFragment();
        if (fragment != null)
        {
            fragment.clearSelection();
        }
    }

    /**
     * Restores the normal title and back navigation; selectionMode is reset here so it matches
     * whichever menu is currently inflated.
     */
    private void inflateNormalMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_myatresplayer_next_episodes, menu);
        selectionMode = false;

        if (toolbar != null)
        {
            toolbar.setTitle(toolbarTitle);

            toolbar.setNavigationOnClickListener(this::onNavigateUpClick);
        }

        selectionMenuItem = menu.findItem(R.id.menu_item_accept);
        refreshSelectionMenu();

        MyAtresplayerFragment fragment = getCurrentFragment();
        if (fragment != null)
        {
            fragment.onSelectionModeChanged(true);
        }
    }

    /**
     * In selection mode the title is blanked and the navigation icon cancels the selection instead
     * of going back.
     */
    private void inflateSelectionMenu(Menu menu)
    {
        selectionMenuItem = null;
        getMenuInflater().inflate(R.menu.menu_myatresplayer_next_episodes_selection, menu);
        selectionMode = true;

        if (toolbar != null)
        {

            toolbar.setTitle("");

            toolbar.setNavigationOnClickListener(this::onSelectionCloseClick);

            MyAtresplayerFragment fragment = getCurrentFragment();
            if (fragment != null)
            {
                fragment.onSelectionModeChanged(false);
            }
        }
    }

    private void showFragment(MyAtresplayerFragment fragment)
    {
        currentFragment = fragment;
        // Tagged with the fragment's simple class name; page metrics are sent on every
        // replacement.
        this.replaceFragment(R.id.content_frame, fragment, fragment.getClass()
                .getSimpleName(), false);
        trackPageView();
    }

    private void navigateToNotifications()
    {
        Timber.i(TAG + " navigateToNotification: ");
        // The title is set before the fragment is replaced, so any selection on the previous
        // fragment is cleared first.
        showSection(6);
        showFragment(NotificationsFragment.newInstance());
    }

    private void refreshSelectionMenu()
    {
        setupMenuItem(selectionMenuItem);
    }

    private void clearSelectionIfActive()
    {
        MyAtresplayerFragment fragment = getCurrentFragment();
        if (fragment != null && fragment.isSelectionEnabled())
        {
            fragment.clearSelection();
            setSelectionMode(false);
        }
    }

    private void trackPageView()
    {
        LaunchHelper.sendPageMetrics(
                new PageMetrics.Builder().path("/usuario/notificaciones")
                        .pageName("Notificaciones")
                        .build(), this);
    }

    @Override
    public void refreshDeleteBar()
    {
        // Only a notifications fragment has a delete bar to refresh; any other fragment is
        // ignored.
        if (currentFragment != null && currentFragment instanceof NotificationsFragment)
        {
            ((NotificationsFragment) currentFragment).refreshDeleteBar();
        }
    }

    @Override
    public MyAtresplayerComponent getMyAtresplayerComponent()
    {
        return myAtresplayerComponent;
    }

    @Override
    protected void onNavigateBack()
    {
        super.onNavigateBack();
        onBackPressed();
    }

    @Override
    public void closeWithAnimation()
    {
        // Calls the parent back handling directly, so an active selection is not cleared first as
        // it is in onBackPressed.
        super.onBackPressed();
        overridePendingTransition(R.anim.motion_nav_slide_out_left, R.anim.motion_nav_slide_in_left);
    }

    public boolean isSelectionMode()
    {
        return selectionMode;
    }

    public void showSection(int position)
    {
        String title;
        switch (position)
        {
            // Only section 6 has a title; any other number leaves the title empty.
            case 6:
                title = getString(R.string.navigation_menu_notifications);
                break;
            default:
                title = "";
                break;
        }
        this.setTitle(title);
        clearSelectionIfActive();
        toolbarTitle = title;

        currentSection = position;
    }

    public void setSelectionMode(boolean selectionMode)
    {
        // Without a toolbar or menu nothing changes, and selectionMode keeps its old value because
        // only the inflate methods set it.
        if (toolbar != null && toolbar.getMenu() != null)
        {
            toolbar.getMenu()
                    .clear();
            if (selectionMode)
            {
                inflateSelectionMenu(toolbar.getMenu());
            }
            else
            {
                inflateNormalMenu(toolbar.getMenu());
            }
        }
    }

    /**
     * Example: a count of 0 restores the section title, while 3 shows the plural chapters string
     * with 3 as both the quantity and the format argument.
     */
    public void updateTitleCount(int count)
    {
        if (count == 0)
        {
            toolbar.setTitle(toolbarTitle);
        }
        else
        {
            toolbar.setTitle(getResources().getQuantityString(R.plurals.number_of_chapters, count, count));
        }
    }

    public void updateSelectAllIcon(boolean selectAll)
    {
        if (toolbar != null && toolbar.getMenu() != null)
        {
            MenuItem selectAllItem = toolbar.getMenu()
                    .findItem(R.id.menu_item_toggle_select_all);
            if (selectAllItem != null)
            {
                // True picks the deselect-all icon; false picks the select-all icon.
                selectAllItem.setIcon(selectAll ? R.drawable.ic_deselect_all : R.drawable.ic_select_all);
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        MyAtresplayerFragment fragment = getCurrentFragment();
        // Back first cancels an active selection and keeps the screen open; only the next back
        // closes it with the slide animation.
        if (fragment != null && fragment.isSelectionEnabled())
        {
            fragment.clearSelection();
            setSelectionMode(false);
        }
        else
        {
            super.onBackPressed();
            overridePendingTransition(R.anim.motion_nav_slide_out_left, R.anim.motion_nav_slide_in_left);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The section is read from the launching intent before the toolbar is set up.
        handleSection(getIntent().getIntExtra("ARG_SECTION", 0));
        setupToolbar();
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        int sectionToOpen = intent.getIntExtra("ARG_SECTION", 0);
        // Writes the new section back into the activity's intent, so later reads of getIntent see
        // it rather than the original launch value.
        getIntent().putExtra("ARG_SECTION", sectionToOpen);
        handleSection(sectionToOpen);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.menu_item_toggle_select_all)
        {
            MyAtresplayerFragment fragment = getCurrentFragment();
            if (fragment != null)
            {
                fragment.toggleSelectAll();
            }
        }
        // The parent still handles every item, including the select-all toggle.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent)
    {
        // Built here and returned by getMyAtresplayerComponent, which gives null until injection
        // has run.
        myAtresplayerComponent = DaggerMyAtresplayerComponent.builder()
                .applicationComponent(getApplicationComponent())
                .build();
        myAtresplayerComponent.injectActivity(this);
    }
}
