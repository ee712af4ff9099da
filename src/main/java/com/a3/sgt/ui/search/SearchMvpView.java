package com.a3.sgt.ui.search;

import com.a3.sgt.data.model.SearchKindRow;
import com.a3.sgt.ui.base.MvpView;

import java.util.List;

/**
 * View of the search screen: one result page for each kind of content the search page offers.
 */
public interface SearchMvpView extends MvpView {

    void showSearchSections(List<SearchKindRow> sections);

    void showSearchSectionsError();
}
