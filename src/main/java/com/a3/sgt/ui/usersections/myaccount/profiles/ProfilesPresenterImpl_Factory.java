/*
 * Supplies ProfilesPresenterImpl instances. The constructor, or the static create method, stores
 * six providers in final fields, and each get() call pulls one value from each provider and passes
 * them to newInstance, which builds the presenter. newInstance can also be called directly with
 * concrete collaborators, including an Android Context, when no providers are involved.
 */
package com.a3.sgt.ui.usersections.myaccount.profiles;

import android.content.Context;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.model.mapper.ProfileVOMapper;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfilesPresenterImpl_Factory implements Factory<ProfilesPresenterImpl> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ProfileVOMapper> profileVOMapperProvider;

  private final Provider<UserAlertUseCase> userAlertUseCaseProvider;

  private final Provider<Context> contextProvider;

  /**
   * The providers themselves are kept, not their values, so nothing is resolved until get() runs,
   * and each get() call resolves all six again.
   */
  public ProfilesPresenterImpl_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileVOMapperProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.profileVOMapperProvider = profileVOMapperProvider;
    this.userAlertUseCaseProvider = userAlertUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are asked in declaration order. If an
   * earlier provider throws, the later ones are never asked and no presenter is built.
   */
  @Override
  public ProfilesPresenterImpl get() {
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), profileUseCaseProvider.get(), profileVOMapperProvider.get(), userAlertUseCaseProvider.get(), contextProvider.get());
  }

  /**
   * Returns a new factory that wraps the same six providers; the factory can be kept and get()
   * called on it many times.
   */
  public static ProfilesPresenterImpl_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileVOMapperProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider, Provider<Context> contextProvider) {
    return new ProfilesPresenterImpl_Factory(dataManagerProvider, disposableProvider, profileUseCaseProvider, profileVOMapperProvider, userAlertUseCaseProvider, contextProvider);
  }

  /**
   * Builds the presenter from values already in hand, with no provider calls; the parameter order
   * mirrors get(), so the two paths produce the same constructor call.
   */
  public static ProfilesPresenterImpl newInstance(DataManager dataManager,
      CompositeDisposable disposable, ProfileUseCase profileUseCase,
      ProfileVOMapper profileVOMapper, UserAlertUseCase userAlertUseCase, Context context) {
    return new ProfilesPresenterImpl(dataManager, disposable, profileUseCase, profileVOMapper, userAlertUseCase, context);
  }
}
