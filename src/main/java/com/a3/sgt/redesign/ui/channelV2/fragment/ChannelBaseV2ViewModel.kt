/*
 * Loads a channel page through ChannelUseCase and exposes its rows, premium flag and notification
 * flag to the UI as LiveData. Each load, premium check and configuration request is an RxJava
 * chain that runs on the io scheduler, delivers on the main thread and is added to the shared
 * CompositeDisposable. A successful load also stores the page id, launch metric and ad data in
 * fields. prepareRows and the plain getters read those fields later, so they reflect the most
 * recent successful load.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.DataManagerError
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.event.ErrorEvent
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.row.RowTypeVO
import com.a3.sgt.redesign.entity.row.RowVO
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.row.RowMapper
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper
import com.a3.sgt.utils.TimeOutManager
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ChannelBaseV2ViewModel(private val disposables: CompositeDisposable,
                             private val channelUseCase: ChannelUseCase,
                             private val accountUseCase: AccountUseCase,
                             private val rowMapper: RowMapper,
                             private val timeOutManager: TimeOutManager,
                             private val advGoogleMapper: AdvGoogleMapper,
                             private val pageMetricMapper: TempPageMetricMapper,
                             private val playerConfiguration: A3PlayerConfiguration) : ViewModel(), ChannelBaseV2Interface {

    /**
     * Id of the last loaded page. It stays null until a load succeeds, and prepareRows uses it to
     * remove that page from channel rows.
     */
    private var pageId: String? = null

    /**
     * Set inside checkPremium's chain, so it stays false until that chain reports a logged-in
     * user.
     */
    private var logged: Boolean = false

    private var launchMetric: LaunchMetric? = null

    private var advGoogle: AdvGoogle? = null

    private var channelId: String? = null

    private val rows: MutableLiveData<List<RowVO>> = MutableLiveData()
    private val events: MutableLiveData<EventVO> = MutableLiveData()
    /**
     * Starts as false, so observers see non-premium before checkPremium finishes.
     */
    private val premium: MutableLiveData<Boolean> = MutableLiveData(false)
    private val notifications: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Returns a list with the same size and order as the input and keeps null entries in place. A
     * row is copied only when it changes; otherwise the same instance is reused.
     */
    override fun prepareRows(rowList: List<RowVO?>): List<RowVO?> {
        val rows = ArrayList<RowVO?>(rowList.size)

        rowList.forEach { rowVO ->

            var row = rowVO

            // Section category rows become premium highlights; channel rows drop the current page
            if (row != null) {
                // The copy keeps isSectionCategory true, so running prepareRows again on its
                // output gives the same result.
                if (row.isSectionCategory) {
                    row = row.copy(
                        type = RowTypeVO.HIGHLIGHT_PREMIUM,
                        isSectionCategory = true
                    )
                } else if (row.type == RowTypeVO.CHANNELS) {

                    // Example: with pageId "B" and items whose contentId is A, B and C, the row
                    // keeps A and C, so the shown channel is left out of its own list.
                    val newItemRows = row.itemRows.filter { item -> item.contentId != pageId }

                    if (newItemRows.size != row.itemRows.size) {
                        row = row.copy(itemRows = newItemRows)
                    }
                }
            }

            rows.add(row)
        }
        return rows
    }

    /**
     * Runs on the io thread inside loadChannel's map step, so these fields are set before the rows
     * reach the main thread.
     */
    private fun mapPageToRows(page: PageBO, mustLaunch: Boolean): List<RowVO> {

        pageId = page.id

        launchMetric = LaunchMetric(pageMetricMapper.pageMetrics(page), mustLaunch)
        advGoogle = advGoogleMapper.toAdvGoogle(page.advGoogleBO)

        return rowMapper.mapAll(page.rows)
    }

    override fun checkPremium() {
        // Failures become false rather than errors: a failed login check counts as logged out, and
        // a failed premium lookup counts as non-premium. Logged-out users skip the premium lookup
        // and get false.
        disposables.add(accountUseCase.isUserLoggedDataOnly()
            .onErrorReturnItem(false)
            .flatMap { isLogged ->
                logged = isLogged

                if (isLogged) accountUseCase.isUserPremium().map { premium -> premium }
                    .onErrorReturnItem(false)
                else Observable.just(false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isPremium ->
                    Timber.tag(simpleClassName).d("Logged: $logged & Premium: $premium ")

                    premium.value = isPremium
                }
            )
            { e ->
                Timber.tag(simpleClassName).e("Logged: $logged & Premium: $premium ")
                premium.value = false
            }
        )
    }

    override fun loadConfiguration() {
        // A user without an email fails with UserLoggedRequiredException. That reaches the error
        // handler, which sets notifications to false, the same as a failed configuration request.
        disposables.add(accountUseCase.getUserDataDataOnly()
            .flatMap { data ->
                if (!data.email.isNullOrEmpty())
                    playerConfiguration.requestConfiguration(data.email!!)
                else
                    Observable.error(DataManagerError.UserLoggedRequiredException())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { configuration ->
                    Timber.tag("Notification").d("[2]: GetCurrentConfiguration ${configuration.isNotifications}")
                    notifications.value = configuration.isNotifications
                },
                { error ->
                    Timber.tag(simpleClassName).d(error)
                    notifications.value = false
                })
        )
    }

    /**
     * A null id is ignored and leaves the stored id and rows untouched. Each non-null call starts
     * a new load subscription.
     */
    override fun selectChannel(channelId: String?, mustLaunch: Boolean) {
        if (channelId != null) {
            this.channelId = channelId

            loadChannel(channelId, mustLaunch)
        }
    }

    private fun loadChannel(channelId: String, mustLaunch: Boolean) {
        // A timeout found by the timeout manager posts a TimeOut event; any other failure posts a
        // WS event. The original throwable is then re-emitted, so the subscriber also hides the
        // progress view.
        disposables.add(channelUseCase.getChannelsObservable(channelId, emptyList())
            .map { page -> mapPageToRows(page, mustLaunch) }
            .onErrorResumeNext(Function { throwable: Throwable ->
                timeOutManager.checkUnauthorized(throwable).flatMap { isTimeOut ->
                    if (isTimeOut) {
                        timeOutManager.onTimeOut(null)

                        // postValue is needed because this handler runs on the io thread, before
                        // observeOn switches to the main thread.
                        events.postValue(ErrorEvent.TimeOut())
                    } else events.postValue(ErrorEvent.WS())

                    Observable.error<List<RowVO>>(throwable)
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { rows ->

                    this.rows.value = rows
                },
                { error ->
                    Timber.tag(simpleClassName).d(error)

                    // On failure, rows keep their previous value.
                    events.postValue(UiEvent.ProgressView(false))
                }
            )
        )
    }

    override fun getRows(): LiveData<List<RowVO>> = rows

    override fun getEvents(): LiveData<EventVO> = events

    override fun getLaunchMetric(): LaunchMetric? = launchMetric

    override fun getAdvGoogle(): AdvGoogle? = advGoogle

    override fun isLogged(): Boolean = logged

    override fun getNotifications(): LiveData<Boolean> = notifications

    override fun getPremium(): LiveData<Boolean> = premium
}
