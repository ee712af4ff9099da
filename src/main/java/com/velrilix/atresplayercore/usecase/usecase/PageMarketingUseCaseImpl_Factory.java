/*
 * Builds PageMarketingUseCaseImpl objects from a PageMarketingRepository, a PageMarketingMapper
 * and a PurchasesUseCase. The constructor only keeps the three providers. get() resolves them and
 * forwards the values to newInstance, which calls the use case constructor, so each call returns a
 * new object and nothing is cached here.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.PageMarketingRepository;
import com.velrilix.atresplayercore.usecase.mapper.PageMarketingMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PageMarketingUseCaseImpl_Factory implements Factory<PageMarketingUseCaseImpl> {
  private Provider<PageMarketingRepository> pageMarketingRepositoryProvider;

  private Provider<PageMarketingMapper> pageMarketingMapperProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  public PageMarketingUseCaseImpl_Factory(Provider<PageMarketingRepository> pageMarketingRepositoryProvider,
      Provider<PageMarketingMapper> pageMarketingMapperProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    this.pageMarketingRepositoryProvider = pageMarketingRepositoryProvider;
    this.pageMarketingMapperProvider = pageMarketingMapperProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
  }

  @Override
  public PageMarketingUseCaseImpl get() {
    // Providers are queried left to right (repository, then mapper, then purchases use case),
    // which is the order the constructor expects.
    return newInstance(pageMarketingRepositoryProvider.get(), pageMarketingMapperProvider.get(), purchasesUseCaseProvider.get());
  }

  // Direct construction path for callers that already hold the three dependencies.
  public static PageMarketingUseCaseImpl newInstance(PageMarketingRepository pageMarketingRepository,
      PageMarketingMapper pageMarketingMapper, PurchasesUseCase purchasesUseCase) {
    return new PageMarketingUseCaseImpl(pageMarketingRepository, pageMarketingMapper, purchasesUseCase);
  }
}
