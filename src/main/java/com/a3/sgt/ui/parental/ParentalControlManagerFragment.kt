/*
 * A headless fragment that connects the parental control presenter, the PIN dialog and the
 * caller's Result callback. The factory sets the ids and callback before the fragment is attached.
 * onAttach then injects the presenter, attaches this fragment as its view and starts either a
 * playback check or a profile check. When the dialog is shown, this fragment configures it and
 * receives its callback through attach. Entered PINs go to the presenter, and the outcome methods
 * drive the dialog (progress, error, clearing, dismissal) and report success or cancellation to
 * the caller.
 */
package com.a3.sgt.ui.parental

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.a3.sgt.data.model.ParentalControlDialogType
import com.a3.sgt.databinding.FragmentVoidBinding
import com.a3.sgt.ui.base.AppComponentDisplayer
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.parental.dialog.ParentalControlDialogCallback
import com.a3.sgt.ui.parental.dialog.ParentalControlDialogFragment
import com.a3.sgt.ui.player.PlayerActivity
import com.a3.sgt.ui.util.metrics.LaunchHelper

import javax.inject.Inject

class ParentalControlManagerFragment : BaseSupportFragment<FragmentVoidBinding>(), ParentalControlPlayerMvpView,
    ParentalControlManager, ParentalControlDialogFragment.ParentalControlDialogActionsCallback,
    ParentalControlDialogFragment.ParentalControlDialogConfigurator {
    /**
     * Cleared after a verification that has an attached dialog, and after a cancel, so a later
     * outcome does not reach an earlier caller.
     */
    private var resultCallback: ParentalControlManager.Result? = null
    /**
     * Set only through attach. Each use is null-checked, so outcomes that arrive before a dialog
     * has attached do not touch any dialog.
     */
    private var dialogCallback: ParentalControlDialogCallback? = null
    private var contentId: String? = null
    private var parentId: String? = null
    private var channelId: String? = null
    private var profileId: String? = null
    private var episodeId: String? = null

    /**
     * Filled in by injectDependencies during onAttach, so it must not be used before the fragment
     * is attached.
     */
    @Inject
    lateinit var mParentalControlPresenter: ParentalControlPlayerPresenter

    /**
     * Leaves the dialog open with an empty entry so the user can try again.
     */
    override fun onPinFailed() {
        if (this.dialogCallback != null) {
            this.dialogCallback!!.hideProgress()
        }
        if (this.dialogCallback != null) {
            this.dialogCallback!!.clearPin()
        }
    }

    /**
     * Success is reported first. Dismissal, clearing the callback and resuming the video happen
     * only when a dialog callback exists, and the resume matches the pausePlayer call made when
     * the dialog was shown.
     */
    override fun onPinVerified() {
        if (this.resultCallback != null) {
            this.resultCallback!!.onSuccess()
        }
        if (this.dialogCallback != null) {
            this.dialogCallback!!.dismissDialog()
            this.clearResultCallback()
            val activity = this.getActivity()
            if (activity is PlayerActivity) {
                activity.resumeVideo()
            }
        }
    }

    private fun clearResultCallback() {
        this.resultCallback = null
    }

    /**
     * Hides progress and shows an error, keeping the dialog open.
     */
    override fun onPinValidationError() {
        if (this.dialogCallback != null) {
            this.dialogCallback!!.hideProgress()
        }
        if (this.dialogCallback != null) {
            this.dialogCallback!!.showError()
        }
    }

    /**
     * Does nothing without an activity, because the new-PIN dialog needs that activity's fragment
     * manager.
     */
    override fun onNewPinRequested() {
        val activity = this.getActivity()
        if (activity != null) {
            if (this.dialogCallback != null) {
                this.dialogCallback!!.hideProgress()
            }

            LaunchHelper.trackPinRecovery(this.getActivity())
            GenericDialogFragment.newInstance(GenericDialogFragment.DialogType.NEW_PIN, activity)
                .show(activity.supportFragmentManager, "GenericDialogFragment")
        }
    }

    /**
     * Notifies the caller before resetting the presenter and dropping the callback, since the
     * callback is gone afterwards.
     */
    override fun onCancelled() {
        if (this.resultCallback != null) {
            this.resultCallback!!.cancel()
        }

        this.mParentalControlPresenter.resetValidation()
        this.mParentalControlPresenter.resetParentalControl()
        this.clearResultCallback()
    }

    /**
     * A profile id takes precedence, then a channel or episode id, and DOWNLOAD is the fallback.
     * For example, profile "p" with channel "c" gives PROFILE. Empty strings count as absent.
     */
    private fun resolveDialogType(): ParentalControlDialogType {
        return when {
            this.hasProfileId() -> ParentalControlDialogType.PROFILE
            this.hasChannelId() || this.hasEpisodeId() -> ParentalControlDialogType.PLAYER
            else -> ParentalControlDialogType.DOWNLOAD
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentVoidBinding {
        return FragmentVoidBinding.inflate(inflater, container, false)
    }

    private fun hasChannelId(): Boolean {
        return !this.channelId.isNullOrEmpty()
    }

    private fun hasProfileId(): Boolean {
        return !this.profileId.isNullOrEmpty()
    }

    private fun hasEpisodeId(): Boolean {
        return !this.episodeId.isNullOrEmpty()
    }

    /**
     * Injection must run before attachView. The check starts only when a callback is already set,
     * which is the case for fragments built by createManager.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.injectDependencies()
        this.mParentalControlPresenter.attachView(this)
        val resultCallback = this.resultCallback
        if (resultCallback != null) {
            if (!this.hasProfileId()) {
                this.checkPlayback(resultCallback)
            } else {
                this.checkProfile(resultCallback)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Detaches the presenter before super so it stops addressing this view.
     */
    override fun onDetach() {
        this.mParentalControlPresenter.detachView()
        super.onDetach()
    }

    /**
     * Injection happens only when the activity implements AppComponentDisplayer and each step of
     * the chain returns a value.
     */
    private fun injectDependencies() {
        val appComponentDisplayer = this.getActivity() as? AppComponentDisplayer
        val userComponent = appComponentDisplayer?.applicationComponent?.userComponentBuilder?.create()
        userComponent?.injectParentalControlManagerFragment(this)
    }

    /**
     * Lets the dialog register the handle this fragment uses for progress, errors, clearing and
     * dismissal.
     */
    override fun attach(parentalControlDialogCallback: ParentalControlDialogCallback) {
        this.dialogCallback = parentalControlDialogCallback
    }

    override fun onPinEntered(pin: String) {
        if (this.dialogCallback != null) {
            this.dialogCallback!!.showProgress()
        }

        this.mParentalControlPresenter.validatePin(pin)
    }

    /**
     * Inside PlayerActivity the player is paused and the type is forced to PLAYER, whatever ids
     * are set. Passing this fragment twice to configure makes it both the actions callback and the
     * configurator.
     */
    override fun showParentalControlDialog() {
        var type = this.resolveDialogType()

        val activity = this.getActivity()
        if (activity != null) {
            if (activity is PlayerActivity) {
                activity.pausePlayer()
                type = ParentalControlDialogType.PLAYER
            }

            val dialogFragment = ParentalControlDialogFragment.newInstance(type)
            dialogFragment.configure(this, this)
            dialogFragment.show(activity.supportFragmentManager, "TAG_PARENTAL_CONTROL_DIALOG")
        }
    }

    /**
     * Shows progress while the presenter recovers the PIN. The outcome later arrives through
     * onNewPinRequested or the other outcome methods.
     */
    override fun onForgotPin() {
        if (this.dialogCallback != null) {
            this.dialogCallback!!.showProgress()
        }

        this.mParentalControlPresenter.recoverPin()
    }

    /**
     * The callback parameter is not read, because the stored callback is used. The presenter state
     * is reset before each new check runs with the stored ids.
     */
    fun checkPlayback(callback: ParentalControlManager.Result) {
        this.mParentalControlPresenter.resetState()
        this.mParentalControlPresenter.checkParentalControl(this.contentId, this.parentId, this.channelId)
    }

    /**
     * Does nothing when no profile id is stored.
     */
    fun checkProfile(callback: ParentalControlManager.Result) {
        val profileId = this.profileId
        if (profileId != null) {
            this.mParentalControlPresenter.onProfileChanged(profileId)
        }
    }

    /**
     * Must be called before the fragment attaches for onAttach to start a check automatically.
     */
    fun setResultCallback(resultCallback: ParentalControlManager.Result?) {
        this.resultCallback = resultCallback
    }

    fun setContentId(contentId: String?) {
        this.contentId = contentId
    }

    fun setParentId(parentId: String?) {
        this.parentId = parentId
    }

    fun setChannelId(channelId: String?) {
        this.channelId = channelId
    }

    fun setProfileId(profileId: String?) {
        this.profileId = profileId
    }

    fun setEpisodeId(episodeId: String?) {
        this.episodeId = episodeId
    }
}
