package com.a3.sgt.ui.search;

import com.a3.sgt.injector.component.SearchComponent;

/**
 * Host of search result pages: hands its component to the pages it shows.
 */
public interface SearchDisplayer {

    SearchComponent getComponent();
}
