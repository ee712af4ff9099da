/*
 * Builds the profile use case for Dagger from a remote and a local profile repository, two mappers
 * and the purchases use case. Construction only keeps the five providers. get() asks each for a
 * value in field order and hands them to newInstance, which calls the constructor with the same
 * list.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.ProfileLocalRepository;
import com.velrilix.atresplayercore.data.repository.ProfileRepository;
import com.velrilix.atresplayercore.usecase.mapper.PackagesMapper;
import com.velrilix.atresplayercore.usecase.mapper.ProfileMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileUseCaseImpl_Factory implements Factory<ProfileUseCaseImpl> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ProfileLocalRepository> profileLocalRepositoryProvider;

  private final Provider<ProfileMapper> profileMapperProvider;

  /**
   * A use case among repositories and mappers. Its provider is resolved inside get() like the
   * others, after the profile mapper and before the packages mapper.
   */
  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private final Provider<PackagesMapper> packagesMapperProvider;

  /**
   * No provider is called here, so creating the factory builds none of the dependencies.
   */
  public ProfileUseCaseImpl_Factory(Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileLocalRepository> profileLocalRepositoryProvider, Provider<ProfileMapper> profileMapperProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider, Provider<PackagesMapper> packagesMapperProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.profileLocalRepositoryProvider = profileLocalRepositoryProvider;
    this.profileMapperProvider = profileMapperProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.packagesMapperProvider = packagesMapperProvider;
  }

  @Override
  public ProfileUseCaseImpl get() {
    // Each call returns a new instance. Whether the five dependencies are shared between instances
    // depends only on what the providers return.
    return newInstance(profileRepositoryProvider.get(), profileLocalRepositoryProvider.get(), profileMapperProvider.get(), purchasesUseCaseProvider.get(), packagesMapperProvider.get());
  }

  public static ProfileUseCaseImpl_Factory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileLocalRepository> profileLocalRepositoryProvider, Provider<ProfileMapper> profileMapperProvider, Provider<PurchasesUseCase> purchasesUseCaseProvider, Provider<PackagesMapper> packagesMapperProvider) {
    return new ProfileUseCaseImpl_Factory(profileRepositoryProvider, profileLocalRepositoryProvider, profileMapperProvider, purchasesUseCaseProvider, packagesMapperProvider);
  }

  /**
   * The parameter order (repository, local repository, profile mapper, purchases use case,
   * packages mapper) must stay in step with get() and the constructor.
   */
  public static ProfileUseCaseImpl newInstance(ProfileRepository profileRepository, ProfileLocalRepository profileLocalRepository, ProfileMapper profileMapper, PurchasesUseCase purchasesUseCase, PackagesMapper packagesMapper) {
    return new ProfileUseCaseImpl(profileRepository, profileLocalRepository, profileMapper, purchasesUseCase, packagesMapper);
  }
}
