/*
 * Produces WebAdsUseCaseImpl objects for Dagger from a WebAdsRepository provider and a
 * PropertyRepository provider. Both providers are stored until get() is called. get() then
 * resolves them and passes the two repositories to newInstance, the one place that calls the use
 * case's constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.PropertyRepository;
import com.velrilix.atresplayercore.data.repository.WebAdsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebAdsUseCaseImpl_Factory implements Factory<WebAdsUseCaseImpl> {
  private Provider<WebAdsRepository> webAdsRepositoryProvider;

  private Provider<PropertyRepository> propertyRepositoryProvider;

  public WebAdsUseCaseImpl_Factory(Provider<WebAdsRepository> webAdsRepositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    this.webAdsRepositoryProvider = webAdsRepositoryProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and adds no caching or checks of its
   * own.
   */
  public static WebAdsUseCaseImpl_Factory create(
      Provider<WebAdsRepository> webAdsRepositoryProvider,
      Provider<PropertyRepository> propertyRepositoryProvider) {
    return new WebAdsUseCaseImpl_Factory(webAdsRepositoryProvider, propertyRepositoryProvider);
  }

  @Override
  public WebAdsUseCaseImpl get() {
    return newInstance(webAdsRepositoryProvider.get(), propertyRepositoryProvider.get());
  }

  public static WebAdsUseCaseImpl newInstance(WebAdsRepository webAdsRepository,
      PropertyRepository propertyRepository) {
    return new WebAdsUseCaseImpl(webAdsRepository, propertyRepository);
  }
}
