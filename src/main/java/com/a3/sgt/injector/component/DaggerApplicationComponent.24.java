package com.a3.sgt.injector.component;

import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.di.module.FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease;
import com.a3.sgt.redesign.ui.channel.ChannelFragment;
import com.a3.sgt.redesign.ui.channelV2.ChannelV2Activity;
import com.a3.sgt.redesign.ui.channels.ChannelsSectionsFragment;
import com.a3.sgt.redesign.ui.detail.DetailActivity;
import com.a3.sgt.redesign.ui.detail.aggregator.AggregatorDetailFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderBlurFragment;
import com.a3.sgt.redesign.ui.detail.aggregator.topfragment.AggregatorDetailHeaderFragment;
import com.a3.sgt.redesign.ui.vertical.VerticalActivity;
import com.a3.sgt.redesign.ui.vertical.fragment.VerticalFragment;
import com.a3.sgt.ui.player.extras.vod.vertical.ExtrasVerticalFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentClipsAndExtrasFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentFragment;
import com.a3.sgt.ui.player.morecontent.MoreContentPreviewFragment;
import com.a3.sgt.ui.player.morecontent.NextContentPreviewFragment;
import com.a3.sgt.ui.player.nextcontent.PreviewFragment;
import com.a3.sgt.ui.player.nextcontent.RecommendedVideoFragment;
import com.velrilix.atresplayercore.sharedlite.changeprice.di.ChangePriceSubcomponent;
import com.velrilix.payment.di.PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease;
import com.velrilix.payment.di.PaymentSubcomponent;
import com.velrilix.payment.ui.BridgePaymentFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Holds the factories and builders that create the child components of the application graph. Each
 * keeps the ApplicationComponentImpl it was constructed with and passes it on, so every child
 * graph resolves parent bindings from that single instance.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  private static final class DebugComponentBuilder implements DebugComponent.Builder {}

  /**
   * Unlike the fragment and activity factories, create takes no argument. The user graph depends
   * only on the application component captured when this builder is made.
   */
  private static final class UserComponentBuilder implements UserComponent.Builder {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public UserComponent create() {
      // Each call returns a new UserComponentImpl. A caller that needs one shared user graph has
      // to keep the returned instance itself.
      return new UserComponentImpl(applicationComponent);
    }

    /**
     * The constructors in this class are private, and only DaggerApplicationComponent itself can
     * reach them. Each factory is therefore tied to an application component that code in this
     * class supplied.
     */
    private UserComponentBuilder(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Like the user builder, this takes nothing at create time. Each change-price subcomponent is
   * new and shares only the application component with its siblings.
   */
  private static final class ChangePriceSubcomponentFactory implements ChangePriceSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ChangePriceSubcomponent create() {
      return new ChangePriceSubcomponentImpl(applicationComponent);
    }

    private ChangePriceSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Each call returns a new payment subcomponent. The BridgePaymentFragment factory above is
   * constructed with a PaymentSubcomponentImpl, so fragment subcomponents hang off one of these
   * rather than off the application component.
   */
  private static final class PaymentSubcomponentFactory implements PaymentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public PaymentSubcomponent create() {
      return new PaymentSubcomponentImpl(applicationComponent);
    }

    private PaymentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * This factory builds the BridgePaymentFragment subcomponent under a payment subcomponent, not
   * directly under the application component. So it keeps both parents, and every subcomponent it
   * creates draws on the one payment graph it was given.
   */
  private static final class BridgePaymentFragmentSubcomponentFactory
      implements PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    /**
     * This is fixed when the factory is constructed. A factory taken from one
     * PaymentSubcomponentImpl never hands out fragment subcomponents tied to another payment
     * graph.
     */
    private final PaymentSubcomponentImpl paymentSubcomponent;

    @Override
    public PaymentFragmentBindingModule_BridgePaymentFragment$payment_proRelease.BridgePaymentFragmentSubcomponent create(BridgePaymentFragment fragment) {
      // A null fragment throws a NullPointerException here, before anything is built, so no
      // subcomponent ever holds a null fragment binding. Every fragment and activity factory in
      // this class runs the same check first.
      Preconditions.checkNotNull(fragment);
      // Each call builds a fresh subcomponent and nothing is cached. Two calls for the same
      // fragment give two independent graphs that share only their parents.
      return new BridgePaymentFragmentSubcomponentImpl(applicationComponent, paymentSubcomponent, fragment);
    }

    private BridgePaymentFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent,
        PaymentSubcomponentImpl paymentSubcomponent) {
      this.applicationComponent = applicationComponent;
      this.paymentSubcomponent = paymentSubcomponent;
    }
  }

  /**
   * The fragment factories below share one shape. They check the fragment, then bind it into a new
   * subcomponent whose only parent is the application component, not an activity subcomponent.
   * Bindings visible to these fragments therefore come from the application graph and the
   * subcomponent itself.
   */
  private static final class VerticalFragmentSubcomponentFactory
      implements FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalFragmentSubcomponent create(VerticalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VerticalFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private VerticalFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The activity factories take the activity instance and pass it into the subcomponent. This lets
   * bindings inside depend on that exact activity.
   */
  private static final class VerticalActivitySubcomponentFactory
      implements ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ActivityBindingModule_BindVerticalActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.VerticalActivitySubcomponent create(VerticalActivity activity) {
      // A null activity fails here by the same rule as the fragment factories, so the activity
      // binding is never null.
      Preconditions.checkNotNull(activity);
      return new VerticalActivitySubcomponentImpl(applicationComponent, activity);
    }

    private VerticalActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class DetailActivitySubcomponentFactory
      implements ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DetailActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ActivityBindingModule_BindDetailActivity$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.DetailActivitySubcomponent create(DetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DetailActivitySubcomponentImpl(applicationComponent, activity);
    }

    private DetailActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The module entry is named BindChannelActivityV2, while the subcomponent type follows the
   * activity class name, ChannelV2Activity. When tracing a binding, search by the activity class.
   */
  private static final class ChannelV2ActivitySubcomponentFactory
      implements ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2ActivitySubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public ActivityBindingModule_BindChannelActivityV2$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelV2ActivitySubcomponent create(ChannelV2Activity activity) {
      Preconditions.checkNotNull(activity);
      return new ChannelV2ActivitySubcomponentImpl(applicationComponent, activity);
    }

    private ChannelV2ActivitySubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class ChannelFragmentSubcomponentFactory
      implements FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindChannelFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelFragmentSubcomponent create(ChannelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChannelFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private ChannelFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The module entry is named BindChannelsFragment, but it binds ChannelsSectionsFragment. The
   * subcomponent type takes the fragment class name, not the entry name.
   */
  private static final class ChannelsSectionsFragmentSubcomponentFactory
      implements FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelsSectionsFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindChannelsFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ChannelsSectionsFragmentSubcomponent create(ChannelsSectionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChannelsSectionsFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private ChannelsSectionsFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class PreviewFragmentSubcomponentFactory
      implements FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PreviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.PreviewFragmentSubcomponent create(PreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private PreviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class RecommendedVideoFragmentSubcomponentFactory
      implements FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.RecommendedVideoFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindRecommendedVideoFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.RecommendedVideoFragmentSubcomponent create(RecommendedVideoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecommendedVideoFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private RecommendedVideoFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class MoreContentFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindMoreContentFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentFragmentSubcomponent create(MoreContentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreContentFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private MoreContentFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * This factory and the MoreContentPreview one below bind different fragment classes. A
   * subcomponent from one cannot be handed to the other, because create accepts only its own
   * fragment type.
   */
  private static final class NextContentPreviewFragmentSubcomponentFactory
      implements FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.NextContentPreviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindNextContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.NextContentPreviewFragmentSubcomponent create(NextContentPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NextContentPreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private NextContentPreviewFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * The clips-and-extras fragment gets its own subcomponent separate from MoreContentFragment,
   * even though both come from the same package. Changing the bindings of one does not affect the
   * other.
   */
  private static final class MoreContentClipsAndExtrasFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentClipsAndExtrasFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindMoreContentClipsAndExtrasFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentClipsAndExtrasFragmentSubcomponent create(MoreContentClipsAndExtrasFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreContentClipsAndExtrasFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private MoreContentClipsAndExtrasFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class MoreContentPreviewFragmentSubcomponentFactory
      implements FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentPreviewFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindMoreContentPreviewFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.MoreContentPreviewFragmentSubcomponent create(MoreContentPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MoreContentPreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private MoreContentPreviewFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class ExtrasVerticalFragmentSubcomponentFactory
      implements FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ExtrasVerticalFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindExtrasVerticalFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.ExtrasVerticalFragmentSubcomponent create(ExtrasVerticalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ExtrasVerticalFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private ExtrasVerticalFragmentSubcomponentFactory(ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  /**
   * Aggregator detail, its header and its blurred header each get a separate subcomponent. Both
   * header factories below take only the application component, so neither header graph can see
   * the detail fragment's bindings.
   */
  private static final class AggregatorDetailFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindAggregatorDetailFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailFragmentSubcomponent create(AggregatorDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AggregatorDetailFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private AggregatorDetailFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class AggregatorDetailHeaderFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindAggregatorDetailHeaderFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderFragmentSubcomponent create(AggregatorDetailHeaderFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AggregatorDetailHeaderFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private AggregatorDetailHeaderFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }

  private static final class AggregatorDetailHeaderBlurFragmentSubcomponentFactory
      implements FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderBlurFragmentSubcomponent.Factory {
    private final ApplicationComponentImpl applicationComponent;

    @Override
    public FragmentBindingModule_BindAggregatorDetailHeaderBlurFragment$Atresplayer_v410_5_28_0___2026_03_05__05_29_01_proHuaweiStoreRelease.AggregatorDetailHeaderBlurFragmentSubcomponent create(
        AggregatorDetailHeaderBlurFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AggregatorDetailHeaderBlurFragmentSubcomponentImpl(applicationComponent, fragment);
    }

    private AggregatorDetailHeaderBlurFragmentSubcomponentFactory(
        ApplicationComponentImpl applicationComponent) {
      this.applicationComponent = applicationComponent;
    }
  }
}
