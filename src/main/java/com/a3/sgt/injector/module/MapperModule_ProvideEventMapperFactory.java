/*
 * Supplies EventMapper to the dependency graph by forwarding nine mapper instances to
 * MapperModule.provideEventMapper. The graph builds the factory through create with one Provider
 * per mapper. Each get call pulls a value from every provider and passes them, in constructor
 * order, through proxyProvideEventMapper, which rejects a null result. The factory keeps no built
 * EventMapper of its own, so every get runs the module method again.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.redesign.mapper.event.AlertEventDownloadMapper;
import com.a3.sgt.redesign.mapper.event.AlertEventMapper;
import com.a3.sgt.redesign.mapper.event.ErrorEventMapper;
import com.a3.sgt.redesign.mapper.event.EventMapper;
import com.a3.sgt.redesign.mapper.event.NavigateEventMapper;
import com.a3.sgt.redesign.mapper.event.NotificationEventMapper;
import com.a3.sgt.redesign.mapper.event.NotifyDownloadEventMapper;
import com.a3.sgt.redesign.mapper.event.OnClickEventMapper;
import com.a3.sgt.redesign.mapper.event.OnLongClickEventMapper;
import com.a3.sgt.redesign.mapper.event.UiEventMapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MapperModule_ProvideEventMapperFactory implements Factory<EventMapper> {
  /**
   * Module instance whose provideEventMapper builds the result; the same instance serves every get
   * call.
   */
  private final MapperModule module;

  /**
   * Providers are stored unresolved, so no mapper is requested until get is called; whether
   * repeated calls return the same mapper depends on each provider.
   */
  private final Provider<AlertEventMapper> alertEventMapperProvider;

  private final Provider<AlertEventDownloadMapper> alertEventDownloadMapperProvider;

  private final Provider<ErrorEventMapper> errorEventMapperProvider;

  private final Provider<NavigateEventMapper> navigateEventMapperProvider;

  private final Provider<NotificationEventMapper> notificationEventMapperProvider;

  private final Provider<NotifyDownloadEventMapper> notifyDownloadEventMapperProvider;

  private final Provider<OnClickEventMapper> onClickEventMapperProvider;

  private final Provider<OnLongClickEventMapper> onLongClickEventMapperProvider;

  private final Provider<UiEventMapper> uiEventMapperProvider;

  /**
   * Every argument is stored as given, with no null check, and a null provider only shows up as a
   * failure when get is called.
   */
  public MapperModule_ProvideEventMapperFactory(MapperModule module,
      Provider<AlertEventMapper> alertEventMapperProvider,
      Provider<AlertEventDownloadMapper> alertEventDownloadMapperProvider,
      Provider<ErrorEventMapper> errorEventMapperProvider,
      Provider<NavigateEventMapper> navigateEventMapperProvider,
      Provider<NotificationEventMapper> notificationEventMapperProvider,
      Provider<NotifyDownloadEventMapper> notifyDownloadEventMapperProvider,
      Provider<OnClickEventMapper> onClickEventMapperProvider,
      Provider<OnLongClickEventMapper> onLongClickEventMapperProvider,
      Provider<UiEventMapper> uiEventMapperProvider) {
    this.module = module;
    this.alertEventMapperProvider = alertEventMapperProvider;
    this.alertEventDownloadMapperProvider = alertEventDownloadMapperProvider;
    this.errorEventMapperProvider = errorEventMapperProvider;
    this.navigateEventMapperProvider = navigateEventMapperProvider;
    this.notificationEventMapperProvider = notificationEventMapperProvider;
    this.notifyDownloadEventMapperProvider = notifyDownloadEventMapperProvider;
    this.onClickEventMapperProvider = onClickEventMapperProvider;
    this.onLongClickEventMapperProvider = onLongClickEventMapperProvider;
    this.uiEventMapperProvider = uiEventMapperProvider;
  }

  @Override
  public EventMapper get() {
    // The nine provider get calls run left to right in argument order, so a provider that throws
    // stops the build before later providers are asked and before the module method runs.
    return proxyProvideEventMapper(module, alertEventMapperProvider.get(), alertEventDownloadMapperProvider.get(), errorEventMapperProvider.get(), navigateEventMapperProvider.get(), notificationEventMapperProvider.get(), notifyDownloadEventMapperProvider.get(), onClickEventMapperProvider.get(), onLongClickEventMapperProvider.get(), uiEventMapperProvider.get());
  }

  /**
   * Only forwards to the constructor; the graph uses this method and can keep the returned factory
   * for repeated get calls.
   */
  public static MapperModule_ProvideEventMapperFactory create(MapperModule module,
      Provider<AlertEventMapper> alertEventMapperProvider,
      Provider<AlertEventDownloadMapper> alertEventDownloadMapperProvider,
      Provider<ErrorEventMapper> errorEventMapperProvider,
      Provider<NavigateEventMapper> navigateEventMapperProvider,
      Provider<NotificationEventMapper> notificationEventMapperProvider,
      Provider<NotifyDownloadEventMapper> notifyDownloadEventMapperProvider,
      Provider<OnClickEventMapper> onClickEventMapperProvider,
      Provider<OnLongClickEventMapper> onLongClickEventMapperProvider,
      Provider<UiEventMapper> uiEventMapperProvider) {
    return new MapperModule_ProvideEventMapperFactory(module, alertEventMapperProvider, alertEventDownloadMapperProvider, errorEventMapperProvider, navigateEventMapperProvider, notificationEventMapperProvider, notifyDownloadEventMapperProvider, onClickEventMapperProvider, onLongClickEventMapperProvider, uiEventMapperProvider);
  }

  /**
   * Static, so code that already holds the nine mappers can build the EventMapper through the same
   * module method and null check without a factory instance.
   */
  public static EventMapper proxyProvideEventMapper(MapperModule instance,
      AlertEventMapper alertEventMapper, AlertEventDownloadMapper alertEventDownloadMapper,
      ErrorEventMapper errorEventMapper, NavigateEventMapper navigateEventMapper,
      NotificationEventMapper notificationEventMapper,
      NotifyDownloadEventMapper notifyDownloadEventMapper, OnClickEventMapper onClickEventMapper,
      OnLongClickEventMapper onLongClickEventMapper, UiEventMapper uiEventMapper) {
    // checkNotNullFromProvides throws a NullPointerException when provideEventMapper returns null
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideEventMapper(alertEventMapper, alertEventDownloadMapper, errorEventMapper, navigateEventMapper, notificationEventMapper, notifyDownloadEventMapper, onClickEventMapper, onLongClickEventMapper, uiEventMapper));
  }
}
