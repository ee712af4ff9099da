package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.AvailableOfferVOMapper;
import com.a3.sgt.data.model.mapper.CheckoutPageVOMapper;
import com.a3.sgt.data.model.mapper.PurchasesMapper;
import com.a3.sgt.injector.module.ApplicationModule_ProvideDisposableFactory;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.category.CategoryFragment;
import com.a3.sgt.redesign.ui.category.viewType.cover.CategoryCoverFragment;
import com.a3.sgt.redesign.ui.category.viewType.grid.CategoryGridFragment;
import com.a3.sgt.redesign.ui.category.viewType.row.CategoryRowFragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.ChannelBaseV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.channel.ChannelV2Fragment;
import com.a3.sgt.redesign.ui.channelV2.fragment.premium.PremiumFragment;
import com.a3.sgt.redesign.ui.detail.episode.cw.CWEpisodeFragment;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveFragment;
import com.a3.sgt.redesign.ui.distributive.grid.DistributiveWithFilterFragment;
import com.a3.sgt.redesign.ui.myatresplayer.MyAtresplayerFragment;
import com.a3.sgt.redesign.ui.myatresplayer.download.MyAtresplayerDownloadFragment;
import com.a3.sgt.redesign.ui.myatresplayer.notification.MyAtresplayerNotificationFragment;
import com.a3.sgt.redesign.ui.myatresplayer.section.MyAtresplayerSectionFragment;
import com.a3.sgt.ui.base.ChromecastPresenter;
import com.a3.sgt.ui.base.LoginRequiredDialog;
import com.a3.sgt.ui.checkout.CheckoutPresenter;
import com.a3.sgt.ui.cmp.CmpPresenter;
import com.a3.sgt.ui.cmp.CmpPresenter_Factory;
import com.a3.sgt.ui.configuration.ConfigurationActivity;
import com.a3.sgt.ui.configuration.ConfigurationPresenter;
import com.a3.sgt.ui.configuration.ConfigurationPresenter_Factory;
import com.a3.sgt.ui.deleteaccountcheck.CheckDeleteAccountPresenter;
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountPresenter;
import com.a3.sgt.ui.menuuser.MenuUserActivity;
import com.a3.sgt.ui.programming.mosaic.MosaicLiveFragment;
import com.a3.sgt.ui.usersections.login.LoginActivity;
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradeActivity;
import com.a3.sgt.ui.usersections.myaccount.crossgrade.CrossgradePresenter;
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordPresenter;
import com.a3.sgt.ui.usersections.myaccount.profiles.newprofiles.NewProfileActivity;
import com.a3.sgt.ui.util.ValidationTextUtils;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.sdkmetrics.SDKMetricsManager;
import com.a3.sgt.ui.widget.AutostartAlertFragment;
import com.velrilix.atresplayercore.usecase.usecase.LocationUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.didomi.sdk.Didomi;

