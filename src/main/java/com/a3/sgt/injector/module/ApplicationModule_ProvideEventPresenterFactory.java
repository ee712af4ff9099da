/*
 * Builds EventPresenter from three dependencies: on each get it resolves a CompositeDisposable, an
 * EventUseCase and an EventMapper from their providers and passes them to
 * ApplicationModule.provideEventPresenter. create and the constructor only store the module and
 * the providers; nothing is resolved until get runs. A null presenter from the module is refused
 * with NullPointerException.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.EventMapper;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.velrilix.atresplayercore.usecase.usecase.event.send.EventUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideEventPresenterFactory implements Factory<EventPresenter> {
  private final ApplicationModule module;

  /**
   * Providers are stored rather than values, so each get asks them again. Whether presenters share
   * a disposable depends on how that provider is bound.
   */
  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<EventUseCase> eventUseCaseProvider;

  private final Provider<EventMapper> eventMapperProvider;

  public ApplicationModule_ProvideEventPresenterFactory(ApplicationModule module,
      Provider<CompositeDisposable> disposableProvider,
      Provider<EventUseCase> eventUseCaseProvider, Provider<EventMapper> eventMapperProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
    this.eventUseCaseProvider = eventUseCaseProvider;
    this.eventMapperProvider = eventMapperProvider;
  }

  @Override
  public EventPresenter get() {
    // Java evaluates these arguments left to right, so the disposable is resolved first. If a
    // provider throws, the later ones are not called and no presenter is built.
    return provideEventPresenter(module, disposableProvider.get(), eventUseCaseProvider.get(), eventMapperProvider.get());
  }

  public static ApplicationModule_ProvideEventPresenterFactory create(ApplicationModule module,
      Provider<CompositeDisposable> disposableProvider,
      Provider<EventUseCase> eventUseCaseProvider, Provider<EventMapper> eventMapperProvider) {
    return new ApplicationModule_ProvideEventPresenterFactory(module, disposableProvider, eventUseCaseProvider, eventMapperProvider);
  }

  public static EventPresenter provideEventPresenter(ApplicationModule instance,
      CompositeDisposable disposable, EventUseCase eventUseCase, EventMapper eventMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventPresenter(disposable, eventUseCase, eventMapper));
  }
}
