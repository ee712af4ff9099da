/*
 * Creates NotificationsAdapter instances for Dagger. The constructor takes no arguments, and get()
 * then injects the Boolean from flagProvider through BaseAdapter_MembersInjector.injectTablet.
 */
package com.a3.sgt.ui.menuuser.adapter;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationsAdapter_Factory implements Factory<NotificationsAdapter> {
  private Provider<Boolean> flagProvider;

  public NotificationsAdapter_Factory(Provider<Boolean> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public NotificationsAdapter get() {
    // Member injection has to follow construction; an adapter made by newInstance alone has not
    // had injectTablet called.
    NotificationsAdapter instance = newInstance();
    BaseAdapter_MembersInjector.injectTablet(instance, flagProvider.get());
    return instance;
  }

  public static NotificationsAdapter newInstance() {
    return new NotificationsAdapter();
  }
}
