/*
 * Builds RatingBadgeMapper instances for Dagger from MapperModule.provideRatingBadgeMapper, which
 * needs a WeakReference as input. The factory holds the module together with a provider of that
 * reference. Each get first obtains a reference from the provider and then passes both to the
 * static method, which calls the module and rejects null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.shared.RatingBadgeMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideRatingBadgeMapperFactory implements Factory<RatingBadgeMapper>
  {
  private final MapperModule module;

  // Raw-typed provider of the WeakReference argument; queried on every get rather than once at
  // construction.
  private final Provider<WeakReference> referenceProvider;

  public MapperModule_ProvideRatingBadgeMapperFactory(MapperModule module,
      Provider<WeakReference> referenceProvider) {
    this.module = module;
    this.referenceProvider = referenceProvider;
  }

  @Override
  public RatingBadgeMapper get() {
    // The reference is resolved before the module call, so each mapper receives whatever the
    // provider returns at that moment.
    return provideRatingBadgeMapper(module, referenceProvider.get());
  }

  public static MapperModule_ProvideRatingBadgeMapperFactory create(MapperModule module,
      Provider<WeakReference> referenceProvider) {
    return new MapperModule_ProvideRatingBadgeMapperFactory(module, referenceProvider);
  }

  // Also usable with an already obtained reference and no factory; throws NullPointerException if
  // the module returns null.
  public static RatingBadgeMapper provideRatingBadgeMapper(MapperModule instance,
      WeakReference reference) {
    return Preconditions.checkNotNullFromProvides(instance.provideRatingBadgeMapper(reference));
  }
}
