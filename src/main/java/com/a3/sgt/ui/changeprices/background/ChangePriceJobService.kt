/*
 * Schedules a job that stores a phase ordinal in its extras. On start, the job maps that ordinal
 * back to a business phase, fetches change-price purchases off the main thread and passes any
 * results to a payment job. The use case and the disposable container are injected in onCreate,
 * before onStartJob reads them. The success and error handlers both call jobFinished without
 * asking for a reschedule.
 */
package com.a3.sgt.ui.changeprices.background

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.a3.sgt.AndroidApplication
import com.a3.sgt.injector.component.ApplicationComponent
import com.a3.sgt.ui.changeprices.ChangePricePhase
import com.velrilix.atresplayercore.usecase.entity.ChangePricePhaseBO
import com.velrilix.atresplayercore.usecase.usecase.ChangePriceUseCase
import com.velrilix.payment.service.PaymentChangePriceUserPurchaseJobService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class ChangePriceJobService : JobService() {

    companion object {
        private val logTag = ChangePriceJobService::class.java.canonicalName ?: "ChangePriceJobService"

        fun schedule(context: Context?, phase: ChangePricePhase) {
            context?.run {
                // The job id is fixed, so scheduling again replaces a job that is still pending
                // instead of queueing a second one.
                val builder = JobInfo.Builder(
                    99,
                    ComponentName(this, ChangePriceJobService::class.java)
                ).run {
                    setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                    val data = PersistableBundle()
                    // The phase is stored by ordinal, so reordering ChangePricePhase changes what
                    // pending jobs decode to.
                    data.putInt("CHANGE_PRICE_PHASE_EXTRA_ID", phase.ordinal)
                    setExtras(data)
                    build()
                }
                (getSystemService(Context.JOB_SCHEDULER_SERVICE) as? JobScheduler)?.schedule(builder)
            }
        }

        /**
         * PersistableBundle.getInt returns 0 for a missing key, so absent extras decode as the
         * first phase; an out-of-range ordinal becomes null through runCatching.
         */
        private fun readPhase(params: JobParameters?): ChangePricePhase? {
            return params
                ?.extras
                ?.getInt("CHANGE_PRICE_PHASE_EXTRA_ID")
                ?.let {
                    kotlin.runCatching { ChangePricePhase.values()[it] }
                        .getOrNull()
                }
        }

        private fun resolvePhaseBO(params: JobParameters?): ChangePricePhaseBO? {
            return readPhase(params).toPhaseBO()
        }

        /**
         * Maps by position, not by name: phase ordinal 2 picks the third ChangePricePhaseBO
         * constant, and the result is null if that enum has fewer entries.
         */
        private fun ChangePricePhase?.toPhaseBO(): ChangePricePhaseBO? {
            return this?.let {
                kotlin.runCatching {
                    ChangePricePhaseBO.values()[it.ordinal]
                }.getOrNull()
            }
        }

        private fun handleSuccess(service: ChangePriceJobService, phaseBO: ChangePricePhaseBO, params: JobParameters?, result: List<Any>) {
            Timber.tag(logTag).d("Success")
            // An empty list skips the payment hand-off but still finishes the job.
            if (result.isNotEmpty()) {
                Timber.tag(logTag).d("Result: $result")
                val context = service.applicationContext
                PaymentChangePriceUserPurchaseJobService.enqueueWork(context, result, phaseBO.ordinal)
            }
            // Passing false tells the scheduler not to retry, and failures are handled the same
            // way.
            service.jobFinished(params, false)
        }

        private fun handleError(service: ChangePriceJobService, params: JobParameters?, it: Throwable) {
            Timber.tag(logTag).e(it)
            service.jobFinished(params, false)
        }

    }

    @Inject
    lateinit var compositeDisposable: CompositeDisposable

    @Inject
    lateinit var changePriceUseCase: ChangePriceUseCase

    override fun onCreate() {
        super.onCreate()
        // The lateinit fields below are read in onStartJob and onDestroy, so injection has to take
        // place here.
        applicationComponent?.changePriceSubComponentBuilder()?.create()?.injectJobService(this)
    }

    override fun onDestroy() {
        Timber.tag(logTag).d("onDestroy")
        // Clearing drops the pending use-case call so its callbacks do not run after the service
        // is gone.
        compositeDisposable.run {
            clear()
            dispose()
        }
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        Timber.tag(logTag).d("onStartJob")

        // Returning false ends the job at once when the extras give no usable phase.
        val phaseBO = resolvePhaseBO(params) ?: return false

        changePriceUseCase
            .getChangePricePurchases(phaseBO)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { result ->
                    handleSuccess(this, phaseBO, params, result)
                },
                { error ->
                    handleError(this, params, error)
                }
            )
            .also { compositeDisposable.add(it) }

        // Returning true keeps the job open until handleSuccess or handleError calls jobFinished.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Timber.tag(logTag).d("onStopJob")
        // Returning false asks the system not to retry a job it stopped early.
        return false
    }

    val applicationComponent: ApplicationComponent?
        get() = (application as AndroidApplication).getApplicationComponent()
}
