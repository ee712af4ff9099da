/*
 * Creates RatingBadgeMapperImpl for Dagger from a provider of a raw WeakReference, which each get
 * call reads once and passes to the mapper's constructor.
 */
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

    public RatingBadgeMapperImpl_Factory(Provider<WeakReference> referenceProvider) {
        this.referenceProvider = referenceProvider;
    }

    public static RatingBadgeMapperImpl_Factory create(Provider<WeakReference> referenceProvider) {
        return new RatingBadgeMapperImpl_Factory(referenceProvider);
    }

    /**
     * Only the reference object is passed; once the garbage collector clears its referent, a later
     * WeakReference.get() inside the mapper returns null.
     */
    public static RatingBadgeMapperImpl newInstance(WeakReference reference) {
        return new RatingBadgeMapperImpl(reference);
    }

    @Override
    public RatingBadgeMapperImpl get() {
        return newInstance((WeakReference) this.referenceProvider.get());
    }
}
