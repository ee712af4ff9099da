/*
 * Builds a WebJsonObject for injection from the cookie jar that cookieJarProvider yields, through
 * ApplicationModule.provideWebJsonObject. get() fetches the jar at call time rather than at
 * construction, so creating the factory does not require the jar to exist. Each call returns
 * whatever the module method produces that time.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.util.WebJsonObject;
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationModule_ProvideWebJsonObjectFactory implements Factory<WebJsonObject> {
  private final ApplicationModule module;
  private final Provider<MyPersistentCookieJar> cookieJarProvider;

  public ApplicationModule_ProvideWebJsonObjectFactory(
      ApplicationModule module, Provider<MyPersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  public static ApplicationModule_ProvideWebJsonObjectFactory create(
      ApplicationModule module, Provider<MyPersistentCookieJar> cookieJarProvider) {
    return new ApplicationModule_ProvideWebJsonObjectFactory(module, cookieJarProvider);
  }

  public static WebJsonObject provideWebJsonObject(ApplicationModule instance,
      MyPersistentCookieJar cookieJar) {
    // A null from the module method raises a NullPointerException here, so consumers of
    // WebJsonObject never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebJsonObject(cookieJar));
  }

  @Override
  public WebJsonObject get() {
    return provideWebJsonObject(module, cookieJarProvider.get());
  }
}
