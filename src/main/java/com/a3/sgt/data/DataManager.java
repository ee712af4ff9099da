/*
 * Acts as the app's single data gateway: it wraps the REST API and many use cases behind Rx
 * streams, and keeps the session in memory through the volatile isLogged flag and the cached
 * userData. Every login path (credentials, Google, Facebook, signup, auto-login, email refresh,
 * token check) ends in manageUserDataResponse. That method caches the user and then runs a fixed
 * sequence of profile, followings, purchases, notifications, downloads, third-party-ID and storage
 * steps. requestLogout clears the session the other way, and player video loads compare the
 * server's subscriptions with the stored purchases. Many methods read the cached userData, so they
 * act as if logged out until the constructor's asynchronous load has finished.
 */
package com.a3.sgt.data;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.a3.sgt.data.api.BaseApi;
import com.a3.sgt.data.model.A3Configuration;
import com.a3.sgt.data.model.A3NotificationResponse;
import com.a3.sgt.data.model.Channel;
import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.ChannelRow;
import com.a3.sgt.data.model.DeviceQuality;
import com.a3.sgt.data.model.DownloadToken;
import com.a3.sgt.data.model.FormHelpModel;
import com.a3.sgt.data.model.Format;
import com.a3.sgt.data.model.GetPageHrefResponse;
import com.a3.sgt.data.model.LiveChannel;
import com.a3.sgt.data.model.MarketingVO;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.model.PlayerVideo;
import com.a3.sgt.data.model.ProductPackage;
import com.a3.sgt.data.model.ProfileVO;
import com.a3.sgt.data.model.PromotionImage;
import com.a3.sgt.data.model.PropertiesHelpForm;
import com.a3.sgt.data.model.PurchaseSubscription;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.Search;
import com.a3.sgt.data.model.StartWatchingResponse;
import com.a3.sgt.data.model.Subscription;
import com.a3.sgt.data.model.ThirdPartyIdVo;
import com.a3.sgt.data.model.UserData;
import com.a3.sgt.data.model.UserInfo;
import com.a3.sgt.data.model.mapper.A3NotificationMapper;
import com.a3.sgt.data.model.mapper.ChangeEmailVOMapper;
import com.a3.sgt.data.model.mapper.FollowingMapper;
import com.a3.sgt.data.model.mapper.ProfileVOMapper;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.data.model.mapper.ThirdPartyIdVoMapper;
import com.a3.sgt.data.model.mapper.UserDataMapper;
import com.a3.sgt.data.sharedpreferences.A3PlayerConfiguration;
import com.a3.sgt.redesign.entity.user.ChangeEmailVO;
import com.a3.sgt.ui.broadcast.FollowChangedBroadcastReceiver;
import com.a3.sgt.ui.broadcast.UserActionsBroadcastReceiver;
import com.a3.sgt.ui.model.ConcurrentPlaybackViewModel;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.PaidHistoryViewModel;
import com.a3.sgt.ui.model.mapper.ChannelMapper;
import com.a3.sgt.ui.model.mapper.ConcurrentPlaybackMapper;
import com.a3.sgt.ui.offline.DownloadHelper;
import com.a3.sgt.ui.useralert.UserAlertFragment;
import com.a3.sgt.ui.util.GoogleSignInUtils;
import com.a3.sgt.ui.util.TimeUtils;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.preferences.DownloadsPreferencesHelper;
import com.a3.sgt.ui.util.preferences.PreferenceHelper;
import com.a3.sgt.ui.util.salesforce.NotificationManager;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.FirebaseManager;
import com.adobe.mobile.Visitor;
import com.adobe.mobile.VisitorID;
import com.velrilix.atresplayercore.data.entity.NotificationDeviceEnum;
import com.velrilix.atresplayercore.usecase.entity.ChangePasswordBO;
import com.velrilix.atresplayercore.usecase.entity.FollowingBO;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationBO;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;
import com.velrilix.atresplayercore.usecase.entity.MarketingBO;
import com.velrilix.atresplayercore.usecase.entity.PurchasesPackageBO;
import com.velrilix.atresplayercore.usecase.entity.SocialBO;
import com.velrilix.atresplayercore.usecase.entity.ThirdPartyIdBo;
import com.velrilix.atresplayercore.usecase.entity.UserDataBO;
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ActivateDeviceUseCase;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;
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
import com.facebook.login.LoginManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.didomi.sdk.Didomi;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.Pair;

import retrofit2.http.Url;

import timber.log.Timber;

/**
 * A singleton, so isLogged and userData are shared by every screen that injects it; a write by any
 * caller changes what all the others see.
 */
@Singleton
public class DataManager {
  private final Context context;
  private final BaseApi api;
  private final ConfigurationUseCase mConfigurationUseCase;
  private final AccountUseCase mAccountUseCase;
  private final LogoutUseCase mLogoutUseCase;
  private final LoginUseCase mLoginUseCase;
  private final ActivateDeviceUseCase mActivateDeviceUseCase;
  private final GetUserDataUseCase mGetUserDataUseCase;
  private final RememberPasswordUseCase mRememberPasswordUseCase;
  private final SignUpUseCase mSignUpUseCase;
  private final MyAtresplayerUseCase mAtresplayerUseCase;
  private final ChannelUseCaseImpl mChannelUseCase;
  private final FollowingsUseCase mFollowingsUseCase;
  private final NotificationUseCase mNotificationsUseCase;
  private final A3PlayerConfiguration mA3PlayerConfiguration;
  private final GoogleSignInUtils mGoogleSignInUtils;
  private final UserDataMapper mUserDataMapper;
  private final FollowingMapper mFollowingMapper;
  private final A3NotificationMapper mA3NotificationMapper;
  private final PurchasesMapper mPurchasesMapper;
  private final DownloadHelper mDownloadHelper;
  private final ConcurrentPlaybackMapper mConcurrentPlaybackMapper;
  private final NotificationManager notificationManager;
  private final UserAlertUseCase mUserAlertUseCase;
  private final FirebaseManager mFirebaseManager;
  /**
   * Volatile because the startup subscriptions write it from an io thread while callers read it
   * from other threads. It is set true in manageUserDataResponse, and false by requestLogout or
   * when the startup check fails.
   */
  private volatile boolean isLogged = false;
  /**
   * Injected rather than created here, so its lifetime is managed outside this class; this class
   * only adds to it (startup loads and the logout started after a failed login).
   */
  private final CompositeDisposable mDisposable;
  /**
   * Replaced as a whole object rather than modified in place. Methods that dereference it directly
   * (savePrivacyData, getSyncPersistedDownload, and checkAndUpdatePurchases when an update is
   * needed) require a logged-in user to be cached.
   */
  private volatile UserData userData = null;
  private final ChannelMapper mChannelMapper;
  private final DeleteAccountUseCase mDeleteAccountUseCase;
  private final PurchasesUseCase mPurchaseUseCase;
  private final ProfileUseCase mProfileUseCase;
  private final ProfileVOMapper mProfileVOMapper;
  private final ChangeEmailVOMapper mChangeEmailVOMapper;
  private final GetUspDisabledUseCase mGetUspDisabledUseCase;
  private final GetDynamicPatternDeviceUseCase mGetDynamicPatternDeviceUseCase;
  private final NotificationUtils mNotificationUtils;
  private final ThirdPartyCollectorUseCase mThirdPartyCollectorUseCase;
  private final ThirdPartyIdVoMapper mThirdPartyIdVoMapper;

