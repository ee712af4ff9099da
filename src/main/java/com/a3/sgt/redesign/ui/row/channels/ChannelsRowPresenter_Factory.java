/*
 * Builds a ChannelsRowPresenter from a data manager, a composite disposable, an error handler, a
 * channel mapper and a channels use case. Typed providers come in through the constructor or
 * create(), and get() reads each one in that order. It casts each result and passes them to
 * newInstance, which calls the presenter constructor. Every get() returns a new presenter; whether
 * its dependencies are shared depends on what each provider returns.
 */
package com.a3.sgt.redesign.ui.row.channels;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.velrilix.atresplayercore.usecase.usecase.ChannelsV2UseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ChannelsRowPresenter_Factory implements Factory<ChannelsRowPresenter> {

    /**
     * The fields are raw, although the constructor takes typed providers. The type arguments are
     * lost here, which is why get() must cast each value back.
     */
    private Provider dataManagerProvider;
    private Provider compositeDisposableProvider;
    private Provider dataManagerErrorProvider;
    private Provider mapperProvider;
    private Provider useCaseProvider;

    /**
     * The arguments are stored as given, with no null check. A null provider fails only when get()
     * runs.
     */
    public ChannelsRowPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                        Provider<CompositeDisposable> compositeDisposableProvider,
                                        Provider<DataManagerError> dataManagerErrorProvider,
                                        Provider<ChannelMapper> mapperProvider,
                                        Provider<ChannelsV2UseCase> useCaseProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.dataManagerErrorProvider = dataManagerErrorProvider;
        this.mapperProvider = mapperProvider;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Does the same as the constructor. It lets wiring code get a factory through one static call.
     */
    public static ChannelsRowPresenter_Factory create(Provider<DataManager> dataManagerProvider,
                                                      Provider<CompositeDisposable> compositeDisposableProvider,
                                                      Provider<DataManagerError> dataManagerErrorProvider,
                                                      Provider<ChannelMapper> mapperProvider,
                                                      Provider<ChannelsV2UseCase> useCaseProvider) {
        return new ChannelsRowPresenter_Factory(dataManagerProvider, compositeDisposableProvider,
                dataManagerErrorProvider, mapperProvider, useCaseProvider);
    }

    /**
     * The argument order here mirrors the ChannelsRowPresenter constructor. If that constructor
     * changes, this call and get() must change with it.
     */
    public static ChannelsRowPresenter newInstance(DataManager dataManager, CompositeDisposable compositeDisposable,
                                                   DataManagerError dataManagerError, ChannelMapper mapper, ChannelsV2UseCase useCase) {
        return new ChannelsRowPresenter(dataManager, compositeDisposable, dataManagerError, mapper, useCase);
    }

    @Override
    public ChannelsRowPresenter get() {
        // Each cast matches the type of the provider passed in at that position. Swapping two
        // providers at construction would show up here as a ClassCastException.
        return newInstance((DataManager) this.dataManagerProvider.get(), (CompositeDisposable) this.compositeDisposableProvider.get(),
                (DataManagerError) this.dataManagerErrorProvider.get(),
                (ChannelMapper) this.mapperProvider.get(),
                (ChannelsV2UseCase) this.useCaseProvider.get());
    }
}
