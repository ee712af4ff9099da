/*
 * Lets the injection graph fill two fields of a ChannelBaseV2Fragment: _notificationsPresenter
 * with a NotificationsPresenter and _rowAdapter with a RowBaseAdapter. Each field has its own
 * static method.
 */
package com.a3.sgt.redesign.ui.channelV2.fragment;

import com.a3.sgt.redesign.ui.myatresplayer.notification.NotificationsPresenter;
import com.a3.sgt.redesign.ui.row.base.adapter.RowBaseAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChannelBaseV2Fragment_MembersInjector implements MembersInjector<ChannelBaseV2Fragment> {
  @Override
  public void injectMembers(ChannelBaseV2Fragment instance) {
    // Members are set through the static inject methods.
  }

  /**
   * Assigns only _notificationsPresenter, so it can run before or after injectAdapter.
   */
  public static void injectPresenter(
      ChannelBaseV2Fragment instance, NotificationsPresenter presenter) {
    instance._notificationsPresenter = presenter;
  }

  /**
   * Assigns only _rowAdapter; a second call replaces the earlier adapter.
   */
  public static void injectAdapter(
      ChannelBaseV2Fragment instance, RowBaseAdapter adapter) {
    instance._rowAdapter = adapter;
  }
}
