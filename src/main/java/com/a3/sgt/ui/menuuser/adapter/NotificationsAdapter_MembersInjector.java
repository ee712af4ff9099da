/*
 * Injects nothing into a NotificationsAdapter: injectMembers leaves the instance exactly as it is.
 */
package com.a3.sgt.ui.menuuser.adapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationsAdapter_MembersInjector implements MembersInjector<NotificationsAdapter> {
  @Override
  public void injectMembers(NotificationsAdapter instance) {
  }
}
