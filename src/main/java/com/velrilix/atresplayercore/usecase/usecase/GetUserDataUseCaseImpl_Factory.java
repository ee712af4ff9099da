/*
 * Supplies GetUserDataUseCaseImpl instances built from a LoginRepository, an AccountRepository, a
 * ClearUserDataUseCase, a UserDataMapper and a ProfileUseCase. The constructor only keeps the five
 * providers. get() resolves them in that order and hands the results to newInstance, which calls
 * the implementation's constructor with the same ordering. create offers the constructor as a
 * static call.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.LoginRepository;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserDataUseCaseImpl_Factory implements Factory<GetUserDataUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Typed on the interface, so the binding chosen for ClearUserDataUseCase elsewhere in the graph
   * decides what is injected.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  /**
   * ProfileUseCase comes last in every parameter list of this class, after the mapper.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public GetUserDataUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<ProfileUseCase> profileUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public GetUserDataUseCaseImpl get() {
    // Returns a new use case per call; nothing is kept between calls.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), userDataMapperProvider.get(), profileUseCaseProvider.get());
  }

  /**
   * Static shortcut whose parameter order must line up with the constructor's.
   */
  public static GetUserDataUseCaseImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<ProfileUseCase> profileUseCaseProvider) {
    return new GetUserDataUseCaseImpl_Factory(loginRepositoryProvider, accountRepositoryProvider, clearUserDataUseCaseProvider, userDataMapperProvider, profileUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold all five collaborators.
   */
  public static GetUserDataUseCaseImpl newInstance(LoginRepository loginRepository, AccountRepository accountRepository, ClearUserDataUseCase clearUserDataUseCase, UserDataMapper userDataMapper, ProfileUseCase profileUseCase) {
    return new GetUserDataUseCaseImpl(loginRepository, accountRepository, clearUserDataUseCase, userDataMapper, profileUseCase);
  }
}
