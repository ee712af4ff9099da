/*
 * Works out, for each bottom navigation item, the ordered list of page URLs to try, and publishes
 * the chosen item id with that list through LiveData. On lifecycle creation it loads the root page
 * once, unless the singleton map is already filled. The page links are written into the shared
 * map, and the INITIAL item is then published. Selecting a menu id looks up the map. If the item
 * has no entry, for example before loading or after a failed load, it builds fallback URLs from
 * the enum's backup lists.
 */
package com.a3.sgt.redesign.ui.main.navigationbar

import androidx.annotation.IdRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase
import com.velrilix.atresplayercore.usecase.usecase.DeeplinkUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter implementation bridging domain data loading and UI-facing navigation state.
 * URL candidates are held in [NavBarOptionMap].
 *
 * @property _optionUrlMap Mutable map of menu items and URL candidates to try.
 * @property _deeplinkUseCase Retrieves the root page href for navbar options.
 * @property _channelUseCase Retrieves page objects behind each deeplink.
 * @property _compositeDisposable Tracks RxJava subscriptions.
 */
class NavBarPresenterImpl(
    private val _optionUrlMap: NavBarOptionMap,
    private val _deeplinkUseCase: DeeplinkUseCase,
    private val _channelUseCase: ChannelUseCase,
    private val _compositeDisposable: CompositeDisposable,
) : ViewModel(),
    NavBarPresenter {

    /**
     * Holds a menu id paired with its candidate URLs; publishItem resets it to -1 with an empty
     * list after each real emission.
     */
    private val navBarState = MutableLiveData<Pair<Int, List<NavBarOptionMap.UrlHolder>>>()
    /**
     * Set from the loaded page and appended to backupBaseUrl entries; it stays null until a page
     * has loaded.
     */
    private var channelId: String? = null

    /**
     * backupUrl entries are used as given, while backupBaseUrl entries get "/<channelId>" appended
     * when a channel id is known.
     */
    enum class NavBarItem(
        @IdRes val menuId: Int,
        val backupUrl: List<String> = emptyList(),
        val backupBaseUrl: List<String> = emptyList(),
    ) {
        INITIAL(
            menuId = 2131361997,
        ),
        HOME(
            menuId = R.id.navigation_home,
        ),
        LIVES(
            menuId = R.id.navigation_lives,
            backupUrl = listOf(
                "https://api.streaming.example//client/v1/page/programming",
                "https://api.streaming.example//client/v1/page/live",
            ),
            backupBaseUrl = listOf("https://api.streaming.example//client/v1/page/u7d"),
        ),
        VERTICAL(
            menuId = R.id.navigation_vertical,
            backupUrl = listOf("https://api.streaming.example//client/v1/page/vertical"),
        ),
        SEARCH(
            menuId = R.id.navigation_search,
            backupUrl = listOf("https://api.streaming.example//client/v1/page/search"),
        ),
        USER(
            menuId = R.id.navigation_user,
        ),
    }

    /**
     * Subscribes to deeplink href, fetches its page data, and enriches option mappings.
     */
    private fun subscribeToPages() {
        // concatMap fetches pages one at a time in emission order. Work runs on io and results
        // arrive on the main thread, where publishItem's setValue must run.
        val disposable = _deeplinkUseCase.openDeeplink("/", "/")
            .concatMap { pageHref ->
                _channelUseCase.getChannelsObservable(pageHref.href, emptyList())
                    .map { page -> pageHref.href to page }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { (href, page) ->
                    buildOptions(href, page)
                    // The INITIAL item is published after every loaded page and also on error, so
                    // the view always gets a state, with backup URLs when loading failed.
                    showInitialItem()
                },
                { showInitialItem() },
            )
        _compositeDisposable.add(disposable)
    }

    private fun loadIfEmpty() {
        // The map is a singleton, so a new presenter that finds it already filled skips the reload
        // and does not publish INITIAL.
        if (_optionUrlMap.isEmpty()) {
            subscribeToPages()
        }
    }

    private fun getUrlsForItem(item: NavBarItem): List<NavBarOptionMap.UrlHolder> {
        // After a successful load every item has an entry, so backups are used only before loading
        // or when it failed.
        return _optionUrlMap[item] ?: buildBackupUrls(item, channelId)
    }

    private fun showInitialItem() {
        publishItem(NavBarItem.INITIAL)
    }

    /**
     * Maps API page links into menu-specific URL priority lists.
     */
    private fun buildOptions(baseUrl: String, page: PageBO) {
        // Stored so that later fallback URLs can include the channel id.
        channelId = page.channelPropertyBO?.id

        // INITIAL and HOME get the same two candidates, the deeplink href then the page's own
        // href; either may be null.
        _optionUrlMap[NavBarItem.INITIAL] = listOf(NavBarOptionMap.UrlHolder(baseUrl), NavBarOptionMap.UrlHolder(page.self?.href))
        _optionUrlMap[NavBarItem.HOME] = listOf(NavBarOptionMap.UrlHolder(baseUrl), NavBarOptionMap.UrlHolder(page.self?.href))
        _optionUrlMap[NavBarItem.LIVES] = listOf(
            NavBarOptionMap.UrlHolder(page.linkProgramming?.href),
            NavBarOptionMap.UrlHolder(page.linkLive?.href),
            NavBarOptionMap.UrlHolder(page.linkU7D?.href),
        )
        // The suffix is added only when the link exists; a missing link leaves a holder with a
        // null URL.
        _optionUrlMap[NavBarItem.VERTICAL] = listOf(NavBarOptionMap.UrlHolder(page.linkVertical?.href?.let { "$it&customPage=true" }))
        _optionUrlMap[NavBarItem.SEARCH] = listOf(
            NavBarOptionMap.UrlHolder(page.channels),
            NavBarOptionMap.UrlHolder(page.linkCategories),
            NavBarOptionMap.UrlHolder(page.linkU7D?.href),
            NavBarOptionMap.UrlHolder(page.linkPremium?.href?.let { "$it&customPage=true" }),
            NavBarOptionMap.UrlHolder(page.menuU7Ds),
            NavBarOptionMap.UrlHolder(page.linkClips?.href),
            NavBarOptionMap.UrlHolder(page.search?.href),
        )
        // USER gets an empty list, so selecting it publishes its id with no URLs.
        _optionUrlMap[NavBarItem.USER] = emptyList()
    }

    /**
     * Returns null for an unknown id, in which case selectMenuItem publishes nothing.
     */
    private fun findById(menuId: Int): NavBarItem? = NavBarItem.values().firstOrNull { it.menuId == menuId }

    private fun publishItem(item: NavBarItem) {
        // setValue delivers the selection to active observers at once.
        navBarState.value = item.menuId to getUrlsForItem(item)
        // The posted reset runs later on the main thread and replaces the stored value, so an
        // observer that attaches afterwards gets -1 and an empty list instead of the old
        // selection.
        navBarState.postValue(-1 to emptyList())
    }

    private fun buildBackupUrls(
        item: NavBarItem,
        channelId: String?,
    ): List<NavBarOptionMap.UrlHolder> {
        val urls = mutableListOf<NavBarOptionMap.UrlHolder>()
        // For LIVES with channelId "abc" and no map entry, the result is its two backupUrl
        // entries, then its backupBaseUrl entry followed by "/abc".
        item.backupUrl.forEach { backupUrl ->
            urls.add(NavBarOptionMap.UrlHolder(backupUrl))
        }
        item.backupBaseUrl.forEach { baseUrl ->
            val url = channelId?.let { "$baseUrl/$it" } ?: baseUrl
            urls.add(NavBarOptionMap.UrlHolder(url))
        }
        return urls
    }

    /**
     * Exposes selected menu id and candidate url handles for fragment/view consumption.
     */
    override fun getNavigationState(): LiveData<Pair<Int, List<NavBarOptionMap.UrlHolder>>> = navBarState

    /**
     * Selects a menu id and emits corresponding candidate urls.
     *
     * @param menuId Menu item id.
     */
    override fun selectMenuItem(menuId: Int) {
        // Unknown ids are ignored without emitting.
        findById(menuId)?.let(::publishItem)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Loading starts only when the map has no entries yet.
        loadIfEmpty()
    }

    companion object
}
