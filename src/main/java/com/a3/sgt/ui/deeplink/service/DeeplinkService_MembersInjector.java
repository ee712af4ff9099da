/*
 * Dagger members injector that fills four fields of an existing DeeplinkService: the presenter,
 * WebUtils, the ChangePriceManager and the AccountUseCase. injectMembers pulls one value from each
 * provider and writes it through the static inject methods, which assign the fields directly.
 */
package com.a3.sgt.ui.deeplink.service;

import com.a3.sgt.ui.util.WebUtils;
import com.velrilix.atresplayercore.sharedlite.changeprice.ChangePriceManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeeplinkService_MembersInjector implements MembersInjector<DeeplinkService> {
  private Provider presenterProvider;

  private Provider webUtilsProvider;

  private Provider changePriceManagerProvider;

  private Provider accountUseCaseProvider;

  public DeeplinkService_MembersInjector(Provider presenterProvider, Provider webUtilsProvider,
      Provider changePriceManagerProvider, Provider accountUseCaseProvider) {
    this.presenterProvider = presenterProvider;
    this.webUtilsProvider = webUtilsProvider;
    this.changePriceManagerProvider = changePriceManagerProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
  }

  @Override
  public void injectMembers(DeeplinkService instance) {
    // The four assignments do not depend on each other, so their order carries no meaning.
    injectPresenter(instance, (DeeplinkServicePresenter) presenterProvider.get());
    injectWebUtils(instance, (WebUtils) webUtilsProvider.get());
    injectChangePriceManager(instance, (ChangePriceManager) changePriceManagerProvider.get());
    injectAccountUseCase(instance, (AccountUseCase) accountUseCaseProvider.get());
  }

  // Assigns the field directly, so DeeplinkService must keep these fields visible to this package;
  // each static method can also inject a single field by hand.
  public static void injectAccountUseCase(DeeplinkService instance, AccountUseCase accountUseCase) {
    instance.accountUseCase = accountUseCase;
  }

  public static void injectChangePriceManager(DeeplinkService instance,
      ChangePriceManager changePriceManager) {
    instance.changePriceManager = changePriceManager;
  }

  public static void injectPresenter(DeeplinkService instance, DeeplinkServicePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectWebUtils(DeeplinkService instance, WebUtils webUtils) {
    instance.webUtils = webUtils;
  }

}