  @Inject
  public DataManager(Context context, BaseApi api,
      DeleteAccountUseCase pDeleteAccountUseCase, ConfigurationUseCase pConfigurationUseCase,
      PurchasesUseCase pPurchasesUseCase, AccountUseCase pAccountUseCase,
      LogoutUseCase pLogoutUseCase, LoginUseCase pLoginUseCase,
      ActivateDeviceUseCase pActivateDeviceUseCase, GetUserDataUseCase pGetUserDataUseCase,
      RememberPasswordUseCase pRememberPasswordUseCase, SignUpUseCase pSignUpUseCase,
      MyAtresplayerUseCase pMyAtresplayerUseCase,
      ChannelUseCaseImpl pChannelUseCase, FollowingsUseCase pFollowingsUseCase,
      NotificationUseCase pNotificationsUseCase,
      A3PlayerConfiguration pA3PlayerConfiguration, UserDataMapper pUserDataMapper,
      FollowingMapper pFollowingMapper, PurchasesMapper pPurchasesMapper,
      A3NotificationMapper pA3NotificationMapper, GoogleSignInUtils pGoogleSignInUtils,
      DownloadHelper pDownloadHelper, ConcurrentPlaybackMapper pConcurrentPlaybackMapper,
      CompositeDisposable pDisposable, ChannelMapper pChannelMapper,
      NotificationManager pNotificationManager,
      UserAlertUseCase pUserAlertUseCase, FirebaseManager pFirebaseManager,
      ProfileUseCase pProfileUseCase, ProfileVOMapper pProfileVOMapper,
      ChangeEmailVOMapper pChangeEmailVOMapper,
      GetUspDisabledUseCase pGetUspDisabledUseCase,
      NotificationUtils pNotificationUtils,
      ThirdPartyCollectorUseCase pThirdPartyCollectorUseCase, ThirdPartyIdVoMapper pThirdPartyIdVoMapper,
      GetDynamicPatternDeviceUseCase pGetDynamicPatternDeviceUseCase) {
    this.context = context;
    this.api = api;
    mConfigurationUseCase = pConfigurationUseCase;
    mAccountUseCase = pAccountUseCase;
    mLogoutUseCase = pLogoutUseCase;
    mLoginUseCase = pLoginUseCase;
    mActivateDeviceUseCase = pActivateDeviceUseCase;
    mGetUserDataUseCase = pGetUserDataUseCase;
    mRememberPasswordUseCase = pRememberPasswordUseCase;
    mSignUpUseCase = pSignUpUseCase;
    mAtresplayerUseCase = pMyAtresplayerUseCase;
    mChannelUseCase = pChannelUseCase;
    mFollowingsUseCase = pFollowingsUseCase;
    mNotificationsUseCase = pNotificationsUseCase;
    mA3PlayerConfiguration = pA3PlayerConfiguration;
    mGoogleSignInUtils = pGoogleSignInUtils;
    mUserDataMapper = pUserDataMapper;
    mFollowingMapper = pFollowingMapper;
    mA3NotificationMapper = pA3NotificationMapper;
    mPurchasesMapper = pPurchasesMapper;
    mDownloadHelper = pDownloadHelper;
    mConcurrentPlaybackMapper = pConcurrentPlaybackMapper;
    mDeleteAccountUseCase = pDeleteAccountUseCase;
    mPurchaseUseCase = pPurchasesUseCase;
    mChannelMapper = pChannelMapper;
    notificationManager = pNotificationManager;
    mUserAlertUseCase = pUserAlertUseCase;
    mFirebaseManager = pFirebaseManager;
    mDisposable = pDisposable;
    mProfileUseCase = pProfileUseCase;
    mProfileVOMapper = pProfileVOMapper;
    mChangeEmailVOMapper = pChangeEmailVOMapper;
    mGetUspDisabledUseCase = pGetUspDisabledUseCase;
    mNotificationUtils = pNotificationUtils;
    mThirdPartyCollectorUseCase = pThirdPartyCollectorUseCase;
    mThirdPartyIdVoMapper = pThirdPartyIdVoMapper;
    // Starts asynchronous reads of the stored login state. The fields it uses (the account use
    // case, the mapper, mDisposable, context) are all assigned above, so the call must stay after
    // those assignments.
    persistedLoginData();
    mGetDynamicPatternDeviceUseCase = pGetDynamicPatternDeviceUseCase;
  }

  /**
   * Starts two independent subscriptions: one restores the logged-in flag and one restores the
   * cached user. Both are subscribed on the main thread and deliver results on io. Until they
   * emit, callers see isLogged false and userData null. On an error each one falls back to the
   * logged-out value instead of propagating.
   */
  private void persistedLoginData() {
    mDisposable.add(mAccountUseCase.isUserLogged()
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(isLogged -> this.isLogged = isLogged, throwable -> this.isLogged = false));
    // The login-changed broadcast is sent on success and on failure alike, so listeners refresh
    // once the stored user is known, or known to be absent.
    mDisposable.add(mAccountUseCase.getUserData()
        .map(mUserDataMapper::map)
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribe(userData -> {
          this.userData = userData;
          UserActionsBroadcastReceiver.sendUserLoginChanged(context);
        }, throwable -> {
          this.userData = null;
          UserActionsBroadcastReceiver.sendUserLoginChanged(context);
        }));
  }

  /**
   * Loads the player metadata and refreshes the stored purchases when they differ
   * from the subscriptions reported in the response.
   */
  public Observable<PlayerVideo> getPlayerMetadata(@Url String videoUrl) {
    // singleOrError makes the stream fail when the API emits no item or more than one. The
    // purchase check then has to complete before the video is re-emitted, so subscribers only see
    // metadata after any purchase refresh.
    return api.getPlayerMetadata(videoUrl)
        .singleOrError()
        .flatMapObservable(playerVideo -> checkAndUpdatePurchases(playerVideo.getUserInfo()).andThen(Observable.just(playerVideo)));
  }

  /**
   * Compares the package IDs of the subscriptions in the player response with the stored purchase
   * packages; a failure to read the stored packages counts as an empty list. When they differ it
   * refreshes purchases using userData.getEmail(), so a cached user is needed in that case.
   * Example: response subscriptions for packages A and B against stored [A] gives sizes 2 and 1,
   * so an update runs.
   */
  private Completable checkAndUpdatePurchases(UserInfo userInfo) {
    return getPurchasePackages().onErrorReturnItem(new ArrayList<>()).flatMapCompletable(purchasesResponse -> {
      List<Subscription> subscriptions = new ArrayList<>();
      // getSubscriptions may itself return null; getPurchasesList turns that into an empty list.
      if (userInfo != null) subscriptions = userInfo.getSubscriptions();
      List<String> purchases = getPurchasesList(subscriptions);
      return hasToUpdatePurchases(purchases, purchasesResponse)
              ? updatePurchases(userData.getEmail())
              : Completable.complete();
    });
  }

  private Completable updatePurchases(String userEmail) {
    return mPurchaseUseCase.updatePurchases(userEmail);
  }

