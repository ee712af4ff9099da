/*
 * Implements AddressCodeUseCase around an AddressCodeRepository and declares no members of its
 * own.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.repository.AddressCodeRepository

class AddressCodeUseCaseImpl(private val addressCodeRepository: AddressCodeRepository) : AddressCodeUseCase {

}
