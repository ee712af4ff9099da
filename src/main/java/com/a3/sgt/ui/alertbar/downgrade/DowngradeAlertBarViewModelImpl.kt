/*
 * Drives the pending-downgrade alert bar. reload fetches the user's packages and subscriptions and
 * publishes the entry whose subscription status is "DOWNGRADE". When that entry has both an id and
 * a package id, it then requests the entry's purchase record. A non-error record publishes the
 * "DOWNGRADED" entry as the selection and runs the same alert delete-and-sync as a cancel tap,
 * which ends by marking loading finished. Network work runs on the io scheduler, LiveData writes
 * happen on the main thread, and each subscription is added to the injected CompositeDisposable.
 */
package com.a3.sgt.ui.alertbar.downgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.PackageSubscriptionResponse
import com.a3.sgt.data.model.PackagesAndSubscription
import com.a3.sgt.data.model.mapper.PurchasesMapper
import com.velrilix.atresplayercore.sharedlite.viewmodel.SingleLiveEvent
import com.velrilix.atresplayercore.usecase.entity.PackageSubscriptionResponseBO
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Concrete implementation of [DowngradeAlertBarViewModel].
 */
class DowngradeAlertBarViewModelImpl(
    private val compositeDisposable: CompositeDisposable,
    private val purchasesUseCase: PurchasesUseCase,
    private val purchasesMapper: PurchasesMapper,
    private val userAlertUseCase: UserAlertUseCase
) : DowngradeAlertBarViewModel, ViewModel() {

    /**
     * Set to true once the alert delete-and-sync ends, whether it completed or failed; nothing
     * shown here sets it back to false.
     */
    private val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the "DOWNGRADE" entry and is exposed as subscriptionData.
     */
    private val downgradeLiveData : MutableLiveData<PackagesAndSubscription> =
        MutableLiveData()
    /**
     * Holds the "DOWNGRADED" entry once its purchase lookup succeeds, and is exposed as
     * subscriptionSelection.
     */
    private val subscriptionLiveData : MutableLiveData<PackagesAndSubscription> =
        MutableLiveData()
    /**
     * Touched only when the purchase lookup fails or returns an "ERROR" result.
     */
    private val error = SingleLiveEvent<Any>()

    override val loadingState: LiveData<Boolean> get() = loadingLiveData

    /**
     * Calling this again starts a new request without cancelling earlier ones, since each is only
     * added to the shared disposable.
     */
    override fun reload() {
        compositeDisposable.add(
            purchasesUseCase.getPackagesAndSubscriptionGeneric()
                .map { purchasesMapper.mapPackagesAndSubsciptions(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Both lookups throw when no matching subscription exists; the error reaches the error handler
                        val selectedSubscription = it.first { subscription -> subscription.subscription?.status == "DOWNGRADE" }
                        // The "DOWNGRADED" entry is not used here; it becomes the selection only
                        // after the purchase lookup succeeds. Both lookups are exact,
                        // case-sensitive matches on the status string.
                        val selectedPackage = it.first { subscription -> subscription.subscription?.status == "DOWNGRADED" }
                        // Both ids come from the "DOWNGRADE" entry, not from the "DOWNGRADED" one.
                        val subscriptionId = selectedSubscription.subscription?.id
                        val packageId = selectedSubscription.subscription?.packageId

                        // Published before the id check, so the bar gets its data even when the
                        // follow-up lookup is skipped.
                        downgradeLiveData.value = selectedSubscription
                        if(subscriptionId != null && packageId != null) {
                            loadPackageSubscription(subscriptionId, packageId, selectedPackage)
                        }
                    },
                    {
                        // canonicalName is nullable in the Java API, so a fixed tag covers that
                        // case; the failure is only logged and no LiveData changes.
                        Timber.tag(DowngradeAlertBarViewModelImpl::class.java.canonicalName ?: "DowngradeAlertViewModel")
                            .d(it)
                    }
                )
        )
    }

    /**
     * Obtains information from chosen subscription - packageID
     */
    private fun loadPackageSubscription(
        id: String,
        packageId: String,
        subscription: PackagesAndSubscription
    ) {
        // The response is mapped on the io thread before the switch to the main thread.
        compositeDisposable.add(
            purchasesUseCase.getPurchasesByIdAndType(id, packageId)
                .map { response -> response.toPackageSubscriptionResponse() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Compares the mapped response's result string; an "ERROR" result leaves
                        // subscriptionSelection unchanged and skips the alert cleanup, the same as
                        // a thrown failure below.
                        if ("ERROR" == it.result) {
                            error.clearValue()
                        } else {
                            subscriptionLiveData.value = subscription
                            // On this path, loadingState turns true only at the very end of the
                            // whole reload chain.
                            onCancelClicked()
                        }
                    },
                    {
                        it.printStackTrace()
                        error.clearValue()
                    }
                )
        )
    }

    override val errorEvent: SingleLiveEvent<Any> get() = error

    override val subscriptionData: LiveData<PackagesAndSubscription> get() = downgradeLiveData

    override val subscriptionSelection: LiveData<PackagesAndSubscription> get() = subscriptionLiveData

    /**
     * andThen subscribes to the sync only after the delete completes, so a failed delete skips the
     * sync and goes straight to the error path.
     */
    override fun onCancelClicked() {
        // doOnComplete and doOnError sit after observeOn, so the LiveData writes they make run on
        // the main thread.
        compositeDisposable.add(
            userAlertUseCase.deleteUserAlerts()
                .andThen(userAlertUseCase.syncUserAlerts())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete { setLoadingFinished() }
                .doOnError { setLoadingFinishedOnError(it) }
                .subscribe({
                }, {
                    // Only logs; loadingState was already set by doOnError, which runs before this
                    // consumer.
                    Timber.d(it)
                })
        )
    }

    /**
     * Lets the map step call the injected mapper as if the response converted itself.
     */
    private fun PackageSubscriptionResponseBO.toPackageSubscriptionResponse(): PackageSubscriptionResponse {
        return purchasesMapper.mapSubscriptionResponse(this)
    }

    private fun setLoadingFinished() {
        loadingLiveData.value = true
    }

    /**
     * Same outcome as success, so the UI stops waiting on either result.
     */
    private fun setLoadingFinishedOnError(throwable: Throwable) {
        loadingLiveData.value = true
    }
}
