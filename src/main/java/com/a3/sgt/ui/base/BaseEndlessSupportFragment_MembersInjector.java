/*
 * Sets the dataManager field of a BaseEndlessSupportFragment: injectMembers reads one DataManager
 * from the provider per call and passes it to the static injectDataManager, which stores it
 * directly in the package-visible field, so the field stays null until this injector has run.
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
public final class BaseEndlessSupportFragment_MembersInjector<T extends ViewBinding>
    implements MembersInjector<BaseEndlessSupportFragment<T>> {
  private final Provider<DataManager> dataManagerProvider;

  public BaseEndlessSupportFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(final BaseEndlessSupportFragment<T> instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(final BaseEndlessSupportFragment instance,
      final DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
