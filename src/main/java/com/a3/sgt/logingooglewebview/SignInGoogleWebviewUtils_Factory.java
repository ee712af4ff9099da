/*
 * Supplies SignInGoogleWebviewUtils to the dependency graph; the factory is a single shared
 * object, while each get call builds a new instance.
 */
package com.a3.sgt.logingooglewebview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInGoogleWebviewUtils_Factory implements Factory<SignInGoogleWebviewUtils> {
  @Override
  public SignInGoogleWebviewUtils get() {
    return newInstance();
  }

  public static SignInGoogleWebviewUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInGoogleWebviewUtils newInstance() {
    return new SignInGoogleWebviewUtils();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE, and
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final SignInGoogleWebviewUtils_Factory INSTANCE = new SignInGoogleWebviewUtils_Factory();
  }
}
