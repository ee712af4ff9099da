package com.a3.sgt.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ShareCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.AndroidApplication;
import com.a3.sgt.R;
import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.CheckoutItem;
import com.a3.sgt.data.model.ConfigPackage;
import com.a3.sgt.data.model.ProductPackage;
import com.a3.sgt.data.model.ProfileVO;
import com.a3.sgt.data.model.UserAlertVO;
import com.a3.sgt.data.usecases.DownloadVideoUseCase;
import com.a3.sgt.data.usecases.GetAppRatingUseCase;
import com.a3.sgt.data.usecases.ParentalControlCurrent;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.HelpComponent;
import com.a3.sgt.redesign.entity.event.EventVO;
import com.a3.sgt.redesign.entity.user.DataForNavigationPromotion;
import com.a3.sgt.redesign.ui.event.ManagerEventViewModel;
import com.a3.sgt.redesign.ui.event.observe.ObserveEventViewModel;
import com.a3.sgt.redesign.ui.event.send.EventPresenter;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarOptionMap;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarPresenter;
import com.a3.sgt.redesign.ui.main.navigationbar.NavBarPresenterImpl;
import com.a3.sgt.redesign.ui.main.toolbar.ToolbarPresenter;
import com.a3.sgt.redesign.ui.main.toolbar.ToolbarPresenterImpl;
import com.a3.sgt.redesign.ui.main.user.UserPresenter;
import com.a3.sgt.redesign.ui.main.user.UserPresenterImpl;
import com.a3.sgt.redesign.ui.modal.generic.GenericDialogFragment;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.redesign.ui.widget.navigationview.GenericNavigationBarView;
import com.a3.sgt.ui.alertbar.base.AlertBarViewModel;
import com.a3.sgt.ui.alertbar.base.AlertBarViewModelImpl;
import com.a3.sgt.ui.alertbar.factory.AlertFragmentFactory;
import com.a3.sgt.ui.debug.DebugInterface;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.packages.PackagesDialogFragment;
import com.a3.sgt.ui.player.help.HelpDisplayer;
import com.a3.sgt.ui.rating.RatingDialogFirstFragment;
import com.a3.sgt.ui.rating.RatingDialogFragmentLowRatedThanks;
import com.a3.sgt.ui.rating.RatingDialogFragmentSuggestionHelpImproveWebForm;
import com.a3.sgt.ui.rating.RatingDialogFragmentThanks;
import com.a3.sgt.ui.useralert.UserAlertFragment;
import com.a3.sgt.ui.util.WatchedVideoUtils;
import com.a3.sgt.ui.util.metrics.FunnelConstants;
import com.a3.sgt.ui.util.metrics.FunnelLaunch;
import com.a3.sgt.ui.util.metrics.LaunchHelper;
import com.a3.sgt.ui.util.metrics.PageMetrics;
import com.a3.sgt.ui.util.preferences.PreferenceHelper;
import com.a3.sgt.ui.util.salesforce.NotificationUtils;
import com.a3.sgt.utils.Constants;
import com.a3.sgt.utils.FirebaseManager;
import com.a3.sgt.utils.FullScreenViewKt;
import com.adobe.marketing.mobile.MobileCore;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManager;
import com.velrilix.atresplayercore.sharedlite.cmp.didomi.CmpManagerImpl;
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpDeviceKey;
import com.velrilix.atresplayercore.sharedlite.cmp.entity.CmpEventEnum;
import com.velrilix.atresplayercore.usecase.usecase.AvailablePackagesTypeId;
import com.bumptech.glide.Glide;
import com.conviva.instrumentation.tracker.ViewInstrumentation;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Subclasses supply the binding type T through createViewBinding and fill dependencies in
 * injectDependencies. Many listener callbacks from the implemented interfaces are empty here, and
 * subclasses can override them.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity
  implements FatalErrorDialogFragment.FatalErrorInteractionListener, HelpDisplayer,
  GenericDialogListener, AppComponentDisplayer {

  private static final String TAG = "BaseActivity";
  /**
   * The package-private fields with no initializer here (dataManager, disposables,
   * firebaseManager, surveyChecker, navigator-related helpers and similar) are first read after
   * onCreate has called injectDependencies. disposables collects every Rx subscription this class
   * starts and is cleared in onDestroy.
   */
  DataManager dataManager;
  CompositeDisposable disposables;
  protected DialogFragment activeDialog;
  FirebaseManager firebaseManager;
  public HelpComponent helpComponent;
  SurveyLauncherChecker surveyChecker;
  /**
   * Holds the shared singleton. It is reset both when content is set up and when the activity is
   * destroyed.
   */
  ParentalControlCurrent parentalControl = ParentalControlCurrent.INSTANCE;
  /**
   * Guards the packages flow so only one runs at a time. It is set in checkLoginAndShowPackages
   * and cleared when its login check fails and by the results for requests 200, 201, 203 and 207. Result 202 deliberately leaves
   * it set. While it is true, later package requests still overwrite the stored fields but start
   * nothing new.
   */
  protected boolean flowInProgress = false;
  /**
   * The next fields hold the last packages request. checkLoginAndShowPackages writes them, and the
   * onActivityResult cases for 201, 202 and 207 read them to build the login, checkout or register
   * navigation.
   */
  private FunnelConstants.AccessPointValue accessPoint = null;
  private String contentId;
  private String packageFormatId;
  private int limit;
  private boolean showPromo;
  /**
   * Holds the format id from an ERROR_REGISTERED visibility error until the user confirms the
   * generic dialog. onDialogPositive then passes it to login as the search id.
   */
  private String pendingValue = "";
  protected Constants.LoginNavigationOrigin loginOrigin;
  private String packageFilter;
  GetAppRatingUseCase appRatingUseCase;
  NotificationsPresenter notificationsPresenter;
  DebugInterface debugInterface;
  /**
   * The most recent packages dialog shown by showPackagesDialog. It is replaced on every show and
   * dismissed only through dismissPackagesDialog while a flow is marked in progress.
   */
  private PackagesDialogFragment packagesDialog;
  /**
   * Per-instance copy of the bottom navigation selection. It stays null until
   * restoreSelectedMenuItem first runs in initializeScreen.
   */
  protected Integer savedMenuItemId = null;
  /**
   * Static, so one value is shared by all instances of every subclass. onNavBarItemSelected writes
   * it on each tap, and the per-instance saved id overwrites it on creation and resume.
   */
  public static int selectedMenuItemId = R.id.navigation_home;
  /**
   * Indicates if the current view is tablet view
   */
  boolean isTablet;
  /**
   * Set by showUserAlert and readable through isAlertVisible. It is tracked apart from the
   * container's real visibility, which setAlertContainerVisible controls.
   */
  private boolean alertVisible;
  NotificationUtils notificationUtils;
  /**
   * Plain state with a getter and setter. Nothing else in this class reads it, and it starts at
   * tab 0.
   */
  private int currentTab = 0;

  /**
   * Every ViewModelProvider call in this class uses this factory, so it has to be set by
   * injectDependencies before setupContent runs.
   */
  public ViewModelProvider.Factory viewModelFactory;
  public EventPresenter eventPresenter;

  private UserPresenter userPresenter;
  private NavBarPresenter navBarPresenter;
  protected ToolbarPresenter toolbarPresenter;
  protected AlertBarViewModel alertBarViewModel;

  /**
   * Created in setupContent, so it is null before onCreate reaches that step. All view lookups go
   * through its root.
   */
  public T binding;

  /**
   * These three views are looked up by id in bindViews and may be null when a layout does not
   * contain them. Each method that uses them checks for null first.
   */
  protected View loadingView;
  protected Toolbar toolbar;
  protected FrameLayout alertContainer; // Contenedor para el fragmento de alerta

  protected Navigator navigator;
  AlertFragmentFactory alertFragmentFactory;
  /**
   * Promotion data and target tag from the last packages request. showPackagesIfLogged reads the
   * tag from the field, and the 201 result passes the promotion data on to login.
   */
  private DataForNavigationPromotion promotionData;
  protected Gson gson;
  private String targetTag;
  protected CmpManager cmpManager;
  DownloadVideoUseCase downloadVideoUseCase;

  /**
   * Called once per creation from setupContent. The returned binding's root becomes the content
   * view.
   */
  protected abstract T createViewBinding();

  /**
   * Runs first in onCreate, even before super.onCreate, so the fields it fills are ready for every
   * later setup step.
   */
  protected abstract void injectDependencies(ApplicationComponent applicationComponent);

  /**
   * Writes the flag under the literal key shown and returns the same intent, so the call can be
   * chained while building an intent.
   */
  public static Intent putKidzExtra(final Intent intent, final boolean value) {
    intent.putExtra("EXTRA_KIDZ ", value);
    return intent;
  }

  /**
   * Runs on every resume. The player-exit preference is cleared right after it is checked, so a
   * single exit from the player leads to at most one attempt to show the rating dialog.
   */
  private void checkFirstRatingPrompt() {
    if (PreferenceHelper.isPlayerExit(this)) {
      // The watched-videos counter is reset whenever the player was exited, even if the period
      // check then decides not to show the dialog.
      surveyChecker.resetVideosWatchedCount();
      showFirstRatingDialog();
    }
    PreferenceHelper.setPlayerExit(this, false);
  }

  /**
   * Sets the survey access point before showing the dialog, so later survey tracking reads it.
   */
  private void showFirstRatingDialog() {
    if (shouldShowFirstRating()) {
      surveyChecker.setAccessPoint("modal_segmentada");
      RatingDialogFirstFragment.newInstance()
        .show(getSupportFragmentManager(), RatingDialogFirstFragment.class.getSimpleName());
    }
  }

  private boolean shouldShowFirstRating() {
    return WatchedVideoUtils.shouldShowPeriodDialog(this);
  }

  /**
   * The presenter comes from this activity's ViewModelProvider, so it survives configuration
   * changes, and it is added as a lifecycle observer so it can react to lifecycle events.
   */
  protected void setupToolbarPresenter() {
    toolbarPresenter = new ViewModelProvider(this, viewModelFactory).get(ToolbarPresenterImpl.class);
    getLifecycle().addObserver(toolbarPresenter);
  }

  /**
   * Routes the presenter's navigation events to onUserNavigation and its profile updates to
   * bindProfileName. Both observers are tied to this activity's lifecycle.
   */
  private void setupUserPresenter() {
    userPresenter = new ViewModelProvider(this, viewModelFactory).get(UserPresenterImpl.class);
    getLifecycle().addObserver(userPresenter);
    userPresenter.getNavigation().observe(this, this::onUserNavigation);
    userPresenter.getProfile().observe(this, this::bindProfileName);
  }

  /**
   * Every navigation state the presenter emits, as a menu id with its URL list, is handled by
   * handleNavBarOption.
   */
  private void setupNavBarPresenter() {
    navBarPresenter = new ViewModelProvider(this, viewModelFactory).get(NavBarPresenterImpl.class);
    getLifecycle().addObserver(navBarPresenter);
    navBarPresenter.getNavigationState().observe(this, this::handleNavBarOption);
  }

  /**
   * Each branch indexes the URL list directly, apart from home's null checks. An empty or short
   * list, or a null list, throws inside the try, and the catch only logs the exception at debug
   * level, so the tap just does nothing.
   */
  private void handleNavBarOption(kotlin.Pair<Integer, List<NavBarOptionMap.UrlHolder>> item) {
    try {
      switch (item.getFirst()) {
        // Home navigates only when the list exists and its first entry and URL are non-null.
        // Otherwise it silently stays put, with no exception.
        case R.id.navigation_home -> {
          if (item.getSecond() != null && item.getSecond().get(0) != null && item.getSecond().get(0).getUrl() != null) {
            navigator.openHome(this, item.getSecond().get(0).getUrl());
          }
        }
        // Vertical has no null guard, so an empty list ends in the catch below without navigating.
        case R.id.navigation_vertical -> navigator.openVertical(this, item.getSecond().get(0).getUrl());
        // The user option does not use the URLs at all. It asks the user presenter, which answers
        // through onUserNavigation with either login or the user menu.
        case R.id.navigation_user -> userPresenter.checkNavigation();
        // The lives option needs at least two URLs (guide and live). With fewer, the index error is caught above.
        case R.id.navigation_lives -> navigator.openProgramming(this, item.getSecond().get(0).getUrl(), item.getSecond().get(1).getUrl(), false);
        // Search needs the first URL. Up to five more are optional, and any missing one is passed
        // as null. For example, a list of three URLs passes entries 3, 4 and 5 as null.
        case R.id.navigation_search -> navigator.openSearch(this, false, item.getSecond().get(0).getUrl(), item.getSecond().size() > 1 ? item.getSecond().get(1).getUrl() : null, item.getSecond().size() > 2 ? item.getSecond().get(2).getUrl() : null, item.getSecond().size() > 3 ? item.getSecond().get(3).getUrl() : null, item.getSecond().size() > 4 ? item.getSecond().get(4).getUrl() : null, item.getSecond().size() > 5 ? item.getSecond().get(5).getUrl() : null);
        default -> {
        }
      }
    } catch (Exception exception) {
      Timber.tag(TAG).d(exception);
    }
  }

  /**
   * Static on purpose, so the observer lambda captures only the manager view model and not extra
   * activity state.
   */
  private static void sendEventToModel(ManagerEventViewModel privateEventModel, EventVO eventVO) {
    privateEventModel.dispatchEvent(eventVO);
  }

  /**
   * Looks up the navigation view on every profile update. Layouts without a navigationView ignore
   * the profile.
   */
  private void bindProfileName(ProfileVO profileVO) {
    GenericNavigationBarView navigationView =
      binding.getRoot().findViewById(R.id.navigationView);
    if (navigationView != null) {
      navigationView.setUserName(profileVO.getName());
    }
  }

  // Método para inicializar AlertBarViewModel
  private void setupAlertBar() {
    // The view model is created only when the alert bar is enabled, so alertBarViewModel stays
    // null otherwise. dismissAlertBar checks the same flag before calling it.
    if (isAlertBarEnabled()) {
      alertBarViewModel = new ViewModelProvider(this, viewModelFactory).get(AlertBarViewModelImpl.class);
      alertBarViewModel.getUserAlert().observe(this, this::showUserAlert);
    }
  }

  /**
   * A non-null alert with an existing container replaces the container's content with the fragment
   * from the factory. Anything else, meaning a null alert or a layout with no container, clears
   * the flag and removes the fragment stored under the red-line tag.
   */
  private void showUserAlert(UserAlertVO userAlertVO) {
    if ((alertContainer != null) && (userAlertVO != null)) {
      // The visible flag is set before the factory runs, so it stays true even when the factory
      // returns null and no fragment is shown.
      setAlertVisible(true);
      Fragment fragment = alertFragmentFactory.createAlertFragment(userAlertVO);
      if (fragment != null) {
        getSupportFragmentManager().beginTransaction().replace(alertContainer.getId(), fragment, "RED_LINE_ALERT_FRAGMENT_TAG").commit();
      }
    } else {
      setAlertVisible(false);
      Fragment fragment = getSupportFragmentManager().findFragmentByTag("RED_LINE_ALERT_FRAGMENT_TAG");
      if (fragment != null) {
        getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
      }
    }
  }

  /**
   * Hook that subclasses override to turn off both the alert bar view model and the user alert
   * fragment.
   */
  public boolean isAlertBarEnabled() {
    return true;
  }

  /**
   * Both view models come from the same activity-scoped provider. Each event from the observer
   * model is passed to the manager model, and only the observer is registered with the lifecycle.
   */
  protected void setupEventObserver()  {
    ObserveEventViewModel observer = new ViewModelProvider(this, viewModelFactory).get(ObserveEventViewModel.class);
    ManagerEventViewModel privateEventModel =  new ViewModelProvider(this, viewModelFactory).get(ManagerEventViewModel.class);
    getLifecycle().addObserver(observer);
    observer.getEventsLiveData().observe(this, (eventVO) -> sendEventToModel(privateEventModel, eventVO));
  }

  // Método para cargar el fragmento de alerta
  protected void showUserAlertFragment() {
    // Any fragment already stored under the tag is removed in the same transaction that adds the
    // new one. Because this runs on every resume, one commit swaps the old instance for a fresh
    // one. The fragment is added without a container id.
    if (isAlertBarEnabled()) {
      Fragment userAlertFragment = getSupportFragmentManager()
              .findFragmentByTag("USER_ALERT_FRAGMENT_TAG");
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (userAlertFragment != null) {
        transaction.remove(userAlertFragment);
      }
      transaction.add(UserAlertFragment.Companion.newInstance(), "USER_ALERT_FRAGMENT_TAG").commit();
    }
  }

  /**
   * Hook called from initializeScreen after the navigation bar is wired. It is empty here.
   */
  protected void onSetupListeners() {
  }

  /**
   * The shared static id is updated for every item before the switch, including ids the presenter
   * never hears about. Only the five known destinations are forwarded, and the listener returns
   * true whatever the item.
   */
  private boolean onNavBarItemSelected(MenuItem item) {
    selectedMenuItemId = item.getItemId();
    switch (item.getItemId()) {
      case R.id.navigation_home:
      case R.id.navigation_lives:
      case R.id.navigation_search:
      case R.id.navigation_user:
      case R.id.navigation_vertical:
        navBarPresenter.selectMenuItem(item.getItemId());
        break;
      default:
    }
    return true;
  }

  /**
   * Dispatches on requestCode alone, and resultCode is not checked in any case. Cases 201, 202 and
   * 207 read their values from the result intent's extras. super is called after the switch, so
   * fragments still receive the result.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // Result of the rating request: fetches the rating survey, which opens a suggestion form,
      // and records that the user has rated.
      case 21 -> {
        fetchAppRating();
        PreferenceHelper.setUserRatedApp(this);
      }
      // Ends the packages flow and closes this screen.
      case 200 -> {
        flowInProgress = false;
        finish();
      }
      // Reopens login with promotion. It mixes values from the result (search id, content id,
      // origin, filter) with values kept from the last checkLoginAndShowPackages call
      // (packageFormatId, limit, showPromo, promotionData).
      case 201 -> {
        flowInProgress = false;
        String searchId = data.getExtras().getString("ARG_SEARCH_ID");
        contentId = data.getExtras().getString("ARG_CONTENT_ID");
        loginOrigin = (Constants.LoginNavigationOrigin) data.getSerializableExtra("ARGUMENT_ORIGIN");
        packageFilter = data.getStringExtra("ARGUMENT_PACKAGE_FILTER");
        FunnelLaunch.setIds(searchId, null, null);
        FunnelLaunch.setAccessPoint(accessPoint);

        navigator.openLoginWithPromotion(this, true, false, null, searchId, contentId, packageFormatId, limit, showPromo, loginOrigin, packageFilter, promotionData);
      }
      case 202, 207 -> {
        // Only request 207 ends the running packages flow
        if (requestCode == 207) {
          flowInProgress = false;
        }
        // The package and the chosen position come back from the packages screen, and the position
        // indexes the package's config list. For example, position 1 selects the second config.
        ProductPackage packageProduct = data.getExtras().getParcelable("ARG_PACKAGE");
        int packagePosition = data.getExtras().getInt("ARG_PACKAGE_POSITION");
        String searchId = data.getExtras().getString("ARG_SEARCH_ID");
        checkoutItem = (CheckoutItem) data.getParcelableExtra("ARG_SELECTED_CHECKOUT_ITEM");
        contentId = data.getExtras().getString("ARG_CONTENT_ID");
        loginOrigin = (Constants.LoginNavigationOrigin) data.getSerializableExtra("ARGUMENT_ORIGIN");
        packageFilter = data.getStringExtra("ARGUMENT_PACKAGE_FILTER");
        ConfigPackage packageConfig = packageProduct.getConfigs().get(packagePosition);
        FunnelLaunch.setAccessPoint(accessPoint);
        FunnelLaunch.setIds(searchId, packageProduct.getId(), packageConfig.getId());
        // Starts the purchase with a fixed cart URL. The fields packageFormatId, limit and
        // showPromo come from the last packages request.
        startPurchaseFlow(packageProduct, packageConfig, searchId, "https://www.video.example//usuario/cuenta/suscripcion-y-paquetes/carrito", packagePosition, packageFormatId, limit, showPromo, loginOrigin, packageFilter);
      }
      // Ends the flow and closes the screen only when the stored access point is CONCURRENTS.
      // Every other access point leaves the screen open.
      case 203 -> {
        flowInProgress = false;
        if (this.accessPoint == FunnelConstants.AccessPointValue.CONCURRENTS) {
          finish();
        }
      }
      // The remaining codes continue the rating sequence: 369 asks for the in-app review, 789
      // opens the store and marks the app rated, and 790 shows the low-rating thanks dialog.
      case 369 -> {
        requestReviewFlow();
      }
      case 789 -> {
        onRatingFlowDone();
      }
      case 790 -> {
        showLowRatedThanks();
      }
      default -> {
      }
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Set by the 202 and 207 results and later passed to the register screen when the user is not
   * logged in.
   */
  private CheckoutItem checkoutItem;

  /**
   * The package's promo text for the chosen position is passed on as the subscription URL in later
   * calls. The login check runs on the io scheduler and its result is delivered on the main
   * thread. A failed check takes the same register path as a logged-out user.
   */
  private void startPurchaseFlow(ProductPackage packageProduct, ConfigPackage config, String searchId, String url, int packagePosition, String packageFormatId, int limit, boolean showPromo, Constants.LoginNavigationOrigin loginOrigin, String packageFilter) {

    String suscriptionUrl = packageProduct.getPromoText(packagePosition);
    disposables.add(dataManager.isUserLogged().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(logged -> handlePackageSelection(packageProduct, config, searchId, suscriptionUrl, url, packageFormatId, limit, showPromo, loginOrigin, packageFilter, logged), throwable -> this.onPackageSubscriptionError(searchId, suscriptionUrl, packageProduct, config, packageFormatId, limit, showPromo, loginOrigin, packageFilter, throwable)

    ));
  }

  /**
   * Logged-in users open the checkout URL in a Chrome tab with tracking parameters. Anyone else,
   * including error cases routed here, goes to registration with checkout.
   */
  private void handlePackageSelection(ProductPackage packageProduct, ConfigPackage config, String searchId, String suscriptionUrl, String url, String packageFormatId, int limit, boolean showPromo, Constants.LoginNavigationOrigin loginOrigin, String packageFilter, Boolean loginStatus) {
    if (loginStatus) {
      FunnelConstants.CouponPromoValue couponStatus = FunnelConstants.CouponPromoValue.NOT;
      // The coupon status is always recorded as NOT in this funnel event.
      LaunchHelper.trackFunnel("proceso:suscripcion", FunnelLaunch.subscriptionSelectPackage(packageProduct.getName(), suscriptionUrl, couponStatus, config.getFrecuencyType(), packageProduct.getId()));
      // buildNavigationParams drops null values, so a null stored accessPoint leaves the
      // typeOfEntryPoint key out. The config is sent as JSON, and userRecentlyRegistered is always
      // "false".
      navigator.openChromeTabResult(this, getString(R.string.abrir_suscripcion), url, buildNavigationParams(Pair.create("typeOfEntryPoint", accessPoint), Pair.create("formatId", searchId), Pair.create("offerId", config.getId()), Pair.create("packageId", packageProduct.getId()), Pair.create("config", config), Pair.create("isPremium", packageProduct.isPremium()), Pair.create("userRecentlyRegistered",  Boolean.FALSE)));
    } else {
      navigateToPurchase(searchId, suscriptionUrl, packageProduct, config, checkoutItem, packageFormatId, limit, showPromo, loginOrigin, packageFilter);
    }
  }

  private void navigateToPurchase(String searchId, String suscriptionUrl, ProductPackage packageProduct, ConfigPackage config, CheckoutItem checkoutItem, String packageFormatId, int limit, boolean showPromo, Constants.LoginNavigationOrigin loginOrigin, String packageFilter) {
    // contentId is read from the field, which the last packages request or a 201, 202 or 207
    // result wrote. The period is sent as label and frequency joined by "|". For example, label
    // "Mensual" with frequency 1 gives "Mensual|1".
    navigator.openRegisterWithCheckout(this, true, false, null, searchId, contentId, FunnelConstants.PackageValue.getPackageValue(packageProduct.getInternalDevName()), packageProduct.getName(), suscriptionUrl, config.getLabel() + "|" + config.getPeriodFrequency(), packageProduct.getId(), checkoutItem, packageFormatId, limit, showPromo, loginOrigin, packageFilter
    );
  }

  /**
   * The throwable is not inspected. Any failure of the login check falls back to registration with
   * checkout.
   */
  private void onPackageSubscriptionError(String searchId, String suscriptionUrl, ProductPackage packageProduct, ConfigPackage config, String packageFormatId, int limit, boolean showPromo, Constants.LoginNavigationOrigin loginOrigin, String packageFilter, Throwable throwable) {
    navigateToPurchase(searchId, suscriptionUrl, packageProduct, config, checkoutItem, packageFormatId, limit,
      showPromo, loginOrigin, packageFilter);
  }

  /**
   * A failed survey fetch is logged and answered with the low-rating thanks dialog, not the
   * suggestion form.
   */
  private void onAppRatingError(Throwable throwable) {
    Timber.e(throwable);
    RatingDialogFragmentLowRatedThanks
      .newInstance()
      .show(getSupportFragmentManager(), RatingDialogFragmentThanks.class.getSimpleName());
  }

  private void showLowRatedThanks() {
    RatingDialogFragmentLowRatedThanks
      .newInstance()
      .show(getSupportFragmentManager(), RatingDialogFragmentLowRatedThanks.class.getSimpleName());
  }

  /**
   * The app is marked as rated after openAppStore returns. openAppStore catches its own failures,
   * so the mark is stored even when no store could be opened.
   */
  private void onRatingFlowDone() {
    openAppStore();
    PreferenceHelper.setUserRatedApp(this);
  }

  /**
   * Método que abre la app store y comprueba si está instalado o no el store utilizado, para abrir el otro.
   */
  private void openAppStore() {
    try {
      // openPlayStore throws when no app handles its intent, and that failure moves on to the
      // second store. If both fail, the error is logged and a generic error toast is shown.
      openPlayStore();
    } catch (Exception e) {
      try {
        openHuaweiStore();
      } catch (Exception failedOpeningAppStoreException) {
        Timber.tag(TAG).e(failedOpeningAppStoreException, "error launching google play store");
        Toast.makeText(this, R.string.ups_error_generico, Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Display a fatal error dialog
   * @param apiErrorType Type of error
   */
  public void showErrorDialog(final DataManagerError.APIErrorType apiErrorType, final String formatId) {
    // Passing formatId means that ERROR_REGISTERED and REQUIRED_PAID take their format-specific
    // branches when it is non-null.
    handleVisibilityError(apiErrorType, null, formatId, null);
  }

  /**
   * Method for show a common API Error in AlertDialog
   * @param apiErrorType Type of error
   * @param serverMessage WS message error
   */
  public void showApiError(DataManagerError.APIErrorType apiErrorType, String serverMessage) {
    // With neither formatId nor fragment, REQUIRED_PAID falls into showFormatPackages with the
    // server message and a null target.
    handleVisibilityError(apiErrorType, serverMessage, null, null);
  }

  /**
   * REQUIRED_PAID skips handleVisibilityError and opens format packages directly, with
   * serverMessage used as the offer id. For example, REQUIRED_PAID with message "123" calls
   * showPackages with offer "123" and this method's access point and origin. Any other error type
   * goes to showApiError.
   */
  public void handleApiError(final DataManagerError.APIErrorType apiErrorType, final String serverMessage, final FunnelConstants.AccessPointValue accessPoint, final Constants.LoginNavigationOrigin loginOrigin, final String packageFormatId, int limit, boolean showPromo) {
    final boolean isRequiredPaid = apiErrorType == DataManagerError.VisibilityAPIError.REQUIRED_PAID;
    if (isRequiredPaid) {
      showRequiredPaidPackages(true, serverMessage, accessPoint, loginOrigin, packageFormatId,
        limit, showPromo);
    } else {
      showApiError(apiErrorType, serverMessage);
    }
  }

  /**
   * Same path as showApiError, except that a REQUIRED_PAID packages dialog gets the fragment as
   * its target.
   */
  public void handleApiErrorWithFragment(final DataManagerError.APIErrorType apiErrorType,
                                         final String serverMessage,
                                         final Fragment fragment) {
    handleVisibilityError(apiErrorType, serverMessage, null, fragment);
  }

  /**
   * A null message at the end means a branch already opened its own dialog. A non-null message
   * opens a fatal error dialog, which is kept in activeDialog so onRetry can dismiss it.
   */
  private void handleVisibilityError(final DataManagerError.APIErrorType apiErrorType,
                                     final String serverMessage, final String formatId, final Fragment fragment) {
    String message = null;
    // Error types outside VisibilityAPIError always show the default visibility message.
    if (apiErrorType instanceof DataManagerError.VisibilityAPIError) {
        switch ((DataManagerError.VisibilityAPIError) apiErrorType) {
          case ERROR_REGISTERED -> {
            if (formatId != null) {
              // Kept so that onDialogPositive can open login for this format after the user
              // confirms.
              pendingValue = formatId;
              GenericDialogFragment.Companion.newInstance(GenericDialogFragment.DialogType.REGISTERED_ERROR, this).show(getSupportFragmentManager(), "GenericDialogFragment");
            } else {
              message = getString(R.string.registered_visibility_alert);
            }
          }
          case REQUIRED_PAID -> {
            if (formatId != null) {
              // A known format id leads to channel packages through the lives entry point. Without
              // one, the server message is used as the format id.
              showLivesPackages(formatId);
            } else {
              showFormatPackages(serverMessage, fragment);
            }
          }
          case ERROR_GEOBLOQUED -> message = getString(R.string.geobloqueado_visibility_alert);
          case INTERNATIONAL_VPN_ERROR -> message = getString(R.string.vpn_visibility_alert);
          default -> message = getString(R.string.default_visibility_alert);
        }
    } else {
      message = getString(R.string.default_visibility_alert);
    }
    if (message != null) {
      activeDialog = FatalErrorDialogFragment.newInstance(message);
      activeDialog.show(getSupportFragmentManager(), "TAG_VISIBILTY_ERROR");
    }
  }

  @Override
  public void onRetry() {
    // Dismisses only the last dialog stored in activeDialog. Fatal dialogs shown earlier and then
    // replaced are not tracked here.
    if (activeDialog != null) {
      activeDialog.dismiss();
    }
  }

  @Override
  public void onDialogPositive(GenericDialogFragment.DialogType type) {
    // Only REGISTERED_ERROR reacts. It opens login with the stored pendingValue as the search id,
    // an empty content id, and the LIVE origin.
    if (type == GenericDialogFragment.DialogType.REGISTERED_ERROR) {
      navigator.openLoginWithPromotion(this, false, false, null, pendingValue, "", null, 0, false,
        Constants.LoginNavigationOrigin.LIVE, null, null);
    }
  }

  /**
   * Empty callbacks and hooks kept for the implemented interfaces. Subclasses override the ones
   * they need.
   */
  @Override
  public void onDialogNegative(GenericDialogFragment.DialogType type) {}

  @Override
  public void onDialogDismissed(GenericDialogFragment.DialogType type) {}

  public void onDialogDismissed2() {}

  public void onDialogClosed() {}

  @Override
  public void showHelp() {}

  protected void onCmpEvent(final CmpEventEnum cmpEventEnum) {
    // Both blocked results send the user through the deeplink service to the root route. Every
    // other consent event is ignored here.
    if (cmpEventEnum == CmpEventEnum.BLOCKED_FIRST_CHECK || cmpEventEnum == CmpEventEnum.BLOCKED_SECOND_CHECK) {
      navigator.startDeeplinkService(this, "/");
    }
  }

  /**
   * Shows the generic service error dialog if it is not already shown
   */
  public void onDialogDismissed() {
    // The finishing and destroyed checks keep fragment work away from a dead activity, and the tag
    // lookup keeps a second copy from stacking. commitAllowingStateLoss lets the dialog be added
    // even after state has been saved. showPackagesIfLogged also calls this when the login result
    // is null.
    if (!this.isFinishing() && !this.isDestroyed() && getSupportFragmentManager().findFragmentByTag("TAG_WS_ERROR_DIALOG") == null) {
      activeDialog = FatalErrorDialogFragment.newInstance(this.getString(2131951977));
      getSupportFragmentManager().beginTransaction().add(activeDialog, "TAG_WS_ERROR_DIALOG").commitAllowingStateLoss();
    }
  }

  @Override
  public void onTokenExpiredDismissed() {
  }

  /**
   * Shows the expired token dialog if it is not already shown
   */
  public void onDialogCreated() {
    // Same guard pattern as the service error dialog. The tag checked and the tag added are the
    // same string, so at most one token dialog is added per fragment manager.
    if (!this.isFinishing() && !this.isDestroyed() && getSupportFragmentManager().findFragmentByTag("TAG_TOKEN_ERROR_DIALOG ") == null) {
      activeDialog = FatalErrorDialogFragment.newInstanceWithTokenExpired(this.getString(R.string.token_dialog_alert_title), this.getString(R.string.token_dialog_alert), true);
      getSupportFragmentManager().beginTransaction().add(activeDialog, "TAG_TOKEN_ERROR_DIALOG ").commitAllowingStateLoss();
    }
  }

  /**
   * Shows the wifi only dialog if it is not already shown
   */
  public void showWifiOnlyDialog() {
    // Same single-instance guard, keyed on its own tag.
    if (!this.isFinishing() && !this.isDestroyed() && getSupportFragmentManager().findFragmentByTag("TAG_ONLY_WIFY_DIALOG") == null) {
      WifiConectionDialog wificonectionDialog = WifiConectionDialog.newInstance();
      getSupportFragmentManager().beginTransaction().add(wificonectionDialog, "TAG_ONLY_WIFY_DIALOG").commitAllowingStateLoss();
    }
  }

  /**
   * Shows the help form success dialog
   */
  @Override
  public void dismissHelp() {
    // Shows the success dialog and then calls showHelp, which is empty here, so a subclass
    // override decides what comes after.
    GenericDialogFragment dialog = GenericDialogFragment.Companion.newInstance(GenericDialogFragment.DialogType.HELP_FORM_SUCCESS, this);
    dialog.show(this.getSupportFragmentManager(), "GenericDialogFragment");
    showHelp();
  }

  protected void enableHomeAsUp() {
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar is null until a toolbar or theme action bar exists, so the calls are
    // skipped then.
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
  }

  /**
   * Called from onOptionsItemSelected for the home item, and the superclass handling still runs
   * after it.
   */
  protected void onHomeUpPressed() {}

  public void onConnectivityChanged(final boolean isConnected) {
  }

  /**
   * Metadata is reset after super has handled the back press, and only when this activity is the
   * root of its task.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (this.isTaskRoot()) {
      LaunchHelper.resetMetadata();
    }
  }

  public void showFormatPackages(String formatId, Fragment fragment) {
    // Skipped while the activity is finishing or the service error dialog is on screen. The access
    // point is fixed to FORMAT, and contentId, packageFormatId, limit and showPromo are reused
    // from the previous request's fields.
    if (!this.isFinishing() && getSupportFragmentManager().findFragmentByTag("TAG_WS_ERROR_DIALOG") == null) {
      FunnelConstants.AccessPointValue accessPoint = FunnelConstants.AccessPointValue.FORMAT;

      checkLoginAndShowPackages(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT, formatId, contentId, accessPoint, Constants.LoginNavigationOrigin.FORMAT, packageFormatId, limit, showPromo, fragment, null, null);
    }
  }

  public void showChannelPackages(String offerId, FunnelConstants.AccessPointValue accessPoint, Constants.LoginNavigationOrigin loginOrigin, String packageFormatId, int limit, boolean showPromo) {
    // Same finishing and error-dialog guard as showFormatPackages, with the caller's access point
    // and origin.
    if (!this.isFinishing() && getSupportFragmentManager().findFragmentByTag("TAG_WS_ERROR_DIALOG") == null) {
      this.showPackages(AvailablePackagesTypeId.PACKAGE_TYPE_CHANNEL, offerId, contentId, accessPoint, loginOrigin, packageFormatId, limit, showPromo);
    }
  }

  /**
   * These two entry points have no guard and go straight to the login check, passing the stored
   * contentId.
   */
  public void showPaidFormatPackages(String offerId, FunnelConstants.AccessPointValue accessPoint, Constants.LoginNavigationOrigin loginOrigin, String packageFormatId, int limit, boolean showPromo) {
    showPackages(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT, offerId, contentId, accessPoint, loginOrigin, packageFormatId, limit, showPromo);
  }

  public void showRequiredPaidPackages(boolean formatRequiredPaid, String offerId, FunnelConstants.AccessPointValue accessPoint, Constants.LoginNavigationOrigin loginOrigin, String packageFormatId, int limit, boolean showPromo) {
    showPackages(AvailablePackagesTypeId.PACKAGE_TYPE_FORMAT, offerId, contentId, accessPoint, loginOrigin, packageFormatId, limit, showPromo);
  }

  public void showLivesPackages(String formatId) {
    // Uses the LIVES access point, the LIVE origin and limit 0. showPackagesIfLogged turns a limit
    // of 0 into null.
    showChannelPackages(formatId, FunnelConstants.AccessPointValue.LIVES, Constants.LoginNavigationOrigin.LIVE,  null, 0, false);
  }

  /**
   * Entry point with no target fragment, tag or promotion data. All three are stored as null,
   * which replaces any earlier values.
   */
  public void showPackages(AvailablePackagesTypeId availablePackagesTypeId, String offerId, String contentId, FunnelConstants.AccessPointValue accessPoint, Constants.LoginNavigationOrigin loginOrigin, String packageFormatId, int limit, boolean showPromo) {
    checkLoginAndShowPackages(availablePackagesTypeId, offerId, contentId, accessPoint, loginOrigin, packageFormatId, limit, showPromo, null, null, null);
  }

  public void showPackagesWithFragment(AvailablePackagesTypeId availablePackagesTypeId, String offerId, String contentId, FunnelConstants.AccessPointValue accessPoint, Constants.LoginNavigationOrigin loginOrigin, String packageFormatId, int limit, boolean showPromo, Fragment fragment, String targetTag, DataForNavigationPromotion dataForNavigationPromotion) {
    checkLoginAndShowPackages(availablePackagesTypeId, offerId, contentId, accessPoint, loginOrigin, packageFormatId, limit, showPromo, fragment, targetTag, dataForNavigationPromotion);
  }

  private void checkLoginAndShowPackages(AvailablePackagesTypeId availablePackagesTypeId, String offerId, String contentId, FunnelConstants.AccessPointValue accessPoint, Constants.LoginNavigationOrigin loginOrigin, String packageFormatId, int limit, boolean showPromo, Fragment targetFragment, String targetTag, DataForNavigationPromotion dataForNavigationPromotion) {
    // The target fragment is not stored. It travels only inside the subscription lambda to
    // showPackagesDialog.
    this.accessPoint = accessPoint;
    this.contentId = contentId;
    this.packageFormatId = packageFormatId;
    this.limit = limit;
    this.showPromo = showPromo;
    this.targetTag = targetTag;
    this.promotionData = dataForNavigationPromotion;

    // Si hay flujo en progreso saldremos
    if (!this.flowInProgress) {
      // The flag is set before the async check starts, so a second request arriving before the
      // result is answered with nothing new.
      this.flowInProgress = true;
      // The login check runs on the io scheduler and its result is delivered on the main thread,
      // because the dialog it opens must be shown from the UI thread. An error is logged and ends the flow.
      disposables.add(dataManager.isUserLogged().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(logged -> showPackagesIfLogged(availablePackagesTypeId, offerId, contentId, loginOrigin, targetFragment, dataForNavigationPromotion, logged), trown -> {
        this.flowInProgress = false;
        Timber.e(trown);
      }));
    }
  }


  private void showPackagesIfLogged(AvailablePackagesTypeId availablePackagesTypeId, String offerId, String contentId, Constants.LoginNavigationOrigin loginOrigin, Fragment targetFragment, DataForNavigationPromotion dataForNavigationPromotion, Boolean logged) {
    // A null login result is treated as a service failure and shows the generic error dialog. The
    // flow flag stays set on this path.
    if (logged == null) {
      onDialogDismissed();
    } else {
      // accessPoint, limit and targetTag are read from the fields when the result arrives. A
      // stored limit of 0 or below becomes null, so 5 passes 5 and 0 passes null.
      showPackagesDialog(logged, availablePackagesTypeId, offerId, contentId, loginOrigin, accessPoint, limit > 0 ? limit : null, targetFragment, this.targetTag, dataForNavigationPromotion);
    }
  }

  private void showPackagesDialog(boolean isUserLogged, AvailablePackagesTypeId availablePackagesTypeId, String offerId, String contentId, Constants.LoginNavigationOrigin loginOrigin, FunnelConstants.AccessPointValue accessPoint, Integer limit, Fragment targetFragment, String targetTag, DataForNavigationPromotion dataForNavigationPromotion) {
    // Replaces the held reference, so dismissPackagesDialog always acts on the newest dialog.
    packagesDialog = PackagesDialogFragment.Companion.newInstance(isUserLogged, availablePackagesTypeId, offerId, contentId, loginOrigin, accessPoint, limit, targetTag, dataForNavigationPromotion);
    // The target fragment, possibly null, receives the dialog's results with request code 0.
    packagesDialog.setTargetFragment(targetFragment, 0);
    packagesDialog.show(getSupportFragmentManager(), PackagesDialogFragment.class.getSimpleName());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuItem profileMenuItem = menu.findItem(R.id.action_profile);

    if (profileMenuItem != null) {
      // The profile item shows only when the toolbar presenter exists and its showAds value is
      // exactly TRUE. Both null and false hide it.
      boolean isUserLogged = toolbarPresenter != null && Boolean.TRUE.equals(toolbarPresenter.getShowAds().getValue());
      profileMenuItem.setVisible(Boolean.TRUE.equals(isUserLogged));

      View actionView = profileMenuItem.getActionView();
      // The item's action view is used directly. Its button gets the click handler only when the
      // layout contains it.
      MaterialButton actionButton = actionView.findViewById(R.id.action_profile_action_view);

      if (actionButton != null) {
        actionButton.setOnClickListener(this::onActionButtonClicked);
      }
    }

    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Re-llama el metodo siempre antes de ver en que modo se muestra
    boolean result = super.onPrepareOptionsMenu(menu);

    // Besides the item, the action view itself is set to GONE or VISIBLE, because the item's
    // visibility alone does not reach the custom view.
    MenuItem profileMenuItem = menu.findItem(R.id.action_profile);
    if (profileMenuItem != null && toolbarPresenter != null) {
      profileMenuItem.setVisible(Boolean.TRUE.equals(toolbarPresenter.getShowAds().getValue()));
      profileMenuItem.getActionView().setVisibility(Boolean.TRUE.equals(toolbarPresenter.getShowAds().getValue()) ? View.VISIBLE : View.GONE);
    }
    return result;
  }

  private void onActionButtonClicked(View view) {
    // The click is tracked and the funnel access point is set to HOME before navigating, so the
    // screen that opens next sees that value.
    ViewInstrumentation.trackClick(view);
    LaunchHelper.trackPremiumClick(this);
    FunnelLaunch.setAccessPoint(FunnelConstants.AccessPointValue.HOME);
    if (this.toolbarPresenter.isLogged()) {
      navigator.openSubscriptionHome(this, false, null);
    } else {
      this.navigator.openRegister(this, true, false, null,null, null, Constants.LoginNavigationOrigin.HOME, null, null);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      onHomeUpPressed();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Glide's memory cache is cleared and parental control reset before super.onDestroy. Disposables
   * are cleared after it, so pending login checks and rating fetches do not deliver into a
   * destroyed activity.
   */
  @Override
  protected void onDestroy() {
    Glide.get(this).clearMemory();
    if (parentalControl != null) {
      parentalControl.reset();
    }
    super.onDestroy();
    if (disposables != null) {
      disposables.clear();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         final String[] permissions, final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    switch (requestCode) {
      // Notification permission request
      case 3: {
        // A cancelled request returns empty arrays, which counts as not granted. Only the first
        // result is checked.
        boolean perm = (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED);
        Timber.tag("Notification").d("[] OnRequestPermission: " + perm);
        notificationsPresenter.updateNotificationConfiguration(perm);
        // The first-request preference is cleared whatever the answer, so
        // requestNotificationPermission does not ask the system again.
        PreferenceHelper.clearFirstNotificationsPermissionRequest(this);
      }
    }
  }

  public void shareText(String text) {
    // The chooser intent gets FLAG_ACTIVITY_CLEAR_TOP. resolveActivity returning null skips
    // startActivity, which would otherwise throw.
    Intent shareIntent = ShareCompat.IntentBuilder.from(this).setType("text/plain").setText(text).createChooserIntent();
    shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    if (shareIntent.resolveActivity(getPackageManager()) != null) {
      this.startActivity(shareIntent);
    }
  }

  public void showLoadingOverlay() {
    if (loadingView != null) {
      loadingView.setVisibility(View.VISIBLE);
    }
  }

  public void hideLoadingOverlay() {
    if (loadingView == null) {
      return;
    }
    // Only a view that is not already GONE runs the fade, so repeated calls do not replay it. An
    // INVISIBLE view also fades.
    if (loadingView.getVisibility() != View.GONE) {
      Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
      loadingView.setAnimation(anim);
      loadingView.setVisibility(View.GONE);
    }
  }

  public void trackPageMetrics(String origin, String seccion) {
    // Builds a page metric with the origin as page id and the given section.
    LaunchHelper.trackPageView(new PageMetrics.Builder().setPageId(origin).setSection(seccion).build(), this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with lifecycleStart in onResume, so each resume and pause reports a full session span.
    // overridePendingTransition(0, 0) turns off the transition animation when leaving.
    MobileCore.lifecyclePause();
    overridePendingTransition(0,0);
  }

  private void initAds() {
    // Sets an empty request configuration and initializes the Mobile Ads SDK. setupContent calls
    // this on every activity creation.
    MobileAds.setRequestConfiguration(
      new RequestConfiguration.Builder()
        .build());
    MobileAds.initialize(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The application must be registered with MobileCore before lifecycleStart. The later steps
    // run in this order on each resume: rating prompt, consent check, fresh user alert fragment,
    // alert bar dismissal, and restoring the shared nav selection.
    MobileCore.setApplication(getApplication());
    MobileCore.lifecycleStart(null);
    checkFirstRatingPrompt();
    showCmpIfNeeded();
    showUserAlertFragment();
    dismissAlertBar();
    restoreNavSelection();
  }

  /**
   * Muestra el CMP si la pantalla lo requiere.
   */
  private void showCmpIfNeeded() {
    // Subclasses override isCmpRequired to skip the consent check on every resume.
    if (isCmpRequired()) {
      applyCmpUrls();
    }
  }

  /**
   * Aplica las URLs del CMP según el tipo de dispositivo (tablet o móvil).
   */
  protected void applyCmpUrls() {
    // isTablet is never assigned here and defaults to false, so unless a subclass sets it, the
    // mobile URLs key is used.
    var key = isTablet
      ? CmpDeviceKey.CMP_DEVICE_TABLET_URLS
      : CmpDeviceKey.CMP_DEVICE_MOBILE_URLS;
    cmpManager.checkCmpConditions(key);
  }

  public void dismissAlertBar() {
    // Uses the same flag as setupAlertBar, so it runs only when the view model was created.
    if (isAlertBarEnabled()) {
      this.alertBarViewModel.onAlertBarDismissed();
    }
  }

  public void dismissPackagesDialog() {
    // While a flow is marked in progress, it dismisses the last packages dialog with state loss
    // allowed.
    if (flowInProgress) {
      packagesDialog.dismissAllowingStateLoss();
    }
  }

  private void requestReviewFlow() {
    // The review request is asynchronous, and its result arrives in requestInAppReview on
    // completion.
    ReviewManager manager = ReviewManagerFactory.create(this);
    Task<ReviewInfo> request = manager.requestReviewFlow();
    request.addOnCompleteListener(task -> requestInAppReview(manager, task));
  }

  private void requestInAppReview(ReviewManager manager, Task<ReviewInfo> task) {
    // A failed request or a failure while launching the flow falls back to opening the Play Store
    // listing.
    if (task.isSuccessful()) {
      ReviewInfo reviewInfo = task.getResult();
      try {
        // Inicia el flujo de reseña
        Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(this::onReviewFlowComplete);
      } catch (Exception e) {
        Timber.tag(TAG).e("Error al solicitar revisión: " + e.getMessage());
        openPlayStore();
      }
    } else {
      Timber.tag(TAG).e("Error al solicitar el flujo de revisión: " + task.getException());
      openPlayStore();
    }
  }

  private void onReviewFlowComplete(Task<Void> task) {
    // A successful task only means that the flow finished. The review API does not report whether
    // a review was left, so only a task failure falls back to the store.
    if (task.isSuccessful()) {
      Timber.tag(TAG).i("Completado el flujo de reseñas.");
    } else {
      Timber.tag(TAG).e("Error al lanzar el flujo de reseñas: " + task.getException());
      openPlayStore();
    }
  }

  private void openPlayStore() {
    // setPackage limits the intent to the Play Store app. When it is not installed, startActivity
    // throws, and openAppStore relies on that to try the second store.
    Intent playStore = new Intent(Intent.ACTION_VIEW);
    playStore.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.a3.sgt"));
    playStore.setPackage("com.android.vending");
    startActivity(playStore);
  }

  private void openHuaweiStore() {
    // Opens a fixed deep link in a second app store. It throws when no app handles the scheme,
    // which openAppStore catches.
    Intent launchHuaweiGalery = new Intent(Intent.ACTION_VIEW, Uri.parse("hiapp://com.huawei.appmarket?activityName=activityUri|appdetail.activity&params={\"params\":[{\"name\":\"uri\",\"type\":\"String\",\"value\":\"package|com.a3.sgt\"}]}&channelId=1234567"));
    startActivity(launchHuaweiGalery);
  }

  public void requestNotificationPermission(boolean preStatus) {
    // Before API 33 no runtime permission exists, so the first call marks the request as made and
    // reports the status as granted. For example, on API 30 with preStatus false, the presenter
    // receives true.
    if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) && notificationUtils.isFirstTimePermissionRequest()) {
      // if doesn't need to request permission, user has accepted (PRE_GRANTED)
      notificationUtils.markPermissionRequested();
      preStatus = true;
    }
    Timber.tag("Notification").d("[4]: requestNotificationPermission hasPermission: " + preStatus);
    // The presenter receives the status before any system request, so on API 33 and above it first
    // sees false until the user answers.
    notificationsPresenter.updateNotificationConfiguration(preStatus);
    // If UpperVersion of API is 33 (Tiramisu)
    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && !preStatus && PreferenceHelper.isFirstNotificationsPermissionRequest(this)) {
      // On API 33 and above, the system prompt appears only while not granted and while the
      // first-request preference is still set.
      notificationUtils.requestPermission(this);
    }
  }

  private void setupCmpManager() {
    // The activity-scoped view model is used through the CmpManager interface. It observes the
    // lifecycle, and its events go to onCmpEvent.
    cmpManager = (CmpManager) new ViewModelProvider(this, viewModelFactory).get(CmpManagerImpl.class);
    getLifecycle().addObserver(cmpManager);
    cmpManager.getCmpEvents().observe(this, this::onCmpEvent);
  }

  private void openLogin() {
    // The funnel event is tracked before navigating, with the LOGIN access point and the HOME
    // origin.
    LaunchHelper.trackFunnel("procesoLoginRegistro", FunnelLaunch.loginAccess(FunnelConstants.AccessPointValue.LOGIN));
    this.navigator.openLogin(this, false, Constants.LoginNavigationOrigin.HOME);
  }

  private void openMenu() {
    navigator.openMenuUser(this);
  }

  private void onUserNavigation(UserPresenter.UserNavigation navigation) {
    // Only LOGIN and MENU lead anywhere. Any other navigation value is ignored.
    switch (navigation) {
      case LOGIN -> openLogin();
      case MENU -> openMenu();
    }
  }

  // Method to restore navbar status when needed
  private void restoreSelectedMenuItem() {
    // The first call adopts the shared selection. After that, the instance's own saved value
    // overwrites the shared one. For example, if this screen saved navigation_home and another screen
    // then set navigation_vertical, resuming here restores navigation_home.
    if (this.savedMenuItemId == null) {
      this.savedMenuItemId = selectedMenuItemId;
    } else {
      selectedMenuItemId = this.savedMenuItemId;
    }
  }

  /**
   * Empty hook, called once from setupNavigationBar when the layout has a navigation view.
   */
  private void onNavBarCreated(GenericNavigationBarView bottomNavigationView) {
  }

  private void setupNavigationBar() {
    // Layouts without a navigationView skip both the hook and the item listener.
    GenericNavigationBarView navigationView = binding.getRoot().findViewById(R.id.navigationView);

    if (navigationView != null) {
      onNavBarCreated(navigationView);
      setNavItemListener(navigationView);
    }
  }

  private void setNavItemListener(GenericNavigationBarView navigationView) {
    navigationView.setOnItemSelectedListener(this::onNavBarItemSelected);
  }

  /**
   * Exactly the item whose id equals savedMenuItemId is made checkable and checked, and all others
   * are made uncheckable so none can show as selected. For example, a saved navigation_lives
   * leaves only lives highlighted. savedMenuItemId is unboxed here, so it must be set beforehand.
   */
  private void updateNavBarChecked() {
    GenericNavigationBarView navigationView =
      binding.getRoot().findViewById(R.id.navigationView);

    if (navigationView != null) {
      var menu = navigationView.getMenu();
      for (int i = 0; i < menu.size(); i++) {
        MenuItem item = menu.getItem(i);
        if (item.getItemId() == savedMenuItemId) {
          item.setCheckable(true);
          item.setChecked(true);
        } else {
          item.setCheckable(false);
        }
      }
    }
  }

  /**
   * Hook that returns false by default. This class does not read it.
   */
  public boolean shouldShowNavBar() {
    return false;
  }

  protected void setNavBarVisible(boolean visible) {
    GenericNavigationBarView navigationView =
      binding.getRoot().findViewById(R.id.navigationView);
    if (navigationView != null) {
      // Only the user icon inside the navigation view changes. The bar itself keeps its
      // visibility.
      navigationView.setUserIconVisible(visible);
    }
  }

  @Override
  public void setTitle(CharSequence title) {
    // The title also goes to the toolbar field directly, because setupToolbar turns off title
    // display on the action bar.
    super.setTitle(title);
    if (toolbar != null) {
      toolbar.setTitle(title);
    }
  }

  @Override
  public ApplicationComponent getApplicationComponent() {
    // Returns the component held by the application object, so every activity shares one
    // component.
    return ((AndroidApplication) getApplication()).getApplicationComponent();
  }

  protected void setupContent()  {
    // The order matters: the binding is created and set as content first, insets are applied to
    // its root, and bindViews then finds views inside it. setupToolbar needs the toolbar found by
    // bindViews, and the alert bar observer can then show alerts in the bound container.
    binding = createViewBinding();
    setContentView(binding.getRoot());
    FullScreenViewKt.applyClearSystemInsets(binding.getRoot());
    bindViews();
    initAds();
    setupToolbar();
    setupAlertBar();
    if (firebaseManager != null) {
      // Logs the screen under getScreenName, which is the runtime class name by default.
      firebaseManager.logActivity(getScreenName());
    }
    if (parentalControl != null) {
      parentalControl.reset();
    }
  }

  /**
   * Route used by handleCmpBackNavigation when it restarts the app from the consent screen.
   */
  protected String getDefaultRoute() {
    return "/";
  }

  protected void onSetupViews() {
  }

  protected void initializeScreen() {
    // restoreSelectedMenuItem must run before updateNavBarChecked, which unboxes savedMenuItemId.
    // The presenters are set up last, after the navigation bar's listener is attached.
    onSetupViews();
    restoreSelectedMenuItem();
    setupNavigationBar();
    updateNavBarChecked();
    onSetupListeners();
    setupUserPresenter();
    setupNavBarPresenter();
  }

  private void onPreCreateHook() {}

  protected void applyOrientation()  {
    // Tablets are locked to sensor landscape and phones to portrait. onCreate calls this before
    // super.onCreate so the request applies from the first frame.
    setRequestedOrientation(isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  /**
   * Setup Views with ViewBinding
   */
  private void bindViews() {
    // Each lookup returns null when the layout lacks that id, and the users of these views check
    // for null.
    alertContainer = binding.getRoot().findViewById(R.id.alert_container);
    loadingView = binding.getRoot().findViewById(R.id.loading_view);
    toolbar = binding.getRoot().findViewById(R.id.toolbar);
  }

  private void fetchAppRating() {
    // The survey is fetched on io and shown on the main thread. Errors go to onAppRatingError, and
    // the subscription is cleared on destroy.
    this.disposables.add(this.appRatingUseCase.getAppRatingBO().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::showRatingSuggestionForm, this::onAppRatingError));
  }

  private void showRatingSuggestionForm(GetAppRatingUseCase.AppRatingSurveyBO appRatingSurveyBO) {
    // Shows the suggestion form built from the fetched survey.
    RatingDialogFragmentSuggestionHelpImproveWebForm dialog = RatingDialogFragmentSuggestionHelpImproveWebForm.newInstance(appRatingSurveyBO);
    dialog.show(this.getSupportFragmentManager(), RatingDialogFragmentSuggestionHelpImproveWebForm.class.getSimpleName());
  }

  public void setToolbar(MaterialToolbar materialToolbar) {
    // Lets a subclass supply its toolbar later, for example one inflated in a fragment, and
    // reapplies the action bar setup to it.
    toolbar = materialToolbar;
    setupToolbar();
  }

  // Sets the toolbar as the action bar without showing its title
  protected void setupToolbar() {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      if (getSupportActionBar() != null) {
        getSupportActionBar().setDisplayShowTitleEnabled(false);
      }
    }
  }

  public void setStatusBarColor(int color) {
    Window window = getWindow();
    // setStatusBarColor takes effect only when the window draws the system bar backgrounds, so the
    // flag is added first.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(color);
  }

  protected void setLogoClickListener(View.OnClickListener listener) {
    try {
      // Reads the private logo view of the AppCompat Toolbar by reflection. The view is null until
      // the toolbar has created its logo, and then nothing is attached. Reflection failures or a
      // null toolbar end in the catch, which only prints the stack trace.
      Field field = Toolbar.class.getDeclaredField("mLogoView");
      field.setAccessible(true);
      ImageView logoView = (ImageView) field.get(toolbar);
      TypedValue outValue = new TypedValue();
      // The theme's selectable background gives the logo a touch ripple to go with its new click
      // listener.
      getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);

      if (logoView != null) {
        logoView.setBackgroundResource(outValue.resourceId);
        logoView.setOnClickListener(listener);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that the fields are filled even for work triggered
    // during the superclass creation. The consent manager is set up after content and before
    // initializeScreen.
    injectDependencies(this.getApplicationComponent());
    applyOrientation();
    super.onCreate(savedInstanceState);
    onPreCreateHook();
    this.setupContent();
    setupCmpManager();
    this.initializeScreen();
  }

  public boolean isCmpRequired() {
    // Hook that subclasses override to skip the consent check in onResume.
    return true;
  }

  /**
   * Handles back navigation when this screen was reached from the CMP.
   *
   * @return true if navigation was handled, false to continue normal back flow
   */
  protected boolean handleCmpBackNavigation() {
    // Solo navegamos si venimos del CMP y la tarea es la raíz (no hay activity anterior)
    if (isTaskRoot() && loginOrigin == Constants.LoginNavigationOrigin.CMP) {
      navigator.startDeeplinkService(this, getDefaultRoute());
      // Starts the app again at the default route with no transition animation, and tells the
      // caller that the back press is handled.
      overridePendingTransition(0, 0);
      return true;
    }
    return false;
  }

  @Override
  public HelpComponent getHelpComponent() {
    // Returns the public field as is, which is null unless something has assigned it.
    return helpComponent;
  }

  /**
   * Return if current view loaded is TabletMobile.
   *
   * @return true if current view is tablet, false if is mobile view
   */
  protected boolean isTabletLayout() {
    return isTablet;
  }

  public void setAlertContainerVisible(boolean visible) {
    // The tag "0" marks the container as shown and a null tag marks it as hidden. None of this
    // changes the alertVisible flag.
    if (alertContainer != null) {
      if (visible) {
        alertContainer.setVisibility(View.VISIBLE);
        alertContainer.setTag("0");
      } else {
        alertContainer.setVisibility(View.GONE);
        alertContainer.setTag(null);
      }
    }
  }

  public boolean isAlertVisible() {
    return alertVisible;
  }

  public void setAlertVisible(boolean visible) {
    alertVisible = visible;
  }

  protected void replaceFragment(int containerId, Fragment fragment, String title) {
    // Replaces without adding to the back stack.
    replaceFragmentOrBackStack(containerId, fragment, title, Boolean.FALSE);
  }

  protected void addFragment(int containerId, Fragment fragment, String title) {
    // Adds the fragment next to any fragments already in the container. A failure is caught and
    // logged, so callers are not told whether it was added.
    try {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(containerId, fragment, title);
      transaction.commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
      Timber.e("Maybe Activity has been destroyed??? the fragment could not to be added by addFragment");
    }
  }

  /**
   * When added to the back stack, the entry is named with the title, which is also the fragment
   * tag. Exceptions are logged under the title as the log tag.
   */
  protected void replaceFragmentOrBackStack(int containerId, Fragment fragment, String title, boolean addToBackStack) {
    try {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.replace(containerId, fragment, title);
      if (addToBackStack) {
        transaction.addToBackStack(title);
      }
      transaction.commitAllowingStateLoss();
    } catch (Exception e) {
      Timber.tag(title).d(e);
    }

  }

  protected void replaceFragmentNoBackStack(int containerId, Fragment fragment, String title) {
    // Behaves the same as replaceFragment, through replaceFragmentWithOptions, which has the same
    // body as replaceFragmentOrBackStack.
    replaceFragmentWithOptions(containerId, fragment, title, Boolean.FALSE);
  }

  protected void replaceFragmentWithOptions(int containerId, Fragment fragment, String title, boolean addToBackStack) {
    try {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.replace(containerId, fragment, title);
      if (addToBackStack) {
        transaction.addToBackStack(title);
      }
      transaction.commitAllowingStateLoss();
    } catch (Exception e) {
      Timber.tag(title).d(e);
    }

  }

  public void setCurrentTab(int tab) {
    this.currentTab = tab;
  }

  public int getCurrentTab() {
    return this.currentTab;
  }

  protected String getScreenName() {
    // Gives the fully qualified name of the runtime subclass, which setupContent logs to Firebase.
    return BaseActivity.this.getClass().getName();
  }

  private void restoreNavSelection() {
    // On resume, this instance's saved selection becomes the shared one again, so returning to a
    // screen puts back its own tab. A null saved id leaves the shared value unchanged.
    if (this.savedMenuItemId != null) {
      selectedMenuItemId = this.savedMenuItemId;
    }
  }

  public void setAccessPoint(FunnelConstants.AccessPointValue accessPoint) {
    // Overrides the access point that the next packages or purchase result will read.
    this.accessPoint = accessPoint;
  }

  public final Map<String, String> buildNavigationParams(Pair<String, Object>... pairs) {
    // Null pairs, keys and values are skipped. A repeated key keeps the last value, since
    // HashMap.put overwrites.
    Map<String, String> params = new HashMap<>();

    for (Pair<String, Object> pair : pairs) {
      if (pair != null && pair.first != null && pair.second != null) {
        if (pair.second instanceof ConfigPackage) {
          try {
            // The config is serialized with Gson and parsed again with JSONObject. Output that
            // cannot be parsed raises JSONException and the key is left out.
            String json = gson.toJson(pair.second, ConfigPackage.class);
            params.put(pair.first, new JSONObject(json).toString());
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else if (pair.second instanceof FunnelConstants.AccessPointValue) {
          // Access points are sent in their web form. Every other value uses toString, so
          // Boolean.TRUE becomes "true".
          params.put(pair.first, ((FunnelConstants.AccessPointValue) pair.second).toWebString());
        } else {
          params.put(pair.first, pair.second.toString());
        }
      }
    }

    // The whole map is logged at info level, including the serialized config.
    Timber.i("navigateBottomButtons map content: " + params.toString());
    return params;
  }
}
