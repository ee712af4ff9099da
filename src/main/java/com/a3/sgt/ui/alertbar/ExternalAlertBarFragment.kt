/*
 * Shows an alert bar for a pending external-service link. When the view model's alertBarVisibility
 * emits a non-empty link, the fragment opens it through navigator.openChromeTabResult. A null or
 * empty value instead reports the pending-link alert to the view model and removes the fragment.
 * Every alertBarState emission counts as an accept click, which is tracked and then hides the bar.
 */
package com.a3.sgt.ui.alertbar

import com.a3.sgt.R
import com.a3.sgt.ui.alertbar.base.AlertBarFragment
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.velrilix.atresplayercore.usecase.entity.UserAlertCauseBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO

open class ExternalAlertBarFragment : AlertBarFragment() {

    override fun initLayout() {
        // Do nothing
    }

    /**
     * Both null and "" take the else branch. If the fragment has no activity, nothing opens and
     * the fragment stays.
     */
    private fun handleLinkResult(link: String?) {
        if (!link.isNullOrEmpty()) {
            activity?.let {
                navigator.openChromeTabResult(
                    it,
                    getString(R.string.link_disney),
                    link,
                    emptyMap<Any, Any>(),
                )
            }
        } else {
            viewModel.handleUserAlert(
                UserAlertTypeBO.PENDING_DISNEY_LINK,
                UserAlertCauseBO.PENDING_EXTERNAL_SERVICE_LINK,
            )
            // commitAllowingStateLoss lets the removal run even after state was saved, where a
            // plain commit would throw.
            removeSelf()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The emitted value is ignored, so any emission acts as an accept.
        viewModel.alertBarState.observe(viewLifecycleOwner) { onAcceptClicked() }
        viewModel.alertBarVisibility.observe(viewLifecycleOwner) { link -> handleLinkResult(link) }
    }

    private fun removeSelf() {
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commitAllowingStateLoss()
    }

    private fun onAcceptClicked() {
        trackAcceptClick()
        viewModel.hideAlertBar()
    }

    private fun trackAcceptClick() {
        LaunchHelper.trackPaymentMethodModal(context, "modal_aviso:error_paquetedisney:aceptar")
    }

    companion object {
        fun create(): ExternalAlertBarFragment {
            return ExternalAlertBarFragment()
        }
    }
}
