/*
 * Fills the three injected fields of a ClipsRowFragment from providers: injectMembers fetches one
 * instance from each provider per call and sets navigator, adapter and presenter in that order.
 * The static inject methods each write a single field directly, which works because those fields
 * are package-visible and this class is in the same package.
 */
package com.a3.sgt.ui.row.clips;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.ui.row.clips.adapter.ClipsAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ClipsRowFragment_MembersInjector implements MembersInjector<ClipsRowFragment> {
  private Provider<Navigator> navigatorProvider;
  private Provider<ClipsAdapter> adapterProvider;
  private Provider<ClipsRowPresenter> presenterProvider;

  public ClipsRowFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<ClipsAdapter> adapterProvider, Provider<ClipsRowPresenter> presenterProvider) {
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ClipsRowFragment instance) {
    // Each call asks every provider again, so whether fragments share an adapter or presenter
    // depends on the providers' scope, not on this class.
    injectNavigator(instance, navigatorProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(ClipsRowFragment instance, ClipsAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectNavigator(ClipsRowFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(ClipsRowFragment instance, ClipsRowPresenter presenter) {
    instance.presenter = presenter;
  }
}
