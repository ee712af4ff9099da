/*
 * Populates five fields of a ProgrammingGridTabFragment from providers. injectMembers fetches the
 * presenter, channel adapter, hour adapter, navigator and entity type mapper in that order, and
 * assigns each through its own static inject method. Each static method can also be called on its
 * own to set a single field. Because the assignments write the fields directly, those fields must
 * stay accessible from this package.
 */
package com.a3.sgt.ui.programming.tabs;

import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridChannelAdapter;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingGridTabHourAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProgrammingGridTabFragment_MembersInjector implements MembersInjector<ProgrammingGridTabFragment> {
  private Provider<ProgrammingGridTabPresenter> presenterProvider;

  private Provider<ProgrammingGridChannelAdapter> channelAdapterProvider;

  private Provider<ProgrammingGridTabHourAdapter> hourAdapterProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<EntityTypeMapper> entityTypeMapperProvider;

  /**
   * Keeps the five providers unresolved; nothing is fetched until injectMembers runs.
   */
  public ProgrammingGridTabFragment_MembersInjector(Provider<ProgrammingGridTabPresenter> presenterProvider,
      Provider<ProgrammingGridChannelAdapter> channelAdapterProvider,
      Provider<ProgrammingGridTabHourAdapter> hourAdapterProvider,
      Provider<Navigator> navigatorProvider, Provider<EntityTypeMapper> entityTypeMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.channelAdapterProvider = channelAdapterProvider;
    this.hourAdapterProvider = hourAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.entityTypeMapperProvider = entityTypeMapperProvider;
  }

  @Override
  public void injectMembers(ProgrammingGridTabFragment instance) {
    // Each provider is asked once per injection. Injecting the same fragment twice replaces all
    // five fields with whatever the providers return the second time.
    injectPresenter(instance, presenterProvider.get());
    injectChannelAdapter(instance, channelAdapterProvider.get());
    injectHourAdapter(instance, hourAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEntityTypeMapper(instance, entityTypeMapperProvider.get());
  }

  public static void injectPresenter(ProgrammingGridTabFragment instance,
      ProgrammingGridTabPresenter presenter) {
    // Overwrites the fragment's presenter field with the given value, with no check for null; the
    // other four inject methods below follow the same pattern.
    instance.presenter = presenter;
  }

  public static void injectChannelAdapter(ProgrammingGridTabFragment instance,
      ProgrammingGridChannelAdapter channelAdapter) {
    instance.channelAdapter = channelAdapter;
  }

  public static void injectHourAdapter(ProgrammingGridTabFragment instance,
      ProgrammingGridTabHourAdapter hourAdapter) {
    instance.hourAdapter = hourAdapter;
  }

  public static void injectNavigator(ProgrammingGridTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEntityTypeMapper(ProgrammingGridTabFragment instance,
      EntityTypeMapper entityTypeMapper) {
    instance.entityTypeMapper = entityTypeMapper;
  }
}
