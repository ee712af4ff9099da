/*
 * Creates NotificationsSectionAdapter for Dagger. It builds the adapter with the no-argument
 * constructor, then injects the selection-enabled flag through BaseAdapter_MembersInjector before
 * returning it.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import com.a3.sgt.ui.base.adapter.BaseAdapter_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsSectionAdapter_Factory implements Factory<NotificationsSectionAdapter> {
  private Provider<Boolean> selectionEnabledProvider;

  public NotificationsSectionAdapter_Factory(Provider<Boolean> selectionEnabledProvider) {
    this.selectionEnabledProvider = selectionEnabledProvider;
  }

  @Override
  public NotificationsSectionAdapter get() {
    NotificationsSectionAdapter instance = newInstance();
    // Injection happens after construction, so the flag is not yet set while the constructor runs.
    BaseAdapter_MembersInjector.injectSelectionEnabled(instance, selectionEnabledProvider.get());
    return instance;
  }

  public static NotificationsSectionAdapter newInstance() {
    return new NotificationsSectionAdapter();
  }
}
