/*
 * Builds page and category business objects from repository data with RxJava chains.
 * getFilteredCategories fetches a page, then its categories when it has a categories URL, then the
 * main channel's locally stored property, and maps the three into a PageBO. getCategories pairs
 * the category list with the premium page id list and marks a category premium when its link's
 * categoryId query parameter is in that list. Both chains clear user data and resubscribe through
 * retryObservableOnUnauthorized. A category that fails to map is logged and dropped instead of
 * failing the stream.
 */
package com.velrilix.atresplayercore.usecase.usecase

import androidx.core.net.toUri
import com.velrilix.atresplayercore.data.entity.CategoryDTO
import com.velrilix.atresplayercore.data.entity.ChannelPropertyDTO
import com.velrilix.atresplayercore.data.entity.LinkDTO
import com.velrilix.atresplayercore.data.entity.PageDTO
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.data.repository.ChannelPropertyLocalRepository
import com.velrilix.atresplayercore.usecase.entity.CategoryBO
import com.velrilix.atresplayercore.usecase.entity.LinkBO
import com.velrilix.atresplayercore.usecase.entity.PageBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.entity.RowTypeBO
import com.velrilix.atresplayercore.usecase.mapper.ChannelPropertyBOMapper
import com.velrilix.atresplayercore.usecase.mapper.PageBOMapper
import com.velrilix.atresplayercore.usecase.util.formatLogMessage
import com.velrilix.atresplayercore.usecase.util.getClassName
import com.velrilix.atresplayercore.usecase.util.logMessage
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

internal class CategoryUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val pageBOMapper: PageBOMapper,
    private val channelPropertyLocalRepository: ChannelPropertyLocalRepository,
    private val channelPropertyBOMapper: ChannelPropertyBOMapper,
) : CategoryUseCase {

    /**
     * concatMap handles each emitted page one at a time and keeps their order, so the categories
     * and channel property for one page are finished before the next page is processed.
     */
    override fun getFilteredCategories(
        categoryPageUrl: String,
        rowTypeFilteredList: List<RowTypeBO>,
    ): Observable<PageBO> =
        atresplayerRepository.getPage(categoryPageUrl)
            .concatMap { page -> fetchPageWithCategories(page) }
            .concatMap { pair -> attachChannelProperty(pair) }
            .map { triple ->
                pageBOMapper.mapPage(
                    pageDTO = triple.first,
                    channelPropertyBO = channelPropertyBOMapper.mapChannelProperty(triple.third),
                    categoryList = triple.second,
                    rowTypeFilteredList = rowTypeFilteredList
                )
            }
            .retryObservableOnUnauthorized { clearUserDataForPage() }

    private fun clearUserDataForPage(): Completable =
        this.clearUserDataUseCase.clearUserData()

    override fun getAllCategories(): Observable<List<String>> = atresplayerRepository.getPremiumPageIdsPropertyList()

    /**
     * When the page has no categories URL, the page is emitted with an empty list and no category
     * request is made.
     */
    private fun fetchPageWithCategories(page: PageDTO): Observable<Pair<PageDTO, List<CategoryBO>>> =
        page.categories?.let { categoriesUrl ->
            getCategories(categoriesUrl).map { Pair(page, it) }
        } ?: Observable.just(Pair(page, emptyList()))

    /**
     * A failed local lookup and a null mainChannel both fall back to an empty ChannelPropertyDTO,
     * so a missing channel property never fails the page.
     */
    private fun attachChannelProperty(pair: Pair<PageDTO, List<CategoryBO>>) =
        pair.first.mainChannel?.let { channelId ->
            channelPropertyLocalRepository
                .getChannelPropertyById(channelId)
                .onErrorReturn { ChannelPropertyDTO() }
                .map { Triple(pair.first, pair.second, it) }
                .toObservable()
        } ?: Observable.just(Triple(pair.first, pair.second, ChannelPropertyDTO()))

    /**
     * zip pairs the first emission of each source, and the retry sits before map, so after user
     * data is cleared both requests are made again. For example, a link href ending in
     * "?categoryId=42" is marked premium when the id list contains "42".
     */
    override fun getCategories(categoriesUrl: String): Observable<List<CategoryBO>> =
        Observable.zip<List<CategoryDTO>, List<String>, Pair<List<CategoryDTO>, List<String>>>(
            atresplayerRepository.getCategories(pathRow = categoriesUrl),
            getAllCategories()
        ) { categories, premiumPageIdsPropertyList -> Pair(categories, premiumPageIdsPropertyList) }
            .retryObservableOnUnauthorized { clearUserDataForCategories() }
            .map { pair -> mapCategories(pair.first, pair.second) }

    private fun clearUserDataForCategories(): Completable =
        this.clearUserDataUseCase.clearUserData()

    private fun mapCategories(
        categories: List<CategoryDTO>,
        idsPremium: List<String?>?,
    ): List<CategoryBO> {
        return categories.map {
            val categoryBO = mapCategory(it, idsPremium)
            if (categoryBO == null) {
                logMessage(
                    "mapCategories",
                    "Error parsing category"
                )
                // Returning null here and then applying filterNotNull leaves only the categories
                // that mapped.
                return@map null
            }
            categoryBO
        }.filterNotNull()
    }

    private fun mapCategory(categoryDTO: CategoryDTO, idsPremium: List<String?>?): CategoryBO? =
        runCatching {
            // Because runCatching is inline, the return null leaves mapCategory directly when
            // mapLink fails, which skips the Timber log below. A null link or title throws inside
            // runCatching and yields null with a log. A null href looks up null in the premium
            // list.
            CategoryBO(mapLink(categoryDTO.link!!) ?: return null, categoryDTO.title!!, idsPremium?.contains(categoryDTO.link!!.href?.toUri()?.getQueryParameter("categoryId")) ?: false)
        }.getOrNull().also {
            if (it == null) Timber.e(
                formatLogMessage(
                    getClassName(this),
                    "mapCategory",
                    "Error parsing category"
                )
            )
        }

    /**
     * The href gets "&customPage=true" appended unless pageType is "U7D". For example, "a?x=1"
     * with any other type becomes "a?x=1&customPage=true". pageType must equal a PageTypeBO name
     * exactly, and url must be non-null. Otherwise the !! throws and the link maps to null.
     */
    private fun mapLink(link: LinkDTO): LinkBO? = runCatching {
        LinkBO(
            href = link.href + if (link.pageType != "U7D") "&customPage=true" else "",
            pageType = link.pageType?.let { type ->
                PageTypeBO.values().find { it.name == type }
            }!!,
            url = link.url!!,
        )
    }.getOrNull().also {
        if (it == null) Timber.e(formatLogMessage(getClassName(this), "mapLink", "Error parsing clip link"))
    }

    companion object
}
