/*
 * Shows a success modal that takes its content from a SuccessDialogModel and closes itself after
 * either its primary or secondary button is clicked. showDialog builds the fragment through the
 * private createFragment, which sets the model and listener, and then shows it under a fixed tag.
 */
package com.a3.sgt.redesign.ui.modal.success

import androidx.fragment.app.FragmentManager
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.model.SuccessDialogModel

class SuccessDialogFragment : GenericDialogFragment() {

    override fun onClickPrimary() {
        super.onClickPrimary()
        dismiss()
    }

    override fun onClickSecondary() {
        // As with the primary button, the base handling runs before the dialog is dismissed.
        super.onClickSecondary()
        dismiss()
    }

    companion object {
        private const val SUCCESS_DIALOG_TAG = "SUCCESS_DIALOG_TAG"

        private fun createFragment(
            model: SuccessDialogModel,
            listener: ActionsListener?
        ): SuccessDialogFragment {
            return SuccessDialogFragment().apply {
                setDialogModel(model)
                setActionsListener(listener)
            }
        }

        fun showDialog(
            fragmentManager: FragmentManager,
            successDialogModel: SuccessDialogModel,
            listener: ActionsListener?
        ) {
            createFragment(successDialogModel, listener).also {
                it.show(fragmentManager, SUCCESS_DIALOG_TAG)
            }
        }
    }
}
