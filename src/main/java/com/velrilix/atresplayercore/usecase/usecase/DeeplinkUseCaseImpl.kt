/*
 * Resolves a deeplink reference into a page description by asking the repository for the page at
 * the link's path and mapping the result into a business object. Lookup errors are handled in
 * order: an auth failure clears user data and retries once, a subscription link yields a fixed
 * page, a link without a slash is retried as the root path, and anything else propagates. Retries
 * call the lookup recursively, carrying a flag so the auth branch runs at most once.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.net.Uri
import com.velrilix.atresplayercore.data.entity.PageHrefDTO
import com.velrilix.atresplayercore.data.error.isHttpExpiredTokenException
import com.velrilix.atresplayercore.data.error.isHttpUnauthorizedException
import com.velrilix.atresplayercore.data.repository.AtresplayerRepository
import com.velrilix.atresplayercore.data.repository.PropertyRepository
import com.velrilix.atresplayercore.data.repository.deeplink.WebRepository
import com.velrilix.atresplayercore.usecase.entity.PageHrefBO
import com.velrilix.atresplayercore.usecase.entity.PageTypeBO
import com.velrilix.atresplayercore.usecase.util.getSeasonId
import com.velrilix.atresplayercore.usecase.util.logException
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class DeeplinkUseCaseImpl(
    private val atresplayerRepository: AtresplayerRepository,
    private val webRepository: WebRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val propertyRepository: PropertyRepository
) : DeeplinkUseCase, SearchPlayerPageUseCase {

    /**
     * The reference is used as the first href to look up; url is passed along unchanged.
     */
    override fun openDeeplink(url: String, reference: String): Observable<PageHrefBO> =
        onOpenWithUrl(url, reference, reference)

    /**
     * Looks up the path of href, or href itself when the parsed Uri has no path. An exception
     * thrown while mapping also reaches the error handler.
     */
    private fun onOpenWithUrl(
        url: String,
        reference: String,
        href: String,
        retried: Boolean = false
    ): Observable<PageHrefBO> =
            atresplayerRepository.getPageHref(Uri.parse(href).path ?: href)
                .map(::mapPageHref)
                .onErrorResumeNext { error: Throwable ->
                    when {
                        // An unauthorized or expired-token error clears user data, then runs the
                        // whole lookup again, once; on the retry it takes the branches below. A
                        // failed clear is logged and its error propagates.
                        !retried && (error.isHttpUnauthorizedException() || error.isHttpExpiredTokenException()) -> clearUserDataUseCase.clearUserData()
                            .subscribeOn(Schedulers.io())
                            .doOnError { logException(it) }
                            .andThen(onOpenWithUrl(url, reference, reference, true))
                        // Matched case-insensitively. The result is built locally instead of
                        // fetched, so no network result is needed.
                        href.contains("/usuario/cuenta/suscripcion-y-paquetes", true) -> Observable.just(
                            mapPageHref(
                                PageHrefDTO(
                                    false,
                                    "SUBSCRIPTION",
                                    "",
                                    "",
                                    ""
                                )
                            )
                        )
                        // For example, "home" is retried as "/". If "/" also fails, it contains a
                        // slash and falls through to the error branch, so this retry happens at
                        // most once per chain.
                        href.contains("/", true).not() -> onOpenWithUrl(
                            url,
                            reference,
                            "/",
                            retried
                        )
                        else -> Observable.error(error)
                    }
                }

    /**
     * The !! on href and url throws when either is null; inside map, that becomes an error for the
     * handler above.
     */
    private fun mapPageHref(dto: PageHrefDTO): PageHrefBO {
        with(dto) {
            return PageHrefBO(
                isRedirect,
                parsePageType(pageType),
                jsonld,
                href!!,
                url!!,
                dto.href.getSeasonId()
            )
        }
    }

    /**
     * A null or unknown name makes valueOf throw; that is logged at debug level and the page type
     * becomes null.
     */
    private fun parsePageType(type: String?): PageTypeBO? {
        return runCatching { PageTypeBO.valueOf(type ?: "") }
            .onFailure { exception ->
                Timber.d(exception)
            }
            .getOrNull()
    }

    companion object
}
