/*
 * Injects fifteen dependencies into a BaseActivity of any ViewBinding type. The injector holds one
 * provider per field, and injectMembers takes one value from each and passes it to a static setter
 * that writes the field directly. The generic T only carries the activity type through; no setter
 * touches the binding.
 */
package com.a3.sgt.ui.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.ui.alertbar.factory.AlertFragmentFactory;
import com.a3.sgt.ui.debug.DebugInterface;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.FirebaseManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Each provider is read exactly once per call, in this fixed order. A provider that throws
    // leaves the earlier fields set and the later ones untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    // The Boolean from isTabletProvider is unboxed when it is passed to injectFlag, so a null
    // value throws NullPointerException before the field is written.
    injectFlag(instance, isTabletProvider.get());
    injectEventPresenter(instance, eventPresenterProvider.get());
    injectDownloadVideoUseCase(instance, downloadVideoUseCaseProvider.get());
    injectNotificationUtils(instance, notificationUtilsProvider.get());
    injectDebugInterface(instance, debugInterfaceProvider.get());
    injectSurveyLauncherChecker(instance, surveyCheckerProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    // The CompositeDisposable comes from its own provider. If that provider is unscoped, this
    // activity gets a container that no other injected object shares.
    injectDisposables(instance, disposablesProvider.get());
    injectAlertFragmentFactory(instance, alertFragmentFactoryProvider.get());
    injectGetAppRatingUseCase(instance, appRatingUseCaseProvider.get());
    injectGson(instance, gsonProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNotificationsPresenter(instance, notificationsPresenterProvider.get());
  }

  /**
   * One final provider per injected field, each read only inside injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Boxed Boolean because providers hold objects. It feeds the primitive isTablet field through
   * injectFlag.
   */
  private final Provider<Boolean> isTabletProvider;

  private final Provider<EventPresenter> eventPresenterProvider;

  private final Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<DebugInterface> debugInterfaceProvider;

  private final Provider<SurveyLauncherChecker> surveyCheckerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<AlertFragmentFactory> alertFragmentFactoryProvider;

  private final Provider<GetAppRatingUseCase> appRatingUseCaseProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  /**
   * Only stores the fifteen providers in their matching fields. Because none is called here,
   * injecting two activities reads every provider twice.
   */
  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DataManager> dataManagerProvider, Provider<Boolean> isTabletProvider,
      Provider<EventPresenter> eventPresenterProvider,
      Provider<DownloadVideoUseCase> downloadVideoUseCaseProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<DebugInterface> debugInterfaceProvider,
      Provider<SurveyLauncherChecker> surveyCheckerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<AlertFragmentFactory> alertFragmentFactoryProvider,
      Provider<GetAppRatingUseCase> appRatingUseCaseProvider, Provider<Gson> gsonProvider,
      Provider<Navigator> navigatorProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.isTabletProvider = isTabletProvider;
    this.eventPresenterProvider = eventPresenterProvider;
    this.downloadVideoUseCaseProvider = downloadVideoUseCaseProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.debugInterfaceProvider = debugInterfaceProvider;
    this.surveyCheckerProvider = surveyCheckerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.disposablesProvider = disposablesProvider;
    this.alertFragmentFactoryProvider = alertFragmentFactoryProvider;
    this.appRatingUseCaseProvider = appRatingUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.navigatorProvider = navigatorProvider;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  /**
   * Static and generic over T, so it can be called on any BaseActivity subtype without an injector
   * instance. Like the other setters, it needs the target field to be non-private and visible from
   * this package.
   */
  public static <T extends ViewBinding> void injectViewModelFactory(BaseActivity<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <T extends ViewBinding> void injectDataManager(BaseActivity<T> instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  /**
   * Its name differs from the field it sets: it writes isTablet. It takes a primitive, so callers
   * must unbox first.
   */
  public static <T extends ViewBinding> void injectFlag(BaseActivity<T> instance, boolean isTablet) {
    instance.isTablet = isTablet;
  }

  public static <T extends ViewBinding> void injectEventPresenter(BaseActivity<T> instance,
      EventPresenter eventPresenter) {
    instance.eventPresenter = eventPresenter;
  }

  public static <T extends ViewBinding> void injectDownloadVideoUseCase(BaseActivity<T> instance,
      DownloadVideoUseCase downloadVideoUseCase) {
    instance.downloadVideoUseCase = downloadVideoUseCase;
  }

  public static <T extends ViewBinding> void injectNotificationUtils(BaseActivity<T> instance,
      NotificationUtils notificationUtils) {
    instance.notificationUtils = notificationUtils;
  }

  public static <T extends ViewBinding> void injectDebugInterface(BaseActivity<T> instance,
      DebugInterface debugInterface) {
    instance.debugInterface = debugInterface;
  }

  /**
   * The value is stored in the field named surveyChecker.
   */
  public static <T extends ViewBinding> void injectSurveyLauncherChecker(BaseActivity<T> instance,
      SurveyLauncherChecker surveyChecker) {
    instance.surveyChecker = surveyChecker;
  }

  public static <T extends ViewBinding> void injectFirebaseManager(BaseActivity<T> instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Replaces whatever CompositeDisposable the activity held without disposing the old one.
   * Subscriptions added to an earlier container would therefore no longer be reached through this
   * field.
   */
  public static <T extends ViewBinding> void injectDisposables(BaseActivity<T> instance,
      CompositeDisposable disposables) {
    instance.disposables = disposables;
  }

  public static <T extends ViewBinding> void injectAlertFragmentFactory(BaseActivity<T> instance,
      AlertFragmentFactory alertFragmentFactory) {
    instance.alertFragmentFactory = alertFragmentFactory;
  }

  /**
   * The field is named appRatingUseCase, while the setter is named after GetAppRatingUseCase.
   */
  public static <T extends ViewBinding> void injectGetAppRatingUseCase(BaseActivity<T> instance,
      GetAppRatingUseCase appRatingUseCase) {
    instance.appRatingUseCase = appRatingUseCase;
  }

  /**
   * This gson is a field of BaseActivity, separate from BaseAuthActivity's gson; each injector
   * fills only its own class.
   */
  public static <T extends ViewBinding> void injectGson(BaseActivity<T> instance, Gson gson) {
    instance.gson = gson;
  }

  public static <T extends ViewBinding> void injectNavigator(BaseActivity<T> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * This is the last field injectMembers writes, so it stays unset if any earlier provider fails.
   */
  public static <T extends ViewBinding> void injectNotificationsPresenter(BaseActivity<T> instance,
      NotificationsPresenter notificationsPresenter) {
    instance.notificationsPresenter = notificationsPresenter;
  }
}
