/*
 * Dagger factory for ExtrasVodMovilPresenter. It holds one provider for each constructor argument,
 * resolves all four on every get() and passes them to the presenter's constructor. The static
 * create and newInstance methods let generated components build the factory or the presenter
 * directly.
 */
package com.a3.sgt.ui.player.extras.vod.movil;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ExtrasVodMovilPresenter_Factory implements Factory<ExtrasVodMovilPresenter> {
  /**
   * Each provider supplies the matching constructor argument of ExtrasVodMovilPresenter.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposablesProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<ItemDetailMapper> itemDetailMapperProvider;

  public ExtrasVodMovilPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.itemDetailMapperProvider = itemDetailMapperProvider;
  }

  /**
   * Static builder used by generated components, the same as calling the constructor.
   */
  public static ExtrasVodMovilPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<ItemDetailMapper> itemDetailMapperProvider) {
    return new ExtrasVodMovilPresenter_Factory(dataManagerProvider, disposablesProvider,
        dataManagerErrorProvider, itemDetailMapperProvider);
  }

  @Override
  public ExtrasVodMovilPresenter get() {
    return newInstance(
        dataManagerProvider.get(),
        disposablesProvider.get(),
        dataManagerErrorProvider.get(),
        itemDetailMapperProvider.get());
  }

  /**
   * Builds a presenter from already-resolved dependencies without going through the providers.
   */
  public static ExtrasVodMovilPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposables, DataManagerError dataManagerError,
      ItemDetailMapper itemDetailMapper) {
    return new ExtrasVodMovilPresenter(dataManager, disposables, dataManagerError, itemDetailMapper);
  }
}
