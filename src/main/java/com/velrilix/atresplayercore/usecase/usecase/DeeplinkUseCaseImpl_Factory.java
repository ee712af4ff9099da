/*
 * Builds DeeplinkUseCaseImpl objects for Dagger from four collaborators: an AtresplayerRepository,
 * a WebRepository, a ClearUserDataUseCase and a PropertyRepository. create stores the four
 * providers in a new factory, and each get call reads every provider once and passes the values,
 * in declaration order, through newInstance to the constructor. newInstance also serves callers
 * that already hold the instances.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AtresplayerRepository;
import com.velrilix.atresplayercore.data.repository.PropertyRepository;
import com.velrilix.atresplayercore.data.repository.deeplink.WebRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkUseCaseImpl_Factory implements Factory<DeeplinkUseCaseImpl> {
  private final Provider<AtresplayerRepository> atresplayerRepositoryProvider;

  private final Provider<WebRepository> webRepositoryProvider;

  /**
   * Typed as the ClearUserDataUseCase interface, so whatever implementation the graph binds is
   * injected here.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  /**
   * Read last in get, after the clear-user-data use case.
   */
  private final Provider<PropertyRepository> propertyRepositoryProvider;

  public DeeplinkUseCaseImpl_Factory(
      Provider<AtresplayerRepository> atresplayerRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.atresplayerRepositoryProvider = atresplayerRepositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  @Override
  public DeeplinkUseCaseImpl get() {
    // Arguments are evaluated left to right: the atresplayer, web, clear-user-data and property
    // providers are queried in that order, so a provider that throws stops the later ones from
    // being read.
    return newInstance(atresplayerRepositoryProvider.get(), webRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), propertyRepositoryProvider.get());
  }

  public static DeeplinkUseCaseImpl_Factory create(
      Provider<AtresplayerRepository> atresplayerRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider,
      Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new DeeplinkUseCaseImpl_Factory(atresplayerRepositoryProvider, webRepositoryProvider, clearUserDataUseCaseProvider, propertyRepositoryProvider);
  }

  public static DeeplinkUseCaseImpl newInstance(AtresplayerRepository atresplayerRepository,
      WebRepository webRepository, ClearUserDataUseCase clearUserDataUseCase,
      PropertyRepository propertyRepository) {
    return new DeeplinkUseCaseImpl(atresplayerRepository, webRepository, clearUserDataUseCase, propertyRepository);
  }
}
