/*
 * Supplies the persistent cookie jar by handing the application Context from its provider to the
 * module's provideCookieJar. Unlike its sibling factories, it applies no null check: both get and
 * the static helper are marked Nullable and pass a null jar straight through.
 */
package com.velrilix.atresplayercore.data.di;

import android.content.Context;

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class CookieModule_ProvideCookieJarFactory implements Factory<MyPersistentCookieJar> {
  private final CookieModule module;

  private final Provider<Context> applicationContextProvider;

  public CookieModule_ProvideCookieJarFactory(CookieModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  @Nullable
  public MyPersistentCookieJar get() {
    // The Context is resolved on each call and nothing is cached, so every call goes through the
    // module again.
    return provideCookieJar(module, applicationContextProvider.get());
  }

  public static CookieModule_ProvideCookieJarFactory create(CookieModule module,
      Provider<Context> applicationContextProvider) {
    return new CookieModule_ProvideCookieJarFactory(module, applicationContextProvider);
  }

  @Nullable
  public static MyPersistentCookieJar provideCookieJar(CookieModule instance,
      Context applicationContext) {
    // The result is returned unchecked, so dependents must accept null; the OkHttp client
    // factory's cookieJar parameter is marked Nullable for this reason.
    return instance.provideCookieJar(applicationContext);
  }
}
