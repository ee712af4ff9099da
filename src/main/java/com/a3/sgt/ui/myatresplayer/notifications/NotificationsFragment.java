/*
 * Shows the user's notifications in a vertical list of one or two columns. Items can be selected
 * for bulk deletion or tapped to open their URL. Deletion requests go to the presenter as
 * SparseArrays keyed by adapter position. removeItems takes such an array, removes the rows from
 * the highest position down, and then waits out the remove animations before it resets the
 * selection and broadcasts the change. The adapter's selection drives three things: the delete
 * bar's visibility, the list's bottom padding, and the host activity's selection mode, title count
 * and select-all icon. The host must be a NotificationsActivity that is also a
 * DownloadsAbstractActivity.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.databinding.FragmentNotificationsBinding;
import com.a3.sgt.databinding.PartialDeletebarBinding;
import com.a3.sgt.ui.base.DownloadsAbstractActivity;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemLongClickListener;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver;
import com.a3.sgt.ui.model.NotificationViewModel;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerFragment;
import com.a3.sgt.ui.myatresplayer.base.MyAtresplayerListManager;
import com.a3.sgt.ui.navigation.Navigator;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class NotificationsFragment extends MyAtresplayerFragment<NotificationViewModel, FragmentNotificationsBinding>
        implements NotificationsMvpView, OnItemLongClickListener<NotificationViewModel>
{
    /**
     * Log tag for the Timber calls in the catch blocks.
     */
    private static final String TAG = "com.a3.sgt.ui.myatresplayer.notifications.NotificationsFragment";
    /**
     * These four fields are package-private so the members injector can assign them; they are
     * filled in during onCreate.
     */
    NotificationsSectionAdapter adapter;
    /**
     * Read only once, in onCreate, to choose columnCount.
     */
    boolean useTwoColumns;
    Navigator navigator;
    NotificationsPresenter presenter;
    /**
     * Bound in onCreateView, so it stays null until then; onViewCreated relies on that order when
     * it attaches the delete listener.
     */
    private PartialDeletebarBinding partialDeleteBar;
    private int columnCount = 1;
    /**
     * Set to true when rows are removed. It is cleared when refreshAfterChange broadcasts, or when
     * onPause broadcasts first.
     */
    private boolean hasPendingBroadcast = false;

    @Override
    protected InfiniteBaseAdapter getAdapter()
    {
        return adapter;
    }

    @Override
    protected MyAtresplayerListManager getListManager()
    {
        return presenter;
    }

    @Override
    protected String getSectionTitle()
    {
        return null;
    }

    @Override
    public boolean isSelectionEnabled()
    {
        // The null check covers calls made before onCreate has injected the adapter.
        return adapter != null && adapter.hasSelection();
    }

    @Override
    public void onSelectionModeChanged(boolean defaultMode)
    {
        // notifications does nothing here
    }

    @Override
    public void toggleSelectAll()
    {
        if (adapter != null)
        {
            // Inverts the all-selected state. For example, with two of three items selected,
            // isAllSelected is false, so every item gets selected; pressing again deselects all
            // three.
            adapter.selectAll(!adapter.isAllSelected());
            refreshUi();
        }
    }

    @Override
    public void clearSelection()
    {
        if (adapter != null)
        {
            // Afterwards refreshUi hides the delete bar and reports zero selected items to the
            // activity.
            adapter.selectAll(false);
        }
        refreshUi();
    }

    @Override
    protected FragmentNotificationsBinding createBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return FragmentNotificationsBinding.inflate(inflater, container, false);
    }

    private void setupDeleteBarListener()
    {
        partialDeleteBar.deleteButton.setOnClickListener(this::onDeleteClick);
    }

    private void onDeleteClick(View v)
    {
        ViewInstrumentation.d(v);
        // Sends every selected item, keyed by adapter position, through the same presenter
        // deletion path that single-item deletes use.
        presenter.deleteNotifications(adapter.getSelectedItems());
    }

    private void refreshAfterChange()
    {
        updateEmptyState();
        refreshUi();

        // Clearing the flag first keeps onPause from sending the same broadcast again.
        hasPendingBroadcast = false;
        sendUserActionsBroadcast();
    }

    public static NotificationsFragment newInstance()
    {
        return new NotificationsFragment();
    }

    private void deleteItem(int adapterPosition, NotificationViewModel notificationViewModel)
    {
        // A one-entry array keyed by the adapter position lets a single delete reuse the bulk
        // deletion path. removeItems can then find the row by that key.
        SparseArray<NotificationViewModel> selectedItems = new SparseArray<>();
        selectedItems.append(adapterPosition, notificationViewModel);
        presenter.deleteNotifications(selectedItems);
    }

    private void updateActivityState()
    {
        int count = adapter.getSelectedItems()
                .size();
        // The cast throws ClassCastException if the host is not a NotificationsActivity.
        NotificationsActivity activity = (NotificationsActivity) getActivity();
        if (activity != null)
        {
            activity.setSelectionMode(adapter.hasSelection());
            activity.updateTitleCount(count);
            activity.updateSelectAllIcon(adapter.isAllSelected());
        }
    }

    private void updateDeleteBar()
    {
        if (adapter.hasSelection())
        {
            // While the bar is shown, adds bottom padding equal to R.dimen.dimen_deleteBtn_Item;
            // the else branch sets it back to zero.
            recyclerView.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.dimen_deleteBtn_Item));
            partialDeleteBar.deleteButton.setVisibility(View.VISIBLE);
            if (getActivity() != null)
            {
                ((DownloadsAbstractActivity) getActivity()).setupBottomBar(partialDeleteBar.deleteButton);
            }
        }
        else
        {
            recyclerView.setPadding(0, 0, 0, 0);
            partialDeleteBar.deleteButton.setVisibility(View.GONE);
        }
    }

    private void refreshUi()
    {
        updateDeleteBar();
        updateActivityState();
    }

    private void updateEmptyState()
    {
        // Resets the selection even when items remain. The empty view is shown here only when
        // nothing is left; this method never hides it.
        adapter.resetSelection();
        if (adapter.getItemCount() <= 0)
        {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void sendUserActionsBroadcast()
    {
        // Any exception from the broadcast is logged at debug level and swallowed.
        try
        {
            FragmentActivity activity = getActivity();
            if (activity != null)
            {
                UserActionsBroadcastReceiver.notifyUserActionsChanged(activity);
            }
        }
        catch (Exception ex)
        {
            Timber.tag(TAG)
                    .d(ex);
        }
    }

    @Override
    public void onItemsLoaded(List<NotificationViewModel> listResponse, PageInfo pageInfo)
    {
        showProgress(false);
        // A null list and an empty list are handled the same way: the adapter is cleared and the
        // empty view is shown.
        if (listResponse != null && listResponse.size() > 0)
        {
            adapter.setItems(listResponse, false);
        }
        else
        {
            adapter.clear();
            emptyView.setVisibility(View.VISIBLE);
        }
        onListUpdated();
    }

    @Override
    public void onItemClick(NotificationViewModel notificationViewModel, int position)
    {
        try
        {
            // In selection mode a tap only toggles that row. Otherwise the notification is deleted
            // before its URL is opened, so a tapped notification leaves the list.
            if (getActivity() != null && ((NotificationsActivity) getActivity()).isSelectionMode())
            {
                adapter.toggleSelection(position);
                refreshUi();
            }
            else
            {
                deleteItem(position, notificationViewModel);
                navigator.openUrl(getActivity(), notificationViewModel.getUrl());
            }

        }
        catch (Exception ex)
        {
            Timber.tag(TAG)
                    .d(ex);
        }
    }

    @Override
    public void onItemLongClick(NotificationViewModel notificationViewModel, int position)
    {
        // A long press toggles selection in any mode; updateActivityState then sets the activity's
        // selection mode from whether anything is selected.
        adapter.toggleSelection(position);
        refreshUi();
    }

    public void refreshDeleteBar()
    {
        updateDeleteBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Injection has to come before attachView and the useTwoColumns check, because both read
        // injected fields.
        getComponent().injectFragment(this);
        presenter.attachView(this);
        if (useTwoColumns)
        {
            columnCount = 2;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The delete bar container is looked up inside the inflated binding and wrapped in its own
        // binding.
        View bottomBar = this.binding.getRoot()
                .findViewById(R.id.downloads_delete_bar_container);
        partialDeleteBar = PartialDeletebarBinding.bind(bottomBar);
        return view;
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Sends any pending change notice when the fragment pauses before the delayed
        // refreshAfterChange has run.
        if(hasPendingBroadcast)
        {
            hasPendingBroadcast = false;
            UserActionsBroadcastReceiver.notifyUserActionsChanged(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested only while the base class has no page info yet.
        if (pageInfo == null)
        {
            loadFirstPage();
        }
        // InfiniteGridLayoutManager is assigned as a LinearLayoutManager and given columnCount
        // columns (1, or 2 when useTwoColumns is set).
        LinearLayoutManager layoutManager = new InfiniteGridLayoutManager(getActivity(), columnCount);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        setupDeleteBarListener();
    }

    @Override
    public void removeItems(SparseArray<NotificationViewModel> oldList)
    {
        if (oldList != null)
        {
            // SparseArray keys come back from keyAt in ascending order, so this list is ascending,
            // for example [1, 4]; reversing it gives [4, 1].
            ArrayList<Integer> keys = new ArrayList<>(oldList.size());
            for (int i = 0; i < oldList.size(); i++)
            {
                keys.add(oldList.keyAt(i));
            }
            hasPendingBroadcast = true;

            // remove from the highest position down so earlier removals don't shift the later ones
            Collections.reverse(keys);

            for (Integer index : keys)
            {
                Timber.i("removeItems: item to remove " + index);
                // Positions outside the adapter's current item range are skipped rather than
                // removed.
                if (index >= 0 && index < adapter.getItemsSize())
                {
                    adapter.removeItem(index);
                }
            }
            // Waits the item animator's remove duration times the number of requested entries,
            // skipped ones included. For example, with a 120 ms remove duration and 3 entries,
            // refreshAfterChange runs after 360 ms.
            long totalRemoveDuration = recyclerView.getItemAnimator()
                    .getRemoveDuration() * oldList.size();
            recyclerView.getHandler()
                    .postDelayed(this::refreshAfterChange, totalRemoveDuration);
        }
    }
}
