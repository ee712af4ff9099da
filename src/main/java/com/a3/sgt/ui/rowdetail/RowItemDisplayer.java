/*
 * View contract that also provides a DetailedItemComponent.
 */
package com.a3.sgt.ui.rowdetail;

import com.a3.sgt.injector.component.DetailedItemComponent;
import com.a3.sgt.ui.base.MvpView;

public interface RowItemDisplayer extends MvpView {

  DetailedItemComponent getDetailedItemComponent();

}
