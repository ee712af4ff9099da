package com.a3.sgt.ui.search;

/**
 * Host of a single result page whose search is fixed by its own URL. The page asks the host to run
 * it once its view exists.
 */
public interface InterfaceSearchFixed {

    void runSearch();
}
