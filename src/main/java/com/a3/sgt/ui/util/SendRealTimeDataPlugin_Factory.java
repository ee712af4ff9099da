/*
 * Builds SendRealTimeDataPlugin instances for Dagger: each get() call takes a DataManager from the
 * stored provider and hands it to newInstance, so every call constructs a new plugin.
 */
package com.a3.sgt.ui.util;

import com.a3.sgt.data.DataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendRealTimeDataPlugin_Factory implements Factory<SendRealTimeDataPlugin> {
  private Provider<DataManager> dataManagerProvider;

  public SendRealTimeDataPlugin_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * The static path lets callers build a plugin from a DataManager they already hold, without a
   * provider.
   */
  public static SendRealTimeDataPlugin newInstance(DataManager dataManager) {
    return new SendRealTimeDataPlugin(dataManager);
  }

  @Override
  public SendRealTimeDataPlugin get() {
    return newInstance(dataManagerProvider.get());
  }
}
