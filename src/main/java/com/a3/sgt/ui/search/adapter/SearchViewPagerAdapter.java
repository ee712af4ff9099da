/*
 * Backs a tabbed pager of search results. Each addPage call records a tab title plus an entity
 * name and href at the same index, and createFragment later builds a SearchedEntityFragment for a
 * position from those values and the current column counts. Changing the counts notifies the
 * pager, and since getItemPosition always reports POSITION_NONE, every existing page is then
 * recreated with the new counts.
 */
package com.a3.sgt.ui.search.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.ui.search.entitysearch.SearchedEntityFragment;
import com.a3.sgt.ui.section.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchViewPagerAdapter extends TabPagerAdapter {

  /**
   * Parallel to hrefs and to the titles added through addTitle; addPage appends to all three so
   * index i describes page i.
   */
  private final List<String> entityNames = new ArrayList<>();
  private final List<String> hrefs = new ArrayList<>();
  /**
   * Column counts handed to each new page; they start at 0, which SearchedEntityFragment replaces
   * with its own defaults of 3 and 7.
   */
  private int rowsNumber;
  private int characterRowsNumber;

  public SearchViewPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override protected Fragment createFragment(int position) {
    return SearchedEntityFragment.newInstanceWithRows(entityNames.get(position), hrefs
        .get(position), rowsNumber, characterRowsNumber);
  }

  public void addPage(String titleRes, String entityName, String href) {
    addTitle(titleRes);
    this.entityNames.add(entityName);
    this.hrefs.add(href);
  }

  /**
   * @return String with the entityName related to the position
   */
  public String getEntityName(int position) {
    // Out-of-range positions, such as -1 or size(), return an empty string instead of throwing.
    if (position >= 0 && position < entityNames.size()) {
      return entityNames.get(position);
    }
    return "";
  }

  public void setLayoutSizes(int rowsNumber, int characterRowsNumber) {
    this.rowsNumber = rowsNumber;
    this.characterRowsNumber = characterRowsNumber;
    notifyDataSetChanged();
  }

  /**
   * Always recreates the pages when the data set changes.
   */
  @Override public int getItemPosition(Object object) {
    return POSITION_NONE;
  }
}
