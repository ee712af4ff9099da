/*
 * Members injector for NotificationsSectionAdapter with an empty injectMembers, so injecting an
 * instance through it changes no fields.
 */
package com.a3.sgt.ui.myatresplayer.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class NotificationsSectionAdapter_MembersInjector implements MembersInjector<NotificationsSectionAdapter> {

  @Override
  public void injectMembers(NotificationsSectionAdapter instance) {
  }
}
