/*
 * Manages user alerts that come from a remote repository and are stored in a local repository,
 * with UserDataMapper converting between DTOs and UserAlertBO. syncUserAlerts and
 * refreshUserAlerts wait one second and check login. They then read the remote and local lists,
 * merge them with local copies preferred, clear local storage and save the merged list.
 * observeUserAlerts reads the stored alerts, keeps those inside their date window and picks one
 * alert. It tries a non-retoken alert against the user alerts timer first, then a
 * SIPAY_RETOKEN_ISSUE alert against the Sipay timer, and completes empty when neither qualifies.
 * All date strings share one pattern and are parsed in the Madrid time zone.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.UserAlertDTO
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.UserAlertLocalRepository
import com.velrilix.atresplayercore.data.repository.UserAlertRespository
import com.velrilix.atresplayercore.usecase.entity.UserAlertBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertCauseBO
import com.velrilix.atresplayercore.usecase.entity.UserAlertTypeBO
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Deletes and saves wrapped in fromCallable or create run only when the returned Completable is
 * subscribed. storeUserAlert and the remote fetch are the only places that choose the io scheduler
 * themselves.
 */
class UserAlertUseCaseImpl constructor(private val userAlertRepository: UserAlertRespository, private val accountRepository: AccountRepository, private val userAlertLocalRepository: UserAlertLocalRepository, private val userDataMapper: UserDataMapper) : UserAlertUseCase {

    /**
     * Signals that no alert qualifies for display. loadAlertsIfLogged uses it to move from the
     * non-retoken search to the retoken search, and checkAlertError turns it into an empty stream,
     * so it does not reach observeUserAlerts subscribers.
     */
    class AlertNotAvailableException(message: String) : Exception(message)

    companion object {
        /**
         * Locale and zone for every SimpleDateFormat here: stored dates and the current time are
         * both handled as Madrid wall-clock time.
         */
        private val locale = Locale("es", "ES")
        private val timeZone = TimeZone.getTimeZone("Europe/Madrid")
        /**
         * Log tag for the Timber messages in fetchAndSyncAlerts and combineAlerts.
         */
        private val TAG = UserAlertUseCaseImpl::class.java.name
    }

    /**
     * The remote user alerts timer property acts only as a gate. Its value is ignored, but an
     * error or an empty source (firstOrError) fails the mapping of the fetched list.
     */
    private fun mapUserAlerts(userAlerts: List<UserAlertDTO>): Single<List<UserAlertBO>> {
        return getUserAlertsTimestamp().map { convertDtosToBos(userAlerts) }
    }

    /**
     * Null mapper results are dropped, so the output can be shorter than the input; order is kept.
     */
    private fun convertDtosToBos(userAlerts: List<UserAlertDTO>): List<UserAlertBO> {
        val list = mutableListOf<UserAlertBO>()
        userAlerts.forEach { userAlertDTO ->
            userDataMapper.toUserAlertBO(userAlertDTO)?.let { userAlertBO ->
                list.add(userAlertBO)
            }
        }
        return list
    }

    /**
     * Emits true once isUserLogged emits any true value, or false if it completes without one.
     * storeUserAlert filters out that false, so nothing is stored for a logged-out user.
     */
    private fun loggedUserObservable() =
            accountRepository.isUserLogged().filter { it }.first(false).toObservable()

    /**
     * Unlike loggedUserObservable, this looks only at the first value of isUserLogged (false if it
     * completes empty) and completes empty unless that value is true, so a later login is not
     * seen.
     */
    private fun loggedUserMaybe() = accountRepository.isUserLogged().first(false).filter { x -> x }

    /**
     * The difference comes from Date.time, so displayTimer is in milliseconds. For example, shown
     * at 10:00:00 and now 10:05:00 gives 300000, which passes a 300000 timer but not a 600000 one.
     * An unparsable date gives false.
     */
    private fun isDisplayedLongAgo(displayedDate: String?, displayTimer: Long): Boolean {
        return parseDate(displayedDate)?.let { parsedDate ->
            getNowDate()?.let { nowDate ->
                (nowDate.time - parsedDate.time) >= displayTimer
            }
        } ?: false
    }

