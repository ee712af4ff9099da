/*
 * Dagger factory that hands out a MyAtresplayerDownloadsAdapter by asking the wrapped
 * MyAtresplayerRowsModule for one on each get() call, with no caching here, so every call returns
 * whatever the module method produces.
 */
package com.a3.sgt.injector.module;

import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.MyAtresplayerDownloadsAdapter;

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
public final class MyAtresplayerRowsModule_GetDownloadAdapterFactory implements Factory<MyAtresplayerDownloadsAdapter> {
  private MyAtresplayerRowsModule module;

  public MyAtresplayerRowsModule_GetDownloadAdapterFactory(MyAtresplayerRowsModule module) {
    this.module = module;
  }

  @Override
  public MyAtresplayerDownloadsAdapter get() {
    return proxyGetDownloadAdapter(module);
  }

  public static MyAtresplayerDownloadsAdapter proxyGetDownloadAdapter(
      MyAtresplayerRowsModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands a
    // null adapter to its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDownloadAdapter());
  }
}
