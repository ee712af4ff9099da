/*
 * Dagger factory for the mapper: get builds a new mapper with the no-argument constructor on every
 * call, while create returns one shared factory.
 */
package com.a3.sgt.data.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtresplayerMapper_Factory implements Factory<MyAtresplayerMapper> {
  @Override
  public MyAtresplayerMapper get() {
    return newInstance();
  }

  public static MyAtresplayerMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyAtresplayerMapper newInstance() {
    return new MyAtresplayerMapper();
  }

  // Holder idiom: the shared factory is created when create first touches this class.
  private static final class InstanceHolder {
    private static final MyAtresplayerMapper_Factory INSTANCE = new MyAtresplayerMapper_Factory();
  }
}
