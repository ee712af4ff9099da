/*
 * Builds CaptchaUseCaseImpl objects for Dagger from an Android Context, the Application and a
 * CaptchaConfigProvider. create stores the three providers, and each get call reads all three and
 * passes them through newInstance to the constructor.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import android.app.Application;
import android.content.Context;

import com.velrilix.atresplayercore.usecase.util.CaptchaConfigProvider;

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
    "rawtypes"
})
public final class CaptchaUseCaseImpl_Factory implements Factory<CaptchaUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CaptchaConfigProvider> captchaConfigProvider;

  public CaptchaUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<CaptchaConfigProvider> captchaConfigProvider) {
    this.contextProvider = contextProvider;
    this.applicationProvider = applicationProvider;
    this.captchaConfigProvider = captchaConfigProvider;
  }

  @Override
  public CaptchaUseCaseImpl get() {
    // The providers are queried in the order context, application, config on each call, and a new
    // use case results every time.
    return newInstance(contextProvider.get(), applicationProvider.get(), captchaConfigProvider.get());
  }

  public static CaptchaUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<Application> applicationProvider,
      Provider<CaptchaConfigProvider> captchaConfigProvider) {
    return new CaptchaUseCaseImpl_Factory(contextProvider, applicationProvider, captchaConfigProvider);
  }

  // A Context and an Application are passed separately, so callers building the use case by hand
  // must supply each, even though an Application is itself a Context.
  public static CaptchaUseCaseImpl newInstance(Context context, Application application,
      CaptchaConfigProvider captchaConfigProvider) {
    return new CaptchaUseCaseImpl(context, application, captchaConfigProvider);
  }
}
