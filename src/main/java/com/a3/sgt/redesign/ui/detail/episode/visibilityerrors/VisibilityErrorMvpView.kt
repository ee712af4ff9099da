/*
 * Extends MvpView with one callback for showing an optional error message.
 */
package com.a3.sgt.redesign.ui.detail.episode.visibilityerrors

import com.a3.sgt.ui.base.MvpView

interface VisibilityErrorMvpView : MvpView {

    fun showError(message: String?)
}
