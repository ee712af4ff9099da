/*
 * Fills the dataManager field of a BaseEndlessFragment: injectMembers takes one DataManager from
 * the provider on each call and hands it to the static injectDataManager, which assigns it
 * directly, so the field is set only when this injector runs.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseEndlessFragment_MembersInjector<T extends ViewBinding>
    implements MembersInjector<BaseEndlessFragment<T>> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseEndlessFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(final BaseEndlessFragment<T> instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(final BaseEndlessFragment instance,
      final DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
