/*
 * Implements the account operations by calling the repositories and converting between DTOs and
 * BOs with UserDataMapper. Login checks and writes go straight to AccountRepository. Reads of user
 * data are paired with the cookie from LoginRepository before they are mapped, and premium checks
 * chain a user-data read into an isPremium query on the user's email. Paid history comes from
 * AccountApiRepository.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.database.AppDatabase
import com.velrilix.atresplayercore.data.entity.UserDataDTO
import com.velrilix.atresplayercore.data.repository.AccountApiRepository
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.usecase.entity.ChangePasswordBO
import com.velrilix.atresplayercore.usecase.entity.PaidHistoryBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class AccountUseCaseImpl(
        private val loginRepository: LoginRepository,
        private val accountRepository: AccountRepository,
        private val accountApiRepository: AccountApiRepository,
        private val userDataMapper: UserDataMapper,
        private val appDatabase: AppDatabase) : AccountUseCase {

    override fun isUserLogged(): Observable<Boolean> = accountRepository.isUserLogged()

    override fun isUserLoggedDataOnly(): Observable<Boolean> = accountRepository.isUserLoggedDataOnly()

    /**
     * For each stored user-data emission, queries premium status by email and maps any nonzero
     * result to true. A record with no email emits false without querying. concatMap keeps the
     * answers in the same order as the emissions.
     */
    override fun isUserPremium(): Observable<Boolean> = accountRepository.getUserDataDataOnly().concatMap {
                    email ->
        email.email?.let {
            accountRepository.isPremium(it).map { it != 0 }
        } ?: Observable.just(false)
    }

    override fun getUserData(): Observable<UserDataBO> = fetchUserDataBO(accountRepository.getUserData())

    /**
     * Each DTO waits for a cookie before it is mapped, and concatMap keeps the output in the same
     * order as the input.
     */
    private fun fetchUserDataBO(userData: Observable<UserDataDTO>): Observable<UserDataBO> = userData
            .concatMap { fetchUserDataWithCookie(it) }

    /**
     * Works like isUserPremium but reads through getUserData, and it waits one second before
     * querying premium status. A missing email emits false at once.
     */
    override fun getUserDataWithPremium(): Observable<Boolean> = accountRepository.getUserData().concatMap {
                it.email?.let {
                    email ->
                    Observable.timer(1, TimeUnit.SECONDS)
                            .concatMap { accountRepository.isPremium(email).map { it != 0 } }
        } ?: Observable.just(false)
    }

    /**
     * The DTO's own cookie is discarded in favour of the cookie that LoginRepository emits. Each
     * cookie emission produces one BO.
     */
    private fun fetchUserDataWithCookie(userData: UserDataDTO) = loginRepository.getCookie()
            .map { userDataMapper.toUserDataBOWithCookie(userData, it) }


    override fun getUserDataDataOnly(): Observable<UserDataBO> = fetchUserDataBO(accountRepository.getUserDataDataOnly())

    /**
     * Emits the same BO that was passed in once the repository save completes; errors from the
     * save pass through unchanged.
     */
    override fun saveUserData(userData: UserDataBO): Observable<UserDataBO> =
            accountRepository.saveUserData(userDataMapper.toUserDataDTO(userData))
                    .toSingle { userData }
                    .toObservable()

    override fun saveUserDataInServer(user: UserDataBO): Completable = accountRepository
            .saveUserDataInServer(userDataMapper.toUserDataDTO(user))

    override fun changePassword(changePasswordBO: ChangePasswordBO): Completable = accountRepository
            .changePassword(userDataMapper.toChangePasswordDTO(changePasswordBO))

    override fun getPaidHistory(page: Int): Observable<PaidHistoryBO> = accountApiRepository.getPaidHistory(page)
            .map { userDataMapper.toPaidHistoryBO(it) }

}
