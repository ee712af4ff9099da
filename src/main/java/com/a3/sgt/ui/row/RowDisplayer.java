/*
 * A host view that gives rows a RowsComponent and learns when a row hides itself.
 */
package com.a3.sgt.ui.row;

import com.a3.sgt.injector.component.RowsComponent;
import com.a3.sgt.ui.base.MvpView;

public interface RowDisplayer extends MvpView {
    RowsComponent getRowsComponent();

    void onRowHidden();
}