    /**
     * Keeps alerts whose window contains now. Only when none do does it return the
     * SIPAY_RETOKEN_ISSUE alerts, regardless of their dates, so out-of-window retoken alerts are
     * dropped whenever any alert is active.
     */
    private fun filterActiveOrRetoken(userAlerts: List<UserAlertBO>): List<UserAlertBO> {
        val activeAlerts = mutableListOf<UserAlertBO>()
        for (alertBO in userAlerts) {
            if (isWithinDisplayWindow(alertBO.startDate, alertBO.endDate)) {
                activeAlerts.add(alertBO)
            }
        }
        return activeAlerts.ifEmpty { userAlerts.filter { it.type == UserAlertTypeBO.SIPAY_RETOKEN_ISSUE } }
    }

    /**
     * Returns the first alert in list order that was never shown (displayedDate null or empty).
     * Otherwise it takes the first one whose showOnlyOnce() is false and whose last display is at
     * least displayTimer ms old. Returns null if none qualifies.
     */
    private fun findDisplayableAlert(displayTimer: Long, alerts: List<UserAlertBO>): UserAlertBO? {
        var userAlertAvailable: UserAlertBO? = null
        for (alert in alerts) {
            val hasBeenDisplayed = alert.displayedDate?.isNotEmpty() ?: false
            if (!hasBeenDisplayed || (!alert.showOnlyOnce() && isDisplayedLongAgo(alert.displayedDate, displayTimer))) {
                userAlertAvailable = alert
                break
            }
        }
        return userAlertAvailable
    }

    /**
     * Returns the non-retoken alerts if there are any, else the retoken ones, so the result is
     * empty only for an empty input.
     */
    private fun filterNonRetoken(userAlerts: List<UserAlertBO>) =
            userAlerts.filter { it.type != UserAlertTypeBO.SIPAY_RETOKEN_ISSUE }
                    .ifEmpty { userAlerts.filter { it.type == UserAlertTypeBO.SIPAY_RETOKEN_ISSUE } }

    /**
     * The Sipay timer property serves as displayTimer for retoken alerts; an empty property source
     * errors through firstOrError.
     */
    private fun retokenAlertObservable(userAlerts: List<UserAlertBO>) =
            getSipayTimestamp().flatMapObservable { findRetokenAlert(userAlerts, it) }

    /**
     * Errors with AlertNotAvailableException instead of completing empty, so loadAlertsIfLogged
     * can tell nothing to show apart from real failures.
     */
    private fun findRetokenAlert(userAlerts: List<UserAlertBO>, timestamp: Long): Observable<UserAlertBO> {
        var userAlertAvailable: UserAlertBO? = null
        val sipayAlerts = userAlerts.filter { alert -> alert.type == UserAlertTypeBO.SIPAY_RETOKEN_ISSUE }
        userAlertAvailable = findDisplayableAlert(timestamp, sipayAlerts)

        return if (userAlertAvailable != null) {
            Observable.just(userAlertAvailable)
        } else {
            Observable.error(AlertNotAvailableException("Not retoken sipay alert available"))
        }
    }

    /**
     * Saves one alert per repository call, in list order.
     */
    private fun saveAlerts(userAlerts: List<UserAlertBO>) {
        userAlerts.forEach { userAlert ->
            userAlertLocalRepository.saveUserAlerts(userDataMapper.toUserAlertDTO(userAlert))
        }
    }

    /**
     * Runs on io and completes without storing anything unless a logged-in value arrives. For
     * SIPAY_RETOKEN_ISSUE it first deletes stored alerts with the same type and cause; other types
     * are saved without a prior delete.
     */
    override fun storeUserAlert(userAlert: UserAlertBO, clearExisting: Boolean): Completable =
            loggedUserObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .filter { it }
                    .flatMapCompletable { logged ->
                        Completable.fromCallable {
                            // Delete duplicates (same type and cause)
                            if(userAlert.type == UserAlertTypeBO.SIPAY_RETOKEN_ISSUE){
                                // The delete must come before the save, or the new alert would be
                                // removed along with the old ones.
                                userAlertLocalRepository.deleteUserAlertsByTypeAndCause(type = userAlert.type.name, cause = userAlert.cause.name)
                            }

                            // Save new one
                            userAlertLocalRepository.saveUserAlerts(userDataMapper.toUserAlertDTO(userAlert))
                        }
                    }

    /**
     * Only notifies the remote repository with the fixed PENDING_DOWNGRADE value; local storage is
     * not touched here.
     */
    override fun deleteUserAlerts(): Completable {
        return userAlertRepository.notifyAlertBannerDismissed("PENDING_DOWNGRADE")
    }

