/*
 * Declares the calls the presenter uses to drive the row list screen: the loading overlay, the
 * rows and the error state.
 */
package com.a3.sgt.ui.section.sectionrowlist

import com.a3.sgt.data.model.Row
import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.FormatViewModel

interface SectionRowListFragmentMvp : MvpView {

    fun hideLoadingOverlay()

    fun showLoadingOverlay()

    fun showRows(row: Row?, formats: List<FormatViewModel>?)

    fun showError()

}
