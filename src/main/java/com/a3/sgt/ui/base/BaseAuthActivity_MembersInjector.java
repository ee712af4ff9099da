/*
 * Sets four fields on a BaseAuthActivity: Gson, navigator, FirebaseManager and the landscape flag.
 * Each injectMembers call reads one value from each stored provider and writes it through a static
 * setter.
 */
package com.a3.sgt.ui.base;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.navigation.Navigator;
import com.a3.sgt.utils.FirebaseManager;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseAuthActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseAuthActivity<T>> {
  @Override
  public void injectMembers(BaseAuthActivity<T> instance) {
    injectGson(instance, gsonProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFirebaseManager(instance, firebaseManagerProvider.get());
    // Landscape is written last, and BaseAuthActivity.onCreate reads it right after initComponent,
    // so injection must finish before applyOrientation. A null Boolean fails when it is unboxed
    // here.
    injectLandscape(instance, landscapeProvider.get());
  }

  private final Provider<Gson> gsonProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<Boolean> landscapeProvider;

  /**
   * Only stores the providers; no value is created until injectMembers runs.
   */
  public BaseAuthActivity_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Navigator> navigatorProvider, Provider<FirebaseManager> firebaseManagerProvider,
      Provider<Boolean> landscapeProvider) {
    this.gsonProvider = gsonProvider;
    this.navigatorProvider = navigatorProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.landscapeProvider = landscapeProvider;
  }

  public static <T extends ViewBinding> void injectGson(BaseAuthActivity<T> instance, Gson gson) {
    instance.gson = gson;
  }

  public static <T extends ViewBinding> void injectNavigator(BaseAuthActivity<T> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <T extends ViewBinding> void injectFirebaseManager(BaseAuthActivity<T> instance,
      FirebaseManager firebaseManager) {
    instance.firebaseManager = firebaseManager;
  }

  /**
   * Takes a primitive, so the caller unboxes the provider's Boolean first. In applyOrientation,
   * true selects sensor landscape and false selects portrait.
   */
  public static <T extends ViewBinding> void injectLandscape(BaseAuthActivity<T> instance,
      boolean landscape) {
    instance.landscape = landscape;
  }
}
