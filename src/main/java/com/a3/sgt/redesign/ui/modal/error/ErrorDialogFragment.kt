/*
 * Shows an error dialog on top of the generic dialog fragment: an ErrorDialogModel entry supplies
 * the icon, title and text resources, and show() puts that model into a new fragment before
 * showing it.
 */
package com.a3.sgt.redesign.ui.modal.error

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment

/**
 * Error counterpart of the success dialog: an error icon, a title and a text, closed with its close
 * button.
 */
class ErrorDialogFragment : GenericDialogFragment() {

    enum class ErrorDialogModel(
        @DrawableRes override val icon: Int?,
        @StringRes override val title: Int?,
        @StringRes override val description: Int?,
    ) : DialogModel {
        UNKNOWN(R.drawable.ic_error, R.string.error_general, R.string.error_unknown_default);

        /**
         * Every entry offers only the close button; both action buttons and their texts are left
         * null, so the dialog has nothing else to press.
         */
        override val closeButton: Boolean get() = true
        override val primaryButton: Int? get() = null
        override val primaryButtonText: String? get() = null
        override val secondaryButton: Int? get() = null
        override val secondaryButtonText: String? get() = null
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG_TAG"

        /**
         * Each call creates and shows a new fragment, always under the same tag.
         */
        fun show(fragmentManager: FragmentManager, model: ErrorDialogModel) {
            ErrorDialogFragment().apply {
                setDialogModel(model)
            }.show(fragmentManager, ERROR_DIALOG_TAG)
        }
    }
}
