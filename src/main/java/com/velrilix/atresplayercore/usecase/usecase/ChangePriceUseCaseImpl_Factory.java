/*
 * Builds ChangePriceUseCaseImpl objects for Dagger from three providers: the
 * ChangePriceRepository, the PaymentRepository and the PurchasesUseCase. create stores the
 * providers. get resolves them and passes the results to newInstance, which calls the constructor,
 * so each get call makes a new use case.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ChangePriceRepository;
import com.velrilix.atresplayercore.data.repository.PaymentRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePriceUseCaseImpl_Factory implements Factory<ChangePriceUseCaseImpl> {
  private final Provider<ChangePriceRepository> changePriceRepositoryProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * The purchases dependency is a use case, not a repository, but like the others it is resolved
   * only when get runs.
   */
  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  public ChangePriceUseCaseImpl_Factory(Provider<ChangePriceRepository> changePriceRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    this.changePriceRepositoryProvider = changePriceRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
  }

  @Override
  public ChangePriceUseCaseImpl get() {
    // Makes three provider calls per instance, evaluated left to right in constructor order.
    return newInstance(changePriceRepositoryProvider.get(), paymentRepositoryProvider.get(), purchasesUseCaseProvider.get());
  }

  public static ChangePriceUseCaseImpl_Factory create(Provider<ChangePriceRepository> changePriceRepositoryProvider, Provider<PaymentRepository> paymentRepositoryProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider) {
    return new ChangePriceUseCaseImpl_Factory(changePriceRepositoryProvider, paymentRepositoryProvider, purchasesUseCaseProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already built.
   */
  public static ChangePriceUseCaseImpl newInstance(ChangePriceRepository changePriceRepository, PaymentRepository paymentRepository, PurchasesUseCase purchasesUseCase) {
    return new ChangePriceUseCaseImpl(changePriceRepository, paymentRepository, purchasesUseCase);
  }
}
