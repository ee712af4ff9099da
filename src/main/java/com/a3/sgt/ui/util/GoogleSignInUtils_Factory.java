/*
 * Lets Dagger obtain GoogleSignInUtils objects. The get and newInstance methods build a new
 * GoogleSignInUtils on every call, while create always returns the same factory object.
 */
package com.a3.sgt.ui.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoogleSignInUtils_Factory implements Factory<GoogleSignInUtils> {
  @Override
  public GoogleSignInUtils get() {
    return newInstance();
  }

  public static GoogleSignInUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleSignInUtils newInstance() {
    return new GoogleSignInUtils();
  }

  /**
   * The JVM loads and initialises this holder class only when create first reads INSTANCE, so the
   * shared factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final GoogleSignInUtils_Factory INSTANCE = new GoogleSignInUtils_Factory();
  }
}
