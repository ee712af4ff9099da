/*
 * Holds the account, user data, purchases, logout and notification use cases for the
 * UserDataUseCase implementation.
 */
package com.velrilix.atresplayercore.usecase.usecase.user

import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.GetUserDataUseCase
import com.velrilix.atresplayercore.usecase.usecase.LogoutUseCase
import com.velrilix.atresplayercore.usecase.usecase.NotificationUseCase
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase

internal class UserDataUseCaseImpl(_accountUseCase: AccountUseCase,
                                   _getUserDataUseCase: GetUserDataUseCase,
                                   _purchasesUseCase: PurchasesUseCase,
                                   _logoutUseCase: LogoutUseCase,
                                   _notificationUseCase: NotificationUseCase): UserDataUseCase {
    /**
     * Each constructor parameter is copied into a private read-only field of the same name without
     * the leading underscore.
     */
    private val accountUseCase = _accountUseCase
    private val getUserDataUseCase = _getUserDataUseCase
    private val purchasesUseCase = _purchasesUseCase
    private val logoutUseCase = _logoutUseCase
    private val notificationUseCase = _notificationUseCase
}
