/*
 * Clears the signed-in user's stored data as one Completable: account data, then profiles, then
 * the login cookie, then an in-process broadcast asking live TV to refresh. Failures in the first
 * two steps are logged and swallowed, so the cookie and broadcast steps still run.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velrilix.atresplayercore.data.repository.AccountRepository
import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.usecase.util.logExceptionWithMessage
import io.reactivex.Completable
import io.reactivex.CompletableSource
import timber.log.Timber

class ClearUserDataUseCaseImpl(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val profileUseCase: ProfileUseCase,
    private val context: Context
) : ClearUserDataUseCase {
    override fun clearUserData(): Completable {
        return accountRepository.clearUserData()
                .concatWith(profileUseCase.clearProfiles())
                .doOnComplete { Timber.d("accountRepository.clearUserData() done") }
                .onErrorComplete {
                    this.logExceptionWithMessage(it, "clearUserData", "")
                    true
                }
                .concatWith(CompletableSource {
                    loginRepository.clearCookie()
                    Timber.d("loginRepository.clearCookie() done")
                    it.onComplete()
                })
                .concatWith(CompletableSource {
                    sendUpdateLiveTvBroadcast()
                    it.onComplete()
                })
    }

    companion object {
        private val TAG = ClearUserDataUseCaseImpl::class.java.name
    }

    private fun sendUpdateLiveTvBroadcast() {
        Timber.tag(TAG).d("updateRichTVInput")
        // Only receivers registered with LocalBroadcastManager for this action in this process
        // receive it.
        val intent = Intent("UPDATE_LIVE_TV")
        LocalBroadcastManager.getInstance(context.applicationContext).sendBroadcast(intent)
    }
}
