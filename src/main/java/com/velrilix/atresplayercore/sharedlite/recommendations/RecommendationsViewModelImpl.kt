/*
 * Loads a recommendation row and an episode's playback page through the use cases on the io
 * scheduler and publishes the results into LiveData on the main thread. A failure publishes null,
 * so observers see null both after clear and after an error. Each load adds its subscription to
 * the injected CompositeDisposable. Earlier loads are not cancelled, so the last one to finish
 * sets the value.
 */
package com.velrilix.atresplayercore.sharedlite.recommendations

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velrilix.atresplayercore.usecase.entity.PageEpisodeBO
import com.velrilix.atresplayercore.usecase.entity.RowBO
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase
import com.velrilix.atresplayercore.usecase.usecase.RowUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RecommendationsViewModelImpl(
    private val playerUseCase: PlayerUseCase,
    private val rowUseCase: RowUseCase,
    private val compositeDisposable: CompositeDisposable
) : ViewModel(), RecommendationsViewModel {

    /**
     * Receives the item row mapped from each loaded episode and is reset together with the other
     * values.
     */
    private val playerLiveData: MutableLiveData<Any?> = MutableLiveData()

    private val episodeLiveData: MutableLiveData<PageEpisodeBO?> = MutableLiveData()
    private val rowLiveData: MutableLiveData<RowBO?> = MutableLiveData()

    // Public

    override fun getEpisodeLiveData(): MutableLiveData<PageEpisodeBO?> = episodeLiveData
    override fun getRowLiveData(): MutableLiveData<RowBO?> = rowLiveData

    /**
     * Uses setValue, so it must run on the main thread. Observers of both exposed LiveData receive
     * a null update.
     */
    override fun clear() {
        playerLiveData.value = null
        episodeLiveData.value = null
        rowLiveData.value = null
    }

    // Remote data
    override fun loadRow(rowUrl: String) {
        // The position of subscribeOn in the chain does not matter here. The source still runs on
        // io, and observeOn moves only the callbacks to the main thread, which setValue requires.
        compositeDisposable.add(
            rowUseCase
                .getRow(rowUrl)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { rowBO ->
                        rowLiveData.setValue(rowBO)
                    },
                    {
                        rowLiveData.setValue(null)
                    }
                )
        )
    }

    /**
     * Of the two subscribeOn calls, the one nearest the source takes effect, so the request runs
     * on io.
     */
    override fun loadEpisode(videoUrl: String) {
        compositeDisposable.add(
            playerUseCase
                .getPlaybackUrl(videoUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { pageEpisode ->
                        episodeLiveData.setValue(pageEpisode)
                        // The mapping runs on the main thread inside the success callback, after
                        // the episode value has been published.
                        playerLiveData.setValue(
                            playerUseCase.mapEpisodeToItemRow(
                                pageEpisodeBO = pageEpisode
                            )
                        )
                    },
                    {
                        episodeLiveData.setValue(null)
                        playerLiveData.setValue(null)
                    }
                )
        )
    }
}
