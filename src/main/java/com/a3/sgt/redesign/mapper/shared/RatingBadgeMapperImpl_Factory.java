package com.a3.sgt.redesign.mapper.shared;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class RatingBadgeMapperImpl_Factory implements Factory<RatingBadgeMapperImpl> {
    private Provider<WeakReference> referenceProvider;

    /**
     * A raw WeakReference is passed, so its referent may already be cleared by the time the mapper
     * uses it.
     */
    public static RatingBadgeMapperImpl newInstance(WeakReference reference) {
        return new RatingBadgeMapperImpl(reference);
    }

    @Override
    public RatingBadgeMapperImpl get() {
        return newInstance((WeakReference) this.referenceProvider.get());
    }
}
