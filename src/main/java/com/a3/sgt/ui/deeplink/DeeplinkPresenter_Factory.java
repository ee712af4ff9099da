/*
 * Builds DeeplinkPresenter instances for Dagger from five providers. Each get call takes four
 * values from their providers, passes them to the presenter constructor through newInstance, and
 * only then hands the advertising ID use case to DeeplinkPresenter_MembersInjector on the finished
 * object.
 */
package com.a3.sgt.ui.deeplink;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.velrilix.atresplayercore.usecase.usecase.AdvertisingIdUseCase;
import com.velrilix.controlversion.library.manager.VersionControlManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkPresenter_Factory implements Factory<DeeplinkPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> compositeDisposableProvider;

  private Provider<DataManagerError> dataManagerErrorProvider;

  private Provider<VersionControlManager> versionControlManagerProvider;

  /**
   * Unlike the other four providers, this one does not feed the constructor; its value is set on
   * the presenter after it has been built.
   */
  private Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider;

  public DeeplinkPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<VersionControlManager> versionControlManagerProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dataManagerErrorProvider = dataManagerErrorProvider;
    this.versionControlManagerProvider = versionControlManagerProvider;
    this.advertisingIdUseCaseProvider = advertisingIdUseCaseProvider;
  }

  /**
   * Static creation path that does the same as calling the constructor with the same five
   * providers.
   */
  public static DeeplinkPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DataManagerError> dataManagerErrorProvider,
      Provider<VersionControlManager> versionControlManagerProvider,
      Provider<AdvertisingIdUseCase> advertisingIdUseCaseProvider) {
    return new DeeplinkPresenter_Factory(dataManagerProvider, compositeDisposableProvider, dataManagerErrorProvider, versionControlManagerProvider, advertisingIdUseCaseProvider);
  }

  @Override
  public DeeplinkPresenter get() {
    // Every call builds a fresh presenter and asks each of the four constructor providers once, in
    // parameter order.
    DeeplinkPresenter instance = newInstance(dataManagerProvider.get(), compositeDisposableProvider.get(), dataManagerErrorProvider.get(), versionControlManagerProvider.get());
    // Member injection runs after construction, so the advertising ID use case is not yet set
    // while the DeeplinkPresenter constructor runs.
    DeeplinkPresenter_MembersInjector.injectAdvertisingIdUseCase(instance, advertisingIdUseCaseProvider.get());
    return instance;
  }

  /**
   * Builds the presenter from ready values without any member injection, so a caller using this
   * path must set the advertising ID use case itself.
   */
  public static DeeplinkPresenter newInstance(DataManager dataManager,
      CompositeDisposable compositeDisposable, DataManagerError dataManagerError,
      VersionControlManager versionControlManager) {
    return new DeeplinkPresenter(dataManager, compositeDisposable, dataManagerError, versionControlManager);
  }
}
