/*
 * Builds the logged-in user's data. It reads the session cookie and upgrades it first when it
 * holds "ATPSESSION". Next it loads the user, waits for the profiles fetch, and saves the user.
 * Finally it maps the user together with a freshly read cookie. An unauthorized failure goes
 * through the retry helper with a callback that clears stored user data.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.UserDataDTO
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper
import com.velrilix.atresplayercore.usecase.util.retryObservableOnUnauthorized
import io.reactivex.Observable
import io.reactivex.Single

class GetUserDataUseCaseImpl(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val clearUserDataUseCase: ClearUserDataUseCase,
    private val userDataMapper: UserDataMapper,
    private val profileUseCase: ProfileUseCase
) : GetUserDataUseCase {

    override fun getUserData(): Single<UserDataBO> {
        return getUpgradedCookie()
            .concatMap(::loadUserDataWithProfiles)
            .let { observable ->
                attachUserDataFetch(observable)
            }
            .retryObservableOnUnauthorized {
                // Passed to the retry helper and invoked from there on an unauthorized failure.
                clearUserDataUseCase.clearUserData()
            }.singleOrError()
    }

    private fun getUpgradedCookie(): Observable<String> {
        return getCookie()
            .concatMap { cookie ->
                if (cookie.contains("ATPSESSION")) {
                    // The cookie is emitted only after the upgrade completes, and a failed upgrade
                    // errors the stream.
                    loginRepository.upgradeCookie().andThen(Observable.just(cookie))
                } else {
                    Observable.just(cookie)
                }
            }
    }

    private fun getCookie(): Observable<String> {
        return loginRepository.getCookie()
    }

    private fun attachUserDataFetch(observable: Observable<UserDataDTO>): Observable<UserDataBO> {
        // The cookie is read again here, after the save, so the result carries whatever getCookie
        // returns at that point rather than the value seen before any upgrade.
        return observable.concatMap { dto -> buildUserDataWithCookie(dto) }
    }

    private fun buildUserDataWithCookie(dto: UserDataDTO): Observable<UserDataBO> {
        return getCookie().map { cookie ->
            userDataMapper.toUserDataBOWithCookie(dto, cookie)
        }
    }

    /**
     * The cookie argument is not used. The user comes from the repository's own call.
     */
    private fun loadUserDataWithProfiles(cookie: String): Observable<UserDataDTO> {
        return loginRepository
            .getUserData()
            .concatMap { attachProfiles(it) }
            .flatMapSingle { saveUserDataAndReturn(it) }
    }

    private fun attachProfiles(user: UserDataDTO): Observable<UserDataDTO> {
        // The profiles are dropped and the same user is passed on. If getProfiles emits twice, the
        // user is emitted twice and singleOrError then fails.
        return profileUseCase.getProfiles().map {
            user
        }
    }

    private fun saveUserDataAndReturn(it: UserDataDTO): Single<UserDataDTO> {
        // The user is emitted only once the save completes.
        return accountRepository.saveUserData(it).toSingle { it }
    }
}
