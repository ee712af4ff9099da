/*
 * Implements RegisterMultiOptionUseCase with a RegisterMultiOptionRepository injected through the
 * constructor; the class body adds no members.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.RegisterMultiOptionRepository

class RegisterMultiOptionUseCaseImpl(
    private val registerMultiOptionRepository: RegisterMultiOptionRepository,
) : RegisterMultiOptionUseCase
