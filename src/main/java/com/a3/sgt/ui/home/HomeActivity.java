/*
 * Runs the home feed screen: it picks a page URL from the launching intent or from saved state,
 * has HomePresenter load that page, and receives rows, ads and channels back through the view
 * callbacks. Each callback wraps its data in a view model and appends it to HomeAdapter. Row views
 * are added as plain children of rowsContainer inside a NestedScrollView, so binding is driven by
 * hand: a scroll pass binds unbound holders from the top down as they come into view. Channel
 * taps, login changes, purchases and new intents clear the adapters as needed and reload
 * currentUrl. The static factories build the intents whose extras onCreate and onNewIntent read
 * back.
 */
package com.a3.sgt.ui.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.a3.sgt.R;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.api.ApiStaticUrl;
import com.a3.sgt.data.model.AdvGoogle;
import com.a3.sgt.data.model.Page;
import com.a3.sgt.data.model.Row.RowType;
import com.a3.sgt.databinding.ActivityHomeBinding;
import com.a3.sgt.injector.component.ApplicationComponent;
import com.a3.sgt.injector.component.DaggerHomeComponent;
import com.a3.sgt.injector.component.DaggerRowsComponent;
import com.a3.sgt.injector.component.RowsComponent;
import com.a3.sgt.injector.module.RowsModule;
import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.redesign.ui.support.SupportFragment;
import com.a3.sgt.redesign.ui.widget.scroll.OnNestedScrollListener;
import com.a3.sgt.ui.ads.AdType;
import com.a3.sgt.ui.base.FatalErrorDialogFragment;
import com.a3.sgt.ui.base.MenuActivity;
import com.a3.sgt.ui.base.MenuPresenter;
import com.a3.sgt.ui.home.adapter.HomeAdapter;
import com.a3.sgt.ui.home.channel.ChannelAdapter;
import com.a3.sgt.ui.home.survey.SurveyLauncherChecker;
import com.a3.sgt.ui.model.ChannelViewModel;
import com.a3.sgt.ui.model.HomeAdsViewModel;
import com.a3.sgt.ui.model.HomeItemViewModel;
import com.a3.sgt.ui.model.HomeRowViewModel.HomeRowType;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.model.RowViewModel;
import com.a3.sgt.ui.player.help.tablet.PlayerHelpDialogFragment;
import com.a3.sgt.ui.programming.main.LiveProgramInterface;
import com.a3.sgt.ui.rating.RatingDialogFirstFragment;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingBroadcastReceiver;
import com.a3.sgt.ui.rowdetail.broadcast.FormatWatchingReceiverManager;
import com.a3.sgt.ui.util.preferences.PreferenceHelper;
import com.a3.sgt.ui.widget.AutostartAlertFragment;
import com.a3.sgt.ui.widget.CustomSnackbar;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

