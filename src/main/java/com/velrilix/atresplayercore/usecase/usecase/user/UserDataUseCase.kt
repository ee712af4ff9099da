/*
 * An empty interface: implementers need provide no members.
 */
package com.velrilix.atresplayercore.usecase.usecase.user

interface UserDataUseCase
