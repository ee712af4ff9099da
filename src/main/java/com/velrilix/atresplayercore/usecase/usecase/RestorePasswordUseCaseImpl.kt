/*
 * Converts the RestorePasswordBO into a DTO through UserDataMapper and passes it to
 * LoginRepository.restorePassword, returning that Completable.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.usecase.entity.RestorePasswordBO
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper
import io.reactivex.Completable

class RestorePasswordUseCaseImpl(
    private val loginRepository: LoginRepository,
    private val userDataMapper: UserDataMapper,
) : RestorePasswordUseCase {
    /**
     * The mapping runs when restorePassword is called, before anyone subscribes, so a mapper
     * exception is thrown directly rather than arriving as a Completable error.
     */
    override fun restorePassword(restorePasswordBO: RestorePasswordBO): Completable =
        loginRepository.restorePassword(userDataMapper.toRestorePasswordDTO(restorePasswordBO))
}