public class HomeActivity extends MenuActivity<ActivityHomeBinding> implements HomeMvpView, RowDisplayer,
        LiveProgramInterface, FatalErrorDialogFragment.FatalErrorInteractionListener,
        FormatWatchingBroadcastReceiver.FormatWatchingUpdateListener,
        PlayerHelpDialogFragment.PlayerHelpDialogTrackListener {
  /**
   * Prefix for the Timber messages written by the scroll binding logic.
   */
  private static final String TAG = "HomeActivity";

  /**
   * Filled by injectDependencies through the home Dagger component, together with the presenters
   * and the channel adapter below.
   */
  @Inject SurveyLauncherChecker surveyLauncherChecker;
  @Inject HomePresenter homePresenter;
  @Inject NotificationsPresenter notificationsPresenter;

  /**
   * Holds the channel list; once showChannels has run, index 0 is the synthetic "live" entry it
   * inserts ahead of the presenter's channels.
   */
  @Inject ChannelAdapter channelAdapter;

  /**
   * Created in onCreate and registered as a lifecycle observer, so it follows this activity's
   * lifecycle; its updates arrive through onFormatWatching.
   */
  private FormatWatchingReceiverManager formatWatchingReceiverManager;
  /**
   * Created in onCreate; showLoading, hideRowsLoading, the row callbacks and the scroll listener
   * all dereference it, so they rely on onCreate having run first.
   */
  private HomeAdapter homeAdapter;
  /**
   * Latest live data handed over by the presenter through setLiveViewModel.
   */
  private LiveViewModel liveViewModel;
  /**
   * Set by showMainChannel; hideChannelsLoading falls back to its colour when no channel's URL
   * matches currentUrl.
   */
  private ChannelViewModel defaultChannel;
  /**
   * URL of the page being shown; saved as KEY_URL_LOADED and reloaded after login, logout and
   * purchase. It becomes null if an intent's extras lack ARGUMENT_CHANNEL_URL.
   */
  private String currentUrl;
  /**
   * Set by ChannelActivity from its intent before onCreate: the page is a main channel's.
   */
  protected boolean mIsMainChannel;
  // Color resource used until a channel is selected
  private int channelColor = 2131099763;
  /**
   * Passed into every HomeItemViewModel built below; onChannelClicked sets it back to true before
   * loading a new page.
   */
  protected boolean animateItems = true;

  /**
   * Set only by bindInitialRows so that the next scroll pass binds the first five rows even if no
   * holder qualifies; every pass clears it at the end.
   */
  private boolean forcedBind = false;
  /**
   * Scratch rectangle shared by computeVisibleRect and every scroll pass, so scrolling allocates
   * no new Rect; its contents are only meaningful right after the call that fills it.
   */
  private final Rect visibleRect = new Rect();
  /**
   * Saved and restored as KEY_CHANNEL_SELECTED, with -1 meaning no channel.
   */
  private int selectedChannelIndex = -1;

  /**
   * Built in injectDependencies with a RowsModule bound to this activity and exposed to rows
   * through getRowsComponent.
   */
  private RowsComponent rowsComponent;

  /*
  To avoid expensive binds when elements are outside of the View (not reachable with a scroll),
  We check if the location of the LayoutHolders is inside de visible area or not.
  */
  private final NestedScrollView.OnScrollChangeListener scrollListener =
      new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
          // One pass walks holders from position 0 and stops at the first unbound holder that is
          // only partly on screen. Example: with 8 rows, 0 to 2 bound and row 3 unbound and cut
          // off at the bottom, limitPosition is 4 and rows 0 to 3 are bound, which in effect binds
          // only row 3.
          int itemCount = homeAdapter.getItemCount();
          boolean found = false;
          // The found flag ends the walk after the first binding so that one scroll event triggers
          // at most one bind sweep from the loop.
          for (int position = 0; position < itemCount && !found; position++) {
            HomeAdapter.ViewHolder holderInPosition =
                homeAdapter.getViewHolders().get(position);
            //Check if Holder is already bound
            View rootView = holderInPosition.itemView;
            // getLocalVisibleRect returns false for a view with no part on screen, so unbound
            // holders further down are skipped until scrolling reaches them.
            if (holderInPosition.isUnbound() && rootView != null &&
                rootView.getLocalVisibleRect(visibleRect)) {
              //Check if visible rect is different in height to Holder height
              boolean fullyVisible =
                  holderInPosition.itemView.getLocalVisibleRect(visibleRect)
                      && visibleRect.height() >= holderInPosition.itemView.getHeight();

              if (!fullyVisible) {
                //Bind from top to holder
                int limitPosition = position + 1;
                Timber.d(TAG + " setupScrollChangeListener: Launched onBind until " + limitPosition);
                bindVisibleHoldersUntil(limitPosition);
                found = true;
              }
            } else if (forcedBind) {
              Timber.d(TAG + " setupScrollChangeListener: FORCED onBind until 5");
              bindVisibleHoldersUntil(5);
              found = true;
            }
          }

          // A forced pass binds the first five rows again after the loop; bindVisibleHoldersUntil
          // skips holders that are already bound, so the repeat costs little.
          if (forcedBind) {
            Timber.d(TAG + " setupScrollChangeListener: No all rows fit in screen - FORCED "
                + "onBind until 5");
            bindVisibleHoldersUntil(5);
          }
          // Reset on every pass so that only the pass started by bindInitialRows is forced.
          forcedBind = false;
        }
      };

  /**
   * Stays null when the inflated layout lacks the app bar or the navigation bar; dispatchScroll
   * checks for null before forwarding.
   */
  private OnNestedScrollListener appBarScrollListener = null;

  @SuppressWarnings("squid:S1192")
  public static Intent createIntent(Context context) {
    Intent intent = new Intent(context, HomeActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    return intent;
  }

  @SuppressWarnings("squid:S1192")
  public static Intent createChannelIntent(Context context, String url) {
    Intent intent = createIntent(context);
    Bundle extras = new Bundle();
    extras.putString("ARGUMENT_CHANNEL_URL", url);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * The error travels as its enum ordinal and handleVisibilityError turns it back with values(),
   * so the enum's order must stay the same between sending and reading.
   */
  public static Intent createVisibilityErrorIntent(Context context, String url,
      DataManagerError.VisibilityAPIError error, String channelId) {
    Intent intent = createIntent(context);
    Bundle extras = new Bundle();
    extras.putString("ARGUMENT_CHANNEL_URL", url);
    extras.putInt("ARGUMENT_VISIBILITY_ERROR", error.ordinal());
    extras.putString("ARGUMENT_CHANNEL_ID", channelId);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * onCreate only reacts when this extra equals "EMAIL_CHANGED_OK": it then loads the home URL and
   * shows a snackbar.
   */
  public static Intent createChangeEmailIntent(Context context, String email) {
    Intent intent = createIntent(context);
    Bundle extras = new Bundle();
    extras.putString("ARGUMENT_CHANGE_EMAIL", email);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * onCreate treats this flag as a survey request, runs the survey check and loads the home URL
   * instead of any channel URL.
   */
  public static Intent createSurveyNotificationIntent(Context context) {
    Intent intent = createIntent(context);
    Bundle extras = new Bundle();
    extras.putBoolean("SHOW_SURVEY_NOTIFICATION_REQUEST", true);
    intent.putExtras(extras);

    return intent;
  }

  /**
   * Unlike createIntent it adds only CLEAR_TOP, so the existing task is kept rather than cleared.
   */
  public static Intent createNewTaskIntent(Context context, String url) {
    Intent intent = new Intent(context, HomeActivity.class);
    Bundle extras = new Bundle();
    extras.putString("ARGUMENT_CHANNEL_URL", url);
    intent.putExtras(extras);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  //region Private Methods
  private boolean isSurveyNotificationRequested(Bundle extras) {
    return extras.getBoolean("SHOW_SURVEY_NOTIFICATION_REQUEST", false);
  }

  /**
   * True only on the first app start and only for a fixed list of manufacturers, compared ignoring
   * case; openAutostartSettings maps the same list to settings screens, so the two lists must be
   * changed together.
   */
  private boolean needsAutostartPermission() {
    String manufacturer = Build.MANUFACTURER;
    return PreferenceHelper.isFirstAppStart(this) &&
        ("xiaomi".equalsIgnoreCase(manufacturer)
            || "oppo".equalsIgnoreCase(manufacturer)
            || "vivo".equalsIgnoreCase(manufacturer)
            || "Letv".equalsIgnoreCase(manufacturer)
            || "Honor".equalsIgnoreCase(manufacturer));
  }

  /**
   * Re-enables a view that onChannelClicked disabled as a tap guard.
   */
  private static void enableView(View v) {
    v.setEnabled(true);
  }

  @Override
  protected ActivityHomeBinding createViewBinding() {
    return ActivityHomeBinding.inflate(getLayoutInflater());
  }

  /**
   * onCreate is true when the check comes from the survey request in onCreate and false when it
   * comes from onResume; only the latter records the access point before showing the rating
   * dialog.
   */
  private Unit showRatingDialog(boolean onCreate) {
    if (!onCreate) {
      surveyLauncherChecker.setAccessPoint("modal_segmentada");
    }
    RatingDialogFirstFragment.newInstance()
        .show(getSupportFragmentManager(), RatingDialogFirstFragment.class.getSimpleName());
    return null; //Java interop requires returning Unit when using a KT lambda
  }

  private void launchSurveyCheck(boolean checkRotation) {
    // The checker decides whether to call the lambda, so the rating dialog appears only when the
    // checker says a survey is due.
    surveyLauncherChecker.launchSurveyIfNeeded(this, checkRotation, () -> showRatingDialog(checkRotation));
  }

  private void scheduleNotificationCheck() {
    // Posts to the main looper after 300 ms; checkNotifications looks at the lifecycle again, so a
    // post that runs after the screen has left RESUMED does nothing.
    Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(this::checkNotifications, 300);
  }

  private void checkNotifications() {
    // Any exception is logged rather than thrown, so a failure inside the posted runnable cannot
    // crash the main thread.
    try {
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && isLoggedIn()) {
        Timber.tag("Notification").d("[1]: userLogged");
        homePresenter.loadConfiguration();
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  private void clearBannerViews() {
    // Removes the row views that hideRowsLoading added; showLoading runs this through
    // runOnUiThread, so the views are changed on the UI thread whichever thread calls showLoading.
    binding.rowsContainer.removeAllViews();
  }

  private void refreshOptionsMenu(Boolean alert) {
    // The LiveData value is ignored; each change of the show-ads state simply rebuilds the options
    // menu.
    invalidateOptionsMenu();
  }

  private void bindInitialRows() {
    // Forcing makes the first five rows bind even when no holder is partly visible, for example
    // when every row fits on screen.
    forcedBind = true;
    scrollListener.onScrollChange(binding.scrollView, 0, 0, 0, 0);
  }

  private void dispatchScrollCheck() {
    // An unforced pass at scroll origin; a hidden row shifts the layout and may expose holders
    // that are not yet bound.
    scrollListener.onScrollChange(binding.scrollView, 0, 0, 0, 0);
  }

  private void dispatchScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // The binding pass runs on every real scroll event; the app bar listener gets the same event
    // only when it exists.
    scrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
    if (appBarScrollListener != null) {
      appBarScrollListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
  }

  /**
   * Binds each unbound holder in positions 0 up to but excluding indexToCheck, capped by the item
   * count. Example: indexToCheck 5 with 3 items visits positions 0 to 2. Skipping bound holders
   * makes repeated calls harmless.
   */
  private void bindVisibleHoldersUntil(int indexToCheck) {
    int itemCount = homeAdapter.getItemCount();
    for (int position = 0; position < indexToCheck && position < itemCount; position++) {
      HomeAdapter.ViewHolder holderInPosition =
          homeAdapter.getViewHolders().get(position);
      if (holderInPosition.isUnbound()) {
        homeAdapter.onBindViewHolder(holderInPosition, position);
      }
    }
  }

  private void handleVisibilityError(Bundle extras) {
    // -1 marks a missing error; the dialog is shown only when both the error and the channel id
    // are present.
    int errorIndex = extras.getInt("ARGUMENT_VISIBILITY_ERROR", -1);
    String channelId = extras.getString("ARGUMENT_CHANNEL_ID");
    if (errorIndex != -1 && channelId != null) {
      showErrorDialog(DataManagerError.VisibilityAPIError.values()[errorIndex], channelId);
    }
  }

  private void trackScreenView() {
    // Sends a "Viewed Screen" analytics event with the screen name through the notifications
    // presenter on every resume.
    Map<String, Object> metadata = new HashMap<>();
    metadata.put("Screen Name", "Home");
    notificationsPresenter.trackNotificationEvent("Viewed Screen", metadata);
  }

  private void setChannelColor(int color) {
    channelColor = color;
  }

  private void showHomeFragment() {
    // The event observer is set up before the fragment is added; replace keeps at most one
    // SupportFragment in supportContainer.
    setupEventObserver();
    getSupportFragmentManager().beginTransaction()
        .replace(binding.supportContainer.getId(), SupportFragment.Companion.newInstance(),
            SupportFragment.class.getSimpleName())
        .commit();
  }

  private void hideSystemUi() {
    View decorView = getWindow().getDecorView();
    // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the system bars without the
    // layout jumping when they change.
    int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    decorView.setSystemUiVisibility(uiOptions);
  }

  private void computeVisibleRect() {
    // Seeds visibleRect with the scroll view's hit rectangle; the first scroll pass overwrites it.
    binding.scrollView.getHitRect(visibleRect);
  }

  private void onChannelClicked(ChannelViewModel channel, View view) {
    // The tapped view is disabled at once and re-enabled 500 ms later, so quick repeated taps
    // cannot start several loads.
    ViewInstrumentation.trackClick(view);
    onConnectivityChanged(false);
    view.setEnabled(false);
    animateItems = true;
    // Selection is cleared and the colour set before loadPage, because each row callback reads
    // getChannelColor when it builds its model, so new rows pick up the tapped channel's colour.
    channelAdapter.clearSelection();
    setChannelColor(channel.getColor());
    // Storing the URL first lets save-state, login and purchase reloads refer to this channel.
    currentUrl = channel.getUrl();
    homePresenter.loadPage(currentUrl, false);
    view.postDelayed(() -> enableView(view), 500);
  }
  //endregion

  //region View life cycle & its visibility
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    hideSystemUi();

    // The view is attached before anything can ask the presenter to load.
    homePresenter.attachView(this);
    // A null savedInstanceState means a fresh start, where the intent extras decide the URL;
    // otherwise the saved URL and channel index are restored.
    if (savedInstanceState == null) {
      Bundle extras = getIntent().getExtras();
      if (extras != null) {
        // A survey request skips the channel URL and visibility error and loads the home page.
        if (isSurveyNotificationRequested(extras)) {
          launchSurveyCheck(true);
          this.currentUrl = ApiStaticUrl.getHOME();
        } else {
          currentUrl = extras.getString("ARGUMENT_CHANNEL_URL");
          handleVisibilityError(extras);
        }
        // This check runs after the branch above, so a confirmed email change replaces any channel
        // URL with the home URL.
        if (Objects.equals(extras.getString("ARGUMENT_CHANGE_EMAIL"), "EMAIL_CHANGED_OK")) {
          currentUrl = ApiStaticUrl.getHOME();
          CustomSnackbar.make(binding.getRoot(), getString(2131951814)).show();
        }
      } else {
        currentUrl = ApiStaticUrl.getHOME();
      }
    } else {
      // Falls back to the home URL when no URL was saved.
      this.currentUrl = savedInstanceState.getString("KEY_URL_LOADED", ApiStaticUrl.getHOME());
      this.selectedChannelIndex = savedInstanceState.getInt("KEY_CHANNEL_SELECTED", -1);
    }

    homeAdapter = new HomeAdapter(getSupportFragmentManager());

    formatWatchingReceiverManager =
        new FormatWatchingReceiverManager(this, getLifecycle());
    // Registering the manager as an observer lets it follow this activity's lifecycle events from
    // here on.
    getLifecycle().addObserver(formatWatchingReceiverManager);

    computeVisibleRect();

    // The autostart alert is shown only on the first app start on the listed manufacturers.
    if (needsAutostartPermission()) {
      showAutostartAlert();
    }
    showHomeFragment();
    homePresenter.updateUserData();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Inflates the menu and passes one of its items to attachMediaRouteMenu before the base class
    // finishes menu creation.
    getMenuInflater().inflate(2131689473, menu);
    attachMediaRouteMenu(menu.findItem(2131363046));
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each resume refreshes the account state, tracks the screen and page, and runs the survey
    // check with false.
    toolbarPresenter.observeAccount();
    trackScreenView();
    trackPageLaunch();
    launchSurveyCheck(false);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys are read back in the restore branch of onCreate.
    outState.putString("KEY_URL_LOADED", this.currentUrl);
    outState.putInt("KEY_CHANNEL_SELECTED", this.selectedChannelIndex);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The presenter lets go of this view once the activity is destroyed.
    homePresenter.detachView();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Bundle extras = intent.getExtras();
    // Only an intent with extras triggers a reload; hideChannelsLoading then marks the channel
    // whose URL matches the new currentUrl.
    if (extras != null) {
      currentUrl = extras.getString("ARGUMENT_CHANNEL_URL");
      homePresenter.loadPage(currentUrl, false);
      hideChannelsLoading();
      handleVisibilityError(extras);
    }
  }
  //endregion

  //region Protected methods
  @Override
  protected void onSetupViews() {
    // Marks the feed item as this screen's entry in the base menu.
    this.savedMenuItemId = R.id.menu_item_feed;
  }

  @Override
  protected void onSetupListeners() {
    // Either binding field can be null in some layouts, so the app bar listener is only created
    // when both exist.
    if (binding.appBarLayout != null && binding.navigationBar != null) {
      appBarScrollListener = new OnNestedScrollListener(binding.appBarLayout, binding.navigationBar);
    }
    // The scroll view keeps one listener; dispatchScroll forwards each event to both the binding
    // pass and the app bar listener.
    binding.scrollView.setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
        dispatchScroll(v, scrollX, scrollY, oldScrollX, oldScrollY));

    super.onSetupListeners();
  }

  protected int getChannelColor() {
    return channelColor;
  }

  @Override
  protected MenuPresenter getPresenter() {
    return homePresenter;
  }

  @Override
  protected void initializeScreen() {
    super.initializeScreen();
    setupToolbarPresenter();
  }

  @Override
  protected void injectDependencies(ApplicationComponent applicationComponent) {
    // Both components are built from the same application component; the rows component is kept
    // for getRowsComponent.
    DaggerHomeComponent.builder()
        .applicationComponent(applicationComponent)
        .build()
        .inject(this);
    rowsComponent = DaggerRowsComponent.builder()
        .applicationComponent(applicationComponent)
        .rowsModule(new RowsModule(this))
        .build();
  }

  @Override protected void setupToolbarPresenter() {
    super.setupToolbarPresenter();
    // Observing with this activity as owner stops updates once it is destroyed.
    toolbarPresenter.getShowAds().observe(this, this::refreshOptionsMenu);
  }

  //endregion

  //region User actions
  @Override
  public void onLoggedIn() {
    super.onLoggedIn();
    // Both adapters are cleared because showChannels only fills an empty channel adapter;
    // otherwise the channels for the new account would never load.
    homeAdapter.clear();
    channelAdapter.clear();
    homePresenter.loadPage(currentUrl, false);
    homePresenter.loadPremiumStatus();
    toolbarPresenter.observeAccount();
    // The notification check waits 300 ms and then needs the activity to be resumed and logged in.
    scheduleNotificationCheck();
  }

  @Override
  public void onLoggedOut() {
    super.onLoggedOut();
    // Same reset as on login, then the premium logo state is set to non-premium.
    homeAdapter.clear();
    channelAdapter.clear();
    homePresenter.loadPage(currentUrl, false);
    showUserPremium(false);
  }

  public void updateViewAfterPurchase() {
    // Guarded because this public method may be called before onCreate has created the adapter.
    if (homeAdapter != null && homePresenter != null) {
      Timber.tag(TAG).d("updateViewAfterPurchase");
      homeAdapter.clear();
      homePresenter.loadPage(currentUrl, false);
    }
  }
  //endregion

  @Override
  public RowsComponent getRowsComponent() {
    return rowsComponent;
  }

  //region HomeActivityInterface
  public void reloadContent() {
    trackPageLaunch();
  }

  @Override
  public void setLiveViewModel(LiveViewModel liveViewModel) {
    this.liveViewModel = liveViewModel;
  }

  @Override
  public void setNotificationsEnabled(boolean isNotificationEnabled) {
    Timber.tag("Notification").d("[3]: notificationStatus isNotificationEnabled: " + isNotificationEnabled);
    requestNotificationPermission(isNotificationEnabled);
  }

  @Override
  public void showLoading() {
    // Clears the row views on the UI thread and empties the adapter so the next page starts from
    // an empty list.
    runOnUiThread(this::clearBannerViews);
    homeAdapter.clear();
  }

  @Override
  public void hideChannelsLoading() {
    // Selects the first channel whose URL equals currentUrl and takes its colour. Example: with
    // currentUrl equal to the URL of the channel at index 2, index 2 is selected and the loop
    // stops.
    if (channelAdapter != null && channelAdapter.getItemCount() != 0) {
      boolean isSelected = false;
      for (int i = 0; i < channelAdapter.getItemCount() && !isSelected; i++) {
        ChannelViewModel channel = channelAdapter.getItem(i);
        if (channel != null && channel.getUrl() != null && channel.getUrl().equals(currentUrl)) {
          setChannelColor(channel.getColor());
          channelAdapter.setSelectedPosition(i);
          isSelected = true;
        }
      }

      // With no match the selection is cleared and, if a main channel is known, its colour is
      // used.
      if (!isSelected) {
        channelAdapter.clearSelection();
        if (defaultChannel != null) {
          setChannelColor(defaultChannel.getColor());
        }
      }
    }
  }

  @Override
  public void hideRowsLoading() {
    // Adds one row view per adapter item, all created with view type 0, without binding them;
    // binding waits for the scroll pass.
    int itemCount =  homeAdapter.getItemCount();
    for (int i = 0; i < itemCount; i++) {
      RecyclerView.ViewHolder adapterItem =  homeAdapter.onCreateViewHolder(binding.rowsContainer, 0);
      binding.rowsContainer.addView(adapterItem.itemView);
    }
    if (itemCount > 0) {
      // Posting waits until the new views have been laid out, so getLocalVisibleRect works with
      // real sizes.
      binding.scrollView.post(this::bindInitialRows);
    }
  }

  @Override
  public void onRowHidden() {
    // Posted so the scroll pass runs after the layout has taken in the hidden row.
    binding.scrollView.post(this::dispatchScrollCheck);
  }
  //endregion

  //region HomeMvpView
  @Override
  public void showUserPremium(Boolean premium) {
    if (premium) {
      if (shouldShowNavBar()) {
        toolbar.setLogo(2131231620);
      } else {
        toolbar.setLogo(2131231620);
      }
    } else {
      if (shouldShowNavBar()) {
        toolbar.setLogo(2131231620);
      } else {
        toolbar.setLogo(2131231620);
      }
    }
  }

  @Override
  public void showMainChannel(ChannelViewModel channel) {
    // The toolbar logo then behaves like a tap on the main channel, using the same debounce and
    // reload path.
    this.defaultChannel = channel;
    setLogoClickListener(view -> onChannelClicked(channel, view));
  }

  @Override
  public void showChannelsHeader(ChannelViewModel channel) {
    // The header channel's isKidz flag is passed on to onConnectivityChanged.
    onConnectivityChanged(channel.isKidz());
  }

  @Override
  public void showChannels(List<ChannelViewModel> channelList) {
    // Fills the adapter only when it is empty, so repeated calls never add duplicates; the
    // synthetic "live" entry always goes first.
    if (channelAdapter.getItemCount() == 0) {
      ChannelViewModel directos = new ChannelViewModel.Builder().title("live").setChannelNameAdobe("directos").build();
      channelAdapter.add(directos);
      channelAdapter.addAll(channelList);
    }
  }

  public void showAutostartAlert() {
    // The container can be null in some layouts, and then no alert is shown.
    if (binding.autostartAlertContainer != null) {
      binding.autostartAlertContainer.setVisibility(View.VISIBLE);
      getSupportFragmentManager().beginTransaction()
          .replace(binding.autostartAlertContainer.getId(),
              AutostartAlertFragment.Companion.newInstance(2131231245, getString(2131952993),
                  getString(2131952992)), "AUTOSTART_ALERT_FRAGMENT_TAG")
          .commit();
    }
  }

  public void openAutostartSettings() {
    // Hides the alert before trying to open the settings screen for the device's manufacturer.
    binding.autostartAlertContainer.setVisibility(View.GONE);
    try {
      Intent intent = new Intent();
      String manufacturer = Build.MANUFACTURER;
      if ("xiaomi".equalsIgnoreCase(manufacturer)) {
        intent.setComponent(new ComponentName("com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"));
      } else if ("oppo".equalsIgnoreCase(manufacturer)) {
        intent.setComponent(
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
      } else if ("vivo".equalsIgnoreCase(manufacturer)) {
        intent.setComponent(
            new ComponentName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
      } else if ("Letv".equalsIgnoreCase(manufacturer)) {
        intent.setComponent(
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"));
      } else if ("Honor".equalsIgnoreCase(manufacturer)) {
        intent.setComponent(
            new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.process.ProtectActivity"));
      }

      // The intent is started only if the package manager resolves at least one activity for it,
      // so a screen that is not installed, or a manufacturer not in the list, starts nothing.
      List<ResolveInfo> componentInfoList = getPackageManager().queryIntentActivities(intent,
          PackageManager.MATCH_DEFAULT_ONLY);
      if (componentInfoList.size() > 0) {
        // Starts the settings screen in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
      }
    } catch (Exception e) {
      Timber.e("exc" + e);
    }
  }

  @SuppressWarnings("squid:S1871")
  @Override
  public void showPage(Page page) {
  }

  @Override
  public void showFirstAdvGoogle(AdvGoogle adv) {
    // Ad rows are appended at the adapter's current end, so their place in the feed follows the
    // order in which the presenter calls these methods; tablets get the MIDDLE ad types.
    homeAdapter.addRow(new HomeAdsViewModel((isTabletLayout()) ? AdType.MIDDLE2_TABLET : AdType.ROBA2, adv));
  }

  @Override
  public void showLiveAdvGoogle(AdvGoogle adv) {
    homeAdapter.addRow(new HomeAdsViewModel((isTabletLayout()) ? AdType.MIDDLE1_TABLET : AdType.ROBA1, adv));
  }

  @Override
  public void showLateAdvGoogle(AdvGoogle adv) {
    homeAdapter.addRow(new HomeAdsViewModel((isTabletLayout()) ? AdType.MIDDLE3_TABLET : AdType.MIDDLE1, adv));
  }

  @Override
  public void onFormatWatching() {
    // Updates continue-watching content already in the adapter rather than adding a row.
    homeAdapter.refreshContinueWatching();
  }
  //endregion

  //region RowDisplayer
  @Override
  public void showSquareRow(RowViewModel rowModel) {
    // Every row callback appends one HomeItemViewModel carrying animateItems, URL, title,
    // subtitle, size type and the colour in effect at that moment, so changing the colour later
    // does not recolour rows already added.
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.SQUARE,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showImageRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.IMAGE,
            false, null, rowModel.getSubtitle(),
            rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showImageClearRow(RowViewModel rowModel) {
    // This row type, like the mosaic info row, always passes false for hideTitle instead of the
    // row's value.
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.IMAGE_CLEAR,
            false, null, rowModel.getSubtitle(), false, null, rowModel.getRowSizeType()));
  }

  @Override
  public void showLiveRow(RowViewModel rowModel, RowType rowType) {
    // Any row type other than LIVE_CHANNEL is shown as LIVES.
    HomeRowType type = (rowType == RowType.LIVE_CHANNEL) ? HomeRowType.LIVE_CHANNEL : HomeRowType.LIVES;
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), type,
        false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showEpisodeRow(RowViewModel rowModel) {
    // Episode, series, format, keep-watching and video rows also carry the row id and the
    // recommended flag; the other row types pass null and false.
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, rowModel.getId(), rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.EPISODES,
            rowModel.getRecommended(), null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showRecordingRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.RECORDING,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showVerticalFormatRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, rowModel.getId(), rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.SERIES,
            rowModel.getRecommended(), null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showChannelsRow(RowViewModel rowModel, String idPlayer) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.CHANNELS,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), idPlayer, rowModel.getRowSizeType()));
  }

  @Override
  public void showFormatRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, rowModel.getId(), rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.FORMATS,
            rowModel.getRecommended(), null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showFirstFormatRow(RowViewModel rowModel) {
    // The row model is also passed as the highlight argument; tablets get the tablet highlight
    // type.
    RowViewModel formatHighlight = rowModel;
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, rowModel.getId(), rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
            isTabletLayout() ? HomeRowType.SERIES_TABLET_HIGHTLIGHT : HomeRowType.SERIES_HIGHTLIGHT,
            rowModel.getRecommended(), formatHighlight, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showCharactersRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.PEOPLE,
            false, null,
            rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showCategoriesRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.CATEGORIES,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showSectionRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.SECTIONS,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showRankingRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.RANKING,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showTagsRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.TAGS, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showContinueWatchingRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.CONTINUE_WATCHING, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showKeepWatchingRow(RowViewModel rowModel) {
    // Uses the CONTINUE_WATCHING type like showContinueWatchingRow, but also carries the id and
    // the recommended flag.
    homeAdapter.addRow(new HomeItemViewModel(animateItems, rowModel.getId(), rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.CONTINUE_WATCHING, rowModel.getRecommended(), null, rowModel.getSubtitle(), rowModel.getHideTitle(), null,
        rowModel.getRowSizeType()));
  }

  @Override
  public void showU7DRow(RowViewModel rowModel, HomeRowType rowType) {
    // The row type comes from the caller instead of being fixed here, as it also does for episodes
    // and clips.
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), rowType, false,
        null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showEpisodesAndClipsRow(RowViewModel rowModel, HomeRowType rowType) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), rowType, false,
        null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showMosaicRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.MOSAIC,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showMosaicInfoRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.MOSAIC_INFO, false, null, rowModel.getSubtitle(), false, null, rowModel.getRowSizeType()));
  }

  @Override
  public void showHighlightRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.MIXED_HIGHLIGHT,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showMixedRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.MIXED,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showFirstVerticalFormatRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.VERTICAL_HIGHTLIGHT, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showVerticalFormatEditorialRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.VERTICAL_FORMAT_EDITORIALAGGREGATOR, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null,
        rowModel.getRowSizeType()));
  }

  @Override
  public void showVerticalsRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.VERTICALS,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showEditorialAggregatorRow(RowViewModel rowModel) {
    homeAdapter.addRow(
        new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(), HomeRowType.AGGREGATOR,
            false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showEditorialAggregatorVerticalRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.VERTICAL_AGGREGATOR, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showPromotionRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.PROMOTION, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showInformationRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.INFORMATION, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showPremiereRow(RowViewModel rowModel) {
    homeAdapter.addRow(new HomeItemViewModel(animateItems, null, rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.PREMIERE, false, null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }

  @Override
  public void showVideoRow(RowViewModel rowModel) {
    // Video rows map to the CLIPS row type.
    homeAdapter.addRow(new HomeItemViewModel(animateItems, rowModel.getId(), rowModel.getUrl(), rowModel.getTitle(), getChannelColor(),
        HomeRowType.CLIPS, rowModel.getRecommended(), null, rowModel.getSubtitle(), rowModel.getHideTitle(), null, rowModel.getRowSizeType()));
  }
  //endregion
}
