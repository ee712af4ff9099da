/*
 * Dagger factory that builds a WebJsonObject from a cookie jar obtained through a Provider; each
 * get() call asks the provider again and constructs a new instance.
 */
package com.a3.sgt.ui.util;

import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebJsonObject_Factory implements Factory<WebJsonObject> {
  /**
   * Resolved on each get() call, not at construction.
   */
  private Provider<MyPersistentCookieJar> cookieJarProvider;

  public WebJsonObject_Factory(Provider<MyPersistentCookieJar> cookieJarProvider) {
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public WebJsonObject get() {
    return newInstance(cookieJarProvider.get());
  }

  /**
   * Builds an instance directly from a given cookie jar, bypassing the provider.
   */
  public static WebJsonObject newInstance(MyPersistentCookieJar cookieJar) {
    return new WebJsonObject(cookieJar);
  }
}
