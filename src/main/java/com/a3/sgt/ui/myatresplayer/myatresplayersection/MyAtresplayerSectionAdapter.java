/*
 * Shows the personal section as a list of rows; each row's view is a frame that hosts a fragment,
 * added through the given FragmentManager under the tag "TAG_FRAGMENT_" plus the row position.
 * Binding picks a series fragment for a row with items, or a default fragment with a title and
 * message for an empty row. It then attaches that fragment only while the holder's frame can be
 * found in the live activity. Every holder gets its own view id from a static counter, and that id
 * is both the frame's id and the transaction's container id. The other public methods sweep every
 * fragment in the manager to collect selections or switch selection modes, while clear removes the
 * tagged fragments and forgets the holders.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.R;
import com.a3.sgt.ui.base.adapter.BaseAdapter;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.MyAtresplayerItemViewModel;
import com.a3.sgt.ui.model.MyAtresplayerRowViewModel;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.defaultitem.MyAtresplayerDefaultFragment;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode.MyAtresplayerEpisodeFragment;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series.MyAtresplayerSeriesFragment;
import com.a3.sgt.ui.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class MyAtresplayerSectionAdapter
        extends BaseAdapter<MyAtresplayerSectionAdapter.ViewHolder, MyAtresplayerRowViewModel> {
  /**
   * Every holder created since the last clear; binding only attaches a fragment to a holder still
   * in this list, matched by view id.
   */
  private final List<ViewHolder> holders;
  private final FragmentManager fragmentManager;
  private final Context context;
  /**
   * Static, so every adapter instance shares one id sequence.
   */
  private static AtomicInteger viewIdCounter = new AtomicInteger(1);

  public MyAtresplayerSectionAdapter(FragmentManager fragmentManager, Context context) {
    this.fragmentManager = fragmentManager;
    this.holders = new ArrayList<>();
    this.context = context;
  }

  @NonNull @Override public MyAtresplayerSectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflated with attachToRoot false so the RecyclerView adds the view itself; the root must be
    // a FrameLayout because binding casts itemView to one.
    View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_generic_fragment, parent, false);
    ViewHolder holder = new ViewHolder(v);
    holders.add(holder);
    return holder;
  }

  @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    MyAtresplayerRowViewModel row = getItem(position);
    holder.bound = true;

    // A fragment already registered for this position is reused instead of rebuilt, so a row bound
    // again at the same position keeps its fragment.
    Fragment fragment = fragmentManager.findFragmentByTag("TAG_FRAGMENT_" + position);

    if (fragment == null) {
      try {
        // When offline, every empty row shows the connection message in place of its own empty-row
        // text; with a network the error stays null and the row's text is used.
        String error = null;
        if (!Utils.isNetworkAvailable(context)) {
          error = context.getString(R.string.general_cannot_connect);
        }
        switch (row.getType()) {
          case CONTINUE_WATCHING:
            if (row.getRowItems().size() != 0) {
              fragment = MyAtresplayerSeriesFragment.newInstance(row, position);
            } else {
              fragment = MyAtresplayerDefaultFragment.newInstance(
                  context.getString(R.string.my_atresplayer_section_continue_watching),
                  error == null ? context.getString(R.string.atresplayer_empty_continue_watching)
                      : error);
            }
            break;

          case FOLLOWING:
            if (row.getRowItems().size() != 0) {
              fragment = MyAtresplayerSeriesFragment.newInstance(row, position);
            } else {
              fragment = MyAtresplayerDefaultFragment.newInstance(
                  context.getString(R.string.my_atresplayer_section_following),
                  error == null ? context.getString(R.string.atresplayer_empty_following) : error);
            }
            break;

          case RECOMMENDED:
            if (row.getRowItems().size() != 0) {
              fragment = MyAtresplayerSeriesFragment.newInstance(row, position);
            } else {
              fragment = MyAtresplayerDefaultFragment.newInstance(
                  context.getString(R.string.my_atresplayer_section_recommended),
                  error == null ? context.getString(R.string.recommended_go_home) : error);
            }
            break;

          case DOWNLOADS:
            // Downloads are counted from the download item list and not the generic row items, so
            // a downloads row with no downloads gets the default fragment even if getRowItems has
            // entries.
            if (row.getDownloadRowItems().size() != 0) {
              fragment = MyAtresplayerSeriesFragment.newInstance(row, position);
            } else {
              fragment = MyAtresplayerDefaultFragment.newInstance(
                  context.getString(R.string.my_atresplayer_section_downloaded_episodes),
                  error == null
                      ? context.getString(R.string.atresplayer_empty_downloaded_episodes) : error);
            }
            break;

          // Any other row type leaves fragment null, so nothing is attached for that position.
          default:
            // Do nothing
        }
      } catch (Exception e) {
        // A failure while building the fragment is only logged; fragment stays null and the holder
        // shows no fragment on this bind.
        Timber.tag("TAG_FRAGMENT_").d(e);
      }
    }

    // Skips fragments that are already attached, which is the usual case for one reused from the
    // tag lookup.
    if (fragment != null && !fragment.isAdded()) {
      Activity activity = (Activity) holder.itemView.getContext();
      if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
        // The lookup by the holder's id succeeds only once the holder's frame is inside the
        // activity's view hierarchy, so a holder not yet attached is skipped and gets its fragment
        // on a later bind.
        View containerView = activity.findViewById(holder.viewId);
        // contains compares view ids through ViewHolder.equals, so holders created before the last
        // clear are refused.
        if (containerView != null && holders.contains(holder)) {
          ((FrameLayout) holder.itemView).removeAllViews();
          // Committing now means the fragment is added before this method returns, so a later bind
          // sees isAdded; allowing state loss lets the commit run after the activity has saved its
          // state.
          fragmentManager.beginTransaction()
              .add(holder.viewId, fragment, "TAG_FRAGMENT_" + position)
              .commitNowAllowingStateLoss();
        }
      }
    }
  }

  static int nextViewId() {
    return generateViewId();
  }

  /**
   * Generate a value suitable for use in {@link View#setId(int)}.
   * This value will not collide with ID values generated at build time by aapt for R.id.
   * @return a generated ID value
   */
  private static int generateViewId() {
    // Loops until the compare-and-set wins, so callers racing on the counter each get a different
    // value within one cycle. Example: a counter at 5 returns 5 and stores 6; a counter at
    // 0x00FFFFFF returns that value and stores 1.
    for (;;) {
      final int result = viewIdCounter.get();
      // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
      int newValue = result + 1;
      if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
      if (viewIdCounter.compareAndSet(result, newValue)) {
        return result;
      }
    }
  }

  @Override
  public void clear() {
    // Only fragments whose tag contains the adapter's prefix are touched; other fragments in the
    // same manager are left alone.
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment.getTag() != null && fragment.getTag().contains("TAG_FRAGMENT_")) {
        if (fragment.isAdded()) {
          // Fragments that are added are removed outright; ones that are not added and not yet
          // detached are detached instead.
          fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        } else if (!fragment.isDetached()) {
          fragmentManager.beginTransaction().detach(fragment).commit();
        }
      }
    }

    holders.clear();
    // New holders keep drawing from the shared id sequence. Holders created before this are no
    // longer in holders, so they get no fragment.
    super.clear();
  }

  /**
   * Flattens the selected items of every series and episode fragment into keys 0, 1, 2 and so on,
   * in the manager's fragment order, dropping each fragment's own keys. Example: a series fragment
   * with two selected items followed by an episode fragment with one gives keys 0 and 1 from the
   * series and 2 from the episode.
   */
  public SparseArray<MyAtresplayerItemViewModel> collectItemViewModels() {
    SparseArray<MyAtresplayerItemViewModel> itemViewModelSparseArray = new SparseArray<>();
    int position = 0;
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof MyAtresplayerSeriesFragment) {
        MyAtresplayerSeriesFragment myAtresplayerSeriesFragment =
            (MyAtresplayerSeriesFragment) fragment;
        SparseArray<MyAtresplayerItemViewModel> seriesSelectedItems =
            myAtresplayerSeriesFragment.getSelectedItems();

        for (int i = 0; i < seriesSelectedItems.size(); i++) {
          itemViewModelSparseArray.put(position, seriesSelectedItems.valueAt(i));
          position++;
        }
      } else if (fragment instanceof MyAtresplayerEpisodeFragment) {
        MyAtresplayerEpisodeFragment episodeFragment = (MyAtresplayerEpisodeFragment) fragment;

        SparseArray<MyAtresplayerItemViewModel> episodeSelectedItems =
            episodeFragment.getSelectedItems();

        for (int i = 0; i < episodeSelectedItems.size(); i++) {
          itemViewModelSparseArray.put(position, episodeSelectedItems.valueAt(i));
          position++;
        }
      }
    }
    return itemViewModelSparseArray;
  }

  /**
   * Returns the live list, so callers see holders added later and the emptying done by clear.
   */
  public List<ViewHolder> getHolders() {
    return holders;
  }

  /**
   * Calls enableSelection on series fragments of filterable rows and on every episode fragment;
   * series fragments of downloads and recommended rows are left as they are.
   */
  public void refreshFragments() {
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof MyAtresplayerSeriesFragment) {
        if (isFilterableSeriesFragment(fragment)) {
          MyAtresplayerSeriesFragment seriesFragment = (MyAtresplayerSeriesFragment) fragment;
          seriesFragment.enableSelection();
        }
      } else if (fragment instanceof MyAtresplayerEpisodeFragment) {
        MyAtresplayerEpisodeFragment episodeFragment = (MyAtresplayerEpisodeFragment) fragment;
        episodeFragment.enableSelection();
      }
    }
  }

  /**
   * Calls disableSelection on the same set of fragments that refreshFragments enables.
   */
  public void clearFragmentStates() {
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof MyAtresplayerSeriesFragment) {
        if (isFilterableSeriesFragment(fragment)) {
          MyAtresplayerSeriesFragment seriesFragment = (MyAtresplayerSeriesFragment) fragment;
          seriesFragment.disableSelection();
        }
      } else if (fragment instanceof MyAtresplayerEpisodeFragment) {
        MyAtresplayerEpisodeFragment episodeFragment = (MyAtresplayerEpisodeFragment) fragment;
        episodeFragment.disableSelection();
      }
    }
  }

  /**
   * Unlike the other sweeps, this one reaches every series fragment, including those of downloads
   * and recommended rows.
   */
  public void stopFragments() {
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof MyAtresplayerSeriesFragment) {
        MyAtresplayerSeriesFragment seriesFragment = (MyAtresplayerSeriesFragment) fragment;
        seriesFragment.disableSelectionMode();
      } else if (fragment instanceof MyAtresplayerEpisodeFragment) {
        MyAtresplayerEpisodeFragment episodeFragment = (MyAtresplayerEpisodeFragment) fragment;
        episodeFragment.removeSelectedItems();
      }
    }
  }

  /**
   * Series fragments of filterable rows get showCheckboxes, while every episode fragment gets
   * selectAll.
   */
  public void hideFragments() {
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof MyAtresplayerSeriesFragment) {
        if (isFilterableSeriesFragment(fragment)) {
          MyAtresplayerSeriesFragment seriesFragment = (MyAtresplayerSeriesFragment) fragment;
          seriesFragment.showCheckboxes();
        }
      } else if (fragment instanceof MyAtresplayerEpisodeFragment) {
        MyAtresplayerEpisodeFragment seriesFragment = (MyAtresplayerEpisodeFragment) fragment;
        seriesFragment.selectAll();
      }
    }
  }

  /**
   * Filterable series fragments drop their selected items and episode fragments clear their
   * selection, in each case before selection is disabled.
   */
  public void unloadFragments() {
    for (Fragment fragment : fragmentManager.getFragments()) {
      if (fragment instanceof MyAtresplayerSeriesFragment) {
        if (isFilterableSeriesFragment(fragment)) {
          MyAtresplayerSeriesFragment seriesFragment = (MyAtresplayerSeriesFragment) fragment;
          seriesFragment.removeSelectedItems();
          seriesFragment.disableSelection();
        }
      } else if (fragment instanceof MyAtresplayerEpisodeFragment) {
        MyAtresplayerEpisodeFragment episodeFragment = (MyAtresplayerEpisodeFragment) fragment;
        episodeFragment.clearSelection();
        episodeFragment.disableSelection();
      }
    }
  }

  /**
   * Casts without a check, so callers must pass only series fragments; returns true for any row
   * type other than DOWNLOADS and RECOMMENDED.
   */
  private boolean isFilterableSeriesFragment(Fragment fragment) {
    MyAtresplayerSeriesFragment seriesFragment =
        (MyAtresplayerSeriesFragment) fragment;
    return seriesFragment.rowViewModel.getType() != MyAtresplayerRowViewModel.MyAtresplayerRowType.DOWNLOADS
        && seriesFragment.rowViewModel.getType() != MyAtresplayerRowViewModel.MyAtresplayerRowType.RECOMMENDED;
  }

  public static final class ViewHolder extends InfiniteBaseAdapter.ViewHolder {

    /**
     * The field initializer runs before the constructor body, so the id is ready when the
     * constructor sets it on itemView.
     */
    private final int viewId = nextViewId();
    /**
     * Set true by the first bind; nothing in this class sets it back to false.
     */
    private boolean bound = false;

    ViewHolder(View itemView) {
      super(itemView);
      itemView.setId(viewId);
    }

    public boolean isUnbound() {
      return !bound;
    }

    /**
     * Equality uses the view id alone, which is what holders.contains relies on.
     */
    @Override public boolean equals(Object o) {
      return o instanceof ViewHolder && ((ViewHolder) o).viewId == viewId;
    }
  }

  /**
   * Appends after the existing rows, so the row's index in items becomes its bind position and
   * therefore its fragment tag.
   */
  public void addRow(MyAtresplayerRowViewModel rowViewModel) {
    items.add(rowViewModel);
  }
}