  /**
   * Either list being null forces an update. Otherwise sizes are compared first, then every
   * response ID must appear in purchases. The check runs one way only, so duplicates can hide a
   * difference. Example: purchases [A,B] against response [A,A] has equal sizes and each A is
   * found, so no update; purchases [A,A] against [A,B] misses B and updates.
   */
  private boolean hasToUpdatePurchases(List<String> purchases, List<PurchasesPackageBO> purchasesResponse) {
    if (purchases == null || purchasesResponse == null) return true;
    if (purchases.size() != purchasesResponse.size()) return true;
    for (PurchasesPackageBO purchasePackage : purchasesResponse) {
      if (!purchases.contains(purchasePackage.getId())) return true;
    }
    return false;
  }

  /**
   * Keeps order and duplicates, and adds a null package ID as a null entry; a null input gives an
   * empty list.
   */
  private List<String> getPurchasesList(List<Subscription> subscriptions) {
    List<String> purchases = new ArrayList<>();
    if (subscriptions != null) {
      for (Subscription subscription : subscriptions) {
        purchases.add(subscription.getPackageId());
      }
    }
    return purchases;
  }

  /**
   * Reads both device settings in parallel with Single.zip before building the request. flatMap,
   * not singleOrError, is used here, so every video the API emits triggers its own purchase check.
   */
  public Observable<PlayerVideo> getPlayerVideo(@Url String videoUrl) {
    return Single.zip(
            mGetUspDisabledUseCase.isUspDisabled(),
            mGetDynamicPatternDeviceUseCase.getDynamicPatternDevice(),
            Pair::new
    ).flatMapObservable(pair -> {
      // The flag is inverted: when the use case reports that USP is disabled (true), the request
      // is made with withUSP false.
      boolean withUSP = !pair.getFirst();
      String patternDevice = pair.getSecond();
      return api.getPlayerVideo(videoUrl, withUSP, patternDevice)
          .flatMap(playerVideo -> checkAndUpdatePurchases(playerVideo.getUserInfo()).andThen(Observable.just(playerVideo)));
    });
  }

  public Observable<PlayerVideo> getDownloadPlayerVideo(String videoUrl, boolean enabled) {
    return api.getDownloadPlayerVideo(videoUrl, enabled);
  }

  public Single<ProfileVO> getLocalCurrentProfile() {
    return mProfileUseCase.getLocalCurrentProfile()
        .map(mProfileVOMapper::mapProfile);
  }

  /**
   * Only completion or failure matters here; the fetched profiles are dropped so the step fits the
   * login Completable chain.
   */
  private Completable loadProfiles() {
    return mProfileUseCase.getProfiles().ignoreElements();
  }

  public String getProgrammingUrl(String programmingId, Date date) {
    return api.getProgrammingUrl(programmingId, date);
  }

  public String getProgrammingRowUrl(String programmingId, Date date) {
    return api.getProgrammingRowUrl(programmingId, date);
  }

  /**
   * Observable.just(0).flatMap delays reading userData until subscription, so the check sees the
   * user at that moment, not when the Observable was built. It fails with
   * UserLoggedRequiredException when no user is cached or the cached user has no email.
   */
  public Observable<UserData> getUserProfile() {
    return Observable.just(0).flatMap(integer -> {
      if (userData != null && userData.getEmail() != null) {
        return Observable.just(userData);
      } else {
        return Observable.error(new DataManagerError.UserLoggedRequiredException());
      }
    });
  }

  /**
   * Writes to preferences synchronously on the caller's thread and returns the same model so
   * callers can chain on it.
   */
  public DownloadViewModel saveDownloadPersistedData(
      String userId, DownloadViewModel downloadViewModel) {
    DownloadsPreferencesHelper.saveOrUpdateItem(context, userId, downloadViewModel);
    return downloadViewModel;
  }

  public void deleteUserDownload(String userId, String downloadId) {
    DownloadsPreferencesHelper.deletePersistedDownloadItem(context, userId, downloadId);
  }

  /**
   * Licences are handed to the download helper before the persisted entries are removed.
   * releaseLicenses dereferences each model's media item extension, so every model must have one.
   */
  public void deleteUserDownloads(String userId, List<DownloadViewModel> downloadViewModels) {
    releaseLicenses(downloadViewModels);
    DownloadsPreferencesHelper.deletePersistedItems(context, userId, downloadViewModels);
  }

  /**
   * fromCallable delays the preference read until subscription and re-reads it on every
   * subscription.
   */
  public Observable<List<DownloadViewModel>> getPersistedDownloadData(String userId) {
    return Observable.fromCallable(() -> DownloadsPreferencesHelper.getPersistedDownloads(context, userId));
  }

  /**
   * Fails with UserLoggedRequiredException when no user is cached, before any preference read.
   */
  public Observable<DownloadViewModel> getPersistedDownload(String videoId) {
    return getUserProfile()
        .map(userData -> DownloadsPreferencesHelper.getPersistedDownload(context, userData.getId(), videoId));
  }

  /**
   * Synchronous counterpart of getPersistedDownload; it reads userData without a null check, so
   * the caller must already be logged in.
   */
  public DownloadViewModel getSyncPersistedDownload(String videoId) {
    return DownloadsPreferencesHelper.getPersistedDownload(context, userData.getId(), videoId);
  }

  /**
   * Observable.just captures isLogged when this method is called, not when it is subscribed,
   * unlike getUserProfile.
   */
  public Observable<Boolean> isUserLogged() {
    return Observable.just(isLogged);
  }

  /**
   * The first-launch flag and isLogged change as soon as this method is called, even if the
   * returned Completable is never subscribed. The remaining steps run one after another in the
   * order written, and an error in any step after the server logout stops the steps that follow
   * it.
   */
  public Completable requestLogout() {
    UserAlertFragment.Companion.updateFirstLaunch(true);
    isLogged = false;

    // onErrorComplete makes a failed server logout still run all the local sign-out steps.
    return mLogoutUseCase.logout()
        .onErrorComplete()
        .andThen(notifyUserLogOutStatusToAdobeDMP())
        .andThen(Completable.fromRunnable(mFirebaseManager::clearUserId))
        .andThen(Completable.fromRunnable(() -> mGoogleSignInUtils.signOut(context, null)))
        .andThen(Completable.fromRunnable(() -> LoginManager.getInstance().logOut()))
        .andThen(Completable.fromRunnable(() -> LaunchHelper.applyUserInfoAsync(context)))
        .andThen(Completable.fromRunnable(notificationManager::refreshContactKey))
        .andThen(Completable.fromAction(() -> mDownloadHelper.setContext(context)))
        .andThen(mUserAlertUseCase.clearUserAlerts())
        .andThen(updateLocalUserDataWithThirdParty(null))
        .andThen(resetIsFirstTimePermissionPreApi33());
  }

  /**
   * When no user is cached, getUserProfile's error is replaced by a user with an empty hash ID, so
   * the logged-out state is still synced to the Adobe visitor service.
   */
  private Completable notifyUserLogOutStatusToAdobeDMP() {
    return getUserProfile()
        .onErrorReturnItem(new UserData.Builder().setHashId("").build())
        .flatMapCompletable(userData ->
            Completable.fromAction(() -> {
              // Also covers a cached user whose hash ID is null; both cases send an empty string.
              String authId = (userData != null && userData.getHashId() != null) ? userData.getHashId() : "";

              Map<String, String> identifiers = new HashMap<>();
              identifiers.put("crm_onboarding", authId);

              Timber.d("notifyUserLogOutStatusToAdobeDMP -> identifiers :: " + identifiers);
              Visitor.syncIdentifiers(identifiers,
                  VisitorID.VisitorIDAuthenticationState.VISITOR_ID_AUTHENTICATION_STATE_LOGGED_OUT);
            })
        );
  }

