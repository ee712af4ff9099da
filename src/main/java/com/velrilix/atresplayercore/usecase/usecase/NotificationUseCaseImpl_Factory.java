/*
 * Supplies the notification use case to Dagger by combining an account use case with a remote and
 * a local notification repository. The constructor stores the providers without resolving them, so
 * nothing they produce is built until get() runs. get() then pulls one value from each provider
 * and passes them to newInstance. Callers that already hold the three objects can call newInstance
 * directly.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.NotificationLocalRepository;
import com.velrilix.atresplayercore.data.repository.NotificationRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationUseCaseImpl_Factory implements Factory<NotificationUseCaseImpl> {
  /**
   * The account use case is resolved before either repository, since Java evaluates the arguments
   * in get() left to right.
   */
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<NotificationLocalRepository> notificationLocalRepositoryProvider;

  public NotificationUseCaseImpl_Factory(Provider<AccountUseCase> accountUseCaseProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<NotificationLocalRepository> notificationLocalRepositoryProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.notificationLocalRepositoryProvider = notificationLocalRepositoryProvider;
  }

  @Override
  public NotificationUseCaseImpl get() {
    // Returns a fresh instance on each call, and the factory keeps no reference to it.
    return newInstance(accountUseCaseProvider.get(), notificationRepositoryProvider.get(), notificationLocalRepositoryProvider.get());
  }

  public static NotificationUseCaseImpl_Factory create(Provider<AccountUseCase> accountUseCaseProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<NotificationLocalRepository> notificationLocalRepositoryProvider) {
    return new NotificationUseCaseImpl_Factory(accountUseCaseProvider, notificationRepositoryProvider, notificationLocalRepositoryProvider);
  }

  public static NotificationUseCaseImpl newInstance(AccountUseCase accountUseCase, NotificationRepository notificationRepository, NotificationLocalRepository notificationLocalRepository) {
    return new NotificationUseCaseImpl(accountUseCase, notificationRepository, notificationLocalRepository);
  }
}
