/*
 * Gives Dagger TimeMapper objects: get and newInstance build a new mapper per call, while
 * getInstance returns the one shared factory held in the nested class.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeMapper_Factory implements Factory<TimeMapper> {
  @Override
  public TimeMapper get() {
    return newInstance();
  }

  public static TimeMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeMapper newInstance() {
    return new TimeMapper();
  }

  private static final class InstanceHolder {
    static final TimeMapper_Factory INSTANCE = new TimeMapper_Factory();
  }
}
