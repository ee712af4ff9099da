/*
 * Supplies the player help screen's dependencies: the builder requires the application-wide
 * component, and the implementation uses it to fill a PlayerHelpFragment with its tablet flag,
 * navigator and a newly built presenter. Nothing is cached, so each injection builds a new
 * PlayerHelpPresenter.
 */
package com.a3.sgt.injector.component;

import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BaseFragment_MembersInjector;
import com.a3.sgt.ui.player.help.PlayerHelpPresenter;
import com.a3.sgt.ui.player.help.movil.PlayerHelpFragment;
import com.a3.sgt.ui.player.help.movil.PlayerHelpFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * DaggerHelpComponent component created by Dagger
 */
@DaggerGenerated
public final class DaggerHelpComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Throws at once on null; the last value set is the one build uses.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public HelpComponent build() {
      // Throws when the application component was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new HelpComponentImpl(applicationComponent);
    }
  }

  private static final class HelpComponentImpl implements HelpComponent {
    private final HelpComponentImpl helpComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    HelpComponentImpl(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;

    }

    @Override
    public void injectPlayerHelpFragment(PlayerHelpFragment playerHelpFragment) {
      injectPlayerHelpFragment2(playerHelpFragment);
    }

    /**
     * A new presenter per call with a new DataManagerError; the data manager, disposables and
     * validation utilities come from the application component, and a null from any of them
     * throws.
     */
    PlayerHelpPresenter playerHelpPresenter() {
      return new PlayerHelpPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getDataManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getCompositeDisposable()), new DataManagerError(), Preconditions.checkNotNullFromComponent(applicationComponent.getValidationTextUtils()));
    }

    /**
     * Sets the base fragment's tablet flag first, then the presenter and navigator; the public
     * method above ignores the returned instance.
     */
    private PlayerHelpFragment injectPlayerHelpFragment2(PlayerHelpFragment instance) {
      BaseFragment_MembersInjector.injectFlag(instance, applicationComponent.isTablet());
      PlayerHelpFragment_MembersInjector.injectPresenter(instance, playerHelpPresenter());
      PlayerHelpFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      return instance;
    }
  }
}
