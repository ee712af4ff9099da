/*
 * Decides whether a price-change phase applies to the current user and, if so, hands on Google
 * order ids or, for Amazon, an empty list. Every gate is a Single run through checkResultSingle,
 * so a false flag or an empty list turns the chain into a ChangePriceException and skips the later
 * steps. The gates run in this order: the phase timer day has been reached, the phase's date
 * window for the "google" entry contains now, the user owns a change-price package, and the user
 * holds a matching third-party subscription. The remaining overrides delegate to
 * ChangePriceRepository for timers, alerts and dates.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.ChangePriceDateDTO
import com.velrilix.atresplayercore.data.repository.ChangePriceRepository
import com.velrilix.atresplayercore.data.repository.PaymentRepository
import com.velrilix.atresplayercore.usecase.entity.ChangePriceDateBO
import com.velrilix.atresplayercore.usecase.entity.ChangePriceInfoBO
import com.velrilix.atresplayercore.usecase.entity.ChangePricePhaseBO
import com.velrilix.atresplayercore.usecase.entity.PurchaseSubscriptionBO
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO
import com.velrilix.atresplayercore.usecase.util.UseCaseKeys.SubscriptionThirdPartyType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.Calendar

class ChangePriceUseCaseImpl(
    private val changePriceRepository: ChangePriceRepository,
    private val paymentRepository: PaymentRepository,
    private val purchasesUseCase: PurchasesUseCase,
) : ChangePriceUseCase {

    /**
     * Emits true only after both gates pass; otherwise it fails with ChangePriceException rather
     * than emitting false.
     */
    override fun fetchChangePricePhase(changePricePhaseBO: ChangePricePhaseBO): Single<Boolean> {
        return getTimerFlagSingle(changePricePhaseBO)
            .checkResultSingle()
            .flatMap { isPhaseActiveForPlatform(changePricePhaseBO, "google") }
            .checkResultSingle()
    }

    /**
     * It carries no message, and every failed gate in this class raises the same type, so callers
     * cannot tell which check stopped the chain.
     */
    class ChangePriceException : Exception()
    companion object {
        private val logTag = ChangePriceUseCaseImpl::class.java.canonicalName
    }

    override fun applyChangePricePhase(changePricePhaseBO: ChangePricePhaseBO) =
        changePriceRepository.updateChangePricesTimer(changePricePhaseBO.value)

    // Only goes on while the user holds a subscription of the given third party
    override fun applyChangePricePhaseFlagged(
        changePricePhaseBO: ChangePricePhaseBO,
        amazon: Boolean
    ): Single<List<String>> {
        // The Amazon path only needs some Amazon subscription to exist and then emits an empty
        // list, while the Google path turns the subscription ids it finds into order ids.
        return if (amazon) {
            fetchChangePricePhase(changePricePhaseBO)
                .flatMap { checkAmazonSubscription() }
                .flatMap { justEmptyList(it) }
        } else {
            fetchChangePricePhase(changePricePhaseBO)
                .flatMap { checkGoogleSubscription() }
                .flatMap {
                    getOrderIdsForSkus(it)
                }
        }
    }

    private fun checkAmazonSubscription(): Single<List<String>> {
        Timber.tag(logTag).d("checkAmazonUserSubscription")
        return getThirdPartySubscriptions(SubscriptionThirdPartyType.THIRD_PARTY_AMAZON)
    }

    private fun checkGoogleSubscription(): Single<List<String>> {
        return getThirdPartySubscriptions(SubscriptionThirdPartyType.THIRD_PARTY_GOOGLE)
    }

    /**
     * Each sku is looked up as a Google purchase, and one that is not outstanding emits nothing
     * and is skipped, but an outstanding purchase without an order id fails the whole result. Ids
     * are collected in the order they are emitted, not necessarily in sku order, and if none are
     * collected the empty list becomes an error.
     */
    private fun getOrderIdsForSkus(skus: List<String>): Single<List<String>> {
        return Observable.fromIterable(skus)
            .flatMap { sku ->
                getGooglePurchaseBySku(sku).flatMap {
                    it.orderId?.let { orderId -> Observable.just(orderId) }
                        ?: Observable.error<String>(ChangePriceException())
                }
            }.toList().checkResultSingle()
    }

    private fun isPhaseActiveForPlatform(
        changePricePhaseBO: ChangePricePhaseBO,
        platform: String,
    ) = changePriceRepository.getLocalChangePriceDates().map {
        // For FIRST, an entry counts only if its platform matches and its phase1 window contains
        // now. If that window lacks a start or an end it maps to null and counts as false, and an
        // empty date list gives false as well.
        it.any {
                item ->
            item.platform == platform &&
                (if (changePricePhaseBO == ChangePricePhaseBO.FIRST) item.phase1 else item.phase2)
                    .toChangePriceDateBO()?.isCurrentTimeInInterval() == true
        }
    }.firstOrError()

    /**
     * Purchases in any other state are filtered out, leaving an empty stream for that sku.
     */
    private fun getGooglePurchaseBySku(sku: String) = paymentRepository
        .getGooglePurchaseSubscriptionById(sku)
        .filter { it.state == "OUTSTANDING" }

    // Passes the value on if it is true or a non-empty collection, else fails with ChangePriceException
    private fun <T : Any> Single<T>.checkResultSingle(): Single<T> = flatMap {
        Timber.tag(logTag).d("Result: $it")
        // For example, false and emptyList() both end in ChangePriceException, and so does a value
        // of any other type, such as a String.
        if ((it as? Boolean) == true || (it as? Collection<*>)?.isNotEmpty() == true) {
            Single.just(it)
        } else {
            Single.error<T>(ChangePriceException())
        }
    }

    // True once today has reached the day stored as timer for the phase
    private fun getTimerFlagSingle(changePricePhaseBO: ChangePricePhaseBO): Single<Boolean> {
        Timber.tag(logTag).d("checkTimerFlag")
        return changePriceRepository.getLocalChangePriceTimer()
            .map {
                // The timer map is keyed by the phase value. A missing entry becomes 0L, which is
                // the epoch, so the check passes. Both sides are cut to local midnight first, so a
                // timer set for 18:00 today already passes at 08:00 today.
                val timerPhase = it[changePricePhaseBO.value] as Long?
                Calendar.getInstance().timeInMillis.getStartOfToday().timeInMillis >= (timerPhase ?: 0L).getStartOfToday().timeInMillis
            }.firstOrError()
    }

    /**
     * First the user's packages must include a change-price package. Then the ids of subscriptions
     * whose thirdParty attribute equals the type's value are kept. Either step ending empty fails
     * the Single, and only the first emission of each source is used.
     */
    private fun getThirdPartySubscriptions(thirdPartyType: SubscriptionThirdPartyType): Single<List<String>> {
        return purchasesUseCase.getPurchasesStatus()
            .firstOrError()
            .flatMap { getChangePricePackages(it).firstOrError() }
            .checkResultSingle()
            .flatMap {
                purchasesUseCase.getPurchasesSubscriptions()
                    .map {
                        it.filter {
                                purchase ->
                            purchase.isThirdParty(thirdPartyType)
                        }.mapNotNull { purchase -> purchase.id }
                    }
                    .firstOrError()
            }
            .checkResultSingle()
    }

    private fun PurchaseSubscriptionBO.isThirdParty(thirdPartyType: SubscriptionThirdPartyType): Boolean =
        this.attributes?.thirdParty == thirdPartyType.value

    /**
     * Keeps the purchases whose internalDevName name appears in the repository's list and emits a
     * new filtered list for each list the repository emits.
     */
    private fun getChangePricePackages(purchases: List<PurchasesPackageBO>): Observable<List<Any>> {
        return changePriceRepository.getDataChangePricePackageProperties()
            .map { changePriceList ->
                purchases.filter { changePriceList.contains(it.internalDevName.name) }
            }
    }

    private fun justEmptyList(it: List<String>) = Single.just(ArrayList<String>())

    //OBSERVE CHANGE PRICE PHASES INFO
    override fun getDataChangePriceInfoProperties(): Observable<List<ChangePriceInfoBO>> =
        changePriceRepository.getDataChangePriceInfoProperties()
            .map { changePriceInfoList ->
                changePriceInfoList.map {
                    // Copies the fields one for one, with no filtering or defaults.
                    ChangePriceInfoBO(
                        it.title,
                        it.text,
                        it.imgMovil,
                        it.imgTablet,
                        it.imgTv,
                        it.internalDevName
                    )
                }
            }

    private fun ChangePriceDateDTO.toChangePriceDateBO(): ChangePriceDateBO? {
        // Both ends are required, and a date missing either one yields no interval.
        val start = start ?: return null
        val end = end ?: return null
        return ChangePriceDateBO(start, end)
    }

    override fun mustShowDialogOfPhase1() = changePriceRepository.mustShowDialogOfPhase1()

    override fun clearChangePriceState() {
        changePriceRepository.clearLocalChangePriceTimerSync()
    }

    override fun clearLocalChangePriceNumberAlerts() = changePriceRepository.clearLocalChangePriceNumberAlerts()

    override fun clearLocalChangePriceTimer() = changePriceRepository.clearLocalChangePriceTimer()

    // Errors while loading the dates are ignored
    override fun loadChangePricesDates(device: String): Completable =
        changePriceRepository.getChangePricesDates(device).ignoreElements().onErrorComplete()

    override fun clearChangePriceSettings() = changePriceRepository.updateChangePricesNumberAlerts()

    /**
     * Drops the dates kept so far and loads those of the device changePriceId.
     */
    override fun clearChangePriceById(changePriceId: String): Completable =
        changePriceRepository.clearLocalChangePriceDates().andThen(loadChangePricesDates(changePriceId))

    /**
     * Copies the instant into a fresh Calendar in the default time zone and zeroes the time
     * fields, so any two instants on the same local day compare equal.
     */
    private fun Long.getStartOfToday(): Calendar {
        return Calendar.getInstance().apply {
            timeInMillis = this@getStartOfToday
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }
}
