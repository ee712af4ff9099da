/*
 * Keeps parallel lists of tab titles and dates, one entry per tab, and creates a
 * ProgrammingGridTabFragment for each position with that title, date and the current grouper and
 * channel ID. addTab also registers the day label through the base class. setGrouper stores the
 * grouper for fragments created later and pushes it into those already created.
 */
package com.a3.sgt.ui.programming.tabs.adapter;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.ui.programming.entity.EPGGrouperVO;
import com.a3.sgt.ui.programming.tabs.ProgrammingGridTabFragment;
import com.a3.sgt.ui.section.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;

public class ProgrammingPagerAdapter extends TabPagerAdapter {

  private final List<String> tabTitles;
  private final List<Date> tabDates;

  private EPGGrouperVO grouper;
  private String channelId;

  public ProgrammingPagerAdapter(FragmentManager fm) {
    super(fm);
    tabTitles = new ArrayList<>();
    tabDates = new ArrayList<>();
    grouper = null;
    channelId = null;
  }

  @Override
  protected Fragment createFragment(int position) {
    return ProgrammingGridTabFragment.newInstance(tabTitles.get(position), tabDates.get(position), grouper, channelId);
  }

  /**
   * Walks one index per added tab. Null slots are skipped, and each non-null fragment is cast to
   * ProgrammingGridTabFragment.
   */
  private void updateFragments(EPGGrouperVO grouper) {
    final int count = tabDates.size();

    for (int i = 0; i < count; i++) {
      Fragment fragment = (Fragment) this.getFragments().get(i);
      if (null != fragment) {
        ((ProgrammingGridTabFragment) fragment).setGrouper(grouper);
      }
    }
  }

  public void addTab(String day, String date, Date dateTime) {
    addTitle(day);
    tabTitles.add(date);
    tabDates.add(dateTime);
  }

  public Pair<String, Date> getTabPair(int position) {
    return new Pair<>(tabTitles.get(position), tabDates.get(position));
  }

  /**
   * Returns Unit.INSTANCE so Kotlin callers can use it as a Unit-returning function.
   */
  public Unit setGrouper(EPGGrouperVO grouper) {
    this.grouper = grouper;
    updateFragments(grouper);
    return Unit.INSTANCE;
  }

  /**
   * Stored only, so it reaches just the fragments created after this call.
   */
  public void setChannelId(String channelId) {
    this.channelId = channelId;
  }
}
