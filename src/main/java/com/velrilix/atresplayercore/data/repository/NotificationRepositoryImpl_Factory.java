/*
 * Makes NotificationRepositoryImpl objects from a NotificationService. The service provider is
 * kept until get() asks it for an instance, which is then handed to newInstance().
 */
package com.velrilix.atresplayercore.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<NotificationService> notificationServiceProvider;

  public NotificationRepositoryImpl_Factory(
      Provider<NotificationService> notificationServiceProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Every call resolves the provider again and constructs a new repository, so any reuse must
    // come from the caller or the provider.
    return newInstance(notificationServiceProvider.get());
  }

  public static NotificationRepositoryImpl_Factory create(
      Provider<NotificationService> notificationServiceProvider) {
    return new NotificationRepositoryImpl_Factory(notificationServiceProvider);
  }

  /**
   * Works without Dagger, for example to build the repository around a service created by hand.
   */
  public static NotificationRepositoryImpl newInstance(
      NotificationService notificationService) {
    return new NotificationRepositoryImpl(notificationService);
  }
}
