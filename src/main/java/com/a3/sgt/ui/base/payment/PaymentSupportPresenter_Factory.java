/*
 * Builds PaymentSupportPresenter objects for Dagger from six providers, one of them supplying an
 * Android Context. The constructor is private, so instances come from the static create(), which
 * stores the providers; each get() then pulls one value from every provider in argument order and
 * passes them to newInstance, which calls the presenter's constructor. newInstance can also be
 * called directly with ready-made dependencies.
 */
package com.a3.sgt.ui.base.payment;

import android.content.Context;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.velrilix.atresplayercore.usecase.usecase.PaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentSupportPresenter_Factory implements Factory<PaymentSupportPresenter> {
  /**
   * The Context is resolved like every other dependency, at each get() call; which Context arrives
   * depends on how its provider is bound.
   */
  private Provider<Context> contextProvider;

  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<PaymentUseCase> paymentUseCaseProvider;

  private Provider<SDKMetricsManager> sdkMetricsManagerProvider;

  /**
   * Private, so create() is the only way code outside this class can obtain a factory.
   */
  private PaymentSupportPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SDKMetricsManager> sdkMetricsManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.sdkMetricsManagerProvider = sdkMetricsManagerProvider;
  }

  public static PaymentSupportPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SDKMetricsManager> sdkMetricsManagerProvider) {
    return new PaymentSupportPresenter_Factory(contextProvider, dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, paymentUseCaseProvider, sdkMetricsManagerProvider);
  }

  @Override
  public PaymentSupportPresenter get() {
    // Providers are queried left to right once per call; if one throws, the remaining providers
    // are not queried and no presenter is built.
    return newInstance(contextProvider.get(), dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), paymentUseCaseProvider.get(), sdkMetricsManagerProvider.get());
  }

  public static PaymentSupportPresenter newInstance(Context context, DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      PaymentUseCase paymentUseCase, SDKMetricsManager sdkMetricsManager) {
    // Arguments pass straight through in the same order as the presenter's constructor parameters,
    // so the Context always comes first.
    return new PaymentSupportPresenter(context, dataManager, compositeDisposable, dataManagerError, paymentUseCase, sdkMetricsManager);
  }
}
