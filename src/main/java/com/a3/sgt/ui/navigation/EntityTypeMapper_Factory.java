/*
 * Gives Dagger EntityTypeMapper objects. get forwards to newInstance, which constructs a new
 * mapper with the no-argument constructor on each call, and getInstance returns a single factory
 * created when the nested holder is first loaded.
 */
package com.a3.sgt.ui.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntityTypeMapper_Factory implements Factory<EntityTypeMapper> {
  @Override
  public EntityTypeMapper get() {
    return newInstance();
  }

  public static EntityTypeMapper_Factory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static EntityTypeMapper newInstance() {
    return new EntityTypeMapper();
  }

  private static final class InstanceHolder {
    static final EntityTypeMapper_Factory INSTANCE = new EntityTypeMapper_Factory();
  }
}
