/*
 * Schedules and runs a background job that applies one price-change phase. schedule stores the
 * phase ordinal in the job extras, and onStartJob reads it back and maps it to the business-layer
 * phase by position. It then checks whether the device is an Amazon device and applies the phase
 * with that flag. Any String order ids in the result are passed, with the phase ordinal, to the
 * payment job service. The use cases are injected in onCreate, which the framework calls before
 * onStartJob, so the lateinit fields are set before use.
 */
package com.velrilix.atresplayercore.sharedlite.changeprice

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponent
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponentProvider
import com.velrilix.atresplayercore.sharedlite.changeprice.entity.ChangePricePhase
import com.velrilix.atresplayercore.usecase.entity.ChangePricePhaseBO
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase
import com.velrilix.atresplayercore.usecase.usecase.HardwareUseCase
import com.velrilix.payment.service.PaymentChangePriceUserPurchaseJobService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ChangePriceJobService : JobService() {

    companion object {
        private val TAG = ChangePriceJobService::class.java.canonicalName ?: "ChangePriceJobService"
        /**
         * Every call to schedule uses this same id, so the scheduler treats all scheduled phases
         * as one job rather than queuing one per call.
         */
        private const val JOB_ID = 99

        /**
         * Nothing happens when context is null, and the job is built but never scheduled if the
         * system service cannot be cast to JobScheduler.
         */
        fun schedule(context: Context?, phase: ChangePricePhase) {
            context?.run {
                val jobScheduler = getSystemService(JOB_SCHEDULER_SERVICE) as? JobScheduler
                JobInfo.Builder(
                    JOB_ID,
                    ComponentName(this, ChangePriceJobService::class.java),
                )
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    .setExtras(
                        PersistableBundle().apply {
                            // Only the ordinal is stored, under the same key that readPhase uses;
                            // for example, the third phase is stored as 2.
                            putInt("CHANGE_PRICE_PHASE_EXTRA_ID", phase.ordinal)
                        },
                    )
                    .build()
                    .let { jobInfo ->
                        jobScheduler?.schedule(jobInfo)
                    }
            }
        }
    }

    @set:Inject
    lateinit var changePriceUseCase: ChangePriceUseCase

    @set:Inject
    lateinit var hardwareUseCase: HardwareUseCase

    private val disposables = CompositeDisposable()

    /**
     * Bundle.getInt returns 0 when the key is absent, so a job without the extra resolves to the
     * first phase. An out-of-range ordinal is caught and yields null.
     */
    private fun readPhase(params: JobParameters?): ChangePricePhase? =
        params?.extras?.getInt("CHANGE_PRICE_PHASE_EXTRA_ID")
            ?.let { id -> runCatching { ChangePricePhase.entries[id] }.getOrNull() }

    private fun readPhaseBO(params: JobParameters?): ChangePricePhaseBO? =
        readPhase(params)
            ?.let { phase -> toPhaseBO(phase) }

    /**
     * Mapping is by position, so it only holds while both enums list their phases in the same
     * order; an index past the end gives null.
     */
    private fun toPhaseBO(phase: ChangePricePhase?): ChangePricePhaseBO? =
        phase?.let { runCatching { ChangePricePhaseBO.entries[it.ordinal] }.getOrNull() }

    /**
     * The cast throws ClassCastException if the application does not implement
     * ChangePriceSubcomponentProvider.
     */
    fun getSubcomponent(): ChangePriceSubcomponent =
        (applicationContext as ChangePriceSubcomponentProvider).changePriceSubcomponent()

    override fun onCreate() {
        super.onCreate()
        getSubcomponent().inject(this)
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy")
        // Clearing disposes any in-flight subscription, so its callbacks cannot call jobFinished
        // after the service is gone.
        disposables.clear()
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        Timber.tag(TAG).d("onStartJob")
        // Returning false when no phase can be read tells the system that no work is still running
        // for this job.
        val phaseBO = readPhaseBO(params) ?: return false

        // The device check runs on the io scheduler, the phase is then applied with its result,
        // and the outcome is delivered on the main thread.
        val subscription = hardwareUseCase.isAmazonDeviceSingle()
            .toObservable()
            .subscribeOn(Schedulers.io())
            .flatMapSingle { isAmazonDevice -> changePriceUseCase.applyChangePricePhaseFlagged(phaseBO, isAmazonDevice) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { eventList ->
                    Timber.tag(TAG).d("Success")
                    // Only a non-empty list of order ids is handed to the payment queue, together
                    // with the phase ordinal.
                    val orderIds = (eventList as? List<*>).orEmpty().filterIsInstance<String>()
                    if (orderIds.isNotEmpty()) {
                        PaymentChangePriceUserPurchaseJobService.schedule(
                            applicationContext,
                            orderIds,
                            phaseBO.ordinal,
                        )
                    }
                    // Both the success and the error path end the job with false, so a failed run
                    // is not rescheduled.
                    jobFinished(params, false)
                },
                { throwable ->
                    Timber.tag(TAG).e(throwable)
                    jobFinished(params, false)
                },
            )
        disposables.add(subscription)
        // Returning true keeps the job alive until one of the jobFinished calls above.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Timber.tag(TAG).d("onStopJob")
        // Returning false asks the system not to reschedule a stopped job; the subscription is
        // disposed only in onDestroy.
        return false
    }
}
