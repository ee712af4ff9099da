/*
 * Dagger factory for SectionPresenter. It stores one provider per constructor dependency. On each
 * get() it pulls a value from every provider and builds a presenter through newInstance.
 * newInstance keeps the SectionPresenter constructor's argument order, so it can also be called
 * directly with ready values.
 */
package com.a3.sgt.ui.section;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.mapper.RowMapper;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SectionPresenter_Factory implements Factory<SectionPresenter> {
  @Override
  public SectionPresenter get() {
    // Nothing is cached here, so every get() call builds a new presenter from fresh provider
    // values.
    return newInstance(managerProvider.get(), disposableProvider.get(), errorProvider.get(), pmiucProvider.get(), mapperProvider.get(), rowMapperProvider.get(), cowucProvider.get(), utilsProvider.get());
  }

  public static SectionPresenter newInstance(DataManager manager, CompositeDisposable disposable,
      DataManagerError error, PrepareMediaItemUseCase prepareMediaItemUseCase,
      PageMapper pageMapper, RowMapper rowMapper, CheckOnlyWifiUseCase cowuc, WifiUtils wifiUtils) {
    // The presenter itself reorders pageMapper and prepareMediaItemUseCase when it calls its base
    // constructor.
    return new SectionPresenter(manager, disposable, error, prepareMediaItemUseCase, pageMapper, rowMapper, cowuc, wifiUtils);
  }

  private Provider<DataManager> managerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  private Provider<PrepareMediaItemUseCase> pmiucProvider;

  /**
   * Supplies the PageMapper; the RowMapper comes from rowMapperProvider instead.
   */
  private Provider<PageMapper> mapperProvider;

  private Provider<RowMapper> rowMapperProvider;

  private Provider<CheckOnlyWifiUseCase> cowucProvider;

  private Provider<WifiUtils> utilsProvider;

  /**
   * The providers are only stored here; none is called until get().
   */
  public SectionPresenter_Factory(Provider<DataManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider,
      Provider<PrepareMediaItemUseCase> pmiucProvider, Provider<PageMapper> mapperProvider,
      Provider<RowMapper> rowMapperProvider, Provider<CheckOnlyWifiUseCase> cowucProvider,
      Provider<WifiUtils> utilsProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
    this.pmiucProvider = pmiucProvider;
    this.mapperProvider = mapperProvider;
    this.rowMapperProvider = rowMapperProvider;
    this.cowucProvider = cowucProvider;
    this.utilsProvider = utilsProvider;
  }
}
