/*
 * Wraps the module's series-adapter method in a Factory. get() passes the module given to the
 * constructor to the static proxy, which calls provideSeriesAdapter.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series.MyAtresplayerSeriesAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtresplayerRowsModule_GetSerieAdapterFactory implements Factory<MyAtresplayerSeriesAdapter> {
  private MyAtresplayerRowsModule module;

  public MyAtresplayerRowsModule_GetSerieAdapterFactory(MyAtresplayerRowsModule module) {
    this.module = module;
  }

  @Override
  public MyAtresplayerSeriesAdapter get() {
    return proxyGetSeriesAdapter(module);
  }

  public static MyAtresplayerSeriesAdapter proxyGetSeriesAdapter(MyAtresplayerRowsModule instance) {
    // Each call builds a new series adapter through the module, and checkNotNullFromProvides
    // rejects a null result by throwing.
    return Preconditions.checkNotNullFromProvides(instance.provideSeriesAdapter());
  }
}
