/*
 * Supplies SeasonMapper objects through Dagger's Factory interface. get and the static newInstance
 * both build a fresh mapper with the no-argument constructor on every call, while getInstance
 * returns one shared factory kept in a nested holder class.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeasonMapper_Factory implements Factory<SeasonMapper> {
  @Override
  public SeasonMapper get() {
    return newInstance();
  }

  public static SeasonMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SeasonMapper newInstance() {
    return new SeasonMapper();
  }

  private static final class InstanceHolder {
    static final SeasonMapper_Factory INSTANCE = new SeasonMapper_Factory();
  }
}
