/*
 * Shows a paged list of clips for one row and opens a clip detail screen on tap, passing along
 * whether the clip is kids content. The fragment follows the characters flow, with three
 * differences. The caller's sort-by value goes into the arguments. The adapter is told which
 * series URL is selected, read from the activity intent. The presenter's attachment follows the
 * view: it is attached in onCreate and again in onViewCreated, and detached in onDestroyView.
 */
package com.a3.sgt.ui.rowdetail.tablist.clips;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.base.adapter.OnItemClickListener;
import com.a3.sgt.ui.model.ClipsViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.rowdetail.RowItemDisplayer;
import com.a3.sgt.ui.rowdetail.tablist.RowBaseFragment;
import com.a3.sgt.ui.rowdetail.tablist.clips.adapter.ClipsAdapter;

import java.util.List;

public class ClipsFragment extends RowBaseFragment<ClipsViewModel>
    implements ClipsMvpView, OnItemClickListener<ClipsViewModel>{

  Navigator navigator;

  /**
   * Set only by injection in onCreate; null until then, or for good when no activity was present.
   */
  ClipsAdapter adapter3;
  ClipsPresenter presenter;
  /**
   * The injected flag, not the argument stored by newInstance, drives useGridLayout.
   */
  boolean sortByEnabled;

  /**
   * Unlike characters, sortByEnabled is stored in the arguments exactly as the caller gives it.
   */
  public static ClipsFragment newInstance(RowViewModel row, boolean sortByEnabled, int rowsNumber, int rowPosition) {
    Bundle arguments = new Bundle();
    arguments.putParcelable("ARGUMNET_ROW", row);
    arguments.putBoolean("ARGUMENT_HAS_SORT_BY", sortByEnabled);
    arguments.putInt("ARGUMENT_ROWS_NUMBER",rowsNumber);
    arguments.putInt("ARGUMENT_ROW_POSSITION",rowPosition);


    ClipsFragment fragment = new ClipsFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override protected InfiniteBaseAdapter createAdapter() {
    // The fragment registers as click listener before handing over the injected adapter, so taps
    // reach onItemClick.
    adapter3.setOnItemClickListener(this);
    return adapter3;
  }

  @Override protected boolean useGridLayout() {
    // Returns the injected flag directly; it is false until injection runs.
    boolean useGridLayout = sortByEnabled;

    return useGridLayout;
  }

  @Override
  protected void requestPage(String querySent, String sortBy, int pageNumber, boolean shouldNormalizeQuery) {
    // Every page is requested with size 10; shouldNormalizeQuery decides whether the query becomes
    // a recommended URL first.
    presenter.loadRows(querySent,sortBy,pageNumber,10, shouldNormalizeQuery);
  }


  // region OnItemClickListener methods

  @Override public void onItemClick(ClipsViewModel modelClass, int position) {

    // Stats
    logRowClick(modelClass.getContentId(), modelClass.getTitle(), position, null, isRecommended(), modelClass.getFormatTitle())  ;

    // Go to detail
    navigator.openDetail(getActivity(), modelClass.getUrl(), Navigator.DetailType.CLIP_DETAIL,
        false, modelClass.isKidz());
  }

  // region ClipsMvpView methods

  @Override public void showRows(List<ClipsViewModel> rows, PageInfo pageInfo) {
    // Forwards to the base class unchanged, including the null rows and null page info that signal
    // failure.
    super.showRows(rows, pageInfo);
  }

  // endregion

  @Override public void onCreate(Bundle savedInstances) {
    super.onCreate(savedInstances);
    // The activity is read once here; when it is null, injection, the selected URL and attachView
    // are all skipped.
    Activity activity = getActivity();
    if (activity != null) {
      ((RowItemDisplayer) getActivity()).getDetailedItemComponent().injectClipsFragment(this);

      // Set selected url
      adapter3.setSelectedUrl(activity.getIntent().getStringExtra("extra_series_url"));

      // Attaches only after injection and setSelectedUrl, because the presenter exists only once
      // injection has run.
      presenter.attachView(this);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    // A recreated view is attached again, since onCreate does not run for it.
    if (presenter != null) {
      // The null check covers a fragment whose onCreate had no activity. Because the attach
      // happens before super, the view is attached before the base class's view setup runs.
      presenter.attachView(this);
    }
    super.onViewCreated(view, savedInstanceState);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Pairs with the attach in onViewCreated, so each view lifetime attaches and detaches once.
    if (presenter!=null){
      presenter.detachView();
    }
  }
}
