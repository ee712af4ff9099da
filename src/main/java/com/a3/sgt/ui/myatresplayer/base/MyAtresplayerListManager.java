/*
 * Requests one page of the list named by type, at the given size.
 */
package com.a3.sgt.ui.myatresplayer.base;

public interface MyAtresplayerListManager {
    void loadPage(String type, int page, int pageSize);
}
