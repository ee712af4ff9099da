/*
 * Manages a user's notifications across a remote repository and a local store, keyed by the
 * current user's id as a string. Each operation starts from accountUseCase.getUserDataDataOnly()
 * and handles each emitted user in turn. A user with no id makes that operation do nothing for
 * that user. Loading reads only the local store and drops incomplete entries. Syncing fetches from
 * the remote repository and replaces the user's local entries. Removal deletes remotely first and
 * then locally, so local data changes only after the remote call completes.
 */
package com.velrilix.atresplayercore.usecase.usecase

import com.velrilix.atresplayercore.data.entity.NotificationDTO
import com.velrilix.atresplayercore.data.entity.NotificationDeviceEnum
import com.velrilix.atresplayercore.data.repository.NotificationLocalRepository
import com.velrilix.atresplayercore.data.repository.NotificationRepository
import com.velrilix.atresplayercore.usecase.entity.NotificationBO
import com.velrilix.atresplayercore.usecase.entity.UserDataBO
import io.reactivex.Completable
import io.reactivex.Observable

class NotificationUseCaseImpl(
    _accountUseCase: AccountUseCase,
    _notificationRepository: NotificationRepository,
    _notificationLocalRepository: NotificationLocalRepository
) : NotificationUseCase {

    private val accountUseCase: AccountUseCase = _accountUseCase
    private val notificationRepository: NotificationRepository = _notificationRepository
    private val notificationLocalRepository: NotificationLocalRepository = _notificationLocalRepository

    override fun loadNotifications(): Observable<List<NotificationBO>> {
        // concatMap finishes one user's lookup before starting the next, keeping output in user
        // order.
        return accountUseCase.getUserDataDataOnly()
            .concatMap { user: UserDataBO ->
                val userId = user.id?.toString()
                // Without an id no list is emitted for that user; the stream continues with the
                // next user.
                if (userId != null) {
                    notificationLocalRepository.getNotificationsFromUser(userId)
                        .map { notificationsDTO ->
                            val notificationBOs: MutableList<NotificationBO> =
                                ArrayList<NotificationBO>()
                            for (notificationDTO: NotificationDTO in notificationsDTO) {
                                // Incomplete DTOs are dropped, so the list can be shorter than
                                // what is stored: 3 stored entries with one missing its image give
                                // 2.
                                mapNotification(userId, notificationDTO)?.let { notificationBOs.add(it) }
                            }
                            notificationBOs
                        }.toObservable()
                } else {
                    Observable.empty<List<NotificationBO>>()
                }
            }
    }

    /** Returns null when any field required by [NotificationBO] is missing. */
    private fun mapNotification(userId: String, notificationDTO: NotificationDTO): NotificationBO? {
        // Checks stop at the first null field; all six must be present. The userId comes from the
        // caller, not from the DTO.
        val id = notificationDTO.id ?: return null
        val title = notificationDTO.title ?: return null
        val text = notificationDTO.text ?: return null
        val url = notificationDTO.url ?: return null
        val image = notificationDTO.image ?: return null
        val startDate = notificationDTO.startDate ?: return null
        return NotificationBO(userId, id, title, text, url, image, startDate)
    }

    override fun syncNotifications(
        deviceType: NotificationDeviceEnum
    ): Completable {
        // concatMapCompletable runs one user's sync at a time, in emission order.
        return accountUseCase.getUserDataDataOnly().concatMapCompletable { user: UserDataBO ->
            val userId = user.id?.toString()
            if (userId != null) {
                // Each item from requestNotifications triggers its own delete-then-save pass.
                notificationRepository.requestNotifications()
                    .concatMapCompletable { notifications ->
                        Completable.fromRunnable {
                            // fromRunnable defers the delete until subscription, and andThen holds
                            // the save until the delete finishes, so the user's stored set is
                            // replaced rather than appended to.
                            notificationLocalRepository.deleteAllNotificationFromUser(userId)
                        }.andThen(
                            Completable.fromRunnable {
                                // If this save throws, the earlier delete has already run, and the
                                // user has no stored notifications.
                                notificationLocalRepository.saveNotification(
                                    userId,
                                    notifications,
                                    deviceType
                                )
                            })
                    }
            } else {
                // No user id: completes without touching remote or local data.
                Completable.complete()
            }
        }
    }

    override fun removeNotifications(
        itemIdsToDelete: List<String?>
    ): Completable {
        return accountUseCase.getUserDataDataOnly().concatMapCompletable { user: UserDataBO ->
            val userId = user.id?.toString()
            if (userId != null) {
                // Given ["a", null, "b"], the remote call gets ["a", "b"]. Only if it completes
                // does andThen run the local deletes of "a" and then "b"; a remote error leaves
                // local copies in place.
                notificationRepository.removeNotifications(itemIdsToDelete.filterNotNull())
                    .andThen(
                        Completable.fromRunnable {
                            // Null ids are skipped.
                            for (itemId: String in itemIdsToDelete.filterNotNull()) {
                                // Deletes run one id at a time; an exception stops the remaining
                                // ids and fails the Completable.
                                notificationLocalRepository.deleteNotification(
                                    userId,
                                    itemId
                                )
                            }
                        })
            } else {
                // No user id: completes without removing anything.
                Completable.complete()
            }
        }
    }
}
