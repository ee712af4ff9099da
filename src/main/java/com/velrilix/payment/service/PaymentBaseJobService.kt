/*
 * Base JobService that ties a payment use case to the Android job lifecycle. onCreate runs the
 * subclass's injection, resolves the available payment type and builds the use case from the
 * factory. onStartJob asks the subclass whether to run; if so, it subscribes to the use case's
 * result stream and only then calls create(false). Each result goes to the subclass's
 * handleResult, and a true return or a stream error finishes the job. onDestroy disposes
 * subscriptions and destroys the use case.
 */
package com.velrilix.payment.service

import android.app.job.JobParameters
import android.app.job.JobService
import com.velrilix.payment.PaymentMethodAvailable
import com.velrilix.payment.di.PaymentMethodUseCaseFactory
import com.velrilix.payment.di.PaymentSubcomponent
import com.velrilix.payment.di.PaymentSubcomponentProvider
import com.velrilix.payment.entity.PaymentType
import com.velrilix.payment.entity.PaymentResult
import com.velrilix.payment.usecase.PaymentMethodUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

abstract class PaymentBaseJobService : JobService() {

    companion object {
        private val tag = PaymentBaseJobService::class.java.name
    }

    /**
     * Stays null when no payment type resolves, and every use is null-safe, so the job then does
     * no payment work.
     */
    protected var useCase: PaymentMethodUseCase? = null
        private set
    private var paymentType: PaymentType? = null

    @Inject
    lateinit var paymentMethodAvailable: PaymentMethodAvailable

    @Inject
    lateinit var paymentMethodUseCaseFactory: PaymentMethodUseCaseFactory

    protected val disposables = CompositeDisposable()

    /**
     * Returns null unless the application context implements PaymentSubcomponentProvider; it is
     * open so subclasses can supply another source.
     */
    open fun getPaymentSubcomponent(): PaymentSubcomponent? {
        return (applicationContext as? PaymentSubcomponentProvider)?.providePaymentSubcomponent()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection must come first because resolvePaymentType reads the lateinit
        // paymentMethodAvailable.
        injectDependencies()
        resolvePaymentType()?.let {
            useCase = paymentMethodUseCaseFactory.create(it)
        }
    }

    /**
     * Caches the first non-null type; a null result is queried again on the next call.
     */
    private fun resolvePaymentType(): PaymentType? {
        if (paymentType == null) {
            paymentType = paymentMethodAvailable.getPaymentType()
        }
        return paymentType
    }

    abstract fun injectDependencies()

    override fun onDestroy() {
        Timber.d("_QS_BaseJobService -> JOB DESTROY")
        Timber.tag(tag).d("onDestroy")
        disposables.clear()
        // After dispose, any disposable added later is disposed immediately instead of kept.
        disposables.dispose()
        useCase?.destroy()
        super.onDestroy()
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        Timber.tag(tag).d("onStartJob")
        Timber.d("_QS_BaseJobService -> JOB START")
        // Returning true tells the system the job continues asynchronously until jobFinished is
        // called; false ends it at once.
        with(shouldLaunchJob()) {
            if (this) {
                subscribeToResults(params)
                useCase?.create(false)
            }
            return this
        }
    }

    protected abstract fun shouldLaunchJob(): Boolean

    protected abstract fun loadPurchases(params: JobParameters?)


    private fun subscribeToResults(params: JobParameters?) {
        useCase?.let {
            // Results are handled on the main thread, the same thread as the subclass's own
            // callbacks.
            disposables.add(it.paymentResultObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Timber.d("_QS_BaseJobService -> JOB Success: ${it.flow}, ${it.result}, ${it.message}")
                    Timber.tag(tag).d("Success: ${it.flow}, ${it.result}, ${it.message}")
                    if (handleResult(it, params)) {
                        jobFinished(params, false)
                    }
                }, {
                    Timber.d("_QS_BaseJobService -> JOB FINISHED")
                    Timber.tag(tag).e(it)
                    jobFinished(params, false)
                }))
        }
    }

    abstract fun handleResult(result: PaymentResult,
                              params: JobParameters?
    ): Boolean

    override fun onStopJob(params: JobParameters?): Boolean {
        Timber.tag(tag).d("onStopJob")
        Timber.d("_QS_BaseJobService -> JOB STOP")
        // false tells the system not to reschedule a job that was stopped early.
        return false
    }

}
