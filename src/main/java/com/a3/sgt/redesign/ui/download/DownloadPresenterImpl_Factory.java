/*
 * Creates DownloadPresenterImpl objects from a CompositeDisposable, a DownloadVideoUseCase and an
 * EventPresenter, each taken from its own provider. create stores the three providers in a new
 * factory. get resolves them on every call and forwards the values to newInstance, which calls the
 * presenter's constructor. newInstance can also be called directly when the dependencies are
 * already resolved.
 */
package com.a3.sgt.redesign.ui.download;

import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class DownloadPresenterImpl_Factory implements Factory<DownloadPresenterImpl> {
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<DownloadVideoUseCase> downloadUseCaseProvider;

  private final Provider<EventPresenter> presenterProvider;

  public DownloadPresenterImpl_Factory(Provider<CompositeDisposable> disposableProvider,
      Provider<DownloadVideoUseCase> downloadUseCaseProvider,
      Provider<EventPresenter> presenterProvider) {
    this.disposableProvider = disposableProvider;
    this.downloadUseCaseProvider = downloadUseCaseProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DownloadPresenterImpl get() {
    // Each call asks all three providers again, so every presenter may get a distinct disposable
    // and EventPresenter unless those providers are scoped.
    return newInstance(disposableProvider.get(), downloadUseCaseProvider.get(), presenterProvider.get());
  }

  public static DownloadPresenterImpl_Factory create(
      Provider<CompositeDisposable> disposableProvider,
      Provider<DownloadVideoUseCase> downloadUseCaseProvider,
      Provider<EventPresenter> presenterProvider) {
    return new DownloadPresenterImpl_Factory(disposableProvider, downloadUseCaseProvider, presenterProvider);
  }

  /**
   * The argument order follows the DownloadPresenterImpl constructor: disposable, download use
   * case, then event presenter.
   */
  public static DownloadPresenterImpl newInstance(CompositeDisposable disposable,
      DownloadVideoUseCase downloadVideoUseCase, EventPresenter presenter) {
    return new DownloadPresenterImpl(disposable, downloadVideoUseCase, presenter);
  }
}
