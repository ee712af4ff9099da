/*
 * Shows a paged list of character faces for one row of a detail screen, and opens a face detail
 * screen when an item is tapped. newInstance packs the row and its position into the arguments
 * bundle. onCreate asks the hosting activity's component to inject the navigator, adapter,
 * presenter and sort flag, and then attaches the fragment to the presenter. The overridden base
 * hooks supply the layout manager and the adapter, and send each page request to the presenter,
 * which answers through showRows. The presenter is detached in onDestroy.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.base.layoutmanager.InfiniteGridLayoutManager;
import com.a3.sgt.ui.model.FaceViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.RowItemDisplayer;
import com.a3.sgt.ui.rowdetail.tablist.RowBaseFragment;
import com.a3.sgt.ui.rowdetail.tablist.characters.adapter.CharactersAdapter;

import java.util.List;

public class CharactersFragment extends RowBaseFragment<FaceViewModel>
    implements CharactersMvpView, OnItemClickListener<FaceViewModel> {

  /**
   * The injected fields stay null until onCreate runs the injection, and they stay null for good
   * if no activity was present at that point.
   */
  Navigator navigator;
  CharactersAdapter adapter2;
  CharactersPresenter presenter;
  /**
   * Injected rather than read from the arguments bundle; this value alone decides useGridLayout
   * and so the span argument of the layout manager.
   */
  boolean sortByEnabled;

  /**
   * The sort-by argument is always stored as false for characters; rowPosition and rowsNumber are
   * stored as given.
   */
  public static CharactersFragment newInstance(RowViewModel row, int rowsNumber, int rowPosition) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("ARGUMNET_ROW", row);
    arguments.putBoolean("ARGUMENT_HAS_SORT_BY", false);
    arguments.putInt("ARGUMENT_ROW_POSSITION",rowPosition);
    arguments.putInt("ARGUMENT_ROWS_NUMBER",rowsNumber);

    CharactersFragment fragment = new CharactersFragment();
    fragment.setArguments(arguments);
    return fragment;
  }


  @Override protected RecyclerView.LayoutManager createLayoutManager() {
    // The second argument is rowsNumber when sortByEnabled is true and 2 otherwise, so rowsNumber
    // 4 with sorting off still gives 2.
    LinearLayoutManager layoutManager = new InfiniteGridLayoutManager(getActivity(), useGridLayout() ? rowsNumber : 2);
    // Items scroll vertically.
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    return layoutManager;
  }

  @Override protected InfiniteBaseAdapter createAdapter() {
    // The fragment registers itself as click listener before handing over the injected adapter, so
    // taps reach onItemClick; no new adapter is made here.
    adapter2.setOnItemClickListener(this);
    return adapter2;
  }

  @Override protected boolean useGridLayout() {
    boolean useGridLayout = sortByEnabled;

    return useGridLayout;
  }

  @Override
  protected void requestPage(String querySent, String sortBy, int pageNumber, boolean shouldNormalizeQuery) {
    // Every page is requested with size 10; shouldNormalizeQuery tells the presenter whether to
    // rewrite the query as a recommended URL first.
    presenter.loadRows(querySent,sortBy,pageNumber,10, shouldNormalizeQuery);
  }


  // region OnItemClickListener methods

  @Override public void onItemClick(FaceViewModel modelClass, int position) {
    // Stats
    logRowClick(modelClass.getContentId(), modelClass.getTitle(), position, null, isRecommended(), "no aplica");

    // Go to detail
    navigator.openDetail(getActivity(), modelClass.getUrl(),Navigator.DetailType.FACE_DETAIL, false, false);
  }

  // region CharactersMvpView methods

  @Override public void showRows(List<FaceViewModel> rows, PageInfo pageInfo) {
    // Passes the presenter's result straight to the base class, including the null rows and null
    // page info sent on failure.
    super.showRows(rows, pageInfo);
  }

  // endregion

  @Override public void onCreate(Bundle savedInstances) {
    super.onCreate(savedInstances);
    // Without an activity there is no component, so injection and attachView are both skipped.
    if (getActivity()!=null) {
      ((RowItemDisplayer) getActivity()).getDetailedItemComponent().injectCharactersFragment(this);
      // This must come after injection, because the presenter field is only set by it.
      presenter.attachView(this);
    }
  }


  @Override public void onDestroy() {
    super.onDestroy();
    // The presenter is null when onCreate ran without an activity.
    if (presenter!=null){
      presenter.detachView();
    }
  }

}