  /**
   * Marketing consent is always sent; the social block is added only when at least one social
   * credential is present. A successful signup goes through the same manageUserDataResponse chain
   * as a login, and the Adobe authenticated sync runs after it succeeds.
   */
  public Observable<UserData> requestSignup(@NonNull String email, @NonNull String password,
      @Nullable String name, @Nullable String oauthToken,@Nullable String googleId,@Nullable String facebookId,
      @NonNull String birthday, @NonNull String zipCode, boolean acceptThirdPartyData,
      boolean enableReceiveMarketing) {
    MarketingBO marketingBO =
        new MarketingBO(enableReceiveMarketing, acceptThirdPartyData, null, null, null);
    SocialBO socialBO = null;
    // Example: only googleId given builds SocialBO(null, null, googleId, null); the constructor
    // takes the token, then the Facebook ID, then the Google ID.
    if (oauthToken != null || googleId != null || facebookId != null) {
      socialBO = new SocialBO(oauthToken, facebookId, googleId, null);
    }
    return mSignUpUseCase.signUp(email, password, name, birthday, zipCode, socialBO, marketingBO)
        .flatMapObservable(this::manageUserDataResponse)
        .map(userData -> {
          notifyUserLogInStatusToAdobeDMP(userData);
          return userData;
        });
  }

  public Observable<String> requestSessionToken() {
    return mLoginUseCase.requestSessionToken();
  }

  public Observable<List<Channel>> getChannelLinks(String channelId) {
    return api.getChannelLinks(channelId);
  }

  public Observable<Page> getPage(String pageId) {
    return api.getPageChannel(pageId);
  }

  /**
   * A row with null or empty item rows becomes an error with message "Row empty", so subscribers
   * get onError instead of an empty row.
   */
  public Observable<Row> getRow(String rowId) {
    return api.getRow(rowId).flatMap(row -> {
      if (row.getItemRows() == null || row.getItemRows().isEmpty()) {
        return Observable.error(new Exception("Row empty"));
      }
      return Observable.just(row);
    });
  }

  public Observable<Row> getRowProgramming(String rowId) {
    // flatMap(Observable::just) passes each row through unchanged, so unlike getRow, empty rows
    // reach the subscriber.
    return api.getRow(rowId).flatMap(Observable::just);
  }

  public Observable<Row> getRowSorted(String rowId, String sortedBy, int from, int to) {
    return api.getRowSortedBy(rowId, sortedBy, from, to);
  }

  public Observable<LiveChannel> getFormatLive(@Url String url) {
    return api.getFormatLive(url);
  }

  public Observable<ChannelRow> getChannelsRow(String channelId) {
    return api.getChannelsRow(channelId);
  }

  /**
   * Credential login; on success the user is cached and fully initialised through
   * manageUserDataResponse before the Adobe authenticated sync runs.
   */
  public Observable<UserData> requestLoginByCredentials(@NonNull String email, @NonNull String password) {
    return mLoginUseCase.loginWithCredentials(email, password)
        .flatMapObservable(this::manageUserDataResponse)
        .map(userData -> {
          notifyUserLogInStatusToAdobeDMP(userData);
          return userData;
        });
  }

  public Observable<UserData> requestLoginWithGoogle(String token) {
    // Google sign-in passes the token to checkEmail; the result then follows the same login chain
    // as credential login.
    return mLoginUseCase.checkEmail(token)
        .flatMapObservable(this::manageUserDataResponse)
        .map(userData -> {
          notifyUserLogInStatusToAdobeDMP(userData);
          return userData;
        });
  }

  public Observable<UserData> requestLoginWithFacebook(String token) {
    // Facebook sign-in passes the token to requestLoginCode and then follows the shared login
    // chain.
    return mLoginUseCase.requestLoginCode(token)
        .flatMapObservable(this::manageUserDataResponse)
        .map(userData -> {
          notifyUserLogInStatusToAdobeDMP(userData);
          return userData;
        });
  }

  // Removes the downloads left by a different user before the new user's downloads are set up.
  private CompletableSource deleteRunningDownloadsIfNecessary(String newUserId) {
    // Runs only when reached in the login chain. getSubdirectory must return a non-null value
    // because equals is called on it.
    return Completable  .fromAction(() -> {
      String currentDownloadsUserId = mDownloadHelper.getSubdirectory();
      // Example: a current subdirectory of "17" and a new user ID of "42" remove every download of
      // user 17, both its persisted entry and the stored download. A matching "42" leaves them
      // untouched.
      if (!currentDownloadsUserId.equals(newUserId)) {
        for (String id : mDownloadHelper.getDownloadIds()) {
          deleteUserDownload(currentDownloadsUserId, id);
          mDownloadHelper.deleteDownload(id);
        }
      }
    });
  }

  public Observable<Format> getPageFormatId(String formatId) {
    return api.getPageFormatId(formatId);
  }

  private void releaseLicenses(List<DownloadViewModel> downloadViewModels) {
    // Passes each model's licence URL and key through releaseLicense to the download helper's
    // setDrmKeys.
    for (DownloadViewModel downloadViewModel : downloadViewModels) {
      releaseLicense(downloadViewModel.getMediaItemExtension().getLicenseURL(),
          downloadViewModel.getMediaItemExtension().getLicenseKey());
    }
  }

  public Observable<Search> getSearchBase() {
    return api.getSearchBase();
  }

  public Observable<StartWatchingResponse> getStartWatching(String itemId) {
    return api.getStartWatching(itemId);
  }

  public Observable<String> getUrlRedirect(String url) {
    return api.getUrlRedirect(url);
  }

  /**
   * Inner, non-static class, so every instance holds a reference to this DataManager.
   * durationRemaining has no getter and is read only within this package.
   */
  public class LicenseKey {
    byte[] setKeyId;
    Long durationRemaining;

    public LicenseKey(byte[] setKeyId, Long durationRemaining){
      this.setKeyId = setKeyId;
      this.durationRemaining = durationRemaining;
    }

    public byte[] getSetKeyId() {
      return setKeyId;
    }
  }

  /**
   * userData is captured when this method is called. No cached user, or a user without an ID,
   * gives an empty list. With withRemote, the server list is filtered to Android notifications,
   * and any remote error falls back to the stored notifications.
   */
  public Observable<List<A3NotificationResponse>> getNotifications(boolean withRemote) {
    if (userData != null) {
      return Observable.just(userData)
          .flatMap(userData -> {
            if (userData.getId() != null) {
              String id = userData.getId();
              if (withRemote) {
                return api.requestNotifications()
                    .flatMap(a3NotificationResponses -> {
                      // Called for its side effect of syncing local storage; its result is not
                      // used, and the server list is still what gets emitted.
                      mNotificationsUseCase.syncNotifications(NotificationDeviceEnum.ANDROID);
                      return Observable.just(filterNotifications(a3NotificationResponses));
                    })
                    .onErrorResumeNext(getPersistedNotifications(id));
              }
              return getPersistedNotifications(id);
            } else {
              return Observable.just(Collections.emptyList());
            }
          });
    } else {
      return Observable.just(Collections.emptyList());
    }
  }

