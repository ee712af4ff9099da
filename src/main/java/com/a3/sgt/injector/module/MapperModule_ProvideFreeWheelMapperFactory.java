/*
 * Supplies FreeWheelMapper instances from MapperModule.provideFreeWheelMapper, which takes no
 * arguments. The factory only stores the module and calls it through the static proxy on each
 * get().
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.FreeWheelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideFreeWheelMapperFactory implements Factory<FreeWheelMapper> {
  private final MapperModule module;

  public MapperModule_ProvideFreeWheelMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MapperModule_ProvideFreeWheelMapperFactory create(MapperModule module) {
    return new MapperModule_ProvideFreeWheelMapperFactory(module);
  }

  public static FreeWheelMapper proxyProvideFreeWheelMapper(MapperModule instance) {
    // Throws NullPointerException if the module method returns null instead of a mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideFreeWheelMapper());
  }

  @Override
  public FreeWheelMapper get() {
    // The module is called again on every get(), so whether one mapper is reused depends on the
    // module method.
    return proxyProvideFreeWheelMapper(module);
  }
}
