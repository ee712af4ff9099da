package com.a3.sgt.ui.rowdetail.tagdetail;

import com.a3.sgt.ui.rowdetail.RowDetailMvpView;

/**
 * Defines the MVP view used in TagDetailActivity.
 */
public interface TagDetailMvpView extends RowDetailMvpView {
}