  /**
   * Stored notifications are mapped one by one and collected into a single list. toList emits only
   * when loadNotifications completes, so this emits nothing while that source stays open.
   */
  private Observable<List<A3NotificationResponse>> getPersistedNotifications(String userId) {
    return mNotificationsUseCase.loadNotifications()
        .observeOn(io.reactivex.schedulers.Schedulers.io())
        .flatMapIterable(a3NotificationBOS -> a3NotificationBOS)
        .map(mA3NotificationMapper::toNotificationResponse)
        .toList()
        .toObservable();
  }

  /**
   * A notification is kept when it has no device type, which is treated as no device restriction,
   * or when its device type contains the Android constant name. All others are dropped.
   */
  private List<A3NotificationResponse> filterNotifications(
      List<A3NotificationResponse> a3NotificationResponses) {
    List<A3NotificationResponse> filteredNotifications = new ArrayList<>();
    for (A3NotificationResponse a3NotificationResponse : a3NotificationResponses) {
      if (a3NotificationResponse.getDeviceType() == null || a3NotificationResponse.getDeviceType()
          .contains(NotificationDeviceEnum.ANDROID.getConstantName())) {
        filteredNotifications.add(a3NotificationResponse);
      }
    }
    return filteredNotifications;
  }

  public Completable deleteContinueWatchingFormat(String formatId) {
    return mAtresplayerUseCase.deleteContinueWatchingFormat(formatId);
  }

  /**
   * The cached user gets the new marketing choices right away, before anything is saved. The
   * remote marketing save and then the user-data save run in sequence. doFinally runs on
   * completion, error or disposal, and starts a separate third-party collection subscription that
   * is not tied to the returned Completable.
   */
  public Completable savePrivacyData(MarketingVO marketingVO) {
    updateUserData(marketingVO, userData.getThirdPartyIdList());
    // concatWith starts the user-data save only after the marketing save completes; the saved user
    // it emits is ignored.
    return mConfigurationUseCase.saveMarketing(mUserDataMapper.mapMarketing(marketingVO))
        .concatWith(mAccountUseCase.saveUserData(mUserDataMapper.map(userData, marketingVO)).ignoreElements())
        .doFinally(() -> {
          configureThirdPartyId(marketingVO.getEmailHashing(), userData.getEmail())
              .doOnNext(thirdPartyIdBos -> updateUserData(marketingVO, mThirdPartyIdVoMapper.map(thirdPartyIdBos)))
              .subscribe(thirdPartyIdBos -> { }, throwable -> Timber.e(throwable));
        });
  }

  /**
   * Copies every field of the cached user and replaces only the marketing choices and the
   * third-party ID list. String.valueOf turns a null ID into the text "null".
   */
  private void updateUserData(MarketingVO marketingVO, List<ThirdPartyIdVo> thirdPartyIdVoList) {
    userData = new UserData.Builder()
        .setEmail(userData.getEmail())
        .setCookie(userData.getCookie())
        .setAvatar(userData.getAvatar())
        .setFirstName(userData.getFirstName())
        .setLastName(userData.getLastName())
        .setBirthday(userData.getBirthday())
        .setHashId(userData.getHashId())
        .setId(String.valueOf(userData.getId()))
        .setGender(userData.getGender())
        .setCountryCode(userData.getCountryCode())
        .setPostalCode(userData.getPostalCode())
        .setOAuthSocialToken(userData.getOAuthSocialToken())
        .setFacebookId(userData.getFacebookId())
        .setGoogleId(userData.getGoogleId())
        .setRegisterStatus(userData.getRegisterStatus())
        .setMarketingVO(marketingVO)
        .setThirdPartyIdList(thirdPartyIdVoList)
        .build();
  }

  public Observable<Boolean> loadStartoverPreference() {
    // The preference is read when subscribed, not when this method is called.
    return Observable.fromCallable(() -> PreferenceHelper.isShowStartoverDialog(context));
  }

  public Completable saveStartoverPreference(boolean showDialog) {
    return Completable.fromRunnable(
        () -> PreferenceHelper.setShowStartoverDialog(context, showDialog));
  }

  public Observable<Boolean> isAutoRegisterEnabled() {
    return api.isAutoRegisterEnabled();
  }

  public Completable checkDeleteAccount(String password) {
    return mDeleteAccountUseCase.checkDeleteAccount(password);
  }

  public Completable deleteAccount() {
    return mDeleteAccountUseCase.deleteAccount();
  }

  public Completable checkDeleteAccountNoSubscriptions() {
    return mDeleteAccountUseCase.checkDeleteAccountNoSubscriptions();
  }

  /**
   * Any error, including no logged-in user, becomes an empty list, so callers cannot tell a
   * failure from having no purchases.
   */
  public Observable<List<PurchasesPackageBO>> getPurchasePackages() {
    return getUserProfile()
        .flatMap(profile -> mPurchaseUseCase.getPurchasesPackage(profile.getEmail()))
        .onErrorReturn(throwable -> new ArrayList<>());
  }

  public Observable<List<PurchaseSubscription>> getPurchasesSubscriptions() {
    return mPurchaseUseCase.getPurchasesSubscriptions()
        .map(mPurchasesMapper::mapPurchasesSubscriptions);
  }
  public Observable<List<ProductPackage>> getProductsPackages(
      AvailablePackagesTypeId type, String packageId) {
    return mPurchaseUseCase.getPurchasesPackagesGeneric(type, packageId, false, null)
        .map(mPurchasesMapper::mapProductPackagesNoSubscriptions);
  }

  public Observable<Boolean> hasWebPurchasesSubscription() {
    return mPurchaseUseCase.getPurchasesHistory();
  }

  public Completable deleteKeepWatchingFormats(ArrayList<String> formatsId) {
    // fromArray with one list emits that list once; flatMapIterable splits it into IDs and toList
    // gathers them again. The use case is therefore called once with all IDs, or with an empty
    // list when none are passed.
    return Observable.fromArray(formatsId)
        .flatMapIterable(strings -> strings)
        .toList()
        .flatMapCompletable(mAtresplayerUseCase::deleteKeepWatching);
  }

  public Completable deleteContinueWatchingFormats(ArrayList<String> formatsId) {
    // Same regrouping as deleteKeepWatchingFormats, sent to the continue-watching deletion
    // instead.
    return Observable.fromArray(formatsId)
        .flatMapIterable(strings -> strings)
        .toList()
        .flatMapCompletable(mAtresplayerUseCase::deleteContinueWatching);
  }

  public Observable<String> getUrlAppsflyerRedirect(String smartLink) {
    return api.getUrlAppsFlyer(smartLink);
  }

  /**
   * The marketing value must be non-null; its five fields are copied in the order the MarketingBO
   * constructor expects.
   */
  private MarketingBO mapMarketing(MarketingVO marketing) {

    return new MarketingBO(marketing.getShareData(), marketing.getThirdParty(),
        marketing.getVelrilix(), marketing.getVelrilixCustomAdv(), marketing.getEmailHashing());
  }

