/*
 * View contract driven by the programming presenter: the tab dates, which tab to preselect, and
 * the grouper items.
 */
package com.a3.sgt.ui.programming.main;

import com.a3.sgt.ui.base.MvpView;

import java.util.Date;
import java.util.List;

public interface ProgrammingFragmentMvpView extends MvpView {
    void setDates(List<Date> dates);

    void showGroupers(List groupers);

    void setSelectedTab(int tabIndex);
}