/**
 * Root holder for the application-wide graph. Every nested factory and user-level component keeps
 * a reference to the same application component, so anything it holds is shared by all of them.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * User-level component. It does not keep presenters: each get method builds a new presenter on
   * every call, so two calls never return the same instance or share its state.
   */
  private static final class UserComponentImpl implements UserComponent {
    /**
     * Points at this same instance.
     */
    private final UserComponentImpl userComponentImpl = this;

    /**
     * Parent graph. All shared dependencies (data manager, location, wifi, validation, metrics and
     * consent objects) come from here, so they outlive any presenter built below.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * Each call makes its own DataManagerError and asks the application module for a disposable
     * again, so presenters never share these two objects.
     */
    ChangePasswordPresenter getChangePasswordPresenter() {
      return new ChangePasswordPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), (ValidationTextUtils) applicationComponentImpl.validationTextUtils.get(), new DataManagerError());
    }

    /**
     * Entry point for the activity. The work is done by the helper with the same name plus a 2, so
     * callers only see the interface method.
     */
    @Override
    public void injectNewProfileActivity(NewProfileActivity newProfileActivity) {
      injectNewProfileActivity2(newProfileActivity);
    }

    /**
     * Same constructor shape as the password presenter: data manager, a disposable from the
     * module, and a new error holder.
     */
    CheckDeleteAccountPresenter getCheckDeleteAccountPresenter() {
      return new CheckDeleteAccountPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError());
    }

    @Override
    public void injectMenuUserActivity(MenuUserActivity menuUserActivity) {
      injectMenuUserActivity2(menuUserActivity);
    }

    /**
     * Gets a new checkout use case and a new CheckoutMapper on each call. The mapper is written
     * with its full package name, so the class meant is the one in the data model mapper package.
     */
    CheckoutPresenter getCheckoutPresenter() {
      return new CheckoutPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), (LocationUseCase) applicationComponentImpl.locationUseCase.get(), applicationComponentImpl.newCheckoutUseCase(), new com.a3.sgt.data.model.mapper.CheckoutMapper());
    }

    @Override
    public void injectAutostartAlertFragment(AutostartAlertFragment autostartAlertFragment) {
      injectAutostartAlertFragment2(autostartAlertFragment);
    }

    /**
     * The consent store and the consent SDK object are taken from the application component on
     * every call. A presenter built later sees whatever those return at that moment.
     */
    ChromecastPresenter getChromecastPresenter() {
      return new ChromecastPresenter(applicationComponentImpl.getDynamicPatternUseCase(), (DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), applicationComponentImpl.getCmpConsentStore(), (Didomi) applicationComponentImpl.didomi.get());
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    /**
     * Unlike most presenters here, this one is made through its factory and then passed through
     * injectCmpPresenter. Fields set by member injection are only filled after the constructor has
     * run, so the constructor must not rely on them.
     */
    CmpPresenter getCmpPresenter() {
      return injectCmpPresenter(CmpPresenter_Factory.newInstance((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError()));
    }

    @Override
    public void injectCrossgradeActivity(CrossgradeActivity crossgradeActivity) {
      injectCrossgradeActivity2(crossgradeActivity);
    }

    @Override
    public void injectLoginRequiredDialog(LoginRequiredDialog loginRequiredDialog) {
      injectLoginRequiredDialog2(loginRequiredDialog);
    }

    /**
     * The largest graph in this component. Purchases module, advertising ID repository and
     * checkout use case come from the parent. All three mappers (purchases, available offer,
     * checkout page) and the CheckoutMapper are new per call. Adding or reordering constructor
     * parameters on the presenter must be matched here, argument for argument.
     */
    CrossgradePresenter getCrossgradePresenter() {
      return new CrossgradePresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), applicationComponentImpl.modulePurchases(), new PurchasesMapper(), new AvailableOfferVOMapper(), applicationComponentImpl.getAdvertisingIdRepository(), applicationComponentImpl.newCheckoutUseCase(), new com.a3.sgt.data.model.mapper.CheckoutMapper(), new CheckoutPageVOMapper(), (SDKMetricsManager) applicationComponentImpl.sdkMetricsManagerProvider.get());
    }

    /**
     * Built by factory and then member-injected, like the CMP presenter. The wifi helper is the
     * shared one from the parent, not a new instance.
     */
    ConfigurationPresenter getConfigurationPresenter() {
      return injectConfigurationPresenter(ConfigurationPresenter_Factory.newInstance((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError(), (WifiUtils) applicationComponentImpl.wifiUtils.get()));
    }

    @Override
    public void injectConfigurationActivity(ConfigurationActivity configurationActivity) {
      injectConfigurationActivity2(configurationActivity);
    }

    /**
     * Same three-argument shape as the check-delete presenter. The two flows get separate error
     * holders and separate disposables.
     */
    ConfirmDeleteAccountPresenter getConfirmDeleteAccountPresenter() {
      return new ConfirmDeleteAccountPresenter((DataManager) applicationComponentImpl.dataManager.get(), ApplicationModule_ProvideDisposableFactory.provideDisposable(applicationComponentImpl.applicationModule), new DataManagerError());
    }
  }

  /**
   * Factory for the mosaic live fragment's subcomponent. The constructor is private, so only code
   * inside this outer class can create it. Each factory holds only the parent graph.
   */
  private static final class MosaicLiveFragmentSubcomponentFactory implements FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMosaicLiveFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MosaicLiveFragmentSubcomponent create(MosaicLiveFragment mosaicLiveFragment) {
      // The fragment is handed to Preconditions.b before the subcomponent is built. The
      // subcomponent is then tied to this exact fragment instance.
      Preconditions.b(mosaicLiveFragment);
      // A new subcomponent on every create call. Nothing is cached per fragment, so recreating a
      // fragment gives it a new subcomponent.
      return new MosaicLiveFragmentSubcomponentImpl(applicationComponentImpl, mosaicLiveFragment);
    }

    private MosaicLiveFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern as the mosaic factory: one subcomponent per call, bound to the cover fragment
   * passed in.
   */
  private static final class CategoryCoverFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryCoverFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryCoverFragmentSubcomponent create(CategoryCoverFragment categoryCoverFragment) {
      Preconditions.b(categoryCoverFragment);
      return new CategoryCoverFragmentSubcomponentImpl(applicationComponentImpl, categoryCoverFragment);
    }

    private CategoryCoverFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the grid variant of the category screen.
   */
  private static final class CategoryGridFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryGridFragmentSubcomponent create(CategoryGridFragment categoryGridFragment) {
      Preconditions.b(categoryGridFragment);
      return new CategoryGridFragmentSubcomponentImpl(applicationComponentImpl, categoryGridFragment);
    }

    private CategoryGridFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the row variant of the category screen.
   */
  private static final class CategoryRowFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryRowFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryRowFragmentSubcomponent create(CategoryRowFragment categoryRowFragment) {
      Preconditions.b(categoryRowFragment);
      return new CategoryRowFragmentSubcomponentImpl(applicationComponentImpl, categoryRowFragment);
    }

    private CategoryRowFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the category container fragment rather than its cover, grid or row variants.
   */
  private static final class CategoryFragmentSubcomponentFactory implements FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCategoryFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CategoryFragmentSubcomponent create(CategoryFragment categoryFragment) {
      Preconditions.b(categoryFragment);
      return new CategoryFragmentSubcomponentImpl(applicationComponentImpl, categoryFragment);
    }

    private CategoryFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * The binding module method for this factory is named GridWithFilter, not Distributive. Search
   * for that name when changing the binding.
   */
  private static final class DistributiveWithFilterFragmentSubcomponentFactory implements FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindGridWithFilterFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveWithFilterFragmentSubcomponent create(DistributiveWithFilterFragment distributiveWithFilterFragment) {
      Preconditions.b(distributiveWithFilterFragment);
      return new DistributiveWithFilterFragmentSubcomponentImpl(applicationComponentImpl, distributiveWithFilterFragment);
    }

    private DistributiveWithFilterFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern as the other factories, for the notification section.
   */
  private static final class MyAtresplayerNotificationFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerNotificationFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerNotificationFragmentSubcomponent create(MyAtresplayerNotificationFragment myAtresplayerNotificationFragment) {
      Preconditions.b(myAtresplayerNotificationFragment);
      return new MyAtresplayerNotificationFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerNotificationFragment);
    }

    private MyAtresplayerNotificationFragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the download section.
   */
  private static final class MyAtresplayerDownloadFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerDownloadFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerDownloadFragmentSubcomponent create(MyAtresplayerDownloadFragment myAtresplayerDownloadFragment) {
      Preconditions.b(myAtresplayerDownloadFragment);
      return new MyAtresplayerDownloadFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerDownloadFragment);
    }

    private MyAtresplayerDownloadFragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for a generic section of the user's area.
   */
  private static final class MyAtresplayerSectionFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerSectionFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerSectionFragmentSubcomponent create(MyAtresplayerSectionFragment myAtresplayerSectionFragment) {
      Preconditions.b(myAtresplayerSectionFragment);
      return new MyAtresplayerSectionFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerSectionFragment);
    }

    private MyAtresplayerSectionFragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the top-level fragment of the user's area.
   */
  private static final class MyAtresplayerFragmentSubcomponentFactory implements FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindMyAtresplayerFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MyAtresplayerFragmentSubcomponent create(MyAtresplayerFragment myAtresplayerFragment) {
      Preconditions.b(myAtresplayerFragment);
      return new MyAtresplayerFragmentSubcomponentImpl(applicationComponentImpl, myAtresplayerFragment);
    }

    private MyAtresplayerFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Bound through the module method named Grid. The filtered variant above uses a separate factory
   * and a separate subcomponent.
   */
  private static final class DistributiveFragmentSubcomponentFactory implements FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindGridFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DistributiveFragmentSubcomponent create(DistributiveFragment distributiveFragment) {
      Preconditions.b(distributiveFragment);
      return new DistributiveFragmentSubcomponentImpl(applicationComponentImpl, distributiveFragment);
    }

    private DistributiveFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Same pattern, for the premium channel fragment.
   */
  private static final class PremiumFragmentSubcomponentFactory implements FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindPremiumFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PremiumFragmentSubcomponent create(PremiumFragment premiumFragment) {
      Preconditions.b(premiumFragment);
      return new PremiumFragmentSubcomponentImpl(applicationComponentImpl, premiumFragment);
    }

    private PremiumFragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Bound through the module method named NewChannel. The class names say V2, so a search for one
   * name will not find the other.
   */
  private static final class ChannelV2FragmentSubcomponentFactory implements FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindNewChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2FragmentSubcomponent create(ChannelV2Fragment channelV2Fragment) {
      Preconditions.b(channelV2Fragment);
      return new ChannelV2FragmentSubcomponentImpl(applicationComponentImpl, channelV2Fragment);
    }

    private ChannelV2FragmentSubcomponentFactory(final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Bound through NewChannelBase. This base fragment gets its own subcomponent, separate from the
   * channel fragment above.
   */
  private static final class ChannelBaseV2FragmentSubcomponentFactory implements FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindNewChannelBaseFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelBaseV2FragmentSubcomponent create(ChannelBaseV2Fragment channelBaseV2Fragment) {
      Preconditions.b(channelBaseV2Fragment);
      return new ChannelBaseV2FragmentSubcomponentImpl(applicationComponentImpl, channelBaseV2Fragment);
    }

    private ChannelBaseV2FragmentSubcomponentFactory(
        final ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }

  /**
   * Creates the subcomponent for the episode fragment in the same way as the other factories.
   */
  private static final class CWEpisodeFragmentSubcomponentFactory implements FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponentImpl;

    @Override
    public FragmentBindingModule_BindCWEpisodeFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.CWEpisodeFragmentSubcomponent create(CWEpisodeFragment cWEpisodeFragment) {
      Preconditions.b(cWEpisodeFragment);
      return new CWEpisodeFragmentSubcomponentImpl(applicationComponentImpl, cWEpisodeFragment);
    }
  }
}
