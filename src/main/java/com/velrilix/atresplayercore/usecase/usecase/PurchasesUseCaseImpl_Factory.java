/*
 * Creates PurchasesUseCaseImpl from six dependencies: account, login and packages repositories, a
 * packages mapper, the checkout use case and a second packages repository. The constructor and the
 * static create() store the six providers. get() resolves them left to right and forwards them
 * through newInstance to the use case constructor, returning a new object on each call.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.LoginRepository;
import com.velrilix.atresplayercore.data.repository.PackagesRepository;
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper;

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
public final class PurchasesUseCaseImpl_Factory implements Factory<PurchasesUseCaseImpl> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<PackagesRepository> packagesRepositoryProvider;

  private final Provider<PackagesMapper> packagesMapperProvider;

  private final Provider<CheckoutUseCase> checkoutUseCaseProvider;

  // This field has the same type as packagesRepositoryProvider, so only position tells the two
  // apart. The constructor, create(), get() and newInstance must all keep this one in the sixth
  // slot; otherwise the repositories are swapped and the compiler reports no error.
  private final Provider<PackagesRepository> secondPackagesRepositoryProvider;

  public PurchasesUseCaseImpl_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PackagesRepository> packagesRepositoryProvider,
      Provider<PackagesMapper> packagesMapperProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<PackagesRepository> secondPackagesRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.packagesRepositoryProvider = packagesRepositoryProvider;
    this.packagesMapperProvider = packagesMapperProvider;
    this.checkoutUseCaseProvider = checkoutUseCaseProvider;
    this.secondPackagesRepositoryProvider = secondPackagesRepositoryProvider;
  }

  @Override
  public PurchasesUseCaseImpl get() {
    // For example, if packagesRepositoryProvider yields repository A and
    // secondPackagesRepositoryProvider yields B, the use case receives A as its third argument and
    // B as its sixth.
    return newInstance(accountRepositoryProvider.get(), loginRepositoryProvider.get(), packagesRepositoryProvider.get(), packagesMapperProvider.get(), checkoutUseCaseProvider.get(), secondPackagesRepositoryProvider.get());
  }

  public static PurchasesUseCaseImpl_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PackagesRepository> packagesRepositoryProvider,
      Provider<PackagesMapper> packagesMapperProvider,
      Provider<CheckoutUseCase> checkoutUseCaseProvider,
      Provider<PackagesRepository> secondPackagesRepositoryProvider) {
    return new PurchasesUseCaseImpl_Factory(accountRepositoryProvider, loginRepositoryProvider, packagesRepositoryProvider, packagesMapperProvider, checkoutUseCaseProvider, secondPackagesRepositoryProvider);
  }

  // Takes the dependencies directly instead of through providers. The same position rule for the
  // two PackagesRepository parameters applies here.
  public static PurchasesUseCaseImpl newInstance(AccountRepository accountRepository,
      LoginRepository loginRepository, PackagesRepository packagesRepository,
      PackagesMapper packagesMapper, CheckoutUseCase checkoutUseCase,
      PackagesRepository secondPackagesRepository) {
    return new PurchasesUseCaseImpl(accountRepository, loginRepository, packagesRepository, packagesMapper, checkoutUseCase, secondPackagesRepository);
  }
}
