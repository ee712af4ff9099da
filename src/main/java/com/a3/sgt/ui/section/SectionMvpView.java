/*
 * View contract for the section presenter: show the section list with its ad and title, a single
 * U7D row, or a U7D row list.
 */
package com.a3.sgt.ui.section;

import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.ui.base.MenuMvpView;
import com.a3.sgt.ui.model.RowViewModel;

import java.util.List;

public interface SectionMvpView extends MenuMvpView {

    void showSectionList(RowViewModel sectionRowViewModel, AdvGoogle advGoogle,
            boolean newSkin, String titleSection);

    void showU7dRow(RowViewModel row);

    void showU7dList(List u7dRowViewModels, String titleSection);
}
