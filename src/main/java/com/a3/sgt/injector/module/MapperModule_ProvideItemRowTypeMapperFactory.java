/*
 * Supplies ItemRowTypeMapper instances from MapperModule.provideItemRowTypeMapper, which takes no
 * arguments. The factory stores the module, and each get() calls it through the static proxy.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.ItemRowTypeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideItemRowTypeMapperFactory implements Factory<ItemRowTypeMapper> {
  private final MapperModule module;

  public MapperModule_ProvideItemRowTypeMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvideItemRowTypeMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideItemRowTypeMapperFactory(module);
  }

  public static ItemRowTypeMapper proxyProvideItemRowTypeMapper(MapperModule instance) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // dependants such as the item row mapper never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideItemRowTypeMapper());
  }

  @Override
  public ItemRowTypeMapper get() {
    return proxyProvideItemRowTypeMapper(module);
  }
}
