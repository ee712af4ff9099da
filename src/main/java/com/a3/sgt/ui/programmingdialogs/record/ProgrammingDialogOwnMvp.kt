/*
 * The view contract through which the presenter hands the dialog a content item and its start-over
 * flag.
 */
package com.a3.sgt.ui.programmingdialogs.record

import com.a3.sgt.ui.base.MvpView
import com.a3.sgt.ui.model.ContentViewModel

interface ProgrammingDialogOwnMvp : MvpView {
    fun showProgramState(
        liveWithStartOver: Boolean,
        model: ContentViewModel
    )
}
