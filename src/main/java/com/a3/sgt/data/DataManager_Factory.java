/*
 * Builds DataManager objects for a Dagger component by holding one Provider for each of the 37
 * DataManager constructor dependencies and resolving them only on demand. The constructor, or the
 * static create, just stores the providers without calling them. Each get then asks every provider
 * once and hands the results to newInstance, which calls the DataManager constructor positionally.
 * The factory caches nothing, so whether two DataManager objects share a dependency is decided
 * only by what each Provider returns.
 */
package com.a3.sgt.data;

import android.content.Context;

import com.a3.sgt.data.api.BaseApi;
import com.a3.sgt.data.model.mapper.A3NotificationMapper;
import com.a3.sgt.data.model.mapper.ChangeEmailVOMapper;
import com.a3.sgt.data.model.mapper.FollowingMapper;
import com.a3.sgt.data.model.mapper.ProfileVOMapper;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.data.model.mapper.ThirdPartyIdVoMapper;
import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ConcurrentPlaybackMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.FirebaseManager;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ActivateDeviceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ChannelUseCaseImpl;
import com.velrilix.atresplayercore.usecase.usecase.ConfigurationUseCase;
import com.velrilix.atresplayercore.usecase.usecase.DeleteAccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.FollowingsUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetDynamicPatternDeviceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetUserDataUseCase;
import com.velrilix.atresplayercore.usecase.usecase.GetUspDisabledUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LoginUseCase;
import com.velrilix.atresplayercore.usecase.usecase.LogoutUseCase;
import com.velrilix.atresplayercore.usecase.usecase.MyAtresplayerUseCase;
import com.velrilix.atresplayercore.usecase.usecase.NotificationUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ProfileUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PurchasesUseCase;
import com.velrilix.atresplayercore.usecase.usecase.RememberPasswordUseCase;
import com.velrilix.atresplayercore.usecase.usecase.SignUpUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ThirdPartyCollectorUseCase;
import com.velrilix.atresplayercore.usecase.usecase.UserAlertUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Implements Dagger's Factory so a component can ask it for DataManager; every field is final and
 * set once, so one factory instance can answer any number of get calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Supplies the Context that goes first to DataManager; like every field here it is a Provider,
   * so the Context is fetched only when get runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BaseApi> apiProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<ConfigurationUseCase> configurationUseCaseProvider;

  private final Provider<PurchasesUseCase> purchasesUseCaseProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  /**
   * Keeps the logoutUseCse spelling of the DataManager parameter it feeds; it is the seventh
   * argument in get, create and newInstance.
   */
  private final Provider<LogoutUseCase> logoutUseCseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<RememberPasswordUseCase> rememberPasswordUseCaseProvider;

  private final Provider<SignUpUseCase> signUpUseCaseProvider;

  private final Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider;

  /**
   * Typed to the concrete ChannelUseCaseImpl class rather than to an interface, so the dependency
   * graph must hold a binding keyed on exactly that class.
   */
  private final Provider<ChannelUseCaseImpl> channelUseCaseProvider;

  private final Provider<FollowingsUseCase> followingsUseCaseProvider;

  private final Provider<NotificationUseCase> notificationsUseCaseProvider;

  private final Provider<A3PlayerConfiguration> a3PlayerConfigurationProvider;

  private final Provider<UserDataMapper> userDataMapperProvider;

  private final Provider<FollowingMapper> followingMapperProvider;

  private final Provider<PurchasesMapper> purchasesMapperProvider;

  private final Provider<A3NotificationMapper> a3NotificationMapperProvider;

  private final Provider<GoogleSignInUtils> googleSignInUtilsProvider;

  private final Provider<DownloadHelper> downloadHelperProvider;

  private final Provider<ConcurrentPlaybackMapper> concurrentPlaybackMapperProvider;

  /**
   * This class does not decide whether DataManager gets its own CompositeDisposable or one shared
   * with other objects; that follows from whatever this provider returns.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ChannelMapper> channelMapperProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<UserAlertUseCase> userAlertUseCaseProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private final Provider<ProfileVOMapper> profileVOMapperProvider;

  private final Provider<ChangeEmailVOMapper> changeEmailVOMapperProvider;

  private final Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<ThirdPartyCollectorUseCase> thirdPartyCollectorUseCaseProvider;

  private final Provider<ThirdPartyIdVoMapper> thirdPartyIdVoMapperProvider;

  private final Provider<GetDynamicPatternDeviceUseCase> getDynamicPatternDeviceUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so a dependency that cannot be built shows
   * up on the first get, not when the factory is made; the parameter order matches the field order
   * and the argument order used in get.
   */
  public DataManager_Factory(Provider<Context> contextProvider,
      Provider<BaseApi> apiProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ConfigurationUseCase> configurationUseCaseProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RememberPasswordUseCase> rememberPasswordUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider,
      Provider<ChannelUseCaseImpl> channelUseCaseProvider,
      Provider<FollowingsUseCase> followingsUseCaseProvider,
      Provider<NotificationUseCase> notificationsUseCaseProvider,
      Provider<A3PlayerConfiguration> a3PlayerConfigurationProvider,
      Provider<UserDataMapper> userDataMapperProvider,
      Provider<FollowingMapper> followingMapperProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<A3NotificationMapper> a3NotificationMapperProvider,
      Provider<GoogleSignInUtils> googleSignInUtilsProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<ConcurrentPlaybackMapper> concurrentPlaybackMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ChannelMapper> channelMapperProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileVOMapperProvider,
      Provider<ChangeEmailVOMapper> changeEmailVOMapperProvider,
      Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ThirdPartyCollectorUseCase> thirdPartyCollectorUseCaseProvider,
      Provider<ThirdPartyIdVoMapper> thirdPartyIdVoMapperProvider,
      Provider<GetDynamicPatternDeviceUseCase> getDynamicPatternDeviceUseCaseProvider) {
    // Stored as given with no null check; a null provider fails only later, with a
    // NullPointerException when get calls it.
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.configurationUseCaseProvider = configurationUseCaseProvider;
    this.purchasesUseCaseProvider = purchasesUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.logoutUseCseProvider = logoutUseCseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.activateDeviceUseCaseProvider = activateDeviceUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.rememberPasswordUseCaseProvider = rememberPasswordUseCaseProvider;
    this.signUpUseCaseProvider = signUpUseCaseProvider;
    this.myAtresplayerUseCaseProvider = myAtresplayerUseCaseProvider;
    this.channelUseCaseProvider = channelUseCaseProvider;
    this.followingsUseCaseProvider = followingsUseCaseProvider;
    this.notificationsUseCaseProvider = notificationsUseCaseProvider;
    this.a3PlayerConfigurationProvider = a3PlayerConfigurationProvider;
    this.userDataMapperProvider = userDataMapperProvider;
    this.followingMapperProvider = followingMapperProvider;
    this.purchasesMapperProvider = purchasesMapperProvider;
    this.a3NotificationMapperProvider = a3NotificationMapperProvider;
    this.googleSignInUtilsProvider = googleSignInUtilsProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.concurrentPlaybackMapperProvider = concurrentPlaybackMapperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.channelMapperProvider = channelMapperProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.userAlertUseCaseProvider = userAlertUseCaseProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.profileVOMapperProvider = profileVOMapperProvider;
    this.changeEmailVOMapperProvider = changeEmailVOMapperProvider;
    this.getUspDisabledUseCaseProvider = getUspDisabledUseCaseProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.thirdPartyCollectorUseCaseProvider = thirdPartyCollectorUseCaseProvider;
    this.thirdPartyIdVoMapperProvider = thirdPartyIdVoMapperProvider;
    this.getDynamicPatternDeviceUseCaseProvider = getDynamicPatternDeviceUseCaseProvider;
  }

  /**
   * Each call builds a new DataManager. Java evaluates arguments left to right, so the providers
   * are asked in declaration order, Context first and GetDynamicPatternDeviceUseCase last.
   */
  @Override
  public DataManager get() {
    // Each provider is asked exactly once per get; if one throws, the providers after it are not
    // asked, no DataManager is made and the exception reaches the caller, with no retry or
    // fallback here.
    return newInstance(contextProvider.get(), apiProvider.get(), deleteAccountUseCaseProvider.get(), configurationUseCaseProvider.get(), purchasesUseCaseProvider.get(), accountUseCaseProvider.get(), logoutUseCseProvider.get(), loginUseCaseProvider.get(), activateDeviceUseCaseProvider.get(), getUserDataUseCaseProvider.get(), rememberPasswordUseCaseProvider.get(), signUpUseCaseProvider.get(), myAtresplayerUseCaseProvider.get(), channelUseCaseProvider.get(), followingsUseCaseProvider.get(), notificationsUseCaseProvider.get(), a3PlayerConfigurationProvider.get(), userDataMapperProvider.get(), followingMapperProvider.get(), purchasesMapperProvider.get(), a3NotificationMapperProvider.get(), googleSignInUtilsProvider.get(), downloadHelperProvider.get(), concurrentPlaybackMapperProvider.get(), compositeDisposableProvider.get(), channelMapperProvider.get(), notificationManagerProvider.get(), userAlertUseCaseProvider.get(), firebaseManagerProvider.get(), profileUseCaseProvider.get(), profileVOMapperProvider.get(), changeEmailVOMapperProvider.get(), getUspDisabledUseCaseProvider.get(), notificationUtilsProvider.get(), thirdPartyCollectorUseCaseProvider.get(), thirdPartyIdVoMapperProvider.get(), getDynamicPatternDeviceUseCaseProvider.get());
  }

  /**
   * Static entry point that forwards the same 37 providers, in the same order, to the constructor;
   * since Java generics are invariant and every Provider here has a different type argument,
   * passing a provider in the wrong slot fails to compile.
   */
  public static DataManager_Factory create(Provider<Context> contextProvider,
      Provider<BaseApi> apiProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<ConfigurationUseCase> configurationUseCaseProvider,
      Provider<PurchasesUseCase> purchasesUseCaseProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ActivateDeviceUseCase> activateDeviceUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<RememberPasswordUseCase> rememberPasswordUseCaseProvider,
      Provider<SignUpUseCase> signUpUseCaseProvider,
      Provider<MyAtresplayerUseCase> myAtresplayerUseCaseProvider,
      Provider<ChannelUseCaseImpl> channelUseCaseProvider,
      Provider<FollowingsUseCase> followingsUseCaseProvider,
      Provider<NotificationUseCase> notificationsUseCaseProvider,
      Provider<A3PlayerConfiguration> a3PlayerConfigurationProvider,
      Provider<UserDataMapper> userDataMapperProvider,
      Provider<FollowingMapper> followingMapperProvider,
      Provider<PurchasesMapper> purchasesMapperProvider,
      Provider<A3NotificationMapper> a3NotificationMapperProvider,
      Provider<GoogleSignInUtils> googleSignInUtilsProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<ConcurrentPlaybackMapper> concurrentPlaybackMapperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ChannelMapper> channelMapperProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<UserAlertUseCase> userAlertUseCaseProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<ProfileUseCase> profileUseCaseProvider,
      Provider<ProfileVOMapper> profileVOMapperProvider,
      Provider<ChangeEmailVOMapper> changeEmailVOMapperProvider,
      Provider<GetUspDisabledUseCase> getUspDisabledUseCaseProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<ThirdPartyCollectorUseCase> thirdPartyCollectorUseCaseProvider,
      Provider<ThirdPartyIdVoMapper> thirdPartyIdVoMapperProvider,
      Provider<GetDynamicPatternDeviceUseCase> getDynamicPatternDeviceUseCaseProvider) {
    // Returns a new factory on every call; nothing is reused between factories made this way.
    return new DataManager_Factory(contextProvider, apiProvider, deleteAccountUseCaseProvider, configurationUseCaseProvider, purchasesUseCaseProvider, accountUseCaseProvider, logoutUseCseProvider, loginUseCaseProvider, activateDeviceUseCaseProvider, getUserDataUseCaseProvider, rememberPasswordUseCaseProvider, signUpUseCaseProvider, myAtresplayerUseCaseProvider, channelUseCaseProvider, followingsUseCaseProvider, notificationsUseCaseProvider, a3PlayerConfigurationProvider, userDataMapperProvider, followingMapperProvider, purchasesMapperProvider, a3NotificationMapperProvider, googleSignInUtilsProvider, downloadHelperProvider, concurrentPlaybackMapperProvider, compositeDisposableProvider, channelMapperProvider, notificationManagerProvider, userAlertUseCaseProvider, firebaseManagerProvider, profileUseCaseProvider, profileVOMapperProvider, changeEmailVOMapperProvider, getUspDisabledUseCaseProvider, notificationUtilsProvider, thirdPartyCollectorUseCaseProvider, thirdPartyIdVoMapperProvider, getDynamicPatternDeviceUseCaseProvider);
  }

  /**
   * Builds a DataManager straight from objects that are already resolved, so code holding the
   * dependencies can skip the providers; arguments go to the DataManager constructor by position,
   * so any change to that constructor's parameter list must be matched here, in get, in create and
   * in the fields.
   */
  public static DataManager newInstance(Context context, BaseApi api,
      DeleteAccountUseCase deleteAccountUseCase, ConfigurationUseCase configurationUseCase,
      PurchasesUseCase purchasesUseCase, AccountUseCase accountUseCase,
      LogoutUseCase logoutUseCse, LoginUseCase loginUseCase,
      ActivateDeviceUseCase activateDeviceUseCase, GetUserDataUseCase getUserDataUseCase,
      RememberPasswordUseCase rememberPasswordUseCase, SignUpUseCase signUpUseCase,
      MyAtresplayerUseCase myAtresplayerUseCase, ChannelUseCaseImpl channelUseCaseImpl,
      FollowingsUseCase followingsUseCase, NotificationUseCase notificationUseCase,
      A3PlayerConfiguration a3PlayerConfiguration, UserDataMapper userDataMapper,
      FollowingMapper followingMapper, PurchasesMapper purchasesMapper,
      A3NotificationMapper a3NotificationMapper, GoogleSignInUtils googleSignInUtils,
      DownloadHelper downloadHelper, ConcurrentPlaybackMapper concurrentPlaybackMapper,
      CompositeDisposable compositeDisposable, ChannelMapper channelMapper,
      NotificationManager notificationManager, UserAlertUseCase userAlertUseCase,
      FirebaseManager firebaseManager, ProfileUseCase profileUseCase,
      ProfileVOMapper profileVOMapper, ChangeEmailVOMapper changeEmailVOMapper,
      GetUspDisabledUseCase getUspDisabledUseCase, NotificationUtils notificationUtils,
      ThirdPartyCollectorUseCase thirdPartyCollectorUseCase,
      ThirdPartyIdVoMapper thirdPartyIdVoMapper, GetDynamicPatternDeviceUseCase getDynamicPatternDeviceUseCase) {
    // Passes every argument through unchanged and without null checks, so a null dependency
    // reaches the DataManager constructor as null.
    return new DataManager(context, api, deleteAccountUseCase, configurationUseCase, purchasesUseCase, accountUseCase, logoutUseCse, loginUseCase, activateDeviceUseCase, getUserDataUseCase, rememberPasswordUseCase, signUpUseCase, myAtresplayerUseCase, channelUseCaseImpl, followingsUseCase, notificationUseCase, a3PlayerConfiguration, userDataMapper, followingMapper, purchasesMapper, a3NotificationMapper, googleSignInUtils, downloadHelper, concurrentPlaybackMapper, compositeDisposable, channelMapper, notificationManager, userAlertUseCase, firebaseManager, profileUseCase, profileVOMapper, changeEmailVOMapper, getUspDisabledUseCase, notificationUtils, thirdPartyCollectorUseCase, thirdPartyIdVoMapper, getDynamicPatternDeviceUseCase);
  }
}
