/*
 * Loads a format detail page together with the user's login state and publishes header,
 * continue-watching, season and ad data. loadFormat stores the format URL, and loadFormatSeason
 * stores a season index. Both then call fetchFormatDetail, which fetches the page on io and sets
 * tabs and the ad stream. It zips the page with the login flag and builds continue-watching and
 * season data from the stored index and URL. Finally it maps the header and delivers it on the
 * main thread. There is no progress stream, and errors are only logged.
 */
package com.a3.sgt.redesign.ui.detail.format

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.data.model.AdvGoogle
import com.a3.sgt.redesign.entity.detail.LaunchMetric
import com.a3.sgt.redesign.entity.detail.SpinnerSeasonVO
import com.a3.sgt.redesign.entity.detail.cw.InitCWVO
import com.a3.sgt.redesign.entity.detail.header.FormatDetailHeaderVO
import com.a3.sgt.redesign.entity.tab.TabDataVO
import com.a3.sgt.redesign.mapper.detail.ContinueWatchingMapper
import com.a3.sgt.redesign.mapper.detail.SpinnerSeasonMapper
import com.a3.sgt.redesign.mapper.detail.format.FormatDetailHeaderMapper
import com.a3.sgt.redesign.mapper.detail.tabs.TabManager
import com.a3.sgt.redesign.mapper.page.temp.TempPageMetricMapper
import com.a3.sgt.redesign.mapper.shared.AdvGoogleMapper
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.FormatDetailPageBO
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.FormatDetailUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class FormatDetailViewModel(
    private val disposables: CompositeDisposable,
    private val formatDetailUseCase: FormatDetailUseCase,
    private val accountUseCase: AccountUseCase,
    private val formatHeaderMapper: FormatDetailHeaderMapper,
    private val continueWatchingMapper: ContinueWatchingMapper,
    private val spinnerSeasonMapper: SpinnerSeasonMapper,
    private val advGoogleMapper: AdvGoogleMapper,
    private val tempPageMetricMapper: TempPageMetricMapper,
    private val tabManager: TabManager,
) : ViewModel(), FormatDetailInterface {
    /**
     * Both are set on io threads during a fetch, before the header value is delivered.
     */
    override var tabs: List<TabDataVO>? = null
    override var launchMetric: LaunchMetric? = null
    override val header: LiveData<FormatDetailHeaderVO>
        get() = headerLiveData
    override val advGoogle: LiveData<AdvGoogle?>
        get() = advGoogleLiveData
    override val continueWatching: LiveData<InitCWVO>
        get() = continueWatchingLiveData
    override val seasons: LiveData<SpinnerSeasonVO>
        get() = seasonsLiveData
    /**
     * Returns false until a fetch completes its zip step, then the last login flag received.
     */
    override val isLoggedIn: Boolean?
        get() = userLogged

    private val headerLiveData: MutableLiveData<FormatDetailHeaderVO> = MutableLiveData()
    private val continueWatchingLiveData: MutableLiveData<InitCWVO> = MutableLiveData()
    private val advGoogleLiveData: MutableLiveData<AdvGoogle?> = MutableLiveData()
    private val seasonsLiveData: MutableLiveData<SpinnerSeasonVO> = MutableLiveData()

    private var userLogged = false
    /**
     * Only loadFormat sets this. loadFormatSeason keeps the earlier value, and the season mapper
     * receives it.
     */
    private var formatUrl: String? = null
    /**
     * This index feeds both the continue-watching and season mappers. loadFormatSeason resets it
     * to 0 when the season is null, and loadFormat leaves it as it is.
     */
    private var seasonIndex = 0
    private var loggedIn: Boolean? = false

    private fun fetchFormatDetail(
        url: String?,
        reloadPage: Boolean,
    ) {
        if (url == null) {
            return
        }

        // Each call adds a new subscription without cancelling earlier ones, so results from an
        // older fetch can post after a newer one.
        disposables.add(
            formatDetailUseCase.getFormatInfo(url)
                .subscribeOn(Schedulers.io())
                .map {
                    // This map runs on io, so the ad value is posted rather than set.
                    tabs = tabManager.getFormatTabs(it)
                    advGoogleLiveData.postValue(advGoogleMapper.toAdvGoogle(it.advGoogle))
                    it
                }
                // Combines the page data with the user's login state
                .zipWith(
                    accountUseCase.isUserLoggedDataOnly().subscribeOn(Schedulers.io()),
                    BiFunction { response: FormatDetailPageBO, isLogged: Boolean ->
                        continueWatchingLiveData.postValue(
                            continueWatchingMapper.mapInitCW(
                                response.formatId,
                                response.title,
                                response.continueWatchingUrl,
                                response.monoChapter,
                                response.isPremiumContent,
                                seasonIndex,
                                response.linkTrailer,
                                response.linkFirstMinutes,
                                response.isPodcast,
                            ),
                        )

                        // The spinner uses the stored seasonIndex, not a parameter, so
                        // loadFormatSeason must set the index before fetching, and it does.
                        seasonsLiveData.postValue(spinnerSeasonMapper.map(seasonIndex, response.seasons, formatUrl))

                        // reloadPage comes from the call that started this fetch.
                        launchMetric = LaunchMetric(tempPageMetricMapper.formatDetailMetrics(response), reloadPage)

                        // Returns the page unchanged after storing the login flag, so the header
                        // mapper receives the same response.
                        response.also {
                            userLogged = isLogged
                        }
                    },
                )
                .map {
                    formatHeaderMapper.map(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // setValue works here because observeOn moved delivery to the main thread.
                        headerLiveData.setValue(it)
                    },
                    {
                        // No stream changes on failure, so observers keep their previous values.
                        Timber.tag(this.simpleClassName).e(it)
                    },
                ),
        )
    }

    override fun loadFormatSeason(
        url: String?,
        season: Int?,
        reloadPage: Boolean,
    ) {
        url?.let {
            // For example, a null season gives index 0 and season 2 gives 2. This URL is fetched
            // but not stored in formatUrl.
            seasonIndex = season ?: 0
            fetchFormatDetail(it, reloadPage)
        }
    }

    override fun loadFormat(
        url: String?,
        reloadPage: Boolean,
    ) {
        url?.let {
            // The URL is stored so later loadFormatSeason calls still give the season mapper this
            // format's URL.
            formatUrl = url
            fetchFormatDetail(formatUrl, reloadPage)
        }
    }
}
