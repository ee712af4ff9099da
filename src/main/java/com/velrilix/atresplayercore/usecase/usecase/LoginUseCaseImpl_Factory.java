/*
 * Assembles LoginUseCaseImpl from ten collaborators: four repositories (login, account, video,
 * packages), two mappers (UserDataMapper, ChangeEmailMapper) and four use cases
 * (ClearUserDataUseCase, PurchasesUseCase, ProfileUseCase, GetUspDisabledUseCase). The constructor
 * only records the ten providers. get() resolves all ten in declaration order and passes them to
 * newInstance, which forwards them unchanged to the implementation's constructor. create skips the
 * factory constructor, and newInstance skips the providers.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.AccountRepository;
import com.velrilix.atresplayercore.data.repository.LoginRepository;
import com.velrilix.atresplayercore.data.repository.PackagesRepository;
import com.velrilix.atresplayercore.data.repository.VideoRepository;
import com.velrilix.atresplayercore.usecase.mapper.ChangeEmailMapper;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCaseImpl_Factory implements Factory<LoginUseCaseImpl> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Like several factories here, this one receives the ClearUserDataUseCase interface. Each of
   * them gets whatever the graph binds to it.
   */
  private final Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<PackagesRepository> packagesRepositoryProvider;

  /**
   * PurchasesUseCase and ProfileUseCase are themselves use cases, so building this object also
   * builds or reuses their dependency chains through their providers.
   */
  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ChangeEmailMapper> changeEmailMapperProvider;

  /**
   * Last parameter in every list of this class. Adding a dependency means extending the
   * constructor, create, get() and newInstance in step.
   */
  private final Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider;

  /**
   * The ten providers are stored as given and none is called here, so an unavailable dependency
   * only shows up when get() runs.
   */
  public LoginUseCaseImpl_Factory(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<VideoRepository> videoRepositoryProvider, Provider<PackagesRepository> packagesRepositoryProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<ChangeEmailMapper> changeEmailMapperProvider, Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.clearUserDataUseCaseProvider = clearUserDataUseCaseProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.packagesRepositoryProvider = packagesRepositoryProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.changeEmailMapperProvider = changeEmailMapperProvider;
    this.getUspDisabledUseCaseProvider = getUspDisabledUseCaseProvider;
  }

  @Override
  public LoginUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the login repository is resolved first and
    // GetUspDisabledUseCase last. Every call builds a new LoginUseCaseImpl.
    return newInstance(loginRepositoryProvider.get(), accountRepositoryProvider.get(), clearUserDataUseCaseProvider.get(), userDataMapperProvider.get(), videoRepositoryProvider.get(), packagesRepositoryProvider.get(), purchasesUseCaseProvider.get(), profileUseCaseProvider.get(), changeEmailMapperProvider.get(), getUspDisabledUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, with identical parameter order.
   */
  public static LoginUseCaseImpl_Factory create(Provider<LoginRepository> loginRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ClearUserDataUseCase> clearUserDataUseCaseProvider, Provider<UserDataMapper> userDataMapperProvider, Provider<VideoRepository> videoRepositoryProvider, Provider<PackagesRepository> packagesRepositoryProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider, Provider<ProfileUseCase> profileUseCaseProvider, Provider<ChangeEmailMapper> changeEmailMapperProvider, Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider) {
    return new LoginUseCaseImpl_Factory(loginRepositoryProvider, accountRepositoryProvider, clearUserDataUseCaseProvider, userDataMapperProvider, videoRepositoryProvider, packagesRepositoryProvider, purchasesUseCaseProvider, profileUseCaseProvider, changeEmailMapperProvider, getUspDisabledUseCaseProvider);
  }

  /**
   * Lets callers pass ten ready objects directly, in the same positions that get() uses.
   */
  public static LoginUseCaseImpl newInstance(LoginRepository loginRepository, AccountRepository accountRepository, ClearUserDataUseCase clearUserDataUseCase, UserDataMapper userDataMapper, VideoRepository videoRepository, PackagesRepository packagesRepository, PurchasesUseCase purchasesUseCase, ProfileUseCase profileUseCase, ChangeEmailMapper changeEmailMapper, GetUspDisabledUseCase getUspDisabledUseCase) {
    return new LoginUseCaseImpl(loginRepository, accountRepository, clearUserDataUseCase, userDataMapper, videoRepository, packagesRepository, purchasesUseCase, profileUseCase, changeEmailMapper, getUspDisabledUseCase);
  }
}
