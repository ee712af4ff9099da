/*
 * Supplies RowManager instances to Dagger by calling MapperModule.provideRowManager. That call
 * receives a Boolean flag, four use cases (connection, category, player, row) and a RowMapper,
 * which the RowMapper factory in this package can produce. The factory keeps one provider per
 * input. Each get reads all six providers and passes the values with the module to the static
 * method, which calls the module and rejects null.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.row.RowMapper;
import com.a3.sgt.redesign.ui.row.base.viewmodel.manager.RowManager;
import com.velrilix.atresplayercore.usecase.usecase.CategoryUseCase;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;
import com.velrilix.atresplayercore.usecase.usecase.PlayerUseCase;
import com.velrilix.atresplayercore.usecase.usecase.RowUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapperModule_ProvideRowManagerFactory implements Factory<RowManager>
  {
  // Module whose provideRowManager builds each returned manager.
  private final MapperModule module;

  // Flag provider; its Boolean is unboxed for provideRowManager, so a null value fails with
  // NullPointerException before the module is called.
  private final Provider<Boolean> enabledProvider;

  // ConnectionUseCase source, read afresh on each get.
  private final Provider<ConnectionUseCase> connectionUseCaseProvider;

  // CategoryUseCase source, read afresh on each get.
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  // PlayerUseCase source, read afresh on each get.
  private final Provider<PlayerUseCase> playerUseCaseProvider;

  // RowUseCase source, read afresh on each get.
  private final Provider<RowUseCase> rowUseCaseProvider;

  // RowMapper source; the mapper is fetched only when get runs, not when the factory is built.
  private final Provider<RowMapper> rowMapperProvider;

  // Stores each provider without reading it, so no dependency is created until the first get.
  public MapperModule_ProvideRowManagerFactory(MapperModule module,
      Provider<Boolean> enabledProvider, Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider, Provider<RowUseCase> rowUseCaseProvider,
      Provider<RowMapper> rowMapperProvider) {
    this.module = module;
    this.enabledProvider = enabledProvider;
    this.connectionUseCaseProvider = connectionUseCaseProvider;
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.playerUseCaseProvider = playerUseCaseProvider;
    this.rowUseCaseProvider = rowUseCaseProvider;
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public RowManager get() {
    // Arguments are evaluated left to right, so providers are read in the order flag, connection,
    // category, player, row, mapper. If one throws, the providers to its right are not read and
    // the module is not called.
    return provideRowManager(module, enabledProvider.get(), connectionUseCaseProvider.get(), categoryUseCaseProvider.get(), playerUseCaseProvider.get(), rowUseCaseProvider.get(), rowMapperProvider.get());
  }

  public static MapperModule_ProvideRowManagerFactory create(MapperModule module,
      Provider<Boolean> enabledProvider, Provider<ConnectionUseCase> connectionUseCaseProvider,
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<PlayerUseCase> playerUseCaseProvider, Provider<RowUseCase> rowUseCaseProvider,
      Provider<RowMapper> rowMapperProvider) {
    // Parameters are passed by position, so reordering the constructor or this call would bind
    // providers to the wrong fields. Several of these parameters have the same Provider shape with
    // different type arguments.
    return new MapperModule_ProvideRowManagerFactory(module, enabledProvider, connectionUseCaseProvider, categoryUseCaseProvider, playerUseCaseProvider, rowUseCaseProvider, rowMapperProvider);
  }

  // Takes resolved values directly; checkNotNullFromProvides turns a null manager from the module
  // into NullPointerException.
  public static RowManager provideRowManager(MapperModule instance, boolean enabled,
      ConnectionUseCase connectionUseCase, CategoryUseCase categoryUseCase,
      PlayerUseCase playerUseCase, RowUseCase rowUseCase, RowMapper rowMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideRowManager(enabled, connectionUseCase, categoryUseCase, playerUseCase, rowUseCase, rowMapper));
  }
}
