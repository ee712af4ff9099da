/*
 * Supplies MetricDataMapper instances from MapperModule.provideMetricDataMapper, which takes no
 * arguments, calling it through the static proxy on each get(). It has no static create method, so
 * it is built only with its public constructor.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.MetricDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MapperModule_ProvideMetricDataMapperFactory implements Factory<MetricDataMapper> {
  // Assigned by the constructor.
  private MapperModule module;

  public MapperModule_ProvideMetricDataMapperFactory(MapperModule module) {
    this.module = module;
  }

  public static MetricDataMapper proxyProvideMetricDataMapper(MapperModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricDataMapper());
  }

  @Override
  public MetricDataMapper get() {
    return proxyProvideMetricDataMapper(module);
  }
}
