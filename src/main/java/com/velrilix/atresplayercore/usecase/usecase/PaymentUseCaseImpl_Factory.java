/*
 * Creates PaymentUseCaseImpl objects, which need an Android Context, payment and account
 * repositories, a PurchasesUseCase and an AmazonPromotionMapper. The constructor stores one
 * provider per dependency. get() resolves all five and passes them through newInstance to the use
 * case constructor, giving a new object per call.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import android.content.Context;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.PaymentRepository;
import com.velrilix.atresplayercore.usecase.mapper.AmazonPromotionMapper;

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
public final class PaymentUseCaseImpl_Factory implements Factory<PaymentUseCaseImpl> {
  // The kind of Context passed on is decided by the provider, not by this factory.
  private Provider<Context> contextProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private Provider<AmazonPromotionMapper> amazonPromotionMapperProvider;

  public PaymentUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<AmazonPromotionMapper> amazonPromotionMapperProvider) {
    this.contextProvider = contextProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.amazonPromotionMapperProvider = amazonPromotionMapperProvider;
  }

  @Override
  public PaymentUseCaseImpl get() {
    // All five providers are resolved in this left-to-right order on every call. If one throws,
    // the rest are not queried and no use case is built.
    return newInstance(contextProvider.get(), paymentRepositoryProvider.get(), accountRepositoryProvider.get(), purchasesUseCaseProvider.get(), amazonPromotionMapperProvider.get());
  }

  // The parameter order mirrors both the constructor and the provider order in get().
  public static PaymentUseCaseImpl newInstance(Context context,
      PaymentRepository paymentRepository, AccountRepository accountRepository,
      PurchasesUseCase purchasesUseCase, AmazonPromotionMapper amazonPromotionMapper) {
    return new PaymentUseCaseImpl(context, paymentRepository, accountRepository, purchasesUseCase, amazonPromotionMapper);
  }
}
