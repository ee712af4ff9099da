/*
 * Service type with no members, injected into AddressCodeRepositoryImpl.
 */
package com.velrilix.atresplayercore.data.repository

interface AddressCodeService