    /**
     * Reads stored alerts with no login check and no date filtering. It emits at most one alert,
     * of the highest-priority type present, or completes empty.
     */
    override fun getUserAlerts(priorityList: List<UserAlertTypeBO>): Observable<UserAlertBO> {
        return getLocalAlerts()
                .flatMapObservable { findFirstPriority(priorityList, it) ?: Observable.empty() }
    }

    /**
     * Tries non-retoken alerts against the user alerts timer first. Only on
     * AlertNotAvailableException does it try retoken alerts against the Sipay timer, and a second
     * not-available becomes empty. Any other error, including a failing timer property, is passed
     * on.
     */
    private fun loadAlertsIfLogged(logged: Boolean): Observable<UserAlertBO> {
        return if (logged) {
            userAlertLocalRepository.getUserAlerts()
                    .map { alerts ->
                        val list = mutableListOf<UserAlertBO>()
                        alerts.forEach { dto ->
                            userDataMapper.toUserAlertBO(dto)?.let {
                                list.add(it)
                            }
                        }
                        filterActiveOrRetoken(list)
                    }
                    .flatMapObservable { userAlertsToUse ->
                        fallbackToUserAlerts(userAlertsToUse)
                                .onErrorResumeNext { error: Throwable ->
                                    if (error is AlertNotAvailableException) {
                                        // Uses the same window-filtered list, so when active
                                        // alerts exist, a retoken alert is considered only if it
                                        // is itself inside its window.
                                        retokenAlertObservable(userAlertsToUse)
                                                .onErrorResumeNext(::checkAlertError)
                                    } else {
                                        Observable.error<UserAlertBO>(error)
                                    }
                                }
                    }
        } else {
            Observable.empty()
        }
    }

    /**
     * Deletion runs on the subscribing thread at subscription; a thrown exception is delivered as
     * onError.
     */
    override fun clearUserAlerts(): Completable =
            Completable.fromCallable {
                userAlertLocalRepository.deleteAllUserAlerts()
            }

    /**
     * Emits nothing when the first login value is false; otherwise emits at most one alert from
     * loadAlertsIfLogged.
     */
    override fun observeUserAlerts(): Observable<UserAlertBO> = loggedUserMaybe()
            .toObservable()
            .concatMap { logged -> loadAlertsIfLogged(logged) }


    /**
     * The one-second timer runs on RxJava's computation scheduler before the login check. When the
     * user is logged in, stored alerts are replaced by the merge of the remote and local lists.
     */
    override fun syncUserAlerts(): Completable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .concatMapMaybe { loggedUserMaybe() }
            .flatMapCompletable { logged ->
                fetchAndSyncAlerts(logged)
            }

    /**
     * Both lists are read before clearUserAlerts empties storage, and only then is the merged list
     * saved. If the fetch or the local read fails, zipWith fails and nothing is cleared.
     */
    private fun fetchAndSyncAlerts(logged: Boolean): Completable {
        return if (logged) {
            Timber.tag(TAG).d("GET ALL ALERTS")
            getAllAlertsWithFallback()
                    .zipWith(getLocalAlerts(), BiFunction{ t1, t2 -> combineAlerts(t1, t2)})
                    .flatMap { clearAndReturn(it) }
                    .map { saveListAlerts(it) }
                    .ignoreElement()
        } else {
            Completable.complete()
        }
    }

    /**
     * Adds only a debug log around mergeAlerts.
     */
    private fun combineAlerts(t1: List<UserAlertBO>, t2: List<UserAlertBO>): List<UserAlertBO> {
        Timber.tag(TAG).d( "COMBINE ALERTS")
        return mergeAlerts(t1, t2)
    }

    /**
     * Same steps as syncUserAlerts, through updateUserAlerts, without its log lines.
     */
    override fun refreshUserAlerts(): Completable = Observable.timer(1000L, TimeUnit.MILLISECONDS)
            .concatMapMaybe { loggedUserMaybe() }
            .flatMapCompletable { logged -> updateUserAlerts(logged) }

    private fun updateUserAlerts(logged: Boolean): Completable =
        if (logged) {
            val userAlertsObservable = getAllAlertsWithFallback()
            val localAlertsObservable = getLocalAlerts()

            Single.zip(userAlertsObservable, localAlertsObservable) { userAlertList, localAlertList ->
                mergeUserAndLocal(userAlertList, localAlertList)
            }.flatMap { clearAndPassThrough(it) }
                    .map { saveSyncedAlerts(it) }
                    .ignoreElement()
        } else {
            Completable.complete()
        }