  /**
   * Rebuilds the social block from the user's stored token, Facebook ID and Google ID; the fourth
   * value is always null here.
   */
  private SocialBO mapSocial(UserData userData) {
    return new SocialBO(userData.getOAuthSocialToken(), userData.getFacebookId(), userData.getGoogleId(), null);
  }

  public Completable updateFollowings() {
    // With no cached user the email is null, so followings are still fetched from the API but
    // nothing is saved.
    return updateFollowings(userData != null ? userData.getEmail() : null);
  }

  private Completable updateFollowings(String userEmail) {
    // The API call is made in every case; saving happens only for a non-null email, keyed by that
    // email.
    return api.getFollowings().flatMapCompletable(followingsResponse -> {
      if (userEmail != null) {
        return Completable.fromAction(() -> mFollowingsUseCase.saveFollowings(userEmail, mFollowingMapper.map(userEmail, followingsResponse)));
      } else {
        return Completable.complete();
      }
    });
  }

  public Completable requestUnfollow(String formatId) {
    // Without a cached user this fails before any network call. The follow-changed broadcast is
    // sent only after both the server unfollow and the local deletion succeed.
    return getUserProfile()
        .flatMapCompletable(user -> mAtresplayerUseCase.requestUnfollow(formatId)
            .andThen(Completable.fromAction(
                () -> mFollowingsUseCase.deleteFollowing(new FollowingBO(user.getEmail(), formatId)))))
        .andThen(Completable.fromRunnable(() -> FollowChangedBroadcastReceiver.sendFollowChanged(context, formatId)));
  }

  public boolean checkEmail(String email) {
    return mSignUpUseCase.isEmailValid(email);
  }

  public boolean checkBirthday(String date) {
    // Long.parseLong throws NumberFormatException for anything that is not a decimal integer
    // string, for example "1990-01-01", and the exception reaches the caller directly.
    return mSignUpUseCase.isBirthdayValid(Long.parseLong(date));
  }

  public Completable sendHelpForm(FormHelpModel formHelpModel) {
    return api.sendHelpFormPost(formHelpModel);
  }

  public Completable requestRememberPassword(String email) {
    return mRememberPasswordUseCase.rememberPassword(email);
  }

  public Observable<A3Configuration> requestConfiguration() {
    // Fails with UserLoggedRequiredException when no user is cached; otherwise it requests the
    // configuration for the cached email.
    return getUserProfile()
        .flatMap(user -> mA3PlayerConfiguration.requestConfiguration(user.getEmail()));
  }

  public Completable requestActivateDevice(String code) {
    return mActivateDeviceUseCase.activateDeviceByPin(code);
  }

  public Observable<String> requestAutoLogin(String token) {
    // After auto-login succeeds, the user is loaded and run through the whole login chain, but the
    // stream emits the auto-login token, not the user.
    return mLoginUseCase.doAutologin(token)
        .flatMap(
            tokenAutoLogin -> autoLoginUserData().map(userData -> tokenAutoLogin));
  }

  public Observable<UserData> refreshUserData() {
    return autoLoginUserData();
  }

  public Observable<UserData> getEmailUpdate() {
    // Same login chain as auto-login, but the user is loaded through GetUserDataUseCase; this is
    // how a changed email is picked up into the cache.
    return mGetUserDataUseCase.getUserData()
        .flatMapObservable(this::manageUserDataResponse)
        .map(userData -> {
          notifyUserLogInStatusToAdobeDMP(userData);
          return userData;
        });
  }

  private Observable<UserData> autoLoginUserData() {
    return mLoginUseCase.getUserData()
        .flatMapObservable(this::manageUserDataResponse)
        .map(userData -> {
          notifyUserLogInStatusToAdobeDMP(userData);
          return userData;
        });
  }

  public Observable<LoginNavigationResponse> getNavigationFromPromo(String promoId) {
    return mLoginUseCase.requestLogin(promoId);
  }

  /**
   * Runs when the upstream Single succeeds, so the cache and isLogged change before the returned
   * chain is subscribed. Arguments such as userData.getEmail() and handleUserDataStorage(userData)
   * are evaluated while the chain is built, so they use the user mapped here. The lambdas read the
   * field when their step runs, and by then the third-party step may have replaced it. Each step
   * starts only after the previous one completes.
   */
  @Nullable private Observable<UserData> manageUserDataResponse(UserDataBO userDataResponse) {
      userData = mUserDataMapper.map(userDataResponse);
      isLogged = true;
      return loadProfiles()
              .concatWith(updateFollowings(userData.getEmail()))
              .concatWith(Completable.fromRunnable(() -> mFirebaseManager.setUserId(userData.getId())))
              .concatWith(updatePurchases(userData.getEmail()))
              .concatWith(updateNotificationsFromServer())
              .concatWith(Completable.fromRunnable(() -> LaunchHelper.applyUserInfoAsync(context)))
              .concatWith(deleteRunningDownloadsIfNecessary(userData.getId()))
              .concatWith(Completable.fromObservable(initDownloadHelper(userData)))
              .concatWith(updateLocalUserDataWithThirdParty(userDataResponse))
              .andThen(handleUserDataStorage(userData))
              .concatWith(Completable.fromAction(notificationManager::refreshContactKey))
              .doOnError(throwable -> {
                  // doOnError does not stop the error: subscribers still get it, while the crash
                  // report and the logout run as side effects. The logout subscription is added to
                  // mDisposable.
                  FirebaseCrashlytics.getInstance().recordException(throwable);
                  mDisposable.add(requestLogout().subscribe(() -> Timber.tag("REQUEST LOGOUT").d("OK"),
                      logoutError -> Timber.tag("REQUEST LOGOUT").e(logoutError)));
              });
  }

  private Completable updateNotificationsFromServer() {
    // The server response itself is dropped; each emission only triggers a local sync, so an API
    // stream that emits nothing causes no sync.
    return api.requestNotifications()
        .flatMapCompletable(result -> saveNotifications());
  }

  private Completable saveNotifications() {
    return Completable.fromAction(() -> mNotificationsUseCase
        .syncNotifications(NotificationDeviceEnum.ANDROID));
  }

  public Observable<ConcurrentPlaybackViewModel> checkControlConcurrentPlayback(boolean b) {
    return api.checkControlConcurrentPlayback(b)
              .map(mConcurrentPlaybackMapper::toViewModel);
  }

  public Completable checkIfContentIsAvailable(String contentId) {
    return api.checkIfContentIsAvailable(contentId);
  }

  public void releaseLicense(String licenseUrl, byte[] keySetId) {
    mDownloadHelper.setDrmKeys(licenseUrl, keySetId);
  }

  public ObservableSource<UserData> initDownloadHelper(UserData userData) {
    // The download manager is set up when the step is subscribed, and the same user is emitted
    // unchanged.
    return Observable.fromCallable(() -> {
      mDownloadHelper.initDownloadManager(context, userData.getId());
      return userData;
    });
  }

  private Observable<UserData> handleUserDataStorage(UserData userData) {
    // The user emitted at the end of login is mapped back from what storage returns, not the
    // object that was passed in.
    return mAccountUseCase.saveUserData(mUserDataMapper.map(userData))
        .map(mUserDataMapper::map);
  }

