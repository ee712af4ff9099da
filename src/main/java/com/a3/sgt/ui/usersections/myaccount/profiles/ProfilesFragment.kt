/*
 * Base fragment for screens that list, select, create and edit profiles; subclasses supply the
 * view binding, views, loading indicators and dialog handling, and this class connects them to a
 * presenter built from an injected factory. After the view is created, presenter LiveData drive
 * session loading, edit mode, the profile list, errors and navigation, while adapter clicks come
 * back through onProfileClick. Creating or editing a profile goes through an activity-result
 * launcher, whose returned action type triggers a refresh and a success snackbar. A broadcast
 * receiver is registered with the view and unregistered when it is destroyed, and it forwards
 * user-refresh actions to the subclass's onRefresh.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.a3.sgt.R
import com.a3.sgt.data.model.ErrorType
import com.a3.sgt.data.model.ProfileActionType
import com.a3.sgt.data.model.ProfileNavigationType
import com.a3.sgt.data.model.ProfileVO
import com.a3.sgt.data.model.ProfileVO.ProfileType
import com.a3.sgt.data.model.ProfilesTypeView
import com.a3.sgt.ui.base.BaseActivity
import com.a3.sgt.ui.base.BaseSupportFragment
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment
import com.a3.sgt.ui.base.GenericDialogListener
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver
import com.a3.sgt.ui.navigation.Navigator
import com.a3.sgt.ui.parental.ParentalControlManager
import com.a3.sgt.ui.usersections.myaccount.profiles.adapters.ProfilesAdapter
import com.a3.sgt.ui.util.metrics.FunnelConstants
import com.a3.sgt.ui.util.metrics.FunnelLaunch
import com.a3.sgt.ui.util.metrics.LaunchHelper
import com.a3.sgt.ui.widget.CustomSnackbar
import com.a3.sgt.utils.Constants
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableCompat
import com.velrilix.atresplayercore.sharedlite.extension.getParcelableExtraCompat
import com.velrilix.atresplayercore.sharedlite.util.registerReceiverCompat
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId
import javax.inject.Inject
import timber.log.Timber

abstract class ProfilesFragment<T : ViewBinding> : BaseSupportFragment<T>(),
    ProfilesAdapter.ClickProfileListener,
    GenericDialogListener,
    UserActionsBroadcastReceiver.OnUserActionsInteractionListener {

    companion object {
        private val TAG = ProfilesFragment::class.java.name
    }

    @Inject
    lateinit var mNavigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var profilesAdapter: ProfilesAdapter? = null

    /**
     * The receiver returns this fragment as its listener, so broadcast callbacks such as
     * onRefreshUser and onNotificationModified land on the overrides further down.
     */
    private val mUserActionsBroadcastReceiver = object : UserActionsBroadcastReceiver() {
        override fun getListener(context: Context?): UserActionsBroadcastReceiver.OnUserActionsInteractionListener {
            return this@ProfilesFragment
        }
    }

    /**
     * The presenter is created lazily on first access and scoped to this fragment, using
     * viewModelFactory; it must not be read before injectDependencies has run in onAttach, because
     * the factory is a lateinit field.
     */
    private val presenter: ProfilesPresenter by viewModels<ProfilesPresenterImpl> { viewModelFactory }

    /**
     * Read from the arguments on every access; if there are no arguments or the key is absent it
     * falls back to HOME. The value is passed to selectProfile once parental control succeeds.
     */
    private val navigationType: ProfileNavigationType
        get() = arguments?.getParcelableCompat("PROFILE_NAVIGATION_TYPE", ProfileNavigationType::class.java)
            ?: ProfileNavigationType.HOME

    /**
     * Registered when the fragment is constructed, as registerForActivityResult requires before
     * the fragment is created; both the add and edit flows launch through it.
     */
    private val profileResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result -> onProfileResult(result) }

    abstract fun injectDependencies()
    abstract fun setupViews()
    abstract fun setupListenersAbstract()
    abstract fun setLoading(isLoading: Boolean)
    abstract fun setSessionLoading(isLoading: Boolean)
    abstract fun finishFlow()
    abstract fun dismissDialogs()
    abstract val profilesTypeView: ProfilesTypeView
    abstract fun setAdapter(adapter: ProfilesAdapter)
    abstract fun onRefresh()

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * attached again on the next onViewCreated.
     */
    private fun observeViewModel() {
        presenter.loadingState.observe(viewLifecycleOwner, ::handleSessionState)
        presenter.editModeState.observe(viewLifecycleOwner, ::handleProgress)
        presenter.profiles.observe(viewLifecycleOwner, ::handleProfilesList)
        presenter.errorState.observe(viewLifecycleOwner, ::handleError)
        presenter.navigationEvent.observe(viewLifecycleOwner, ::handleNavigation)
    }

    private fun handleSessionState(isLoading: Boolean) {
        setSessionLoading(isLoading)
    }

    /**
     * Edit mode drives both the subclass's loading indicator and the adapter. If no list has
     * arrived yet the adapter is null, and handleProfilesList reads the state later instead.
     */
    private fun handleProgress(isEditMode: Boolean) {
        setLoading(isEditMode)
        profilesAdapter?.setEditMode(isEditMode)
    }

    private fun handleProfilesList(list: List<ProfileVO>) {
        // Each emitted list builds a new adapter over a copied list. An edit mode set earlier is
        // passed to the new adapter.
        profilesAdapter = ProfilesAdapter(ArrayList(list), this, profilesTypeView)
        profilesAdapter?.let {
            it.setEditMode(presenter.editModeState.value == true)
            setAdapter(it)
        }
    }

    private fun handleError(type: ErrorType) {
        handleErrorType(type)
    }

    private fun handleNavigation(type: ProfileNavigationType) {
        navigate(type)
    }

    /**
     * Open dialogs are dismissed before either branch. HOME starts the deeplink service with the
     * root path only while an activity is attached; BACK sends a refresh-user broadcast and then
     * lets the subclass end the flow.
     */
    private fun navigate(type: ProfileNavigationType) {
        dismissDialogs()
        when (type) {
            ProfileNavigationType.HOME -> {
                activity?.let { mNavigator.startDeeplinkService(it, "/") }
            }
            ProfileNavigationType.BACK -> {
                UserActionsBroadcastReceiver.sendRefreshUser(context)
                finishFlow()
            }
        }
    }

    /**
     * Every returned action first asks the presenter to refresh and leave edit mode, then shows
     * the snackbar that matches the action.
     */
    private fun handleProfileAction(type: ProfileActionType) {
        presenter.refreshAndExitEditMode()
        when (type) {
            ProfileActionType.CREATE -> showCreatedMessage()
            ProfileActionType.EDIT -> showEditedMessage()
            ProfileActionType.DELETE -> showDeletedMessage()
        }
    }

    /**
     * Listens for two actions in the default category. With no context, for example when the
     * fragment is detached, nothing is registered.
     */
    private fun registerUserActionsReceiver() {
        val intentFilter = IntentFilter("com.a3.sgt.action.REFRESH_USER")
        intentFilter.addAction("com.a3.sgt.action.NOTIFICATION_MODIFIED")
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT)
        val context = context
        context?.registerReceiverCompat(
            mUserActionsBroadcastReceiver,
            intentFilter,
            false,
        )
    }

    /**
     * A result with no data or without the action extra does nothing, so a flow closed without a
     * change shows no message.
     */
    private fun onProfileResult(result: ActivityResult) {
        result.data?.getParcelableExtraCompat("RESULT_NEW_PROFILE_ACTION", ProfileActionType::class.java)
            ?.let { handleProfileAction(it) }
    }

    /**
     * Selecting another profile first passes the parental-control check for that id. Only
     * onSuccess selects the profile with the current navigationType; cancel only logs.
     */
    private fun verifyParentalControl(profileId: String) {
        ParentalControlManager.obtainFromFragmentForProfile(
            this,
            profileId,
            object : ParentalControlManager.Result {
                override fun onSuccess() {
                    Timber.tag(TAG).d("SelectedOtherProfile: Success")
                    presenter.selectProfile(profileId, navigationType)
                }

                override fun cancel() {
                    Timber.tag(TAG).d("SelectedOtherProfile: Cancel")
                }
            },
        )
    }

    /**
     * requireView throws if the fragment has no view. This and the two methods below run from
     * onProfileResult.
     */
    private fun showCreatedMessage() {
        CustomSnackbar.makeSuccess(requireView(), getString(R.string.profiles_create_success))
            .show()
    }

    private fun showDeletedMessage() {
        CustomSnackbar.makeSuccess(requireView(), getString(R.string.profiles_delete_success))
            .show()
    }

    private fun showEditedMessage() {
        CustomSnackbar.makeSuccess(requireView(), getString(R.string.profiles_edit_success))
            .show()
    }

    // region Actions
    protected fun clearSession() {
        presenter.loadProfiles()
    }

    override fun onDialogDismissed(dialogType: GenericDialogFragment.DialogType) {
    }

    /**
     * Only ERROR_UNAUTHORIZED opens the session-expired dialog; every other type takes the else
     * branch.
     */
    private fun handleErrorType(type: ErrorType) {
        when (type) {
            ErrorType.ERROR_UNAUTHORIZED -> showSessionExpiredDialog()
            else -> onDialogDismissed()
        }
    }

    /**
     * The dialog is added to the child fragment manager. If there is no context, no dialog is
     * shown.
     */
    private fun showSessionExpiredDialog() {
        context?.let { ctx ->
            GenericDialogFragment.newInstance(
                GenericDialogFragment.DialogType.SESSION_EXPIRED,
                ctx,
            )
                .show(childFragmentManager, "GenericDialogFragment")
        }
    }

    /**
     * Reloads the profiles from the presenter's local source; loadData below makes the same call.
     */
    protected fun refreshData() {
        presenter.loadLocalProfiles()
    }

    protected fun reloadProfiles() {
        presenter.toggleEditMode()
    }

    private fun trackAddProfile(launch: FunnelLaunch) {
        LaunchHelper.trackFunnel("zonaUsuario", launch)
    }

    protected fun loadData() {
        presenter.loadLocalProfiles()
    }

    /**
     * ADD_PROFILE records the funnel event and opens the new-profile screen through the result
     * launcher. PROFILE opens that same screen with the profile when managerTip is set, and
     * otherwise goes through parental control to select it. SUBSCRIPTION asks the host to show
     * packages only if the host is a BaseActivity; any other host ignores the click.
     */
    override fun onProfileClick(profileVO: ProfileVO, managerTip: Boolean) {
        when (profileVO.typeView) {
            ProfileType.ADD_PROFILE -> {
                Timber.tag(TAG).d("onClickProfile: Add_Profile")
                trackAddProfile(FunnelLaunch.newProfile(false))
                mNavigator.openNewProfile(profileResultLauncher, requireActivity(), profileVO)
            }
            ProfileType.PROFILE -> {
                Timber.tag(TAG).d("onClickProfile: Profile:${profileVO.name} and $managerTip")
                if (managerTip) {
                    mNavigator.openNewProfile(profileResultLauncher, requireActivity(), profileVO)
                } else {
                    verifyParentalControl(profileVO.id)
                }
            }
            ProfileType.SUBSCRIPTION -> {
                Timber.tag(TAG).d("onClickProfile: Subscription")
                (activity as? BaseActivity<*>)?.showPackages(
                    AvailablePackagesTypeId.PACKAGE_TYPE_PROFILE,
                    null,
                    null,
                    FunnelConstants.AccessPointValue.NEW_PROFILE,
                    Constants.LoginNavigationOrigin.EPISODE,
                    null,
                    0,
                    false,
                )
            }
        }
    }

    override fun onNotificationModified() {
    }

    /**
     * A refresh-user broadcast is handed to the subclass's onRefresh. The dialog answers below
     * also call onRefresh.
     */
    override fun onRefreshUser() {
        onRefresh()
    }

    override fun onUserLoginChanged() {
    }

    override fun onDialogPositive(dialogType: GenericDialogFragment.DialogType) {
        onRefresh()
    }

    override fun onDialogNegative(dialogType: GenericDialogFragment.DialogType) {
        onRefresh()
    }
    // endregion

    override fun onAttach(context: Context) {
        // Injection happens in onAttach, which runs before view creation, so mNavigator and
        // viewModelFactory are set before any of the code that reads them.
        super.onAttach(context)
        injectDependencies()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Listeners and views are set up before observing, because LiveData delivers its current
        // value as soon as it is observed and handleProfilesList then calls setAdapter. The
        // receiver is registered last, and onDestroyView unregisters it.
        super.onViewCreated(view, bundle)
        setupListenersAbstract()
        setupViews()
        observeViewModel()
        registerUserActionsReceiver()
    }

    override fun onDestroyView() {
        // Unregistering here pairs with the registration in onViewCreated, so each view lifecycle
        // registers the receiver once and removes it once.
        context?.unregisterReceiver(mUserActionsBroadcastReceiver)
        super.onDestroyView()
    }
}
