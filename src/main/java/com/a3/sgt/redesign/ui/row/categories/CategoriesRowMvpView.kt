/*
 * Callbacks the categories row presenter uses to show progress, the loaded categories or an error.
 */
package com.a3.sgt.redesign.ui.row.categories

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.CategoriesViewModel

interface CategoriesRowMvpView : MvpView {

    fun showCategories(
        hideTitle: Boolean?,
        categoriesList: List<CategoriesViewModel>,
    )

    fun showError()
    fun hideProgress()
    fun showProgress()
}
