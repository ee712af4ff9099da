/*
 * Fills the fragment's four injected fields, each from its own provider. injectMembers asks every
 * provider for a value on each call, so provider scoping decides whether instances are shared.
 * Each static inject method assigns one field directly, which requires those fields to stay
 * non-private and in this package.
 */
package com.a3.sgt.ui.programming.tabs;

import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.programming.tabs.adapter.ProgrammingTabAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgrammingTabFragment_MembersInjector implements MembersInjector<ProgrammingTabFragment> {
  /**
   * Each provider supplies the value for the fragment field of the matching type.
   */
  private final Provider<ProgrammingTabPresenter> presenterProvider;

  private final Provider<ProgrammingTabAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<EntityTypeMapper> entityTypeMapperProvider;

  public ProgrammingTabFragment_MembersInjector(Provider<ProgrammingTabPresenter> presenterProvider,
      Provider<ProgrammingTabAdapter> adapterProvider, Provider<Navigator> navigatorProvider,
      Provider<EntityTypeMapper> entityTypeMapperProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.entityTypeMapperProvider = entityTypeMapperProvider;
  }

  @Override
  public void injectMembers(ProgrammingTabFragment instance) {
    // Follows the fields' declaration order; none of these assignments depends on another.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectEntityTypeMapper(instance, entityTypeMapperProvider.get());
  }

  public static void injectPresenter(ProgrammingTabFragment instance,
      ProgrammingTabPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(ProgrammingTabFragment instance,
      ProgrammingTabAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(ProgrammingTabFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectEntityTypeMapper(ProgrammingTabFragment instance,
      EntityTypeMapper entityTypeMapper) {
    instance.entityTypeMapper = entityTypeMapper;
  }
}