  public Completable changeEmail(ChangeEmailVO changeEmail) {
    return mLoginUseCase.changeEmail(mChangeEmailVOMapper.map(changeEmail));
  }

  public Completable changePassword(String newPassword, String repeatPassword, boolean closeSession) {
    ChangePasswordBO changePassword = new ChangePasswordBO(newPassword, repeatPassword, closeSession);
    return mAccountUseCase.changePassword(changePassword);
  }

  public Observable<LoginNavigationResponse> checkLoginEpisode(@NonNull String episodeUrl,
      @Nullable String videoId) {
    // Builds an episode navigation descriptor and lets the login use case decide which navigation
    // to emit.
    return mLoginUseCase.observeNavigation(LoginNavigationBO.Companion.episodeLoginNavigation(episodeUrl, videoId));
  }

  public Observable<LoginNavigationResponse> checkLoginCMP() {
    return mLoginUseCase.observeNavigation(LoginNavigationBO.Companion.cmpLoginNavigation());
  }

  /**
   * Like getNavigationFromPromo, this goes through requestLogin rather than observeNavigation.
   */
  public Observable<LoginNavigationResponse> checkLoginPromotion(String idPromotion) {
    return mLoginUseCase.requestLogin(idPromotion);
  }

  public Observable<LoginNavigationResponse> checkLoginFormat(@NonNull String formatId,
      @Nullable String videoId) {
    return mLoginUseCase.observeNavigation(LoginNavigationBO.Companion.formatLoginNavigation(formatId, videoId));
  }

  public Observable<LoginNavigationResponse> checkLoginDownload(@NonNull String formatId,
      boolean isMovie, @Nullable String videoId) {
    return mLoginUseCase.observeNavigation(
        LoginNavigationBO.Companion.downloadLoginNavigation(formatId, isMovie, videoId));
  }

  public Observable<LoginNavigationResponse> checkLoginRecording(@NonNull String formatId, @Nullable String videoId) {
    return mLoginUseCase.observeNavigation(LoginNavigationBO.Companion.recordingLoginNavigation(formatId, videoId));
  }

  public Observable<LoginNavigationResponse> checkLoginQuality(@NonNull String formatId,
      int quality, @Nullable String videoId) {
    return mLoginUseCase.observeNavigation(
        LoginNavigationBO.Companion.qualityLoginNavigation(formatId, quality, videoId));
  }

  public Observable<LoginNavigationResponse> checkLoginLive(@NonNull String formatId, @Nullable String videoId) {
    return mLoginUseCase.observeNavigation(LoginNavigationBO.Companion.liveLoginNavigation(formatId, videoId));
  }

  public Observable<ArrayList<PromotionImage>> getPromotionImages(String formatId) {
    return api.getPromotionImages(formatId);
  }

  private Observable<List<ThirdPartyIdBo>> configureThirdPartyId(boolean enabled, String email) {
    // concatMap runs collectEvent after each emission of setCollectionEnabled, one at a time and
    // in order.
    return mThirdPartyCollectorUseCase.setCollectionEnabled(enabled)
            .concatMap(aBoolean -> mThirdPartyCollectorUseCase.collectEvent(email));
  }

  /**
   * Collection is on only when the response and its marketing block exist and emailHashing is
   * exactly TRUE; Boolean.TRUE.equals treats a null flag as off. Example: a null emailHashing
   * gives enabled false with email "". Each emitted ID list rebuilds the cached user from the
   * response. Errors are swallowed so login and logout continue.
   */
  public Completable updateLocalUserDataWithThirdParty(UserDataBO userDataResponse) {
    boolean enableThirdPartyId = userDataResponse != null &&
            userDataResponse.getMarketing() != null &&
            Boolean.TRUE.equals(userDataResponse.getMarketing().getEmailHashing());
    String email = enableThirdPartyId && userDataResponse.getEmail() != null
        ? userDataResponse.getEmail()
        : "";
    return Completable.fromObservable(
        configureThirdPartyId(enableThirdPartyId, email)
                .doOnNext(thirdPartyIdBos -> userData = mUserDataMapper.map(userDataResponse, thirdPartyIdBos))
    ).onErrorComplete();
  }

  public Completable setOnlyWifiDownloadConfiguration(boolean onlyWifiDownload) {
    return Completable.fromAction(() -> PreferenceHelper.setOnlyWifiDownload(context, onlyWifiDownload));
  }

  public Observable<Boolean> loadOnlyWifiDownloadConfiguration() {
    return Observable.fromCallable(() -> PreferenceHelper.isOnlyWifiDownload(context));
  }

  public Completable setOnlyWifiPlayingConfiguration(boolean onlyWifiPlaying) {
    return Completable.fromAction(() -> PreferenceHelper.setOnlyWifiPlaying(context, onlyWifiPlaying));
  }

  /**
   * Builds the request from the arguments plus the passed-in user, not the cached field, and
   * overwrites the cache before the server save. The cache therefore shows the new values even if
   * the save fails. The passed user's marketing value must be non-null for mapMarketing.
   */
  public Completable saveUserData(String name, String countryCode, String email, String postalCode, UserData userData) {
    UserDataBO userDataBO;
    try {
      // The user ID must parse as an int. Example: "123" is sent as 123, while "abc" or "null" (as
      // produced by updateUserData for a null ID) falls back to 0 in the catch block.
      userDataBO = new UserDataBO(email, name, userData.getLastName(), null, null, null, postalCode, Integer.parseInt(userData.getId()), userData.getAvatar(), countryCode, null, userData.getCookie(), mapSocial(userData), userData.getHashId(), mapMarketing(userData.getMarketingVO()));
    } catch (NumberFormatException e) {
      e.printStackTrace();
      userDataBO = new UserDataBO(email, name, userData.getLastName(), null, null, null, postalCode, 0, userData.getAvatar(), countryCode, null, userData.getCookie(), mapSocial(userData), userData.getHashId(), mapMarketing(userData.getMarketingVO()));
    }
    this.userData = mUserDataMapper.map(userDataBO);
    return mAccountUseCase.saveUserDataInServer(userDataBO);
  }

  public Completable sendRealTimeData(HashMap<String, Object> realTimeData) {
    return api.sendRealTimeData(realTimeData);
  }

  public Completable setNotificationConfiguration(boolean notification) {
    // Fails with UserLoggedRequiredException when no user is cached; otherwise it stores the
    // setting for the cached email.
    return getUserProfile().flatMapCompletable(user -> mA3PlayerConfiguration.setNotificationConfiguration(user.getEmail(), notification));
  }

  public Observable<DownloadToken> renewDownloadToken(String videoId) {
    return api.renewDownloadToken(videoId);
  }

  public Observable<LicenseKey> getDrmDownloadLicense(Uri manifestUri, String licenseServer) {
    // Without a licence server it emits a single key with a null key set ID and zero duration.
    // With one, a key is emitted each time the download helper calls back, and this code signals
    // neither completion nor error.
    if (licenseServer != null) {
      return Observable.create(emitter ->
        mDownloadHelper.requestLicense(manifestUri, licenseServer, (keySetId, durationRemaining) -> emitter.onNext(new LicenseKey(keySetId, durationRemaining)))
      );
    } else {
      return Observable.just(new LicenseKey(null, (long) 0));
    }
  }

