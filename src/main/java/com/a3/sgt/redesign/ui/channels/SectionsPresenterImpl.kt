/*
 * Loads the channels-and-categories menu and the section menu for a channel, and decides how a
 * selected channel should be opened. Each result is published through LiveData. trackChannelLink
 * stores the source URLs and starts loading. Channels and categories are fetched in parallel on
 * the io scheduler, zipped, and merged with up to three locally built category entries into one
 * mixed list of titles, separators, channels and categories, which is posted on the main thread.
 * openSection and selectChannel each run one use-case call and post its result. All subscriptions
 * go into the shared CompositeDisposable, and every LiveData write happens on the main thread.
 */
package com.a3.sgt.redesign.ui.channels

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.a3.sgt.R
import com.a3.sgt.redesign.entity.channel.ChannelLinkVO
import com.a3.sgt.redesign.entity.channel.ChannelVO
import com.a3.sgt.redesign.entity.channel.DataForNavigationChannel
import com.a3.sgt.redesign.entity.page.PageTypeVO
import com.a3.sgt.redesign.entity.shared.CategoryType
import com.a3.sgt.redesign.entity.shared.CategoryVO
import com.a3.sgt.redesign.entity.shared.LinkVO
import com.a3.sgt.redesign.entity.utils.SeparatorVO
import com.a3.sgt.redesign.entity.utils.TitleVO
import com.a3.sgt.redesign.mapper.channel.ChannelMapper
import com.a3.sgt.redesign.mapper.shared.CategoryMapper
import com.a3.sgt.redesign.ui.modal.generic.MenuOption
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.entity.CategoryBO
import com.velrilix.atresplayercore.usecase.entity.ChannelBO
import com.velrilix.atresplayercore.usecase.entity.SectionInfoBO
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCase
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SectionsPresenterImpl(
    private val resources: Resources,
    private val channelUseCase: ChannelUseCase,
    private val channelMapper: ChannelMapper,
    private val categoryUseCase: CategoryUseCase,
    private val categoryMapper: CategoryMapper,
    private val disposables: CompositeDisposable,
    private val channelsV2UseCase: ChannelsV2UseCase
) : ViewModel(), SectionsPresenter {

    /**
     * Backed by _sectionsLiveData, so observers of this property receive the MenuOption list
     * posted by publishSections.
     */
    override val channelsLiveData: LiveData<List<MenuOption>>
        get() = _sectionsLiveData
    private val _channelsLiveData = MutableLiveData<List<Any>>()

    /**
     * Backed by _navigationLiveData, which is filled by both the success and the error path of
     * selectChannel.
     */
    override val sectionsLiveData: LiveData<DataForNavigationChannel>
        get() = _navigationLiveData
    private val _navigationLiveData = MutableLiveData<DataForNavigationChannel>()

    /**
     * Backed by _channelsLiveData, which receives the combined title, channel, separator and
     * category list from loadChannelsAndCategories.
     */
    override val loadingLiveData: LiveData<List<Any>>
        get() = _channelsLiveData
    private val _sectionsLiveData = MutableLiveData<List<MenuOption>>()

    /**
     * These source URLs are kept between calls. trackChannelLink overwrites one only when it is
     * passed a non-null value. A URL that is still null at load time gives an empty or absent part
     * of the list.
     */
    private var channelsUrl: String? = null
    private var categoriesUrl: String? = null
    private var u7dCategoryUrl: String? = null
    private var categoryUrl: String? = null
    private var newCategoryUrl: String? = null

    /**
     * Each fetch is turned into an empty list on error, so a failure of one source still lets the
     * other source's items reach the list. The zip waits for both results before building.
     */
    private fun loadChannelsAndCategories() {
        val channelsSingle = fetchChannels(channelsUrl)
            .onErrorReturnItem(emptyList())
        val categoriesSingle = fetchCategories(categoriesUrl)
            .onErrorReturnItem(emptyList())
        val combined = Single.zip(
            channelsSingle, categoriesSingle,
            BiFunction<List<ChannelVO>, List<CategoryVO>, ArrayList<Any>> { channels, categories ->
                buildCombinedList(channels, categories)
            }
        )
        disposables.add(
            combined.observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { combinedList -> publishChannels(combinedList) },
                    { throwable -> logLoadError(throwable) }
                )
        )
    }

    private fun buildCombinedList(
        channels: List<ChannelVO>,
        categories: List<CategoryVO>
    ): ArrayList<Any> = buildSectionList(channels, categories,
        createU7dCategory(u7dCategoryUrl),
        createCategoryEntry(categoryUrl),
        createNewCategory(newCategoryUrl)
    )

    private fun publishChannels(list: ArrayList<Any>) {
        _channelsLiveData.value = list
    }

    /**
     * Only failures left after the per-source fallbacks reach here. They are logged under this
     * class's simple name, and nothing is published.
     */
    private fun logLoadError(e: Throwable) {
        Timber.tag(this.simpleClassName).e(e)
    }

    /**
     * Returns the given entry unless a fetched category already has the same title, ignoring case;
     * then null keeps the entry from appearing twice. A null entry stays null.
     */
    private fun findCategoryByTitle(
        category: CategoryVO?, existingCategories: List<CategoryVO>, titleToCheck: String
    ): CategoryVO? =
        if (existingCategories.any { it.title.equals(titleToCheck, ignoreCase = true) }) null else category

    private fun publishNavigationSuccess(
        channelLink: ChannelLinkVO, isMainChannel: Boolean, mustNavigate: Boolean
    ) {
        _navigationLiveData.value =
            DataForNavigationChannel(mustNavigate, channelLink.link, isMainChannel)
    }

    private fun publishNavigationError(
        channelLink: ChannelLinkVO, isMainChannel: Boolean, e: Throwable
    ) {
        // On failure the link is still published, with mustNavigate forced to false.
        _navigationLiveData.value =
            DataForNavigationChannel(false, channelLink.link, isMainChannel)
    }

    /**
     * Channels play no part here. Only a non-null extra entry or a non-empty fetched list opens
     * the categories block.
     */
    private fun hasAnyCategoryOrChannel(
        existingCategories: List<CategoryVO>,
        u7dCategory: CategoryVO?,
        category: CategoryVO?,
        newCategory: CategoryVO?
    ): Boolean =
        u7dCategory != null || category != null || newCategory != null || existingCategories.isNotEmpty()

    @Suppress("kotlin:S107")
    private fun buildSectionList(
        channels: List<ChannelVO>,
        existingCategories: List<CategoryVO>,
        u7dCategory: CategoryVO?,
        category: CategoryVO?,
        newCategory: CategoryVO?
    ): ArrayList<Any> {
        // Example: channels [A, B], fetched [Series] and only u7dCategory set give [channel title,
        // A, B, separator, categories title, u7d entry, Series]. With no categories of any kind,
        // the list is just the channel title followed by the channels.
        val sectionList = ArrayList<Any>()
        val firstSectionTitle = TitleVO(resources.getString(R.string.but_channel))
        sectionList.add(firstSectionTitle)
        sectionList.addAll(channels)
        if (hasAnyCategoryOrChannel(existingCategories, u7dCategory, category, newCategory)) {
            sectionList.add(SeparatorVO())
            sectionList.add(TitleVO(resources.getString(R.string.but_categories)))
            // The extra entries go in this order: u7d first, then entertainment before the fetched
            // categories, and the new-category entry last.
            findCategoryByTitle(u7dCategory, existingCategories, resources.getString(R.string.displayName_u7d))?.let { sectionList.add(it) }
            findCategoryByTitle(category, existingCategories, resources.getString(R.string.but_entretenimiento))?.let { sectionList.add(it) }
            sectionList.addAll(existingCategories)
            findCategoryByTitle(newCategory, existingCategories, resources.getString(R.string.but_category))?.let { sectionList.add(it) }
        }
        return sectionList
    }

    /**
     * A null URL gives no entry. Otherwise the URL fills both string fields of the link, and the
     * entry is titled with but_category.
     */
    private fun createNewCategory(newCategoryUrl: String?): CategoryVO? {
        newCategoryUrl?.let {
            val link = LinkVO(it, PageTypeVO.CATEGORY, it)
            return CategoryVO(link, resources.getString(R.string.but_category), CategoryType.NEW_CATEGORY)
        }
        return null
    }

    /**
     * Same shape as createNewCategory, but titled but_entretenimiento; it still carries
     * CategoryType.NEW_CATEGORY.
     */
    private fun createCategoryEntry(categoryUrl: String?): CategoryVO? {
        categoryUrl?.let {
            val link = LinkVO(it, PageTypeVO.CATEGORY, it)
            return CategoryVO(link, resources.getString(R.string.but_entretenimiento), CategoryType.NEW_CATEGORY)
        }
        return null
    }

    /**
     * Unlike the other two builders, this one types the link as PageTypeVO.U7D and the entry as
     * CategoryType.U7D.
     */
    private fun createU7dCategory(u7dCategoryUrl: String?): CategoryVO? {
        u7dCategoryUrl?.let {
            val link = LinkVO(it, PageTypeVO.U7D, it)
            return CategoryVO(link, resources.getString(R.string.displayName_u7d), CategoryType.U7D)
        }
        return null
    }

    /**
     * A null URL skips the request and yields an empty list. Otherwise firstOrError keeps only the
     * first emission of the use-case stream as a Single.
     */
    private fun fetchCategories(categoriesUrl: String?): Single<List<CategoryVO>> = if (categoriesUrl == null) {
        Single.just(emptyList())
    } else {
        categoryUseCase.getCategories(categoriesUrl).map { mapCategories(it) }
            .firstOrError().subscribeOn(Schedulers.io())
    }

    private fun mapCategories(categories: List<CategoryBO>): List<CategoryVO> =
        categoryMapper.mapCategories(categories)

    @Suppress("RxSubscribeOnError")
    private fun fetchChannels(channelsUrl: String?): Single<List<ChannelVO>> = if (channelsUrl == null) {
        Single.just(emptyList())
    } else {
        channelUseCase.getChannelDetail(channelsUrl).map { filterChannels(it) }
            .map { mapChannels(it) }.subscribeOn(Schedulers.io())
    }

    /**
     * Drops only channels that are main and whose link id equals their property id. Every non-main
     * channel is kept.
     */
    private fun filterChannels(channelList: List<ChannelBO>): List<ChannelBO> = channelList.filter {
        !it.channelPropertyBO.main || it.channelLinkBO.id != it.channelPropertyBO.id
    }

    private fun mapChannels(channelList: List<ChannelBO>): List<ChannelVO> =
        channelList.map { channelMapper.map(it) }

    /**
     * The list index becomes each option's position, and a missing href gives a null link instead
     * of failing.
     */
    private fun publishSections(sections: List<SectionInfoBO>) {
        _sectionsLiveData.value =
            sections
                .mapIndexed { position, sectionInfoBO ->
                    MenuOption(position, sectionInfoBO.title, false, sectionInfoBO.href?.href, null)
                }
    }

    private fun ignoreError(e: Throwable) {
        // Errors while loading the sections are ignored
    }

    /**
     * Each call adds a new subscription. Its result replaces the previous menu options, and a
     * failure leaves them unchanged.
     */
    override fun openSection(sectionUrl: String) {
        disposables.add(
            channelUseCase.getChannelInfo(sectionUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { sectionsInfo -> publishSections(sectionsInfo) },
                    { throwable -> ignoreError(throwable) }
                )
        )
    }

    /**
     * The channel title decides, through channelsV2UseCase, whether mustNavigate is true in the
     * published data.
     */
    override fun selectChannel(channelLink: ChannelLinkVO, isMainChannel: Boolean) {
        disposables.add(
            channelsV2UseCase.isNewArchitectureChannel(channelLink.title).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { mustOpenNewChannel -> publishNavigationSuccess(channelLink, isMainChannel, mustOpenNewChannel) },
                    { throwable -> publishNavigationError(channelLink, isMainChannel, throwable) }
                )
        )
    }

    override fun trackChannelLink(
        channelsUrl: String?,
        categoriesUrl: String?,
        u7dCategoryUrl: String?,
        categoryUrl: String?,
        newCategoryUrl: String?
    ) {
        // Null arguments keep the previously stored URL, so a caller can update only some of the
        // sources. Every call reloads the whole list.
        channelsUrl?.let { this.channelsUrl = it }
        categoriesUrl?.let { this.categoriesUrl = it }
        u7dCategoryUrl?.let { this.u7dCategoryUrl = it }
        categoryUrl?.let { this.categoryUrl = it }
        newCategoryUrl?.let { this.newCategoryUrl = it }
        loadChannelsAndCategories()
    }
}
