/*
 * Builds TempVideoPreviewForPlayerMapperImpl instances for Dagger from two mapper providers. The
 * component calls create once with the providers; each later get asks both providers for a current
 * value and hands them to newInstance, which calls the mapper's constructor. newInstance can also
 * be called directly when both mappers are already at hand.
 */
package com.a3.sgt.redesign.mapper.detail.temp;

import com.a3.sgt.redesign.mapper.shared.temp.TempItemDetailViewModelMapper;
import com.a3.sgt.redesign.mapper.shared.temp.TempMediaItemExtensionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TempVideoPreviewForPlayerMapperImpl_Factory implements Factory<TempVideoPreviewForPlayerMapperImpl> {
    /**
     * Held until get is called; the providers are not queried when the factory is built, so their
     * instances are resolved lazily on each get.
     */
    private Provider<TempItemDetailViewModelMapper> itemDetailViewModelMapperProvider;
    private Provider<TempMediaItemExtensionMapper> mediaItemExtensionMapperProvider;

    public TempVideoPreviewForPlayerMapperImpl_Factory(Provider<TempItemDetailViewModelMapper> itemDetailViewModelMapperProvider, Provider<TempMediaItemExtensionMapper> mediaItemExtensionMapperProvider) {
        this.itemDetailViewModelMapperProvider = itemDetailViewModelMapperProvider;
        this.mediaItemExtensionMapperProvider = mediaItemExtensionMapperProvider;
    }

    public static TempVideoPreviewForPlayerMapperImpl_Factory create(Provider<TempItemDetailViewModelMapper> itemDetailViewModelMapperProvider, Provider<TempMediaItemExtensionMapper> mediaItemExtensionMapperProvider) {
        return new TempVideoPreviewForPlayerMapperImpl_Factory(itemDetailViewModelMapperProvider, mediaItemExtensionMapperProvider);
    }

    public static TempVideoPreviewForPlayerMapperImpl newInstance(TempItemDetailViewModelMapper itemDetailViewModelMapper, TempMediaItemExtensionMapper mediaItemExtensionMapper) {
        return new TempVideoPreviewForPlayerMapperImpl(itemDetailViewModelMapper, mediaItemExtensionMapper);
    }

    @Override
    public TempVideoPreviewForPlayerMapperImpl get() {
        // Arguments are fetched in constructor order, item-detail mapper first and then media-item
        // extension mapper; swapping them would not compile because the two types differ.
        return newInstance((TempItemDetailViewModelMapper) this.itemDetailViewModelMapperProvider.get(), (TempMediaItemExtensionMapper) this.mediaItemExtensionMapperProvider.get());
    }
}
