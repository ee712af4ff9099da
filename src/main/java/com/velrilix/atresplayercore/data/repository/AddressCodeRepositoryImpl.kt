/*
 * Injectable AddressCodeRepository built by Dagger around an AddressCodeService.
 */
package com.velrilix.atresplayercore.data.repository

import javax.inject.Inject

class AddressCodeRepositoryImpl @Inject constructor(
    private val addressCodeService: AddressCodeService
) : AddressCodeRepository