    /**
     * The deletion runs when the Completable is subscribed, not when this method is called.
     */
    override fun removeUserAlertByCause(type: UserAlertTypeBO, cause: UserAlertCauseBO): Completable {
        return Completable.create { emitter ->
            deleteAlertsByTypeAndCause(type, cause, emitter)
        }
    }

    /**
     * Under RxJava 2 Maybe.flatMapSingle, a logged-out user gets a NoSuchElementException error
     * rather than an empty list. A logged-in user gets the stored alerts, with retoken alerts
     * included only when no other type exists.
     */
    override fun getAllUserAlerts(): Single<List<UserAlertBO>> =
            loggedUserMaybe()
                    .flatMapSingle { logged ->
                        getLocalAlerts().map { localAlert ->
                            filterNonRetoken(localAlert)
                        }
                    }

    /**
     * Repository exceptions are routed to onError, so the Completable fails instead of throwing
     * inside create.
     */
    private fun deleteAlertsByTypeAndCause(type: UserAlertTypeBO, cause: UserAlertCauseBO, emitter: CompletableEmitter) {
        try {
            userAlertLocalRepository.deleteUserAlertsByTypeAndCause(type = type.name, cause = cause.name)
            emitter.onComplete()
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * A new formatter per call means no SimpleDateFormat instance is shared between calling
     * threads. The trailing Z is quoted literal text, so a value ending in Z is read as Madrid
     * wall-clock time. Null input or a parse failure gives null after the stack trace is printed.
     */
    private fun parseDate(date: String?): Date? {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply {
                timeZone = UserAlertUseCaseImpl.timeZone
            }
            if (date != null) format.parse(date) else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both bounds are strict, so now equal to startDate or endDate, to the second, counts as
     * outside. Any missing or unparsable date also returns false.
     */
    private fun isWithinDisplayWindow(startDate: String?, endDate: String?): Boolean {
        val nowDate = getNowDate()
        val parsedStartDate = parseDate(startDate)
        val parsedEndDate = parseDate(endDate)
        return parsedStartDate != null && parsedEndDate != null && nowDate != null && nowDate.after(parsedStartDate) && nowDate.before(parsedEndDate)
    }

    /**
     * Formats now and parses it back with the same pattern and zone. This drops milliseconds, so
     * now compares second for second with the stored strings.
     */
    private fun getNowDate(): Date? {
        return parseDate(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", locale).apply {
            timeZone = UserAlertUseCaseImpl.timeZone
        }.format(Date()))
    }

    /**
     * priorityList must not be empty when userAlerts is not, since currentPriority would be -1 and
     * priorityList[-1] throws. With [A, B, C] and alerts of types C then B, currentPriority falls
     * from 2 to 1 and the first B is returned. Types absent from the list (index -1) never lower
     * it, so the last listed type is the default and null comes back if no alert has it.
     */
    private fun findFirstPriority(
            priorityList: List<UserAlertTypeBO>,
            userAlerts: List<UserAlertBO>): Observable<UserAlertBO>? {
        var currentPriority = priorityList.size - 1

        for (i in userAlerts) {
            val priority = priorityList.indexOf(i.type)
            if (priority in 0 until currentPriority) {
                currentPriority = priority
            }
        }

        return userAlerts.firstOrNull {
            it.type == priorityList[currentPriority]
        }?.let { Observable.just(it) }
    }

    private fun mergeUserAndLocal(userAlertList: List<UserAlertBO>, localAlertList: List<UserAlertBO>): List<UserAlertBO> {
        return mergeAlerts(userAlertList, localAlertList)
    }

    /**
     * An empty Maybe from the repository becomes an empty list, so callers always receive a value.
     */
    private fun getLocalAlerts() =
            userAlertLocalRepository.getUserAlerts().map { mapDtosToBos(it) }.toSingle(emptyList())

    private fun mapDtosToBos(alerts: List<UserAlertDTO>): List<UserAlertBO> {
        val list = mutableListOf<UserAlertBO>()
        alerts.forEach { elem ->
            userDataMapper.toUserAlertBO(elem)?.let {
                list.add(it)
            }
        }
        return list
    }


    /**
     * Emits the merged list only after the clear completes, so saving never starts before storage
     * is empty. A failed clear ends the chain before any save.
     */
    private fun clearAndPassThrough(mergedList: List<UserAlertBO>): Single<List<UserAlertBO>> {
        return clearUserAlerts().toSingleDefault(mergedList)
    }

    private fun saveSyncedAlerts(updatedList: List<UserAlertBO>) {
        saveAlerts(updatedList)
    }

    private fun clearAndReturn(alerts: List<UserAlertBO>): Single<List<UserAlertBO>> {
        return clearUserAlerts().toSingleDefault(alerts)
    }

    private fun saveListAlerts(updatedList: List<UserAlertBO>) {
        saveAlerts(updatedList)
    }

    /**
     * The remote list decides which alerts survive: local alerts with no remote counterpart are
     * dropped, and a matched local copy replaces the remote one, keeping its stored fields such as
     * displayedDate. Example: remote [retoken R1, X], local [retoken R0, X with same type, cause
     * and dates, Y] gives [R0, local X].
     */
    private fun mergeAlerts(
            userAlertList: List<UserAlertBO>,
            localAlertList: List<UserAlertBO>): List<UserAlertBO> {
        val finalList = mutableListOf<UserAlertBO>()

        // Handle Retoken (only one single alert)
        val userAlert = userAlertList.firstOrNull { it.type == UserAlertTypeBO.SIPAY_RETOKEN_ISSUE }
        if (userAlert != null) {
            val localAlert = localAlertList.firstOrNull { it.type == UserAlertTypeBO.SIPAY_RETOKEN_ISSUE }
            // Only the first retoken alert of each list is considered; without a remote retoken
            // alert, the local one is dropped.
            finalList.add(localAlert ?: userAlert)
        }

        // Handle others (match by content)
        userAlertList.filter { it.type != UserAlertTypeBO.SIPAY_RETOKEN_ISSUE }.forEach { userAlertItem ->
            val localAlertItem = localAlertList.filter { it.type != UserAlertTypeBO.SIPAY_RETOKEN_ISSUE }.firstOrNull { localAlert ->
                localAlert.type == userAlertItem.type &&
                        localAlert.cause == userAlertItem.cause &&
                        localAlert.startDate == userAlertItem.startDate &&
                        localAlert.endDate == userAlertItem.endDate
            }
            finalList.add(localAlertItem ?: userAlertItem)
        }

        return finalList
    }

    /**
     * Only the first emission of the remote alerts source is used; an empty source errors and
     * fails the whole sync or refresh.
     */
    private fun getAllAlertsWithFallback(): Single<List<UserAlertBO>> {
        val aUserAlertBOList: Single<List<UserAlertBO>>
        val allAlerts = userAlertRepository.getAllUserAlerts().subscribeOn(io.reactivex.schedulers.Schedulers.io())
        aUserAlertBOList = allAlerts.firstOrError().flatMap { this.mapUserAlerts(it) }
        return aUserAlertBOList
    }

    private fun getSipayTimestamp(): Single<Long> {
        return userAlertRepository.getUserSipayAlertsProperty().firstOrError()
    }

    /**
     * Turns a missing retoken alert into an empty stream; other errors pass through unchanged.
     */
    private fun checkAlertError(error: Throwable): Observable<UserAlertBO> {
        return if (error is AlertNotAvailableException) {
            Observable.empty()
        } else {
            Observable.error(error)
        }
    }

    private fun getUserAlertsTimestamp(): Single<Long> {
        return userAlertRepository.getUserAlertsProperty().firstOrError()
    }

    /**
     * Runs the non-retoken search against the user alerts timer property; an empty property source
     * errors through firstOrError.
     */
    private fun fallbackToUserAlerts(userAlerts: List<UserAlertBO>): Observable<UserAlertBO> {
        return getUserAlertsTimestamp().flatMapObservable { timestamp ->
            findNonRetokenAlert(userAlerts, timestamp)
        }
    }

    private fun findNonRetokenAlert(
            userAlerts: List<UserAlertBO>,
            timestamp: Long): Observable<UserAlertBO> {
        val alertsNonRetoken = userAlerts.filter { alert ->
            alert.type != UserAlertTypeBO.SIPAY_RETOKEN_ISSUE
        }
        val userAlertAvailable = findDisplayableAlert(timestamp, alertsNonRetoken)

        return if (userAlertAvailable != null) {
            Observable.just(userAlertAvailable)
        } else {
            Observable.error(AlertNotAvailableException("Not user alert available"))
        }
    }
}
