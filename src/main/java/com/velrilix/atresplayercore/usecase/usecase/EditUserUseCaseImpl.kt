/*
 * Implements EditUserUseCase with a login repository and a user data mapper, but defines no
 * members.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.LoginRepository
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper

class EditUserUseCaseImpl(
	private val loginRepository: LoginRepository,
	private val userDataMapper: UserDataMapper
) : EditUserUseCase {
}
