/*
 * Supplies ValidationTextUtils to Dagger: create returns one shared factory, which its holder
 * class builds on first use, and each get builds a new instance with the no-argument constructor.
 */
package com.a3.sgt.ui.util;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidationTextUtils_Factory implements Factory<ValidationTextUtils> {
  @Override
  public ValidationTextUtils get() {
    return newInstance();
  }

  public static ValidationTextUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValidationTextUtils newInstance() {
    return new ValidationTextUtils();
  }

  private static final class InstanceHolder {
    static final ValidationTextUtils_Factory INSTANCE = new ValidationTextUtils_Factory();
  }
}
