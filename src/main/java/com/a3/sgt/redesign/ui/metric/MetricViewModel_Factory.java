/*
 * Creates MetricViewModel objects for Dagger: each get() takes a WeakReference from the stored
 * provider and hands it to the view model constructor through newInstance().
 */
package com.a3.sgt.redesign.ui.metric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.lang.ref.WeakReference;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MetricViewModel_Factory implements Factory<MetricViewModel> {
  // The raw WeakReference type carries no element type, so nothing here checks what the reference
  // points to.
  private final Provider<WeakReference> referenceProvider;

  public MetricViewModel_Factory(Provider<WeakReference> referenceProvider) {
    this.referenceProvider = referenceProvider;
  }

  @Override
  public MetricViewModel get() {
    return newInstance(referenceProvider.get());
  }

  public static MetricViewModel_Factory create(
      Provider<WeakReference> referenceProvider) {
    return new MetricViewModel_Factory(referenceProvider);
  }

  public static MetricViewModel newInstance(WeakReference reference) {
    return new MetricViewModel(reference);
  }
}
