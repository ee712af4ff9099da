/*
 * Shows a modal built on GenericDialogFragment that closes itself when its primary button is
 * clicked. showDialog calls createInstance, which attaches the model and the optional listener to
 * a new fragment, and then shows that fragment under a fixed tag.
 */
package com.a3.sgt.redesign.ui.modal.moreinfo

import androidx.fragment.app.FragmentManager
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment

class MoreInfoPackageDialogFragment : GenericDialogFragment() {

    override fun onClickPrimary() {
        // The base handling runs first, and only then is the dialog dismissed.
        super.onClickPrimary()
        dismiss()
    }

    companion object {
        /**
         * Fixed tag that showDialog passes to show for this dialog.
         */
        private const val MORE_INFO_PACKAGE_DIALOG_TAG = "MORE_INFO_PACKAGE_DIALOG_TAG"

        fun showDialog(
            fragmentManager: FragmentManager,
            moreInfoPackageDialogModel: MoreInfoPackageDialogModel,
            listener: ActionsListener? = null
        ) {
            createInstance(moreInfoPackageDialogModel, listener).show(
                fragmentManager,
                MORE_INFO_PACKAGE_DIALOG_TAG
            )
        }

        fun createInstance(
            moreInfoPackageDialogModel: MoreInfoPackageDialogModel,
            listener: ActionsListener?
        ): MoreInfoPackageDialogFragment {

            return MoreInfoPackageDialogFragment().apply {
                setDialogModel(moreInfoPackageDialogModel)
                setActionsListener(listener)
            }
        }
    }
}
