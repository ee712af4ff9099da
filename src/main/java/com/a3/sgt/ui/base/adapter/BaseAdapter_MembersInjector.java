/*
 * Dagger-generated injector that sets BaseAdapter's package-visible tablet field from a
 * Provider<Boolean>. create wraps the provider. Each injectMembers call asks the provider again
 * and writes the value through injectTablet, which can also be called directly with a known value.
 */
package com.a3.sgt.ui.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BaseAdapter_MembersInjector<V extends RecyclerView.ViewHolder, T> implements MembersInjector<BaseAdapter<V, T>> {
  private final Provider<Boolean> tabletProvider;

  @Override
  public void injectMembers(BaseAdapter<V, T> instance) {
    // The provider is read on every injection; nothing is cached here.
    injectTablet(instance, tabletProvider.get());
  }

  public static <V extends RecyclerView.ViewHolder, T> MembersInjector<BaseAdapter<V, T>> create(
      Provider<Boolean> tabletProvider) {
    return new BaseAdapter_MembersInjector<V, T>(tabletProvider);
  }

  public static <V extends RecyclerView.ViewHolder, T> void injectTablet(BaseAdapter<V, T> instance,
      boolean tablet) {
    instance.tablet = tablet;
  }

  private BaseAdapter_MembersInjector(Provider<Boolean> tablet) {
    this.tabletProvider = tablet;
  }
}