  public Observable<DownloadViewModel> renewDownloadLicense(DownloadViewModel downloadViewModel, DownloadLicenseViewModel downloadLicenseViewModel) {
    // Fails with UserLoggedRequiredException when no user is cached. Downloads with offline DRM
    // get a new licence from the server; others only have their stored expiry updated. Either way
    // the updated model is sent to the download helper's listener before it is emitted.
    return getUserProfile().flatMap(userData -> {
      if (isWithDrmOffline(downloadViewModel)) {
        return Observable.create(emitter -> mDownloadHelper.requestLicense(
            Uri.parse(downloadViewModel.getDownloadedUrl()),
            downloadViewModel.getMediaItemExtension().getLicenseURL(),
            (keySetId, durationRemaining) -> {
              long timeNow = TimeUtils.getCurrentTime();
              // Expiry is the current time plus the remaining duration; example: a current time of
              // 1,000,000 and a remaining duration of 3,600,000 store 4,600,000, in whatever unit
              // both values share.
              long expireTime = timeNow + durationRemaining;
              emitter.onNext(DownloadsPreferencesHelper.updateLicense(context, userData.getId(),
                  downloadViewModel.getId(), keySetId, expireTime));
            }));
      } else {
        return Observable.fromCallable(() ->
            DownloadsPreferencesHelper.updateExpiration(context, userData.getId(),
                downloadViewModel.getId(), downloadLicenseViewModel));
      }
    }).map(downloadViewModel1 -> {
      mDownloadHelper.notifyListenerWithModel(downloadViewModel1);
      return downloadViewModel1;
    });
  }

  /**
   * Offline DRM needs a model, a media item extension, a non-empty licence key and a licence URL;
   * an empty key array counts as no DRM.
   */
  private boolean isWithDrmOffline(DownloadViewModel downloadViewModel) {
    return downloadViewModel != null &&
        downloadViewModel.getMediaItemExtension() != null &&
        downloadViewModel.getMediaItemExtension().getLicenseKey() != null &&
        downloadViewModel.getMediaItemExtension().getLicenseKey().length != 0 &&
        downloadViewModel.getMediaItemExtension().getLicenseURL() != null;
  }

  /**
   * Runs synchronously inside the login map, so it only happens after the login chain has
   * succeeded. A null hash ID is sent as null here, unlike the logout sync, which sends an empty
   * string.
   */
  private void notifyUserLogInStatusToAdobeDMP(UserData userData) {
    Map<String, String> identifiers = new HashMap<>();
    identifiers.put("crm_onboarding", userData.getHashId());

    Timber.d("notifyUserLogInStatusToAdobeDMP -> identifiers :: " + identifiers);
    Visitor.syncIdentifiers(identifiers,
        VisitorID.VisitorIDAuthenticationState.VISITOR_ID_AUTHENTICATION_STATE_AUTHENTICATED);
  }

  private Completable resetIsFirstTimePermissionPreApi33() {
    return Completable.fromAction(mNotificationUtils::clearFirstTimePermissionFlag);
  }

  public Completable removeNotifications(List<String> ids) {
    // The remote removal runs first. Local removal happens only if it succeeds and a user is
    // cached; without a cached user the stream errors after the server has already removed the
    // notifications.
    return api.removeNotifications(ids)
        .andThen(getUserProfile().flatMapCompletable(userData -> Completable.fromAction(() -> mNotificationsUseCase.removeNotifications(ids))));
  }

  public Completable clearProfiles() {
    return mProfileUseCase.clearProfiles();
  }

  // Polls once per second until the consent status is no longer partial.
  public Observable<Boolean> checkIfCmpConsentIsInitialized(Didomi didomi) {
    return Observable.fromCallable(() -> !didomi.isUserStatusPartial())
        .retry()
        .repeatWhen(observable -> observable.delay(1000, TimeUnit.MILLISECONDS))
        .takeUntil(initialized -> initialized)
        .filter(initialized -> initialized);
  }

  public Observable<String> getAppRatingSurveyUrl() {
    return api.getAppRatingSurveyUrl();
  }

  public Completable downloadChannelResourcesFromApi() {
    return mChannelUseCase.syncChannelProperties();
  }

  /**
   * concat subscribes the sources in order and firstOrError keeps only the first list. The remote
   * properties are therefore requested only if the local map source completes without emitting; if
   * neither emits, the stream errors.
   */
  public Observable<List<ChannelResource>> getChannelResources() {
    return Observable.concat(
            mChannelUseCase.getChannelPropertyMap()
                    .map(mChannelMapper::toResourceListFromMap)
                    .toObservable(),
            mChannelUseCase.getRemoteChannelProperties()
                    .map(mChannelMapper::toResourceList)
        )
        .firstOrError().toObservable();
  }

  public Observable<DeviceQuality> getDeviceMaxQuality(boolean isFromTablet) {
    // Only the property key differs between the tablet and phone requests.
    return api.getDeviceMaxQuality(isFromTablet
        ? "https://properties.streaming.example/properties/v1/find/properties?key=quality.androidTablet"
        : "https://properties.streaming.example/properties/v1/find/properties?key=quality.androidPhone");
  }

  public Observable<String> getPropertiesButtonText(String button) {
    return api.getVPNButtonText("https://properties.streaming.example/properties/v1/find/properties",
        "vpnButtonText", button);
  }

  public Observable<Boolean> isUserPremium() {
    // Without a logged-in user, getUserProfile errors and the result is false. Only account type 1
    // counts as premium. The emitted value is whatever FunnelLaunch.setPremium returns for that
    // flag, and any error becomes false.
    return getUserProfile().firstOrError().flatMap(userData1 -> {
      if (userData1.getEmail() != null) {
        return mPurchaseUseCase.isPremium(userData1.getEmail());
      } else {
        return Single.just(0);
      }
    }).flatMapObservable(accountType ->
        Observable.just(accountType == 1))
        .flatMap(aBoolean -> Observable.just(FunnelLaunch.setPremium(aBoolean)))
        .onErrorReturnItem(false);
  }

  public Completable sendWatchedPercent(HashMap<String, String> data) {
    return api.sendWatchedPercent(data);
  }

  public Observable<PropertiesHelpForm> getPropertiesHelpForm() {
    return api.getPropertiesHelpForm("https://properties.streaming.example/properties/v1/find/properties?key=newHelpForm");
  }

  public Observable<List<String>> getExcludedDeeplinks() {
    return api.getExcludedDeeplinks("https://properties.streaming.example/properties/v1/find/properties?key=excludedDeeplinks");
  }

  public Observable<GetPageHrefResponse> getPageHref(String videoId) {
    return api.getPageHref(videoId);
  }

  public Observable<Boolean> isUserTokenValid() {
    // Uses the isLogged value at call time. When it is true, the user is reloaded through the full
    // login chain with all its side effects, including a logout if the chain fails. Errors reach
    // the subscriber rather than turning into false.
    return isUserLogged().flatMap(isLogged -> {
      if (isLogged) {
        return mGetUserDataUseCase.getUserData()
            .flatMapObservable(this::manageUserDataResponse)
            .map(userData -> userData != null);
      } else {
        return Observable.just(false);
      }
    });
  }

  public Observable<PaidHistoryViewModel> getPaidHistory(int id) {
    return mAccountUseCase.getPaidHistory(id)
        .map(mUserDataMapper::map);
  }

}
