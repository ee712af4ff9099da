/*
 * Gives the notification fragment its event presenter: the constructor stores a provider, and
 * injectMembers takes one presenter from it and passes it to injectPresenter, which assigns the
 * fragment's _eventPresenter field.
 */
package com.a3.sgt.redesign.ui.myatresplayer.notification;

import com.a3.sgt.redesign.ui.event.send.EventPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAtresplayerNotificationFragment_MembersInjector implements MembersInjector<MyAtresplayerNotificationFragment> {
  private Provider<EventPresenter> presenterProvider;

  public MyAtresplayerNotificationFragment_MembersInjector(Provider<EventPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyAtresplayerNotificationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Being static, this can also be called directly with a presenter the caller chooses, bypassing
  // the provider.
  public static void injectPresenter(MyAtresplayerNotificationFragment instance,
      EventPresenter eventPresenter) {
    instance._eventPresenter = eventPresenter;
  }
}
