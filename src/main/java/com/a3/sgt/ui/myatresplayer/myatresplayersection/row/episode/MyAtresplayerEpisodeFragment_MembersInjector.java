/*
 * Dagger members injector for the episode fragment. It holds providers for the adapter, navigator
 * and presenter. injectMembers assigns a value from each provider to the fragment's
 * package-visible fields. The static inject methods each set one field and can be called on their
 * own.
 */
package com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode;

import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyAtresplayerEpisodeFragment_MembersInjector
    implements MembersInjector<MyAtresplayerEpisodeFragment> {
  private final Provider<MyAtresplayerEpisodeAdapter> adapterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MyAtresplayerEpisodePresenter> presenterProvider;

  public MyAtresplayerEpisodeFragment_MembersInjector(
      Provider<MyAtresplayerEpisodeAdapter> adapterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MyAtresplayerEpisodePresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyAtresplayerEpisodeFragment instance) {
    // Order is adapter, navigator, presenter. Each get() runs its provider at injection time, so
    // provider scoping decides whether instances are shared.
    injectAdapter(instance, adapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(
      MyAtresplayerEpisodeFragment instance, MyAtresplayerEpisodeAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(
      MyAtresplayerEpisodeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(
      MyAtresplayerEpisodeFragment instance,
      MyAtresplayerEpisodePresenter presenter) {
    instance.presenter = presenter;
  }
}
