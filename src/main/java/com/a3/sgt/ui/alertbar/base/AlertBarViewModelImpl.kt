/*
 * Drives an alert bar in a view model: it loads the user's alerts from a use case, keeps only an
 * alert whose type the selected bar allows, and sets title, subtitle, background and button
 * visibility for that type through LiveData fields. The bar is chosen with selectAlertBar, which
 * resets the filter and reloads, and onAlertBarDismissed also reloads. A separate path looks
 * through the purchased subscriptions for a specific plan and posts its external activation URL as
 * an event. All Rx subscriptions go into the shared disposables, which are cleared in onCleared.
 */
package com.a3.sgt.ui.alertbar.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.a3.sgt.data.model.UserAlertType
import com.a3.sgt.data.model.UserAlertVO
import com.a3.sgt.data.model.mapper.UserDataMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.sharedlite.viewmodel.SingleLiveEvent
import com.velrilix.atresplayercore.usecase.entity.UserAlertCauseBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class AlertBarViewModelImpl(
    private val disposables: CompositeDisposable,
    private val userAlertUseCase: UserAlertUseCase,
    private val userDataMapper: UserDataMapper,
    private val purchasesUseCase: PurchasesUseCase
) : ViewModel(), AlertBarViewModel {

    /**
     * Type filter for fetched alerts, replaced by selectAlertBar; alertTypes is the fixed set of
     * four types that is requested from the use case.
     */
    private var availableAlerts = AvailableAlertBars.DEFAULT.available
    private var alertTypes = defaultAlertTypes()
    private val currentAlert = MutableLiveData<UserAlertVO>()
    private val title = MutableLiveData<Int>()
    private val messageRes = MutableLiveData<Int>()
    private val iconRes = MutableLiveData<Int>()
    private val closeEvent = SingleLiveEvent<Unit>()
    private val visible = MutableLiveData<Boolean>()
    private val linkPending = MutableLiveData(false)
    private val externalUrlEvent = SingleLiveEvent<String>()

    override fun hideAlertBar() {
        fetchExternalUrl()
    }

    /**
     * Several public properties expose fields under other names, e.g. backgroundRes reads iconRes,
     * closeButtonVisibility reads visible and iconVisibility reads linkPending.
     */
    override val alertBarState: LiveData<Unit> get() = closeEvent

    /**
     * Clears the shown alert before reloading, so observers see null until a matching alert
     * arrives.
     */
    override fun onAlertBarDismissed() {
        currentAlert.value = null
        fetchCurrentAlert()
    }

    override val iconVisibility: LiveData<Boolean> get() = linkPending

    override val closeButtonVisibility: LiveData<Boolean> get() = visible

    override val alertBarVisibility: LiveData<String> get() = externalUrlEvent

    /**
     * Removes the alert matching type and cause, then posts the same value on externalUrlEvent
     * whether the removal succeeds or fails.
     */
    override fun handleUserAlert(type: UserAlertTypeBO, cause: UserAlertCauseBO) {
        disposables.add(userAlertUseCase.removeUserAlertByCause(type, cause)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                externalUrlEvent.postValue("")
            }) {
                externalUrlEvent.postValue("")
            })
    }

    override val backgroundRes: LiveData<Int> get() = iconRes

    override val titleRes: LiveData<Int> get() = title

    override fun selectAlertBar(availableAlertBars: AvailableAlertBars) {
        availableAlerts = availableAlertBars.available
        onAlertBarDismissed()
    }

    override val userAlert: LiveData<UserAlertVO> get() = currentAlert

    override fun onCloseClick() {
        closeEvent.clearValue()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    override val subtitleRes: LiveData<Int> get() = messageRes

    private fun applyDefaultState() {
        title.value = R.string.alertbar_title_issue_pm
        messageRes.value = R.string.alertbar_label_badrefusal
        iconRes.value = R.drawable.drawable_alertbar_warning_background
        // Each apply method sets title, subtitle, background and close-button visibility together;
        // only the downgrade state shows the close button.
        visible.value = false
    }

    private fun applyDowngradeState() {
        title.value = R.string.alertbar_title_downgrade_scheduled
        messageRes.value = R.string.alertbar_desc_downgrade_scheduled
        iconRes.value = R.drawable.drawable_alertbar_pending_background
        visible.value = true
    }

    private fun applyDisneyLinkState() {
        title.value = R.string.account_disney_alert_bar_label
        messageRes.value = R.string.account_disney_alert_bar_desc
        iconRes.value = R.drawable.drawable_alertbar_warning_background
        visible.value = false
        // Only the Disney link state writes linkPending; no other state here sets it back to
        // false.
        linkPending.value = true
    }

    private fun applyRetokenState() {
        title.value = R.string.alertbar_title_resolve_retoken
        messageRes.value = R.string.alertbar_desc_resolve_retoken
        iconRes.value = R.drawable.drawable_alertbar_warning_background
        visible.value = false
    }

    /**
     * Waits one second after the subscriptions arrive; delay moves work to the computation
     * scheduler, and postValue hands the result to the main thread from there.
     */
    private fun fetchExternalUrl() {
        disposables.add(
            purchasesUseCase.getPurchasesSubscriptions()
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1000, TimeUnit.MILLISECONDS)
                .map { purchaseSubscription ->

                    val premiumFree = purchaseSubscription.find {
                        // A subscription matches when its package has a field keyed
                        // "internalDevName" whose value is "PREMIUM_DISNEY"; the first match wins.
                        it.packageBo?.fields?.firstOrNull { field ->
                            field.key == FIELD_INTERNAL_DEV_NAME
                        }?.value == PLAN_PREMIUM_DISNEY
                    }

                    premiumFree?.externalActivationUrl ?: ""
                }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    externalUrlEvent.postValue(it)
                }, {
                    // Errors post the same fallback value as "no match", so observers cannot tell
                    // the two apart.
                    externalUrlEvent.postValue("")
                    Timber.tag(simpleClassName)
                        .e("Error fetching external alert$it")
                })
        )
    }

    private fun defaultAlertTypes(): List<UserAlertTypeBO> {
        return listOf(
            UserAlertTypeBO.PENDING_DISNEY_LINK,
            UserAlertTypeBO.SIPAY_RETOKEN_ISSUE,
            UserAlertTypeBO.PAYMENT_METHOD_ISSUE,
            UserAlertTypeBO.PENDING_DOWNGRADE
        )
    }

    private fun fetchCurrentAlert() {
        disposables.add(userAlertUseCase.getUserAlerts(alertTypes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Example: if the selected bar allows only PENDING_DOWNGRADE and a
                // PAYMENT_METHOD_ISSUE alert arrives, firstOrNull gives null and the current state
                // stays unchanged; a PENDING_DOWNGRADE alert is mapped and shown with the close
                // button visible.
                val alert = availableAlerts.firstOrNull { availableAlert ->
                    availableAlert == it.type
                }
                if (alert != null) {
                    val vo = userDataMapper.mapUserAlert(it)
                    showAlert(vo!!)
                    Timber.tag(simpleClassName).d("getCurrentAlert Success $vo")
                }
            }) {
                Timber.tag(simpleClassName).e("getCurrentAlert Error $it")
            })
    }

    private fun showAlert(vo: UserAlertVO) {
        currentAlert.value = vo
        // Only these four types change the bar's texts and background; any other mapped type still
        // updates currentAlert.
        when (vo.type) {
            UserAlertType.PENDING_DISNEY_LINK -> applyDisneyLinkState()
            UserAlertType.PAYMENT_METHOD_ISSUE -> applyDefaultState()
            UserAlertType.PENDING_DOWNGRADE -> applyDowngradeState()
            UserAlertType.SIPAY_RETOKEN_ISSUE -> applyRetokenState()
            else -> { /** do nothing*/
            }
        }
    }

    companion object {

        /**
         * Field key and value that identify the plan whose activation URL is posted.
         */
        private const val FIELD_INTERNAL_DEV_NAME = "internalDevName"
        private const val PLAN_PREMIUM_DISNEY = "PREMIUM_DISNEY"
    }

}
