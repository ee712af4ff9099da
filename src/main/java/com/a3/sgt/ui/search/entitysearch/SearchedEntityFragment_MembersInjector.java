package com.a3.sgt.ui.search.entitysearch;

import com.a3.sgt.ui.navigation.EntityTypeMapper;
import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SearchedEntityFragment_MembersInjector implements MembersInjector<SearchedEntityFragment> {
  private Provider<SearchedEntityPresenter> presenterProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<DownloadBottomSheetDialogBuilder> builderProvider;
  private Provider<EntityTypeMapper> entityTypeMapperProvider;
  private Provider<Boolean> gridModeProvider;

  public SearchedEntityFragment_MembersInjector(Provider<SearchedEntityPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DownloadBottomSheetDialogBuilder> builderProvider,
      Provider<EntityTypeMapper> entityTypeMapperProvider, Provider<Boolean> gridModeProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.builderProvider = builderProvider;
    this.entityTypeMapperProvider = entityTypeMapperProvider;
    this.gridModeProvider = gridModeProvider;
  }

  /**
   * Runs from the host component's inject(this) in onAttach. Until then the fields are null and
   * gridMode is false.
   */
  @Override
  public void injectMembers(SearchedEntityFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBuilder(instance, builderProvider.get());
    injectEntityTypeMapper(instance, entityTypeMapperProvider.get());
    // The Boolean from the provider is unboxed here, so a null value would throw
    // NullPointerException.
    injectGridMode(instance, gridModeProvider.get());
  }

  /**
   * Sets the value of the {@code presenter} property on the annotated field.
   */
  public static void injectPresenter(SearchedEntityFragment instance,
      SearchedEntityPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the value of the {@code navigator} property on the annotated field.
   */
  public static void injectNavigator(SearchedEntityFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Sets the value of the {@code downloadBottomSheetDialogBuilder} property on the annotated field.
   */
  public static void injectBuilder(SearchedEntityFragment instance,
      DownloadBottomSheetDialogBuilder builder) {
    instance.downloadBottomSheetDialogBuilder = builder;
  }

  /**
   * Sets the value of the {@code entityTypeMapper} property on the annotated field.
   */
  public static void injectEntityTypeMapper(SearchedEntityFragment instance,
      EntityTypeMapper entityTypeMapper) {
    instance.entityTypeMapper = entityTypeMapper;
  }

  /**
   * Sets the value of the {@code gridMode} property on the annotated field.
   */
  public static void injectGridMode(SearchedEntityFragment instance, boolean gridMode) {
    instance.gridMode = gridMode;
  }
}
