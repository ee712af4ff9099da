/*
 * Dagger factory for UnsubscribeRetentionViewModel, which has no dependencies. One factory
 * instance is shared, and each get() returns a new view model.
 */
package com.a3.sgt.ui.marketing.unsubscribe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnsubscribeRetentionViewModel_Factory implements Factory<UnsubscribeRetentionViewModel> {
  @Override
  public UnsubscribeRetentionViewModel get() {
    return newInstance();
  }

  public static UnsubscribeRetentionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnsubscribeRetentionViewModel newInstance() {
    return new UnsubscribeRetentionViewModel();
  }

  /**
   * The JVM builds INSTANCE once, the first time create() touches this holder class. Every later
   * create() call returns that same factory.
   */
  private static final class InstanceHolder {
    static final UnsubscribeRetentionViewModel_Factory INSTANCE = new UnsubscribeRetentionViewModel_Factory();
  }
}
