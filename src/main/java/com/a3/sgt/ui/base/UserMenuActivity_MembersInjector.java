/*
 * Dagger members injector for UserMenuActivity. It takes one DataManager and one
 * CompositeDisposable from the providers and writes them into the package-private fields that the
 * login and notification checks use. The activity must be injected before those checks run, or
 * userMenuDataManager and userMenuDisposables stay null.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;


import io.reactivex.disposables.CompositeDisposable;

@QualifierMetadata
@DaggerGenerated
public final class UserMenuActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<UserMenuActivity<T>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> disposablesProvider;

  public UserMenuActivity_MembersInjector(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposablesProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposablesProvider = disposablesProvider;
  }

  public static <T extends ViewBinding> MembersInjector<UserMenuActivity<T>> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposablesProvider) {
    return new UserMenuActivity_MembersInjector<>(dataManagerProvider, disposablesProvider);
  }

  @Override
  public void injectMembers(UserMenuActivity<T> instance) {
    // Order does not matter here, as the two assignments are independent.
    injectDataManager(instance, dataManagerProvider.get());
    injectDisposables(instance, disposablesProvider.get());
  }

    /**
     * Static and raw-typed so generated components can call it for any UserMenuActivity.
     */
    public static void injectDataManager(UserMenuActivity instance,
            DataManager dataManager) {
        instance.userMenuDataManager = dataManager;
    }

    public static void injectDisposables(UserMenuActivity instance,
            CompositeDisposable disposables) {
        // The activity clears this set in onDestroy, so each activity should own its own instance.
        instance.userMenuDisposables = disposables;
    }
}
