/*
 * Dagger members injector that fills the three @Inject fields of RowDetailBaseActivity from
 * providers. It assigns the fields directly, since they are package-private in the same package.
 * Injection has to run before setupContent, because that method uses the pager adapter and the
 * visibility manager.
 */
package com.a3.sgt.ui.rowdetail;

import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.rowdetail.adapter.RowViewPagerAdapter;
import com.a3.sgt.utils.TabVisibilityManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RowDetailBaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<RowDetailBaseActivity<T>> {
  private final Provider<Boolean> tabsEnabledProvider;

  private final Provider<RowViewPagerAdapter> pagerAdapterProvider;

  private final Provider<TabVisibilityManager> tabVisibilityManagerProvider;

  public RowDetailBaseActivity_MembersInjector(Provider<Boolean> tabsEnabledProvider,
      Provider<RowViewPagerAdapter> pagerAdapterProvider,
      Provider<TabVisibilityManager> tabVisibilityManagerProvider) {
    this.tabsEnabledProvider = tabsEnabledProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.tabVisibilityManagerProvider = tabVisibilityManagerProvider;
  }

  // Injects tabsEnabled, pagerAdapter and tabVisibilityManager in that order, calling each
  // provider once per call.
  @Override
  public void injectMembers(RowDetailBaseActivity<T> instance) {
    injectTabsEnabled(instance, tabsEnabledProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectTabVisibilityManager(instance, tabVisibilityManagerProvider.get());
  }

  // Static, so a field can be set without an injector instance.
  public static <T extends ViewBinding> void injectTabsEnabled(RowDetailBaseActivity<T> instance,
      boolean tabsEnabled) {
    instance.tabsEnabled = tabsEnabled;
  }

  public static <T extends ViewBinding> void injectPagerAdapter(RowDetailBaseActivity<T> instance,
      RowViewPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static <T extends ViewBinding> void injectTabVisibilityManager(
      RowDetailBaseActivity<T> instance, TabVisibilityManager tabVisibilityManager) {
    instance.tabVisibilityManager = tabVisibilityManager;
  }
}
