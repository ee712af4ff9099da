/*
 * Creates SignUpUseCaseImpl from eight dependencies: the login use case, the login and sign-up
 * repositories, a user data mapper, three validators for birthday, email and password, and the
 * profile use case. The constructor and the static create() keep the eight providers. get()
 * resolves them left to right in constructor order and hands them to newInstance, which calls the
 * use case constructor. Nothing is cached, so each get() call gives a new use case with newly
 * requested dependencies.
 */
package com.velrilix.atresplayercore.usecase.usecase;

import com.velrilix.atresplayercore.data.repository.LoginRepository;
import com.velrilix.atresplayercore.data.repository.SignUpRepository;
import com.velrilix.atresplayercore.usecase.mapper.UserDataMapper;
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorBirthdayUseCase;
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorEmailUseCase;
import com.velrilix.atresplayercore.usecase.usecase.validator.ValidatorPasswordUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SignUpUseCaseImpl_Factory implements Factory<SignUpUseCaseImpl> {
  // The login use case is needed alongside the login repository; the two have different types, so
  // argument order cannot confuse them.
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  private final Provider<SignUpRepository> signUpRepositoryProvider;

  // The three validator providers have different types, so passing them in the wrong order to the
  // constructor, create() or newInstance fails to compile instead of swapping the checks.
  private final Provider<ValidatorBirthdayUseCase> birthdayValidatorProvider;

  private final Provider<ValidatorEmailUseCase> emailValidatorProvider;

  private final Provider<ValidatorPasswordUseCase> passwordValidatorProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  // Only stores the providers. Its argument list must match create() and newInstance position by
  // position, because get() relies on that order.
  public SignUpUseCaseImpl_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDataMapper> userDataMapperProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<ValidatorBirthdayUseCase> birthdayValidatorProvider,
      Provider<ValidatorEmailUseCase> emailValidatorProvider,
      Provider<ValidatorPasswordUseCase> passwordValidatorProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.signUpRepositoryProvider = signUpRepositoryProvider;
    this.birthdayValidatorProvider = birthdayValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public SignUpUseCaseImpl get() {
    // If any provider throws, the providers to its right are not asked and no use case is built.
    // For example, a failure in signUpRepositoryProvider means the three validator providers and
    // profileUseCaseProvider are never called.
    return newInstance(loginUseCaseProvider.get(), loginRepositoryProvider.get(), userDataMapperProvider.get(), signUpRepositoryProvider.get(), birthdayValidatorProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get(), profileUseCaseProvider.get());
  }

  public static SignUpUseCaseImpl_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDataMapper> userDataMapperProvider,
      Provider<SignUpRepository> signUpRepositoryProvider,
      Provider<ValidatorBirthdayUseCase> birthdayValidatorProvider,
      Provider<ValidatorEmailUseCase> emailValidatorProvider,
      Provider<ValidatorPasswordUseCase> passwordValidatorProvider,
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new SignUpUseCaseImpl_Factory(loginUseCaseProvider, loginRepositoryProvider, userDataMapperProvider, signUpRepositoryProvider, birthdayValidatorProvider, emailValidatorProvider, passwordValidatorProvider, profileUseCaseProvider);
  }

  // Takes resolved dependencies directly and forwards all eight to the constructor without checks.
  public static SignUpUseCaseImpl newInstance(LoginUseCase loginUseCase,
      LoginRepository loginRepository, UserDataMapper userDataMapper,
      SignUpRepository signUpRepository, ValidatorBirthdayUseCase birthdayValidator,
      ValidatorEmailUseCase emailValidator, ValidatorPasswordUseCase passwordValidator,
      ProfileUseCase profileUseCase) {
    return new SignUpUseCaseImpl(loginUseCase, loginRepository, userDataMapper, signUpRepository, birthdayValidator, emailValidator, passwordValidator, profileUseCase);
  }
}
